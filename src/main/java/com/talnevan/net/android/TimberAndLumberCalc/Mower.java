/*
 * Estimates the area a mower covers in one hour from cutting width, ground speed and an overlap
 * percentage, shown in square feet and in acres. onCreate binds the buttons and fields and
 * disables the two result fields. onClick acts on the clicked view: convert, clear, close, save or
 * email. The convert path reads four text fields and treats a missing optional value as zero. It
 * then computes the hourly area and writes both results after rounding them with roundTo2Decimals.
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

public class Mower extends BaseFragmentActivity implements View.OnClickListener {

	Button convertButton, saveButton, emailButton, closeButton, clearButton;
	EditText widthFeet, widthInches, speed, overlap, sqFtMowed, acresMowed;

	/**
	 * Rounds to at most two decimals by formatting with the pattern #.## and parsing the text
	 * back. US symbols keep the separator a dot, which Double.valueOf needs; a comma separator
	 * from the device locale would make the parse throw. DecimalFormat rounds half-even by
	 * default, so 1.52727 becomes 1.53, and the pattern has no grouping, so large areas carry no
	 * thousands separators.
	 */
	double roundTo2Decimals(double d) {
		// Use . as the decimal separator regardless of locale
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');
		DecimalFormat twoDForm = new DecimalFormat("#.##", otherSymbols);
		return Double.valueOf(twoDForm.format(d));
	}

	@Override
	public void onClick(View v) {
		if (v == closeButton) {
			finish();
		} else if (v == convertButton) {
			try {
				double inchesValue = 0.0,feetValue = 0.0,acresValue,sqFtValue,overlapValue=0.0,speedValue;
				String width_InchesValue = widthInches.getText().toString();;
				String widthValue = widthFeet.getText().toString();;
				String overlapValue1 = overlap.getText().toString();
				String speedValue1 = speed.getText().toString();
				// Input is rejected only when both width fields are empty. Either one alone is
				// enough, and the missing part counts as zero.
				if (widthValue.equals("") && width_InchesValue.equals("")) {
					Toast.makeText(Mower.this, "Width value must be set!",
							Toast.LENGTH_LONG).show();
				} else {
					// A single space is skipped like an empty field. Other blank text reaches
					// Double.valueOf, which trims it, finds nothing left and throws, giving the
					// format error toast.
					if(!width_InchesValue.equals("") && !width_InchesValue.equals(" ")){
						inchesValue = Double.valueOf(width_InchesValue).doubleValue();
					}
					if(!widthValue.equals("") && !widthValue.equals(" ")){
						feetValue = Double.valueOf(widthValue).doubleValue();
					}
					if(!overlapValue1.equals("") && !overlapValue1.equals(" ")){
						overlapValue = Double.valueOf(overlapValue1.trim()).doubleValue();
					}
					
					if(!speedValue1.equals("") && !speedValue1.equals(" ")){
						speedValue = Double.valueOf(speedValue1.trim()).doubleValue();
					}else{
						// With no speed the area and acres both come out as 0.0.
						speedValue = 0.00;
					}
					
					// square feet per hour = (widthFeet + widthInches/12.0) * speedInMph * 5280
					sqFtValue = feetValue+inchesValue/12.0;
					// Example: 3 ft 6 in at 4 mph is 3.5*4*5280 = 73920 square feet per hour.
					sqFtValue *= (speedValue * 5280);
					// Only a positive overlap is applied. A 10 percent overlap on 73920 takes away
					// 7392, leaving 66528.
					if(overlapValue>0.00){
						sqFtValue = sqFtValue-(overlapValue/100.0*sqFtValue);
					}
					// An acre is 43560 square feet, so 66528 gives 1.527..., stored as 1.53 after
					// rounding.
					acresValue = sqFtValue/43560.0;
					acresValue = roundTo2Decimals(acresValue);
					sqFtValue = roundTo2Decimals(sqFtValue);
												
					String acresValueStr = String.valueOf(acresValue);
					String sqFtValueStr = String.valueOf(sqFtValue);
					sqFtMowed.setText(sqFtValueStr);
					acresMowed.setText(acresValueStr);
				}

			} catch (java.lang.NumberFormatException e) {
				Toast.makeText(Mower.this, "ERROR: Invalid number format!",
						Toast.LENGTH_LONG).show();
			}
		} else if (v == saveButton) {
			saveCalcResults();
		} else if (v == emailButton) {
			emailCalcResults();
		} else if (v == clearButton) {
			// Clear resets width, speed and both results.
			widthFeet.setText("");
			widthInches.setText("");
			speed.setText("");
			sqFtMowed.setText("");
			acresMowed.setText("");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mower);

		// set the adds here
		boolean isAdFree = AdConfig.adFree;
	    if(isAdFree){showAd();}

		convertButton = (Button) this.findViewById(R.id.convert);
		saveButton = (Button) this.findViewById(R.id.save);
		saveButton.setOnClickListener(this);

		emailButton = (Button) this.findViewById(R.id.email);
		emailButton.setOnClickListener(this);

		closeButton = (Button) this.findViewById(R.id.close);
		clearButton = (Button) this.findViewById(R.id.clear);
		closeButton.setOnClickListener(this);
		convertButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);

		widthFeet = (EditText) this.findViewById(R.id.width);
		widthInches = (EditText) this.findViewById(R.id.width_in);
		overlap = (EditText) this.findViewById(R.id.overlap);
		speed = (EditText) this.findViewById(R.id.speed);
		sqFtMowed = (EditText) this.findViewById(R.id.sqftmowed);
		acresMowed = (EditText) this.findViewById(R.id.acresmowed);
		sqFtMowed.setEnabled(false);
		sqFtMowed.setClickable(false);
		acresMowed.setEnabled(false);
		acresMowed.setClickable(false);

	}

	@Override
	protected void onStart() {
		super.onStart();
	}
}
