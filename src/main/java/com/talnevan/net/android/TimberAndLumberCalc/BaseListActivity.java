package com.talnevan.net.android.TimberAndLumberCalc;

import android.app.ListActivity;
import android.view.ViewGroup;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

/**
 * Base for the work tracker's list screens: a ListActivity with the banner ad call of the
 * calculator screens (BaseFragmentActivity.showAd).
 */
public abstract class BaseListActivity extends ListActivity {

	void showAd() {
		AdView admobAdView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		ViewGroup adViewContainer = (ViewGroup) findViewById(R.id.ad);
		adViewContainer.addView(admobAdView);
		admobAdView.loadAd(new AdRequest());
	}
}
