/*
 * Computes an adult body mass index from a height in feet plus inches and a weight, and shows it
 * rounded to one decimal with a colour-coded category label. onCreate must run first: it inflates
 * the layout, registers this activity as the click listener of the five buttons and makes the two
 * result fields read-only. onClick then branches on which button was pressed. Close finishes the
 * activity, convert parses the inputs and writes both outputs, clear empties all five fields, and
 * save and email pass control to methods inherited from BaseFragmentActivity.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class BmiAdult extends BaseFragmentActivity implements View.OnClickListener {

	/**
	 * These button fields are assigned in onCreate, and onClick compares the clicked view against
	 * them by reference.
	 */
	Button convertButton;
	Button saveButton;
	Button emailButton;
	Button closeButton;
	Button clearButton;

	EditText heightInput;
	EditText heightInchesInput;
	EditText weightInput;
	/**
	 * The two output fields are EditTexts used only for display; onCreate disables them, and
	 * onClick writes them only after a successful convert.
	 */
	EditText bmiOutput;
	EditText statusOutput;

	@Override
	public void onClick(View v) {

		// Dispatch uses reference equality, so a click that arrives before onCreate has set these
		// fields matches no branch except the final else.
		if(v == closeButton) {
			finish();

		} else if (v == convertButton) {
			try {
				String heightInputStr = heightInput.getText().toString();
				String heightInchesInputStr = heightInchesInput.getText().toString();
				String weightInputStr = weightInput.getText().toString();
				double heightValue= 0.00;
				double heightInches = 0.00;
				double heightFeet = 0.00;
				double totalInches = 0.00;
				double weightInKg = 0.00;
				double bodyMassIndex = 0.00;
				String bmiMessage = "Error";

				// The toast appears only when both height fields are empty. If either one is
				// filled, the other counts as 0.
				if(heightInputStr.equals("") && heightInchesInputStr.equals(""))
					Toast.makeText(BmiAdult.this, "Height value must be set!", Toast.LENGTH_LONG).show();
				else {

					// Initialise inputs from UI
					if(!heightInchesInputStr.equals("") && !heightInchesInputStr.equals(" ")) {
						// heightValue is a scratch variable reused for each parsed field. A field
						// holding exactly one space is skipped as empty. Any other blank or
						// non-numeric text makes Double.valueOf throw, and the catch below handles
						// it.
						heightValue = Double.valueOf(heightInchesInputStr);
						heightInches = heightValue;
					}
					if(!heightInputStr.equals("") && !heightInputStr.equals(" ")) {
						heightValue = Double.valueOf(heightInputStr);
						heightFeet = heightValue;
					}
					// Weight is required, and the handler returns before any output is touched
					// when it is empty.
					if(!weightInputStr.equals("") && !weightInputStr.equals(" ")) {
						heightValue = Double.valueOf(weightInputStr.trim());
						weightInKg = heightValue;
					} else {
						Toast.makeText(BmiAdult.this, "Weight value must be set!", Toast.LENGTH_LONG).show();
						return;
					}


					// Convert height in feet and inches to total inches.
					totalInches = heightInches + (heightFeet * 12);


					// Calculate BMI
					bodyMassIndex = Math.round(weightInKg * 703 * 10 / totalInches / totalInches) / 10.0;



					// Interpret BMI value
					if (bodyMassIndex <= 12.0) {
						// Rounding happens before the bands are tested. For example, feet 5,
						// inches 10 and weight 150 give totalInches 70, then 150*703*10/70/70 =
						// 215.2..., which rounds to 215 and divides back to 21.5, so the result is
						// Normal. Any value of 12.0 or less is labelled Error in red.
						bmiMessage = "Error";
						statusOutput.setTextColor(Color.RED);
					} else if (bodyMassIndex > 12.0 && bodyMassIndex < 18.5) {
						bmiMessage = "Underweight";
						statusOutput.setTextColor(Color.BLUE);
					} else if (bodyMassIndex >= 18.5 && bodyMassIndex < 25.0) {
						bmiMessage = "Normal";
						statusOutput.setTextColor(Color.GREEN);
					} else if (bodyMassIndex >= 25.0 && bodyMassIndex < 30.0) {
						bmiMessage = "Overweight";
						statusOutput.setTextColor(Color.MAGENTA);
					} else if (bodyMassIndex >= 30.0) {
						bmiMessage = "Obese";
						statusOutput.setTextColor(Color.RED);
					}

					// Output final values
					bmiOutput.setText(String.valueOf(bodyMassIndex));
					// The text colour was already chosen in the band branch, so text and colour
					// always change together here.
					statusOutput.setText(bmiMessage);
				}

			} catch (NumberFormatException ne) {
				// A parse failure happens before any output is written, so the previous result
				// stays on screen.
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
			}

		} else if (v == saveButton) {
			saveCalcResults();

		} else if (v == emailButton) {
			emailCalcResults();

		} else if (v == clearButton) {
			heightInput.setText("");
			heightInchesInput.setText("");
			weightInput.setText("");
			bmiOutput.setText("");
			statusOutput.setText("");

		} else {
			// Any view other than the five buttons is handled like clear.
			heightInput.setText("");
			heightInchesInput.setText("");
			weightInput.setText("");
			bmiOutput.setText("");
			statusOutput.setText("");

		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.noad_bmi);
		if(AdConfig.adFree) {
			showAd();
		}

		// Each button is wired to the same onClick, whose identity checks depend on these
		// assignments.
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
		heightInput = (EditText)findViewById(R.id.height);
		heightInchesInput = (EditText)findViewById(R.id.height_in);
		weightInput = (EditText)findViewById(R.id.weight);
		bmiOutput = (EditText)findViewById(R.id.bmi);
		statusOutput = (EditText)findViewById(R.id.status);
		// Disabled and non-clickable, the result fields act as read-only displays that only
		// onClick writes.
		bmiOutput.setEnabled(false);
		bmiOutput.setClickable(false);
		statusOutput.setEnabled(false);
		statusOutput.setClickable(false);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}
}
