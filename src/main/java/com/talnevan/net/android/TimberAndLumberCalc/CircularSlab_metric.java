/*
 * Computes the volume of a round slab from a diameter and depth, adds a wastage percentage, then
 * rounds and prices it, showing both results in read-only fields. Unlike CircularSlab it divides
 * by no yard factor and shows no bag counts. onCreate binds all views and registers this activity
 * as listener on all five buttons; onClick then dispatches by comparing the clicked view to those
 * stored buttons.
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

public class CircularSlab_metric extends BaseFragmentActivity implements View.OnClickListener{
	
	Button closeButton, convertButton, clearButton, saveButton, emailButton;
	EditText diameterInput, depthInput, wastageInput, priceInput, totalFeetInput, totalPriceInput;
	double depthValue =0, diameterValue=0, priceValue=0, volume=0, totalPriceValue=0;
	long wastagePercent=0;
	
	//string formating
	double roundToTwoDecimals(double d)
	 {
		 
	         @SuppressWarnings("unused")
			DecimalFormat twoDForm;
	 
	       // US symbols and a '.' separator keep the "#.##" text parseable by Double.valueOf in
	       // any locale, e.g. 1.3195 becomes 1.32.
	       DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
			otherSymbols.setDecimalSeparator('.');
	         twoDForm = new DecimalFormat("#.##", otherSymbols);
	         return Double.valueOf(twoDForm.format(d));
	         
	 }

	public void onClick(View v) {
		if(v == closeButton){
				finish();
		}else if(v == convertButton){
			
			try{
				String diameterString = diameterInput.getText().toString(),
					   depthString = depthInput.getText().toString(),
					   priceString = priceInput.getText().toString(),
					   wastageString= wastageInput.getText().toString();
				
				// Only fully empty text is caught here; spaces-only input trims to "" and falls
				// into the format error toast.
				if(diameterString.equals("")){
					Toast.makeText(this, "Diameter value must be set!", Toast.LENGTH_LONG).show();
				}else if(depthString.equals("")){
					Toast.makeText(this, "Depth value must be set!", Toast.LENGTH_LONG).show();
				}else{
				
					diameterValue = Double.valueOf(diameterString.trim());
					depthValue = Double.valueOf(depthString.trim());
					// A fractional or empty wastage, or an empty price, throws here and shows the
					// format error instead of a result.
					wastagePercent = Long.valueOf(wastageString.trim());
					priceValue = Double.valueOf(priceString.trim());
				
				// With no divisor the result stays in the cube of the input unit: diameter 4 and
				// depth 0.1 give 2 x pi x 2 x 0.1 = 1.2566, and a wastage of 5 makes it 1.3195.
				double slabVolume = ((diameterValue/2)*(Math.PI*(diameterValue/2))*depthValue);
				
				if(wastagePercent > 0){
					
					// The double divisor avoids long division, which would make any percentage
					// under 100 add nothing.
					slabVolume = slabVolume + ((wastagePercent/(double)100)* slabVolume);
				}
				
				slabVolume = roundToTwoDecimals(slabVolume);
				
				// The price multiplies the already rounded volume, so the total matches the shown
				// figure.
				totalPriceValue = priceValue * slabVolume;
				totalPriceValue = roundToTwoDecimals(totalPriceValue);
				
				String newVal = Double.toString(slabVolume);
				String newPrice = Double.toString(totalPriceValue);
				
				totalFeetInput.setText(newVal);
				totalPriceInput.setText(newPrice);
				
				}
				
			}catch(NumberFormatException e){
				// Parsing finishes before either output is set, so a bad number leaves the
				// previous results displayed.
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
				
			}
			
		}else if(v == saveButton){
			saveCalcResults();//save data
		}else if(v == emailButton){
			emailCalcResults();//email data
		}else if(v==clearButton){
			//clear data
			diameterInput.setText("");
			depthInput.setText("");
			// Wastage and price are reset to zero values rather than empty so a later convert can
			// still parse them.
			wastageInput.setText("0");
			priceInput.setText("0.0");
			totalPriceInput.setText("");
			totalFeetInput.setText("");
		}else{
			diameterInput.setText("");
			depthInput.setText("");
			wastageInput.setText("0");
			priceInput.setText("0.0");
			totalPriceInput.setText("");
			totalFeetInput.setText("");
		}
		
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.noad_circularslab_metric);
		
		if(AdConfig.adFree)	{
					showAd();
		}
		
		convertButton = ((Button) findViewById(R.id.convert));
		
		saveButton = ((Button) findViewById(R.id.save));
		saveButton.setOnClickListener(this);
		
		emailButton = ((Button) findViewById(R.id.email));
		emailButton.setOnClickListener(this);
		
		closeButton = ((Button) findViewById(R.id.close));		
		clearButton = ((Button) findViewById(R.id.clear));
		
		closeButton.setOnClickListener(this);		
		convertButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		
		//input boxes
		diameterInput = (EditText) findViewById(R.id.diameter);
		depthInput = (EditText) findViewById(R.id.depth);
		wastageInput = (EditText) findViewById(R.id.wastage);
		priceInput = (EditText) findViewById(R.id.price);
		
		totalFeetInput = (EditText) findViewById(R.id.total_feet);
		totalPriceInput = (EditText)findViewById(R.id.total_price);
		
		// Disabling the result fields keeps them display-only.
		totalFeetInput.setEnabled(false);
		totalFeetInput.setClickable(false);
		totalPriceInput.setEnabled(false);
		totalPriceInput.setClickable(false);
		
		
	}
	
	@Override
	protected void onStart() {
		super.onStart();
	}

}
