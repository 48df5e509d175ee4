/*
 * Works out the height a sine bar of given length must be raised to for an angle entered as
 * degrees, minutes and seconds: height = length × sin(angle). onCreate binds the views, disables
 * the height output and routes the three buttons to onClick. The convert path scales the angle
 * parts by one million and rounds them to whole numbers before converting to radians. This limits
 * the angle to six decimal places of a degree.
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

public class SineBar extends BaseFragmentActivity implements View.OnClickListener {
	Button convertButton;
	Button closeButton;
	Button clearButton;
	
	EditText degrees;
	EditText minutes;
	EditText seconds;
	EditText length;
	EditText height;
	
	/**
	 * Same format-and-parse round trip as the other screens: at most six decimals, '.' as
	 * separator, trailing zeros dropped.
	 */
	double roundToSixDecimals(double d) {
		 DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		 otherSymbols.setDecimalSeparator('.');
		 DecimalFormat sixPlaces = new DecimalFormat("#.######", otherSymbols);
		 return Double.valueOf(sixPlaces.format(d));
	}
	
	
	@Override
	public void onClick(View v) {
		if (v == closeButton) {
			finish();
		}
		else if (v == convertButton) {
			try {
				String degreesString = degrees.getText().toString();
				String minutesString = minutes.getText().toString();
				String secondsString = seconds.getText().toString();
				String lengthString = length.getText().toString();
				degreesString = degreesString.trim();
				minutesString = minutesString.trim();
				secondsString = secondsString.trim();				
				lengthString = lengthString.trim();
				
				double degreesDouble = 0, minutesDouble = 0, secondsDouble= 0, lengthDouble = 0;
				double heightDouble;
				long sign=1;
			
				// The inputs are already trimmed, so the single-space test never matches. Blank
				// parts count as zero, and a blank length gives a height of zero.
				if (!degreesString.equals("") && !degreesString.equals(" ")) {
					degreesDouble = Double.valueOf(degreesString);
				}
				if (!minutesString.equals("") && !minutesString.equals(" ")) {
					minutesDouble = Double.valueOf(minutesString);
				}
				if (!secondsString.equals("") && !secondsString.equals(" ")) {
					secondsDouble = Double.valueOf(secondsString);
				}
				if (!lengthString.equals("") && !lengthString.equals(" ")) {
					lengthDouble = Double.valueOf(lengthString);
				}
				
				// The check uses the parsed values, so a tiny nonzero angle passes here yet can
				// still round to zero below.
				if (degreesDouble == 0 && minutesDouble == 0 && secondsDouble == 0) {
					Toast.makeText(this, "Error: Angle value must be set!", Toast.LENGTH_LONG).show();
					return;
				}

				// Only the degrees part carries the sign. Minutes and seconds are taken as
				// absolute values and added to the magnitude, so -30 degrees 30 minutes means
				// -30.5 degrees.
				if (degreesDouble < 0) {
					sign = -1;
				}
				degreesDouble = Math.abs(Math.round(degreesDouble*1000000)); // scaled by 1000000 and
																	// rounded
				if (minutesDouble != 0) {
					// Minutes and seconds are rounded to six decimals and then scaled by one
					// million like the degrees, so all three parts share one integer scale before
					// they are summed.
					minutesDouble = Math.abs(Math.round(minutesDouble*1000000)/1000000.0);
					minutesDouble = Math.abs(Math.round(minutesDouble*1000000));
				}
				if (secondsDouble != 0) {
					secondsDouble = Math.abs(Math.round(secondsDouble*1000000)/1000000.0);
					secondsDouble = Math.abs(Math.round(secondsDouble*1000000));
				}
					
				double degrees_in_degrees = degreesDouble;
				double minutes_in_degrees = minutesDouble/60;
				double seconds_in_degrees = secondsDouble/3600;
				// Example: 30 degrees 30 minutes scales to 30,000,000 + 30,000,000/60 =
				// 30,500,000, which divides back to 30.5 degrees. With length 5 the height is 5 ×
				// sin(30.5°) = 2.537692.
				double total_in_degrees = sign * Math.round(degrees_in_degrees + minutes_in_degrees + seconds_in_degrees);
				double total_in_degrees_round = total_in_degrees/1000000;
				
				double angleInRadiansDouble = Math.toRadians(total_in_degrees_round);
				double sinOfTheAngle = Math.sin(angleInRadiansDouble);
				heightDouble = lengthDouble * sinOfTheAngle;

				heightDouble = roundToSixDecimals(heightDouble);				
				
				
				height.setText(String.valueOf(heightDouble));
			} 
			
			catch (NumberFormatException e) {
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
			} 
		} 
		else if (v == clearButton) {
			degrees.setText("");
			minutes.setText("");
			seconds.setText("");
			length.setText("");
			height.setText("");
		}
		else {
			degrees.setText("");
			minutes.setText("");
			seconds.setText("");
			length.setText("");
			height.setText("");
		}
	}
    
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sinebar);
        
        if(AdConfig.adFree == true)
        	showAd();
        
        convertButton = (Button) findViewById(R.id.convert);
        closeButton = (Button) findViewById(R.id.close);
        clearButton = (Button) findViewById(R.id.clear);

        closeButton.setOnClickListener(this);
        convertButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        
        degrees = (EditText)findViewById(R.id.deg);
        minutes = (EditText)findViewById(R.id.min);
        seconds = (EditText)findViewById(R.id.sec);
        length = (EditText)findViewById(R.id.len);
        height = (EditText)findViewById(R.id.height);
 
        height.setEnabled(false);
        height.setClickable(false);
    }
	
	@Override
	protected void onStart() {
		super.onStart();
	}
}
