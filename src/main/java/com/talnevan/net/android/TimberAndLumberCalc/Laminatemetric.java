/*
 * Metric counterpart of the feet-based laminate estimate. It takes a width and length in meters
 * plus optional centimeters and gives a single area with wastage, a carton count rounded up and a
 * total cost. onCreate binds the views, registers this activity on the five buttons and disables
 * the three result fields. On convert, onClick requires both meter values, treats empty optional
 * inputs as zero and rounds the area to two decimals before it counts cartons. Clear restores 10
 * percent wastage and price 0.0.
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

public class Laminatemetric extends BaseFragmentActivity implements View.OnClickListener {

	Button convertButton;
	Button saveButton;
	Button emailButton;
	Button closeButton;
	Button clearButton;
	EditText wastageField;
	EditText lengthField;
	EditText widthField;
	EditText lengthInField, widthInField;
	EditText priceField, totalCarpetFtField;
	EditText totalPriceField,cartonSqftField,totalCartonsField;
	
	/**
	 * Room sides in meters after centimeters are folded in; each convert pass reassigns them.
	 */
	double widthMeters = 0.0;
	double lengthMeters = 0.0;
	/**
	 * Parsed with Long.valueOf, so only whole percentages are accepted.
	 */
	long wastagePercent = 0L;
	double price = 0.0;
	double area = 0.0;
	double totalCost = 0.0;
	
	/**
	 * Uses US symbols so the "#.##" text always has '.' and parses back with Double.valueOf;
	 * 14.8499 becomes 14.85.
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
             
            // Per-pass reset so that empty optional fields mean zero rather than the previous
            // pass's values.
            wastagePercent = 0L;
            price = 0.0D;
            
            totalCost=0.00D;
           double width = 0.00D;
           double length = 0.00D;
           double sqftCarton = 0.00D;
        	 // Only an exactly empty string is rejected; text of spaces goes on to the parse and
        	 // fails there.
        	 if (widthF.equals(""))
             {
                 Toast.makeText(this, 
                         "Width meters value must be set!", 
                          Toast.LENGTH_LONG)
                      .show();
             }
             else if (lengthF.equals(""))
             {
                 Toast.makeText(this, 
                         "Length meters value must be set!", 
                          Toast.LENGTH_LONG)
                      .show();
             }
             else 
             {
                           // Optional inputs are skipped when empty or a single space; any other
                           // text must parse or the catch below handles it.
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
                           widthMeters = Double.valueOf(widthF.trim());
                           lengthMeters =  Double.valueOf(lengthF.trim());
                           // Centimeters become fractional meters, so 4 m 50 cm gives 4.5.
                           widthMeters =  widthMeters + (width/100); 
                           lengthMeters = lengthMeters + (length/100);
                           // 4.5 by 3 m is 13.5 square meters, and 10 percent wastage raises it to
                           // 14.85.
                           area = (widthMeters * lengthMeters);
                           area = area + (area * (wastagePercent / 100.0));
                           // Unlike the feet version, the area is rounded before the carton
                           // division, so the count uses the two-decimal value.
                           area = roundToTwoPlaces(area);
                           
                           long totalCarton=0L;
                           double xCarton = 0.00D;
                           double yCarton = 0.00D;
                           
                           // With no positive carton size, the carton count and cost stay 0 and
                           // the price is not used.
                           if(sqftCarton > 0)
                           {
                        	   // calculate the no of cartons needed.
                        	   yCarton = (area/sqftCarton);
                        	   // Rounds up to whole cartons: 14.85 / 2.2 = 6.75 truncates to 6,
                        	   // which is below 6.75, so 7 cartons are needed.
                        	   totalCarton = (long) yCarton;
                        	   xCarton = (double) totalCarton;
                        	   if(xCarton < yCarton)
                        	   {
                        		   totalCarton++;
                        	   }
                        	   // Cost is whole cartons times unit price, rounded to two decimals;
                        	   // 7 at 12.5 gives 87.5.
                        	   totalCost = (totalCarton * price);
                        	   totalCost = roundToTwoPlaces(totalCost);
                           }
                          
                           
                           String totCost = Double.toString(totalCost);
                           
                           totalCarpetFtField.setText(String.valueOf(area));
                           totalCartonsField.setText(String.valueOf(totalCarton));
                           totalPriceField.setText(totCost);
             }
			} catch (final NumberFormatException nfe) {
				// Parsing happens before any output is written, so invalid input leaves earlier
				// results in place.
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
			widthField.setText("");
			lengthField.setText("");
			widthInField.setText("");
			lengthInField.setText("");
			cartonSqftField.setText("");
			// Wastage and price return to their defaults rather than to empty.
			wastageField.setText("10");
			priceField.setText("0.0");
			totalPriceField.setText("");
			totalCarpetFtField.setText("");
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
			totalCartonsField.setText("");
		}
	}
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.noad_laminatemetric);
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
		totalPriceField = (EditText) findViewById(R.id.total_price);
		totalCartonsField = (EditText) findViewById(R.id.total_cartons);
		// Result fields are disabled and made non-clickable so they only display output.
		totalCarpetFtField.setEnabled(false);
		totalCarpetFtField.setClickable(false);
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
