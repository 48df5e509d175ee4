/*
 * Solves for the one of microfarads, hertz or ohms that is left blank or zero, from the other two.
 * The result is written back into that field. onCreate binds the inputs and wires all five buttons
 * to onClick, where Convert parses, checks that at least two values are non-zero, and fills the
 * missing one. The other buttons close, save, email or clear.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class CFR_Calc extends BaseFragmentActivity implements OnClickListener
{
	EditText ufInput;
	EditText hzInput;
	EditText ohmsInput;
	Button convertButton;
	Button saveButton;
	Button emailButton;
	Button closeButton;
	Button clearButton;

	/**
	 * Parsing finishes, or returns on a bad number, before any field is written, so a failed
	 * Convert changes nothing.
	 */
	public void onClick(View v)
	{
		if (v == closeButton)
			finish();
		else if (v == convertButton) 
		{
			String ufInputStr = ufInput.getText().toString();
			String hzInputStr = hzInput.getText().toString();
			String ohmsInputStr =  ohmsInput.getText().toString();

			ufInputStr = ufInputStr.trim();
			hzInputStr = hzInputStr.trim();
			ohmsInputStr = ohmsInputStr.trim();

			// counts the fields left empty
			int convertCount = 3;

			double uf = 0.0, hz = 0.0, ohms = 0.0;

			try {
			if (!ufInputStr.equals("") && !ufInputStr.equals(" ")) {
				uf = Double.valueOf(ufInputStr);
				convertCount--;
			}

			if (!hzInputStr.equals("") && !hzInputStr.equals(" ")) {
				hz = Double.valueOf(hzInputStr);
				convertCount--;
			}

			if (!ohmsInputStr.equals("") && !ohmsInputStr.equals(" ")) {
				ohms = Double.valueOf(ohmsInputStr);
				convertCount--;
			}
			} catch (NumberFormatException e) {
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
				return;
			}

			// A field entered as 0 counts as unset, and it is the one solved for below.
			if (convertCount > 1 || ((uf == 0.0 ? 1 : 0) + (hz == 0.0 ? 1 : 0) + (ohms == 0.0 ? 1 : 0)) > 1) {
				Toast.makeText(this, "ERROR: Atleast two values must be set!!", Toast.LENGTH_LONG).show();
			}
			else {
				// Checked in order, so with all three values set and non-zero, the last branch
				// overwrites ohms.
				if (uf == 0.0) {
					// Example: hz 1000 and ohms 159.154 give 159154 / 159154 = 1.0.
					uf = 159154 / (hz * ohms);
					ufInput.setText(String.valueOf(uf));
				}
				else if (hz == 0.0) {
					// The same product relation solved for hz; uf 1.0 and ohms 159.154 give 1000.
					hz = 159154 / uf / ohms;
					hzInput.setText(String.valueOf(hz));
				}
				else  {
					ohms = 159154 / uf / hz;
					ohmsInput.setText(String.valueOf(ohms));
				}
			}
		}
		else if (v == this.saveButton) {
			saveCalcResults();
		} 
		else if (v == this.emailButton) {
			emailCalcResults();
		}
		else  
		{
			if (v == this.clearButton) {
				ufInput.setText("");
				hzInput.setText("");
				ohmsInput.setText("");
			}
			else { // not Clicked on anything
				// Any other view routed here gets the same reset as the clear button.
				ufInput.setText("");
				hzInput.setText("");
				ohmsInput.setText("");
			}
		}
	}

	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.noad_cfr_calc);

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

		ufInput = (EditText) findViewById(R.id.uf);
		hzInput = (EditText) findViewById(R.id.hz);
		ohmsInput = (EditText) findViewById(R.id.ohms);
	}

	protected void onStart() {
		super.onStart();
	}
}
