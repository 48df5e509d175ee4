/*
 * Converts an angle between degrees, full circles, grads and radians, using radians as the common
 * unit. On convert, onClick parses the first non-empty field, in the fixed order degrees, circles,
 * grads, radians, into radians. It records that field in lastEditedField and passes the radians to
 * updateUnits, which fills the other fields. The four double fields hold the latest values and are
 * shared by both methods.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class AngleConv extends BaseFragmentActivity implements OnClickListener
{
	Button convertButton;
    Button saveButton;
    Button emailButton;
	Button closeButton;
    Button clearButton;

	EditText degreesField;
	EditText circleField;
	EditText gradsField;
	EditText radiansField;
	EditText lastEditedField;

	double degrees = 0;
	double circles = 0;
	double grads = 0;
	double radians = 0;
	
	/**
	 * Derives each unit by multiplying radians; π radians give 0.5 circles, 200 grads and 180
	 * degrees. Every field except lastEditedField is overwritten, so the typed text stays as
	 * entered. While lastEditedField is still null, all four fields are written.
	 */
	public void updateUnits(double rad)
	{
		//figure out the numbers in all the other units 
		circles = rad*(0.1591549430919);
		grads = rad*(63.661977236758);
		degrees = rad*(57.295779513082);

		//update all the text fields but the one we last edited
		if (lastEditedField != degreesField)  degreesField.setText(String.valueOf(degrees));
		if (lastEditedField != circleField)  circleField.setText(String.valueOf(circles));
		if (lastEditedField != gradsField)  gradsField.setText(String.valueOf(grads));
		if (lastEditedField != radiansField)  radiansField.setText(String.valueOf(rad));
	}

	public void onClick(View v)
	{
		if (v == closeButton)
			finish();
		else if (v == convertButton) {
            try
			{
				String degStr = degreesField.getText().toString();
				String circleStr = circleField.getText().toString();
				String gradStr = gradsField.getText().toString();
				String radStr = radiansField.getText().toString();

				//convert the string in whichever field possible to radians
				degrees = 0; grads = 0; circles = 0; radians = 0;
				if (!degStr.equals("")) {
					degrees = Double.valueOf(degStr.trim());
					radians = degrees/57.295779513082 ;
					lastEditedField = degreesField;
				} else if (!circleStr.equals("")) {
                    circles = Double.valueOf(circleStr.trim());
					radians = circles/0.1591549430919;
					lastEditedField = circleField;
				} else if (!gradStr.equals("")) {
                    grads = Double.valueOf(gradStr.trim());
					radians = grads/63.661977236758;
					lastEditedField = gradsField;
				} else if (!radStr.equals("")) {
					radians = Double.valueOf(radStr.trim());
					lastEditedField = radiansField;
				}

				//update all the dialog fields
				updateUnits(radians);
			}
			catch (NumberFormatException e)
			{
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
            radiansField.setText("");
            circleField.setText("");
            degreesField.setText("");
            gradsField.setText("");
        }
        else {
            radiansField.setText("");
            circleField.setText("");
            degreesField.setText("");
            gradsField.setText("");
        }
    }

	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
        setContentView(R.layout.noad_angle);
        if(AdConfig.adFree) showAd();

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

		degreesField = (EditText) findViewById(R.id.degrees);
		circleField = (EditText) findViewById(R.id.circle);
		gradsField = (EditText) findViewById(R.id.grads);
		radiansField = (EditText) findViewById(R.id.radians);
		
		degreesField.setOnClickListener(this);
		circleField.setOnClickListener(this);
		gradsField.setOnClickListener(this);
		radiansField.setOnClickListener(this);
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();		
	}
	
    protected void onStart() {
        super.onStart();
    }
	
    protected void onStop() {
       super.onStop();
    }
	
}
