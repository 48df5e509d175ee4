/*
 * Solves surface speed, diameter or spindle speed from the other two. onClick reads all three
 * fields and picks the branch whose one field is empty. It computes that value, using
 * unitsPerSpeedUnit to convert the surface-speed length into diameter units, and writes it rounded
 * to six places. sfpm_rpm changes only that factor and the title.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Spindle speed from surface speed and diameter: RPM = SMM * 1000 / (π * D mm), and back. The field
 * left empty is the one solved for; sfpm_rpm does the same in feet and inches.
 */
public class smm_rpm extends BaseFragmentActivity implements View.OnClickListener {
	Button convertButton, saveButton, emailButton, clearButton, closeButton;
	EditText speedInput, diameterInput, rpmInput;
	// diameter units per surface-speed unit: mm per metre
	double unitsPerSpeedUnit = 1000;

	/**
	 * US symbols keep '.' as the separator, so Double.valueOf parses the text back in any locale.
	 * "#.######" keeps up to six places without trailing zeros.
	 */
	double roundToSixDecimals(double value) {
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');
		return Double.valueOf(new DecimalFormat("#.######", otherSymbols).format(value));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.surface_speed_rpm);
		if (AdConfig.adFree)
			showAd();
		convertButton = (Button) findViewById(R.id.convert);
		saveButton = (Button) findViewById(R.id.save);
		emailButton = (Button) findViewById(R.id.email);
		clearButton = (Button) findViewById(R.id.clear);
		closeButton = (Button) findViewById(R.id.close);
		convertButton.setOnClickListener(this);
		saveButton.setOnClickListener(this);
		emailButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		closeButton.setOnClickListener(this);
		speedInput = (EditText) findViewById(R.id.speed);
		diameterInput = (EditText) findViewById(R.id.diameter);
		rpmInput = (EditText) findViewById(R.id.rpm);
	}

	@Override
	public void onClick(View v) {
		if (v == convertButton) {
			String speed = speedInput.getText().toString().trim();
			String diameter = diameterInput.getText().toString().trim();
			String rpm = rpmInput.getText().toString().trim();
			try {
				// Exactly one field must be empty. With no empty field, or two or more, the error
				// toast at the end is shown.
				if (rpm.equals("") && !speed.equals("") && !diameter.equals("")) {
					// e.g. 100 m/min on a 10 mm cutter: 100 * 1000 / (π * 10) = 3183.098862
					double r = Double.valueOf(speed) * unitsPerSpeedUnit / (Math.PI * Double.valueOf(diameter));
					rpmInput.setText(Double.toString(roundToSixDecimals(r)));
				} else if (speed.equals("") && !diameter.equals("") && !rpm.equals("")) {
					// This inverts the rpm formula: 3183.098862 rpm on a 10 mm cutter gives
					// 3183.098862 * π * 10 / 1000 = 100.0 m/min.
					double s = Double.valueOf(rpm) * Math.PI * Double.valueOf(diameter) / unitsPerSpeedUnit;
					speedInput.setText(Double.toString(roundToSixDecimals(s)));
				} else if (diameter.equals("") && !speed.equals("") && !rpm.equals("")) {
					// For example, 100 m/min at 3183.098862 rpm gives 100 * 1000 / (π *
					// 3183.098862) = 10.0 mm.
					double d = Double.valueOf(speed) * unitsPerSpeedUnit / (Math.PI * Double.valueOf(rpm));
					diameterInput.setText(Double.toString(roundToSixDecimals(d)));
				} else {
					Toast.makeText(this, "ERROR: Exactly two values must be set!", Toast.LENGTH_LONG).show();
				}
			} catch (NumberFormatException e) {
				// Also reached when a zero divisor makes the result infinite: DecimalFormat prints
				// it as ∞, which Double.valueOf cannot parse.
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
			}
		} else if (v == saveButton) {
			saveCalcResults();
		} else if (v == emailButton) {
			emailCalcResults();
		} else if (v == closeButton) {
			finish();
		} else {
			speedInput.setText("");
			diameterInput.setText("");
			rpmInput.setText("");
		}
	}
}
