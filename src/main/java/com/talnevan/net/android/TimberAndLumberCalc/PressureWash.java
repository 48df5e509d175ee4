/*
 * Estimates the price of a pressure-washing job. It sums area-times-rate terms for the house,
 * roof, deck and driveway plus sidewalk, adds flat chemical, fuel and additional costs, and
 * applies a profit percentage. The result is rounded to two decimals and written to the read-only
 * total field. onClick dispatches on which button was pressed: close finishes the activity,
 * convert runs the calculation, save and email call saveCalcResults and emailCalcResults, and
 * clear (or any other view) blanks every field.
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

public class PressureWash extends BaseFragmentActivity implements View.OnClickListener {

	// Controls
	Button convertButton, saveButton, emailButton, closeButton, clearButton;
	/**
	 * Size and price fields pair up by name. sideSize has no price of its own; it is billed at the
	 * driveway rate.
	 */
	EditText houseSize, housePrice;
	EditText roofSize, roofPrice;
	EditText driveSize, drivePrice;
	EditText sideSize;
	EditText deckSize, deckPrice, chemicalCost;
	EditText fuelCost, additionalCost;
	/**
	 * profit holds a percentage markup; total holds the computed estimate.
	 */
	EditText profit, total;

    /**
     * Rounds by formatting with the pattern "#.##" and parsing the text back. The US symbols fix
     * '.' as the decimal separator, so Double.valueOf can parse the string whatever the device
     * locale. For example, 3.14159 becomes "3.14" and then 3.14, and 352.0 becomes "352" and then
     * 352.0.
     */
    double doubleroundToTwoDigits (double n) { 
    	DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
        otherSymbols.setDecimalSeparator('.');
        DecimalFormat twoDForm = new DecimalFormat("#.##", otherSymbols);
        return Double.valueOf(twoDForm.format(n));
    }

	@Override  
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pressurewash);

        if (AdConfig.adFree) {
            showAd();
        }

		convertButton = (Button)findViewById(R.id.convert);
        saveButton = (Button)findViewById(R.id.save);
        saveButton.setOnClickListener(this);
        emailButton = (Button)findViewById(R.id.email);
        emailButton.setOnClickListener(this);
		closeButton = (Button)findViewById(R.id.close);
		clearButton = (Button)findViewById(R.id.clear);		
		closeButton.setOnClickListener(this);		
		convertButton.setOnClickListener(this);		
		clearButton.setOnClickListener(this);		

		houseSize = (EditText)findViewById(R.id.house);
		housePrice = (EditText)findViewById(R.id.housep);
		roofSize = (EditText)findViewById(R.id.roof);
		roofPrice = (EditText)findViewById(R.id.roofp);
		driveSize = (EditText)findViewById(R.id.driveway);
		drivePrice = (EditText)findViewById(R.id.drivewayp);
		sideSize = (EditText)findViewById(R.id.sidewalk);
		deckSize = (EditText)findViewById(R.id.deck);
		deckPrice = (EditText)findViewById(R.id.deckp);
		chemicalCost = (EditText)findViewById(R.id.chemical);
		fuelCost = (EditText)findViewById(R.id.fuel);
		additionalCost = (EditText)findViewById(R.id.additional);
		profit = (EditText)findViewById(R.id.profit);
		total = (EditText)findViewById(R.id.total);
		// total is output only; onClick writes it and the user cannot edit it.
		total.setEnabled(false);
		total.setClickable(false);

	}

	public void onClick(View v) {
		
		// Compares against the stored button references, and each handled branch returns so no
		// later branch also runs.
		if (v == closeButton) {
			finish();
			return;
		}
		
		if (v == convertButton) {
			try {
				String house = houseSize.getText().toString();
				String houseP = housePrice.getText().toString();
				String roof = roofSize.getText().toString();
				String roofP = roofPrice.getText().toString();
				String drive = driveSize.getText().toString();
				String driveP = drivePrice.getText().toString();
				String side = sideSize.getText().toString();
				String deck = deckSize.getText().toString();
				String deckP = deckPrice.getText().toString();
				String chemical = chemicalCost.getText().toString();
				String fuel = fuelCost.getText().toString();
				String additional = additionalCost.getText().toString();
				String profitP = profit.getText().toString();
				// Empty text becomes 0.0; otherwise the trimmed text must parse, or Double.valueOf
				// throws NumberFormatException, which is caught below. The empty check runs before
				// trimming, so a field holding only spaces reaches Double.valueOf("") and throws.
				double houseSqFt = house.equals("") ? 0.0 : Double.valueOf(house.trim());
				double houseSqFtPrice = houseP.equals("") ? 0.0 : Double.valueOf(houseP.trim());
				double roofSqFt = roof.equals("") ? 0.0 : Double.valueOf(roof.trim());
				double roofSqFtPrice = roofP.equals("") ? 0.0 : Double.valueOf(roofP.trim());
				double driveSqFt = drive.equals("") ? 0.0 : Double.valueOf(drive.trim());
				double driveSqFtPrice = driveP.equals("") ? 0.0 : Double.valueOf(driveP.trim());
				double sideSqFt = side.equals("") ? 0.0 : Double.valueOf(side.trim());
				double deckSqFt = deck.equals("") ? 0.0 : Double.valueOf(deck.trim());
				double deckSqFtPrice = deckP.equals("") ? 0.0 : Double.valueOf(deckP.trim());
				double additionalPrice = additional.equals("") ? 0.0 : Double.valueOf(additional.trim());
				double costofCleaningChemical = chemical.equals("") ? 0.0 : Double.valueOf(chemical.trim());
				double fuelPriceForTrip = fuel.equals("") ? 0.0 : Double.valueOf(fuel.trim());
				double profitPercent = profitP.equals("") ? 0.0 : Double.valueOf(profitP.trim());
				
				double totl = 0;
				
				// An area term counts only when both its size and its rate are positive, so a size
				// with a blank rate adds nothing. The driveway and sidewalk areas are added
				// together and billed at drivePrice.
				if (houseSqFt > 0.0 && houseSqFtPrice > 0.0)
					totl = totl + (houseSqFt * houseSqFtPrice);
				if (roofSqFt > 0.0 && roofSqFtPrice > 0.0)
					totl = totl + (roofSqFt * roofSqFtPrice);
				if (deckSqFt > 0.0 && deckSqFtPrice > 0.0)
					totl = totl + (deckSqFt * deckSqFtPrice);
				if ((driveSqFt + sideSqFt) > 0.0 && driveSqFtPrice > 0.0)
					totl = totl + ((driveSqFt + sideSqFt) * driveSqFtPrice);
				// The flat costs are added without any sign check, so a negative entry lowers the
				// total.
				totl = totl + costofCleaningChemical + fuelPriceForTrip + additionalPrice;
				
				// Example: a 1000 sq ft house at 0.25 gives 250; a 400 sq ft driveway plus a 100
				// sq ft sidewalk at 0.10 gives 50; with 20 for chemicals the subtotal is 320. A
				// profit of 10 adds 32, giving 352.0.
				if (totl > 0.0 && profitPercent > 0.0) 
					totl = totl + ( totl * (profitPercent/100) );
					
				totl = doubleroundToTwoDigits(totl);
				total.setText(Double.toString(totl));
			}
			catch (NumberFormatException nef) {
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
			}
			return;
		}
		
        if (v == saveButton) {
            saveCalcResults();
            return;
        }
        
    if (v == emailButton) {
        emailCalcResults();
        return;
    }
        
		// Clear empties every input and the total. The else branch does the same for any other
		// view that reaches this point.
		if (v == clearButton) {
			houseSize.setText("");
			housePrice.setText("");
			roofSize.setText("");
			roofPrice.setText("");
			driveSize.setText("");
			drivePrice.setText("");
			sideSize.setText("");
			deckSize.setText("");
			deckPrice.setText("");
			chemicalCost.setText("");
			fuelCost.setText("");
			additionalCost.setText("");
			profit.setText("");
			total.setText("");
			return;
		}
		else {
			houseSize.setText("");
			housePrice.setText("");
			roofSize.setText("");
			roofPrice.setText("");
			driveSize.setText("");
			drivePrice.setText("");
			sideSize.setText("");
			deckSize.setText("");
			deckPrice.setText("");
			chemicalCost.setText("");
			fuelCost.setText("");
			additionalCost.setText("");
			profit.setText("");
			total.setText("");
		}

	}

	@Override
	protected void onStart() {
		super.onStart();
	}

}
