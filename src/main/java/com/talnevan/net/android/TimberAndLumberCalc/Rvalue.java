/*
 * Converts an insulation thickness into an R-value by multiplying it by 3.6 and rounding to two
 * decimals, and shows the result in a disabled field. onCreate wires all five buttons to onClick,
 * which dispatches by reference. Convert computes, Clear empties both fields, Close finishes the
 * activity, and Save and Email call inherited methods.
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

public class Rvalue extends BaseFragmentActivity implements View.OnClickListener{
	Button convertButton;
	Button saveButton;
	Button emailButton;
	Button closeButton;
	Button clearButton;

	EditText rvalueField;
	EditText thicknessField;
	
	/**
	 * Formats with pattern #.## and US symbols, so the separator is always a period that
	 * Double.valueOf can parse whatever the device locale. The pattern has no grouping and drops
	 * trailing zeros. Example: 3.5 x 3.6 gives 12.600000000000001 in floating point, which comes
	 * back as 12.6.
	 */
	double roundToTwoDecimals(double value) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setDecimalSeparator('.');
        DecimalFormat p1_dfInch = new DecimalFormat("#.##",symbols);
		return Double.valueOf(p1_dfInch.format(value));
    }

	
	public void onClick(View v) {
		if (v == closeButton) {
		    finish();
		} else if (v==convertButton) {
			String thicknessFld;
			double thickness, rvalue, roundedRvalue;
			try { 
				thicknessFld = thicknessField.getText().toString();
	            // Only a fully empty field is caught here. Other unreadable text reaches
	            // Double.valueOf, throws NumberFormatException and shows the error message
	            // instead.
	            if(thicknessFld.equals("")) {
                    Toast.makeText(this,"Insulation Thickness value must be set!",
            			     Toast.LENGTH_LONG).show();
	 			    return;
	            } else {
    				thickness = Double.valueOf(thicknessFld).doubleValue();
    				rvalue = thickness*3.6;
    				roundedRvalue = roundToTwoDecimals(rvalue);
                                                                                                    				
        			rvalueField.setText(String.valueOf(roundedRvalue));            	
	            }	
    		
			} catch (NumberFormatException e) {
	            Toast.makeText(this,"ERROR: Invalid number format!",
	 			     Toast.LENGTH_LONG).show();
	 			return;
			}
		} else if (v == saveButton) {
			saveCalcResults();
		} else if (v == emailButton) {
			emailCalcResults();
		} else if (v == clearButton) {
			rvalueField.setText("");
			thicknessField.setText("");						
		} else {
			rvalueField.setText("");
			thicknessField.setText("");
		}
	}
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rvalue_noad);
		if (AdConfig.adFree) { showAd(); } // Ad Code	
		
		convertButton = (Button)findViewById(R.id.convert);
		saveButton = (Button)findViewById(R.id.save);
		saveButton.setOnClickListener(this);
		emailButton = (Button)findViewById(R.id.email);
		emailButton.setOnClickListener(this);
		closeButton = (Button)findViewById(R.id.close);
		clearButton = (Button)findViewById(R.id.clear);
		closeButton.setOnClickListener(this);
		convertButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		rvalueField = (EditText) findViewById(R.id.rval);
		thicknessField = (EditText) findViewById(R.id.thickness);
		rvalueField.setEnabled(false);              // sets the result field as non-input
		rvalueField.setClickable(false);

    }
    
    @Override
	protected void onStart() {
		super.onStart();
	}

	

}
