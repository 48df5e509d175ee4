/*
 * Turns a rectangle's two sides into an area and into squares of 100. Each side is a whole-unit
 * field plus a second field that is divided by 12 and added. onCreate binds the views and
 * registers this activity for every button. onClick validates the input, computes both results,
 * rounds each through roundToTwoDecimals and writes them out; save and email go to inherited
 * methods.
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

public class SidingSquare extends BaseFragmentActivity implements View.OnClickListener {
	Button convertButton;
	Button saveButton;
	Button emailButton;
	Button clearButton;
	
	EditText length;
	EditText width;
	EditText lengthIn;
	EditText widthIn;
	
	EditText squares;
	EditText squareFeet;
	
	/**
	 * Formats to at most two decimals with US symbols, so the separator is always '.', then parses
	 * the text back; this keeps Double.valueOf working whatever the device locale. Trailing zeros
	 * are dropped, so 2.10 comes back as 2.1.
	 */
	double roundToTwoDecimals(double d) {
		 DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		 otherSymbols.setDecimalSeparator('.');
		 DecimalFormat twoPlaces = new DecimalFormat("#.##", otherSymbols);
		 return Double.valueOf(twoPlaces.format(d));
	}
	
	@Override
	public void onClick(View v) {
		if (v == convertButton) {
			try {
				String lengthString = length.getText().toString();
				String widthString = width.getText().toString();
				String lengthInString = lengthIn.getText().toString();
				String widthInString = widthIn.getText().toString();

				double lengthDouble = 0;
				double widthDouble = 0;
				double lengthInDouble = 0;
				double widthInDouble = 0;				
				double squaresDouble = 0;
				double squareFeetDouble = 0;
				
			
				// A side needs only one of its two fields; the other may be blank and then counts
				// as zero.
				if (lengthString.equals("") && lengthInString.equals("")) {
					Toast.makeText(this, "Length value must be set!", Toast.LENGTH_LONG).show();
					return;
				} else if (widthString.equals("") && widthInString.equals("")) {
					Toast.makeText(this, "Width value must be set!", Toast.LENGTH_LONG).show();
					return;
				}
				// Only the empty string and a single space are skipped. Any other text goes to
				// Double.valueOf, which throws NumberFormatException for anything that is not a
				// number.
				if(!lengthInString.equals("") && !lengthInString.equals(" "))
					lengthInDouble = Double.valueOf(lengthInString);
				if(!widthInString.equals("") && !widthInString.equals(" "))
					widthInDouble = Double.valueOf(widthInString);
				if(!widthString.equals("") && !widthString.equals(" "))
					widthDouble = Double.valueOf(widthString);
				if(!lengthString.equals("") && !lengthString.equals(" "))
					lengthDouble = Double.valueOf(lengthString);

				// Example: length 10 with 6 in the inch field gives 10.5; with width 20 the area
				// is 210 and the squares 2.1.
				lengthDouble = lengthDouble + (lengthInDouble/12);
				widthDouble = widthDouble + (widthInDouble/12);
				
				squareFeetDouble = lengthDouble * widthDouble;

				// Squares come from the unrounded product, so each output is rounded on its own
				// rather than one being derived from the other's rounded value.
				squaresDouble = (lengthDouble*widthDouble)/100;
				squaresDouble = roundToTwoDecimals(squaresDouble);
				squareFeetDouble = roundToTwoDecimals(squareFeetDouble);

				squares.setText(String.valueOf(squaresDouble));
				squareFeet.setText(String.valueOf(squareFeetDouble));	
				
			} catch (NumberFormatException e) {
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
			}
		}
		else if (v == saveButton) {
			saveCalcResults();
		}
		else if (v == emailButton) {
			emailCalcResults();
		}
		else if (v == clearButton) {
			length.setText("");
			width.setText("");
			lengthIn.setText("");
			widthIn.setText("");
			squares.setText("");
			squareFeet.setText("");
		}
	}
    
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.siding_square);
        
        if(AdConfig.adFree == true)
        	showAd();
        
        convertButton = (Button) findViewById(R.id.convert);
        saveButton = (Button) findViewById(R.id.save);
        saveButton.setOnClickListener(this);
        emailButton = (Button) findViewById(R.id.email);
        emailButton.setOnClickListener(this);
        clearButton = (Button) findViewById(R.id.clear);

        convertButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        
        length = (EditText)findViewById(R.id.length);
        width = (EditText)findViewById(R.id.width);
        lengthIn = (EditText)findViewById(R.id.length_in);
        widthIn = (EditText)findViewById(R.id.width_in);
        
        
        squares = (EditText)findViewById(R.id.squares);
        squares.setEnabled(false);
        squares.setClickable(false);
        
        squareFeet = (EditText)findViewById(R.id.sqft);
        squareFeet.setEnabled(false);
        squareFeet.setClickable(false);
    }
	@Override
	protected void onStart() {
		super.onStart();
	}
}
