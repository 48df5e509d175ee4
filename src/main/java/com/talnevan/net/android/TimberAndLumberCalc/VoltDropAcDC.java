/*
 * Computes the voltage drop along a run of a chosen AWG wire at 12 or 24 volts, and the voltage
 * left at the load. onCreate fills the two option lists and binds them to spinners whose listeners
 * store the current choice in selectedVoltage and selectedAwg. It also wires all five buttons to
 * onClick. onClick reads length and current, looks up a resistance figure for the stored gauge,
 * and writes both results through roundValue, while save and email go to inherited helpers.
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

public class VoltDropAcDC extends BaseFragmentActivity implements View.OnClickListener {
	Button convertButton, saveButton, emailButton, closeButton, clearButton;
	EditText lengthField, ampsField, vdropField, vloadField;
	Spinner voltageSpinner;
	ArrayList<String> voltageList;
	ArrayAdapter<String> voltageAdapter;
	String selectedVoltage;
	Spinner awgSpinner;
	ArrayList<String> awgList;
	ArrayAdapter<String> awgAdapter;
	String selectedAwg;

	/**
	 * Rounds to at most six decimals by formatting and parsing back. US symbols force a '.'
	 * separator so Double.valueOf can parse the text on devices whose locale uses a comma.
	 * DecimalFormat's default half-even rounding applies, so 1.23456789 becomes 1.234568 and 2.5
	 * stays 2.5.
	 */
	double roundValue(double u) {
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');
		DecimalFormat df = new DecimalFormat("#.######", otherSymbols);
		String formattedValue = df.format(u);
		return Double.valueOf(formattedValue);
	}

	public void onClick(View v) {
		if (v == closeButton) {
			finish();
		} else if (v == convertButton) {
			try {
				String length = lengthField.getText().toString();
				String amps = ampsField.getText().toString();
				// clear output
				vdropField.setText("");
				vloadField.setText("");
				if (length.equals("")) {
					Toast.makeText(this, "Cable length value must be set!",
							Toast.LENGTH_LONG).show();
				} else if (amps.equals("")) {
					Toast.makeText(this,
							"Current value must be set!",
							Toast.LENGTH_LONG).show();
				} else {
					double l = 0;
					double i = 0;
					double res = 0;
					int voltage = 0;
					// res stays 0 if selectedAwg matches none of the labels, which then gives a
					// zero drop; every entry added in onCreate has a matching branch here.
					if (selectedAwg.equals("34 AWG")) {
						res = 237;
					} else if (selectedAwg.equals("32 AWG")) {
						res = 164;
					} else if (selectedAwg.equals("30 AWG")) {
						res = 103;
					} else if (selectedAwg.equals("28 AWG")) {
						res = 64.9;
					} else if (selectedAwg.equals("26 AWG")) {
						res = 37.3;
					} else if (selectedAwg.equals("24 AWG")) {
						res = 23.3;
					} else if (selectedAwg.equals("22 AWG")) {
						res = 14.7;
					} else if (selectedAwg.equals("20 AWG")) {
						res = 10;
					} else if (selectedAwg.equals("18 AWG")) {
						res = 6.4;
					} else if (selectedAwg.equals("16 AWG")) {
						res = 4;
					} else if (selectedAwg.equals("14 AWG")) {
						res = 2.5;
					} else if (selectedAwg.equals("12 AWG")) {
						res = 1.6;
					} else if (selectedAwg.equals("10 AWG")) {
						res = 1.1;
					} else if (selectedAwg.equals("8 AWG")) {
						res = .62;
					} else if (selectedAwg.equals("6 AWG")) {
						res = .4;
					} else if (selectedAwg.equals("4 AWG")) {
						res = .24;
					} else if (selectedAwg.equals("2 AWG")) {
						res = .16;
					} else if (selectedAwg.equals("1 AWG")) {
						res = .13;
					} else if (selectedAwg.equals("1/0 AWG")) {
						res = .096;
					} else if (selectedAwg.equals("2/0 AWG")) {
						res = .077;
					} else if (selectedAwg.equals("3/0 AWG")) {
						res = .062;
					} else if (selectedAwg.equals("4/0 AWG")) {
						res = .049;
					}
					// Non-numeric text makes Double.valueOf throw NumberFormatException, caught
					// below to show a toast with the outputs already cleared.
					l = Double.valueOf(length);
					i = Double.valueOf(amps);
					// voltage stays 0 for any label other than these two, which would make the
					// load voltage the negative of the drop.
					if (selectedVoltage.equals("12 Volt")) {
						voltage = 12;
					} else if (selectedVoltage.equals("24 Volt")) {
						voltage = 24;
					}
					// res is scaled by length divided by 1000, so it acts as a
					// per-1000-length-unit figure, and the factor 2 covers the outgoing and return
					// conductor. Example: 18 AWG (6.4), length 50 and current 5 give 2 × 6.4 ×
					// 0.05 × 5 = 3.2, and at 12 volts the load sees 12 − 3.2 = 8.8.
					Double vd = 2 * res * (l / 1000) * i;

					Double vl = voltage - vd;
					vdropField.setText(String.valueOf(roundValue(vd)));
					vloadField.setText(String.valueOf(roundValue(vl)));
				}
			} catch (NumberFormatException e) {
				Toast.makeText(this, "ERROR: Invalid number format!",
						Toast.LENGTH_LONG).show();
			}
		} else if (v == saveButton) {
			saveCalcResults();
		} else if (v == emailButton) {
			emailCalcResults();
		} else if (v == clearButton) {
			// clear output
			lengthField.setText("");
			ampsField.setText("");
			vdropField.setText("");
			vloadField.setText("");
		} else {
			// clear output
			lengthField.setText("");
			ampsField.setText("");
			vdropField.setText("");
			vloadField.setText("");
		}
	}

	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// The layout must be set before the findViewById calls below, or the lookups find no
		// views.
		setContentView(R.layout.voltdropacdc);
		if (AdConfig.adFree) {
			showAd();
		}
		
		// List order defines the spinner positions that the listeners read back with
		// get(position), so each label added here also needs a matching branch in onClick.
		voltageList = new ArrayList<String>();
		voltageList.add("12 Volt");
		voltageList.add("24 Volt");
		awgList = new ArrayList<String>();
		awgList.add("34 AWG");
		awgList.add("32 AWG");
		awgList.add("30 AWG");
		awgList.add("28 AWG");
		awgList.add("26 AWG");
		awgList.add("24 AWG");
		awgList.add("22 AWG");
		awgList.add("20 AWG");
		awgList.add("18 AWG");
		awgList.add("16 AWG");
		awgList.add("14 AWG");
		awgList.add("12 AWG");
		awgList.add("10 AWG");
		awgList.add("8 AWG");
		awgList.add("6 AWG");
		awgList.add("4 AWG");
		awgList.add("2 AWG");
		awgList.add("1 AWG");
		awgList.add("1/0 AWG");
		awgList.add("2/0 AWG");
		awgList.add("3/0 AWG");
		awgList.add("4/0 AWG");

		voltageSpinner = (Spinner) findViewById(R.id.voltage);
		voltageSpinner
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					public void onItemSelected(AdapterView<?> adapterView,
							View view, int position, long id) {
						// The spinner reports its initial selection through this callback too,
						// which is how selectedVoltage gets a value before any click; onClick
						// calls equals on it and relies on that.
						selectedVoltage = voltageList.get(position);
					}

					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});
		voltageAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, voltageList);
		voltageAdapter
				.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
		voltageSpinner.setAdapter(voltageAdapter);

		awgSpinner = (Spinner) findViewById(R.id.awg);
		awgSpinner
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					public void onItemSelected(AdapterView<?> adapterView,
							View view, int position, long id) {
						selectedAwg = awgList.get(position);
					}

					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});
		awgAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, awgList);
		awgAdapter
				.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
		awgSpinner.setAdapter(awgAdapter);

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
		lengthField = (EditText) findViewById(R.id.length);
		ampsField = (EditText) findViewById(R.id.amps);
		vdropField = (EditText) findViewById(R.id.vdrop);
		vloadField = (EditText) findViewById(R.id.vload);
		// Output fields are disabled so only onClick writes results into them and the clear branch
		// empties them.
		vdropField.setEnabled(false);
		vdropField.setClickable(false);
		vloadField.setEnabled(false);
		vloadField.setClickable(false);
	}

	protected void onStart() {
		super.onStart();
	}

}
