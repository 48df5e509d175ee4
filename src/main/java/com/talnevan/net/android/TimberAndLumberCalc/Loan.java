/*
 * Solves a fixed-rate amortized loan in one of two directions chosen by a pair of radio buttons.
 * In payment mode it finds the monthly payment from amount, down-payment percentage, APR and term;
 * in amount mode it finds the amount a given payment covers. onClick swaps which fields are
 * editable when a radio is tapped, and runs the calculation on convert. After each calculation,
 * APR, term and mode are written to the LOANCALC shared preferences, and onCreate reads them back
 * before prefilling the fields and radios.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Loan extends BaseFragmentActivity implements View.OnClickListener {

	EditText amountField, aprField, termField, paymentField, downPaymentField;
	RadioButton amountRadio, paymentRadio;
	Button saveButton, emailButton, clearButton, convertButton, closeButton;
	/**
	 * Mirror the radios; onCreate restores them from preferences and onClick rereads them before
	 * each use.
	 */
	boolean paymentChecked = true;
	boolean amountChecked = false;
	/**
	 * Last rate and term used, kept so they can be saved to preferences.
	 */
	float annualRate = 0, loanTerm = 0;

	/**
	 * Rounds to at most two decimals with DecimalFormat's half-even rounding and parses the text
	 * back; US symbols keep '.' so Double.valueOf reads it on any locale. 774.5986 becomes 774.6.
	 */
	double roundToCents(double value) {
		DecimalFormatSymbols newSymbols = new DecimalFormatSymbols(Locale.US);
		newSymbols.setDecimalSeparator('.');
		DecimalFormat twoPlaces = new DecimalFormat("#.##", newSymbols);
		return Double.valueOf(twoPlaces.format(value));
	}

	@Override
	public void onClick(View v) {
		if (v == closeButton)
			finish();
		else if (v == paymentRadio || v == amountRadio) {
			// Payment mode makes the payment an output, so its field is cleared and locked while
			// amount and down payment open; amount mode does the reverse and pins down payment at
			// 0.
			paymentChecked = paymentRadio.isChecked();
			amountChecked = amountRadio.isChecked();
			if (paymentChecked) { // amountField enabled
				paymentField.setText("");
				paymentField.setEnabled(false);
				paymentField.setClickable(false);
				paymentField.invalidate();
				amountField.setEnabled(true);
				amountField.setClickable(true);
				amountField.invalidate();
				downPaymentField.setEnabled(true);
				downPaymentField.setClickable(true);
				downPaymentField.invalidate();
			} else { // payment enabled
				amountField.setText("");
				amountField.setEnabled(false);
				amountField.setClickable(false);
				amountField.invalidate();
				downPaymentField.setText("0");
				downPaymentField.setEnabled(false);
				downPaymentField.setClickable(false);
				downPaymentField.invalidate();
				paymentField.setEnabled(true);
				paymentField.setClickable(true);
				paymentField.invalidate();
			}
		} else if (v == convertButton) // Convert pressed
		{
			try {

				String amountStr = amountField.getText().toString();
				String aprStr = aprField.getText().toString();
				String termStr = termField.getText().toString();
				String paymentStr = paymentField.getText().toString();
				String downPaymentStr = downPaymentField.getText().toString();

				paymentChecked = paymentRadio.isChecked();
				amountChecked = amountRadio.isChecked();

				// Each mode insists only on its own input; empty APR or term fall back to 0 below
				// instead of stopping.
				if (paymentChecked && amountStr.equals(""))
					Toast.makeText(this, "Total loan amount value must be set!",
							Toast.LENGTH_LONG).show();
				else {
					double amount = 0;
					double payment = 0;
					double downPayment = 0;
					if (paymentChecked && !amountStr.equals(""))
						amount = Double.valueOf(amountStr.trim());

					if (amountChecked && paymentStr.equals(""))
						Toast.makeText(this, "Monthly Payment value must be set!",
								Toast.LENGTH_LONG).show();
					else {
						if (amountChecked && !paymentStr.equals(""))
							payment = Double.valueOf(paymentStr.trim());

						// Down payment is read only in payment mode; in amount mode the field
						// holds 0 and is ignored.
						if (paymentChecked && !downPaymentStr.equals(""))
							downPayment = Double.valueOf(downPaymentStr.trim());

						if (!aprStr.equals(""))
							annualRate = Float.valueOf(aprStr.trim());
						else
							annualRate = 0;

						if (!termStr.equals(""))
							loanTerm = Float.valueOf(termStr.trim());
						else
							loanTerm = 0;

						// Some data validation is done, now do conversion
						double monthlyRate = (annualRate/1200.00f);
						if (paymentChecked) {
							// down payment is a percentage of the amount
							if (downPayment > 0)
								amount = amount - ((downPayment / 100) * amount);
							// Without interest the payment is a plain share, 1200 over 12 months
							// giving 100. A zero term makes it infinite, which roundToCents cannot
							// parse back, so the invalid-format toast shows.
							if (monthlyRate == 0)
								payment = amount / loanTerm;
							else
								payment = amount * (monthlyRate / (1 - (Math.pow(
										(1.00f + monthlyRate), -loanTerm))));
							// The interest branch uses the annuity factor r / (1 − (1 + r)^−n):
							// 10000 with 10 down leaves 9000, and 9000 at 0.005 for 12 months
							// gives about 774.6.
							payment = roundToCents(payment);
							paymentField.setText(Double.toString(payment));
						} else {
							// The inverse divides the payment by the same factor, so 774.6 at
							// 0.005 over 12 months returns about 9000.
							if (monthlyRate == 0)
								amount = payment * loanTerm;
							else
								amount = payment / (monthlyRate / (1 - (Math.pow(
										(1.00f + monthlyRate), -loanTerm))));
							amount = roundToCents(amount);
							amountField.setText(Double.toString(amount));
						}
						
						// Only APR, term and mode are saved; amounts and payments are not kept
						// between visits.
						SharedPreferences sp = getSharedPreferences("LOANCALC",
								0); // Writing state to shared preferences file
						SharedPreferences.Editor ed = sp.edit();
						ed.putFloat("APR", annualRate);
						ed.putFloat("TERM", loanTerm);
						ed.putBoolean("PAYMENT", paymentChecked);
						ed.putBoolean("AMOUNT", amountChecked);
						// commit writes before returning, so the next onCreate reads these values.
						ed.commit();

					}
				}
			} catch (NumberFormatException e) {
				Toast.makeText(this, "ERROR: Invalid number format!",
						Toast.LENGTH_LONG).show();
			}
		} else if (v == saveButton)
			saveCalcResults();
		else if (v == emailButton)
			emailCalcResults();
		else if (v == clearButton) {
			// Clear resets only the two money fields; APR, term and down payment keep their
			// values.
			amountField.setText("");
			paymentField.setText("");
		} else {
			amountField.setText("");
			paymentField.setText("");
		}

	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loan_noad);
		
		if(AdConfig.adFree) showAd();

		// With nothing stored yet, the defaults give payment mode with zero rate and term.
		SharedPreferences sp = getSharedPreferences("LOANCALC",
				Context.MODE_PRIVATE);
		
		annualRate = sp.getFloat("APR", 0);
		loanTerm = sp.getFloat("TERM", 0);
		paymentChecked = sp.getBoolean("PAYMENT", true);
		amountChecked = sp.getBoolean("AMOUNT", false);
		
		convertButton = (Button) findViewById(R.id.convert);

		saveButton = (Button) findViewById(R.id.save);
		saveButton.setOnClickListener(this);

		closeButton = (Button) findViewById(R.id.close);
		clearButton = (Button) findViewById(R.id.clear);
		closeButton.setOnClickListener(this);
		convertButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);

		emailButton = (Button) findViewById(R.id.email);
		emailButton.setOnClickListener(this);

		amountField = (EditText) findViewById(R.id.amount);
		aprField = (EditText) findViewById(R.id.apr);
		termField = (EditText) findViewById(R.id.term);
		paymentField = (EditText) findViewById(R.id.payment);
		downPaymentField = (EditText) findViewById(R.id.downpayment);
		
		// Restored values are floats, so a saved 6 shows as 6.0.
		aprField.setText(String.valueOf(annualRate));

		amountRadio = (RadioButton) findViewById(R.id.amountr);
		amountRadio.setOnClickListener(this);
		paymentRadio = (RadioButton) findViewById(R.id.paymentr);
		paymentRadio.setOnClickListener(this);
		// The locking matches the radio handler in onClick, so a restored mode opens in the same
		// layout a tap would produce.
		if (paymentChecked) {
			paymentRadio.setChecked(true);
			paymentField.setEnabled(false);
			paymentField.setClickable(false);
			paymentField.invalidate();
		} else {
			amountRadio.setChecked(true);
			amountField.setEnabled(false);
			amountField.setClickable(false);
			downPaymentField.setEnabled(false);
			downPaymentField.setClickable(false);
			downPaymentField.setText("0");
			downPaymentField.invalidate();
			amountField.invalidate();
		}
		
		termField.setText(String.valueOf(loanTerm));
	}

	@Override
	protected void onStart() {
		super.onStart();

	}
}
