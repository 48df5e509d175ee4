/*
 * Shows one rebar size as eight side-by-side spinners, each backed by a fixed list of twelve
 * strings, and keeps them on the same row so that picking an entry in any spinner shows the
 * matching entries in all the others. onCreate builds the lists, binds each one to a spinner
 * through an adapter and sends every spinner's selection callback to syncSpinners. syncSpinners
 * compares the current positions with the last stored ones and moves all spinners to the chosen
 * row. The save and email buttons hand off to methods inherited from BaseFragmentActivity. Nothing
 * is calculated, and every value shown comes straight from the lists.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import java.util.ArrayList;

/**
 * Activity for the rebar table; it is the click listener for its own two buttons, while each
 * spinner uses its own anonymous selection listener.
 */
public class Rebar_weight extends BaseFragmentActivity implements View.OnClickListener {
	
	/**
	 * Parallel lists: entry i of each list describes the same bar, so all eight must keep the same
	 * length and order; for example, row 2 holds "#5", "#16", "1.043", "1.556", "0.625", "15.875",
	 * "0.31" and "200".
	 */
	ArrayList<String> ibarSizes;
	ArrayList<String> mbarSizes;
	ArrayList<String> lbftValues;
	ArrayList<String> kgmValues;
	ArrayList<String> dinValues;
	ArrayList<String> dmmValues;
	ArrayList<String> ainValues;
	ArrayList<String> ammValues;
	
	/**
	 * One adapter per list; in onCreate each wraps its list for display and is set on the spinner
	 * of the same name.
	 */
	ArrayAdapter<String> ibarSizeAdapter;
	ArrayAdapter<String> mbarSizeAdapter;
	ArrayAdapter<String> lbftAdapter;
	ArrayAdapter<String> kgmAdapter;
	ArrayAdapter<String> dinAdapter;
	ArrayAdapter<String> dmmAdapter;
	ArrayAdapter<String> ainAdapter;
	ArrayAdapter<String> ammAdapter;
	
	Button saveButton;
	Button emailButton;
	
	/**
	 * Assigned in onCreate; syncSpinners reads all eight, so it must not run before every one has
	 * been found.
	 */
	Spinner ibarSizeSpinner;
	Spinner mbarSizeSpinner;
	Spinner lbftSpinner;
	Spinner kgmSpinner;
	Spinner dinSpinner;
	Spinner dmmSpinner;
	Spinner ainSpinner;
	Spinner ammSpinner;
	
	/**
	 * Snapshot of each spinner's selected row, refreshed at the start of every syncSpinners call.
	 */
	int ibarPosition = 0;
	int mbarPosition = 0;
	int lbftPosition = 0;
	int kgmPosition = 0;
	int dinPosition = 0;
	int dmmPosition = 0;
	int ainPosition = 0;
	int ammPosition = 0;
	
	/**
	 * Rows the spinners showed at the end of the previous syncSpinners call; they start at 0,
	 * matching each spinner's first row once its adapter is set, so the initial callbacks with
	 * position 0 find no difference and move nothing.
	 */
	int lastMbarPosition = 0;
	int lastIbarPosition = 0;
	int lastLbftPosition = 0;
	int lastKgmPosition = 0;
	int lastDinPosition = 0;
	int lastDmmPosition = 0;
	int lastAinPosition = 0;
	int lastAmmPosition = 0;
	
	// Moves every spinner to the same row when any of them changed
	public void syncSpinners(int id) {
		
		// The id argument is the row chosen in whichever spinner fired, and because all rows line
		// up it indexes every list; a list shorter than the others would let id run past its end.
		ibarPosition = ibarSizeSpinner.getSelectedItemPosition();
		mbarPosition = mbarSizeSpinner.getSelectedItemPosition();
		lbftPosition = lbftSpinner.getSelectedItemPosition();
		kgmPosition = kgmSpinner.getSelectedItemPosition();
		dinPosition = dinSpinner.getSelectedItemPosition();
		dmmPosition = dmmSpinner.getSelectedItemPosition();
		ainPosition = ainSpinner.getSelectedItemPosition();
		ammPosition = ammSpinner.getSelectedItemPosition();
		
		// One difference is enough: if the stored rows are all 1 and the user picks row 4 in
		// lbftSpinner, lbftPosition is 4, the test passes and every spinner is set to row 4.
		if ((ibarPosition != lastIbarPosition) || (mbarPosition != lastMbarPosition) || 
			(lbftPosition != lastLbftPosition) || (kgmPosition != lastKgmPosition) || (dinPosition != lastDinPosition)
			|| (dmmPosition != lastDmmPosition) || (ainPosition != lastAinPosition) || (ammPosition != lastAmmPosition)
		   ) {
			// Each setSelection can fire the other spinners' listeners, which call back into this
			// method; the two-argument form lays out at once and posts those callbacks, so they
			// run after the positions below are stored, find no difference and do nothing.
			ibarSizeSpinner.setSelection(id, false);
			mbarSizeSpinner.setSelection(id, false);
			lbftSpinner.setSelection(id, false);
			kgmSpinner.setSelection(id, false);
			dinSpinner.setSelection(id, false);
			dmmSpinner.setSelection(id, false);
			ainSpinner.setSelection(id, false);
			ammSpinner.setSelection(id, false);
		}
		
		// Stored whether or not anything moved, so the last fields always match what the spinners
		// show when this call ends.
		lastIbarPosition = ibarSizeSpinner.getSelectedItemPosition();
		lastMbarPosition = mbarSizeSpinner.getSelectedItemPosition();
		lastLbftPosition = lbftSpinner.getSelectedItemPosition();
		lastKgmPosition = kgmSpinner.getSelectedItemPosition();
		lastDinPosition = dinSpinner.getSelectedItemPosition();
		lastDmmPosition = dmmSpinner.getSelectedItemPosition();
		lastAinPosition = ainSpinner.getSelectedItemPosition();
		lastAmmPosition = ammSpinner.getSelectedItemPosition();
		
	}

	@Override
	public void onClick(View v) {
		// Only the two buttons register this listener, and a click from any other view falls
		// through and does nothing.
		if (v == saveButton) {
			saveCalcResults();
			return;
		}
		if (v == emailButton) {
			emailCalcResults();
			return;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, which look up the spinners
		// and buttons in it.
		setContentView(R.layout.rebar_weight);
		if(AdConfig.adFree) showAd();
		
		// Each list has twelve entries in the same bar order, so adding a size means adding one
		// entry at the same index in all eight lists.
		ibarSizes = new ArrayList<String>();
		ibarSizes.add("#3");
		ibarSizes.add("#4");
		ibarSizes.add("#5");
		ibarSizes.add("#6");
		ibarSizes.add("#7");
		ibarSizes.add("#8");
		ibarSizes.add("#9");
		ibarSizes.add("#10");
		ibarSizes.add("#11");
		ibarSizes.add("#12");
		ibarSizes.add("#14");
		ibarSizes.add("#18");
		
		mbarSizes = new ArrayList<String>();
		mbarSizes.add("#10");
		mbarSizes.add("#13");
		mbarSizes.add("#16");
		mbarSizes.add("#19");
		mbarSizes.add("#22");
		mbarSizes.add("#25");
		mbarSizes.add("#29");
		mbarSizes.add("#32");
		mbarSizes.add("#36");
		mbarSizes.add("#40");
		mbarSizes.add("#43");
		mbarSizes.add("#57");
		
		lbftValues = new ArrayList<String>();
		lbftValues.add("0.376");
		lbftValues.add("0.668");
		lbftValues.add("1.043");
		lbftValues.add("1.502");
		lbftValues.add("2.044");
		lbftValues.add("2.67");
		lbftValues.add("3.4");
		lbftValues.add("4.303");
		lbftValues.add("5.313");
		lbftValues.add("6.424");
		lbftValues.add("7.65");
		lbftValues.add("13.6");
		
		kgmValues = new ArrayList<String>();
		kgmValues.add("0.561");
		kgmValues.add("0.996");
		kgmValues.add("1.556");
		kgmValues.add("2.24");
		kgmValues.add("3.049");
		kgmValues.add("3.982");
		kgmValues.add("5.071");
		kgmValues.add("6.418");
		kgmValues.add("7.924");
		kgmValues.add("9.619");
		kgmValues.add("11.41");
		kgmValues.add("20.284");
		
		dinValues = new ArrayList<String>();
		dinValues.add("0.375");
		dinValues.add("0.500");
		dinValues.add("0.625");
		dinValues.add("0.750");
		dinValues.add("0.875");
		dinValues.add("1.000");
		dinValues.add("1.128");
		dinValues.add("1.27");
		dinValues.add("1.41");
		dinValues.add("1.5");
		dinValues.add("1.693");
		dinValues.add("2.257");
		
		dmmValues = new ArrayList<String>();
		dmmValues.add("9.525");
		dmmValues.add("12.7");
		dmmValues.add("15.875");
		dmmValues.add("19.05");
		dmmValues.add("22.225");
		dmmValues.add("25.4");
		dmmValues.add("28.65");
		dmmValues.add("32.26");
		dmmValues.add("35.81");
		dmmValues.add("38.1");
		dmmValues.add("43");
		dmmValues.add("57.33");
		
		ainValues = new ArrayList<String>();
		ainValues.add("0.11");
		ainValues.add("0.2");
		ainValues.add("0.31");
		ainValues.add("0.44");
		ainValues.add("0.6");
		ainValues.add("0.79");
		ainValues.add("1");
		ainValues.add("1.27");
		ainValues.add("1.56");
		ainValues.add("1.76");
		ainValues.add("2.25");
		ainValues.add("4");
		
		ammValues = new ArrayList<String>();
		ammValues.add("71");
		ammValues.add("129");
		ammValues.add("200");
		ammValues.add("284");
		ammValues.add("387");
		ammValues.add("509");
		ammValues.add("645");
		ammValues.add("819");
		ammValues.add("1006");
		ammValues.add("1140");
		ammValues.add("1452");
		ammValues.add("2581");
		
		// Each spinner gets its listener before its adapter; the first selection callbacks come
		// during layout after onCreate returns, by which time all eight spinner fields are
		// assigned.
		ibarSizeSpinner = (Spinner) findViewById(R.id.ibarsize);
		ibarSizeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int pos, long rowId) {
				// Passes the picked row on, and syncSpinners applies it to all eight spinners.
				syncSpinners(pos);
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		
		// The closed spinner uses the platform's simple_spinner_item layout, and the open list
		// uses the app's own simple_spinner_dropdown_item layout.
		ibarSizeAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
				ibarSizes);
		ibarSizeAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
		ibarSizeSpinner.setAdapter(ibarSizeAdapter);
		
		mbarSizeSpinner = (Spinner) findViewById(R.id.mbarsize);
		mbarSizeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int pos, long rowId) {
				syncSpinners(pos);
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		
		mbarSizeAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
				mbarSizes);
		mbarSizeAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
		mbarSizeSpinner.setAdapter(mbarSizeAdapter);
		
		lbftSpinner = (Spinner) findViewById(R.id.lbft);
		lbftSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int pos, long rowId) {
				syncSpinners(pos);
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		
		lbftAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
				lbftValues);
		lbftAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
		lbftSpinner.setAdapter(lbftAdapter);
		
		kgmSpinner = (Spinner) findViewById(R.id.kgm);
		kgmSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int pos, long rowId) {
				syncSpinners(pos);
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		
		kgmAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
				kgmValues);
		kgmAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
		kgmSpinner.setAdapter(kgmAdapter);

		dinSpinner = (Spinner) findViewById(R.id.din);
		dinSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int pos, long rowId) {
				syncSpinners(pos);
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		
		dinAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
				dinValues);
		dinAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
		dinSpinner.setAdapter(dinAdapter);
		
		dmmSpinner = (Spinner) findViewById(R.id.dmm);
		dmmSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int pos, long rowId) {
				syncSpinners(pos);
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		
		dmmAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
				dmmValues);
		dmmAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
		dmmSpinner.setAdapter(dmmAdapter);
		
		ainSpinner = (Spinner) findViewById(R.id.ain);
		ainSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int pos, long rowId) {
				syncSpinners(pos);
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		
		ainAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
				ainValues);
		ainAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
		ainSpinner.setAdapter(ainAdapter);
		
		ammSpinner = (Spinner) findViewById(R.id.amm);
		ammSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int pos, long rowId) {
				syncSpinners(pos);
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		
		ammAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
				ammValues);
		ammAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
		ammSpinner.setAdapter(ammAdapter);
		
		// Both buttons send their clicks to onClick above, which tells them apart by reference.
		saveButton = (Button) findViewById(R.id.save);
		saveButton.setOnClickListener(this);
		
		emailButton = (Button) findViewById(R.id.email);
		emailButton.setOnClickListener(this);
	}
	
	/**
	 * Adds nothing to the base class's start handling.
	 */
	@Override
	protected void onStart() {
		super.onStart();
	}
	
	

}
