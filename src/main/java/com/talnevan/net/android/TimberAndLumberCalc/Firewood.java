/*
 * Turns three stack measures and a species choice into cords, weight and heat. onCreate picks the
 * imperial or metric layout from metric, which FirewoodMetric sets in its constructor before
 * onCreate runs, and fills the spinner from SPECIES; onClick uses the spinner position as an index
 * into the same array. Each output is the cord count times the species figure, converted to
 * kilograms and megajoules in metric mode.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * A stack of firewood: its length, depth and height in feet give its cords (128 cubic feet each),
 * and for the chosen species its weight (pounds per cord) and heat (million BTU per cord).
 * FirewoodMetric takes metres and shows cubic metres, kilograms and megajoules as well; the species
 * table also fills FireWoodBTUChart.
 */
public class Firewood extends BaseFragmentActivity implements View.OnClickListener {
	/** Air-dried weight and heat value of a full cord, by species. */
	static final FirewoodObj[] SPECIES = {
		new FirewoodObj("Osage orange", "Maclura pomifera", 4728, 32.9),
		new FirewoodObj("Shagbark hickory", "Carya ovata", 4327, 27.7),
		new FirewoodObj("Black locust", "Robinia pseudoacacia", 4016, 27.9),
		new FirewoodObj("White oak", "Quercus alba", 4200, 25.7),
		new FirewoodObj("Sugar maple", "Acer saccharum", 3757, 25.5),
		new FirewoodObj("American beech", "Fagus grandifolia", 3757, 24.0),
		new FirewoodObj("White ash", "Fraxinus americana", 3689, 24.2),
		new FirewoodObj("Red oak", "Quercus rubra", 3528, 24.6),
		new FirewoodObj("Paper birch", "Betula papyrifera", 3179, 20.8),
		new FirewoodObj("American elm", "Ulmus americana", 3052, 20.0),
		new FirewoodObj("Black cherry", "Prunus serotina", 2880, 20.4),
		new FirewoodObj("Quaking aspen", "Populus tremuloides", 2295, 18.2),
		new FirewoodObj("Eastern white pine", "Pinus strobus", 2236, 15.9),
	};
	/**
	 * A cord is a stack of 4 × 4 × 8 = 128 cubic feet.
	 */
	static final double CUBIC_FEET_PER_CORD = 128;
	/**
	 * The same 128 cubic feet in cubic metres (128 × 0.0283168 ≈ 3.624556).
	 */
	static final double CUBIC_METRES_PER_CORD = 3.624556;

	Button convertButton, saveButton, emailButton, clearButton, closeButton;
	EditText lengthInput, depthInput, heightInput, cordsOutput, weightOutput, heatOutput;
	Spinner speciesSpinner;
	boolean metric = false;

	/**
	 * Rounds to at most two decimals through text with a '.' separator, so Double.valueOf can read
	 * it back whatever the device locale.
	 */
	double roundTo2Places(double number) {
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');
		return Double.valueOf(new DecimalFormat("#.##", otherSymbols).format(number));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(metric ? R.layout.firewood_metric : R.layout.firewood);
		if (AdConfig.adFree)
			showAd();
		convertButton = (Button) findViewById(R.id.convert);
		saveButton = (Button) findViewById(R.id.save);
		emailButton = (Button) findViewById(R.id.email);
		clearButton = (Button) findViewById(R.id.clear);
		closeButton = (Button) findViewById(R.id.close);
		convertButton.setOnClickListener(this);
		saveButton.setOnClickListener(this);
		emailButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		closeButton.setOnClickListener(this);
		lengthInput = (EditText) findViewById(R.id.length);
		depthInput = (EditText) findViewById(R.id.depth);
		heightInput = (EditText) findViewById(R.id.height);
		cordsOutput = (EditText) findViewById(R.id.cords);
		weightOutput = (EditText) findViewById(R.id.weight);
		heatOutput = (EditText) findViewById(R.id.heat);
		// Names are built in SPECIES order, so the selected spinner position is the matching
		// SPECIES index.
		String[] names = new String[SPECIES.length];
		for (int i = 0; i < SPECIES.length; i++)
			names[i] = SPECIES[i].common_name;
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, names);
		adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
		speciesSpinner = (Spinner) findViewById(R.id.species);
		speciesSpinner.setAdapter(adapter);
	}

	@Override
	public void onClick(View v) {
		if (v == convertButton) {
			try {
				// An empty or non-numeric field makes Double.valueOf throw NumberFormatException,
				// which the catch reports as missing measures.
				double volume = Double.valueOf(lengthInput.getText().toString().trim())
						* Double.valueOf(depthInput.getText().toString().trim())
						* Double.valueOf(heightInput.getText().toString().trim());
				// For example, 8 × 4 × 4 ft = 128 ft³ gives 1 cord, and 2 × 1 × 1.2 m = 2.4 m³
				// gives 2.4 / 3.624556 ≈ 0.66 cords.
				double cords = volume / (metric ? CUBIC_METRES_PER_CORD : CUBIC_FEET_PER_CORD);
				FirewoodObj wood = SPECIES[speciesSpinner.getSelectedItemPosition()];
				if (metric) {
					// kilograms (0.45359237 kg a pound) and megajoules (1055.056 MJ a million BTU)
					cordsOutput.setText(roundTo2Places(volume) + " m³ = " + roundTo2Places(cords) + " cords");
					// One cord of White oak gives 4200 × 0.45359237 = 1905.09 kg, and below 25.7 ×
					// 1055.056 = 27114.94 MJ.
					weightOutput.setText(roundTo2Places(cords * wood.pounds_cord * 0.45359237) + " kg");
					heatOutput.setText(roundTo2Places(cords * wood.mbtu * 1055.056) + " MJ");
				} else {
					// One cord of White oak gives 4200 lb and 25.7 million BTU.
					cordsOutput.setText(roundTo2Places(cords) + " cords");
					weightOutput.setText(roundTo2Places(cords * wood.pounds_cord) + " lb");
					heatOutput.setText(roundTo2Places(cords * wood.mbtu) + " million BTU");
				}
			} catch (NumberFormatException e) {
				Toast.makeText(this, "ERROR: Length, depth and height must be set!", Toast.LENGTH_LONG).show();
			}
		} else if (v == saveButton) {
			saveCalcResults();
		} else if (v == emailButton) {
			emailCalcResults();
		} else if (v == closeButton) {
			finish();
		} else {
			// Clear and any other view end here; the spinner keeps its species.
			lengthInput.setText("");
			depthInput.setText("");
			heightInput.setText("");
			cordsOutput.setText("");
			weightOutput.setText("");
			heatOutput.setText("");
		}
	}
}
