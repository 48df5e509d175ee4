/*
 * Works out deck figures from a length and width in metres: the area, a board length of seven
 * times the area, and a joist figure of half that. Each is rounded to two decimals, so 4 by 3
 * gives 12.0, 84.0 and 42.0. Save and email are passed to the base activity, and clear empties the
 * inputs and outputs.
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

public class DeckMetric extends BaseFragmentActivity implements View.OnClickListener {
	Button convertButton, saveButton, emailButton, clearButton;
	
	EditText lengthInput, widthInput, areaOutput, joistOutput, boardLengthOutput;
	double lengthValue=0.0, widthValue=0.0, areaValue=0.0;

	/**
	 * Formats with the pattern #.## and US symbols so the separator is always a dot, then parses
	 * the text back. Double.valueOf could not read a comma separator. For example, 3.14159 becomes
	 * 3.14.
	 */
	double roundTo2Places(double number) {
                DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
                otherSymbols.setDecimalSeparator('.');
                DecimalFormat myformat = new DecimalFormat("#.##", otherSymbols);
                return Double.valueOf(myformat.format(number));
        }

	public void onClick(View src) {
		String subValue;
		String width;
		String length;
		if (src == convertButton) {
			width = widthInput.getText().toString();
			length = lengthInput.getText().toString();
			// Emptiness is tested before trimming. A field of only spaces passes this check and is
			// then rejected by the parse below as an invalid format.
			if (width.equals("")) {
                                Toast.makeText(this, "Deck Width value must be set!", Toast.LENGTH_LONG).show();
				return;
			}
			else if (length.equals("")) {
                                Toast.makeText(this, "Deck Length value must be set!", Toast.LENGTH_LONG).show();
				return;
			}
			try {
			width = width.trim();
			widthValue = Double.valueOf(width);

			length = length.trim();
			lengthValue = Double.valueOf(length);
			} catch (NumberFormatException e) {
                                Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
				return;
			}

			// The board and joist figures use the unrounded product, so each output is rounded
			// only once.
			areaValue = (lengthValue * widthValue);
			double buildLink = (lengthValue * widthValue) * 7;
			double buildJoist = (lengthValue * widthValue) * 7 / 2;
			areaValue = roundTo2Places(areaValue);
			buildLink = roundTo2Places(buildLink);
			buildJoist = roundTo2Places(buildJoist);
			subValue = Double.toString(areaValue);
			areaOutput.setText(subValue);
			subValue = Double.toString(buildLink);
			boardLengthOutput.setText(subValue);
			subValue = Double.toString(buildJoist);
			joistOutput.setText(subValue);
		} else if (src == saveButton) {
			saveCalcResults();
		} else if (src == emailButton) {
			emailCalcResults();
		} else if (src == clearButton) {
			areaOutput.setText("");
			boardLengthOutput.setText("");
			joistOutput.setText("");
			widthInput.setText("");
			lengthInput.setText("");
		} else {
			areaOutput.setText("");
			boardLengthOutput.setText("");
			joistOutput.setText("");
			widthInput.setText("");
			lengthInput.setText("");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.deck_metric);
		if (AdConfig.adFree)
			showAd();
		convertButton = (Button) findViewById(R.id.convert);
    	saveButton = (Button) findViewById(R.id.save);
		saveButton.setOnClickListener(this);
    	emailButton = (Button) findViewById(R.id.email);
		emailButton.setOnClickListener(this);
    	clearButton = (Button) findViewById(R.id.clear);
		convertButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		widthInput = (EditText) findViewById(R.id.width);
		lengthInput = (EditText) findViewById(R.id.length);
		areaOutput = (EditText) findViewById(R.id.area);
		boardLengthOutput = (EditText) findViewById(R.id.blength);
		joistOutput = (EditText) findViewById(R.id.joist);
		// Every field is hinted in metres. The three output fields are disabled below so they only
		// show results.
		widthInput.setHint("metres");
		lengthInput.setHint("metres");
		areaOutput.setHint("metres");
		boardLengthOutput.setHint("metres");
		joistOutput.setHint("metres");
		areaOutput.setEnabled(false);
		areaOutput.setClickable(false);
		boardLengthOutput.setEnabled(false);
		boardLengthOutput.setClickable(false);
		joistOutput.setEnabled(false);
		joistOutput.setClickable(false);
	}

	protected void onStart() {
		super.onStart();
	}
}
