/*
 * Computes the current-limiting resistor for one string of identical LEDs in series, where the
 * drops of all LEDs add up and a single current flows. onCreate binds four inputs (supply voltage,
 * per-LED drop, current in milliamps, LED count), four locked result fields and five buttons to
 * onClick. Convert parses the inputs and derives the exact resistance and the resistor's
 * dissipation. It hands the resistance to formatResistance for a standard value, and roundValue
 * keeps each shown figure to four decimals.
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

public class LedResistorSeries extends BaseFragmentActivity implements View.OnClickListener {

	
	/**
	 * Only the last four receive results; onCreate disables them.
	 */
	EditText supplyVoltageField, dropVoltageField, currentField, 
			seriesCountField, limitingResistorField, 
			nearestResistorField, calcResistorField, powerRatingField;
	
	Button saveButton, emailButton, convertButton, closeButton, clearButton;
	
	/**
	 * Rounds res up to the E12 series value at or above it and adds a unit. Example: 300
	 * becomes 3.0 with multiplier 100, steps up to 3.3, and returns "330.0 Ohm".
	 */
	String formatResistance(double res)
	{
		String units = "";
		double resd = res;
		// Each division by 10 in the loop multiplies this by 10, so the pair keeps the input's
		// magnitude.
		double multiplier = 1;
		//Value calc
		while(resd > 8.2) { resd /= 10; multiplier *= 10; }
		// Each interval maps to its upper bound, from (1, 1.2] to 1.2 up to (6.8, 8.2] to 8.2;
		// anything at or below 1, including a negative input, becomes 1.
		if(resd <= 1)
			resd = 1;
		else if(resd <= 1.2)
			resd = 1.2;
		else if(resd <= 1.5)
			resd = 1.5;
		else if(resd <= 1.8)
			resd = 1.8;
		else if(resd <= 2.2)
			resd = 2.2;
		else if(resd <= 2.7)
			resd = 2.7;
		else if(resd <= 3.3)
			resd = 3.3;
		else if(resd <= 3.9)
			resd = 3.9;
		else if(resd <= 4.7)
			resd = 4.7;
		else if(resd <= 5.6)
			resd = 5.6;
		else if(resd <= 6.8)
			resd = 6.8;
		else
			resd = 8.2;
		//Units calc
		if(multiplier >= 1E6)
		{
			units = " Mega Ohm";
			// For 2200000 the loop leaves 2.2 with multiplier 1E6, which divides down to 1 and
			// shows 2.2 Mega Ohm.
			multiplier /= 1E6;
		}
		else if(multiplier >= 1000)
		{
			units = " Kilo Ohm";
			// 47000 leaves 4.7 with multiplier 10000, which becomes 10 here and shows 47.0 Kilo
			// Ohm.
			multiplier /= 1000;
		}
		else
		{
			units = " Ohm";
		}
		// Rounding the product limits it to four decimals before the unit is appended.
		return String.valueOf(roundValue(multiplier * resd)) + units;
	}
	
	/**
	 * Formats to at most four decimals with DecimalFormat's half-even rounding and parses the text
	 * back; US symbols keep '.' so Double.valueOf reads it on any device locale.
	 */
	double roundValue(double value)
	{
		DecimalFormatSymbols newSymbols = new DecimalFormatSymbols(Locale.US);
		newSymbols.setDecimalSeparator('.');
		DecimalFormat twoPlaces = new DecimalFormat("#.####", newSymbols);
		return Double.valueOf(twoPlaces.format(value));
	}

	@Override
	public void onClick(View v) {
		if (v == closeButton)
			finish();
		else if(v ==convertButton)//Convert pressed
		{
			try
			{
				
				String vsupplyStr = supplyVoltageField.getText().toString();
				String vdropStr = dropVoltageField.getText().toString();
				String currentStr = currentField.getText().toString();
				String seriesStr = seriesCountField.getText().toString();
				// The first empty input stops with its own toast; non-numeric text throws into the
				// catch below.
				if(!vsupplyStr.equals("") &&
						!vsupplyStr.equals(""))
				{
					double vsupply = Double.valueOf(vsupplyStr);
					if(!vdropStr.equals("") &&
							!vdropStr.equals(""))
					{
						double vdrop = Double.valueOf(vdropStr);
						if(!currentStr.equals("") &&
								!currentStr.equals(""))
						{
							double current = Double.valueOf(currentStr);
							// The LED count must be a whole number; a decimal entry throws
							// NumberFormatException.
							if(!seriesStr.equals("") &&
									!seriesStr.equals(""))
							{
								//Some data validation is done, now do conversion
								long vseries = Long.valueOf(seriesStr);
								// Every LED subtracts its drop, and the one current in amps
								// divides what remains: 12 V, 3 LEDs of 3 V at 20 mA give (12 − 9)
								// / 0.02 = 150 ohms, shown as 150.0 Ohm by formatResistance. Drops
								// above the supply give a negative value, which formatResistance
								// turns into 1.0 Ohm.
								double res = roundValue((vsupply - (vseries * vdrop)) / (current/1000));
								limitingResistorField.setText(String.valueOf(res) + " Ohms");//Exact Limiting Resistor value
								nearestResistorField.setText(formatResistance(res));//Nearest standard resistor value
								// Remaining voltage times the string current: 3 × 0.02 = 0.06 W in
								// the example.
								double rpwr = ((vsupply - (vdrop * vseries)) * (current/1000));//Power through resistor
								calcResistorField.setText(String.valueOf(roundValue(rpwr)) + " Watts");
								// 0.06 W divided by 0.6 gives 0.1 W, so the resistor works at 60%
								// of the shown rating.
								rpwr = roundValue((rpwr * 100) / 60);//Derating to 60%
								powerRatingField.setText(String.valueOf(rpwr) + " Watts");
							}
							else
								Toast.makeText(this, "ERROR: Series LED count value must be set!", Toast.LENGTH_LONG).show();
						}
						else
							Toast.makeText(this, "ERROR: LED Current must be set!", Toast.LENGTH_LONG).show();
					}
					else
						Toast.makeText(this, "ERROR: LED Voltage Drop value must be set!", Toast.LENGTH_LONG).show();
				}
				else
					Toast.makeText(this, "ERROR: Voltage Supply value must be set!", Toast.LENGTH_LONG).show();
			}
			catch (NumberFormatException e)
			{
				// Also reached when a zero current makes the quotient infinite, because roundValue
				// cannot parse the infinity sign back.
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
			}
		}
		else if (v == saveButton)
			saveCalcResults();
		else if(v == emailButton)
			emailCalcResults();
		else if(v == clearButton)
		{
			// Clear resets inputs and results together.
			supplyVoltageField.setText("");
			dropVoltageField.setText("");
			currentField.setText("");
			seriesCountField.setText("");
			limitingResistorField.setText("");
			nearestResistorField.setText("");
			calcResistorField.setText("");
			powerRatingField.setText("");
		}
		else
		{
			// Any other view sent here is reset the same way.
			supplyVoltageField.setText("");
			dropVoltageField.setText("");
			currentField.setText("");
			seriesCountField.setText("");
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
		setContentView(R.layout.led_resistor_series);
		
		if(AdConfig.adFree) showAd();
		
		// All five buttons share this activity as listener; onClick compares the view against each
		// field.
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
		seriesCountField = (EditText) findViewById(R.id.series);
		
		limitingResistorField = (EditText) findViewById(R.id.limiting);
		nearestResistorField = (EditText) findViewById(R.id.nearest);
		calcResistorField = (EditText) findViewById(R.id.calcresistor);
		powerRatingField = (EditText) findViewById(R.id.powerrating);
		
		
		// Result fields cannot be edited or clicked, so only onClick fills them.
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
