/*
 * Post-hole concrete calculator screen. onCreate binds the layout, registers onClick on five
 * buttons and locks eight result fields. The convert branch divides diameter and depth by 12 and
 * computes a cylinder volume per hole from radius squared times 3.14. It scales that by 0.037 and
 * the number of holes, applies the wastage percentage, rounds to two places and multiplies by
 * price. Six bag counts follow from the rounded volume. Parse failures raise a toast before any
 * output is touched. Clear restores inputs to blank, 0 and 0.0.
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

public class ConcretePost extends BaseFragmentActivity implements View.OnClickListener {

	Button convertButton;
	Button closeButton;
	Button clearButton;
	Button saveButton;
	Button emailButton;

	EditText diameterField;
	EditText depthField;
	EditText countField;
	EditText wastageField;
	EditText priceField;
	EditText totalFeetField;
	EditText totalPriceField;
	EditText bags80Field;
	EditText bags60Field;
	EditText bags40Field;
	EditText bags90Field;
	EditText bags25Field;
	EditText bags30Field;

	/**
	 * Only wastage, price and the results are fields; diameter, depth and hole count are locals of
	 * the convert branch.
	 */
	long wastagePercent = 0;
	double price = 0.0;
	double volume = 0.0;
	double totalCost = 0.0;

	/**
	 * Formats with #.## using US symbols and parses the text back, so two-place rounding works on
	 * any locale; 0.87135 gives 0.87.
	 */
	double roundToTwoPlaces(double v) {
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');
		DecimalFormat df1 = new DecimalFormat("#.##", otherSymbols);
		return Double.valueOf(df1.format(v));
	}

	@Override
	public void onClick(View v) {
		if (v == closeButton) {
			finish();
		} else if (v == convertButton) {
			try {
				String diameterValue = diameterField.getText().toString();
				String depthValue = depthField.getText().toString();
				String countValue = countField.getText().toString();
				String priceValue = priceField.getText().toString();
				String wastageValue = wastageField.getText().toString();
				double diameter;
				double depth;
				long count;
				// Diameter, depth and hole count must be non-empty; wastage and price are not
				// checked, so blank values there fail in parsing and show the error toast.
				if (diameterValue.equals("")) {
						Toast.makeText(this, "Diameter value must be set!",
								Toast.LENGTH_LONG).show();
				} else if (depthValue.equals("")) {
						Toast.makeText(this, "Depth value must be set!",
								Toast.LENGTH_LONG).show();
				} else if (countValue.equals("")) {
					Toast.makeText(this, "Number of Holes value must be set!",
							Toast.LENGTH_LONG).show();
				} else {
					diameter = Double.valueOf(diameterValue.trim()).doubleValue() / 12;
					depth = Double.valueOf(depthValue.trim()).doubleValue() / 12;
					// Hole count goes through Long.valueOf, so a fractional count such as 2.5
					// throws NumberFormatException.
					count = Long.valueOf(countValue.trim()).longValue();
					wastagePercent = Long.valueOf(wastageValue.trim()).longValue();
					price = Double.valueOf(priceValue.trim()).doubleValue();
					// Worked example: diameter 12, depth 36 and 10 holes give 1 and 3 after the
					// divisions; then 3 * (0.5 * 0.5 * 3.14) * 0.037 * 10 = 0.87135.
					volume = depth * (diameter / 2 * (diameter / 2) * 3.14) * 0.037 * count;
					// Only a positive percentage adds to the volume; with 0 the example stays
					// 0.87135 and rounds to 0.87.
					if (wastagePercent > 0) {
						volume += volume * (wastagePercent / 100.00);
					}
					volume = roundToTwoPlaces(volume);
					// Price 100 times 0.87 gives 87.0.
					totalCost = volume * price;
					totalCost = roundToTwoPlaces(totalCost);
					String volumeStr = Double.toString(volume);
					String totalCostStr = Double.toString(totalCost);
					totalFeetField.setText(volumeStr);
					totalPriceField.setText(totalCostStr);
					// Each count is rounded to hundredths before its ceiling so binary noise does
					// not add a bag. With 0.87: 90 gives 78.3, then 79.0; 60 gives 52.2, then
					// 53.0; 45 gives 39.15, then 40.0; 40 gives 34.8, then 35.0.
					double bags90 = (Math.round((volume * 90) * 100) / 100.0);
					double bags80 = (Math.round((volume * 60) * 100) / 100.0);
					double bags60 = (Math.round((volume * 45) * 100) / 100.0);
					double bags40 = (Math.round((volume * 40) * 100) / 100.0);
					// These two start from volume * 60, scale by 27.2 and divide by 25 or 30. With
					// 0.87, 52.2 * 27.2 / 25 = 56.7936 gives 56.79 and then 57.0, and / 30 =
					// 47.328 gives 47.33 and then 48.0.
					double bags25 = (Math.round(((volume * 60) * 27.2 / 25.00) * 100) / 100.0);
					double bags30 = (Math.round(((volume * 60) * 27.2 / 30.00) * 100) / 100.0);

					bags40 = Math.ceil(bags40);
					String bags90Str = Double.toString(bags40);
					bags90Field.setText(bags90Str);
					bags90 = Math.ceil(bags90);
					bags80 = Math.ceil(bags80);
					bags60 = Math.ceil(bags60);

					bags30 = Math.ceil(bags30);
					bags25 = Math.ceil(bags25);
					String bags80Str = Double.toString(bags60);
					bags80Field.setText(bags80Str);
					String bags60Str = Double.toString(bags80);
					bags60Field.setText(bags60Str);
					String bags40Str = Double.toString(bags90);
					bags40Field.setText(bags40Str);
					String bags25Str = Double.toString(bags25);
					bags25Field.setText(bags25Str);
					String bags30Str = Double.toString(bags30);
					bags30Field.setText(bags30Str);

				}
			} catch (NumberFormatException nfe) {
				Toast.makeText(this, "ERROR: Invalid number format!",
						Toast.LENGTH_LONG).show();
			}
		} else if (v == saveButton) {
			saveCalcResults();
		} else if (v == emailButton) {
			emailCalcResults();
		} else if (v == clearButton) {
			diameterField.setText("");
			depthField.setText("");
			countField.setText("");
			// Reset to 0 and 0.0 because convert parses wastage and price without an emptiness
			// check.
			wastageField.setText("0");
			priceField.setText("0.0");
			totalPriceField.setText("");
			totalFeetField.setText("");
			bags80Field.setText("");
			bags60Field.setText("");
			bags40Field.setText("");
			bags90Field.setText("");
			bags25Field.setText("");
			bags30Field.setText("");
		} else {
			diameterField.setText("");
			depthField.setText("");
			countField.setText("");
			wastageField.setText("0");
			priceField.setText("0.0");
			totalPriceField.setText("");
			totalFeetField.setText("");
			bags80Field.setText("");
			bags60Field.setText("");
			bags40Field.setText("");
			bags90Field.setText("");
			bags25Field.setText("");
			bags30Field.setText("");
		}
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Layout is set before any lookup below, which finds nothing until a layout is set.
		setContentView(R.layout.concretepost);
		if(AdConfig.adFree)
			showAd();
		// Listeners are attached before the EditText lookups; clicks arrive only after onCreate
		// returns, so all fields are set first.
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

		diameterField = (EditText) findViewById(R.id.diameter);
		depthField = (EditText) findViewById(R.id.depth);
		countField = (EditText) findViewById(R.id.count);
		wastageField = (EditText) findViewById(R.id.wastage);
		priceField = (EditText) findViewById(R.id.price);
		totalFeetField = (EditText) findViewById(R.id.total_feet);
		totalPriceField = (EditText) findViewById(R.id.total_price);
		bags80Field = (EditText) findViewById(R.id.bags80);
		bags60Field = (EditText) findViewById(R.id.bags60);
		bags40Field = (EditText) findViewById(R.id.bags40);
		bags90Field = (EditText) findViewById(R.id.bags90);
		bags25Field = (EditText) findViewById(R.id.bags25);
		bags30Field = (EditText) findViewById(R.id.bags30);
		// All eight result fields are disabled and non-clickable so only the convert branch fills
		// them.
		totalFeetField.setEnabled(false);
		totalFeetField.setClickable(false);
		totalPriceField.setEnabled(false);
		totalPriceField.setClickable(false);
		bags80Field.setEnabled(false);
		bags80Field.setClickable(false);
		bags60Field.setEnabled(false);
		bags60Field.setClickable(false);
		bags40Field.setEnabled(false);
		bags40Field.setClickable(false);
		bags90Field.setEnabled(false);
		bags90Field.setClickable(false);
		bags25Field.setEnabled(false);
		bags25Field.setClickable(false);
		bags30Field.setEnabled(false);
		bags30Field.setClickable(false);
	}

	/**
	 * Delegates entirely to the inherited onStart.
	 */
	@Override
	protected void onStart() {
		super.onStart();
	}

}
