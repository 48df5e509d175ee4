/*
 * Computes three cutting angles from a wall angle and a spring angle entered in degrees. onCreate
 * binds the two input fields and three read-only output fields and registers the activity as
 * listener for five buttons. onClick branches on the clicked button by reference. Convert requires
 * both inputs, converts them to radians, applies two trigonometric formulas, converts back to
 * degrees, rounds to two decimals, and writes the miter, bevel and level results; clear or any
 * other view empties all five fields.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Crown extends BaseFragmentActivity implements OnClickListener {
	
	Button convertButton;
	Button saveButton;
	Button emailButton;
	Button closeButton;
	Button clearButton;
	EditText wallInput;
	EditText springInput;
	EditText miterOutput;
	EditText bevelOutput;
	EditText levelOutput;
	
    /**
     * Rounds to two fraction digits through "#.##" formatting with US symbols, so the string
     * parsed back always uses '.' whatever the device locale.
     */
    double roundTwoDecimals(double d) {
     	DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
     	symbols.setDecimalSeparator('.');
     	
   	    DecimalFormat twoDForm = new DecimalFormat("#.##", symbols);
    	return Double.valueOf(twoDForm.format(d));
 	}

	
	@Override
	public void onClick(View v){
		if(v == closeButton){		
			finish();	
		}
	else
		if (v == convertButton){
			try {
				String wallAngle;
				String springAngle;
				String miterAngle;
				String bevelAngle;
				String levelAngle;	
				
				wallAngle =  wallInput.getText().toString();
				springAngle =  springInput.getText().toString();
				miterAngle =  miterOutput.getText().toString();
				bevelAngle  =  bevelOutput.getText().toString();
				levelAngle =  levelOutput.getText().toString();
				
				// Only the wall and spring entries are validated; the first empty one produces its
				// toast and no angle is computed.
				if (wallAngle.equals("")){
					Toast.makeText(this, "Wall angle value must be set!", Toast.LENGTH_LONG).show();
				}
				else if (springAngle.equals("")){
					Toast.makeText(this, "Spring angle value must be set!", Toast.LENGTH_LONG).show();
				} else {
				double fWall = Double.valueOf(wallAngle);
				double fSpring = Double.valueOf(springAngle);
				
				// rAngle converts degrees to radians on the way in; the results are divided by it
				// later to return to degrees.
				double rAngle = (Math.PI/180);
				double fWallRadians = fWall * rAngle;
				double fSpringRadians = fSpring * rAngle;
				
				// Miter is atan(sin(spring) / tan(wall/2)). With a wall of 90 and spring of 38,
				// sin 38° ≈ 0.6157 and tan 45° = 1, so the miter is about 31.62°.
				double miterCalcWithSpring = Math.atan((Math.sin(fSpringRadians))/(Math.tan(fWallRadians/2)));
				// Bevel is asin(cos(spring) × cos(wall/2)). With the same inputs, 0.7880 × 0.7071
				// ≈ 0.5572, so the bevel is about 33.86°.
				double incAngleCalcWithSpring = Math.asin((Math.cos(fSpringRadians))*(Math.cos(fWallRadians/2)));
				
				// radians back to degrees
				miterCalcWithSpring = miterCalcWithSpring/rAngle;
				incAngleCalcWithSpring = incAngleCalcWithSpring/rAngle;
				// Level is the complement of the unrounded bevel: 90 − 33.863 ≈ 56.137, shown as
				// 56.14. All three values are rounded only after this subtraction.
				double reverseIncAngleCalcWithSpring = 90 - incAngleCalcWithSpring;
												
				miterCalcWithSpring = roundTwoDecimals(miterCalcWithSpring);
				incAngleCalcWithSpring = roundTwoDecimals(incAngleCalcWithSpring);
				reverseIncAngleCalcWithSpring = roundTwoDecimals(reverseIncAngleCalcWithSpring);
				miterOutput.setText(String.valueOf(miterCalcWithSpring));
				bevelOutput.setText(String.valueOf(incAngleCalcWithSpring));
				levelOutput.setText(String.valueOf(reverseIncAngleCalcWithSpring));
				
				}
			}
			catch (NumberFormatException nfe){
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
				
			}
		}
		else
		if (v == saveButton){
			saveCalcResults();
		}
		else
		if (v == emailButton){
			emailCalcResults();
		}
		else
			if (v == clearButton){
				// Clear empties both inputs and all three outputs.
				miterOutput.setText("");
				bevelOutput.setText("");
				springInput.setText("");
				wallInput.setText("");
				levelOutput.setText("");
			} else {
				miterOutput.setText("");
				bevelOutput.setText("");
				springInput.setText("");
				wallInput.setText("");
				levelOutput.setText("");
			}

}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.noad_crown);
		       if (AdConfig.adFree) showAd();
		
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
		
		wallInput = (EditText)findViewById(R.id.wall);
		springInput = (EditText)findViewById(R.id.spring);
		miterOutput = (EditText)findViewById(R.id.miter);
		bevelOutput = (EditText)findViewById(R.id.bevel);
		levelOutput = (EditText)findViewById(R.id.level);
		
		// The three outputs are disabled and not clickable so that only convert fills them.
		miterOutput.setEnabled(false);
		miterOutput.setClickable(false);
		bevelOutput.setEnabled(false);
		bevelOutput.setClickable(false);
		levelOutput.setEnabled(false);
		levelOutput.setClickable(false);
		

	}
	
	@Override
	protected void onStart() {
	   super.onStart();
	
     }


}
