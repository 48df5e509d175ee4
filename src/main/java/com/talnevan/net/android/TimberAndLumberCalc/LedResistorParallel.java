/*
 * Computes the current-limiting resistor for a bank of identical LEDs wired in parallel from one
 * supply, with current entered in milliamps (the code divides by 1000 to get amps). onCreate binds
 * four input fields, four read-only result fields and five buttons, all routed to onClick. On
 * convert, onClick parses the inputs and derives the exact resistance and the power the resistor
 * dissipates. It passes the resistance to formatResistance to pick a standard value, and
 * roundValue trims every shown number.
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

public class LedResistorParallel extends BaseFragmentActivity implements View.OnClickListener {

	
	/**
	 * The first four are inputs; onCreate assigns all eight from the layout before any click can
	 * reach onClick.
	 */
	EditText supplyVoltageField, dropVoltageField, currentField, 
			parallelCountField, limitingResistorField, 
			nearestResistorField, calcResistorField, powerRatingField;
	
	Button saveButton, emailButton, convertButton, closeButton, clearButton;
	
	/**
	 * Rounds res up to the E12 series value at or above it and adds a unit. Example: 2500
	 * becomes 2.5 with multiplier 1000, steps up to 2.7, and returns "2.7 Kilo Ohm".
	 */
	String formatResistance(double res)
	{
		String units = "";
		double resd = res;
		// Counts the powers of ten the loop strips off, so multiplier * resd restores the original
		// scale.
		double multiplier = 1;
		//Value calc
		while(resd > 8.2) { resd /= 10; multiplier *= 10; }
		// After the loop resd is at most 8.2. Each branch picks the first listed value at or above
		// it. Anything below 1, including zero or a negative result, becomes 1.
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
			// The leftover multiplier scales the shown figure: a multiplier of 1E7 becomes 10, so
			// 3.3 shows as 33.0 Mega Ohm.
			multiplier /= 1E6;
		}
		else if(multiplier >= 1000)
		{
			units = " Kilo Ohm";
			multiplier /= 1000;
		}
		else
		{
			units = " Ohm";
		}
		return String.valueOf(roundValue(multiplier * resd)) + units;
	}
	
	/**
	 * Rounds to at most four decimal places by formatting with DecimalFormat (default half-even
	 * rounding) and parsing the text back. US symbols keep '.' as the separator, so Double.valueOf
	 * can read it whatever the device locale; 166.666666 becomes 166.6667.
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
				String parallelStr = parallelCountField.getText().toString();
				// Inputs are checked in order and the first empty one stops with its own toast;
				// text that is not a number throws NumberFormatException into the catch below.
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
							// The count is parsed as a whole number, so an entry such as 2.5
							// throws into the catch.
							if(!parallelStr.equals("") &&
									!parallelStr.equals(""))
							{
								//Some data validation is done, now do conversion
								long parallel = Long.valueOf(parallelStr);
								// The voltage left after the LED drop is divided by the total
								// current in amps: 12 V supply, 2 V drop, 20 mA and 3 LEDs give 10
								// / 0.06 = 166.6667 ohms. A zero current or count makes this
								// infinite; roundValue formats that as the infinity sign,
								// Double.valueOf rejects it, and the invalid-format toast appears.
								double res = roundValue((vsupply - vdrop) / ((current * parallel)/1000));
								limitingResistorField.setText(String.valueOf(res) + " Ohms");//Exact Limiting Resistor value
								// Continuing the example, 166.6667 steps up to 1.8 at multiplier
								// 100 and shows as 180.0 Ohm.
								nearestResistorField.setText(formatResistance(res));//Nearest standard resistor value
								// Same voltage difference times the same total current: 10 × 0.06
								// = 0.6 W in the example.
								double rpwr = ((vsupply - vdrop) * ((current * parallel)/1000));//Power through resistor
								calcResistorField.setText(String.valueOf(roundValue(rpwr)) + " Watts");
								// Dividing by 0.6 gives a rating the resistor runs at 60% of: 0.6
								// W becomes 1.0 W.
								rpwr = roundValue((rpwr * 100) / 60);//Derating to 60%
								powerRatingField.setText(String.valueOf(rpwr) + " Watts");
							}
							else
								Toast.makeText(this, "ERROR: Parallel LED count value must be set!", Toast.LENGTH_LONG).show();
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
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
			}
		}
		else if (v == saveButton)
			saveCalcResults();
		else if(v == emailButton)
			emailCalcResults();
		else if(v == clearButton)
		{
			// Clear empties inputs and results alike.
			supplyVoltageField.setText("");
			dropVoltageField.setText("");
			currentField.setText("");
			parallelCountField.setText("");
			limitingResistorField.setText("");
			nearestResistorField.setText("");
			calcResistorField.setText("");
			powerRatingField.setText("");
		}
		else
		{
			// Any other view that reaches this listener gets the same reset as clear.
			supplyVoltageField.setText("");
			dropVoltageField.setText("");
			currentField.setText("");
			parallelCountField.setText("");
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
		setContentView(R.layout.led_resistor_parallel);
		
		if(AdConfig.adFree) showAd();
		
		// Every button uses this activity as its listener, so onClick tells them apart by
		// reference.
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
		parallelCountField = (EditText) findViewById(R.id.parallel);
		
		limitingResistorField = (EditText) findViewById(R.id.limiting);
		nearestResistorField = (EditText) findViewById(R.id.nearest);
		calcResistorField = (EditText) findViewById(R.id.calcresistor);
		powerRatingField = (EditText) findViewById(R.id.powerrating);
		
		
		// Result fields are locked so they only show what onClick writes.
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
