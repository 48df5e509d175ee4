/*
 * Computes a cylindrical tank's capacity in gallons from a diameter and a height typed as text,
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

public class TankCylindrical extends BaseFragmentActivity implements View.OnClickListener {

	EditText  diameterInput, heightInput, capacityOutput, capacityImpOutput;
	Button convertButton, saveButton, emailButton, closeButton, clearButton;
	double diameter = 0.0, height = 0.0, capacity = 0.0;

	/**
	 * Formats with US symbols and a '.' separator so Double.valueOf can parse the text on any
	 * device locale; "#.####" keeps up to four decimals, for example 1.23456 becomes 1.2346.
	 */
	double roundTo4(double inValue) {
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
				String diameterString = diameterInput.getText().toString();
				String heightString = heightInput.getText().toString();
				// The empty check does not trim, so whitespace-only input passes it; trim then
				// gives "" and Double.valueOf throws, which shows the invalid number toast.
				if (diameterString.equals("")) {
					Toast.makeText(this, "Tank Diameter value must be set!", Toast.LENGTH_LONG).show();
				} else if (heightString.equals("")) {
					Toast.makeText(this, "Tank Height value must be set!", Toast.LENGTH_LONG).show();
				} else {
					diameter = Double.valueOf(diameterString.trim());	
					height = Double.valueOf(heightString.trim());	
					// Diameter 2 and height 3 give 5.875 × 3 × 4 = 70.5 gallons; an input large
					// enough to make the result infinite formats to a symbol that Double.valueOf
					// rejects, which ends in the same NumberFormatException handler.
					capacity = (5.8750000) * height * diameter * diameter;   //in gallon
					// Scaled from the unrounded capacity, so each figure is rounded once; 70.5 ×
					// 0.83267384 = 58.70350572, which is shown as 58.7035.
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
			diameterInput.setText("");
			heightInput.setText("");
			capacityOutput.setText("");
			capacityImpOutput.setText("");
		} else {
			diameterInput.setText("");
			heightInput.setText("");
			capacityOutput.setText("");
			capacityImpOutput.setText("");
		}	
	}

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.noad_tack_cylindrical);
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
		diameterInput = (EditText) findViewById(R.id.diameter);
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
