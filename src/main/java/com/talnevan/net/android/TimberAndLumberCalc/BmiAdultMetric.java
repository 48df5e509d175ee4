/*
 * Computes an adult body mass index from a height given as metres plus centimetres and a weight,
 * and shows it rounded to one decimal with a colour-coded category label. onCreate inflates the
 * metric layout, wires all five buttons to the single onClick handler and locks the two result
 * fields. Close finishes the activity, convert parses the inputs and fills the outputs, and clear
 * empties every field. Save and email delegate to methods of BaseFragmentActivity.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class BmiAdultMetric extends BaseFragmentActivity implements View.OnClickListener {

	/**
	 * These button fields are set in onCreate and matched by reference in onClick.
	 */
	Button convertButton;
	Button saveButton;
	Button emailButton;
	Button closeButton;
	Button clearButton;

	EditText heightInput;
	/**
	 * This field holds the centimetre part of the height. onCreate binds it to the view with id
	 * height_in.
	 */
	EditText heightCentimetersInput;
	EditText weightInput;
	EditText bmiOutput;
	EditText statusOutput;

	@Override
	public void onClick(View v) {

		// Branches are chosen by comparing the clicked view with the stored button references.
		if(v == closeButton) {
			finish();

		} else if (v == convertButton) {
			try {
				String heightInputStr = heightInput.getText().toString();
				String heightCentimetersInputStr = heightCentimetersInput.getText().toString();
				String weightInputStr = weightInput.getText().toString();
				double heightValue= 0.00;
				double heightCentimeters = 0.00;
				double heightMeters = 0.00;
				double totalMeters = 0.00;
				double weightInKg = 0.00;
				double bodyMassIndex = 0.00;
				String bmiMessage = "Error";

				// Either height field on its own is enough. A blank one contributes 0 to the
				// total.
				if(heightInputStr.equals("") && heightCentimetersInputStr.equals(""))
					Toast.makeText(BmiAdultMetric.this, "Height value must be set!", Toast.LENGTH_LONG).show();
				else {

					// Initialise inputs from UI
					if(!heightCentimetersInputStr.equals("") && !heightCentimetersInputStr.equals(" ")) {
						// The centimetre field is parsed into heightCentimeters and the other
						// height field into heightMeters. A field holding a single space is
						// treated as empty. Other unparseable text throws NumberFormatException,
						// which the catch handles.
						heightValue = Double.valueOf(heightCentimetersInputStr);
						heightCentimeters = heightValue;
					}
					if(!heightInputStr.equals("") && !heightInputStr.equals(" ")) {
						heightValue = Double.valueOf(heightInputStr);
						heightMeters = heightValue;
					}
					// Weight has no default. An empty field shows a toast and leaves the earlier
					// outputs untouched.
					if(!weightInputStr.equals("") && !weightInputStr.equals(" ")) {
						heightValue = Double.valueOf(weightInputStr.trim());
						weightInKg = heightValue;
					} else {
						Toast.makeText(BmiAdultMetric.this, "Weight value must be set!", Toast.LENGTH_LONG).show();
						return;
					}


					// Convert height in meters and centimeters to total meters.
					totalMeters = (heightCentimeters / 100) + heightMeters;


					// Calculate BMI
					bodyMassIndex = Math.round(weightInKg * 10 / totalMeters / totalMeters) / 10.0;



					// Interpret BMI value
					if (bodyMassIndex <= 12.0) {
						// For example, 1 metre and 75 centimetres give totalMeters 1.75, and a
						// weight of 70 gives 70*10/1.75/1.75 = 228.57..., which rounds to 229 and
						// then to 22.9, so the result is Normal. The bands are tested against this
						// one-decimal value, and anything at or below 12.0 is shown as Error in
						// red.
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
					// The colour for this label was set inside the matching band branch above.
					statusOutput.setText(bmiMessage);
				}

			} catch (NumberFormatException ne) {
				// Parsing finishes before any output is written, so after this toast the previous
				// BMI and status remain.
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
			}

		} else if (v == saveButton) {
			saveCalcResults();

		} else if (v == emailButton) {
			emailCalcResults();

		} else if (v == clearButton) {
			heightInput.setText("");
			heightCentimetersInput.setText("");
			weightInput.setText("");
			bmiOutput.setText("");
			statusOutput.setText("");

		} else {
			// Any other view that reaches the handler gets the same reset as clear.
			heightInput.setText("");
			heightCentimetersInput.setText("");
			weightInput.setText("");
			bmiOutput.setText("");
			statusOutput.setText("");

		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.noad_bmimetric);
		if(AdConfig.adFree) {
			showAd();
		}

		// Every button calls this activity's onClick, so the reference checks there rely on these
		// fields.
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
		heightCentimetersInput = (EditText)findViewById(R.id.height_in);
		weightInput = (EditText)findViewById(R.id.weight);
		bmiOutput = (EditText)findViewById(R.id.bmi);
		statusOutput = (EditText)findViewById(R.id.status);
		// The result fields are disabled and made non-clickable so that only the convert branch
		// writes them.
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
