/*
 * Sizes the series resistor for an LED from the supply voltage, the LED voltage drop and the LED
 * current in milliamps. On convert, onClick checks the three inputs in turn, divides the voltage
 * left across the resistor by the current in amps and shows that exact value. formatOhms shows the
 * next step of a fixed series with a unit prefix. The resistor power, and that power scaled by
 * 100/60, are shown in watts. roundToFourPlaces formats with US symbols so its text parses back
 * into a double. Clear, or any other view, empties all seven fields.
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

public class LedResistor  extends BaseFragmentActivity implements View.OnClickListener {

	Button convertButton;
	Button saveButton;
	Button emailButton;
	Button closeButton;
	Button clearButton;
	EditText supplyVoltageField, dropVoltageField,currentField;
	EditText limitingResistorField,nearestResistorField,calcResistorField;
	EditText powerRatingField;
	
	
	/**
	 * Scales the value down by tens until it is at most 8.2, with marker tracking the power of
	 * ten. It then moves up to the nearest step of the 1.0 to 8.2 series at or above it, so an
	 * exact step stays. For example, 260 becomes 2.6 with marker 100, then 2.7, giving 270 Ohm.
	 */
	String formatOhms(final double value) {
		double calcValue, marker, prefix;
		calcValue = value;
		marker = 1;
		while (calcValue > 8.2) {
			calcValue /= 10;
			marker *= 10;
		}
		if (calcValue <= 1.0)
			calcValue = 1.0;
		else if (calcValue <= 1.2)
			calcValue = 1.2;
		else if (calcValue <= 1.5)
			calcValue = 1.5;
		else if (calcValue <= 1.8)
			calcValue = 1.8;
		else if (calcValue <= 2.2)
			calcValue = 2.2;
		else if (calcValue <= 2.7)
			calcValue = 2.7;
		else if (calcValue <= 3.3)
			calcValue = 3.3;
		else if (calcValue <= 3.9)
			calcValue = 3.9;
		else if (calcValue <= 4.7)
			calcValue = 4.7;
		else if (calcValue <= 5.6)
			calcValue = 5.6;
		else if (calcValue <= 6.8)
			calcValue = 6.8;
		else
			calcValue = 8.2;

		// Picks the prefix from the power of ten: 4700 scales to 4.7 with marker 1000, giving "4.7
		// Kilo Ohm". A value of 9 scales to 0.9 with marker 10, snaps to 1.0 and gives "10.0 Ohm".
		if (marker >= 1e6) {
			prefix = 1e6;
			marker /= prefix;
			return String.valueOf(roundToFourPlaces(calcValue * marker))
					+ " Mega Ohm";
		} else if (marker >= 1e3) {
			prefix = 1e3;
			marker /= prefix;
			return String.valueOf(roundToFourPlaces(calcValue * marker))
					+ " Kilo Ohm";
		} else
			return String.valueOf(roundToFourPlaces(calcValue * marker))
					+ " Ohm";
	}

	/**
	 * The "#.####" pattern with US symbols yields '.'-separated text that Double.valueOf can read;
	 * it also trims floating noise such as 3.9 * 100 to 390.0.
	 */
	double roundToFourPlaces(final double dn) {
		final DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');
		final DecimalFormat df = new DecimalFormat("#.####", otherSymbols);
		return Double.valueOf(df.format(dn));
	}
	
	@Override
	public void onClick(final View v) {
		if (v == closeButton)
			finish();
		else if (v == convertButton) {
			try {
				final String supplyV = supplyVoltageField.getText().toString();
				final String dropV = dropVoltageField.getText().toString();
				final String curLED = currentField.getText().toString();
				
				// Each missing input gets its own toast, checked in the order supply, drop, then
				// current.
				if (!supplyV.equals("") && !supplyV.equals("")) {
					final double supply_v = Double.valueOf(supplyV);
					if (!dropV.equals("") && !dropV.equals("")) {
						final double drop_v = Double.valueOf(dropV);
						if (!curLED.equals("") && !curLED.equals("")) {
							final double led_c = Double.valueOf(curLED);
							// Current is entered in milliamps, so it is divided by 1000. For
							// example, 9 V supply, 2 V drop and 20 mA give 7 / 0.02 = 350 Ohms,
							// which formatOhms turns into "390.0 Ohm".
							final double limitr = roundToFourPlaces((supply_v - drop_v) / (led_c / 1000));
							limitingResistorField.setText(String.valueOf(limitr) + " Ohms");
							// When the drop exceeds the supply the value is negative; the scaling
							// loop then does not run and the step test yields "1.0 Ohm".
							nearestResistorField.setText(formatOhms(limitr));
							// Power is the voltage across the resistor times the current in amps:
							// 7 V at 0.02 A gives 0.14 W.
							final double power = (supply_v - drop_v) * (led_c / 1000);
							final double p1 = roundToFourPlaces(power);
							calcResistorField.setText(String.valueOf(p1) + " Watts");
							// The dissipated power is multiplied by 100/60, so 0.14 W is shown as
							// a rating of 0.2333 W.
							final double p2 = roundToFourPlaces((100 * power) / 60.0);
							powerRatingField.setText(String.valueOf(p2) + " Watts");
						} else
							Toast.makeText(this, "ERROR: LED Current must be set!",
									Toast.LENGTH_LONG).show();
					} else
						Toast.makeText(this, "ERROR: LED Voltage Drop value must be set!",
								Toast.LENGTH_LONG).show();
				} else
					Toast.makeText(this, "ERROR: Voltage Supply value must be set!",
							Toast.LENGTH_LONG).show();
			} catch (final NumberFormatException nfe) {
				// Reached when any input is not a valid number for Double.valueOf.
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
			}
		}
		else if (v == saveButton)
			saveCalcResults();
		else if (v == emailButton)
			emailCalcResults();
		else if (v == clearButton) {
			// All input and output fields return to empty.
			supplyVoltageField.setText("");
			dropVoltageField.setText("");
			currentField.setText("");
			limitingResistorField.setText("");
			nearestResistorField.setText("");
			calcResistorField.setText("");
			powerRatingField.setText("");
		} else {
			supplyVoltageField.setText("");
			dropVoltageField.setText("");
			currentField.setText("");
			limitingResistorField.setText("");
			nearestResistorField.setText("");
			calcResistorField.setText("");
			powerRatingField.setText("");
		}
	
	}
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.led_resistor);
		if(AdConfig.adFree)
			showAd();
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
		supplyVoltageField = (EditText) findViewById(R.id.vsupply);
		dropVoltageField = (EditText) findViewById(R.id.vdrop);
		currentField = (EditText) findViewById(R.id.current);
		limitingResistorField = (EditText) findViewById(R.id.limiting);
		nearestResistorField = (EditText) findViewById(R.id.nearest);
		calcResistorField = (EditText) findViewById(R.id.calcresistor);
		powerRatingField = (EditText) findViewById(R.id.powerrating);
		// Result fields are disabled and made non-clickable so they only display output.
		limitingResistorField.setEnabled(false);
		limitingResistorField.setClickable(false);
		nearestResistorField.setEnabled(false);
		nearestResistorField.setClickable(false);
		calcResistorField.setEnabled(false);
		calcResistorField.setClickable(false);
		powerRatingField.setEnabled(false);
		powerRatingField.setClickable(false);
	}

	
	@Override
	protected void onStart() {
		super.onStart();
	}

}
