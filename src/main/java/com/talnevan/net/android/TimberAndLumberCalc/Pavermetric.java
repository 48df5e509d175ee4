/*
 * Metric counterpart of the paver count. Room sides come as a main unit plus a sub-unit of one
 * hundredth, and each paver side as a single number in thousandths of the main unit. The count is
 * the room area over one paver's area, rounded up. onCreate binds the views and registers this
 * activity on five buttons. onClick validates, parses and computes on convert, passes save and
 * email to the base activity, finishes on close and clears on any other button. Unlike the inch
 * version, paver sides have no fraction fields, so each side must be typed as one number.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class Pavermetric extends BaseFragmentActivity implements OnClickListener{

	
	/**
	 * Reset to 0 at each convert, so an empty main-unit field contributes nothing instead of a
	 * value left from the previous run.
	 */
	double widthFeet = 0.0;
	double lengthFeet = 0.0;
	
	    EditText widthField;
	    EditText lengthField;
	    EditText widthInField;
	    EditText lengthInField;
	    EditText paverWidthField;
	    EditText paverLengthField;
	    EditText paverCountField;
	    Button convertButton;
	    Button clearButton;
	    Button closeButton;
	    Button saveButton;
	    Button emailButton;
	    
	    public void onClick(View v) {
	        
	        if (v == closeButton)
	            finish();
	        else if (v == convertButton) {
	            try {
	                
	                String widthValue = widthField.getText().toString();
	                String lengthValue = lengthField.getText().toString();
	                String widthInValue = widthInField.getText().toString();
	                String lengthInValue = lengthInField.getText().toString();
	                String paverWidthValue = paverWidthField.getText().toString();
	                String paverLengthValue = paverLengthField.getText().toString();
	                
	                double widthFeetInches = 0.0;
	                double lengthFeetInches = 0.0;
	                double paverWidth = 0.0;
	                double paverLength = 0.0;
	                
	                widthFeet = 0.0;
	                lengthFeet = 0.0;
	                              
	                // A room side needs either its main part or its hundredths part, while each
	                // paver side needs its own field. The first missing value stops the click with
	                // a toast.
	                if(widthValue.equals("") && widthInValue.equals("")) {
	                	Toast.makeText(this, "Width value must be set!",
	                            Toast.LENGTH_LONG).show();
	                	return;
	                }
	                
	                else if(lengthValue.equals("") && lengthInValue.equals("")) {
	                	Toast.makeText(this, "Length value must be set!",
	                            Toast.LENGTH_LONG).show();
	                	return;
	                }
	                
	                else if(paverWidthValue.equals("")) {
	                	Toast.makeText(this, "Paver width value must be set!",
	                            Toast.LENGTH_LONG).show();
	                	return;
	                }
	                
	                else if(paverLengthValue.equals("")) {
		                	Toast.makeText(this, "Paver length value must be set!",
		                            Toast.LENGTH_LONG).show();
		                	return;
		            }
	            	            
	                else {
	                    
	                    
	                        // Empty and single-space strings keep their 0 default. Other text is
	                        // parsed, and anything that is not a number goes to the catch.
	                        if(!widthInValue.equals("") && !widthInValue.equals(" ")) {
	                        	widthFeetInches = Double.valueOf(widthInValue);
	                        }
	                        if(!lengthInValue.equals("") && !lengthInValue.equals(" ")) {
	                        	lengthFeetInches = Double.valueOf(lengthInValue);
	                        }
	                        if(!widthValue.equals("") && !widthValue.equals(" ")) {
	                        	widthFeet = Double.valueOf(widthValue);
	                        }
	                        if(!lengthValue.equals("") && !lengthValue.equals(" ")) {
		                        lengthFeet = Double.valueOf(lengthValue);
		                    }
	                        if(!paverWidthValue.equals("") && !paverWidthValue.equals(" ")) {
	                        paverWidth = Double.valueOf(paverWidthValue);
	                        }
	                      if(!paverLengthValue.equals("") && !paverLengthValue.equals(" ")) {
		                      paverLength = Double.valueOf(paverLengthValue);
		                  }
	                      
	                      // Dividing the product by 1,000,000 converts a paver area in square
	                      // thousandths to square main units. A 200 by 150 paver gives 30000, or
	                      // 0.03.
	                      double paverSize = paverWidth * paverLength;                    
	                      paverSize = (paverSize / 1000000);    
	                      
	                      // Hundredths are added to the main unit, so 3 and 50 become 3.5.
	                      widthFeet = widthFeet + (widthFeetInches/100);
		                  lengthFeet = lengthFeet + (lengthFeetInches/100);
	                      
	                      // Example: 3.5 by 4 gives 14, and 14 divided by 0.03 is 466.67.
	                      double roomSqft = widthFeet*lengthFeet;
	                      
	                      double paverCount = roomSqft/paverSize;                    
	                      
	                      // Rounding up counts partial pavers as whole ones, giving 467. A zero
	                      // paver side makes the count infinite, or NaN when the room area is also
	                      // zero.
	                      paverCount = Math.ceil(paverCount);                      

	                      // The count is written with a trailing .0, as in 467.0.
	                      paverCountField.setText(String.valueOf(paverCount));
	                }
	            }
	            
	            catch (NumberFormatException e) {
	                Toast.makeText(this, "ERROR: Invalid number format!",
	                        Toast.LENGTH_LONG).show();
	                }
	            
	        }
	        
	        else if (v == this.saveButton) {
				saveCalcResults();
			} 
			else if (v == this.emailButton) {
				emailCalcResults();
			} 
			else {
	        	
	        	// Clearing empties the inputs and the result rather than writing zeros.
	        	widthField.setText("");
	        	lengthField.setText("");
	        	widthInField.setText("");
	        	lengthInField.setText("");
	            paverCountField.setText("");
	            paverWidthField.setText("");
	            paverLengthField.setText("");	        	
	        }
	        
	    }
	    
	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        
	        // The layout is set before the lookups so that they resolve.
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.noad_pavermetric);
		          
	        if (AdConfig.adFree)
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
	        
	        widthField = (EditText)findViewById(R.id.width);
	        lengthField = (EditText)findViewById(R.id.length);	
	        widthInField = (EditText)findViewById(R.id.width_in);
	        lengthInField = (EditText)findViewById(R.id.length_in);
	        paverWidthField = (EditText)findViewById(R.id.pwidth);
	        paverLengthField = (EditText)findViewById(R.id.plength);
	        paverCountField = (EditText)findViewById(R.id.numpavers);	        
	        
	        // The count field is disabled and not clickable, so it only displays the computed
	        // value.
	        paverCountField.setEnabled(false);
            paverCountField.setClickable(false); 
	    }
	    
	    @Override
	    protected void onStart() {
	        
	        super.onStart();
	            
	    }

}
