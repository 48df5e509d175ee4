/*
 * Takes two points and reports the slope of the line through them, the distance between them, the
 * line's angle in degrees and its equation in slope-intercept form. onCreate binds the views,
 * disables the four output fields and routes every button to onClick. The convert path checks and
 * parses the four coordinates in order, computes the results, rounds each to six decimals and
 * writes them out; save and email use inherited methods.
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

public class Slope extends BaseFragmentActivity implements View.OnClickListener {
	Button convertButton;
	Button saveButton;
	Button closeButton;
	Button clearButton;
	Button emailButton;
	
	EditText x1;
	EditText y1;
	EditText x2;
	EditText y2;
	
	EditText slope;
	EditText distance;
	EditText angle;
	EditText equation;
	
	/**
	 * Rounds to at most six decimals with a US-symbol format that is parsed back. NaN and
	 * infinities are returned unchanged and skip that round trip; they arise when both points
	 * share an x value.
	 */
	double roundToSixDecimals(double d) {
		 if (Double.isNaN(d) || Double.isInfinite(d)) return d;
		 DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		 otherSymbols.setDecimalSeparator('.');
		 DecimalFormat sixPlaces = new DecimalFormat("#.######", otherSymbols);
		 return Double.valueOf(sixPlaces.format(d));
	}
	
	@Override
	public void onClick(View v) {
		if (v == closeButton) {
			finish();
		}
		else if (v == convertButton) {
			try {
				String x1String = x1.getText().toString();
				String y1String = y1.getText().toString();
				String x2String = x2.getText().toString();
				String y2String = y2.getText().toString();

				double x1Double, y1Double, x2Double, y2Double;
				double slopeDouble, distanceDouble, angleDouble, equationDouble;
				
				// Fields are checked and parsed one at a time in the order X1, Y1, X2, Y2. A
				// non-numeric value throws before any later field is checked, and only the first
				// blank field is reported.
				if (!x1String.equals("") && !x1String.equals(" ")) {
					x1Double = Double.valueOf(x1String);
					if (!y1String.equals("") && !y1String.equals(" ")) {
						y1Double = Double.valueOf(y1String);
						if (!x2String.equals("") && !x2String.equals(" ")) {
							x2Double = Double.valueOf(x2String);
							if (!y2String.equals("") && !y2String.equals(" ")) {
								y2Double = Double.valueOf(y2String);
								
								// Equal x values divide by zero. The slope becomes an infinity, or
								// NaN if the points coincide, and the intercept follows as an
								// infinity or NaN.
								slopeDouble = (y2Double-y1Double)/(x2Double-x1Double);
								distanceDouble = Math.sqrt(((y2Double - y1Double)*(y2Double - y1Double)) + ((x2Double - x1Double)*(x2Double - x1Double)));
								// atan returns between -90 and 90 degrees, so swapping the two
								// points gives the same angle, and an infinite slope gives ±90.
								// Example: (1, 2) and (3, 6) give slope 2, distance sqrt(20) =
								// 4.472136 and angle 63.434949.
								angleDouble = Math.atan(slopeDouble) * 180 / Math.PI;
								// Intercept b of y = mx + b, from b = y1 - m·x1; for the example,
								// 2 - 1·2 = 0.
								equationDouble = y1Double - (x1Double*slopeDouble);
								
								equationDouble = roundToSixDecimals(equationDouble);
								slopeDouble = roundToSixDecimals(slopeDouble);
								distanceDouble = roundToSixDecimals(distanceDouble);
								angleDouble = roundToSixDecimals(angleDouble);
								
								// A negative intercept prints as '+ -3.0', and whole doubles keep
								// their '.0', so the example reads y= 2.0x + 0.0.
								String eq = "y= " + String.valueOf(slopeDouble) + "x" + " + " + String.valueOf(equationDouble);

								distance.setText(String.valueOf(distanceDouble));
								slope.setText(String.valueOf(slopeDouble));
								angle.setText(String.valueOf(angleDouble));
								equation.setText(eq);
							} else {
								Toast.makeText(this, "Y2 value must be set!", Toast.LENGTH_LONG).show();
							}
						} else {
							Toast.makeText(this, "X2 value must be set!", Toast.LENGTH_LONG).show();
						}
					} else {
						Toast.makeText(this, "Y1 value must be set!", Toast.LENGTH_LONG).show();
					}
				} else {
					Toast.makeText(this, "X1 value must be set!", Toast.LENGTH_LONG).show();
				}
				
				 
			}
			
			catch (NumberFormatException e) {
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
			}
		 } else if (v == saveButton) {
			 saveCalcResults();
		 } else if (v == emailButton) {
			 emailCalcResults();
		 } else if (v == clearButton) {
			 x1.setText("");
			 y1.setText("");
			 x2.setText("");
			 y2.setText("");
			 distance.setText("");
			 slope.setText("");
			 angle.setText("");
			 equation.setText("");
		 } else {
			 x1.setText("");
			 y1.setText("");
			 x2.setText("");
			 y2.setText("");
			 distance.setText("");
			 slope.setText("");
			 angle.setText("");
			 equation.setText("");
		 }
	}


	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.slope_noad);
        
        if(AdConfig.adFree == true)
        	showAd();
        
        convertButton = (Button) findViewById(R.id.convert);
        saveButton = (Button) findViewById(R.id.save);
        saveButton.setOnClickListener(this);
        closeButton = (Button) findViewById(R.id.close);
        clearButton = (Button) findViewById(R.id.clear);

        closeButton.setOnClickListener(this);
        convertButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        
        emailButton = (Button) findViewById(R.id.email);
        emailButton.setOnClickListener(this);
        
        x1 = (EditText)findViewById(R.id.x1);
        y1 = (EditText)findViewById(R.id.y1);
        x2 = (EditText)findViewById(R.id.x2);
        y2 = (EditText)findViewById(R.id.y2);
        
        slope = (EditText)findViewById(R.id.slope);
        distance = (EditText)findViewById(R.id.distance);
        equation = (EditText)findViewById(R.id.equation);
        angle = (EditText)findViewById(R.id.angle);
 
        slope.setEnabled(false);
        slope.setClickable(false);
        distance.setEnabled(false);
        distance.setClickable(false);
        equation.setEnabled(false);
        equation.setClickable(false);
        angle.setEnabled(false);
        angle.setClickable(false);
    }
	@Override
	protected void onStart() {
		super.onStart();
	}
}
