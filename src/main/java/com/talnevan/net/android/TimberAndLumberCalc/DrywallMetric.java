/*
 * Turns metric room measurements into drywall estimates. It reads four wall rectangles, one
 * ceiling rectangle, door and window openings and a wastage percentage from text fields, converts
 * them to feet, and computes panel counts, a screw count and areas shown back in square metres.
 * onCreate must run first, since it binds every widget that onClick later reads and writes, and it
 * restores the last panel size from the "MCCONFIG" preferences. A Convert click validates,
 * computes and displays, then stores the checked panel size back to the same preferences so the
 * choice survives the next launch. Clear and the final branch reset the inputs to zero with 15%
 * wastage and empty the results.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

// activity for estimating drywall panels, screws and area from metric measurements
public class DrywallMetric extends BaseFragmentActivity implements View.OnClickListener
{
	// buttons
	Button convertButton;
	Button saveButton;
	Button emailButton;
	Button closeButton;
	Button clearButton;
	
	/**
	 * Panel size choice: onCreate checks one radio from the saved preferences, and the Convert
	 * branch reads all four.
	 */
	RadioButton radio4x8;
	RadioButton radio4x9;
	RadioButton radio4x10;
	RadioButton radio4x12;
	
	EditText wall1LengthField;
	EditText wall1HeightField;
	EditText wall2LengthField;
	EditText wall2HeightField;
	EditText wall3LengthField;
	EditText wall3HeightField;
	EditText wall4LengthField;
	EditText wall4HeightField;
	EditText ceilingLengthField;
	EditText ceilingWidthField;
	EditText numWindowsField;
	EditText numDoorsField;
	EditText windowLengthField;
	EditText windowHeightField;
	EditText doorLengthField;
	EditText doorHeightField;
	EditText totalPanelsField;
	EditText totalScrewsField;
	EditText wastageField;
	EditText totalAreaField;
	EditText ceilingPanelsField;
	EditText ceilingSqftField;
	EditText wallPanelsField;
	EditText wallSqftField;
	
	/**
	 * Each Convert overwrites these with the parsed input converted to feet, so they only hold the
	 * last computation's values.
	 */
	double wall1Length=0.0;
	double wall1Height=0.0;
	double wall2Length=0.0;
	double wall2Height=0.0;
	double wall3Length=0.0;
	double wall3Height=0.0;
	double wall4Length=0.0;
	double wall4Height=0.0;
	double ceilingLength=0.0;
	double ceilingWidth=0.0;
	double doorLength=0.0;
	double doorHeight=0.0;
	double windowLength=0.0;
	double windowHeight=0.0;
	long wastagePercent=0;  // wastage percentage
	
	/**
	 * Opening counts parsed as whole numbers and multiplied by the single door or window size.
	 */
	long numDoors=0;
	long numWindows=0;
	
	/**
	 * Results of the last Convert: totalPanels is wall plus ceiling panels, and totalScrews comes
	 * from the combined area with wastage.
	 */
	long totalPanels=0;
	long totalScrews=0;
	long extraScrews=0;
	double spareArea=0.0;
	
	/**
	 * These mirror the radios. They are loaded from preferences in onCreate to pick the checked
	 * radio, then refreshed from the radios on each Convert and written back.
	 */
	boolean is4x8Selected=false;
	boolean is4x9Selected=false;
	boolean is4x10Selected=false;
	boolean is4x12Selected=false;
	
	// define basic function to round a given number to proper number of decimal places
	double roundToTwoPlaces(double number)
	{
		// US symbols with '.' keep the formatted text parsable by Double.valueOf whatever the
		// device locale is. "#.##" keeps at most two decimals with DecimalFormat's default
		// half-even rounding and drops trailing zeros, so 21.367 gives 21.37 and 2.5 stays 2.5.
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');
        DecimalFormat df = new DecimalFormat("#.##",otherSymbols);
        return Double.valueOf(df.format(number));
	}

	@Override
	public void onClick(View v) 
	{
		// Dispatch compares the clicked view by reference with the buttons bound in onCreate.
		if(v == closeButton)
		{
			finish();
		}
		else if(v == convertButton)
		{
			try 
			{
				// Text is read untrimmed and the emptiness checks below test it as is, so a field
				// holding only spaces passes the check and then fails in parsing with the
				// invalid-number toast.
				String w1lstr=wall1LengthField.getText().toString();
				String w1hstr=wall1HeightField.getText().toString();
				String w2lstr=wall2LengthField.getText().toString();
				String w2hstr=wall2HeightField.getText().toString();
				String w3lstr=wall3LengthField.getText().toString();
				String w3hstr=wall3HeightField.getText().toString();
				String w4lstr=wall4LengthField.getText().toString();
				String w4hstr=wall4HeightField.getText().toString();
				String clstr=ceilingLengthField.getText().toString();
				String cwstr=ceilingWidthField.getText().toString();
				String ndstr=numDoorsField.getText().toString();
				String nwstr=numWindowsField.getText().toString();
				String dlstr=doorLengthField.getText().toString();
				String dhstr=doorHeightField.getText().toString();
				String wlstr=windowLengthField.getText().toString();
				String whstr=windowHeightField.getText().toString();
				String wastagestr=wastageField.getText().toString();
				
				// The checked state is captured here but saved to preferences only once the
				// computation completes.
				is4x8Selected  = radio4x8.isChecked();
				is4x9Selected  = radio4x9.isChecked();
				is4x10Selected  = radio4x10.isChecked();
				is4x12Selected = radio4x12.isChecked();

				// A single-pass loop: each break stops at the first empty field and shows that
				// field's message, skipping the computation, the displayed results and the
				// preference save.
				do
				{
					if(w1lstr.equals(""))
					{
						Toast.makeText(DrywallMetric.this,"Wall 1 length must be set!",Toast.LENGTH_LONG).show();
						break;
					}

					if(w1hstr.equals(""))
					{
						Toast.makeText(DrywallMetric.this,"Wall 1 height must be set!",Toast.LENGTH_LONG).show();
						break;
					}

					if(w2lstr.equals(""))
					{
						Toast.makeText(DrywallMetric.this,"Wall 2 length must be set!",Toast.LENGTH_LONG).show();
						break;
					}

					if(w2hstr.equals(""))
					{
						Toast.makeText(DrywallMetric.this,"Wall 2 height must be set!",Toast.LENGTH_LONG).show();
						break;
					}

					if(w3lstr.equals(""))
					{
						Toast.makeText(DrywallMetric.this,"Wall 3 length must be set!",Toast.LENGTH_LONG).show();
						break;
					}

					if(w3hstr.equals(""))
					{
						Toast.makeText(DrywallMetric.this,"Wall 3 height must be set!",Toast.LENGTH_LONG).show();
						break;
					}

					if(w4lstr.equals(""))
					{
						Toast.makeText(DrywallMetric.this,"Wall 4 length must be set!",Toast.LENGTH_LONG).show();
						break;
					}

					if(w4hstr.equals(""))
					{
						Toast.makeText(DrywallMetric.this,"Wall 4 height must be set!",Toast.LENGTH_LONG).show();
						break;
					}

					if(clstr.equals(""))
					{
						Toast.makeText(DrywallMetric.this,"Ceiling 4 length must be set!",Toast.LENGTH_LONG).show();
						break;
					}

					if(cwstr.equals(""))
					{
						Toast.makeText(DrywallMetric.this,"Ceiling 4 width must be set!",Toast.LENGTH_LONG).show();
						break;
					}

					if(ndstr.equals(""))
					{
						Toast.makeText(DrywallMetric.this,"Number of doors value must be set!",Toast.LENGTH_LONG).show();
						break;
					}

					if(nwstr.equals(""))
					{
						Toast.makeText(DrywallMetric.this,"Number of windows value must be set!",Toast.LENGTH_LONG).show();
						break;
					}
					
					if(wlstr.equals(""))
					{
						Toast.makeText(DrywallMetric.this,"Window length value must be set!",Toast.LENGTH_LONG).show();
						break;
					}
					
					if(whstr.equals(""))
					{
						Toast.makeText(DrywallMetric.this,"Window height value must be set!",Toast.LENGTH_LONG).show();
						break;
					}
					
					if(dlstr.equals(""))
					{
						Toast.makeText(DrywallMetric.this,"Door length value must be set!",Toast.LENGTH_LONG).show();
						break;
					}
					
					if(dhstr.equals(""))
					{
						Toast.makeText(DrywallMetric.this,"Door height value must be set!",Toast.LENGTH_LONG).show();
						break;
					}

					if(wastagestr.equals(""))
					{
						Toast.makeText(DrywallMetric.this,"Wastage value must be set!",Toast.LENGTH_LONG).show();
						break;
					}


					// Metres become feet at 3.2808399 ft per metre, because all panel and screw
					// arithmetic below works in square feet; for example, 3 m becomes 9.84 ft.
					wall1Length=Double.valueOf(w1lstr.trim());
					wall1Length = wall1Length * 3.2808399;
					wall1Height=Double.valueOf(w1hstr.trim());
					wall1Height = wall1Height * 3.2808399;
					wall2Length=Double.valueOf(w2lstr.trim());
					wall2Length = wall2Length * 3.2808399;
					wall2Height=Double.valueOf(w2hstr.trim());
					wall2Height = wall2Height * 3.2808399;
					wall3Length=Double.valueOf(w3lstr.trim());
					wall3Length = wall3Length * 3.2808399;
					wall3Height=Double.valueOf(w3hstr.trim());
					wall3Height = wall3Height * 3.2808399;
					wall4Length=Double.valueOf(w4lstr.trim());
					wall4Length = wall4Length * 3.2808399;
					wall4Height=Double.valueOf(w4hstr.trim());
					wall4Height = wall4Height * 3.2808399;

					ceilingLength=Double.valueOf(clstr.trim());
					ceilingLength = ceilingLength * 3.2808399;
					ceilingWidth=Double.valueOf(cwstr.trim());
					ceilingWidth = ceilingWidth * 3.2808399;

					doorLength = Double.valueOf(dlstr.trim());
					doorLength = doorLength * 3.2808399;
					doorHeight = Double.valueOf(dhstr.trim());
					doorHeight = doorHeight * 3.2808399;
					windowLength = Double.valueOf(wlstr.trim());
					windowLength = windowLength * 3.2808399;
					windowHeight = Double.valueOf(whstr.trim());
					windowHeight = windowHeight * 3.2808399;

					// Counts and wastage go through Long.valueOf, so a decimal entry such as 15.5
					// throws NumberFormatException and ends at the catch below with nothing shown
					// or saved.
					numDoors = Long.valueOf(ndstr.trim());
					numWindows = Long.valueOf(nwstr.trim());
					
					wastagePercent=Long.valueOf(wastagestr.trim());
					
					// we now have all required values. Lets start computing the results
					double doorArea=(numDoors * (doorLength * doorHeight));
					double windowArea=(numWindows * (windowLength * windowHeight));
					// Openings are subtracted from the summed wall rectangles only, and the
					// ceiling keeps its full area. Example: four 10 by 8 ft walls give 320 ft²,
					// and removing two 3 by 7 ft doors (42 ft²) and one 4 by 3 ft window (12 ft²)
					// leaves 266 ft².
					double totalWallArea=((wall1Length * wall1Height) + (wall2Length * wall2Height) + (wall3Length * wall3Height) + (wall4Length * wall4Height)) - (doorArea + windowArea);
					
					double ceilingArea=ceilingLength * ceilingWidth;
					// Wastage is added as a percentage of each area separately: 266 ft² at 15%
					// becomes 305.9 ft², and a 12 by 10 ft ceiling becomes 138 ft².
					double wastageWallArea=totalWallArea + (wastagePercent/100.0) * totalWallArea;
					double wastageCeilingArea=ceilingArea + (wastagePercent/100.0) * ceilingArea;
					
					double totalArea=wastageWallArea + wastageCeilingArea;   // total area in square feet
					
					// according to the areas, lets get the number of panels we need
					
					double totalCeilingPanels=0;
					double totalWallPanels=0;

					// Panel faces are 36, 40 and 48 ft² for 4x9, 4x10 and 4x12, and 32 ft² for the
					// default 4x8. With no radio checked, the default applies. Math.ceil goes up to
					// the next whole panel: 230/32 = 7.19 gives 8.
					if(is4x9Selected)
					{
						totalCeilingPanels=Math.ceil(wastageCeilingArea/36.0);	
						totalWallPanels=Math.ceil(wastageWallArea/36.0);	
					}
					else if(is4x10Selected)
					{
						totalCeilingPanels=Math.ceil(wastageCeilingArea/40.0);	
						totalWallPanels=Math.ceil(wastageWallArea/40.0);	
					}
					else if(is4x12Selected)
					{
						totalCeilingPanels=Math.ceil(wastageCeilingArea/48.0);		
						totalWallPanels=Math.ceil(wastageWallArea/48.0);		
					}
					else
					{
						// use default 4x8 panel size
						totalCeilingPanels=Math.ceil(wastageCeilingArea/32.0);		
						totalWallPanels=Math.ceil(wastageWallArea/32.0);		
					}

					// assume 500 sq.ft of panels need 350 screws
					totalScrews=Math.round((totalArea/500)*350);
					
					// round panel counts up to whole panels
					long numcp=(long)totalCeilingPanels;
					if(numcp<totalCeilingPanels)
						numcp++;
					long numwp=(long)totalWallPanels;
					if(numwp<totalWallPanels)
						numwp++;
					
					
					// Wall and ceiling counts are rounded up separately before summing. With 4x8
					// panels, 305.9/32 gives 10 and 138/32 gives 5, for 15 in total, while the
					// combined 443.9 ft² alone would need 14. Screws above use that combined
					// figure: 443.9/500*350 = 310.73, rounded to 311.
					totalPanels = numwp+numcp;
					
					// convert square feet values to square meter values as well
					double totalCeilingArea=roundToTwoPlaces(wastageCeilingArea*0.09290304);
					// Both areas are converted at 0.09290304 m² per ft² and rounded for display,
					// so these fields receive square metres; 305.9 ft² gives 28.42 m².
					double totalWallArea1=roundToTwoPlaces(wastageWallArea*0.09290304);
					
					// display all results to the user
					ceilingPanelsField.setText(Long.toString(numcp));
					wallPanelsField.setText(Long.toString(numwp));
					ceilingSqftField.setText(Double.toString(totalCeilingArea));
					wallSqftField.setText(Double.toString(totalWallArea1));
					
					totalPanelsField.setText(Long.toString(totalPanels));
					totalScrewsField.setText(Long.toString(totalScrews));
					
					// The total is rounded once, from the unrounded square-foot sum, so it can
					// differ by 0.01 from adding the two displayed parts.
					totalArea=roundToTwoPlaces(totalArea*0.09290304);
					totalAreaField.setText(Double.toString(totalArea));

					// Mode 0 is private storage. The same "MCCONFIG" file and R4x keys are read in
					// onCreate, and commit writes synchronously before returning.
					SharedPreferences prefs = getSharedPreferences("MCCONFIG", 0);
					SharedPreferences.Editor editor = prefs.edit();
					editor.putBoolean("R4x8",is4x8Selected);
					editor.putBoolean("R4x9",is4x9Selected);
					editor.putBoolean("R4x10",is4x10Selected);
					editor.putBoolean("R4x12",is4x12Selected);
					editor.commit();
					
				} while (false);

			}
			catch (NumberFormatException e)
			{
				// Reached when any Double.valueOf or Long.valueOf above rejects its text. Fields
				// parsed before that point keep their new values, but no result field or
				// preference changes.
				Toast.makeText(DrywallMetric.this,"ERROR: Invalid number format!",Toast.LENGTH_LONG).show();
			}
		}
		else if(v==saveButton)
		{
			saveCalcResults();
		}
		else if(v==emailButton)
		{
			emailCalcResults();
		}
		else if(v == clearButton)
		{
			// Inputs reset to "0" rather than empty, so a Convert right after Clear passes every
			// emptiness check and shows zero results. Wastage returns to 15%.
			wall1LengthField.setText("0");
			wall1HeightField.setText("0");
			wall2LengthField.setText("0");
			wall2HeightField.setText("0");
			wall3LengthField.setText("0");
			wall3HeightField.setText("0");
			wall4LengthField.setText("0");
			wall4HeightField.setText("0");
			ceilingLengthField.setText("0");
			ceilingWidthField.setText("0");
			doorHeightField.setText("0");
			doorLengthField.setText("0");
			windowHeightField.setText("0");
			windowLengthField.setText("0");
			numDoorsField.setText("0");
			numWindowsField.setText("0");
			wastageField.setText("15");
			totalPanelsField.setText("");
			totalScrewsField.setText("");
			totalAreaField.setText("");
			ceilingPanelsField.setText("");
			ceilingSqftField.setText("");
			wallPanelsField.setText("");
			wallSqftField.setText("");
		}
		else
		{
			// Any other view that reaches this listener gets the same reset as Clear.
			wall1LengthField.setText("0");
			wall1HeightField.setText("0");
			wall2LengthField.setText("0");
			wall2HeightField.setText("0");
			wall3LengthField.setText("0");
			wall3HeightField.setText("0");
			wall4LengthField.setText("0");
			wall4HeightField.setText("0");
			ceilingLengthField.setText("0");
			ceilingWidthField.setText("0");
			doorHeightField.setText("0");
			doorLengthField.setText("0");
			windowHeightField.setText("0");
			windowLengthField.setText("0");
			numDoorsField.setText("0");
			numWindowsField.setText("0");
			wastageField.setText("15");
			totalPanelsField.setText("");
			totalScrewsField.setText("");
			totalAreaField.setText("");
			ceilingPanelsField.setText("");
			ceilingSqftField.setText("");
			wallPanelsField.setText("");
			wallSqftField.setText("");
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.noad_drywall_metric);
		
		if(AdConfig.adFree)
		{
		    showAd();
		}
		
		    // Missing keys default to false, so a first launch with nothing stored falls through
		    // to the 4x8 radio.
		    SharedPreferences prefs = getSharedPreferences("MCCONFIG", 0);
			is4x8Selected = prefs.getBoolean("R4x8",false);
			is4x9Selected = prefs.getBoolean("R4x9",false);
			is4x10Selected = prefs.getBoolean("R4x10",false);
			is4x12Selected = prefs.getBoolean("R4x12",false);

			radio4x8=(RadioButton) findViewById(R.id.r4x8);
			radio4x9=(RadioButton) findViewById(R.id.r4x9);
			radio4x10=(RadioButton) findViewById(R.id.r4x10);
			radio4x12=(RadioButton) findViewById(R.id.r4x12);

			// If more than one saved flag is true, the larger size wins in the order 4x12, 4x10,
			// 4x9.
			if(is4x12Selected)
				radio4x12.setChecked(true);
			else if(is4x10Selected)
				radio4x10.setChecked(true);
			else if(is4x9Selected)
				radio4x9.setChecked(true);
			else
				radio4x8.setChecked(true);

		// Buttons must be bound before any click arrives, because onClick identifies them by these
		// references.
		convertButton = (Button) findViewById(R.id.convert);

		saveButton = (Button) findViewById(R.id.save);
		saveButton.setOnClickListener(this);

		emailButton= (Button) findViewById(R.id.email);
		emailButton.setOnClickListener(this);

		closeButton = (Button) findViewById(R.id.close);
		clearButton = (Button) findViewById(R.id.clear);
		
		closeButton.setOnClickListener(this);
		convertButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);

		// These bindings must be in place before Convert or Clear, which read and write every one
		// of these fields.
		wall1LengthField=(EditText) findViewById(R.id.wall1l);
		wall1HeightField=(EditText) findViewById(R.id.wall1h);
		wall2LengthField=(EditText) findViewById(R.id.wall2l);
		wall2HeightField=(EditText) findViewById(R.id.wall2h);
		wall3LengthField=(EditText) findViewById(R.id.wall3l);
		wall3HeightField=(EditText) findViewById(R.id.wall3h);
		wall4LengthField=(EditText) findViewById(R.id.wall4l);
		wall4HeightField=(EditText) findViewById(R.id.wall4h);
		ceilingLengthField=(EditText) findViewById(R.id.ceilingl);
		ceilingWidthField=(EditText) findViewById(R.id.ceilingw);
		numDoorsField=(EditText) findViewById(R.id.numdoors);
		numWindowsField=(EditText) findViewById(R.id.numwindows);
		windowLengthField=(EditText) findViewById(R.id.windowl);
		windowHeightField=(EditText) findViewById(R.id.windowh);
		doorLengthField=(EditText) findViewById(R.id.doorl);
		doorHeightField=(EditText) findViewById(R.id.doorh);
		totalPanelsField=(EditText) findViewById(R.id.total_panels);
		totalScrewsField=(EditText) findViewById(R.id.total_screws);
		totalAreaField=(EditText) findViewById(R.id.total_area);
		wastageField=(EditText) findViewById(R.id.wastage);
		ceilingPanelsField=(EditText) findViewById(R.id.ceiling_panels);
		ceilingSqftField=(EditText) findViewById(R.id.ceiling_sqft);
		wallPanelsField=(EditText) findViewById(R.id.wall_panels);
		wallSqftField=(EditText) findViewById(R.id.wall_sqft);
		
		// Result fields are disabled and not clickable, leaving them as displays written only by
		// onClick.
		totalPanelsField.setEnabled(false);
		totalPanelsField.setClickable(false);
		totalScrewsField.setEnabled(false);
		totalScrewsField.setClickable(false);
		totalAreaField.setEnabled(false);
		totalAreaField.setClickable(false);
		
		ceilingPanelsField.setEnabled(false);
		ceilingPanelsField.setClickable(false);
		ceilingSqftField.setEnabled(false);
		ceilingSqftField.setClickable(false);
		wallPanelsField.setEnabled(false);
		wallPanelsField.setClickable(false);
		wallSqftField.setEnabled(false);
		wallSqftField.setClickable(false);
	}


	@Override
	protected void onStart() 
	{
		super.onStart();
	}
}
