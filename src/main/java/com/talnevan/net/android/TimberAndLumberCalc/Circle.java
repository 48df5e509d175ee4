/*
 * Solves a circle from any one of radius, circumference or area and fills in the other two,
 * rounded to two decimals. onClick parses every non-empty field into the instance value fields,
 * then works from the first one present in the order radius, circumference, area. Invalid text in
 * any field stops the click with a toast before anything is computed. Clear, and a click on any
 * other view that sends its clicks here, blank all three fields.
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

public class Circle extends BaseFragmentActivity implements View.OnClickListener
{

	//Buttons
	Button convertButton;
	Button saveButton;
	Button emailButton;
	Button closeButton;
	Button clearButton;

	//EditText boxes
	EditText radiusInput;
	EditText circumferenceInput;
	EditText areaInput;

	//Define containers
	double radiusValue = 0.00;
	double circumferenceValue = 0.00;
	double areaValue = 0.00;

	//Custom code to round off numbers to two decimal places
	double roundTwoDecimals(double tempVal) 
	{

		// US symbols keep the formatted text parseable by Double.valueOf in any locale, and "#.##"
		// trims the value to at most two decimals.
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
		symbols.setDecimalSeparator('.');
		DecimalFormat twoDForm = new DecimalFormat("#.##", symbols);
		tempVal = Double.valueOf(twoDForm.format(tempVal));

		return(tempVal);

	}


	@Override
	public void onClick(View v) 
	{
		if(v == closeButton)
		{
			finish(); //go to previous activity
		}

		else if(v == convertButton)
		{
			//main work

			String radiusStr =  radiusInput.getText().toString();
			String circumferenceStr =  circumferenceInput.getText().toString();
			String areaStr =  areaInput.getText().toString();

			//trim the strings
			radiusStr = radiusStr.trim();
			circumferenceStr = circumferenceStr.trim();
			areaStr = areaStr.trim();

			boolean radiusSet = false;
			boolean areaSet = false;
			boolean circumferenceSet = false;

			// All three fields are parsed before any is used, so bad text in a field that would
			// not be chosen still stops the conversion.
			try
			{
			if (!(radiusStr.equals("")) && !(radiusStr.equals(" ")))
			{
				radiusValue = Double.valueOf(radiusStr);
				radiusSet = true;
			}
			if (!(circumferenceStr.equals("")) && !(circumferenceStr.equals(" ")))
			{
				circumferenceValue = Double.valueOf(circumferenceStr);
				circumferenceSet = true;
			}
			if (!(areaStr.equals("")) && !(areaStr.equals(" ")))
			{
				areaValue = Double.valueOf(areaStr);
				areaSet = true;
			}
			}
			catch (NumberFormatException e)
			{
				Toast.makeText(this, "ERROR: Invalid number format!",
						Toast.LENGTH_LONG).show();
				return;
			}

			// Radius wins whenever it is set, so after one conversion fills every field, later
			// converts work from the radius unless it is cleared. Example: radius 2 gives area
			// 12.57 and circumference 12.57.
			if (radiusSet == true)
			{
				//Radius given
				areaValue = Math.pow(radiusValue, 2) * (Math.PI);
				circumferenceValue = 2 * (Math.PI) * radiusValue;

				//Round to two decimals
				areaValue = roundTwoDecimals(areaValue);
				circumferenceValue = roundTwoDecimals(circumferenceValue);

				//Conver to string and set editText boxes
				String circumStr = Double.toString(circumferenceValue);
				String areaStr2 = Double.toString(areaValue);

				circumferenceInput.setText(circumStr);
				areaInput.setText(areaStr2);

			}
			else if (circumferenceSet == true)
			{
				//circumference given
				radiusValue = circumferenceValue/(2 * Math.PI);
				areaValue = Math.pow(radiusValue, 2) * (Math.PI);

				//Round to two decimals
				radiusValue = roundTwoDecimals(radiusValue);
				areaValue = roundTwoDecimals(areaValue);

				//Conver to string and set editText boxes
				String radiusStr2 = Double.toString(radiusValue);
				String areaStr2 = Double.toString(areaValue);

				radiusInput.setText(radiusStr2);
				areaInput.setText(areaStr2);
			}

			else if(areaSet == true)
			{
				//area given
				radiusValue = Math.sqrt((areaValue)/(Math.PI));
				circumferenceValue = 2 * (Math.PI) * radiusValue;

				//round to two decimals
				radiusValue = roundTwoDecimals(radiusValue);
				circumferenceValue = roundTwoDecimals(circumferenceValue);

				//Conver to string and set editText boxes
				String radiusStr2 = Double.toString(radiusValue);
				String circumStr = Double.toString(circumferenceValue);

				radiusInput.setText(radiusStr2);
				circumferenceInput.setText(circumStr);
			}

			else
			{
				// Reached when all three fields are empty after trimming.
				Toast.makeText(this, "ERROR: Atleast one value must be set!!",
						Toast.LENGTH_LONG).show();
			}

		}
		else if(v == saveButton)
		{
			saveCalcResults();		}
		else if(v == emailButton)
		{
			emailCalcResults();
		}
		else if(v == clearButton)
		{
			//set to blank by default
			circumferenceInput.setText("");
			radiusInput.setText("");
			areaInput.setText("");
		}
		else
		{
			//set to blank by default
			circumferenceInput.setText("");
			radiusInput.setText("");
			areaInput.setText("");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout has to be set before the findViewById lookups below.
		setContentView(R.layout.noad_circle);

		//Code to check if to show ad or not
		if(AdConfig.adFree)
		{
			showAd();
		}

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

		radiusInput = (EditText)findViewById(R.id.radius);
		circumferenceInput = (EditText)findViewById(R.id.circumference);
		areaInput = (EditText)findViewById(R.id.area);

	}


	@Override
	protected void onStart() {
		// Only calls the superclass.
		super.onStart();

	}

}
