/*
 * Computes the volume and cost of a rectangular slab from depth, width and length. onCreate binds
 * the layout's widgets and makes the activity the click listener for five buttons, and onClick
 * branches on the clicked button by reference. Convert requires depth, width and length, parses
 * all five inputs into the m fields, multiplies the three dimensions, adds the wastage percentage,
 * rounds, and derives the price from the rounded volume; both results go into read-only fields.
 * Clear, or any other view, resets the inputs to their defaults and empties the results.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Concrete_metric extends BaseFragmentActivity implements OnClickListener {
	Button convertButton;
	Button saveButton;
	Button emailButton;
	Button closeButton;
	Button clearButton;
	EditText thicknessInput;
	EditText wastageInput;
	EditText lengthInput;
	EditText widthInput;
	EditText priceInput;
	EditText totalFeetOutput;
	EditText totalPriceOutput;
	
    /**
     * Formats to at most two fraction digits with "#.##" and US symbols, then parses back. The '.'
     * separator lets Double.valueOf read the text in any locale; 1.2600000000000002 becomes 1.26.
     */
    double roundTwoDecimals(double d) {
     	DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
     	symbols.setDecimalSeparator('.');
     	
   	    DecimalFormat twoDForm = new DecimalFormat("#.##", symbols);
    	return Double.valueOf(twoDForm.format(d));
 	} 
	
	double mDepth = 0;
	double mWidth = 0;
	double mLength = 0;
	long mWastage = 0;
	double mPrice = 0;
		
	double mTotalFeet = 0;
	double mTotalPrice = 0;
	

	
	@Override
	public void onClick(View v){
		if(v == closeButton){		
			finish();	
		}
			else
				if (v == convertButton){
					try {
						String myDepth;
						String myWidth;
						String myLength;
						String myWastage;
						String myPrice;
												
						myDepth =  thicknessInput.getText().toString();
						myWidth =  widthInput.getText().toString();
						myLength =  lengthInput.getText().toString();
						myPrice = priceInput.getText().toString();
						myWastage = wastageInput.getText().toString();
												
						StringBuilder sb1 = new StringBuilder("");
						StringBuilder sb2 = new StringBuilder("");
						StringBuilder sb3 = new StringBuilder("");
						StringBuilder sb4 = new StringBuilder("");
						
						// Depth, width and length are checked for empty text, in that order.
						// Wastage and price are not checked, so leaving either blank, or typing a
						// fraction into wastage, throws in the parse and shows the invalid-format
						// toast.
						if (myDepth.equals("")){
							Toast.makeText(this, "Depth value must be set!", Toast.LENGTH_LONG).show();
							
						}else if (myWidth.equals("")){
							Toast.makeText(this, "Width value must be set!", Toast.LENGTH_LONG).show();
						
						}else if (myLength.equals("")){
							Toast.makeText(this, "Length value must be set!", Toast.LENGTH_LONG).show();
						
						} else {
												
						mDepth = Double.valueOf(myDepth.trim());
						mWidth = Double.valueOf(myWidth.trim());
						mLength = Double.valueOf(myLength.trim());
						mWastage = Long.valueOf(myWastage.trim());
						mPrice = Double.valueOf(myPrice.trim());
						
						// The volume is the plain product with no unit conversion, so it comes out
						// in the cube of whatever units were typed. Depth 0.1, width 3 and length
						// 4 give 1.2.
						mTotalFeet = (mDepth * mWidth * mLength);
						// Only a positive wastage is added: 5 raises 1.2 to 1.26, while 0 or a
						// negative value leaves the volume as it is. A price of 90 then gives
						// 113.4.
						if (mWastage > 0)mTotalFeet = mTotalFeet + (mTotalFeet * (mWastage/100.0));
						mTotalFeet = roundTwoDecimals(mTotalFeet);
						mTotalPrice = roundTwoDecimals(mTotalFeet * mPrice);
						

						sb1.append(Double.toString(mTotalFeet));
						sb2.append(Double.toString(mTotalPrice));
										
						totalFeetOutput.setText(sb1.toString());
						totalPriceOutput.setText(sb2.toString());
						
						}
					}
					catch (NumberFormatException nfe){
						Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();						
						}
					 

			}
			else
				if (v == saveButton){
					saveCalcResults();
				}
				else
					if (v == emailButton){
						emailCalcResults();
					}
					else
						if (v == clearButton){
							thicknessInput.setText("");
							widthInput.setText("");
							lengthInput.setText("");
							// Wastage and price are reset to "0" and "0.0" rather than blank,
							// because convert parses them without an emptiness check.
							wastageInput.setText("0");
							priceInput.setText("0.0");
							
							totalPriceOutput.setText("");
						    totalFeetOutput.setText("");
					
						} else {
							thicknessInput.setText("");
							widthInput.setText("");
							lengthInput.setText("");
							wastageInput.setText("0");
							priceInput.setText("0.0");
							totalPriceOutput.setText("");
						    totalFeetOutput.setText("");						   
												}

	}

	@Override
	
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// setContentView has to run before findViewById, which searches the layout set here.
		setContentView(R.layout.noad_concrete_metric);	
        if (AdConfig.adFree) showAd();
	     	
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
		
		thicknessInput =  (EditText) findViewById(R.id.thickness);
		widthInput =  (EditText) findViewById(R.id.width);
		lengthInput =  (EditText) findViewById(R.id.length);
		wastageInput =  (EditText) findViewById(R.id.wastage);
		priceInput =  (EditText) findViewById(R.id.price);
		totalFeetOutput = (EditText) findViewById(R.id.total_feet);
		totalPriceOutput = (EditText) findViewById(R.id.total_price);
		
		// Both result fields are disabled and not clickable so they only display what convert
		// writes.
		totalFeetOutput.setEnabled(false);
		totalFeetOutput.setClickable(false);
		totalPriceOutput.setEnabled(false);
		totalPriceOutput.setClickable(false);
	
	}
	
	@Override
	protected void onStart() {
	   super.onStart();
	
     }




}
