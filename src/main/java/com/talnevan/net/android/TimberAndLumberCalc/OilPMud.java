/*
 * Computes pressure / 0.052 / tvd on a single screen. onCreate inflates the layout, binds five
 * buttons and three text fields, and makes this activity every button's click listener. onClick
 * picks a branch by comparing the clicked view with each button. Convert checks both inputs,
 * parses them, divides, rounds with roundToSixDecimals and shows the value in the disabled result
 * field. Save and email go to inherited methods, and clear resets all fields.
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

public class OilPMud extends BaseFragmentActivity implements View.OnClickListener {
	/**
	 * Compared by reference in onClick, so each must be the view registered in onCreate.
	 */
	Button convertButton, closeButton, saveButton, clearButton, emailButton;
	/**
	 * ppgResult is output only. pressureInput and tvdInput are read on convert.
	 */
	EditText ppgResult, tvdInput, pressureInput;

	/**
	 * Round-trips through a six-fraction-digit DecimalFormat with half-even rounding and US
	 * symbols. This trims noise from the two divisions and keeps the parse locale-independent.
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
				String pressureText = pressureInput.getText().toString();
				String tvdText = tvdInput.getText().toString();
				// Pressure is checked before depth. Only the first empty one is reported, and the
				// old result remains.
				if (pressureText.equals("")){
					Toast.makeText(this, "Pressure value must be set!",
						Toast.LENGTH_LONG).show();
				} else if (tvdText.equals("")){
					Toast.makeText(this,
							"True Vertical Depth value must be set!",
							Toast.LENGTH_LONG).show();
				} else {
					// A malformed number throws NumberFormatException, handled by the catch.
					double pressure = Double.valueOf(pressureText).doubleValue();
					double tvd = Double.valueOf(tvdText).doubleValue();
					// Example: pressure 5200 and depth 10000 give 5200 / 0.052 ≈ 100000, then /
					// 10000 = 10.0. A nonzero pressure over zero depth is infinite, fails to
					// reparse and reaches the catch.
					double result = roundToSixDecimals(pressure / 0.052D / tvd);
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
			// Clears the result and both inputs together.
			ppgResult.setText("");
			tvdInput.setText("");
			pressureInput.setText("");
		} else {
			ppgResult.setText("");
			tvdInput.setText("");
			pressureInput.setText("");
		}
	}

	
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Must precede the findViewById calls, which return null without a layout.
		setContentView(R.layout.oil_pressure_mud);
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
		
		// With all five buttons wired, onClick handles every tap.
		closeButton.setOnClickListener(this);
		convertButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);

		ppgResult = (EditText) findViewById(R.id.ppg);
		tvdInput = (EditText) findViewById(R.id.tvd);
		// The pressure input binds to R.id.psi and the result to R.id.ppg.
		pressureInput = (EditText) findViewById(R.id.psi);
		// The result becomes display-only for the user, while setText still updates it.
		ppgResult.setEnabled(false);
		ppgResult.setClickable(false);

	}

	@Override
	protected void onStart() {
		super.onStart();
	}

}
