/*
 * Estimates how many plants fit on a rectangular area at a given spacing, for a square grid and
 * for a triangular layout, using a constant of 10000 in the area formula. onCreate binds the views
 * and sends every button to onClick. Convert checks that width, length and spacing are filled,
 * computes both counts and shows them; clear empties all five fields, and save and email are
 * handed to the base activity.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

//------------------------------------
//
// PlantsMetric
//
//------------------------------------

public class PlantsMetric extends BaseFragmentActivity implements View.OnClickListener

{
	// Variables
	
	Button convertButton;
	Button saveButton;
	Button emailButton;
	Button closeButton;
	Button clearButton;
	
	EditText   lengthField;
	EditText   widthField;
	EditText   spacingField;
	EditText   squarePlantsField;
	EditText   triangularPlantsField;
			
	@Override
	public void onClick(View v) 
    {
		double perMetreConstant;
		double spacing;
		double metres;
		double sqplants;
		double tplants;
		
		String tmpstr1;
		String tmpstr2;
		String tmpstr3;
				
		// Commands on click
			
		if (v == closeButton) 
    	{
			finish();
		} 
    	else if (v == convertButton) 
		{
    		try
    			{
    			tmpstr1=widthField.getText().toString();	    	
		    	tmpstr2=lengthField.getText().toString();
		    	tmpstr3=spacingField.getText().toString();
		    	
		    	// Emptiness is tested before trimming, so whitespace-only input passes here and
		    	// later makes Double.valueOf throw NumberFormatException.
		    	if (tmpstr1.equals(""))
		    		Toast.makeText(this, "Width value must be set!", Toast.LENGTH_LONG).show();
		    	else if (tmpstr2.equals(""))
		    		Toast.makeText(this, "Length value must be set!", Toast.LENGTH_LONG).show();
		    	else if (tmpstr3.equals(""))
		    		Toast.makeText(this, "Average distance between Plants value must be set!", Toast.LENGTH_LONG).show();
	    		else
				{
		    		// Calculate
		    		
		    		tmpstr1=tmpstr1.trim();
		    		tmpstr2=tmpstr2.trim();
		    		tmpstr3=tmpstr3.trim();
		    		
		    		perMetreConstant=10000;
		    		
		    		spacing=Double.valueOf(tmpstr3);
		    		// The square-grid count is width × length × 10000 / spacing². For width 10,
		    		// length 20 and spacing 50: 200 × 10000 / 2500 = 800.
		    		metres=(Double.valueOf(tmpstr1) * Double.valueOf(tmpstr2)) * (perMetreConstant/(spacing*spacing));
		    		
		    		double roundTo=0.5;
		    		
		    		// Math.round(x − 0.5) equals floor(x) for positive x, so a partial plant is
		    		// dropped: 800.9 becomes round(800.4) = 800.
		    		sqplants = Math.round(metres-roundTo);
		    		// The triangular layout fits 2/√3 times as many plants, floored the same way:
		    		// 800 × 2 / 1.7321 = 923.76, kept as 923.
		    		tplants = Math.round((metres*2)/Math.sqrt(3.0)-roundTo);
					
		    		// Display answers
		    		
	    			squarePlantsField.setText(String.valueOf(sqplants));
	    			triangularPlantsField.setText(String.valueOf(tplants));					
	    		} 				
	    		}
    		catch(NumberFormatException nfe)
				{
				// Any unparsable field lands here; previous results are not cleared, so they
				// remain visible beside the toast.
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
				}
    	} 
    	else if (v == saveButton) 
    	{
    		saveCalcResults();
    	}	
    	else if (v == emailButton) 
    	{    		
    		emailCalcResults();
    	} 
    	else if (v == clearButton) 
    	{
    		// Clear and the final else branch both reset all three inputs and both results.
    		widthField.setText("");
    		lengthField.setText("");
    		spacingField.setText("");
    		squarePlantsField.setText("");
    		triangularPlantsField.setText("");
    	}
    	else
    	{
    		widthField.setText("");
    		lengthField.setText("");
    		spacingField.setText("");
    		squarePlantsField.setText("");
    		triangularPlantsField.setText("");
    	}    	
	}
	
	//---------------------------------------------------------------------
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    	{
    	super.onCreate(savedInstanceState);
    	
    	setContentView(R.layout.plants_metric);
    	
		if (AdConfig.adFree) showAd();
    	
		// Get buttons
    	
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
    		
		// Get UI controls
		
    	widthField = (EditText) this.findViewById(R.id.width);
    	lengthField = (EditText) this.findViewById(R.id.length);
    	spacingField = (EditText) this.findViewById(R.id.spacing);
    	squarePlantsField = (EditText) this.findViewById(R.id.sqplants);
    	triangularPlantsField = (EditText) this.findViewById(R.id.tplants);
    	
    	// The result fields are disabled so they only show computed counts.
    	squarePlantsField.setEnabled(false);
    	squarePlantsField.setClickable(false);
    	
    	triangularPlantsField.setEnabled(false);
    	triangularPlantsField.setClickable(false);
    	}
    
    //---------------------------------------------------------------------
    
	@Override
	protected void onStart() 
    {
        super.onStart();
    }
	
	//---------------------------------------------------------------------
}
