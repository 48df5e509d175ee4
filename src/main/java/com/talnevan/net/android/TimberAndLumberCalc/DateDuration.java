/*
 * Computes how many whole days lie between two dates, each typed as separate year, month and day
 * fields, and shows that span in days, hours, minutes and seconds. onCreate binds the views,
 * disables the four result fields and restores the end-date checkbox from the DATEDURATION
 * preferences. onClick routes every button: convert trims and validates the six inputs, parses
 * them into Calendars, counts days with daysBetween, optionally adds one day for the end date, and
 * then writes the checkbox state back under the same preference key so the next launch starts with
 * it.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateDuration extends BaseFragmentActivity implements View.OnClickListener {

	EditText startYear, startMonth, startDay, endYear, endMonth, endDay, daysField, hoursField, minutesField, secondsField;
	Button closeButton, convertButton, saveButton, emailButton, clearButton;
	CheckBox endDateBox;
	
	/**
	 * Mirrors the end-date checkbox; loaded from the ENDDATE preference in onCreate, refreshed
	 * from the box at each conversion, and saved back only when a conversion succeeds.
	 */
	boolean endDateChecked = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.date_duration_noad);
		
		if(AdConfig.adFree)
			showAd();
		
		SharedPreferences preferences = getSharedPreferences("DATEDURATION", MODE_PRIVATE);
		
		// Defaults to false when the key has never been written, as on a first launch.
		endDateChecked = preferences.getBoolean("ENDDATE", false);
		
		//BUTTONS
		convertButton = (Button) findViewById(R.id.convert);
		saveButton = (Button) findViewById(R.id.save);
		saveButton.setOnClickListener(this);
		closeButton = (Button) findViewById(R.id.close);
		clearButton = (Button) findViewById(R.id.clear);
		
		closeButton.setOnClickListener(this);
		convertButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		emailButton=(Button) findViewById(R.id.email);
		emailButton.setOnClickListener(this);

		startYear = (EditText) findViewById(R.id.year1);
		startMonth = (EditText) findViewById(R.id.month1);
		startDay = (EditText) findViewById(R.id.day1);
		endYear = (EditText) findViewById(R.id.year2);
		endMonth = (EditText) findViewById(R.id.month2);
		endDay = (EditText) findViewById(R.id.day2);
		daysField = (EditText) findViewById(R.id.days);
		hoursField = (EditText) findViewById(R.id.hours);
		minutesField = (EditText) findViewById(R.id.minutes);
		secondsField = (EditText) findViewById(R.id.seconds);
		
		// The result fields are output only, since each conversion overwrites them; disabling them
		// stops the user typing into them.
		daysField.setEnabled(false);
		hoursField.setEnabled(false);
		minutesField.setEnabled(false);
		secondsField.setEnabled(false);
		
		endDateBox = (CheckBox) findViewById(R.id.enddate);
		
		if (endDateChecked) {
			endDateBox.setChecked(true);
		}
		else {
			endDateBox.setChecked(false);
		}
		
		endDateBox.setOnClickListener(this);

	}

	/**
	 * Counts days by stepping a clone of the start forward one calendar day at a time until it is
	 * no longer before the end, so the caller's Calendar is left unmoved. When the end is on or
	 * before the start the loop never runs and the result is 0, not a negative count; e.g.
	 * 2020-01-01 to 2019-12-31 gives 0. The loop runs once per day in the span.
	 */
	public static long daysBetween(Calendar startDate, Calendar endDate) {
		Calendar date = (Calendar) startDate.clone();
		long daysBetween = 0;
		while (date.before(endDate)) {
			date.add(Calendar.DAY_OF_MONTH, 1);
			daysBetween++;
		}
		return daysBetween;
	}

	@Override
	public void onClick(View v) {
		if (v == closeButton)
			finish();

		else if (v == convertButton) {
			try {
				String strsDay1 = startDay.getText().toString();
				String strsDay2 = startMonth.getText().toString();
				String strsDay3 = startYear.getText().toString();
				String streDay1 = endDay.getText().toString();
				String streDay2 = endMonth.getText().toString();
				String streDay3 = endYear.getText().toString();

				// The state is read here because onClick has no branch of its own for endDateBox;
				// clicking the box alone stores nothing.
				endDateChecked = endDateBox.isChecked();

				strsDay1 = strsDay1.trim();
				strsDay2 = strsDay2.trim();
				strsDay3 = strsDay3.trim();
				streDay1 = streDay1.trim();
				streDay2 = streDay2.trim();
				streDay3 = streDay3.trim();

				// Old results are blanked first so that any validation failure below leaves empty
				// output rather than the previous answer.
				daysField.setText("");
				hoursField.setText("");
				minutesField.setText("");
				secondsField.setText("");

				// Every early return below skips the preference write at the end.
				if (strsDay1.equals("") || strsDay2.equals("")
						|| strsDay3.equals("")) {
					Toast.makeText(
							this,
							"ERROR: Start Date Year, Month and Day value must be set!",
							Toast.LENGTH_LONG).show();
					return;
				}
				if (streDay1.equals("") || streDay2.equals("")
						|| streDay3.equals("")) {
					Toast.makeText(
							this,
							"ERROR: End Date Year, Month and Day value must be set!",
							Toast.LENGTH_LONG).show();
					return;
				}

				int StartMonth, StartDay, StartYear;
				int EndMonth, EndDay, EndYear;

				// Integer.valueOf throws NumberFormatException on non-numeric text, which the
				// catch at the bottom turns into a toast.
				StartDay = Integer.valueOf(strsDay1);
				StartMonth = Integer.valueOf(strsDay2);
				StartYear = Integer.valueOf(strsDay3);

				EndDay = Integer.valueOf(streDay1);
				EndMonth = Integer.valueOf(streDay2);
				EndYear = Integer.valueOf(streDay3);

				if ((StartMonth > 12) || (EndMonth > 12)) {
					Toast.makeText(this, "ERROR: Invalid Month!",
							Toast.LENGTH_LONG).show();
					return;
				}

				// The checks run in this order: month above 12, then the 30-day months, then more
				// than 31 days, then February. 04 and 06 are octal literals equal to 4 and 6. A
				// day of 31 in June is therefore reported by the 30-day message before the general
				// check.
				if ((StartMonth == 04) || (StartMonth == 06)
						|| (StartMonth == 9) || (StartMonth == 11)) {
					if (StartDay > 30) {
						Toast.makeText(
								this,
								"ERROR: Invalid Start Date, only 30 days in the month specified!",
								Toast.LENGTH_LONG).show();
						return;
					}
				}
				if ((EndMonth == 04) || (EndMonth == 06) || (EndMonth == 9)
						|| (EndMonth == 11)) {

					if (EndDay > 30) {
						Toast.makeText(
								this,
								"ERROR: Invalid End Date, only 30 days in the month specified!",
								Toast.LENGTH_LONG).show();
						return;
					}
				}
				if ((StartDay > 31) || (EndDay > 31)) {
					Toast.makeText(this, "ERROR: Only 31 days in a month!",
							Toast.LENGTH_LONG).show();
					return;
				}
				// February: 29 days in years divisible by 4, else 28
				if (StartMonth == 2) {
					// Example: 2023 % 4 = 3, so day 29 is rejected; 2024 % 4 = 0, so days up to 29
					// pass.
					if (StartYear % 4 > 0) {
						if (StartDay > 28) {
							Toast.makeText(
									this,
									"ERROR: Invalid Start Date, only 28 days in the month specified!",
									Toast.LENGTH_LONG).show();
							return;
						}
					} else if (StartDay > 29) {
						Toast.makeText(
								this,
								"ERROR: Invalid Start Date, only 29 days in the month specified!",
								Toast.LENGTH_LONG).show();
						return;
					}
				}
				if (EndMonth == 2) {
					if (EndYear % 4 > 0) {
						if (EndDay > 28) {
							Toast.makeText(
									this,
									"ERROR: Invalid End Date, only 28 days in the month specified!",
									Toast.LENGTH_LONG).show();
							return;
						}
					} else if (EndDay > 29) {
						Toast.makeText(
								this,
								"ERROR: Invalid End Date, only 29 days in the month specified!",
								Toast.LENGTH_LONG).show();
						return;
					}
				}

				// The numbers are joined with single spaces to match this pattern. Unpadded values
				// such as "2024 3 5" still parse, because SimpleDateFormat ignores the count of
				// pattern letters when parsing numbers that are separated.
				SimpleDateFormat dateFormat = new SimpleDateFormat(
						"yyyy MM dd");

				String s1 = String.valueOf(StartYear) + " "
						+ String.valueOf(StartMonth) + " "
						+ String.valueOf(StartDay);
				String e1 = String.valueOf(EndYear) + " "
						+ String.valueOf(EndMonth) + " "
						+ String.valueOf(EndDay);

				// A ParseException here is caught below and shown as an invalid-date toast.
				Date date1 = dateFormat.parse(s1);
				Date date2 = dateFormat.parse(e1);

				Calendar c1 = Calendar.getInstance();
				c1.setTime(date1);
				Calendar c2 = Calendar.getInstance();
				c2.setTime(date2);

				long days = daysBetween(c1, c2);
				// Each day is taken as exactly 24 hours; e.g. 10 days gives 240 hours, 14400
				// minutes and 864000 seconds.
				long hours = days * 24;
				long minutes = days * 24 * 60;
				long seconds = days * 24 * 60 * 60;

				daysField.setText(String.valueOf(days));
				hoursField.setText(String.valueOf(hours));
				minutesField.setText(String.valueOf(minutes));
				secondsField.setText(String.valueOf(seconds));

				// Count the end date as a full day
				if (endDateChecked) {
					// Overwrites the values just set, adding one day in each unit; e.g. 1 Jan to 3
					// Jan gives 2 days unchecked and 3 days checked.
					daysField.setText(String.valueOf(days + 1));
					hoursField.setText(String.valueOf(hours + 24));
					minutesField.setText(String.valueOf(minutes
							+ (24 * 60)));
					secondsField.setText(String.valueOf(seconds
							+ (24 * 60 * 60)));
				}
				
				// Reached only after a successful conversion, so the stored flag follows the last
				// completed calculation.
				SharedPreferences preferences = getSharedPreferences(
						"DATEDURATION", MODE_PRIVATE);
				SharedPreferences.Editor editor = preferences.edit();
				editor.putBoolean("ENDDATE", endDateChecked);
				// commit writes synchronously, and its boolean result is not checked.
				editor.commit();

			} catch (NumberFormatException nf) {
				Toast.makeText(this, "ERROR: Invalid number format!",
						Toast.LENGTH_LONG).show();
			} catch (ParseException e) {
				Toast.makeText(this, "ERROR: Invalid date format!",
						Toast.LENGTH_LONG).show();
				e.printStackTrace();
			}
		}

		else if (v == saveButton) {
			// Saving and emailing are done by helpers inherited from BaseFragmentActivity.
			saveCalcResults();
		}

		else if (v == emailButton) {
			emailCalcResults();
		}
		
		else if(v == clearButton) {
			// Clear resets inputs and outputs but leaves the checkbox and its stored preference as
			// they are.
			startYear.setText("");
			startMonth.setText("");
			startDay.setText("");
			endYear.setText("");
			endMonth.setText("");
			endDay.setText("");
			daysField.setText("");
			hoursField.setText("");
			minutesField.setText("");
			secondsField.setText("");
		}
	}

	@Override
	protected void onStart() {
		super.onStart();

	}
}
