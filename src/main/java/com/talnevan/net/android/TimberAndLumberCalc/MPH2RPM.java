/*
 * Converts between road speed in miles per hour and the revolutions per minute of a wheel whose
 * diameter is given in inches. onCreate binds the views and sends clicks from the buttons and all
 * three inputs to onClick. onClick checks the diameter first, then converts whichever of speed or
 * rpm is filled and writes the result into the other field.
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

public class MPH2RPM extends BaseFragmentActivity implements View.OnClickListener{

    EditText mphInput;
    EditText rpmInput;
    EditText diameterInput;
    Button convertButton;
    Button closeButton;
    Button clearButton;
    
    /**
     * These hold the last parsed or computed speed and rpm between clicks.
     */
    double mphValue = 0;
    double rpmValue = 0;
    
    double round(double n) {
    	DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
		symbols.setDecimalSeparator('.');
		DecimalFormat numberFormat = new DecimalFormat("#.######", symbols);
		String valueString = numberFormat.format(n);
		return Double.valueOf(valueString);
    }
    
	@Override
	public void onClick(View v) { 
		if (v == closeButton) {
			finish();
		} else if (v == convertButton) {
			String sMph = mphInput.getText().toString();
			String sRpm = rpmInput.getText().toString();
			String sDiameter = diameterInput.getText().toString();
			
			if (sDiameter.equals("")) {
				  Toast.makeText(this, "Diameter value must be set!", Toast.LENGTH_LONG).show();
			} else {
				try {
				double diameter = Double.valueOf(sDiameter.trim()).doubleValue();
				// Speed takes precedence: if both speed and rpm are filled, rpm is recomputed from
				// speed and overwritten. If neither is filled, nothing happens.
				if (!sMph.equals("")) {
					mphValue = Double.valueOf(sMph.trim()).doubleValue();
					
					// Miles per hour times 63360 inches per mile gives inches per hour. Dividing
					// by the circumference, pi times diameter, gives revolutions per hour, and
					// dividing by 60 gives rpm. For example, 60 mph on a 26 inch wheel gives about
					// 775.7.
					rpmValue = mphValue * 5280 * 12 * (1 / (diameter * 3.14159265359)) * 1 / 60;
					rpmValue = round(rpmValue);
					String val = Double.toString(rpmValue);
					rpmInput.setText(val);
					
				} else if (!sRpm.equals("")) {
					// The inverse divides rpm by the rpm that one mph produces, 63360 / (pi *
					// diameter) / 60, which is about 12.93 for a 26 inch wheel. So 775.7 rpm gives
					// back about 60 mph.
					rpmValue = Double.valueOf(sRpm.trim()).doubleValue();
					
					//first convert rpm to in/min by multiply with (diameter*pi)
					//then convert inch/min to ft/min by / 12 which is same as x (1/12)
					// then convert ft/min to ft/hr by x 60
					//then convert ft/hr to mph by / 5280
					
					mphValue = rpmValue / ( (1 / (diameter * 3.14159265359)) * 63360.0 * 1/60 );
					mphValue = round(mphValue);
					String val = Double.toString(mphValue);
					mphInput.setText(val);
					
				}
				} catch (NumberFormatException e) {
				  Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
				}
			}
		} else if (v == clearButton) {
			mphInput.setText("");
			rpmInput.setText("");
			diameterInput.setText("");
		}else{ 
			mphInput.setText("");
			rpmInput.setText("");
			diameterInput.setText("");
		}
	  }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	  setContentView(R.layout.mph2rpm);
	  
	  if (AdConfig.adFree) {
		  showAd();
	  }

	  convertButton = (Button) findViewById(R.id.convert);
	  closeButton = (Button) findViewById(R.id.close);
	  clearButton = (Button) findViewById(R.id.clear);
	  
	  closeButton.setOnClickListener(this);
	  convertButton.setOnClickListener(this);
	  clearButton.setOnClickListener(this);
	  
	  mphInput = (EditText) findViewById(R.id.mph);
	  rpmInput = (EditText) findViewById(R.id.rpm);
	  diameterInput = (EditText) findViewById(R.id.diameter);
	  
	  // Tapping any input field falls through onClick to its last branch, which clears all three
	  // fields.
	  mphInput.setOnClickListener(this);
	  rpmInput.setOnClickListener(this);
	  diameterInput.setOnClickListener(this);
	  
	}
	
	@Override
	protected void onStart() {
	  super.onStart();
	}

}
