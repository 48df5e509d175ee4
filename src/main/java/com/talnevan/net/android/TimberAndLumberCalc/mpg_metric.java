/*
 * Metric fuel-cost calculator. From kilometres driven, litres used, cost per litre and kilometres
 * per day, the convert branch derives kilometres per litre, miles per imperial gallon and
 * estimated monthly and yearly cost. It rounds each result to two decimals and shows it in one of
 * four read-only fields. Close, save, email and clear go through the same click handler, which
 * depends on the widgets that onCreate looks up before any click arrives.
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

public class mpg_metric extends BaseFragmentActivity implements View.OnClickListener {	

	Button convertButton;
	Button saveButton;
	Button emailButton;
	Button closeButton;
	Button clearButton;
	
	EditText kilometersDrivenInput;
	EditText litresUsedInput;
	EditText costPerLitreInput;
	EditText kilometersPerDayInput;
		
	EditText kilometersPerLitreOutput;
	EditText milesPerImpGallonOutput;
	EditText monthlyCostOutput;
	EditText yearlyCostOutput;
	
	/**
	 * Uses "#.##" with a '.' separator, so 35.3103 becomes 35.31 and the text always parses back
	 * with Double.valueOf regardless of the default locale.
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
		
		if (v == closeButton)
		{
			this.finish();
        }	
		else if (v == convertButton)
        {
			String inputKilometersDriven;
			String inputLitresUsed;
			String inputLitreCost;
			String inputKilometersPerDay;
			
			double kilometersDriven;
			double litresUsed;
			double litreCost;
			double kilometersPerDay;
			double kilometersPerDayMonthEstimate = 30.4; // 91.25 days in a quarter; Divided by three months, per day = 30.417
			double kilometersPerLitre;
			// These factors are used only for miles per imperial gallon, which is computed from
			// the raw inputs rather than from kilometresPerLitre.
			double kilometersToMiles = 0.621371192;
			double milesPerImperialGallon;
			double litresToImperialGallon = 0.219969157;
			double monthlyCost;
			double yearlyCost;
			
			try {
				inputKilometersDriven = kilometersDrivenInput.getText().toString();
				inputLitresUsed = litresUsedInput.getText().toString();
				inputLitreCost = costPerLitreInput.getText().toString();
				inputKilometersPerDay = kilometersPerDayInput.getText().toString();
				
				// Fields are checked in form order, so only the first empty one is reported.
				// Trimming happens after this test, so a field of spaces reaches parsing and shows
				// the number-format error.
				if (inputKilometersDriven.equals(""))
				{
					Toast.makeText(this, "Kilometers Driven value must be set!", Toast.LENGTH_LONG).show();
					
					return;
				}
				else if (inputLitresUsed.equals(""))
				{
					Toast.makeText(this, "Litres used value must be set!", Toast.LENGTH_LONG).show();
					
					return;
				}
				else if (inputLitreCost.equals(""))
				{
					Toast.makeText(this, "Cost per Litre value must be set!", Toast.LENGTH_LONG).show();
					
					return;
				}
				else if (inputKilometersPerDay.equals(""))
				{
					Toast.makeText(this, "Kilometers Per Day value must be set!", Toast.LENGTH_LONG).show();
					
					return;
				}
				
				kilometersDriven = Double.valueOf(inputKilometersDriven.trim()).doubleValue();
				litresUsed = Double.valueOf(inputLitresUsed.trim()).doubleValue();
				litreCost = Double.valueOf(inputLitreCost.trim()).doubleValue();
				kilometersPerDay = Double.valueOf(inputKilometersPerDay.trim()).doubleValue();						
				
				// Example: 500 km on 40 litres at 1.50 a litre, with 50 km a day, gives 12.5 km
				// per litre. The monthly cost is 50 × 30.4 / 12.5 × 1.5 ≈ 182.4, and the yearly
				// cost is about 2188.8.
				kilometersPerLitre = kilometersDriven / litresUsed * 1.0;
				monthlyCost = ((kilometersPerDay * kilometersPerDayMonthEstimate) / kilometersPerLitre) * litreCost * 1.0;
				yearlyCost = monthlyCost * 12.0;
				// Same inputs: 500 × 0.621371192 ≈ 310.69 miles divided by 40 × 0.219969157 ≈ 8.80
				// gallons gives about 35.31.
				milesPerImperialGallon = (kilometersDriven * kilometersToMiles) / (litresUsed * litresToImperialGallon) * 1.0;
				
				// Rounding comes after all four values are derived, so yearly cost and miles per
				// imperial gallon are built from unrounded figures.
				kilometersPerLitre = roundTwoPlaces(kilometersPerLitre);
				monthlyCost = roundTwoPlaces(monthlyCost);
				yearlyCost = roundTwoPlaces(yearlyCost);
				milesPerImperialGallon = roundTwoPlaces(milesPerImperialGallon);
				
				yearlyCostOutput.setText(Double.toString(yearlyCost));
				monthlyCostOutput.setText(Double.toString(monthlyCost));		
				kilometersPerLitreOutput.setText(Double.toString(kilometersPerLitre));
				milesPerImpGallonOutput.setText(Double.toString(milesPerImperialGallon));
				
            } catch (NumberFormatException nfe) {
                // Parse errors land here before any output has changed, so the previous results
                // stay visible.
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
			kilometersDrivenInput.setText("");
			litresUsedInput.setText("");	
			costPerLitreInput.setText("");
			kilometersPerDayInput.setText("");
			
			kilometersPerLitreOutput.setText("");
			monthlyCostOutput.setText("");
			yearlyCostOutput.setText("");
			milesPerImpGallonOutput.setText("");
        }
		else
		{
			// Clears everything, just as the clear button does; onCreate attaches this listener
			// only to the five buttons.
			kilometersDrivenInput.setText("");
			litresUsedInput.setText("");	
			costPerLitreInput.setText("");
			kilometersPerDayInput.setText("");
			
			kilometersPerLitreOutput.setText("");
			monthlyCostOutput.setText("");
			yearlyCostOutput.setText("");
			milesPerImpGallonOutput.setText("");
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.noad_mpg_metric);
		
		if (AdConfig.adFree)
		{		    
		    showAd();
		}		
		
		convertButton = (Button) findViewById(R.id.convert);
		
		saveButton  = (Button) findViewById(R.id.save);
		saveButton.setOnClickListener(this);
		
		emailButton = (Button) findViewById(R.id.email);
		emailButton.setOnClickListener(this);
		
		closeButton = (Button) findViewById(R.id.close);
		clearButton = (Button) findViewById(R.id.clear);
		
		closeButton.setOnClickListener(this);
		convertButton.setOnClickListener(this);		
		clearButton.setOnClickListener(this);
		
		kilometersDrivenInput = (EditText) findViewById(R.id.driven);
		// These ids keep the names used by the mpg screen: litres come from R.id.gused, kilometres
		// per day from R.id.milesperday, and kilometres per litre is shown in R.id.milespergal.
		litresUsedInput = (EditText) findViewById(R.id.gused);
		costPerLitreInput = (EditText) findViewById(R.id.gcost);
		kilometersPerDayInput = (EditText) findViewById(R.id.milesperday);
			
		kilometersPerLitreOutput = (EditText) findViewById(R.id.milespergal);
		milesPerImpGallonOutput = (EditText) findViewById(R.id.milesperimpgal);
		monthlyCostOutput = (EditText) findViewById(R.id.mcost);
		yearlyCostOutput = (EditText) findViewById(R.id.ycost);
		
		// Outputs are disabled and unclickable, so they only display what onClick writes.
		kilometersPerLitreOutput.setEnabled(false);
		kilometersPerLitreOutput.setClickable(false);
		
		milesPerImpGallonOutput.setEnabled(false);
		milesPerImpGallonOutput.setClickable(false);
		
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
