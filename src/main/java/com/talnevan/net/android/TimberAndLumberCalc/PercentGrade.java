/*
 * Converts a rise and a run, each entered as feet, inches and an inch fraction, into a slope angle
 * in degrees and a percent grade. onCreate binds the views, restores the saved rounding choice
 * from the GRADECALC preferences and points every button and radio at the single onClick handler.
 * onClick acts on the clicked view: the radios keep one rounding option checked, convert parses
 * the eight inputs, shows both results and then stores the rounding choice, clear empties the
 * fields, and save and email go to the base activity. The rounding flags are the state shared
 * between onCreate and the convert branch.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

//------------------------------------
//
// PercentGrade
//
//------------------------------------

public class PercentGrade extends BaseFragmentActivity implements View.OnClickListener

{
	// Variables
	
	Button convertButton;
	Button saveButton;
	Button emailButton;
	Button closeButton;
	Button clearButton;
	
	EditText   feet1Field;
	EditText   inch1Field;
	EditText   fraction1Top;
	EditText   fraction1Bottom;
	
	EditText   feet2Field;
	EditText   inch2Field;
	EditText   fraction2Top;
	EditText   fraction2Bottom;
	
	EditText   gradeField;
	EditText   degreesField;
	
	boolean   roundTo64=false;
	boolean   roundTo32=false;
	boolean   roundTo16=false;
	boolean   roundTo8=false;
	boolean   roundTo4=false;
	boolean   roundTo2=false;
	boolean   noRounding=false;
	
	RadioButton radio64;
	RadioButton radio32;
	RadioButton radio16;
	RadioButton radio8;
	RadioButton radio4;
	RadioButton radio2;
	RadioButton radioNoRound;
	
	/**
	 * The radio onCreate checks at start-up: the first option whose saved flag is true, or radio64
	 * when none is.
	 */
	RadioButton selectedRadio;
	
	/**
	 * Rounds to at most two decimals by formatting with "#.##" and parsing the text back, so
	 * 6.1438 becomes "6.14" and then 6.14. The US symbols with '.' as separator keep the text
	 * readable by Double.valueOf whatever the device locale, and DecimalFormat's default half-even
	 * rounding applies.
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
		String feet1Text;
		String inch1Text;
		String fraction1Numerator;
		String fraction1Denominator;
		String feet2Text;
		String inch2Text;
		String fraction2Numerator;
		String fraction2Denominator;
		
		double feet1;
		double feet2;
		double inches1;
		double inches2;
		double numerator1;
		double denominator1;
		double numerator2;
		double denominator2;
		
		double rise;
		double run;
		double grade;		
		double degrees;
				
		// Commands on click
			
		if (v == closeButton) 
    	{
			finish();
		} 
    	else if (v == radio64) 
		    {
		    // Checking one rounding option unchecks the other six, so exactly one stays checked; a
		    // click that leaves the radio unchecked changes nothing. Every radio branch below
		    // follows the same pattern.
		    if (radio64.isChecked()==true)
		    	{
		    	radio32.setChecked(false);
		        radio16.setChecked(false);
		        radio8.setChecked(false);
		        radio4.setChecked(false);
		        radio2.setChecked(false);
		        radioNoRound.setChecked(false);
		    	}
		    }
		else if (v == radio32) 
			{
			if (radio32.isChecked()==true)
		    	{
				radio64.setChecked(false);
		        radio16.setChecked(false);
		        radio8.setChecked(false);
		        radio4.setChecked(false);
		        radio2.setChecked(false);
		        radioNoRound.setChecked(false);
		    	}
			}
		else if (v == radio16) 
			{
			if (radio16.isChecked()==true)
		    	{
				radio64.setChecked(false);
		        radio32.setChecked(false);
		        radio8.setChecked(false);
		        radio4.setChecked(false);
		        radio2.setChecked(false);
		        radioNoRound.setChecked(false);
		    	}
			}
		else if (v == radio8) 
			{
			if (radio8.isChecked()==true)
		    	{
				radio64.setChecked(false);
		        radio32.setChecked(false);
		        radio16.setChecked(false);
		        radio4.setChecked(false);
		        radio2.setChecked(false);
		        radioNoRound.setChecked(false);
		    	}
			}
		else if (v == radio4) 
			{
			if (radio4.isChecked()==true)
		    	{
				radio64.setChecked(false);
		        radio32.setChecked(false);
		        radio16.setChecked(false);
		        radio8.setChecked(false);
		        radio2.setChecked(false);
		        radioNoRound.setChecked(false);
		    	}
			}
		else if (v == radio2) 
			{
			if (radio2.isChecked()==true)
		    	{
				radio64.setChecked(false);
		        radio32.setChecked(false);
		        radio16.setChecked(false);
		        radio8.setChecked(false);
		        radio4.setChecked(false);
		        radioNoRound.setChecked(false);
		    	}
			}
		else if (v == radioNoRound) 
			{
			if (radioNoRound.isChecked()==true)
		    	{
				radio64.setChecked(false);
		        radio32.setChecked(false);
		        radio16.setChecked(false);
		        radio8.setChecked(false);
		        radio4.setChecked(false);
		        radio2.setChecked(false);
		    	}
			}
		else if (v == convertButton) 
    	{
			try
				{
				// Get input
				
				feet1Text=feet1Field.getText().toString();
				inch1Text=inch1Field.getText().toString();
				fraction1Numerator=fraction1Top.getText().toString();    	
				fraction1Denominator=fraction1Bottom.getText().toString();
				feet2Text=feet2Field.getText().toString();
				inch2Text=inch2Field.getText().toString();
				fraction2Numerator=fraction2Top.getText().toString();
				fraction2Denominator=fraction2Bottom.getText().toString();
								    	
				// Read rounding choice
				
				roundTo64=radio64.isChecked();
				roundTo32=radio32.isChecked();
				roundTo16=radio16.isChecked();
				roundTo8=radio8.isChecked();
				roundTo4=radio4.isChecked();
				roundTo2=radio2.isChecked();
				noRounding=radioNoRound.isChecked();
				
				// Trim all input
				
				feet1Text=feet1Text.trim();
				inch1Text=inch1Text.trim();
				fraction1Numerator=fraction1Numerator.trim();
				fraction1Denominator=fraction1Denominator.trim();
				feet2Text=feet2Text.trim();
				inch2Text=inch2Text.trim();
				fraction2Numerator=fraction2Numerator.trim();
				fraction2Denominator=fraction2Denominator.trim();
				
				// Every value starts at zero, so a blank field counts as 0, for example feet alone
				// with no inches or fraction.
				feet1=0;
				feet2=0;
				inches1=0;
				inches2=0;
				numerator1=0;
				denominator1=0;
				numerator2=0;
				denominator2=0;
				
				// Old results are cleared before parsing, so an error toast never leaves a stale
				// answer on screen.
				gradeField.setText("");
				degreesField.setText("");
				
		    	// Only non-blank text is parsed; text Double.valueOf cannot read throws
		    	// NumberFormatException, which the catch below turns into a toast.
		    	if (!feet1Text.equals("") && !feet1Text.equals(" "))
		    		feet1=Double.valueOf(feet1Text);
		    	if (!feet2Text.equals("") && !feet2Text.equals(" "))
		    		feet2=Double.valueOf(feet2Text);
		    	if (!inch1Text.equals("") && !inch1Text.equals(" ")) 
		    		inches1=Double.valueOf(inch1Text);
		    	if (!inch2Text.equals("") && !inch2Text.equals(" ")) 
		    		inches2=Double.valueOf(inch2Text);
		    	if (!fraction1Numerator.equals("") && !fraction1Numerator.equals(" ")) 
		    		numerator1=Double.valueOf(fraction1Numerator);
		    	if (!fraction1Denominator.equals("") && !fraction1Denominator.equals(" ")) 
		    		denominator1=Double.valueOf(fraction1Denominator);
		    	if (!fraction2Numerator.equals("") && !fraction2Numerator.equals(" ")) 
		    		numerator2=Double.valueOf(fraction2Numerator);
		    	if (!fraction2Denominator.equals("") && !fraction2Denominator.equals(" ")) 
		    		denominator2=Double.valueOf(fraction2Denominator);
		    	
		    	// A fraction with a numerator but a zero or blank denominator is rejected before
		    	// any division; a zero numerator with a blank denominator passes.
		    	if ((numerator1!=0 && denominator1==0) || (numerator2!=0 && denominator2==0))
		    		{
		    		Toast.makeText(this, "ERROR: Vertical Rise or Horizontal run cannot be zero!!", Toast.LENGTH_LONG).show();
		    		}
		    	else
		    		{			    	
		    		// Calculate (a zero numerator is divided by 1 so an empty denominator is allowed)
		    		
		    		rise=(numerator1/(numerator1==0 ? 1 : denominator1)+inches1)/12+feet1;
		    		run=(numerator2/(numerator2==0 ? 1 : denominator2)+inches2)/12+feet2;
		    		// A zero run would divide by zero in rise/run, so conversion stops here with
		    		// the outputs already blank; a zero rise is allowed and gives 0 degrees and 0
		    		// percent.
		    		if (run==0)
		    			{
		    			Toast.makeText(this, "ERROR: Vertical Rise or Horizontal run cannot be zero!!", Toast.LENGTH_LONG).show();
		    			return;
		    			}
		    		
		    		// 57.295779513082 is degrees per radian (180/π). With rise 1.2917 and run 12,
		    		// atan(0.10764) is about 0.10723 rad, or 6.144 degrees.
		    		degrees=Math.atan(rise/run)*57.295779513082;						
		    		// Turning the angle back into radians and taking its tangent recovers
		    		// rise/run, so grade is rise/run × 100 up to floating-point error: 10.764 for
		    		// the example above.
		    		grade =Math.tan(degrees/57.295779513082)*100;
		    		
		    		// Display answers
	
		    		degrees=roundValue(degrees);
		    		grade=roundValue(grade);
													
		    		gradeField.setText(String.valueOf(grade));
		    		degreesField.setText(String.valueOf(degrees));
													
		    		// Save Preferences

		            SharedPreferences settings = getSharedPreferences("GRADECALC", 0);
		            SharedPreferences.Editor editor = settings.edit();
		            
		            editor.putBoolean("ROUNDTO64", roundTo64);
		            editor.putBoolean("ROUNDTO32", roundTo32);
		            editor.putBoolean("ROUNDTO16", roundTo16);
		            editor.putBoolean("ROUNDTO8", roundTo8);
		            editor.putBoolean("ROUNDTO4", roundTo4);
		            editor.putBoolean("ROUNDTO2", roundTo2);
		            editor.putBoolean("NOROUND", noRounding);
		            
		            editor.commit();
		    		}
				}
			catch(NumberFormatException nfe)
				{
				// Any unparsable field aborts the whole conversion, and the results stay blank
				// because they were emptied before parsing.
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
    		// Clear empties the eight inputs and both results but leaves the rounding radios and
    		// the stored preferences unchanged.
    		feet1Field.setText("");
    		inch1Field.setText("");
    		fraction1Top.setText("");
    		fraction1Bottom.setText("");
    		
    		feet2Field.setText("");
    		inch2Field.setText("");
    		fraction2Top.setText("");
    		fraction2Bottom.setText("");
    		
    		gradeField.setText("");
    		degreesField.setText("");
    	}
    	else
    	{
    		// Any other view reaching this listener gets the same reset as clear.
    		feet1Field.setText("");
    		inch1Field.setText("");
    		fraction1Top.setText("");
    		fraction1Bottom.setText("");
    		
    		feet2Field.setText("");
    		inch2Field.setText("");
    		fraction2Top.setText("");
    		fraction2Bottom.setText("");
    		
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
    	
    	setContentView(R.layout.percentgrade);
    	
		if (AdConfig.adFree) showAd();
    	
    	// Get preferences

        SharedPreferences settings = getSharedPreferences("GRADECALC", 0);
        
    	// Missing keys read as false, so on first launch all seven flags are false and the
    	// fallback below picks radio64.
    	roundTo64=settings.getBoolean("ROUNDTO64",false);
    	roundTo32=settings.getBoolean("ROUNDTO32",false);
    	roundTo16=settings.getBoolean("ROUNDTO16",false);
    	roundTo8=settings.getBoolean("ROUNDTO8",false);
    	roundTo4=settings.getBoolean("ROUNDTO4",false);
    	roundTo2=settings.getBoolean("ROUNDTO2",false);
    	noRounding=settings.getBoolean("NOROUND",false);
    	    	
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
		
    	feet1Field = (EditText) this.findViewById(R.id.feet1);
    	inch1Field = (EditText) this.findViewById(R.id.inch1);
    	fraction1Top = (EditText) this.findViewById(R.id.fractionp1_1);
    	fraction1Bottom = (EditText) this.findViewById(R.id.fractionp1_2);
    	
    	feet2Field = (EditText) this.findViewById(R.id.feet2);
    	inch2Field = (EditText) this.findViewById(R.id.inch2);
    	fraction2Top = (EditText) this.findViewById(R.id.fractionp2_1);
    	fraction2Bottom = (EditText) this.findViewById(R.id.fractionp2_2);
    	
    	gradeField = (EditText) this.findViewById(R.id.grade);
    	degreesField = (EditText) this.findViewById(R.id.degrees);
    	
    	// The result fields are disabled and not clickable, so they only show what convert writes.
    	gradeField.setEnabled(false);
    	gradeField.setClickable(false);
    	
    	degreesField.setEnabled(false);
    	degreesField.setClickable(false);
    	
    	radio64 = (RadioButton) findViewById(R.id.round64);
    	radio32 = (RadioButton) findViewById(R.id.round32);
    	radio16 = (RadioButton) findViewById(R.id.round16);
    	radio8 = (RadioButton) findViewById(R.id.round8);
    	radio4 = (RadioButton) findViewById(R.id.round4);
    	radio2 = (RadioButton) findViewById(R.id.round2);
    	radioNoRound = (RadioButton) findViewById(R.id.noround);
    	
    	// When several saved flags are true, the first in the order 64, 32, 16, 8, 4, 2, none
    	// wins.
    	if (roundTo64==true)
    		selectedRadio=radio64;
    	else if (roundTo32==true)
    			selectedRadio=radio32;
    	else if (roundTo16==true)
    			selectedRadio=radio16;
    	else if (roundTo8==true)
    			selectedRadio=radio8;
    	else if (roundTo4==true)
    			selectedRadio=radio4;
    	else if (roundTo2==true)
    			selectedRadio=radio2;
    	else if (noRounding==true)
    			selectedRadio=radioNoRound;
    	else selectedRadio=radio64;
    	
    	// All seven are unchecked before the selected one is checked, so exactly one starts
    	// checked whatever the layout's defaults are.
    	radio64.setChecked(false);
    	radio32.setChecked(false);
    	radio16.setChecked(false);
    	radio8.setChecked(false);
    	radio4.setChecked(false);
    	radio2.setChecked(false);
    	radioNoRound.setChecked(false);
    	
    	selectedRadio.setChecked(true);
    	
    	// The radios share the onClick handler, whose radio branches keep them mutually exclusive.
    	radio64.setOnClickListener(this);
    	radio32.setOnClickListener(this);
    	radio16.setOnClickListener(this);
    	radio8.setOnClickListener(this);
    	radio4.setOnClickListener(this);
    	radio2.setOnClickListener(this);
    	radioNoRound.setOnClickListener(this);		
    	}
    
    //---------------------------------------------------------------------
    
	@Override
	protected void onStart() 
    {
        super.onStart();
    }
	
	//---------------------------------------------------------------------
}
