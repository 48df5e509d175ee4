/*
 * Converts a mud weight value to a ratio by dividing it by 8.33, rounds the result to six decimals
 * and shows it in a read-only field. onCreate binds the two fields and registers the activity as
 * listener for all five buttons. onClick dispatches by button identity to one of these: convert,
 * the inherited save and email helpers, finish, or a reset of both fields.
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

public class OilSG extends BaseFragmentActivity implements View.OnClickListener {

	EditText ppgEditText;
	EditText sgEditText;
	Button convertButton;
	Button saveButton;
	Button emailButton;
	Button closeButton;
	Button clearButton;

	/**
	 * Uses US symbols so the formatted text always has '.' for Double.valueOf to parse. At most
	 * six fraction digits are kept.
	 */
	double roundToSixPlaces(double a)
	{
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');
		DecimalFormat df = new DecimalFormat("#.######",otherSymbols);
		return Double.valueOf(df.format(a));
	}     

	@Override
	public void onClick(View v){

		if (v == closeButton)
			finish();
		else if (v == convertButton) {
			try {
				String ppg = ppgEditText.getText().toString();
				// An empty field gets a toast. Non-numeric text makes Double.valueOf throw, and
				// the catch below shows the format toast.
				if (ppg.equals("")) {
					//display a error toast message
					Toast
					.makeText(this, "Mud weight value must be set!",
							Toast.LENGTH_LONG)
							.show(); 
				}
				else {
					double ppgCalc = Double.valueOf(ppg).doubleValue();

					// Example: 10 / 8.33 = 1.2004801…, which rounds to 1.20048 and is shown as
					// "1.20048".
					ppgCalc = ppgCalc/8.33;

					ppgCalc = roundToSixPlaces(ppgCalc);
					sgEditText.setText(String.valueOf(ppgCalc));

				}
			}
			catch (NumberFormatException ex) {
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
			// Both fields are emptied and no default value is put back.
			ppgEditText.setText("");
			sgEditText.setText("");
		}
		else {
			// Any other view routed here clears the same two fields.
			ppgEditText.setText("");
			sgEditText.setText("");
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.oil_sg);
		if (AdConfig.adFree)
			showAd();
		convertButton = (Button)findViewById(R.id.convert);
		saveButton = (Button)findViewById(R.id.save);
		saveButton.setOnClickListener(this);
		emailButton = (Button)findViewById(R.id.email);
		emailButton.setOnClickListener(this);
		closeButton = (Button)findViewById(R.id.close);
		clearButton = (Button)findViewById(R.id.clear);
		closeButton.setOnClickListener(this);
		convertButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		ppgEditText = (EditText)findViewById(R.id.ppg);
		sgEditText = (EditText)findViewById(R.id.sg);
		// The result field is output only, written by convert.
		sgEditText.setEnabled(false); sgEditText.setClickable(false);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}
}
