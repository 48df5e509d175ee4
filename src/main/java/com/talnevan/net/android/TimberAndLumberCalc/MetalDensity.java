/*
 * Shows the density of one metal, picked from a spinner, in five read-only text fields. onCreate
 * fills the metals list with MetalEntry records in a fixed order, copies their names into
 * metalNames in that same order and binds them to the spinner, so a spinner position is also an
 * index into metals. The spinner's item-selected listener passes the position to onMetalSelected,
 * which scales the stored density with the to* helpers and writes the results. Entries with a
 * nonzero densityMax are shown as ranges, and lastSelected stops the same position from being
 * written twice in a row.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

public class MetalDensity extends BaseFragmentActivity implements View.OnClickListener {
	Spinner unitSpinner;
	/**
	 * Output-only fields: onCreate disables them, and onMetalSelected is the only code here that
	 * writes to them. kgmText receives the stored density unchanged, kgcmText the toKgm result and
	 * gcmText the toKgcm result.
	 */
	EditText kgmText, kgcmText, gcmText, lbftText, lbinText;
	TableLayout tableLayout;
	
	ArrayList<String> metalNames;
	/**
	 * lastSelected starts at -1, which no spinner position equals, so the first reported
	 * selection, including position 0, is always displayed; afterwards it holds the last position
	 * written out.
	 */
	int lastSelected = -1, currentSelected = 0;
    String selectedName = null;
	ArrayAdapter<String> metalAdapter;
	Context activityContext = null;
    
	/**
	 * One table row: a densityMax of 0 marks a single value, and any other value makes density the
	 * lower end and densityMax the upper end of a displayed range.
	 */
	private class MetalEntry {
		String name;
		double density;
		double densityMax;
		public MetalEntry(String metalName, double metalDensity, double metalDensityMax) {
			name = metalName;
			density = metalDensity;
			densityMax = metalDensityMax;
		}
	}
	
	/**
	 * Filled once in onCreate; list positions must match spinner positions, so reordering entries
	 * requires rebuilding metalNames in the same order.
	 */
	ArrayList<MetalEntry> metals;
	
	/**
	 * Formats with at most six fraction digits and parses the text back. US symbols with a dot
	 * separator keep the string parseable by Double.valueOf whatever the device locale is. For
	 * example 169.304629082581 becomes "169.304629" and then 169.304629, while a positive value
	 * below 0.0000005 comes back as 0.0.
	 */
	double roundValue(double val) {
		DecimalFormatSymbols decSymbol = new DecimalFormatSymbols(Locale.US);
		decSymbol.setDecimalSeparator('.');
		DecimalFormat df = new DecimalFormat("#.######", decSymbol);
		return Double.valueOf(df.format(val));
	}
	
	/**
	 * Runs for every spinner selection. The repeat check uses the spinner's own current position,
	 * and when it equals the one last displayed the method returns without touching the fields;
	 * index then picks the entry.
	 */
	public void onMetalSelected(int index) {
		currentSelected = unitSpinner.getSelectedItemPosition();
		if(currentSelected == lastSelected)	return;
		
		MetalEntry entry = metals.get(index);
		// Single value: for Aluminum (2712.0) the fields read 2712.0, 0.002712 (×0.000001), 2.712
		// (×0.001), 169.304629 and 0.097977.
		if(entry.densityMax == 0) {			
			kgmText.setText(String.valueOf(entry.density));
			double calculated = toKgm(entry.density);
			kgcmText.setText(String.valueOf(calculated));
			calculated = toKgcm(entry.density);
			gcmText.setText(String.valueOf(calculated));
			calculated = toLbft(entry.density);
			lbftText.setText(String.valueOf(calculated));
			calculated = toLbin(entry.density);
			lbinText.setText(String.valueOf(calculated));
		}
		else {
			// Range: each field shows the converted lower and upper bounds joined by " - ", so
			// "Aluminum - melted" shows "2560.0 - 2640.0" in the first field and "0.00256 -
			// 0.00264" in the next.
			kgmText.setText(String.valueOf(entry.density) + " - " + String.valueOf(entry.densityMax));
			double calculated = toKgm(entry.density);
			double calculatedMax = toKgm(entry.densityMax);
			kgcmText.setText(String.valueOf(calculated) + " - " + String.valueOf(calculatedMax));
			calculated = toKgcm(entry.density);
			calculatedMax = toKgcm(entry.densityMax);
			gcmText.setText(String.valueOf(calculated) + " - " + String.valueOf(calculatedMax));
			calculated = toLbft(entry.density);
			calculatedMax = toLbft(entry.densityMax);
			lbftText.setText(String.valueOf(calculated) + " - " + String.valueOf(calculatedMax));
			calculated = toLbin(entry.density);
			calculatedMax = toLbin(entry.densityMax);
			lbinText.setText(String.valueOf(calculated) + " - " + String.valueOf(calculatedMax));
		}
		// Recorded only after all five fields are written, so the early return above never changes
		// it.
		lastSelected = unitSpinner.getSelectedItemPosition();
	}
	
	/**
	 * Each helper is one multiply followed by roundValue, so results never carry more than six
	 * fraction digits and small products keep only a few significant digits: Lithium's 534.0 gives
	 * 0.019292 from toLbin.
	 */
	double	toKgm(double val)	{	return roundValue(val * 0.000001);	}
	double	toKgcm(double val)	{	return roundValue(val * 0.001); }
	double	toLbft(double val)	{	return roundValue(val * 0.062427960576173);	}
	double	toLbin(double val)	{	return roundValue(val * 0.0000361272920001);	}
		
	/**
	 * Required by View.OnClickListener; the body is empty, so a click delivered here has no
	 * effect.
	 */
	@Override
	public void onClick(View v) {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout has to be set before the findViewById calls below, which would otherwise
		// return null.
		setContentView(R.layout.metal_density2);
		if(AdConfig.adFree)	showAd();						
		
		activityContext = this;
		
		// Entries are looked up by position only, so repeated names such as the two Constantan
		// rows each stay selectable with their own density.
		metals = new ArrayList<MetalEntry>();
		MetalEntry tentry = new MetalEntry("Actinium", 10070.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Admiralty Brass", 8525.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Aluminum", 2712.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Aluminum - melted", 2560.0, 2640.0);
		metals.add(tentry);
		tentry = new MetalEntry("Aluminum - 1100", 2720.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Aluminum - 6061", 2720.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Aluminum - 7050", 2800.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Aluminum - 7178", 2830.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Aluminum bronze (3-10% Al)", 7700.0, 8700.0);
		metals.add(tentry);
		tentry = new MetalEntry("Aluminum foil", 2700.0, 2750.0);
		metals.add(tentry);
		tentry = new MetalEntry("Antifriction metal", 9130.0, 10600.0);
		metals.add(tentry);
		tentry = new MetalEntry("Antimony", 6690.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Babbitt", 7272.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Barium", 3594.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Beryllium", 1840.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Beryllium copper", 8100.0, 8250.0);
		metals.add(tentry);
		tentry = new MetalEntry("Bismuth", 9750.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Brass - casting", 8400.0, 8700.0);
		metals.add(tentry);
		tentry = new MetalEntry("Brass - rolled and drawn", 8430.0, 8730.0);
		metals.add(tentry);
		tentry = new MetalEntry("Brass 60/40", 8520.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Bronze - lead", 7700.0, 8700.0);
		metals.add(tentry);
		tentry = new MetalEntry("Bronze - phosphorous", 8780.0, 8920.0);
		metals.add(tentry);
		tentry = new MetalEntry("Bronze (8-14% Sn)", 7400.0, 8900.0);
		metals.add(tentry);
		tentry = new MetalEntry("Brushed metal", 7860.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Cadmium", 8640.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Caesium", 1873.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Calcium", 1540.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Cast iron", 6800.0, 7800.0);
		metals.add(tentry);
		tentry = new MetalEntry("Cerium", 6770.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Chemical Lead", 11340.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Chromium", 7190.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Cobalt", 8746.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Constantan", 8920.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Columbium", 8600.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Constantan", 8880.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Copper", 8940.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Cupronickel", 8908.0, 8940.0);
		metals.add(tentry);
		tentry = new MetalEntry("Delta metal", 8600.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Duralumin", 2790.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Electrum", 8400.0, 8900.0);
		metals.add(tentry);
		tentry = new MetalEntry("Eroded metal", 7860.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Europium", 5243.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Gallium", 5907.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Germanium", 5323.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Gold", 19320.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Hafnium", 13310.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Hatelloy", 9245.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Indium", 7310.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Inconel", 8497.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Incoloy", 8027.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Iridium", 22650.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Iron", 7850.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Lanthanum", 6145.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Lead", 11340.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Light alloy based on Al", 2560.0, 2800.0);
		metals.add(tentry);
		tentry = new MetalEntry("Light alloy based on Mg", 1760.0, 1870.0);
		metals.add(tentry);
		tentry = new MetalEntry("Lithium", 534.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Magnesium", 1738.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Manganese", 7440.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Manganese Bronze", 8359.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Manganin", 8500.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Mercury", 13593.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Molybdenum", 10188.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Monel", 8360.0, 8840.0);
		metals.add(tentry);
		tentry = new MetalEntry("Neodymium", 7007.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Nichrome", 8400.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Nickel", 8908.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Nickel 20", 8090.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Nickel 200", 8890.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Nickel silver", 8400.0, 8900.0);
		metals.add(tentry);
		tentry = new MetalEntry("Nickeline", 8770.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Nimonic", 8100.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Niobium", 8570.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Osmium", 22610.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Palladium", 12160.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Phosphor bronze", 8900.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Platinum", 21400.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Plutonium", 19816.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Red Brass", 8746.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Silver", 10490.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Sodium", 971.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Solder 50/50 Pb Sn", 8885.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Stainless Steel", 7480.0, 8000.0);
		metals.add(tentry);
		tentry = new MetalEntry("Steel", 7850.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Tin", 7280.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Titanium", 4500.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Tungsten", 19600.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Uranium", 18900.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Vanadium", 5494.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("White metal", 7100.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Wrought Iron", 7750.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Yellow Brass", 8470.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Zinc", 7135.0, 0.0);
		metals.add(tentry);
		tentry = new MetalEntry("Zirconium", 6570.0, 0.0);
		metals.add(tentry);
		
		// Built in the same order as metals so that adapter position and list index agree.
		metalNames = new ArrayList<String>();
		for(MetalEntry entry : metals) {
			metalNames.add(entry.name);
		}
		tableLayout = (TableLayout) findViewById(R.id.tablevw);
		kgmText = (EditText) findViewById(R.id.kgm);
		kgcmText = (EditText) findViewById(R.id.kgcm);
		gcmText = (EditText) findViewById(R.id.gcm);
		lbftText = (EditText) findViewById(R.id.lbft);
		lbinText = (EditText) findViewById(R.id.lbin);
		// Disabling each field and making it unclickable turns it into a display-only output.
		kgmText.setEnabled(false);kgmText.setClickable(false);
		kgcmText.setEnabled(false);kgcmText.setClickable(false);
		gcmText.setEnabled(false);gcmText.setClickable(false);
		lbftText.setEnabled(false);lbftText.setClickable(false);
		lbinText.setEnabled(false);lbinText.setClickable(false);
		
		unitSpinner = (Spinner) findViewById(R.id.metal);
		// onNothingSelected is left empty, so the fields keep their last values if the selection
		// is cleared.
		unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				onMetalSelected(position);
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		// Uses the platform's spinner item layout for the closed spinner and the app's own layout
		// for the dropdown rows.
		metalAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
        		metalNames);
		metalAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
		unitSpinner.setAdapter(metalAdapter);
	}
}
