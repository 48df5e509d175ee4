package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class FractSimplification extends BaseFragmentActivity implements View.OnClickListener{

    // Member variables
	long numerator = 0;
	long denominator = 0;
	long wholePart = 0;
	long remainderPart = 0;
	Button convertButton;
	Button clearButton;
	Button closeButton;
	EditText numeratorInput;
	EditText denominatorInput;
	EditText resultInput;


	/**
	 * Greatest common divisor of u and v when neither is negative; gcd(0, n) is n. If the larger
	 * is a multiple of the smaller, the smaller is returned. Otherwise divisors are tried from
	 * half the smaller down to 2. For 12 and 18: 18 is not a multiple of 12, so the search starts
	 * at 6, and 6 divides both.
	 */
	long gcd(long u, long v)
	{
		long smaller = 0;
		long larger = 0;

		if ( u > v )
		{
			smaller = v;
			larger = u;
		}
		else
		{
			smaller = u;
			larger = v;
		}

		// gcd(0, n) is n
		if ( smaller == 0 )
			return larger;

		if ( larger % smaller != 0 )
		{
    		  // A proper divisor is never more than half of smaller, so the search starts there.
    		  // If nothing down to 2 divides both, the result stays 1.
    		  long divisor = smaller/2;
    		  smaller = 1;
    		  while(divisor > 1 )
    		  {
    			  if ( (u % divisor == 0) && (v % divisor == 0) )
    			  {
    				  // Setting divisor to -1 ends the loop at the first common divisor found,
    				  // which is also the largest.
    				  smaller=divisor; divisor = -1;
    			  }
    			  else
    		  	  {
    				  divisor--;
    		  	  }
    		  }
		}

	  return smaller;
	}

	/**
	 * Working state for one fraction. formatFraction overwrites numerator and denominator.
	 */
	class FractionValues
	{
		long numerator = 0;
		long denominator = 0;
		boolean mixed = false;
		boolean denominatorSet = false;
		boolean negative = false;
	}

	/**
	 * Reduces fv by its gcd and prints the whole part, a space, then the proper fraction. fv is
	 * changed in place. 14/4 becomes 7/2 and prints "3 1/2". 8/4 becomes 2/1 and prints "2". 0/5
	 * prints "0".
	 */
	String formatFraction(FractionValues fv)
	{

		String answer="";

		if ( fv.denominatorSet != true )
			fv.denominator = 1;

		long gcdValue = gcd(Math.abs(fv.numerator), Math.abs(fv.denominator));

		long rationalPart = 0;

		fv.numerator = fv.numerator/gcdValue;
		fv.denominator = fv.denominator/gcdValue;

		// Keep the sign on the numerator so the denominator is always positive
		if ( fv.denominator < 0 )
		{
			fv.numerator = -fv.numerator;
			fv.denominator = -fv.denominator;
		}

		// Whole part of the mixed representation
		if ( fv.denominator > 1 )
			rationalPart = fv.numerator/fv.denominator;

		//If whole part is not zero then place it in answer string
		if ( rationalPart != 0 )
		{
			fv.numerator = fv.numerator - (rationalPart*fv.denominator);
			// Division truncates toward zero, so -7/2 gives whole part -3 and remainder -1. The
			// remainder's sign is dropped so the result prints as "-3 1/2".
			if ( (rationalPart<0) && (fv.numerator<0) )
				fv.numerator = -fv.numerator;
			answer += String.valueOf(rationalPart) + " ";
		}

		answer += String.valueOf(fv.numerator);
		if ( fv.denominator > 1 )
			answer += "/" + String.valueOf(fv.denominator);

		return answer;
	}


	@Override
	public void onClick(View viewIn)
	{
		if ( viewIn == closeButton )
		{
			//Go back to previous
			finish();
		}
		else
			if ( viewIn == convertButton )
			{
				// Long.valueOf throws NumberFormatException for text that is not a whole number or
				// lies outside the long range. The catch below reports it.
				try{

					String numInputStr = numeratorInput.getText().toString();
					String denomInputStr = denominatorInput.getText().toString();

					// Trim leading and trailing blanks
					numInputStr = numInputStr.trim();
					denomInputStr = denomInputStr.trim();

					// Reset previous values
					numerator=0;
					denominator=0;
					wholePart=0;
					remainderPart=0;

					// Check emptyness of num
					if ( numInputStr.equals("") || numInputStr.equals(" ") )
					{
						Toast.makeText(this, "Fraction numerator value must be set!", Toast.LENGTH_LONG).show();
						return;
					}
					else
						numerator = Long.valueOf(numInputStr ).longValue();

					// Check emptyness of denom
					if ( denomInputStr.equals("") || denomInputStr.equals(" ") )
					{
						Toast.makeText(this, "Fraction denominator value must be set!", Toast.LENGTH_LONG).show();
						return;
					}
					else
						denominator = Long.valueOf(denomInputStr).longValue();

					//If denominator is zero strike off
					if ( denominator == 0 )
					{
						// A zero denominator leaves the previous result on screen.
						Toast.makeText(this, "Fraction denominator value cannot be zero!", Toast.LENGTH_LONG).show();
					}
					else
					{
						//Generate fraction value
						FractionValues fv = new FractionValues();
						fv.numerator = numerator;
						fv.denominator = denominator;
						fv.mixed = true;
						fv.denominatorSet = true;
						resultInput.setText(formatFraction(fv));
					}
				}
				catch(NumberFormatException e)
				{
					Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
				}
			}
			else
				if ( viewIn == clearButton )
				{
					numeratorInput.setText("");
					denominatorInput.setText("");
					resultInput.setText("");
				}
				else
				{
					// Any other view clears all three fields, the same as the clear button.
					numeratorInput.setText("");
					denominatorInput.setText("");
					resultInput.setText("");
				}

	}

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);

		// Setup content view and populate form data

			setContentView(R.layout.noad_fract_simplification);

		if(AdConfig.adFree)
			showAd();

        //Get Views
        convertButton = (Button)findViewById(R.id.convert);
        closeButton = (Button)findViewById(R.id.close);
        clearButton = (Button)findViewById(R.id.clear);

        // Set Button listeners
        closeButton.setOnClickListener(this);
        convertButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);

        // Get numeric value input views
        numeratorInput = (EditText)findViewById(R.id.fractionp2);
        denominatorInput = (EditText)findViewById(R.id.fractionp3);

        // Get result views
        resultInput = (EditText)findViewById(R.id.fractionp4);

	    // Make them not clickable but leave them visible
        resultInput.setEnabled(false);
        resultInput.setClickable(false);
    }

	@Override
	protected void onStart() {
		super.onStart();
	}
}
