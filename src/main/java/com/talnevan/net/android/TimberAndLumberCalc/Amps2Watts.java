/*
 * Computes electrical power in watts from volts, amps, a phase choice and, for AC, a power factor,
 * and writes the result to a read-only field. onCreate builds the three-entry phase list, binds
 * the widgets and registers this activity as click listener for all five buttons. The spinner
 * callback stores the chosen phase in selectedPhase and enables or empties the power-factor field.
 * onClick reads selectedPhase to pick the formula, and hands save and email to inherited methods.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class Amps2Watts extends BaseFragmentActivity implements OnClickListener {

	Button convertButton;
    Button saveButton;
    Button emailButton;
	Button closeButton;
    Button clearButton;

	EditText voltsField;
	EditText ampsField;
	EditText wattsField;
	EditText powerFactorField;

    Spinner phaseSpinner;
    ArrayList<String> phases;
    ArrayAdapter<String> phaseAdapter;
    String selectedPhase;

    /**
     * Rounds to at most six decimals by formatting and parsing back. DecimalFormat's default
     * rounding is half-even. US symbols with '.' keep the text parseable by Double.valueOf
     * whatever the device locale.
     */
    double round(double d)
	{
		DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);
		dfs.setDecimalSeparator('.');
		NumberFormat formatter = new DecimalFormat("#.######",dfs);
		double conv = Double.valueOf(formatter.format(d));
		return conv;
	}	

	public void onClick(View v) {
		if (v == closeButton)
			finish();
		else if (v == convertButton) {
            double volts, amps, watts, powerFactor;
			try {
				String voltsStr = voltsField.getText().toString();
				String ampsStr = ampsField.getText().toString();
				String powerFactorStr = powerFactorField.getText().toString();

				// Volts are checked before amps and only the first missing value is reported, so
				// nothing is computed until both are present.
				if(voltsStr.equals(""))
					Toast.makeText(this, "Error: Volts value must be set!", Toast.LENGTH_LONG).show();
				else if(ampsStr.equals(""))
					Toast.makeText(this, "Error: Amps value must be set!", Toast.LENGTH_LONG).show();
				else {
					// The power factor is required and checked against 0 to 1 inclusive only for
					// the AC phases. For DC it is set to 0, which never reaches the result because
					// neither multiplication below runs for DC.
					if(!selectedPhase.equals("DC")) {
						if(powerFactorStr.equals("")) {
							Toast.makeText(this, "Error: Power factor value must be set!", Toast.LENGTH_LONG).show();
							return;
						}
						else {
							powerFactor = Double.valueOf(powerFactorStr.trim());
							if(powerFactor < 0 || powerFactor > 1) {
								Toast.makeText(this, "Error: Power factor value must be between 0 and 1!", Toast.LENGTH_LONG).show();
								return;
							}
						}
					} else
						powerFactor = 0;
                    volts = Double.valueOf(voltsStr.trim());
                    amps = Double.valueOf(ampsStr.trim());
                    watts = volts * amps;
					// DC keeps volts times amps. AC-1 multiplies by the power factor, so 120 V, 10
					// A and 0.8 give 960. AC-3 multiplies by the power factor times √3, so 400 V,
					// 10 A and 0.8 give about 5542.562584 after rounding.
					if(selectedPhase.equals("AC-1 Phase"))
						watts = watts * powerFactor;				
					else if(selectedPhase.equals("AC-3 Phase"))
						watts = watts * (powerFactor * Math.sqrt(3));
					watts = round(watts);
                    wattsField.setText(String.valueOf(watts));
                }
                }
                catch (NumberFormatException e)
			{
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
            voltsField.setText("");
            ampsField.setText("");
            wattsField.setText("");
            powerFactorField.setText("");
        }
        else {
            voltsField.setText("");
            ampsField.setText("");
            wattsField.setText("");
            powerFactorField.setText("");
        }
    }

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.amps2watts);
        if(AdConfig.adFree) showAd();

        // The phase is identified by string equality, so these labels must match the literals in
        // onClick and in the spinner callback exactly.
        phases = new ArrayList<String>();
        phases.add("DC");
        phases.add("AC-1 Phase");
        phases.add("AC-3 Phase");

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

		voltsField = (EditText) findViewById(R.id.volts);
		ampsField = (EditText) findViewById(R.id.amps);
		powerFactorField =  (EditText) findViewById(R.id.pfactor);
		wattsField = (EditText) findViewById(R.id.watts);	
		// The watts field is output only.
		wattsField.setEnabled(false);
		wattsField.setClickable(false);

        phaseSpinner = (Spinner) findViewById(R.id.phase);
        phaseSpinner.setOnItemSelectedListener(
						new OnItemSelectedListener() {
							public void onItemSelected(AdapterView parent, View v, int position, long id) {
                                    // selectedPhase is assigned only here and is read by the
                                    // convert branch. Choosing DC empties and disables the
                                    // power-factor field so that a stale AC value is not left in
                                    // view. The AC phases re-enable the field and keep its text.
                                    selectedPhase = phases.get(position);
                                    if(selectedPhase.equals("DC")) {
                                            powerFactorField.setText("");
                                            powerFactorField.setEnabled(false);
                                            powerFactorField.setClickable(false);
                                            powerFactorField.invalidate();
                                    } else {
                                            powerFactorField.setEnabled(true);
                                            powerFactorField.setClickable(true);
                                            powerFactorField.invalidate();
                                    }
							}

							public void onNothingSelected(AdapterView<?> parent) {
							}
		});
        // The adapter wraps the same phases list the callback indexes, so spinner positions and
        // list indices agree.
        phaseAdapter = new ArrayAdapter <String> (this, android.R.layout.simple_spinner_item, phases);
        phaseAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        phaseSpinner.setAdapter(phaseAdapter);
	}
    protected void onStart() {
        super.onStart();
    }
}
