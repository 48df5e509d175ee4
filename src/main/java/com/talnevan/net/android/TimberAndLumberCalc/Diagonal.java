/*
 * Computes the diagonal of a rectangle from its width and length with Pythagoras' rule, rounded to
 * two decimals; 3 and 4 give 5.0. Close ends the activity, save and email are passed to the base
 * activity, and clear empties all three fields.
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

public class Diagonal extends BaseFragmentActivity implements View.OnClickListener {
	Button convertButton, saveButton, emailButton, closeButton, clearButton;
	
	EditText lengthInput, widthInput, diagonalOutput;
	double lengthValue=0.0, widthValue=0.0, diagonalValue=0.0;

	/**
	 * Rounds to two decimals by formatting with #.## and a dot separator, then parsing the text
	 * back to a double.
	 */
	double roundTo2Places(double number) {
                DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
                otherSymbols.setDecimalSeparator('.');
                DecimalFormat myformat = new DecimalFormat("#.##", otherSymbols);
                return Double.valueOf(myformat.format(number));
        }

	public void onClick(View src) {
        String width;
        String length;
		String subValue;
		if (src == closeButton) {
            finish();
			return;
		}
		if (src == convertButton) {
			// Inputs are trimmed before the empty check, so a field of only spaces counts as
			// missing and shows the prompt, not a format error.
			width = widthInput.getText().toString().trim();
			length = lengthInput.getText().toString().trim();
			if (width.equals("")) {
                Toast.makeText(this, "Width value must be set!", Toast.LENGTH_LONG).show();
				return;
			}
			else if (length.equals("")) {
                Toast.makeText(this, "Length value must be set!", Toast.LENGTH_LONG).show();
				return;
			}
			try {
				widthValue = Double.valueOf(width);
				lengthValue = Double.valueOf(length);
			} catch (NumberFormatException e) {
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
				return;
			}
			// Square root of width squared plus length squared. For example, 1 and 1 give
			// 1.41421..., stored as 1.41.
			diagonalValue = Math.sqrt((widthValue * widthValue) + (lengthValue * lengthValue));
			diagonalValue = roundTo2Places(diagonalValue);
			subValue = Double.toString(diagonalValue);
			diagonalOutput.setText(subValue);
		} else if (src == saveButton) {
			saveCalcResults();
		} else if (src == emailButton) {
			emailCalcResults();
		} else if (src == clearButton) {
			diagonalOutput.setText("");
			widthInput.setText("");
			lengthInput.setText("");
		} else {
			diagonalOutput.setText("");
			widthInput.setText("");
			lengthInput.setText("");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.noad_diagonal);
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
		widthInput = (EditText) findViewById(R.id.width);
		lengthInput = (EditText) findViewById(R.id.length);
		diagonalOutput = (EditText) findViewById(R.id.diagonal);
		// Disabled and not clickable, so this field only shows the result.
		diagonalOutput.setEnabled(false);
		diagonalOutput.setClickable(false);
	}

	protected void onStart() {
		super.onStart();
	}

	
}
