/*
 * Estimates the board feet in a batch of logs from diameter, length and quantity. It uses the
 * Doyle or the Scribner log rule, chosen by radio button. Calculate validates the three inputs and
 * computes board feet for one log. It then rounds that figure, multiplies it by the quantity and
 * stores the chosen rule in the MCCONFIG preferences. onCreate reads those preferences back to
 * preset the Scribner button.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

public class Woodlogvolume extends BaseFragmentActivity implements View.OnClickListener {
	Button			convertButton;
	Button			saveButton;
	Button			emailButton;
	Button			closeButton;
	Button			clearButton;
	EditText		diameterInput;
	EditText		lengthInput;
	EditText		numLogsInput;
	EditText		totalFeetOutput;
	double			logDiameter;
	long			logLength;
	long			logQuantity;
	/**
	 * Because this is a field, it keeps the previous result when neither rule is checked, and it
	 * is 0.0 before any calculation.
	 */
	double			boardFeet;
	boolean			useDoyle;
	boolean			legacyFlag;
	boolean			useScribner;
	RadioButton		doyleRadio;
	RadioButton		scribnerRadio;
	
	@Override
	public void onClick(View v) {
		if (v == closeButton) {
			finish();
		} else if (v == convertButton) {
			try {
				String strDiameter = diameterInput.getText().toString();
				String strLength = lengthInput.getText().toString();
				String strQuantity = numLogsInput.getText().toString();
				useDoyle = doyleRadio.isChecked();
				useScribner = scribnerRadio.isChecked();
				
				if (strDiameter.equals("")) {
					Toast.makeText(this, "Diameter value must be set!", Toast.LENGTH_LONG).show();
				} else if (strQuantity.equals("")) {
					Toast.makeText(this, "Quantity value must be set!", Toast.LENGTH_LONG).show();
				} else if (strLength.equals("")) {
					Toast.makeText(this, "Length value must be set!", Toast.LENGTH_LONG).show();
				} else {
					logDiameter = Double.valueOf(strDiameter.trim());
					// Length and quantity are truncated toward zero after parsing, so "12.9"
					// becomes 12. The diameter keeps its fraction.
					logLength   = Double.valueOf(strLength.trim()).longValue();
					logQuantity = Double.valueOf(strQuantity.trim()).longValue();
					
					// Board feet by the Doyle or Scribner log rule
					if (useDoyle) {
						// Doyle rule: length × (diameter − 4)² / 16. A log 20 across and 16 long
						// gives 16 × 256 / 16 = 256.
						boardFeet = 0.0 + logLength * (logDiameter - 4) * (logDiameter - 4) / 16;
					} else if (useScribner) {
						// The Scribner formula gives 316.16 − 39.68 − 4.304 = 272.176 for the same
						// 20 by 16 log.
						boardFeet = 0.0 + (0.0494 * logDiameter * logDiameter * logLength) - (0.124 * logDiameter * logLength) - (0.269 * logLength);
					}
					
					// Round to a whole number
					String strBoardFeet = Long.toString(Math.round(boardFeet) * logQuantity);
					totalFeetOutput.setText(strBoardFeet);
					
					// Save the selected log rule
					SharedPreferences.Editor wd = getSharedPreferences("MCCONFIG", MODE_PRIVATE).edit();
					// The rule choice is saved only after a successful calculation, and commit
					// writes it synchronously.
					wd.putBoolean("DOYLE", useDoyle);
					wd.putBoolean("SCRIBNER", useScribner);
					wd.commit();
				}
			} catch (NumberFormatException nfe) {
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
			}
		} else if (v == saveButton) {
			// Save input and output to a file
			saveCalcResults();
		} else if (v == emailButton) {
			// Email input and output
			emailCalcResults();
		} else if (v == clearButton) {
			diameterInput.setText("");
			lengthInput.setText("");
			// Clearing resets the log count to its default of 1 instead of leaving it empty.
			numLogsInput.setText("1");
			totalFeetOutput.setText("");
		} else {
			diameterInput.setText("");
			lengthInput.setText("");
			numLogsInput.setText("1");
			totalFeetOutput.setText("");
		}
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.noad_woodlogvolume);

		// Remove ads when ad-free
		if (AdConfig.adFree) {
			showAd();
		}

		// Get the last state of Radio buttons
		SharedPreferences prefs = getSharedPreferences("MCCONFIG", MODE_PRIVATE);
		// Both flags default to false when nothing has been saved yet, as on first launch.
		useDoyle = prefs.getBoolean("DOYLE", false);
		useScribner = prefs.getBoolean("SCRIBNER", false);

		doyleRadio = (RadioButton)findViewById(R.id.doyle);
		scribnerRadio = (RadioButton)findViewById(R.id.scribner);
		scribnerRadio.setChecked(useScribner);

		// Calculate button
		convertButton = (Button)findViewById(R.id.convert);

		// Save button
		saveButton  = (Button) findViewById(R.id.save);
		saveButton.setOnClickListener(this);

		// Email button
		emailButton = (Button) findViewById(R.id.email);
		emailButton.setOnClickListener(this);

		// Close button
		closeButton = (Button)findViewById(R.id.close);
		clearButton = (Button)findViewById(R.id.clear);

		// Set the OnClickListener for the button, this
		// and super use the OnClickListener interface.
		closeButton.setOnClickListener(this);
		convertButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);

		diameterInput = (EditText)findViewById(R.id.diameter);
		lengthInput   = (EditText)findViewById(R.id.length);
		numLogsInput  = (EditText)findViewById(R.id.numlogs);

		totalFeetOutput = (EditText)findViewById(R.id.total_feet);
		// The result field is disabled and not clickable, so it only displays computed values.
		totalFeetOutput.setEnabled(false);
		totalFeetOutput.setClickable(false);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}
}
