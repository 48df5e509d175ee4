/*
 * Converts a decimal into a whole part plus a fraction, and converts a whole part plus a fraction
 * back into a decimal. The fraction is rounded to a chosen power-of-two denominator or reduced
 * from 64ths. The seven radio buttons are handled as separate buttons: onClick unchecks the others
 * itself, and each conversion copies their states into seven flag fields. roundByMode reads those
 * flags to pick one roundTo method, and that method writes the whole, numerator and denominator
 * fields directly. After a successful conversion the mode is stored in the DEC2FRACT preferences,
 * and onCreate restores it to preselect a radio button.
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

public class Decimal2fraction extends BaseFragmentActivity implements View.OnClickListener {

	EditText decimalField, wholeField, numeratorField, denominatorField;
	Button closeButton, convertButton, clearButton;
	RadioButton selectedRadio, round64Radio, round32Radio, round16Radio, round8Radio,
	round4Radio, round2Radio, noRoundRadio;

	/**
	 * Parsed inputs. wholeValue, numeratorValue and denominatorValue are reset to 0 at each
	 * conversion. decimalValue is overwritten only when the decimal field is filled or a fraction
	 * is converted.
	 */
	double decimalValue = 0;
	double wholeValue = 0;
	long numeratorValue = 0;
	long denominatorValue = 0;
	
	/**
	 * At most one flag is meant to be true. onCreate and roundByMode test them in the same order,
	 * 64 first, so the first true flag wins, and when all are false the result falls back to
	 * 64ths.
	 */
	boolean round64Flag = false;
	boolean round32Flag = false;
	boolean round16Flag = false;
	boolean round8Flag = false;
	boolean round4Flag = false;
	boolean round2Flag = false;
	boolean noRoundFlag = false;
	
	/**
	 * Rounds the input to six decimals, takes the whole part by casting to long (which truncates
	 * toward zero), and rounds the fractional remainder to the nearest 64th without reducing it.
	 * Example: 2.3 gives whole 2 and 0.3 * 64 = 19.2, so numerator 19; the fields show 2 19/64 and
	 * the method returns 2.296875. A remainder close to 1, such as in 2.999, rounds to 64/64.
	 */
	double roundTo64(double value) {
		
		double rValue1 = roundToSixDecimals(value);
		long wholePart = (long)rValue1;
		long numeratorPart = Math.round((rValue1 - (long)rValue1) * 64);
		double rValue = roundToSixDecimals((double)numeratorPart / 64) + wholePart;
		wholeField.setText(String.valueOf(wholePart));
		numeratorField.setText(String.valueOf(numeratorPart));
		denominatorField.setText(String.valueOf(64));
		return rValue;
	}
	
	/**
	 * Same steps as roundTo64 with 32 as the denominator; e.g. 2.3 gives 0.3 * 32 = 9.6, so the
	 * fields show 2 10/32 and the method returns 2.3125.
	 */
	double roundTo32(double value) {
		
		double rValue1 = roundToSixDecimals(value);
		long wholePart = (long)rValue1;
		long numeratorPart = Math.round((rValue1 - (long)rValue1) * 32);
		double rValue = roundToSixDecimals((double)numeratorPart / 32) + wholePart;
		wholeField.setText(String.valueOf(wholePart));
		numeratorField.setText(String.valueOf(numeratorPart));
		denominatorField.setText(String.valueOf(32));
		return rValue;
	}
	
	/**
	 * Same steps with 16 as the denominator; e.g. 2.3 gives 0.3 * 16 = 4.8, so the fields show 2
	 * 5/16 and the method returns 2.3125.
	 */
	double roundTo16(double value) {
		
		double rValue1 = roundToSixDecimals(value);
		long wholePart = (long)rValue1;
		long numeratorPart = Math.round((rValue1 - (long)rValue1) * 16);
		double rValue = roundToSixDecimals((double)numeratorPart / 16) + wholePart;
		wholeField.setText(String.valueOf(wholePart));
		numeratorField.setText(String.valueOf(numeratorPart));
		denominatorField.setText(String.valueOf(16));
		return rValue;
	}
	
	/**
	 * Same steps with 8 as the denominator; e.g. 2.3 gives 0.3 * 8 = 2.4, which rounds to 2, so
	 * the fields show 2 2/8 and the method returns 2.25.
	 */
	double roundTo8(double value) {
		
		double rValue1 = roundToSixDecimals(value);
		long wholePart = (long)rValue1;
		long numeratorPart = Math.round((rValue1 - (long)rValue1) * 8);
		double rValue = roundToSixDecimals((double)numeratorPart / 8) + wholePart;
		wholeField.setText(String.valueOf(wholePart));
		numeratorField.setText(String.valueOf(numeratorPart));
		denominatorField.setText(String.valueOf(8));
		return rValue;
	}
	
	/**
	 * Same steps with 4 as the denominator; e.g. 2.3 gives 0.3 * 4 = 1.2, so the fields show 2 1/4
	 * and the method returns 2.25.
	 */
	double roundTo4(double value) {
		
		double rValue1 = roundToSixDecimals(value);
		long wholePart = (long)rValue1;
		long numeratorPart = Math.round((rValue1 - (long)rValue1) * 4);
		double rValue = roundToSixDecimals((double)numeratorPart / 4) + wholePart;
		wholeField.setText(String.valueOf(wholePart));
		numeratorField.setText(String.valueOf(numeratorPart));
		denominatorField.setText(String.valueOf(4));
		return rValue;
	}
	
	/**
	 * Same steps with 2 as the denominator; e.g. 2.3 gives 0.3 * 2 = 0.6, which rounds to 1, so
	 * the fields show 2 1/2 and the method returns 2.5.
	 */
	double roundTo2(double value) {
		
		double rValue1 = roundToSixDecimals(value);
		long wholePart = (long)rValue1;
		long numeratorPart = Math.round((rValue1 - (long)rValue1) * 2);
		double rValue = roundToSixDecimals((double)numeratorPart / 2) + wholePart;
		wholeField.setText(String.valueOf(wholePart));
		numeratorField.setText(String.valueOf(numeratorPart));
		denominatorField.setText(String.valueOf(2));
		return rValue;
	}
	
	/**
	 * Rounds the input to twelve decimals and counts the fractional part in 64ths (0.015625 is
	 * 1/64). It then halves the numerator and denominator together while the numerator stays even,
	 * which leaves the fraction in lowest terms. Example: 1.75 gives 48/64, which halves through
	 * 24/32, 12/16 and 6/8 to 3/4. A zero fraction skips the reduction and shows 0/64, and a
	 * remainder that rounds to 64 reduces to 1/1.
	 */
	double roundToReducedFraction(double value) {
		
		double rValue1 = roundToTwelveDecimals(value);
		long wholePart = (long)rValue1;
		long denominatorPart = 64;
		// number of 64ths in the fractional part
		double numeratorPart = Math.round(((rValue1 - (double)wholePart) / 0.015625));
		
		// reduce the fraction by halving while the numerator stays even
		if (numeratorPart > 0) {
			// The > 0 guard is required here, because 0 halves to 0 and the loop would never end.
			// A positive numerator is at most 64, so the loop stops within six halvings.
			while (numeratorPart / 2 == (Math.floor(numeratorPart / 2))) {
				numeratorPart = numeratorPart / 2;
				denominatorPart = denominatorPart / 2;
			}
		}
		
		double rValue = roundToTwelveDecimals((numeratorPart / (double)denominatorPart)) + wholePart;
		wholeField.setText(String.valueOf(wholePart));
		numeratorField.setText(String.valueOf((long)numeratorPart));
		denominatorField.setText(String.valueOf(denominatorPart));
		return rValue;
		
	}
	
	/**
	 * The only caller ignores the return value; what matters is that the chosen method fills the
	 * whole, numerator and denominator fields.
	 */
	double roundByMode(double value) {
		if(round64Flag) {
			return roundTo64(value);
		}
		else if(round32Flag) {
			return roundTo32(value);
		}
		else if(round16Flag) {
			return roundTo16(value);
		}
		else if(round8Flag) {
			return roundTo8(value);
		}
		else if(round4Flag) {
			return roundTo4(value);
		}
		else if(round2Flag) {
			return roundTo2(value);
		}
		else if(noRoundFlag) {
			return roundToReducedFraction(value);
		}
		return roundTo64(value);
	}
	
	/**
	 * Formats with US symbols so the decimal separator is '.', which Double.valueOf needs to parse
	 * the text back; a ',' separator would make the parse throw. Up to six fraction digits are
	 * kept, so a value like 2.29999999 becomes 2.3.
	 */
	double roundToSixDecimals(double val) {
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');
		DecimalFormat twoDForm = new DecimalFormat("#.######", otherSymbols);
		return Double.valueOf(twoDForm.format(val));
	}
	
	/**
	 * Same as roundToSixDecimals but keeps twelve fraction digits, enough to clear floating-point
	 * noise such as 0.29999999999999982 before counting 64ths.
	 */
	double roundToTwelveDecimals(double val) {
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');
		DecimalFormat twoDForm = new DecimalFormat("#.############", otherSymbols);
		return Double.valueOf(twoDForm.format(val));
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.noad_decimal2fraction);
		
		if(AdConfig.adFree)
			showAd();
		
		// Every key defaults to false, so on a first launch no flag is set and the selection below
		// falls to the 64ths radio.
		SharedPreferences prefes = getSharedPreferences("DEC2FRACT", MODE_PRIVATE);
		
		round64Flag = prefes.getBoolean("ROUNDTO64", false);
		round32Flag = prefes.getBoolean("ROUNDTO32", false);
		round16Flag = prefes.getBoolean("ROUNDTO16", false);
		round8Flag = prefes.getBoolean("ROUNDTO8", false);
		round4Flag = prefes.getBoolean("ROUNDTO4", false);
		round2Flag = prefes.getBoolean("ROUNDTO2", false);
		noRoundFlag = prefes.getBoolean("NOROUND", false);

		//BUTTONS
		convertButton = (Button) findViewById(R.id.convert);
		closeButton = (Button) findViewById(R.id.close);
		clearButton = (Button) findViewById(R.id.clear);
		closeButton.setOnClickListener(this);
		convertButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);

		decimalField = (EditText) findViewById(R.id.decimal);
		wholeField = (EditText) findViewById(R.id.fractionp1);
		numeratorField = (EditText) findViewById(R.id.fractionp2);
		denominatorField = (EditText) findViewById(R.id.fractionp3);
		
		round64Radio = (RadioButton) findViewById(R.id.round64);
		round32Radio = (RadioButton) findViewById(R.id.round32);
		round16Radio = (RadioButton) findViewById(R.id.round16);
		round8Radio = (RadioButton) findViewById(R.id.round8);
		round4Radio = (RadioButton) findViewById(R.id.round4);		
		round2Radio = (RadioButton) findViewById(R.id.round2);
		noRoundRadio = (RadioButton) findViewById(R.id.noround);
		
		if (round64Flag) {
			selectedRadio = round64Radio;
		}
		else if (round32Flag) {
			selectedRadio = round32Radio;
		}
		else if (round16Flag) {
			selectedRadio = round16Radio;
		}
		else if (round8Flag) {
			selectedRadio = round8Radio;
		}
		else if (round4Flag) {
			selectedRadio = round4Radio;
		}
		else if (round2Flag) {
			selectedRadio = round2Radio;
		}
		else if (noRoundFlag) {
			selectedRadio = noRoundRadio;
		}
		else {
			selectedRadio = round64Radio;
		}
		// Clearing all seven first leaves only the restored choice checked, whatever state the
		// layout gave the radios.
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
	public void onClick(View v) {
		if (v == closeButton)
			finish();
		else if(v == round64Radio) {
			if(round64Radio.isChecked()) {
				round32Radio.setChecked(false);
				round16Radio.setChecked(false);
				round8Radio.setChecked(false);
				round4Radio.setChecked(false);
				round2Radio.setChecked(false);
				noRoundRadio.setChecked(false);
			}
		}
		else if(v == round32Radio) {
			if(round32Radio.isChecked()) {
				round64Radio.setChecked(false);
				round16Radio.setChecked(false);
				round8Radio.setChecked(false);
				round4Radio.setChecked(false);
				round2Radio.setChecked(false);
				noRoundRadio.setChecked(false);
			}
		}
		else if(v == round16Radio) {
			if(round16Radio.isChecked()) {
				round64Radio.setChecked(false);
				round32Radio.setChecked(false);
				round8Radio.setChecked(false);
				round4Radio.setChecked(false);
				round2Radio.setChecked(false);
				noRoundRadio.setChecked(false);
			}
		}
		else if(v == round8Radio) {
			if(round8Radio.isChecked()) {
				round64Radio.setChecked(false);
				round32Radio.setChecked(false);
				round16Radio.setChecked(false);
				round4Radio.setChecked(false);
				round2Radio.setChecked(false);
				noRoundRadio.setChecked(false);
			}
		}
		else if(v == round4Radio) {
			if(round4Radio.isChecked()) {
				round64Radio.setChecked(false);
				round32Radio.setChecked(false);
				round16Radio.setChecked(false);
				round8Radio.setChecked(false);
				round2Radio.setChecked(false);
				noRoundRadio.setChecked(false);
			}
		}
		else if(v == round2Radio) {
			if(round2Radio.isChecked()) {
				round64Radio.setChecked(false);
				round32Radio.setChecked(false);
				round16Radio.setChecked(false);
				round8Radio.setChecked(false);
				round4Radio.setChecked(false);
				noRoundRadio.setChecked(false);
			}
		}
		else if(v == noRoundRadio) {
			if(noRoundRadio.isChecked()) {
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
				String strsDecimal = decimalField.getText().toString();
				String strsWhole = wholeField.getText().toString();
				String strsNumerator = numeratorField.getText().toString();
				String strsDenominator = denominatorField.getText().toString();
				
				// The radio states must be copied into the flags before any rounding call, because
				// roundByMode reads the flags, not the radios.
				round64Flag = round64Radio.isChecked();
				round32Flag = round32Radio.isChecked();
				round16Flag = round16Radio.isChecked();
				round8Flag = round8Radio.isChecked();
				round4Flag = round4Radio.isChecked();
				round2Flag = round2Radio.isChecked();
				noRoundFlag = noRoundRadio.isChecked();

				strsDecimal = strsDecimal.trim();
				strsWhole = strsWhole.trim();
				strsNumerator = strsNumerator.trim();
				strsDenominator = strsDenominator.trim();
				
				boolean decimalEntered = false;
				boolean wholeEntered = false;
				boolean numeratorEntered = false;
				boolean denominatorEntered = false;
				
				// Reset so that an empty field counts as 0 rather than carrying over the value
				// from the previous conversion.
				wholeValue = 0;
				numeratorValue = 0;
				denominatorValue = 0;
				
				// Which fields are filled decides the direction: a filled decimal field always
				// wins and the fraction is recomputed from it; otherwise the whole and fraction
				// fields are converted to a decimal.
				if (!(strsDecimal.equals("") || strsDecimal.equals(" "))) {
					decimalEntered = true;
					decimalValue = Double.valueOf(strsDecimal);
				}
				
				if (!(strsWhole.equals("") || strsWhole.equals(" "))) {
					wholeEntered = true;
					wholeValue = Double.valueOf(strsWhole);
				}
				
				if (!(strsNumerator.equals("") || strsNumerator.equals(" "))) {
					numeratorEntered = true;
					// Long.valueOf rejects decimal text such as 1.5, which shows up as the invalid
					// number toast.
					numeratorValue = Long.valueOf(strsNumerator);
				}
				
				if (!(strsDenominator.equals("") || strsDenominator.equals(" "))) {
					denominatorEntered = true;
					denominatorValue = Long.valueOf(strsDenominator);
				}
								
				if (!decimalEntered && !wholeEntered && !numeratorEntered && !denominatorEntered) {
					Toast.makeText(this, "ERROR: Decimal or Fraction value must be set for conversion!!",
							Toast.LENGTH_LONG).show();
					return;
				}
				// A zero denominator is rejected only when the numerator is non-zero. 0/0 passes,
				// and the division below is skipped because numeratorValue is 0.
				if (!decimalEntered && denominatorEntered && (denominatorValue == 0) && (numeratorValue != 0)) {
					Toast.makeText(this, "ERROR: Denominator cannot be zero!!",
							Toast.LENGTH_LONG).show();
					return;
				}
				// When converting from a fraction, the numerator and denominator must be entered
				// together; a whole number on its own is allowed.
				if (!decimalEntered && ((denominatorEntered && !numeratorEntered) || (!denominatorEntered && numeratorEntered))) {
					Toast.makeText(this, "ERROR: Both Numerator and Denominator must be zero!!",
							Toast.LENGTH_LONG).show();
					return;
				}
				
				
				if (decimalEntered) {
					roundByMode(decimalValue);
				}
				else if (wholeEntered || numeratorEntered) {
					// Example: whole 2, numerator 3 and denominator 8 give 2 + 0.375 = 2.375,
					// which is written to the decimal field.
					decimalValue = wholeValue;
					if (numeratorValue != 0) {
						decimalValue = decimalValue + ( (double) numeratorValue / denominatorValue);
					}
					decimalValue = roundToSixDecimals(decimalValue);
					decimalField.setText(String.valueOf(decimalValue));
				}
				
				// The mode is saved only after the checks above pass, so an early return or a
				// parse failure keeps the previously stored mode.
				SharedPreferences preferences = getSharedPreferences(
						"DEC2FRACT", MODE_PRIVATE);
				SharedPreferences.Editor editor = preferences.edit();	
				editor.putBoolean("ROUNDTO64", round64Flag);
				editor.putBoolean("ROUNDTO32", round32Flag);
				editor.putBoolean("ROUNDTO16", round16Flag);
				editor.putBoolean("ROUNDTO8", round8Flag);
				editor.putBoolean("ROUNDTO4", round4Flag);
				editor.putBoolean("ROUNDTO2", round2Flag);
				editor.putBoolean("NOROUND", noRoundFlag);
				editor.commit();
				
			} catch (NumberFormatException nf) {
				Toast.makeText(this, "ERROR: Invalid number format!",
						Toast.LENGTH_LONG).show();
			}

		}
		else if(v == clearButton) {
			decimalField.setText("");
			wholeField.setText("");
			numeratorField.setText("");
			denominatorField.setText("");
		}
		else {
			decimalField.setText("");
			wholeField.setText("");
			numeratorField.setText("");
			denominatorField.setText("");
		}
	}

	@Override
	protected void onStart() {
		super.onStart();

	}
}
