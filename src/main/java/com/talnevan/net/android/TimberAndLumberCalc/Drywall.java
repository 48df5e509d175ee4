/*
 * Estimates drywall sheets and screws for a room with four walls and a ceiling, from dimensions
 * typed into text fields. onCreate binds every view, restores the last sheet-size choice from the
 * "MCCONFIG" preferences and checks the matching radio button. onClick dispatches on which view
 * was pressed. Convert validates and parses every input, computes areas with door and window
 * openings removed and wastage added, writes the results, then stores the four radio states for
 * the next onCreate. Clear resets the inputs, and save and email hand off to saveCalcResults and
 * emailCalcResults.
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

/**
 * Serves as click listener for its own buttons, so onClick must tell them apart by reference to
 * the fields that onCreate fills.
 */
public class Drywall extends BaseFragmentActivity implements View.OnClickListener {
	
	EditText wastage;
	EditText totalArea;
	EditText ceilingPanels;
	EditText ceilingSqft;
	EditText wallPanels;
	EditText wallSqft;
	RadioButton radio4x8;
	RadioButton radio4x9;	
	RadioButton radio4x10;	
	RadioButton radio4x12;	
	Button convertButton;
	Button saveButton;
	Button emailButton;
	Button closeButton;
	Button clearButton;
	EditText wall1Length;
	EditText wall1Height;
	EditText wall2Length;
	EditText wall2Height;
	EditText wall3Length;
	EditText wall3Height;
	EditText wall4Length;
	EditText wall4Height;
	EditText ceilingLength;
	EditText ceilingWidth;
	EditText windowCount;
	EditText doorCount;	
	EditText windowLength;
	EditText windowHeight;
	EditText doorLength;
	EditText doorHeight;
	/**
	 * Output box for ceiling plus wall sheets; it is disabled in onCreate so only the code writes
	 * to it.
	 */
	EditText totalPanels;
	EditText totalScrews;
	/* Values converted from editbox strings */
	double wall1LengthValue = 0.0;
	/**
	 * Each parsed value is overwritten on every successful convert and read only within that same
	 * call.
	 */
	double wall1HeightValue = 0.0;
	double wall2LengthValue = 0.0;
	double wall2HeightValue = 0.0;
	double wall3LengthValue = 0.0;
	double wall3HeightValue = 0.0;
	double wall4LengthValue = 0.0;
	double wall4HeightValue = 0.0;
	double ceilingLengthValue = 0.0;
	double ceilingWidthValue = 0.0;
	double doorLengthValue = 0.0;
	double doorHeightValue = 0.0;
	double windowLengthValue = 0.0;
	double windowHeightValue = 0.0;
	/**
	 * Whole-number percent added on top of the net wall and ceiling areas, so 15 means 15% extra.
	 */
	long wastagePercent = 0;
	long doorCountValue = 0;
	long windowCountValue = 0;
	long totalPanelsValue = 0;
	long totalScrewsValue = 0;
	long unusedCount = 0;
	double unusedAmount = 0;
	/* Panel size radio selections */
	boolean r4x8Selected = false;
	/**
	 * These flags mirror the radio buttons; convert reads them from the buttons, and onCreate
	 * reads them from preferences.
	 */
	boolean r4x9Selected = false;
	boolean r4x10Selected = false;
	boolean r4x12Selected = false;

	/**
	 * Rounds for display by formatting with pattern "#.##" and parsing the text back. US symbols
	 * with '.' keep the string parseable by Double.valueOf whatever the device locale. For
	 * example, 123.456 becomes "123.46" and then 123.46, and 2.0 becomes "2" and then 2.0.
	 * DecimalFormat's default half-even rounding turns 0.125 into 0.12.
	 */
	double
	twoDecimals(double d)	{
		String sansOdd;
		
		DecimalFormatSymbols s = new DecimalFormatSymbols(Locale.US);
		s.setDecimalSeparator('.');
		
		DecimalFormat f = new DecimalFormat("#.##", s);				
		sansOdd = f.format(d);		
		return Double.valueOf(sansOdd).doubleValue();
	}
	
	/**
	 * Compares the view against the stored button fields, so every button must be bound in
	 * onCreate before a click can arrive.
	 */
	@Override
	public void onClick(View v) {	
	    if (v == closeButton)	{	    	
	    	finish();       	
	    } else if (v == convertButton)	{
	    
	    	 // Any parse failure below jumps to the catch. Nothing is then written to the outputs
	    	 // and the preferences are not saved.
	    	 try {
	    		 String w1L = wall1Length.getText().toString();
	    		 String w1H = wall1Height.getText().toString();
	    		 String w2L = wall2Length.getText().toString();
	    		 String w2H = wall2Height.getText().toString();
	    		 String w3L = wall3Length.getText().toString();
	    		 String w3H = wall3Height.getText().toString();
	    		 String w4L = wall4Length.getText().toString();
	    		 String w4H = wall4Height.getText().toString();
	    		 String cL = ceilingLength.getText().toString();
	    		 String cW = ceilingWidth.getText().toString();
	    		 String dr = doorCount.getText().toString();
	    		 String wn = windowCount.getText().toString();
	    		 String dH = doorHeight.getText().toString();
	    		 String dl = doorLength.getText().toString();
	    		 String wH = windowHeight.getText().toString();
	    		 String wl = windowLength.getText().toString();
	    		 String re = wastage.getText().toString();
	    		 // The sheet size is read at convert time, so changing the radio without pressing
	    		 // convert neither changes the results nor gets saved.
	    		 r4x8Selected = radio4x8.isChecked();
	    		 r4x9Selected = radio4x9.isChecked();
	    		 r4x10Selected = radio4x10.isChecked();
	    		 r4x12Selected = radio4x12.isChecked();
	    							
				 // Only a truly empty box is rejected here, and the first empty field in this
				 // order gets the only toast. A box holding just spaces passes, then trims to ""
				 // and throws in the parse below.
				 if (w1L.equals(""))	{
					Toast.makeText(this, "Wall 1 length must be set!", Toast.LENGTH_LONG).show();
					return;
				}
				 
				 if (w1H.equals(""))	{
						Toast.makeText(this, "Wall 1 height must be set!", Toast.LENGTH_LONG).show();
						return;
				}
				 
				 if (w2L.equals(""))	{
						Toast.makeText(this, "Wall 2 length must be set!", Toast.LENGTH_LONG).show();
						return;
				}
				 
				if (w2H.equals(""))	{
					Toast.makeText(this, "Wall 2 height must be set!", Toast.LENGTH_LONG).show();
					return;
				}
					
				if (w3L.equals(""))	{
					Toast.makeText(this, "Wall 3 length must be set!", Toast.LENGTH_LONG).show();
					return;
				}
					
				if (w3H.equals(""))	{
					Toast.makeText(this, "Wall 3 height must be set!", Toast.LENGTH_LONG).show();
					return;
				}
					
				if (w4L.equals(""))	{
					Toast.makeText(this, "Wall 4 length must be set!", Toast.LENGTH_LONG).show();
					return;
				}
					
				if (w4H.equals(""))	{
					Toast.makeText(this, "Wall 4 height must be set!", Toast.LENGTH_LONG).show();
					return;
				}
					
				if (cL.equals(""))	{
					Toast.makeText(this, "Ceiling 4 length must be set!", Toast.LENGTH_LONG).show();
					return;
				}
					
				if (cW.equals(""))	{
					Toast.makeText(this, "Ceiling 4 width must be set!", Toast.LENGTH_LONG).show();
					return;
				}
					
				if (dr.equals(""))	{
					Toast.makeText(this, "Number of doors value must be set!", Toast.LENGTH_LONG).show();
					return;
				}
					
				if (wn.equals(""))	{
					Toast.makeText(this, "Number of windows value must be set!", Toast.LENGTH_LONG).show();
					return;
				}
					
				if (wl.equals(""))	{
					Toast.makeText(this, "Window length value must be set!", Toast.LENGTH_LONG).show();
					return;
				}
					
				if (wH.equals(""))	{
					Toast.makeText(this, "Window height value must be set!", Toast.LENGTH_LONG).show();
					return;
				}
					
				if (dl.equals(""))	{
					Toast.makeText(this, "Door length value must be set!", Toast.LENGTH_LONG).show();
					return;
				}
					
				if (dH.equals(""))	{
					Toast.makeText(this, "Door height value must be set!", Toast.LENGTH_LONG).show();
					return;
				}
					
				if (re.equals(""))	{
					Toast.makeText(this, "Wastage value must be set!", Toast.LENGTH_LONG).show();
					return;
				}				
				    
				    /* Convert the strings to numbers */	    		    					
		    	wall1LengthValue = Double.valueOf(w1L.trim()).doubleValue();
		    	wall1HeightValue = Double.valueOf(w1H.trim()).doubleValue();
		    	wall2LengthValue = Double.valueOf(w2L.trim()).doubleValue();
		    	wall2HeightValue = Double.valueOf(w2H.trim()).doubleValue();    		    	
		    	wall3LengthValue = Double.valueOf(w3L.trim()).doubleValue();
		    	wall3HeightValue = Double.valueOf(w3H.trim()).doubleValue();    		    	
		    	wall4LengthValue = Double.valueOf(w4L.trim()).doubleValue();
		    	wall4HeightValue = Double.valueOf(w4H.trim()).doubleValue();
		    	ceilingLengthValue = Double.valueOf(cL.trim()).doubleValue();
		    	ceilingWidthValue = Double.valueOf(cW.trim()).doubleValue();   
		    	doorLengthValue = Double.valueOf(dl.trim()).doubleValue();
		    	doorHeightValue = Double.valueOf(dH.trim()).doubleValue();			    	
		    	windowLengthValue = Double.valueOf(wl.trim()).doubleValue();
		    	windowHeightValue = Double.valueOf(wH.trim()).doubleValue();		    	
		    	// Counts and wastage parse as whole numbers, so a value such as 2.5 or 15.5 throws
		    	// NumberFormatException and shows the error toast.
		    	doorCountValue = Long.valueOf(dr.trim()).longValue();
		    	windowCountValue = Long.valueOf(wn.trim()).longValue();
		    	wastagePercent = Long.valueOf(re.trim()).longValue();							    		    							    	
		    
		    	// The ceiling gets no deductions; only the walls lose area for openings.
		    	double area = ceilingLengthValue * ceilingWidthValue; // Ceiling area		    		    			    	 
		    	double dArea = doorLengthValue * doorHeightValue; // Door area
		    	double wArea = windowLengthValue * windowHeightValue; // Window area			
		    	double wallArea = wall1LengthValue*wall1HeightValue +
		    						wall2LengthValue*wall2HeightValue +
		    						wall3LengthValue*wall3HeightValue +
		    						wall4LengthValue*wall4HeightValue;
		    	// Every door and every window uses the same single size. With four 12x8 walls
		    	// (384), one 3x7 door (21) and two 3x4 windows (24), the net wall area is 339.
		    	wallArea -= ((doorCountValue*dArea) + (windowCountValue*wArea));
		    	// Wastage is applied after the openings are removed. At 15%, the 339 walls become
		    	// 389.85 and a 12x12 ceiling (144) becomes 165.6.
		    	double wastageWall = wallArea * (1.0*wastagePercent)/100.0;
		    	double wastageCeiling = area * (1.0*wastagePercent)/100.0;		    				    	
		    	wallArea += wastageWall;
		    	area += wastageCeiling;
		    	// This local shadows the totalArea EditText field, which is why the result is
		    	// written through this.totalArea further down.
		    	double totalArea = wallArea + area;
				 // Panel counts for the selected sheet size
		    	double ceilingPanelsFL;		    	
		    	double wallPanelsFL;
		    	// Each sheet size divides by its area in sq ft: 4x9 is 36, 4x10 is 40, 4x12 is 48.
		    	// A part sheet is rounded up below, so 100 sq ft of 4x8 gives 3.125,
		    	// which becomes 4.
		    	if (r4x9Selected == true)	{
		    		ceilingPanelsFL = area/36.0;
		    		wallPanelsFL = wallArea/36.0;
		    	} else if (r4x10Selected == true)	{
		    		ceilingPanelsFL = area/40.0;
		    		wallPanelsFL = wallArea/40.0;
		    	} else if (r4x12Selected == true)	{
		    		ceilingPanelsFL = area/48.0;
		    		wallPanelsFL = wallArea/48.0;
		    	} else {
		    		// A 4x8 sheet covers 32 sq ft, and this branch also runs when none of the
		    		// other three buttons is checked. In the example, 165.6/32 = 5.175 and
		    		// 389.85/32 ≈ 12.18.
		    		ceilingPanelsFL = area/32.0;
		    		wallPanelsFL = wallArea/32.0;
		    	}
		    
		    	// Works out to 350 screws per 500 sq ft, or 0.7 per sq ft, taken over the total
		    	// with wastage included. For 555.45 sq ft, 350*555.45/500 = 388.815, which rounds
		    	// to 389.
		    	totalScrewsValue = Math.round(((350.0) * (totalArea/500.0)));
		    	// The cast drops the fraction, and the increment restores a part sheet as a whole
		    	// one. So 5.175 becomes 5, then 6, while an exact 5.0 stays 5.
		    	long ceilingPanelsL = (long)ceilingPanelsFL;
				if (ceilingPanelsL < ceilingPanelsFL)	{
					ceilingPanelsL++;
				}
				long wallPanelsL = (long)wallPanelsFL;

				if (wallPanelsL < wallPanelsFL)	{
					wallPanelsL++;
				}				
				
				// The two counts are rounded up separately before adding, so 6 + 13 = 19, where
				// pooling the areas first would give 18.
				totalPanelsValue = ceilingPanelsL+wallPanelsL;
					
				// Two-decimal rounding is only for the shown areas; the sheet and screw counts
				// above used the unrounded values.
				double ca2TF = twoDecimals(area);
				double wa2TF = twoDecimals(wallArea);
								
				ceilingPanels.setText(Long.toString(ceilingPanelsL));
				wallPanels.setText(Long.toString(wallPanelsL));
				ceilingSqft.setText(Double.toString(ca2TF));
				wallSqft.setText(Double.toString(wa2TF));
				totalPanels.setText(Long.toString(totalPanelsValue));
				totalScrews.setText(Long.toString(totalScrewsValue));
				double totalAreaTF = twoDecimals(totalArea);
				this.totalArea.setText(Double.toString(totalAreaTF));
								
				/* Save the last selection */
				
				SharedPreferences settings = getSharedPreferences("MCCONFIG", 0);
				SharedPreferences.Editor editor = settings.edit();
		        editor.putBoolean("R4x8", r4x8Selected);
		        editor.putBoolean("R4x9", r4x9Selected);
		        editor.putBoolean("R4x10", r4x10Selected);
		        editor.putBoolean("R4x12", r4x12Selected);
		        editor.commit();				
			} catch (NumberFormatException e)	{
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
			}
	    
        }  else if (v==saveButton)	{            			
            saveCalcResults();
		} else if (v==emailButton)  {                        
            emailCalcResults();
		} else if (v==clearButton)	{    
			
			// Inputs go back to "0" with a default wastage of 15, and outputs are blanked. The
			// numeric fields and the saved radio choice are left as they were.
			wall1Length.setText("0");
	    	 wall1Height.setText("0");
	    	 wall2Length.setText("0");
	    	 wall2Height.setText("0");
	    	 wall3Length.setText("0");
	    	 wall3Height.setText("0");
	    	 wall4Length.setText("0");
	    	 wall4Height.setText("0");
	    	 ceilingLength.setText("0");
	    	 ceilingWidth.setText("0");
	    	 doorHeight.setText("0");
	    	 doorLength.setText("0");
	    	 windowHeight.setText("0");
	    	windowLength.setText("0");
	    	doorCount.setText("0");
	    	windowCount.setText("0");
	    	wastage.setText("15");    	
	    	totalPanels.setText("");
	    	totalScrews.setText("");
			totalArea.setText("");
			ceilingPanels.setText("");
			ceilingSqft.setText("");
			wallPanels.setText("");
			wallSqft.setText("");
        } else {	
        	 // Repeats the clear reset for any other view that has this activity as its listener.
        	 // The five buttons registered in onCreate are all matched by the earlier branches.
        	 wall1Length.setText("0");
        	 wall1Height.setText("0");
        	 wall2Length.setText("0");
        	 wall2Height.setText("0");
        	 wall3Length.setText("0");
        	 wall3Height.setText("0");
        	 wall4Length.setText("0");
        	 wall4Height.setText("0");
        	 ceilingLength.setText("0");
        	 ceilingWidth.setText("0");
        	 doorHeight.setText("0");
        	 doorLength.setText("0");
        	 windowHeight.setText("0");
        	windowLength.setText("0");
        	doorCount.setText("0");
        	windowCount.setText("0");
        	wastage.setText("15");    	
        	totalPanels.setText("");
        	totalScrews.setText("");
			totalArea.setText("");
			ceilingPanels.setText("");
			ceilingSqft.setText("");
			wallPanels.setText("");
			wallSqft.setText("");
        }
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.noad_drywall);

		// showAd is called only when AdConfig.adFree is true.
		if(AdConfig.adFree) {
            showAd();
        }

		// Every key defaults to false, so a first run with nothing saved falls through to the 4x8
		// button below.
		SharedPreferences settings = getSharedPreferences("MCCONFIG", 0);
		r4x8Selected = settings.getBoolean("R4x8", false);
		r4x9Selected = settings.getBoolean("R4x9", false);
		r4x10Selected = settings.getBoolean("R4x10", false);
		r4x12Selected = settings.getBoolean("R4x12", false);							
						
		radio4x8 = (RadioButton)findViewById(R.id.r4x8);
		radio4x9 = (RadioButton)findViewById(R.id.r4x9);	
		radio4x10 = (RadioButton)findViewById(R.id.r4x10);
		radio4x12 = (RadioButton)findViewById(R.id.r4x12);
		
		
		// If more than one stored flag is true, 4x12 wins here, then 4x10, then 4x9. Convert tests
		// 4x9 first instead.
		if (r4x12Selected == true)	{
			radio4x12.setChecked(true);
		}
		else if (r4x10Selected == true)	{
			radio4x10.setChecked(true);
		}
		else if (r4x9Selected == true)	{
			radio4x9.setChecked(true);
		} else {
			radio4x8.setChecked(true);
		}
		
		// Only these five buttons get this activity as listener; clicks on the radio buttons never
		// reach onClick.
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
		
		wall1Length = (EditText)findViewById(R.id.wall1l);
		wall1Height = (EditText)findViewById(R.id.wall1h);
		wall2Length = (EditText)findViewById(R.id.wall2l);
		wall2Height = (EditText)findViewById(R.id.wall2h);
		wall3Length = (EditText)findViewById(R.id.wall3l);
		wall3Height = (EditText)findViewById(R.id.wall3h);
		wall4Length = (EditText)findViewById(R.id.wall4l);
		wall4Height = (EditText)findViewById(R.id.wall4h);
		ceilingLength = (EditText)findViewById(R.id.ceilingl);
		ceilingWidth = (EditText)findViewById(R.id.ceilingw);
		doorCount = (EditText)findViewById(R.id.numdoors);
		windowCount = (EditText)findViewById(R.id.numwindows);
		windowLength = (EditText)findViewById(R.id.windowl);
		windowHeight = (EditText)findViewById(R.id.windowh);
		doorLength = (EditText)findViewById(R.id.doorl);
		doorHeight = (EditText)findViewById(R.id.doorh);
		wastage = (EditText)findViewById(R.id.wastage);
		totalPanels = (EditText)findViewById(R.id.total_panels);
		totalScrews = (EditText)findViewById(R.id.total_screws);
		totalArea = (EditText)findViewById(R.id.total_area);
		ceilingPanels = (EditText)findViewById(R.id.ceiling_panels);
		ceilingSqft = (EditText)findViewById(R.id.ceiling_sqft);
		wallPanels = (EditText)findViewById(R.id.wall_panels);
		wallSqft = (EditText)findViewById(R.id.wall_sqft);
		// Result boxes are disabled and made non-clickable so the user cannot type into them,
		// while setText from onClick still fills them.
		totalPanels.setEnabled(false);
		totalPanels.setClickable(false);
		totalScrews.setEnabled(false);
		totalScrews.setClickable(false);		
		totalArea.setEnabled(false);
		totalArea.setClickable(false);
		ceilingPanels.setEnabled(false);
		ceilingPanels.setClickable(false);
		ceilingSqft.setEnabled(false);
		ceilingSqft.setClickable(false);
		wallPanels.setEnabled(false);
		wallPanels.setClickable(false);
		wallSqft.setEnabled(false);
		wallSqft.setClickable(false);
    }
	
	@Override
	protected void onStart()    {
		super.onStart();
	}	
}
