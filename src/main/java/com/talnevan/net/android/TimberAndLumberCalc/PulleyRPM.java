/*
 * Solves the pulley relation diameter1 × rpm1 = diameter2 × rpm2 for whichever one of the four
 * values is left out. onCreate binds the four text fields and the buttons and registers this
 * activity as the one click listener. onClick then acts on the pressed button: convert parses the
 * fields, picks one of four formulas and writes the rounded answer into the missing field, while
 * save, email and clear act on the screen as a whole. The four double fields keep the last parsed
 * values between clicks. A value is only used when its field holds text on the current click.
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

public class PulleyRPM extends BaseFragmentActivity implements View.OnClickListener {

	Button convertButton;
	Button saveButton;
	Button emailButton;
	Button clearButton;
	EditText rpm1Field;
	EditText diameter1Field;
	EditText rpm2Field;
	EditText diameter2Field;

	double rpm1Value = 0.0;
	double diameter1Value = 0.0;
	double rpm2Value = 0.0;
	double diameter2Value = 0.0;

	/**
	 * Formats the value to at most six decimal places and parses the text back, so 3.14159265
	 * becomes 3.141593. The US symbols keep the separator a dot, which Double.valueOf can read
	 * whatever the device locale.
	 */
	double round(double val) {
		DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);
		dfs.setDecimalSeparator('.');

		DecimalFormat df = new DecimalFormat("#.######", dfs); // for limiting
																// the length
																// to 6 decimal
																// places
		return Double.valueOf(df.format(val));
	}

	public void onClick(View v) {

		if (v == convertButton) {

			String field1 = rpm1Field.getText().toString();
			String field2 = rpm2Field.getText().toString();
			String field3 = diameter1Field.getText().toString();
			String field4 = diameter2Field.getText().toString();

			field1 = field1.trim();
			field3 = field3.trim();
			field2 = field2.trim();
			field4 = field4.trim();

			// Each flag records whether its field held text. The branches below test the flags in
			// a fixed order, so when all four fields are filled the first branch wins and
			// diameter2 is overwritten.
			boolean f1 = false, f2 = false, f3 = false, f4 = false;

			try {
			if (field1.equals("") || field1.equals(" ")) {
				f1 = false;
			} else {
				f1 = true;
				rpm1Value = Double.valueOf(field1);
			}

			if (field2.equals("") || field2.equals(" ")) {
				f2 = false;
			} else {
				f2 = true;
				rpm2Value = Double.valueOf(field2);
			}

			if (field3.equals("") || field3.equals(" ")) {
				f3 = false;
			} else {
				f3 = true;
				diameter1Value = Double.valueOf(field3);
			}

			if (field4.equals("") || field4.equals(" ")) {
				f4 = false;
			} else {
				f4 = true;
				diameter2Value = Double.valueOf(field4);
			}
			// Example: rpm1 1750, rpm2 700 and diameter1 4 give diameter2 = 4 × 1750 / 700 = 10.0.
			if (f1 == true && f2 == true && f3 == true) {
				diameter2Value = (diameter1Value * rpm1Value) / rpm2Value;
				diameter2Value = round(diameter2Value);
				diameter2Field.setText(Double.toString(diameter2Value));
			} else if (f1 == true && f2 == true && f4 == true) {
				diameter1Value = (diameter2Value * rpm2Value) / rpm1Value;
				diameter1Value = round(diameter1Value);
				diameter1Field.setText(Double.toString(diameter1Value));
			} else if (f3 == true && f4 == true && f2 == true) {
				rpm1Value = (diameter2Value * rpm2Value) / diameter1Value;
				rpm1Value = round(rpm1Value);
				rpm1Field.setText(Double.toString(rpm1Value));
			} else if (f3 == true && f4 == true && f1 == true) {
				rpm2Value = (diameter1Value * rpm1Value) / diameter2Value;
				rpm2Value = round(rpm2Value);
				rpm2Field.setText(Double.toString(rpm2Value));
			} else {
				// Reached only when fewer than three fields hold text, since every set of three
				// flags matches one of the four branches above.
				Toast.makeText(PulleyRPM.this,
						"ERROR: Atleast three values must be set!!",
						Toast.LENGTH_LONG).show();
			}
			} catch (NumberFormatException e) {
				// Thrown for text that is not a number, and by round() when a zero divisor
				// produces infinity or NaN.
				Toast.makeText(PulleyRPM.this,
						"ERROR: Invalid number format!",
						Toast.LENGTH_LONG).show();
			}
		} else {

			if (v == saveButton) {
				saveCalcResults();
			} else if (v == emailButton) {
				emailCalcResults();
			} else if (v == clearButton) {

				rpm1Field.setText("");
				rpm2Field.setText("");
				diameter1Field.setText("");
				diameter2Field.setText("");

			} else {
				// Any other view clears the four fields, the same as the clear button.
				rpm1Field.setText("");
				rpm2Field.setText("");
				diameter1Field.setText("");
				diameter2Field.setText("");
			}
		}
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.pulley_rpm);

		if (AdConfig.adFree)
			showAd();

		
		// Every button shares this activity as its listener, so onClick tells them apart by
		// comparing the view reference.
		convertButton = (Button) findViewById(R.id.convert);
		saveButton = (Button) findViewById(R.id.save);
		saveButton.setOnClickListener(this);
		emailButton = (Button) findViewById(R.id.email);
		emailButton.setOnClickListener(this);
		clearButton = (Button) findViewById(R.id.clear);
		convertButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);

		rpm1Field = (EditText) findViewById(R.id.rpm1);
		diameter1Field = (EditText) findViewById(R.id.diameter1);
		rpm2Field = (EditText) findViewById(R.id.rpm2);
		diameter2Field = (EditText) findViewById(R.id.diameter2);
	}

	@Override
	protected void onStart() {
		super.onStart();

	}

}
