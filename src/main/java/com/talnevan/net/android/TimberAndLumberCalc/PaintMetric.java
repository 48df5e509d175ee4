/*
 * Estimates paint for a four-walled room and its ceiling. When the convert button is pressed,
 * onClick reads every input field, rejects the first empty one with a toast, parses the rest, and
 * writes wall, ceiling and total areas and paint amounts into read-only result fields. onCreate
 * must run first, because it binds every field and button reference that onClick dereferences and
 * registers this activity as the listener for all five buttons. The parsed inputs are kept in
 * instance fields that each convert overwrites before any arithmetic uses them, so no input value
 * carries over between calculations. Save and email go to the base activity, close finishes, and
 * the remaining button resets the form.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class PaintMetric extends BaseFragmentActivity implements OnClickListener {

	/**
	 * Parsed inputs of the latest convert. Each one is reassigned from its text field before any
	 * arithmetic reads it, so the 0.0 starting values are never used in a result.
	 */
	double wall1Width = 0.0;
	double wall2Width = 0.0;
	double wall3Width = 0.0;
	double wall4Width = 0.0;
	double wallHeight = 0.0;
	double ceilingLength = 0.0;
	double ceilingWidth = 0.0;
	double doorLength = 0.0;
	double doorHeight = 0.0;
	double windowLength = 0.0;
	double windowHeight = 0.0;
	long totalsqft = 0;
	long numdoors = 0;
	long numwindows = 0;
	long roomsqft = 0;
	long totalSqft = 0;
	double gallonCoverage = 0.0;

	EditText wall1LengthField;
	EditText wall2LengthField;
	EditText wall3LengthField;
	EditText wall4LengthField;
	EditText wallHeightField;
	EditText ceilingLengthField;
	EditText ceilingWidthField;
	EditText doorCountField;
	EditText windowCountField;
	EditText windowLengthField;
	EditText windowHeightField;
	EditText doorLengthField;
	EditText doorHeightField;
	EditText totalGallonCountField;
	EditText totalSqftField;
	EditText gallonCoverageField;
	EditText totalRoomSqftField;
	EditText totalRoomCountField;
	EditText ceilingSqftField;
	EditText ceilinggallonsField;

	Button convertButton;
	Button clearButton;
	Button closeButton;
	Button saveButton;
	Button emailButton;

	/**
	 * Rounds to at most two decimals by formatting the value and parsing it back. The US symbols
	 * with '.' as separator keep the formatted string readable by Double.valueOf whatever the
	 * device locale is. DecimalFormat's default half-even rounding applies, so 3.7209 becomes 3.72
	 * and 1.3953 becomes 1.4.
	 */
	double round(double d) {
		DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);
		dfs.setDecimalSeparator('.');
		DecimalFormat f = new DecimalFormat("#.##", dfs);
		return Double.valueOf(f.format(d));
	}

	/**
	 * Dispatches on view identity in this order: close, convert, save, email. Any other view lands
	 * in the final branch, and of the registered buttons only clear can reach it.
	 */
	public void onClick(View v) {

		if (v == closeButton)
			finish();
		else if (v == convertButton) {
			// A parse error from any field ends in the catch toast, and no result field changes,
			// because every setText comes after all parsing and arithmetic. Typing a door or
			// window count with a decimal point also triggers it.
			try {

				String wall1LengthValue = wall1LengthField.getText().toString();
				String wall2LengthValue = wall2LengthField.getText().toString();
				String wall3LengthValue = wall3LengthField.getText().toString();
				String wall4LengthValue = wall4LengthField.getText().toString();
				String wallHeightValue = wallHeightField.getText().toString();
				String ceilingLengthValue = ceilingLengthField.getText().toString();
				String ceilingWidthValue = ceilingWidthField.getText().toString();
				String doorCountValue = doorCountField.getText().toString();
				String windowCountValue = windowCountField.getText().toString();
				String doorLengthValue = doorLengthField.getText().toString();
				String doorHeightValue = doorHeightField.getText().toString();
				String windowLengthValue = windowLengthField.getText().toString();
				String windowHeightValue = windowHeightField.getText().toString();
				String gallonCoverageValue = gallonCoverageField.getText().toString();					

				// Checks run in a fixed order and stop at the first empty field, so a click shows
				// one message at most. A field holding only spaces passes this check and then
				// fails in parsing.
				if (wall1LengthValue.equals("")) {
					Toast.makeText(this, "Wall 1 width must be set!",
							Toast.LENGTH_LONG).show();
					return;
				} else if (wall2LengthValue.equals("")) {
					Toast.makeText(this, "Wall 2 width must be set!",
							Toast.LENGTH_LONG).show();
					return;
				} else if (wall3LengthValue.equals("")) {
					Toast.makeText(this, "Wall 3 width must be set!",
							Toast.LENGTH_LONG).show();
					return;
				} else if (wall4LengthValue.equals("")) {
					Toast.makeText(this, "Wall 4 width must be set!",
							Toast.LENGTH_LONG).show();
					return;
				} else if (wallHeightValue.equals("")) {
					Toast.makeText(this, "Wall height must be set!",
							Toast.LENGTH_LONG).show();
					return;
				} else if (ceilingLengthValue.equals("")) {
					Toast.makeText(this, "Ceiling 4 length must be set!",
							Toast.LENGTH_LONG).show();
					return;
				} else if (ceilingWidthValue.equals("")) {
					Toast.makeText(this, "Ceiling 4 width must be set!",
							Toast.LENGTH_LONG).show();
					return;
				} else if (doorCountValue.equals("")) {
					Toast.makeText(this, "Number of doors value must be set!",
							Toast.LENGTH_LONG).show();
					return;
				} else if (windowCountValue.equals("")) {
					Toast.makeText(this, "Number of windows value must be set!",
							Toast.LENGTH_LONG).show();
					return;
				} else if (windowLengthValue.equals("")) {
					Toast.makeText(this, "Window length value must be set!",
							Toast.LENGTH_LONG).show();
					return;
				} else if (windowHeightValue.equals("")) {
					Toast.makeText(this, "Window height value must be set!",
							Toast.LENGTH_LONG).show();
					return;
				} else if (doorLengthValue.equals("")) {
					Toast.makeText(this, "Door length value must be set!",
							Toast.LENGTH_LONG).show();
					return;
				} else if (doorHeightValue.equals("")) {
					Toast.makeText(this, "Door height value must be set!",
							Toast.LENGTH_LONG).show();
					return;
				} else if (gallonCoverageValue.equals("")) {
					Toast.makeText(this, "Sq. Feet per gallon value must be set!",
							Toast.LENGTH_LONG).show();
					return;
				} else {
					// Trimming allows spaces around a number. The door and window counts go
					// through Long.valueOf, so they must be whole numbers.
					wall1Width = Double.valueOf(wall1LengthValue.trim());
					wall2Width = Double.valueOf(wall2LengthValue.trim());
					wall3Width = Double.valueOf(wall3LengthValue.trim());
					wall4Width = Double.valueOf(wall4LengthValue.trim());
					wallHeight = Double.valueOf(wallHeightValue.trim());
					ceilingLength = Double.valueOf(ceilingLengthValue.trim());
					ceilingWidth = Double.valueOf(ceilingWidthValue.trim());
					doorLength = Double.valueOf(doorLengthValue.trim());
					doorHeight = Double.valueOf(doorHeightValue.trim());
					windowLength = Double.valueOf(windowLengthValue.trim());
					windowHeight = Double.valueOf(windowHeightValue.trim());
					numdoors = Long.valueOf(doorCountValue.trim());
					numwindows = Long.valueOf(windowCountValue.trim());
					gallonCoverage = Double.valueOf(gallonCoverageValue.trim());

					double sqft = ceilingLength * ceilingWidth;
					// gallons are computed from the area rounded up to a whole square unit
					long ceilingsqft = (long)sqft;
					// The cast truncates toward zero, so for a positive fractional area the
					// increment gives its ceiling: 12.3 becomes 13, while an exact 12.0 stays 12.
					if(ceilingsqft < sqft)
							ceilingsqft++;
					// A long divided by a double is floating division. With 12 square units and a
					// coverage of 8.6 this gives 1.3953, which round turns into 1.4.
					double ceilinggallons = round(ceilingsqft/gallonCoverage);

					// Wall area is the perimeter times the height, minus each opening count
					// multiplied by one opening's area. Example: walls of 4, 4, 3 and 3 at height
					// 2.5 give 35; one 0.9 by 2.0 door and one 1.2 by 1.0 window remove 3, leaving
					// 32.
					double wallSqft = (wall1Width + wall2Width + wall3Width + wall4Width)
							* wallHeight - (numdoors * (doorLength * doorHeight))
							- (numwindows * (windowLength * windowHeight));
					// Same round-up as the ceiling. If the openings exceed the walls, the area is
					// negative and the truncating cast already rounds it up, so no increment
					// happens: -2.5 becomes -2.
					roomsqft = (long)wallSqft;
					if(roomsqft < wallSqft)
						roomsqft++;
					// With 32 and a coverage of 8.6 this is 3.7209, which is shown as 3.72.
					double gallons = round(roomsqft/gallonCoverage);
					// The total area adds the two rounded-up whole numbers, not the raw products.
					totalSqft = roomsqft + ceilingsqft;
					this.totalRoomSqftField.setText(Long.toString(roomsqft));
					this.totalRoomCountField.setText(Double.toString(gallons));
					this.ceilingSqftField.setText(Long.toString(ceilingsqft));
					this.ceilinggallonsField.setText(Double.toString(ceilinggallons));
					// The total gallons are the sum of the two already-rounded amounts, so the
					// figure can differ slightly from rounding the combined area once.
					this.totalGallonCountField.setText(Double.toString(gallons+ceilinggallons));
					
					totalSqftField.setText(Long.toString(totalSqft));
				}
			} catch (NumberFormatException e) {
				Toast.makeText(this, "ERROR: Invalid number format!",
						Toast.LENGTH_LONG).show();
			}
		} else if (v == this.saveButton) {
			saveCalcResults();
		} else if (v == this.emailButton) {
			emailCalcResults();
		} else {
			// Reached by the clear button. Numeric inputs return to 0, coverage returns to 8.6 and
			// every result field is emptied, so the form passes validation again straight away.
			wall1LengthField.setText("0");
			wall2LengthField.setText("0");
			wall3LengthField.setText("0");
			wall4LengthField.setText("0");
			wallHeightField.setText("0");
			ceilingLengthField.setText("0");
			ceilingWidthField.setText("0");
			doorHeightField.setText("0");
			doorLengthField.setText("0");
			windowHeightField.setText("0");
			windowLengthField.setText("0");
			doorCountField.setText("0");
			windowCountField.setText("0");
			gallonCoverageField.setText("8.6");
			totalGallonCountField.setText("");
			totalSqftField.setText("");
			totalRoomSqftField.setText("");
			totalRoomCountField.setText("");
			ceilingSqftField.setText("");
			ceilinggallonsField.setText("");		
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		// The layout must be set before any findViewById call, or those lookups return null.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.noad_paint_metric);

		if (AdConfig.adFree)
			showAd();

		// Every button gets this activity as its listener, and onClick tells them apart by
		// reference.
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

		wall1LengthField = (EditText) findViewById(R.id.wall1l);
		wall2LengthField = (EditText) findViewById(R.id.wall2l);
		wall3LengthField = (EditText) findViewById(R.id.wall3l);
		wall4LengthField = (EditText) findViewById(R.id.wall4l);
		wallHeightField = (EditText) findViewById(R.id.wallh);
		ceilingLengthField = (EditText) findViewById(R.id.ceilingl);
		ceilingWidthField = (EditText) findViewById(R.id.ceilingw);
		doorCountField = (EditText) findViewById(R.id.numdoors);
		windowCountField = (EditText) findViewById(R.id.numwindows);
		windowLengthField = (EditText) findViewById(R.id.windowl);
		windowHeightField = (EditText) findViewById(R.id.windowh);
		doorLengthField = (EditText) findViewById(R.id.doorl);
		doorHeightField = (EditText) findViewById(R.id.doorh);
		totalSqftField = (EditText) findViewById(R.id.total_sqft);
		totalGallonCountField = (EditText) findViewById(R.id.total_gallons);
		gallonCoverageField = (EditText) findViewById(R.id.pergallon);
		totalRoomSqftField = (EditText) findViewById(R.id.total_wallsqft);
		totalRoomCountField = (EditText) findViewById(R.id.total_wallgallons);
		
		ceilingSqftField = (EditText) findViewById(R.id.total_ceilingsqft);
		ceilinggallonsField = (EditText) findViewById(R.id.total_ceilinggallons);
		
		// Result fields are disabled and not clickable, so they only display the values that
		// onClick writes.
		ceilinggallonsField.setEnabled(false);
		ceilinggallonsField.setClickable(false);
		ceilingSqftField.setEnabled(false);
		ceilingSqftField.setClickable(false);
		totalRoomCountField.setEnabled(false);
		totalRoomCountField.setClickable(false);
		totalRoomSqftField.setEnabled(false);
		totalRoomSqftField.setClickable(false);
		totalGallonCountField.setEnabled(false);
		totalGallonCountField.setClickable(false);
		totalSqftField.setEnabled(false);
		totalSqftField.setClickable(false);
	}

	@Override
	protected void onStart() {

		super.onStart();

	}

}
