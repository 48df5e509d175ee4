package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.widget.TextView;

/**
 * Fills in the missing side of a golden-ratio rectangle from the side that is given: SilverRatio's
 * screen with φ = 1.6180339887.
 */
public class GoldenRatio extends SilverRatio {
	public GoldenRatio() {
		ratio = 1.6180339887;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((TextView) findViewById(R.id.title)).setText(R.string.menu_golden_ratio);
	}
}
