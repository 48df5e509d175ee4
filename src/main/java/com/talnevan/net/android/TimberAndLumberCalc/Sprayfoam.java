/*
 * Estimates spray foam for a cured thickness in inches over an area in square feet. onClick
 * computes totalFeet (thickness times area), cubic feet, an optional waste allowance and an
 * optional price applied to totalFeet. It rounds each result through roundToTwoPlaces before
 * writing it to a read-only result field. onCreate binds the buttons and fields and disables
 * editing of the three outputs. Save, email and close go to the base activity or finish; clear
 * empties inputs and outputs and puts 0.0 back in the price.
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

public class Sprayfoam extends BaseFragmentActivity implements View.OnClickListener {

	Button convertButton;
	Button saveButton;
	Button emailButton;
	Button closeButton;
	Button clearButton;

	EditText thicknessField;
	EditText areaField;
	EditText priceField;
	EditText totalFeetField;
	EditText totalPriceField;
	EditText totalCuftField;
	EditText wasteField;

	double thickness = 0;
	double area = 0;
	double price = 0;
	double totalFeet = 0;
	double totalPrice = 0;

	// --------------------------------------------------------
	// roundToTwoPlaces : round a double value to 2 decimal places
	// --------------------------------------------------------
	double roundToTwoPlaces(
			// --------------------------------------------------------
			double valueToRound // input value to be rounded
	) {

		// round double value to 2 decimal places
		String format = "#.##";
		// Rounds through text with US symbols so the '.' separator parses back with Double.valueOf
		// on any locale; 18.3333 becomes 18.33 and 220.0 stays 220.0.
		DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);
		dfs.setDecimalSeparator('.');
		DecimalFormat df = new DecimalFormat(format, dfs);
		String roundedString = df.format(valueToRound);
		return Double.valueOf(roundedString);
	}

	// --------------------------------------------------------
	// onClick : Event handler for button clicks
	// --------------------------------------------------------
	@Override
	public void onClick(
			// --------------------------------------------------------
			View view // source field
	) {

		if (view == closeButton) {
			finish();
		} else if (view == convertButton) {

			try {
				// get input values
				String thicknessText = thicknessField.getText().toString();
				String areaText = areaField.getText().toString();
				String priceText = priceField.getText().toString();

				String wasteText = wasteField.getText().toString();

				// clear variables
				price = 0;

				// Thickness and area are required; price and waste may be empty and then count as
				// zero.
				if (thicknessText.equals("")) {
					Toast.makeText(this, "Cured Thickness value must be set!",
							Toast.LENGTH_LONG).show();

				} else if (areaText.equals("")) {

					Toast.makeText(this, "Total area value must be set!",
							Toast.LENGTH_LONG).show();

				} else {

					double waste_pct = 0;

					if (!wasteText.equals("")) {
						waste_pct = Double.valueOf(wasteText.trim());
					}
					
					thickness = Double.valueOf(thicknessText.trim());// in
																		// Inches
					area = Double.valueOf(areaText.trim());// in sq. Feet

					if (!priceText.equals("")) {
						price = Double.valueOf(priceText.trim());
					}

					// Example: 2 inches over 100 sq ft gives totalFeet 200, and 2 / 12 × 100 ≈
					// 16.67 cubic feet before waste.
					totalFeet = ((thickness) * area);
					double total_cuft = (thickness / 12) * area;

					// Waste is a percentage added to both totals, so 10 turns 200 into 220 and
					// 16.667 into 18.333. Zero or negative entries are skipped.
					if (waste_pct > 0) {

						total_cuft = total_cuft + (waste_pct / 100)
								* total_cuft;
						totalFeet = totalFeet + (waste_pct / 100) * totalFeet;
					}

					totalFeet = roundToTwoPlaces(totalFeet);
					total_cuft = roundToTwoPlaces(total_cuft);

					// Price multiplies the already rounded totalFeet, so 220 at 0.5 gives 110.0. A
					// zero or negative price leaves the total at 0.
					totalPrice = 0;
					if (price > 0) {
						totalPrice = totalFeet * price;
					}

					totalPrice = roundToTwoPlaces(totalPrice);

					// display converted values
					String totalFeetText = Double.toString(totalFeet);

					totalFeetField.setText(totalFeetText);
					totalCuftField.setText(Double.toString(total_cuft));
					totalPriceField.setText(Double.toString(totalPrice));
				}
			} catch (NumberFormatException nfe) {

				// A bad number is caught before any output is written, so the result fields keep
				// their earlier values.
				Toast.makeText(this, "ERROR: Invalid number format!",
						Toast.LENGTH_LONG).show();
			}

		} else if (view == saveButton) {

			saveCalcResults();

		} else if (view == emailButton) {

			emailCalcResults();

		} else if (view == clearButton) {

			thicknessField.setText("");
			areaField.setText("");
			totalCuftField.setText("");
			totalFeetField.setText("");
			// The price field is refilled with 0.0 rather than emptied, and the waste field is
			// left as typed.
			priceField.setText("0.0");
			totalPriceField.setText("");

		} else {

			thicknessField.setText("");
			areaField.setText("");
			totalCuftField.setText("");
			totalFeetField.setText("");
			priceField.setText("0.0");
			totalPriceField.setText("");
		}
	}

	// --------------------------------------------------------
	// onCreate : Initialization for this activity
	// --------------------------------------------------------
	@Override
	public void onCreate(
			// --------------------------------------------------------
			Bundle savedInstanceState // Save state from last instance
	) {

		super.onCreate(savedInstanceState);

		// specify UI layout to be used for this activity
		setContentView(R.layout.sprayfoam);

		// check if ad free
		if (AdConfig.adFree) {

			showAd();
		}

		// Set layout for widgets
		convertButton = (Button) findViewById(R.id.convert);

		saveButton = (Button) findViewById(R.id.save);
		saveButton.setOnClickListener(this);

		emailButton = (Button) findViewById(R.id.email);
		emailButton.setOnClickListener(this);

		closeButton = (Button) findViewById(R.id.close);
		clearButton = (Button) findViewById(R.id.clear);
		closeButton.setOnClickListener(this);

		// set callbacks
		convertButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);

		// Define input fields

		thicknessField = (EditText) findViewById(R.id.thickness);
		areaField = (EditText) findViewById(R.id.area);
		priceField = (EditText) findViewById(R.id.price);		
		totalCuftField = (EditText) findViewById(R.id.total_cuft);
		wasteField = (EditText) findViewById(R.id.waste);
		totalFeetField = (EditText) findViewById(R.id.total_feet);
		totalPriceField = (EditText) findViewById(R.id.total_price);

		// set all output fields as un-editable
		totalFeetField.setEnabled(false);
		totalFeetField.setClickable(false);
		totalPriceField.setEnabled(false);
		totalPriceField.setClickable(false);
		totalCuftField.setEnabled(false);
		totalCuftField.setClickable(false);
	}
}
