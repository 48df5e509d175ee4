/*
 * Calculates the roofing area of two rectangular planes. Their plan areas are summed, multiplied
 * by a factor tied to the pitch chosen in a spinner, and turned into a square-foot total and a
 * count of squares that includes a wastage percentage. onCreate fills the pitch list, binds it to
 * the spinner, whose listener keeps the chosen label in selectedPitch, and registers the buttons.
 * onClick then tells the buttons apart by reference and writes the two results into disabled
 * fields; Save and Email hand off to the inherited saveCalcResults and emailCalcResults.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import java.util.ArrayList;

public class Roof extends BaseFragmentActivity implements View.OnClickListener{
	Button convertButton;
	Button saveButton;
	Button emailButton;
	Button closeButton;
	Button clearButton;
	
	EditText width1Field;
	EditText length1Field;
	EditText width2Field; 
	EditText length2Field; 
	EditText wastageField;
	EditText totalSqftField;
	EditText totalSquaresField;

	Spinner pitchSpinner;
	/**
	 * Labels shown in the pitch spinner; onClick compares selectedPitch against these exact
	 * strings, so a label changed here must be changed in its factor branch too.
	 */
	ArrayList<String> pitchOptions;
	ArrayAdapter<String> pitchAdapter;
	/**
	 * Label of the current spinner choice, set only by the selection listener.
	 */
	String selectedPitch;
	
	/**
	 * Last values parsed by Convert; each press overwrites them.
	 */
	double width1=0.0, length1=0.0, width2=0.0, length2=0.0;
	long wastagePercent=0;
	double spareValue=0.0, totalSqft=0.0, totalSquares=0.0;
	
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.noad_roof);
		if (AdConfig.adFree) { showAd(); } // Ad Code	
        pitchOptions= new ArrayList<String>();
        pitchOptions.add("4 in 12");
        pitchOptions.add("5 in 12");
        pitchOptions.add("6 in 12");
        pitchOptions.add("7 in 12");
        pitchOptions.add("8 in 12");
        pitchOptions.add("9 in 12");
        pitchOptions.add("10 in 12");
        pitchOptions.add("11 in 12");
        pitchOptions.add("12 in 12");
			
	    pitchSpinner = (Spinner) findViewById(R.id.pitch);
	    // The reported position indexes pitchOptions directly because the adapter below is built
	    // from that same list.
	    pitchSpinner.setOnItemSelectedListener(
	            new AdapterView.OnItemSelectedListener(){		
	            	@Override
	            	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
	            		// position - index of the item selected
	            		selectedPitch = pitchOptions.get(position);
	            	}
	 
	            	@Override
	            	public void onNothingSelected(AdapterView<?> parent) {
	            	}
	        });  
	    
        // Creating adapter for spinner
        pitchAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, pitchOptions);
        pitchAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        pitchSpinner.setAdapter(pitchAdapter);
        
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
		width1Field = (EditText) findViewById(R.id.p1width);
		length1Field = (EditText) findViewById(R.id.p1length);
		width2Field = (EditText) findViewById(R.id.p2width);
		length2Field = (EditText) findViewById(R.id.p2length);
		wastageField = (EditText) findViewById(R.id.wastage);
		totalSqftField = (EditText) findViewById(R.id.total_sqfeet);
		totalSquaresField = (EditText) findViewById(R.id.total_squares);


		// Both result fields are output only, so only the Convert branch fills them.
		totalSqftField.setEnabled(false);
		totalSqftField.setClickable(false);
		totalSquaresField.setEnabled(false);
		totalSquaresField.setClickable(false);
		
    }

	@Override
	public void onClick(View v) {
		if (v == closeButton) {
		    finish();
		} else if (v==convertButton) {
			try {
				String width1Fld, length1Fld, width2Fld , length2Fld, wastageFld;
				double pitchFactor=0.0;
				
				width1Fld = width1Field.getText().toString();
				length1Fld = length1Field.getText().toString();
				width2Fld = width2Field.getText().toString();
				length2Fld = length2Field.getText().toString();
				wastageFld = wastageField.getText().toString();

	            // Each plane dimension must be non-empty, and the first empty one shows a message
	            // and stops the calculation. Wastage must hold a whole number, because it is
	            // parsed with Long.valueOf; empty or decimal text there ends in the catch below.
	            if(width1Fld.equals("")) {
                    Toast.makeText(this,"Plane 1 Width value must be set!",
            			     Toast.LENGTH_LONG).show();
	 			    return;
	            } else if (length1Fld.equals("")) {
                    Toast.makeText(this,"Plane 1 Length value must be set!",
			     Toast.LENGTH_LONG).show();
	 			return;
	            } else if (width2Fld.equals("")) {
                    Toast.makeText(this,"Plane 2 Width value must be set!",
			     Toast.LENGTH_LONG).show();
	 			return;
	            } else if (length2Fld.equals("")) {
                    Toast.makeText(this,"Plane 2 Length value must be set!",
			     Toast.LENGTH_LONG).show();
	 			return;
	            }
				
				// Maps the pitch label to the multiplier applied to the plan area, rising from
				// 1.06 at 4 in 12 to 1.42 at 12 in 12; a label outside this list leaves the factor
				// at 0.0.
				if (selectedPitch.equals("4 in 12")) {
					pitchFactor=1.06;
				} else if (selectedPitch.equals("5 in 12")) {
					pitchFactor=1.08;
				} else if (selectedPitch.equals("6 in 12")) {
					pitchFactor=1.12;
				} else if (selectedPitch.equals("7 in 12")) {
					pitchFactor=1.16;
				} else if (selectedPitch.equals("8 in 12")) {
					pitchFactor=1.20;
				} else if (selectedPitch.equals("9 in 12")) {
					pitchFactor=1.25;
				} else if (selectedPitch.equals("10 in 12")) {
					pitchFactor=1.30;
				} else if (selectedPitch.equals("11 in 12")) {
					pitchFactor=1.36;
				} else if (selectedPitch.equals("12 in 12")) {
					pitchFactor=1.42;
				}			
				width1 = Double.valueOf(width1Fld.trim());
				length1 = Double.valueOf(length1Fld.trim());
				width2 = Double.valueOf(width2Fld.trim());
				length2 = Double.valueOf(length2Fld.trim());

				wastagePercent = Long.valueOf(wastageFld.trim());				
				// Example: planes of 10 by 20 and 10 by 20 give 400, and a 6 in 12 pitch gives 400
				// x 1.12 = 448, shown as 448.0 because Math.round's long result is stored in a
				// double.
				double rawSqft = (width1*length1 + width2*length2);
				rawSqft *= pitchFactor;
				totalSqft=Math.round(rawSqft);
				
				// squares are computed from the unrounded area
				totalSquares = Math.round(rawSqft + (rawSqft*wastagePercent)/100.0)/100.0;
				// Wastage is added to the unrounded area, and the sum is rounded and divided by
				// 100, then rounded to a whole number. With 448 and 10 percent, 448 + 44.8 = 492.8
				// rounds to 493, giving 4.93 and then 5.
				totalSquares = Math.round(totalSquares);
				
				totalSqftField.setText(String.valueOf(totalSqft));
				totalSquaresField.setText(String.valueOf(totalSquares));	
			} catch (NumberFormatException e) {
	            // Any unparsable dimension or wastage lands here, and the result fields keep their
	            // previous text.
	            Toast.makeText(this,"ERROR: Invalid number format!",
	 			     Toast.LENGTH_LONG).show();
	 			return;
	        }
		} else if (v == saveButton) {
			saveCalcResults();
		} else if (v == emailButton) {
			emailCalcResults();
		} else if (v == clearButton) {
			// Clear empties dimensions and results but puts 10 back into wastage as its default.
			width1Field.setText("");
			length1Field.setText("");
			width2Field.setText("");
			length2Field.setText("");
			wastageField.setText("10");			
			totalSqftField.setText("");
			totalSquaresField.setText("");		
		} else {
			width1Field.setText("");
			length1Field.setText("");
			width2Field.setText("");
			length2Field.setText("");
			wastageField.setText("10");
			totalSqftField.setText("");
			totalSquaresField.setText("");
		}
	}
    
    @Override
	protected void onStart() {
		super.onStart();
	}
    
	


}
