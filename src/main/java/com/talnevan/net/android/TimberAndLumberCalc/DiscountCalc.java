/*
 * Works out a final price by taking a percentage discount off the price and then charging a
 * percentage tax on the discounted price. It also shows the money saved compared with paying tax
 * on the undiscounted price. Both rates are saved to the DISCOUNTCALC preferences after each
 * successful calculation and restored into their fields by onCreate, so they are prefilled next
 * time. onClick routes close, convert, save, email and clear.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class DiscountCalc extends BaseFragmentActivity implements View.OnClickListener{

	Button convertButton;
	Button saveButton;
	Button emailButton;
	Button closeButton;
	Button clearButton;
	EditText originalPriceField;
	EditText taxField;

	EditText finalPriceField;
	EditText savingsField;
	EditText discountField;
	
	/**
	 * These are the last used rates; they are written to preferences after a calculation and read
	 * back in onCreate.
	 */
	float taxRate=0.0f;
	float discountRate=0.0f;

	
	// rounds to keep only TWO digits after decimal point
	double roundTwoDecimals(double d) {
		// Locale.US with '.' keeps the output parseable by Double.valueOf. The "#.##" pattern
		// rounds half-even to at most two decimals.
		DecimalFormatSymbols dfs=new DecimalFormatSymbols(Locale.US);
	    dfs.setDecimalSeparator('.');
		DecimalFormat twoDForm = new DecimalFormat("#.##",dfs);
		return Double.valueOf(twoDForm.format(d));
	}
	
	public void onClick(View v) {
		if (v == closeButton) {
			finish();
		}
		else if (v == convertButton) {
			try {
				String costString = originalPriceField.getText().toString();
				String taxString1 = taxField.getText().toString(); // get Tax % value
				String discountString = discountField.getText().toString(); // get discount % value

				double originalPrice = 0.0; // original price value
				double tax1Rate = 0.0; // tax % value
				double discountV2Rate = 0.0; // discount % value

				// Only the price is required. The check uses the raw text, so input made only of
				// spaces passes here and then fails parsing in the catch.
				if (costString.equals("")) { // message when Original Price
												// entry box is empty
					Toast.makeText(DiscountCalc.this,
							"Original price value must be set!", Toast.LENGTH_LONG)
							.show();
				} 
				else {

					// trim the white space of the input string from edit
					// entry boxes
					if (!taxString1.equals("")) //if entered by user
						tax1Rate = Float.valueOf(taxString1.trim());
					else tax1Rate=0.0f;
					// taxRate keeps the parsed rate so it can be saved. An empty field gave 0, and
					// non-numeric text has already thrown into the catch below.
					taxRate=(float) tax1Rate;

					if(!discountString.equals(""))  // if entered by user
						discountV2Rate = Float.valueOf(discountString.trim());
					else discountV2Rate=0.0f;
					discountRate=(float)discountV2Rate;
				
					// The price is parsed last, so a bad price still stops before any output or
					// preference is written.
					originalPrice = Double.valueOf(costString.trim());

					
					
					double savings=0.0;
					double finalPrice=0.0;
					double taxOnOriginalCost=0.0;
					double taxDiscountValue=0.0;
					double dv2=0.0f;
					
					
					 // Rates of zero or below are treated as no tax and no discount.
					 if (tax1Rate>0.0f) 
						taxOnOriginalCost=(tax1Rate/100.0f)*originalPrice;
					 else
						taxOnOriginalCost=0.00;
					 
					 if (discountV2Rate>0.0f)
						 dv2=(discountV2Rate/100.00f)*originalPrice;
					 else	
						 dv2=0.00;
					 // The discount comes off first, and tax is then charged on the reduced price.
					 // With price 100, discount 20 and tax 10, dv2 is 20, the price becomes 80,
					 // the tax is 8 and the final price is 88.
					 originalPrice=originalPrice-dv2;
										
					if (tax1Rate>0.0f) {
						taxDiscountValue=(taxRate/100.0)*originalPrice;
						originalPrice=originalPrice+taxDiscountValue;
					}
					else taxDiscountValue=0.00;
					
					// Savings are the discount plus the tax not paid: 10 - 8 + 20 = 22, which
					// matches 110 - 88.
					savings=taxOnOriginalCost-taxDiscountValue+dv2;
								
													
					finalPrice = roundTwoDecimals(originalPrice);
					// Rounding is skipped when savings are zero or below, so those values are
					// shown exactly as computed.
					if (savings>0) 	
					savings=roundTwoDecimals(savings);
				
					finalPriceField.setText(Double.toString(finalPrice));
					savingsField.setText(Double.toString(savings));
					// The rates are stored only after a full calculation, and mode 0 makes the
					// preferences private to the app.
					SharedPreferences.Editor editor = getSharedPreferences("DISCOUNTCALC", 0).edit();
					editor.putFloat("DISCOUNTV2",discountRate);
					editor.putFloat("TAX",taxRate);
					editor.commit();					
				}
			}
			catch (NumberFormatException nfe) {
					Toast.makeText(DiscountCalc.this,
							"ERROR: Invalid number format!", Toast.LENGTH_LONG)
							.show();
					}
		} 
		else if (v == saveButton) {
				saveCalcResults();
		} 
		else if (v ==emailButton) {
				emailCalcResults();
		} 
		else if (v == clearButton) {
				// Clear leaves the tax and discount fields alone, so the rates stay filled in.
				savingsField.setText("");
				finalPriceField.setText("");
				originalPriceField.setText("");
		} 
		else { // any other view clears the price fields
				savingsField.setText("");
				finalPriceField.setText("");
				originalPriceField.setText("");
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.noad_discountcalc);
        if (AdConfig.adFree){
		  showAd();
		}
	    
		SharedPreferences preferences = getSharedPreferences("DISCOUNTCALC", 0);
		discountRate = preferences.getFloat("DISCOUNTV2",0.0f);
		taxRate = preferences.getFloat("TAX",0.0f);
		 
	  
		convertButton = (Button) findViewById(R.id.convert);

		saveButton = (Button) findViewById(R.id.save);
		saveButton.setOnClickListener(this);

		closeButton = (Button) findViewById(R.id.close);	

		clearButton = (Button) findViewById(R.id.clear);
		
		closeButton.setOnClickListener(this);

		convertButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);

		emailButton = (Button) findViewById(R.id.email);
		emailButton.setOnClickListener(this);
		
		originalPriceField = (EditText) findViewById(R.id.oprice);
        savingsField=(EditText)findViewById(R.id.sprice);
        finalPriceField=(EditText)findViewById(R.id.fprice);
        taxField=(EditText)findViewById(R.id.tax);
        discountField=(EditText)findViewById(R.id.discount);
        
        // The restored rates are floats, so a saved rate of 10 appears as 10.0.
        discountField.setText(String.valueOf(discountRate));
        savingsField.setEnabled(false);
        savingsField.setClickable(false);
        finalPriceField.setEnabled(false);
        finalPriceField.setClickable(false);
        taxField.setText(String.valueOf(taxRate));
 
	}		
}
