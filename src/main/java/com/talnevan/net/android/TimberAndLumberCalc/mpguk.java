/*
 * Fuel-economy calculator that takes miles driven and litres used. It reports miles per imperial
 * gallon, litres per 100 km and kilometres per litre, each to two decimals in a read-only field.
 * One click handler serves the close, convert, save, email and clear buttons, using the widgets
 * that onCreate looks up.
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

public class mpguk extends BaseFragmentActivity implements View.OnClickListener {
	
	Button convertButton;
	Button saveButton;
	Button emailButton;
	Button closeButton;
	Button clearButton;
	
	EditText milesDrivenInput;
	EditText litresUsedInput;
		
	EditText kilometersPerLitreOutput;
	EditText milesPerImpGallonOutput;
	EditText litresPer100KmOutput;
	
	/**
	 * Formats with "#.##", using the DecimalFormat default half-even rounding, and parses the text
	 * back. The values it receives here are already rounded by Math.round, so they normally pass
	 * through unchanged.
	 */
	double roundTwoPlaces(double value)
{	
	//  Decimal Separator (Decimal Point) can either be , or . depending on your language setting
	//  The two lines below is to always set it to period. 
	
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
			String inputMilesDriven;
			String inputLitresUsed;
			
			double milesDriven;
			double litresUsed;
			double kilometersPerLitre;
			double milesPerImpGallon;
			double litresPer100Km;
			
			try {
				inputMilesDriven = milesDrivenInput.getText().toString();
				inputLitresUsed = litresUsedInput.getText().toString();
				
				// Only the first empty field is reported. A field of spaces passes this check but
				// fails parsing after trim.
				if (inputMilesDriven.equals(""))
				{
					Toast.makeText(this, "Miles Driven value must be set!", Toast.LENGTH_LONG).show();
					
					return;
				}
				else if (inputLitresUsed.equals(""))
				{
					Toast.makeText(this, "Litres used value must be set!", Toast.LENGTH_LONG).show();
					
					return;
				}
				
				milesDriven = Double.valueOf(inputMilesDriven.trim()).doubleValue();
				litresUsed = Double.valueOf(inputLitresUsed.trim()).doubleValue();						
				
				// Each result is scaled by 100, rounded to a whole number and divided by 100.0 to
				// keep two decimals; this first constant already includes the factor 100. Example
				// with 320 miles and 40 litres: 454.6 × 320 / 40 = 3636.8, which rounds to 3637
				// and gives 36.37.
				milesPerImpGallon = (Math.round(454.6*milesDriven/litresUsed))/100.0;
				// Same inputs: 100 × 40 / (1.609 × 320) ≈ 7.7688, scaled to 776.88, rounded to
				// 777, giving 7.77.
				litresPer100Km = (Math.round(100.0*litresUsed/(1.609*milesDriven)*100.0))/100.0;
				// Same inputs: 320 × 1.609 / 40 = 12.872, scaled to 1287.2, rounded to 1287,
				// giving 12.87.
				kilometersPerLitre = (Math.round(milesDriven*1.609/litresUsed*100.0))/100.0;
				
				litresPer100Km = roundTwoPlaces(litresPer100Km);
				kilometersPerLitre = roundTwoPlaces(kilometersPerLitre);
				milesPerImpGallon = roundTwoPlaces(milesPerImpGallon);
				
				// Outputs change only after both inputs are parsed and all three values computed,
				// so a NumberFormatException leaves the previous results shown.
				kilometersPerLitreOutput.setText(Double.toString(kilometersPerLitre));				
				milesPerImpGallonOutput.setText(Double.toString(milesPerImpGallon));
				litresPer100KmOutput.setText(Double.toString(litresPer100Km));
				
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
			litresUsedInput.setText("");
			
			kilometersPerLitreOutput.setText("");
			milesPerImpGallonOutput.setText("");
			litresPer100KmOutput.setText("");
        }
		else
		{
			// Clears everything, just as the clear button does; onCreate attaches this listener
			// only to the five buttons.
			milesDrivenInput.setText("");
			litresUsedInput.setText("");			
			
			kilometersPerLitreOutput.setText("");
			milesPerImpGallonOutput.setText("");
			litresPer100KmOutput.setText("");
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mpg_uk);
		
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
		litresUsedInput = (EditText) findViewById(R.id.gused);
		
		kilometersPerLitreOutput = (EditText) findViewById(R.id.milespergal);
		milesPerImpGallonOutput = (EditText) findViewById(R.id.milesperimpgal);
		litresPer100KmOutput = (EditText) findViewById(R.id.l100km);
		
		// Outputs are disabled and unclickable, so they only display what onClick writes.
		kilometersPerLitreOutput.setEnabled(false);
		kilometersPerLitreOutput.setClickable(false);
		
		milesPerImpGallonOutput.setEnabled(false);
		milesPerImpGallonOutput.setClickable(false);
		
		litresPer100KmOutput.setEnabled(false);
		litresPer100KmOutput.setClickable(false);
		
	}
	
	@Override
	protected void onStart() {
		super.onStart();
	}
	
	
}
