package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class HpTorqueRpmActivity extends BaseFragmentActivity implements View.OnClickListener {
	/**
	 * These keep their last values between clicks; only the per-click toggles decide which inputs
	 * count.
	 */
	double hp = 0, torque = 0, rpm = 0;
	

	EditText hpInput;
	EditText torqueInput;
	EditText rpmInput;	
	Button convertButton;
	Button saveButton;
	Button emailButton;
	Button clearButton;
	

	/**
	 * Formats to at most six decimals with a '.' separator, then parses back, e.g. 3.14159265
	 * gives 3.141593. NaN or infinite input, such as a zero divisor, formats to text that
	 * Double.valueOf cannot parse, so it throws.
	 */
	double roundValue(double input) {
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		// The default locale's symbols may use ',' as the separator, which Double.valueOf would
		// reject when parsing the formatted text.
		otherSymbols.setDecimalSeparator('.');
		DecimalFormat df = new DecimalFormat("#.######", otherSymbols);
		return Double.valueOf(df.format(input));
	}

	public void onClick(View v) {
		// Reset on every click, so only fields filled in for this click are used.
		int hpToggle = 0, torqueToggle = 0, rpmToggle = 0;
		if (v == convertButton) {
			/*
			 * Get the values from all the three EditText objects.
			 */
			String val1 = hpInput.getText().toString();
			String val2 = torqueInput.getText().toString();
			String val3 = rpmInput.getText().toString();
			/*
			 * Trim any leading and trailing spaces.
			 */
			String hpString = val1.trim();
			String torqueString = val2.trim();
			String rpmString = val3.trim();
			/*
			 * Convert the first string to double. Skip if empty string or just
			 * space is found.
			 */
			try {
			if (!hpString.equals("") && !hpString.equals(" ")) {
				// Non-numeric text makes Double.valueOf throw NumberFormatException, which the
				// catch below reports.
				hp = Double.valueOf(hpString);
				hpToggle = 1;
			}
			/*
			 * Convert the second string to double. Skip if empty string or just
			 * space is found.
			 */
			if (!torqueString.equals("") && !torqueString.equals(" ")) {
				torque = Double.valueOf(torqueString);
				torqueToggle = 1;
			}
			/*
			 * Convert the last string to double. Skip if empty string or just
			 * space is found.
			 */
			if (!rpmString.equals("") && !rpmString.equals(" ")) {
				rpm = Double.valueOf(rpmString);
				rpmToggle = 1;
			}
			} catch (NumberFormatException e) {
				Toast.makeText(HpTorqueRpmActivity.this, "ERROR: Invalid number format!",
						Toast.LENGTH_LONG).show();
				return;
			}
			/*
			 * It's compulsory two values must be set before pressing the
			 * convert button. If anything is missed, display an error message.
			 * The code contains "switches" combining the 3 types of calculation
			 * based on availability of the input values. 1. hpToggle 2.
			 * torqueToggle 3. rpmToggle
			 */
			if (hpToggle == 1) {
				if (torqueToggle == 1) {
					/*
					 * if two values are already set and third value is empty
					 * then calculate the third value.
					 */
					if (torque == 0) {
						Toast.makeText(HpTorqueRpmActivity.this,
								"ERROR: Torque must not be zero!!",
								Toast.LENGTH_LONG).show();
					} else {
						rpm = (hp * 5252) / torque;
						rpm = roundValue(rpm);
						rpmInput.setText(Double.toString(rpm));
					}

				} else if (rpmToggle == 1) {
					if (rpm == 0) {
						Toast.makeText(HpTorqueRpmActivity.this,
								"ERROR: RPM must not be zero!!",
								Toast.LENGTH_LONG).show();
					} else {
						torque = (hp * 5252) / rpm;
						torque = roundValue(torque);
						torqueInput.setText(Double.toString(torque));
					}
				} else {
					Toast.makeText(HpTorqueRpmActivity.this,
							"ERROR: Atleast two values must be set!!",
							Toast.LENGTH_LONG).show();
				}
			} else if (torqueToggle == 1) {
				if (hpToggle == 1) {
					rpm = (hp * 5252) / torque;
					rpm = roundValue(rpm);
					rpmInput.setText(Double.toString(rpm));
				} else if (rpmToggle == 1) {
					// For example, torque 200 at rpm 2626 gives hp 200 * 2626 / 5252 = 100.
					hp = (torque * rpm) / 5252;
					hp = roundValue(hp);
					hpInput.setText(Double.toString(hp));
				} else {
					Toast.makeText(HpTorqueRpmActivity.this,
							"ERROR: Atleast two values must be set!!",
							Toast.LENGTH_LONG).show();
				}
			} else if (rpmToggle == 1) {
				if (hpToggle == 1) {
					rpm = (hp * 5252) / torque;
					rpm = roundValue(rpm);
					rpmInput.setText(Double.toString(rpm));
				} else if (torqueToggle == 1) {
					hp = (torque * rpm) / 5252;
					hp = roundValue(hp);
					hpInput.setText(Double.toString(hp));
				} else {
					Toast.makeText(HpTorqueRpmActivity.this,
							"ERROR: Atleast two values must be set!!",
							Toast.LENGTH_LONG).show();
				}
			} else {
				Toast.makeText(HpTorqueRpmActivity.this,
						"ERROR: Atleast two values must be set!!",
						Toast.LENGTH_LONG).show();
			}
		}

		else if (v == saveButton) {
			saveCalcResults();
		} else if (v == emailButton) {
			emailCalcResults();
		} else if (v == clearButton) {
			hpInput.setText("");
			torqueInput.setText("");
			rpmInput.setText("");
		}
		/*
		 * Default behavior is to clear all the input text boxes.
		 */
		else {
			hpInput.setText("");
			torqueInput.setText("");
			rpmInput.setText("");
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.hp_t_rpm);
		if (AdConfig.adFree) {
			showAd();
		}
		/**
		 * Get handles to Button controls.
		 */
		convertButton = (Button) findViewById(R.id.convert);

		saveButton = (Button) findViewById(R.id.save);
		saveButton.setOnClickListener(this);

		emailButton = (Button) findViewById(R.id.email);
		emailButton.setOnClickListener(this);

		clearButton = (Button) findViewById(R.id.clear);

		convertButton.setOnClickListener(this);

		/**
		 * Add listener to the clear button.
		 */
		clearButton.setOnClickListener(this);
		/**
		 * Get handles to the EditText controls.
		 */
		hpInput = (EditText) findViewById(R.id.hp);
		torqueInput = (EditText) findViewById(R.id.torque);

		rpmInput = (EditText) findViewById(R.id.rpm);

	}

	@Override
	protected void onStart() {
		super.onStart();
		
	}

}
