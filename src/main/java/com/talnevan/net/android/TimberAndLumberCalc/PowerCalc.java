/*
 * Computes real power in kilowatts, apparent power in kVA and the equivalent horsepower from a
 * voltage, a current, a phase count and a power factor. The phase and power factor come from two
 * spinners. Their selection listeners copy the chosen string into the phase and powerFactor
 * fields, which onClick compares against the same literals. Convert requires both volts and amps,
 * and its three outputs are rounded by round and written to fields that onCreate disables. Save
 * and email go to the base activity's helpers, and Clear empties the five text fields.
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

public class PowerCalc extends BaseFragmentActivity implements View.OnClickListener
{
	EditText				volts;
	EditText				amps;
	EditText				kw;
	EditText				kva;
	EditText				hp;
	Button					convertButton;
	Button					closeButton;
	Button					clearButton;
	Button					saveButton;
	Button					emailButton;
	Spinner					phaseSpinner;
	ArrayAdapter<String>	phaseAdapter;
	ArrayList<String>		phaseItems;
	Spinner					powerFactorSpinner;
	ArrayAdapter<String>	powerFactorAdapter;
	ArrayList<String>		powerFactorItems;
	/**
	 * phase and powerFactor are set only by the spinner listeners. They hold list strings, not
	 * numbers, and onClick reads them with equals.
	 */
	String					phase;
	String					powerFactor;

	// Rounds to six decimals; '.' is forced as separator so the result can be parsed back
	double round(double value)
	{
		// DecimalFormat rounds half-even to at most six decimals, so 9.27613941 becomes 9.276139.
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
		symbols.setDecimalSeparator('.');
		DecimalFormat df = new DecimalFormat("#.######", symbols);
		return Double.valueOf(df.format(value));
	}

	@Override
	public void onClick(View view)
	{
		if (view == closeButton)
			finish();
		else if (view == convertButton)
		{
			try
			{
				String vs = volts.getText().toString(), as = amps.getText().toString();
				double v, a, p = 0, k;
				// The empty checks run on untrimmed text. A field of only spaces passes them,
				// trims to "", and makes Double.valueOf throw into the error toast.
				if (vs.equals(""))
					Toast.makeText(this, "Volts value must be set!", Toast.LENGTH_LONG).show();
				else if (as.equals(""))
					Toast.makeText(this, "Amps value must be set!", Toast.LENGTH_LONG).show();
				else
				{
					v = Double.valueOf(vs.trim());
					a = Double.valueOf(as.trim());
					// p is the phase multiplier: 1 for single phase and 1.73, about √3, for three
					// phase. 400 V at 10 A three-phase gives 4000 · 1.73 / 1000 = 6.92 kVA.
					if (phase.equals("1"))
						p = 1;
					else if (phase.equals("3"))
						p = 1.73;
					// kW is the apparent power scaled by the power factor. At 1.0 the two are
					// equal, so the 6.92 kVA example gives 6.92 kW and 6.92 / 0.746 ≈ 9.276139 hp.
					if (powerFactor.equals("0.8"))
						k = 0.8 * (v * a) * p / 1000.0;
					else if (powerFactor.equals("1.0"))
						k = 1.0 * (v * a) * p / 1000.0;
					else
						k = 0;
					// kVA is the apparent power, V·A times the phase factor over 1000, whatever the
					// power factor; hp divides the unrounded kW by 0.746 kW per horsepower. 1.84 kW
					// at 0.8 gives 2.3 kVA and 2.466488 hp.
					double ka = round((v * a) * p / 1000.0), h = round(k / 0.746);
					// k is rounded only after h has used it, so horsepower comes from the
					// unrounded kW.
					k = round(k);

					kw.setText(String.valueOf(k));
					kva.setText(String.valueOf(ka));
					hp.setText(String.valueOf(h));
				}
			}
			catch (NumberFormatException nfe)
			{
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
			}
		}
		else if (view == saveButton)
			saveCalcResults();
		else if (view == emailButton)
			emailCalcResults();
		else if (view == clearButton)
		{
			volts.setText("");
			amps.setText("");
			kw.setText("");
			kva.setText("");
			hp.setText("");
		}
		else
		{
			// Any other view that reaches this listener is handled like Clear.
			volts.setText("");
			amps.setText("");
			kw.setText("");
			kva.setText("");
			hp.setText("");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.noad_powercalc);
		if (AdConfig.adFree)
			showAd();
		phaseItems = new ArrayList<String>();
		phaseItems.add("1");
		phaseItems.add("3");
		phaseSpinner = (Spinner) findViewById(R.id.phase);
		phaseSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{

			@Override
			public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id)
			{
				// Positions index phaseItems, the same list the adapter shows, so the selected row
				// maps straight to the string onClick tests.
				phase = phaseItems.get(position);

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent)
			{
			}

		});
		phaseAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, phaseItems);
		phaseAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
		// Setting the adapter makes the spinner report its first item through the listener, so
		// phase starts as "1" and powerFactor as "0.8" without user input.
		phaseSpinner.setAdapter(phaseAdapter);

		powerFactorItems = new ArrayList<String>();
		powerFactorItems.add("0.8");
		powerFactorItems.add("1.0");
		powerFactorSpinner = (Spinner) findViewById(R.id.pfactor);
		powerFactorSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{

			@Override
			public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id)
			{
				powerFactor = powerFactorItems.get(position);

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent)
			{
			}

		});
		powerFactorAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, powerFactorItems);
		powerFactorAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
		powerFactorSpinner.setAdapter(powerFactorAdapter);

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
		volts = (EditText) findViewById(R.id.volts);
		amps = (EditText) findViewById(R.id.amps);
		kw = (EditText) findViewById(R.id.kw);
		kva = (EditText) findViewById(R.id.kva);
		hp = (EditText) findViewById(R.id.hp);
		// The three result fields are output only; they cannot be edited or tapped.
		kw.setEnabled(false);
		kw.setClickable(false);
		kva.setEnabled(false);
		kva.setClickable(false);
		hp.setEnabled(false);
		hp.setClickable(false);
	}

	@Override
	protected void onStart()
	{
		super.onStart();
	}
}
