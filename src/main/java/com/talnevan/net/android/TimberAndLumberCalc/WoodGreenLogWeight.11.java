package com.talnevan.net.android.TimberAndLumberCalc;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.ArrayList;

public class WoodGreenLogWeight extends BaseCalcActivity implements View.OnClickListener{

	Spinner speciesSpinner;
	Spinner diameterSpinner;
	EditText cubicFeetField;
	EditText volumeField;
	EditText lengthField;
	Button calcButton;
	Button calcButton2;
	ArrayList<String> speciesNames;
	ArrayAdapter<String> speciesAdapter;
	ArrayList<String> diameterNames;
	ArrayAdapter<String> diameterAdapter;
	ArrayList<LogEntry> entries;
	int lastSpeciesPos = -1;
	int selectedIndex = 0;
	int lastDiameterPos = -1;
	int diameterPos = 0;
	Context context = null;

	private class LogEntry {
		String species;
		int diameter;
		double density;
		double weight;
		public LogEntry(String s, int d, double w, double wt) {
			this.species = s;
			this.diameter = d;
			this.density = w;
			this.weight = wt;
		}
	}

	

	/**
	 * Recomputes the output fields from the length text and the remembered species and diameter
	 * positions. It runs on every edit of the length field.
	 */
	void updateWeight() {
		String len;
		double l;
		int d;
		String species;
		int pos;
		diameterPos = diameterSpinner.getSelectedItemPosition();
		selectedIndex = speciesSpinner.getSelectedItemPosition();
		len = lengthField.getText().toString();

		// An empty length counts as 1.0. Any other text that is not a number makes Double.valueOf
		// throw NumberFormatException.
		if(!len.equals("")) {
			l = Double.valueOf(len.trim()).doubleValue();
		}
		else {
			l = 1.0;
		}

		// A value of -1 means no diameter has been recorded yet, so the first diameter in the list
		// is used.
		if(lastDiameterPos == -1) {
			pos = 0;
		}
		else {
			pos = lastDiameterPos;
		}

		d = Integer.valueOf(diameterNames.get(pos)).intValue();

		// A value of -1 means no species has been recorded yet, so the first species in the list
		// is used.
		if(lastSpeciesPos == -1) {
			pos = 0;
		}
		else {
			pos = lastSpeciesPos;
		}

		species = speciesNames.get(pos);

		// Both the diameter and the species must match. If no entry matches, the output fields
		// keep their previous text.
		for(int i=0;i<entries.size();++i) {
			if(entries.get(i).diameter == d && entries.get(i).species.compareTo(species) == 0) {
				// found the entry for this species and diameter
				double val = l * entries.get(i).weight;
				double scaled = val * 0.0;
				cubicFeetField.setText(String.valueOf(entries.get(i).density));
				volumeField.setText(String.valueOf(val));

				return;
			}
		}
	}

	@Override
	public void onClick(final View view) {
		if(view == calcButton) {
			save();
		}
		else if(view == calcButton2) {
			email();
		}
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
       setContentView(R.layout.greenlog);

       if(AdConfig.adFree) {
    	   showAds();
       }

        context = this;

		// The entries list must be created and filled before the species names are collected from
		// it below.
		entries = new ArrayList<LogEntry>();
		populateTable();
		addEntries();
		populateTable2();
		populateEntries();
		populateLogs();
		populateEntries2();
		addLogEntries();
		populateLogs2();

		loadSpeciesTable();
		loadEntries();

		speciesNames = new ArrayList<String>();
		String last = "";
		// Only neighbouring duplicates are skipped. Entries for one species must sit next to each
		// other, or that species shows up more than once in the spinner.
		for(int i=0;i<entries.size();++i) {
			if(entries.get(i).species.compareTo(last) != 0) {
				last = entries.get(i).species;
				speciesNames.add(entries.get(i).species);
			}
		}

		// Diameters run from 10 to 80 in steps of 2. Each one must parse as an integer equal to a
		// LogEntry diameter to produce a match.
		diameterNames = new ArrayList<String>();
		diameterNames.add("10");
		diameterNames.add("12");
		diameterNames.add("14");
		diameterNames.add("16");
		diameterNames.add("18");
		diameterNames.add("20");
		diameterNames.add("22");
		diameterNames.add("24");
		diameterNames.add("26");
		diameterNames.add("28");
		diameterNames.add("30");
		diameterNames.add("32");
		diameterNames.add("34");
		diameterNames.add("36");
		diameterNames.add("38");
		diameterNames.add("40");
		diameterNames.add("42");
		diameterNames.add("44");
		diameterNames.add("46");
		diameterNames.add("48");
		diameterNames.add("50");
		diameterNames.add("52");
		diameterNames.add("54");
		diameterNames.add("56");
		diameterNames.add("58");
		diameterNames.add("60");
		diameterNames.add("62");
		diameterNames.add("64");
		diameterNames.add("66");
		diameterNames.add("68");
		diameterNames.add("70");
		diameterNames.add("72");
		diameterNames.add("74");
		diameterNames.add("76");
		diameterNames.add("78");
		diameterNames.add("80");


		cubicFeetField = (EditText) findViewById(R.id.cflb);
		volumeField = (EditText) findViewById(R.id.oneft);
		lengthField = (EditText) findViewById(R.id.length);

		// These two fields only show results, so the user cannot edit them.
		cubicFeetField.setEnabled(false);
		cubicFeetField.setClickable(false);
		volumeField.setEnabled(false);
		volumeField.setClickable(false);

		calcButton = (Button)findViewById(R.id.save);
		calcButton.setOnClickListener(this);
		calcButton2 = (Button)findViewById(R.id.email);
		calcButton2.setOnClickListener(this);

		speciesSpinner = (Spinner) findViewById(R.id.species);
		speciesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected(final AdapterView<?> arg0, final View arg1, final int arg2, final long arg3) {
				onSpeciesSelected(arg2);

			}

			public void onNothingSelected(final AdapterView<?> arg0) {

			}

		});
		speciesAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
				            speciesNames);
		speciesAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
		speciesSpinner.setAdapter(speciesAdapter);

		diameterSpinner = (Spinner) findViewById(R.id.diameter);
		diameterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected(final AdapterView<?> arg0, final View arg1, final int arg2, final long arg3) {
				onDiameterSelected(arg2);

			}

			public void onNothingSelected(final AdapterView<?> arg0) {

			}

		});
		diameterAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
				            diameterNames);
		diameterAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
		diameterSpinner.setAdapter(diameterAdapter);
		// This watcher is added last because updateWeight reads both spinners and both name lists.
		lengthField.addTextChangedListener(new TextWatcher(){  
		    
		    public void afterTextChanged(Editable s) {  
		    	updateWeight();
		    }  
		      
		    public void beforeTextChanged(CharSequence s, int start, int count, int after){}  
		      
		    public void onTextChanged(CharSequence s, int start, int before, int count){}  
		       
		});
		
	}

	@Override
	protected void onStart() {
		super.onStart();

	}
	



}
