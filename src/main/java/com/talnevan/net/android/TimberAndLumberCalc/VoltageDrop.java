/*
 * Estimates voltage drop over a circuit from a conductor material, a wire size and a supply type
 * chosen in three spinners, plus a length and load current typed by the user. onCreate builds the
 * option lists and binds each to a spinner whose listener stores the chosen label. It also
 * registers onClick on the five buttons. onClick maps each stored label to a number by string
 * comparison, then computes the drop, end voltage, percentage drop and circular-mil area and
 * writes them into read-only fields, while save and email go to inherited helpers.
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

import java.util.ArrayList;

public class VoltageDrop extends BaseFragmentActivity implements View.OnClickListener {
	Button convertButton, saveButton, emailButton, closeButton, clearButton;
	EditText lengthField, ampsField, vdropField, vendField, vdropPercentField,
			cmaField;
	Spinner materialSpinner;
	ArrayList<String> materialList;
	ArrayAdapter<String> materialAdapter;
	String selectedMaterial;
	Spinner sizeSpinner;
	ArrayList<String> sizeList;
	ArrayAdapter<String> sizeAdapter;
	String selectedSize;
	Spinner typeSpinner;
	ArrayList<String> typeList;
	ArrayAdapter<String> typeAdapter;
	String selectedType;

	public void onClick(View v) {
		if (v == closeButton) {
			finish();
		} else if (v == convertButton) {
			try {
				String length = lengthField.getText().toString();
				String amps = ampsField.getText().toString();
				// Length is checked before current, so only one message shows even when both are
				// empty.
				if (length.equals("")) {
					Toast.makeText(this, "Circuit Length value must be set!",
							Toast.LENGTH_LONG).show();
				} else if (amps.equals("")) {
					Toast.makeText(this, "Load Current value must be set!",
							Toast.LENGTH_LONG).show();
				} else {
					// Parsing happens before the lookups, so non-numeric text jumps straight to
					// the NumberFormatException handler with nothing written.
					double l = Double.valueOf(length);
					double i = Double.valueOf(amps);
					// material stays 0.0 for any label other than the two offered, which would
					// make every drop zero.
					double material = 0.0;
					if (selectedMaterial.equals("Copper")) {
						material = 12.9;
					} else if (selectedMaterial.equals("Aluminum")) {
						material = 21.2;
					}
					// CMA is the conductor area in circular mils: kcmil labels map to thousands,
					// such as 250 kcmil to 250000, while AWG sizes use fixed table figures. It is
					// the divisor below, and every size added in onCreate has a branch here, so it
					// is never left at 0 for a listed option.
					double CMA = 0.0;
					if (this.selectedSize.equals("18 AWG")) {
						CMA = 1620;
					} else if (this.selectedSize.equals("16 AWG")) {
						CMA = 2580;
					} else if (this.selectedSize.equals("14 AWG")) {
						CMA = 4110;
					} else if (this.selectedSize.equals("12 AWG")) {
						CMA = 6530;
					} else if (this.selectedSize.equals("10 AWG")) {
						CMA = 10380;
					} else if (this.selectedSize.equals("8 AWG")) {
						CMA = 16510;
					} else if (this.selectedSize.equals("6 AWG")) {
						CMA = 26240;
					} else if (this.selectedSize.equals("4 AWG")) {
						CMA = 41740;
					} else if (this.selectedSize.equals("3 AWG")) {
						CMA = 52620;
					} else if (this.selectedSize.equals("2 AWG")) {
						CMA = 66360;
					} else if (this.selectedSize.equals("1 AWG")) {
						CMA = 83690;
					} else if (this.selectedSize.equals("1/0 AWG")) {
						CMA = 105600;
					} else if (this.selectedSize.equals("2/0 AWG")) {
						CMA = 133100;
					} else if (this.selectedSize.equals("3/0 AWG")) {
						CMA = 167800;
					} else if (this.selectedSize.equals("4/0 AWG")) {
						CMA = 211600;
					} else if (this.selectedSize.equals("250 kcmil")) {
						CMA = 250000;
					} else if (this.selectedSize.equals("300 kcmil")) {
						CMA = 300000;
					} else if (this.selectedSize.equals("350 kcmil")) {
						CMA = 350000;
					} else if (this.selectedSize.equals("400 kcmil")) {
						CMA = 400000;
					} else if (this.selectedSize.equals("500 kcmil")) {
						CMA = 500000;
					} else if (this.selectedSize.equals("600 kcmil")) {
						CMA = 600000;
					} else if (this.selectedSize.equals("700 kcmil")) {
						CMA = 700000;
					} else if (this.selectedSize.equals("750 kcmil")) {
						CMA = 750000;
					} else if (this.selectedSize.equals("800 kcmil")) {
						CMA = 800000;
					} else if (this.selectedSize.equals("900 kcmil")) {
						CMA = 900000;
					} else if (this.selectedSize.equals("1000 kcmil")) {
						CMA = 1000000;
					} else if (this.selectedSize.equals("1250 kcmil")) {
						CMA = 1250000;
					} else if (this.selectedSize.equals("1500 kcmil")) {
						CMA = 1500000;
					} else if (this.selectedSize.equals("1750 kcmil")) {
						CMA = 1750000;
					} else if (this.selectedSize.equals("2000 kcmil")) {
						CMA = 2000000;
					}

					// factor scales the result for three-phase supplies, and volts is the
					// reference for the end voltage and percentage. The two 4-wire types take the
					// lower voltage in their label, 120 or 277, with factor 0.5.
					double factor = 0.0;
					double volts = 0.0;

					if (selectedType.equals("120 Volts 1-phase")) {
						factor = 1;
						volts = 120;
					} else if (selectedType.equals("240 Volts 1-phase")) {
						factor = 1;
						volts = 240;
					} else if (selectedType.equals("208 Volts 3-phase 3-wire")) {
						factor = .866;
						volts = 208;
					} else if (selectedType
							.equals("120/208 Volts 3-phase 4-wire")) {
						factor = .5;
						volts = 120;
					} else if (selectedType.equals("277 Volts 1-phase")) {
						factor = 1;
						volts = 277;
					} else if (selectedType.equals("480 Volts 3-phase")) {
						factor = .866;
						volts = 480;
					} else if (selectedType.equals("277/480 3-phase 4-wire")) {
						factor = .5;
						volts = 277;
					} else if (selectedType.equals("24 DC or 1-phase AC")) {
						factor = 1;
						volts = 24;
					} else if (selectedType.equals("48 DC or 1-phase AC")) {
						factor = 1;
						volts = 48;
					} else if (selectedType.equals("124 DC or 1-phase AC")) {
						factor = 1;
						volts = 124;
					}
					
					// Rounding ten times the drop and dividing by 10.0 keeps one decimal.
					// Math.round returns a long, so dividing by 10.0 rather than 10 is what keeps
					// the fraction.
					double vdrop100length = Math
							.round(2 * material * l * i / CMA * factor * 10.0);
					vdrop100length=vdrop100length/10.0;
					double vdrop = 0.0;
					// A drop larger than the supply is clamped to volts, which keeps the end
					// voltage at 0 and the percentage at 100 instead of going negative or above
					// 100.
					if (vdrop100length > volts) {
						vdrop = volts;
					} else {
						// Otherwise the same product is recomputed and rounded the same way.
						// Example: copper (12.9), length 100, 20 A, 12 AWG (6530) and 120 Volts
						// 1-phase give 2 × 12.9 × 100 × 20 / 6530 ≈ 7.902, so vdrop is 7.9 and the
						// end voltage is 112.1.
						vdrop = (2 * material * l * i / CMA) * factor;
						vdrop=Math.round(vdrop*10.0)/10.0;
					}
					// Multiplying by 1000, rounding, then dividing by 10.0 yields a percentage
					// with one decimal: 7.9 / 120 × 1000 ≈ 65.83 rounds to 66 and shows as 6.6.
					Double vdrop_percent = (vdrop / volts) * 1000.0;
					vdrop_percent=Math.round(vdrop_percent)/10.0;
					Double vend = volts - vdrop;
					vdropField.setText(String.valueOf(vdrop));
					vendField.setText(String.valueOf(vend));
					vdropPercentField.setText(String.valueOf(vdrop_percent));
					// CMA is a double, so it displays with a decimal point, such as 6530.0.
					cmaField.setText(String.valueOf(CMA));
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
			vendField.setText("");
			vdropPercentField.setText("");
			cmaField.setText("");
		} else {
			// clear output
			lengthField.setText("");
			ampsField.setText("");
			vdropField.setText("");
			vendField.setText("");
			vdropPercentField.setText("");
			cmaField.setText("");
		}
	}

	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// setContentView must come before the findViewById calls below, otherwise they find no
		// views.
		setContentView(R.layout.noad_voltagedrop);
		if (AdConfig.adFree) {
			showAd();
		}		
		// Each list's order is the spinner position its listener reads back, so an option added
		// here needs a matching branch in onClick or its looked-up value stays 0.
		materialList = new ArrayList<String>();

		materialList.add("Copper");
		materialList.add("Aluminum");

		sizeList = new ArrayList<String>();
		sizeList.add("18 AWG");
		sizeList.add("16 AWG");
		sizeList.add("14 AWG");
		sizeList.add("12 AWG");
		sizeList.add("10 AWG");
		sizeList.add("8 AWG");
		sizeList.add("6 AWG");
		sizeList.add("4 AWG");
		sizeList.add("3 AWG");
		sizeList.add("2 AWG");
		sizeList.add("1 AWG");
		sizeList.add("1/0 AWG");
		sizeList.add("2/0 AWG");
		sizeList.add("3/0 AWG");
		sizeList.add("4/0 AWG");
		sizeList.add("250 kcmil");
		sizeList.add("300 kcmil");
		sizeList.add("350 kcmil");
		sizeList.add("400 kcmil");
		sizeList.add("500 kcmil");
		sizeList.add("600 kcmil");
		sizeList.add("700 kcmil");
		sizeList.add("750 kcmil");
		sizeList.add("800 kcmil");
		sizeList.add("900 kcmil");
		sizeList.add("1000 kcmil");
		sizeList.add("1250 kcmil");
		sizeList.add("1500 kcmil");
		sizeList.add("1750 kcmil");
		sizeList.add("2000 kcmil");

		typeList = new ArrayList<String>();
		typeList.add("120 Volts 1-phase");
		typeList.add("240 Volts 1-phase");
		typeList.add("208 Volts 3-phase 3-wire");
		typeList.add("120/208 Volts 3-phase 4-wire");
		typeList.add("277 Volts 1-phase");
		typeList.add("480 Volts 3-phase");
		typeList.add("277/480 3-phase 4-wire");
		typeList.add("24 DC or 1-phase AC");
		typeList.add("48 DC or 1-phase AC");
		typeList.add("124 DC or 1-phase AC");

		materialSpinner = (Spinner) findViewById(R.id.material);
		materialSpinner
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					public void onItemSelected(AdapterView<?> adapterView,
							View view, int position, long id) {
						selectedMaterial = materialList.get(position);
					}

					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});
		materialAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, materialList);
		materialAdapter
				.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
		materialSpinner.setAdapter(materialAdapter);

		sizeSpinner = (Spinner) findViewById(R.id.size);
		sizeSpinner
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					public void onItemSelected(AdapterView<?> adapterView,
							View view, int position, long id) {
						selectedSize = sizeList.get(position);
					}

					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});
		sizeAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, sizeList);
		sizeAdapter
				.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
		sizeSpinner.setAdapter(sizeAdapter);

		typeSpinner = (Spinner) findViewById(R.id.type);
		typeSpinner
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					public void onItemSelected(AdapterView<?> adapterView,
							View view, int position, long id) {
						// Spinners report their initial selection through onItemSelected as well,
						// which fills selectedMaterial, selectedSize and selectedType before the
						// first click. onClick calls equals on these fields and relies on that.
						selectedType = typeList.get(position);
					}

					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});
		typeAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, typeList);
		typeAdapter
				.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
		typeSpinner.setAdapter(typeAdapter);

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
		vendField = (EditText) findViewById(R.id.vend);
		vdropPercentField = (EditText) findViewById(R.id.vdroppercent);
		cmaField = (EditText) findViewById(R.id.cma);
		// Output fields are disabled so results are written only by onClick and emptied by the
		// clear branch.
		vdropField.setEnabled(false);
		vdropField.setClickable(false);
		vendField.setEnabled(false);
		vendField.setClickable(false);
		vdropPercentField.setEnabled(false);
		vdropPercentField.setClickable(false);
		cmaField.setEnabled(false);
		cmaField.setClickable(false);

	}

	protected void onStart() {
		super.onStart();
	}

}
