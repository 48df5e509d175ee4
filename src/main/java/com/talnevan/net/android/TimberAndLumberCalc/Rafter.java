/*
 * Computes rafter lengths and cut angles from a nominal ridge width, a plan distance, an eave
 * overhang and a pitch chosen from a spinner. onCreate fills the spinner with nine "N in 12"
 * labels; its listener stores the chosen label in selectedPitch. onCreate also binds the fields
 * and makes the seven output fields read-only. On convert, onClick checks the three inputs in
 * order, maps the label to a ratio p and derives a run. It scales the run by sqrt(1 + p²) or
 * sqrt(2 + p²), rounds each result to four decimals and writes them out. Close finishes the
 * activity, clear empties every field, and save and email call the base class.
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

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

public class Rafter extends BaseFragmentActivity implements View.OnClickListener {

	Button convertButton;
	Button saveButton;
	Button emailButton;
	Button closeButton;
	Button clearButton;

	EditText nominalRidgeWidthField;
	EditText planDistanceField;
	EditText eaveOverhangField;
	EditText rafterLengthField;
	EditText horizontalRafterLengthField;
	EditText peekLengthField;
	EditText heelLengthField;
	EditText rafterMiterField;
	EditText bevelField;
	EditText miterField;
	Spinner pitchSpinner;
	ArrayList<String> pitchOptions;
	ArrayAdapter<String> pitchAdapter;

	String selectedPitch;

	/**
	 * Keeps at most four decimals and parses the text back, so 1.1180340 becomes 1.118. The US
	 * symbols make the separator a dot that Double.valueOf accepts.
	 */
	double round(double val) {
		DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);
		dfs.setDecimalSeparator('.');

		DecimalFormat df = new DecimalFormat("#.####", dfs); // for limiting
																// the length
																// to 4 decimal
																// places
		return Double.valueOf(df.format(val));
	}

	public void onClick(View v) {

		if (v == closeButton) {
			finish();
			return;
		} else if (v == convertButton) {
			try {
				// Retrieve values
				String nrWidth = nominalRidgeWidthField.getText().toString();
				String pDistance = planDistanceField.getText().toString();
				String eave = eaveOverhangField.getText().toString();

				// Only the first empty input is reported. These checks use the untrimmed text, so
				// a field holding only spaces passes here, becomes "" after trimming and fails to
				// parse, ending in the invalid number toast.
				if (nrWidth.equals("")) {
					Toast.makeText(Rafter.this,
							"Nominal Ridge Width value must be set!",
							Toast.LENGTH_LONG).show();
				}
				else if (pDistance.equals("")) {
					Toast.makeText(Rafter.this,
							"Plan Distance " + " value must be set!",
							Toast.LENGTH_LONG).show();
				}

				else if (eave.equals("")) {
					Toast.makeText(Rafter.this,
							"Eave Overhang value must be set!",
							Toast.LENGTH_LONG).show();
				} else {
					// The label is compared with the same strings added to pitchOptions in
					// onCreate, so pitch ends between 4/12 and 12/12. A label outside that list
					// would leave it at 0.
					double pitch = 0;
					if (selectedPitch.equals("4 in 12"))
						pitch = 4.0 / 12;
					else if (selectedPitch.equals("5 in 12"))
						pitch = 5.0 / 12;
					else if (selectedPitch.equals("6 in 12"))
						pitch = 6.0 / 12;
					else if (selectedPitch.equals("7 in 12"))
						pitch = 7.0 / 12;
					else if (selectedPitch.equals("8 in 12"))
						pitch = 8.0 / 12;
					else if (selectedPitch.equals("9 in 12"))
						pitch = 9.0 / 12;
					else if (selectedPitch.equals("10 in 12"))
						pitch = 10.0 / 12;
					else if (selectedPitch.equals("11 in 12"))
						pitch = 11.0 / 12;
					else if (selectedPitch.equals("12 in 12"))
						pitch = 12.0 / 12;

					nrWidth = nrWidth.trim();
					pDistance = pDistance.trim();
					eave = eave.trim();
					double planDistanceVal = Double.valueOf(pDistance.trim());
					double nrWidthVal = Double.valueOf(nrWidth.trim());
					double eaveOverhangVal = Double.valueOf(eave.trim());

					// The ridge width is divided by 12 and halved before it is taken off the plan
					// distance. For example, width 6 and distance 10 give a run of 10 − 0.25 =
					// 9.75.
					double runVal = planDistanceVal - ((nrWidthVal / 12) / 2);
					// Turns the pitch angle back into its tangent (the pitch itself) and scales it
					// by the sine of 0.7854 radians, about 0.7071. The arctangent of that is
					// converted to degrees, so pitch 0.5 gives about 19.4712.
					double miterVal = Math.atan(Math.tan(Math.atan(pitch))
							* Math.sin(0.7854)) * (180 / Math.PI);
					double rafterLengthVal = runVal
							* Math.sqrt(1 + (pitch * pitch));
					double ridgeCutVal = 90 - miterVal;

					// Continuing the example with pitch 6 in 12 (0.5) and eave 1: (9.75 + 1) ×
					// sqrt(1.25) ≈ 12.0189.
					double rafterval = (runVal + eaveOverhangVal)
							* Math.sqrt(1 + (pitch * pitch));
					// With the same inputs sqrt(2 + 0.25) = 1.5. This gives 10.75 × 1.5 = 16.125,
					// and below, the peak part 9.75 × 1.5 = 14.625 and the heel part 1 × 1.5 =
					// 1.5.
					double hrafterval = (runVal + eaveOverhangVal)
							* Math.sqrt(2 + (pitch * pitch));
					double lpeekval = runVal * Math.sqrt(2 + (pitch * pitch));
					double lheelval = eaveOverhangVal
							* Math.sqrt(2 + (pitch * pitch));
					// This is the pitch angle in degrees, about 26.5651 for pitch 0.5. The bevel
					// is a fixed 45.
					double miterv = (180 / Math.PI) * Math.atan(pitch);
					double bevelv = 45;
					double rmiterv = miterVal;

					rafterval = round(rafterval);
					hrafterval = round(hrafterval);
					lpeekval = round(lpeekval);
					lheelval = round(lheelval);
					miterv = round(miterv);
					bevelv = round(bevelv);
					rmiterv = round(rmiterv);

					// miterv, the pitch angle, is written to rafterMiterField. rmiterv, the angle
					// taken from miterVal, is written to miterField.
					rafterLengthField.setText(String.valueOf(rafterval));
					horizontalRafterLengthField
							.setText(String.valueOf(hrafterval));
					peekLengthField.setText(String.valueOf(lpeekval));
					heelLengthField.setText(String.valueOf(lheelval));
					rafterMiterField.setText(String.valueOf(miterv));
					bevelField.setText(String.valueOf(bevelv));
					miterField.setText(String.valueOf(rmiterv));
				}

			} catch (NumberFormatException e) {
				Toast.makeText(Rafter.this,
						"ERROR: Invalid number format!", Toast.LENGTH_LONG)
						.show();

			}

		}

		else if (v == saveButton) {
			saveCalcResults();
		} else if (v == emailButton) {
			emailCalcResults();
		} else if (v == clearButton) {
			rafterLengthField.setText("");
			horizontalRafterLengthField.setText("");
			peekLengthField.setText("");
			heelLengthField.setText("");
			miterField.setText("");
			bevelField.setText("");

			nominalRidgeWidthField.setText("");
			planDistanceField.setText("");
			eaveOverhangField.setText("");
			rafterMiterField.setText("");
		} else {
			// Any other view empties the same ten fields as clear. The spinner keeps its selection
			// in both cases.
			rafterLengthField.setText("");
			horizontalRafterLengthField.setText("");
			peekLengthField.setText("");
			heelLengthField.setText("");
			miterField.setText("");
			bevelField.setText("");

			nominalRidgeWidthField.setText("");
			planDistanceField.setText("");
			eaveOverhangField.setText("");
			rafterMiterField.setText("");
		}
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.noad_rafter);

		if (AdConfig.adFree)
			showAd();
		

		// Initialize the pitch list
		pitchOptions = new ArrayList<String>();

		// These labels must match the strings tested in onClick. Their order sets the positions
		// the spinner listener reads back.
		pitchOptions.add("4 in 12");
		pitchOptions.add("5 in 12");
		pitchOptions.add("6 in 12");
		pitchOptions.add("7 in 12");
		pitchOptions.add("8 in 12");
		pitchOptions.add("9 in 12");
		pitchOptions.add("10 in 12");
		pitchOptions.add("11 in 12");
		pitchOptions.add("12 in 12");

		// Retrieve the spinner object reference
		pitchSpinner = (Spinner) findViewById(R.id.pitch);
		pitchSpinner
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {
						// selectedPitch is set only here, by list position, so convert depends on
						// the spinner having reported a selection first.
						selectedPitch = pitchOptions.get(position);
					}

					public void onNothingSelected(AdapterView<?> parent) {
					}
				});

		pitchAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, pitchOptions);
		pitchAdapter
				.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
		pitchSpinner.setAdapter(pitchAdapter);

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

		nominalRidgeWidthField = (EditText) findViewById(R.id.nrwidth);
		planDistanceField = (EditText) findViewById(R.id.pdistance);
		eaveOverhangField = (EditText) findViewById(R.id.eave);
		rafterLengthField = (EditText) findViewById(R.id.rlength);
		horizontalRafterLengthField = (EditText) findViewById(R.id.hrlength);
		peekLengthField = (EditText) findViewById(R.id.lpeek);
		heelLengthField = (EditText) findViewById(R.id.lheel);
		bevelField = (EditText) findViewById(R.id.bevel);
		miterField = (EditText) findViewById(R.id.miter);
		rafterMiterField = (EditText) findViewById(R.id.raftermiter);

		// The seven result fields are disabled so they only display computed values.
		rafterLengthField.setEnabled(false);
		rafterLengthField.setClickable(false);
		horizontalRafterLengthField.setEnabled(false);
		horizontalRafterLengthField.setClickable(false);
		peekLengthField.setEnabled(false);
		peekLengthField.setClickable(false);
		heelLengthField.setEnabled(false);
		heelLengthField.setClickable(false);
		bevelField.setEnabled(false);
		bevelField.setClickable(false);
		miterField.setEnabled(false);
		miterField.setClickable(false);
		rafterMiterField.setEnabled(false);
		rafterMiterField.setClickable(false);

	}

	@Override
	protected void onStart() {
		super.onStart();

	}

}
