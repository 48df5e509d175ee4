/*
 * Works out the mat border around a framed picture from four typed sizes and writes the two border
 * widths into the output fields. onCreate finds the five buttons and six fields and registers this
 * activity as the listener of every button. onClick then tells the buttons apart by comparing the
 * clicked view with each stored button; any view it does not match falls through to clearing all
 * six fields. Save and email are handed to the base activity.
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
 * Works out the mat border of a framed picture: each side border is (frame opening width - picture
 * width) / 2, and the top and bottom border (opening height - picture height) / 2.
 */
public class Matborder extends BaseFragmentActivity implements View.OnClickListener {
	Button convertButton, saveButton, emailButton, clearButton, closeButton;
	EditText frameWidthInput, frameHeightInput, pictureWidthInput, pictureHeightInput;
	EditText borderWidthOutput, borderHeightOutput;

	/**
	 * Formats with US symbols so the separator is always '.', which Double.valueOf can parse back
	 * whatever the device locale. "#.##" keeps at most two places and drops trailing zeros, so
	 * 2.456 becomes "2.46" and 3.0 becomes "3", returned as 2.46 and 3.0.
	 */
	double roundTo2Places(double number) {
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');
		return Double.valueOf(new DecimalFormat("#.##", otherSymbols).format(number));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.matborder);
		if (AdConfig.adFree)
			showAd();
		convertButton = (Button) findViewById(R.id.convert);
		saveButton = (Button) findViewById(R.id.save);
		emailButton = (Button) findViewById(R.id.email);
		clearButton = (Button) findViewById(R.id.clear);
		closeButton = (Button) findViewById(R.id.close);
		convertButton.setOnClickListener(this);
		saveButton.setOnClickListener(this);
		emailButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		closeButton.setOnClickListener(this);
		frameWidthInput = (EditText) findViewById(R.id.frame_width);
		frameHeightInput = (EditText) findViewById(R.id.frame_height);
		pictureWidthInput = (EditText) findViewById(R.id.picture_width);
		pictureHeightInput = (EditText) findViewById(R.id.picture_height);
		borderWidthOutput = (EditText) findViewById(R.id.border_width);
		borderHeightOutput = (EditText) findViewById(R.id.border_height);
	}

	@Override
	public void onClick(View v) {
		if (v == convertButton) {
			try {
				// An empty or non-numeric field makes Double.valueOf throw NumberFormatException,
				// caught below, so no output is written unless all four sizes parse.
				double frameWidth = Double.valueOf(frameWidthInput.getText().toString().trim());
				double frameHeight = Double.valueOf(frameHeightInput.getText().toString().trim());
				double pictureWidth = Double.valueOf(pictureWidthInput.getText().toString().trim());
				double pictureHeight = Double.valueOf(pictureHeightInput.getText().toString().trim());
				// e.g. a 16 x 20 opening around an 11 x 14 picture: borders 2.5 and 3
				borderWidthOutput.setText(Double.toString(roundTo2Places((frameWidth - pictureWidth) / 2)));
				// A picture larger than the opening gives a negative border here; for example, an
				// opening of 10 and a picture of 12 yields -1.0.
				borderHeightOutput.setText(Double.toString(roundTo2Places((frameHeight - pictureHeight) / 2)));
			} catch (NumberFormatException e) {
				Toast.makeText(this, "ERROR: All four sizes must be set!", Toast.LENGTH_LONG).show();
			}
		} else if (v == saveButton) {
			saveCalcResults();
		} else if (v == emailButton) {
			emailCalcResults();
		} else if (v == closeButton) {
			finish();
		} else {
			frameWidthInput.setText("");
			frameHeightInput.setText("");
			pictureWidthInput.setText("");
			pictureHeightInput.setText("");
			borderWidthOutput.setText("");
			borderHeightOutput.setText("");
		}
	}
}
