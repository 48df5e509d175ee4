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

/**
 * Segment calculator. It takes a diameter (whole inches plus an optional fraction) and a number of
 * segments n. It shows the angle 180/n and a length of D x tan(180/n degrees), written as whole
 * inches plus a fraction.
 */
public class SegmentCalc extends BaseFragmentActivity implements View.OnClickListener
{
	Button convertButton;
	Button saveButton;
	Button emailButton;
	Button clearButton;

	EditText diameterField;
	EditText diameterFp1Field;
	EditText diameterFp2Field;

	EditText lengthField;
	EditText lengthFp1Field;
	EditText lengthFp2Field;
	EditText segmentField;
	EditText angleField;

	RadioButton round64Button;
	RadioButton round32Button;
	RadioButton round16Button;
	RadioButton round8Button;
	RadioButton round4Button;
	RadioButton round2Button;
	RadioButton noRoundButton;
	
	RadioButton selectedRoundButton;
	
	boolean round64Checked = false;
	boolean round32Checked = false;
	boolean round16Checked = false;
	boolean round8Checked = false;
	boolean round4Checked = false;
	boolean round2Checked = false;
	boolean noRoundChecked = false;

    /**
     * Given fitting radius as a double value, return the radius in nearest 1/64ths
     */
    double roundTo64ths(double sourceNumber)
    {
    	// Besides returning the rounded value, this method writes the whole inches and the 64ths
    	// into the length fields. Example: 4.1421 gives w 4 and 0.1421 x 64 = 9.09, rounded to 9,
    	// so it shows 4 9/64 and returns 4.140625.
    	double originalNumber = identity(sourceNumber);

		// Get the whole number part
		long w = (long) originalNumber;

		// Get the fraction part
		double f = originalNumber - w;
		
		// Normalize the denominator for 64ths
		double normalizedF = f * 64.0;
		
		// Round to nearest number
		long roundNormalizedF = Math.round(normalizedF);
		
		// Math.round sends a tie upward, so 9.5/64 becomes 10/64.
		double saveFraction = roundNormalizedF / 64.0d;
		
		double fittingRadius = saveFraction;
		fittingRadius = identity(fittingRadius);
		fittingRadius += w;

		// A fraction that rounds up to a full inch, e.g. 4.995 (63.68 rounds to 64), shows whole
		// 5. The fraction fields stay blank only because onClick cleared them before rounding.
		if (roundNormalizedF == 64)
		{
			// Update the text box for the inch calculation
			lengthField.setText(String.valueOf((w+1)));
		}
		else
		{
			// Update the text box for the inch calculation
			lengthField.setText(String.valueOf((w)));
			
			// Update the text field for the numerator and denominator
			lengthFp1Field.setText(String.valueOf((roundNormalizedF)));
			lengthFp2Field.setText(String.valueOf((64)));
		}		
        
        return fittingRadius;
    }

    /**
     * Given fitting radius as a double value, return the radius in nearest 1/32ths
     */
    double roundTo32nds(double sourceNumber)
    {
    	// Same steps as roundTo64ths with 32 as the denominator.
    	double originalNumber = identity(sourceNumber);    	
		long w = (long) originalNumber;
		double f = originalNumber - w;
		double normalizedF = f * 32.0;
		long roundNormalizedF = Math.round(normalizedF);
		double saveFraction = roundNormalizedF / 32.0d;
		double fittingRadius = saveFraction;
		fittingRadius = identity(fittingRadius);
		fittingRadius += w;

		if (roundNormalizedF == 32)
		{
			// Update the text box for the inch calculation
			lengthField.setText(String.valueOf((w+1)));
		}
		else
		{
			// Update the text box for the inch calculation
			lengthField.setText(String.valueOf((w)));
			
			// Update the text field for the numerator and denominator
			lengthFp1Field.setText(String.valueOf((roundNormalizedF)));
			lengthFp2Field.setText(String.valueOf((32)));
		}
        return fittingRadius;
    }

    /**
     * Given fitting radius as a double value, return the radius in nearest 1/16ths
     */
    double roundTo16ths(double sourceNumber)
    {
    	// Same steps as roundTo64ths with 16 as the denominator.
    	double originalNumber = identity(sourceNumber);
		long w = (long) originalNumber;
		double f = originalNumber - w;
		double normalizedF = f * 16.0;
		long roundNormalizedF = Math.round(normalizedF);
		double saveFraction = roundNormalizedF / 16.0d;
		double fittingRadius = saveFraction;
		fittingRadius = identity(fittingRadius);
		fittingRadius += w;

		if (roundNormalizedF == 16)
		{
			// Update the text box for the inch calculation
			lengthField.setText(String.valueOf((w+1)));
		}
		else
		{
			// Update the text box for the inch calculation
			lengthField.setText(String.valueOf((w)));
			
			// Update the text field for the numerator and denominator
			lengthFp1Field.setText(String.valueOf((roundNormalizedF)));
			lengthFp2Field.setText(String.valueOf((16)));
		}		
        return fittingRadius;
    }

    /**
     * Given fitting radius as a double value, return the radius in nearest 1/8ths
     */
    double roundTo8ths(double sourceNumber)
    {
    	// Same steps as roundTo64ths with 8 as the denominator.
    	double originalNumber = identity(sourceNumber);
		long w = (long) originalNumber;
		double f = originalNumber - w;
		double normalizedF = f * 8.0;
		long roundNormalizedF = Math.round(normalizedF);
		double saveFraction = roundNormalizedF / 8.0d;
		double fittingRadius = saveFraction;
		fittingRadius = identity(fittingRadius);
		fittingRadius += w;

		if (roundNormalizedF == 8)
		{
			// Update the text box for the inch calculation
			lengthField.setText(String.valueOf((w+1)));
		}
		else
		{
			// Update the text box for the inch calculation
			lengthField.setText(String.valueOf((w)));
			
			// Update the text field for the numerator and denominator
			lengthFp1Field.setText(String.valueOf((roundNormalizedF)));
			lengthFp2Field.setText(String.valueOf((8)));
		}		
        return fittingRadius;
    }

    /**
     * Given fitting radius as a double value, return the radius in nearest 1/4ths
     */
    double roundTo4ths(double sourceNumber)
    {
    	// Same steps as roundTo64ths with 4 as the denominator.
    	double originalNumber = identity(sourceNumber);
		long w = (long) originalNumber;
		double f = originalNumber - w;
		double normalizedF = f * 4.0;
		long roundNormalizedF = Math.round(normalizedF);
		double saveFraction = roundNormalizedF / 4.0d;
		double fittingRadius = saveFraction;
		fittingRadius = identity(fittingRadius);
		fittingRadius += w;

		if (roundNormalizedF == 4)
		{
			// Update the text box for the inch calculation
			lengthField.setText(String.valueOf((w+1)));
		}
		else
		{
			// Update the text box for the inch calculation
			lengthField.setText(String.valueOf((w)));
			
			// Update the text field for the numerator and denominator
			lengthFp1Field.setText(String.valueOf((roundNormalizedF)));
			lengthFp2Field.setText(String.valueOf((4)));
		}		
        return fittingRadius;
    }

    /**
     * Given fitting radius as a double value, return the radius in nearest 1/2ths (halves)
     */
    double roundToHalves(double sourceNumber)
    {
    	// Same steps as roundTo64ths with 2 as the denominator.
    	double originalNumber = identity(sourceNumber);
		long w = (long) originalNumber;
		double f = originalNumber - w;
		double normalizedF = f * 2.0;
		long roundNormalizedF = Math.round(normalizedF);
		double saveFraction = roundNormalizedF / 2.0d;
		double fittingRadius = saveFraction;
		fittingRadius = identity(fittingRadius);
		fittingRadius += w;

		if (roundNormalizedF == 2)
		{
			// Update the text box for the inch calculation
			lengthField.setText(String.valueOf((w+1)));
		}
		else
		{
			// Update the text box for the inch calculation
			lengthField.setText(String.valueOf((w)));
			
			// Update the text field for the numerator and denominator
			lengthFp1Field.setText(String.valueOf((roundNormalizedF)));
			lengthFp2Field.setText(String.valueOf((2)));
		}		
        return fittingRadius;
    }

    /**
     * Given fitting radius as a double value, return the radius in nearest 1/64ths, reduced
     */
    double roundToReducedFraction(double sourceNumber)
    {
    	// Trimming to 12 places first keeps a value like 2.9999999999999996 from splitting into 2
    	// plus a near-one fraction; it becomes 3.0.
    	double originalNumber = format12Decimals(sourceNumber);
		long wholeNumber = (long) originalNumber;
		double decimalNumber = originalNumber - wholeNumber;
		long bestDenominator = 64;
		// Dividing by 1/64 counts the nearest 64ths, the starting denominator.
		double bestNumerator = Math.round(decimalNumber / (1.0 / bestDenominator));
		
		// This guard is required. Zero is always even, so a zero numerator would keep the halving
		// loop going forever. A zero numerator is shown as 0/64.
		if (bestNumerator > 0)
		{
			// Halves numerator and denominator while the numerator is even: 24/64 becomes 12/32,
			// then 6/16, then 3/8. The numerator is at most 64, so the power-of-two denominator
			// always divides evenly.
			while (bestNumerator / 2 == Math.floor(bestNumerator / 2))
			{
			   bestNumerator = bestNumerator / 2;
			   bestDenominator = bestDenominator / 2;
			}

			// A fraction that rounded to 64/64 reduces to 1/1 and is carried into the whole
			// number. The fraction fields are then left as onClick cleared them.
			if (bestNumerator == bestDenominator)
			{
				wholeNumber++;
			}
		}
    	    		    	
		double saveFraction = format12Decimals(bestNumerator / bestDenominator);
		double fittingRadius = saveFraction;
		fittingRadius = identity(fittingRadius);
		fittingRadius += wholeNumber;
		
    	long numeratorLong;
    	numeratorLong = (long) bestNumerator;

		// Update the text box for the inch calculation
		lengthField.setText(String.valueOf((wholeNumber)));

		if (bestNumerator != bestDenominator)
		{
			// Update the text box for the numerator calculation
			lengthFp1Field.setText(String.valueOf((numeratorLong)));
			lengthFp2Field.setText(String.valueOf((bestDenominator)));
		}
        return fittingRadius;
    }

    /**
     * Check the state of the radio buttons or radio group and return the value rounded accordingly
     */
    double roundToSelectedFraction(double sourceNumber)
    {
    	// The first set flag wins, in order from 64ths down to reduced; with none set, 64ths is
    	// used. The flags are copied from the radio buttons at CONVERT.
    	double retVal = 0.00d;

    	if (round64Checked)
    	{    		
    		retVal = roundTo64ths(sourceNumber);
    	}
    	else if (round32Checked)
    	{
    		retVal = roundTo32nds(sourceNumber);
    	}
    	else if (round16Checked)
    	{
    		retVal = roundTo16ths(sourceNumber);
    	}
    	else if (round8Checked)
    	{
    		retVal = roundTo8ths(sourceNumber);
    	}
    	else if (round4Checked)
    	{
    		retVal = roundTo4ths(sourceNumber);
    	}
    	else if (round2Checked)
    	{
    		retVal = roundToHalves(sourceNumber);
    	}
    	else if (noRoundChecked)
    	{
    		retVal = roundToReducedFraction(sourceNumber);
    	}
    	else
    	{
    		retVal = roundTo64ths(sourceNumber);
    	}

    	return retVal;
    }

    /**
     * Identity method
     */
	double identity(double didntChangeIt)
	{
		// Returns its argument unchanged.
		return didntChangeIt;
	}

    /**
     * Rounds the decimal value to 12 decimal places
     */
    double format12Decimals(double sourceNumber)
	{
        // The '.' separator keeps the text parseable by Double.valueOf in decimal-comma locales.
        // '#' drops trailing zeros, and rounding is HALF_EVEN.
        final DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);
        dfs.setDecimalSeparator('.');

    	DecimalFormat df = new DecimalFormat("#.############", dfs);
    	
        return Double.valueOf(df.format(sourceNumber));
	}

    /**
     * Rounds the decimal value to 4 decimal places
     */
    double format4Decimals(double sourceNumber)
	{
        // Same as format12Decimals, to 4 places.
        final DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);
        dfs.setDecimalSeparator('.');

    	DecimalFormat df = new DecimalFormat("#.####", dfs);
    	
        return Double.valueOf(df.format(sourceNumber));
	}

    /**
     * Rounds the decimal value to 2 decimal places
     */
    double format2Decimals(double sourceNumber)
	{
        // Same as format12Decimals, to 2 places; 22.5 stays 22.5.
        final DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);
        dfs.setDecimalSeparator('.');

    	DecimalFormat df = new DecimalFormat("#.##", dfs);
    	
        return Double.valueOf(df.format(sourceNumber));
	}

	/**
	 * Entry point for button actions
	 */
	@Override
	public void onClick(View v)
	{
		// Radio button assignment
		
		if (v == round64Button)
		{
			// Each radio click unchecks the other six, so at most one stays checked, and the
			// choice is read back only at CONVERT. The radio branches come first in this chain, so
			// a radio click never reaches the final else that clears every field.
			if (round64Button.isChecked())
			{
				round32Button.setChecked(false);
				round16Button.setChecked(false);
				round8Button.setChecked(false);
				round4Button.setChecked(false);
				round2Button.setChecked(false);
				
				noRoundButton.setChecked(false);
			}
		}
		else if (v == round32Button)
		{
			if (round32Button.isChecked())
			{
				round64Button.setChecked(false);
				round16Button.setChecked(false);
				round8Button.setChecked(false);
				round4Button.setChecked(false);
				round2Button.setChecked(false);
				
				noRoundButton.setChecked(false);
			}
		}
		else if (v == round16Button)
		{
			if (round16Button.isChecked())
			{
				round64Button.setChecked(false);
				round32Button.setChecked(false);
				round8Button.setChecked(false);
				round4Button.setChecked(false);
				round2Button.setChecked(false);
				
				noRoundButton.setChecked(false);
			}
		}
		else if (v == round8Button)
		{
			if (round8Button.isChecked())
			{
				round64Button.setChecked(false);
				round32Button.setChecked(false);
				round16Button.setChecked(false);
				round4Button.setChecked(false);
				round2Button.setChecked(false);
				
				noRoundButton.setChecked(false);
			}
		}
		else if (v == round4Button)
		{
			if (round4Button.isChecked())
			{
				round64Button.setChecked(false);
				round32Button.setChecked(false);
				round16Button.setChecked(false);
				round8Button.setChecked(false);
				round2Button.setChecked(false);
				
				noRoundButton.setChecked(false);
			}
		}
		else if (v == round2Button)
		{
			if (round2Button.isChecked())
			{
				round64Button.setChecked(false);
				round32Button.setChecked(false);
				round16Button.setChecked(false);
				round8Button.setChecked(false);
				round4Button.setChecked(false);
				
				noRoundButton.setChecked(false);
			}
		}
		else if (v == noRoundButton)
		{
			if (noRoundButton.isChecked())
			{
				round64Button.setChecked(false);
				round32Button.setChecked(false);
				round16Button.setChecked(false);
				round8Button.setChecked(false);
				round4Button.setChecked(false);
				round2Button.setChecked(false);
			}
		}

		// /////////////////////////////
		// Click handler for CONVERT button
		// /////////////////////////////
		else if (v == convertButton)
		{
			try
			{
				String diameterStr 			= diameterField.getText().toString();

				String diameterFp1Str 		= diameterFp1Field.getText().toString();
				String diameterFp2Str 		= diameterFp2Field.getText().toString();

				String segmentStr 			= segmentField.getText().toString();
				
				// Save the appropriate states of the selected buttons, defaulted is 64ths
				round64Checked = round64Button.isChecked();
				round32Checked = round32Button.isChecked();
				round16Checked = round16Button.isChecked();
				round8Checked = round8Button.isChecked();
				round4Checked = round4Button.isChecked();
				round2Checked = round2Button.isChecked();
				noRoundChecked = noRoundButton.isChecked();

				diameterStr = diameterStr.trim();
				
				diameterFp1Str = diameterFp1Str.trim();
				diameterFp2Str = diameterFp2Str.trim();

				// Variable declaration with initialization

				double diameterValue = 0;

				long numberOfSegments = 0;
				double diameterFraction1 = 0.00d;
				double diameterFraction2 = 0.00d;

				double angle = 0.00d;
				double length = 0.00d;

				double tempVal = 0.00d;

				// Outputs are cleared before computing because the rounding methods leave the
				// fraction fields untouched when the result is a whole inch. Without this, a stale
				// fraction would remain.
				lengthField.setText("");
				lengthFp1Field.setText("");
				lengthFp2Field.setText("");
				
				angleField.setText("");

				// /////////////////////////////////////////////////////////////////////////////////////////////////////
				// Start conversion of the inch field
				// /////////////////////////////////////////////////////////////////////////////////////////////////////

				if (!diameterStr.equals(""))
				{
					// Only the exact strings "" and " " are skipped; an empty field leaves its
					// value at 0.
					if (!diameterStr.equals(" "))
					{
					   diameterValue = Double.valueOf(diameterStr);
					}
				}

				if (!segmentStr.equals(""))
				{
					if (!segmentStr.equals(" "))
					{
						// Long.valueOf accepts neither decimals nor surrounding spaces, and
						// segmentStr is not trimmed. Entries like "8.0" or " 8" therefore end in
						// the NumberFormatException toast.
						numberOfSegments = Long.valueOf(segmentStr);
					}
				}

				if (!diameterFp1Str.equals(""))
				{
					if (!diameterFp1Str.equals(" "))
					{
						diameterFraction1 = Double.valueOf(diameterFp1Str);
					}
				}

				if (!diameterFp2Str.equals(""))
				{
					if (!diameterFp2Str.equals(" "))
					{
						diameterFraction2 = Double.valueOf(diameterFp2Str);
					}
				}

				// A numerator without a denominator is rejected. A zero or empty numerator is
				// allowed with any denominator, even an empty one.
				if (diameterFraction1 != 0.00d && diameterFraction2 == 0d)
				{
		            Toast.makeText(this, "ERROR: Denominator cannot be zero!!", Toast.LENGTH_LONG).show();					
				}
				else
				{
					// Without a numerator the fraction adds nothing
					tempVal = diameterFraction1 / ((diameterFraction1 == 0.00d) ? 1.0d : diameterFraction2);

					// Update the value of diameterValue
					diameterValue = diameterValue + tempVal;

					// Now diameter is represented by decimal fraction

					// Now compute the angle
					angle = (double) numberOfSegments;
					// Example: 8 segments give 22.5 degrees. An empty or zero count makes this
					// 180/0, which is Infinity.
					angle = (180.0d / angle);

					// D x tan(180/n) is the side of an n-sided polygon whose inscribed circle has
					// diameter D. Example: 10 in and 8 segments give 10 x 0.4142 = 4.142, shown as
					// 4 9/64.
					length = ((diameterValue / 1) * Math.tan(Math.toRadians(angle)));

					if (noRoundChecked == false)
					{
						// The rounding call fills the whole-inch and fraction fields itself; only
						// the angle is set here.
						length = roundToSelectedFraction(length);									
					}
					else
					{
						lengthField.setText(String.valueOf((format4Decimals(length))));
					}
					angleField.setText(String.valueOf(format2Decimals((180.0d/numberOfSegments))));

					// Save the shared preferences for this app
					SharedPreferences prefs = getSharedPreferences("SEGMENTCALC",MODE_PRIVATE);
				    SharedPreferences.Editor editor = prefs.edit();
			        // Save preferences for this app
				    editor.putBoolean("ROUNDTO64", round64Checked);
				    editor.putBoolean("ROUNDTO32", round32Checked);
				    editor.putBoolean("ROUNDTO16", round16Checked);
				    editor.putBoolean("ROUNDTO8", round8Checked);
				    editor.putBoolean("ROUNDTO4", round4Checked);
				    editor.putBoolean("ROUNDTO2", round2Checked);
				    editor.putBoolean("NOROUND", noRoundChecked);
			        // Commit our changes
			        editor.commit();
				}
			    
			}
			catch (NumberFormatException e)
			{	
	            Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
			}
	
		} 	// End of Click handler for CONVERT button

		// /////////////////////////////
		// Click handler for SAVE button
		// /////////////////////////////		
		else if (v == saveButton)
		{
			saveCalcResults();
		}	// End of Click handler for SAVE button

		// /////////////////////////////
		// Click handler for EMAIL button
		// /////////////////////////////		
		else if (v == emailButton)
		{
			emailCalcResults();
		}	// End of Click handler for EMAIL button

		// /////////////////////////////
		// Click handler for CLEAR button
		// /////////////////////////////
		else if (v == clearButton)
		{
			diameterField.setText("");
			diameterFp1Field.setText("");
			diameterFp2Field.setText("");
			
			lengthField.setText("");
			lengthFp1Field.setText("");
			lengthFp2Field.setText("");
			
			angleField.setText("");
			segmentField.setText("");
		}	// End of Click handler for CLEAR button
		
		// /////////////////////////////
		// Click handler for Anything else
		// /////////////////////////////	
		else
		{
			diameterField.setText("");
			diameterFp1Field.setText("");
			diameterFp2Field.setText("");
			
			lengthField.setText("");
			lengthFp1Field.setText("");
			lengthFp2Field.setText("");
			
			angleField.setText("");
			segmentField.setText("");
		}

	}	// end of method void onClick(View v)

	@Override
	public void onCreate(Bundle savedInstanceState)
	{    
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.segmentcalc);

		// If adFree flag is set, remove the ad.
		if (AdConfig.adFree) showAd();

		// Fetch the check box state from persistence
		SharedPreferences prefs = getSharedPreferences("SEGMENTCALC",MODE_PRIVATE);

		// Missing keys read as false; with no flag set, 64ths is selected below.
		round64Checked = prefs.getBoolean("ROUNDTO64", false);
		round32Checked = prefs.getBoolean("ROUNDTO32", false);
		round16Checked = prefs.getBoolean("ROUNDTO16", false);
		round8Checked = prefs.getBoolean("ROUNDTO8", false);
		round4Checked = prefs.getBoolean("ROUNDTO4", false);
		round2Checked = prefs.getBoolean("ROUNDTO2", false);
		noRoundChecked = prefs.getBoolean("NOROUND", false);

		// define all Button Objects
		
		convertButton = (Button) findViewById(R.id.convert);
		saveButton = (Button)findViewById(R.id.save);
		saveButton.setOnClickListener(this);		
		emailButton = (Button)findViewById(R.id.email);
		emailButton.setOnClickListener(this);		
		clearButton = (Button)findViewById(R.id.clear);

		// set Click listeners
		convertButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);

		// define edit text views
		
		diameterField = (EditText) findViewById(R.id.diameter);
		diameterFp1Field = (EditText) findViewById(R.id.diameter_fp1);
		diameterFp2Field = (EditText) findViewById(R.id.diameter_fp2);
		
		angleField = (EditText) findViewById(R.id.angle);
		segmentField = (EditText) findViewById(R.id.segment);

		lengthField = (EditText) findViewById(R.id.length);
		lengthFp1Field = (EditText) findViewById(R.id.length_fp1);
		lengthFp2Field = (EditText) findViewById(R.id.length_fp2);

		// define the outputs of the calculations

		angleField.setEnabled(false);
		// Result fields are disabled and unclickable so they only display output.
		angleField.setClickable(false);
				
		lengthField.setEnabled(false);
		lengthField.setClickable(false);
				
		lengthFp1Field.setEnabled(false);
		lengthFp1Field.setClickable(false);

		lengthFp2Field.setEnabled(false);
		lengthFp2Field.setClickable(false);

		// Define radio buttons

		round64Button = (RadioButton) findViewById(R.id.round64);
		round32Button = (RadioButton) findViewById(R.id.round32);
		round16Button = (RadioButton) findViewById(R.id.round16);
		round8Button = (RadioButton) findViewById(R.id.round8);
		round4Button = (RadioButton) findViewById(R.id.round4);
		round2Button = (RadioButton) findViewById(R.id.round2);
		noRoundButton = (RadioButton) findViewById(R.id.noround);

		// Fetch the checked radio button from preferences
		if (round64Checked == true)
			selectedRoundButton = round64Button;
		else if (round32Checked == true)
			selectedRoundButton = round32Button;
		else if (round16Checked == true)
			selectedRoundButton = round16Button;
		else if (round8Checked == true)
			selectedRoundButton = round8Button;
		else if (round4Checked == true)
			selectedRoundButton = round4Button;
		else if (round2Checked == true)
			selectedRoundButton = round2Button;
		else if (noRoundChecked == true)
			selectedRoundButton = noRoundButton;
		else
			selectedRoundButton = round64Button;
		
		// Initialize
		round64Button.setChecked(false);
		// All seven are unchecked before the chosen one is checked, so exactly one starts
		// selected. If several stored flags were true, the first in order from 64ths to reduced
		// wins.
		round32Button.setChecked(false);
		round16Button.setChecked(false);
		round8Button.setChecked(false);
		round4Button.setChecked(false);
		round2Button.setChecked(false);
		noRoundButton.setChecked(false);
		
		// Set it as checked (selected)
		selectedRoundButton.setChecked(true);
				
		// Set click listeners for radio buttons
		round64Button.setOnClickListener(this);
		round32Button.setOnClickListener(this);
		round16Button.setOnClickListener(this);
		round8Button.setOnClickListener(this);
		round4Button.setOnClickListener(this);
		round2Button.setOnClickListener(this);
		noRoundButton.setOnClickListener(this);
	}
	
	@Override
	protected void onStart()
	{
		super.onStart();
		
	}

}
