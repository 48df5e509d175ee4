/*
 * Estimates the floor area, the number of cartons and their cost from a room width and length,
 * each given in feet plus optional inches. onCreate binds the views, registers this activity as
 * the click listener on the five buttons and disables the four result fields so they act as output
 * only. On convert, onClick requires both feet values and treats the other inputs as zero when
 * empty. It adds the wastage percentage to the area, rounds the carton count up to whole cartons,
 * and writes the results rounded to two decimals. Clear restores the defaults of 10 percent
 * wastage and price 0.0.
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

public class Laminate extends BaseFragmentActivity implements View.OnClickListener {

	Button convertButton;
	Button saveButton;
	Button emailButton;
	Button closeButton;
	Button clearButton;
	EditText wastageField;
	EditText lengthField;
	EditText widthField;
	EditText lengthInField;
	EditText widthInField;
	EditText priceField;
	EditText cartonSqftField, totalCarpetFtField, totalCarpetField,
	totalPriceField,totalCartonsField;
	
	/**
	 * Room dimensions in feet after the inch parts have been folded in; each convert pass
	 * reassigns them from the input fields.
	 */
	double widthFeet = 0.0;
	double lengthFeet = 0.0;
	/**
	 * Wastage is a whole percent parsed with Long.valueOf, so text such as "7.5" raises
	 * NumberFormatException and shows the format toast.
	 */
	long wastagePercent = 0L;
	double price = 0.0;
	double squareYards = 0.0;
	double totalAreaSqft = 0.0;
	double totalCost = 0.0;

	
	/**
	 * Formats with the "#.##" pattern and US symbols, so the text always uses '.' and
	 * Double.valueOf can parse it whatever the device locale; 12.3456 becomes 12.35 and 5.0 stays
	 * 5.0.
	 */
	double roundToTwoPlaces(final double dn) {
		final DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');
		DecimalFormat df = new DecimalFormat("#.##", otherSymbols);
		return Double.valueOf(df.format(dn));
	}

	@Override
	public void onClick(View v) {
		if (v == closeButton) {
			finish();
		} else if (v == convertButton){
			try {
			final String widthF = widthField.getText().toString();
			final String lengthF = lengthField.getText().toString();
			final String widthI = widthInField.getText().toString();
			final String lengthI = lengthInField.getText().toString();
			final String Cp = cartonSqftField.getText().toString();
            final String currPrice = priceField.getText().toString();
            final String Wst = wastageField.getText().toString();
             
            // Reset at the start of each pass so that empty optional fields count as zero instead
            // of reusing the previous pass's values.
            wastagePercent = 0L;
            price = 0.00D;
            totalCost=0.00D;
           double width = 0.00D;
           double length = 0.00D;
           double sqftCarton = 0.00D;
        	 // Only an exactly empty string is rejected here; a required field holding spaces
        	 // reaches the parse below and fails there.
        	 if (widthF.equals(""))
             {
                 Toast.makeText(this, 
                         "Width feet value must be set!", 
                          Toast.LENGTH_LONG)
                      .show();
             }
             else if (lengthF.equals(""))
             {
                 Toast.makeText(this, 
                         "Length feet value must be set!", 
                          Toast.LENGTH_LONG)
                      .show();
             }
             else 
             {
                           // Optional inputs are skipped when empty or a single space and
                           // otherwise must parse, or the catch below reports them.
                           if (!widthI.equals("") && !widthI.equals(" "))
                               width = Double.valueOf(widthI);
                           if (!lengthI.equals("") && !lengthI.equals(" "))
                               length = Double.valueOf(lengthI);
                           if (!Wst.equals("") && !Wst.equals(" "))
                               wastagePercent = Long.valueOf(Wst.trim());
                           if (!currPrice.equals("") && !currPrice.equals(" "))
                               price = Double.valueOf(currPrice.trim());
                           if (!Cp.equals("") && !Cp.equals(" "))
                                sqftCarton = Double.valueOf(Cp.trim());
                           widthFeet = Double.valueOf(widthF.trim());
                           lengthFeet =  Double.valueOf(lengthF.trim());
                           // Inches become fractional feet, so 10 ft 6 in gives 10.5.
                           widthFeet =  widthFeet + (width/12); 
                           lengthFeet = lengthFeet + (length/12);
                           totalAreaSqft = (widthFeet * lengthFeet);
                           // Wastage enlarges the area proportionally: 10.5 by 12 ft is 126 sq ft,
                           // and with 10 percent it becomes 138.6.
                           totalAreaSqft = totalAreaSqft + (totalAreaSqft * (wastagePercent / 100.0));
                           // Square yards are taken from the unrounded product, not from
                           // totalAreaSqft, and get the same wastage: 126 / 9 = 14, then 15.4.
                           squareYards = ((widthFeet * lengthFeet)/9);
                           squareYards = squareYards + (squareYards * (wastagePercent / 100.0));
                           long totalCarton=0L;
                           double xCarton = 0.00D;
                           double yCarton = 0.00D;
                           
                           // With no positive carton size, the carton count stays 0 and the cost
                           // stays 0, whatever price was entered.
                           if(sqftCarton > 0)
                           {
                        	   // calculate the no of cartons needed.
                        	   yCarton = (totalAreaSqft/sqftCarton);
                        	   // Rounds up to whole cartons: 138.6 / 20 = 6.93 truncates to 6,
                        	   // which is below 6.93, so the count becomes 7; an exact 7.0 stays
                        	   // 7.
                        	   totalCarton = (long) yCarton;
                        	   xCarton = (double) totalCarton;
                        	   if(xCarton < yCarton)
                        	   {
                        		   totalCarton++;
                        	   }
                        	   
                        	   // Cost is whole cartons times unit price, so 7 cartons at 29.99
                        	   // give 209.93.
                        	   totalCost = (totalCarton * price);
                                totalCost = roundToTwoPlaces(totalCost);
                           }
                           
                           // Area is rounded only after the carton count, so the count uses the
                           // unrounded area.
                           totalAreaSqft = roundToTwoPlaces(totalAreaSqft);
                           squareYards = roundToTwoPlaces(squareYards);
                           
                           String totCost = Double.toString(totalCost);
                           totalCarpetFtField.setText(String.valueOf(totalAreaSqft));
                           totalCarpetField.setText(String.valueOf(squareYards));
                           totalCartonsField.setText(String.valueOf(totalCarton));
                           totalPriceField.setText(totCost);
             }
			} catch (final NumberFormatException nfe) {
				// Every parse runs before any result field is set, so a bad number leaves the
				// previous results on screen.
				Toast.makeText(this, 
						"ERROR: Invalid number format!",
						Toast.LENGTH_LONG).show();
			}
			
			}
		else if (v == saveButton)
			saveCalcResults();
		else if (v == emailButton)
			emailCalcResults();
		else if (v == clearButton) {
			// Wastage and price go back to their defaults rather than to empty.
			widthField.setText("");
			lengthField.setText("");
			widthInField.setText("");
			lengthInField.setText("");
			cartonSqftField.setText("");
			wastageField.setText("10");
			priceField.setText("0.0");
			totalPriceField.setText("");
			totalCarpetFtField.setText("");
			totalCarpetField.setText("");
			totalCartonsField.setText("");
		} else {
			widthField.setText("");
			lengthField.setText("");
			widthInField.setText("");
			lengthInField.setText("");
			cartonSqftField.setText("");
			wastageField.setText("10");
			priceField.setText("0.0");
			totalPriceField.setText("");
			totalCarpetFtField.setText("");
			totalCarpetField.setText("");
			totalCartonsField.setText("");
		}
	}
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.noad_laminate);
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
		widthField = (EditText) findViewById(R.id.width);
		lengthField = (EditText) findViewById(R.id.length);
		widthInField = (EditText) findViewById(R.id.width_in);
		lengthInField = (EditText) findViewById(R.id.length_in);
		cartonSqftField = (EditText) findViewById(R.id.cartonsqft);
		wastageField = (EditText) findViewById(R.id.wastage);
		priceField = (EditText) findViewById(R.id.price);
		totalCarpetFtField = (EditText) findViewById(R.id.total_carpetft);
		totalCarpetField = (EditText) findViewById(R.id.total_carpet);
		totalPriceField = (EditText) findViewById(R.id.total_price);
		totalCartonsField = (EditText) findViewById(R.id.total_cartons);
		// Disabled and made non-clickable so the result fields only display output.
		totalCarpetFtField.setEnabled(false);
		totalCarpetFtField.setClickable(false);
		totalCarpetField.setEnabled(false);
		totalCarpetField.setClickable(false);
		totalPriceField.setEnabled(false);
		totalPriceField.setClickable(false);
		totalCartonsField.setEnabled(false);
		totalCartonsField.setClickable(false);
	}

	
	@Override
	protected void onStart() {
		super.onStart();
	}

}
