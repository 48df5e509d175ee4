/*
 * Computes a rafter length in feet and inches from a pitch and a run, each entered as feet plus
 * inches. onCreate binds the fields, disables the two result fields and registers this activity
 * for every button. On convert, onClick parses the four inputs, treating empty ones as zero, and
 * converts inches to feet. It multiplies the run by the pitch to get the rise, takes the
 * hypotenuse and splits it into whole feet and rounded inches. Close finishes the activity, clear
 * empties all six fields, and save and email call the base class.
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

public class RafterLen_PitchRun extends BaseFragmentActivity implements View.OnClickListener {

	Button convertButton;
	Button saveButton;
	Button emailButton;
	Button closeButton;
	Button clearButton;
	EditText pitchFeetField;
	EditText pitchInchesField;
	EditText runFeetField;
	EditText runInchesField;
	EditText rafterFeetField;
	EditText rafterInchesField;

	
	/**
	 * Keeps at most four decimals and parses the text back, using US symbols so the separator is a
	 * dot, for example 4.99691 becomes 4.9969.
	 */
	double round(double val) {
		DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);
		dfs.setDecimalSeparator('.');

		DecimalFormat df = new DecimalFormat("#.####", dfs); // for limiting
																// the length
																// to 4 decimal
																// places
		return Double.valueOf(df.format(val));
	}

	public void onClick(View v) {
		
		if (v == closeButton) {
			finish();
			return;
		}


		 else if (v == convertButton) {
		 try{
		// Retrieve values
		String field1 = pitchFeetField.getText().toString();
		String field2 = pitchInchesField.getText().toString();
		String field3 = runFeetField.getText().toString();
		String field4 = runInchesField.getText().toString();

		field1 = field1.trim();
		field2 = field2.trim();
		field3 = field3.trim();
		field4 = field4.trim();
		
		//clear result fields
		rafterInchesField.setText("");
		rafterFeetField.setText("");

		// Because both results were cleared before parsing, a parse failure leaves them empty
		// beside the toast.
		double pFt, pIn, rFt, rIn;
		double resFt, resIn;
		
		// An empty input counts as zero, so leaving out the inches part just means whole feet.
		if(field1.equals("")||field1.equals(" "))
			pFt = 0.0;
		else
			pFt = Double.valueOf(field1);
		
		if(field2.equals("")||field2.equals(" "))
			pIn = 0.0;
		else
			pIn = Double.valueOf(field2);
		
		if(field3.equals("")||field3.equals(" "))
			rFt = 0.0;
		else
			rFt = Double.valueOf(field3);
		
		if(field4.equals("")||field4.equals(" "))
			rIn = 0.0;
		else
			rIn = Double.valueOf(field4);
		//Rafter length from the run and the pitch
		double runEqv = rFt + (rIn/12);
		// Here runEqv holds the run and riseEqv the rise (run × pitch). For example, run 12 ft 0 in
		// with pitch 0 ft 6 in (0.5) gives a rise of 6.
		double riseEqv = runEqv * (pFt + (pIn/12));
		// In the example the length is sqrt(36 + 144) = sqrt(180) ≈ 13.4164. A zero or empty pitch
		// makes the rise 0, so the length simply equals the run and no error occurs.
		double result = Math.sqrt((riseEqv * riseEqv) + (runEqv * runEqv)); 
		//results
		resFt = (long)result;
		double temp = resFt;  //to retain the integer part of feet
		// The cast dropped the fraction, so 13.4164 gives 13 feet and 0.4164 × 12 ≈ 4.9969 inches.
		resIn = round((result-temp)*12);
		
		
		//Finally, display the answer
		rafterFeetField.setText(String.valueOf(resFt));
		// resFt is a double, so the feet field shows whole feet with a trailing ".0", for example
		// "13.0".
		rafterInchesField.setText(String.valueOf(resIn));
		
	      
	      
	      }
		 catch(NumberFormatException e)
		 {
			 Toast.makeText(RafterLen_PitchRun.this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
     	      
		 }

	 }

	 else if (v == saveButton) {
		saveCalcResults();
	} else if (v == emailButton) {
		emailCalcResults();
	} 
	 
	 
	 else if (v == clearButton) {
		pitchFeetField.setText("");
		pitchInchesField.setText("");
		runFeetField.setText("");
		runInchesField.setText("");
		rafterFeetField.setText("");
		rafterInchesField.setText("");
	}
	else  {
		// Any other view clears the same six fields as clear.
		pitchFeetField.setText("");
		pitchInchesField.setText("");
		runFeetField.setText("");
		runInchesField.setText("");
		rafterFeetField.setText("");
		rafterInchesField.setText("");
	}
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.rafterlen_pitchrun_noad);

		if (AdConfig.adFree)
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

		pitchFeetField = (EditText) findViewById(R.id.pitchft);
		pitchInchesField = (EditText) findViewById(R.id.pitchin);
		runFeetField = (EditText) findViewById(R.id.runft);
		runInchesField = (EditText) findViewById(R.id.runin);
		rafterFeetField = (EditText) findViewById(R.id.rafterft);
		rafterInchesField = (EditText) findViewById(R.id.rafterin);

		// The two result fields are disabled so they only display computed values.
		rafterFeetField.setEnabled(false);
		rafterFeetField.setClickable(false);

		rafterInchesField.setEnabled(false);
		rafterInchesField.setClickable(false);
	}

	@Override
	protected void onStart() {
		super.onStart();

	}

}
