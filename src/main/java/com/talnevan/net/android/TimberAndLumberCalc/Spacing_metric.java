/*
 * Lists the left-edge and center positions, in centimeters, of items spread evenly across a metric
 * width given in meters plus centimeters, with item width in millimeters. The convert click
 * validates and parses the fields, converts everything to centimeters, computes a single gap, and
 * walks the items to fill the table. Only after a successful run does it store the edges option in
 * the SPACINGM preferences, which onCreate reads back to preset the checkbox.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Spacing_metric extends BaseFragmentActivity implements View.OnClickListener {
	EditText metersWidthField;
	EditText centimetersWidthField;
	EditText itemWidthField;
	EditText itemCountField;
	CheckBox edgesCheckBox;
	Button convertButton;
	Button closeButton;
	Button clearButton;
	Button saveButton;
	Button emailButton;
	TableLayout tableLayout;

	boolean unusedFlag = false;
	/**
	 * When true, the items sit flush with both ends and gaps fall only between them.
	 */
	boolean edges = false;

	/**
	 * Uses the same format-and-reparse rounding to six decimals as the imperial screen, with a dot
	 * separator under any device locale.
	 */
	double roundToSixDecimals(double v) {
		DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.US);
		decimalFormatSymbols.setDecimalSeparator('.');
		DecimalFormat df = new DecimalFormat("#.######", decimalFormatSymbols);
		String sixDecimals = df.format(v);

		return (Double.valueOf(sixDecimals));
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
			// Inputs default to 0 when their field is empty; the builders hold one row's text at a
			// time.
			double meterr = 0, centimeterr = 0;
			double iwidthr = 0;
			long itemcntr;
			double leftoverspace = 0;
			double meters, centimeters;
			double edgegap = 0;
			double edgedx = 0, centerdx = 0, halfwidthdx = 0;
			StringBuilder edgesb = new StringBuilder(32);
			StringBuilder centersb = new StringBuilder(32);

			try {
				String m_s = metersWidthField.getText().toString();
				String cm_s = centimetersWidthField.getText().toString();
				String wid_s = itemWidthField.getText().toString();
				String cnt_s = itemCountField.getText().toString();

				edges = edgesCheckBox.isChecked();

				// A total width part and an item count are required, while the item width defaults
				// to 0; each failed check shows a toast and keeps the previous table.
				if (m_s.equals("") && cm_s.equals("")) {
					Toast resultUpdateToast = Toast.makeText(this,
							"Total Width value must be set!",
							Toast.LENGTH_LONG);

					resultUpdateToast.show();

				} else if (cnt_s.equals("")) {
					Toast resultUpdateToast = Toast.makeText(this,
							"Item count value must be set!", Toast.LENGTH_LONG);

					resultUpdateToast.show();

				} else {
					if (!m_s.equals(""))
						meterr = Double.valueOf(m_s);

					if (!cm_s.equals(""))
						centimeterr = Double.valueOf(cm_s);

					if (!wid_s.equals(""))
						iwidthr = Double.valueOf(wid_s);

					// Long.valueOf rejects a count with a decimal point, which lands in the catch
					// below. Because all parsing precedes clearing the table, a bad entry keeps
					// the previous results.
					itemcntr = Long.valueOf(cnt_s);

					meters = meterr;
					centimeters = centimeterr;

					// convert from meters/cms to centimeters only

					centimeterr = meters * 100 + centimeters;

					// Convert item width also to centimeters
					iwidthr = iwidthr / 10; // given in millimeters

					// Everything here is in centimeters: the item width was entered in millimeters
					// and divided by 10. Example: 2 m and 40 cm give 240, and 4 items of 90 mm are
					// 9 cm each, leaving 240 - 36 = 204. Without edges the gap is 204 / 5 = 40.8;
					// with edges it is 204 / 3 = 68.
					leftoverspace = centimeterr - (itemcntr * iwidthr);

					if (edges == false)
						edgegap = leftoverspace / (itemcntr + 1);
					else
						edgegap = leftoverspace / (itemcntr - 1);

					// find the center

					halfwidthdx = iwidthr / 2;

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

					// Left edges accumulate gap plus previous width. Without edges they are 40.8,
					// 90.6, 140.4, 190.2, with each center 4.5 further. With edges they are 0, 77,
					// 154, 231, and the last item ends at 240.
					for (int i = 0; i < itemcntr; i++) {
						// The first item gets a leading gap only when edges is off.
						if (i > 0 || edges == false)
							edgedx = edgedx + edgegap;

						if (i > 0) {
							edgedx = edgedx + iwidthr;
						}

						centerdx = edgedx + halfwidthdx;

						// Values print as decimal centimeters to at most six places, e.g.
						// "40.8cm".
						edgesb.append(String.valueOf(roundToSixDecimals(edgedx))
								+ "cm");
						centersb.append(String.valueOf(roundToSixDecimals(centerdx))
								+ "cm");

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

						// Rows append to these builders, so they are emptied on each pass.
						centersb.setLength(0);
						edgesb.setLength(0);
					}

					// Only the edges choice is stored, in SPACINGM, kept separate from the
					// imperial screen's SPACING preferences.
					SharedPreferences sharedPreferences = getSharedPreferences(
							"SPACINGM", MODE_PRIVATE);

					SharedPreferences.Editor editor = sharedPreferences.edit();

					editor.putBoolean("EDGES", edges);

					editor.commit();

				}

			} catch (NumberFormatException nfe) {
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
			// Clears the inputs and the results; the edges checkbox keeps its state.
			metersWidthField.setText("");
			centimetersWidthField.setText("");
			itemWidthField.setText("");
			itemCountField.setText("");

			tableLayout.removeAllViews();

		} else {
			metersWidthField.setText("");
			centimetersWidthField.setText("");
			itemWidthField.setText("");
			itemCountField.setText("");

			tableLayout.removeAllViews();

		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.spacing_metric);
		
		if (AdConfig.adFree)
			showAd();

		SharedPreferences sharedPreferences = getSharedPreferences("SPACINGM",
				MODE_PRIVATE);

		// Restores the last saved edges choice, which is false on the first run.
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
		metersWidthField = (EditText) findViewById(R.id.twidthft);
		centimetersWidthField = (EditText) findViewById(R.id.twidthin);
		itemWidthField = (EditText) findViewById(R.id.iwidth);
		itemCountField = (EditText) findViewById(R.id.itemcount);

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
