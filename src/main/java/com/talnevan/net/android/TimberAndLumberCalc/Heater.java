/*
 * Estimates heater output for a room from its length, width, height, a temperature value and an
 * insulation level chosen in a spinner. onCreate fills the spinner with four insulation labels,
 * registers this activity as click listener of five buttons and disables the two result fields.
 * onClick validates the inputs, maps the chosen label to a multiplier, and writes the BTU and watt
 * results into those fields.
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

public class Heater extends BaseFragmentActivity implements View.OnClickListener {

	EditText lengthField, widthField, heightField, temperatureField, btuField, wattsField;
	Spinner insulationSpinner;
	ArrayList<String> insulationTypes;
	ArrayAdapter<String> dataAdapter;
	/**
	 * Holds the spinner's current label; onClick compares it with four literal strings to pick the
	 * multiplier, so those strings and the list entries must stay identical.
	 */
	String selectedInsipulation;
	Button saveButton, emailButton, closeButton, clearButton, convertButton;
// The heat loss is the product of all of these factors divided by 1.6.
// The result in watts is that number multiplied by 0.29296875.
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.noad_heater);
		if (AdConfig.adFree) {
			showAd();
		}
		// Spinner Drop down elements
		insulationTypes = new ArrayList<String>();
		insulationTypes.add("No Insulation");
		insulationTypes.add("Poor Insulation");
		insulationTypes.add("Average Insulation");
		insulationTypes.add("Good Insulation");
		
		// Spinner inclusion of items 
		insulationSpinner = (Spinner) findViewById(R.id.insulation);
		
		// Spinner click listener 
		insulationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent,  View view,  int position, long id) {
                // The position indexes the same list the adapter displays, so the stored label
                // matches the visible item.
                selectedInsipulation = insulationTypes.get(position);
    		}

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

		dataAdapter = new ArrayAdapter<String>(this,  android.R.layout.simple_spinner_item, insulationTypes);
		dataAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
		insulationSpinner.setAdapter(dataAdapter);

		convertButton= (Button) findViewById(R.id.convert); 
		
		saveButton = (Button) findViewById(R.id.save); 
		saveButton.setOnClickListener(this);
		emailButton = (Button) findViewById(R.id.email); 
		emailButton.setOnClickListener(this);
		closeButton = (Button) findViewById(R.id.close); 
		clearButton = (Button) findViewById(R.id.clear); 
		closeButton.setOnClickListener(this);
		convertButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		
		lengthField = (EditText) findViewById(R.id.length);
		widthField = (EditText) findViewById(R.id.width);
		heightField = (EditText) findViewById(R.id.height);
		temperatureField = (EditText) findViewById(R.id.temperature);
		btuField = (EditText) findViewById(R.id.btu);
		// The result fields are disabled and not clickable so they serve only as output; clear
		// still empties them.
		btuField.setEnabled(false);
		btuField.setClickable(false);
		wattsField = (EditText) findViewById(R.id.watts);
		wattsField.setEnabled(false);
		wattsField.setClickable(false);
	}

	@Override
	public void onClick(View view) {
		if (view == closeButton) {
			finish();
		} else if (view == convertButton) {
			try {
				String lengthFieldStr = lengthField.getText().toString();
				String widthFieldStr = widthField.getText().toString();
				String heightFieldStr = heightField.getText().toString();
				String temperatureFieldStr = temperatureField.getText().toString();
				double temperatureVal = 0, heaterStrength = 0, lengthVal, widthVal, heightVal;
				// Only the first empty field, in the order length, width, height, temperature,
				// gets a toast, and nothing is computed. A field holding only spaces passes this
				// check, then fails to parse after trim and shows the number-format toast.
				if (lengthFieldStr.equals("")) {
					Toast.makeText(this, "Length value must be set!", Toast.LENGTH_LONG).show();
				}
				else if (widthFieldStr.equals("")) {
					Toast.makeText(this, "Width value must be set!", Toast.LENGTH_LONG).show();
				}
				else if (heightFieldStr.equals("")) {
					Toast.makeText(this, "Height value must be set!", Toast.LENGTH_LONG).show();
				}
				else if (temperatureFieldStr.equals("")) {
					Toast.makeText(this, "Temperature value must be set!", Toast.LENGTH_LONG).show();
				}
				else {
					// Multipliers: No Insulation 5, Poor 1.5, Average 1.0, Good 0.5.
					if (selectedInsipulation.equals("No Insulation")) {
						heaterStrength = 5;
					} else if (selectedInsipulation.equals("Poor Insulation")) {
						heaterStrength = 1.5;
					} else if (selectedInsipulation.equals("Average Insulation")) {
						heaterStrength = 1.0;
					} else if (selectedInsipulation.equals("Good Insulation")){
						heaterStrength = 0.5;
					}  
					lengthVal = Double.valueOf(lengthFieldStr.trim());
					widthVal = Double.valueOf(widthFieldStr.trim());
					heightVal = Double.valueOf(heightFieldStr.trim());
					temperatureVal = Double.valueOf(temperatureFieldStr.trim());
					// Example: Average insulation, a 10×10×8 room and temperature 20 give
					// 1.0×800×20 = 16000, divided by 1.6 is 10000, floored to 10000.0 BTU.
					double btuVal = Math.floor((heaterStrength * ((lengthVal * widthVal) * heightVal)  * temperatureVal) / 1.6);
					// Continuing the example, 0.29296875×10000 = 2929.6875, which Math.round makes
					// 2930; stored in a double, the field shows "2930.0".
					double Watts = Math.round(0.29296875 * btuVal);
					btuField.setText(String.valueOf(btuVal));
					wattsField.setText(String.valueOf(Watts));
				}
				} catch (NumberFormatException nfe) {
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
			}
		} 
		else if (view == saveButton) {
			saveCalcResults();
		}
		else if (view == emailButton) {
			emailCalcResults();
		}
		else if (view == clearButton) {
			// clear 
			lengthField.setText("");
			widthField.setText("");
			heightField.setText("");
			temperatureField.setText("");
			btuField.setText("");
			wattsField.setText("");
		}else {
			// clear 
			lengthField.setText("");
			widthField.setText("");
			heightField.setText("");
			temperatureField.setText("");
			btuField.setText("");
			wattsField.setText("");
		}

	}
	@Override
    protected void onStart() {
        super.onStart();
    }
}
