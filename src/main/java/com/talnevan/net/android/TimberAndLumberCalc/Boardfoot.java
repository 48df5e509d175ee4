/*
 * Adds up board feet and cost over several lumber entries using running totals kept in instance
 * fields. The convert and close buttons both parse thickness, width, length, quantity and price,
 * compute thickness*width*length/144 per piece, and add quantity times that to totalFeet and
 * totalPrice. Close works as "add entry": it keeps the totals, appends a screen snapshot to
 * savedText when AdConfig.adFree is false, and clears the dimension fields. Convert shows the
 * totals, zeroes them and disables close, and clear resets everything and re-enables close. Save
 * and email hand savedText to the base activity.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Boardfoot extends BaseFragmentActivity implements View.OnClickListener {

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

	EditText totalFeetOutput;
	EditText totalPriceOutput;
	/**
	 * Collects one snapshot per close press. It must be non-null before the first append, which is
	 * why onCreate sets it to "".
	 */
	String savedText;

	double thickness = 0.00;
	double width = 0.00;
	double length = 0.00;
	double quantity = 0.00;
	double price = 0.00;
	/**
	 * totalFeet and totalPrice persist between clicks and carry the running sum until convert or
	 * clear zeroes them.
	 */
	double totalFeet = 0.00;
	double totalPrice = 0.00;

	double roundToSixDecimals(double d) {
    	// US symbols make the formatted text always use '.', so Double.valueOf can parse it back
    	// whatever the device locale. DecimalFormat rounds half-even and drops trailing zeros.
    	DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
    	otherSymbols.setDecimalSeparator('.');
    	DecimalFormat twoDForm = new DecimalFormat("#.######", otherSymbols);
    	return Double.valueOf(twoDForm.format(d));
    }
    
    double toFractionalFeet(double originalFeetLength, StringBuilder feetFraction) {
    	// First round to give 6 decimal places.
    	double roundedFeetLength = roundToSixDecimals(originalFeetLength);

    	// Snaps the fractional part to the nearest quarter. For example, 2.3 gives feetInteger 2
    	// and a decimal of about 0.3, and 0.3*4 rounds to 1, so it returns 2.25 and appends "2
    	// 1/4=". A decimal of 0.875 or more rounds to 4/4, so 2.9 returns 3.0 with the text "2
    	// 4/4=".
    	long feetInteger = (long) roundedFeetLength;
    	double feetDecimal = roundedFeetLength - feetInteger;
    	long feet4 = Math.round(feetDecimal * 4);
    	double feetLength = roundToSixDecimals((double)feet4/4) + feetInteger;
    	feetFraction.append("");
    	feetFraction.append(String.valueOf(feetInteger));
    	feetFraction.append(" ");
    	feetFraction.append(String.valueOf(feet4));
    	feetFraction.append("/4=");
    	return feetLength;
    }

    double roundToTwoDecimals(double d) {
    	DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
    	otherSymbols.setDecimalSeparator('.');
    	DecimalFormat twoDForm = new DecimalFormat("#.##", otherSymbols);
    	return Double.valueOf(twoDForm.format(d));
    }

	@Override
	public void onClick(View v) {

		// Both buttons run the same parse-and-accumulate path and differ only after the outputs
		// are written.
		if((v == convertButton) || (v == closeButton)) {
			try {
				String thicknessInputStr = thicknessInput.getText().toString();
				String widthInputStr = widthInput.getText().toString();
				String lengthInputStr = lengthInput.getText().toString();
				String priceInputStr = priceInput.getText().toString();
				String quantityInputStr = quantityInput.getText().toString();
				StringBuilder feetFraction = new StringBuilder("");
				StringBuilder output = new StringBuilder("");
				StringBuilder inputs = new StringBuilder("");
				StringBuilder scaledOutput = new StringBuilder("");
				double doubleStr = 0.00;

				// Init values from input fields
				if(thicknessInputStr.equals("")) {
					// Only these three fields are checked for emptiness. An empty quantity or
					// price makes Double.valueOf throw and lands in the catch.
					Toast.makeText(Boardfoot.this, "Thickness value must be set!", Toast.LENGTH_LONG).show();
					return;
				} else if(widthInputStr.equals("")) {
					Toast.makeText(Boardfoot.this, "Width value must be set!", Toast.LENGTH_LONG).show();
					return;
				} else if(lengthInputStr.equals("")) {
					Toast.makeText(Boardfoot.this, "Length value must be set!", Toast.LENGTH_LONG).show();
					return;
				} else {

					doubleStr = Double.valueOf(thicknessInputStr.trim());
					// A thickness below 1, including 0 or a negative value, is raised to 1.
					// toFractionalFeet(1) returns 1.0, so the stored thickness is exactly 1.
					if(doubleStr < 1) {
						doubleStr = 1;
						doubleStr = toFractionalFeet(doubleStr, feetFraction);
					}
					thickness = doubleStr;

					doubleStr = Double.valueOf(widthInputStr.trim());
					width = doubleStr;

					doubleStr = Double.valueOf(lengthInputStr.trim());
					length = doubleStr;

					doubleStr = Double.valueOf(quantityInputStr.trim());
					quantity = doubleStr;

					doubleStr = Double.valueOf(priceInputStr.trim());
					price = doubleStr;

					// boardfeet formula = thickness * width * length / 144
					double volume = 0;
					// For example, 2, 6 and 96 give 1152/144 = 8 per piece. With quantity 3 and
					// price 1.5, this adds 24 to totalFeet and 36 to totalPrice.
					volume = thickness * width * length;
					volume = volume / 144;
					totalFeet += (quantity * volume);
					// Each total is rounded after every addition, so later sums build on already
					// rounded values. Cost is computed from the unrounded volume.
					totalFeet = roundToTwoDecimals(totalFeet);
					totalPrice = (volume * quantity * price) + totalPrice;
					totalPrice = roundToTwoDecimals(totalPrice);

					// Output
					String thicknessOutputStr = Double.toString(thickness);
					String widthOutputStr = Double.toString(width);
					String lengthOutputStr = Double.toString(length);
					String totalFeetOutputStr = Double.toString(totalFeet);
					String totalPriceOutputStr = Double.toString(totalPrice);

					// The inputs are written back in their parsed form, so "2" becomes "2.0".
					thicknessInput.setText(thicknessOutputStr);
					widthInput.setText(widthOutputStr);
					lengthInput.setText(lengthOutputStr);
					totalFeetOutput.setText(totalFeetOutputStr);
					totalPriceOutput.setText(totalPriceOutputStr);
					if(v == closeButton) {
						if(!AdConfig.adFree) {
							// The snapshot is taken after the outputs are written, so it includes
							// this entry's running totals.
							savedText += getCalculatedData((ViewGroup)findViewById(android.R.id.content).getRootView());
						}
						thicknessInput.setText("");
						widthInput.setText("");
						lengthInput.setText("");
						// Quantity resets to 1, but price is left as entered and is reused by the
						// next entry.
						quantityInput.setText("1");
					} else {
						// Convert shows the totals and then zeroes them, so the next click starts
						// a new sum. Close stays disabled until clear re-enables it.
						totalFeet = 0.00;
						totalPrice = 0.00;
						closeButton.setEnabled(false);
						closeButton.setTextColor(Color.GRAY);
					}
				}

			} catch (NumberFormatException ne) {
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
			}

		} else if (v == saveButton) {
			// savedText holds only the snapshots collected by close, or "" if there are none.
			saveCalcResultsV2(savedText);

		} else if (v == emailButton) {
			emailCalcResultsV2(savedText);

		} else if (v == clearButton) {
			thicknessInput.setText("");
			widthInput.setText("");
			lengthInput.setText("");
			quantityInput.setText("1");
			priceInput.setText("0.0");
			totalPriceOutput.setText("");
			totalFeetOutput.setText("");
			totalFeet = 0.00;
			totalPrice = 0.00;
			closeButton.setEnabled(true);
			closeButton.setTextColor(Color.GREEN);
			// Emptying savedText means save or email after clear sends nothing from earlier
			// entries.
			savedText = "";
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.noad_boardfoot);
		if(AdConfig.adFree) {
			showAd();
		}
		// This initial value is what the += in onClick appends to.
		savedText = "";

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
		totalFeetOutput = (EditText)findViewById(R.id.total_feet);
		totalPriceOutput = (EditText)findViewById(R.id.total_price);
		totalFeetOutput.setEnabled(false);
		totalFeetOutput.setClickable(false);
		totalPriceOutput.setEnabled(false);
		totalPriceOutput.setClickable(false);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}
}
