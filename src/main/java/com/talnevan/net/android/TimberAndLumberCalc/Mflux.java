/*
 * Converts a magnetic flux value typed into one of ten unit fields. On Convert, onClick takes the
 * first non-empty field in a fixed priority order, turns it into webers and hands that to
 * updateFields, which derives every unit and rewrites all fields except the one used as input.
 * lastEdited carries that input field between the two methods and across later conversions. Clear,
 * and clicks on any other registered view, empty all ten fields; Save and Email hand off to
 * saveCalcResults and emailCalcResults.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Mflux extends BaseFragmentActivity implements View.OnClickListener {
	Button closeButton, convertButton, clearButton, saveButton, emailButton;
	EditText gaussText, kilolineText, lineText, megalineText, maxwellText, maxwellIntText, teslaCmText, teslaText, voltText, weberText;
	/**
	 * The field that supplied the last converted value; updateFields leaves it untouched so the
	 * typed text stays as entered. It starts null and is left unchanged when a conversion finds
	 * every field empty.
	 */
	EditText lastEdited;
	double gauss = 0, kilolines = 0, lines = 0, megalines = 0, maxwells = 0, maxwellInts = 0, teslaCm = 0, teslas = 0, webers = 0;
	double weberValue = 0.0;
	
	/**
	 * Divides the weber value by the size of each unit in webers. For 0.001 Wb, gauss, lines and
	 * maxwells are 100000, kilolines 100, maxwellInts about 99966.911, megalines 0.1 and teslaCm
	 * 10. The tesla, volt and weber fields all show 0.001, because those three use the value
	 * unchanged.
	 */
	public void updateFields(double webers) {
		gauss = webers/(1.0E-8);
		kilolines = (webers)/(1.0E-5);
		lines = (webers)/(1.0E-8);
		maxwells = (webers)/(1.0E-8);
		maxwellInts = (webers)/(1.000331E-8);
		megalines = (webers)/(1.0E-2);
		teslaCm = (webers)/(1.0E-4);
		teslas = webers;
		weberValue = webers;
		if(lastEdited != gaussText)
			gaussText.setText(String.valueOf(formatValue(gauss)));
		if(lastEdited != kilolineText)
			kilolineText.setText(String.valueOf(formatValue(kilolines)));
		if(lastEdited != lineText)
			lineText.setText(String.valueOf(formatValue(lines)));
		if(lastEdited != maxwellText)
			maxwellText.setText(String.valueOf(formatValue(maxwells)));
		if(lastEdited != maxwellIntText)
			maxwellIntText.setText(String.valueOf(formatValue(maxwellInts)));
		if(lastEdited != megalineText)
			megalineText.setText(String.valueOf(formatValue(megalines)));
		if(lastEdited != teslaCmText)
			teslaCmText.setText(String.valueOf(formatValue(teslaCm)));
		if(lastEdited != teslaText)
			teslaText.setText(String.valueOf(formatValue(teslas)));
		if(lastEdited != voltText)
			voltText.setText(String.valueOf(formatValue(webers)));
		if(lastEdited != weberText)
			weberText.setText(String.valueOf(formatValue(weberValue)));
	}
	
	/**
	 * Rounds to at most thirteen fraction digits, with US symbols so the text parses back in any
	 * locale; magnitudes below 5E-14 come back as 0.
	 */
	double formatValue(double val) {
		DecimalFormatSymbols decSymbol = new DecimalFormatSymbols(Locale.US);
		decSymbol.setDecimalSeparator('.');
		DecimalFormat twoDForm = new DecimalFormat("#.#############", decSymbol);
		return Double.valueOf(twoDForm.format(val));		
	}
	@Override
	public void onClick(View buttonPressed) {
		if(buttonPressed == closeButton) {
			finish();
		}
		else if (buttonPressed == convertButton) {
			try {
				//read values from fields
				String gaussStr = gaussText.getText().toString();
				String kilolineStr = kilolineText.getText().toString();
				String lineStr = lineText.getText().toString();
				String megalineStr = megalineText.getText().toString();
				String maxwellStr = maxwellText.getText().toString();
				String maxwellIntStr = maxwellIntText.getText().toString();
				String teslaCmStr = teslaCmText.getText().toString();
				String teslaStr = teslaText.getText().toString();
				String voltStr = voltText.getText().toString();
				String weberStr = weberText.getText().toString();
				
				// Every stored value is reset first, so an input that fails to parse, or an empty
				// form, cannot reuse numbers from an earlier conversion.
				gauss = 0;
				kilolines = 0;
				this.lines = 0;
				maxwells = 0;
				maxwellInts = 0;
				teslaCm = 0;
				teslas = 0;
				webers = 0;
				weberValue = 0;
				megalines = 0;
				//convert values from string to doubles
				
				if(!gaussStr.equals("")) {
					gauss = Double.valueOf(gaussStr.trim());
					webers = gauss * (1.0E-8);
					lastEdited = gaussText;
				}
				else if(!kilolineStr.equals("")) {
					kilolines = Double.valueOf(kilolineStr.trim());
					webers = kilolines * (1.0E-5);
					lastEdited = kilolineText;
				}
				else if(!lineStr.equals("")) {
					this.lines = Double.valueOf(lineStr.trim());
					webers = this.lines * (1.0E-8);
					lastEdited = lineText;
				}
				else if(!maxwellStr.equals("")) {
					maxwells = Double.valueOf(maxwellStr.trim());
					webers = maxwells * (1.0E-8);
					lastEdited = maxwellText;
				}
				else if(!maxwellIntStr.equals("")) {
					maxwellInts = Double.valueOf(maxwellIntStr.trim());
					webers = maxwellInts * (1.000331E-8);
					lastEdited = maxwellIntText;
				}
				else if(!megalineStr.equals("")) {
					megalines = Double.valueOf(megalineStr.trim());
					webers = megalines * (1.0E-2);
					lastEdited = megalineText;
				}
				else if(!teslaCmStr.equals("")) {
					teslaCm = Double.valueOf(teslaCmStr.trim());
					webers = teslaCm * (1.0E-4);
					lastEdited = teslaCmText;
				}
				else if(!teslaStr.equals("")) {
					teslas = Double.valueOf(teslaStr.trim());
					webers = teslas;
					lastEdited = teslaText;
				}
				else if(!voltStr.equals("")) {
					webers = Double.valueOf(voltStr.trim());
					lastEdited = voltText;
				}
				else if(!weberStr.equals("")) {
					weberValue = Double.valueOf(weberStr.trim());
					webers = weberValue;
					lastEdited = weberText;
				}
				// When every field is empty, webers stays 0 and each field other than lastEdited
				// is set to 0.0.
				updateFields(webers);				
			}
			catch(NumberFormatException nef) {
				Toast.makeText(Mflux.this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
			}			
		}
		else if (buttonPressed == saveButton) {
			saveCalcResults();
		}
		else if (buttonPressed == emailButton) {
			emailCalcResults();
		}
		else if ( buttonPressed == clearButton) {
			gaussText.setText("");
			kilolineText.setText("");
			lineText.setText("");
			megalineText.setText("");
			maxwellText.setText("");
			maxwellIntText.setText("");
			teslaCmText.setText("");
			teslaText.setText("");
			voltText.setText("");
			weberText.setText("");
		}
		else {
			gaussText.setText("");
			kilolineText.setText("");
			lineText.setText("");
			megalineText.setText("");
			maxwellText.setText("");
			maxwellIntText.setText("");
			teslaCmText.setText("");
			teslaText.setText("");
			voltText.setText("");
			weberText.setText("");
		}
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.magneticflux_noad);
		if(AdConfig.adFree)	showAd();						
		
		// Every button is routed to onClick, which tells them apart by reference.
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
		
		gaussText = (EditText) findViewById(R.id.gauss);
		kilolineText = (EditText) findViewById(R.id.kiloline);
		lineText = (EditText) findViewById(R.id.line);
		megalineText = (EditText) findViewById(R.id.megaline);
		maxwellText = (EditText) findViewById(R.id.maxwell);
		maxwellIntText = (EditText) findViewById(R.id.maxwellint);
		teslaCmText = (EditText) findViewById(R.id.teslacm);
		teslaText = (EditText) findViewById(R.id.teslam);
		voltText = (EditText) findViewById(R.id.volt);
		weberText = (EditText) findViewById(R.id.weber);
		
		// Clicks on the input fields also come to onClick and fall through to its final branch.
		gaussText.setOnClickListener(this);
		kilolineText.setOnClickListener(this);
		lineText.setOnClickListener(this);
		megalineText.setOnClickListener(this);
		maxwellText.setOnClickListener(this);
		maxwellIntText.setOnClickListener(this);
		teslaCmText.setOnClickListener(this);
		teslaText.setOnClickListener(this);
		voltText.setOnClickListener(this);
		weberText.setOnClickListener(this);
	}
	
    @Override
    protected void onStart() {
	     super.onStart();  //After onCreate
	}
}
