/*
 * Converts a speed typed into any one of eleven unit fields into all the others. onCreate binds
 * the buttons and fields to this listener. On a convert press, onClick takes the first non-empty
 * field in a fixed order, turns its value into meters per second, records that field in
 * lastEditedField, and hands the result to updateFields, which fills every other field. The value
 * members and lastEditedField are shared by these two methods, so updateFields relies on onClick
 * having set them first. Save, email and close go to the base activity or finish; clear, and any
 * tap on an input field, empty every field.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class Speed extends BaseFragmentActivity implements View.OnClickListener {

	//------------------------
	// Member data variables
	//------------------------
	Button convertButton;
	Button saveButton;
	Button emailButton;
	Button closeButton;
	Button clearButton;

	EditText cmPerSecField;
	EditText ftPerSecField;
	EditText kmPerHrField;
	EditText kmPerSecField;
	EditText knotsField;
	EditText machField;
	EditText meterPerSecField;
	EditText milePerHrField;
	EditText lightSpeedField;
	EditText soundSpeedField;
	EditText yardPerSecField;
	/**
	 * Holds the field whose text supplied the last conversion, so updateFields leaves the user's
	 * own text untouched. It is null until the first conversion reads a field, and it keeps its
	 * old value when a convert press finds every field empty.
	 */
	EditText lastEditedField;

	/**
	 * Per-unit results of the latest conversion. onClick zeroes them before each parse, and
	 * updateFields overwrites all of them except metersPerSecValue.
	 */
	double cmPerSecValue = 0;
	double ftPerSecValue = 0;
	double kmPerHrValue = 0;
	double kmPerSecValue = 0;
	double knotsValue = 0;
	double machValue = 0;
	double metersPerSecValue = 0;
	double mphValue = 0;
	double lightFraction = 0;
	double soundFraction = 0;
	double yardsPerSecValue = 0;

	// --------------------------------------------------------
	// updateFields : update all speed UOMs
	// --------------------------------------------------------
	public void updateFields(
			// --------------------------------------------------------
			double metersPerSecond // input UOM is meters per second
	) {

		// update all the speed UOMs
		cmPerSecValue = (metersPerSecond * (double) 100);
		// Every unit comes from the single meters-per-second value by one multiplication, so 10
		// m/s gives 1000 cm/s, 36 km/h and about 32.81 ft/s. These factors are the same numbers
		// onClick divides by, which keeps a round trip consistent.
		ftPerSecValue = metersPerSecond * 3.2808398950131;
		kmPerHrValue = metersPerSecond * 3.6;
		kmPerSecValue = metersPerSecond * 0.001;
		knotsValue = metersPerSecond * 1.9438444924406;
		machValue = metersPerSecond * 0.0029154518950437;
		mphValue = metersPerSecond * 2.2369362920544;
		lightFraction = metersPerSecond * 3.3356409519815E-09;
		soundFraction = metersPerSecond * 0.0029154518950437;
		yardsPerSecValue = metersPerSecond * 1.0936132983377;

		// Each field except the source is rewritten with the unformatted double, so the typed text
		// keeps its exact form while the rest show full precision. While lastEditedField is still
		// null, every field is written.
		if (lastEditedField != cmPerSecField) {
			cmPerSecField.setText(String.valueOf(cmPerSecValue));
		}
		if (lastEditedField != ftPerSecField) {
			ftPerSecField.setText(String.valueOf(ftPerSecValue));
		}
		if (lastEditedField != kmPerHrField) {
			kmPerHrField.setText(String.valueOf(kmPerHrValue));
		}
		if (lastEditedField != kmPerSecField) {
			kmPerSecField.setText(String.valueOf(kmPerSecValue));
		}
		if (lastEditedField != knotsField) {
			knotsField.setText(String.valueOf(knotsValue));
		}
		if (lastEditedField != machField) {
			machField.setText(String.valueOf(machValue));
		}
		if (lastEditedField != milePerHrField) {
			milePerHrField.setText(String.valueOf(mphValue));
		}
		if (lastEditedField != lightSpeedField) {
			lightSpeedField.setText(String.valueOf(lightFraction));
		}
		if (lastEditedField != soundSpeedField) {
			soundSpeedField.setText(String.valueOf(soundFraction));
		}
		if (lastEditedField != yardPerSecField) {
			yardPerSecField.setText(String.valueOf(yardsPerSecValue));
		}
		// Meters per second is written from the parameter rather than from metersPerSecValue, so
		// whatever value is passed in is what appears.
		if (lastEditedField != meterPerSecField) {
			meterPerSecField.setText(String.valueOf(metersPerSecond));
		}
	}

	// --------------------------------------------------------
	// onClick : Event handler for button clicks
	// --------------------------------------------------------
	@Override
	public void onClick(
			// --------------------------------------------------------
			View view // source field
	) {

		// Views are told apart by reference. A view matching none of the buttons, such as one of
		// the input fields, falls through to the last branch and clears the form.
		if (view == closeButton) {
			finish();
		} else if (view == convertButton) {

			try {
				String cmPerSecText = cmPerSecField.getText().toString();
				String ftPerSecText = ftPerSecField.getText().toString();
				String kmPerHrText = kmPerHrField.getText().toString();
				String kmPerSecText = kmPerSecField.getText().toString();
				String knotsText = knotsField.getText().toString();
				String machText = machField.getText().toString();
				String meterPerSecondText = meterPerSecField.getText().toString();
				String mphText = milePerHrField.getText().toString();
				String lightText = lightSpeedField.getText().toString();
				String soundText = soundSpeedField.getText().toString();
				String yardPerSecondText = yardPerSecField.getText().toString();

				// Zeroing first means a unit not chosen as the source holds no number from an
				// earlier conversion while this one is parsed.
				cmPerSecValue = 0;
				ftPerSecValue = 0;
				kmPerHrValue = 0;
				kmPerSecValue = 0;
				knotsValue = 0;
				machValue = 0;
				metersPerSecValue = 0;
				mphValue = 0;
				lightFraction = 0;
				soundFraction = 0;
				yardsPerSecValue = 0;

				// Only the first non-empty field in this order is read and the rest are ignored.
				// Because a conversion fills every field, pressing convert again without clearing
				// takes cm/s as the source. Text made only of spaces counts as non-empty here,
				// trims to empty, and makes Double.valueOf throw, which the catch reports.
				if (!cmPerSecText.equals("")) {
					cmPerSecValue = Double.valueOf(cmPerSecText.trim());
					metersPerSecValue = (cmPerSecValue / 100.0);
					lastEditedField = cmPerSecField;
				} else if (!ftPerSecText.equals("")) {
					ftPerSecValue = Double.valueOf(ftPerSecText.trim());
					metersPerSecValue = (ftPerSecValue / 3.2808398950131);
					lastEditedField = ftPerSecField;
				} else if (!kmPerHrText.equals("")) {
					kmPerHrValue = Double.valueOf(kmPerHrText.trim());
					// Example: typing 36 here gives 36 / 3.6 = 10 m/s, which updateFields then
					// spreads to the other units.
					metersPerSecValue = (kmPerHrValue / 3.6);
					lastEditedField = kmPerHrField;
				} else if (!kmPerSecText.equals("")) {
					kmPerSecValue = Double.valueOf(kmPerSecText.trim());
					metersPerSecValue = (kmPerSecValue / 0.001);
					lastEditedField = kmPerSecField;
				} else if (!knotsText.equals("")) {
					knotsValue = Double.valueOf(knotsText.trim());
					metersPerSecValue = (knotsValue / 1.9438444924406);
					lastEditedField = knotsField;
				} else if (!machText.equals("")) {
					machValue = Double.valueOf(machText.trim());
					metersPerSecValue = (machValue / 0.0029154518950437);
					lastEditedField = machField;
				} else if (!meterPerSecondText.equals("")) {
					metersPerSecValue = Double
							.valueOf(meterPerSecondText.trim());
					lastEditedField = meterPerSecField;
				} else if (!mphText.equals("")) {
					mphValue = Double.valueOf(mphText.trim());
					metersPerSecValue = (mphValue / 2.2369362920544);
					lastEditedField = milePerHrField;
				} else if (!lightText.equals("")) {
					lightFraction = Double.valueOf(lightText.trim());
					metersPerSecValue = (lightFraction / 3.3356409519815E-09);
					lastEditedField = lightSpeedField;
				} else if (!soundText.equals("")) {
					soundFraction = Double.valueOf(soundText.trim());
					metersPerSecValue = (soundFraction / 0.0029154518950437);
					lastEditedField = soundSpeedField;
				} else if (!yardPerSecondText.equals("")) {
					yardsPerSecValue = Double
							.valueOf(yardPerSecondText.trim());
					metersPerSecValue = (yardsPerSecValue / 1.0936132983377);
					lastEditedField = yardPerSecField;
				}

				// With all fields empty no branch runs, so 0 m/s is passed and every field except
				// the previous source shows 0.0.
				updateFields(metersPerSecValue);

			} catch (NumberFormatException nfe) {

				// The exception is thrown before updateFields runs, so the fields keep their text
				// when this toast appears.
				Toast.makeText(this, "ERROR: Invalid number format!",
						Toast.LENGTH_LONG).show();
			}
			
		} else if (view == saveButton) {

			saveCalcResults();

		} else if (view == emailButton) {

			emailCalcResults();

		} else if (view == clearButton) {

			// Only the text is emptied; the value members and lastEditedField keep their contents
			// until the next convert.
			cmPerSecField.setText("");
			ftPerSecField.setText("");
			kmPerHrField.setText("");
			kmPerSecField.setText("");
			knotsField.setText("");
			machField.setText("");
			meterPerSecField.setText("");
			milePerHrField.setText("");
			lightSpeedField.setText("");
			soundSpeedField.setText("");
			yardPerSecField.setText("");

		} else {

			// Reached by taps on the input fields, which onCreate registers with this listener, so
			// touching any field wipes the whole form.
			cmPerSecField.setText("");
			ftPerSecField.setText("");
			kmPerHrField.setText("");
			kmPerSecField.setText("");
			knotsField.setText("");
			machField.setText("");
			meterPerSecField.setText("");
			milePerHrField.setText("");
			lightSpeedField.setText("");
			soundSpeedField.setText("");
			yardPerSecField.setText("");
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

		// The layout must be set before the findViewById lookups below can find the widgets.
		super.onCreate(savedInstanceState);

		// specify UI layout to be used for this activity
		setContentView(R.layout.noad_speed);
		
		// check if ad free
		if (AdConfig.adFree) {
			
			showAd();
		}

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
		cmPerSecField = (EditText) findViewById(R.id.cm_sec);
		ftPerSecField = (EditText) findViewById(R.id.ft_sec);
		kmPerHrField = (EditText) findViewById(R.id.km_hr);
		kmPerSecField = (EditText) findViewById(R.id.km_sec);
		knotsField = (EditText) findViewById(R.id.knot);
		machField = (EditText) findViewById(R.id.mach);
		meterPerSecField = (EditText) findViewById(R.id.meter_sec);
		milePerHrField = (EditText) findViewById(R.id.mile_hr);
		lightSpeedField = (EditText) findViewById(R.id.light);
		soundSpeedField = (EditText) findViewById(R.id.sound);
		yardPerSecField = (EditText) findViewById(R.id.yard_sec);

		// set callbacks
		cmPerSecField.setOnClickListener(this);
		// Registering every input field as a click target is what routes their taps to the
		// clearing branch of onClick.
		ftPerSecField.setOnClickListener(this);
		kmPerHrField.setOnClickListener(this);
		kmPerSecField.setOnClickListener(this);
		knotsField.setOnClickListener(this);
		machField.setOnClickListener(this);
		meterPerSecField.setOnClickListener(this);
		milePerHrField.setOnClickListener(this);
		lightSpeedField.setOnClickListener(this);
		soundSpeedField.setOnClickListener(this);
		yardPerSecField.setOnClickListener(this);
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
