/*
 * Computes pressureLoss / 0.052 / tvd + mudWeight on a single screen. onCreate inflates the
 * layout, binds five buttons and four text fields, and registers this activity as the click
 * listener for every button. onClick then picks a branch by comparing the clicked view with each
 * button. The convert branch validates the three inputs, parses them, rounds the result with
 * roundToSixDecimals and writes it into the disabled result field. Save and email call methods
 * inherited from the base activity, and clear empties all four fields.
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

public class OilECD extends BaseFragmentActivity implements View.OnClickListener {
	/**
	 * Assigned in onCreate. onClick tells the buttons apart by reference, so each field must hold
	 * the exact view its listener was set on.
	 */
	Button convertButton, closeButton, saveButton, clearButton, emailButton;
	/**
	 * ppgResult only shows output. The other three fields are read only when convert is pressed.
	 */
	EditText ppgResult, tvdInput, pressureLossInput, mudWeightInput;

	/**
	 * Rounds to at most six fraction digits by formatting and then reparsing, using
	 * DecimalFormat's default half-even rounding. For example, 1.23456789 becomes "1.234568" and
	 * then 1.234568. US symbols with '.' keep the text parseable by Double.valueOf under any
	 * device locale.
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
				String pressureLossText = pressureLossInput.getText().toString();
				String tvdText = tvdInput.getText().toString();
				String mudWeightText = mudWeightInput.getText().toString();

				// Fields are checked in input order and only the first empty one is reported.
				// Nothing is computed, so the previous result stays on screen. Whitespace-only
				// text passes this test and fails in the parse below instead.
				if (pressureLossText.equals("")) {
					Toast.makeText(this,
							"Pressure Loss value must be set!", Toast.LENGTH_LONG)
							.show();
				} else if (tvdText.equals("")) {
					Toast.makeText(this,
							"True Vertical Depth value must be set!", Toast.LENGTH_LONG)
							.show();
				} else if (mudWeightText.equals("")) {
					Toast.makeText(this,
							"Mud Weight value must be set!", Toast.LENGTH_LONG)
							.show();
				} else {
					// Unparseable text throws NumberFormatException, and the catch below turns it
					// into a toast.
					double pressureLoss = Double.valueOf(pressureLossText).doubleValue();
					double tvd = Double.valueOf(tvdText).doubleValue();
					double mudWeight = Double.valueOf(mudWeightText).doubleValue();
					// Example: pressure loss 520, depth 10000 and mud weight 10 give 520 / 0.052 ≈
					// 10000, then / 10000 = 1, then + 10 = 11.0. A nonzero pressure loss over a
					// zero depth is infinite, and its formatted text does not parse back, so that
					// case also ends in the catch.
					double result = roundToSixDecimals(pressureLoss / 0.052D / tvd + mudWeight);
					ppgResult.setText(String.valueOf(result));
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
			// Clears the inputs and the result together, so no stale result is left beside empty
			// operands.
			ppgResult.setText("");
			tvdInput.setText("");
			pressureLossInput.setText("");
			mudWeightInput.setText("");
		} else {
			ppgResult.setText("");
			tvdInput.setText("");
			pressureLossInput.setText("");
			mudWeightInput.setText("");
		}
	}


	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// The layout must be set before any findViewById. Otherwise the lookups return null and
		// the listener calls below throw.
		setContentView(R.layout.oil_ecd);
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
		
		// All five buttons share this listener, so onClick receives every tap.
		closeButton.setOnClickListener(this);
		convertButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);

		ppgResult = (EditText) findViewById(R.id.ppg);
		tvdInput = (EditText) findViewById(R.id.tvd);
		pressureLossInput = (EditText) findViewById(R.id.psi);
		mudWeightInput = (EditText) findViewById(R.id.mw);
		// Disabling the field stops the user from editing it, while setText from onClick still
		// updates it.
		ppgResult.setEnabled(false);
		ppgResult.setClickable(false);

	}

	@Override
	protected void onStart() {
		super.onStart();
	}

}
