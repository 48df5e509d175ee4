/*
 * Computes the concrete volume and cost of a flight of solid steps from metric inputs. onCreate
 * binds the layout's widgets to fields and registers the activity as click listener for five
 * buttons, and onClick branches on the pressed button by reference. Convert stops with a toast at
 * the first empty required field. Otherwise it parses the values into the m fields, sums one block
 * per step with each block one step taller, adds the wastage percentage, rounds, and writes volume
 * and price into two read-only fields.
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

public class ConcreteStepMetricCalc extends BaseFragmentActivity implements OnClickListener {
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
	

	long mSteps = 0;
	double mHeight = 0;
	double mWidth = 0;
	double mLength = 0;
	long mWastage = 0;
	double mPrice = 0;
		
	double mTotalFeet = 0;
	double mTotalPrice = 0;
	
    /**
     * Rounds to at most two fraction digits by formatting with "#.##" and parsing the text back.
     * The US symbols keep the separator as '.', so Double.valueOf can read it in any device
     * locale; 0.792 becomes "0.79" and then 0.79.
     */
    double roundTwoDecimals(double d) {
     	DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
     	symbols.setDecimalSeparator('.');
     	
   	    DecimalFormat twoDForm = new DecimalFormat("#.##", symbols);
     	return Double.valueOf(twoDForm.format(d));
  	}

	
	@Override
	public void onClick(View v){
		// The clicked view is compared by reference with the buttons stored in onCreate, so those
		// fields must be assigned before any click arrives.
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
						
						StringBuilder sb1 = new StringBuilder("");
						StringBuilder sb2 = new StringBuilder("");
						
						// Only steps, height, width and length are checked for empty text. An
						// empty wastage or price, or a wastage with a fraction such as 5.5, makes
						// the parse below throw and ends in the invalid-format toast.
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
						
                        // centimetres to metres
                        mHeight = mHeight/100;
                        mWidth  = mWidth/100;
					
						// each step is one step height taller than the one before
						mTotalFeet = 0;
						// tmpHeight keeps the single step height, because mHeight grows inside the
						// loop and after n steps holds n+1 times the entered height in metres.
						double tmpHeight = mHeight;
						// Example: 3 steps of 20 cm height and 30 cm width with length 2 give
						// 0.2×0.3×2 + 0.4×0.3×2 + 0.6×0.3×2 = 0.72. A step count of zero or below
						// skips the loop and leaves 0.
						for (int i=0; i < mSteps; i++){
							mTotalFeet = mTotalFeet + (mHeight * mWidth * mLength);
							mHeight = mHeight + tmpHeight;
						}
						
						
						// Wastage is a percentage added on top, and only when positive: 10 turns
						// 0.72 into 0.792, rounded to 0.79. A price of 100 then gives 79.0,
						// because the price uses the already rounded volume.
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
							// Wastage and price are reset to "0" and "0.0" rather than emptied,
							// because those two fields are parsed without an emptiness check.
							stepsInput.setText("");
							heightInput.setText("");
							widthInput.setText("");
							lengthInput.setText("");
							wastageInput.setText("0");
							priceInput.setText("0.0");
							
							totalPriceOutput.setText("");
						    totalFeetOutput.setText("");
						    
					
						} else {
							stepsInput.setText("");
							heightInput.setText("");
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
		setContentView(R.layout.concrete_step_metric_noad);	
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
