/*
 * Computes how many cubic yards of mulch cover a rectangle, circle or triangle at a given depth,
 * and the total price at a rate per yard. onCreate fills a spinner with the three shape names and
 * records the chosen name in selectedShape. It also binds the buttons and fields and disables the
 * two result fields. In onClick, the convert path first checks only the inputs the selected shape
 * needs, then thickness and price. It then parses them, works out the area, converts it to cubic
 * yards and prices the rounded amount. The numeric fields keep the last parsed values between
 * clicks, but only the two output fields show them.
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

public class Mulch extends BaseFragmentActivity implements View.OnClickListener {

    Button convertButton, saveButton, emailButton, closeButton, clearButton;
    EditText thicknessInput,
            rectLengthInput,
            rectWidthInput,
            baseInput,
            heightInput,
            radiusInput,
            priceInput,
            cubicYardsOutput,
            totalPriceOutput;
    
	/**
	 * Only the spinner's listener writes selectedShape. onClick compares it against the three
	 * names added to shapeNames, so those strings must match exactly.
	 */
	Spinner shapeSpinner;
	ArrayList<String> shapeNames;
	ArrayAdapter<String> shapeAdapter;
	String selectedShape;

    double rectWidthValue = 0.00, rectLengthValue = 0.00,
    		baseValue = 0.00,
    		heightValue = 0.00,
    		radiusValue = 0.00,
    		priceValue = 0.00,
    		areaValue = 0.00;
    long thickness = 0;
    
    /**
     * Rounds to at most two decimals by formatting with #.## and parsing back. Fixing the
     * separator to a dot keeps Double.valueOf able to read the text whatever the device locale,
     * since a comma would make it throw. Rounding is half-even, and values under 0.005 become 0.
     */
    double roundTo2Decimals(double d)
    {
    	// Use . as the decimal separator regardless of locale
    	DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
    	otherSymbols.setDecimalSeparator('.');
        DecimalFormat twoDForm = new DecimalFormat("#.##", otherSymbols);
        return Double.valueOf(twoDForm.format(d));
    }
    
    double totalPriceValue = 0.00;

    @Override
    public void onClick(View v) {
        if (v == closeButton) {
            finish();
        } else if (v == convertButton) {
            try {
                String rectWidthValue1 = rectWidthInput.getText().toString();
                String rectLengthValue1 = rectLengthInput.getText().toString();
                String baseValue1 = baseInput.getText().toString();
                String heightValue1 = heightInput.getText().toString();
                String radiusValue1 = radiusInput.getText().toString();                
                String thicknessInFeet = thicknessInput.getText().toString();
                String priceIncubic = priceInput.getText().toString();
                boolean circle = false, rectangle = false,isTriangle = false;
                
                // Each shape branch checks only its own fields and returns early with a toast.
                // Fields that belong to the other shapes may be empty or hold anything, because
                // they are never parsed.
                if(selectedShape.equals("Rectangle")){
                	rectangle = true;
                	if(rectWidthValue1.equals("")){
                		Toast.makeText(Mulch.this, "Rectangle Width value must be set!", Toast.LENGTH_LONG).show();
                        return;
                	}else if(rectLengthValue1.equals("")){
                		Toast.makeText(Mulch.this, "Rectangle Length value must be set!", Toast.LENGTH_LONG).show();
                		return;
                	}
                }else if(selectedShape.equals("Circle")){
                	circle = true;
                	if(radiusValue1.equals("")){
                		Toast.makeText(Mulch.this, "Circle Radius value must be set!", Toast.LENGTH_LONG).show();
                        return;
                	}
                }else if(selectedShape.equals("Triangle")){
                	isTriangle = true;                	
                	if(baseValue1.equals("")){
                		Toast.makeText(Mulch.this, "Trianlg base length value must be set!", Toast.LENGTH_LONG).show();
                		return;
                	}else if(heightValue1.equals("")){
                		Toast.makeText(Mulch.this, "Trianlg Height length value must be set!", Toast.LENGTH_LONG).show();
                		return;
                	}                	
                }
                // Thickness and price are checked after the shape. These two branches show a toast
                // without returning; the else below is what skips the calculation.
                if(thicknessInFeet.equals("")){
                	Toast.makeText(Mulch.this, "Thickness value must be set!", Toast.LENGTH_LONG).show();
                }else if(priceIncubic.equals("")){
                	Toast.makeText(Mulch.this, "Price value must be set!", Toast.LENGTH_LONG).show();
                }else{
                	// Any parse here or in the shape branches below can throw
                	// NumberFormatException, which the outer catch turns into one toast. Fields
                	// already assigned before the failing parse keep their new values.
                	double thicknessValue = Double.valueOf(thicknessInFeet);
                	priceValue = Double.valueOf(priceIncubic).doubleValue();
                
	                double outputCubicYrds;
	               
	               // Rectangle area is width by length, circle area is pi times radius squared and
	               // triangle area is half of base by height. A 10 by 12 rectangle gives 120, and
	               // a radius of 5 gives 78.54.
	               if(rectangle){
	            	   rectWidthValue = Double.valueOf(rectWidthValue1).doubleValue();  
	            	   rectLengthValue = Double.valueOf(rectLengthValue1).doubleValue();
	            	   areaValue = rectWidthValue*rectLengthValue;
	               }else if(circle){
	            	   radiusValue = Double.valueOf(radiusValue1).doubleValue();
	            	   areaValue =  Math.PI*Math.pow(radiusValue, 2);
	               }else if(isTriangle){
	            	   baseValue = Double.valueOf(baseValue1).doubleValue();
	            	   heightValue = Double.valueOf(heightValue1).doubleValue();
	            	   areaValue = (baseValue*heightValue)/2;
	               }
	               
	               // thickness in inches times area in square feet, converted to cubic yards
	               outputCubicYrds = ((thicknessValue/12.0)*areaValue)/27.0;
	      			//round off to the end
	               outputCubicYrds = roundTo2Decimals(outputCubicYrds);
	               // The price is based on the yardage after rounding. Example: 3 inches over 120
	               // square feet is 0.25*120 = 30 cubic feet, and 30/27 = 1.111 rounds to 1.11
	               // yards. At 30 per yard that is 33.3.
	               totalPriceValue = priceValue*outputCubicYrds;	               
	               totalPriceValue = roundTo2Decimals(totalPriceValue);
	               // Even after rounding, Double.toString prints whole values as 33.0 rather than
	               // 33.00.
	               String totalPriceValueStr = Double.toString(totalPriceValue);	               
	               String outputCubicYrdsStr = String.valueOf(outputCubicYrds);
	               
	             Mulch.this.cubicYardsOutput.setText(outputCubicYrdsStr);
	             Mulch.this.totalPriceOutput.setText(totalPriceValueStr);
                }

            } catch (java.lang.NumberFormatException e) {
                Toast.makeText(Mulch.this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
            }
        } else if (v == saveButton) {
            saveCalcResults();
        } else if (v == emailButton) {
            emailCalcResults();
        } else if (v == clearButton) {           
        	rectWidthInput.setText("");
           	rectLengthInput.setText("");
            radiusInput.setText("");
           	baseInput.setText("");
           	heightInput.setText("");            	
            thicknessInput.setText("");
        	// Clear sets the price to 0.0 rather than empty. A later convert then passes the price
        	// check and reports a total of 0.0 unless a price is entered.
        	priceInput.setText("0.0");
        	totalPriceOutput.setText("");
        	cubicYardsOutput.setText("");
        } else {
        	rectWidthInput.setText("");
           	rectLengthInput.setText("");
            radiusInput.setText("");
           	baseInput.setText("");
           	heightInput.setText("");            	
            thicknessInput.setText("");
        	priceInput.setText("0.0");
        	totalPriceOutput.setText("");
        	cubicYardsOutput.setText("");
        }
    }
     
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.noad_mulch);
        //set the adds here
	    boolean isAdFree = AdConfig.adFree;
	    if(isAdFree){showAd();}
	    // Shape spinner
        shapeNames = new ArrayList<String>();
        shapeNames.add("Rectangle");
        shapeNames.add("Circle");
        shapeNames.add("Triangle");
                
        shapeSpinner = (Spinner)findViewById(R.id.shape); 
        // Selecting an item stores its name. onNothingSelected leaves the previous name in place.
        shapeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        
      		@Override
      		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      			selectedShape = shapeNames.get(position);        			      			            
            }
      		
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
        });        
        // The adapter shows the same list the listener indexes into, so a spinner position maps
        // directly to a shape name.
        shapeAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, shapeNames);
        shapeAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        shapeSpinner.setAdapter(shapeAdapter);
        
        convertButton = (Button) this.findViewById(R.id.convert);
        saveButton = (Button) this.findViewById(R.id.save);
        saveButton.setOnClickListener(this);

        emailButton = (Button) this.findViewById(R.id.email);
        emailButton.setOnClickListener(this);

        closeButton = (Button) this.findViewById(R.id.close);
        clearButton = (Button) this.findViewById(R.id.clear);
        closeButton.setOnClickListener(this);
        convertButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);

        thicknessInput = (EditText) this.findViewById(R.id.thickness);
        rectWidthInput = (EditText) this.findViewById(R.id.rwidth);
        rectLengthInput = (EditText) this.findViewById(R.id.rlength);
        baseInput = (EditText) this.findViewById(R.id.base);
        heightInput = (EditText) this.findViewById(R.id.height);
        radiusInput = (EditText) this.findViewById(R.id.radius);
        priceInput = (EditText) this.findViewById(R.id.price);
        cubicYardsOutput = (EditText) this.findViewById(R.id.cubicyards);
        totalPriceOutput = (EditText) this.findViewById(R.id.total_price);
        // The result fields are disabled so that only the calculation writes to them.
        cubicYardsOutput.setEnabled(false);
        cubicYardsOutput.setClickable(false);
        totalPriceOutput.setEnabled(false);
        totalPriceOutput.setClickable(false);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
