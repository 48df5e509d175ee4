/*
 * Adds up surface area from lengths and widths given in feet plus inches, with a quantity and an
 * optional price per square foot. The close button acts as an add-row key: onClick adds the
 * current row to runningSqft and runningPrice, shows the totals and clears the size inputs for the
 * next row. The convert button also adds the current row and shows the final totals. It then
 * zeroes the running sums and disables the close button until clear re-enables it and wipes every
 * field. onCreate binds the views and makes the three result fields read-only.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

//---------------------------------------------------------
public class SqftCalc extends BaseFragmentActivity implements View.OnClickListener {
//---------------------------------------------------------

	// define all the class data fields
	Button convertButton;
	Button saveButton;
	Button emailButton;
	Button closeButton;
	Button clearButton;

	EditText lengthField;
	EditText widthField;
	EditText lengthInField;
	EditText widthInField;
	EditText priceField;
	EditText quantityField;
	EditText sqfeetField;
	EditText sqyardsField;
	EditText totalPriceField;

	/**
	 * Running totals kept between presses. Each is rounded to two places after a row is added, and
	 * only convert or clear set them back to zero.
	 */
	double runningSqft = 0;
	double runningPrice = 0;
	double spareTotal = 0;
	
	// --------------------------------------------------------
	// roundToTwoPlaces : round a double value to 2 decimal places
	// --------------------------------------------------------
	double roundToTwoPlaces(
	// --------------------------------------------------------
			double valueToRound // input value to be rounded
	) {

		// round double value to 2 decimal places
		String format = "#.##";
		// Same text round trip as the other calculators: US symbols keep '.' so Double.valueOf can
		// read it back, and 28.004 becomes 28.0.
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

		// Convert and close share the whole calculation and differ only in what happens after the
		// totals are shown.
		if (view == convertButton || view == closeButton) {
			try {

				// get input values
				String lengthText = lengthField.getText().toString();
				String widthText = widthField.getText().toString();
				String lengthInText = lengthInField.getText().toString();
				String widthInText = widthInField.getText().toString();
				String priceText = priceField.getText().toString();
				String qtyText = quantityField.getText().toString();
				
				// A side needs either its feet field or its inches field; the other may be empty
				// and then counts as zero.
				if (lengthText.equals("") && lengthInText.equals("")) {
					Toast.makeText(this, "Length value must be set!",
							Toast.LENGTH_LONG).show();

				} else if (widthText.equals("") && widthInText.equals("")) {

					Toast.makeText(this, "Width value must be set!",
							Toast.LENGTH_LONG).show();

				} else {
					
					double lengthIn = 0;
					// Only an empty string or a single space counts as blank. Any other text goes
					// to Double.valueOf, which throws for non-numbers, and the catch reports that.
					if (!lengthInText.equals("") && !lengthInText.equals(" ")) {
						lengthIn = Double.valueOf(lengthInText);
					}
					double widthIn = 0;
					if (!widthInText.equals("") && !widthInText.equals(" ")) {
						widthIn = Double.valueOf(widthInText);
					}

					double width = 0; // default
					if (!widthText.equals("") && !widthText.equals(" ")) {
						width = Double.valueOf(widthText);
					}

					double length = 0; // default
					if (!lengthText.equals("") && !lengthText.equals(" ")) {
						length = Double.valueOf(lengthText);
					}

					double price = 0;
					if (!priceText.equals("") && !priceText.equals(" ")) {
						price = Double.valueOf(priceText.trim());
					}

					// An empty quantity means one piece, while a typed 0 makes the row add
					// nothing.
					double quantity = 0;
					if (!qtyText.equals("") && !qtyText.equals(" ")) {
						quantity = Double.valueOf(qtyText.trim());
					} else {
						quantity = 1;
					}

					// calculate square feet from length, width, inches

					double sqft = length + (lengthIn / 12.0);
					double wd = width + (widthIn / 12.0);
					double sqf = sqft * wd;

					sqf = (sqf * quantity);
					runningSqft = runningSqft + sqf;

					sqf = sqf * price;
					runningPrice = runningPrice + sqf;

					// Square yards come from the running total before it is rounded, so 252 sq ft
					// shows 28.0.
					double sqyard = runningSqft / 9.0;

					runningSqft = roundToTwoPlaces(runningSqft);
					sqyard = roundToTwoPlaces(sqyard);
					runningPrice = roundToTwoPlaces(runningPrice);

					// display converted values
					sqfeetField
							.setText(String.valueOf(runningSqft));
					sqyardsField.setText(String.valueOf(sqyard));
					totalPriceField.setText(String
							.valueOf(runningPrice));
					
					// reset calculation only when fully reset, not when adding running row sums
					if (view == closeButton) {
						lengthField.setText("");
						widthField.setText("");
						lengthInField.setText("");
						widthInField.setText("");
						quantityField.setText("1");
						
					} else {
						runningSqft = 0;
						runningPrice = 0;
						closeButton.setEnabled(false);
						closeButton.setTextColor(Color.GRAY);
					}
				}
			} catch (NumberFormatException nfe) {

				Toast.makeText(this, "ERROR: Invalid number format!",
						Toast.LENGTH_LONG).show();
			}

		} else if (view == saveButton) {

			saveCalcResults();

		} else if (view == emailButton) {

			emailCalcResults();

		} else if (view == clearButton) {

			lengthField.setText("");
			widthField.setText("");
			lengthInField.setText("");
			widthInField.setText("");
			priceField.setText("0.0");
			quantityField.setText("1");
			totalPriceField.setText("");
			sqfeetField.setText("");
			sqyardsField.setText("");
			// Clearing is the only path that re-enables the close button, restoring the add-row
			// flow after a convert.
			runningSqft = 0;
			runningPrice = 0;
			spareTotal = 0;
			closeButton.setEnabled(true);
			closeButton.setTextColor(Color.GREEN);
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

		// call superclass
		super.onCreate(savedInstanceState);

		// specify UI layout to be used for this activity
		setContentView(R.layout.sqft_noad);

		// check if ad free
		if (AdConfig.adFree) {

			showAd();
		}

		// get button views
		convertButton = (Button) findViewById(R.id.convert);

		saveButton = (Button) findViewById(R.id.save);
		saveButton.setOnClickListener(this);

		emailButton = (Button) findViewById(R.id.email);
		emailButton.setOnClickListener(this);

		closeButton = (Button) findViewById(R.id.close);
		clearButton = (Button) findViewById(R.id.clear);

		// set callbacks
		closeButton.setOnClickListener(this);
		convertButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);

		// get input fields
		lengthField = (EditText) findViewById(R.id.length);
		widthField = (EditText) findViewById(R.id.width);
		lengthInField = (EditText) findViewById(R.id.length_in);
		widthInField = (EditText) findViewById(R.id.width_in);
		priceField = (EditText) findViewById(R.id.price);
		sqfeetField = (EditText) findViewById(R.id.sqfeet);
		sqyardsField = (EditText) findViewById(R.id.sqyards);
		quantityField = (EditText) findViewById(R.id.quantity);
		totalPriceField = (EditText) findViewById(R.id.total_price);

		// set all output fields as un-editable
		sqfeetField.setEnabled(false);
		sqfeetField.setClickable(false);
		totalPriceField.setEnabled(false);
		totalPriceField.setClickable(false);
		sqyardsField.setEnabled(false);
		sqyardsField.setClickable(false);
	}

	// --------------------------------------------------------
	// onStart : start this activity
	// --------------------------------------------------------
	@Override
	protected void onStart(
	// --------------------------------------------------------
	) {
		// Only defers to the base class; no per-start work is done here.
		super.onStart();

	}
}
