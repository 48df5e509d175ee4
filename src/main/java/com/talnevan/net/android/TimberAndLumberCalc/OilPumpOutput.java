/*
 * Computes pump displacement for a duplex or triplex pump. onCreate builds the two-entry type
 * spinner, binds the input and result fields and makes the activity the click listener for every
 * button. onClick dispatches on the clicked button. Convert reads liner, stroke, efficiency,
 * optional strokes per minute and, for duplex, rod diameter, then computes barrels, gallons and
 * liters per stroke and per minute. Each result is rounded to six decimals and written to the
 * read-only result fields. The formula used depends on selectedType, which only the spinner
 * listener assigns.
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

public class OilPumpOutput extends BaseFragmentActivity implements View.OnClickListener {

	EditText linerEditText;
	EditText strokeEditText;
	EditText rodEditText;
	EditText spmEditText;
	EditText efficiencyEditText;
	EditText dpsgEditText;
	EditText dpslEditText;
	EditText dpmgEditText;
	EditText dpmlEditText;
	EditText bblstkEditText;
	Button convertButton;
	Button saveButton;
	Button emailButton;
	Button closeButton;
	Button clearButton;
	Spinner typeSpinner;
	/**
	 * The list order fixes the spinner positions: index 0 is Duplex and index 1 is Triplex, and
	 * the listener maps a position back through this list.
	 */
	ArrayList<String> typeList;
	ArrayAdapter<String> typeAdapter;
	/**
	 * Any value other than "Triplex" takes the duplex branch in onClick, which also requires a rod
	 * diameter.
	 */
	String selectedType;

	/**
	 * Formats with at most six fraction digits using US symbols, so the text always has a '.' that
	 * Double.valueOf can parse on any device locale. For example 0.1234567 becomes "0.123457" and
	 * then 0.123457. The pattern has no grouping, so large values get no separators.
	 */
	double roundToSixPlaces(double a)
	{
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');
		DecimalFormat df = new DecimalFormat("#.######",otherSymbols);
		return Double.valueOf(df.format(a));
	}     
	@Override
	public void onClick(View v){

		// Buttons are told apart by reference against the fields bound in onCreate.
		if (v == closeButton)
			finish();
		else if (v == convertButton) {
			// Each Double.valueOf below throws NumberFormatException on non-numeric text. The
			// catch turns that into a toast and leaves the earlier results on screen.
			try {
				String liner = linerEditText.getText().toString();
				String stroke = strokeEditText.getText().toString();
				String spm = spmEditText.getText().toString();
				String pe = efficiencyEditText.getText().toString();
				String rod = rodEditText.getText().toString();

				// Required fields are checked in the order liner, stroke, efficiency, and only the
				// first empty one is reported. Strokes per minute is optional.
				if (liner.equals("")) {
					//display a error toast message
					Toast
					.makeText(this, "Liner Diameter value must be set!",
							Toast.LENGTH_LONG)
							.show(); 
				}
				else if (stroke.equals("")) {
					//display a error toast message
					Toast
					.makeText(this, "Stroke Length value must be set!",
							Toast.LENGTH_LONG)
							.show(); 
				}
				else if (pe.equals("")) {
					//display a error toast message
					Toast
					.makeText(this, "Effeciency percentage value must be set!",
							Toast.LENGTH_LONG)
							.show(); 
				}
				else {
					double linerDia = Double.valueOf(liner.trim()).doubleValue();
					double strokeLen = Double.valueOf(stroke.trim()).doubleValue();
					double effciency = Double.valueOf(pe.trim()).doubleValue();
					// An empty SPM leaves spmVal at 0, so both per-minute results stay 0 and are
					// shown as "0.0".
					double spmVal = 0;
					if (!spm.equals("")) {
						spmVal = Double.valueOf(spm.trim()).doubleValue(); 
					}
					double barrelsPerStroke = 0;
					double gallonsPerStroke = 0;
					double litersPerStroke = 0;
					double gallonsPerMin = 0.0;
					double litersPerMin = 0.0;
					// Triplex example: liner 6, stroke 12 and efficiency 100 give 0.000243*36*12*1
					// = 0.104976 bbl per stroke. That is 4.408992 gal after multiplying by 42 and
					// about 16.6898 L after multiplying by 3.78541. At 100 SPM it is 440.8992 gal
					// per minute.
					if (selectedType.equals("Triplex")) {
						barrelsPerStroke = (0.000243) * (linerDia * linerDia) * strokeLen * (effciency/100);
						gallonsPerStroke = barrelsPerStroke * 42;
						litersPerStroke = gallonsPerStroke * 3.78541; 
						if (spmVal > 0) {
							gallonsPerMin = gallonsPerStroke * spmVal;
							litersPerMin = gallonsPerMin * 3.78541;	
						}
					}
					else {
						// Rod diameter is checked only on this path. The return skips rounding and
						// output, so the previous results stay shown.
						if (rod.equals("")) {
							//display a error toast message
							Toast
							.makeText(this, "Rod Diameter value must be set!",
									Toast.LENGTH_LONG)
									.show(); 
							return;
						}
						double rodDia = Double.valueOf(rod.trim()).doubleValue();
						// Duplex counts the liner area twice, less the rod area. Example: liner 6,
						// rod 2, stroke 12 and efficiency 100 give (72 - 4) * 0.001944 = 0.132192
						// bbl per stroke.
						barrelsPerStroke = (linerDia * linerDia * 2 - rodDia * rodDia) * ((0.000162) * strokeLen) * (effciency/100);
						gallonsPerStroke = barrelsPerStroke * 42;
						litersPerStroke = gallonsPerStroke * 3.78541; 
						if (spmVal > 0) {
							gallonsPerMin = gallonsPerStroke * spmVal;
							litersPerMin = gallonsPerMin * 3.78541;	
						}
					}
					// All derived values were computed from the unrounded per-stroke figure, so
					// rounding happens once per value and does not compound across units.
					barrelsPerStroke = roundToSixPlaces(barrelsPerStroke);
					gallonsPerStroke = roundToSixPlaces(gallonsPerStroke);
					gallonsPerMin = roundToSixPlaces(gallonsPerMin);
					litersPerStroke = roundToSixPlaces(litersPerStroke);
					litersPerMin = roundToSixPlaces(litersPerMin);
					bblstkEditText.setText(String.valueOf(barrelsPerStroke));
					dpsgEditText.setText(String.valueOf(gallonsPerStroke));
					dpmgEditText.setText(String.valueOf(gallonsPerMin));
					dpmlEditText.setText(String.valueOf(litersPerMin));
					dpslEditText.setText(String.valueOf(litersPerStroke));					
				}
			}		
			catch (NumberFormatException ex) {
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
			}   			
		}
		else if (v == saveButton) {
			saveCalcResults();
		}
		else if (v == emailButton) {
			emailCalcResults();
		}
		else if (v == clearButton) {
			// Efficiency is restored to 100 rather than emptied, so a convert after clearing needs
			// only liner and stroke, plus rod for duplex.
			linerEditText.setText("");
			strokeEditText.setText("");
			spmEditText.setText("");
			efficiencyEditText.setText("100");
			dpsgEditText.setText("");
			dpslEditText.setText("");
			dpmgEditText.setText("");
			dpmlEditText.setText("");
			rodEditText.setText("");
			bblstkEditText.setText("");
		}
		else {
			// Any other view routed to this listener resets the form the same way as clear.
			linerEditText.setText("");
			strokeEditText.setText("");
			spmEditText.setText("");
			efficiencyEditText.setText("100");
			dpsgEditText.setText("");
			dpslEditText.setText("");
			dpmgEditText.setText("");
			dpmlEditText.setText("");
			rodEditText.setText("");
			bblstkEditText.setText("");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.oil_pumpoutput);

		if (AdConfig.adFree)
			showAd();
		
		typeList = new ArrayList<String>();
		typeList.add("Duplex");
		typeList.add("Triplex");

		// Spinner
		typeSpinner = (Spinner) findViewById(R.id.type);
		// Keeps selectedType in step with the spinner by looking the chosen position up in
		// typeList.
		typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				selectedType = typeList.get(position);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		// The adapter shows typeList directly, and the dropdown uses the app's own item layout.
		typeAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, typeList);
		// Drop down layout style - list view with radio button
		typeAdapter
		.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
		// attaching data adapter to spinner
		typeSpinner.setAdapter(typeAdapter);

		// The activity is the one listener for all five buttons, and onClick compares against
		// these references.
		convertButton = (Button)findViewById(R.id.convert);
		saveButton = (Button)findViewById(R.id.save);
		saveButton.setOnClickListener(this);
		emailButton = (Button)findViewById(R.id.email);
		emailButton.setOnClickListener(this);
		closeButton = (Button)findViewById(R.id.close);
		clearButton = (Button)findViewById(R.id.clear);
		closeButton.setOnClickListener(this);
		convertButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		linerEditText = (EditText)findViewById(R.id.liner);
		strokeEditText = (EditText)findViewById(R.id.stroke);
		rodEditText = (EditText)findViewById(R.id.rod);
		spmEditText = (EditText)findViewById(R.id.spm);
		efficiencyEditText = (EditText)findViewById(R.id.efficiency);
		dpsgEditText = (EditText)findViewById(R.id.dpsg);
		dpslEditText = (EditText)findViewById(R.id.dpsl);
		dpmgEditText = (EditText)findViewById(R.id.dpmg);
		dpmlEditText = (EditText)findViewById(R.id.dpml);
		bblstkEditText = (EditText)findViewById(R.id.bblstk);
		// Result fields are disabled and not clickable, so only convert writes them.
		bblstkEditText.setEnabled(false); bblstkEditText.setClickable(false);
		dpmlEditText.setEnabled(false); dpmlEditText.setClickable(false);
		dpmgEditText.setEnabled(false); dpmgEditText.setClickable(false);
		dpsgEditText.setEnabled(false); dpsgEditText.setClickable(false);
		dpslEditText.setEnabled(false); dpslEditText.setClickable(false);
	}
	@Override
	protected void onStart() {
		super.onStart();
	}
}
