/*
 * Computes a rectangular tank's capacity in gallons from a width, length and height typed as text,
 * plus a second figure scaled from it, both rounded to four decimals. onCreate binds the views and
 * sends every button to onClick, which validates and computes, clears the fields, closes the
 * screen, or hands off to the inherited save and email helpers.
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

public class TankRect extends BaseFragmentActivity implements View.OnClickListener {

	EditText  lengthInput, widthInput, heightInput, capacityOutput, capacityImpOutput;
	Button convertButton, saveButton, emailButton, closeButton, clearButton;
	double width = 0.0, length = 0.0, height = 0.0, capacity = 0.0;

	/**
	 * Formats with US symbols and a '.' separator so Double.valueOf can parse the text on any
	 * device locale; "#.####" keeps up to four decimals, for example 5.714285 becomes 5.7143.
	 */
	double roundTo4(double inValue){ 
		DecimalFormat d = new DecimalFormat();
	    DecimalFormatSymbols s=new DecimalFormatSymbols(Locale.US);
	    s.setDecimalSeparator('.');
	    d.setDecimalFormatSymbols(s);
	    d.applyPattern("#.####");
	    return Double.valueOf(d.format(inValue));
	}

	@Override
	public void onClick(View v) {
		if (v == closeButton) {
			finish();
		} else if (v == convertButton) {
			try {
				String widthString = widthInput.getText().toString();
				String lengthString = lengthInput.getText().toString();
				String heightString = heightInput.getText().toString();
				// Fields are checked in width, length, height order and only the first empty one
				// is reported; the check does not trim, so whitespace-only input reaches
				// Double.valueOf and ends in the invalid number toast.
				if (widthString.equals("")) {
					Toast.makeText(this, "Tank Width value must be set!", Toast.LENGTH_LONG).show();
				} else if (lengthString.equals("")) {
					Toast.makeText(this, "Tank Length value must be set!", Toast.LENGTH_LONG).show();
				} else if (heightString.equals("")) {
					Toast.makeText(this, "Tank Height value must be set!", Toast.LENGTH_LONG).show();
				} else {
					width = Double.valueOf(widthString.trim());	
					length = Double.valueOf(lengthString.trim());	
					height = Double.valueOf(heightString.trim());	
					// The product of the three dimensions is divided by 231 to give gallons; width
					// 12, length 10 and height 11 give 1320 / 231 = 5.7142857…, shown as 5.7143.
					capacity = (double)1/(double)231 * (width * length * height);   //in gallon
					// Scaled from the unrounded capacity, so each figure is rounded once;
					// 5.7142857 × 0.83267384 ≈ 4.7581362, which is shown as 4.7581.
					double capacity_imp = capacity * 0.83267384;
					capacity = roundTo4(capacity);
					capacity_imp = roundTo4(capacity_imp);
					capacityOutput.setText(String.valueOf(capacity));		
					capacityImpOutput.setText(String.valueOf(capacity_imp));		
				}
			} catch (NumberFormatException ex) {
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
			}
		} else if (v == saveButton) {
			saveCalcResults();
		} else if (v == emailButton) {
			emailCalcResults();		
		} else if (v == clearButton) {
			widthInput.setText("");
			lengthInput.setText("");
			heightInput.setText("");
			capacityOutput.setText("");
			capacityImpOutput.setText("");
		} else {
			widthInput.setText("");
			lengthInput.setText("");
			heightInput.setText("");
			capacityOutput.setText("");
			capacityImpOutput.setText("");
		}	
	}

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.noad_tank_rect);
        if (AdConfig.adFree)
			showAd();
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
		widthInput = (EditText) findViewById(R.id.width);
		lengthInput = (EditText) findViewById(R.id.length);
		heightInput = (EditText) findViewById(R.id.height);
		capacityOutput = (EditText) findViewById(R.id.capacity);
		// Result fields are disabled and not clickable, so they only display computed values.
		capacityOutput.setEnabled(false);
		capacityOutput.setClickable(false);
		capacityImpOutput = (EditText) findViewById(R.id.capacityimp);
		capacityImpOutput.setEnabled(false);
		capacityImpOutput.setClickable(false);
    }

    @Override
    protected void onStart() {
    	super.onStart();
    }

}
