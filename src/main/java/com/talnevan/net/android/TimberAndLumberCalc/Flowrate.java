/*
 * Converts a flow rate typed into any one of fifteen unit fields (cubic meters, liters, cubic
 * feet, imperial gallons and US gallons, each per second, minute and hour) into all the others.
 * onCreate finds the buttons and fields and sends their clicks to onClick. On Convert, onClick
 * reads the first non-empty field, turns its number into cubic meters per second, and passes that
 * base value to updateFields. updateFields works out every other unit from the base and writes it
 * into each field except the one the number came from, tracked in lastEditedField. Clear empties
 * the fields, Close finishes the activity, and Save and Email call methods inherited from
 * BaseFragmentActivity.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Activity that is its own click listener for every button and field. All its state is the view
 * references and the double fields below, which onClick and updateFields share.
 */
public class Flowrate extends BaseFragmentActivity implements View.OnClickListener {
	Button clearButton;
     Button saveButton;
     Button emailButton;
	Button closeButton;
	Button convertButton;
	
	/**
	 * One box per unit, used both to type a value and to show results after Convert.
	 */
	EditText cubicMetersPerSecondField;
	EditText cubicMetersPerMinuteField;
	EditText cubicMetersPerHourField;
	EditText litersPerSecondField;
	EditText litersPerMinuteField;
	EditText litersPerHourField;
	EditText cubicFeetPerSecondField;
	EditText cubicFeetPerMinuteField;
	EditText cubicFeetPerHourField;
	EditText imperialGallonsPerSecondField;
	EditText imperialGallonsPerMinuteField;
	EditText imperialGallonsPerHourField;
	EditText usGallonsPerSecondField;
	EditText usGallonsPerMinuteField;
	EditText usGallonsPerHourField;

	
	/**
	 * Field whose text was parsed on the last Convert. updateFields leaves it alone so the typed
	 * text stays as entered. It is null until the first Convert that finds a non-empty field, and
	 * keeps its old value when a Convert finds every field empty.
	 */
	EditText lastEditedField;
	
	
	/**
	 * Every conversion goes through this base value in cubic meters per second. The other doubles
	 * hold the results derived from it.
	 */
	double baseCubicMetersPerSecond = 0;
	double cubicMetersPerMinuteValue = 0;
	double cubicMetersPerHourValue = 0;
	double litersPerSecondValue = 0;
	double litersPerMinuteValue = 0;
	double litersPerHourValue = 0;
	double cubicFeetPerSecondValue = 0;
	double cubicFeetPerMinuteValue = 0;
	double cubicFeetPerHourValue = 0;
	double imperialGallonsPerSecondValue = 0;
	double imperialGallonsPerMinuteValue = 0;
	double imperialGallonsPerHourValue = 0;
	double usGallonsPerSecondValue = 0;
	double usGallonsPerHourValue = 0;
	double usGallonsPerMinuteValue = 0;

	
	// Called only after the entered value parsed as a number
	public void updateFields(double bcmps) {
		// Each unit's value is the base divided by that unit's size in cubic meters per second.
		// Example: bcmps 0.5 gives 0.5 / (1/60) = 30 cubic meters per minute and 0.5 / (1/1000) =
		// 500 liters per second.
		cubicMetersPerMinuteValue = bcmps / (1.0/60.0);
		cubicMetersPerHourValue = bcmps / (1.0/3600.0);
		litersPerSecondValue = bcmps / (1.0/1000.0);
		litersPerMinuteValue = bcmps / (1.0/60000.0);
		litersPerHourValue = bcmps / (1.0/3600000.0);
		// Each per-second factor is the unit's volume in cubic meters: 0.02831685 per cubic foot,
		// 0.00454609 per imperial gallon, 0.003785412 per US gallon. The per-minute and per-hour
		// factors are those divided by 60 and 3600. onClick multiplies by the same numbers for the
		// reverse direction, so a change to one factor must be made in both places.
		cubicFeetPerSecondValue = bcmps / (.02831685);
		cubicFeetPerMinuteValue = bcmps / (0.0004719474);
		cubicFeetPerHourValue = bcmps / (0.000007865791);
		imperialGallonsPerSecondValue = bcmps / (0.00454609);
		imperialGallonsPerMinuteValue = bcmps / (7.576817e-05);
		imperialGallonsPerHourValue = bcmps / (1.262803e-06);
		usGallonsPerSecondValue = bcmps / (.003785412);
		usGallonsPerMinuteValue = bcmps / (6.30902e-05);
		usGallonsPerHourValue = bcmps / (1.051503e-06);

				
		// Skipping the source field keeps the user's own text, e.g. "120" rather than "120.0".
		// String.valueOf writes very small or large doubles in exponent form such as 1.0E-4, which
		// Double.valueOf reads back on the next Convert.
		if (lastEditedField != cubicMetersPerSecondField)
			cubicMetersPerSecondField.setText(String.valueOf(bcmps));
		if (lastEditedField != cubicMetersPerMinuteField)
			cubicMetersPerMinuteField.setText(String.valueOf(cubicMetersPerMinuteValue));
		if (lastEditedField != cubicMetersPerHourField)
			cubicMetersPerHourField.setText(String.valueOf(cubicMetersPerHourValue));
		if (lastEditedField != litersPerSecondField)
			litersPerSecondField.setText(String.valueOf(litersPerSecondValue));
		if (lastEditedField != litersPerMinuteField)
			litersPerMinuteField.setText(String.valueOf(litersPerMinuteValue));
		if (lastEditedField != litersPerHourField)
			litersPerHourField.setText(String.valueOf(litersPerHourValue));
		if (lastEditedField != cubicFeetPerSecondField)
			cubicFeetPerSecondField.setText(String.valueOf(cubicFeetPerSecondValue));
		if (lastEditedField != cubicFeetPerMinuteField)
			cubicFeetPerMinuteField.setText(String.valueOf(cubicFeetPerMinuteValue));
		if (lastEditedField != cubicFeetPerHourField)
			cubicFeetPerHourField.setText(String.valueOf(cubicFeetPerHourValue));
		if (lastEditedField != imperialGallonsPerSecondField)
			imperialGallonsPerSecondField.setText(String.valueOf(imperialGallonsPerSecondValue));
		if (lastEditedField != imperialGallonsPerHourField)
			imperialGallonsPerHourField.setText(String.valueOf(imperialGallonsPerHourValue));
		if (lastEditedField != imperialGallonsPerMinuteField)
			imperialGallonsPerMinuteField.setText(String.valueOf(imperialGallonsPerMinuteValue));
		if (lastEditedField != imperialGallonsPerHourField)
			imperialGallonsPerHourField.setText(String.valueOf(imperialGallonsPerHourValue));
		if (lastEditedField != usGallonsPerSecondField)
			usGallonsPerSecondField.setText(String.valueOf(usGallonsPerSecondValue));
		if (lastEditedField != usGallonsPerMinuteField)
			usGallonsPerMinuteField.setText(String.valueOf(usGallonsPerMinuteValue));
		if (lastEditedField != usGallonsPerHourField)
			usGallonsPerHourField.setText(String.valueOf(usGallonsPerHourValue));
		

	}
	
	/**
	 * Views are compared by identity against the references found in onCreate, so each branch
	 * fires only for its own button.
	 */
	public void onClick(View v) {
		if (v == closeButton) {
			finish();
		}
                
		else if (v == convertButton) {
			try {
				// All fifteen texts are read up front, but only the first non-empty one, in the
				// order of the if-chain below, is used.
				String cubicMetersPerSecond = cubicMetersPerSecondField.getText().toString();
				String cubicMetersPerMinute = cubicMetersPerMinuteField.getText().toString();
				String cubicMetersPerHour = cubicMetersPerHourField.getText().toString();
				String litersPerSecond = litersPerSecondField.getText().toString();
				String litersPerMinute = litersPerMinuteField.getText().toString();
				String litersPerHour = litersPerHourField.getText().toString();
				String cubicFeetPerSecond = cubicFeetPerSecondField.getText().toString();
				String cubicFeetPerMinute = cubicFeetPerMinuteField.getText().toString();
				String cubicFeetPerHour = cubicFeetPerHourField.getText().toString();
				String imperialGallonsPerSecondString = imperialGallonsPerSecondField.getText().toString();
				String imperialGallonsPerMinuteString = imperialGallonsPerMinuteField.getText().toString();
				String imperialGallonsPerHourString = imperialGallonsPerHourField.getText().toString();
				String usGallonsPerSecondString = usGallonsPerSecondField.getText().toString();
				String usGallonsPerMinuteString = usGallonsPerMinuteField.getText().toString();
				String usGallonsPerHourString = usGallonsPerHourField.getText().toString();
				
				// Reset so that a Convert with every field empty passes 0 to updateFields, which
				// then writes 0.0 into each field except lastEditedField.
				baseCubicMetersPerSecond = 0;
				
				cubicMetersPerMinuteValue = 0;
				cubicMetersPerHourValue = 0;
				litersPerSecondValue = 0;
				litersPerMinuteValue = 0;
				litersPerHourValue = 0;
				cubicFeetPerSecondValue = 0;
				cubicFeetPerMinuteValue = 0;
				cubicFeetPerHourValue = 0;
				imperialGallonsPerSecondValue = 0;
				imperialGallonsPerMinuteValue = 0;
				imperialGallonsPerHourValue = 0;
				usGallonsPerSecondValue = 0;
				usGallonsPerHourValue = 0;
				usGallonsPerMinuteValue = 0;

				
				// Fields are checked in a fixed order and only the first non-empty one is parsed.
				// Later fields are ignored even if they hold different numbers. The emptiness test
				// uses the untrimmed text, so a field holding only spaces counts as filled, trims
				// to "" and makes Double.valueOf throw NumberFormatException.
				if (!cubicMetersPerSecond.equals(""))
				{
					baseCubicMetersPerSecond = Double.valueOf(cubicMetersPerSecond.trim()).doubleValue();
					
					// Set only after the parse succeeds, so a failed parse leaves the previous
					// source field in place.
					lastEditedField = cubicMetersPerSecondField;
				}
				else if (!cubicMetersPerMinute.equals(""))
				
				{
					cubicMetersPerMinuteValue = Double.valueOf(cubicMetersPerMinute.trim()).doubleValue();
					// Every other input is multiplied by its unit's size to get the base, the
					// inverse of the division in updateFields.
					baseCubicMetersPerSecond = cubicMetersPerMinuteValue * (1.0/60.0);
					lastEditedField = cubicMetersPerMinuteField;
				}

				else if (!cubicMetersPerHour.equals(""))
				
				{
					cubicMetersPerHourValue = Double.valueOf(cubicMetersPerHour.trim()).doubleValue();
					baseCubicMetersPerSecond = cubicMetersPerHourValue * (1/3600.0);
					lastEditedField = cubicMetersPerHourField;
				}

				else if (!litersPerSecond.equals(""))
					
				{
					litersPerSecondValue = Double.valueOf(litersPerSecond.trim()).doubleValue();
					baseCubicMetersPerSecond = litersPerSecondValue * (1.0/1000.0);
					lastEditedField = litersPerSecondField;
				}

				else if (!litersPerMinute.equals(""))
					
				{
					// Example: 120 liters per minute becomes 120 × 1/60000 = 0.002 cubic meters
					// per second. updateFields then shows 2.0 liters per second and 0.12 cubic
					// meters per minute.
					litersPerMinuteValue = Double.valueOf(litersPerMinute.trim()).doubleValue();
					baseCubicMetersPerSecond = litersPerMinuteValue * (1.0/60000.0);
					lastEditedField = litersPerMinuteField;
				}

				else if (!litersPerHour.equals(""))
					
				{
					litersPerHourValue = Double.valueOf(litersPerHour.trim()).doubleValue();
					baseCubicMetersPerSecond = litersPerHourValue * (1/3600000.0);
					lastEditedField = litersPerHourField;
				}

				else if (!cubicFeetPerSecond.equals(""))
				
				{
					cubicFeetPerSecondValue = Double.valueOf(cubicFeetPerSecond.trim()).doubleValue();
					baseCubicMetersPerSecond = cubicFeetPerSecondValue * (.02831685);
					lastEditedField = cubicFeetPerSecondField;
				}

				else if (!cubicFeetPerMinute.equals(""))
					
				{
					cubicFeetPerMinuteValue = Double.valueOf(cubicFeetPerMinute.trim()).doubleValue();
					baseCubicMetersPerSecond = cubicFeetPerMinuteValue * (0.0004719474);
					lastEditedField = cubicFeetPerMinuteField;
				}

				else if (!cubicFeetPerHour.equals(""))
					
				{
					cubicFeetPerHourValue = Double.valueOf(cubicFeetPerHour.trim()).doubleValue();
					baseCubicMetersPerSecond = cubicFeetPerHourValue * (0.000007865791);
					lastEditedField = cubicFeetPerHourField;
				}

				else if (!imperialGallonsPerSecondString.equals(""))
				
				{
					imperialGallonsPerSecondValue = Double.valueOf(imperialGallonsPerSecondString.trim()).doubleValue();
					baseCubicMetersPerSecond = imperialGallonsPerSecondValue * (0.00454609);
					lastEditedField = imperialGallonsPerSecondField;
				}

				else if (!imperialGallonsPerMinuteString.equals(""))
					
				{
					imperialGallonsPerMinuteValue = Double.valueOf(imperialGallonsPerMinuteString.trim()).doubleValue();
					baseCubicMetersPerSecond = imperialGallonsPerMinuteValue * (7.576817e-05);
					lastEditedField = imperialGallonsPerMinuteField;
				}

				else if (!imperialGallonsPerHourString.equals(""))
					
				{
					imperialGallonsPerHourValue = Double.valueOf(imperialGallonsPerHourString.trim()).doubleValue();
					baseCubicMetersPerSecond = imperialGallonsPerHourValue * (1.262803e-06);
					lastEditedField = imperialGallonsPerHourField;
				}

				else if (!usGallonsPerSecondString.equals(""))
                                {
					usGallonsPerSecondValue = Double.valueOf(usGallonsPerSecondString.trim()).doubleValue();
					baseCubicMetersPerSecond = usGallonsPerSecondValue * (.003785412);
					lastEditedField = usGallonsPerSecondField;
				}

				else if (!usGallonsPerMinuteString.equals(""))
					
				{
					usGallonsPerMinuteValue = Double.valueOf(usGallonsPerMinuteString.trim()).doubleValue();
					baseCubicMetersPerSecond = usGallonsPerMinuteValue * (6.30902e-05);
					lastEditedField = usGallonsPerMinuteField;
				}
				
				else if (!usGallonsPerHourString.equals(""))
					
				{
					usGallonsPerHourValue = Double.valueOf(usGallonsPerHourString.trim()).doubleValue();
					baseCubicMetersPerSecond = usGallonsPerHourValue * (1.051503e-06);
					lastEditedField = usGallonsPerHourField;
				}
				// Also runs when no field was filled, with a base of 0.
				updateFields(baseCubicMetersPerSecond);
			} catch (NumberFormatException methodex) {
				// Reached when the chosen field's trimmed text is not a number Double.valueOf
				// accepts. updateFields is skipped, so every field keeps its text.
				Toast toast = Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG);
				toast.show();
			}
        }
                else if (v == saveButton) {
                    // Delegates to BaseFragmentActivity; this class keeps no saved state of its own.
                    saveCalcResults();
		}
                 else if (v == emailButton) {
                     // Like Save, this is handled entirely by the inherited method.
                     emailCalcResults();
		}
		else if (v == clearButton) {
			// After a Convert every field is filled, so the if-chain would keep reading cubic
			// meters per second. Emptying them all lets the next Convert pick up whichever field
			// the user fills.
			cubicMetersPerSecondField.setText("");
			cubicMetersPerMinuteField.setText("");
			cubicMetersPerHourField.setText("");
			litersPerSecondField.setText("");
			litersPerMinuteField.setText("");
			litersPerHourField.setText("");
			cubicFeetPerSecondField.setText("");
			cubicFeetPerMinuteField.setText("");
			cubicFeetPerHourField.setText("");
			imperialGallonsPerSecondField.setText("");
			imperialGallonsPerMinuteField.setText("");
			imperialGallonsPerHourField.setText("");
			usGallonsPerSecondField.setText("");
			usGallonsPerMinuteField.setText("");
			usGallonsPerHourField.setText("");
		}
		}



	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The layout must be set before findViewById, which otherwise finds none of the ids below.
		setContentView(R.layout.noad_flowrate);
		if (AdConfig.adFree) {
			showAd();
		}
		// Each button is given this activity as its listener so its clicks reach onClick. The
		// identity checks there depend on these same references.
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

		
		// These references are what updateFields writes to and what onClick compares against
		// lastEditedField.
		cubicMetersPerSecondField = (EditText) findViewById(R.id.cms);
		cubicMetersPerMinuteField = (EditText) findViewById(R.id.cmm);
		cubicMetersPerHourField = (EditText) findViewById(R.id.cmh);
		litersPerSecondField = (EditText) findViewById(R.id.ls);
		litersPerMinuteField = (EditText) findViewById(R.id.lm);
		litersPerHourField = (EditText) findViewById(R.id.lh);
		cubicFeetPerSecondField = (EditText) findViewById(R.id.cfs);
		cubicFeetPerMinuteField = (EditText) findViewById(R.id.cfm);
		cubicFeetPerHourField = (EditText) findViewById(R.id.cfh);
		imperialGallonsPerSecondField = (EditText) findViewById(R.id.igs);
		imperialGallonsPerMinuteField = (EditText) findViewById(R.id.igm);
		imperialGallonsPerHourField = (EditText) findViewById(R.id.igh);
		usGallonsPerSecondField = (EditText) findViewById(R.id.ugs);
		usGallonsPerMinuteField = (EditText) findViewById(R.id.ugm);
		usGallonsPerHourField = (EditText) findViewById(R.id.ugh);

		
		cubicMetersPerSecondField.setOnClickListener(this);
		cubicMetersPerMinuteField.setOnClickListener(this);
		cubicMetersPerHourField.setOnClickListener(this);
		litersPerSecondField.setOnClickListener(this);
		litersPerMinuteField.setOnClickListener(this);
		litersPerHourField.setOnClickListener(this);
		cubicFeetPerSecondField.setOnClickListener(this);
		cubicFeetPerMinuteField.setOnClickListener(this);
		cubicFeetPerHourField.setOnClickListener(this);
		imperialGallonsPerSecondField.setOnClickListener(this);
		imperialGallonsPerMinuteField.setOnClickListener(this);
		imperialGallonsPerHourField.setOnClickListener(this);
		usGallonsPerSecondField.setOnClickListener(this);
		usGallonsPerMinuteField.setOnClickListener(this);
		usGallonsPerHourField.setOnClickListener(this);

		
	}

	protected void onStart() {
		// Adds nothing beyond the superclass's onStart.
		super.onStart();

	
		
	}
	

}
