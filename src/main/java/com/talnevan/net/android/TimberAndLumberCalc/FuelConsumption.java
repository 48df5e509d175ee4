/*
 * Turns one fuel-economy figure into all four units by way of km per litre. Because onClick
 * rewrites every field, the source one included, a second Convert reads the US mpg field first, so
 * converting from a later unit needs the earlier fields cleared.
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

/**
 * Fuel economy converter: US mpg, imperial mpg, litres per 100 km and km per litre. The first
 * filled field in that order is converted to km per litre, and the others are derived from it
 * (a mile is 1.609344 km, a US gallon 3.785411784 L, an imperial gallon 4.54609 L).
 */
public class FuelConsumption extends BaseFragmentActivity implements View.OnClickListener {
	static final double KM_PER_MILE = 1.609344, LITRES_PER_US_GALLON = 3.785411784, LITRES_PER_UK_GALLON = 4.54609;
	Button convertButton, closeButton, clearButton;
	EditText mpgUsField, mpgUkField, litresPer100kmField, kmPerLitreField;

	/**
	 * Rounds to at most four decimals through text with a '.' separator so Double.valueOf reads it
	 * back.
	 */
	double roundToFourPlaces(double value) {
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
		symbols.setDecimalSeparator('.');
		return Double.valueOf(new DecimalFormat("#.####", symbols).format(value));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fuel_consumption);
		if (AdConfig.adFree)
			showAd();
		convertButton = (Button) findViewById(R.id.convert);
		closeButton = (Button) findViewById(R.id.close);
		clearButton = (Button) findViewById(R.id.clear);
		convertButton.setOnClickListener(this);
		closeButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		mpgUsField = (EditText) findViewById(R.id.mpg_us);
		mpgUkField = (EditText) findViewById(R.id.mpg_uk);
		litresPer100kmField = (EditText) findViewById(R.id.litres_per_100km);
		kmPerLitreField = (EditText) findViewById(R.id.km_per_litre);
	}

	@Override
	public void onClick(View v) {
		if (v == closeButton) {
			finish();
		} else if (v == convertButton) {
			try {
				String mpgUs = mpgUsField.getText().toString().trim();
				String mpgUk = mpgUkField.getText().toString().trim();
				String per100 = litresPer100kmField.getText().toString().trim();
				String kmPerLitre = kmPerLitreField.getText().toString().trim();
				double kml;
				// For example, 30 US mpg gives 30 × 1.609344 / 3.785411784 ≈ 12.7543 km/L.
				if (!mpgUs.equals(""))
					kml = Double.valueOf(mpgUs) * KM_PER_MILE / LITRES_PER_US_GALLON;
				else if (!mpgUk.equals(""))
					kml = Double.valueOf(mpgUk) * KM_PER_MILE / LITRES_PER_UK_GALLON;
				else if (!per100.equals(""))
					kml = 100 / Double.valueOf(per100);
				else if (!kmPerLitre.equals(""))
					kml = Double.valueOf(kmPerLitre);
				else {
					Toast.makeText(this, "ERROR: Atleast one value must be set!", Toast.LENGTH_LONG).show();
					return;
				}
				// From 12.7543 km/L this gives back 30 US mpg, then 36.0285 UK mpg and 100 /
				// 12.7543 = 7.8405 L/100 km.
				mpgUsField.setText(String.valueOf(roundToFourPlaces(kml * LITRES_PER_US_GALLON / KM_PER_MILE)));
				mpgUkField.setText(String.valueOf(roundToFourPlaces(kml * LITRES_PER_UK_GALLON / KM_PER_MILE)));
				// L/100 km and km/L are reciprocals scaled by 100; a zero in the L/100 km field
				// gives an infinite kml in double arithmetic rather than an exception.
				litresPer100kmField.setText(String.valueOf(roundToFourPlaces(100 / kml)));
				kmPerLitreField.setText(String.valueOf(roundToFourPlaces(kml)));
			} catch (NumberFormatException e) {
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
			}
		} else {
			// Clear and any other view end here, emptying all four so the next Convert takes
			// whichever field is then filled.
			mpgUsField.setText("");
			mpgUkField.setText("");
			litresPer100kmField.setText("");
			kmPerLitreField.setText("");
		}
	}
}
