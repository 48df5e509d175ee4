/*
 * Slab concrete calculator screen. onCreate inflates the layout, binds the buttons and text
 * fields, makes the result fields read-only and routes every button click to onClick. The convert
 * branch reads thickness, width, length, wastage and price into the instance fields, then derives
 * a volume, a tonnage, a cost and four bag counts and writes them back as text. Clear resets the
 * inputs to blank, wastage to 0 and price to 0.0 and empties the outputs. Save and email are
 * handed to inherited methods. Every parse runs before the first setText, so unparsable input only
 * raises a toast and leaves the outputs as they were.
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

public class ConcreteCalc extends BaseFragmentActivity implements View.OnClickListener {

	Button convertButton;
	Button closeButton;
	Button clearButton;
	Button saveButton;
	Button emailButton;

	EditText thicknessField;
	EditText lengthField;
	EditText widthField;
	EditText wastageField;
	EditText priceField;
	EditText totalFeetField;
	EditText totalPriceField;
	EditText bags80Field;
	EditText bags60Field;
	EditText bags40Field;
	EditText bags90Field;
	EditText tonsField;

	/**
	 * Inputs and results from the latest convert click. They are assigned one at a time, so a
	 * parse failure partway through leaves the earlier ones updated and the rest holding the
	 * previous run's values.
	 */
	double thickness = 0.0;
	double width = 0.0;
	double length = 0.0;
	/**
	 * Whole percentage only: it is parsed with Long.valueOf, so an entry such as 7.5 throws
	 * NumberFormatException and ends in the error toast.
	 */
	long wastagePercent = 0;
	double price = 0.0;
	double volume = 0.0;
	double totalCost = 0.0;

	/**
	 * Rounds by formatting with pattern #.## (DecimalFormat's default half-even rounding) and
	 * parsing the text back. For example, 3.456 gives "3.46" and then 3.46, and 2.0 gives "2" and
	 * then 2.0. Fixing US symbols with '.' as the separator keeps the text parseable by
	 * Double.valueOf on any device locale.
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
				// Only thickness, width and length are checked for emptiness. An empty wastage or
				// price field reaches Long.valueOf or Double.valueOf and lands in the catch. A
				// field holding only spaces passes the empty test and then fails after trim().
				String thicknessValue = thicknessField.getText().toString();
				String widthValue = widthField.getText().toString();
				String lengthValue = lengthField.getText().toString();
				String priceValue = priceField.getText().toString();
				String wastageValue = wastageField.getText().toString();
				StringBuilder b1 = new StringBuilder("");
				StringBuilder b2 = new StringBuilder("");
				StringBuilder b3 = new StringBuilder("");
				StringBuilder b4 = new StringBuilder("");

				if (thicknessValue.equals("")) {
						Toast.makeText(this, "Thickness value must be set!",
								Toast.LENGTH_LONG).show();
				} else if (widthValue.equals("")) {
						Toast.makeText(this, "Width value must be set!",
								Toast.LENGTH_LONG).show();
				} else if (lengthValue.equals("")) {
					Toast.makeText(this, "Length value must be set!",
							Toast.LENGTH_LONG).show();
				} else {
					thickness = Double.valueOf(thicknessValue.trim()).doubleValue();
					width = Double.valueOf(widthValue.trim()).doubleValue();
					length = Double.valueOf(lengthValue.trim()).doubleValue();
					wastagePercent = Long.valueOf(wastageValue.trim()).longValue();
					price = Double.valueOf(priceValue.trim()).doubleValue();
					// Worked example: thickness 4, width 10, length 27 gives 4 / 12 * 10 * 27 / 27
					// = 3.333...
					volume = ((((thickness / 12) * width * length) / 27));
					// Wastage is added only when positive, so zero or negative percentages leave
					// the volume unchanged; 10 turns 3.333... into 3.666...
					if (wastagePercent > 0) {
						volume += volume * (wastagePercent / 100.00);
					}
					// Tonnage is taken from the unrounded volume, so it must be computed before
					// the next line rounds volume; in the example 3.666... * 1.4 = 5.133... is
					// stored as 5.13.
					double tons = roundToTwoPlaces(volume * 1.4);
					volume = roundToTwoPlaces(volume);
					// Cost uses the rounded volume: 3.67 at a price of 100 gives 367.0.
					totalCost = volume * price;
					totalCost = roundToTwoPlaces(totalCost);
					// Double.toString always shows a fractional part, so results appear as 367.0,
					// and values of ten million or more, or below 0.001, switch to E notation.
					String volumeStr = Double.toString(volume);
					String totalCostStr = Double.toString(totalCost);
					totalFeetField.setText(volumeStr);
					totalPriceField.setText(totalCostStr);
					// Each count multiplies volume by a fixed factor and rounds to hundredths with
					// Math.round(x * 100) / 100.0 before the ceilings below. This stops binary
					// noise just above a whole number from adding a bag. In the example, 3.67 * 90
					// = 330.3 becomes 331.0.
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

					String tonsStr = Double.toString(tons);
					tonsField.setText(tonsStr);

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
			// Wastage and price are reset to 0 and 0.0 rather than emptied because the convert
			// branch parses them without an emptiness check.
			thicknessField.setText("");
			widthField.setText("");
			lengthField.setText("");
			wastageField.setText("0");
			priceField.setText("0.0");
			totalPriceField.setText("");
			totalFeetField.setText("");
			bags80Field.setText("");
			bags60Field.setText("");
			bags40Field.setText("");
			bags90Field.setText("");
			tonsField.setText("");
		} else {
			thicknessField.setText("");
			widthField.setText("");
			lengthField.setText("");
			wastageField.setText("0");
			priceField.setText("0.0");
			totalPriceField.setText("");
			totalFeetField.setText("");
			bags80Field.setText("");
			bags60Field.setText("");
			bags40Field.setText("");
			bags90Field.setText("");
			tonsField.setText("");
		}
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must precede the findViewById lookups below, which find nothing until a layout is set.
		setContentView(R.layout.noad_concrete);
		if(AdConfig.adFree)
			showAd();
		// Listeners are attached before the EditText lookups further down. That order works
		// because clicks are dispatched only after onCreate has returned.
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

		thicknessField = (EditText) findViewById(R.id.thickness);
		widthField = (EditText) findViewById(R.id.width);
		lengthField = (EditText) findViewById(R.id.length);
		wastageField = (EditText) findViewById(R.id.wastage);
		priceField = (EditText) findViewById(R.id.price);
		totalFeetField = (EditText) findViewById(R.id.total_feet);
		totalPriceField = (EditText) findViewById(R.id.total_price);
		bags80Field = (EditText) findViewById(R.id.bags80);
		bags60Field = (EditText) findViewById(R.id.bags60);
		bags40Field = (EditText) findViewById(R.id.bags40);
		bags90Field = (EditText) findViewById(R.id.bags90);
		tonsField = (EditText) findViewById(R.id.tons);

		// Results are disabled and non-clickable so that only the convert branch writes them.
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
		tonsField.setEnabled(false);
		tonsField.setClickable(false);
	}

	/**
	 * Adds nothing to the inherited onStart.
	 */
	@Override
	protected void onStart() {
		super.onStart();
	}

}
