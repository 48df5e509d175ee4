/*
 * Computes the diagonal of a rectangle from a metric width and length by Pythagoras and shows it
 * rounded to two decimal places. onCreate binds the views, sets the title and the "metres" hints,
 * and disables the result field; onClick handles close, convert, save, email and clear.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Diagonal_metric extends BaseFragmentActivity implements View.OnClickListener{

	Button convertButton;
	Button saveButton;
	Button emailButton;
	Button closeButton; 
	Button clearButton;

	EditText lengthField;
	EditText widthField;
	EditText diagonalField;

	/**
	 * These hold the last parsed inputs and the result. They persist between clicks and are
	 * reassigned only when a convert gets past parsing.
	 */
	double lengthValue = 0.0;
	double widthValue = 0.0;
	double diagonalValue = 0.0;

	// rounds to keep only TWO digits after decimal point
	double roundTwoDecimals(double d) {
		// Locale.US with '.' keeps the text parseable by Double.valueOf on any device locale.
		// "#.##" keeps at most two decimals with half-even rounding, so 5.385164 becomes 5.39.
		DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);
		dfs.setDecimalSeparator('.');
		DecimalFormat twoDForm = new DecimalFormat("#.##", dfs);
		return Double.valueOf(twoDForm.format(d));
	}

	public void onClick(View v) {
		if (v == closeButton) {
			finish();
		}
		  else if (v == convertButton) {
			String width = widthField.getText().toString(); // get Width value
			String length = lengthField.getText().toString(); // get Length value
			// Only a truly empty field is caught here. Input made only of spaces is trimmed to
			// empty below and then fails parsing instead.
			if (width.equals("")) { // message when Width entry is empty
				Toast.makeText(Diagonal_metric.this,
						"Width value must be set!",
						Toast.LENGTH_LONG).show();
			}
			else if (length.equals("")) { // message when Length entry is empty
				Toast.makeText(Diagonal_metric.this,
						"Length value must be set!",
						Toast.LENGTH_LONG).show();
			}
			else { // continue with calculation
				
				try {
					widthValue = Double.valueOf(width.trim());
					lengthValue = Double.valueOf(length.trim());
				} catch (NumberFormatException e) {
					Toast.makeText(Diagonal_metric.this,
							"ERROR: Invalid number format!",
							Toast.LENGTH_LONG).show();
					// Returning at this point leaves the previous diagonal on screen.
					return;
				}
				// Width 3 and length 4 give sqrt(9 + 16) = 5, which Double.toString shows as 5.0.
				diagonalValue = Math.sqrt(widthValue*widthValue + lengthValue*lengthValue);
				diagonalValue = roundTwoDecimals(diagonalValue);
				String diagString = Double.toString(diagonalValue);
				diagonalField.setText(diagString);
			}
		}
		else if (v == saveButton) {
			saveCalcResults();
		} 
		else if (v ==emailButton) {
				emailCalcResults();
		} 
		else if (v == clearButton) {
			diagonalField.setText("");
			widthField.setText("");
			lengthField.setText("");
		} 
		else { // any other view clears all fields
			diagonalField.setText("");
			widthField.setText("");
			lengthField.setText("");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.noad_diagonal);
		((TextView) findViewById(R.id.title)).setText(R.string.menu_345rule_metric);
        if (AdConfig.adFree){
		  showAd();
		}
    	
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
		
		widthField.setHint("metres");
		lengthField.setHint("metres");
		diagonalField.setHint("metres");
		
        diagonalField.setEnabled(false);
        diagonalField.setClickable(false);
			
	}
	@Override
	protected void onStart(){
		super.onStart();
	}
}
