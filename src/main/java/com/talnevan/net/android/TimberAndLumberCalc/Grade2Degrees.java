/*
 * Converts a slope between percent grade and degrees in either direction, with whichever field is
 * filled driving the other. onCreate registers this activity as click listener for the five
 * buttons and both text fields, and onClick dispatches on the tapped view, writing the converted
 * value into the opposite field rounded to two decimals.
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

public class Grade2Degrees extends BaseFragmentActivity implements View.OnClickListener {

	double degreeValue = 0, gradeValue = 0, angleRadians = 0;
	EditText degreesField, gradeField;
	Button saveButton, emailButton, closeButton, clearButton, convertButton;
	/**
	 * Formats with "#.##" using US symbols so the text always has a '.' that Double.valueOf can
	 * parse whatever the device locale, then parses it back; 26.565051 becomes "26.57" and then
	 * 26.57.
	 */
	double roundToTwoDecimals(double d) {
	    DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');
	    DecimalFormat twoDForm = new DecimalFormat("#.##", otherSymbols);
	    return Double.valueOf(twoDForm.format(d));
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.grade2degree);
		if (AdConfig.adFree) {
			showAd();
		}
		
		convertButton= (Button) findViewById(R.id.convert); 
		
		saveButton = (Button) findViewById(R.id.save); 
		saveButton.setOnClickListener(this);
		emailButton = (Button) findViewById(R.id.email); 
		emailButton.setOnClickListener(this);
		closeButton = (Button) findViewById(R.id.close); 
		clearButton = (Button) findViewById(R.id.clear); 
		closeButton.setOnClickListener(this);
		convertButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		degreesField = (EditText) findViewById(R.id.degrees); 
		gradeField = (EditText) findViewById(R.id.grade);
		// With these listeners, tapping either text field reaches the final else in onClick, which
		// clears both fields.
		degreesField.setOnClickListener(this);
		gradeField.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		if (view == closeButton) {
			finish();
		} else if (view == convertButton) {
			try {
				String degreesStr = degreesField.getText().toString();
				String gradeStr = gradeField.getText().toString();
				// Grade takes precedence: when both fields hold text, only grade is converted and
				// degrees is overwritten, and when both are empty nothing changes. The blank check
				// runs before trim, so text of only spaces reaches Double.valueOf as "" and throws
				// NumberFormatException, which shows the toast.
				degreeValue = 0; gradeValue = 0;
				if (!gradeStr.equals("")) {
					gradeValue = Double.valueOf(gradeStr.trim());
					// Rise/Horizontal distance = Tangent of angle
					angleRadians = Math.atan(gradeValue/100.0);
					// The factor is degrees per radian; grade 50 gives atan(0.5) ≈ 0.46365 rad ≈
					// 26.565°, shown as 26.57.
					degreeValue = (angleRadians * 57.295779513082);
					degreeValue = roundToTwoDecimals(degreeValue);
					degreesField.setText(String.valueOf(degreeValue));
				}
				
				else if (!degreesStr.equals("")) {
					degreeValue = Double.valueOf(degreesStr.trim());
					// Reverse path: 45° divided by the same factor is about 0.7854 rad, whose
					// tangent times 100 is about 100, shown as 100.0.
					angleRadians = (degreeValue/57.295779513082);
					gradeValue = (Math.tan(angleRadians)*100);
					gradeValue = roundToTwoDecimals(gradeValue);
					gradeField.setText(String.valueOf(gradeValue));
				}
			} catch (NumberFormatException nfe) {
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
			}
		} 
		else if (view == saveButton) {
			saveCalcResults();
		}
		else if (view == emailButton) {
			emailCalcResults();
		}
		else if (view == clearButton) {
			// clear 
			degreesField.setText("");
			gradeField.setText("");
		}else {
			// clear 
			degreesField.setText("");
			gradeField.setText("");
		}

	}
	@Override
    protected void onStart() {
        super.onStart();
    }
}
