/*
 * Counts how many rectangular pavers cover a rectangular area. Room sides come in feet plus
 * inches, and each paver side in whole inches plus an optional fraction. The count is the room
 * area divided by one paver's area, rounded up. onCreate binds all views and registers this
 * activity as click listener for five buttons. On convert, onClick validates the inputs, parses
 * them, converts everything to square feet and writes the count to a read-only field; save and
 * email go to the base activity, close finishes, and the other registered button clears every
 * field.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class Paver extends BaseFragmentActivity implements OnClickListener {

	/**
	 * Room sides in feet for the current convert. onClick resets both to 0 before parsing, so an
	 * empty feet field does not reuse the value from the previous run.
	 */
	double widthFeet = 0.0;
	double lengthFeet = 0.0;

	EditText widthField;
	EditText lengthField;
	EditText widthInField;
	EditText lengthInField;
	EditText paverWidthField;
	EditText paverWidthNumeratorField;
	EditText paverWidthDenominatorField;
	EditText paverLengthField;
	EditText paverLengthNumeratorField;
	EditText paverLengthDenominatorField;
	EditText paverCountField;
	Button convertButton;
	Button clearButton;
	Button closeButton;
	Button saveButton;
	Button emailButton;

	public void onClick(View v) {

		if (v == closeButton)
			finish();
		else if (v == convertButton) {
			try {

				String widthValue = widthField.getText().toString();
				String lengthValue = lengthField.getText().toString();
				String widthInValue = widthInField.getText().toString();
				String lengthInValue = this.lengthInField.getText().toString();
				String paverWidthValue = paverWidthField.getText().toString();
				String paverWidthNumeratorValue = paverWidthNumeratorField.getText()
						.toString();
				String paverWidthDenominatorValue = paverWidthDenominatorField.getText()
						.toString();
				String paverLengthValue = paverLengthField.getText().toString();
				String paverLengthNumeratorValue = paverLengthNumeratorField.getText()
						.toString();
				String paverLengthDenominatorValue = paverLengthDenominatorField.getText()
						.toString();

				// These locals default to 0, which stands for any part left empty, such as inches
				// given with no feet.
				double widthFeetInches = 0.0;
				double lengthFeetInches = 0.0;
				double paverWidth = 0.0;
				double paverWidthNumerator = 0.0;
				double paverWidthDenominator = 0.0;
				double paverLength = 0.0;
				double paverLengthNumerator = 0.0;
				double paverLengthDenominator = 0.0;

				widthFeet = 0.0;
				lengthFeet = 0.0;

				// Each room side needs at least one of its two parts. For pavers, the check also
				// accepts both extra fields in place of the main value, and the main value
				// then counts as 0.
				if (widthValue.equals("") && widthInValue.equals("")) {
					Toast.makeText(this, "Width value must be set!",
							Toast.LENGTH_LONG).show();
					return;
				} else if (lengthValue.equals("") && lengthInValue.equals("")) {
					Toast.makeText(this, "Length value must be set!",
							Toast.LENGTH_LONG).show();
					return;
				} else if (paverWidthValue.equals("") && (paverWidthNumeratorValue.equals("") || paverWidthDenominatorValue.equals(""))) {
					Toast.makeText(this, "Paver width value must be set!",
							Toast.LENGTH_LONG).show();
					return;
				} else if (paverLengthValue.equals("") && (paverLengthNumeratorValue.equals("") || paverLengthDenominatorValue.equals(""))) {
					Toast.makeText(this, "Paver length value must be set!",
							Toast.LENGTH_LONG).show();
					return;
				} else {
					// Only exactly empty or single-space strings are skipped. Any other text is
					// parsed, and a string that is not a number jumps to the catch.
					if (!widthInValue.equals("") && !widthInValue.equals(" ")) {
						widthFeetInches = Double.valueOf(widthInValue);
					}
					
					if (!lengthInValue.equals("") && !lengthInValue.equals(" ")) {
						lengthFeetInches = Double.valueOf(lengthInValue);
					}
					
					if (!widthValue.equals("") && !widthValue.equals(" ")) {
						widthFeet = Double.valueOf(widthValue);
					}
					
					if (!lengthValue.equals("") && !lengthValue.equals(" ")) {
						lengthFeet = Double.valueOf(lengthValue);
					}							

					if (!paverWidthValue.equals("") && !paverWidthValue.equals(" ")) {
						paverWidth = Double.valueOf(paverWidthValue);
					}

					if (!paverWidthNumeratorValue.equals("") && !paverWidthNumeratorValue.equals(" ")) {
						paverWidthNumerator = Double.valueOf(paverWidthNumeratorValue);
					}

					if (!paverWidthDenominatorValue.equals("") && !paverWidthDenominatorValue.equals(" ")) {
						paverWidthDenominator = Double.valueOf(paverWidthDenominatorValue);
					}

					if (!paverLengthValue.equals("") && !paverLengthValue.equals(" ")) {
						paverLength = Double.valueOf(paverLengthValue);
					}

					if (!paverLengthNumeratorValue.equals("") && !paverLengthNumeratorValue.equals(" ")) {
						paverLengthNumerator = Double.valueOf(paverLengthNumeratorValue);
					}

					if (!paverLengthDenominatorValue.equals("") && !paverLengthDenominatorValue.equals(" ")) {
						paverLengthDenominator = Double.valueOf(paverLengthDenominatorValue);
					}
					
					// A fraction counts only when both of its parts are non-zero, so 3 with 3 over
					// 4 gives 3.75. A missing or zero denominator leaves the whole part unchanged
					// and avoids dividing by zero.
					if (paverLengthNumerator != 0 && paverLengthDenominator != 0) {
						paverLength += paverLengthNumerator/paverLengthDenominator;
					}

					if (paverWidthNumerator != 0 && paverWidthDenominator != 0) {
						paverWidth += paverWidthNumerator/paverWidthDenominator;
					}

					// The paver area in square inches is divided by 144 to get square feet. A 4 by
					// 7.5 paver gives 30 square inches, or 0.2083 square feet.
					double paverSize = paverWidth * paverLength;					
					paverSize = (paverSize / 144);

					// Inches are folded into feet, so 10 feet 6 inches becomes 10.5.
					widthFeet += (widthFeetInches/12);
					lengthFeet += (lengthFeetInches/12);
					
					// Example: 10.5 by 12 gives 126 square feet, and dividing by 0.2083 gives
					// 604.8 pavers.
					double roomSqft = widthFeet * lengthFeet;

					double paverCount = roomSqft / paverSize;

					// Rounding up counts partial pavers as whole ones, so 604.8 becomes 605. A
					// paver area of zero makes the division infinite, or NaN when the room area is
					// also zero, and that text is shown as it is.
					paverCount = Math.ceil(paverCount);

					// String.valueOf on a double writes a trailing .0, as in 605.0.
					paverCountField.setText(String.valueOf(paverCount));
				}
			}

			catch (NumberFormatException e) {
				Toast.makeText(this, "ERROR: Invalid number format!",
						Toast.LENGTH_LONG).show();
			}

		} else if (v == this.saveButton) {
			saveCalcResults();
		} else if (v == this.emailButton) {
			emailCalcResults();
		} else {
			// Clear empties every input and the result, rather than writing zeros.
			widthField.setText("");
			lengthField.setText("");
			widthInField.setText("");
			lengthInField.setText("");
			paverCountField.setText("");
			paverWidthField.setText("");
			paverWidthNumeratorField.setText("");
			paverWidthDenominatorField.setText("");
			paverLengthField.setText("");
			paverLengthNumeratorField.setText("");
			paverLengthDenominatorField.setText("");
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		// The layout is set first, so the findViewById lookups below resolve.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.noad_paver);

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

		widthField = (EditText) findViewById(R.id.width);
		lengthField = (EditText) findViewById(R.id.length);	
		widthInField = (EditText) findViewById(R.id.width_in);
		lengthInField = (EditText) findViewById(R.id.length_in);

		paverWidthField = (EditText) findViewById(R.id.pwidth);
		paverWidthNumeratorField = (EditText) findViewById(R.id.pwidth_fp1);
		paverWidthDenominatorField = (EditText) findViewById(R.id.pwidth_fp2);
		paverLengthField = (EditText) findViewById(R.id.plength);
		paverLengthNumeratorField = (EditText) findViewById(R.id.plength_fp1);
		paverLengthDenominatorField = (EditText) findViewById(R.id.plength_fp2);

		paverCountField = (EditText) findViewById(R.id.numpavers);

		// The count field is disabled and not clickable, so it only shows results.
		paverCountField.setEnabled(false);
		paverCountField.setClickable(false);
	}

	@Override
	protected void onStart() {

		super.onStart();

	}

}
