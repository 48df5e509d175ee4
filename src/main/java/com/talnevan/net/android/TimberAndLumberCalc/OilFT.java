/*
 * Computes ambientTemp + tvd * tempIncrease on a single screen. onCreate inflates the layout,
 * binds five buttons and four text fields, and makes this activity every button's click listener.
 * onClick dispatches by comparing the clicked view with each button. The convert branch requires
 * all three inputs, parses them, rounds the sum with roundToSixDecimals and shows it in the
 * disabled result field. Save and email defer to inherited methods, and clear empties every field.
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

public class OilFT extends BaseFragmentActivity implements View.OnClickListener {
	/**
	 * onClick matches these by reference, so they must be the same views their listeners were
	 * registered on.
	 */
	Button convertButton, closeButton, saveButton, clearButton, emailButton;
	/**
	 * ftResult receives output. The other three fields are the operands, read only on convert.
	 */
	EditText ftResult, ambientTempInput, tvdInput, tempIncreaseInput;

	/**
	 * A product of decimals can carry binary noise in its last digits, and formatting to at most
	 * six fraction digits then parsing back removes it. US symbols keep '.' as the separator, so
	 * Double.valueOf can reparse the text under any locale.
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
				String ambientTempText = ambientTempInput.getText().toString();
				String tvdText = tvdInput.getText().toString();
				String tempIncreaseText = tempIncreaseInput.getText().toString();

				// Only the first empty field is reported. Because no result is written, the
				// previous one remains visible.
				if (ambientTempText.equals("")){
					Toast.makeText(this,
							"Ambient Surface Temperature value must be set!", Toast.LENGTH_LONG)
							.show();
				} else if (tvdText.equals("")){
					Toast.makeText(this,
							"True Vertical Depth value must be set!", Toast.LENGTH_LONG)
							.show();
				} else if (tempIncreaseText.equals("")){
					Toast.makeText(this,
							"Temperature increase  value must be set!", Toast.LENGTH_LONG)
							.show();
				} else {
					// Text that Double.valueOf cannot parse raises NumberFormatException, which is
					// handled by the catch below.
					double ambientTemp = Double.valueOf(ambientTempText).doubleValue();
					double tvd = Double.valueOf(tvdText).doubleValue();
					double tempIncrease = Double.valueOf(tempIncreaseText).doubleValue();
					// Multiplication binds first, so only the depth term is scaled. Example:
					// ambient 70, depth 10000 and increase 0.015 give 70 + 150 = 220.0.
					double result = roundToSixDecimals(ambientTemp + tvd * tempIncrease);
					ftResult.setText(String.valueOf(result));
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
			// Resets all three operands and the shown result in one step.
			ambientTempInput.setText("");
			tvdInput.setText("");
			tempIncreaseInput.setText("");
			ftResult.setText("");
		} else {
			ambientTempInput.setText("");
			tvdInput.setText("");
			tempIncreaseInput.setText("");
			ftResult.setText("");
		}
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Must run before the lookups below, which would otherwise return null.
		setContentView(R.layout.oil_ft);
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
		
		// With all five buttons wired here, onClick handles every tap on this screen.
		closeButton.setOnClickListener(this);
		convertButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);

		// The layout ids differ from the field names (atemp, fft, ft), so a layout change must
		// keep these ids.
		ambientTempInput = (EditText) findViewById(R.id.atemp);
		tvdInput = (EditText) findViewById(R.id.tvd);
		tempIncreaseInput = (EditText) findViewById(R.id.fft);
		ftResult = (EditText) findViewById(R.id.ft);
		// The result field becomes display-only, but setText still changes it.
		ftResult.setEnabled(false);
		ftResult.setClickable(false);

	}

	@Override
	protected void onStart() {
		super.onStart();
	}

}
