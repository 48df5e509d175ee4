/*
 * Converts between a VFD frequency and RPM with a factor of 60. Convert reads both fields and
 * computes RPM when the VFD field has a value, otherwise VFD from RPM, and shows a toast when both
 * are empty. Save and email call saveCalcResults and emailCalcResults; clear empties both fields.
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

public class vfd_rpm extends BaseFragmentActivity implements View.OnClickListener {
	
	Button clearButton; 
	Button emailButton; 
	Button saveButton; 
	Button convertButton;
	EditText vfdInput; 
	EditText rpmInput; 
	
	/**
	 * Limits results to six fractional digits with '.' as separator whatever the locale: 1750 / 60
	 * = 29.1666… becomes 29.166667.
	 */
	double roundToSixDecimals(double value) 
	{
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');
		DecimalFormat df = new DecimalFormat("#.######",otherSymbols);
		return Double.valueOf(df.format(value));
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vfdhz_rpm);
		
		if(AdConfig.adFree)
			showAd();

		convertButton = (Button) findViewById(R.id.convert);
		saveButton = (Button) findViewById(R.id.save);
		saveButton.setOnClickListener(this);
		emailButton = (Button) findViewById(R.id.email);
		emailButton.setOnClickListener(this);
		clearButton = (Button) findViewById(R.id.clear);
				
		convertButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);

		vfdInput = (EditText) findViewById(R.id.vfd);
		rpmInput = (EditText) findViewById(R.id.rpm);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	/**
	 * Keep the last parsed or computed values between clicks.
	 */
	double vfdValue = 0.0;
	double rpmValue = 0.0;
	
	@Override
	public void onClick(View v) {
		if (v == convertButton) {
			String str1 = vfdInput.getText().toString();
			String str2 = rpmInput.getText().toString();
			
			boolean hasVfd = false;
			boolean hasRpm = false;
			
			str1 = str1.trim();
			str2 = str2.trim();
			
			// One try covers both parses, so a bad entry in either field shows the toast and stops
			// before any calculation.
			try {
			if(str1.equals("") || str1.equals(" ")) {
				;
			}
			else {
				hasVfd = true;
				vfdValue = Double.valueOf(str1);
			}
			
			if(str2.equals("") || str2.equals(" ")) {
				;
			}
			else {
				hasRpm = true;
				rpmValue = Double.valueOf(str2);
			}
			} catch (NumberFormatException e) {
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
				return;
			}
			
			// The VFD field wins when both are filled, and the RPM field is overwritten: 50 gives
			// 3000.0.
			if(hasVfd == true) {
				rpmValue = vfdValue * 60;
				rpmValue = roundToSixDecimals(rpmValue);
				rpmInput.setText(Double.toString(rpmValue));
			}
			else if(hasRpm == true) {
				// With only RPM set, 1750 gives 29.166667 written into the VFD field.
				vfdValue = rpmValue/60;
				vfdValue = roundToSixDecimals(vfdValue);
				vfdInput.setText(Double.toString(vfdValue));
			}
			else {
				Toast.makeText(this, "ERROR: Atleast one value must be set!!", Toast.LENGTH_LONG).show();
			}
		}
		else if(v == saveButton) {
			saveCalcResults();
		}
		else if(v== emailButton) {		
			emailCalcResults();
		}
		else if(v == clearButton) {
			vfdInput.setText("");
			rpmInput.setText("");
		}
		else {
			vfdInput.setText("");
			rpmInput.setText("");
		}
	}
}
