/*
 * Solves for whichever of distance, speed or travel time is missing, given the other two and the
 * units picked in two spinners. onCreate fills the unit lists and wires the spinners so their
 * listeners keep selectedDistanceUnit and selectedSpeedUnit current, then binds the buttons and
 * fields. On a convert press, onClick checks that at least two of the three quantities are
 * present. It then converts distance to miles and speed to mph through multipliers, builds decimal
 * hours from the hour, minute and second fields, and writes the missing value back after rounding
 * it with roundToPlaces. Save, email and close go to the base activity or finish; clear empties
 * the five fields.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

public class SpeedDistanceTime extends BaseFragmentActivity implements
		View.OnClickListener {

	//------------------------
	// Member data variables
	//------------------------
	Button convertButton;
	Button saveButton;
	Button emailButton;
	Button closeButton;
	Button clearButton;

	EditText distanceField;
	EditText speedField;
	EditText hourField;
	EditText minField;
	EditText secField;

	Spinner distanceUnitSpinner;
	Spinner speedUnitSpinner;
	ArrayList<String> distanceUnits;
	ArrayAdapter<String> distanceAdapter;
	/**
	 * Set only by the spinner listener from distanceUnits, the same list the adapter shows, so its
	 * text is one of the names tested in onClick. It is null until the spinner reports a
	 * selection.
	 */
	String selectedDistanceUnit;
	ArrayList<String> speedUnits;
	ArrayAdapter<String> speedAdapter;
	String selectedSpeedUnit;

	/**
	 * Rounds through a text round trip. US symbols keep '.' as the separator, so Double.valueOf
	 * can parse the result on any device locale. The pattern drops trailing zeros, so 96.56066988
	 * becomes 96.5607 and 2.5 stays 2.5. An infinite value formats as the infinity sign, which
	 * Double.valueOf rejects, so the caller's catch reports it as an invalid number.
	 */
	double roundToPlaces(double valueToRound) {

		// round double value to 4 decimal places
		String format = "#.####";

		DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);
		dfs.setDecimalSeparator('.');

		DecimalFormat df = new DecimalFormat(format, dfs);
		String roundedString = df.format(valueToRound);
		return Double.valueOf(roundedString);
	}

	// --------------------------------------------------------
	// onClick : Event handler for button clicks
	// --------------------------------------------------------
	@Override
	public void onClick(
	// --------------------------------------------------------
			View view // source field
	) {

		if (view == closeButton) {
			finish();
		} else if (view == convertButton) {

			try {

				// get input values
				String distanceText = distanceField.getText().toString();
				String speedText = speedField.getText().toString();
				String hourText = hourField.getText().toString();
				String minText = minField.getText().toString();				
				String secText = secField.getText().toString();

				// check for number of inputs
				boolean timeInput = true;
				// Time counts as given when any one of the hour, minute or second fields has text.
				if (hourText.equals("") && minText.equals("") && secText.equals("")) {
					timeInput = false;
				}

				// Together the three tests below let the calculation go on only when at least two
				// of distance, speed and time are present; each failure shows the same toast.
				if (distanceText.equals("") && (speedText.equals("") || timeInput == false)) {
					Toast.makeText(this, "Atleast two values must be set!",
							Toast.LENGTH_LONG).show();

				} else if (speedText.equals("") && (distanceText.equals("") || timeInput == false)) {
					Toast.makeText(this, "Atleast two values must be set!",
							Toast.LENGTH_LONG).show();

				} else if (timeInput == false && (distanceText.equals("") || speedText.equals(""))){
					
					Toast.makeText(this, "Atleast two values must be set!",
							Toast.LENGTH_LONG).show();
					
				} else {

					double distance_multiplier = 1.0;
					double speed_multiplier = 1.0;
					double distanceValue = 0.0;
					double speedValue = 0.0;
					boolean distance_exists = false;
					boolean speed_exists = false;


					if (!distanceText.equals("")) {
						distance_exists = true;
					}

					if (!speedText.equals("")) {
						speed_exists = true;
					}
					
					if (timeInput == false && distance_exists == false && speed_exists == false){
						
						Toast.makeText(this, "Atleast two values must be set!",
								Toast.LENGTH_LONG).show();
						
						return;
						
					}

					// Convert to miles
					if (selectedDistanceUnit.equals("Miles")) {
						// Multipliers turn the entered distance into miles, so 10 Kilometers
						// becomes 6.21371 miles. A unit name not listed here stops the calculation
						// with a toast.
						distance_multiplier = 1.0;
					} else if (selectedDistanceUnit.equals("Kilometers")) {
						distance_multiplier = 0.621371;
					} else if (selectedDistanceUnit.equals("Meters")) {
						distance_multiplier = 0.000621371;
					} else if (selectedDistanceUnit.equals("Yards")) {
						distance_multiplier = 0.000568182;
					} else if (selectedDistanceUnit.equals("Feet")) {
						distance_multiplier = 0.000189394;
					} else {
						Toast.makeText(this, "Error: Unknown units!",
								Toast.LENGTH_LONG).show();
						return;
					}

					// Convert speed to mph
					if (selectedSpeedUnit.equals("mph")) {
						// Speed multipliers map each spinner entry to mph, so 10 Meters/sec
						// becomes 22.3694 mph. These strings are compared by text, so they must
						// match the speedUnits entries added in onCreate exactly.
						speed_multiplier = 1.0;
					} else if (selectedSpeedUnit.equals("kmh")) {
						speed_multiplier = 0.621371;
					} else if (selectedSpeedUnit.equals("Meters/sec")) {
						speed_multiplier = 2.23694;
					} else if (selectedSpeedUnit.equals("Meters/min")) {
						speed_multiplier = 0.0372822715;
					} else if (selectedSpeedUnit.equals("Feet/sec")) {
						speed_multiplier = 0.681818;
					} else if (selectedSpeedUnit.equals("Feet/min")) {
						speed_multiplier = 0.0113636364;
					} else if (selectedSpeedUnit.equals("Yards/min")) {
						speed_multiplier = 0.0340909091;
					} else if (selectedSpeedUnit.equals("Yards/sec")) {
						speed_multiplier = 2.04545455;
					} else {
						Toast.makeText(this, "Error: Unknown units!",
								Toast.LENGTH_LONG).show();
						return;
					}

					// get distance and speed values
					if (distance_exists == true) {
						// Parsing happens only after both units are resolved, so an unknown unit
						// is reported before a bad number would be.
						distanceValue = Double.valueOf(distanceText.trim());
					}

					if (speed_exists == true) {
						speedValue = Double.valueOf(speedText.trim());
					}

					double hours = 0.0;

					if (timeInput == true) {

						// Hours, minutes and seconds are summed into decimal hours: 1 h 30 min 36
						// s gives 1 + 0.5 + 0.01 = 1.51. Minutes and seconds are added only when
						// positive, so a negative entry there is ignored, while the hour field is
						// used as typed.
						hours = 0.0;							

						double sec = 0.0;
						if (!secText.equals("")) {
							sec = Double.valueOf(secText.trim());
						}
						
						double min = 0.0;
						if (!minText.equals("")) {
							min = Double.valueOf(minText.trim());
						}
						
						if (!hourText.equals("")) {
							hours = Double.valueOf(hourText.trim());
						}
						
						if (min > 0) {

							hours += (min / 60);
						}
						
						if (sec > 0) {
							hours += (sec / 3600);
						}						
					}				
					
					// The quantity solved follows this order: a missing distance first, then a
					// missing speed. When all three are given, time is recomputed and the typed
					// time is overwritten. Example: 30 mph for 2 hours with distance in Kilometers
					// gives (2 × 30 × 1) / 0.621371 ≈ 96.5607.
					if (distance_exists == false) {

						// Distance
						distanceValue = (hours * (speedValue * speed_multiplier)) / distance_multiplier;
						distanceValue = roundToPlaces(distanceValue);
						distanceField.setText(String.valueOf(distanceValue));

					} else if (speed_exists == false) {

						// Speed
						speedValue = (distanceValue  * distance_multiplier) / hours;
						// The mph value from the line above is divided by the speed multiplier to
						// reach the chosen unit. For example, 60 miles in 2 hours is 30 mph, shown
						// as 48.2803 when kmh is selected.
						speedValue = speedValue / speed_multiplier;
						speedValue = roundToPlaces(speedValue);
						speedField.setText(String.valueOf(speedValue));

					} else {

						// Time
						double timeValue = (distanceValue * distance_multiplier) / (speedValue * speed_multiplier);
						
						// Decimal hours are split by truncation. 1.51 h gives 1 hour; 0.51 × 60 =
						// 30.6 gives 30 minutes; 0.6 × 60 = 36 seconds. The seconds are rounded to
						// four places so floating-point noise does not show.
						int hoursInt = (int) timeValue;						
						double beyondOneHr = timeValue - hoursInt;
						timeValue = beyondOneHr * 60;
						
						int minInt = (int) timeValue;
						double beyondOneMin = timeValue - minInt;
						timeValue = beyondOneMin * 60;
						
						double secValue = roundToPlaces(timeValue);
						
						minField.setText(String.valueOf(minInt));
						secField.setText(String.valueOf(secValue));						
						hourField.setText(String.valueOf(hoursInt));						
					}
				}
			} catch (NumberFormatException nfe) {

				Toast.makeText(this, "ERROR: Invalid number format!",
						Toast.LENGTH_LONG).show();
			}

		} else if (view == saveButton) {

			saveCalcResults();

		} else if (view == emailButton) {

			emailCalcResults();

		} else if (view == clearButton) {

			// Only the five text fields are emptied; both spinner selections stay as they were.
			distanceField.setText("");
			speedField.setText("");
			secField.setText("");
			minField.setText("");
			hourField.setText("");

		} else {

			distanceField.setText("");
			speedField.setText("");
			secField.setText("");
			minField.setText("");
			hourField.setText("");
		}
	}

	// --------------------------------------------------------
	// onCreate : Initialization for this activity
	// --------------------------------------------------------
	@Override
	public void onCreate(
	// --------------------------------------------------------
			Bundle savedInstanceState // Save state from last instance
	) {

		super.onCreate(savedInstanceState);

		// specify UI layout to be used for this activity
		setContentView(R.layout.speed_distance_time_noad);

		// check if ad free
		if (AdConfig.adFree) {

			showAd();
		}

		// define spinner arrays
		distanceUnits = new ArrayList<String>();
		distanceUnits.add("Miles");
		distanceUnits.add("Kilometers");
		distanceUnits.add("Yards");
		distanceUnits.add("Feet");
		distanceUnits.add("Meters");

		speedUnits = new ArrayList<String>();
		speedUnits.add("mph");
		speedUnits.add("kmh");
		speedUnits.add("Feet/min");
		speedUnits.add("Feet/sec");
		speedUnits.add("Yards/min");
		speedUnits.add("Yards/sec");
		speedUnits.add("Meters/min");
		speedUnits.add("Meters/sec");

		// Set up spinner for distance units
		distanceUnitSpinner = (Spinner) findViewById(R.id.distanceunit);
		// The listener copies the chosen name by position from distanceUnits, which is also the
		// list given to the adapter, so index and text agree.
		distanceUnitSpinner
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent, View v,
							int position, long id) {
						selectedDistanceUnit = distanceUnits.get(position);
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
					}
				});

		distanceAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, distanceUnits);
		distanceAdapter
				.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
		distanceUnitSpinner.setAdapter(distanceAdapter);
		
		// Set up spinner for speed units
		speedUnitSpinner = (Spinner) findViewById(R.id.speedunit);
		speedUnitSpinner
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent, View v,
							int position, long id) {
						selectedSpeedUnit = speedUnits.get(position);
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
					}
				});

		speedAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, speedUnits);
		speedAdapter
				.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
		speedUnitSpinner.setAdapter(speedAdapter);

		// Set layout for widgets
		convertButton = (Button) findViewById(R.id.convert);

		saveButton = (Button) findViewById(R.id.save);
		saveButton.setOnClickListener(this);

		emailButton = (Button) findViewById(R.id.email);
		emailButton.setOnClickListener(this);

		closeButton = (Button) findViewById(R.id.close);
		clearButton = (Button) findViewById(R.id.clear);
		closeButton.setOnClickListener(this);

		// set callbacks
		convertButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);

		// Define input fields
		distanceField = (EditText) findViewById(R.id.distance);
		speedField = (EditText) findViewById(R.id.speed);
		secField = (EditText) findViewById(R.id.sec);
		hourField = (EditText) findViewById(R.id.hour);
		minField = (EditText) findViewById(R.id.min);
	}

	// --------------------------------------------------------
	// onStart : start this activity
	// --------------------------------------------------------
	@Override
	protected void onStart(
	// --------------------------------------------------------
	) {
		// Only defers to the base class; no per-start work is done here.
		super.onStart();

	}
}
