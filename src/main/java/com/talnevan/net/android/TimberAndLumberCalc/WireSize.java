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

/**
 * Voltage-drop wire sizing screen. It picks the smallest conductor that meets both the
 * voltage-drop cross-section and the ampacity limit for the chosen material.
 */
public class WireSize extends BaseFragmentActivity  implements View.OnClickListener {
	Spinner		materialSpinner;
	ArrayList<String> materialOptions;
	ArrayAdapter<String> materialAdapter;
	String selectedMaterial;
	Spinner		voltageSpinner;
	ArrayList<String> voltageOptions;
	ArrayAdapter<String> voltageAdapter;
	String selectedVoltage;
	Spinner		vdropSpinner;
	ArrayList<String> vdropOptions;
	ArrayAdapter<String> vdropAdapter;
	String selectedVdrop;
	Spinner		phaseSpinner;
	ArrayList<String> phaseOptions;
	ArrayAdapter<String> phaseAdapter;
	String selectedPhase;
	Button			convertButton;
	Button			saveButton;
	Button			emailButton;
	Button			closeButton;
	Button			clearButton;
	EditText		distanceInput;
	EditText		ampsInput;
	EditText		minSizeOutput;;

	@Override
	public void onClick(View v) {
		if (v == closeButton) {
			finish();
		} else if (v == convertButton) {
			try {
				double phase;
				String strDistance = distanceInput.getText().toString();
				String strAmps = ampsInput.getText().toString();
				// Cleared first, so a missing-field toast or a parse error never leaves the
				// previous size on screen.
				minSizeOutput.setText("");

				if (strDistance.equals("")) {
					Toast.makeText(this, "Oneway Distance value must be set!", Toast.LENGTH_LONG).show();
				} else if (strAmps.equals("")) {
					Toast.makeText(this, "Amperage value must be set!", Toast.LENGTH_LONG).show();
				} else {
					double oneWayDistance = Double.valueOf(strDistance);
					double ampacity = Double.valueOf(strAmps);
					// Three phase is the fallback. The labels compared here must match
					// phaseOptions exactly.
					phase = 0.866;
					if (selectedPhase.equals("Single Phase")) {
						phase = 1.0;
					} else if (selectedPhase.equals("Three Phase")) {
						phase = 0.866;
					}

					double k;
					// Cross-section in circular mils for each wire size
					ArrayList<Integer> wireCrossSection = new ArrayList<Integer>();
					// The four tables are parallel. Entry i of each describes the same size,
					// smallest first, 30 entries each. Reordering or resizing one table breaks the
					// lookup below.
					wireCrossSection.add(1620); //f 18AWG
					wireCrossSection.add(2580); //f 16AWG
					wireCrossSection.add(4110); //f 14AWG
					wireCrossSection.add(6530); //f 12AWG
					wireCrossSection.add(10380); //f 10AWG
					wireCrossSection.add(16510); //f 8AWG
					wireCrossSection.add(26240); //f 6AWG
					wireCrossSection.add(41740); //f 4AWG
					wireCrossSection.add(52620); //f 3AWG
					wireCrossSection.add(66360); //f 2AWG
					wireCrossSection.add(83690); //f 1AWG
					wireCrossSection.add(105600); //f 1/0
					wireCrossSection.add(133100); //f 2/0
					wireCrossSection.add(167800); //f 3/0
					wireCrossSection.add(211600); //f 4/0
					wireCrossSection.add(250000);
					wireCrossSection.add(300000);
					wireCrossSection.add(350000);
					wireCrossSection.add(400000);
					wireCrossSection.add(500000);
					wireCrossSection.add(600000);
					wireCrossSection.add(700000);
					wireCrossSection.add(750000);
					wireCrossSection.add(800000);
					wireCrossSection.add(900000);
					wireCrossSection.add(1000000);
					wireCrossSection.add(1250000);
					wireCrossSection.add(1500000);
					wireCrossSection.add(1750000);
					wireCrossSection.add(2000000);
					// Wire size names
					ArrayList<String> wireSizes = new ArrayList<String>();
					wireSizes.add("18 AWG");
					wireSizes.add("16 AWG");
					wireSizes.add("14 AWG");
					wireSizes.add("12 AWG");
					wireSizes.add("10 AWG");
					wireSizes.add("8 AWG");
					wireSizes.add("6 AWG");
					wireSizes.add("4 AWG");
					wireSizes.add("3 AWG");
					wireSizes.add("2 AWG");
					wireSizes.add("1 AWG");
					wireSizes.add("1/0 AWG");
					wireSizes.add("2/0 AWG");
					wireSizes.add("3/0 AWG");
					wireSizes.add("4/0 AWG");
					wireSizes.add("250 MCM");
					wireSizes.add("300 MCM");
					wireSizes.add("350 MCM");
					wireSizes.add("400 MCM");
					wireSizes.add("500 MCM");
					wireSizes.add("600 MCM");
					wireSizes.add("700 MCM");
					wireSizes.add("750 MCM");
					wireSizes.add("800 MCM");
					wireSizes.add("900 MCM");
					wireSizes.add("1000 MCM");
					wireSizes.add("1250 MCM");
					wireSizes.add("1500 MCM");
					wireSizes.add("1750 MCM");
					wireSizes.add("2000 MCM");
					// Ampacity limits used for aluminum
					ArrayList<Integer> materialB = new ArrayList<Integer>();
					// A zero limit means any positive amperage rejects that size, so the aluminum
					// result is never smaller than 12 AWG.
					materialB.add(0); //f 18AWG
					materialB.add(0); //f 16AWG
					materialB.add(0); //f 14AWG
					materialB.add(20); //f 12AWG
					materialB.add(25); //f 10AWG
					materialB.add(30); //f 8AWG
					materialB.add(40); //f 6AWG
					materialB.add(55); //f 4AWG
					materialB.add(65); //f 3AWG
					materialB.add(75); //f 2AWG
					materialB.add(85); //f 1AWG
					materialB.add(100); //f 1/0
					materialB.add(135); //f 2/0
					materialB.add(155); //f 3/0
					materialB.add(180); //f 4/0
					materialB.add(205); //f 250
					materialB.add(230); //f 300
					materialB.add(250); //f 350
					materialB.add(270); //f 400
					materialB.add(310); //f 500
					materialB.add(340); //f 600
					materialB.add(375); //f 700
					materialB.add(385); //f 750
					materialB.add(395); //f 800
					materialB.add(425); //f 900
					materialB.add(445); //f 1000
					materialB.add(485); //f 1250
					materialB.add(520); //f 1500
					materialB.add(545); //f 1750
					materialB.add(560); //f 2000

					// Ampacity limits used for copper
					ArrayList<Integer> materialC = new ArrayList<Integer>();
					materialC.add(14); //f 18AWG
					materialC.add(18); //f 16AWG
					materialC.add(20); //f 14AWG
					materialC.add(25); //f 12AWG
					materialC.add(30); //f 10AWG
					materialC.add(40); //f 8AWG
					materialC.add(55); //f 6AWG
					materialC.add(70); //f 4AWG
					materialC.add(85); //f 3AWG
					materialC.add(95); //f 2AWG
					materialC.add(110); //f 1AWG
					materialC.add(125); //f 1/0
					materialC.add(175); //f 2/0
					materialC.add(200); //f 3/0
					materialC.add(230); //f 4/0
					materialC.add(255); //f 250
					materialC.add(285); //f 300
					materialC.add(310); //f 350
					materialC.add(335); //f 400
					materialC.add(380); //f 500
					materialC.add(420); //f 600
					materialC.add(460); //f 700
					materialC.add(475); //f 750
					materialC.add(490); //f 800
					materialC.add(520); //f 900
					materialC.add(545); //f 1000
					materialC.add(590); //f 1250
					materialC.add(625); //f 1500
					materialC.add(650); //f 1750
					materialC.add(665); //f 2000
					
					// An unmatched label leaves 0.0. Dividing by it gives infinity, which no table
					// entry satisfies.
					double voltage = 0.0;
					if (selectedVoltage.equals("120V")) {
						voltage = 120.0;
					} else if (selectedVoltage.equals("240V")) {
						voltage = 240.0;
					} else if (selectedVoltage.equals("480V")) {
						voltage = 480.0;
					}

					phase = 0.866;
					if (selectedPhase.equals("Single Phase")) {
						phase = 1.0;
					} else if (selectedPhase.equals("Three Phase")) {
						phase = 0.866;
					}

					double vdrop = 0.0;
					if (selectedVdrop.equals("3%")) {
						vdrop = 0.03;
					} else if (selectedVdrop.equals("5%")) {
						vdrop = 0.05;
					}

					// 11.2 feeds the copper result (wireA) and 17.4 the aluminum result (wireB).
					// Circular mils = 2 * k * amps * distance / (volts * drop) * phase. Example
					// for copper at 20 A, 100 ft, 120 V, 3%, single phase: 44800 / 3.6 ≈ 12444.
					k = 11.2;
					// Cross section for wire size
					double crossSectionA = ((k * 2.0 * ampacity * oneWayDistance) / (voltage * vdrop)) * phase;
					k = 17.4;
					// Cross section for wire size
					double crossSectionB = ((k * 2.0 * ampacity * oneWayDistance) / (vdrop * voltage)) * phase;
					// Amperage for wire size
					double ampsB = ampacity * 1.0;

					// When no entry is too small, the smallest size is the answer.
					String wireA = wireSizes.get(0);
					String wireB = wireSizes.get(0);

					// Each entry that is too small in cross-section or ampacity moves the result
					// to the next larger size. The result therefore ends one past the last failing
					// entry, which needs ascending tables. With 12444 cmil, index 4 (10380) fails,
					// so "8 AWG" is chosen; 16510 and 40 A pass. If even 2000 MCM fails, get(i +
					// 1) runs past the list and the general catch reports the calculation error.
					for (int i = 0; i < wireSizes.size(); i++) {
						if (crossSectionA > wireCrossSection.get(i) ||
							ampsB > materialC.get(i)) {
							wireA = wireSizes.get(i + 1);
						}
						if (crossSectionB > wireCrossSection.get(i) ||
							ampsB > materialB.get(i)) {
							wireB = wireSizes.get(i + 1);
						}

					}

					// Any material other than "Copper" gets the aluminum result.
					if (selectedMaterial.equals("Copper")) {
						minSizeOutput.setText(wireA);
					} else {
						minSizeOutput.setText(wireB);
					}
				}
			} catch (NumberFormatException nfe) {
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
			} catch (Exception e) {
				Toast.makeText(this, "ERROR: Unable to calculate!", Toast.LENGTH_LONG).show();
			}
		} else if (v == saveButton) {
			// Save input and output to a file
			saveCalcResults();
		} else if (v == emailButton) {
			// Email input and output
			emailCalcResults();
		} else if (v == clearButton) {
			distanceInput.setText("");
			ampsInput.setText("");
			minSizeOutput.setText("");
		} else {
			// Any other view resets the fields the same way the clear button does.
			distanceInput.setText("");
			ampsInput.setText("");
			minSizeOutput.setText("");
		}
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.wiresize);

		// Remove ads when ad-free
		if (AdConfig.adFree) {
			showAd();
		}

		// The option lists are filled before the adapters and listeners that index into them by
		// position.
		materialOptions = new ArrayList<String>();
		materialOptions.add("Copper");
		materialOptions.add("Aluminum");

		voltageOptions = new ArrayList<String>();
		voltageOptions.add("120V");
		voltageOptions.add("240V");
		voltageOptions.add("480V");

		vdropOptions = new ArrayList<String>();
		vdropOptions.add("3%");
		vdropOptions.add("5%");

		phaseOptions = new ArrayList<String>();
		phaseOptions.add("Single Phase");
		phaseOptions.add("Three Phase");

		materialSpinner = (Spinner)findViewById(R.id.material);// Spinner
		materialSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
			public void onItemSelected(AdapterView parent, View v, int position, long id) {
				selectedMaterial = materialOptions.get(position);
			}

			public void onNothingSelected(AdapterView parent) {
				// Do nothing.
			}
		});
		// Dynamic spinner
		materialAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, materialOptions);
		materialAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
		materialSpinner.setAdapter(materialAdapter);

		voltageSpinner = (Spinner)findViewById(R.id.voltage); // Spinner
		voltageSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
			public void onItemSelected(AdapterView parent, View v, int position, long id) {
				selectedVoltage = voltageOptions.get(position);
			}

			public void onNothingSelected(AdapterView parent) {
				// Do nothing.
			}
		});
		// Dynamic spinner
		voltageAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, voltageOptions);
		voltageAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
		voltageSpinner.setAdapter(voltageAdapter);

		vdropSpinner = (Spinner)findViewById(R.id.vdrop); // Spinner
		vdropSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
			public void onItemSelected(AdapterView parent, View v, int position, long id) {
				selectedVdrop = vdropOptions.get(position);
			}

			public void onNothingSelected(AdapterView parent) {
				// Do nothing.
			}
		});
		// Dynamic spinner
		vdropAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, vdropOptions);
		vdropAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
		vdropSpinner.setAdapter(vdropAdapter);

		phaseSpinner = (Spinner)findViewById(R.id.phase);// Spinner
		phaseSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
			public void onItemSelected(AdapterView parent, View v, int position, long id) {
				selectedPhase = phaseOptions.get(position);
			}

			public void onNothingSelected(AdapterView parent) {
				// Do nothing.
			}
		});
		// Dynamic spinner
		phaseAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, phaseOptions);
		phaseAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
		phaseSpinner.setAdapter(phaseAdapter);

		convertButton = (Button)findViewById(R.id.convert);

		saveButton  = (Button) findViewById(R.id.save);
		saveButton.setOnClickListener(this);

		emailButton = (Button) findViewById(R.id.email);
		emailButton.setOnClickListener(this);

		// Exit button
		closeButton = (Button)findViewById(R.id.close);
		clearButton = (Button)findViewById(R.id.clear);

		// Set the OnClickListener for the button, this
		// and super use the OnClickListener interface.
		closeButton.setOnClickListener(this);
		convertButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);

		distanceInput = (EditText)findViewById(R.id.distance);
		ampsInput     = (EditText)findViewById(R.id.amps);
		minSizeOutput = (EditText)findViewById(R.id.minsize);

		// Read-only output; only the calculation writes to it.
		minSizeOutput.setEnabled(false);
		minSizeOutput.setClickable(false);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}
}
