/*
 * Converts a quantity of 100LL aviation fuel between pounds, kilograms, US gallons, imperial
 * gallons and litres. Pressing convert reads the five input fields and takes the first one that is
 * not empty, in a fixed order. That value is turned into pounds and passed to updateFields, which
 * works out the other units from pounds and writes them back. The lastEdited field carries over
 * from one click to the next and stops updateFields from overwriting the field the value came
 * from.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class AviationFuel100ll extends BaseFragmentActivity implements View.OnClickListener {
    EditText lbsInput;
    EditText kgInput;
    EditText usgInput;
    EditText igInput;
    EditText litresInput;
    /**
     * Holds the input the latest conversion read from, compared by reference in updateFields. It
     * stays null until a conversion reads a field that is not empty, so every field is rewritten
     * until then.
     */
    EditText lastEdited;
    Button convertButton;
    Button saveButton;
    Button emailButton;
    Button closeButton;
    Button clearButton;

    double pounds;
    double kilograms;
    double usGallons;
    double imperialGallons;
    double litres;

    /**
     * Works out every unit from a weight in pounds, using 6.02 lb per US gallon. For example, 60.2
     * lb gives 10 US gal, 8.327 imperial gal (10 / 1.20095), 27.306 kg (60.2 / 2.20462) and 37.854
     * L (10 / 0.264172). Values are written unrounded through String.valueOf.
     */
    public void updateFields(double amount) {
        usGallons = amount / 6.02;
        imperialGallons = usGallons / 1.20095;
        kilograms = amount / 2.20462;
        litres = usGallons / 0.264172;
        // Skips the field the user typed into, so their entry stays as they typed it.
        if (lastEdited != lbsInput) {
            lbsInput.setText(String.valueOf(amount));
        }
        if (lastEdited != igInput) {
            igInput.setText(String.valueOf(imperialGallons));
        }
        if (lastEdited != usgInput) {
            usgInput.setText(String.valueOf(usGallons));
        }
        if (lastEdited != kgInput) {
            kgInput.setText(String.valueOf(kilograms));
        }
        if (lastEdited != litresInput) {
            litresInput.setText(String.valueOf(litres));
        }
    }

    /**
     * Picks the action by comparing the clicked view by reference. The five inputs also register
     * this listener, so tapping one of them falls to the last branch and clears all five.
     */
    @Override
    public void onClick(View v) {
        if (v == closeButton) {
            finish();
        } else if (v == convertButton) {
            try {
                String usgStr = usgInput.getText().toString();
                String igStr = igInput.getText().toString();
                String lbsStr = lbsInput.getText().toString();
                String kgStr = kgInput.getText().toString();
                String litresStr = litresInput.getText().toString();
                // Because these are zeroed first, pounds stays 0 when all five fields are empty,
                // and updateFields then fills the other fields with 0.0.
                pounds = 0;
                kilograms = 0;
                litres = 0;
                usGallons = 0;
                imperialGallons = 0;
                // Only the first field that is not empty, in the order US gal, imperial gal, lbs,
                // kg, litres, is used; the others are overwritten. The empty check runs before
                // trim, so a field of only spaces is picked. Double.valueOf then gets empty text,
                // throws, and the error toast is shown.
                if (!(usgStr.equals(""))) {
                    usGallons = Double.valueOf(usgStr.trim());
                    pounds = usGallons * 6.02;
                    lastEdited = usgInput;
                } else if (!(igStr.equals(""))) {
                    imperialGallons = Double.valueOf(igStr.trim());
                    usGallons = imperialGallons * 1.20095;
                    pounds = usGallons * 6.02;
                    lastEdited = igInput;
                } else if (!(lbsStr.equals(""))) {
                    pounds = Double.valueOf(lbsStr.trim());
                    lastEdited = lbsInput;
                } else if (!(kgStr.equals(""))) {
                    kilograms = Double.valueOf(kgStr.trim());
                    pounds = kilograms * 2.20462;
                    lastEdited = kgInput;

                } else if (!(litresStr.equals(""))) {
                    litres = Double.valueOf(litresStr.trim());
                    usGallons = litres * 0.264172;
                    pounds = usGallons * 6.02;
                    lastEdited = litresInput;
                }
                // Every branch ends with a weight in pounds, so this one call rebuilds all the
                // other units; the kilograms and litres set above are computed again there.
                updateFields(pounds);
            } catch (NumberFormatException e) {
                Toast.makeText(this, "ERROR: Invalid number format!",
                        Toast.LENGTH_LONG).show();
            }
        } else if (v == saveButton) {
            saveCalcResults();
        } else if (v == emailButton) {
            emailCalcResults();
        } else if (v == this.clearButton) {
            lbsInput.setText("");
            kgInput.setText("");
            usgInput.setText("");
            igInput.setText("");
            litresInput.setText("");
        } else {
            lbsInput.setText("");
            kgInput.setText("");
            usgInput.setText("");
            igInput.setText("");
            litresInput.setText("");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aviationfuel);
        ((TextView) findViewById(R.id.title)).setText(R.string.menu_aviationfuel_100ll);
        if (AdConfig.adFree) {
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

        lbsInput = (EditText) findViewById(R.id.lbs);
        kgInput = (EditText) findViewById(R.id.kg);
        usgInput = (EditText) findViewById(R.id.usg);
        igInput = (EditText) findViewById(R.id.ig);
        litresInput = (EditText) findViewById(R.id.litres);

        lbsInput.setOnClickListener(this);
        kgInput.setOnClickListener(this);
        usgInput.setOnClickListener(this);
        igInput.setOnClickListener(this);
        litresInput.setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
