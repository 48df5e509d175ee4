/*
 * Computes the capacity of a rectangular tank from three typed dimensions and shows two derived
 * figures in read-only fields. onCreate binds every button and field and routes all clicks to
 * onClick, so onClick can only run after onCreate has filled the view fields. The convert branch
 * validates, parses, scales and rounds the inputs through roundToFourPlaces, while save and email
 * go to inherited helpers and clear empties every field.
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

public class TankRectMetric extends BaseFragmentActivity implements View.OnClickListener {
	/**
	 * Last parsed dimensions and computed volume; they keep their values between clicks, are
	 * overwritten only by a successful convert, and tankVolume ends up holding the rounded figure.
	 */
	double tankWidth = 0;
	double tankLength = 0;
	double tankHeight = 0;
	double tankVolume = 0;
	
	Button convertButton;
	Button saveButton;
	Button emailButton;
	Button closeButton;
	Button clearButton;
	EditText lengthField;
	EditText widthField;
	EditText heightField;
	EditText capacityField;
	EditText capacityImpField;
	
	/**
	 * Rounds to at most four decimals with DecimalFormat's default half-even mode and drops
	 * trailing zeros, e.g. 1.23456 gives "1.2346" and 2.5 stays "2.5". US symbols keep '.' as the
	 * separator so Double.valueOf can parse the text back on any device locale.
	 */
	double roundToFourPlaces(double value) {
		DecimalFormatSymbols fmt = new DecimalFormatSymbols(Locale.US);
		fmt.setDecimalSeparator('.');
		return Double.valueOf(new DecimalFormat("#.####",fmt).format(value));
	}

	public void onClick(View v) {
		if(v == closeButton) {
			finish();
		} else if(v == convertButton) {
			try {
				String valueString = widthField.getText().toString();
				String valueString1 = lengthField.getText().toString();
				String valueString2 = heightField.getText().toString();

				// Only the first empty field is reported, in width, length, height order. The
				// check runs before trimming, so whitespace-only text passes here, fails in
				// Double.valueOf and lands in the catch below.
				if (valueString.equals("")) {
					Toast.makeText(this, "Tank Width value must be set!" , Toast.LENGTH_LONG).show();
				} else if (valueString1.equals("")) {
					Toast.makeText(this, "Tank Length value must be set!" , Toast.LENGTH_LONG).show();
				} else if (valueString2.equals("")) {
					Toast.makeText(this, "Tank Height value must be set!" , Toast.LENGTH_LONG).show();
				} else {
					tankWidth = Double.valueOf(valueString.trim()).doubleValue();
					tankLength = Double.valueOf(valueString1.trim()).doubleValue();
					tankHeight = Double.valueOf(valueString2.trim()).doubleValue();

					// Example: 100 x 200 x 50 = 1,000,000, times 0.000001 gives 1.0; the second
					// figure is 1.0 / 3.785411784 * 0.83267384 = 0.21997, shown as 0.22 after
					// rounding.
					tankVolume = 0.000001 * (tankWidth * tankLength * tankHeight);
					double tankVolumeImp = (tankVolume / 3.785411784) * 0.83267384;

					tankVolume = roundToFourPlaces(tankVolume);
					tankVolumeImp = roundToFourPlaces(tankVolumeImp);
					// Double's string form is used, so 1.0 shows as "1.0" and values below 0.001
					// appear in E notation, e.g. "5.0E-4".
					capacityField.setText(String.valueOf(tankVolume));
					capacityImpField.setText(String.valueOf(tankVolumeImp));
				}
			} catch (NumberFormatException e) {
				String errorMessage = "ERROR: Invalid number format!";
				Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
			}
		} else if(v == saveButton) {
			saveCalcResults();
		} else if(v == emailButton) {
			emailCalcResults();
		} else if (v == clearButton) {
			widthField.setText("");
			lengthField.setText("");
			heightField.setText("");
			capacityField.setText("");
			capacityImpField.setText("");
		} else { /* reset all */
			widthField.setText("");
			lengthField.setText("");
			heightField.setText("");
			capacityField.setText("");
			capacityImpField.setText("");
		}
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.noad_tank_rect_metric);
		
		if (AdConfig.adFree) {
			showAd();
		}
		// All five buttons register this activity as their listener, and onClick tells them apart
		// by reference.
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
		
		//Input fields.
		widthField = (EditText) findViewById(R.id.width);
		lengthField = (EditText) findViewById(R.id.length);
		heightField = (EditText) findViewById(R.id.height);
		
		//Output fields.
		capacityField = (EditText) findViewById(R.id.capacity);
		// Output fields are disabled and made unclickable so they only display results.
		capacityField.setEnabled(false);
		capacityField.setClickable(false);
		
		capacityImpField = (EditText) findViewById(R.id.capacityimp);
		capacityImpField.setEnabled(false);
		capacityImpField.setClickable(false);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
	}
}
