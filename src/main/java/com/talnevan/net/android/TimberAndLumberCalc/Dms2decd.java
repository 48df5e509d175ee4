/*
 * Converts angles both ways between degrees-minutes-seconds and decimal degrees. On convert, if
 * degrees, minutes and seconds are all zero or empty, the decimal-degrees entry is split into DMS.
 * Otherwise the DMS entries are combined into decimal degrees, and any decimal value already
 * entered is ignored and overwritten. Values are scaled by a million and rounded so that six
 * decimal places of a degree are kept.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

//This activity converts between Types of angle measurements.
public class Dms2decd extends BaseFragmentActivity implements View.OnClickListener{

	Button convertButton;
	Button closeButton;
	Button clearButton;
	
	EditText degreesField;
	EditText minutesField;
	EditText secondsField;
	EditText decimalDegreesField;
	
	public void onClick(View v) {
		if (v == closeButton) {
			finish();
		} 
		else if (v == convertButton) {
			try {

				String degreesValue	 = degreesField.getText().toString();
				String minutesValue= minutesField.getText().toString();
				String secondsValue	 = secondsField.getText().toString();
				String decimalDegreesValue	 = decimalDegreesField.getText().toString();

				degreesValue= degreesValue.trim();
				minutesValue = minutesValue.trim();
				secondsValue =secondsValue.trim();
				decimalDegreesValue=decimalDegreesValue.trim();
					
				double degrees = 0.0;
				double minutes = 0.0;
				double seconds = 0.0;
			
				double decimalDegreesFactorized = 0.0;
				
				// A blank field counts as zero, so which fields are zero decides the direction of
				// the conversion.
				if (!degreesValue.equals("") && !degreesValue.equals(" "))
					degrees = Double.valueOf(degreesValue);
				if (!minutesValue.equals("") && !minutesValue.equals(" "))
					minutes = Double.valueOf(minutesValue);
				if (!secondsValue.equals("") && !secondsValue.equals(" ")) 
					seconds = Double.valueOf(secondsValue);
				if (!decimalDegreesValue.equals("") && !decimalDegreesValue.equals(" ")) 
					decimalDegreesFactorized = Double.valueOf(decimalDegreesValue);
	  
				if ((degrees == 0.0) && (minutes == 0.0) && (seconds == 0.0)) {
				  if (decimalDegreesFactorized != 0.0) {
					  long signMultiplier=1; //sign is useful when negative decimal degress are converted to DMS form.
					  if (decimalDegreesFactorized < 0.0) {
						signMultiplier=-1;
					  }
					  double decimalDegrees=0.0;
					  // Rounding the scaled value keeps six decimals of a degree. For -12.5 the
					  // scaled magnitude is 12500000, giving -12 degrees once the sign is
					  // reapplied.
					  decimalDegrees=Math.abs(Math.round(decimalDegreesFactorized*1000000.0)); // value scaled by a million
					  degrees=signMultiplier*Math.floor(decimalDegrees/1000000);
					  // Minutes are the floor of the fractional degrees times 60, so a fraction of
					  // 0.5 gives 30.0.
					  minutes=Math.floor((decimalDegrees/1000000-Math.floor(decimalDegrees/1000000))*60.0);
					  // Seconds are the leftover fraction of a minute, cut to five decimals and
					  // then multiplied by 60. For 12.5 the leftover is 0, so seconds show 0.0.
					  seconds=Math.floor(((decimalDegrees/1000000-Math.floor(decimalDegrees/1000000))*60.0-Math.floor((decimalDegrees/1000000-Math.floor(decimalDegrees/1000000))*60.0))*100000.0)*60.0/100000.0;          
					  
					  degreesField.setText(String.valueOf(degrees));
					  minutesField.setText(String.valueOf(minutes));
					  secondsField.setText(String.valueOf(seconds));
				  } else
						Toast.makeText(Dms2decd.this,
						"Error: Atleast one unit value must be set for conversion!", Toast.LENGTH_LONG)
						.show();

				} else {
					// Only the degrees carry a sign; minutes and seconds are used as magnitudes,
					// so -12 30 0 gives -12.5.
					long signMultiplier=1; // the sign of the degrees is applied to the result
					if (degrees < 0.0) {
						signMultiplier=-1;
					}
					double decimalDegrees=0.0;
					// All three parts are scaled by a million so their sum can be rounded once to
					// six decimals of a degree.
					decimalDegrees=Math.abs(Math.round(degrees*1000000.0)); // value scaled by a million
					double scaledMinutes=minutes;
					if (minutes!=0.0) 
						scaledMinutes=Math.abs(Math.round(Math.abs(Math.round(minutes*1000000.0)/1000000.0)*1000000.0));
					double scaledSeconds=seconds;
					if (seconds!=0.0)
						scaledSeconds=Math.abs(Math.round(Math.abs(Math.round(seconds*1000000.0)/1000000.0)*1000000.0));
					
					// converting minutes and seconds to degrees, then scaling back
					decimalDegrees=Math.round(scaledSeconds/3600.0+(scaledMinutes/60.0+decimalDegrees))*signMultiplier/1000000.0;
					decimalDegreesField.setText(String.valueOf(decimalDegrees));
				}
			}
			catch (NumberFormatException nfe) {
						Toast.makeText(Dms2decd.this,
							"ERROR: Invalid number format!", Toast.LENGTH_LONG)
							.show();
			}
		} else if (v == clearButton) {
			degreesField.setText("");
			minutesField.setText("");
			secondsField.setText("");
			decimalDegreesField.setText("");
		} else {
			degreesField.setText("");
			minutesField.setText("");
			secondsField.setText("");
			decimalDegreesField.setText("");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dms2decd);
        if (AdConfig.adFree){
		  showAd();
		}
    
		convertButton = (Button) findViewById(R.id.convert);

		closeButton = (Button) findViewById(R.id.close);	

		clearButton = (Button) findViewById(R.id.clear);
		
		closeButton.setOnClickListener(this);

		convertButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		
		degreesField = (EditText) findViewById(R.id.deg);
		minutesField = (EditText) findViewById(R.id.min);
		secondsField=(EditText) findViewById(R.id.sec);
		decimalDegreesField=(EditText) findViewById(R.id.ddeg);
	}

	@Override
	protected void onStart(){
		super.onStart();
	}


	
}
