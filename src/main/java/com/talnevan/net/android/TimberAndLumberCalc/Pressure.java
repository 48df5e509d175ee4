/*
 * Converts a pressure typed into any one of seventeen unit fields into every other unit, using bar
 * as the common base. When the user taps convert, onClick picks one non-empty field, divides its
 * number by that unit's per-bar factor to get bar, and passes the result to updateAllUnits.
 * updateAllUnits multiplies by each factor and writes the results back to every field except
 * lastEditedField, the field the input came from. Tapping any unit field clears every field, so
 * the next conversion reads only the newly typed value. The save and email buttons hand off to
 * inherited methods.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class Pressure extends BaseFragmentActivity implements View.OnClickListener
{
	Button convertButton, saveButton, emailButton, closeButton, clearButton;
	/**
	 * Holds the field whose text was last parsed, so updateAllUnits leaves the user's own entry
	 * unchanged; it keeps its value across clears.
	 */
	EditText nsqmField, knsqmField, atmField, barField, hectopascalField, ksqcmField, ksqmField, kilopascalField,
			millibarField, mmhgField, pascalField, psfField, psiField, torrField, inhgField, inh2oField, mmh2oField, lastEditedField;

	/**
	 * Each holds that unit's value from the most recent conversion; onClick zeroes them all before
	 * parsing.
	 */
	double atmValue = 0.0, barValue = 0.0, hectopascalValue = 0.0, ksqcmValue = 0.0, ksqmValue = 0.0, kilopascalValue = 0.0,
			millibarValue = 0.0, mmhgValue = 0.0, pascalValue = 0.0, psfValue = 0.0, psiValue = 0.0, torrValue = 0.0, inhgValue = 0.0,
			inh2oValue = 0.0, mmh2oValue = 0.0, nsqmValue = 0.0, knsqmValue = 0.0;

	/**
	 * Expects baseValue in bar. Each factor is the number of that unit in one bar, so 2 bar gives
	 * pascalValue 200000 and psiValue about 29.0076.
	 */
	public void updateAllUnits(double baseValue)
	{
		//Calculate all conversions based on base value in bar
		atmValue = baseValue * .98692326671601;
		// Hectopascal and millibar share the factor 1000, so the two fields always show the same
		// number.
		hectopascalValue = baseValue * 1000;
		ksqcmValue = baseValue * 1.0197162129779;
		ksqmValue = baseValue * 10197.162129779;
		kilopascalValue = baseValue * 100;
		millibarValue = baseValue * 1000;
		// mmHg and torr use the same factor here and always show the same value.
		mmhgValue = baseValue * 750.06168270417;
		pascalValue = baseValue * 100000;
		psfValue = baseValue * 2088.5456325465;
		psiValue = baseValue * 14.503789114906;
		torrValue = baseValue * 750.06168270417;
		inhgValue = baseValue * 29.530058647;
		 inh2oValue = baseValue * 401.46307867;
		mmh2oValue = baseValue * 10197.16213;
		// N/m² uses the pascal factor and kN/m² the kilopascal factor, so each pair shows
		// identical values.
		nsqmValue = baseValue * 100000;
		knsqmValue = baseValue * 100;		
		// populate all the fields
		//Don't update value on focus field. i.e the field from which conversion was done
		if(lastEditedField != nsqmField)
			nsqmField.setText(String.valueOf(nsqmValue));
		if(lastEditedField != knsqmField)
			knsqmField.setText(String.valueOf(knsqmValue));
		if(lastEditedField != atmField)
			atmField.setText(String.valueOf(atmValue));
		// The bar field gets baseValue directly because bar is the base unit; the barValue field
		// is not written here.
		if(lastEditedField != barField)
			barField.setText(String.valueOf(baseValue));
		if(lastEditedField != hectopascalField)
			hectopascalField.setText(String.valueOf(hectopascalValue));
		if(lastEditedField != ksqcmField)
			ksqcmField.setText(String.valueOf(ksqcmValue));
		if(lastEditedField != ksqmField)
			ksqmField.setText(String.valueOf(ksqmValue));
		if(lastEditedField != kilopascalField)
			kilopascalField.setText(String.valueOf(kilopascalValue));
		if(lastEditedField != millibarField)
			millibarField.setText(String.valueOf(millibarValue));
		if(lastEditedField != mmhgField)
			mmhgField.setText(String.valueOf(mmhgValue));
		if(lastEditedField != pascalField)
			pascalField.setText(String.valueOf(pascalValue));
		if(lastEditedField != psfField)
			psfField.setText(String.valueOf(psfValue));
		if(lastEditedField != psiField)
			psiField.setText(String.valueOf(psiValue));
		if(lastEditedField != torrField)
			torrField.setText(String.valueOf(torrValue));
		if(lastEditedField != inhgField)
			inhgField.setText(String.valueOf(inhgValue));
		if(lastEditedField != inh2oField)
			inh2oField.setText(String.valueOf(inh2oValue));
		if(lastEditedField != mmh2oField)
			mmh2oField.setText(String.valueOf(mmh2oValue));

	}

	@Override
	public void onClick(View view)
	{
		// Views are matched by reference against the stored buttons; any other view is taken to be
		// one of the unit fields.
		if (view == closeButton)
		{
			finish();
		} else if (view == convertButton)
		{
			// Every field is read before any parsing, so a later field's text is never affected by
			// an earlier assignment.
			try
			{
				String 	atmString = atmField.getText().toString(), 
						barString = barField.getText().toString(), 
						hectopascalString = hectopascalField.getText().toString(),
						ksqcmString = ksqcmField.getText().toString(), 
						ksqmString = ksqmField.getText().toString(), 
						kilopascalString = kilopascalField.getText().toString(),
						millibarString = millibarField.getText().toString(), 
						mmhgString = mmhgField.getText().toString(), 
						pascalString = pascalField.getText().toString(),
						psfString = psfField.getText().toString(), 
						psiString = psiField.getText().toString(), 
						torrString = torrField.getText().toString(),
						inhgString = inhgField.getText().toString(), 
						inh2oString = inh2oField.getText().toString(), 
						mmh2oString = mmh2oField.getText().toString(),
						nsqmString = nsqmField.getText().toString(),
						knsqmString = knsqmField.getText().toString();

				// Zeroing clears results left by the previous conversion; only the parsed unit and
				// barValue are set again below.
				atmValue = 0.0;
				barValue = 0.0;
				hectopascalValue = 0.0;
				ksqcmValue = 0.0;
				ksqmValue = 0.0;
				kilopascalValue = 0.0;
				millibarValue = 0.0;
				mmhgValue = 0.0;
				pascalValue = 0.0;
				psfValue = 0.0;
				psiValue = 0.0;
				torrValue = 0.0;
				inhgValue = 0.0;
				inh2oValue = 0.0;
				mmh2oValue = 0.0;
				nsqmValue = 0.0;
				knsqmValue = 0.0;

				// convert the entry to base unit (bar) and do conversions
				if (!nsqmString.equals(""))
				{
					// A whitespace-only entry passes the empty check but trims to an empty string,
					// so Double.valueOf throws and the error toast is shown.
					nsqmValue = Double.valueOf(nsqmString.trim());
					barValue = nsqmValue/100000;
					lastEditedField = nsqmField;
				}
				// This is a separate if, not part of a chain: when both N/m² and kN/m² are filled,
				// kN/m² sets barValue last and wins.
				if(!knsqmString.equals(""))
				{
					knsqmValue = Double.valueOf(knsqmString.trim());
					barValue = knsqmValue/100;
					lastEditedField = knsqmField;
				}
				// From here on, the first non-empty field in the chain wins and overrides either
				// of the two above. For example, if atm holds 1 and psi holds 30, atm is used and
				// barValue is about 1.01325.
				if (!atmString.equals(""))
				{
					atmValue = Double.valueOf(atmString.trim());
					barValue = atmValue / .98692326671601;
					lastEditedField = atmField;
				}
				else if (!barString.equals(""))
				{
					barValue = Double.valueOf(barString.trim());
					lastEditedField = barField;
				}
				else if (!hectopascalString.equals(""))
				{
					hectopascalValue = Double.valueOf(hectopascalString.trim());
					barValue = hectopascalValue / 1000;
					lastEditedField = hectopascalField;
				}
				else if (!ksqcmString.equals(""))
				{
					ksqcmValue = Double.valueOf(ksqcmString.trim());
					barValue = ksqcmValue / 1.0197162129779;
					lastEditedField = ksqcmField;
				}
				else if (!ksqmString.equals(""))
				{
					ksqmValue = Double.valueOf(ksqmString.trim());
					barValue = ksqmValue / 10197.162129779;
					lastEditedField = ksqmField;
				}
				else if (!kilopascalString.equals(""))
				{
					kilopascalValue = Double.valueOf(kilopascalString.trim());
					barValue = kilopascalValue / 100;
					lastEditedField = kilopascalField;
				}
				else if (!millibarString.equals(""))
				{
					millibarValue = Double.valueOf(millibarString.trim());
					barValue = millibarValue / 1000;
					lastEditedField = millibarField;
				}
				else if (!mmhgString.equals(""))
				{
					mmhgValue = Double.valueOf(mmhgString.trim());
					barValue = mmhgValue / 750.06168270417;
					lastEditedField = mmhgField;
				}
				else if (!pascalString.equals(""))
				{
					pascalValue = Double.valueOf(pascalString.trim());
					barValue =  pascalValue / 100000;
					lastEditedField = pascalField;
				}
				else if (!psfString.equals(""))
				{
					psfValue = Double.valueOf(psfString.trim());
					barValue =  psfValue / 2088.5456325465;
					lastEditedField = psfField;
				}
				else if (!psiString.equals(""))
				{
					psiValue = Double.valueOf(psiString.trim());
					// Dividing by the per-bar factor inverts the multiplication in updateAllUnits;
					// 14.503789114906 psi gives exactly 1 bar.
					barValue =  psiValue / 14.503789114906;
					lastEditedField = psiField;
				}
				else if (!torrString.equals(""))
				{
					torrValue = Double.valueOf(torrString.trim());
					barValue =  torrValue / 750.06168270417;
					lastEditedField = torrField;
				}
				else if (!inhgString.equals(""))
				{
					inhgValue = Double.valueOf(inhgString.trim());
					barValue =  inhgValue / 29.530058647;
					lastEditedField = inhgField;
				}
				else if (!inh2oString.equals(""))
				{
					inh2oValue = Double.valueOf(inh2oString.trim());
					barValue =  inh2oValue / 401.46307867;
					lastEditedField = inh2oField;
				}
				else if (!mmh2oString.equals(""))
				{
					mmh2oValue = Double.valueOf(mmh2oString.trim());
					barValue =  mmh2oValue / 10197.16213;
					lastEditedField = mmh2oField;
				}
				
				// If every field is empty, barValue stays 0 and each field except lastEditedField
				// is filled with "0.0".
				updateAllUnits(barValue);
			} catch (NumberFormatException e)
			{
				// When parsing fails, no field text changes, but the value fields are already
				// zeroed and lastEditedField may already point to a field parsed earlier in this
				// click.
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
			}
		} else if (view == saveButton)
		{
			saveCalcResults();
		} else if (view == emailButton)
		{
			emailCalcResults();
		} else if (view == clearButton)
		{
			// Clears only the visible text; the value fields and lastEditedField keep their last
			// contents until the next conversion.
			atmField.setText("");
			barField.setText("");
			hectopascalField.setText("");
			ksqcmField.setText("");
			ksqmField.setText("");
			kilopascalField.setText("");
			millibarField.setText("");
			mmhgField.setText("");
			pascalField.setText("");
			psfField.setText("");
			psiField.setText("");
			torrField.setText("");
			inhgField.setText("");
			inh2oField.setText("");
			mmh2oField.setText("");
			nsqmField.setText("");
			knsqmField.setText("");
			
		}
		else
		{
			// a unit field was tapped: clear all fields
			atmField.setText("");
			// After a conversion, every field holds text and the chain would always pick atm
			// first, so tapping a field empties all of them, including the tapped one.
			barField.setText("");
			hectopascalField.setText("");
			ksqcmField.setText("");
			ksqmField.setText("");
			kilopascalField.setText("");
			millibarField.setText("");
			mmhgField.setText("");
			pascalField.setText("");
			psfField.setText("");
			psiField.setText("");
			torrField.setText("");
			inhgField.setText("");
			inh2oField.setText("");
			mmh2oField.setText("");
			nsqmField.setText("");
			knsqmField.setText("");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The view ids looked up below must exist in this layout, or findViewById returns null and
		// the listener calls that follow throw.
		setContentView(R.layout.noad_pressure);
		
		if(AdConfig.adFree)
			showAd();

		// All five buttons share this activity as their listener, and onClick tells them apart by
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
		
		// All seventeen fields must be assigned before any click, because onClick and
		// updateAllUnits use each one without a null check.
		atmField = (EditText) findViewById(R.id.atm);
		barField = (EditText) findViewById(R.id.bar);
		hectopascalField = (EditText) findViewById(R.id.hectopascal);
		ksqcmField = (EditText) findViewById(R.id.ksqcm);
		ksqmField = (EditText) findViewById(R.id.ksqm);
		kilopascalField = (EditText) findViewById(R.id.kilopascal);
		millibarField = (EditText) findViewById(R.id.millibar);
		mmhgField = (EditText) findViewById(R.id.mmhg);
		pascalField = (EditText) findViewById(R.id.pascal);
		psfField = (EditText) findViewById(R.id.psf);
		psiField = (EditText) findViewById(R.id.psi);
		torrField = (EditText) findViewById(R.id.torr);
		inhgField = (EditText) findViewById(R.id.inhg);
		inh2oField = (EditText) findViewById(R.id.inh2o);
		mmh2oField = (EditText) findViewById(R.id.mmh2o);
		nsqmField = (EditText) findViewById(R.id.nsqm);
		knsqmField = (EditText) findViewById(R.id.knsqm);
		
		// Registering the fields themselves sends taps on them to the final else branch of
		// onClick, which clears the form.
		nsqmField.setOnClickListener(this);
		knsqmField.setOnClickListener(this);
		inh2oField.setOnClickListener(this);
		mmh2oField.setOnClickListener(this);		
		atmField.setOnClickListener(this);
		barField.setOnClickListener(this);
		hectopascalField.setOnClickListener(this);
		ksqcmField.setOnClickListener(this);
		ksqmField.setOnClickListener(this);
		kilopascalField.setOnClickListener(this);
		millibarField.setOnClickListener(this);
		mmhgField.setOnClickListener(this);
		pascalField.setOnClickListener(this);
		psfField.setOnClickListener(this);
		psiField.setOnClickListener(this);
		torrField.setOnClickListener(this);
		inhgField.setOnClickListener(this);
	}
	
	@Override
	protected void onStart()
	{
		// Only delegates to the superclass and adds no behaviour of its own.
		super.onStart();
	}
}
