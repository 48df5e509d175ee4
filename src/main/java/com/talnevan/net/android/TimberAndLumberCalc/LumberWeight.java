/*
 * Estimates the weight of lumber from its board-foot volume and a per-board-foot density chosen by
 * wood species. onCreate builds the species list and feeds it to a spinner whose listener stores
 * the current choice in selectedSpecies, then wires the buttons to onClick. On convert, onClick
 * maps that name to a density through a chain of string comparisons. It multiplies the density by
 * the parsed board feet and shows the product, rounded to two decimals, in a read-only field.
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

public class LumberWeight extends BaseFragmentActivity implements View.OnClickListener {

	EditText boardFeetField, weightField;
	Spinner speciesSpinner;
	Button convertButton, saveButton, emailButton, clearButton, closeButton;
	/**
	 * Kept between clicks; density holds its last value until a species branch sets it again.
	 */
	double boardFeet = 0, density = 0, weight = 0;
	/**
	 * Assigned only by the spinner listener set up in onCreate.
	 */
	String selectedSpecies;
	ArrayList<String> speciesList;
	ArrayAdapter<String> speciesAdapter;

	/**
	 * Rounds to at most two decimals by formatting with US symbols and parsing back, so
	 * Double.valueOf always sees '.' as the separator.
	 */
	double roundToCents(double value) {
		DecimalFormatSymbols newSymbols = new DecimalFormatSymbols(Locale.US);
		newSymbols.setDecimalSeparator('.');
		DecimalFormat twoPlaces = new DecimalFormat("#.##", newSymbols);
		return Double.valueOf(twoPlaces.format(value));
	}

	@Override
	public void onClick(View v) {
		if (v == closeButton)
			finish();
		else if (v == convertButton) {

			try {

				String boardFeetStr = boardFeetField.getText()
						.toString();

				// A blank field stops here; whitespace alone passes this check, then trims to an
				// empty string that Double.valueOf rejects into the catch.
				if (boardFeetStr.equals(""))
					Toast.makeText(this, "Boardfeet value must be set!",
							Toast.LENGTH_LONG).show();
				else {
					// These names must match the entries added in onCreate character for
					// character; an entry with no branch keeps the previous density, 0 before the
					// first match.
					if (selectedSpecies.equals("Ash, white"))
						density = 4;
					else if (selectedSpecies.equals("Aspen"))
						density = 3.6;
					else if (selectedSpecies.equals("Basswood"))
						density = 3.5;
					else if (selectedSpecies.equals("Beech"))
						density = 4.5;
					else if (selectedSpecies.equals("Birch, yellow"))
						density = 4.8;
					else if (selectedSpecies.equals("Birch, white"))
						density = 4.2;
					else if (selectedSpecies.equals("Cedar, red"))
						density = 3.1;
					else if (selectedSpecies.equals("Cedar, n. white"))
						density = 2.3;
					else if (selectedSpecies.equals("Cherry, black"))
						density = 3.85;
					else if (selectedSpecies.equals("Cottonwood"))
						density = 4.1;
					else if (selectedSpecies.equals("Elm"))
						density = 4.6;
					else if (selectedSpecies.equals("Gum, red & black"))
						density = 4.2;
					else if (selectedSpecies.equals("Hackberry"))
						density = 4.2;
					else if (selectedSpecies.equals("Hemlock"))
						density = 4.2;
					else if (selectedSpecies.equals("Hickory"))
						density = 5.3;
					else if (selectedSpecies.equals("Locust, black"))
						density = 4.8;
					else if (selectedSpecies.equals("Maple, hard"))
						density = 4.6;
					else if (selectedSpecies.equals("Maple, soft"))
						density = 3.9;
					else if (selectedSpecies.equals("Oak, red"))
						density = 5.2;
					else if (selectedSpecies.equals("Oak, white"))
						density = 5.2;
					else if (selectedSpecies.equals("Pine, red"))
						density = 3.5;
					else if (selectedSpecies.equals("Pine, shortleaf"))
						density = 4.3;
					else if (selectedSpecies.equals("Pine, white"))
						density = 2.92;
					else if (selectedSpecies.equals("Poplar, yellow"))
						density = 3.2;
					else if (selectedSpecies.equals("Spruce"))
						density = 2.8;
					else if (selectedSpecies.equals("Sycamore"))
						density = 4.3;
					else if (selectedSpecies.equals("Tamarack"))
						density = 3.9;
					else if (selectedSpecies.equals("Walnut, black"))
						density = 4.8;

					// Some data validation is done, now do conversion
					boardFeet = Double.valueOf(boardFeetStr.trim());
					// 1000 board feet of red oak at 5.2 gives 5200.0; rounding matters for
					// fractional results such as 333 board feet of white pine at 2.92, 972.36.
					weight = (boardFeet) * density;
					weight = roundToCents(weight);
					weightField.setText(String.valueOf(weight));
				}
			} catch (NumberFormatException e) {
				Toast.makeText(this,
						"ERROR: Invalid number format!",
						Toast.LENGTH_LONG).show();
			}
		} else if (v == saveButton)
			saveCalcResults();
		else if (v == emailButton)
			emailCalcResults();
		else if (v == clearButton) {
			// Clear restores the 1000 board-foot starting value rather than emptying the input.
			boardFeetField.setText("1000");
			weightField.setText("");
		} else {
			boardFeetField.setText("1000");
			weightField.setText("");
		}
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.noad_lumber_weight);
		
		if(AdConfig.adFree) showAd();
		
		// Insertion order fixes the spinner positions that the listener maps back to names.
		speciesList = new ArrayList<String>();
		speciesList.add("Ash, white");
		speciesList.add("Aspen");
		speciesList.add("Basswood");
		speciesList.add("Beech");
		speciesList.add("Birch, yellow");
		speciesList.add("Birch, white");
		speciesList.add("Cedar, red");
		speciesList.add("Cedar, n. white");
		speciesList.add("Cherry, black");
		speciesList.add("Cottonwood");
		speciesList.add("Elm");
		speciesList.add("Gum, red & black");
		speciesList.add("Hackberry");
		speciesList.add("Hemlock");
		speciesList.add("Hickory");
		speciesList.add("Locust, black");
		speciesList.add("Maple, hard");
		speciesList.add("Maple, soft");
		speciesList.add("Oak, red");
		speciesList.add("Oak, white");
		speciesList.add("Pine, red");
		speciesList.add("Pine, shortleaf");
		speciesList.add("Pine, white");
		speciesList.add("Poplar, yellow");
		speciesList.add("Spruce");
		speciesList.add("Sycamore");
		speciesList.add("Tamarack");
		speciesList.add("Walnut, black");

		// Set up the spinner
		speciesSpinner = (Spinner) findViewById(R.id.species);
		speciesSpinner
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {
						// position indexes the same list the adapter displays, so the stored name
						// matches the shown item.
						selectedSpecies = speciesList.get(position);
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
					}
				});
		speciesAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, speciesList);
		speciesAdapter
				.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
		speciesSpinner.setAdapter(speciesAdapter);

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

		boardFeetField = (EditText) findViewById(R.id.boardfeet);
		weightField = (EditText) findViewById(R.id.weight);

		// Weight is output only and cannot be edited.
		weightField.setEnabled(false);
		weightField.setClickable(false);
	}

	@Override
	protected void onStart() {
		super.onStart();

	}
}
