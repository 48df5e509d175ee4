/*
 * Curb-and-gutter concrete calculator screen. onCreate binds the layout, registers onClick on all
 * five buttons and makes the result fields read-only. The convert branch turns flag thickness,
 * gutter width, curb height, length, wastage and price into a volume, a cost and four bag counts.
 * The volume is a gutter part plus a curb part, divided by 27, raised by the wastage percentage
 * and rounded to two places. Parse errors become a toast before any output is written. Clear, or
 * any other view reaching onClick, restores the inputs to blank, wastage 0 and price 0.0 and
 * empties the results.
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

public class ConcreteCurbGutter extends BaseFragmentActivity implements View.OnClickListener {

	Button convertButton;
	Button closeButton;
	Button clearButton;
	Button saveButton;
	Button emailButton;

	EditText flagThicknessField;
	EditText gutterWidthField;
	EditText curbHeightField;
	EditText lengthField;
	EditText wastageField;
	EditText priceField;
	EditText totalFeetField;
	EditText totalPriceField;
	EditText bags80Field;
	EditText bags60Field;
	EditText bags40Field;
	EditText bags90Field;

	/**
	 * Latest parsed inputs and results; curb height has no field and exists only as a local inside
	 * the convert branch.
	 */
	double flagThickness = 0.0;
	double gutterWidth = 0.0;
	double length = 0.0;
	/**
	 * Parsed with Long.valueOf, so only whole percentages are accepted; anything else ends in the
	 * error toast.
	 */
	long wastagePercent = 0;
	double price = 0.0;
	double volume = 0.0;
	double totalCost = 0.0;

	/**
	 * Two-place rounding by formatting with #.## under US symbols and parsing the text back, so
	 * Double.valueOf succeeds whatever the device locale; 3.8889 gives 3.89.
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
				// Flag thickness, gutter width, curb height and length are tested for an empty
				// string; wastage and price are not, so leaving either blank makes its parse throw
				// and shows the error toast. Input of only spaces passes the test and fails after
				// trim().
				String flagThicknessValue = flagThicknessField.getText().toString();
				String gutterWidthValue = gutterWidthField.getText().toString();
				String curbHeightValue = curbHeightField.getText().toString();
				String lengthValue = lengthField.getText().toString();
				String priceValue = priceField.getText().toString();
				String wastageValue = wastageField.getText().toString();

				if (flagThicknessValue.equals("")) {
						Toast.makeText(this, "Flag Thickness value must be set!",
								Toast.LENGTH_LONG).show();
				} else if (gutterWidthValue.equals("")) {
						Toast.makeText(this, "Gutter Width value must be set!",
								Toast.LENGTH_LONG).show();
				} else if (curbHeightValue.equals("")) {
					Toast.makeText(this, "Curb Height value must be set!",
							Toast.LENGTH_LONG).show();
				} else if (lengthValue.equals("")) {
					Toast.makeText(this, "Length value must be set!",
							Toast.LENGTH_LONG).show();
				} else {
					flagThickness = Double.valueOf(flagThicknessValue.trim()).doubleValue();
					gutterWidth = Double.valueOf(gutterWidthValue.trim()).doubleValue();
					double curbHeight = Double.valueOf(curbHeightValue.trim()).doubleValue();
					length = Double.valueOf(lengthValue.trim()).doubleValue();
					wastagePercent = Long.valueOf(wastageValue.trim()).longValue();
					price = Double.valueOf(priceValue.trim()).doubleValue();
					// The scaled curb height is used only in the gutter term; the curb term below
					// works from the raw curbHeight.
					double totalCurbHeight = curbHeight;
					double totalGutterWidth = gutterWidth;
					totalCurbHeight = totalCurbHeight / 12;
					totalGutterWidth = totalGutterWidth / 12;
					// Worked example: flag thickness 6, gutter width 12, curb height 6, length 100
					// gives 6 / 12 * (1 + 0.5) * 100 = 75.
					double totalGutterVolume = (((flagThickness / 12) * (totalGutterWidth + totalCurbHeight)) * length);
					// Same example: 6 * (6 / 12) / 12 * 100 = 25.
					double totalCurbVolume = (curbHeight * (curbHeight / 12) / 12.00) * length;
					volume = totalGutterVolume + totalCurbVolume;
					// The example totals 100, and dividing by 27 gives 3.7037...
					volume = volume / 27;
					// Only a positive percentage changes the volume; 5 raises 3.7037... to
					// 3.888..., which rounds to 3.89.
					if (wastagePercent > 0) {
						volume += volume * (wastagePercent / 100.00);
					}
					volume = roundToTwoPlaces(volume);
					// Cost comes from the rounded volume: 3.89 at price 120 gives 466.8.
					totalCost = volume * price;
					totalCost = roundToTwoPlaces(totalCost);
					String volumeStr = Double.toString(volume);
					String totalCostStr = Double.toString(totalCost);
					totalFeetField.setText(volumeStr);
					totalPriceField.setText(totalCostStr);
					// Counts are rounded to hundredths before the ceilings below so binary noise
					// cannot add a bag. With 3.89: 90 gives 350.1, then 351.0; 60 gives 233.4,
					// then 234.0; 45 gives 175.05, then 176.0; 40 gives 155.6, then 156.0.
					double bags90 = (Math.round((volume * 90) * 100) / 100.0);
					double bags80 = (Math.round((volume * 60) * 100) / 100.0);
					double bags60 = (Math.round((volume * 45) * 100) / 100.0);
					double bags40 = (Math.round((volume * 40) * 100) / 100.0);

					bags40 = Math.ceil(bags40);
					String bags90Str = Double.toString(bags40);
					bags90Field.setText(bags90Str);
					bags90 = Math.ceil(bags90);
					bags80 = Math.ceil(bags80);
					bags60 = Math.ceil(bags60);

					String bags80Str = Double.toString(bags60);
					bags80Field.setText(bags80Str);
					String bags60Str = Double.toString(bags80);
					bags60Field.setText(bags60Str);
					String bags40Str = Double.toString(bags90);
					bags40Field.setText(bags40Str);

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
			// Wastage and price get 0 and 0.0 instead of blanks because convert parses them
			// without checking for empty text.
			flagThicknessField.setText("");
			gutterWidthField.setText("");
			curbHeightField.setText("");
			lengthField.setText("");
			wastageField.setText("0");
			priceField.setText("0.0");
			totalPriceField.setText("");
			totalFeetField.setText("");
			bags80Field.setText("");
			bags60Field.setText("");
			bags40Field.setText("");
			bags90Field.setText("");
		} else {
			flagThicknessField.setText("");
			gutterWidthField.setText("");
			lengthField.setText("");
			curbHeightField.setText("");
			wastageField.setText("0");
			priceField.setText("0.0");
			totalPriceField.setText("");
			totalFeetField.setText("");
			bags80Field.setText("");
			bags60Field.setText("");
			bags40Field.setText("");
			bags90Field.setText("");
		}
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Layout must be set before any findViewById call below.
		setContentView(R.layout.concrete_curb_gutter_noad);
		if(AdConfig.adFree)
			showAd();
		// Listeners are attached before the input fields are looked up. This is fine because
		// clicks arrive only after onCreate has finished.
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

		flagThicknessField = (EditText) findViewById(R.id.flag_thickness);
		gutterWidthField = (EditText) findViewById(R.id.gutter_width);
		curbHeightField = (EditText) findViewById(R.id.curb_height);
		lengthField = (EditText) findViewById(R.id.length);
		wastageField = (EditText) findViewById(R.id.wastage);
		priceField = (EditText) findViewById(R.id.price);
		totalFeetField = (EditText) findViewById(R.id.total_feet);
		totalPriceField = (EditText) findViewById(R.id.total_price);
		bags80Field = (EditText) findViewById(R.id.bags80);
		bags60Field = (EditText) findViewById(R.id.bags60);
		bags40Field = (EditText) findViewById(R.id.bags40);
		bags90Field = (EditText) findViewById(R.id.bags90);
		// Result fields are disabled and non-clickable so only the convert branch fills them.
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
	}

	/**
	 * Only defers to the inherited onStart.
	 */
	@Override
	protected void onStart() {
		super.onStart();
	}

}
