/*
 * Computes the length of a circular arc from a radius and a central angle in degrees, and shows it
 * rounded to two decimals in a read-only field. onCreate binds the widgets and registers this
 * activity for the five buttons. onClick validates the inputs, computes the length, and delegates
 * save and email to inherited methods.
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
import java.text.NumberFormat;

public class Arc extends BaseFragmentActivity implements OnClickListener {

	Button convertButton;
    Button saveButton;
    Button emailButton;
	Button closeButton;
    Button clearButton;

	EditText radiusField;
	EditText angleField;
	EditText lengthField;

	/**
	 * Rounds half-even to at most two decimals by formatting with US symbols and parsing back, so
	 * the text stays parseable under any device locale.
	 */
	double round(double d)
	{
		DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);
		dfs.setDecimalSeparator('.');
		NumberFormat formatter = new DecimalFormat("#.##",dfs);
		double conv = Double.valueOf(formatter.format(d));
		return conv;
	}	
	
	public void onClick(View v) {
		if (v == closeButton)
			finish();
		else if (v == convertButton) {
            double radius, angle, length;
			try
			{
				String radiusStr = radiusField.getText().toString();
				String angleStr = angleField.getText().toString();
				
				// Only the first empty input is reported. Non-numeric text instead raises
				// NumberFormatException, which the catch turns into a toast.
				if(radiusStr.equals(""))
					Toast.makeText(this, "Radius value must be set!", Toast.LENGTH_LONG).show();
				else if(angleStr.equals(""))
					Toast.makeText(this, "Central angle value must be set!", Toast.LENGTH_LONG).show();
				else {
                    radius = Double.valueOf(radiusStr);
                    angle = Double.valueOf(angleStr).doubleValue();
					// This is the angle's share of a full turn times the circumference. Radius 10
					// and 90 degrees give 0.25 × 62.83… = 15.707…, which rounds to 15.71.
					length = angle/360.0 * (radius * 2 * Math.PI);
					length = round(length);
					lengthField.setText(String.valueOf(length));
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
            radiusField.setText("");
            angleField.setText("");
            lengthField.setText("");
        }
        else {
            radiusField.setText("");
            angleField.setText("");
            lengthField.setText("");
        }
    }

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.arc_noad);
        if(AdConfig.adFree) showAd();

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

		radiusField = (EditText) findViewById(R.id.radius);
		angleField = (EditText) findViewById(R.id.angle);
		lengthField = (EditText) findViewById(R.id.length);
		// The length field is output only.
		lengthField.setEnabled(false);
		lengthField.setClickable(false);
	}
    protected void onStart() {
        super.onStart();
    }
}
