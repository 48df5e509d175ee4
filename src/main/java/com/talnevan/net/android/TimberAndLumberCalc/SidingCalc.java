/*
 * Estimates siding material for a building with up to four walls and optional triangular gables.
 * onCreate binds the layout's buttons and fields and registers this activity as the one click
 * listener, and onClick then acts on whichever button was pressed. The convert path reads the text
 * fields, validates them, computes wall, gable, siding, soffit/facia and square figures, and
 * writes them into output fields that onCreate disabled so that only code fills them. Save and
 * email hand off to inherited BaseFragmentActivity methods.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class SidingCalc extends BaseFragmentActivity implements View.OnClickListener {
	Button convertButton;
	Button saveButton;
	Button emailButton;
	Button clearButton;
	
	/**
	 * Input fields. Only wall height and panel size are required; blank wall lengths and gable
	 * values count as zero.
	 */
	EditText wallHeight;
	EditText wall1Length;
	EditText wall2Length;
	EditText wall3Length;
	EditText wall4Length;
	EditText panelSize;
	
	EditText gableWidth;
	EditText gableHeight;
	EditText gableCount;
	
	/**
	 * Output fields, disabled in onCreate and written only by the convert path.
	 */
	EditText wallArea;
	EditText gableArea;
	EditText sidingArea;
	EditText soffitArea;
	EditText faciaArea;
	EditText squares;

	
	@Override
	public void onClick(View v) {
		// Buttons are matched by reference, so onCreate must have assigned these fields before any
		// click arrives.
		if (v == convertButton) {
			try {
				String wallHeightString = wallHeight.getText().toString();
				String wall1LengthString= wall1Length.getText().toString();
				String wall2LengthString= wall2Length.getText().toString();
				String wall3LengthString = wall3Length.getText().toString();
				String wall4LengthString = wall4Length.getText().toString();
				String panelSizeString = panelSize.getText().toString();
				
				String gableWidthString = gableWidth.getText().toString();
				String gableHeightString = gableHeight.getText().toString();
				String gableCountString = gableCount.getText().toString();
				
				gableCountString = gableCount.getText().toString();
				gableCountString = gableCount.getText().toString();
				gableCountString = gableCount.getText().toString();
				gableCountString = gableCount.getText().toString();
				gableCountString = gableCount.getText().toString();
				
				
				
				double wallHeightDouble = 0;
				double wall1LengthDouble = 0;
				double wall2LengthDouble= 0;
				double wall3LengthDouble = 0;
				double wall4LengthDouble = 0;
				double gableWidthDouble = 0;
				double gableHeightDouble = 0;
				
				
				double gableCombinedAreaDouble = 0;
				double gableCountDouble = 0;
				
				
				
				// These emptiness tests compare the raw text, so whitespace-only input gets past
				// them. It then trims to an empty string and makes Double.valueOf throw, which
				// ends in the invalid-format toast.
				if (wallHeightString.equals("")) {
					Toast.makeText(this, "Wall Height value must be set!", Toast.LENGTH_LONG).show();
				} else if (panelSizeString.equals("")) {
					Toast.makeText(this, "Panel size value must be set!", Toast.LENGTH_LONG).show();
				} else {
					if (!wallHeightString.equals(""))
						wallHeightDouble = Double.valueOf(wallHeightString.trim());
					if (!wall1LengthString.equals(""))
						wall1LengthDouble = Double.valueOf(wall1LengthString.trim());
					if (!wall2LengthString.equals(""))
						wall2LengthDouble = Double.valueOf(wall2LengthString.trim());
					if (!wall3LengthString.equals(""))
						wall3LengthDouble = Double.valueOf(wall3LengthString.trim());
					if (!wall4LengthString.equals(""))
						wall4LengthDouble = Double.valueOf(wall4LengthString.trim());
					if (!gableWidthString.equals(""))
						gableWidthDouble = Double.valueOf(gableWidthString.trim());
					if (!gableHeightString.equals(""))
						gableHeightDouble = Double.valueOf(gableHeightString.trim());
					
					if (!gableCountString.equals(""))
						gableCountDouble = Double.valueOf(gableCountString.trim());
					

					// Gable values must be all set or all blank. Dimensions without a count, or a
					// count missing either dimension, stop the calculation before any output is
					// written.
					if ((gableWidthDouble != 0 || gableHeightDouble != 0) && gableCountDouble == 0) {
						Toast.makeText(this, "Gable count must be set!", Toast.LENGTH_LONG).show();
						return;
					}
					if (gableCountDouble != 0 && (gableWidthDouble == 0 || gableHeightDouble == 0)) {
						Toast.makeText(this, "Correct Gable width and height!", Toast.LENGTH_LONG).show();
						return;
					}
	
					
					// Panel size is parsed only here, after the gable checks, so a non-numeric
					// panel value turns up as the NumberFormatException caught below.
					double panelSizeDouble = Double.valueOf(panelSizeString.trim());
					if (panelSizeDouble == 0) {
						Toast.makeText(this, "Panel size value must not be zero!", Toast.LENGTH_LONG).show();
						return;
					}
					
					double wallcombinedlengthDouble = wall1LengthDouble + wall2LengthDouble + wall3LengthDouble + wall4LengthDouble;
					
					// Wall height is rounded up to a whole number of panels. Example: height 96
					// with panel 10 gives ceil(9.6) = 10 rows, so 100 is used.
					double wallTimes = Math.ceil(wallHeightDouble/panelSizeDouble);
					wallHeightDouble = wallTimes * panelSizeDouble;
					
					// The rounded height is divided by 12, multiplied by the combined length, then
					// rounded up. Continuing the example with walls 40+30+40+30 = 140: 100/12 *
					// 140 = 1166.67, stored as 1167.
					double wallAreaDouble = wallHeightDouble/12 * wallcombinedlengthDouble;
					
					wallAreaDouble = Math.ceil(wallAreaDouble);

					
					if (gableCountDouble > 0) {
						// Each gable's triangle gets 33% added and is rounded up before it is
						// multiplied by the count. Example: 30 by 8 gives 120, plus 39.6 is 159.6,
						// rounded to 160; two gables give 320.
						double gableAreaDouble = (gableWidthDouble * gableHeightDouble) / 2; // formula to find triangle area
						gableAreaDouble += (gableAreaDouble*0.33);
						gableAreaDouble = Math.ceil(gableAreaDouble);
						gableCombinedAreaDouble = gableAreaDouble * gableCountDouble;
					}

					double sidingAreaDouble = wallAreaDouble + gableCombinedAreaDouble;
					
					// Squares are hundreds of square units, rounded up: 1167 + 320 = 1487 gives
					// 15.
					double squaresDouble = sidingAreaDouble/100;
					squaresDouble = Math.ceil(squaresDouble);

					// Combined wall length plus 4 plus 6 per gable, then a tenth more, rounded up:
					// 140 + 4 + 12 = 156, plus 15.6, gives 172. The same value fills both the
					// soffit and the facia field.
					double sofitFaciaAreaDouble = wallcombinedlengthDouble + 4 + 6*gableCountDouble;
					sofitFaciaAreaDouble += (sofitFaciaAreaDouble/10);
					sofitFaciaAreaDouble = Math.ceil(sofitFaciaAreaDouble);
					
					wallArea.setText(Double.toString(wallAreaDouble));
					gableArea.setText(Double.toString(gableCombinedAreaDouble));
					sidingArea.setText(Double.toString(sidingAreaDouble));
					soffitArea.setText(Double.toString(sofitFaciaAreaDouble));
					faciaArea.setText(Double.toString(sofitFaciaAreaDouble));
					squares.setText(Double.toString(squaresDouble));
				} 
			} 
			
			catch (NumberFormatException e) {
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
			} 
		} else if (v == saveButton) {
			saveCalcResults();
		}
		else if (v == emailButton) {
			emailCalcResults();
		}
		else if (v == clearButton) {
			// Clears inputs and outputs alike.
			wallHeight.setText("");
			wall1Length.setText("");
			wall2Length.setText("");
			wall3Length.setText("");
			wall4Length.setText("");
			gableWidth.setText("");
			gableHeight.setText("");
			gableCount.setText("");
			gableArea.setText("");
			wallArea.setText("");
			sidingArea.setText("");
			soffitArea.setText("");
			faciaArea.setText("");
			panelSize.setText("");
			squares.setText("");
		} else {
			wallHeight.setText("");
			wall1Length.setText("");
			wall2Length.setText("");
			wall3Length.setText("");
			wall4Length.setText("");
			gableWidth.setText("");
			gableHeight.setText("");
			gableCount.setText("");
			gableArea.setText("");
			wallArea.setText("");
			sidingArea.setText("");
			soffitArea.setText("");
			faciaArea.setText("");
			panelSize.setText("");
			squares.setText("");
		}
	}


	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.siding);
        
        if(AdConfig.adFree == true)
        	showAd();
        
        convertButton = (Button) findViewById(R.id.convert);
        saveButton = (Button) findViewById(R.id.save);
        saveButton.setOnClickListener(this);
        emailButton = (Button) findViewById(R.id.email);
        emailButton.setOnClickListener(this);
        clearButton = (Button) findViewById(R.id.clear);

        convertButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        
        wallHeight = (EditText)findViewById(R.id.wh);
        wall1Length = (EditText)findViewById(R.id.w1l);
        wall2Length = (EditText)findViewById(R.id.w2l);
        wall3Length = (EditText)findViewById(R.id.w3l);
        wall4Length = (EditText)findViewById(R.id.w4l);	
        panelSize = (EditText)findViewById(R.id.panel);
        
        gableWidth = (EditText)findViewById(R.id.gablew);
        gableHeight = (EditText)findViewById(R.id.gableh);
        gableCount = (EditText)findViewById(R.id.gablecount);
        squares = (EditText)findViewById(R.id.squares);
        
        wallArea = (EditText)findViewById(R.id.wa);
        gableArea = (EditText)findViewById(R.id.gablea);
        sidingArea = (EditText)findViewById(R.id.sidinga);
        soffitArea = (EditText)findViewById(R.id.soffit);
        faciaArea = (EditText)findViewById(R.id.facia);

        wallArea.setEnabled(false);
        wallArea.setClickable(false);
        gableArea.setEnabled(false);
        gableArea.setClickable(false);
        sidingArea.setEnabled(false);
        sidingArea.setClickable(false);
        soffitArea.setEnabled(false);
        soffitArea.setClickable(false);
        faciaArea.setEnabled(false);
        faciaArea.setClickable(false);
        squares.setEnabled(false);
        squares.setClickable(false);
    }
	
	@Override
	protected void onStart() {
		super.onStart();
	}
}
