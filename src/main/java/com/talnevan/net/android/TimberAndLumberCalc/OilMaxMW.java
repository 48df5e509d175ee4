/*
 * Computes leakOffPressure / 0.052 / tvd + mudWeight on a single screen. onCreate inflates the
 * layout, binds five buttons and four text fields, and makes this activity each button's click
 * listener. onClick identifies the button by reference. Convert validates the three inputs in
 * order, parses them, rounds with roundToSixDecimals and shows the value in the disabled result
 * field. Save and email use inherited methods, and clear resets every field.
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

public class OilMaxMW extends BaseFragmentActivity implements View.OnClickListener {
	/**
	 * Held so onClick can compare the clicked view against each one by reference.
	 */
	Button convertButton, closeButton, saveButton, clearButton, emailButton;
	/**
	 * ppgResult is output. The other three fields are the inputs to the formula.
	 */
	EditText ppgResult, tvdInput, leakOffPressureInput, mudWeightInput;

	/**
	 * Formats to at most six fraction digits with US symbols, then reparses. Half-even rounding
	 * removes floating-point noise, and the '.' separator lets Double.valueOf read the text on any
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
				String leakOffPressureText = leakOffPressureInput.getText().toString();
				String tvdText = tvdInput.getText().toString();
				String mudWeightText = mudWeightInput.getText().toString();

				// Reports only the first empty field and skips the calculation, so the old result
				// remains.
				if (leakOffPressureText.equals("")) {
					Toast.makeText(this,
							"Leak Off Pressure value must be set!", Toast.LENGTH_LONG)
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
					// Any unparseable field throws NumberFormatException, which the catch turns
					// into a toast.
					double leakOffPressure = Double.valueOf(leakOffPressureText).doubleValue();
					double tvd = Double.valueOf(tvdText).doubleValue();
					double mudWeight = Double.valueOf(mudWeightText).doubleValue();
					// Example: leak-off 1040, depth 10000 and mud weight 9 give 1040 / 0.052 ≈
					// 20000, then / 10000 = 2, then + 9 = 11.0. A nonzero leak-off over zero depth
					// gives an infinite value that fails to reparse and reaches the catch.
					double result = roundToSixDecimals(leakOffPressure / 0.052D / tvd + mudWeight);
					ppgResult.setText(String.valueOf(result));
				}

			} catch (NumberFormatException e) {
				Toast.makeText(this, "ERROR: Invalid number format!",
						Toast.LENGTH_LONG).show();
			}
		} else if (v == saveButton) {

			saveCalcResults();
			return;
		} else if (v == emailButton) {
			emailCalcResults();
		} else if (v == clearButton) {
			// Clears the result and all three inputs together.
			ppgResult.setText("");
			tvdInput.setText("");
			leakOffPressureInput.setText("");
			mudWeightInput.setText("");
		} else {
			ppgResult.setText("");
			tvdInput.setText("");
			leakOffPressureInput.setText("");
			mudWeightInput.setText("");
		}
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Sets the layout before the findViewById calls, which would otherwise return null.
		setContentView(R.layout.oil_maxmudweight);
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

		// All five buttons now route their taps to onClick.
		closeButton.setOnClickListener(this);
		convertButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);

		ppgResult = (EditText) findViewById(R.id.ppg);
		tvdInput = (EditText) findViewById(R.id.tvd);
		// The leak-off input binds to R.id.psi and the mud weight input to R.id.mw.
		leakOffPressureInput = (EditText) findViewById(R.id.psi);
		mudWeightInput = (EditText) findViewById(R.id.mw);
		// The output field is disabled for the user but can still be filled by setText.
		ppgResult.setEnabled(false);
		ppgResult.setClickable(false);

	}

	@Override
	protected void onStart() {
		super.onStart();
	}

}
