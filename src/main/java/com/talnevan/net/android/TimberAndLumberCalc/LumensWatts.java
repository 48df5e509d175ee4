/*
 * Converts a light output in lumens and an efficacy in lumens per watt into a power in watts,
 * shown in a read-only field. onCreate binds the layout's views and routes the four buttons to
 * onClick. On Convert, onClick validates, divides and rounds. It hands save and email to the
 * inherited helpers and clears the fields for anything else.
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

public class LumensWatts extends BaseFragmentActivity implements View.OnClickListener{

    EditText lumensInput;
    EditText lumensPerWattInput;
    EditText powerOutput;
    Button convertButton;
    Button saveButton;
    Button emailButton;
    Button clearButton;
    
    /**
     * Rounds to at most four decimals by formatting and then reparsing. The symbols are fixed to
     * US with a '.' separator so that Double.valueOf can read the string back whatever the device
     * locale. For example, 12.345678 becomes "12.3457" and then 12.3457.
     */
    double round(double n) {
    	DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
		symbols.setDecimalSeparator('.');
		DecimalFormat numberFormat = new DecimalFormat("#.####", symbols);
		String valueString = numberFormat.format(n);
		return Double.valueOf(valueString);
    }
    
	@Override
	public void onClick(View v) { 
		  if (v == convertButton) {
			  try {
				  String sLumens = lumensInput.getText().toString();
				  String sLumsPerWatt = lumensPerWattInput.getText().toString();
				  
				  // Empty fields are reported before parsing. Text that is present but not numeric
				  // makes Double.valueOf throw NumberFormatException, which is caught below with
				  // its own message.
				  if (sLumens.equals("")) {
					  Toast.makeText(this, "Lumens value must be set!", Toast.LENGTH_LONG).show();
				  } else if (sLumsPerWatt.equals("")) {
					  Toast.makeText(this, "Lumens per Watt value must be set!", Toast.LENGTH_LONG).show();
				  } else {
					  double lumens = Double.valueOf(sLumens).doubleValue();
					  double lumsPerWatt = Double.valueOf(sLumsPerWatt).doubleValue();
					  
					  // For example, 800 lumens at 80 lumens per watt gives 10.0 watts. An
					  // efficacy of zero makes the quotient infinite before it reaches round.
					  double power = lumens/lumsPerWatt;
					  power = round(power);
					  
					  powerOutput.setText(String.valueOf(power));
				  }	  
			  } catch (NumberFormatException nfe) {
				  Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
			  }
		  } else if (v == saveButton) {
			  saveCalcResults();
		  } else if (v == emailButton) {
			  emailCalcResults();
		  } else if (v == clearButton) {
			  lumensInput.setText("");
			  lumensPerWattInput.setText("");
			  powerOutput.setText("");
		  } else {
			  lumensInput.setText("");
			  lumensPerWattInput.setText("");
			  powerOutput.setText("");
		  }
	  }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	  setContentView(R.layout.lumenswatts);
	  
	  if (AdConfig.adFree) {
		  showAd();
	  }
	  
	  convertButton = (Button) findViewById(R.id.convert);
	  saveButton = (Button) findViewById(R.id.save);
	  saveButton.setOnClickListener(this);
	  emailButton = (Button) findViewById(R.id.email);
	  emailButton.setOnClickListener(this);
	  clearButton = (Button) findViewById(R.id.clear);
	  
	  convertButton.setOnClickListener(this);
	  clearButton.setOnClickListener(this);
	  
	  lumensInput = (EditText) findViewById(R.id.lm);
	  lumensPerWattInput = (EditText) findViewById(R.id.lmw);
	  
	  powerOutput = (EditText) findViewById(R.id.power);
	  
	  // The result field is disabled and unclickable, so the user cannot type into it and it is
	  // filled by onClick.
	  powerOutput.setEnabled(false);
	  powerOutput.setClickable(false);
	  
	}
	
	@Override
	protected void onStart() {
	  super.onStart();
	}

}
