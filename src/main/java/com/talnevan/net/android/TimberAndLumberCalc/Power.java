/*
 * Converts a power value between twelve units by way of watts. On Convert, onClick picks the first
 * non-empty field in a fixed order, divides its value by that unit's per-watt factor to get watts,
 * and records that field in lastEdited. convertFromWatts then multiplies watts by the same factors
 * and writes every other field. The double fields hold the latest converted values and are reset
 * before each conversion. Save and email go to the base activity's helpers, while Clear and a tap
 * on any input field both empty all twelve fields.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class Power extends BaseFragmentActivity implements View.OnClickListener
{

	EditText	btuhInput;
	EditText	btusInput;
	EditText	kcalInput;
	EditText	calsInput;
	EditText	ergInput;
	EditText	flbInput;
	EditText	gwInput;
	EditText	kwInput;
	EditText	mwInput;
	EditText	milliwInput;
	EditText	wInput;
	EditText	hpInput;
	/**
	 * lastEdited is the input field the current conversion was read from. It persists between
	 * presses and stays null until the first conversion that finds a non-empty field.
	 */
	EditText	lastEdited;
	Button		convertButton;
	Button		closeButton;
	Button		clearButton;
	Button		saveButton;
	Button		emailButton;
	/**
	 * Each value field holds the quantity in its unit from the latest conversion. Only onClick and
	 * convertFromWatts write them.
	 */
	double		btuhValue		= 0;
	double		btusValue		= 0;
	double		calsValue		= 0;
	double		kcalValue		= 0;
	double		gwValue			= 0;
	double		mwValue			= 0;
	double		kwValue			= 0;
	double		milliwValue		= 0;
	double		wattsValue		= 0;
	double		hpValue			= 0;
	double		ergValue		= 0;
	double		flbValue		= 0;

	// Fills every field except the one the value was entered in
	public void convertFromWatts(double inputValue)
	{
		// Each factor is units per watt, the reciprocal of the divisor onClick used to reach
		// watts. A typed value therefore round-trips apart from floating-point error. For 746 W,
		// hp is about 1.0004 and kW is about 0.746.
		btuhValue = inputValue * 3.4121411564884;
		btusValue = inputValue * 9.4781698791344e-4;
		calsValue = inputValue * 0.2388458966275;
		ergValue = inputValue * 1e7;
		flbValue = inputValue * 0.73756214927727;
		gwValue = inputValue * 1e-9;
		hpValue = inputValue * 1.341022089595e-3;
		kcalValue = inputValue * 2.388458966275e-4;
		kwValue = inputValue * 1e-3;
		mwValue = inputValue * 1e-6;
		milliwValue = inputValue * 1e3;

		// Skipping lastEdited leaves the user's own text untouched in that field. Results are
		// written with String.valueOf and no rounding, so long fractions or exponent forms such as
		// 1.0E7 for one watt in ergs can appear.
		if (lastEdited != btuhInput)
			btuhInput.setText(String.valueOf(btuhValue));
		if (lastEdited != btusInput)
			btusInput.setText(String.valueOf(btusValue));
		if (lastEdited != calsInput)
			calsInput.setText(String.valueOf(calsValue));
		if (lastEdited != ergInput)
			ergInput.setText(String.valueOf(ergValue));
		if (lastEdited != flbInput)
			flbInput.setText(String.valueOf(flbValue));
		if (lastEdited != gwInput)
			gwInput.setText(String.valueOf(gwValue));
		if (lastEdited != hpInput)
			hpInput.setText(String.valueOf(hpValue));
		if (lastEdited != kcalInput)
			kcalInput.setText(String.valueOf(kcalValue));
		if (lastEdited != kwInput)
			kwInput.setText(String.valueOf(kwValue));
		if (lastEdited != mwInput)
			mwInput.setText(String.valueOf(mwValue));
		if (lastEdited != milliwInput)
			milliwInput.setText(String.valueOf(milliwValue));
		// The watts field receives inputValue itself, because its factor is 1.
		if (lastEdited != wInput)
			wInput.setText(String.valueOf(inputValue));
	}

	@Override
	public void onClick(View view)
	{
		String btuh, btus, cals, erg, flb, gw, kcal, kw, mw, milliw, w, hp;

		if (view == closeButton)
			finish();
		else if (view == convertButton)
		{
			try
			{
				btuh = btuhInput.getText().toString();
				btus = btusInput.getText().toString();
				cals = calsInput.getText().toString();
				erg = ergInput.getText().toString();
				flb = flbInput.getText().toString();
				gw = gwInput.getText().toString();
				hp = hpInput.getText().toString();
				kcal = kcalInput.getText().toString();
				kw = kwInput.getText().toString();
				mw = mwInput.getText().toString();
				milliw = milliwInput.getText().toString();
				w = wInput.getText().toString();
				// Zeroing happens before any parse. After a failed parse the value fields are
				// therefore all 0, while the text fields still show the previous results.
				btuhValue = 0;
				btusValue = 0;
				calsValue = 0;
				kcalValue = 0;
				gwValue = 0;
				mwValue = 0;
				kwValue = 0;
				milliwValue = 0;
				wattsValue = 0;
				hpValue = 0;
				ergValue = 0;
				flbValue = 0;
				// The first non-empty field in this order wins and the rest are ignored. Because a
				// conversion fills every field, a second press reads the BTU/h field unless it has
				// been emptied. Emptiness is tested before trimming, so a field of only spaces is
				// chosen, trims to "", and makes Double.valueOf throw into the error toast.
				if (!btuh.equals(""))
				{
					btuh = btuh.trim();
					btuhValue = Double.valueOf(btuh);
					// Dividing by the per-watt factor gives watts: 3412.1411564884 BTU/h becomes
					// about 1000 W.
					wattsValue = btuhValue / 3.4121411564884;
					lastEdited = btuhInput;
				}
				else if (!btus.equals(""))
				{
					btus = btus.trim();
					btusValue = Double.valueOf(btus);
					wattsValue = btusValue / 9.4781698791344e-4;
					lastEdited = btusInput;
				}
				else if (!cals.equals(""))
				{
					cals = cals.trim();
					calsValue = Double.valueOf(cals);
					wattsValue = calsValue / 0.2388458966275;
					lastEdited = calsInput;
				}
				else if (!erg.equals(""))
				{
					erg = erg.trim();
					ergValue = Double.valueOf(erg);
					wattsValue = ergValue / 1e7;
					lastEdited = ergInput;
				}
				else if (!flb.equals(""))
				{
					flb = flb.trim();
					flbValue = Double.valueOf(flb);
					wattsValue = flbValue / 0.73756214927727;
					lastEdited = flbInput;
				}
				else if (!gw.equals(""))
				{
					gw = gw.trim();
					gwValue = Double.valueOf(gw);
					wattsValue = gwValue / 1e-9;
					lastEdited = gwInput;
				}
				else if (!hp.equals(""))
				{
					hp = hp.trim();
					hpValue = Double.valueOf(hp);
					wattsValue = hpValue / 1.341022089595e-3;
					lastEdited = hpInput;
				}
				else if (!kcal.equals(""))
				{
					kcal = kcal.trim();
					kcalValue = Double.valueOf(kcal);
					wattsValue = kcalValue / 2.3884589662750e-4;
					lastEdited = kcalInput;
				}
				else if (!kw.equals(""))
				{
					kw = kw.trim();
					kwValue = Double.valueOf(kw);
					wattsValue = kwValue / 1e-3;
					lastEdited = kwInput;
				}
				else if (!mw.equals(""))
				{
					mw = mw.trim();
					mwValue = Double.valueOf(mw);
					wattsValue = mwValue / 1e-6;
					lastEdited = mwInput;
				}
				else if (!milliw.equals(""))
				{
					milliw = milliw.trim();
					milliwValue = Double.valueOf(milliw);
					wattsValue = milliwValue / 1e3;
					lastEdited = milliwInput;
				}
				else if (!w.equals(""))
				{
					w = w.trim();
					wattsValue = Double.valueOf(w);
					lastEdited = wInput;
				}
				// If every field is empty, wattsValue stays 0 and lastEdited keeps its earlier
				// field. Every other field is then set to 0.0, or all twelve before any earlier
				// conversion.
				convertFromWatts(wattsValue);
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
			btuhInput.setText("");
			btusInput.setText("");
			ergInput.setText("");
			flbInput.setText("");
			calsInput.setText("");
			kcalInput.setText("");
			gwInput.setText("");
			mwInput.setText("");
			kwInput.setText("");
			milliwInput.setText("");
			wInput.setText("");
			hpInput.setText("");
		}
		else
		{
			// Taps on the input fields land here, since onCreate routes them to this listener, so
			// tapping any field empties all twelve.
			btuhInput.setText("");
			btusInput.setText("");
			ergInput.setText("");
			flbInput.setText("");
			calsInput.setText("");
			kcalInput.setText("");
			gwInput.setText("");
			mwInput.setText("");
			kwInput.setText("");
			milliwInput.setText("");
			wInput.setText("");
			hpInput.setText("");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.noad_power);
		if (AdConfig.adFree)
			showAd();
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
		btuhInput = (EditText) findViewById(R.id.btuh);
		btusInput = (EditText) findViewById(R.id.btus);
		ergInput = (EditText) findViewById(R.id.erg);
		flbInput = (EditText) findViewById(R.id.flb);
		calsInput = (EditText) findViewById(R.id.cals);
		kcalInput = (EditText) findViewById(R.id.kcal);
		gwInput = (EditText) findViewById(R.id.gw);
		mwInput = (EditText) findViewById(R.id.mw);
		kwInput = (EditText) findViewById(R.id.kw);
		milliwInput = (EditText) findViewById(R.id.milliw);
		wInput = (EditText) findViewById(R.id.w);
		hpInput = (EditText) findViewById(R.id.hp);
		// Every input field shares this listener. A click on one falls through to onClick's final
		// branch and clears the whole form.
		btuhInput.setOnClickListener(this);
		btusInput.setOnClickListener(this);
		ergInput.setOnClickListener(this);
		flbInput.setOnClickListener(this);
		calsInput.setOnClickListener(this);
		kcalInput.setOnClickListener(this);
		gwInput.setOnClickListener(this);
		mwInput.setOnClickListener(this);
		kwInput.setOnClickListener(this);
		milliwInput.setOnClickListener(this);
		wInput.setOnClickListener(this);
		hpInput.setOnClickListener(this);
	}

	@Override
	protected void onStart()
	{
		super.onStart();
	}

}
