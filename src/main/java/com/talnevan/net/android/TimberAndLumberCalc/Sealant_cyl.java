/*
 * Works out how much sealant a cylindrical bead of given diameter and length needs, in gallons and
 * seven other amounts, and can add several beads into running totals. Convert and Close share one
 * calculation: each result is rounded, added to its total, and the totals are rounded again and
 * displayed. Close keeps the totals, appends the page to savedReport when AdConfig.adFree is
 * false, and clears the inputs for the next bead. Convert shows the totals, zeroes them and
 * disables Close, while Clear resets fields, totals, Close and the report; Save and Email pass
 * savedReport to the inherited V2 methods.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Sealant_cyl extends BaseFragmentActivity implements View.OnClickListener{

	Button convertButton;
	Button saveButton;
	Button emailButton;
	Button closeButton;
	Button clearButton;
	
	EditText diameterField;
	EditText lengthField;
	EditText gallonsField;
	EditText cartridgesField;
	EditText pails2Field;
	EditText pails5Field;
	EditText sausageField;
	EditText gallon15Field;
	EditText qtField;
	EditText g55Field;
	
	/**
	 * Text gathered by Close presses. It starts empty in onCreate and is emptied by Clear.
	 */
	String savedReport;
	
	double diameterValue=0.0;
	double lengthValue=0.0;
	
	/**
	 * Running totals, one per result field. They carry over between Close presses and are zeroed
	 * by Convert and by Clear.
	 */
	double gallonsValue=0.0;
	double cartridgesValue=0.0;
	
	double pails2Value=0.0;
	double pails5Value=0.0;
	
	double sausageValue=0.0;
	double gallon15Value=0.0;
	
	double qtValue=0.0;
	double g55Value=0.0;
	
	/**
	 * Rounds to at most two decimals through a US-symbol #.## format, so the text parses back with
	 * Double.valueOf in any locale. It is applied both to each bead's results and to the totals.
	 */
	double roundToTwoDecimals(double value) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setDecimalSeparator('.');
        DecimalFormat p1_dfInch = new DecimalFormat("#.##",symbols);
		return Double.valueOf(p1_dfInch.format(value));
    }
	

	
	public void onClick(View v) {
		// Close does not end this screen. It runs the same calculation as Convert and then adds to
		// the report instead of resetting the totals.
		if ((v == convertButton) || (v == closeButton)) {
			try {
				String diameterFld, lengthFld;
				String diameter="", length="";
				double gallons=0.0;
				double cartridges=0.0;				
				double pails2=0.0;
				double pails5=0.0;
				double sausage=0.0;
				double gallon15=0.0;
				double qt=0.0;
				double g55=0.0;
				
				diameterFld = diameterField.getText().toString();
				lengthFld = lengthField.getText().toString();			
 
	            // Empty inputs stop the press before any total or field changes.
	            if(diameterFld.equals("")) {
                    Toast.makeText(this,"Diameter value must be set!",
            			     Toast.LENGTH_LONG).show();
	 			    return;
	            } else if (lengthFld.equals("")) {
                    Toast.makeText(this,"Linear inches value must be set!",
        	 			     Toast.LENGTH_LONG).show();
        	 			return;
	            }
				diameterValue = Double.valueOf(diameterFld.trim());
				lengthValue = Double.valueOf(lengthFld.trim());
				
				// Radius squared times 3.14 times length, scaled by 0.00433. Example: diameter 0.5
				// and length 100 give 0.0625 x 3.14 x 100 x 0.00433 = 0.08497625, which is added
				// to the total as 0.08.
				gallons = (diameterValue/2)*(diameterValue/2)*3.14*lengthValue*0.00433;
				gallonsValue += roundToTwoDecimals(gallons);
				// Each derived amount uses the unrounded gallons, not the rounded total. With the
				// example, cartridges are 0.08497625 x 128 / 10.3 = 1.056, added as 1.06, and
				// quarts are 0.3399, added as 0.34.
				cartridges = ((gallons*128)/10.3);
				cartridgesValue += roundToTwoDecimals(cartridges);
				pails2 = gallons/2;
				pails2Value += roundToTwoDecimals(pails2);
				pails5 = gallons/5;
				pails5Value += roundToTwoDecimals(pails5);
				sausage = (gallons*128)/20;
				sausageValue += roundToTwoDecimals(sausage);
				gallon15 = gallons/1.5;
				gallon15Value += roundToTwoDecimals(gallon15);
				qt = gallons*4;
				qtValue += roundToTwoDecimals(qt);
				g55 = gallons/55;
				g55Value += roundToTwoDecimals(g55);
				
				// Totals are rounded again after the additions, so a floating-point sum such as
				// 0.1 + 0.2 shows as 0.3 rather than 0.30000000000000004.
				gallonsValue = roundToTwoDecimals(gallonsValue);
				cartridgesValue = roundToTwoDecimals(cartridgesValue);
				pails2Value = roundToTwoDecimals(pails2Value);
				pails5Value = roundToTwoDecimals(pails5Value);
				sausageValue = roundToTwoDecimals(sausageValue);
				gallon15Value = roundToTwoDecimals(gallon15Value);
				qtValue = roundToTwoDecimals(qtValue);
				g55Value = roundToTwoDecimals(g55Value);
				
				// Inputs are written back in Double.toString form, so 2 becomes 2.0.
				diameter = Double.toString(diameterValue);  
				length = Double.toString(lengthValue);  
				diameterField.setText(diameter);
				lengthField.setText(length);
				gallonsField.setText(Double.toString(gallonsValue));
				cartridgesField.setText(Double.toString(cartridgesValue));
				pails2Field.setText(Double.toString(pails2Value));
				pails5Field.setText(Double.toString(pails5Value));
				sausageField.setText(Double.toString(sausageValue));
				gallon15Field.setText(Double.toString(gallon15Value));
				qtField.setText(Double.toString(qtValue));
				g55Field.setText(Double.toString(g55Value));
				
				// Every result field already has its new text before the page is passed on, and
				// the inputs are cleared only afterwards. The appended text therefore reflects
				// this bead.
				if (v == closeButton) {
				    if (!AdConfig.adFree) {
    					savedReport += getCalculatedData((ViewGroup) findViewById(android.R.id.content).getRootView()); // add last page to email report
				    }
					diameterField.setText("");
					lengthField.setText("");
				} else if (v==convertButton) {
					// Convert shows the totals once and then starts over. Close stays disabled
					// until Clear turns it back on, so after a Convert each further Convert shows
					// a single bead.
					gallonsValue=0.0;
					cartridgesValue=0.0;				
					pails2Value=0.0;
					pails5Value=0.0;
					sausageValue=0.0;
					gallon15Value=0.0;
					qtValue=0.0;
					g55Value=0.0;             	
					closeButton.setEnabled(false);
					closeButton.setTextColor(Color.GRAY);
				}
			
				
			} catch (NumberFormatException e) {
	            // Parsing happens before any total changes, so a bad number leaves the totals as
	            // they were.
	            Toast.makeText(this,"ERROR: Invalid number format!",
	 			     Toast.LENGTH_LONG).show();
	 			return;
			}
		} else if (v == saveButton) {
			saveCalcResultsV2(savedReport);
		} else if (v == emailButton) {
			emailCalcResultsV2(savedReport);
		} else if (v == clearButton) {
			diameterField.setText("");
			lengthField.setText("");
			gallonsField.setText("");
			cartridgesField.setText("");
			pails2Field.setText("");
			pails5Field.setText("");
			sausageField.setText("");
			gallon15Field.setText("");
			qtField.setText("");
			g55Field.setText("");
			// clear button (unlike close) zeros sums
			gallonsValue=0.0;
			cartridgesValue=0.0;				
			pails2Value=0.0;
			pails5Value=0.0;
			sausageValue=0.0;
			gallon15Value=0.0;
			qtValue=0.0;
			g55Value=0.0;

			// clear the close report
			closeButton.setEnabled(true); // reenable this in case disabled following report close
			closeButton.setTextColor(Color.GREEN); // reset color now that enabled			
			// With the report emptied, a later Save or Email starts from nothing.
			savedReport = "";
		} 
	}	



    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sealant_cyl);
		if (AdConfig.adFree) { showAd(); } // Ad Code	
		
		// The report must start as an empty string. Without it, the first append would begin with
		// the text null.
		savedReport = "";
		
		convertButton = (Button)findViewById(R.id.convert);
		saveButton = (Button)findViewById(R.id.save);
		saveButton.setOnClickListener(this);
		emailButton = (Button)findViewById(R.id.email);
		emailButton.setOnClickListener(this);
		closeButton = (Button)findViewById(R.id.close);
		
		clearButton = (Button)findViewById(R.id.clear);
		closeButton.setOnClickListener(this);
		convertButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		diameterField = (EditText) findViewById(R.id.diameter);
		lengthField = (EditText) findViewById(R.id.length);
		gallonsField = (EditText) findViewById(R.id.gallons);
		cartridgesField = (EditText) findViewById(R.id.cartridges_oz);
		pails2Field = (EditText) findViewById(R.id.pails_2);
		pails5Field = (EditText) findViewById(R.id.pails_5);
		sausageField = (EditText) findViewById(R.id.sausage);
		gallon15Field = (EditText) findViewById(R.id.gallon_15);
		qtField = (EditText) findViewById(R.id.qt);
		g55Field = (EditText) findViewById(R.id.g55);
		// These result fields are made non-editable so that only onClick writes them.
		gallonsField.setEnabled(false);
		gallonsField.setClickable(false);
		cartridgesField.setEnabled(false);
		cartridgesField.setClickable(false);
		pails2Field.setEnabled(false);
		pails2Field.setClickable(false);
		pails5Field.setEnabled(false);
		pails5Field.setClickable(false);
		sausageField.setEnabled(false);
		sausageField.setClickable(false);
		gallon15Field.setEnabled(false);
		gallon15Field.setClickable(false);
		qtField.setEnabled(false);
		qtField.setClickable(false);

    }
	
    @Override
	protected void onStart() {
		super.onStart();
	}
}
