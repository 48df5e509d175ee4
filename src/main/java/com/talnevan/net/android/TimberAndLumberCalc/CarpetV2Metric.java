/*
 * Estimates carpet in whole square meters for up to three rectangular areas plus a run of stairs.
 * onCreate sets the metric layout, looks up the buttons and fields, and disables the two result
 * fields. onClick picks a branch by comparing the clicked view with the stored buttons. The
 * convert branch multiplies each complete length and width pair, adds the areas and the wastage
 * percentage, rounds up to whole square meters and multiplies by the unit price. Clear restores
 * the default inputs, and save and email go to inherited methods.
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

public class CarpetV2Metric extends BaseFragmentActivity implements View.OnClickListener
{
	
	//Buttons
	Button convertButton;
	Button saveButton;
	Button emailButton;
	Button closeButton;
	Button clearButton;
	
	//EditText boxes
	EditText a1LengthVal;
	EditText a1WidthVal;
	EditText a2LengthVal;
	EditText a2WidthVal;
	EditText a3LengthVal;
	EditText a3WidthVal;
	EditText stairsWidthVal;
	EditText noOfStairsVal;
	EditText wastageVal;
	EditText priceVal;
	/**
	 * The two outputs are the whole square-meter count and the rounded total price; no square-foot
	 * field exists in this layout.
	 */
	EditText carpetNoVal;
	EditText priceTotalVal;
	
	
	//Custom code to round off numbers to two decimal places
	double roundTwoDecimals(double tempVal) 
	{
				
		// Formatting with US symbols keeps the text parseable by Double.valueOf in any locale;
		// "#.##" leaves at most two fraction digits, for example 400.456 becomes 400.46.
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
		symbols.setDecimalSeparator('.');
		DecimalFormat twoDForm = new DecimalFormat("#.##", symbols);
		tempVal = Double.valueOf(twoDForm.format(tempVal));
        
        return(tempVal);
        
	}
	
		

	@Override
	public void onClick(View v) 
	{
		// Dispatch relies on the button fields assigned in onCreate being the same objects that
		// are clicked.
		if(v == closeButton)
		{
			finish(); //go to prev activity
		}
		
		else if(v == convertButton)
		{
			
			try
			{	
				String a1Length =  a1LengthVal.getText().toString();
				String a1Width =  a1WidthVal.getText().toString();
				String a2Length =  a2LengthVal.getText().toString();
				String a2Width =  a2WidthVal.getText().toString();
				String a3Length =  a3LengthVal.getText().toString();
				String a3Width =  a3WidthVal.getText().toString();
				String noStairs =  noOfStairsVal.getText().toString();
				String stWidth =  stairsWidthVal.getText().toString();
				String carpetPrice =  priceVal.getText().toString();
				String wastagePercent = wastageVal.getText().toString();
				
				
				double a1LengthVal0 = 0;
				double a1WidthVal0 = 0;
				double a2LengthVal0 = 0;
				double a2WidthVal0 = 0;
				double a3LengthVal0 = 0;
				double a3WidthVal0 = 0;
				double stWidthVal0 = 0;
				long noStairVal0 = 0;
				double priceVal0 = 0;
				double wastagePerVal0 = 0;
				
				double area1 = 0;
				double area2 = 0;
				double area3 = 0;
				double areaStairs = 0;
				double totalArea = 0;
				
				// Both dimensions of an area must be non-empty for it to count; otherwise that
				// area stays 0 and the pair is skipped silently.
				if (!(a1Length.equals("")) && !(a1Width.equals("")))
				{
					a1LengthVal0 = Double.valueOf(a1Length);
					a1WidthVal0 = Double.valueOf(a1Width);
					area1 = a1LengthVal0 * a1WidthVal0;
				}
				if (!(a2Length.equals("")) && !(a2Width.equals("")))
				{
					a2LengthVal0 = Double.valueOf(a2Length);
					a2WidthVal0 = Double.valueOf(a2Width);
					area2 = a2LengthVal0 * a2WidthVal0;
				}
				if (!(a3Length.equals("")) && !(a3Width.equals("")))
				{
					a3LengthVal0 = Double.valueOf(a3Length);
					a3WidthVal0 = Double.valueOf(a3Width);
					area3 = a3LengthVal0 * a3WidthVal0;
				}
				
				if (!(noStairs.equals("")) && !(stWidth.equals("")))
				{
					// A non-integer stair count fails Long.valueOf and ends at the error toast.
					noStairVal0 = Long.valueOf(noStairs);
					stWidthVal0 = Double.valueOf(stWidth);
					areaStairs = noStairVal0 * stWidthVal0;
				}
				
				if (!(carpetPrice.equals("")))
				{
					priceVal0 = Double.valueOf(carpetPrice);
				}
				
				// Empty price or wastage stay 0, giving a 0.0 price or no allowance.
				if (!(wastagePercent.equals("")))
				{
					wastagePerVal0 = Double.valueOf(wastagePercent);
				}
				
				
						
				totalArea = area1 + area2 + area3 + areaStairs; //Area in square meters
				
				// This is also reached when the filled dimensions multiply out to 0.
				if (totalArea == 0)
				{
					Toast.makeText(this, "Atleast one area length and width must be set!",
	                            Toast.LENGTH_LONG).show(); //Length has to be set
				}
				else
				{
					//round up the carpet count
					double carpetCount = (totalArea);
					// Worked example: a 4 by 3 m area (12) plus 2 stairs of width 1 (2) gives 14
					// square meters; 10% wastage makes 15.4.
					carpetCount = carpetCount + ((wastagePerVal0/100)*carpetCount); //Carpet area + wastage added
					
					long carpetNumbers = 0; 
					carpetNumbers = (long)(carpetCount);
					// The long cast truncates 15.4 to 15, and the fraction left over bumps it to
					// 16; an exact whole value is not bumped.
					if (carpetNumbers < carpetCount)
					{
						carpetNumbers++;
					}
					
					// With a unit price of 25, 16 square meters cost 400.0 after rounding.
					carpetCount = (priceVal0 * (carpetNumbers)); //Carpet price = carpet count * price
					carpetCount = roundTwoDecimals(carpetCount); //Round to two decimals
					
					String carpetNoStr = Long.toString(carpetNumbers);
					String priceStr = Double.toString(carpetCount);
					
					carpetNoVal.setText(carpetNoStr);
					priceTotalVal.setText(priceStr);
				}
			}
			catch(NumberFormatException nfe)
            {
                Toast.makeText(this, "ERROR: Invalid number format!",
                        Toast.LENGTH_LONG).show();
            }
			
		}
		
		else if(v == saveButton)
		{
			saveCalcResults();
		}
		
		else if(v == emailButton)
		{
			emailCalcResults();
		}
		
		else if(v == clearButton)
		{
			//reset inputs to defaults
			a1LengthVal.setText("");
			a1WidthVal.setText("");
			a2LengthVal.setText("");
			a2WidthVal.setText("");
			a3LengthVal.setText("");
			a3WidthVal.setText("");
			noOfStairsVal.setText("");
			stairsWidthVal.setText("");
			// Clear resets wastage to 10 and price to 0.0 rather than blanks, and empties the two
			// result fields.
			wastageVal.setText("10");
			priceVal.setText("0.0");
			priceTotalVal.setText("");
			carpetNoVal.setText("");
		}
		
		else
		{
			//reset inputs to defaults
			a1LengthVal.setText("");
			// Any other view that sends its clicks here gets the same reset as the clear button.
			a1WidthVal.setText("");
			a2LengthVal.setText("");
			a2WidthVal.setText("");
			a3LengthVal.setText("");
			a3WidthVal.setText("");
			noOfStairsVal.setText("");
			stairsWidthVal.setText("");
			wastageVal.setText("10");
			priceVal.setText("0.0");
			priceTotalVal.setText("");
			carpetNoVal.setText("");
		}
	
	
	}

	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
	    super.onCreate(savedInstanceState);
	    // The metric layout has to be set before the findViewById lookups below.
	    setContentView(R.layout.carpetv2_metric_noad);
	    		
	    //Code to check if to show ad or not
	    if(AdConfig.adFree)
	    {	        
	    	showAd();
	    }
	    
	    // All five buttons register this activity as their listener so onClick can match them by
	    // reference.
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
        
        a1LengthVal = (EditText)findViewById(R.id.a1length);
		a1WidthVal = (EditText)findViewById(R.id.a1width);
		a2LengthVal = (EditText)findViewById(R.id.a2length);
		a2WidthVal = (EditText)findViewById(R.id.a2width);
		a3LengthVal = (EditText)findViewById(R.id.a3length);
		a3WidthVal = (EditText)findViewById(R.id.a3width);
		stairsWidthVal = (EditText)findViewById(R.id.stwidth);
		noOfStairsVal = (EditText)findViewById(R.id.nostairs);
		wastageVal = (EditText)findViewById(R.id.wastage);
		priceVal =(EditText)findViewById(R.id.price);
		carpetNoVal =(EditText)findViewById(R.id.total_carpet);
		priceTotalVal =(EditText)findViewById(R.id.total_price);
		
		
		//output fields are read-only
		carpetNoVal.setEnabled(false);
		carpetNoVal.setClickable(false);
		
		priceTotalVal.setEnabled(false);
		priceTotalVal.setClickable(false);
		
	}
	
	
	@Override
    protected void onStart() {
		// Only calls the superclass.
		super.onStart();
	    
    }

}
