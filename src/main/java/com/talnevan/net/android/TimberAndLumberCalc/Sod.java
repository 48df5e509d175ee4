/*
 * Works out how much sod a job needs: the combined area of up to three length-by-width rectangles,
 * and the number of pallets that area takes at a given coverage per pallet. onCreate looks up the
 * buttons and fields and registers this activity as the click listener for every button. onClick
 * then dispatches on which view was clicked. Convert parses the fields and fills the two read-only
 * outputs. Save and email hand off to the inherited helpers. Clear resets every field.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class Sod extends BaseFragmentActivity implements View.OnClickListener {

	Button convertButton;
	Button saveButton;
	Button emailButton;
	Button closeButton;
	Button clearButton;
	/**
	 * Three length/width pairs. A pair adds to the total only when both of its fields are
	 * non-empty.
	 */
	EditText area1LengthInput;
	EditText area2LengthInput;
	EditText area3LengthInput;
	EditText area1WidthInput;
	EditText area2WidthInput;
	EditText area3WidthInput;
	EditText palletCoverageInput;
	EditText totalPalletsOutput;
	EditText areaOutput;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.noad_sod);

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
		area1LengthInput = (EditText) findViewById(R.id.a1length);
		area1WidthInput = (EditText) findViewById(R.id.a1width);
		area2LengthInput = (EditText) findViewById(R.id.a2length);
		area2WidthInput = (EditText) findViewById(R.id.a2width);
		area3LengthInput = (EditText) findViewById(R.id.a3length);
		area3WidthInput = (EditText) findViewById(R.id.a3width);
		palletCoverageInput = (EditText) findViewById(R.id.pallet);
		totalPalletsOutput = (EditText) findViewById(R.id.tpallet);
		areaOutput = (EditText) findViewById(R.id.area);

		// The results are shown in disabled EditTexts, so only the convert and clear branches
		// change them and the user cannot type into them.
		areaOutput.setEnabled(false);
		areaOutput.setClickable(false);

		totalPalletsOutput.setEnabled(false);
		totalPalletsOutput.setClickable(false);
	}

	@Override
	public void onClick(View v) {

		if (v == closeButton) {
			finish();
		} else if (v == convertButton) {

			try {
				String area1LengthString = area1LengthInput.getText().toString();
				String area1WidthString = area1WidthInput.getText().toString();
				String area2LengthString = area2LengthInput.getText().toString();
				String area2WidthString = area2WidthInput.getText().toString();
				String area3LengthString = area3LengthInput.getText().toString();
				String area3WidthString = area3WidthInput.getText().toString();
				String palletCoverageString = palletCoverageInput.getText()
						.toString();

				double area1 = 0;
				double area2 = 0;
				double area3 = 0;
				double sodArea = 0;
				double tpallet = 0;

				// Coverage is checked first, so a blank coverage stops the calculation before any
				// parsing and leaves the outputs as they were.
				if (palletCoverageString.equals("")) {
					Toast.makeText(this,
							"Per Pallet coverage square feet value must be set!",
							Toast.LENGTH_LONG).show();
					return;
				}

				// If either side of a pair is blank, that area stays 0. Non-numeric text throws
				// NumberFormatException, which the catch below turns into a toast.
				if (!area1LengthString.equals("") && !area1WidthString.equals(""))
					area1 = Double.valueOf(area1LengthString) * Double.valueOf(area1WidthString);

				if (!area2LengthString.equals("") && !area2WidthString.equals(""))
					area2 = Double.valueOf(area2LengthString) * Double.valueOf(area2WidthString);

				if (!area3LengthString.equals("") && !area3WidthString.equals(""))
					area3 = Double.valueOf(area3LengthString) * Double.valueOf(area3WidthString);

				if (!area1LengthString.equals("") && !area1WidthString.equals(""))
					area1 = Double.valueOf(area1LengthString) * Double.valueOf(area1WidthString);

				sodArea = area1 + area2 + area3;
				// A zero total means no pair was complete or the dimensions multiplied to zero.
				// Either way there is nothing to divide, so the outputs are not touched.
				if (sodArea == 0) {
					Toast.makeText(this,	"Atleast one area length and width must be set!",Toast.LENGTH_LONG).show();
					return;
				}

				// The pallet count is rounded to two decimals by scaling by 100. Example: areas
				// 20×10 and 15×10 give 350, and at a coverage of 300 that is 350/300 = 1.1666…,
				// ×100 = 116.67, which rounds to 117, ÷100 = 1.17.
				tpallet = Math.round(((sodArea / Double.valueOf(palletCoverageString.trim()))) * 100.0)/100.0;

				areaOutput.setText(String.valueOf(sodArea));
				totalPalletsOutput.setText(String.valueOf(tpallet));
				} 
			catch (NumberFormatException e) {
					// Every output is written only after all parsing succeeds, so a format error
					// leaves the previous results intact.
					Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
				}
			} 
		else if (v == saveButton) {
			saveCalcResults();
			} 
		else if (v == emailButton) {
			emailCalcResults();
			} 
		else if (v == clearButton) {
				// Clear empties every field but puts coverage back to 500, so the next conversion
				// passes the coverage check without extra input.
				area1LengthInput.setText("");
				area1WidthInput.setText("");
				area2LengthInput.setText("");
				area2WidthInput.setText("");
				area3LengthInput.setText("");
				area3WidthInput.setText("");
				palletCoverageInput.setText("500");
				totalPalletsOutput.setText("");
				areaOutput.setText("");
			} 
		else {
			// Any other clicked view gets the same reset as the clear button.
			area1LengthInput.setText("");
			area1WidthInput.setText("");
			area2LengthInput.setText("");
			area2WidthInput.setText("");
			area3LengthInput.setText("");
			area3WidthInput.setText("");
			palletCoverageInput.setText("500");
			totalPalletsOutput.setText("");
			areaOutput.setText("");
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
	}
}
