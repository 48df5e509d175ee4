/*
 * Divides a pump output by an annular capacity and shows the quotient, rounded to six decimals, in
 * a read-only field. onClick requires both fields to be non-empty before parsing, and a
 * NumberFormatException from parsing becomes a toast. onCreate binds the views and disables the
 * output field.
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

public class OilAnnularVel extends BaseFragmentActivity implements View.OnClickListener{
	
	Button convertButton;
	Button saveButton;
	Button emailButton;
	Button closeButton;
	Button clearButton;
	EditText pumpOutputInput;
	EditText annularCapacityInput;
	EditText annularVelocityOutput; 
	
	/**
	 * Rounds to at most six decimals by formatting with US symbols and '.' as separator, then
	 * parsing back; e.g. 12 / 0.36 = 33.3333333… becomes 33.333333.
	 */
	double roundToSixDecimal(double value) {
	    double rvalue = 0.0;
	    String temp;
	    DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);
	    dfs.setDecimalSeparator('.');
	    DecimalFormat dc = new DecimalFormat("#.######", dfs);
	    temp = dc.format(value);
	    rvalue = Double.valueOf(temp);
	    return(rvalue);
	    }

	public void onClick(View v) {
		
		if (v == closeButton) {
		    finish();
		} else if (v == convertButton) {
		    try {
                String tempPumpOutput = pumpOutputInput.getText().toString();
                String tempAnnularCapacity = annularCapacityInput.getText().toString();
                // The empty checks compare untrimmed text, so a field of only spaces passes them,
                // then fails in Double.valueOf and reaches the catch.
                if (tempPumpOutput.equals("")) {
                    Toast.makeText(this, "Pump Output value must be set!", Toast.LENGTH_LONG).show();
                } else if (tempAnnularCapacity.equals("")) {
                    Toast.makeText(this, "Annular Capacity value must be set!", Toast.LENGTH_LONG).show();
                } else {	
                    double pumpOutput = Double.valueOf(tempPumpOutput);
                    double annularCapacity = Double.valueOf(tempAnnularCapacity);
                    // Example: 10 / 0.5 = 20, shown as 20.0 because String.valueOf formats a
                    // double.
                    double annularVelocity = (roundToSixDecimal((pumpOutput / annularCapacity)));
                    annularVelocityOutput.setText(String.valueOf(annularVelocity));
        
                }
		    } catch (NumberFormatException e) {
			Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
		    }
		} else if (v == saveButton) {
		    saveCalcResults();
		} else if (v == emailButton) {
		    emailCalcResults();
		} else if (v == clearButton){
		    // Empties both inputs and the result.
		    pumpOutputInput.setText("");
		    annularCapacityInput.setText("");
		    annularVelocityOutput.setText("");
		} else {
		    pumpOutputInput.setText("");
		    annularCapacityInput.setText("");
		    annularVelocityOutput.setText("");   
		}
	}


	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.oil_annularvel);

		if(AdConfig.adFree) 
		{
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
		
		pumpOutputInput = (EditText) findViewById(R.id.po);
		annularCapacityInput = (EditText) findViewById(R.id.ac);
		annularVelocityOutput = (EditText) findViewById(R.id.av);
		// The result field is disabled and not clickable so it only displays output.
		annularVelocityOutput.setEnabled(false);
		annularVelocityOutput.setClickable(false);
			
	}

   protected void onStart() {
		super.onStart();
	}
}
