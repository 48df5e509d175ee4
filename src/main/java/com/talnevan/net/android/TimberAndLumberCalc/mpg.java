/*
 * Fuel-cost calculator for miles and gallons. One click handler routes the close, convert, save,
 * email and clear buttons. Convert reads four text fields, derives miles per gallon and estimated
 * monthly and yearly fuel cost, rounds them to two decimals and writes them to three read-only
 * fields. onCreate must run first, because it looks up every widget the handler uses.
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

public class mpg extends BaseFragmentActivity implements View.OnClickListener {	

	Button convertButton;
	Button saveButton;
	Button emailButton;
	Button closeButton;
	Button clearButton;
	
	EditText milesDrivenInput;
	EditText gallonsUsedInput;
	EditText costPerGallonInput;
	EditText milesPerDayInput;
		
	EditText milesPerGallonOutput;
	EditText monthlyCostOutput;
	EditText yearlyCostOutput;
	
	/**
	 * Formats with pattern "#.##" and parses the text back, so the result has at most two
	 * decimals: 141.8667 becomes 141.87. US symbols with a '.' separator keep the text parseable
	 * by Double.valueOf under any default locale.
	 */
	double roundTwoPlaces(double value)
	{
		DecimalFormatSymbols DecSepSymbol = new DecimalFormatSymbols(Locale.US);
		DecSepSymbol.setDecimalSeparator('.');
		DecimalFormat DecForm = new DecimalFormat("#.##", DecSepSymbol);
		
		return Double.valueOf(DecForm.format(value)).doubleValue();
	}
	
	@Override
	public void onClick(View v) {
		
		// Buttons are matched by reference against the fields set in onCreate.
		if (v == closeButton)
		{
			this.finish(); 
        }	
		else if (v == convertButton)
        {
			String inputMilesDriven;
			String inputGallonsUsed;
			String inputGallonCost;
			String inputMilesPerDay;
			
			double milesDriven;
			double gallonsUsed;
			double gallonCost;
			double milesPerDay;
			double milesPerDayMonthEstimate = 30.4; // 91.25 days in a quarter; Divided by three months, per day = 30.417
			double milesPerGallon;
			double monthlyCost;
			double yearlyCost;
			
			try {
				inputMilesDriven = milesDrivenInput.getText().toString();
				inputGallonsUsed = gallonsUsedInput.getText().toString();
				inputGallonCost = costPerGallonInput.getText().toString();
				inputMilesPerDay = milesPerDayInput.getText().toString();
				
				// Only the first empty field is reported. A field holding only spaces passes this
				// check, becomes "" after trim, and ends in the number-format error.
				if (inputMilesDriven.equals(""))
				{
					Toast.makeText(this, "Miles Driven value must be set!", Toast.LENGTH_LONG).show();
					
					return;
				}
				else if (inputGallonsUsed.equals(""))
				{
					Toast.makeText(this, "Gallons used value must be set!", Toast.LENGTH_LONG).show();
					
					return;
				}
				else if (inputGallonCost.equals(""))
				{
					Toast.makeText(this, "Cost per Gallon value must be set!", Toast.LENGTH_LONG).show();
					
					return;
				}
				else if (inputMilesPerDay.equals(""))
				{
					Toast.makeText(this, "Miles Per Day value must be set!", Toast.LENGTH_LONG).show();
					
					return;
				}
				
				milesDriven = Double.valueOf(inputMilesDriven.trim()).doubleValue();
				gallonsUsed = Double.valueOf(inputGallonsUsed.trim()).doubleValue();
				gallonCost = Double.valueOf(inputGallonCost.trim()).doubleValue();
				milesPerDay = Double.valueOf(inputMilesPerDay.trim()).doubleValue();						
				
				// Example: 300 miles on 10 gallons at 3.50 a gallon, with 40 miles a day, gives 30
				// mpg. The monthly cost is 40 × 30.4 / 30 × 3.5 ≈ 141.8667.
				milesPerGallon = milesDriven / gallonsUsed * 1.0;
				monthlyCost = ((milesPerDay * milesPerDayMonthEstimate) / milesPerGallon) * gallonCost * 1.0;
				// Derived from the unrounded monthly value, so the example gives 1702.4 rather
				// than 12 × 141.87 = 1702.44.
				yearlyCost = monthlyCost * 12.0;
				
				milesPerGallon = roundTwoPlaces(milesPerGallon);
				monthlyCost = roundTwoPlaces(monthlyCost);
				yearlyCost = roundTwoPlaces(yearlyCost);
				
				// Outputs are written only after every value is parsed and computed, so a parse
				// failure leaves the previous results shown.
				yearlyCostOutput.setText(Double.toString(yearlyCost));
				monthlyCostOutput.setText(Double.toString(monthlyCost));
				milesPerGallonOutput.setText(Double.toString(milesPerGallon));
			
            } catch (NumberFormatException nfe) {
                Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
            }
			
			
        } 
		else if (v == saveButton)
		{
			saveCalcResults();
		}
		else if (v == emailButton)
		{
			emailCalcResults();
		}
		else if (v == clearButton)
        {
			milesDrivenInput.setText("");
			gallonsUsedInput.setText("");	
			costPerGallonInput.setText("");
			milesPerDayInput.setText("");
			
			milesPerGallonOutput.setText("");
			monthlyCostOutput.setText("");
			yearlyCostOutput.setText("");
        }
		else
		{
			// Clears everything, just as the clear button does; onCreate attaches this listener
			// only to the five buttons above.
			milesDrivenInput.setText("");
			gallonsUsedInput.setText("");	
			costPerGallonInput.setText("");
			milesPerDayInput.setText("");
			
			milesPerGallonOutput.setText("");
			monthlyCostOutput.setText("");
			yearlyCostOutput.setText("");
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.noad_mpg);
		
		if (AdConfig.adFree)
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
		
		milesDrivenInput = (EditText) findViewById(R.id.driven);
		gallonsUsedInput = (EditText) findViewById(R.id.gused);
		costPerGallonInput = (EditText) findViewById(R.id.gcost);
		milesPerDayInput = (EditText) findViewById(R.id.milesperday);
			
		milesPerGallonOutput = (EditText) findViewById(R.id.milespergal);
		monthlyCostOutput = (EditText) findViewById(R.id.mcost);
		yearlyCostOutput = (EditText) findViewById(R.id.ycost);
		
		// Outputs are disabled and unclickable, so they only display what onClick writes.
		milesPerGallonOutput.setEnabled(false);
		milesPerGallonOutput.setClickable(false);
		
		monthlyCostOutput.setEnabled(false);
		monthlyCostOutput.setClickable(false);
		
		yearlyCostOutput.setEnabled(false);
		yearlyCostOutput.setClickable(false);
		
	}
	
	@Override
	protected void onStart() {
		super.onStart();
	}
	
	
}
