/*
 * Computes circRate * circPressure / 1714 on a single screen. onCreate inflates the layout, binds
 * five buttons and three text fields, and registers this activity as their click listener. onClick
 * branches by comparing the clicked view with each button. Convert validates both inputs, parses
 * them, rounds the quotient with roundToSixDecimals and writes it into the disabled result field.
 * Save and email defer to inherited methods, and clear empties all fields.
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

public class OilHydraulic extends BaseFragmentActivity implements View.OnClickListener {

	/**
	 * onClick distinguishes these by reference equality, so they must stay the views registered in
	 * onCreate.
	 */
	Button convertButton, closeButton, saveButton, clearButton, emailButton;
	/**
	 * hhpResult shows output. circPressureInput and circRateInput are read on convert.
	 */
	EditText hhpResult, circPressureInput, circRateInput;

	/**
	 * Round-trips the value through a six-fraction-digit DecimalFormat, using half-even rounding
	 * by default. US symbols keep '.' as the separator, so Double.valueOf accepts the text on any
	 * locale.
	 */
	double roundToSixDecimals(double d) {
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
		symbols.setDecimalSeparator('.');
		DecimalFormat twentyRDecimalFormat = new DecimalFormat("#.######",
				symbols);
		return Double.valueOf(twentyRDecimalFormat.format(d)).doubleValue();
	}

	public void onClick(View v) {
		if (v == closeButton) {
			finish();
		} else if (v == convertButton) {
			try {
				String circPressureText = circPressureInput.getText().toString();
				String circRateText = circRateInput.getText().toString();
				// Pressure is checked before rate, and only the first missing one is reported. The
				// earlier result is left untouched.
				if (circPressureText.equals("")){
					Toast.makeText(this,
							"Circulating Pressure value must be set!", Toast.LENGTH_LONG)
							.show();
				} else if (circRateText.equals("")){
					Toast.makeText(this,
							"Circulating Rate value must be set!", Toast.LENGTH_LONG)
							.show();
				} else {
					// A malformed number throws NumberFormatException here and is reported by the
					// catch.
					double circPressure = Double.valueOf(circPressureText).doubleValue();
					double circRate = Double.valueOf(circRateText).doubleValue();
					// Example: rate 300 and pressure 3000 give 900000 / 1714 = 525.0875145...,
					// which rounds to 525.087515. The divisor is a constant, so input alone cannot
					// cause a division by zero, and a zero input gives 0.0.
					double result = roundToSixDecimals((circRate * circPressure) / 1714D);
					hhpResult.setText(String.valueOf(result));
				}

			} catch (NumberFormatException e) {
				Toast.makeText(this,
						"ERROR: Invalid number format!", Toast.LENGTH_LONG)
						.show();
			}
		} else if (v == saveButton) {
			saveCalcResults();
		} else if (v == emailButton) {
			emailCalcResults();
		}else if (v == clearButton) {
			// Empties the result and both inputs together.
			hhpResult.setText("");
			circPressureInput.setText("");
			circRateInput.setText("");
		} else {
			hhpResult.setText("");
			circPressureInput.setText("");
			circRateInput.setText("");
		}
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Must come before the view lookups, which return null without a layout.
		setContentView(R.layout.oil_hydraulichp);
		if (AdConfig.adFree) {
			showAd();
		}
		convertButton = (Button) findViewById(R.id.convert);

		saveButton = (Button) findViewById(R.id.save);
		saveButton.setOnClickListener(this);
		

		emailButton = (Button) findViewById(R.id.email);
		emailButton.setOnClickListener(this);
		
		closeButton = (Button) findViewById(R.id.close);
		
		clearButton = (Button) findViewById(R.id.clear);
		
		// After this, all five buttons deliver their clicks to onClick.
		closeButton.setOnClickListener(this);
		convertButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);

		// The ids hhp, cp and cr are bound here, so a layout change must keep them.
		hhpResult = (EditText) findViewById(R.id.hhp);
		circPressureInput = (EditText) findViewById(R.id.cp);
		circRateInput = (EditText) findViewById(R.id.cr);
		// Makes the result field read-only for the user, while setText still updates it.
		hhpResult.setEnabled(false);
		hhpResult.setClickable(false);

	}

	@Override
	protected void onStart() {
		super.onStart();
	}

}
