/*
 * Computes mudWeight * 0.052 from a single input. onCreate inflates the layout, binds five buttons
 * and two text fields, and registers this activity as every button's click listener. onClick
 * compares the clicked view with each button. Convert checks and parses the single input, rounds
 * the product with roundToSixDecimals and shows it in the disabled result field. Save and email
 * call inherited methods, and clear empties both fields.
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

public class OilPD extends BaseFragmentActivity implements View.OnClickListener {

	/**
	 * onClick relies on reference equality with these fields to pick a branch.
	 */
	Button convertButton, closeButton, saveButton, clearButton, emailButton;
	/**
	 * psiftResult shows output and mudWeightInput is the single operand.
	 */
	EditText psiftResult, mudWeightInput;

	/**
	 * Formats the value to at most six fraction digits, using half-even rounding and US symbols,
	 * then parses it back. This strips floating-point noise and keeps the text readable by
	 * Double.valueOf on any locale.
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
				String mudWeightText = mudWeightInput.getText().toString();
				// With only one input, an empty field is the only case reported here. The previous
				// result stays displayed.
				if (mudWeightText.equals("")){
					Toast.makeText(this,
							"Mud weight value must be set!", Toast.LENGTH_LONG)
							.show();
				} else {
					// Non-numeric text throws NumberFormatException, which the catch below
					// reports.
					double mudWeight = Double.valueOf(mudWeightText).doubleValue();
					// Example: 10 * 0.052 = 0.52, and 12.5 * 0.052 = 0.65 once rounding removes
					// any trailing noise.
					double result = roundToSixDecimals(mudWeight * 0.052D);
					psiftResult.setText(String.valueOf(result));
				}

			} catch (NumberFormatException e) {
				Toast.makeText(this,
						"ERROR: Invalid number format!", Toast.LENGTH_LONG)
						.show();
			}
		} else if (v == saveButton) {
			saveCalcResults();
			return;
		} else if (v == emailButton) {
			emailCalcResults();
		}else if (v == clearButton) {
			// Clears the input and the result together.
			mudWeightInput.setText("");
			psiftResult.setText("");
		} else {
			mudWeightInput.setText("");
			psiftResult.setText("");
		}
	}

	/**
	 * Lifecycle order, not source order, runs onCreate before this.
	 */
	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// The layout must be in place before the lookups below.
		setContentView(R.layout.oil_pressure_gradient);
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
		
		// Every button now sends its clicks to onClick.
		closeButton.setOnClickListener(this);
		convertButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);

		// The input binds to R.id.ppg and the output to R.id.psift.
		mudWeightInput = (EditText) findViewById(R.id.ppg);
		psiftResult = (EditText) findViewById(R.id.psift);
		// Stops user edits to the output while still allowing setText.
		psiftResult.setEnabled(false);
		psiftResult.setClickable(false);

	}
}
