/*
 * Converts an amount of fuel between US gallons, imperial gallons, pounds, kilograms and litres,
 * using pounds as the common unit. On convert, onClick reads the first non-empty field in the
 * order US gallons, imperial gallons, pounds, kilograms, litres and turns it into pounds. It
 * records that field in lastEditedField, and updateUnits derives and writes the other four. Volume
 * and weight are tied by a fixed factor of 6.59 pounds per US gallon.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class AviationFuel extends BaseFragmentActivity implements OnClickListener
{

	Button convertButton;
    Button saveButton;
    Button emailButton;
	Button closeButton;
    Button clearButton;

    EditText igField;
	EditText litresField;
	EditText lastEditedField;
	EditText lbsField;
	EditText kgField;
	EditText usgField;

	double pounds;
    double kilograms;
    double usGallons;
    double imperialGallons;
    double litres;

	/**
	 * Each unit is derived from pounds, either directly or through US gallons. For example, 65.9
	 * lbs gives 10 US gallons, about 8.327 imperial gallons, 29.89 kg and 37.85 litres. Values are
	 * written unrounded, and the field the value came from is not rewritten.
	 */
	public void updateUnits(double fuel) {
        //figure out the numbers in all the other units
        usGallons = fuel/6.590000;
        imperialGallons = usGallons/1.200950000;
        kilograms = fuel/2.204620000;
        litres = usGallons/0.264172000;

		//update all the text fields but the one we last edited
		if (lastEditedField != lbsField)  lbsField.setText(String.valueOf(fuel));
		if (lastEditedField != igField)  igField.setText(String.valueOf(imperialGallons));
		if (lastEditedField != usgField)  usgField.setText(String.valueOf(usGallons));
		if (lastEditedField != kgField)  kgField.setText(String.valueOf(kilograms));
		if (lastEditedField != litresField)  litresField.setText(String.valueOf(litres));
	}
	
	public void onClick(View v) {
		if (v == closeButton)
			finish();
		else if (v == convertButton) {
            try
			{
				String usgStr = usgField.getText().toString();
				String igStr = igField.getText().toString();
				String lbsStr = lbsField.getText().toString();
				String kgStr = kgField.getText().toString();
				String litreStr = litresField.getText().toString();
		
				//convert the string in whichever field possible to fuel in pounds
                pounds = 0; kilograms = 0; litres = 0; usGallons = 0; imperialGallons = 0;
                if (!usgStr.equals(""))
				{
                    usGallons = Double.valueOf(usgStr.trim());
					pounds = usGallons*6.59000000;
					lastEditedField = usgField;
				}
				else if (!igStr.equals("")) {
                    imperialGallons = Double.valueOf(igStr.trim());
                    usGallons = imperialGallons*1.20095000;
					pounds = usGallons*6.59000000;
					lastEditedField = igField;
				}
				else if (!lbsStr.equals("")) {
					pounds = Double.valueOf(lbsStr.trim());
					lastEditedField = lbsField;
				}
				else if (!kgStr.equals("")) {
                    kilograms = Double.valueOf(kgStr.trim());
                    pounds = kilograms*2.20462000;
					lastEditedField = kgField;
				}
				else if (!litreStr.equals("")) {
                    litres = Double.valueOf(litreStr.trim());
                    usGallons = litres*0.264172000;
					pounds = usGallons*6.59000000;
					lastEditedField = litresField;
				}

				//update all the dialog fields
				updateUnits(pounds);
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
            lbsField.setText("");
            kgField.setText("");
            usgField.setText("");
            igField.setText("");
            litresField.setText("");
        }
        else {
            lbsField.setText("");
            kgField.setText("");
            usgField.setText("");
            igField.setText("");
            litresField.setText("");
        }
    }

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aviationfuel);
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
		lbsField = (EditText) findViewById(R.id.lbs);
		kgField = (EditText) findViewById(R.id.kg);
		usgField = (EditText) findViewById(R.id.usg);
		igField = (EditText) findViewById(R.id.ig);
		litresField = (EditText) findViewById(R.id.litres);		
		lbsField.setOnClickListener(this);
		kgField.setOnClickListener(this);
		usgField.setOnClickListener(this);
		igField.setOnClickListener(this);
		litresField.setOnClickListener(this);
	}
    protected void onStart() {
        super.onStart();
    }
}
