/*
 * Computes an oil amount from a petrol amount and a ratio. Convert requires both inputs, computes
 * petrol times 1000 divided by ratio, rounds to two decimals and shows the result in a read-only
 * field. onCreate binds the three fields and registers the activity for all five buttons. onClick
 * dispatches by identity to convert, the inherited save and email helpers, finish, or a reset that
 * empties all fields.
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

public class Oilmix_metric extends BaseFragmentActivity implements View.OnClickListener {

	EditText gasEditText;
	EditText ratioEditText;
	EditText oilEditText;
	Button convertButton;
	Button saveButton;
	Button emailButton;
	Button closeButton;
	Button clearButton;
	/**
	 * Keeps at most two fraction digits with US symbols so the '.' survives the round trip through
	 * Double.valueOf. Example: 12.345 becomes "12.34" or "12.35" depending on the binary value,
	 * since DecimalFormat rounds half-even.
	 */
	double roundToTwoPlaces(double a)
	{
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');
		DecimalFormat df = new DecimalFormat("#.##",otherSymbols);
		return Double.valueOf(df.format(a));
	}
	@Override
	public void onClick(View v){

		if (v == closeButton)
			finish();
		else if (v == convertButton) {
			try {
				String gasStr = gasEditText.getText().toString();
				String ratioStr = ratioEditText.getText().toString();
				// Petrol is checked before ratio, and only the first empty field is reported.
				if (gasStr.equals("")) {
					//display a error toast message
					Toast
					.makeText(this, "Petrol value must be set!",
							Toast.LENGTH_LONG)
							.show(); 
				}
				else if (ratioStr.equals("")) {
					//display a error toast message
					Toast
					.makeText(this, "Ratio value must be set!",
							Toast.LENGTH_LONG)
							.show(); 
				}
				else {
					double gas = Double.valueOf(gasStr.trim()).doubleValue();
					double ratio = Double.valueOf(ratioStr.trim()).doubleValue();
					// Example: 5 at ratio 40 gives 5000 / 40 = 125.0, shown as "125.0". A zero
					// ratio with nonzero petrol gives infinity, which fails the parse inside the
					// rounding step and shows the format toast.
					double oil = (gas * 1000)/ratio;
					oil = roundToTwoPlaces(oil);
					oilEditText.setText(Double.toString(oil));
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
			// Clear empties both inputs and the result.
			gasEditText.setText("");
			ratioEditText.setText("");
			oilEditText.setText("");
		}
		else {
			// Any other view routed here resets the same way.
			gasEditText.setText("");
			ratioEditText.setText("");
			oilEditText.setText("");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.oilmix_metric_noad);
		if (AdConfig.adFree)
			showAd();
		convertButton = (Button)findViewById(R.id.convert);
		saveButton = (Button)findViewById(R.id.save);
		saveButton.setOnClickListener(this);
		closeButton = (Button)findViewById(R.id.close);
		clearButton = (Button)findViewById(R.id.clear);
		closeButton.setOnClickListener(this);
		convertButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		emailButton = (Button)findViewById(R.id.email);
		emailButton.setOnClickListener(this);
		gasEditText = (EditText)findViewById(R.id.gas);
		ratioEditText = (EditText)findViewById(R.id.ratio);
		oilEditText = (EditText)findViewById(R.id.oil);
		// The oil field is output only, written by convert.
		oilEditText.setEnabled(false); oilEditText.setClickable(false);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}
}
