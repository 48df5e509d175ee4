/*
 * Solves a two-resistor voltage divider for whichever of input voltage, output voltage, R1 or R2
 * is missing, given the other three. onClick parses each non-empty field and counts how many were
 * filled. It then treats as unknown the first zero value in the order output voltage, input
 * voltage, R1, R2, and writes the solved value back into that field.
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

public class VoltageDivider extends BaseFragmentActivity implements View.OnClickListener {
	Button convertButton, saveButton, emailButton, closeButton, clearButton;
	EditText ivoltageField, ovoltageField, r1Field, r2Field;

	/**
	 * Rounds to at most four decimals through a US-locale format, so the text always has a '.'
	 * separator that Double.valueOf can parse back.
	 */
	double roundValue(double u) {
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');
		DecimalFormat df = new DecimalFormat("#.####", otherSymbols);
		String formattedValue = df.format(u);
		return Double.valueOf(formattedValue);
	}

	public void onClick(View v) {
		if (v == closeButton) {
			finish();
		} else if (v == convertButton) {
			try {
				String ivoltage = ivoltageField.getText().toString();
				String ovoltage = ovoltageField.getText().toString();
				String r_1 = r1Field.getText().toString();
				String r_2 = r2Field.getText().toString();
				// count tallies the non-empty fields. A field typed as 0 counts as set but still
				// reads as zero below, and so can be chosen as the unknown.
				int count = 0;
				double iv = 0;
				double ov = 0;
				double r1 = 0;
				double r2 = 0;
				if ((ivoltage.equals("")) || (ivoltage.equals(""))) {
				} else {
					iv = Double.valueOf(ivoltage);
					count = count + 1;
				}
				if ((ovoltage.equals("")) || (ovoltage.equals(""))) {
				} else {
					ov = Double.valueOf(ovoltage);
					count = count + 1;
				}
				if ((r_1.equals("")) || (r_1.equals(""))) {
				} else {
					r1 = Double.valueOf(r_1);
					count = count + 1;
				}
				if ((r_2.equals("")) || (r_2.equals(""))) {
				} else {
					r2 = Double.valueOf(r_2);
					count = count + 1;
				}
				// The branches test in fixed order, so with all four values nonzero none applies
				// and nothing changes. Example with input 12, R1 1000 and R2 2000: output = 12 ×
				// 2000 / 3000 = 8. From output 8 the input is 3000 × 8 / 2000 = 12, R1 = 12 × 2000
				// / 8 − 2000 = 1000, and R2 = 8 × 1000 / (12 − 8) = 2000.
				if (count < 3) {
					Toast.makeText(this,
							"ERROR: Atleast three input values must be set!",
							Toast.LENGTH_LONG).show();
				} else if (ov == 0) {
					double result = iv * r2 / (r1 + r2);
					result = roundValue(result);
					ovoltageField.setText(String.valueOf(result));
				} else if (iv == 0) {
					double result = (r1 + r2) * ov;
					result = result / r2;
					result = roundValue(result);
					ivoltageField.setText(String.valueOf(result));
				} else if (r1 == 0) {
					double result = iv * r2;
					result = result / ov;
					result = result - r2;
					r1Field.setText(String.valueOf(result));
				} else if (r2 == 0) {
					double result = ov * r1;
					result = result / (iv - ov);
					r2Field.setText(String.valueOf(result));
				}

			} catch (NumberFormatException e) {
				Toast.makeText(this, "ERROR: Invalid number format!",
						Toast.LENGTH_LONG).show();
			}
		} else if (v == saveButton) {
			saveCalcResults();
		} else if (v == emailButton) {
			emailCalcResults();
		} else if (v == clearButton) {
			r1Field.setText("");
			r2Field.setText("");
			ivoltageField.setText("");
			ovoltageField.setText("");
		} else {
			r1Field.setText("");
			r2Field.setText("");
			ivoltageField.setText("");
			ovoltageField.setText("");
		}
	}

	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.voltage_divider);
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
		closeButton.setOnClickListener(this);
		convertButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		ivoltageField = (EditText) findViewById(R.id.ivoltage);
		ovoltageField = (EditText) findViewById(R.id.ovoltage);
		r1Field = (EditText) findViewById(R.id.r1);
		r2Field = (EditText) findViewById(R.id.r2);
	}

	protected void onStart() {
		super.onStart();
	}
}
