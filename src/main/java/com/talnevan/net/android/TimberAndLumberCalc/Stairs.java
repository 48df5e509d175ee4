/*
 * Stair calculator: from a total rise (feet, inches, inch fraction) and a wanted rise and run per
 * step (inches plus fraction), it works out the step count, adjusted rise per step, stringer
 * length, total run and stair angle. onClick parses the inputs and combines them into inch values
 * in instance fields. It then calls recalculate, which runs validateInputs and, only if the valid
 * flag stays set, computeGeometry, then writes text to read-only result fields. toFractionalInches
 * formats inch values as whole inches plus 32nds. All working state is shared through instance
 * fields that each convert resets.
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

/**
 * A single onClick handles every button; it compares the clicked View with the button fields set
 * in onCreate.
 */
public class Stairs extends BaseFragmentActivity implements  View.OnClickListener{
    
    Button convertButton;
    Button saveButton;
    Button emailButton;
    Button closeButton;
    Button clearButton;
	/**
	 * The first ten fields are inputs read by convert. The remaining seven are results that
	 * onCreate disables and recalculate fills.
	 */
	EditText totalRiseFeetField, 
	         totalRiseInchesField, 
	         totalRiseFrac1Field, 
	         totalRiseFrac2Field,
	         customRiseField,
	         customRiseFrac1Field, 
	         customRiseFrac2Field,
	         customRunField,
	         customRunFrac1Field, 
	         customRunFrac2Field,
	         totalRunFeetField,
	         overallRunField,
	         overallRiseField,
	         runCountField, 
	         riseCountField,       
	         stringerField, 
	         angleField;
		
	/**
	 * These fields hold shared state, all in inches once onClick has converted the inputs.
	 * computeGeometry changes riseHeight and sets stepCount, stringerLength and totalRun, and
	 * recalculate turns them into text. maxRun, minRun, maxRise and minRise are the inch limits
	 * that validateInputs checks and that computeGeometry compares the rise height against.
	 */
	double riseFeet = 0.00,
		totalRiseInches = 0.00,
		totalRiseNumerator = 0.00,
		totalRiseDenominator = 0.00, 
	       customRiseFeet = 0.00,
		riseHeight = 0.00, 
		customRiseNumerator = 0.00, 
		customRiseDenominator = 0.00,
		runLength = 0.00,
		customRunNumerator = 0.00,
		customRunDenominator = 0.00,
		stringerRemainder = 0.00,
		runCount = 0.00, riseCount = 0.00,
		remainder = 0.00, unusedSum = 0.00,
		maxRun = 14.00, 
		minRun = 8.3125,
		maxRise = 7.875,
		minRise = 5.0, totalRun=0.00,
		stringerLength = 0.00,
		stepCount;
	/**
	 * recalculate sets valid to true at its start, and validateInputs clears it on any rejected
	 * input; computeGeometry runs only while it stays true.
	 */
	boolean valid = true, calculated = false;
	 


	////////////////////////////////////////////////////////////////////
	/**
	 * Rounds a double value to 6 decimal places.
	 * @param d double to round.
	 * @return rounded value.
	 */
  double roundSixDecimals(double d) {
	        // US symbols make '.' the separator so Double.valueOf can read the text back. Six
	        // decimals removes floating-point noise before the fractional split, e.g. 9.99999996
	        // becomes 10.0 and so gives 10 whole inches rather than 9 inches plus 32/32.
	        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
	        otherSymbols.setDecimalSeparator('.');
	        DecimalFormat newFormat = new DecimalFormat("#.######", otherSymbols);	     
	        return Double.valueOf(newFormat.format(d));
  }
  
	/**
	 * Rounds an inch value to the nearest 1/32 inch and appends its text form.
	 * @param unit inch value to convert
	 * @param decode buffer to which the text form is appended.
	 * @return rounded inch value
	 */
  double toFractionalInches (double unit, StringBuilder decode)
  {
	  
		   // For example, 7.25 gives whole part 7 and fraction round(32 × 0.25) = 8, so the text
		   // is "7in 8/32" and the result is 7.25. The fraction is never reduced, and a remainder
		   // within 1/64 of the next inch rounds to 32, so 7.99 gives "7in 32/32" and 8.0.
		   StringBuilder temp = new StringBuilder(32);
		   long integer = 0, fraction = 0, denominator=32;
		   double value =0.00, fraction_value =0.00, result=0.00;
		   unit = roundSixDecimals(unit);
		   integer=(long)unit;
		   value=(unit) - integer;
		   fraction=Math.round(denominator*value);
		   fraction_value= (double) fraction/denominator;
		   fraction_value=roundSixDecimals(fraction_value);
		   result = fraction_value+integer;
		   
		   temp.append("")
				   .append(String.valueOf(integer))
		           .append("in")
		           .append(" ")
		           .append(String.valueOf(fraction))
		           .append("/")
		           .append(String.valueOf(denominator));	  
		   
		   // The text goes into the caller's builder and only the rounded number is returned, so
		   // callers read the builder for display and the return value for arithmetic.
		   decode.append(temp);
		   return result;
  }
  
  	/**
  	 * Rounds a double value to two decimal places.
  	 * @param d The resultant double.
  	 * @return double normalized value
  	 */
  
  double roundToHundredths(double d) {
	        // Used for the stair angle, e.g. 35.5376 degrees becomes 35.54.
	        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
	        otherSymbols.setDecimalSeparator('.');
	        DecimalFormat newFormat = new DecimalFormat("#.##", otherSymbols);
	        return Double.valueOf(newFormat.format(d));
  }
  
  /**
   * Calculates step count, rise height, stringer length and total run.
   * @return always false.
   */
  boolean computeGeometry() {
        // Divide the total rise into steps of the given rise height.
        stepCount = Math.floor(totalRiseInches / riseHeight);
		// For example, a total rise of 100 with rise 7 gives stepCount 14 and remainder 2. Since 2
		// ≤ 3.5, the rise becomes 100 / 14 = 7.142857. With rise 6 instead, stepCount 16 leaves a
		// remainder of 4, which is more than 3, so there are 17 steps of 5.882353.
		remainder = totalRiseInches - (riseHeight * stepCount);

		// If the leftover rise is at most half a step, it is shared among the existing steps;
		// otherwise one more step is added.
		if (remainder <= riseHeight / 2) {
			// Spread the remainder over the existing steps.
			riseHeight = totalRiseInches / stepCount;
		} else {
			// Add one more step and divide the total rise evenly.
			riseHeight = totalRiseInches / ++stepCount;
		}

		// If the rise height is above the maximum, add a step
		// (adding a step reduces the height of all steps).
		if (riseHeight > maxRise) {
			// The pre-increment updates stepCount before the division, so stepCount and riseHeight
			// stay consistent. At most one step is added or removed in this if/else, and the
			// result is not checked again.
			riseHeight = totalRiseInches / ++stepCount;
		} else {
			// if rise height is less than the minimum allowed, remove
			// a step (removing a step increases the height of all steps).
			if (riseHeight < minRise && stepCount > 1) {
				// The stepCount > 1 guard keeps at least one step, so this division never uses
				// zero.
				riseHeight = totalRiseInches / --stepCount;
			}
		}

		// Calculate the stringer length
		stringerLength = stepCount * Math.sqrt((runLength * runLength)
				+ (riseHeight * riseHeight));

		// Total run counts one tread fewer than risers, e.g. 14 risers at run 10 give 130 in;
		// recalculate reports stepCount - 1 as the run count to match. With those numbers the
		// stringer above is 14 × sqrt(10² + 7.142857²), about 172.05 in.
		totalRun = (stepCount - 1) * runLength;
		// recalculate ignores this value and reads the results only through the fields set above.
		return false;
	}
  
  /**
   * Recalculate all process performed and updates UI.
   */
  
void recalculate()
{
		// Reset the valid indicator to true (any errors found will
		// set it to false)
		valid = true;

		// If validation fails, only the toasts appear, and the result fields keep whatever text
		// they showed before.
		StringBuilder text = new StringBuilder(32);
		
		//validates all inputs and updates corresponding corrections.
		validateInputs();
		
		if (valid)
		{
			// computeGeometry must run before any output below because it sets stepCount,
			// riseHeight, stringerLength and totalRun.
			computeGeometry();
		 	//rise height update in fractional units
			text.trimToSize();
			// The argument is evaluated before append runs, so toFractionalInches first writes
			// "7in 8/32" into text and "=7.25" is appended after it, giving "7in 8/32=7.25" for a
			// rise of 7.25.
			text.append("=" + String.valueOf(toFractionalInches(riseHeight, text)));
			overallRiseField.setText(text.toString());
			
			//run length update in fractional units
			StringBuilder text1 = new StringBuilder(32);
			text1.append("=" + String.valueOf(toFractionalInches(runLength, text1)));
			overallRunField.setText(text1.toString());
			
			// Runs are one fewer than rises, matching totalRun in computeGeometry.
			runCount = stepCount-1;
			runCountField.setText(String.valueOf(runCount));
			
			riseCount = stepCount;
			riseCountField.setText(String.valueOf(riseCount));
			StringBuilder text2 = new StringBuilder(32);
			
			//stringer length in feet and fractional inches.
			stringerLength = stringerLength/12; //divide by 12 to get feet.
			// Inches are split into whole feet, and the leftover foot fraction is converted back
			// to inches for the 32nds text. For example, 172.05 in is 14.3375 ft, which gives
			// "14ft 4in 2/32".
			long stringerFeet = (long)stringerLength;
			stringerRemainder = stringerLength - stringerFeet; //fraction of a foot.
			stringerRemainder = toFractionalInches(stringerRemainder*12, text2);
			stringerField.setText(String.valueOf(stringerFeet)+"ft "+text2.toString());
			StringBuilder text3 = new StringBuilder(32);

			//Total run in feet and fractional inches.
			totalRun = totalRun/12;
			// Total run is split the same way; e.g. 130 in is 10.8333 ft, which gives "10ft 10in
			// 0/32".
			long totalRunFeet = (long)totalRun;
			totalRun = totalRun - totalRunFeet;
			totalRun = toFractionalInches(totalRun*12, text3);
			totalRunFeetField.setText(String.valueOf(totalRunFeet)+"ft "+text3.toString());
			
			// The angle from horizontal is atan(rise / run) in degrees, e.g. 7.142857 / 10 gives
			// about 35.54. runLength is at least minRun here, so the divisor is positive.
			double value = Math.atan(riseHeight/runLength);
			value = Math.toDegrees(value);
			value = roundToHundredths(value);
			angleField.setText(String.valueOf(value));
		}
}


/**
 * Validates if all inputs are within limits specified.
 */
void validateInputs() {
		// Only if there is a total rise value entered.
		if (totalRiseInches > 0) {

			// Validate the User's Custom Run entry
			if (runLength < minRun) {
				// The checks are chained with else-if, so each click reports only the first
				// problem, and run is checked before rise. The offending value is replaced by the
				// nearest limit, but valid is also cleared, so recalculate still skips the
				// computation.
				Toast.makeText(this, "Run cannot be less than "+minRun+" inches",
								Toast.LENGTH_LONG).show();
				valid = false;
				runLength = minRun;
			} else if (runLength > maxRun) {
				Toast.makeText(this, "Run cannot exceed "+maxRun+" inches",
								Toast.LENGTH_LONG).show();
				valid = false;
				runLength = maxRun;
			}

			// Validate user's Custom Rise entry
			else if (riseHeight < minRise) {
				Toast.makeText(this, "Rise cannot be less than "+minRise+" inches",
								Toast.LENGTH_LONG).show();
				valid = false;
				riseHeight = minRise;
			} else if (riseHeight > maxRise) {
				Toast.makeText(this, "Rise cannot exceed "+maxRise+" inches",
								Toast.LENGTH_LONG).show();
				valid = false;
				riseHeight = maxRise;
			}
		} else {
			// A total rise of zero or less stops here without checking run or rise.
			Toast.makeText(this, "Total rise must be greater than 0 inches",
							Toast.LENGTH_LONG).show();
			valid = false;
		}
	}

  
  	@Override
    public void onClick(View v) {
       if (v == closeButton)
       {finish();}
       else if (v == convertButton)
       {
    	   // Any unparseable input ends the convert with the error toast before recalculate runs,
    	   // so the result fields keep their previous text.
    	   try{
    		   // Initialize user provided input values
    		   String rise1 = "", 
    				   rise2 = "", 
    				   rise1fp1 = "", 
    				   rise1fp2 = "",
    				   crise1 = "", 
    				   crise1fp1 = "",
    				   crise1fp2 = "", 
    				   crun1 = "", 
    				   crun1fp1 = "", 
    				   crun1fp2 = ""; 
    		   
    		   rise1 = totalRiseFeetField.getText().toString();
    		   rise2 = totalRiseInchesField.getText().toString();
    		   rise1fp1 = totalRiseFrac1Field.getText().toString();
    		   rise1fp2 = totalRiseFrac2Field.getText().toString();
    		   crise1 = customRiseField.getText().toString();
    		   crise1fp1 = customRiseFrac1Field.getText().toString();
    		   crise1fp2 = customRiseFrac2Field.getText().toString();
    		   crun1 = customRunField.getText().toString();
    		   crun1fp1 = customRunFrac1Field.getText().toString();
    		   crun1fp2 = customRunFrac2Field.getText().toString();

    		   // Resetting every input-derived field stops a value from the previous convert from
    		   // leaking in when its field is now empty.
    		   riseFeet = 0;
    		   totalRiseInches = 0;
    		   totalRiseNumerator = 0;
    		   totalRiseDenominator = 0;
    		   customRiseFeet = 0;
    		   riseHeight = 0;
    		   customRiseNumerator = 0;
    		   customRiseDenominator = 0;
    		   runLength = 0;
    		   customRunNumerator = 0;
    		   customRunDenominator = 0;
    		   totalRun = 0;
    		   stringerRemainder = 0;
    		   runCount = 0;
    		   riseCount = 0;

    		   // Total rise needs feet, inches or a numerator; custom rise and custom run each
    		   // need inches or a numerator, and denominators alone do not count. The first
    		   // missing group gets a toast, and nothing is parsed.
    		   if ((rise1.equals("")) && (rise2.equals("")) && (rise1fp1.equals(""))) 
    		   {
    			   Toast.makeText(this, "Total rise value must be set!", Toast.LENGTH_LONG).show();
    		   } else 
    		   {
    			   if((crise1.equals("")) && (crise1fp1.equals(""))) 
    			   {
    				   Toast.makeText(this, "Custom rise value must be set!", Toast.LENGTH_LONG).show();
    			   } else 
    			   {
    				   if ((crun1.equals("")) && (crun1fp1.equals(""))) 
    				   {
    					   Toast.makeText(this, "Custom run value must be set!", Toast.LENGTH_LONG).show();
    				   }
    				   else 
    				   {
    					   // Only "" and " " are skipped. Other text goes to Double.valueOf, which
    					   // throws NumberFormatException on anything that is not a number.
    					   if (!rise1.equals("") && !rise1.equals(" ")) 
    						   riseFeet = Double.valueOf(rise1);
    					   if (!rise2.equals("") && !rise2.equals(" ")) 
    						   totalRiseInches = Double.valueOf(rise2);
    					   if (!rise1fp1.equals("") && !rise1fp1.equals(" ")) 
    						   totalRiseNumerator = Double.valueOf(rise1fp1);
    					   if (!rise1fp2.equals("") && !rise1fp2.equals(" ")) 
    						   totalRiseDenominator = Double.valueOf(rise1fp2);
    					   if (!crise1.equals("") && !crise1.equals(" "))
    						   riseHeight = Double.valueOf(crise1);
    					   if (!crise1fp1.equals("") && !crise1fp1.equals(" ")) 
    						   customRiseNumerator = Double.valueOf(crise1fp1);
    					   if (!crise1fp2.equals("") && !crise1fp2.equals(" "))
    						   customRiseDenominator = Double.valueOf(crise1fp2);
    					   if (!crun1.equals("") && !crun1.equals(" "))
    						   runLength = Double.valueOf(crun1);
    					   if (!crun1fp1.equals("") && !crun1fp1.equals(" ")) 
    						   customRunNumerator = Double.valueOf(crun1fp1);
    					   if (!crun1fp2.equals("") && !crun1fp2.equals(" ")) 
    						   customRunDenominator = Double.valueOf(crun1fp2);

    					   // A fraction counts only when its numerator and denominator are both
    					   // nonzero. Feet are converted after the fraction is added, e.g. 8 ft, 3
    					   // in and 1/2 give 96 + 3.5 = 99.5 in.
    					   if ((totalRiseNumerator != 0) && (totalRiseDenominator != 0)) 
    					   {
    						   totalRiseInches = totalRiseInches + (totalRiseNumerator / totalRiseDenominator);
    					   }
    					   totalRiseInches = (riseFeet * 12) + totalRiseInches;
    					   // Custom rise and run have no feet part; e.g. 7 and 1/4 give 7.25 in.
    					   if ((customRiseNumerator != 0) && (customRiseDenominator != 0)) 
    					   {
    						   riseHeight = riseHeight + (customRiseNumerator / customRiseDenominator);
    					   }
    					   if ((customRunNumerator != 0) && (customRunDenominator != 0)) 
    					   {
    						   runLength = runLength + (customRunNumerator / customRunDenominator);
    					   }

   						this.recalculate();
    				   }
    			   }
    		   }
    	   }
    		   catch (NumberFormatException e)
    	   {
    		   Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
    	   }
       }
       else if (v == saveButton)
       {
    	   saveCalcResults();
       } 
       else if(v == emailButton)
       {
    	   emailCalcResults();
       }
       else if (v == clearButton)
       {
    	    // Clear empties every input and result field; the shared doubles are reset at the next
    	    // convert.
    	    totalRiseFeetField.setText("");	
    	    totalRiseInchesField.setText("");	  
    	    totalRiseFrac1Field.setText("");	 
    	    totalRiseFrac2Field.setText("");	 
    	    customRiseField.setText("");	 
    	    customRiseFrac1Field.setText("");	        
    	    customRiseFrac2Field.setText("");	           
    	    customRunField.setText("");	           
    	    customRunFrac1Field.setText("");	          
    	    customRunFrac2Field.setText("");	       
    	    overallRiseField.setText("");	      
    	    overallRunField.setText("");	       
    	    totalRunFeetField.setText("");	  
    	   	runCountField.setText("");	        
    	    riseCountField.setText("");	  
    	    stringerField.setText("");	
    	    angleField.setText("");	
       }
       else
       {
    	    // Any other view passed to this listener gets the same reset as clear.
    	    totalRiseFeetField.setText("");	
    	    totalRiseInchesField.setText("");	  
    	    totalRiseFrac1Field.setText("");	 
    	    totalRiseFrac2Field.setText("");	 
    	    customRiseField.setText("");	 
    	    customRiseFrac1Field.setText("");	        
    	    customRiseFrac2Field.setText("");	           
    	    customRunField.setText("");	           
    	    customRunFrac1Field.setText("");	          
    	    customRunFrac2Field.setText("");	       
    	    overallRiseField.setText("");	      
    	    overallRunField.setText("");	       
    	    totalRunFeetField.setText("");	  
    	    runCountField.setText("");	        
    	    riseCountField.setText("");	  
    	    stringerField.setText("");	
    	    angleField.setText("");	
       }
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        //Set the layout file and all global variables here
        setContentView(R.layout.noad_stairs);
        
        if (AdConfig.adFree){
        	this.showAd();
        }
        
      // Each button is registered with this activity so its clicks reach onClick.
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
      totalRiseFeetField = (EditText)findViewById(R.id.triseft);
      totalRiseInchesField= (EditText)findViewById(R.id.trise);
      totalRiseFrac1Field= (EditText)findViewById(R.id.trise_fp1);
      totalRiseFrac2Field = (EditText)findViewById(R.id.trise_fp2);
      customRiseField = (EditText)findViewById(R.id.crise);
      customRiseFrac1Field	= (EditText)findViewById(R.id.crise_fp1);
      customRiseFrac2Field = (EditText)findViewById(R.id.crise_fp2);
      customRunField= (EditText)findViewById(R.id.crun);
      customRunFrac1Field= (EditText)findViewById(R.id.crun_fp1);
      customRunFrac2Field= (EditText)findViewById(R.id.crun_fp2);
      overallRiseField = (EditText)findViewById(R.id.orise);
      overallRunField	= (EditText)findViewById(R.id.orun);
      totalRunFeetField= (EditText)findViewById(R.id.trun);
      runCountField= (EditText)findViewById(R.id.runs);
      riseCountField= (EditText)findViewById(R.id.rises);
      stringerField = (EditText)findViewById(R.id.stringer);
      angleField = (EditText)findViewById(R.id.angle);
      
      // The seven result fields are disabled and not clickable so they only display what
      // recalculate writes.
      overallRiseField.setEnabled(false);
      overallRiseField.setClickable(false);
      overallRunField.setEnabled(false);
      overallRunField.setClickable(false);
      totalRunFeetField.setEnabled(false);
      totalRunFeetField.setClickable(false);
      runCountField.setEnabled(false);
      runCountField.setClickable(false);
      riseCountField.setEnabled(false);
      riseCountField.setClickable(false);
      stringerField.setEnabled(false);
      stringerField.setClickable(false);
      angleField.setEnabled(false);
      angleField.setClickable(false);
     }
}
