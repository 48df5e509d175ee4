/*
 * Solves the relations among current, voltage, resistance and power: the user fills any two of the
 * four fields and onClick computes the other two, rounds them to two decimals and writes them back
 * into the same fields. Parsed values live in four instance fields that calculations overwrite,
 * while per-click *Given flags decide which pair of formulas runs. Close finishes the activity,
 * Save and Email call the inherited helpers, and Clear empties the four fields.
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

public class Ohms extends BaseFragmentActivity implements View.OnClickListener{
    
	Button convertButton;
	Button saveButton;
	Button emailButton;
	Button closeButton;
	Button clearButton;
	EditText currentInput;
	EditText voltageInput;
	EditText resistanceInput;
	EditText powerInput;
    
	/**
	 * Working values kept between clicks; the calculation decides which are inputs from the *Given
	 * flags, not from these values.
	 */
	double currentDouble	= 0.0;
	double voltageDouble	= 0.0;
	double resistanceDouble	= 0.0;
	double powerDouble	    = 0.0;
	
	/**
	 * Rounds to at most two decimals by formatting with DecimalFormat (US symbols, '.' separator)
	 * and parsing back; e.g. 12 / 7 = 1.7142857 becomes 1.71. NaN and infinite values, which come
	 * from a zero or negative input, are returned untouched so they skip the format-and-parse
	 * step, and Double.toString shows them as NaN or Infinity.
	 */
	double roundToTwoDecimal(double value) {
		double rvalue = 0.0;
		String d;
		if (Double.isNaN(value) || Double.isInfinite(value)) {
			return value;
		}
		DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);
		dfs.setDecimalSeparator('.');
		DecimalFormat dc = new DecimalFormat("#.##", dfs);
		d = dc.format(value);
		rvalue = Double.valueOf(d);
		return(rvalue);
	}


	public void onClick(View v) {
		if (v == closeButton) {

			finish();

		} else if (v == convertButton) {
            String tempCurrent = currentInput.getText().toString();
            String tempVoltage = voltageInput.getText().toString();
            String tempResistance = resistanceInput.getText().toString();
            String tempPower = powerInput.getText().toString();
            
            // All four inputs are trimmed.
            tempCurrent = tempCurrent.trim();
            tempVoltage = tempVoltage.trim();
            tempResistance = tempResistance.trim();
            tempPower = tempPower.trim();
            
			
            // Each flag records whether its field held text; with fewer than two set, a toast asks
            // for two values.
            boolean currentGiven = false;
            boolean voltageGiven = false;
            boolean resistanceGiven = false;
            boolean powerGiven = false;

            // One unparseable field stops the whole calculation before any output is written.
            try {
            if (!(tempCurrent.equals("") || (tempCurrent.equals(" ")))) {
                currentDouble = Double.valueOf(tempCurrent);
                currentGiven = true;
            }
            
            if (!(tempVoltage.equals("") || (tempVoltage.equals(" ")))) {
                voltageDouble = Double.valueOf(tempVoltage);
                voltageGiven = true;
            }
            
            if (!(tempResistance.equals("") || (tempResistance.equals(" ")))) {
                resistanceDouble = Double.valueOf(tempResistance);
                resistanceGiven = true;
            }
            if (!(tempPower.equals("") || (tempPower.equals(" ")))) {
                powerDouble = Double.valueOf(tempPower);
                powerGiven = true;
            }
            } catch (NumberFormatException e) {
                Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
                return;
            }
            
	           // The first filled field in the order current, voltage, resistance, power picks the
	           // outer branch, and the inner checks pick its partner; with three or four fields
	           // filled, the two computed fields are overwritten even if they held input. Example:
	           // current 2 and voltage 12 give R = 12 / 2 = 6 and P = 12 × 2 = 24.
	           if (currentGiven) {
	               if (voltageGiven) {
	               		resistanceDouble = (voltageDouble / currentDouble);
	               		powerDouble = (voltageDouble * currentDouble);
	               		resistanceDouble = (roundToTwoDecimal(resistanceDouble));
	               		powerDouble = (roundToTwoDecimal(powerDouble));
	               		resistanceInput.setText(Double.toString(resistanceDouble));
	               		powerInput.setText(Double.toString(powerDouble));
	               } else if (resistanceGiven) {
	               		// V = I × R and P = I² × R; 3 A through 4 Ω gives 12 V and 36 W.
	               		voltageDouble = (currentDouble * resistanceDouble);
	               		powerDouble = ((Math.pow(currentDouble,2)) * resistanceDouble);
	               		voltageDouble = (roundToTwoDecimal(voltageDouble));
	               		powerDouble = (roundToTwoDecimal(powerDouble));
	               		voltageInput.setText(Double.toString(voltageDouble));
	               		powerInput.setText(Double.toString(powerDouble));
	               } else if (powerGiven) {
	               		voltageDouble = (powerDouble / currentDouble);
	               		resistanceDouble = (powerDouble / (Math.pow(currentDouble, 2)));
	               		voltageDouble = (roundToTwoDecimal(voltageDouble));
	               		resistanceDouble = (roundToTwoDecimal(resistanceDouble));
	               		voltageInput.setText(Double.toString(voltageDouble));
	               		resistanceInput.setText(Double.toString(resistanceDouble));
	               } else {
	               		Toast.makeText(this, "ERROR: Atleast two values must be set!!", Toast.LENGTH_LONG).show();
	               }
	           } else if (voltageGiven) {
		           if (currentGiven) {
		               		resistanceDouble = (voltageDouble / currentDouble);
		               		powerDouble = (voltageDouble * currentDouble);
		               		resistanceDouble = (roundToTwoDecimal(resistanceDouble));
		               		powerDouble = (roundToTwoDecimal(powerDouble));
		               		resistanceInput.setText(Double.toString(resistanceDouble));
		               		powerInput.setText(Double.toString(powerDouble));
		           } else if (resistanceGiven) {
		               		// I = V / R and P = V² / R; 12 V across 6 Ω gives 2 A and 24 W.
		               		currentDouble = (voltageDouble / resistanceDouble);
		               		powerDouble = (((Math.pow(voltageDouble, 2))) / resistanceDouble);
		               		currentDouble = (roundToTwoDecimal(currentDouble));
		               		powerDouble = (roundToTwoDecimal(powerDouble));
		               		currentInput.setText(Double.toString(currentDouble));
		               		powerInput.setText(Double.toString(powerDouble));
		           } else if (powerGiven) {
		               		// I = P / V and R = V² / P; 24 W at 12 V gives 2 A and 6 Ω.
		               		currentDouble = (powerDouble / voltageDouble);
		               		resistanceDouble = ((Math.pow(voltageDouble, 2)) / powerDouble);
		               		currentDouble = (roundToTwoDecimal(currentDouble));
		               		resistanceDouble = (roundToTwoDecimal(resistanceDouble));
		               		currentInput.setText(Double.toString(currentDouble));
		               		resistanceInput.setText(Double.toString(resistanceDouble));
		           } else {
		               		Toast.makeText(this, "ERROR: Atleast two values must be set!!", Toast.LENGTH_LONG).show();   
		           }
	           } else if (resistanceGiven) {
		           if (currentGiven) {
		               		voltageDouble = (currentDouble * resistanceDouble);
		               		powerDouble = ((Math.pow(currentDouble, 2)) * resistanceDouble);
		               		voltageDouble = (roundToTwoDecimal(voltageDouble));
		               		powerDouble = (roundToTwoDecimal(powerDouble));
		               		voltageInput.setText(Double.toString(voltageDouble));
		               		powerInput.setText(Double.toString(powerDouble));
		           } else if (voltageGiven) {
		               		currentDouble = (voltageDouble / resistanceDouble);
		               		powerDouble = (((Math.pow(voltageDouble, 2))) / resistanceDouble);
		               		currentDouble = (roundToTwoDecimal(currentDouble));
		               		powerDouble = (roundToTwoDecimal(powerDouble));
		               		currentInput.setText(Double.toString(currentDouble));
		               		powerInput.setText(Double.toString(powerDouble));
		           } else if (powerGiven) {
		               		// Power and resistance alone need square roots: I = √(P / R) and V =
		               		// √(P × R); 100 W across 4 Ω gives 5 A and 20 V. A negative product or
		               		// quotient yields NaN, which the rounding passes through.
		               		currentDouble = Math.sqrt(powerDouble / resistanceDouble);
		               		voltageDouble = Math.sqrt(powerDouble * resistanceDouble);
		               		currentDouble = (roundToTwoDecimal(currentDouble));
		               		voltageDouble = (roundToTwoDecimal(voltageDouble));
		               		currentInput.setText(Double.toString(currentDouble));
		               		voltageInput.setText(Double.toString(voltageDouble));
		           } else {
		               		Toast.makeText(this, "ERROR: Atleast two values must be set!!", Toast.LENGTH_LONG).show();                          
		           }
	           } else if (powerGiven) {
		           if (currentGiven) {
		               		voltageDouble = (powerDouble / currentDouble);
		               		resistanceDouble = (powerDouble / (Math.pow(currentDouble,2)));
		               		voltageDouble = (roundToTwoDecimal(voltageDouble));
		               		resistanceDouble = (roundToTwoDecimal(resistanceDouble));
		               		voltageInput.setText(Double.toString(voltageDouble));
		               		resistanceInput.setText(Double.toString(resistanceDouble));
		           } else if (voltageGiven) {
		               		currentDouble = (powerDouble / voltageDouble);
		               		resistanceDouble = ((Math.pow(voltageDouble, 2)) / powerDouble);
		               		currentDouble = (roundToTwoDecimal(currentDouble));
		               		resistanceDouble = (roundToTwoDecimal(resistanceDouble));
		               		currentInput.setText(Double.toString(currentDouble));
		               		resistanceInput.setText(Double.toString(resistanceDouble));
		           } else if (resistanceGiven) {
		               		// Same square-root formulas as the resistance-first branch, reached
		               		// when power is the first filled field and resistance its partner.
		               		currentDouble = Math.sqrt(powerDouble / resistanceDouble);
		               		voltageDouble = Math.sqrt(powerDouble * resistanceDouble);
		               		currentDouble = (roundToTwoDecimal(currentDouble));
		               		voltageDouble = (roundToTwoDecimal(voltageDouble));
		               		currentInput.setText(Double.toString(currentDouble));
		               		voltageInput.setText(Double.toString(voltageDouble));
		           } else {
		               		Toast.makeText(this, "ERROR: Atleast two values must be set!!", Toast.LENGTH_LONG).show();
			
		           }	
	           } else {
               		// Reached only when none of the four fields holds text.
               		Toast.makeText(this, "ERROR: Atleast two values must be set!!", Toast.LENGTH_LONG).show();


	           }
		} else if (v == saveButton) {

			saveCalcResults();

		} else if (v == emailButton) {
		    	emailCalcResults();

		} else if (v == clearButton) {

			// Only the text fields are emptied; the instance values are replaced at the next
			// calculation.
			currentInput.setText("");
			voltageInput.setText("");
			powerInput.setText("");
			resistanceInput.setText("");

		} else {

			currentInput.setText("");
			voltageInput.setText("");
			powerInput.setText("");
			resistanceInput.setText("");

		}

	}


	/**
	 * Binds the buttons and the four fields and registers this activity as their click listener.
	 * All four fields stay editable because each can serve as input or as result.
	 */
	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.noad_ohm);

		if(AdConfig.adFree) 
		{
			showAd();
		}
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
		currentInput = (EditText) findViewById(R.id.current);
		voltageInput = (EditText) findViewById(R.id.voltage);
		resistanceInput = (EditText) findViewById(R.id.resistance);
		powerInput = (EditText) findViewById(R.id.power);

	}

    protected void onStart() {
        super.onStart();

    }
    
    
}
