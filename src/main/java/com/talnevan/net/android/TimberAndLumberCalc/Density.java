/*
 * Converts a density given in any one of ten units into all the others, using kilograms per cubic
 * metre as the common base. onClick scans the fields in a fixed order, parses the first one with
 * text, converts it to the base and records that field in sourceField. updateFields then derives
 * every unit from the base and writes every field except the source, so the typed entry stays as
 * it was. A conversion fills every field, so a later convert reads the grams per cubic centimetre
 * field first unless the form is cleared.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class Density extends BaseFragmentActivity implements View.OnClickListener {

	Button convertButton, saveButton, emailButton, closeButton, clearButton;

	EditText gramsPerCubicCmField, kilogramsPerCubicMetreField, gramsPerLitreField,
			poundsPerCubicInchField, poundsPerCubicFootField, poundsPerGallonImperialField,
			poundsPerGallonUsField, ouncesPerCubicInchField, ouncesPerGallonImperialField,
			ouncesPerGallonUsField, sourceField;
	/**
	 * Last computed value for each unit. baseValue holds the figure in kilograms per cubic metre
	 * that onClick passes to updateFields.
	 */
	double gramsPerCubicCmValue = 0.0, baseValue = 0.0, kilogramsPerCubicMetreValue = 0.0,
			poundsPerCubicInchValue = 0.0, poundsPerCubicFootValue = 0.0,
			poundsPerGallonImperialValue = 0.0, poundsPerGallonUsValue = 0.0,
			ouncesPerCubicInchValue = 0.0, ouncesPerGallonImperialValue = 0.0,
			ouncesPerGallonUsValue = 0.0;

	/**
	 * Divides the base by each unit's factor, the same factor onClick multiplies by, so a value
	 * converted in and back out returns itself. A base of 1000 gives 1.0 g/cm³ and about 62.43
	 * lb/ft³. The parameter hides the field of the same name.
	 */
	public void updateFields(double baseValue) {
		kilogramsPerCubicMetreValue = baseValue;
		gramsPerCubicCmValue = kilogramsPerCubicMetreValue / 1000;
		poundsPerCubicInchValue = kilogramsPerCubicMetreValue / 27679.9;
		poundsPerCubicFootValue = kilogramsPerCubicMetreValue / 16.01846;
		poundsPerGallonImperialValue = kilogramsPerCubicMetreValue / 99.77637;
		poundsPerGallonUsValue = kilogramsPerCubicMetreValue / 119.8264;
		ouncesPerCubicInchValue = kilogramsPerCubicMetreValue / 1730;
		ouncesPerGallonImperialValue = kilogramsPerCubicMetreValue / 6.24;
		ouncesPerGallonUsValue = kilogramsPerCubicMetreValue / 7.49;
		// The grams per litre field gets the base unchanged, since g/L and kg/m³ are numerically
		// equal. Like every other field, it is skipped when it was the source.
		if (sourceField != gramsPerLitreField) {
			gramsPerLitreField.setText(String
					.valueOf(kilogramsPerCubicMetreValue));
		}
		if (sourceField != gramsPerCubicCmField)
			gramsPerCubicCmField.setText(String.valueOf(gramsPerCubicCmValue));
		if (sourceField != poundsPerCubicInchField)
			poundsPerCubicInchField.setText(String
					.valueOf(poundsPerCubicInchValue));
		if (sourceField != poundsPerCubicFootField)
			poundsPerCubicFootField.setText(String
					.valueOf(poundsPerCubicFootValue));
		if (sourceField != poundsPerGallonImperialField)
			poundsPerGallonImperialField.setText(String
					.valueOf(poundsPerGallonImperialValue));
		if (sourceField != poundsPerGallonUsField)
			poundsPerGallonUsField.setText(String
					.valueOf(poundsPerGallonUsValue));
		if (sourceField != kilogramsPerCubicMetreField)
			kilogramsPerCubicMetreField.setText(String
					.valueOf(kilogramsPerCubicMetreValue));
		if (sourceField != ouncesPerCubicInchField)
			ouncesPerCubicInchField.setText(String
					.valueOf(ouncesPerCubicInchValue));
		if (sourceField != ouncesPerGallonImperialField)
			ouncesPerGallonImperialField.setText(String
					.valueOf(ouncesPerGallonImperialValue));
		if (sourceField != ouncesPerGallonUsField)
			ouncesPerGallonUsField.setText(String
					.valueOf(ouncesPerGallonUsValue));
	}

	/**
	 * Handles close, convert, save, email and clear. A tap on a unit field, which uses this
	 * listener too, matches no branch and does nothing.
	 */
	@Override
	public void onClick(View src) {
		if (src == closeButton) {
            finish();
			return;
		}
		if (src == convertButton) {
            try {
                String subValueGramsPerCubicCm = gramsPerCubicCmField.getText().toString();
                String subValueKilogramsPerCubicMetre = kilogramsPerCubicMetreField.getText().toString();
                String subValueGramsPerLitre = gramsPerLitreField.getText().toString();
                String subValuePoundsPerCubicInch = poundsPerCubicInchField.getText().toString();
                String subValuePoundsPerCubicFoot = poundsPerCubicFootField.getText().toString();
                String subValuePoundsPerGallonImperial = poundsPerGallonImperialField.getText().toString();
                String subValuePoundsPerGallonUs = poundsPerGallonUsField.getText().toString();
                String subValueOuncesPerCubicInch = ouncesPerCubicInchField.getText().toString();
                String subValueOuncesPerGallonImperial = ouncesPerGallonImperialField.getText().toString();
                String subValueOuncesPerGallonUs = ouncesPerGallonUsField.getText().toString();

                // Values restart at zero on each click. If every field is blank, no branch below
                // runs, baseValue stays 0, and updateFields writes 0.0 into every field except the
                // one left in sourceField from an earlier click.
                gramsPerCubicCmValue = 0.0;
                baseValue = 0.0;
                poundsPerCubicInchValue = 0.0;
                poundsPerCubicFootValue = 0.0;
                kilogramsPerCubicMetreValue = 0.0;
                poundsPerGallonImperialValue = 0.0;
                poundsPerGallonUsValue = 0.0;
                ouncesPerCubicInchValue = 0.0;
                ouncesPerGallonImperialValue = 0.0;
                ouncesPerGallonUsValue = 0.0;
                if (!subValueGramsPerCubicCm.equals("")) {
                    gramsPerCubicCmValue = Double
                            .valueOf(subValueGramsPerCubicCm.trim());
                    // One g/cm³ is 1000 kg/m³, so 0.8 becomes 800.
                    baseValue = gramsPerCubicCmValue * 1000; // Base Kgm
                    sourceField = gramsPerCubicCmField;
                } else if (!subValueKilogramsPerCubicMetre.equals("")) {
                    // This value is already in the base unit, so no factor is applied.
                    baseValue = Double.valueOf(subValueKilogramsPerCubicMetre
                            .trim());
                    sourceField = kilogramsPerCubicMetreField;
                } else if (!subValueGramsPerLitre.equals("")) {
                    kilogramsPerCubicMetreValue = Double
                            .valueOf(subValueGramsPerLitre.trim());
                    // g/L needs no factor either, because it equals kg/m³.
                    baseValue = kilogramsPerCubicMetreValue;
                    sourceField = gramsPerLitreField;
                } else if (!subValuePoundsPerCubicInch.equals("")) {
                    poundsPerCubicInchValue = Double.valueOf(subValuePoundsPerCubicInch
                            .trim());
                    // Each branch from here multiplies by the factor that updateFields divides by.
                    // For example, 2 lb/ft³ gives 2 * 16.01846 = 32.03692 kg/m³.
                    baseValue = poundsPerCubicInchValue * 27679.9;
                    sourceField = poundsPerCubicInchField;
                } else if (!subValuePoundsPerCubicFoot.equals("")) {
                    poundsPerCubicFootValue = Double.valueOf(subValuePoundsPerCubicFoot
                            .trim());
                    baseValue = poundsPerCubicFootValue * 16.01846;
                    sourceField = poundsPerCubicFootField;
                } else if (!subValuePoundsPerGallonImperial.equals("")) {
                    poundsPerGallonImperialValue = Double
                            .valueOf(subValuePoundsPerGallonImperial.trim());
                    baseValue = poundsPerGallonImperialValue * 99.77637;
                    sourceField = poundsPerGallonImperialField;
                } else if (!subValuePoundsPerGallonUs.equals("")) {
                    poundsPerGallonUsValue = Double.valueOf(subValuePoundsPerGallonUs
                            .trim());
                    baseValue = poundsPerGallonUsValue * 119.8264;
                    sourceField = poundsPerGallonUsField;
                } else if (!subValueOuncesPerCubicInch.equals("")) {
                    ouncesPerCubicInchValue = Double
                            .valueOf(subValueOuncesPerCubicInch.trim());
                    baseValue = ouncesPerCubicInchValue * 1730;
                    sourceField = ouncesPerCubicInchField;
                } else if (!subValueOuncesPerGallonImperial.equals("")) {
                    ouncesPerGallonImperialValue = Double
                            .valueOf(subValueOuncesPerGallonImperial.trim());
                    baseValue = ouncesPerGallonImperialValue * 6.24;
                    sourceField = ouncesPerGallonImperialField;
                } else if (!subValueOuncesPerGallonUs.equals("")) {
                    ouncesPerGallonUsValue = Double.valueOf(subValueOuncesPerGallonUs
                            .trim());
                    baseValue = ouncesPerGallonUsValue * 7.49;
                    sourceField = ouncesPerGallonUsField;
                }
                // sourceField is assigned only after its text parses, so the skip checks in
                // updateFields refer to the field just read.
                updateFields(baseValue);
            } catch (NumberFormatException ne) {
                Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
            }

			return;
		} else if (src == saveButton)
			saveCalcResults();
		else if (src == emailButton)
			emailCalcResults();
		else if (src == clearButton) {
			// Clear empties all ten fields but leaves sourceField pointing at the last source.
			gramsPerCubicCmField.setText("");
			kilogramsPerCubicMetreField.setText("");
			gramsPerLitreField.setText("");
			poundsPerCubicInchField.setText("");
			poundsPerCubicFootField.setText("");
			poundsPerGallonImperialField.setText("");
			poundsPerGallonUsField.setText("");
			ouncesPerCubicInchField.setText("");
			ouncesPerGallonImperialField.setText("");
			ouncesPerGallonUsField.setText("");
		}

	}

	/**
	 * Inflates the density layout, binds the buttons, and binds all ten unit fields to this same
	 * listener.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.noad_density);
		if (AdConfig.adFree)
			showAd();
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
		gramsPerCubicCmField = (EditText) findViewById(R.id.gcm);
		kilogramsPerCubicMetreField = (EditText) findViewById(R.id.kgm);
		gramsPerLitreField = (EditText) findViewById(R.id.gl);
		poundsPerCubicInchField = (EditText) findViewById(R.id.lbi);
		poundsPerCubicFootField = (EditText) findViewById(R.id.lbf);
		poundsPerGallonImperialField = (EditText) findViewById(R.id.lbgi);
		poundsPerGallonUsField = (EditText) findViewById(R.id.lbgus);
		ouncesPerCubicInchField = (EditText) findViewById(R.id.ozi);
		ouncesPerGallonImperialField = (EditText) findViewById(R.id.ozgi);
		ouncesPerGallonUsField = (EditText) findViewById(R.id.ozgus);
		gramsPerCubicCmField.setOnClickListener(this);
		kilogramsPerCubicMetreField.setOnClickListener(this);
		gramsPerLitreField.setOnClickListener(this);
		poundsPerCubicInchField.setOnClickListener(this);
		poundsPerCubicFootField.setOnClickListener(this);
		poundsPerGallonImperialField.setOnClickListener(this);
		poundsPerGallonUsField.setOnClickListener(this);
		ouncesPerCubicInchField.setOnClickListener(this);
		ouncesPerGallonImperialField.setOnClickListener(this);
		ouncesPerGallonUsField.setOnClickListener(this);
	}

	protected void onStart() {
		super.onStart();
	}

}
