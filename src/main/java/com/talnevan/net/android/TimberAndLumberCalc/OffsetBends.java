/*
 * Converts an offset distance and a bend angle into a bend multiplier and a bend distance. The
 * multiplier is 1 / sin(angle), shown rounded to two decimals. The bend distance is the offset
 * times the unrounded multiplier, also rounded. onCreate wires the buttons to onClick, which
 * dispatches on the clicked view; saving, email and the ad go through inherited helpers.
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

public class OffsetBends extends BaseFragmentActivity implements View.OnClickListener {

	Button convertButton;
	Button saveButton;
	Button emailButton;
	Button closeButton;
	Button clearButton;

	EditText feetInput;
	EditText feetResult;

	EditText angleInput;
	EditText angleResult;

	/**
	 * Rounds to at most two decimals by formatting and parsing back; for example, 1.41421 gives
	 * 1.41. US symbols keep '.' as the separator so that Double.valueOf parses the text on any
	 * device locale. An infinite input formats as the infinity sign, which Double.valueOf rejects
	 * with NumberFormatException.
	 */
	double roundTwoDecimals(double d) 
	{
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
		symbols.setDecimalSeparator('.');
		DecimalFormat twoDForm = new DecimalFormat("#.##",symbols);
				
		return Double.valueOf(twoDForm.format(d));
	}
	
	
	@Override
	public void onClick(View v) {
	
		if(v == closeButton) {
			// go back to Main Screen
			finish();
		} else if(v == convertButton) {
			
			try {
				
				String feetInputVal = feetInput.getText().toString();				
				String angleInputVal = angleInput.getText().toString();
				
				// remove spaces and other characters if any from input
				feetInputVal = feetInputVal.trim();
				
				// distance in feet, 0 if nothing was entered
				double offsetFeet = 0;
				
				// A blank distance counts as 0, so only the multiplier is meaningful in that case.
				if (feetInputVal.equals("") || feetInputVal.equals(" ")) {
					offsetFeet = 0;
				} else {
					offsetFeet = Double.valueOf(feetInputVal);
				}
				
				if (angleInputVal.equals("")) {
					Toast.makeText(OffsetBends.this, "ERROR: Angle degrees value must be set!!", 
							Toast.LENGTH_LONG).show();
				} else {
					// Formula to find numerator
					// 1 / sin x degrees
					double angleDeg1 = Double.valueOf(angleInputVal);
					// Worked case: at 30 degrees, sin is 0.5 and the multiplier is 2.0, so an
					// offset of 10 yields 20.0. At 45 degrees, the multiplier 1.4142… shows as
					// 1.41, and 10 yields 14.14. An angle of 0 makes the multiplier infinite, and
					// rounding then throws into the catch below.
					double angleRad1 = angleDeg1 * (1 * Math.PI / 180);
					double num = 1 / Math.sin(angleRad1);
					
					// rounded multiplier for display
					double roundedNum = roundTwoDecimals(num);
					
					double bendDistance = offsetFeet;
					// Multiplies by the unrounded num, so the display rounding of the multiplier
					// does not carry into the distance.
					bendDistance = roundTwoDecimals(bendDistance * num);
					
					angleResult.setText(String.valueOf(roundedNum));
					feetResult.setText(String.valueOf(bendDistance));
				}								
			} catch (NumberFormatException ne) {
				Toast.makeText(OffsetBends.this, "ERROR: Invalid number format!", 
						Toast.LENGTH_LONG).show();
			}
			
		} else if(v == saveButton) {
			
			saveCalcResults();
			
		} else if(v == emailButton) {
			
			// Email feature start
			emailCalcResults();
			// Email feature end
			
		} else if(v == clearButton) {
			
			feetInput.setText("");
			feetResult.setText("");
			angleInput.setText("");
			angleResult.setText("");
			
		} else {
			
			// Any other view routed to this listener also clears all four fields.
			feetInput.setText("");
			feetResult.setText("");
			angleInput.setText("");
			angleResult.setText("");
		}		
	}

    @Override
	public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.offset_bends);

        if( AdConfig.adFree )
        	showAd();

        //Get references to our buttons        
        convertButton = (Button) findViewById(R.id.convert);
        
        // Email save button code
		// save button
        saveButton = (Button) findViewById(R.id.save); 
        saveButton.setOnClickListener(this);

        // email button
		emailButton = (Button) findViewById(R.id.email);
		emailButton.setOnClickListener(this);
				
        closeButton = (Button) findViewById(R.id.close);
        clearButton = (Button) findViewById(R.id.clear);

        // Attach listeners to buttons
        closeButton.setOnClickListener(this);
        convertButton.setOnClickListener(this);        
        clearButton.setOnClickListener(this);
        
        // Feet in EditText
        feetInput = (EditText)findViewById(R.id.feet1);
        
        // Angle
        angleInput = (EditText)findViewById(R.id.angle);
        
        // Cangle
        angleResult = (EditText)findViewById(R.id.cangle);
        
        // Feet Output
        feetResult = (EditText)findViewById(R.id.feet3);
        // Result fields are disabled so that only onClick fills them.
        feetResult.setEnabled(false);
        feetResult.setClickable(false);

        // cangle is not editable any more
        angleResult.setEnabled(false);
        angleResult.setClickable(false);
        
    }
    
    @Override
	protected void onStart() {
        super.onStart();
    }
}
