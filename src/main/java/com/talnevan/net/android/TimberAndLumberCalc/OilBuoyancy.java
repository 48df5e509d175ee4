/*
 * Computes (65.5 − w) / 65.5 from one entered value w and shows it, rounded to six decimals, in a
 * read-only field. onClick also handles Close, Save, Email and Clear, and onCreate binds the views
 * and disables the output.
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

public class OilBuoyancy extends BaseFragmentActivity implements View.OnClickListener{
	
	Button convertButton;
	Button saveButton;
	Button emailButton;
	Button closeButton;
	Button clearButton;
	EditText mudWeightInput;
	EditText buoyancyFactorOutput;
	
	/**
	 * Rounds to at most six decimals by formatting with US symbols and '.' as separator, then
	 * parsing the text back.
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
                String tempMudWeightPPG = mudWeightInput.getText().toString();
                // Only an exactly empty field is caught here; a space-only entry reaches
                // Double.valueOf and ends in the NumberFormatException toast.
                if (tempMudWeightPPG.equals("")) {
                    Toast.makeText(this, "Mud weight value must be set!", Toast.LENGTH_LONG).show();
                } else {	
                    double mudWeightPPG = Double.valueOf(tempMudWeightPPG);
                    // Example: w = 10 gives 55.5 / 65.5 = 0.84732824…, shown as 0.847328; any w
                    // above 65.5 gives a negative result.
                    double buoyancyFactor = (roundToSixDecimal(((65.5 - mudWeightPPG) / 65.5 )));
                    buoyancyFactorOutput.setText(String.valueOf(buoyancyFactor));
        
                }
		    } catch (NumberFormatException e) {
			Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
		    }
		} else if (v == saveButton) {
		    saveCalcResults();
		} else if (v == emailButton) {
		    emailCalcResults();
		} else if (v == clearButton){
		    // Empties the input and the result.
		    mudWeightInput.setText("");
		    buoyancyFactorOutput.setText("");
		} else {
		    mudWeightInput.setText("");
		    buoyancyFactorOutput.setText("");   
		}
	}


	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.oil_buoyancy);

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
		
		mudWeightInput = (EditText) findViewById(R.id.ppg);
		buoyancyFactorOutput = (EditText) findViewById(R.id.bf);
		// The result field is disabled and not clickable so it only displays output.
		buoyancyFactorOutput.setEnabled(false);
		buoyancyFactorOutput.setClickable(false);
			
	}

   protected void onStart() {
		super.onStart();
	}
	   
}
