/*
 * Computes the concrete volume in cubic yards for a flight of solid steps entered in inches, its
 * cost, and bag counts for four bag sizes. onCreate binds every widget and registers the activity
 * as listener for five buttons, and onClick branches on the pressed button by reference. Convert
 * validates four required fields, parses all six, and converts height and width to feet. It then
 * sums one growing block per step, divides each block by 27, adds wastage and rounds, then derives
 * price and bags from that rounded volume; clear resets inputs and every output.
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

public class ConcreteStepsCalc extends BaseFragmentActivity implements OnClickListener {
	Button convertButton;
	Button saveButton;
	Button emailButton;
	Button closeButton;
	Button clearButton;
	EditText stepsInput;
	EditText heightInput;
	EditText wastageInput;
	EditText lengthInput;
	EditText widthInput;
	EditText priceInput;
	
	EditText totalFeetOutput;
	EditText totalPriceOutput;
	
	EditText bags80Output;
	EditText bags60Output;
	EditText bags40Output;
	EditText bags90Output;
	

	long mSteps = 0;
	double mHeight = 0;
	double mWidth = 0;
	double mLength = 0;
	long mWastage = 0;
	double mPrice = 0;
			
	double mTotalFeet = 0;
	double mTotalPrice = 0;
	
    /**
     * Formats with "#.##" and US symbols and parses the text back, so the result keeps at most two
     * fraction digits and always uses '.' as separator whatever the device locale.
     */
    double roundTwoDecimals(double d) {
     	DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
     	symbols.setDecimalSeparator('.');
     	
   	    DecimalFormat twoDForm = new DecimalFormat("#.##", symbols);
     	return Double.valueOf(twoDForm.format(d));
  	}

	
	@Override
	public void onClick(View v){
		if(v == closeButton){		
			finish();	
		}
			else
				if (v == convertButton){
					try {
						String myHeight;
						String myWidth;
						String myLength;
						String myWastage;
						String myPrice;
						String mySteps;
												
						mySteps =  stepsInput.getText().toString();
						myHeight =  heightInput.getText().toString();
						myWidth =  widthInput.getText().toString();
						myLength =  lengthInput.getText().toString();
						myPrice = priceInput.getText().toString();
						myWastage = wastageInput.getText().toString();		
						
						// Steps, height, width and length are the only fields checked for empty
						// text. An empty wastage or price, or a wastage such as 5.5 that
						// Long.valueOf rejects, ends in the invalid-format toast from the catch.
						if (mySteps.equals("")){
							Toast.makeText(this, "Steps count value must be set!", Toast.LENGTH_LONG).show();
							
						} else if (myHeight.equals("")){
							Toast.makeText(this, "Height value must be set!", Toast.LENGTH_LONG).show();
							
						}else if (myWidth.equals("")){
							Toast.makeText(this, "Width value must be set!", Toast.LENGTH_LONG).show();
						
						}else if (myLength.equals("")){
							Toast.makeText(this, "Length value must be set!", Toast.LENGTH_LONG).show();
						
						} else {
						mSteps  = Long.valueOf(mySteps.trim());
						mHeight = Double.valueOf(myHeight.trim());
				
						mWidth = Double.valueOf(myWidth.trim());
						mLength = Double.valueOf(myLength.trim());
						mWastage = Long.valueOf(myWastage.trim());
						mPrice = Double.valueOf(myPrice.trim());
						
	//Need to convert inches to feet
	
						mHeight = mHeight/12;
                        mWidth  = mWidth/12;
                        
                        
//total volume in cubic yards
					
						mTotalFeet = 0;
						// tmpHeight holds one step's height in feet, because mHeight is raised by
						// that amount on every pass and no longer holds the entered value after
						// the loop.
						double tmpHeight = mHeight;
						// Example: 3 steps of 7 in height and 11 in width with length 4 give
						// 308/144 ≈ 2.139 per unit block. Blocks 1, 2 and 3 units tall sum to 6 ×
						// 2.139 / 27 ≈ 0.4753; a step count of zero or below leaves 0.
						for (int i=0; i < mSteps; i++){
							mTotalFeet = mTotalFeet + ((mHeight * mWidth * mLength)/27);
							mHeight = mHeight + tmpHeight;
						}
						
						StringBuilder sb1 = new StringBuilder("");
						StringBuilder sb2 = new StringBuilder("");
			
						// Continuing the example, a wastage of 10 gives about 0.5228, rounded to
						// 0.52. A price of 120 then gives 62.4.
						if (mWastage > 0)mTotalFeet = mTotalFeet + (mTotalFeet * (mWastage/100.0));
						mTotalFeet = roundTwoDecimals(mTotalFeet);
						mTotalPrice = roundTwoDecimals(mTotalFeet * mPrice);

						sb1.append(Double.toString(mTotalFeet));
						sb2.append(Double.toString(mTotalPrice));
						
						totalFeetOutput.setText(sb1.toString());
						totalPriceOutput.setText(sb2.toString());
						
						// bags needed per cubic yard: 90 of 40 lb, 60 of 60 lb, 45 of 80 lb, 40 of 90 lb
						double tmpBags40 = Math.round(mTotalFeet * 90.0 * 100.0) / 100.0;
						// Each count is rounded to two decimals before Math.ceil, so a product
						// that lands a hair above a whole number through floating error is not
						// pushed up a full bag. With 0.52 the 40, 60, 80 and 90 lb fields show
						// 47.0, 32.0, 24.0 and 21.0.
						double tmpBags60 = Math.round(mTotalFeet * 60.0 * 100.0) / 100.0;
						double tmpBags80 = Math.round(mTotalFeet * 45.0 * 100.0) / 100.0;
						// The 90 lb count is rounded and ceiled inline, giving the same kind of
						// result as the other three.
						double bags90a = Math.ceil(Math.round(mTotalFeet * 40.0 * 100.0) / 100.0);
						bags90Output.setText(Double.toString(bags90a));
						double bags40a = Math.ceil(tmpBags40);
						double bags60a = Math.ceil(tmpBags60);
						double bags80a = Math.ceil(tmpBags80);
						bags80Output.setText(Double.toString(bags80a));
						bags60Output.setText(Double.toString(bags60a));
						bags40Output.setText(Double.toString(bags40a));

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
							// Clear also empties the four bag fields, and resets wastage and price
							// to parseable defaults instead of blank text.
							stepsInput.setText("");
							heightInput.setText("");
							widthInput.setText("");
							lengthInput.setText("");
							wastageInput.setText("0");
							priceInput.setText("0.0");
							
							totalPriceOutput.setText("");
						    totalFeetOutput.setText("");
						    
						    bags80Output.setText("");
							bags60Output.setText("");
							bags40Output.setText("");
							bags90Output.setText("");
						    
					
						} else {
							stepsInput.setText("");
							heightInput.setText("");
							widthInput.setText("");
							lengthInput.setText("");
							wastageInput.setText("0");
							priceInput.setText("0.0");
							totalPriceOutput.setText("");
						    totalFeetOutput.setText("");
						    bags80Output.setText("");
							bags60Output.setText("");
							bags40Output.setText("");
							bags90Output.setText("");
												}

	}

	@Override
	
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, which look up widgets in it.
		setContentView(R.layout.concrete_step_noad);	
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
		
		stepsInput =  (EditText) findViewById(R.id.steps);
		heightInput =  (EditText) findViewById(R.id.height);
		widthInput =  (EditText) findViewById(R.id.width);
		lengthInput =  (EditText) findViewById(R.id.length);
		wastageInput =  (EditText) findViewById(R.id.wastage);
		priceInput =  (EditText) findViewById(R.id.price);
		totalFeetOutput = (EditText) findViewById(R.id.total_feet);
		totalPriceOutput = (EditText) findViewById(R.id.total_price);
		
		bags80Output = (EditText) findViewById(R.id.bags80);
		bags60Output = (EditText) findViewById(R.id.bags60);
		bags40Output = (EditText) findViewById(R.id.bags40);
		bags90Output = (EditText) findViewById(R.id.bags90);
		
		
		totalFeetOutput.setEnabled(false);
		totalFeetOutput.setClickable(false);
		totalPriceOutput.setEnabled(false);
		totalPriceOutput.setClickable(false);
		
		// The bag fields, like the totals, are disabled and not clickable, so they only show what
		// convert writes.
		bags80Output.setEnabled(false);
		bags80Output.setClickable(false);
		bags60Output.setEnabled(false);
		bags60Output.setClickable(false);
		bags40Output.setEnabled(false);
		bags40Output.setClickable(false);
		bags90Output.setEnabled(false);
		bags90Output.setClickable(false);
	}
	
	@Override
	protected void onStart() {
	   super.onStart();
	
     }



}
