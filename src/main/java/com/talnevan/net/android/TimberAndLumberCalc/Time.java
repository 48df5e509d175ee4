/*
 * Converts a time span among seventeen units, from nanoseconds to millennia, using days as the
 * common pivot. On convert, onClick takes the first non-empty field in a fixed order from
 * millennia down to nanoseconds. It divides that field's value by the unit's per-day factor to get
 * days and records the field in lastEditedField. setFromDays then multiplies days by each factor,
 * stores the results in the numeric fields and writes them to every field except lastEditedField,
 * so the typed text stays as entered. onCreate must bind all views before any click, since every
 * branch of onClick uses them.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class Time extends BaseFragmentActivity implements View.OnClickListener
{
	Button convertButton;
	Button closeButton;
	Button clearButton;

	/**
	 * One input and output field per unit; onCreate also gives each of them this activity as click
	 * listener.
	 */
	EditText nanosecondField;
	EditText microsecondField;
	EditText millisecondField;
	EditText secondField;
	EditText minuteField;
	EditText hourField;
	EditText dayField;
	EditText weekField;
	EditText fortnightField;
	EditText monthField;
	EditText yearField;
	EditText tropicalYearField;
	EditText gregorianYearField;
	EditText julianYearField;
	EditText decadeField;
	EditText centuryField;
	EditText millenniumField;
	/**
	 * Field whose value drove the last conversion; it starts null, so setFromDays writes every
	 * field until a convert sets it, and it keeps its value across clicks.
	 */
	EditText lastEditedField;
	
	/**
	 * Latest value in each unit, reset to 0 at the start of every convert and filled by
	 * setFromDays.
	 */
	double milliseconds = 0;
	double nanoseconds = 0;
	double microseconds = 0;
	double seconds = 0;
	double minutes = 0;
	double hours = 0;
	double days = 0;
	double weeks = 0;
	double fortnights = 0;
	double months = 0;
	double years = 0;
	double tropicalYears = 0;
	double gregorianYears = 0;
	double julianYears = 0;
	double decades = 0;
	double centuries = 0;
	double millennia = 0;
	
	/**
	 * Multiplies by the same factors that onClick divides by, so one day gives 24 hours, 1440
	 * minutes and 86400 seconds. The parameter hides the days field, so dayField is written from
	 * the argument.
	 */
	public void setFromDays(double days)
	{
		millennia = days*2.7397260273973e-06;
		centuries = days*2.7397260273973e-05;
		decades = days*0.00027397260273973;
		julianYears = days*0.0027378507871321;
		gregorianYears = days*0.0027379070069885;
		tropicalYears = days*0.0027379092633269;
		years = days*0.0027397260273973;
		months = days*0.032853922534821;
		fortnights = days*0.071428571428571;
		weeks = days*0.14285714285714;
		hours = days*24;
		minutes = days*1440;
		seconds = 86400.0*days;
		milliseconds = 8.64E07*days;
		microseconds = 8.64E10*days;
		nanoseconds = 8.64E13*days;

		// Skipping lastEditedField keeps the user's own text instead of String.valueOf of the
		// computed double, which uses E notation for large or small values such as 8.64E13
		// nanoseconds in a day.
		if (lastEditedField != millenniumField)	millenniumField.setText(String.valueOf(millennia));
		if (lastEditedField != centuryField)	centuryField.setText(String.valueOf(centuries));
		if (lastEditedField != decadeField)		decadeField.setText(String.valueOf(decades));
		if (lastEditedField != julianYearField)	julianYearField.setText(String.valueOf(julianYears));
		if (lastEditedField != gregorianYearField)	gregorianYearField.setText(String.valueOf(gregorianYears));
		if (lastEditedField != tropicalYearField)	tropicalYearField.setText(String.valueOf(tropicalYears));
		if (lastEditedField != yearField)		yearField.setText(String.valueOf(years));
		if (lastEditedField != monthField)		monthField.setText(String.valueOf(months));
		if (lastEditedField != fortnightField)	fortnightField.setText(String.valueOf(fortnights));
		if (lastEditedField != weekField)		weekField.setText(String.valueOf(weeks));
		if (lastEditedField != dayField)		dayField.setText(String.valueOf(days));
		if (lastEditedField != hourField)		hourField.setText(String.valueOf(hours));
		if (lastEditedField != minuteField)		minuteField.setText(String.valueOf(minutes));
		if (lastEditedField != secondField)		secondField.setText(String.valueOf(seconds));
		if (lastEditedField != millisecondField)	millisecondField.setText(String.valueOf(milliseconds));
		if (lastEditedField != microsecondField)	microsecondField.setText(String.valueOf(microseconds));
		if (lastEditedField != nanosecondField)		nanosecondField.setText(String.valueOf(nanoseconds));
	}//setFromDays

	public void onClick(View v)
	{
		// Buttons and unit fields share this listener, so identity checks pick the action, and a
		// unit field falls through to the final branch.
		if (v == closeButton)
		{	    
			finish();
		}//IF closeButton
		else if (v == convertButton)
		{
			try
			{
				// All fields are read, but only one of them will be parsed.
				String s_millennia = millenniumField.getText().toString();
				String s_century = centuryField.getText().toString();
				String s_decade = decadeField.getText().toString();
				String s_jyear = julianYearField.getText().toString();
				String s_gyear = gregorianYearField.getText().toString();
				String s_tyear = tropicalYearField.getText().toString();
				String s_year = yearField.getText().toString();
				String s_month = monthField.getText().toString();
				String s_fortnight = fortnightField.getText().toString();
				String s_week = weekField.getText().toString();
				String s_day = dayField.getText().toString();
				String s_hour = hourField.getText().toString();
				String s_minute = minuteField.getText().toString();
				String s_second = secondField.getText().toString();
				String s_millisecond = millisecondField.getText().toString();
				String s_microsecond = microsecondField.getText().toString();
				String s_nanosecond = nanosecondField.getText().toString();
				
				// Zeroing keeps values from an earlier convert out of this one; if every field is
				// empty, days stays 0 and setFromDays writes 0.0 into every field except
				// lastEditedField.
				milliseconds = 0;
				nanoseconds = 0;
				microseconds = 0;
				seconds = 0;
				minutes = 0;
				hours = 0;
				days = 0;
				weeks = 0;
				fortnights = 0;
				months = 0;
				years = 0;
				tropicalYears = 0;
				gregorianYears = 0;
				julianYears = 0;
				decades = 0;
				centuries = 0;
				millennia = 0;
				
				// Fields are tried from the largest unit to the smallest and only the first
				// non-empty one is used; after a convert every field holds text, so another
				// convert reads the millennium field unless it has been cleared.
				if (!s_millennia.equals(""))
				{
					// The emptiness test runs before trim, so a field of only spaces passes it,
					// trims to an empty string and makes Double.valueOf throw
					// NumberFormatException.
					millennia = Double.valueOf(s_millennia.trim());
					days = millennia/2.7397260273973e-06;
					lastEditedField = millenniumField;
				}//IF millenniumField
				else if (!s_century.equals(""))
				{
					centuries = Double.valueOf(s_century.trim());
					days = centuries/2.7397260273973e-05;
					lastEditedField = centuryField;
				}//IF centuryField
				else if (!s_decade.equals(""))
				{
					decades = Double.valueOf(s_decade.trim());
					days = decades/0.00027397260273973;
					lastEditedField = decadeField;
				}//IF decadeField
				else if (!s_jyear.equals(""))
				{
					julianYears = Double.valueOf(s_jyear.trim());
					days = julianYears/0.0027378507871321;
					lastEditedField = julianYearField;
				}//IF jyearField
				else if (!s_gyear.equals(""))
				{
					gregorianYears = Double.valueOf(s_gyear.trim());
					days = gregorianYears/0.0027379070069885;
					lastEditedField = gregorianYearField;
				}//IF gyearField
				else if (!s_tyear.equals(""))
				{
					tropicalYears = Double.valueOf(s_tyear.trim());
					days = tropicalYears/0.0027379092633269;
					lastEditedField = tropicalYearField;
				}//IF tyearField
				else if (!s_year.equals(""))
				{
					years = Double.valueOf(s_year.trim());
					days = years/0.0027397260273973;
					lastEditedField = yearField;
				}//IF yearField
				else if (!s_month.equals(""))
				{
					months = Double.valueOf(s_month.trim());
					days = months/0.032853922534821;
					lastEditedField = monthField;
				}//IF monthField
				else if (!s_fortnight.equals(""))
				{
					fortnights = Double.valueOf(s_fortnight.trim());
					days = fortnights/0.071428571428571;
					lastEditedField = fortnightField;
				}//IF fortnightField
				else if (!s_week.equals(""))
				{
					weeks = Double.valueOf(s_week.trim());
					days = weeks/0.14285714285714;
					lastEditedField = weekField;
				}//IF weekField
				else if (!s_day.equals(""))
				{
					// Days are the pivot unit, so no factor is applied.
					days = Double.valueOf(s_day.trim());
					lastEditedField = dayField;
				}//IF dayField
				else if (!s_hour.equals(""))
				{
					hours = Double.valueOf(s_hour.trim());
					// 36 hours gives 1.5 days, from which setFromDays derives 2160 minutes and
					// 129600 seconds.
					days = hours/24;
					lastEditedField = hourField;
				}//IF hourField
				else if (!s_minute.equals(""))
				{
					minutes = Double.valueOf(s_minute.trim());
					days = minutes/1440;
					lastEditedField = minuteField;
				}//IF minuteField
				else if (!s_second.equals(""))
				{
					seconds = Double.valueOf(s_second.trim());
					days = seconds/86400;
					lastEditedField = secondField;
				}//IF secondField
				else if (!s_millisecond.equals(""))
				{
					milliseconds = Double.valueOf(s_millisecond.trim());
					days = milliseconds/8.64E07;
					lastEditedField = millisecondField;
				}//IF millisecondField
				else if (!s_microsecond.equals(""))
				{
					microseconds = Double.valueOf(s_microsecond.trim());
					days = microseconds/8.64E10;
					lastEditedField = microsecondField;
				}//IF microsecondField
				else if (!s_nanosecond.equals(""))
				{
					nanoseconds = Double.valueOf(s_nanosecond.trim());
					days = nanoseconds/8.64E13;
					lastEditedField = nanosecondField;
				}//IF nanosecondField
				
				// Reached only when parsing succeeded; a NumberFormatException above skips it, so
				// no field is rewritten.
				setFromDays(days);
			}
			catch (NumberFormatException nfe)
			{
				// The numeric fields may already be zeroed for this click, but the screen keeps
				// its previous text.
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
			}
		}//IF convertButton
		else if(v == clearButton)
		{
			// Clears only the text; the numeric fields and lastEditedField keep their values until
			// the next convert.
			millenniumField.setText("");
			centuryField.setText("");
			decadeField.setText("");
			julianYearField.setText("");
			gregorianYearField.setText("");
			tropicalYearField.setText("");
			yearField.setText("");
			monthField.setText("");
			fortnightField.setText("");
			weekField.setText("");
			dayField.setText("");
			hourField.setText("");
			minuteField.setText("");
			secondField.setText("");
			millisecondField.setText("");
			microsecondField.setText("");
			nanosecondField.setText("");
		}//IF clearButton
		else
		{
			// A click on any unit field lands here, because onCreate registers those fields with
			// this listener, and it empties every field just as clear does.
			millenniumField.setText("");
			centuryField.setText("");
			decadeField.setText("");
			julianYearField.setText("");
			gregorianYearField.setText("");
			tropicalYearField.setText("");
			yearField.setText("");
			monthField.setText("");
			fortnightField.setText("");
			weekField.setText("");
			dayField.setText("");
			hourField.setText("");
			minuteField.setText("");
			secondField.setText("");
			millisecondField.setText("");
			microsecondField.setText("");
			nanosecondField.setText("");
		}

	}//onClick

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// The layout must be in place before the lookups below.
		setContentView(R.layout.noad_time);
		
		if (AdConfig.adFree)
			showAd();
		
		// Buttons.
		convertButton = (Button)findViewById(R.id.convert);

		closeButton = (Button)findViewById(R.id.close);
		clearButton = (Button)findViewById(R.id.clear);
		closeButton.setOnClickListener(this);
		convertButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);

		// Editable text fields.
		nanosecondField = (EditText)findViewById(R.id.nanosec);
		microsecondField = (EditText)findViewById(R.id.microsec);
		millisecondField = (EditText)findViewById(R.id.millisec);
		secondField = (EditText)findViewById(R.id.sec);
		minuteField = (EditText)findViewById(R.id.min);
		hourField = (EditText)findViewById(R.id.hour);
		dayField = (EditText)findViewById(R.id.day);
		weekField = (EditText)findViewById(R.id.week);
		fortnightField = (EditText)findViewById(R.id.fortnight);
		monthField = (EditText)findViewById(R.id.month);
		yearField = (EditText)findViewById(R.id.year);
		tropicalYearField = (EditText)findViewById(R.id.tyear);
		gregorianYearField = (EditText)findViewById(R.id.gyear);
		julianYearField = (EditText)findViewById(R.id.jyear);
		decadeField = (EditText)findViewById(R.id.decade);
		centuryField = (EditText)findViewById(R.id.century);
		millenniumField = (EditText)findViewById(R.id.millennium);

		millenniumField.setOnClickListener(this);
		centuryField.setOnClickListener(this);
		decadeField.setOnClickListener(this);
		julianYearField.setOnClickListener(this);
		gregorianYearField.setOnClickListener(this);
		tropicalYearField.setOnClickListener(this);
		yearField.setOnClickListener(this);
		monthField.setOnClickListener(this);
		fortnightField.setOnClickListener(this);
		weekField.setOnClickListener(this);
		dayField.setOnClickListener(this);
		hourField.setOnClickListener(this);
		minuteField.setOnClickListener(this);
		secondField.setOnClickListener(this);
		millisecondField.setOnClickListener(this);
		microsecondField.setOnClickListener(this);
		nanosecondField.setOnClickListener(this);
	}//onCreate

	@Override
	protected void onStart()
	{
		// Adds nothing beyond the base onStart.
		super.onStart();
	}
	
}//Time
