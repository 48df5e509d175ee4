/*
 * Solves the pipe-flow relation Q = A·v, with A = π·d²/4, for whichever of diameter, velocity or
 * flow rate the user leaves empty. Three spinners store the chosen unit texts in diameterUnit,
 * velocityUnit and flowRateUnit as the user picks entries. When Convert is pressed, onClick reads
 * those fields and scales each entered value to centimeters and seconds. It computes the missing
 * quantity in those base units, divides it by the factor of its chosen unit, and writes it back
 * into its text field. The save, email, clear and close buttons share the same click handler.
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

import java.util.ArrayList;

public class WaterFlowRate extends BaseFragmentActivity implements View.OnClickListener {
	Button convertButton;
	Button saveButton, emailButton;
	Button closeButton, clearButton;
	EditText diameterField, velocityField, flowRateField;
	

	/**
	 * Each spinner, list, adapter and selected-unit string comes in threes, one per quantity.
	 * onClick compares the unit strings against the exact texts added to the lists in onCreate, so
	 * an entry renamed in only one place matches no branch and keeps a factor of 0.0.
	 */
	Spinner diameterUnitSpinner, velocityUnitSpinner, flowRateUnitSpinner;
	ArrayList<String> diameterUnitList, velocityUnitList, flowRateUnitList;
	ArrayAdapter<String> diameterAdapter, velocityAdapter, flowRateAdapter;
	String diameterUnit, velocityUnit, flowRateUnit;

	@Override
	public void onClick(View v) {
		if (v == closeButton) {
			finish();
		}
		
		 else if (v == convertButton) {
			try {
				String strDiameter = diameterField.getText().toString();
				String strVelocity = velocityField.getText().toString();
				String strFlowRate = flowRateField.getText().toString();

				// Together these three checks accept only inputs where at least two fields are
				// non-empty; each one rejects the case where its own field is empty and one of the
				// other two is too. When all three are filled, the code below takes the flow-rate
				// branch and replaces the entered flow rate with a computed one.
				if(strDiameter.equals("") && (strVelocity.equals("") || strFlowRate.equals("")))
				{
					Toast.makeText(this, "Atleast two values must be set!", Toast.LENGTH_LONG).show();
					return;
				}
				
				if(strVelocity.equals("") && (strDiameter.equals("") || strFlowRate.equals("")))
				{
					Toast.makeText(this, "Atleast two values must be set!", Toast.LENGTH_LONG).show();
					return;
				}
				
				if(strFlowRate.equals("") && (strDiameter.equals("") || strVelocity.equals("")))
				{
					Toast.makeText(this, "Atleast two values must be set!", Toast.LENGTH_LONG).show();
					return;
				}
				
				boolean isSetDiameter =(!strDiameter.equals(""));
				boolean isSetVelocity =(!strVelocity.equals(""));
				boolean isSetFlowRate =(!strFlowRate.equals(""));
				// The unit factors start at 0.0 and get their value only when the selected unit
				// text equals one of the strings tested below.
				double diameterInUserUnits = 0.0;
				double diameterInCentimeter = 0.0;
				double velocityInCmPerSec = 0.0;
				double flowRateInCm3PerSec = 0.0;
				double velocity = 0.0;
				double flowRate = 0.0;
							
				// conversion factors from the selected units to centimeters
				if(this.diameterUnit.equals("Inches"))
				{
					diameterInCentimeter = 2.54;
				}
				else if (this.diameterUnit.equals("Millimeter"))
				{
					diameterInCentimeter = 0.10;
				}
				
				// Velocity factors give cm/s for one selected unit; for example, 1 ft/s is 30.48
				// cm/s.
				if(this.velocityUnit.equals("Inches/Sec"))
				{
					velocityInCmPerSec = 2.54;
				}
				else if(this.velocityUnit.equals("Feet/Sec"))
				{
					velocityInCmPerSec = 30.48;
				}
				else if (this.velocityUnit.equals("Centimeter/Sec"))
				{
					velocityInCmPerSec = 1.0;
				}
				else if (this.velocityUnit.equals("Meter/Sec"))
				{
					velocityInCmPerSec = 100.0;
				}
				
				// flowRateInCm3PerSec holds cubic centimeters per second for
				// one selected unit. For example, 1 cubic foot is 28316.846592 cm³ and 1 liter is
				// 1000 cm³.
				if(this.flowRateUnit.equals("Cubic feet/Sec"))
				{
					flowRateInCm3PerSec = 28.316846592 * 1000;
				}
				else if(this.flowRateUnit.equals("Cubic feet/Min"))
				{
					// Per-minute and per-hour units divide the per-second factor by 60 or 3600.
					// For example, 1 liter/min is 1000/60 ≈ 16.667 cm³/s.
					flowRateInCm3PerSec = 28.316846592 *1000*(1.0/60.0);
				}
				else if(this.flowRateUnit.equals("Cubic feet/Hour"))
				{
					flowRateInCm3PerSec = 28.316846592 *1000*(1.0/3600.0);
				}
				else if(this.flowRateUnit.equals("Cubic meter/Sec"))
				{
					flowRateInCm3PerSec = 1.0*1000*1000;
				}
				else if(this.flowRateUnit.equals("Cubic meter/Min"))
				{
					flowRateInCm3PerSec = (1.0/60.0)*1000*1000;
				}
				else if(this.flowRateUnit.equals("Cubic meter/Hour"))
				{
					flowRateInCm3PerSec = (1.0/3600.0)*1000*1000;
				}
				else if(this.flowRateUnit.equals("Liter/Sec"))
				{
					flowRateInCm3PerSec = 1000;
				}
				else if(this.flowRateUnit.equals("Liter/Min"))
				{
					flowRateInCm3PerSec = 1000*(1.0/60.0);
				}
				else if(this.flowRateUnit.equals("Liter/Hour"))
				{
					flowRateInCm3PerSec = 1000*(1.0/3600.0);
				}
				else if(this.flowRateUnit.equals("US Gallon/Sec"))
				{
					// A US gallon is taken as 3.7854116 liters, so one gallon per second is about
					// 3785.41 cm³/s.
					flowRateInCm3PerSec = 3.7854116 * 1000;
				}
				else if(this.flowRateUnit.equals("US Gallon/Min"))
				{
					flowRateInCm3PerSec = 3.7854116 * 1000*(1.0/60.0);
				}
				else if(this.flowRateUnit.equals("US Gallon/Hour"))
				{
					flowRateInCm3PerSec = 3.7854116 * 1000*(1.0/3600.0);
				}
				
				// The value is kept in the user's diameter unit. It is
				// turned into centimeters only below.
				if(isSetDiameter)
				{
					// Double.valueOf throws NumberFormatException on text that is not a number,
					// and the catch at the end turns that into a toast. trim lets leading and
					// trailing spaces through.
					diameterInUserUnits = Double.valueOf(strDiameter.trim());
				}
				
				
				if(isSetVelocity)
				{
					velocity = Double.valueOf(strVelocity.trim());
				}
				
				
				if(isSetFlowRate)
				{
					flowRate = Double.valueOf(strFlowRate.trim());
				}
				
				double areaInCentimeterSquare;
				
				// The diameter is solved by reversing the area formula: A = Q·fQ / (v·fv) in cm²,
				// then d = √(4A/π) in cm, which is divided by the diameter factor to give inches
				// or millimeters. A zero velocity makes the double division yield infinity or NaN
				// rather than throw.
				if(!isSetDiameter)
				{
					areaInCentimeterSquare = flowRate * flowRateInCm3PerSec / (velocity * velocityInCmPerSec);
					double unitDiameterCm = Math.sqrt(areaInCentimeterSquare * 4.0 / Math.PI);
					double unitDiameterInUserUnits = unitDiameterCm / diameterInCentimeter;
					diameterField.setText(String.valueOf(unitDiameterInUserUnits));
				}
				else
				{
					if(!isSetVelocity)
					{
						// diameterInCentimeter is reused here: it held the unit factor and now
						// becomes the diameter itself in cm. The multiplication must therefore
						// happen exactly once per click.
						diameterInCentimeter = diameterInUserUnits * diameterInCentimeter;
						areaInCentimeterSquare = diameterInCentimeter * diameterInCentimeter *(Math.PI /4.0);
						// v = Q / A in cm/s, which is then divided by the velocity factor for the
						// chosen unit.
						double unitVelocityCmPerSec = flowRate * flowRateInCm3PerSec / areaInCentimeterSquare;
						double unitVelocityInUserUnits = unitVelocityCmPerSec / velocityInCmPerSec;
						velocityField.setText(String.valueOf(unitVelocityInUserUnits));
					}
					else
					{
						// Worked example: 2 inches and 1 ft/s give d = 5.08 cm, A ≈ 20.268 cm², v
						// = 30.48 cm/s and Q ≈ 617.77 cm³/s. With Liter/Min selected, that is
						// divided by 16.667 to show about 37.07.
						diameterInCentimeter = diameterInUserUnits * diameterInCentimeter;
						areaInCentimeterSquare = diameterInCentimeter * diameterInCentimeter *(Math.PI /4.0);
						double unitVelocityCmPerSec = velocity * velocityInCmPerSec;
						double unitFlowRateInCmSec = areaInCentimeterSquare * unitVelocityCmPerSec;
						double unitFlowRateInUserUnits = unitFlowRateInCmSec / flowRateInCm3PerSec;
						flowRateField.setText(String.valueOf(unitFlowRateInUserUnits));
					}
				}
			} catch (NumberFormatException nex) {
				Toast.makeText(this, "ERROR: Invalid number format!",
						Toast.LENGTH_LONG).show();
			}
		} else if (v == saveButton) {
			saveCalcResults();
		} else if (v == emailButton) {
			emailCalcResults();
		} else if (v == clearButton) {
			// Clear empties only the three text fields; the selected units are kept.
			this.diameterField.setText("");
			this.velocityField.setText("");
			this.flowRateField.setText("");
		} else {
			this.diameterField.setText("");
			this.velocityField.setText("");
			this.flowRateField.setText("");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.noad_waterflowrate);
		
		if(AdConfig.adFree) {
			showAd();
		}

		// The list order sets the spinner order. Each listener maps the picked position back to
		// the string in its own list, so a list and the adapter built from it must stay in step.
		diameterUnitList = new ArrayList<String>();
        diameterUnitList.add("Inches");
        diameterUnitList.add("Millimeter");
        
        velocityUnitList = new ArrayList<String>();
        velocityUnitList.add("Inches/Sec");
        velocityUnitList.add("Feet/Sec");
        velocityUnitList.add("Centimeter/Sec");
        velocityUnitList.add("Meter/Sec");
        flowRateUnitList = new ArrayList<String>();
        flowRateUnitList.add("Cubic feet/Sec");
        flowRateUnitList.add("Cubic feet/Min");
        flowRateUnitList.add("Cubic feet/Hour");
        flowRateUnitList.add("Cubic meter/Sec");
        flowRateUnitList.add("Cubic meter/Min");
        flowRateUnitList.add("Cubic meter/Hour");
        flowRateUnitList.add("Liter/Sec");
        flowRateUnitList.add("Liter/Min");
        flowRateUnitList.add("Liter/Hour");
        flowRateUnitList.add("US Gallon/Sec");
        flowRateUnitList.add("US Gallon/Min");
        flowRateUnitList.add("US Gallon/Hour");
        
        
        diameterUnitSpinner = (Spinner) this.findViewById(R.id.diameterunit);
        diameterUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() 
        {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) 
			{
				// Stores the picked unit text for onClick to compare against; nothing is converted
				// until Convert is pressed.
				diameterUnit = diameterUnitList.get(arg2);
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				 
			}
		});
        diameterAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, diameterUnitList);
        diameterAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        diameterUnitSpinner.setAdapter(diameterAdapter);
        
        velocityUnitSpinner = (Spinner) this.findViewById(R.id.velocityunit);
        velocityUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() 
        {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) 
			{
				velocityUnit= velocityUnitList.get(arg2);
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				 
			}
		});
        velocityAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, velocityUnitList);
        velocityAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        velocityUnitSpinner.setAdapter(velocityAdapter);
        
        flowRateUnitSpinner = (Spinner) this.findViewById(R.id.flowrateunit);
        flowRateUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() 
        {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) 
			{
				flowRateUnit = flowRateUnitList.get(arg2);
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				 
			}
		});
        flowRateAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, flowRateUnitList);
        flowRateAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        flowRateUnitSpinner.setAdapter(flowRateAdapter);
		
		// All five buttons register this activity as their listener, and onClick tells them apart
		// by reference.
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
		diameterField = (EditText) findViewById(R.id.diameter);
		velocityField = (EditText) findViewById(R.id.velocity);
		flowRateField = (EditText) findViewById(R.id.flowrate);
	}

	@Override
	protected void onStart() {
		super.onStart();		
	}
	
	
}
