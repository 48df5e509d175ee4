/*
 * Computes the diagonal of a rectangle whose two sides are entered as feet, inches and an inch
 * fraction, and shows it as feet plus inches rounded to a chosen fraction of an inch. onCreate
 * binds the views, restores the last rounding choice from the DIAGFEETINCHCALC preferences and
 * checks the matching radio button, and onClick routes every click. A convert click copies the
 * radio buttons into the roundTo* flags and converts both sides to decimal feet. It then takes the
 * square root of the sum of squares and hands the leftover inches to roundToSelectedFraction. The
 * rounding methods write inch3Field and the two fraction output fields themselves, so their
 * results reach the screen through those fields rather than through their return values.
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

public class Diagonal_feetinch extends BaseFragmentActivity implements View.OnClickListener{

	Button convertButton;
	Button saveButton;
	Button emailButton;
	Button closeButton;
	Button clearButton;
	EditText feet1Field;
	EditText inch1Field;
	EditText fraction1Numerator;
	EditText fraction1Denominator;
	EditText feet2Field;
	EditText inch2Field;
	EditText fraction2Numerator;
	EditText fraction2Denominator;
	EditText feet3Field;
	EditText inch3Field;
	EditText fraction3Numerator;
	EditText fraction3Denominator;
	
	RadioButton round64Radio;
	RadioButton round32Radio;
	RadioButton round16Radio;
	RadioButton round8Radio;
	RadioButton round4Radio;
	RadioButton round2Radio;
	RadioButton noRoundRadio;
	/**
	 * The radio button chosen in onCreate from the restored flags; it is the one left checked when
	 * the screen opens.
	 */
	RadioButton selectedRadio;
	
	/**
	 * These rounding flags are restored from preferences in onCreate and overwritten from the
	 * radio buttons on each convert. roundToSelectedFraction tests them in the order 64, 32, 16,
	 * 8, 4, 2, none, so the first true flag wins.
	 */
	boolean roundTo64=false;
	boolean roundTo32=false;
	boolean roundTo16=false;
	boolean roundTo8=false;
	boolean roundTo4=false;
	boolean roundTo2=false;
	boolean noRound=false;


	
	// rounding function for rounding to sixty fourth of an inch
	double roundToSixtyFourths(double inchValue) {
		// separating integral part from decimal part
		inchValue=keepValue(inchValue);
		// The cast truncates, so for 7.3 inPart is 7 and inchDecimal is about 0.3. Then 0.3*64 =
		// 19.2 rounds to 19, which shows as 7 19/64. The fraction is not reduced, so half an inch
		// shows as 32/64.
		long inPart = (long)inchValue;
		double inchDecimal=inchValue-inPart;
		long fractPart=Math.round(inchDecimal*64.0);
		double roundedInches=inPart + keepValue(fractPart/64.0);
		
		// A remainder of 63.5/64 or more rounds to 64/64, a whole inch. Only the inch count is
		// raised (7.995 shows as 8), and the fraction fields keep whatever they held, which
		// convert has already blanked.
		if (fractPart == 64) {
			inch3Field.setText(String.valueOf(inPart+1));
		} 
		else {
			inch3Field.setText(String.valueOf(inPart));
			fraction3Numerator.setText(String.valueOf(fractPart));
			fraction3Denominator.setText(String.valueOf(64));
		} 
		// The result is inPart plus fractPart/64, for example 7.296875 for 7 19/64. convert does
		// not use it.
		return roundedInches;
	}
	
	// rounding function for rounding to thirty-second of an inch
	double roundToThirtySeconds(double inchValue) {
		// separating integral part from decimal part
		inchValue=keepValue(inchValue);
		long inPart = (long)inchValue;
		double inchDecimal=inchValue-inPart;
		// This uses the same scheme as roundToSixtyFourths with a step of 1/32. For 7.3, 0.3*32 =
		// 9.6 rounds to 10, so the output is 7 10/32, unreduced.
		long fractPart=Math.round(inchDecimal*32.0);
		double roundedInches=inPart + keepValue(fractPart/32.0);
		// A remainder of 31.5/32 or more carries into the next whole inch, and no fraction is
		// written.
		if (fractPart == 32) {
			inch3Field.setText(String.valueOf(inPart+1));
		} 
		else {
			inch3Field.setText(String.valueOf(inPart));
			fraction3Numerator.setText(String.valueOf(fractPart));
			fraction3Denominator.setText(String.valueOf(32));
		} 
		
		return roundedInches;
	}

	// rounding function for rounding to sixteenth of an inch
	double roundToSixteenths(double inchValue) {
		// separating integral part from decimal part
		inchValue=keepValue(inchValue);
		long inPart = (long)inchValue;
		double inchDecimal=inchValue-inPart;
		// For 7.3, 0.3*16 = 4.8 rounds to 5, giving 7 5/16. A carry to 16/16 raises the inch count
		// instead.
		long fractPart=Math.round(inchDecimal*16.0);
		double roundedInches=inPart + keepValue(fractPart/16.0);
		

		if (fractPart == 16) {
			inch3Field.setText(String.valueOf(inPart+1));
		} 
		else {
			inch3Field.setText(String.valueOf(inPart));
			fraction3Numerator.setText(String.valueOf(fractPart));
			fraction3Denominator.setText(String.valueOf(16));
		} 
		return roundedInches;
	}
	
	// rounding function for rounding to eighth of an inch
	double roundToEighths(double inchValue) {
		// separating integral part from decimal part
		inchValue=keepValue(inchValue);
		long inPart = (long)inchValue;
		double inchDecimal=inchValue-inPart;
		// For 7.3, 0.3*8 = 2.4 rounds to 2, giving 7 2/8. The fraction is not reduced to 1/4.
		long fractPart=Math.round(inchDecimal*8.0);
		double roundedInches=inPart + keepValue(fractPart/8.0);

		if (fractPart == 8) {
			inch3Field.setText(String.valueOf(inPart+1));
		} 
		else {
			inch3Field.setText(String.valueOf(inPart));
			fraction3Numerator.setText(String.valueOf(fractPart));
			fraction3Denominator.setText(String.valueOf(8));
		} 
		return roundedInches;
	}
	
	// rounding function for rounding to quarter of an inch
	double roundToQuarters(double inchValue) {
		// separating integral part from decimal part
		inchValue=keepValue(inchValue);
		
		long inPart = (long)inchValue;
		double inchDecimal=inchValue-inPart;
		// For 7.3, 0.3*4 = 1.2 rounds to 1, giving 7 1/4. A remainder of 0.875 or more carries to
		// the next inch.
		long fractPart=Math.round(inchDecimal*4.0);
		double roundedInches=inPart + keepValue(fractPart/4.0);
		
		if (fractPart == 4) {
			inch3Field.setText(String.valueOf(inPart+1));
		} 
		else {
			inch3Field.setText(String.valueOf(inPart));
			fraction3Numerator.setText(String.valueOf(fractPart));
			fraction3Denominator.setText(String.valueOf(4));
		} 
		return roundedInches;
	}
		

	// rounding function for rounding to half of an inch
	double roundToHalves(double inchValue) {
		// separating integral part from decimal part
		inchValue=keepValue(inchValue);
		
		long inPart = (long)inchValue;
		double inchDecimal=inchValue-inPart;
		// Math.round rounds .5 upward, so a remainder of exactly 0.25 inch becomes 1/2. A
		// remainder below 0.25 shows as 0/2, and one of 0.75 or more carries to the next inch.
		long fractPart=Math.round(inchDecimal*2.0);
		double roundedInches=inPart + keepValue(fractPart/2.0);
		
		if (fractPart == 2) {
			inch3Field.setText(String.valueOf(inPart+1));
		} 
		else {
			inch3Field.setText(String.valueOf(inPart));
			fraction3Numerator.setText(String.valueOf(fractPart));
			fraction3Denominator.setText(String.valueOf(2));
		} 
		return roundedInches;
	}

	// rounding function for reducing fractions of an inch to lowest number in
	// sixty fourth fraction
	double reduceFraction(double inchValue) {
		// The value is first cut to twelve decimal places by formatDecimal. The remainder is still
		// snapped to the nearest 1/64 below, and then reduced to lowest terms.
		inchValue=formatDecimal(inchValue);
		
		long inPart =(long)inchValue;
		double inchDecimal=inchValue-inPart;
		// d counts 64ths, because dividing by 1/64 is the same as multiplying by 64. A remainder
		// of 0.375 gives d = 24.
		double d=Math.round(inchDecimal/(1.0/64.0)); // setting denominator 64
		long fractPart=Math.round(d);
		
		long denom=64;
		// The guard is required because with d = 0 the halving test is always true and the loop
		// would never end. A zero remainder therefore skips reduction and shows 0/64.
		if (fractPart > 0) {
			// Numerator and denominator are halved together while d stays even: 24/64 becomes
			// 12/32, then 6/16, then 3/8.
			while (d / 2.0 == Math.floor(d / 2.0)) { // fraction can be divided by 2
				d = d / 2.0; // dividing by 2
				denom = denom / 2; // dividing denominator also by 2
			}
			
			// Only a count of 64 reduces all the way to 1/1, so d == denom means the remainder
			// rounded up to a full inch.
			if (d == denom) {
				inPart +=1;  // fraction rounded up to a whole inch
			}

		}
		double roundedInches=inPart+formatDecimal(d/denom);

		// d is already a whole number after Math.round, so the cast only drops the trailing .0
		// from the shown numerator.
		fractPart=(long)d;

		inch3Field.setText(String.valueOf(inPart));
		// In the full-inch case the fraction fields are left untouched, and convert has already
		// cleared them.
		if (d == denom)  //fraction is no more because we got 64/64 ; but we took care of adding 1 to integer part above.
		{
			
		} 
		else {
			fraction3Numerator.setText(String.valueOf(fractPart));
			fraction3Denominator.setText(String.valueOf(denom));
		}
		return roundedInches;
	}

	// function to find out which radio button is checked and perform the
	// rounding and set the result 
	double roundToSelectedFraction(double inchValue) {
		// If several flags were true, the finest rounding would win because of this order.
		if (roundTo64) // round to sixty fourth
			return  roundToSixtyFourths(inchValue);
		else if (roundTo32) // round to thirty-second
			return  roundToThirtySeconds(inchValue);
		else if (roundTo16) // round to sixteenth
			return  roundToSixteenths(inchValue);
		else if (roundTo8 ) // round to eighth
			return  roundToEighths(inchValue);
		else if (roundTo4) // round to quarter
			return  roundToQuarters(inchValue);
		else if (roundTo2) // round to half
			return  roundToHalves(inchValue);
		else if (noRound) // no round
			return  reduceFraction(inchValue);
		else
			return roundToSixtyFourths(inchValue); // default to sixty fourth when no option is set
	}
	
	// returns the value unchanged
	double keepValue(double value) {
		return value;
	}
	
	// rounds to at most twelve digits after decimal point
	double formatDecimal(double value) {
		// Locale.US with '.' as the separator keeps the text parseable by Double.valueOf on any
		// device locale. The pattern keeps at most twelve fraction digits and drops trailing
		// zeros, using DecimalFormat's default half-even rounding.
		DecimalFormatSymbols dfs=new DecimalFormatSymbols(Locale.US);
		dfs.setDecimalSeparator('.');
		DecimalFormat df = new DecimalFormat("#.############",dfs);
		return Double.valueOf(df.format(value));
	}
	
	/**
	 * Each branch compares the clicked view with a bound field. A view that matches none of them
	 * falls through to the last branch, which clears the form.
	 */
	public void onClick(View v) {
		if (v == closeButton) {
			finish();
		} 
		else if (v == round64Radio) {
			// This unchecks the other six options so only one rounding choice stays checked.
			// Nothing happens if the click left this button unchecked; the same pattern repeats
			// for each radio branch below.
			if (round64Radio.isChecked()) {
				round32Radio.setChecked(false);
				round16Radio.setChecked(false);
				round8Radio.setChecked(false);
				round4Radio.setChecked(false);
				round2Radio.setChecked(false);
				noRoundRadio.setChecked(false);
											}
			} 
		else if (v == round32Radio) {
				if (round32Radio.isChecked()) {
					round64Radio.setChecked(false);
					round16Radio.setChecked(false);
					round8Radio.setChecked(false);
					round4Radio.setChecked(false);
					round2Radio.setChecked(false);
					noRoundRadio.setChecked(false);
											}
				} 
		else if (v == round16Radio) {
			if (round16Radio.isChecked()) {
					round64Radio.setChecked(false);
					round32Radio.setChecked(false);
					round8Radio.setChecked(false);
					round4Radio.setChecked(false);
					round2Radio.setChecked(false);
					noRoundRadio.setChecked(false);
											}
			} 
		else if (v == round8Radio) {
			if (round8Radio.isChecked()) {
				round64Radio.setChecked(false);
				round32Radio.setChecked(false);
				round16Radio.setChecked(false);
				round4Radio.setChecked(false);
				round2Radio.setChecked(false);
				noRoundRadio.setChecked(false);
											}
			} 
		else if (v == round4Radio) {
			if (round4Radio.isChecked()) {
				round64Radio.setChecked(false);
				round32Radio.setChecked(false);
				round16Radio.setChecked(false);
				round8Radio.setChecked(false);
				round2Radio.setChecked(false);
				noRoundRadio.setChecked(false);
											}
			} 
		else if (v == round2Radio) {
			if (round2Radio.isChecked()) {
				round64Radio.setChecked(false);
				round32Radio.setChecked(false);
				round16Radio.setChecked(false);
				round8Radio.setChecked(false);
				round4Radio.setChecked(false);
				noRoundRadio.setChecked(false);
											}
			} 
		else if (v == noRoundRadio) {
			if (noRoundRadio.isChecked()) {
				round64Radio.setChecked(false);
				round32Radio.setChecked(false);
				round16Radio.setChecked(false);
				round8Radio.setChecked(false);
				round4Radio.setChecked(false);
				round2Radio.setChecked(false);
											}
			}
		else if (v == convertButton) {
			try {
				double diagonalFeet=0.0;

				String feet1Value = feet1Field.getText().toString();
				String inch1Value = inch1Field.getText().toString();
				String fraction1NValue = fraction1Numerator.getText().toString();
				String fraction1DValue = fraction1Denominator.getText().toString();

				String feet2Value = feet2Field.getText().toString();
				String inch2Value = inch2Field.getText().toString();
				String fraction2NValue = fraction2Numerator.getText().toString();
				String fraction2DValue =fraction2Denominator.getText().toString();
				// The flags are refreshed from the radio buttons at this point, so the rounding
				// always follows what is checked at the moment of conversion.
				roundTo64=round64Radio.isChecked();
				roundTo32=round32Radio.isChecked();
				roundTo16=round16Radio.isChecked();
				roundTo8=round8Radio.isChecked();
				roundTo4=round4Radio.isChecked();
				roundTo2=round2Radio.isChecked();
				noRound=noRoundRadio.isChecked();
				
				feet1Value = feet1Value.trim();
				inch1Value = inch1Value.trim();
				fraction1NValue  = fraction1NValue.trim();
				fraction1DValue  = fraction1DValue.trim();
				
				feet2Value = feet2Value.trim();
				inch2Value = inch2Value.trim();
				fraction2NValue  = fraction2NValue.trim();
				fraction2DValue  = fraction2DValue.trim();
				
				double feet1=0.0;
				double feet2=0.0;
				double inch1=0.0;
				double inch2=0.0;
				
				double fraction1N=0.0;
				double fraction1D=0.0;
				double fraction2N=0.0;
				double fraction2D=0.0;
				// The inch and fraction outputs are blanked before parsing. A carry case, which
				// writes only the inch count, or a parse error therefore leaves no stale fraction
				// on screen.
				inch3Field.setText("");
				fraction3Numerator.setText("");
				fraction3Denominator.setText("");
				
				// A blank field counts as zero. Any other text that is not a number makes
				// Double.valueOf throw NumberFormatException, which the catch below turns into a
				// toast.
				if (!feet1Value.equals("") && !feet1Value.equals(" ")) 
					feet1=Double.valueOf(feet1Value);
				if (!feet2Value.equals("") && !feet2Value.equals(" "))
					feet2=Double.valueOf(feet2Value);
				if (!inch1Value.equals("") && !inch1Value.equals(" "))
					inch1=Double.valueOf(inch1Value);
				if (!inch2Value.equals("") && !inch2Value.equals(" "))
					inch2=Double.valueOf(inch2Value);
				
				if (!fraction1NValue.equals("") && !fraction1NValue.equals(" "))
					fraction1N=Double.valueOf(fraction1NValue);
				if (!fraction1DValue.equals("") && !fraction1DValue.equals(" "))
					fraction1D=Double.valueOf(fraction1DValue);
				if (!fraction2NValue.equals("") && !fraction2NValue.equals(" "))
					fraction2N=Double.valueOf(fraction2NValue);
				if (!fraction2DValue.equals("") && !fraction2DValue.equals(" "))
					fraction2D=Double.valueOf(fraction2DValue);
																		
				// A zero denominator is rejected only when its numerator is non-zero, so a
				// fraction left entirely empty is accepted.
				if (((fraction1N != 0) && (fraction1D == 0))
						|| ((fraction2N != 0) && (fraction2D == 0))) {
												Toast.makeText(Diagonal_feetinch.this,
					"ERROR: Denominator cannot be zero!!",
					Toast.LENGTH_LONG).show();
					} 
				else {
					double dimension1;
					double dimension2;
					// A zero numerator skips the division, so an empty denominator never produces
					// 0/0 = NaN. For example, 6 in with 1/2 gives 6.5 in.
					if (fraction1N==0.0)
						dimension1=fraction1N + inch1;
					else
						dimension1=fraction1N/fraction1D + inch1;
					// This converts the inches to feet: 3 ft 6 1/2 in becomes 6.5/12 + 3 = 3.5417
					// ft.
					dimension1 = dimension1 / 12 + feet1;
					if (fraction2N==0.0) 
						dimension2=fraction2N + inch2;
					else
						dimension2=fraction2N/fraction2D + inch2;
					dimension2 = dimension2 / 12 + feet2;
					
					// Pythagoras is applied to the two sides in feet, so 3 ft and 4 ft give 5.0.
					double diagonalInFeet = Math.sqrt((dimension1 * dimension1)
							+ (dimension2 * dimension2));
					// The whole feet come from truncation, and the remainder times 12 gives the
					// inch part. For example, 5.25 ft gives 5 ft and 3.0 in.
					diagonalFeet=(long)diagonalInFeet;
					double diagonalInIncheswithFraction=(diagonalInFeet-(double)diagonalFeet)*12.0;
					// The return value is discarded; the method writes inch3Field and the fraction
					// fields itself.
					roundToSelectedFraction(diagonalInIncheswithFraction);
					// An inch count carried up to 12 becomes the next whole foot.
					if (inch3Field.getText().toString().equals("12")) {
						diagonalFeet+=1;
						inch3Field.setText("0");
					}
					// diagonalFeet is a double, so the field shows a trailing .0, as in 5.0.
					feet3Field.setText(String.valueOf(diagonalFeet));
			// The rounding choice is saved only after a successful conversion, under the keys that
			// onCreate reads back. Mode 0 makes the preferences private to the app.
			SharedPreferences.Editor editor = getSharedPreferences("DIAGFEETINCHCALC", 0).edit();
			editor.putBoolean("ROUNDTO64", roundTo64);
			editor.putBoolean("ROUNDTO32", roundTo32);
			editor.putBoolean("ROUNDTO16", roundTo16);
			editor.putBoolean("ROUNDTO8", roundTo8);
			editor.putBoolean("ROUNDTO4", roundTo4);
			editor.putBoolean("ROUNDTO2", roundTo2);
			editor.putBoolean("NOROUND", noRound);
			editor.commit();
				}
			}
			catch (NumberFormatException nfe) {
				// Any unparseable entry lands here. The inch and fraction outputs cleared above
				// stay blank.
				Toast.makeText(Diagonal_feetinch.this,
							"ERROR: Invalid number format!", Toast.LENGTH_LONG)
							.show();
					}

		} 
		else if (v ==saveButton) {
				saveCalcResults();
			} 
		else if (v ==emailButton) {
				emailCalcResults();
		} 
		else if (v == clearButton) {
				// Clear resets all inputs and outputs but not the rounding choice or its saved
				// preference.
				feet1Field.setText("");
				inch1Field.setText("");
				fraction1Numerator.setText("");
				fraction1Denominator.setText("");
				feet2Field.setText("");
				inch2Field.setText("");
				fraction2Numerator.setText("");
				fraction2Denominator.setText("");
				feet3Field.setText("");
				inch3Field.setText("");
				fraction3Numerator.setText("");
				fraction3Denominator.setText("");
		} 
		else { // any other view clears all fields
				feet1Field.setText("");
				inch1Field.setText("");
				fraction1Numerator.setText("");
				fraction1Denominator.setText("");
				feet2Field.setText("");
				inch2Field.setText("");
				fraction2Numerator.setText("");
				fraction2Denominator.setText("");
				feet3Field.setText("");
				inch3Field.setText("");
				fraction3Numerator.setText("");
				fraction3Denominator.setText("");
		} 
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.noad_diagonal_feetinch);
		if (AdConfig.adFree){
		  showAd();
		}

	    
		// The stored flags are used only to pick which radio button starts checked. They are read
		// before the views are bound.
		SharedPreferences preferences = getSharedPreferences("DIAGFEETINCHCALC", 0);
		roundTo64=preferences.getBoolean("ROUNDTO64", false);
		roundTo32=preferences.getBoolean("ROUNDTO32", false);
		roundTo16=preferences.getBoolean("ROUNDTO16", false);
		roundTo8=preferences.getBoolean("ROUNDTO8", false);
		roundTo4=preferences.getBoolean("ROUNDTO4", false);
		roundTo2=preferences.getBoolean("ROUNDTO2", false);
		noRound=preferences.getBoolean("NOROUND", false);
		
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

		feet1Field = (EditText) findViewById(R.id.feet1);
		inch1Field = (EditText) findViewById(R.id.inch1);
		fraction1Numerator = (EditText) findViewById(R.id.fractionp1_1);
		fraction1Denominator = (EditText) findViewById(R.id.fractionp1_2);

		feet2Field = (EditText) findViewById(R.id.feet2);
		inch2Field = (EditText) findViewById(R.id.inch2);
		fraction2Numerator = (EditText) findViewById(R.id.fractionp2_1);
		fraction2Denominator = (EditText) findViewById(R.id.fractionp2_2);

		feet3Field = (EditText) findViewById(R.id.feet3);
		inch3Field = (EditText) findViewById(R.id.inch3);
		fraction3Numerator = (EditText) findViewById(R.id.fractionp3_1);
		fraction3Denominator = (EditText) findViewById(R.id.fractionp3_2);
		
		// The result fields are disabled so they display output without accepting typing.
		feet3Field.setEnabled(false);
		feet3Field.setClickable(false);

		inch3Field.setEnabled(false);
		inch3Field.setClickable(false);

		fraction3Numerator.setEnabled(false);
		fraction3Numerator.setClickable(false);

		fraction3Denominator.setEnabled(false);
		fraction3Denominator.setClickable(false);

		round64Radio = (RadioButton) findViewById(R.id.round64);
		round32Radio = (RadioButton) findViewById(R.id.round32);
		round16Radio = (RadioButton) findViewById(R.id.round16);
		round8Radio = (RadioButton) findViewById(R.id.round8);
		round4Radio = (RadioButton) findViewById(R.id.round4);
		round2Radio = (RadioButton) findViewById(R.id.round2);
		noRoundRadio = (RadioButton) findViewById(R.id.noround);

		// The selection uses the same order as roundToSelectedFraction, and with nothing stored
		// the 1/64 option is chosen.
		if (roundTo64)
			selectedRadio=round64Radio;
		else if (roundTo32)
			selectedRadio=round32Radio;
		else if (roundTo16)
			selectedRadio=round16Radio;
		else if (roundTo8)
			selectedRadio=round8Radio;
		else if (roundTo4)
			selectedRadio=round4Radio;
		else if (roundTo2)
			selectedRadio=round2Radio;
		else if (noRound)
			selectedRadio=noRoundRadio;
		else selectedRadio=round64Radio;

		// All seven buttons are unchecked before one is set, so exactly one option is checked
		// whatever the layout's defaults are.
		round64Radio.setChecked(false);
		round32Radio.setChecked(false);
		round16Radio.setChecked(false);
		round8Radio.setChecked(false);
		round4Radio.setChecked(false);
		round2Radio.setChecked(false);
		noRoundRadio.setChecked(false);
		selectedRadio.setChecked(true);
		
		round64Radio.setOnClickListener(this);
		round32Radio.setOnClickListener(this);
		round16Radio.setOnClickListener(this);
		round8Radio.setOnClickListener(this);
		round4Radio.setOnClickListener(this);
		round2Radio.setOnClickListener(this);
		noRoundRadio.setOnClickListener(this);

}
	@Override
	protected void onStart(){
		super.onStart();
	}


}
