package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.widget.TextView;

/**
 * Spindle speed from surface feet per minute and diameter in inches: RPM = SFPM * 12 / (π * D),
 * and back, solving for the field left empty as smm_rpm does.
 */
public class sfpm_rpm extends smm_rpm {
	public sfpm_rpm() {
		// inches per foot
		unitsPerSpeedUnit = 12;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((TextView) findViewById(R.id.title)).setText(R.string.menu_sfpm);
	}
}
