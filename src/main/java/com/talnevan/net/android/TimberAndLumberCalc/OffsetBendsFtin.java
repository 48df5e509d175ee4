/*
 * Takes a length in feet, inches and a fraction plus an angle in degrees, multiplies the length by
 * the reciprocal of the angle's sine, and shows the result as whole feet, whole inches and a
 * rounded fraction of an inch. onClick reads the inputs and the checked rounding radio, splits the
 * product into whole feet and leftover inches, and passes the inches to roundItToRFLimit.
 * roundItToRFLimit dispatches to one toInches* method, which both writes the inch and fraction
 * output fields and returns the rounded inches. The round*Pref flags are the shared state:
 * onCreate loads them from SharedPreferences to choose the checked radio, and each completed
 * calculation copies the radios into them and saves them back.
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

public class OffsetBendsFtin extends BaseFragmentActivity implements View.OnClickListener{
    
	Button convertButton;
	Button saveButton;
	Button emailButton;
	Button closeButton;
	Button clearButton;
	EditText feet1Input, inch1Input, fractionNumerator1Input, fractionDenominator1Input;
	EditText feet3Output, inch3Output, fractionNumerator3Output, fractionDenominator3Output;
	EditText angleInput, compoundAngleOutput; 
	/**
	 * Seven radios choose the rounding; selectedRadio only holds, during onCreate, the radio to
	 * check at start.
	 */
	RadioButton round64Radio; 
	RadioButton round32Radio; 
	RadioButton round16Radio;
	RadioButton round8Radio;
	RadioButton round4Radio;
	RadioButton round2Radio;
	RadioButton noRoundRadio;
	RadioButton selectedRadio;

	
	/**
	 * Rounding flags, read by roundItToRFLimit; they are refreshed from the radios on each
	 * calculation and persisted under the OFFSETBENDSCALC preferences.
	 */
	boolean round64Pref = false;
	boolean round32Pref = false;
	boolean round16Pref = false;
	boolean round8Pref = false;
	boolean round4Pref = false;
	boolean round2Pref = false;
	boolean noRoundPref = false;


	/**
	 * Splits inches into whole inches and the nearest sixty-fourth, writes both to the outputs and
	 * returns the rounded inches. Example: 5.3 gives rem 5 and frac 0.3 × 64 = 19.2, rounded to
	 * 19, so the fields show 5 and 19/64 and the return is 5.296875. The fraction is not reduced,
	 * so 32/64 stays 32/64.
	 */
	double toInchesSixtyFourths(double in) {
		double temp = 0.0;
		double rem = 0.0;
		double val = 0.0;
		double m = 64.0;
		double frac = 0.0;
		temp = passThrough(in);
		// Casting to long truncates toward zero, so for non-negative input rem is the whole
		// inches.
		rem = ((long)temp);
		frac = ((temp - rem) * m);
		val = (double)Math.round(frac);
		val = (val / m);
		val = (passThrough(val) + rem);
		// When the fraction rounds up to a full inch, e.g. 5.999 → 63.936 → 64, the inch field
		// shows rem + 1 and the fraction fields are not written; the return is also rem + 1, which
		// lets onClick see a carry to twelve.
		if (Math.round(frac) == 64) {
			inch3Output.setText(String.valueOf((long)(rem + 1.0)));
		} else {
			inch3Output.setText(String.valueOf((long) rem));
			fractionNumerator3Output.setText(String.valueOf(Math.round(frac)));
			fractionDenominator3Output.setText(String.valueOf((long) m));
		}
		return(val);
	}

	/**
	 * Same steps as toInchesSixtyFourths with a denominator of 32; 5.3 → 9.6 → 10, shown as 5 and
	 * 10/32.
	 */
	double toInchesThirtySeconds(double in) {
		double temp = 0.0;
		double rem = 0.0;
		double val = 0.0;
		double m = 32.0;
		double frac = 0.0;
		temp = passThrough(in);
		rem = ((long)temp);
		frac = ((temp - rem) * m);
		val = (double)Math.round(frac);
		val = (val / m);
		val = (passThrough(val) + rem);
		if (Math.round(frac) == 32) {
			inch3Output.setText(String.valueOf((long)(rem + 1.0)));
		} else {
			inch3Output.setText(String.valueOf((long) rem));
			fractionNumerator3Output.setText(String.valueOf(Math.round(frac)));
			fractionDenominator3Output.setText(String.valueOf((long) m));
		}
		return(val);
	}

	/**
	 * Same steps with a denominator of 16; 2.1421 → 2.27 → 2, shown as 2 and 2/16.
	 */
	double toInchesSixteenths(double in) {
		double temp = 0.0;
		double rem = 0.0;
		double val = 0.0;
		double m = 16.0;
		double frac = 0.0;
		temp = passThrough(in);
		rem = ((long)temp);
		frac = ((temp - rem) * m);
		val = (double)Math.round(frac);
		val = (val / m);
		val = (passThrough(val) + rem);
		if (Math.round(frac) == 16) {
			inch3Output.setText(String.valueOf((long)(rem + 1.0)));
		} else {
			inch3Output.setText(String.valueOf((long) rem));
			fractionNumerator3Output.setText(String.valueOf((long)Math.round(frac)));
			fractionDenominator3Output.setText(String.valueOf((long) m));
		}
		return(val);
	}

	/**
	 * Same steps with a denominator of 8; a fraction that rounds to 8 carries into the inches.
	 */
	double toInchesEighths(double in) {
		double temp = 0.0;
		double rem = 0.0;
		double val = 0.0;
		double m = 8.0;
		double frac = 0.0;
		temp = passThrough(in);
		rem = ((long)temp);
		frac = ((temp - rem) * m);
		val = (double)Math.round(frac);
		val = (val / m);
		val = (passThrough(val) + rem);
		if (Math.round(frac) == 8) {
			inch3Output.setText(String.valueOf((long)(rem + 1.0)));
		} else {
			inch3Output.setText(String.valueOf((long) rem));
			fractionNumerator3Output.setText(String.valueOf((long)Math.round(frac)));
			fractionDenominator3Output.setText(String.valueOf((long) m));
		}
		return(val);
	}

	/**
	 * Same steps with a denominator of 4; 0.9 → 3.6 → 4 carries, giving rem + 1 with no fraction
	 * shown.
	 */
	double toInchesQuarters(double in) {
		double temp = 0.0;
		double rem = 0.0;
		double val = 0.0;
		double m = 4.0;
		double frac = 0.0;
		temp = passThrough(in);
		rem = ((long)temp);
		frac = ((temp - rem) * m);
		val = (double)Math.round(frac);
		val = (val / m);
		val = (passThrough(val) + rem);
		if (Math.round(frac) == 4) {
			inch3Output.setText(String.valueOf((long)(rem + 1.0)));
		} else {
			inch3Output.setText(String.valueOf((long) rem));
			fractionNumerator3Output.setText(String.valueOf((long)Math.round(frac)));
			fractionDenominator3Output.setText(String.valueOf((long) m));
		}
		return(val);
	}

	/**
	 * Same steps with a denominator of 2, so any fraction of 0.75 or more rounds up to the next
	 * inch.
	 */
	double toInchesHalves(double in) {
		double temp = 0.0;
		double rem = 0.0;
		double val = 0.0;
		double m = 2.0;
		double frac = 0.0;
		temp = passThrough(in);
		rem = ((long)temp);
		frac = ((temp - rem) *m);
		val = (double)Math.round(frac);
		val = (val / m);
		val = (passThrough(val) + rem);
		if (Math.round(frac) == 2) {
			inch3Output.setText(String.valueOf((long)(rem + 1.0)));
		} else {
			inch3Output.setText(String.valueOf((long) rem));
			fractionNumerator3Output.setText(String.valueOf((long)Math.round(frac)));
			fractionDenominator3Output.setText(String.valueOf((long) m));
		}
		return(val);
	}

	/**
	 * Rounds to the nearest sixty-fourth like the others, but reduces the fraction to lowest terms
	 * before display. Example: 2.375 gives 0.375 / (1/64) = 24 sixty-fourths, halved to 12/32,
	 * 6/16 and 3/8, so the fields show 2 and 3/8 and the return is 2.375.
	 */
	double toInchesNoRound(double in) {
		double temp = 0.0;
		double rem = 0.0;
		double val = 0.0;
		double m = 64.0;
		double frac = 0.0;
		// The input is first rounded to at most twelve decimals through roundToLimit.
		temp = roundToLimit(in);
		rem = ((long)temp);
		// Dividing by 0.015625, which is 1/64, counts sixty-fourths.
		frac = ((temp - rem) / 0.015625d);
		frac = Math.round(frac);
		// reduce the sixty-fourths fraction to lowest terms
		if (frac > 0.0) {
			// Halves numerator and denominator while the numerator is even. The frac > 0 guard is
			// needed because zero halves to zero forever and the loop would never end; with frac 0
			// the fields show 0/64.
			while (((frac / 2.0)) == Math.floor((frac / 2.0))) {
				frac = (frac / 2.0);
				m = (m / 2.0);
			}
			// A count of 64 reduces to 1/1, so the fraction equals its denominator and the whole
			// inches go up by one.
			if (frac == m) {
				rem = (rem + 1.0);
			}
		}
		val = roundToLimit((frac/m));
		val = (val + rem);
		// In the whole-inch case only the inch field is written, and the fraction fields keep the
		// blanks onClick set.
		if (frac == m) {
			inch3Output.setText(String.valueOf((long) rem));
		} else {
			inch3Output.setText(String.valueOf((long) rem));
			fractionNumerator3Output.setText(String.valueOf((long) frac));
			fractionDenominator3Output.setText(String.valueOf((long)m));
		}
		return(val);
	}

	/**
	 * Uses the first true flag in the order 64, 32, 16, 8, 4, 2, none; with no flag set it falls
	 * back to sixty-fourths. The flags, not the radios, are read, so callers must refresh them
	 * first as onClick does.
	 */
	double roundItToRFLimit(double in) {
		if (round64Pref) {
			in = toInchesSixtyFourths(in);
		} else if (round32Pref) {
			in = toInchesThirtySeconds(in);
		} else if (round16Pref) {
			in = toInchesSixteenths(in);
		} else if (round8Pref) {
			in = toInchesEighths(in);
		} else if (round4Pref) {
			in = toInchesQuarters(in);
		} else if (round2Pref) {
			in = toInchesHalves(in);
		} else if (noRoundPref) {
			in= toInchesNoRound(in);
		} else {
			in = toInchesSixtyFourths(in);
		}
		return(in);
	}

	/**
	 * Returns its argument unchanged.
	 */
	double passThrough(double d) {
		return d;
	}

	/**
	 * Rounds to at most twelve decimals by formatting with DecimalFormat and parsing the text
	 * back. US symbols with '.' as separator keep the text parseable by Double.valueOf under any
	 * device locale, and the pattern has no grouping separators; DecimalFormat rounds half-even by
	 * default.
	 */
	double roundToLimit(double value) {
		double rvalue = 0.0;
		String temp;
		DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);
		dfs.setDecimalSeparator('.');
		DecimalFormat dc = new DecimalFormat("#.############", dfs);
		temp = dc.format(value);
		rvalue = Double.valueOf(temp);
		return(rvalue);
	}

	/**
	 * Same format-and-parse rounding with two decimals, used only for the displayed multiplier;
	 * e.g. 1.41421356 becomes 1.41.
	 */
	double roundToTwoDecimal(double value) {
		double rvalue = 0.0;
		String temp;
		DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);
		dfs.setDecimalSeparator('.');
		DecimalFormat dc = new DecimalFormat("#.##", dfs);
		temp = dc.format(value);
		rvalue = Double.valueOf(temp);
		return(rvalue);
	}

	/**
	 * Dispatches by comparing the clicked view against the references bound in onCreate.
	 */
	public void onClick(View v) {
		if (v == closeButton) {
			finish();
		} else if (v == round64Radio) {
			// Each radio branch unchecks the other six when its own radio is checked, so a single
			// rounding choice stays selected; nothing is saved until a calculation completes.
			if (round64Radio.isChecked()) {
				round32Radio.setChecked(false);
				round16Radio.setChecked(false);
				round8Radio.setChecked(false);
				round4Radio.setChecked(false);
				round2Radio.setChecked(false);
				noRoundRadio.setChecked(false);
			}
		} else if (v == round32Radio) {
			if (round32Radio.isChecked()) {
				round64Radio.setChecked(false);
				round16Radio.setChecked(false);
				round8Radio.setChecked(false);
				round4Radio.setChecked(false);
				round2Radio.setChecked(false);
				noRoundRadio.setChecked(false);
			}
		} else if (v == round16Radio) {
			if (round16Radio.isChecked()) {
				round64Radio.setChecked(false);
				round32Radio.setChecked(false);
				round8Radio.setChecked(false);
				round4Radio.setChecked(false);
				round2Radio.setChecked(false);
				noRoundRadio.setChecked(false);
			}
		} else if (v == round8Radio) {
			if (round8Radio.isChecked()) {
				round64Radio.setChecked(false);
				round32Radio.setChecked(false);
				round16Radio.setChecked(false);
				round4Radio.setChecked(false);
				round2Radio.setChecked(false);
				noRoundRadio.setChecked(false);
			}
		} else if (v == round4Radio) {
			if (round4Radio.isChecked()) {
				round64Radio.setChecked(false);
				round32Radio.setChecked(false);
				round16Radio.setChecked(false);
				round8Radio.setChecked(false);
				round2Radio.setChecked(false);
				noRoundRadio.setChecked(false);
			}
		} else if (v == round2Radio) {
			if (round2Radio.isChecked()) {
				round64Radio.setChecked(false);
				round32Radio.setChecked(false);
				round16Radio.setChecked(false);
				round8Radio.setChecked(false);
				round4Radio.setChecked(false);
				noRoundRadio.setChecked(false);
			}
		} else if (v == noRoundRadio) {
			if (noRoundRadio.isChecked()) {
				round64Radio.setChecked(false);
				round32Radio.setChecked(false);
				round16Radio.setChecked(false);
				round8Radio.setChecked(false);
				round4Radio.setChecked(false);
				round2Radio.setChecked(false);
			}
		} else if (v == convertButton) {
			try {
				String tempfeet1Feet = feet1Input.getText().toString();
				String tempfeet1Inch = inch1Input.getText().toString();
				String tempfeet1Fracnum = fractionNumerator1Input.getText().toString();
				String tempfeet1Fracden = fractionDenominator1Input.getText().toString();
				String tempAngle = angleInput.getText().toString();
				// Copied here because roundItToRFLimit reads these flags rather than the radios.
				round64Pref = round64Radio.isChecked();
				round32Pref = round32Radio.isChecked();
				round16Pref = round16Radio.isChecked();
				round8Pref = round8Radio.isChecked();
				round4Pref = round4Radio.isChecked();
				round2Pref = round2Radio.isChecked();
				noRoundPref = noRoundRadio.isChecked();
				
				double feet1Feet  = 0.0;
				double feet1Inch = 0.0;
				double feet1Fracnum = 0.0;
				double feet1Fracden = 0.0;
				
				tempfeet1Feet = tempfeet1Feet.trim();
				tempfeet1Inch = tempfeet1Inch.trim();
				tempfeet1Fracnum = tempfeet1Fracnum.trim();
				tempfeet1Fracden = tempfeet1Fracden.trim();
				
				// Blanked first because the toInches* methods skip the fraction fields when the
				// fraction rounds to a whole inch, and older values would otherwise remain.
				inch3Output.setText("");
				fractionNumerator3Output.setText("");
				fractionDenominator3Output.setText("");
				
				// Blank fields count as zero; the trim above turns space-only entries into empty
				// strings. Non-numeric text throws NumberFormatException, handled by the catch at
				// the end.
				if (!(tempfeet1Feet.equals("") || (tempfeet1Feet.equals(" ")))) {
					feet1Feet = Double.valueOf(tempfeet1Feet);
				}
				if (!(tempfeet1Inch.equals("") || (tempfeet1Inch.equals(" ")))) {
					feet1Inch = Double.valueOf(tempfeet1Inch);
				}
				if (!(tempfeet1Fracnum.equals("") || (tempfeet1Fracnum.equals(" ")))) {
					feet1Fracnum = Double.valueOf(tempfeet1Fracnum);
				}
				if (!(tempfeet1Fracden.equals("") || (tempfeet1Fracden.equals(" ")))) {
					feet1Fracden = Double.valueOf(tempfeet1Fracden);
				}
				// A numerator without a denominator is rejected. A zero numerator instead forces
				// the denominator to 1, so blank fraction fields give 0/1 rather than 0/0, which
				// would be NaN.
				if ((feet1Fracnum != 0.0) && (feet1Fracden == 0.0)){	
					Toast.makeText(this, "ERROR: Denominator cannot be zero!!",Toast.LENGTH_LONG).show();
				} else {
					if (feet1Fracnum == 0.0) {
						feet1Fracden = 1.0;
					}
					// The angle field is required and, unlike the length fields, is not trimmed.
					if (tempAngle.equals("")) {
						Toast.makeText(this, "ERROR: Angle degrees value must be set!!", Toast.LENGTH_LONG).show();
					} else {
						double angle1 = Double.valueOf(tempAngle);
						double tangle = (1 / (Math.sin((angle1 * 0.017453292519943295d))));  //converting angle degrees to radians to calculate sin and then reciprocal for tangentangle
						// Example: 0 ft 10 in at 45 degrees gives tangle = 1 / sin 45° ≈ 1.414214
						// and temp = (0/1 + 10) / 12 × 1.414214 ≈ 1.178511 feet.
						double temp = ((((((feet1Fracnum/feet1Fracden) + feet1Inch) / 12.0) + feet1Feet) * tangle) );
						// Rounded only for display, after temp has already used the full-precision
						// value.
						tangle = roundToTwoDecimal(tangle);
						compoundAngleOutput.setText(String.valueOf(tangle));
						// Continuing the example: feet = 1 and frac = 0.178511 × 12 ≈ 2.1421
						// inches, which with sixteenths is shown as 2 and 2/16.
						double feet = (long) temp;
						double frac = (((temp - feet) * 12.0));

						// The return value is the rounded inches; a full twelve carries into the
						// feet. This call also fills inch3Output and the fraction fields.
						if (roundItToRFLimit(frac) >= 12.0) {
							feet = feet + 1.0;
							// Every carry comes from a whole-inch branch, which leaves the
							// fraction fields blank, so only the inch field needs resetting to 0.
							inch3Output.setText("0");
						}
						// feet is a double, so the text reads like 1.0ft.
						feet3Output.setText(String.valueOf(feet) + "ft");
						inch3Output.setText(inch3Output.getText().toString() + "in");
						// Stored under the same file and keys that onCreate reads, and only after
						// a calculation reaches this point; commit writes synchronously.
						SharedPreferences settings = getSharedPreferences("OFFSETBENDSCALC", 0);
						SharedPreferences.Editor editor = settings.edit();
						editor.putBoolean("ROUNDTO64", round64Pref);
						editor.putBoolean("ROUNDTO32", round32Pref);
						editor.putBoolean("ROUNDTO16", round16Pref);
						editor.putBoolean("ROUNDTO8", round8Pref);
						editor.putBoolean("ROUNDTO4", round4Pref);
						editor.putBoolean("ROUNDTO2", round2Pref);
						editor.putBoolean("NOROUND", noRoundPref);
						editor.commit();
					}
				}
			} catch (NumberFormatException e) {
				// Any unparseable field aborts the calculation here, after the output fields were
				// already blanked.
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
			}

		} else if (v == saveButton) {
			saveCalcResults();
		} else if (v == emailButton) {
		    emailCalcResults();
		} else if (v == clearButton){
			// Clears every input and output but leaves the rounding radios and the saved flags as
			// they are.
			feet1Input.setText("");
			inch1Input.setText("");
			fractionNumerator1Input.setText("");
			fractionDenominator1Input.setText("");
			feet3Output.setText("");
			inch3Output.setText("");
			fractionNumerator3Output.setText("");
			fractionDenominator3Output.setText("");
			angleInput.setText("");
			compoundAngleOutput.setText("");
		} else {
			// Any other view routed here gets the same reset as Clear.
			feet1Input.setText("");
			inch1Input.setText("");
			fractionNumerator1Input.setText("");
			fractionDenominator1Input.setText("");
			feet3Output.setText("");
			inch3Output.setText("");
			fractionNumerator3Output.setText("");
			fractionDenominator3Output.setText("");
			angleInput.setText("");
			compoundAngleOutput.setText("");
		}
	}


	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.offset_bends_ftin);

		if(AdConfig.adFree) 
		{
			showAd();
		}
		
		// A missing key reads as false, so on a first run every flag is false and the
		// sixty-fourths default below applies.
		SharedPreferences prefs = this.getSharedPreferences("OFFSETBENDSCALC",0);
		round64Pref = prefs.getBoolean("ROUNDTO64", false);
		round32Pref = prefs.getBoolean("ROUNDTO32", false);
		round16Pref = prefs.getBoolean("ROUNDTO16", false);
		round8Pref = prefs.getBoolean("ROUNDTO8", false);
		round4Pref = prefs.getBoolean("ROUNDTO4", false);
		round2Pref = prefs.getBoolean("ROUNDTO2", false);
		noRoundPref = prefs.getBoolean("NOROUND", false);
		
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
		
		feet1Input = (EditText) findViewById(R.id.feet1);
		inch1Input = (EditText) findViewById(R.id.inch1);
		fractionNumerator1Input = (EditText) findViewById(R.id.fractionp1_1);
		fractionDenominator1Input = (EditText) findViewById(R.id.fractionp1_2);
		angleInput = (EditText) findViewById(R.id.angle);
		compoundAngleOutput = (EditText) findViewById(R.id.cangle);
		feet3Output = (EditText) findViewById(R.id.feet3);
		inch3Output = (EditText) findViewById(R.id.inch3);
		fractionNumerator3Output = (EditText) findViewById(R.id.fractionp3_1);
		fractionDenominator3Output = (EditText) findViewById(R.id.fractionp3_2);

		// Result fields are disabled and not clickable so they only display output.
		feet3Output.setEnabled(false);
		feet3Output.setClickable(false);
		inch3Output.setEnabled(false);
		inch3Output.setClickable(false);
		fractionNumerator3Output.setEnabled(false);	
		fractionNumerator3Output.setClickable(false);
		fractionDenominator3Output.setEnabled(false);
		fractionDenominator3Output.setClickable(false);
		compoundAngleOutput.setEnabled(false);
		compoundAngleOutput.setClickable(false);
	
		round64Radio = (RadioButton) findViewById(R.id.round64);
		round32Radio = (RadioButton) findViewById(R.id.round32);
		round16Radio = (RadioButton) findViewById(R.id.round16);
		round8Radio = (RadioButton) findViewById(R.id.round8);
		round4Radio = (RadioButton) findViewById(R.id.round4);
		round2Radio = (RadioButton) findViewById(R.id.round2);
		noRoundRadio = (RadioButton) findViewById(R.id.noround);
		// The first true flag picks the radio, in the same order roundItToRFLimit uses.
		if (round64Pref) {
			selectedRadio = round64Radio;
		} else if (round32Pref) {
			selectedRadio = round32Radio;
		} else if (round16Pref) {
			selectedRadio = round16Radio;
		} else if (round8Pref) {
			selectedRadio = round8Radio;
		} else if (round4Pref) {
			selectedRadio = round4Radio;
		} else if (round2Pref) {
			selectedRadio = round2Radio;
		} else if (noRoundPref) {
			selectedRadio = noRoundRadio;
		} else {
			selectedRadio = round64Radio;
		}		
		// All radios are unchecked before the chosen one is checked, so a single radio starts
		// checked even if several stored flags were true.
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

   protected void onStart() {
		super.onStart();
	}
}
