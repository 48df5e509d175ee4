package com.talnevan.net.android.TimberAndLumberCalc;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import java.util.Scanner;

/**
 * The drill bit size chart: number, letter, fractional and metric drills with their sizes in
 * decimal inches and millimetres, shown as Tapdrill shows its chart (a header and a body page).
 */
public class DrillbitSizeV2 extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.drillsize);
		show(R.id.htmlhdr, R.raw.drillsize_hdr);
		show(R.id.htmlbody, R.raw.drillsize_body);
	}

	private void show(int viewId, int rawId) {
		Scanner in = new Scanner(getResources().openRawResource(rawId), "UTF-8").useDelimiter("\\A");
		((WebView) findViewById(viewId)).loadDataWithBaseURL(null, in.next(), "text/html", "UTF-8", null);
		in.close();
	}
}
