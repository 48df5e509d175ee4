/*
 * Estimates the grass seed a lawn needs and what it costs. onCreate fills a spinner with twelve
 * seed names and wires all five buttons to onClick, and the spinner listener keeps selectedSeed in
 * step with the user's choice. On Convert, onClick maps selectedSeed to a rate per 1000 square
 * feet and scales it by the entered area. It then rounds the pounds up to a tenth and multiplies
 * by the unit price, writing both results to read-only fields. Save and Email call saveCalcResults
 * and emailCalcResults, Clear resets the inputs, and Close finishes the activity.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

public class Seed extends BaseFragmentActivity implements View.OnClickListener
{
	Button convertButton;
	Button saveButton;
	Button emailButton;
	Button closeButton;
	Button clearButton;

	EditText areaField;
	EditText priceField;
	EditText totalPoundsField;
	EditText totalPriceField;
	
	Spinner seedSpinner;
	ArrayList<String> seedNames;
	ArrayAdapter<String> seedAdapter;
	
	/**
	 * Name of the seed chosen in the spinner, set only by the spinner listener in onCreate and
	 * compared by exact string in onClick, so renaming an entry in seedNames needs the matching
	 * branch renamed too.
	 */
	String selectedSeed;

	/**
	 * Square feet as entered; Convert overwrites it with the area in thousands of square feet
	 * before using it.
	 */
	double areaValue 		= 0.00d;

    long totalPounds = 0;
    double totalPrice 		= 0.00d;
	double priceValue 		= 0.00d;

    /**
     * Seeding rates in pounds per 1000 square feet, since Convert multiplies them by the area
     * divided by 1000.
     */
    double bluegrassRate = 2.25d;

    double fineFescueRate = 4.00d;
    double tallFescueRate = 9.50d;
    double ryeRate = 5.00d;
    double bermudaRate = 2.50d;
    double zoysiaRate = 3.00d;
    double bahiaRate = 7.00d;

    double carpetRate = 2.00d;
    double centipedeRate = 0.75d;
    double blueGramaRate = 2.00d;

    double buffaloGrassRate = 4.50d;
    double bentRate = 1.00d;

    /** Rounds the decimal value to 2 decimal places **/
    double roundTo2Decimals(double d) {
        // US symbols with '.' as the separator keep the formatted text parseable by Double.valueOf
        // whatever the device locale; with a comma separator the parse would fail.
        final DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);
        dfs.setDecimalSeparator('.');

    	// The pattern keeps at most two fraction digits and drops trailing zeros, e.g. 3.14159
    	// gives "3.14" and 13.60 gives "13.6"; DecimalFormat rounds half-even by default.
    	DecimalFormat df = new DecimalFormat("#.##", dfs);
    	
        return Double.valueOf(df.format(d));
    }

	@Override
	public void onClick(View v)
	{
		// Holds first the rate of the chosen seed, then the pounds needed; it stays 0 when no name
		// matches, giving zero pounds and a zero price.
		double calculatedValue = 0.00d;

		// /////////////////////////////
		// Click handler for CLOSE button
		// /////////////////////////////
		if (v == closeButton)
		{
			finish();
		} 	// End of Click handler for CLOSE button
		
		// /////////////////////////////
		// Click handler for CONVERT button
		// /////////////////////////////
		else if (v == convertButton)
		{
			try
			{
				String areaStr 		= areaField.getText().toString();
				String priceStr 	= priceField.getText().toString();

				// The empty check runs before trimming, so input of only spaces passes here and is
				// then turned away when Double.valueOf throws NumberFormatException, which the
				// catch below reports.
				if (areaStr.equals("")) {
		        	 Toast.makeText(this, "Square feet value must be set!", Toast.LENGTH_LONG).show();					
				} else if (priceStr.equals("")) {
		        	 Toast.makeText(this, "Price value must be set!", Toast.LENGTH_LONG).show();
				} else {

					// selectedSeed must already have been set by the spinner listener; each name
					// added in onCreate has a branch in this chain.
					if (this.selectedSeed.equals("Bluegrass")) {
						calculatedValue = this.bluegrassRate;
					} else if (this.selectedSeed.equals("Bermuda")) {
						calculatedValue = this.bermudaRate;
					} else if (this.selectedSeed.equals("Bahia")) {
						calculatedValue = this.bahiaRate;
						
					} else if (this.selectedSeed.equals("Blue grama")) {
						calculatedValue = this.blueGramaRate;
					} else if (this.selectedSeed.equals("Buffalo grass")) {
						calculatedValue = this.buffaloGrassRate;
					} else if (this.selectedSeed.equals("Bent")) {
						calculatedValue = this.bentRate;

					} else if (this.selectedSeed.equals("Carpet")) {
						calculatedValue = this.carpetRate;
					} else if (this.selectedSeed.equals("Centipede")) {
						calculatedValue = this.centipedeRate;
						
					} else if (this.selectedSeed.equals("Fine fescue")) {
						calculatedValue = this.fineFescueRate;
					} else if (this.selectedSeed.equals("Tall fescue")) {
						calculatedValue = this.tallFescueRate;
					} else if (this.selectedSeed.equals("Rye")) {
						calculatedValue = this.ryeRate;
					} else if (this.selectedSeed.equals("Zoysia")) {
						calculatedValue = this.zoysiaRate;
					}

					areaValue 			= Double.valueOf(areaStr.trim());		// Square feet
					priceValue 			= Double.valueOf(priceStr.trim());

					// Now, make the conversions and calculations
					
			        double pound = 0/12.0;
			        
			        pound = Math.pow(pound, 2);					// Making it square

			        this.areaValue = (this.areaValue / 1000.0);
			        

					// Pounds = rate × thousands of square feet; e.g. Bluegrass at 2.25 over 1500
					// sq ft is 2.25 × 1.5 = 3.375.
					calculatedValue = (calculatedValue * this.areaValue);	// Number of pounds
					
					
					// Rounds up, never down, to one decimal place: 3.375 becomes ceil(33.75) / 10
					// = 3.4.
					calculatedValue = Math.ceil(calculatedValue * 10.0) / 10.0;

					// Price is per pound: at 4.00 a pound, 3.4 pounds costs 13.6, which is then
					// cut to two decimals.
					this.totalPrice = (priceValue * calculatedValue);

		            totalPrice = roundTo2Decimals(totalPrice);

					String calculatedOut = Double.toString(this.totalPrice);

					totalPoundsField.setText(String.valueOf(calculatedValue));
					totalPriceField.setText(calculatedOut);
				}

			} catch (NumberFormatException e) {
	        	 Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
			} 
		} 	// End of Click handler for CONVERT button

		// /////////////////////////////
		// Click handler for SAVE button
		// /////////////////////////////		
		else if (v == saveButton)
		{
			saveCalcResults();
		}	// End of Click handler for SAVE button

		// /////////////////////////////
		// Click handler for EMAIL button
		// /////////////////////////////		
		else if (v == emailButton)
		{
			emailCalcResults();
		}	// End of Click handler for EMAIL button

		// /////////////////////////////
		// Click handler for CLEAR button
		// /////////////////////////////
		else if (v == clearButton)
		{
			areaField.setText("");
			// Price resets to "0.0" rather than empty, so a Convert straight after Clear passes
			// the price check.
			priceField.setText("0.0");
			
			totalPoundsField.setText("");
			totalPriceField.setText("");
		}	// End of Click handler for CLEAR button
		
		// /////////////////////////////
		// Click handler for Anything else
		// /////////////////////////////	
		else
		{
			areaField.setText("");
			// Any other view routed to this handler resets the fields the same way Clear does.
			priceField.setText("0.0");
			
			totalPoundsField.setText("");
			totalPriceField.setText("");			
		}

	}	// end of method void onClick(View v)

	@Override
	public void onCreate(Bundle savedInstanceState)
	{    
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.noad_seed);

		// If adFree flag is set, remove the ad.
		if (AdConfig.adFree) showAd();

	    seedNames = new ArrayList<String>();

	    seedNames.add("Bluegrass");
	    seedNames.add("Bermuda");
	    seedNames.add("Bahia");
	    seedNames.add("Blue grama");
	    seedNames.add("Buffalo grass");
	    seedNames.add("Bent");
	    seedNames.add("Carpet");
	    seedNames.add("Centipede");
	    seedNames.add("Fine fescue");
	    seedNames.add("Tall fescue");
	    seedNames.add("Rye");
	    seedNames.add("Zoysia");

	    seedSpinner = (Spinner) findViewById(R.id.seed);
	    seedSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
	        @Override
	        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
	            // The position indexes seedNames because the adapter is built from that same list,
	            // so the list order decides which name each spinner row maps to.
	            selectedSeed = seedNames.get(position);	            
	        }

	        @Override
	        public void onNothingSelected(AdapterView<?> parent) {

	        }
	    });
	    seedAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, seedNames);
	    seedAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
	    seedSpinner.setAdapter(seedAdapter);

		// define all Button Objects
		
		convertButton = (Button) findViewById(R.id.convert);
		saveButton = (Button)findViewById(R.id.save);
		saveButton.setOnClickListener(this);		
		emailButton = (Button)findViewById(R.id.email);
		emailButton.setOnClickListener(this);		
		closeButton = (Button)findViewById(R.id.close);
		clearButton = (Button)findViewById(R.id.clear);

		// set Click listeners
		closeButton.setOnClickListener(this);
		convertButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);

		// define edit text views
		areaField = (EditText) findViewById(R.id.area);
		priceField = (EditText) findViewById(R.id.price);
		totalPoundsField = (EditText) findViewById(R.id.total_pounds);
		totalPriceField = (EditText) findViewById(R.id.total_price);

		// define the outputs of the calculations		
		totalPoundsField.setEnabled(false);
		// The result fields are disabled so only onClick writes them.
		totalPoundsField.setClickable(false);

		totalPriceField.setEnabled(false);
		totalPriceField.setClickable(false);
	}
	
	@Override
	protected void onStart()
	{
		super.onStart();
		
	}

}
