/*
 * Computes the excavated volume, in cubic metres, of a pit with sloped sides from dimensions given
 * in metres plus optional millimetres. On convert, onClick checks that the required fields are
 * filled, parses all inputs and folds the millimetres into metres. It turns the slope angle into
 * the horizontal run added to the width, multiplies by depth and length, and writes the rounded
 * result into the read-only volume field. Clear empties every input and the result, while save and
 * email hand off to the base activity.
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

public class ExcavationMetric extends BaseFragmentActivity implements View.OnClickListener{



	Button saveButton, closeButton, emailButton, convertButton,clearButton;
	EditText widthField, widthInField, lengthField, lengthInField, depthField, depthInField, spaceField, slopeField, volumeField;
	double widthValue=0,lengthValue=0,depthValue=0,
			spaceValue=0,slopeValue=0;

	/**
	 * The output is forced to use '.' through US symbols so Double.valueOf can parse it back in
	 * any device locale; 1.0/3 becomes "0.33" and then 0.33.
	 */
	double roundToTwoDecimals(double d) {
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');
		DecimalFormat df = new DecimalFormat("#.##", otherSymbols);
		return Double.valueOf(df.format(d));
	}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.excavation_metric_noad);
		if(AdConfig.adFree){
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
		widthField = (EditText) findViewById(R.id.width);
		lengthField = (EditText) findViewById(R.id.length);
		depthField = (EditText) findViewById(R.id.depth);
		widthInField = (EditText) findViewById(R.id.width_in);
		lengthInField = (EditText) findViewById(R.id.length_in);
		depthInField = (EditText) findViewById(R.id.depth_in);		
		spaceField = (EditText) findViewById(R.id.space);
		slopeField= (EditText) findViewById(R.id.slope);
		volumeField = (EditText) findViewById(R.id.volume);		
		// The volume field only shows results and cannot be edited or clicked.
		volumeField.setEnabled(false);
		volumeField.setClickable(false);	

	}

	@Override
	public void onClick(View view) {
		if (view == closeButton) {
			finish();
			return;
		} else if (view == convertButton) {
			try {
				String widthTmp = widthField.getText().toString();
				String lengthTmp = lengthField.getText().toString();				
				String depthTmp = depthField.getText().toString();				
				String widthIn = widthInField.getText().toString();
				String lengthIn = lengthInField.getText().toString();												
				String depthIn = depthInField.getText().toString();				
				String space = spaceField.getText().toString();
				String slope = slopeField.getText().toString();				
				double wX=0,lX=0,dX=0;				
				spaceValue = 0;

				// Width, length, depth and slope are required; the first empty one in this order
				// gets a toast and nothing is computed.
				if (widthTmp.equals("")){
					Toast.makeText(this,"Width metre value must be set!", Toast.LENGTH_LONG).show();
				}
				else if (lengthTmp.equals("")){
					Toast.makeText(this,"Length metre value must be set!", Toast.LENGTH_LONG).show();
				}
				else if (depthTmp.equals("")){
					Toast.makeText(this,"Depth metre value must be set!", Toast.LENGTH_LONG).show();
				}
				else if (slope.equals("")){
					Toast.makeText(this,"Slope value must be set!", Toast.LENGTH_LONG).show();
				}
				else{

					// Millimetre fields and the working space are optional; empty text or a single
					// space leaves them at 0.
					if (!widthIn.equals("") && !widthIn.equals(" ")){
						wX = Double.valueOf(widthIn);
					}

					if (!lengthIn.equals("") && !lengthIn.equals(" ")){
						lX = Double.valueOf(lengthIn);
					}

					if (!depthIn.equals("") && !depthIn.equals(" ")){
						dX = Double.valueOf(depthIn);
					}

					if (!space.equals("") && !space.equals(" ")){
						spaceValue = Double.valueOf(space.trim());
					}

					widthValue = Double.valueOf(widthTmp.trim());
					lengthValue = Double.valueOf(lengthTmp.trim());
					depthValue = Double.valueOf(depthTmp.trim());
					slopeValue = Double.valueOf(slope.trim());

					// Millimetres become metres by dividing by 1000, so 2 m plus 500 mm gives 2.5
					// m.
					widthValue = widthValue +(wX/1000);

					lengthValue = lengthValue + (lX/1000);

					// After this line all dimensions are in metres; the next line turns the slope
					// in degrees into radians and adds the slope run depth/tan(slope) to the width
					// plus the working space on both sides.
					depthValue = depthValue + (dX/1000);										
					// slope is given in degrees
					double baseVal = widthValue + (2*spaceValue) + (depthValue / Math.tan(slopeValue/57.295779513082));
					// Metric inputs already give cubic metres, so unlike the imperial version
					// there is no division by 27; width 2.5, space 0.5, depth 2, slope 45 and
					// length 4 give (2.5 + 1 + 2) * 2 * 4 = 44 m³.
					double CF = (baseVal * depthValue * lengthValue);		
					CF = roundToTwoDecimals(CF);					

					// The rounded double is shown as is, so a whole result appears as, for
					// example, 44.0.
					volumeField.setText(String.valueOf(CF));

				} 

			} catch(NumberFormatException ne){
				// A field that does not parse ends the calculation here, and the previous volume
				// stays on screen.
				Toast.makeText(this,"ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
			}
		} 
		else if(view == saveButton) {
			saveCalcResults();
		}
		else if(view == emailButton){
			emailCalcResults();
		}
		else if (view == clearButton) {
			// The result field is cleared together with the inputs, so an old volume is not left
			// next to new dimensions.
			widthField.setText("");
			lengthField.setText("");
			widthInField.setText("");
			lengthInField.setText("");
			volumeField.setText("");				
			spaceField.setText("");
			slopeField.setText("");				
			depthField.setText("");
			depthInField.setText("");				

		}else {
			widthField.setText("");
			lengthField.setText("");
			widthInField.setText("");
			lengthInField.setText("");
			volumeField.setText("");				
			spaceField.setText("");
			slopeField.setText("");				
			depthField.setText("");
			depthInField.setText("");				

		}				
	}


	@Override
	protected void onStart () {
		// Only defers to the base class; there is no extra start-up work here.
		super.onStart();

	}

}
