/*
 * Computes, from a diameter and a whole-number segment count, the angle each segment spans (180
 * divided by the count) and the tangent of that angle times the diameter, and shows both rounded
 * to four places in two read-only fields. onCreate binds the views and registers this activity as
 * the click listener for all four buttons. onClick then checks which button was pressed and either
 * runs the calculation, empties every field, or calls the inherited save and email helpers.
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

public class SegmentCalcMetric extends BaseFragmentActivity implements View.OnClickListener{
	
	
	Button convertButton, saveButton, emailButton, clearButton;
	EditText diameterField, angleField, segmentField, lengthField;
	
	
	/**
	 * Rounds to at most four decimals by formatting with US symbols and parsing the text back, so
	 * a device locale with a comma decimal separator cannot break the parse. For example,
	 * 57.73502691896258 formats as "57.735" and comes back as 57.735.
	 */
	double roundToFourPlaces(double d) {
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US); // Get the local decimal format
		otherSymbols.setDecimalSeparator('.'); // Set decimal separator to . because Double.valueOf() only understands .
		DecimalFormat df = new DecimalFormat("#.####",otherSymbols); // Create a format with a specific max number of decimal points
		return Double.valueOf(df.format(d)); // Format the number, then convert back to a double value
	}

	/**
	 * OnClick listener for our various buttons.
	 */
	@Override
	public void onClick(View v) {
		if (v == convertButton){
			try {
				String diameterString = diameterField.getText().toString();
		        String segmentString = segmentField.getText().toString();
		        double diameter = 0, angle = 0, segment = 0;  
		        long segmentNumber =0;
		        
		        diameterString = diameterString.trim();
	
		        // Both outputs are emptied before any parsing, so a failed parse leaves no stale
		        // result on screen.
		        angleField.setText("");
		        lengthField.setText("");
		        if ((diameterString.equals("") || diameterString.equals(" "))) {diameter = 0;} 
		        else
		        	diameter = Double.valueOf(diameterString);
		        
		        // The segment text is not trimmed. Long.valueOf accepts only plain whole numbers,
		        // so an entry such as "6.5" or " 6" throws and shows the error toast.
		        if ((segmentString.equals("") || segmentString.equals(" "))) {segmentNumber = 0;} 
		        else
		        	segmentNumber = Long.valueOf(segmentString);
		        
		        // A blank or zero count gives 180.0/0, which in double arithmetic is Infinity
		        // rather than an exception. Example: 6 segments gives 30 degrees.
		        segment = 180.0/segmentNumber;
			
		        // Continuing the example, tan(30°) is about 0.57735, so a diameter of 100 gives
		        // about 57.735. That value is written to lengthField, while the 30-degree value
		        // goes to angleField.
		        angle = Math.tan(Math.toRadians(segment))*diameter; 

		        String angleString = String.valueOf(roundToFourPlaces(angle));
		        lengthField.setText(angleString);
		        angleField.setText(String.valueOf(roundToFourPlaces(segment)));
		        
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
			diameterField.setText("");
			lengthField.setText("");
			angleField.setText("");
			segmentField.setText("");

		}
		else {  
			diameterField.setText("");
			lengthField.setText("");
			angleField.setText("");
			segmentField.setText("");

		}
	}
	
	
	@Override 
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.segmentcalcmetric);
		
		if (AdConfig.adFree) {
			showAd();
		}
		
		convertButton = (Button)findViewById(R.id.convert);
		saveButton = (Button)findViewById(R.id.save);
		saveButton.setOnClickListener(this);	
		emailButton = (Button)findViewById(R.id.email);
		emailButton.setOnClickListener(this);
		clearButton = (Button)findViewById(R.id.clear);
		convertButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);

		diameterField = (EditText)findViewById(R.id.diameter);
		angleField = (EditText)findViewById(R.id.angle);
		segmentField = (EditText)findViewById(R.id.segment);
		lengthField = (EditText)findViewById(R.id.length);

		// The two result fields are disabled and not clickable, so only the calculation writes to
		// them.
		angleField.setEnabled(false);
		angleField.setClickable(false);
		
		lengthField.setEnabled(false);
		lengthField.setClickable(false);
		

	}
	
	@Override
	protected void onStart() {
		super.onStart();
	}
		
}
