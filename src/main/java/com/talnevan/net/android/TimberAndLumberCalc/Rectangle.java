/*
 * Solves a rectangle from two known measurements, width or length plus one other, read from five
 * text fields. onClick parses each non-blank field into a member double and a set flag, then picks
 * one pairing. It computes the missing values from the Pythagorean relation, 2w+2l and w*l, rounds
 * each with roundTo2Decimals and writes them back, leaving the entered fields untouched. Width
 * takes priority over length, and within each the first set field in the order length, diagonal,
 * perimeter, area is used. The remaining buttons close the screen, clear the fields or hand off to
 * the inherited save and email methods.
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

/**
 * Click listener for its five buttons; onClick tells them apart by reference.
 */
public class Rectangle extends BaseFragmentActivity implements View.OnClickListener {
	
	Button convertButton;
	Button saveButton;
	Button emailButton;
	Button closeButton;
	Button clearButton;
	
	EditText widthField;
	EditText lengthField;
	EditText diagonalField; 
	EditText perimeterField;
	EditText areaField;
	
	/**
	 * These hold the last parsed or computed numbers and survive between clicks; only the set
	 * flags inside onClick are rebuilt on each click.
	 */
	double lengthValue = 0;
	double widthValue = 0;
	double diagonalValue = 0;
	double perimeterValue = 0;
	double areaValue = 0;
	
	/**
	 * Rounds by formatting with "#.##" and parsing the text back. US symbols force '.' as the
	 * separator, so Double.valueOf can read the text even where the locale uses a comma. For
	 * example, 5.656854 becomes "5.66" and then 5.66, while 12.0 becomes "12" and then 12.0.
	 */
	double roundTo2Decimals(double val) {
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');
		DecimalFormat df = new DecimalFormat("#.##",otherSymbols);
		return Double.valueOf(df.format(val));
	}

	@Override
	public void onClick(View v) {
		if(v == closeButton) {
			finish();
			return;
		}
		if(v == convertButton) {
			
			// Once a calculation has filled every field, the next click sees both width and length
			// set and recomputes from them, so to solve from another pair the fields no longer
			// wanted must be cleared first.
			String widthStr = widthField.getText().toString();
			String lengthStr = lengthField.getText().toString();
			String diagonalStr = diagonalField.getText().toString(); 
			String perimeterStr = perimeterField.getText().toString();
			String areaStr = areaField.getText().toString();
			
			// Empty or blank fields count as not set. Text that is not a number shows an
			// error message and nothing is calculated.
			widthStr = widthStr.trim();
			lengthStr = lengthStr.trim();
			diagonalStr = diagonalStr.trim();
			perimeterStr = perimeterStr.trim();
			areaStr = areaStr.trim();
			
			boolean widthSet = false;
			boolean lengthSet = false;
			boolean diagonalSet = false;
			boolean perimeterSet = false;
			boolean areaSet = false;
			
			// If a later field fails to parse, the member values of earlier fields are already
			// overwritten, but the method returns before any result is written.
			try {
			if(!widthStr.equals("") && !widthStr.equals(" ")) {
				widthValue = Double.valueOf(widthStr);
				widthSet = true;
			}
			if(!lengthStr.equals("") && !lengthStr.equals(" ")) {
				lengthValue = Double.valueOf(lengthStr);
				lengthSet = true;
			}
			if(!diagonalStr.equals("") && !diagonalStr.equals(" ")) {
				diagonalValue = Double.valueOf(diagonalStr);
				diagonalSet = true;
			}
			if(!perimeterStr.equals("") && !perimeterStr.equals(" ")) {
				perimeterValue = Double.valueOf(perimeterStr);
				perimeterSet = true;
			}
			if(!areaStr.equals("") && !areaStr.equals(" ")) {
				areaValue = Double.valueOf(areaStr);
				areaSet = true;
			}
			} catch (NumberFormatException e) {
				Toast.makeText(this, "ERROR: Invalid number format!",Toast.LENGTH_LONG).show();
				return;
			}
			
			if(widthSet == true) {
				if(lengthSet == true) { //width and length present, calculate others
					// Example: width 3 and length 4 give diagonal sqrt(25) = 5.0, perimeter 14.0
					// and area 12.0.
					double dtemp = (widthValue*widthValue) + (lengthValue*lengthValue);
					diagonalValue = Math.sqrt(dtemp);
					perimeterValue = widthValue*2 + lengthValue*2;
					areaValue = widthValue*lengthValue;
					diagonalValue = roundTo2Decimals(diagonalValue);
					perimeterValue = roundTo2Decimals(perimeterValue);
					areaValue = roundTo2Decimals(areaValue);
					diagonalField.setText(Double.toString(diagonalValue));
					perimeterField.setText(Double.toString(perimeterValue));
					areaField.setText(Double.toString(areaValue));
					
				}
				else if(diagonalSet == true) { //width and diagonal present, calculate others
					// The diagonal must be at least the width for this root to be real; width 3
					// and diagonal 5 give a difference of 16 and a length of 4.
					double dtemp = (diagonalValue*diagonalValue) - (widthValue*widthValue);
					lengthValue = Math.sqrt(dtemp);
					// Area and perimeter use the unrounded length, and each result is rounded only
					// afterwards, so none of them carries the length's rounding.
					areaValue = widthValue*lengthValue;
					perimeterValue = widthValue*2 + lengthValue*2;
					lengthValue = roundTo2Decimals(lengthValue);
					perimeterValue = roundTo2Decimals(perimeterValue);
					areaValue = roundTo2Decimals(areaValue);
					lengthField.setText(Double.toString(lengthValue));
					perimeterField.setText(Double.toString(perimeterValue));
					areaField.setText(Double.toString(areaValue));
				}
				else if(perimeterSet == true) { //width & perimeter set, calculate length diagonal and area
					// Half the perimeter minus the width is the length: perimeter 14 and width 3
					// give (14 - 6) / 2 = 4.
					double dtemp = (perimeterValue - (widthValue*2))/2;
					lengthValue = dtemp;
					areaValue = widthValue*lengthValue;
					double dd = (widthValue*widthValue) + (lengthValue*lengthValue);
					diagonalValue = Math.sqrt(dd);
					lengthValue = roundTo2Decimals(lengthValue);
					diagonalValue = roundTo2Decimals(diagonalValue);
					areaValue = roundTo2Decimals(areaValue);
					lengthField.setText(Double.toString(lengthValue));
					diagonalField.setText(Double.toString(diagonalValue));
					areaField.setText(Double.toString(areaValue));
				}
				else if(areaSet == true) { //width & area present, calculate rest
					// Area 12 and width 3 give length 4; a width of zero makes this double
					// division yield an infinite or NaN length rather than an exception.
					lengthValue = areaValue/widthValue;
					perimeterValue = widthValue*2 + lengthValue*2;
					double dtemp = (widthValue*widthValue) + (lengthValue*lengthValue);
					diagonalValue = Math.sqrt(dtemp);
					lengthValue = roundTo2Decimals(lengthValue);
					diagonalValue = roundTo2Decimals(diagonalValue);
					perimeterValue = roundTo2Decimals(perimeterValue);
					lengthField.setText(Double.toString(lengthValue));
					diagonalField.setText(Double.toString(diagonalValue));
					perimeterField.setText(Double.toString(perimeterValue));
				}
				else {
					Toast.makeText(this, "ERROR: Atleast one another value must be set!!",Toast.LENGTH_LONG).show();;
				}
			}
			else if(lengthSet == true) { //width not set, length set, calculate others
				if(widthSet == true) { //width and length present, calculate others
					double dtemp = (widthValue*widthValue) + (lengthValue*lengthValue);
					diagonalValue = Math.sqrt(dtemp);
					perimeterValue = widthValue*2 + lengthValue*2;
					areaValue = widthValue*lengthValue;
					diagonalValue = roundTo2Decimals(diagonalValue);
					perimeterValue = roundTo2Decimals(perimeterValue);
					areaValue = roundTo2Decimals(areaValue);
					diagonalField.setText(Double.toString(diagonalValue));
					perimeterField.setText(Double.toString(perimeterValue));
					areaField.setText(Double.toString(areaValue));
				}
				else if(diagonalSet == true) { //length and diagonal present, calculate width etc
					// Same relations as the width branch with the roles swapped: length 4 and
					// diagonal 5 give width 3.
					double dtemp = (diagonalValue*diagonalValue) - (lengthValue*lengthValue);
					widthValue = Math.sqrt(dtemp);
					areaValue = widthValue*lengthValue;
					perimeterValue = widthValue*2 + lengthValue*2;
					widthValue = roundTo2Decimals(widthValue);
					perimeterValue = roundTo2Decimals(perimeterValue);
					areaValue = roundTo2Decimals(areaValue);
					widthField.setText(Double.toString(widthValue));
					perimeterField.setText(Double.toString(perimeterValue));
					areaField.setText(Double.toString(areaValue));
				}
				else if(perimeterSet == true) { //length and perimeter are set
					// Perimeter 14 and length 4 give width (14 - 8) / 2 = 3.
					double dtemp = (perimeterValue - (lengthValue*2))/2;
					widthValue = dtemp;
					areaValue = widthValue*lengthValue;
					double dd = (widthValue*widthValue) + (lengthValue*lengthValue);
					diagonalValue = Math.sqrt(dd);
					widthValue = roundTo2Decimals(widthValue);
					diagonalValue = roundTo2Decimals(diagonalValue);
					areaValue = roundTo2Decimals(areaValue);
					widthField.setText(Double.toString(widthValue));
					diagonalField.setText(Double.toString(diagonalValue));
					areaField.setText(Double.toString(areaValue));
				}
				else if(areaSet == true) { //length and area are set
					widthValue = areaValue/lengthValue;
					perimeterValue = widthValue*2 + lengthValue*2;
					double dtemp = (widthValue*widthValue) + (lengthValue*lengthValue);
					diagonalValue = Math.sqrt(dtemp);
					widthValue = roundTo2Decimals(widthValue);
					diagonalValue = roundTo2Decimals(diagonalValue);
					perimeterValue = roundTo2Decimals(perimeterValue);
					widthField.setText(Double.toString(widthValue));
					diagonalField.setText(Double.toString(diagonalValue));
					perimeterField.setText(Double.toString(perimeterValue));
				}
				else {
					Toast.makeText(this, "ERROR: Atleast one another value must be set!!",Toast.LENGTH_LONG).show();;
				}
			}
			else {
				// Reached when neither width nor length was entered, whatever the other fields
				// hold.
				Toast.makeText(this, "ERROR: Atleast Width or Length value must be set!!",Toast.LENGTH_LONG).show();;
			}
			return;
		}
		if(v == saveButton) {
			saveCalcResults();
			return;
		}
		if(v == emailButton) {
			emailCalcResults();
			return;
		}
		// Clearing only empties the text; the member values keep their last numbers until the next
		// successful parse overwrites them.
		if(v == clearButton) {
			widthField.setText("");
			lengthField.setText("");
			diagonalField.setText("");
			perimeterField.setText("");
			areaField.setText("");
		}
		else { // any other view also clears the fields
			widthField.setText("");
			lengthField.setText("");
			diagonalField.setText("");
			perimeterField.setText("");
			areaField.setText("");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.noad_rectangle);
		if(AdConfig.adFree) showAd();
		
		// All five buttons share this activity as listener, while the fields get none, so only
		// button clicks reach onClick.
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
		
		widthField = (EditText) findViewById(R.id.width);
		lengthField = (EditText) findViewById(R.id.length);
		diagonalField = (EditText) findViewById(R.id.diagonal); 
		perimeterField = (EditText) findViewById(R.id.perimeter);
		areaField = (EditText) findViewById(R.id.area);
	}
	
	
	@Override
	protected void onStart() {
		super.onStart();
	}

}
