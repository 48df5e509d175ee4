/*
 * Converts a power in watts to a current in amps for DC, single-phase AC or three-phase AC, using
 * a phase picked from a spinner. The spinner listener stores the phase text and enables or
 * disables the power-factor field to match. When Convert is pressed, onClick validates the inputs,
 * computes amps for that phase and shows the result, rounded to six decimals, in a read-only
 * field. The other buttons save, email, clear or close through the same handler.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

public class Watts2Amps extends BaseFragmentActivity implements View.OnClickListener {

	Button convertButton;
	Button saveButton, emailButton;
	Button closeButton, clearButton;
	EditText powerFactorField, voltsField, ampsField, wattsField;
	Spinner phaseSpinner;
	ArrayList<String> phaseList;
	ArrayAdapter<String> phaseAdapter;
	String phase;
	
	/**
	 * Rounds by formatting with at most six fraction digits and parsing the text back. US symbols
	 * fix the decimal point to '.', so Double.valueOf can read the text under any device locale.
	 * For example, 5.4347826087 becomes 5.434783.
	 */
	double roundSixDecimals(double value) 
	{
		 DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
		    symbols.setDecimalSeparator('.');
	    DecimalFormat df = new DecimalFormat("#.######", symbols);
	    return Double.valueOf(df.format(value));
	}

	@Override
	public void onClick(View v) 
	{
		if (v == closeButton) 
		{
			finish();
		} 
		else if (v == convertButton) 
		{
			try 
			{
				String strVolts = voltsField.getText().toString();
				String strWatts = wattsField.getText().toString();
				String strPowerFactor = powerFactorField.getText().toString();
				
                
				// Volts and watts are required for every phase; a missing one shows its own error
				// and nothing is computed.
				if(strVolts.equals(""))
				{
					Toast.makeText(this, "Error: Volts value must be set!", Toast.LENGTH_LONG).show();
				}
				else if(strWatts.equals(""))
				{
					Toast.makeText(this, "Error: Watts value must be set!", Toast.LENGTH_LONG).show();
				}
				
				else
				{
					double powerFactor = 0.0;
					
					// Only the AC phases need a power factor, which must lie in [0, 1]; for DC it
					// stays 0.0 and is never used. The power factor is parsed before volts and
					// watts, so a bad number in any of the three reaches the same catch.
					if(!this.phase.equals("DC"))
					{
						if(!strPowerFactor.equals(""))
						{
							powerFactor = Double.valueOf(strPowerFactor.trim()); 
							if(powerFactor < 0 || powerFactor > 1.0)
							{
								Toast.makeText(this, "Error: Power factor " +
										"value must be between 0 and 1!", Toast.LENGTH_LONG).show();
								return;
							}
						}
						else
						{
							Toast.makeText(this, "Error: Power factor value must be set!", Toast.LENGTH_LONG).show();
							return;
						}
					}
					
					double volts = Double.valueOf(strVolts.trim());
					double watts = Double.valueOf(strWatts.trim());
					
					// For DC, I = W/V. Single phase divides this by the power factor, and three
					// phase divides it by PF·√3. Example: 1000 W, 230 V and PF 0.8 on single phase
					// give 4.347826/0.8 ≈ 5.434783 A.
					double amps = watts / volts;
					if(this.phase.equals("AC-1 Phase"))
					{
						amps = amps/powerFactor;
					}
					else if(this.phase.equals("AC-3 Phase"))
					{
						amps = amps/(powerFactor * Math.sqrt(3.0));
					}
                    // round to six decimals
					amps = this.roundSixDecimals(amps);
					ampsField.setText(String.valueOf(amps));
				}
			} catch (NumberFormatException nex) 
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
		else if (v == this.clearButton) 
		{
			voltsField.setText("");
			ampsField.setText("");
			wattsField.setText("");
			powerFactorField.setText("");
		} 
		else 
		{
			voltsField.setText("");
			ampsField.setText("");
			wattsField.setText("");
			powerFactorField.setText("");
		}		
	}
	

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wattstoamps);
		if (AdConfig.adFree) 
		{
			showAd();
		}
		
		phaseList = new ArrayList<String>();
		phaseList.add("DC");
		phaseList.add("AC-1 Phase");
		phaseList.add("AC-3 Phase");
		
		convertButton = (Button) findViewById(R.id.convert);
		saveButton = (Button) findViewById(R.id.save);
		this.saveButton.setOnClickListener(this);
		emailButton = (Button) findViewById(R.id.email);
		this.emailButton.setOnClickListener(this);
		closeButton = (Button) findViewById(R.id.close);
		clearButton = (Button) findViewById(R.id.clear);
		closeButton.setOnClickListener(this);
		convertButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		voltsField = (EditText) findViewById(R.id.volts);
		ampsField = (EditText) findViewById(R.id.amps);
		powerFactorField = (EditText) findViewById(R.id.pfactor);
		wattsField = (EditText) findViewById(R.id.watts);
		// The amps field is output only; it is disabled so the user cannot type into it.
		ampsField.setEnabled(false);
		ampsField.setClickable(false);
		
		phaseSpinner = (Spinner) this.findViewById(R.id.phase);
	    phaseSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() 
	    {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) 
			{

				phase = phaseList.get(arg2);
				// Choosing DC clears and disables the power-factor field so no leftover value is
				// shown, and the AC choices enable it again. invalidate requests a redraw.
				if(phase.equals("DC"))
				{
				  powerFactorField.setText("");
                  powerFactorField.setEnabled(false);	
                  powerFactorField.setClickable(false);	
                  powerFactorField.invalidate();
				}
				else
				{
					powerFactorField.setEnabled(true);
					powerFactorField.setClickable(true);
					powerFactorField.invalidate();
				}
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> arg0) 
			{

			}
		});
	    phaseAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, phaseList);
	    phaseAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
	    phaseSpinner.setAdapter(phaseAdapter);
	}

	@Override
	protected void onStart() {
		super.onStart();		
	}
}
