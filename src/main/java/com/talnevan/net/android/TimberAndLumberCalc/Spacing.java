/*
 * Lays out a row of equally spaced items across a total width given in feet and inches. For each
 * item it lists the distance from the start to the item's left edge and to its center. A convert
 * click reads the inputs, computes a single gap size, and then walks the items, adding gap and
 * width in turn while it builds table rows. When a rounding option is active, each distance goes
 * through formatFeetAndInches, which uses formatInchesByRounding to pick a fraction helper from
 * the round flags set during that click; otherwise the distances are shown as plain decimal
 * inches. The rounding choice and the edges option are saved to the SPACING preferences after a
 * successful convert, and onCreate reads them back to preset the radio buttons and the checkbox.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Spacing extends BaseFragmentActivity implements View.OnClickListener {
	/**
	 * Input fields for the total width (feet and inches), the item width as a whole number plus an
	 * optional numerator and denominator, and the item count; all are read as text on each
	 * convert.
	 */
	EditText feetWidthField;
	EditText inchWidthField;
	EditText itemWidthField;
	EditText itemWidthFractionField;
	EditText itemWidthFraction2Field;
	EditText itemCountField;
	CheckBox edgesCheckBox;
	Button convertButton;
	Button closeButton;
	Button clearButton;
	Button saveButton;
	Button emailButton;
	TableLayout tableLayout;
	RadioButton roundTo64Button;
	RadioButton roundTo32Button;
	RadioButton roundTo16Button;
	RadioButton roundTo8Button;
	RadioButton roundTo4Button;
	RadioButton noRoundButton;
	/**
	 * Chosen in onCreate from the restored flags so that exactly one rounding radio button starts
	 * out checked.
	 */
	RadioButton selectedRoundButton;
	/**
	 * These flags mirror the radio buttons only as of the last convert click or the values
	 * restored in onCreate. The formatters read the flags, so changing a radio button does not
	 * affect the output until convert runs again.
	 */
	boolean roundTo64 = false;
	boolean roundTo32 = false;
	boolean roundTo16 = false;
	boolean roundTo8 = false;
	boolean roundTo4 = false;
	boolean noRound = false;
	/**
	 * Set on each convert: true only when noRound is off and one of the five round flags is on. It
	 * selects fractional feet-and-inches text instead of plain decimal inches.
	 */
	boolean useFractionalInches = false;
	/**
	 * When true, the first item sits at 0 and the last item ends exactly at the total width, so
	 * gaps fall only between items.
	 */
	boolean edges = false;

	/**
	 * Rounds to at most six decimals by formatting and then reparsing the text. US symbols keep
	 * the separator a dot so that Double.valueOf can parse the text under any device locale.
	 * DecimalFormat's default half-even rounding applies: 1.23456789 becomes 1.234568, and
	 * 2.5000001 becomes 2.5 because the # pattern drops trailing zeros.
	 */
	double roundToSixDecimals(double v) {
		DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.US);
		decimalFormatSymbols.setDecimalSeparator('.');
		DecimalFormat df = new DecimalFormat("#.######", decimalFormatSymbols);
		String sixDecimals = df.format(v);

		return (Double.valueOf(sixDecimals));
	}

	/**
	 * Splits inches into a whole part and a count of 64ths rounded to the nearest one. It appends
	 * "Nin+ R/64" to sb, with the whole part only when it is nonzero, and returns the whole part
	 * plus R/64 as decimal inches. The 32nds, 16ths, 8ths and 4ths versions below follow the same
	 * steps with their own denominator.
	 */
	double formatInchesTo64ths(double i, StringBuilder sb) {
		long digit;
		long remainder;
		double xinches;

		// Rounding first keeps float noise such as 11.9999999 from truncating to 11 on the next
		// line.
		i = roundToSixDecimals(i);

		digit = (long) i;
		xinches = i - digit;
		// Example: 10.3 in gives digit 10 and 0.3 * 64 = 19.2, so the remainder is 19, the text is
		// "10in+ 19/64" and the return value is 10.296875.
		remainder = Math.round(xinches * 64);
		double x = remainder;
		double righthand = x / 64;
		righthand = roundToSixDecimals(righthand);

		double inches = digit + righthand;
		sb.append("");

		// With a zero whole part only the fraction is written, e.g. 0.5 in gives " 32/64" with its
		// leading space.
		if (digit != 0)
			sb.append(String.valueOf(digit) + "in" + "+");
		sb.append(" " + String.valueOf(remainder) + "/64");

		return (inches);
	}

	double formatInchesTo32nds(double i, StringBuilder sb) {
		long digit;
		long remainder;
		double xinches;

		i = roundToSixDecimals(i);

		digit = (long) i;
		xinches = i - digit;
		// Example: 10.3 in gives 0.3 * 32 = 9.6, so remainder 10, text "10in+ 10/32" and a return
		// of 10.3125.
		remainder = Math.round(xinches * 32);
		double x = remainder;
		double righthand = x / 32;
		righthand = roundToSixDecimals(righthand);

		double inches = digit + righthand;
		sb.append("");

		if (digit != 0)
			sb.append(String.valueOf(digit) + "in" + "+");
		sb.append(" " + String.valueOf(remainder) + "/32");

		return (inches);
	}

	double formatInchesTo16ths(double i, StringBuilder sb) {
		long digit;
		long remainder;
		double xinches;

		i = roundToSixDecimals(i);

		digit = (long) i;
		xinches = i - digit;
		// Example: 10.3 in gives 0.3 * 16 = 4.8, so remainder 5, text "10in+ 5/16" and a return of
		// 10.3125.
		remainder = Math.round(xinches * 16);
		double x = remainder;
		double righthand = x / 16;
		righthand = roundToSixDecimals(righthand);

		double inches = digit + righthand;
		sb.append("");

		if (digit != 0)
			sb.append(String.valueOf(digit) + "in" + "+");
		sb.append(" " + String.valueOf(remainder) + "/16");

		return (inches);
	}

	double formatInchesTo8ths(double i, StringBuilder sb) {
		long digit;
		long remainder;
		double xinches;

		i = roundToSixDecimals(i);
		digit = (long) i;
		xinches = i - digit;
		// Example: 10.3 in gives 0.3 * 8 = 2.4, so remainder 2, text "10in+ 2/8" and a return of
		// 10.25.
		remainder = Math.round(xinches * 8);
		double x = remainder;
		double righthand = x / 8;
		righthand = roundToSixDecimals(righthand);

		double inches = digit + righthand;
		sb.append("");

		if (digit != 0)
			sb.append(String.valueOf(digit) + "in" + "+");
		sb.append(" " + String.valueOf(remainder) + "/8");

		return (inches);
	}

	double formatInchesTo4ths(double i, StringBuilder sb) {
		long digit;
		long remainder;
		double xinches;

		i = roundToSixDecimals(i);

		digit = (long) i;
		xinches = i - digit;
		// Example: 10.3 in gives 0.3 * 4 = 1.2, so remainder 1, text "10in+ 1/4" and a return of
		// 10.25.
		remainder = Math.round(xinches * 4);
		double x = remainder;
		double righthand = x / 4;
		righthand = roundToSixDecimals(righthand);

		double inches = digit + righthand;

		sb.append("");

		if (digit != 0)
			sb.append(String.valueOf(digit) + "in" + "+");

		sb.append(" " + String.valueOf(remainder) + "/4");

		return (inches);
	}

	/**
	 * Writes decimal feet into tf as text such as "1ft+10in+ 4/16in". The text is the whole feet
	 * (only when nonzero), then the leftover fraction of a foot times 12 formatted per the current
	 * rounding flag, then a closing "in". It returns the feet value rounded to six decimals, not
	 * the rounded display value; the convert loop ignores this return value.
	 */
	double formatFeetAndInches(double ffeet, StringBuilder tf) {
		long feet;
		double inches;

		feet = (long) (ffeet);
		// Example: a 22.25 in edge arrives as 22.25 / 12 = 1.8541666 ft, which gives feet 1 and
		// inches of about 10.25; with 16ths this shows "1ft+10in+ 4/16in".
		inches = (ffeet - feet) * 12;

		tf.append("");

		if (feet != 0)
			tf.append(String.valueOf(feet) + "ft" + "+");

		formatInchesByRounding(inches, tf);

		tf.append("in");

		return (roundToSixDecimals(ffeet));
	}

	/**
	 * Checks the round flags from finest to coarsest. With no flag set it falls back to quarters,
	 * though convert only reaches this method when useFractionalInches is true.
	 */
	double formatInchesByRounding(double i, StringBuilder si) {
		double xinches;

		if (roundTo64)
			xinches = formatInchesTo64ths(i, si);
		else if (roundTo32)
			xinches = formatInchesTo32nds(i, si);
		else if (roundTo16)
			xinches = formatInchesTo16ths(i, si);
		else if (roundTo8)
			xinches = formatInchesTo8ths(i, si);
		else
			xinches = formatInchesTo4ths(i, si);

		return (xinches);
	}

	@Override
	public void onClick(View v) {
		//////////////////////
		// CLOSE Button Logic
		//////////////////////
		if (v == closeButton) {
			finish();
			////////////////////////
			// CONVERT Button Logic
			////////////////////////
		} else if (v == convertButton) {
			// Parsed inputs default to 0 when their field is empty. The two builders are reused
			// for every row's edge and center text.
			double feetr = 0, inchr = 0;
			double iwidthr = 0, ifpr1 = 0, ifpr2 = 0;
			long itemcntr;
			double leftoverspace = 0;
			double feet, inchs;
			double fraction, denominator;
			double edgegap = 0;
			double edgedx = 0, centerdx = 0, halfwidthdx = 0;
			StringBuilder edgesb = new StringBuilder(32);
			StringBuilder centersb = new StringBuilder(32);

			try {
				String fft_s = feetWidthField.getText().toString();
				String in_s = inchWidthField.getText().toString();
				String wid_s = itemWidthField.getText().toString();
				String fnum_s = itemWidthFractionField.getText().toString();
				String fden_s = itemWidthFraction2Field.getText().toString();
				String cnt_s = itemCountField.getText().toString();

				// Captures the controls at this click so that the formatting and the saved
				// preferences match what was on screen.
				roundTo64 = roundTo64Button.isChecked();
				roundTo32 = roundTo32Button.isChecked();
				roundTo16 = roundTo16Button.isChecked();
				roundTo8 = roundTo8Button.isChecked();
				roundTo4 = roundTo4Button.isChecked();
				noRound = noRoundButton.isChecked();
				edges = edgesCheckBox.isChecked();

				// noRound takes priority over any round flag that may also be set.
				if (noRound) {
					useFractionalInches = false;
				} else if (roundTo64 || roundTo32 || roundTo16 || roundTo8
						|| roundTo4) {
					useFractionalInches = true;
				} else {
					useFractionalInches = false;
				}

				// The total width needs feet or inches, and an item count is required; the item
				// width and its fraction may stay empty and count as 0. Each failed check shows a
				// toast and leaves the previous table untouched.
				if (fft_s.equals("") && in_s.equals("")) {
					Toast resultUpdateToast = Toast.makeText(this,
							"Total Width value must be set!",
							Toast.LENGTH_LONG);

					resultUpdateToast.show();

				} else if (cnt_s.equals("")) {
					Toast resultUpdateToast = Toast.makeText(this,
							"Item count value must be set!", Toast.LENGTH_LONG);

					resultUpdateToast.show();

				} else {
					// All parsing happens before the table is cleared. A bad entry in any field,
					// including a count such as "2.5" that Long.valueOf rejects, throws into the
					// catch below and leaves the old results on screen.
					if (!fft_s.equals(""))
						feetr = Double.valueOf(fft_s);

					if (!in_s.equals(""))
						inchr = Double.valueOf(in_s);

					if (!wid_s.equals(""))
						iwidthr = Double.valueOf(wid_s);

					if (!fnum_s.equals(""))
						ifpr1 = Double.valueOf(fnum_s);

					if (!fden_s.equals(""))
						ifpr2 = Double.valueOf(fden_s);

					itemcntr = Long.valueOf(cnt_s);

					feet = feetr;
					inchs = inchr;

					// convert from ft/inches to inches only

					fraction = ifpr1;
					denominator = ifpr2;
					// The fraction is added only when both parts are positive: width 3 with 1 and
					// 2 gives 3.5, while a numerator with no denominator is ignored.
					if (fraction > 0 && denominator > 0)
						iwidthr = iwidthr + (fraction / denominator);

					// Total width in inches, e.g. 4 ft and 0 in gives 48.
					feetr = feet * 12 + inchs;
					// The space the items do not cover: 3 items of 3.5 in leave 48 - 10.5 = 37.5.
					leftoverspace = feetr - (itemcntr * iwidthr);

					// Without edges there is a gap before the first item, between each pair and
					// after the last, so count + 1 gaps: 37.5 / 4 = 9.375. With edges the ends are
					// flush and only count - 1 gaps remain: 37.5 / 2 = 18.75.
					if (edges == false)
						edgegap = leftoverspace / (itemcntr + 1);
					else
						edgegap = leftoverspace / (itemcntr - 1);

					// find the center

					halfwidthdx = iwidthr / 2;

					// Clears the old results and adds a green header row naming the three columns.
					tableLayout.removeAllViews();
					TableRow row = new TableRow(getApplicationContext());
					TextView col1 = new TextView(getApplicationContext());
					col1.setTextSize(25.0f);
					col1.setText("Item");
					col1.setPadding(20, 20, 20, 20);
					col1.setTextColor(0xFF00FF00);
					row.addView(col1);
					col1 = new TextView(getApplicationContext());
					col1.setTextSize(25.0f);
					col1.setText("Left Edge");
					col1.setPadding(20, 20, 20, 20);
					col1.setTextColor(0xFF00FF00);
					row.addView(col1);
					col1 = new TextView(getApplicationContext());
					col1.setTextSize(25.0f);
					col1.setText("Center");
					col1.setPadding(20, 20, 20, 20);
					col1.setTextColor(0xFF00FF00);
					row.addView(col1);
					tableLayout.addView(row);

					// edgedx accumulates across iterations: each item after the first adds one gap
					// plus the previous item's width. Trace without edges: 9.375, 22.25, 35.125,
					// with each center 1.75 further. With edges: 0, 22.25, 44.5, and the last item
					// ends at 48.
					for (int i = 0; i < itemcntr; i++) {
						// The first item gets a leading gap only when edges is off.
						if (i > 0 || edges == false)
							edgedx = edgedx + edgegap;

						if (i > 0) {
							edgedx = edgedx + iwidthr;
						}

						centerdx = edgedx + halfwidthdx;

						// Divides by 12 because formatFeetAndInches takes feet. The other branch
						// shows decimal inches to six places, e.g. "22.25in".
						if (useFractionalInches) {
							formatFeetAndInches(
									edgedx / 12, edgesb);
							formatFeetAndInches(
									centerdx / 12, centersb);
						} else {
							edgesb.append((String
									.valueOf(roundToSixDecimals(edgedx)) + "in"));
							centersb.append(String
									.valueOf(roundToSixDecimals(centerdx))
									+ "in");
						}

						// One white data row per item, holding its 1-based number, its left edge
						// and its center.
						row = new TableRow(getApplicationContext());
						col1 = new TextView(getApplicationContext());
						col1.setTextSize(20.0f);
						col1.setText(String.valueOf(i + 1));
						col1.setPadding(20, 20, 20, 20);
						col1.setTextColor(0xFFFFFFFF);
						row.addView(col1);
						col1 = new TextView(getApplicationContext());
						col1.setTextSize(20.0f);
						col1.setText(edgesb.toString());
						col1.setPadding(20, 20, 20, 20);
						col1.setTextColor(0xFFFFFFFF);
						row.addView(col1);
						col1 = new TextView(getApplicationContext());
						col1.setTextSize(20.0f);
						col1.setText(centersb.toString());
						col1.setPadding(20, 20, 20, 20);
						col1.setTextColor(0xFFFFFFFF);
						row.addView(col1);
						tableLayout.addView(row);

						// Both builders are only ever appended to, so they must be emptied before
						// the next item's text is built.
						centersb.setLength(0);
						edgesb.setLength(0);
					}

					// Settings are saved only after a successful calculation, so a rejected or
					// failed click keeps the previously stored choices.
					SharedPreferences sharedPreferences = getSharedPreferences(
							"SPACING", MODE_PRIVATE);

					SharedPreferences.Editor editor = sharedPreferences.edit();

					editor.putBoolean("ROUNDTO64", roundTo64);
					editor.putBoolean("ROUNDTO32", roundTo32);
					editor.putBoolean("ROUNDTO16", roundTo16);
					editor.putBoolean("ROUNDTO8", roundTo8);
					editor.putBoolean("ROUNDTO4", roundTo4);
					editor.putBoolean("NOROUND", noRound);
					editor.putBoolean("EDGES", edges);

					editor.commit();

				}

			} catch (NumberFormatException nfe) {
				// Catches bad number text from any of the Double.valueOf or Long.valueOf calls
				// above.
				Toast resultUpdateToast = Toast.makeText(this,
						"ERROR: Invalid number format!", Toast.LENGTH_LONG);

				resultUpdateToast.show();

			}

			/////////////////////
			// SAVE Button Logic
			/////////////////////
		} else if (v == saveButton) {
			saveCalcResults();

			/////////////////////
			// EMAIL Button Logic
			/////////////////////
		} else if (v == emailButton) {

			emailCalcResults();
			////////////////////
			// CLEAR Button Logic
			////////////////////
		} else if (v == clearButton) {
			// Empties all inputs and the results table; the rounding and edges controls keep their
			// state.
			feetWidthField.setText("");
			inchWidthField.setText("");
			itemWidthField.setText("");
			itemWidthFractionField.setText("");
			itemWidthFraction2Field.setText("");
			itemCountField.setText("");

			tableLayout.removeAllViews();

			////////////////////////////////
			// 64th round radio button logic
			////////////////////////////////
		} else if (v == roundTo64Button) {
			// When this option becomes checked, the other five are unchecked so that only one
			// rounding choice stays selected. The five handlers below do the same for their own
			// button.
			if (roundTo64Button.isChecked()) {
				roundTo32Button.setChecked(false);
				roundTo16Button.setChecked(false);
				roundTo8Button.setChecked(false);
				roundTo4Button.setChecked(false);
				noRoundButton.setChecked(false);
			}
			////////////////////////////////
			// 32nd round radio button logic
			////////////////////////////////
		} else if (v == roundTo32Button) {
			if (roundTo32Button.isChecked()) {
				roundTo64Button.setChecked(false);
				roundTo16Button.setChecked(false);
				roundTo8Button.setChecked(false);
				roundTo4Button.setChecked(false);
				noRoundButton.setChecked(false);
			}
			////////////////////////////////
			// 16th round radio button logic
			////////////////////////////////
		} else if (v == roundTo16Button) {
			if (roundTo16Button.isChecked()) {
				roundTo64Button.setChecked(false);
				roundTo32Button.setChecked(false);
				roundTo8Button.setChecked(false);
				roundTo4Button.setChecked(false);
				noRoundButton.setChecked(false);
			}
			////////////////////////////////
			// 8th round radio button logic
			////////////////////////////////
		} else if (v == roundTo8Button) {
			if (roundTo8Button.isChecked()) {
				roundTo64Button.setChecked(false);
				roundTo32Button.setChecked(false);
				roundTo16Button.setChecked(false);
				roundTo4Button.setChecked(false);
				noRoundButton.setChecked(false);
			}
			////////////////////////////////
			// 4th round radio button logic
			////////////////////////////////
		} else if (v == roundTo4Button) {
			if (roundTo4Button.isChecked()) {
				roundTo64Button.setChecked(false);
				roundTo32Button.setChecked(false);
				roundTo16Button.setChecked(false);
				roundTo8Button.setChecked(false);
				noRoundButton.setChecked(false);
			}
			////////////////////////////////
			// No rounding radio button logic
			////////////////////////////////
		} else if (v == noRoundButton) {
			if (noRoundButton.isChecked()) {
				roundTo64Button.setChecked(false);
				roundTo32Button.setChecked(false);
				roundTo16Button.setChecked(false);
				roundTo8Button.setChecked(false);
				roundTo4Button.setChecked(false);
			}

		} else {
			// Any other view routed here gets the same reset as the clear button.
			feetWidthField.setText("");
			inchWidthField.setText("");
			itemWidthField.setText("");
			itemWidthFractionField.setText("");
			itemWidthFraction2Field.setText("");
			itemCountField.setText("");

			tableLayout.removeAllViews();

		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.spacing);
		
		if (AdConfig.adFree)
			showAd();

		////////////////
		// IMPORTANT:
		// Save/restore these booleans back
		////////////////

		SharedPreferences sharedPreferences = getSharedPreferences("SPACING",
				MODE_PRIVATE);

		// Restores the options saved by the last successful convert; each defaults to false on the
		// first run.
		roundTo64 = sharedPreferences.getBoolean("ROUNDTO64", false);
		roundTo32 = sharedPreferences.getBoolean("ROUNDTO32", false);
		roundTo16 = sharedPreferences.getBoolean("ROUNDTO16", false);
		roundTo8 = sharedPreferences.getBoolean("ROUNDTO8", false);
		roundTo4 = sharedPreferences.getBoolean("ROUNDTO4", false);
		noRound = sharedPreferences.getBoolean("NOROUND", false);
		edges = sharedPreferences.getBoolean("EDGES", false);

		// high level view buttons
		convertButton = (Button) findViewById(R.id.convert);
		saveButton = (Button) findViewById(R.id.save);
		saveButton.setOnClickListener(this);
		emailButton = (Button) findViewById(R.id.email);
		emailButton.setOnClickListener(this);
		closeButton = (Button) findViewById(R.id.close);
		clearButton = (Button) findViewById(R.id.clear);

		// event handling of buttons
		closeButton.setOnClickListener(this);
		convertButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);

		// result view
		tableLayout = (TableLayout) findViewById(R.id.tablevw);

		// Field views
		feetWidthField = (EditText) findViewById(R.id.twidthft);
		inchWidthField = (EditText) findViewById(R.id.twidthin);
		itemWidthField = (EditText) findViewById(R.id.iwidth);
		itemWidthFractionField = (EditText) findViewById(R.id.iwidth_fp1);
		itemWidthFraction2Field = (EditText) findViewById(R.id.iwidth_fp2);
		itemCountField = (EditText) findViewById(R.id.itemcount);

		// round button views
		roundTo64Button = (RadioButton) findViewById(R.id.round64);
		roundTo32Button = (RadioButton) findViewById(R.id.round32);
		roundTo16Button = (RadioButton) findViewById(R.id.round16);
		roundTo8Button = (RadioButton) findViewById(R.id.round8);
		roundTo4Button = (RadioButton) findViewById(R.id.round4);
		noRoundButton = (RadioButton) findViewById(R.id.noround);

		// Picks the button to check: noRound first, then the round options from finest to
		// coarsest, and noRound again when nothing was saved.
		if (noRound)
			selectedRoundButton = noRoundButton;
		else if (roundTo64)
			selectedRoundButton = roundTo64Button;
		else if (roundTo32)
			selectedRoundButton = roundTo32Button;
		else if (roundTo16)
			selectedRoundButton = roundTo16Button;
		else if (roundTo8)
			selectedRoundButton = roundTo8Button;
		else if (roundTo4)
			selectedRoundButton = roundTo4Button;
		else
			selectedRoundButton = noRoundButton;

		// Unchecks every option before checking the chosen one, so the screen starts with exactly
		// one selected.
		roundTo64Button.setChecked(false);
		roundTo32Button.setChecked(false);
		roundTo16Button.setChecked(false);
		roundTo8Button.setChecked(false);
		roundTo4Button.setChecked(false);
		noRoundButton.setChecked(false);

		selectedRoundButton.setChecked(true);
		// The radio buttons share this listener so that onClick can keep a single option selected.
		roundTo64Button.setOnClickListener(this);
		roundTo32Button.setOnClickListener(this);
		roundTo16Button.setOnClickListener(this);
		roundTo8Button.setOnClickListener(this);
		roundTo4Button.setOnClickListener(this);
		noRoundButton.setOnClickListener(this);

		// checkbox
		edgesCheckBox = (CheckBox) findViewById(R.id.edges);

		// restore edges state

		if (edges) // bdry Spacing with edges?
			edgesCheckBox.setChecked(true);
		else
			edgesCheckBox.setChecked(false);

	}

	@Override
	protected void onStart() {
		super.onStart();

	}

}
