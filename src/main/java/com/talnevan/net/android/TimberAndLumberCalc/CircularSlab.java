/*
 * Computes the concrete volume of a round slab from a diameter and depth, adds a wastage
 * percentage, and shows the rounded volume, its total cost and three bag counts in read-only
 * fields. onCreate binds all views and registers this activity as the click listener on all five
 * buttons, so onClick relies on it having run. onClick matches the clicked view against the stored
 * buttons: convert parses and writes results, clear resets the inputs, and the rest close the
 * activity or call inherited save and email methods.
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

public class CircularSlab extends BaseFragmentActivity implements View.OnClickListener {

	Button closeButton, convertButton, clearButton, saveButton, emailButton;
	EditText diameterInput, depthInput, wastageInput, priceInput, totalFeetInput, totalPriceInput, bags60Input, bags40Input, bags80Input;
	double depthValue = 0, diameterValue = 0, priceValue = 0, volume = 0, totalPriceValue=0;
	long wastagePercent = 0;

	// string formating
	double roundToTwoDecimals(double d) {

		@SuppressWarnings("unused")
		DecimalFormat twoDForm;

		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');
		twoDForm = new DecimalFormat("#.##", otherSymbols);
		return Double.valueOf(twoDForm.format(d));

	}

	@Override
	public void onClick(View v) {
		if (v == closeButton) {
			finish();
		} else if (v == convertButton) {

			try {
					String diameterString = diameterInput.getText().toString(), depthString = depthInput.getText().toString(), priceString = priceInput
							.getText().toString(), wastageString = wastageInput.getText().toString();

					// The empty check runs on the raw text, so input of only spaces passes here,
					// becomes "" after trim and ends in the format error toast.
					if (diameterString.equals(""))
						Toast.makeText(this, "Diameter value must be set!", Toast.LENGTH_LONG).show();
					else if (depthString.equals(""))
						Toast.makeText(this, "Depth value must be set!", Toast.LENGTH_LONG).show();
					else {

						diameterValue = Double.valueOf(diameterString.trim());
						depthValue = Double.valueOf(depthString.trim());
						// Wastage is parsed as a whole number, so "5.5" or an empty wastage or
						// price field throws and shows the format error instead of a result.
						wastagePercent = Long.valueOf(wastageString.trim());
						priceValue = Double.valueOf(priceString.trim());

						// cubic feet divided by 27 gives cubic yards
						double slabVolume = (diameterValue / 2) * (Math.PI * (diameterValue / 2)) * depthValue/27;

						// Example: diameter 10 and depth 0.5 give 5 x pi x 5 x 0.5 / 27 = 1.4544,
						// and a wastage of 10 raises it by a tenth to 1.5999, which rounds to 1.6;
						// zero or negative wastage leaves it unchanged.
						if (wastagePercent > 0) {

							// Dividing by a double avoids long division, which would turn any
							// percentage under 100 into zero.
							slabVolume = slabVolume + (wastagePercent / (double)100) * slabVolume;
						}

						// Rounding before pricing makes the total the price times the shown
						// volume, e.g. price 100 gives 160.0.
						slabVolume = roundToTwoDecimals(slabVolume);

						totalPriceValue = priceValue * slabVolume;
						totalPriceValue = roundToTwoDecimals(totalPriceValue);

						String newVal = Double.toString(slabVolume);
						String newPrice = Double.toString(totalPriceValue);

						totalFeetInput.setText(newVal);
						totalPriceInput.setText(newPrice);
						
						// number of bags per cubic yard for each bag size, rounded up
						double bag90Dbl = Math.round(slabVolume * 90 * 100) / 100.0;
						double bag60Dbl = Math.round(slabVolume * 60 * 100) / 100.0;
						double bag45Dbl = Math.round(slabVolume * 45 * 100) / 100.0;
						
						// Rounding each product to hundredths first keeps a tiny floating error
						// just above a whole number from adding a full bag; a volume of 1.6 gives
						// 144, 96 and 72.
						double bag90DblTop = Math.ceil(bag90Dbl);
						double bag60DblTop = Math.ceil(bag60Dbl);
						double bag45DblTop = Math.ceil(bag45Dbl);
						
						// The fields are filled from the 45, 60 and 90 counts in that order, so
						// bags80 shows the 45-per-yard count and bags40 the 90-per-yard count.
						String bag80Str = Double.toString(bag45DblTop);
						String bag60Str = Double.toString(bag60DblTop);
						String bag40Str = Double.toString(bag90DblTop);
						
						bags80Input.setText(bag80Str);
						bags60Input.setText(bag60Str);
						bags40Input.setText(bag40Str);

					}
				

			} catch (NumberFormatException e) {
				// All parsing happens before any output is written, so a bad number leaves the
				// earlier results on screen.
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();

			}

		} else if (v == saveButton) {
			saveCalcResults();// save data
		} else if (v == emailButton) {
			emailCalcResults();
		} else if (v == clearButton) {
			// clear data
			diameterInput.setText("");
			depthInput.setText("");
			// Wastage and price go back to 0 and 0.0 rather than empty, so the next convert only
			// needs diameter and depth.
			wastageInput.setText("0");
			priceInput.setText("0.0");
			totalPriceInput.setText("");
			totalFeetInput.setText("");
			
			bags80Input.setText("");
			bags60Input.setText("");
			bags40Input.setText("");
			
		}else{
			diameterInput.setText("");
			depthInput.setText("");
			wastageInput.setText("0");
			priceInput.setText("0.0");
			totalPriceInput.setText("");
			totalFeetInput.setText("");
			
			bags80Input.setText("");
			bags60Input.setText("");
			bags40Input.setText("");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.noad_circularslab);
		
	if(AdConfig.adFree){
			showAd();
		}
		

		convertButton = ((Button) findViewById(R.id.convert));
		
		saveButton = ((Button) findViewById(R.id.save));
		saveButton.setOnClickListener(this);
		
		emailButton = ((Button) findViewById(R.id.email));
		emailButton.setOnClickListener(this);
		
		closeButton = ((Button) findViewById(R.id.close));
		clearButton = ((Button) findViewById(R.id.clear));

		closeButton.setOnClickListener(this);
		convertButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);

		// input boxes
		diameterInput = (EditText) findViewById(R.id.diameter);
		depthInput = (EditText) findViewById(R.id.depth);
		wastageInput = (EditText) findViewById(R.id.wastage);
		priceInput = (EditText) findViewById(R.id.price);

		totalFeetInput = (EditText) findViewById(R.id.total_feet);
		totalPriceInput = (EditText) findViewById(R.id.total_price);
		bags80Input = (EditText) findViewById(R.id.bags80);
		bags60Input = (EditText) findViewById(R.id.bags60);
		bags40Input = (EditText) findViewById(R.id.bags40);

		// The result fields are disabled so the user can read but not edit them.
		totalFeetInput.setEnabled(false);
		totalFeetInput.setClickable(false);
		totalPriceInput.setEnabled(false);
		totalPriceInput.setClickable(false);
		
		bags80Input.setEnabled(false);
		bags80Input.setClickable(false);
		
		bags60Input.setEnabled(false);
		bags60Input.setClickable(false);
		
		bags40Input.setEnabled(false);
		bags40Input.setClickable(false);

	}

	@Override
	protected void onStart() {
		super.onStart();
	}

}
