/*
 * Computes a slope angle in degrees and a percent grade from a rise and a run typed as single
 * numbers, with both inputs hinted as metres. onCreate binds the views and routes every button to
 * onClick. On convert it parses both inputs, rejects a zero rise or run, and shows both results
 * rounded to two decimals; clear resets the fields, and save and email are passed to the base
 * activity. No state is kept between clicks beyond the views themselves.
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

//------------------------------------
//
// PercentGradeMetric
//
//------------------------------------

public class PercentGradeMetric extends BaseFragmentActivity implements View.OnClickListener

{
	// Variables
	
	Button convertButton;
	Button saveButton;
	Button emailButton;
	Button closeButton;
	Button clearButton;
	
	EditText   riseField;
	EditText   runField;	
	EditText   gradeField;
	EditText   degreesField;

	/**
	 * Rounds by formatting with "#.##" under US symbols and parsing the text back, so 14.036
	 * becomes 14.04 on any device locale.
	 */
	double roundValue(double value)
	{
		double result;
		
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
		symbols.setDecimalSeparator('.');
		
		DecimalFormat decFormat = new DecimalFormat("#.##", symbols);
		
		result = Double.valueOf(decFormat.format(value));
		
		return(result);
	}
	
	//---------------------------------------------------------------------
	
	@Override
	public void onClick(View v) 
    {
		String tmpstr;
		
		double rise;
		double run;
		double grade;		
		double degrees;
				
		// Commands on click
			
		if (v == closeButton) 
    	{
			finish();
		} 
    	else if (v == convertButton) 
		{
    		try
    			{
    			tmpstr=riseField.getText().toString();
		    	String tmpstr2=runField.getText().toString();
		    	tmpstr=tmpstr.trim();
		    	tmpstr2=tmpstr2.trim();
	    		
	    		// Results are cleared before parsing, so an error leaves no stale answer.
	    		gradeField.setText("");
	    		degreesField.setText("");

		    	// A blank field becomes 0 and is then caught by the zero checks below; unparsable
		    	// text throws NumberFormatException and ends in the catch's toast.
		    	if (!tmpstr.equals("") && !tmpstr.equals(" ")) 
		    		rise=Double.valueOf(tmpstr);	    	
		    	else
		    		rise=0;
		    	
		    	if (!tmpstr2.equals("") && !tmpstr2.equals(" ")) 
		    		run=Double.valueOf(tmpstr2);
		       	else
		    		run=0;
		    		
		    	// Rise is checked before run, so with both fields blank only the rise message
		    	// appears.
		    	if (rise==0)
	    			Toast.makeText(this, "ERROR: Vertical Rise cannot be zero!!", Toast.LENGTH_LONG).show();
			    else if (run==0)
	    			Toast.makeText(this, "ERROR: Horizontal run cannot be zero!!", Toast.LENGTH_LONG).show();
	    		else
				{
		    		// Calculate 
		    		
		    		degrees=Math.atan(rise/run)*57.295779513082;
		    		// The angle is atan(rise/run) in degrees, and its tangent × 100 gives back
		    		// rise/run as a percent. For rise 1 and run 4: atan(0.25) is 14.036 degrees,
		    		// and the grade is 25.0 after rounding.
		    		grade =Math.tan(degrees/57.295779513082)*100;
		    		
		    		// Display answers
	
		    		degrees=roundValue(degrees);
		    		grade=roundValue(grade);
													
		    		gradeField.setText(String.valueOf(grade));
		    		degreesField.setText(String.valueOf(degrees));	   
		    		
	    		} 				
	    		}
    		catch(NumberFormatException nfe)
				{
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
    		// Clear resets both inputs and both results; the final else does the same for any
    		// other view.
    		riseField.setText("");
    		runField.setText("");
    		
    		gradeField.setText("");
    		degreesField.setText("");
    	}
    	else
    	{
    		riseField.setText("");
    		runField.setText("");
    		
    		gradeField.setText("");
    		degreesField.setText("");
    	}    	
	}
	
    //---------------------------------------------------------------------
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    	{
    	super.onCreate(savedInstanceState);
    	
    	setContentView(R.layout.percentgrade_metric);
    	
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
		
    	riseField = (EditText) this.findViewById(R.id.rise);
    	runField = (EditText) this.findViewById(R.id.run);	 
    	// The hint "metres" shows in the empty rise and run fields.
    	riseField.setHint("metres");
    	runField.setHint("metres");
    	
    	gradeField = (EditText) this.findViewById(R.id.grade);
    	degreesField = (EditText) this.findViewById(R.id.degrees);
    	
    	// The result fields are disabled so they only display computed values.
    	gradeField.setEnabled(false);
    	gradeField.setClickable(false);
    	
    	degreesField.setEnabled(false);
    	degreesField.setClickable(false);
    	}
    
    //---------------------------------------------------------------------
    
	@Override
	protected void onStart() 
    {
        super.onStart();
    }
	
	//---------------------------------------------------------------------
}
