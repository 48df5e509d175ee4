/*
 * Multiplies three entered dimensions by a weight per unit volume to give a total weight. onCreate
 * binds the widgets and registers the activity as listener for five buttons, and onClick branches
 * on the pressed button by reference. Convert checks the four inputs for empty text in order,
 * parses them, multiplies, rounds to two decimals and shows the result in a read-only field. Save
 * and email go to inherited methods, while clear or any other view empties height, width, length
 * and the result.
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

public class ConcreteWeight extends BaseFragmentActivity implements OnClickListener {
	Button convertButton;
	Button saveButton;
	Button emailButton;
	Button closeButton;
	Button clearButton;
	EditText heightInput;
	EditText weightInput;
	EditText lengthInput;
	EditText widthInput;
	EditText totalWeightOutput;
	

	double mHeight = 0;
	double mWidth = 0;
	double mLength = 0;
		
    /**
     * Formats with the "#.##" pattern and US symbols, so the text always uses '.' and parses back
     * with Double.valueOf. A product of 2.469 is shown as 2.47.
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
						String myWeight;
						double myTotalWeight = 0;

												
						myHeight =  heightInput.getText().toString();
						myWidth =  widthInput.getText().toString();
						myLength =  lengthInput.getText().toString();
						myWeight =  weightInput.getText().toString();

						
						// The first empty field among height, width, length and weight produces
						// its toast, and nothing is computed. Because all four are checked, a
						// NumberFormatException below comes only from text that is not a number.
						if (myHeight.equals("")){
							Toast.makeText(this, "Height value must be set!", Toast.LENGTH_LONG).show();
							
						}else if (myWidth.equals("")){
							Toast.makeText(this, "Width value must be set!", Toast.LENGTH_LONG).show();
						
						}else if (myLength.equals("")){
							Toast.makeText(this, "Length value must be set!", Toast.LENGTH_LONG).show();
						
						}else if (myWeight.equals("")){
							Toast.makeText(this, "Weight value must be set!", Toast.LENGTH_LONG).show();
						
						} else {
						// The dimensions go into the m fields, which keep the last parsed values
						// between clicks; the total itself is a local.
						mHeight = Double.valueOf(myHeight.trim());				
						mWidth = Double.valueOf(myWidth.trim());
						mLength = Double.valueOf(myLength.trim());	
						// the weight is parsed as a decimal and kept with its fraction
						myTotalWeight = Double.valueOf(myWeight.trim());
						
						// Example: 2 × 3 × 0.5 = 3 cubic units at 150 per unit gives 450.0. An
						// entered weight of 150.7 gives 452.1.
						myTotalWeight = (mHeight * mWidth * mLength) * myTotalWeight;

						
						StringBuilder sb1 = new StringBuilder("");
			
                        
                        myTotalWeight = roundTwoDecimals(myTotalWeight);
						sb1.append(Double.toString(myTotalWeight));
                        totalWeightOutput.setText(sb1.toString());
						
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
							// Clear resets only the three dimensions and the result; the weight
							// entry keeps its text.
							heightInput.setText("");
							widthInput.setText("");
							lengthInput.setText("");
							totalWeightOutput.setText("");
					
						} else {
							   heightInput.setText("");
							   widthInput.setText("");
							   lengthInput.setText("");
							   totalWeightOutput.setText("");
												}

	}

	@Override
	
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.concrete_weight);	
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

		heightInput =  (EditText) findViewById(R.id.height);
		widthInput =  (EditText) findViewById(R.id.width);
		lengthInput =  (EditText) findViewById(R.id.length);
		
		weightInput =  (EditText) findViewById(R.id.weight);
		totalWeightOutput = (EditText) findViewById(R.id.total_weight);
		
		// The result field is disabled and not clickable, so it only shows what convert writes
		// into it.
		totalWeightOutput.setEnabled(false);
		totalWeightOutput.setClickable(false);
	
	}
	
	@Override
	protected void onStart() {
	   super.onStart();
	
     }



}
