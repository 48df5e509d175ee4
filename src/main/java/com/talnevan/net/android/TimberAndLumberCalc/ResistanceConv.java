/*
 * Converts a resistance between six units by turning the first non-empty field into ohms and
 * deriving every other field from that ohm value. onClick picks the input field in the fixed order
 * abohm, megaohm, microhm, ohm, ohmi, statohm, records it in lastEditedField and calls
 * updateFields. updateFields divides the ohm value by each unit's factor and rewrites every field
 * but that one.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class ResistanceConv extends BaseFragmentActivity implements View.OnClickListener {
	
	Button convertButton;
	Button saveButton;
	Button emailButton;
	Button closeButton;
	Button clearButton;
	
	EditText abohmField;
	EditText megaohmField;
	EditText microhmField;
	EditText ohmField;
	EditText ohmiField;
	EditText statohmField;
	/**
	 * The field the last conversion read from; it is kept between clicks and skipped by
	 * updateFields, so the entered text stays as typed, and it is null until a conversion first
	 * finds a non-empty field.
	 */
	EditText lastEditedField;
	
	double abohmValue;
	double megaohmValue;
	double microhmValue;
	double ohmValue;
	double ohmiValue;
	double statohmValue;
	
	// Fills every field except the one the value was entered in
	public void updateFields(double ohmval) {
		// Each factor is the size of one unit in ohms, the same one onClick multiplies by. For
		// example, 2 megaohms arrive as 2000000.0, giving 2.0E15 abohms and about 2.2253E-6
		// statohms. String.valueOf writes values this large or small in exponent form.
		abohmValue = ohmval/1e-09;
		megaohmValue = ohmval/1000000;
		microhmValue = ohmval/1e-06;
		ohmiValue = ohmval/1.00049499990368;
		statohmValue = ohmval/8.987524324E11;
		
		if(lastEditedField != abohmField) {
			abohmField.setText(String.valueOf(abohmValue));
		}
		if(lastEditedField != megaohmField) {
			megaohmField.setText(String.valueOf(megaohmValue));
		}
		if(lastEditedField != microhmField) {
			microhmField.setText(String.valueOf(microhmValue));
		}
		if(lastEditedField != ohmField) {
			ohmField.setText(String.valueOf(ohmval));
		}
		if(lastEditedField != ohmiField) {
			ohmiField.setText(String.valueOf(ohmiValue));
		}
		if(lastEditedField != statohmField) {
			statohmField.setText(String.valueOf(statohmValue));
		}
	}

	@Override
	public void onClick(View v) {
		if(v == closeButton) {
			finish();
			return;
		}
		if(v == convertButton) {
			try {
				String abohmStr = abohmField.getText().toString();
				String megaohmStr = megaohmField.getText().toString();
				String microhmStr = microhmField.getText().toString();
				String ohmStr = ohmField.getText().toString();
				String ohmiStr = ohmiField.getText().toString();
				String statohmStr = statohmField.getText().toString();
				
				abohmValue = 0;
				megaohmValue = 0;
				microhmValue = 0;
				ohmValue = 0;
				ohmiValue = 0;
				statohmValue = 0;

				// Only the first non-empty field counts: after a conversion fills all six, the
				// abohm field is non-empty and wins, so the others must be cleared before entering
				// a new value there. Emptiness is tested before trimming, so a field holding only
				// spaces counts as entered, and its trimmed empty text fails to parse and shows
				// the error toast.
				if(!abohmStr.equals("")) {
					abohmValue = Double.valueOf(abohmStr.trim());
					ohmValue = abohmValue*1e-09;
					lastEditedField = abohmField;
				}
				else
					if(!megaohmStr.equals("")) {
						megaohmValue = Double.valueOf(megaohmStr.trim());
						ohmValue = megaohmValue*1000000;
						lastEditedField = megaohmField;
					}
					else
						if(!microhmStr.equals("")) {
							microhmValue = Double.valueOf(microhmStr.trim());
							ohmValue = microhmValue*1e-06;
							lastEditedField = microhmField;
						}
						else
							if(!ohmStr.equals("")) {
								ohmValue = Double.valueOf(ohmStr.trim());
								lastEditedField = ohmField;
							}
							else
								if(!ohmiStr.equals("")) {
									ohmiValue = Double.valueOf(ohmiStr.trim());
									ohmValue = ohmiValue*1.00049499990368; 
									lastEditedField = ohmiField;
								}
								else
									if(!statohmStr.equals("")) {
										statohmValue = Double.valueOf(statohmStr.trim());
										ohmValue = statohmValue*8.987524324E11;
										lastEditedField = statohmField;
									}
				// Runs even when every field was empty: ohmValue is then 0, and zeros are written
				// into every field other than lastEditedField.
				updateFields(ohmValue);
			}
			catch(NumberFormatException exc) {
				Toast.makeText(this, "ERROR: Invalid number format!",Toast.LENGTH_LONG).show();;
			}
			return;
		}
		if(v == saveButton) {
			saveCalcResults();
			return;
		}
		if(v == emailButton) {
			emailCalcResults();
			return;
		}
		if(v == clearButton) {
			abohmField.setText("");
			megaohmField.setText("");
			microhmField.setText("");
			ohmField.setText("");
			ohmiField.setText("");
			statohmField.setText("");
		}
		else { // any other view also clears the fields
			abohmField.setText("");
			megaohmField.setText("");
			microhmField.setText("");
			ohmField.setText("");
			ohmiField.setText("");
			statohmField.setText("");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.resistanceconv);
		if(AdConfig.adFree) showAd();
		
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
		
		abohmField = (EditText) findViewById(R.id.abohm);
		megaohmField = (EditText) findViewById(R.id.megaohm);
		microhmField = (EditText) findViewById(R.id.microhm);
		ohmField = (EditText) findViewById(R.id.ohm);
		ohmiField = (EditText) findViewById(R.id.ohmi);
		statohmField = (EditText) findViewById(R.id.statohm);
		
		// The fields are registered too, so a click on one reaches onClick, matches no button and
		// clears all six fields.
		abohmField.setOnClickListener(this);
		megaohmField.setOnClickListener(this);
		microhmField.setOnClickListener(this);
		ohmField.setOnClickListener(this);
		ohmiField.setOnClickListener(this);
		statohmField.setOnClickListener(this);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
	}

}
