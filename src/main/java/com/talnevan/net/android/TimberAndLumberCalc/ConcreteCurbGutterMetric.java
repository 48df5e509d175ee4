/*
 * Metric curb-and-gutter concrete calculator screen. onCreate binds the layout, registers onClick
 * on the five buttons and locks the two result fields. The convert branch divides flag thickness,
 * gutter width and curb height by 100, multiplies by length and adds a gutter part to a curb part
 * with no further divisor. It then applies the wastage percentage and rounds, and the rounded
 * volume times price gives the cost. Only volume and cost are produced. Blank required inputs and
 * unparsable numbers raise toasts before any output is written. Clear resets inputs to blank, 0
 * and 0.0.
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

public class ConcreteCurbGutterMetric extends BaseFragmentActivity implements View.OnClickListener {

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

	/**
	 * Latest parsed inputs and results, overwritten one by one on each convert click; curb height
	 * is kept only as a local.
	 */
	double flagThickness = 0.0;
	double gutterWidth = 0.0;
	double length = 0.0;
	/**
	 * Parsed with Long.valueOf, so a decimal percentage throws NumberFormatException.
	 */
	long wastagePercent = 0;
	double price = 0.0;
	double volume = 0.0;
	double totalCost = 0.0;

	/**
	 * Formats with #.## under US symbols and parses the text back, giving two-place rounding that
	 * Double.valueOf can read on any locale; 0.987 gives 0.99.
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
				String flagThicknessValue = flagThicknessField.getText().toString();
				String gutterWidthValue = gutterWidthField.getText().toString();
				String curbHeightValue = curbHeightField.getText().toString();
				String lengthValue = lengthField.getText().toString();
				String priceValue = priceField.getText().toString();
				String wastageValue = wastageField.getText().toString();

				// Four inputs are checked for emptiness; wastage and price are not, so blanking
				// them fails at parsing and shows the error toast.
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
					double totalCurbHeight = curbHeight;
					double totalGutterWidth = gutterWidth;
					// Both values are divided by 100, but only the gutter term uses these scaled
					// copies; the curb term uses the raw curbHeight.
					totalCurbHeight = totalCurbHeight / 100;
					totalGutterWidth = totalGutterWidth / 100;
					// Worked example: flag thickness 15, gutter width 30, curb height 15, length
					// 10 gives 0.15 * (0.30 + 0.15) * 10 = 0.675.
					double totalGutterVolume = (((flagThickness / 100) * (totalGutterWidth + totalCurbHeight)) * length);
					// Same example: 15 * (15 / 100) / 100 * 10 = 0.225, so the total is 0.9.
					double totalCurbVolume = (curbHeight * (curbHeight / 100) / 100.00) * length;
					volume = totalCurbVolume + totalGutterVolume;
					// A positive percentage only; 10 turns 0.9 into 0.99.
					if (wastagePercent > 0) {
						volume += volume * (wastagePercent / 100.00);
					}
					volume = roundToTwoPlaces(volume);
					// Price 150 times the rounded 0.99 gives 148.5.
					totalCost = volume * price;
					totalCost = roundToTwoPlaces(totalCost);
					String volumeStr = Double.toString(volume);
					String totalCostStr = Double.toString(totalCost);
					totalFeetField.setText(volumeStr);
					totalPriceField.setText(totalCostStr);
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
			flagThicknessField.setText("");
			gutterWidthField.setText("");
			curbHeightField.setText("");
			lengthField.setText("");
			// Reset to 0 and 0.0 because convert parses these two fields without an emptiness
			// check.
			wastageField.setText("0");
			priceField.setText("0.0");
			totalPriceField.setText("");
			totalFeetField.setText("");
		} else {
			flagThicknessField.setText("");
			gutterWidthField.setText("");
			lengthField.setText("");
			curbHeightField.setText("");
			wastageField.setText("0");
			priceField.setText("0.0");
			totalPriceField.setText("");
			totalFeetField.setText("");
		}
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before findViewById, which finds nothing until a layout is set.
		setContentView(R.layout.concrete_curb_gutter_metric_noad);
		if(AdConfig.adFree)
			showAd();
		// Listeners are registered before the EditText lookups; clicks arrive only after onCreate
		// returns, so the fields are set by then.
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

		// Disabled and non-clickable so only the convert branch writes the results.
		totalFeetField.setEnabled(false);
		totalFeetField.setClickable(false);
		totalPriceField.setEnabled(false);
		totalPriceField.setClickable(false);
	}

	/**
	 * Only calls the inherited onStart.
	 */
	@Override
	protected void onStart() {
		super.onStart();
	}

}
