/*
 * Turns a fraction, typed as a whole-number numerator and denominator, into a percentage rounded
 * to four decimal places. onCreate binds the two input fields, a disabled percent field and three
 * buttons. On convert, onClick checks both inputs, divides, scales by 100, rounds through
 * roundPercent and writes the result followed by a percent sign.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Fract2Percent extends BaseFragmentActivity implements OnClickListener
{

	EditText numeratorField;
	EditText denominatorField;
	Button convertButton;

	Button closeButton;

	Button clearButton;
	EditText percentField;
	
	double percentValue = 0.0;

	double numeratorValue;
	double denominatorValue;


	// Rounds to at most four decimal places, always using '.' as separator
	double roundPercent(double percent)
	{
		 // Formats with US symbols so Double.valueOf can read the string back in any device
		 // locale. The #.#### pattern keeps up to four decimals: 66.666… becomes 66.6667, and 50.0
		 // becomes "50", which parses back to 50.0.
		 DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);
		    dfs.setDecimalSeparator('.');
		    String pattern = "#.####";
		    DecimalFormat df = new DecimalFormat(pattern, dfs);
		    String tmpPercentS = df.format(percent);
			return Double.valueOf(tmpPercentS);

	}

	@Override
	public void onClick(View view) 
	{

		if (view == closeButton)
		{
			finish();
		}
		
		else
			if (view == convertButton) {

				try {

					String percent = percentField.getText().toString();
					String numerator= numeratorField.getText().toString();
					String denominator = denominatorField.getText().toString();

					percent = percent.trim();
					numerator = numerator.trim();
					denominator = denominator.trim();

					numeratorValue = 0.0;
					denominatorValue = 0.0;
					

					// The check runs on trimmed text, so input made only of spaces is rejected
					// here as well.
					if ((numerator.equals("") == true) || (numerator.equals(" ") == true))
					{
						Toast.makeText(this, "Fraction numerator value must be set!",
								Toast.LENGTH_LONG).show();
						return;

					}
						else
					{
						// Long.valueOf accepts only whole numbers, so 1.5 throws
						// NumberFormatException and reaches the catch below. The long is widened
						// to double for the division.
						numeratorValue = Long.valueOf(numerator);
					}






					if ((denominator.equals("") == true) || (denominator.equals(" ") == true))
					{
						Toast.makeText(this, "Fraction denominator value must be set!",
								Toast.LENGTH_LONG).show();
						return;

					}
						else
					{
						denominatorValue = Long.valueOf(denominator);

					}



					// Checked before dividing, because a zero denominator gives Infinity or NaN in
					// double arithmetic rather than an exception.
					if (denominatorValue == 0.0)
					{
						Toast.makeText(this, "Fraction denominator value cannot be zero!",
								Toast.LENGTH_LONG).show();
						return;

					}
					

					// Example: 3 over 8 gives 0.375 times 100 = 37.5, shown as "37.5%". Negative
					// inputs are accepted, so -1 over 4 gives "-25.0%".
					percentValue = (numeratorValue / denominatorValue) * 100.0; 

					percentValue = roundPercent(percentValue);

					
					percentField.setText(String.valueOf(percentValue)+"%");


				}

				catch (NumberFormatException e) {
					Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG)
					.show();
				}
			}

			else
				if (view == clearButton)
				{
					percentField.setText("");
					numeratorField.setText("");
					denominatorField.setText("");
				} 
				else
				{

					// Any other view that sends a click here clears the three fields, just as the
					// clear button does.
					percentField.setText("");
					numeratorField.setText("");
					denominatorField.setText("");
				} 

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.noad_fract2percent); 


if (AdConfig.adFree)
	showAd();
		// Form fields

		convertButton = (Button) findViewById(R.id.convert);

		closeButton = (Button) findViewById(R.id.close);
		clearButton = (Button) findViewById(R.id.clear);

		closeButton.setOnClickListener(this);
		convertButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);

		percentField = (EditText) findViewById(R.id.percent);
		numeratorField = (EditText) findViewById(R.id.fractionp2);
		denominatorField = (EditText) findViewById(R.id.fractionp3);
		// Disabling the percent field makes it an output only.
		percentField.setEnabled(false);
		percentField.setClickable(false);

	}

@Override
protected void onStart() {
super.onStart();
}


}
