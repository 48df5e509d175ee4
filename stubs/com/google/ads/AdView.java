// Stand-in for the legacy AdMob SDK's banner view (ad service: not rebuilt). It is an empty view:
// nothing is fetched or shown.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {
    public AdView(Activity activity, AdSize size, String publisherId) {
        super(activity);
    }

    public void loadAd(AdRequest request) {
    }
}
