/*
 * Adds, subtracts, multiplies or divides two lengths, each entered as feet, inches and a fraction
 * value, and splits the result back into three read-only fields of the same kind. Each operand is
 * packed into one decimal number and combined by the operation chosen in a spinner. The result is
 * then unpacked with truncation and rounding. A checkbox makes the result replace the first
 * operand so that calculations can be chained; its state is saved to shared preferences after each
 * calculation and restored in onCreate. onClick also closes, clears, or hands off to the inherited
 * save and email helpers.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.ArrayList;

public class McmmmCalc extends BaseFragmentActivity implements View.OnClickListener{

    EditText feet1Input;
    EditText inch1Input;
    EditText fraction1Input;
    EditText feet2Input;
    EditText inch2Input;
    EditText fraction2Input;
    EditText feet3Output;
    EditText inch3Output;
    EditText fraction3Output;
    CheckBox copyResultCheckBox;
    Spinner operationSpinner;
    ArrayList<String> operations;
    ArrayAdapter<String> adapter;
    
    /**
     * Holds the label of the spinner item last picked, set by the listener in onCreate. onClick
     * matches it against the same literals that were added to operations, so a label that matches
     * none of them leaves the result at 0.
     */
    String selectedOperation;

    Button convertButton;
    Button saveButton;
    Button closeButton;
    Button emailButton;
    
    /**
     * Rounds to at most four decimals through a US-symbol DecimalFormat and back. Unpacking uses
     * it to remove float error, for example 2.9999999 becoming 3.
     */
    double round(double n) {
    	DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
		symbols.setDecimalSeparator('.');
		DecimalFormat numberFormat = new DecimalFormat("#.####", symbols);
		String valueString = numberFormat.format(n);
		return Double.valueOf(valueString);
    }
    
    Button clearButton;
    
    /**
     * Mirrors the checkbox as of the last Convert. It is loaded from the COPYRES preference in
     * onCreate.
     */
    boolean copyResult = false;
    
	@Override
	public void onClick(View v) { 
		  if (v == closeButton) {
			  finish(); 
		  } else if (v == convertButton) {
			  try {
				  
				  String sF1 = feet1Input.getText().toString();
				  String sI1 = inch1Input.getText().toString();
				  String sFr1 = fraction1Input.getText().toString();
				  
				  String sF2 = feet2Input.getText().toString();
				  String sI2 = inch2Input.getText().toString();
				  String sFr2 = fraction2Input.getText().toString();
				  
				  copyResult = copyResultCheckBox.isChecked();
				  
				  sF1 = sF1.trim();
				  sI1 = sI1.trim();
				  sFr1 = sFr1.trim();
				  
				  sF2 = sF2.trim();
				  sI2 = sI2.trim();
				  sFr2 = sFr2.trim();
				  
				  double f1 = 0;
				  double i1 = 0;
				  double fr1 = 0;
				  double f2 = 0;
				  double i2 = 0;
				  double fr2 = 0;
				  
				  double f3 = 0;
				  double i3 = 0;
				  double fr3 = 0;
				  
				  // The outputs are cleared before parsing, so an invalid entry leaves them blank
				  // instead of showing a stale result.
				  feet3Output.setText("");
				  inch3Output.setText("");
				  fraction3Output.setText("");
				  
				  double n01 = 0;
				  double n02 = 0;
				  
				  // A blank field counts as 0, so any of the six parts may be left empty.
				  if (!sF1.equals("") && !sF1.equals(" ")) {
					  f1 = Double.valueOf(sF1).doubleValue();
				  }
				  if (!sF2.equals("") && !sF2.equals(" ")) {
					  f2 = Double.valueOf(sF2).doubleValue();
				  }
				  if (!sI1.equals("") && !sI1.equals(" ")) {
					  i1 = Double.valueOf(sI1).doubleValue();
				  }
				  if (!sI2.equals("") && !sI2.equals(" ")) {
					  i2 = Double.valueOf(sI2).doubleValue();
				  }
				  if (!sFr1.equals("") && !sFr1.equals(" ")) {
					  fr1 = Double.valueOf(sFr1).doubleValue();
				  }
				  if (!sFr2.equals("") && !sFr2.equals(" ")) {
					  fr2 = Double.valueOf(sFr2).doubleValue();
				  }

				  // Packs a length as feet plus inches in the hundredths place plus the fraction
				  // in the thousandths place. For example, 5 ft 3 in with fraction 2 becomes
				  // 5.032.
				  n01 = f1 + (i1/100) + (fr1/1000);
				  n02 = f2 + (i2/100) + (fr2/1000);
 
				  double result = 0;
				  
				  if (selectedOperation.equals("Add(+)")) {
					  result = n01 + n02;
				  } else if (selectedOperation.equals("Subtract(-)")) {
					  result = n01 - n02;
				  } else if (selectedOperation.equals("Multiply(x)")) {
					  result = n01 * n02;
				  } else if (selectedOperation.equals("Divide(/)")) {
					  result = n01 / n02;
				  }

				  	// Unpacks by truncating toward zero. The integer part gives feet, the
				  	// remainder times 100 gives inches, and what is left times 10 gives the
				  	// fraction. For example, 5.032 + 2.041 = 7.073 yields 7, 7.0 and 3.0. A
				  	// negative result gives parts that are all negative or zero.
				  	f3 = (long) result;
					double temp = result - f3;
					temp = round(temp*100);
					i3 = (long) temp;
					fr3 = temp - i3;
					fr3 = fr3*10;
					fr3 = round(fr3);
					
					// String.valueOf on a double shows whole values with a trailing .0, as in 7.0.
					feet3Output.setText(String.valueOf(f3));
					inch3Output.setText(String.valueOf(i3));
					fraction3Output.setText(String.valueOf(fr3));
					
					if (copyResult) {
						feet1Input.setText(String.valueOf(f3));
						// Inches and fraction are copied from the output fields' text, so the
						// first operand receives exactly what is displayed.
						fraction1Input.setText(fraction3Output.getText());
						inch1Input.setText(inch3Output.getText());

					}
					
					// Mode 0 is private, and commit writes synchronously, so the checkbox state is
					// there for the next onCreate. It is saved only after a Convert whose input
					// parsed without error.
					SharedPreferences settings = getSharedPreferences("MCMMMCALC", 0);
					SharedPreferences.Editor editor = settings.edit();
					editor.putBoolean("COPYRES", copyResult);
					
					// Commit the edits!
					editor.commit();
			  } catch (NumberFormatException nfe) {
				  Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
			  }
		  } else if (v == saveButton) {
			  saveCalcResults();
		  } else if (v == emailButton) {
			  emailCalcResults();
		  } else if (v == clearButton) {
			  feet1Input.setText("");
			  inch1Input.setText("");
			  fraction1Input.setText("");
			  feet2Input.setText("");
			  inch2Input.setText("");
			  fraction2Input.setText("");
			  feet3Output.setText("");
			  inch3Output.setText("");
			  fraction3Output.setText("");
		  }else{ 
			  feet1Input.setText("");
			  inch1Input.setText("");
			  fraction1Input.setText("");
			  feet2Input.setText("");
			  inch2Input.setText("");
			  fraction2Input.setText("");
			  feet3Output.setText("");
			  inch3Output.setText("");
			  fraction3Output.setText("");
		  }
	  
	  }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	  setContentView(R.layout.noad_mcmmmcalc);
	  
	  if (AdConfig.adFree) {
		  showAd();
	  }
	  
	  SharedPreferences settings = getSharedPreferences("MCMMMCALC", 0);
	  copyResult = settings.getBoolean("COPYRES", false);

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
	  
	  feet1Input = (EditText) findViewById(R.id.feet1);
	  inch1Input = (EditText) findViewById(R.id.inch1);
	  fraction1Input = (EditText) findViewById(R.id.fractionp1_1);

	  feet2Input = (EditText) findViewById(R.id.feet2);
	  inch2Input = (EditText) findViewById(R.id.inch2);
	  fraction2Input = (EditText) findViewById(R.id.fractionp2_1);
	
	  feet3Output = (EditText) findViewById(R.id.feet3);
	  inch3Output = (EditText) findViewById(R.id.inch3);
	  fraction3Output = (EditText) findViewById(R.id.fractionp3_1);
	  
	  feet3Output.setEnabled(false);
	  feet3Output.setClickable(false);
	  
	  inch3Output.setEnabled(false);
	  inch3Output.setClickable(false);
	  
	  fraction3Output.setEnabled(false);
	  fraction3Output.setClickable(false);
	  
	  copyResultCheckBox = (CheckBox) findViewById(R.id.copyres);

	  if (copyResult) {
		  copyResultCheckBox.setChecked(true);
	  } else {
		  copyResultCheckBox.setChecked(false);
	  }

	  // A click on the checkbox matches none of onClick's named branches, so it clears all nine
	  // fields.
	  copyResultCheckBox.setOnClickListener(this);

	  operations = new ArrayList<String>();
	  operations.add("Add(+)");
	  operations.add("Subtract(-)");
	  operations.add("Multiply(x)");
	  operations.add("Divide(/)");
	  
	  operationSpinner = (Spinner) findViewById(R.id.op);
	  operationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> parent, View itemSelected, int selectedItemPosition, long selectedId) {
			// The position indexes operations, the same list that backs the adapter, so the stored
			// label matches the item shown.
			selectedOperation = operations.get(selectedItemPosition);
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {}
	   });
	  
	  //create a drop down adapter with the operations array
	  //add this adapter to the operation spinner
	  
	  adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, operations);
	  adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
	  operationSpinner.setAdapter(adapter);

	}
	
	@Override
	protected void onStart() {
	  super.onStart();
	}

}
