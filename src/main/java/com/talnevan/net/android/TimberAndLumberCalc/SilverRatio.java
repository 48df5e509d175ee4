/*
 * Completes a rectangle in the silver ratio: given one side, it fills in the other by dividing or
 * multiplying by the ratio field. onCreate binds the views and routes every button to onClick.
 * Convert writes its result back into the other input field, close finishes the activity, and save
 * and email use inherited methods.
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

public class SilverRatio extends BaseFragmentActivity implements View.OnClickListener {
	Button convertButton;
	Button saveButton;
	Button emailButton;
	Button closeButton;
	Button clearButton;
	
	EditText length;
	EditText width;
	// 1 + √2 to ten decimals; GoldenRatio sets φ instead.
	double ratio = 2.4142135623;
	
	 /**
	  * Rounds to at most six decimals by formatting with US symbols and parsing back, so the
	  * decimal separator is always '.'. Trailing zeros are dropped.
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
				String lengthString = length.getText().toString();
				String widthString = width.getText().toString();

				double lengthDouble = 0, widthDouble = 0;
				double silverLengthDouble, silverWidthDouble;
				
				if (!lengthString.equals("")) {
					lengthDouble = Double.valueOf(lengthString);
				}
				if (!widthString.equals("")) {
					widthDouble = Double.valueOf(widthString);
				}

				// Length wins when both fields are set, and the width field is overwritten.
				// Example: length 10 gives 10 / 2.4142135623 = 4.142136 after rounding; width 2
				// alone gives a length of 4.828427.
				if (lengthDouble != 0) {
					silverWidthDouble = lengthDouble/ratio;
					silverWidthDouble = roundToSixDecimals(silverWidthDouble);
					width.setText(String.valueOf(silverWidthDouble));
					return;
				}
				else if (widthDouble != 0) {
					silverLengthDouble = widthDouble*ratio;
					silverLengthDouble = roundToSixDecimals(silverLengthDouble);
					length.setText(String.valueOf(silverLengthDouble));
					return;
				}
				else  {
					// Reached when both fields are blank or parse to zero.
					Toast.makeText(this, "ERROR: Atleast one value must be set!", Toast.LENGTH_LONG).show();
				}
			} 
			
			catch (NumberFormatException e) {
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
			} 
		} else if (v == saveButton) {
			saveCalcResults();
		}
		else if (v == emailButton) {
			emailCalcResults();
		}
		else if (v == clearButton) {
			length.setText("");
			width.setText("");
		} else {
			length.setText("");
			width.setText("");
		}
		
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.silver_ratio);
        
        if(AdConfig.adFree == true)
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
        
        length = (EditText)findViewById(R.id.length);
        width = (EditText)findViewById(R.id.width);
    }
	
	@Override
	protected void onStart() {
		super.onStart();
	}
}
