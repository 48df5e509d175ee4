/*
 * Totals the volume and cost of a list of rectangular pieces, one row at a time. onCreate binds
 * the views named by layout and dimensionIds, and onClick reads them; runningVolume and
 * runningPrice carry the totals across clicks until Convert or Clear zeroes them. A subclass sets
 * layout, dimensionIds and partsPerUnit in its constructor, which runs after these field
 * initializers and before onCreate, so its values are the ones onCreate uses.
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

/**
 * SqftCalc with a depth: length, width and depth in feet and inches give cubic feet and cubic
 * yards, and the price per cubic foot times the volume. Close adds a row to the running totals and
 * clears it; Convert adds the row, shows the totals and resets them. CuMCalc is the metric twin.
 */
public class CuftCalc extends BaseFragmentActivity implements View.OnClickListener {
	Button convertButton, saveButton, emailButton, closeButton, clearButton;
	EditText priceField, quantityField, volumeField, cubicYardsField, totalPriceField;
	EditText[][] dimensionFields;
	double runningVolume = 0;
	double runningPrice = 0;

	int layout = R.layout.cuft_calc;
	// each dimension's fields, and how many of each field's unit make one foot
	int[][] dimensionIds = { { R.id.length, R.id.length_in }, { R.id.width, R.id.width_in }, { R.id.depth, R.id.depth_in } };
	/**
	 * Runs parallel to each inner array of dimensionIds: the field at index i is divided by
	 * partsPerUnit[i], so 10 ft and 6 in give 10 + 6/12 = 10.5 ft.
	 */
	double[] partsPerUnit = { 1, 12 };

	/**
	 * Formats with a '.' separator so Double.valueOf can read the text back; "#.##" keeps at most
	 * two decimals, so 21/27 = 0.777… becomes 0.78.
	 */
	double roundToTwoPlaces(double valueToRound) {
		DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);
		dfs.setDecimalSeparator('.');
		return Double.valueOf(new DecimalFormat("#.##", dfs).format(valueToRound));
	}

	double valueOf(EditText field, double empty) {
		String text = field.getText().toString().trim();
		// An empty field gives the fallback; any other text that is not a number throws
		// NumberFormatException, which onClick turns into a toast.
		return text.equals("") ? empty : Double.valueOf(text);
	}

	@Override
	public void onClick(View view) {
		if (view == convertButton || view == closeButton) {
			try {
				// An empty quantity counts as one piece; the volume is quantity times the summed
				// length, width and depth, e.g. 2 × 10.5 × 2 × 1 = 42 cubic feet.
				double volume = valueOf(quantityField, 1);
				for (EditText[] dimension : dimensionFields) {
					double size = 0;
					for (int i = 0; i < dimension.length; i++)
						size += valueOf(dimension[i], 0) / partsPerUnit[i];
					volume *= size;
				}
				// An empty or zero dimension, or a zero quantity, makes the product zero, and the
				// return leaves the totals unchanged; this also covers Convert pressed after Close
				// has cleared the fields.
				if (volume == 0) {
					Toast.makeText(this, "Length, width and depth must be set!", Toast.LENGTH_LONG).show();
					return;
				}
				// Totals are rounded after each addition, so the rounding of every row carries
				// into the sum.
				runningVolume = roundToTwoPlaces(runningVolume + volume);
				runningPrice = roundToTwoPlaces(runningPrice + volume * valueOf(priceField, 0));
				volumeField.setText(String.valueOf(runningVolume));
				// findViewById gives null when the layout has no cubic_yards view, and the yards
				// step is then skipped; 27 cubic feet make a cubic yard.
				if (cubicYardsField != null)
					cubicYardsField.setText(String.valueOf(roundToTwoPlaces(runningVolume / 27.0)));
				totalPriceField.setText(String.valueOf(runningPrice));
				if (view == closeButton) {
					for (EditText[] dimension : dimensionFields)
						for (EditText field : dimension)
							field.setText("");
					quantityField.setText("1");
				} else {
					// The totals are zeroed only after being shown, so the next row starts a fresh
					// list, and Close stays disabled until Clear enables it again.
					runningVolume = 0;
					runningPrice = 0;
					closeButton.setEnabled(false);
					closeButton.setTextColor(Color.GRAY);
				}
			} catch (NumberFormatException nfe) {
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
			}
		} else if (view == saveButton) {
			saveCalcResults();
		} else if (view == emailButton) {
			emailCalcResults();
		} else if (view == clearButton) {
			for (EditText[] dimension : dimensionFields)
				for (EditText field : dimension)
					field.setText("");
			priceField.setText("0.0");
			quantityField.setText("1");
			volumeField.setText("");
			if (cubicYardsField != null)
				cubicYardsField.setText("");
			totalPriceField.setText("");
			runningVolume = 0;
			runningPrice = 0;
			closeButton.setEnabled(true);
			closeButton.setTextColor(Color.GREEN);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(layout);
		if (AdConfig.adFree)
			showAd();
		convertButton = (Button) findViewById(R.id.convert);
		saveButton = (Button) findViewById(R.id.save);
		emailButton = (Button) findViewById(R.id.email);
		closeButton = (Button) findViewById(R.id.close);
		clearButton = (Button) findViewById(R.id.clear);
		convertButton.setOnClickListener(this);
		saveButton.setOnClickListener(this);
		emailButton.setOnClickListener(this);
		closeButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		dimensionFields = new EditText[dimensionIds.length][];
		for (int d = 0; d < dimensionIds.length; d++) {
			dimensionFields[d] = new EditText[dimensionIds[d].length];
			for (int i = 0; i < dimensionIds[d].length; i++)
				dimensionFields[d][i] = (EditText) findViewById(dimensionIds[d][i]);
		}
		priceField = (EditText) findViewById(R.id.price);
		quantityField = (EditText) findViewById(R.id.quantity);
		volumeField = (EditText) findViewById(R.id.volume);
		cubicYardsField = (EditText) findViewById(R.id.cubic_yards);
		totalPriceField = (EditText) findViewById(R.id.total_price);
		volumeField.setEnabled(false);
		totalPriceField.setEnabled(false);
	}
}
