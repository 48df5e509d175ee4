/*
 * Estimates paint for a room. Convert requires all fourteen inputs. Wall area is the four widths
 * times height, less door and window openings. Ceiling area is length times width. Each area is
 * rounded up to whole square feet and divided by the coverage per gallon, and gallons are rounded
 * to two decimals. Six read-only fields receive wall, ceiling and total square feet and gallons.
 * Parsed inputs are kept in instance fields that each convert overwrites. Clear puts zeros and a
 * coverage of 350 back in the inputs.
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

public class Paint extends BaseFragmentActivity implements View.OnClickListener {

	EditText wall1WidthEditText;
	EditText wall2WidthEditText;
	EditText wall3WidthEditText;
	EditText wall4WidthEditText;
	EditText wallHeightEditText;
	EditText ceilingLengthEditText;
	EditText ceilingWidthEditText;
	EditText numWindowsEditText;
	EditText numDoorsEditText;
	EditText windowLengthEditText;
	EditText windowHeightEditText;
	EditText doorLengthEditText;
	EditText doorHeightEditText;
	EditText totalGallonsEditText;
	EditText totalSqftEditText;
	EditText sqftPerGallonEditText;
	EditText totalWallSqftEditText;
	EditText totalWallGallonsEditText;
	EditText totalCeilingSqftEditText;
	EditText totalCeilingGallonsEditText;
	Button convertButton;
	Button saveButton;
	Button emailButton;
	Button closeButton;
	Button clearButton;
	/**
	 * onClick is the only method here that writes or reads these values, and each convert replaces
	 * them all.
	 */
	double wall1Width = 0.0;
	double wall2Width = 0.0;
	double wall3Width = 0.0;
	double wall4Width = 0.0;
	double wallHeight = 0.0; 
	double ceilingLength = 0.0;
	double ceilingWidth = 0.0;
	double doorLength = 0.0; 
	double doorHeight = 0.0;
	double windowLength = 0.0;
	double windowHeight = 0.0;
	long spareCount1 = 0;
	/**
	 * Counts and coverage are parsed as long. Decimal text such as "2.5" for doors, windows or
	 * square feet per gallon therefore throws NumberFormatException and shows the format toast.
	 */
	long doorCount = 0;
	long windowCount = 0;
	long spareCount2 = 0;
	/**
	 * Sum of the rounded-up wall and ceiling square feet from the latest convert.
	 */
	long totalSqft = 0;
	long sqftPerGallon = 0;

	/**
	 * Keeps at most two fraction digits with US symbols so Double.valueOf can parse the text back,
	 * for example 0.87714 becomes 0.88.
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
				String wall1Str = wall1WidthEditText.getText().toString();
				String wall2Str = wall2WidthEditText.getText().toString();
				String wall3Str = wall3WidthEditText.getText().toString();
				String wall4Str = wall4WidthEditText.getText().toString();
				String wallHeightStr = wallHeightEditText.getText().toString();
				String ceilingLengthStr = ceilingLengthEditText.getText().toString();
				String ceilingWidthStr = ceilingWidthEditText.getText().toString();
				String doorCountStr = numDoorsEditText.getText().toString();
				String windowCountStr = numWindowsEditText.getText().toString();
				String doorLengthStr = doorLengthEditText.getText().toString();
				String doorHeightStr = doorHeightEditText.getText().toString();
				String windowLengthStr = windowLengthEditText.getText().toString();
				String windowHeightStr = windowHeightEditText.getText().toString();
				String sqftPerGallonStr = sqftPerGallonEditText.getText().toString();				

				// Checks run in this order and report only the first empty field. Zero passes, so
				// the "0" values left by clear are accepted.
				if (wall1Str.equals("")) {
					//display a error toast message
					Toast
					.makeText(this, "Wall 1 width must be set!",
							Toast.LENGTH_LONG)
							.show(); 
				}
				else if (wall2Str.equals("")) {
					//display a error toast message
					Toast
					.makeText(this, "Wall 2 width must be set!",
							Toast.LENGTH_LONG)
							.show(); 
				}
				else if (wall3Str.equals("")) {
					//display a error toast message
					Toast
					.makeText(this, "Wall 3 width must be set!",
							Toast.LENGTH_LONG)
							.show(); 
				}
				else if (wall4Str.equals("")) {
					//display a error toast message
					Toast
					.makeText(this, "Wall 4 width must be set!",
							Toast.LENGTH_LONG)
							.show(); 
				}
				else if (wallHeightStr.equals("")) {
					//display a error toast message
					Toast
					.makeText(this, "Wall height must be set!",
							Toast.LENGTH_LONG)
							.show(); 
				}
				else if (ceilingLengthStr.equals("")) {
					//display a error toast message
					Toast
					.makeText(this, "Ceiling 4 length must be set!",
							Toast.LENGTH_LONG)
							.show(); 
				}
				else if (ceilingWidthStr.equals("")) {
					//display a error toast message
					Toast
					.makeText(this, "Ceiling 4 width must be set!",
							Toast.LENGTH_LONG)
							.show(); 
				}
				else if (doorCountStr.equals("")) {
					//display a error toast message
					Toast
					.makeText(this, "Number of doors value must be set!",
							Toast.LENGTH_LONG)
							.show(); 
				}
				else if (windowCountStr.equals("")) {
					//display a error toast message
					Toast
					.makeText(this, "Number of windows value must be set!",
							Toast.LENGTH_LONG)
							.show(); 
				}
				else if (windowLengthStr.equals("")) {
					//display a error toast message
					Toast
					.makeText(this, "Window length value must be set!",
							Toast.LENGTH_LONG)
							.show(); 
				}
				else if (windowHeightStr.equals("")) {
					//display a error toast message
					Toast
					.makeText(this, "Window height value must be set!",
							Toast.LENGTH_LONG)
							.show(); 
				}
				else if (doorLengthStr.equals("")) {
					//display a error toast message
					Toast
					.makeText(this, "Door length value must be set!",
							Toast.LENGTH_LONG)
							.show(); 
				}
				else if (doorHeightStr.equals("")) {
					//display a error toast message
					Toast
					.makeText(this, "Door height value must be set!",
							Toast.LENGTH_LONG)
							.show(); 
				}
				else if (sqftPerGallonStr.equals("")) {
					//display a error toast message
					Toast
					.makeText(this, "Sq. Feet per gallon value must be set!",
							Toast.LENGTH_LONG)
							.show(); 
				}
				else {
					wall1Width = Double.valueOf(wall1Str.trim()).doubleValue();
					wall2Width = Double.valueOf(wall2Str.trim()).doubleValue();
					wall3Width = Double.valueOf(wall3Str.trim()).doubleValue();
					wall4Width = Double.valueOf(wall4Str.trim()).doubleValue();
					wallHeight = Double.valueOf(wallHeightStr.trim()).doubleValue();
					ceilingLength = Double.valueOf(ceilingLengthStr.trim()).doubleValue();
					ceilingWidth = Double.valueOf(ceilingWidthStr.trim()).doubleValue();
					doorLength = Double.valueOf(doorLengthStr.trim()).doubleValue();
					doorHeight = Double.valueOf(doorHeightStr.trim()).doubleValue();
					windowLength = Double.valueOf(windowLengthStr.trim()).doubleValue();
					windowHeight = Double.valueOf(windowHeightStr.trim()).doubleValue();
					// Long.valueOf rejects fractional text, unlike the double fields above.
					doorCount = Long.valueOf(doorCountStr.trim()).longValue();
					windowCount = Long.valueOf(windowCountStr.trim()).longValue();
					sqftPerGallon = Long.valueOf(sqftPerGallonStr.trim()).longValue();
					
					
					// The cast truncates, and the increment applies when a fraction was dropped,
					// which gives the ceiling. Example: 10.5 x 11.5 = 120.75, truncated to 120 and
					// bumped to 121.
					double ceiling = ceilingLength * ceilingWidth;
					long ceilingSqft = (long) ceiling;
					if (ceilingSqft < ceiling) ceilingSqft++;
			    	// The cast applies to ceilingSqft, so the division is floating point: 121 /
			    	// 350 = 0.34571… rounds to 0.35. A coverage of 0 with a nonzero area gives
			    	// infinity, which the rounding parse rejects, so the format toast is shown.
			    	double ceilingGallons = (double) ceilingSqft/sqftPerGallon;
			    	ceilingGallons = roundToTwoPlaces(ceilingGallons);
					// Example: widths 12, 12, 10 and 10 at height 8 give 44 * 8 = 352 square feet
					// before openings.
					double wallsTot = (wall1Width + wall2Width + wall3Width + wall4Width) * wallHeight; 
					// Continuing the example, one 3 x 7 door and two 3 x 4 windows remove 21 and
					// 24, leaving 307.
					wallsTot = wallsTot - (doorCount * (doorLength * doorHeight)) - (windowCount * (windowLength * windowHeight));
					// Same round-up as the ceiling. A negative area truncates toward zero, which
					// is already its ceiling, for example -2.5 gives -2.
					long wallsTotSqft = (long) wallsTot;
				    if (wallsTotSqft < wallsTot) wallsTotSqft++;
					// Example: 307 / 350 = 0.87714… rounds to 0.88.
					double wallsTotalGallons = (double) wallsTotSqft/sqftPerGallon;
			    	wallsTotalGallons = roundToTwoPlaces(wallsTotalGallons);
			    	
			    	// Uses the whole rounded-up figures rather than the raw areas, for example 307
			    	// + 121 = 428.
			    	totalSqft = wallsTotSqft + ceilingSqft;
			    	
					totalWallSqftEditText.setText(Long.toString(wallsTotSqft));
					totalWallGallonsEditText.setText(Double.toString(wallsTotalGallons));
					totalCeilingSqftEditText.setText(Long.toString(ceilingSqft));
					totalCeilingGallonsEditText.setText(Double.toString(ceilingGallons));
					
					// Adds the two already-rounded gallon figures, for example 0.88 + 0.35, and
					// does not round the sum again.
					double totalGallons = wallsTotalGallons + ceilingGallons;
					totalGallonsEditText.setText(Double.toString(totalGallons));
					totalSqftEditText.setText(Long.toString(totalSqft));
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
			// Inputs go back to 0 and coverage to 350, so a convert right after clearing passes
			// every empty check and yields zero area. The outputs are emptied.
			wall1WidthEditText.setText("0");
			wall2WidthEditText.setText("0");
			wall3WidthEditText.setText("0");
			wall4WidthEditText.setText("0");
			wallHeightEditText.setText("0");
			ceilingLengthEditText.setText("0");
			ceilingWidthEditText.setText("0");
			doorHeightEditText.setText("0");
			doorLengthEditText.setText("0");
			windowHeightEditText.setText("0");;
			windowLengthEditText.setText("0");;
			numDoorsEditText.setText("0");;
			numWindowsEditText.setText("0");;
			sqftPerGallonEditText.setText("350");;
			totalGallonsEditText.setText("");
			totalSqftEditText.setText("");
			totalWallSqftEditText.setText("");;
			totalWallGallonsEditText.setText("");;
			totalCeilingSqftEditText.setText("");
			totalCeilingGallonsEditText.setText("");
		}
		else {
			// Any other view routed here resets the form the same way as clear.
			wall1WidthEditText.setText("0");
			wall2WidthEditText.setText("0");
			wall3WidthEditText.setText("0");
			wall4WidthEditText.setText("0");
			wallHeightEditText.setText("0");
			ceilingLengthEditText.setText("0");
			ceilingWidthEditText.setText("0");
			doorHeightEditText.setText("0");
			doorLengthEditText.setText("0");
			windowHeightEditText.setText("0");;
			windowLengthEditText.setText("0");;
			numDoorsEditText.setText("0");;
			numWindowsEditText.setText("0");;
			sqftPerGallonEditText.setText("350");;
			totalGallonsEditText.setText("");
			totalSqftEditText.setText("");
			totalWallSqftEditText.setText("");;
			totalWallGallonsEditText.setText("");;
			totalCeilingSqftEditText.setText("");
			totalCeilingGallonsEditText.setText("");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.noad_paint);

		if (AdConfig.adFree)
			showAd();

			// The activity is the single listener for all five buttons, and onClick tells them
			// apart by these references.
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
		
		wall1WidthEditText = (EditText)findViewById(R.id.wall1l);
		wall2WidthEditText = (EditText)findViewById(R.id.wall2l);
		wall3WidthEditText = (EditText)findViewById(R.id.wall3l);
		wall4WidthEditText = (EditText)findViewById(R.id.wall4l);
		wallHeightEditText = (EditText)findViewById(R.id.wallh);
		ceilingLengthEditText = (EditText)findViewById(R.id.ceilingl);
		ceilingWidthEditText = (EditText)findViewById(R.id.ceilingw);
		numDoorsEditText = (EditText)findViewById(R.id.numdoors);
		numWindowsEditText = (EditText)findViewById(R.id.numwindows);
		windowLengthEditText = (EditText)findViewById(R.id.windowl);
		windowHeightEditText = (EditText)findViewById(R.id.windowh);
		doorLengthEditText = (EditText)findViewById(R.id.doorl);
		doorHeightEditText = (EditText)findViewById(R.id.doorh);
		totalSqftEditText = (EditText)findViewById(R.id.total_sqft);
		totalGallonsEditText = (EditText)findViewById(R.id.total_gallons);
		sqftPerGallonEditText = (EditText)findViewById(R.id.pergallon);
		totalWallSqftEditText = (EditText)findViewById(R.id.total_wallsqft);
		totalWallGallonsEditText = (EditText)findViewById(R.id.total_wallgallons);
		totalCeilingSqftEditText = (EditText)findViewById(R.id.total_ceilingsqft);
		totalCeilingGallonsEditText = (EditText)findViewById(R.id.total_ceilinggallons);
		// All six result fields are disabled and not clickable, so only convert writes them.
		totalCeilingGallonsEditText.setEnabled(false); totalCeilingGallonsEditText.setClickable(false);
		totalCeilingSqftEditText.setEnabled(false); totalCeilingSqftEditText.setClickable(false);
		totalWallGallonsEditText.setEnabled(false); totalWallGallonsEditText.setClickable(false);
		totalWallSqftEditText.setEnabled(false); totalWallSqftEditText.setClickable(false);
		totalGallonsEditText.setEnabled(false); totalGallonsEditText.setClickable(false);
		totalSqftEditText.setEnabled(false); totalSqftEditText.setClickable(false);
	}
	@Override
	protected void onStart() {
		super.onStart();
	}
}
