/*
 * Converts a torque typed into one of sixteen unit fields into all the others. onCreate binds the
 * fields and buttons and sends every click to onClick. Convert parses the first non-empty field,
 * scales it to newton-meters in baseValue, records that field in lastEdited, and then updateFields
 * divides baseValue back out into every other field. Clear empties all fields, and Save and Email
 * hand off to the inherited saveCalcResults and emailCalcResults.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class Torque extends BaseFragmentActivity implements View.OnClickListener 
{
	Button closeButton, convertButton, clearButton, saveButton, emailButton;
	/**
	 * One input field per unit, in the same order that onClick tests them for text.
	 */
	EditText dcmField, gcmField, kgcmField, kgmField, knmField, kpmField, meganmField, 
	micronmField, millinmField, ncmField, nmField, oftField, oinField, lbftField, poundalftField, lbinField;
	/**
	 * The field whose text was the input for the last conversion, so updateFields can leave it
	 * alone. It is null until the first successful parse and is never reset by Clear.
	 */
	EditText lastEdited;
	double dcmValue = 0;	// dyne-centimeter (dyn cm)
	double gcmValue = 0;	// gram-force centimeter (gf cm)
	double kgcmValue = 0;	// kilogram-force centimetre (kgf cm)
	double kgmValue = 0;	// kilogram-force meter (kgf m)
	double knmValue = 0;	// kilonewton meter (kN m, kNm)
	double kpmValue = 0;	// kilopond meter (kpm)
	double kinlbValue = 0;	// kilopound-inch; only ever reset
	double meganmValue = 0;	// Meganewton m (MN m, MNm)
	double micronmValue = 0;// micronewton meter (N mum)
	double millinmValue = 0;// millinewton meter (mN m)
	double ncmValue = 0;	// newton-centimeter (Ncm, N cm)
	double baseValue = 0; 	// newton-meter
	/**
	 * The five imperial values are each held in their own unit, set either by parsing or by
	 * updateFields.
	 */
	double oftValue = 0;
	double oinValue = 0;
	double lbftValue = 0;
	double poundalftValue = 0;
	double lbinValue = 0;
	
	/**
	 * Fills every unit field from a torque in newton-meters. Each factor below is the size of one
	 * unit in N·m, so dividing by it gives that unit's count. The field in lastEdited keeps
	 * whatever the user typed.
	 */
	public void updateFields(double value)
	{
		// Example: for value 1, dcmValue = 1 / 1E-7 = 10,000,000 and ncmValue = 1 / .01 = 100.
		dcmValue = value / 1E-7;
		gcmValue = value / 9.80665E-5;
		kgcmValue = value / 0.0980665;
		kgmValue = value / 9.80665;
		knmValue = value / 1E3;
		// The kpm factor is the same as the kgm one, so those two fields always show the same
		// number.
		kpmValue = value / 9.80665;
		meganmValue = value / 1E6;
		micronmValue = value / 1E-6; 
		millinmValue = value /.001;
		ncmValue = value / .01;

		// The ounce factors are the pound factors divided by 16 (1.355817952 / 16 = 0.084738622),
		// and the lbin factor is lbft / 12 (1.355817952 / 12 = 0.112984829333).
		oftValue = value / 0.084738622;			//ounce-force foot
		oinValue = value / 0.007061551833333333;	//ounce-force inch
		lbftValue = value / 1.355817952;			//gravitational (1.355 817 952 N * m)
		poundalftValue = value / 0.0421401099752144;		//poundal feet 		
		lbinValue = value / 0.11298482933333333;		//gravitational (0.112 984 829 333 N * m)

		// The comparison is by view reference, not by text. Skipping the source field keeps the
		// user's own text, such as "5" instead of "5.0".
		if (!(lastEdited == dcmField)) dcmField.setText(String.valueOf(dcmValue) );
		if (!(lastEdited == gcmField)) gcmField.setText(String.valueOf(gcmValue) );
		if (!(lastEdited == kgcmField)) kgcmField.setText(String.valueOf(kgcmValue) );
		if (!(lastEdited == kgmField)) kgmField.setText(String.valueOf(kgmValue) );
		if (!(lastEdited == knmField)) knmField.setText(String.valueOf(knmValue) );
		if (!(lastEdited == kpmField)) kpmField.setText(String.valueOf(kpmValue) );
		if (!(lastEdited == meganmField)) meganmField.setText(String.valueOf(meganmValue) );
		
		if (!(lastEdited == micronmField)) micronmField.setText(String.valueOf(micronmValue) );
		if (!(lastEdited == millinmField)) millinmField.setText(String.valueOf(millinmValue) );
		if (!(lastEdited == ncmField)) ncmField.setText(String.valueOf(ncmValue));

		if (!(lastEdited == oftField)) oftField.setText(String.valueOf(oftValue) );
		if (!(lastEdited == oinField)) oinField.setText(String.valueOf(oinValue) );
		if (!(lastEdited == lbftField)) lbftField.setText(String.valueOf(lbftValue) );
		if (!(lastEdited == poundalftField)) poundalftField.setText(String.valueOf(poundalftValue) );
		if (!(lastEdited == lbinField)) lbinField.setText(String.valueOf(lbinValue) );
		// newton-meters is the base unit, so the value is written unscaled.
		if (!(lastEdited == nmField)) nmField.setText(String.valueOf(value) );
	}

	@Override
	public void onClick(final View v) 
	{
		// The clicked view is matched by reference against the buttons bound in onCreate.
		if( v == closeButton)
		{
			finish();
		}
		else if(v == convertButton)
		{
			try
			{
				// All sixteen texts are read first; only the first non-empty one, in the order
				// tested below, is ever parsed.
				String dcms, gcms, kgcms, kgms, knms, kpms, meganms, 
				micronms, millinms, ncms, nms, ofts, oins, lbfts, poundalfts, lbins;

				dcms = dcmField.getText().toString();
				gcms = gcmField.getText().toString();
				kgcms = kgcmField.getText().toString();
				kgms = kgmField.getText().toString();
				knms = knmField.getText().toString();
				kpms = kpmField.getText().toString();
				meganms = meganmField.getText().toString();
				micronms = micronmField.getText().toString();
				millinms = millinmField.getText().toString();
				ncms = ncmField.getText().toString();
				nms = nmField.getText().toString();
				ofts = oftField.getText().toString();
				oins = oinField.getText().toString();
				lbfts = lbftField.getText().toString();
				poundalfts = poundalftField.getText().toString();
				lbins = lbinField.getText().toString();
				

				// reset all values first
				dcmValue = 0;	
				gcmValue = 0;	
				kgcmValue = 0;	
				kgmValue = 0;	
				knmValue = 0;	
				kpmValue = 0;	
				kinlbValue = 0;
				meganmValue = 0;
				micronmValue = 0;
				millinmValue = 0;
				ncmValue = 0;
				// Zeroing baseValue matters when every field is empty: no branch matches, and
				// updateFields(0) then writes 0.0 into every field except one kept from an earlier
				// conversion.
				baseValue = 0; 
				oftValue = 0;
				oinValue = 0;
				lbftValue = 0;
				poundalftValue = 0;
				lbinValue = 0;
			

				// The chain picks the first field with any text, from dcm down to lbin. A
				// conversion fills every field, so a later press reads the dcm field unless the
				// fields are cleared first.
				if(!dcms.equals("")) //convert from dcms to newton-meters
				{
					// Whitespace-only text passes the equals("") test, but trimming turns it into
					// "" and Double.valueOf throws; the catch below handles that. lastEdited is
					// set only after a parse succeeds.
					dcmValue = Double.valueOf(dcms.trim()).doubleValue();
					baseValue = dcmValue * 1E-7; 
					lastEdited = dcmField;
				}
				else if(!gcms.equals(""))
				{
					gcmValue = Double.valueOf(gcms.trim()).doubleValue();
					baseValue = gcmValue * 9.80665E-5;
					lastEdited = gcmField;

				}
				else if(!kgcms.equals(""))
				{
					kgcmValue = Double.valueOf(kgcms.trim()).doubleValue();
					baseValue = kgcmValue * 0.0980665;	
					lastEdited = kgcmField;
				}	
				else if(!kgms.equals(""))
				{
					kgmValue = Double.valueOf(kgms.trim()).doubleValue();
					baseValue = kgmValue * 9.80665;	
					lastEdited = kgmField;
				}
				else if(!knms.equals(""))
				{
					knmValue = Double.valueOf(knms.trim()).doubleValue();
					baseValue = knmValue * 1E3;	
					lastEdited = knmField;
				}
				else if(!kpms.equals(""))
				{	
					kpmValue = Double.valueOf(kpms.trim()).doubleValue();
					baseValue = kpmValue * 9.80665;	
					lastEdited = kpmField;
					
				}
				else if(!meganms.equals(""))
				{
					meganmValue = Double.valueOf(meganms.trim()).doubleValue();
					baseValue = meganmValue * 1E6;	
					lastEdited = meganmField;
				}
				else if(!micronms.equals(""))
				{
					micronmValue = Double.valueOf(micronms.trim()).doubleValue();
					baseValue = micronmValue * 1E-6;	
					lastEdited = micronmField;
				}
				else if(!millinms.equals(""))
				{
					millinmValue = Double.valueOf(millinms.trim()).doubleValue();
					baseValue = millinmValue * 1E-3;	
					lastEdited = millinmField;
				}
				else if(!ncms.equals(""))
				{	
					ncmValue = Double.valueOf(ncms.trim()).doubleValue();
					baseValue = ncmValue * .01;	
					lastEdited = ncmField;
					
				}
				else if(!nms.equals(""))
				{
					// Input already in newton-meters needs no scaling.
					baseValue = Double.valueOf(nms.trim()).doubleValue();	
					lastEdited = nmField;
				}
				else if(!ofts.equals(""))
				{
					oftValue = Double.valueOf(ofts.trim()).doubleValue();
					baseValue = oftValue * 0.084738622;	
					lastEdited = oftField;
				}
				else if(!oins.equals(""))
				{
					oinValue = Double.valueOf(oins.trim()).doubleValue();
					baseValue = oinValue * 0.007061551833333333;	
					lastEdited = oinField;
				}
				else if(!lbfts.equals(""))
				{	
					lbftValue = Double.valueOf(lbfts.trim()).doubleValue();
					baseValue = lbftValue * 1.355817952;	
					lastEdited = lbftField;
				}
				else if(!poundalfts.equals(""))
				{
					poundalftValue = Double.valueOf(poundalfts.trim()).doubleValue();
					baseValue = poundalftValue * 0.0421401099752144;	
					lastEdited = poundalftField;
				}
				else if(!lbins.equals(""))
				{
					lbinValue = Double.valueOf(lbins.trim()).doubleValue();
					baseValue = lbinValue * 0.11298482933333333;	
					lastEdited = lbinField;
				}
				// This runs even when no branch matched, in which case baseValue is still 0.
				updateFields(baseValue);
			}
			catch(NumberFormatException e)
			{
				// On a bad number no field is rewritten, but the values zeroed above stay zero.
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
			}
		}
		else if(v == saveButton)
		{
    		saveCalcResults();
		}
		else if(v == emailButton)
		{
    		emailCalcResults();
		}
		else if( v == clearButton)
		{
			// Only the text is cleared; lastEdited and the stored values remain until the next
			// Convert resets them.
			dcmField.setText("");
			gcmField.setText("");
			kgcmField.setText("");
			kgmField.setText("");
			knmField.setText("");
			kpmField.setText("");
			meganmField.setText("");
			micronmField.setText("");
			millinmField.setText("");
			ncmField.setText("");
			nmField.setText("");
			oftField.setText("");
			oinField.setText("");
			lbftField.setText("");
			poundalftField.setText("");
			lbinField.setText("");
		}
		else
		{
			// The unit fields register this listener in onCreate, so tapping any of them lands
			// here and empties every field, just as Clear does.
			dcmField.setText("");
			gcmField.setText("");
			kgcmField.setText("");
			kgmField.setText("");
			knmField.setText("");
			kpmField.setText("");
			meganmField.setText("");
			micronmField.setText("");
			millinmField.setText("");
			ncmField.setText("");
			nmField.setText("");
			oftField.setText("");
			oinField.setText("");
			lbftField.setText("");
			poundalftField.setText("");
			lbinField.setText("");
		}
	}
        
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.noad_torque);
		if(AdConfig.adFree)
		{
			showAd();
		}
		// The casts rely on the noad_torque layout declaring these ids with these widget types.
		convertButton = (Button)findViewById(R.id.convert);
		saveButton = (Button)findViewById(R.id.save);saveButton.setOnClickListener(this);
		emailButton = (Button)findViewById(R.id.email);emailButton.setOnClickListener(this);
		closeButton = (Button)findViewById(R.id.close);
		clearButton = (Button)findViewById(R.id.clear);
		closeButton.setOnClickListener(this);
		convertButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		
		dcmField = (EditText)findViewById(R.id.dcm);
		gcmField = (EditText)findViewById(R.id.gcm);
		kgcmField = (EditText)findViewById(R.id.kgcm);
		kgmField = (EditText)findViewById(R.id.kgm);
		knmField = (EditText)findViewById(R.id.knm);
		kpmField = (EditText)findViewById(R.id.kpm);
		meganmField = (EditText)findViewById(R.id.meganm);
		micronmField = (EditText)findViewById(R.id.micronm);
		millinmField = (EditText)findViewById(R.id.millinm);
		ncmField = (EditText)findViewById(R.id.ncm);
		nmField = (EditText)findViewById(R.id.nm);
		oftField = (EditText)findViewById(R.id.oft);
		oinField = (EditText)findViewById(R.id.oin);
		lbftField = (EditText)findViewById(R.id.lbft);
		poundalftField = (EditText)findViewById(R.id.poundalft);
		lbinField = (EditText)findViewById(R.id.lbin);
		
		
		// Field taps reach the final else branch of onClick.
		dcmField.setOnClickListener(this);
		gcmField.setOnClickListener(this);
		kgcmField.setOnClickListener(this);
		kgmField.setOnClickListener(this);
		knmField.setOnClickListener(this);
		kpmField.setOnClickListener(this);
		meganmField.setOnClickListener(this);
		micronmField.setOnClickListener(this);
		millinmField.setOnClickListener(this);
		ncmField.setOnClickListener(this);
		nmField.setOnClickListener(this);
		oftField.setOnClickListener(this);
		oinField.setOnClickListener(this);
		lbftField.setOnClickListener(this);
		poundalftField.setOnClickListener(this);
		lbinField.setOnClickListener(this);
		
    }

	@Override
	protected void onStart() 
	{
		// Adds nothing beyond the superclass call.
		super.onStart();
	}
}
