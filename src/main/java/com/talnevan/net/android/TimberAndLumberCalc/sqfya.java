/*
 * Area unit converter screen with ten text fields (square inches, square centimetres, square
 * metres, square feet, square yards, acres, cents, hectares, square miles, square kilometres).
 * Pressing convert reads the fields in a fixed priority order, and the first non-empty one becomes
 * the source. Every other unit is computed from it and written back into its field. The other
 * buttons close the screen, clear every field, or hand off to saveCalcResults and
 * emailCalcResults. Tapping any input field also clears them all, so the user can start a fresh
 * entry. The double fields hold only the results of the latest conversion.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Registers itself as the single click listener for all five buttons and all ten input fields, so
 * onClick must tell them apart by comparing the view reference.
 */
public class sqfya extends BaseFragmentActivity implements
		View.OnClickListener {

	// Declare Objects
	Button convertButton, saveButton, emailButton, closeButton, clearButton;
	/**
	 * Each field is both input and output: it is read as a possible source, and otherwise
	 * overwritten with the converted value.
	 */
	EditText sqInchesField, sqCentimetresField, sqMetresField, sqFeetField,
			sqYardsField, acresField, centsField, hectaresField, sqMilesField,
			sqKmField;

	// declare Variables
	double sqInchesValue = 0, sqCentimetresValue = 0, sqMetresValue = 0,
			sqFeetValue = 0, sqYardsValue = 0, acresValue = 0, centsValue = 0,
			hectaresValue = 0, sqMilesValue = 0, sqKmValue = 0;

	/**
	 * Inflates the layout and binds every view by id before registering listeners. The casts
	 * assume the ids in R.layout.noad_sqfya refer to Button and EditText views; a mismatch throws
	 * ClassCastException here.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setContentView must come before every findViewById below, otherwise the lookups have no
		// view tree to search.
		setContentView(R.layout.noad_sqfya);

		// showAd is called only when AdConfig.adFree is true.
		if (AdConfig.adFree)
			showAd();

		// Button lookups and listener registration, in whatever order, all send clicks to this
		// activity's onClick.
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

		// The ten input fields are bound here. The id for square metres is spelled sqmeters while
		// the field name uses "Metres".
		sqInchesField = (EditText) findViewById(R.id.sqinches);
		sqCentimetresField = (EditText) findViewById(R.id.sqcentimetres);
		sqMetresField = (EditText) findViewById(R.id.sqmeters);
		sqFeetField = (EditText) findViewById(R.id.sqfeet);
		sqYardsField = (EditText) findViewById(R.id.sqyards);
		acresField = (EditText) findViewById(R.id.acres);
		centsField = (EditText) findViewById(R.id.cents);
		hectaresField = (EditText) findViewById(R.id.hectares);
		sqMilesField = (EditText) findViewById(R.id.sqmiles);
		sqKmField = (EditText) findViewById(R.id.sqkm);
		// The input fields get click listeners too, so a tap on any of them falls into the final
		// else branch of onClick and blanks every field.
		sqMilesField.setOnClickListener(this);
		sqKmField.setOnClickListener(this);
		// setting event listener for input fields
		sqInchesField.setOnClickListener(this);
		sqCentimetresField.setOnClickListener(this);
		sqMetresField.setOnClickListener(this);
		sqFeetField.setOnClickListener(this);
		sqYardsField.setOnClickListener(this);
		acresField.setOnClickListener(this);
		centsField.setOnClickListener(this);
		hectaresField.setOnClickListener(this);

	}

	/**
	 * Only defers to the superclass; it adds no behaviour.
	 */
	@Override
	protected void onStart() {
		super.onStart();

	}

	/**
	 * Dispatches on the clicked view. Close, convert, save, email and clear are checked first, and
	 * any other view registered here, meaning one of the ten input fields, falls into the last
	 * branch.
	 */
	@Override
	public void onClick(View view) {

		if (view == closeButton) {
			finish();
		} else if (view == convertButton) {
			// A single try covers every branch, so any unparsable entry stops the conversion
			// before any field is written and shows a toast instead.
			try {
			// All ten texts are read up front, before any field is overwritten. The checks below
			// use the raw, untrimmed text, while parsing uses the trimmed text. A field holding
			// only spaces therefore passes the non-empty test, parses "" and raises
			// NumberFormatException.
			String sqInchesText = sqInchesField.getText().toString();
			String sqCentimetresText = sqCentimetresField.getText().toString();
			String sqMetresText = sqMetresField.getText().toString();
			String sqFeetText = sqFeetField.getText().toString();
			String sqYardsText = sqYardsField.getText().toString();
			String acresText = acresField.getText().toString();
			String centsText = centsField.getText().toString();
			String hectaresText = hectaresField.getText().toString();
			String sqMilesText = sqMilesField.getText().toString();
			String sqKmText = sqKmField.getText().toString();

			// Checking text field if values are filled
			if (!sqInchesText.equals("")) {
				// Square inches has top priority. Once a conversion has filled every field,
				// pressing convert again without clearing recomputes from this field, whatever
				// field the user edited. Double.valueOf also accepts forms such as "1e3", "-5" or
				// "NaN", and no range check follows. Example: 144 sq in gives 929.0304 cm² and 1
				// sq ft.
				sqInchesValue = Double.valueOf(sqInchesText.trim());
				sqCentimetresValue = sqInchesValue * 6.4516;
				sqMetresValue = sqInchesValue * 0.00064516;
				sqFeetValue = sqInchesValue * 0.00694444444;
				sqYardsValue = sqInchesValue * 0.000771604938;
				acresValue = sqInchesValue * (1.59422508 * Math.pow(10, -7));
				// Cents always derive from square feet at 435.6 sq ft per cent. Example: 435.6 sq
				// ft gives exactly 1 cent.
				centsValue = sqFeetValue / 435.6;
				hectaresValue = sqInchesValue * 6.4516 * Math.pow(10, -8);
				// Square miles and square kilometres are computed from square yards rather than
				// from the source unit. Example: 4840 sq yd × 3.22831e-07 ≈ 0.0015625 sq mi.
				sqMilesValue = sqYardsValue * 3.22831e-07;
				sqKmValue = sqYardsValue * 8.36127e-07;

				// Each result goes through Double.toString, so very small or very large values
				// appear in scientific notation (for example "1.0E-4"). The source field is never
				// rewritten, which keeps the user's original text.
				String sqMilesStr = Double.toString(sqMilesValue);
				String sqKmStr = Double.toString(sqKmValue);
				sqMilesField.setText(sqMilesStr);
				sqKmField.setText(sqKmStr);
				String sqCentimetresStr = Double.toString(sqCentimetresValue);
				String sqMetresStr = Double.toString(sqMetresValue);
				String sqFeetStr = Double.toString(sqFeetValue);
				String sqYardsStr = Double.toString(sqYardsValue);
				String acresStr = Double.toString(acresValue);
				String centsStr = Double.toString(centsValue);
				String hectaresStr = Double.toString(hectaresValue);
				sqCentimetresField.setText(sqCentimetresStr);
				sqMetresField.setText(sqMetresStr);
				sqFeetField.setText(sqFeetStr);
				sqYardsField.setText(sqYardsStr);
				acresField.setText(acresStr);
				centsField.setText(centsStr);
				hectaresField.setText(hectaresStr);

			} else if (!sqMetresText.equals("")) {

				// Square metres comes second in priority, ahead of square centimetres, which
				// differs from the field order on screen. Example: 1 m² gives 10000 cm², about
				// 10.76 sq ft, and 0.0001 ha.
				sqMetresValue = Double.valueOf(sqMetresText.trim());
				sqInchesValue = sqMetresValue * 1550.0031;
				sqCentimetresValue = sqMetresValue * 10000;
				sqFeetValue = sqMetresValue * 10.7639104;
				sqYardsValue = sqMetresValue * 1.19599005;
				acresValue = sqMetresValue * 0.000247105381;
				centsValue = sqFeetValue / 435.6;
				hectaresValue = sqMetresValue * 0.0001;
				sqMilesValue = sqYardsValue * 3.22831e-07;
				sqKmValue = sqYardsValue * 8.36127e-07;

				String sqMilesStr = Double.toString(sqMilesValue);
				String sqKmStr = Double.toString(sqKmValue);
				sqMilesField.setText(sqMilesStr);
				sqKmField.setText(sqKmStr);
				String sqInchesStr = Double.toString(sqInchesValue);
				String sqCentimetresStr = Double.toString(sqCentimetresValue);
				String sqFeetStr = Double.toString(sqFeetValue);
				String sqYardsStr = Double.toString(sqYardsValue);
				String acresStr = Double.toString(acresValue);
				String centsStr = Double.toString(centsValue);
				String hectaresStr = Double.toString(hectaresValue);
				sqInchesField.setText(sqInchesStr);
				sqCentimetresField.setText(sqCentimetresStr);
				sqFeetField.setText(sqFeetStr);
				sqYardsField.setText(sqYardsStr);
				acresField.setText(acresStr);
				centsField.setText(centsStr);
				hectaresField.setText(hectaresStr);

			} else if (!sqCentimetresText.equals("")) {

				// Square centimetres is the third source. Example: 10000 cm² gives 1 m², about
				// 1550 sq in, and 1e-8 × 10000 = 0.0001 ha.
				sqCentimetresValue = Double.valueOf(sqCentimetresText.trim());
				sqInchesValue = sqCentimetresValue * 0.15500031;
				sqMetresValue = sqCentimetresValue * 0.0001;
				sqFeetValue = sqCentimetresValue * 0.00107639104;
				sqYardsValue = sqCentimetresValue * 0.000119599005;
				acresValue = sqCentimetresValue * (2.47105381 * Math.pow(10, -8));
				centsValue = sqFeetValue / 435.6;
				hectaresValue = sqCentimetresValue * 1 * Math.pow(10, -8);
				sqMilesValue = sqYardsValue * 3.22831e-07;
				sqKmValue = sqYardsValue * 8.36127e-07;

				String sqMilesStr = Double.toString(sqMilesValue);
				String sqKmStr = Double.toString(sqKmValue);
				sqMilesField.setText(sqMilesStr);
				sqKmField.setText(sqKmStr);
				String sqInchesStr = Double.toString(sqInchesValue);
				String sqMetresStr = Double.toString(sqMetresValue);
				String sqFeetStr = Double.toString(sqFeetValue);
				String sqYardsStr = Double.toString(sqYardsValue);
				String acresStr = Double.toString(acresValue);
				String centsStr = Double.toString(centsValue);
				String hectaresStr = Double.toString(hectaresValue);
				sqInchesField.setText(sqInchesStr);
				sqMetresField.setText(sqMetresStr);
				sqFeetField.setText(sqFeetStr);
				sqYardsField.setText(sqYardsStr);
				acresField.setText(acresStr);
				centsField.setText(centsStr);
				hectaresField.setText(hectaresStr);

			} else if (!sqFeetText.equals("")) {

				// Square feet is the fourth source. Example: 9 sq ft gives 1296 sq in, 0.999999999
				// sq yd from the rounded factor, and 9 / 435.6 ≈ 0.02066 cents.
				sqFeetValue = Double.valueOf(sqFeetText.trim());
				sqInchesValue = sqFeetValue * 144;
				sqCentimetresValue = sqFeetValue * 929.0304;
				sqMetresValue = sqFeetValue * 0.09290304;
				sqYardsValue = sqFeetValue * 0.111111111;
				acresValue = sqFeetValue * (2.29568411 * Math.pow(10, -5));
				centsValue = sqFeetValue / 435.6;
				hectaresValue = sqFeetValue * 9.290304 * Math.pow(10, -6);
				sqMilesValue = sqYardsValue * 3.22831e-07;
				sqKmValue = sqYardsValue * 8.36127e-07;

				String sqMilesStr = Double.toString(sqMilesValue);
				String sqKmStr = Double.toString(sqKmValue);
				sqMilesField.setText(sqMilesStr);
				sqKmField.setText(sqKmStr);
				String sqInchesStr = Double.toString(sqInchesValue);
				String sqCentimetresStr = Double.toString(sqCentimetresValue);
				String sqMetresStr = Double.toString(sqMetresValue);
				String sqYardsStr = Double.toString(sqYardsValue);
				String acresStr = Double.toString(acresValue);
				String centsStr = Double.toString(centsValue);
				String hectaresStr = Double.toString(hectaresValue);
				sqInchesField.setText(sqInchesStr);
				sqCentimetresField.setText(sqCentimetresStr);
				sqMetresField.setText(sqMetresStr);
				sqYardsField.setText(sqYardsStr);
				acresField.setText(acresStr);
				centsField.setText(centsStr);
				hectaresField.setText(hectaresStr);

			} else if (!centsText.equals("")) {

				// Cents are checked before square yards, acres and hectares. Square feet is
				// computed first (cents × 435.6), and inches, centimetres, metres, yards and acres
				// all derive from it. Example: 1 cent gives 435.6 sq ft and 0.01 acre.
				centsValue = Double.valueOf(centsText.trim());
				sqFeetValue = centsValue * 435.6;
				sqInchesValue = sqFeetValue * 144;
				sqCentimetresValue = sqFeetValue * 929.0304;
				sqMetresValue = sqFeetValue * 0.09290304;
				sqYardsValue = sqFeetValue * 0.111111111;
				acresValue = sqFeetValue * (2.29568411 * Math.pow(10, -5));
				// Hectares here come straight from cents rather than from square feet. Example:
				// 247.105381467 cents gives exactly 1 ha.
				hectaresValue = centsValue / 247.105381467;
				sqMilesValue = sqYardsValue * 3.22831e-07;
				sqKmValue = sqYardsValue * 8.36127e-07;

				String sqMilesStr = Double.toString(sqMilesValue);
				String sqKmStr = Double.toString(sqKmValue);
				sqMilesField.setText(sqMilesStr);
				sqKmField.setText(sqKmStr);
				String sqInchesStr = Double.toString(sqInchesValue);
				String sqCentimetresStr = Double.toString(sqCentimetresValue);
				String sqMetresStr = Double.toString(sqMetresValue);
				String sqYardsStr = Double.toString(sqYardsValue);
				String acresStr = Double.toString(acresValue);
				String sqFeetStr = Double.toString(sqFeetValue);
				String hectaresStr = Double.toString(hectaresValue);
				sqInchesField.setText(sqInchesStr);
				sqCentimetresField.setText(sqCentimetresStr);
				sqMetresField.setText(sqMetresStr);
				sqYardsField.setText(sqYardsStr);
				acresField.setText(acresStr);
				sqFeetField.setText(sqFeetStr);
				hectaresField.setText(hectaresStr);

			} else if (!sqYardsText.equals("")) {

				// Square yards is the sixth source. Example: 1 sq yd gives 9 sq ft, 1296 sq in,
				// 0.83612736 m², and 9 / 435.6 ≈ 0.02066 cents.
				sqYardsValue = Double.valueOf(sqYardsText.trim());
				sqInchesValue = sqYardsValue * 1296;
				sqCentimetresValue = sqYardsValue * 8361.2736;
				sqMetresValue = sqYardsValue * 0.83612736;
				sqFeetValue = sqYardsValue * 9;
				acresValue = sqYardsValue * 0.00020661157;
				centsValue = sqFeetValue / 435.6;
				hectaresValue = sqYardsValue * 8.3612736 * Math.pow(10, -5);
				sqMilesValue = sqYardsValue * 3.22831e-07;
				sqKmValue = sqYardsValue * 8.36127e-07;

				String sqMilesStr = Double.toString(sqMilesValue);
				String sqKmStr = Double.toString(sqKmValue);
				sqMilesField.setText(sqMilesStr);
				sqKmField.setText(sqKmStr);
				String sqInchesStr = Double.toString(sqInchesValue);
				String sqCentimetresStr = Double.toString(sqCentimetresValue);
				String sqMetresStr = Double.toString(sqMetresValue);
				String sqFeetStr = Double.toString(sqFeetValue);
				String acresStr = Double.toString(acresValue);
				String centsStr = Double.toString(centsValue);
				String hectaresStr = Double.toString(hectaresValue);
				sqInchesField.setText(sqInchesStr);
				sqCentimetresField.setText(sqCentimetresStr);
				sqMetresField.setText(sqMetresStr);
				sqFeetField.setText(sqFeetStr);
				acresField.setText(acresStr);
				centsField.setText(centsStr);
				hectaresField.setText(hectaresStr);

			} else if (!acresText.equals("")) {

				// Acres is the seventh source. Example: 1 acre gives 43560 sq ft and 4840 sq yd,
				// which makes 43560 / 435.6 = 100 cents and about 0.4047 ha.
				acresValue = Double.valueOf(acresText.trim());
				sqInchesValue = acresValue * 6.27264E06;
				sqCentimetresValue = acresValue * 4.04685642E07;
				sqMetresValue = acresValue * 4046.85642;
				sqFeetValue = acresValue * 43560;
				sqYardsValue = acresValue * 4840;
				centsValue = sqFeetValue / 435.6;
				hectaresValue = acresValue * 0.404685642;
				sqMilesValue = sqYardsValue * 3.22831e-07;
				sqKmValue = sqYardsValue * 8.36127e-07;

				String sqMilesStr = Double.toString(sqMilesValue);
				String sqKmStr = Double.toString(sqKmValue);
				sqMilesField.setText(sqMilesStr);
				sqKmField.setText(sqKmStr);
				String sqInchesStr = Double.toString(sqInchesValue);
				String sqCentimetresStr = Double.toString(sqCentimetresValue);
				String sqMetresStr = Double.toString(sqMetresValue);
				String sqFeetStr = Double.toString(sqFeetValue);
				String sqYardsStr = Double.toString(sqYardsValue);
				String centsStr = Double.toString(centsValue);
				String hectaresStr = Double.toString(hectaresValue);
				sqInchesField.setText(sqInchesStr);
				sqCentimetresField.setText(sqCentimetresStr);
				sqMetresField.setText(sqMetresStr);
				sqFeetField.setText(sqFeetStr);
				sqYardsField.setText(sqYardsStr);
				centsField.setText(centsStr);
				hectaresField.setText(hectaresStr);

			} else if (!hectaresText.equals("")) {

				// Hectares is the eighth source. Cents and acres both come directly from hectares
				// here, not through square feet. Example: 1 ha gives 10000 m², about 2.471 acres,
				// and about 247.1 cents.
				hectaresValue = Double.valueOf(hectaresText.trim());
				sqInchesValue = hectaresValue * 15500031;
				sqCentimetresValue = hectaresValue * 100000000;
				sqMetresValue = hectaresValue * 10000;
				sqFeetValue = hectaresValue * 107639.104;
				sqYardsValue = hectaresValue * 11959.9005;
				centsValue = hectaresValue * 247.105381467;
				acresValue = hectaresValue * 2.47105381;
				sqMilesValue = sqYardsValue * 3.22831e-07;
				sqKmValue = sqYardsValue * 8.36127e-07;

				String sqMilesStr = Double.toString(sqMilesValue);
				String sqKmStr = Double.toString(sqKmValue);
				sqMilesField.setText(sqMilesStr);
				sqKmField.setText(sqKmStr);
				String sqInchesStr = Double.toString(sqInchesValue);
				String sqCentimetresStr = Double.toString(sqCentimetresValue);
				String sqMetresStr = Double.toString(sqMetresValue);
				String sqFeetStr = Double.toString(sqFeetValue);
				String sqYardsStr = Double.toString(sqYardsValue);
				String centsStr = Double.toString(centsValue);
				String acresStr = Double.toString(acresValue);
				sqInchesField.setText(sqInchesStr);
				sqCentimetresField.setText(sqCentimetresStr);
				sqMetresField.setText(sqMetresStr);
				sqFeetField.setText(sqFeetStr);
				sqYardsField.setText(sqYardsStr);
				centsField.setText(centsStr);
				acresField.setText(acresStr);

			} else if (!sqMilesText.equals("")) {

				// Square miles is consulted only when every earlier field is empty. It is first
				// converted back to square yards by dividing by the same factor used elsewhere, so
				// the other units can reuse the yard-based formulas. Example: 0.0015625 sq mi
				// gives about 4840 sq yd.
				sqMilesValue = Double.valueOf(sqMilesText.trim());
				sqYardsValue = sqMilesValue / 3.22831e-07;
				sqInchesValue = sqYardsValue * 1296;
				sqCentimetresValue = sqYardsValue * 8361.2736;
				sqMetresValue = sqYardsValue * 0.83612736;
				sqFeetValue = sqYardsValue * 9;
				acresValue = sqYardsValue * 0.00020661157;
				centsValue = sqFeetValue / 435.6;
				hectaresValue = sqYardsValue * 8.3612736 * Math.pow(10, -5);

				sqKmValue = sqYardsValue * 8.36127e-07;

				String sqYardsStr = Double.toString(sqYardsValue);
				String sqKmStr = Double.toString(sqKmValue);
				sqYardsField.setText(sqYardsStr);
				sqKmField.setText(sqKmStr);
				String sqInchesStr = Double.toString(sqInchesValue);
				String sqCentimetresStr = Double.toString(sqCentimetresValue);
				String sqMetresStr = Double.toString(sqMetresValue);
				String sqFeetStr = Double.toString(sqFeetValue);
				String acresStr = Double.toString(acresValue);
				String centsStr = Double.toString(centsValue);
				String hectaresStr = Double.toString(hectaresValue);
				sqInchesField.setText(sqInchesStr);
				sqCentimetresField.setText(sqCentimetresStr);
				sqMetresField.setText(sqMetresStr);
				sqFeetField.setText(sqFeetStr);
				acresField.setText(acresStr);
				centsField.setText(centsStr);
				hectaresField.setText(hectaresStr);

			} else if (!sqKmText.equals("")) {

				// Square kilometres is the last source. Like square miles, it is turned into
				// square yards first, by dividing by 8.36127e-07. Example: 1 km² gives about
				// 1195990 sq yd and roughly 0.386 sq mi.
				sqKmValue = Double.valueOf(sqKmText.trim());
				sqYardsValue = sqKmValue / 8.36127e-07;
				sqInchesValue = sqYardsValue * 1296;
				sqCentimetresValue = sqYardsValue * 8361.2736;
				sqMetresValue = sqYardsValue * 0.83612736;
				sqFeetValue = sqYardsValue * 9;
				acresValue = sqYardsValue * 0.00020661157;
				centsValue = sqFeetValue / 435.6;
				hectaresValue = sqYardsValue * 8.3612736 * Math.pow(10, -5);
				sqMilesValue = sqYardsValue * 3.22831e-07;

				String sqYardsStr = Double.toString(sqYardsValue);
				String sqMilesStr = Double.toString(sqMilesValue);
				sqYardsField.setText(sqYardsStr);
				sqMilesField.setText(sqMilesStr);
				String sqInchesStr = Double.toString(sqInchesValue);
				String sqCentimetresStr = Double.toString(sqCentimetresValue);
				String sqMetresStr = Double.toString(sqMetresValue);
				String sqFeetStr = Double.toString(sqFeetValue);
				String acresStr = Double.toString(acresValue);
				String centsStr = Double.toString(centsValue);
				String hectaresStr = Double.toString(hectaresValue);
				sqInchesField.setText(sqInchesStr);
				sqCentimetresField.setText(sqCentimetresStr);
				sqMetresField.setText(sqMetresStr);
				sqFeetField.setText(sqFeetStr);
				acresField.setText(acresStr);
				centsField.setText(centsStr);
				hectaresField.setText(hectaresStr);

			}
			} catch (NumberFormatException e) {
				// Shown for any text Double.valueOf rejects, including whitespace-only text. The
				// fields keep whatever they held before, because writes happen only after parsing
				// succeeds.
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
			}
		} else if (view == saveButton) {
			// calling save
			saveCalcResults();

		} else if (view == emailButton) {
			// calling email
			emailCalcResults();

		} else if (view == clearButton) {
			// Time to clear
			sqInchesField.setText("");
			// Blanks all ten fields, which leaves no source for the next convert press until the
			// user types a value.
			sqCentimetresField.setText("");
			sqMetresField.setText("");
			sqFeetField.setText("");
			sqYardsField.setText("");
			acresField.setText("");
			centsField.setText("");
			hectaresField.setText("");
			sqMilesField.setText("");
			sqKmField.setText("");

		} else {

			// tapping any input field clears all the fields
			sqInchesField.setText("");
			// Reached only through the input fields, the only other views registered with this
			// listener. Blanking everything here means the next value typed becomes the only
			// non-empty field, so the priority order cannot pick a stale result.
			sqCentimetresField.setText("");
			sqMetresField.setText("");
			sqFeetField.setText("");
			sqYardsField.setText("");
			acresField.setText("");
			centsField.setText("");
			hectaresField.setText("");
			sqMilesField.setText("");
			sqKmField.setText("");

		}

	} // end onClick
}
