/*
 * Converts one batch of lumber given in metric dimensions into board feet, cubic metres and a
 * total cost. Cost uses either a board-foot price or a cubic-metre price. onCreate inflates the
 * layout, registers onClick on the five buttons and locks the three output fields. Each convert
 * recomputes everything from the current inputs with no running totals: pricePerBoardFoot is
 * zeroed, and boardFeet and totalCost are overwritten. Close finishes the activity, clear and any
 * other view reset the fields to quantity 1 and price 0.0, and save and email call methods of the
 * base activity.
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

public class Boardfoot_metric extends BaseFragmentActivity implements View.OnClickListener {

	Button convertButton;
	Button saveButton;
	Button emailButton;
	Button closeButton;
	Button clearButton;

	EditText thicknessInput;
	EditText widthInput;
	EditText lengthInput;
	EditText quantityInput;
	EditText priceInput;
	EditText cubicPriceInput;

	EditText totalFeetOutput;
	EditText totalMetersOutput;
	EditText totalPriceOutput;

	double thickness = 0.00;
	double width = 0.00;
	double length = 0.00;
	double quantity = 0.00;
	/**
	 * Instance fields that are overwritten on each convert and never accumulated across clicks.
	 */
	double pricePerBoardFoot = 0.00;
	double boardFeet = 0.00;
	double totalCost = 0.00;
	
	double roundToTwoDecimals(double d) {
    	DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
    	// The '.' separator keeps the formatted value parseable by Double.valueOf under any device
    	// locale. Rounding is half-even to at most two decimals.
    	otherSymbols.setDecimalSeparator('.');
    	DecimalFormat twoDForm = new DecimalFormat("#.##", otherSymbols);
    	return Double.valueOf(twoDForm.format(d));
    }

	@Override
	public void onClick(View v) {

		if(v == closeButton) {
			finish();

		} else if (v == convertButton) {
			try {
				String thicknessInputStr = thicknessInput.getText().toString();
				String widthInputStr = widthInput.getText().toString();
				String lengthInputStr = lengthInput.getText().toString();
				String quantityInputStr = quantityInput.getText().toString();
				String priceInputStr = priceInput.getText().toString();
				String cubicPriceInputStr = cubicPriceInput.getText().toString();
				double doubleStr = 0.00;
				double weightPrice = 0.00;
				double totalMeters = 0.00;

				// Init values from input fields
				pricePerBoardFoot = 0;
				if(thicknessInputStr.equals("")) {
					// These toasts do not return, but the else chain skips all parsing and output,
					// so the earlier results stay.
					Toast.makeText(Boardfoot_metric.this, "Thickness value must be set!", Toast.LENGTH_LONG).show();
				} else if(widthInputStr.equals("")) {
					Toast.makeText(Boardfoot_metric.this, "Width value must be set!", Toast.LENGTH_LONG).show();
				} else if(lengthInputStr.equals("")) {
					Toast.makeText(Boardfoot_metric.this, "Length value must be set!", Toast.LENGTH_LONG).show();
				} else {

					doubleStr = Double.valueOf(thicknessInputStr.trim());
					thickness = doubleStr;

					doubleStr = Double.valueOf(widthInputStr.trim());
					width = doubleStr;

					doubleStr = Double.valueOf(lengthInputStr.trim());
					length = doubleStr;

					// Quantity has no empty check, so an empty field throws here and is handled by
					// the catch.
					doubleStr = Double.valueOf(quantityInputStr.trim());
					quantity = doubleStr;

					// Both prices are optional, and an empty field leaves its price at 0.
					if (!priceInputStr.equals("")) {

						doubleStr = Double.valueOf(priceInputStr.trim());
						pricePerBoardFoot = doubleStr;
					}

					if (!cubicPriceInputStr.equals("")) {

						doubleStr = Double.valueOf(cubicPriceInputStr.trim());
						weightPrice = doubleStr;
					}

					// Error check: only one price value can be set.
					if ((weightPrice > 0.0) && (pricePerBoardFoot > 0.0)) {
						Toast.makeText(Boardfoot_metric.this, "Error: Cannot set both price per board feet and price per cubic metres!", Toast.LENGTH_LONG).show();
						return;
					}

					// boardfeet formula = volume * 423.776001
					double boardFeetPerCubicMeter = 423.776001;
					double volume = 0;
					// Multiplying by 1000 and dividing by 1000000000 scales the product by
					// 1/1000000. For example, 50, 100 and 2 give 10000 and a volume of 0.01. With
					// quantity 6, boardFeet is 423.776001*0.01*6 = 25.43 after rounding, and a
					// board-foot price of 2 gives 50.86.
					volume = thickness * width * length;
					volume = volume * 1000;
					volume = volume / 1000000000;
					
					// totalMeters is rounded only for display. The cubic-price cost uses the
					// unrounded volume times quantity.
					totalMeters = (volume * quantity);
					
					
					//Add up the subtotal of volume for all the lumber in this group.
					boardFeet = (boardFeetPerCubicMeter * volume);
					boardFeet = boardFeet * quantity;
					// boardFeet is rounded before it is multiplied by the board-foot price.
					boardFeet = roundToTwoDecimals(boardFeet);
					totalMeters = roundToTwoDecimals(totalMeters);
					totalCost = 0.0;

					// Determine total cost of lumber, whatever price is set.
					if (pricePerBoardFoot > 0.0) {
						// The board-foot cost uses the two-decimal figure above; the cubic cost
						// uses the raw volume, which can round to 0.0. For example, 0.06 at a
						// cubic price of 500 gives 30.0.
						totalCost = boardFeet * pricePerBoardFoot;
					} else if (weightPrice > 0.0) {
						totalCost = weightPrice * volume * quantity;
					} 
					// Whichever branch ran, the cost shown has at most two decimals.
					totalCost = roundToTwoDecimals(totalCost);

					// Output
					String thicknessOutputStr = Double.toString(thickness);
					String widthOutputStr = Double.toString(width);
					String lengthOutputStr = Double.toString(length);
					String totalFeetOutputStr = Double.toString(boardFeet);
					String totalMetersOutputStr = Double.toString(totalMeters);
					String priceOutputStr = Double.toString(totalCost);

					// Inputs are rewritten in parsed form, so "50" is shown as "50.0".
					thicknessInput.setText(thicknessOutputStr);
					widthInput.setText(widthOutputStr);
					lengthInput.setText(lengthOutputStr);
					totalFeetOutput.setText(totalFeetOutputStr);
					totalMetersOutput.setText(totalMetersOutputStr);
					totalPriceOutput.setText(priceOutputStr);

				}

			} catch (NumberFormatException ne) {
				// A parse failure skips every output write, leaving the previous figures in place.
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
			}

		} else if (v == saveButton) {
			saveCalcResults();

		} else if (v == emailButton) {
			emailCalcResults();

		} else if (v == clearButton) {
			thicknessInput.setText("");
			widthInput.setText("");
			lengthInput.setText("");
			quantityInput.setText("1");
			totalMetersOutput.setText("");
			totalFeetOutput.setText("");
			// After a reset, price holds "0.0" and cubic price is empty, and both read as unset at
			// the next convert.
			priceInput.setText("0.0");
			cubicPriceInput.setText("");
			totalPriceOutput.setText("");

		} else {
			// Any other view is reset the same way as clear.
			thicknessInput.setText("");
			cubicPriceInput.setText("");
			widthInput.setText("");
			lengthInput.setText("");
			quantityInput.setText("1");
			totalMetersOutput.setText("");
			totalFeetOutput.setText("");
			priceInput.setText("0.0");
			totalPriceOutput.setText("");

		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.noad_boardfeet_metric);
		if(AdConfig.adFree) {
			showAd();
		}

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
		thicknessInput = (EditText)findViewById(R.id.thickness);
		widthInput = (EditText)findViewById(R.id.width);
		lengthInput = (EditText)findViewById(R.id.length);
		quantityInput = (EditText)findViewById(R.id.quantity);
		priceInput = (EditText)findViewById(R.id.price);
		// The cubic-metre price is read from the view with id cuprice.
		cubicPriceInput = (EditText)findViewById(R.id.cuprice);
		totalFeetOutput = (EditText)findViewById(R.id.total_feet);
		totalMetersOutput = (EditText)findViewById(R.id.total_meters);
		totalPriceOutput = (EditText)findViewById(R.id.total_price);
		// All three result fields are disabled and non-clickable, so they serve only as displays
		// that convert fills.
		totalFeetOutput.setEnabled(false);
		totalFeetOutput.setClickable(false);
		totalMetersOutput.setEnabled(false);
		totalMetersOutput.setClickable(false);
		totalPriceOutput.setEnabled(false);
		totalPriceOutput.setClickable(false);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}
}
