/*
 * Estimates bag counts for an area given by length and width. Four products of that area with
 * fixed rates, each rounded up with Math.ceil, are written into four disabled fields. onClick
 * tells the buttons apart by reference: Convert validates and calculates, Clear resets all six
 * fields, Close finishes the activity, and Save and Email call the inherited saveCalcResults and
 * emailCalcResults.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class Sand extends BaseFragmentActivity implements View.OnClickListener{
	Button convertButton;
	Button saveButton;
	Button emailButton;
	Button closeButton;
	Button clearButton;
	
	EditText lengthField;
	EditText widthField;
	EditText bags80FirstField;
	EditText bags60FirstField;
	EditText bags80SecondField;
	EditText bags60SecondField;
	
	double spareValue=0.0;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sand);
		if (AdConfig.adFree) { showAd(); } // Ad Code	
			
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
		lengthField = (EditText) findViewById(R.id.length);
		widthField = (EditText) findViewById(R.id.width);
		bags80FirstField = (EditText) findViewById(R.id.bags80_1);
		bags60FirstField = (EditText) findViewById(R.id.bags60_1);
		bags80SecondField = (EditText) findViewById(R.id.bags80_2);
		bags60SecondField = (EditText) findViewById(R.id.bags60_2);
		// All four result fields are output only, so the user cannot edit them and only Convert
		// writes them.
		bags80FirstField.setEnabled(false);
		bags80FirstField.setClickable(false);
		bags60SecondField.setEnabled(false);
		bags60SecondField.setClickable(false);
		bags60FirstField.setEnabled(false);
		bags60FirstField.setClickable(false);
		bags80SecondField.setEnabled(false);
		bags80SecondField.setClickable(false);

    }
    
	public void onClick(View v) {
		if (v == closeButton) {
		    finish();
		} else if (v==convertButton) {
			try {
				double length, width;
				double bags60First, bags80First, bags60Second, bags80Second;
				
				String rawStringLength = lengthField.getText().toString();
				String rawStringWidth = widthField.getText().toString();
				// Length is checked before width, so only the first empty field is reported; both
				// must be present before any parsing starts.
				if(rawStringLength.equals("")) {
                    Toast.makeText(this,"Length value must be set!",
	 			     Toast.LENGTH_LONG).show();
	 			    return;
	 			} else if (rawStringWidth.equals("")) {
	                Toast.makeText(this,"Width value must be set!",
		 			     Toast.LENGTH_LONG).show();
		 			return;
	 			}
				// Trimmed text goes to Double.valueOf, and anything it cannot read throws
				// NumberFormatException and jumps to the catch, leaving earlier results in place.
				// A zero length or width gives 0.0 in every result field.
				length = Double.valueOf(rawStringLength.trim());
				width = Double.valueOf(rawStringWidth.trim());

				// Compute bags60First
				bags60First = Math.ceil(0.167 * length * width);
				
				// Compute bags80First
				bags80First = Math.ceil(0.125 * length * width);				

				// Compute bags60Second
				bags60Second = Math.ceil(0.33 * length * width);				

				// Compute bags80Second
				bags80Second = Math.ceil(0.250 * length * width);				

				// bags80First (0.125 per unit area) and bags60First (0.167) fill the first pair;
				// bags80Second (0.25) and bags60Second (0.33) fill the second. Ceil rounds up to
				// whole bags. Example: 10 x 12 = 120 gives 15, 21, 30 and 40.
				bags80FirstField.setText(Double.toString(bags80First));
				// Double.toString keeps the decimal part, so a whole bag count appears as 15.0
				// rather than 15.
				bags60FirstField.setText(Double.toString(bags60First));

				bags80SecondField.setText(Double.toString(bags80Second));
				bags60SecondField.setText(Double.toString(bags60Second));

			} catch (NumberFormatException e) {
	            Toast.makeText(this,"ERROR: Invalid number format!",
	 			     Toast.LENGTH_LONG).show();
	 			return;
			}
		} else if (v == saveButton) {
			saveCalcResults();
		} else if (v == emailButton) {
			emailCalcResults();
		} else if (v == clearButton) {
			// Clear empties inputs and all four results, whereas a failed Convert leaves the
			// previous results showing.
			lengthField.setText("");
			widthField.setText("");
			bags80FirstField.setText("");
			bags60FirstField.setText("");
			bags80SecondField.setText("");
			bags60SecondField.setText("");						
		} else {
			lengthField.setText("");
			widthField.setText("");
			bags80FirstField.setText("");
			bags60FirstField.setText("");
			bags80SecondField.setText("");
			bags60SecondField.setText("");
		}
	}
	
	
	
	
	@Override
	protected void onStart() {
		super.onStart();
	}

	

}
