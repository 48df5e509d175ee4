/*
 * Computes mudWeight * 0.052 * tvd on a single screen. onCreate inflates the layout, binds five
 * buttons and three text fields, and routes every button's clicks to onClick. onClick compares the
 * clicked view with each button. On convert it checks both inputs, parses them, multiplies, rounds
 * with roundToSixDecimals and fills the disabled result field. Save and email go to inherited
 * methods, and clear resets every field.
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

public class OilHP extends BaseFragmentActivity implements View.OnClickListener {
	/**
	 * Compared by reference in onClick, so these must be the views the listeners were attached to.
	 */
	Button convertButton, closeButton, saveButton, clearButton, emailButton;
	/**
	 * hpResult is output only. mudWeightInput and tvdInput are read on convert.
	 */
	EditText mudWeightInput, tvdInput, hpResult;

	/**
	 * Formats with at most six fraction digits and US symbols, then parses back. This trims
	 * floating-point noise with half-even rounding, and the '.' separator keeps the parse
	 * locale-independent.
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
				String tvdText = tvdInput.getText().toString();

				// The first empty input stops the calculation with a toast and leaves any earlier
				// result displayed.
				if (mudWeightText.equals("")){
					Toast.makeText(this,
							"Mud weight value must be set!", Toast.LENGTH_LONG)
							.show();
				} else if (tvdText.equals("")){
					Toast.makeText(this,
							"True Vertical Depth value must be set!", Toast.LENGTH_LONG)
							.show();
				} else {
					// Both parses may throw NumberFormatException, which is caught below.
					double mudWeight = Double.valueOf(mudWeightText).doubleValue();
					double tvd = Double.valueOf(tvdText).doubleValue();
					// Example: mud weight 10 and depth 10000 give 10 * 0.052 = 0.52, then 0.52 *
					// 10000 = 5200.0. Negative inputs are not rejected and give a negative result.
					double result = roundToSixDecimals((mudWeight * 0.052D) * tvd);
					hpResult.setText(String.valueOf(result));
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
			// Clears both inputs and the result together.
			mudWeightInput.setText("");
			tvdInput.setText("");
			hpResult.setText("");
		} else {
			mudWeightInput.setText("");
			tvdInput.setText("");
			hpResult.setText("");
		}
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Sets the layout first, because every findViewById below depends on it.
		setContentView(R.layout.oil_hydrostatic_pressure);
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
		
		// Every button now reports its taps to onClick.
		closeButton.setOnClickListener(this);
		convertButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);

		// The mud weight input binds to R.id.ppg and the result binds to R.id.hp.
		mudWeightInput = (EditText) findViewById(R.id.ppg);
		tvdInput = (EditText) findViewById(R.id.tvd);
		hpResult = (EditText) findViewById(R.id.hp);
		// Blocks user edits to the output while still allowing setText from code.
		hpResult.setEnabled(false);
		hpResult.setClickable(false);

	}

	@Override
	protected void onStart() {
		super.onStart();
	}
}
