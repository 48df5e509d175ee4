/*
 * Converts a specific-enthalpy value between nine units, each shown in its own editable field,
 * using J/g as the common pivot unit. When convert is pressed, onClick takes the first non-empty
 * field in a fixed order, divides by that unit's factor to get J/g, and records the field in
 * sourceField. It then passes the J/g value to updateFields, which multiplies it back out and
 * rewrites every other field. Clear, or a tap on any unit field, empties all nine fields, while
 * save and email hand off to the base activity.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class Enthalpy extends BaseFragmentActivity  implements View.OnClickListener{
	
	
	Button saveButton, closeButton, emailButton, convertButton,clearButton;
	EditText jkgField, jgField, calField, kcalField, btuField, ftlbfField, 
			ergField, thermField, kjField;
	// field the last converted value was read from; it is not overwritten on update
	EditText sourceField;
	/**
	 * Per-unit results of the last conversion; baseValue holds the same quantity in J/g, the unit
	 * updateFields expects.
	 */
	double jkgValue, calValue, kcalValue, btuValue, ftlbfValue, 
			ergValue, thermValue, kjValue, baseValue;

	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.enthalpy);
		if(AdConfig.adFree){
			showAd();
		}
		// Both the buttons and the nine unit fields are registered with this listener, so a tap on
		// a unit field also reaches onClick and falls into its final branch.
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
		btuField = (EditText) findViewById(R.id.btu);
		calField = (EditText) findViewById(R.id.cal);
		ergField = (EditText) findViewById(R.id.erg);
		ftlbfField = (EditText) findViewById(R.id.ftlbf);
		jgField = (EditText) findViewById(R.id.jg);
		jkgField = (EditText) findViewById(R.id.jkg);
		kcalField = (EditText) findViewById(R.id.kcal);
		kjField = (EditText) findViewById(R.id.kj);
		thermField = (EditText) findViewById(R.id.therm);
		
		
		btuField.setOnClickListener(this);
		calField.setOnClickListener(this);
		ergField.setOnClickListener(this);
		ftlbfField.setOnClickListener(this);
		jgField.setOnClickListener(this);
		jkgField.setOnClickListener(this);
		kcalField.setOnClickListener(this);
		kjField.setOnClickListener(this);
		thermField.setOnClickListener(this);
	}
	

	/**
	 * Method updates the text fields based on input value and its conversion type
	 * @param value value in J/g
	 */	
	public void updateFields(double value){
		// initializing BTU /lb value
		btuValue = value * 0.4302099943161011;

		// initializing Calories value
		calValue = value * 0.23900599777698517;

		// initializing Erg value
		ergValue = value * 1.15057e+07;

		// initializing FT-Lbf/lb val
		ftlbfValue = value * 334.6080017089844;

		// initializing J/kg value
		jkgValue = value * 1000;

		// initializing Kcal value
		kcalValue = value * 0.23900599777698517;

		// initializing kj
		kjValue = value;

		// initializing Therm value
		thermValue = value * 0.00963709969073534;

		
		
		// The field the user typed into is skipped, so their text stays as entered instead of
		// being replaced by a recomputed double; for input 10 J/g the other fields get 10000.0
		// J/kg, 10.0 kJ/kg and 4.302099943161011 BTU/lb.
		if (sourceField != btuField) {
			btuField.setText(String.valueOf(btuValue));
		}
		if (sourceField != calField) {
			calField.setText(String.valueOf(calValue));
		}
		if (sourceField != ergField) {
			ergField.setText(String.valueOf(ergValue));
		}
		if (sourceField != ftlbfField) {
			ftlbfField.setText(String.valueOf(ftlbfValue));
		}
		if (sourceField != jkgField) {
			jkgField.setText(String.valueOf(jkgValue));
		}
		if (sourceField != kcalField) {
			kcalField.setText(String.valueOf(kcalValue));
		}
		if (sourceField != thermField) {
			thermField.setText(String.valueOf(thermValue));
		}
		if (sourceField != kjField) {
			kjField.setText(String.valueOf(kjValue));
		}
		if (sourceField != jgField) {
			jgField.setText(String.valueOf(value));
		}
	}

	@Override
	/**
	 * Overriding onClick method, handles the events generated from the user clicks on different Buttons
	 */
	public void onClick(View view) {
		if (view == closeButton) {
			finish();
			return;
		} else if (view == convertButton) {
			try {
				String btuTmp = btuField.getText().toString();
				String calTmp = calField.getText().toString();
				String ergTmp = ergField.getText().toString();
				String ftlbfTmp = ftlbfField.getText().toString();
				String jgTmp = jgField.getText().toString();
				String jkgTmp = jkgField.getText().toString();
				String kcalTmp = kcalField.getText().toString();
				String kjTmp = kjField.getText().toString();
				String thermTmp = thermField.getText().toString();
				
				
				// Reset before parsing so values from an earlier conversion cannot carry over; if
				// every field is empty, baseValue stays 0.
				btuValue=0;
				calValue=0;
				ergValue=0;
				ftlbfValue=0;
				baseValue=0;
				jkgValue=0;
				kcalValue=0;
				kjValue=0;
				thermValue=0;


				// The first non-empty field in this order wins and the rest are ignored, so with
				// both BTU and J/g filled, BTU decides the result.
				if (!btuTmp.equals("")) {
					btuValue = Double.valueOf(btuTmp.trim());
					baseValue =  btuValue / 0.4302099943161011;
					sourceField = btuField;
				} else if (!calTmp.equals("")) {
					calValue = Double.valueOf(calTmp.trim());
					baseValue = calValue / 0.23900599777698517;
					sourceField = calField;
				} else if (!ergTmp.equals("")) {
					ergValue = Double.valueOf(ergTmp.trim());
					baseValue =  ergValue / 1.15057e+07;
					sourceField = ergField;
				} else if (!ftlbfTmp.equals("")) {
					ftlbfValue = Double.valueOf(ftlbfTmp.trim());
					baseValue =  ftlbfValue / 334.6080017089844;
					sourceField = ftlbfField;
				} else if (!jgTmp.equals("")) {
					// J/g is the pivot unit, so its text is used as baseValue directly, with no
					// division.
					baseValue = Double.valueOf(jgTmp.trim());
					sourceField = jgField;
				} else if (!jkgTmp.equals("")) {
					jkgValue = Double.valueOf(jkgTmp.trim());
					baseValue =  jkgValue  / 1000;
					sourceField = jkgField;
				}else if (!kcalTmp.equals("")) {
					kcalValue = Double.valueOf(kcalTmp.trim());
					baseValue =  kcalValue / 0.23900599777698517;
					sourceField = kcalField;
				}else if (!kjTmp.equals("")) {
					kjValue = Double.valueOf(kjTmp.trim());
					// kJ/kg and J/g are numerically equal, so no factor is applied here or in
					// updateFields.
					baseValue =  kjValue;
					sourceField = kjField;
				}else if (!thermTmp.equals("")) {
					thermValue = Double.valueOf(thermTmp.trim());
					baseValue =  thermValue / 0.00963709969073534;
					sourceField = thermField;

				} 
				
				// When no field had text, baseValue is 0 and sourceField still names the field
				// from the previous conversion (or is null on the first run), so every other field
				// is set to 0.0.
				updateFields(baseValue);

			} catch(NumberFormatException ne){
				// The parse fails before updateFields is called, so no field is rewritten and the
				// user's entries stay as typed.
				Toast.makeText(this,"ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
			}
		} 
		else if(view == saveButton) {
			saveCalcResults();
		}
		else if(view == emailButton){
			emailCalcResults();
		}
		else if (view == clearButton) {
			btuField.setText("");
			calField.setText("");
			ergField.setText("");
			ftlbfField.setText("");
			jgField.setText("");
			jkgField.setText("");
			kcalField.setText("");
			kjField.setText("");
			thermField.setText("");
		}else {
			// Reached when one of the nine unit fields is tapped, because onCreate registers them;
			// all entries are cleared so a new value can be typed into a blank form.
			btuField.setText("");
			calField.setText("");
			ergField.setText("");
			ftlbfField.setText("");
			jgField.setText("");
			jkgField.setText("");
			kcalField.setText("");
			kjField.setText("");
			thermField.setText("");

		}
	}

	@Override
	protected void onStart () {
		// Only defers to the base class; there is no extra start-up work here.
		super.onStart(); 
	}


}
