/*
 * Android screen that turns thickness, width, length, density, wastage and price fields into a
 * tonnage and a total cost. onCreate inflates the layout, looks up every view and registers this
 * activity as the single click listener. Every button press therefore reaches onClick, which tells
 * buttons apart by comparing the clicked view with the stored references. Convert writes its
 * parsed inputs into the value fields and shows rounded results in two read-only fields; Clear
 * restores defaults; Save and Email delegate to inherited methods.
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

public class Aggregate extends BaseFragmentActivity implements View.OnClickListener {
    Button closeButton;
    Button convertButton;
    Button clearButton;
    Button saveButton;
    Button emailButton;
    EditText thicknessField;
    EditText widthField;
    EditText lengthField;
    EditText densityField;
    EditText wastageField;
    EditText priceField;
    EditText totalTonsField;
    EditText totalPriceField;

    /**
     * Last inputs and results from Convert, written and read only inside that branch and
     * overwritten on each successful run.
     */
    double thicknessValue = 0D;
    double widthValue = 0D;
    double lengthValue = 0D;
    double densityValue = 0D;
    long wastageValue = 0L;
    double priceValue = 0D;
    double totalPrice = 0D;
    double totalTons = 0D;

    /**
     * Rounds to at most two decimals by formatting to text and parsing it back, so 6.6667 becomes
     * 6.67. Because #.## drops trailing zeros, 146.6 stays 146.6.
     */
    double roundTo2Places(double value) {
        // Fixed US symbols keep the formatted text parseable by Double.valueOf on devices whose
        // locale uses a decimal comma.
        DecimalFormatSymbols df = new DecimalFormatSymbols(Locale.US);
        df.setDecimalSeparator('.');
        DecimalFormat tf = new DecimalFormat("#.##", df);
        String price = tf.format(value);
        return Double.valueOf(price);
    }

    @Override
    public void onClick(View v) {
        if (v == closeButton) {
            finish();
        }
        else if (v == convertButton) {
            try {
                String strThickness = thicknessField.getText().toString();
                String strWidth = widthField.getText().toString();
                String strLength = lengthField.getText().toString();
                String strDensity = densityField.getText().toString();
                String strPrice = priceField.getText().toString();
                String strWastage = wastageField.getText().toString();

                // Only the first empty field among these four is reported, and nothing is
                // recomputed, so the result fields keep their old text. A field holding only
                // spaces passes this check, but trim then leaves an empty string that fails to
                // parse.
                if (strThickness.equals("")) {
                    Toast.makeText(this, "Thickness value must be set!", Toast.LENGTH_LONG).show();
                } else if (strWidth.equals("")) {
                    Toast.makeText(this, "Width value must be set!", Toast.LENGTH_LONG).show();
                } else if (strLength.equals("")) {
                    Toast.makeText(this, "Length value must be set!", Toast.LENGTH_LONG).show();
                } else if (strDensity.equals("")) {
                    Toast.makeText(this, "Density value must be set!", Toast.LENGTH_LONG).show();
                } else {
                    thicknessValue = Double.valueOf(strThickness.trim());
                    widthValue = Double.valueOf(strWidth.trim());
                    lengthValue = Double.valueOf(strLength.trim());
                    densityValue = Double.valueOf(strDensity.trim());
                    // Wastage and price are never checked for emptiness. An empty value, or a
                    // fractional wastage such as 2.5, makes valueOf throw and ends in the error
                    // toast.
                    wastageValue = Long.valueOf(strWastage.trim());
                    priceValue = Double.valueOf(strPrice.trim());


                    // totalTons = thickness to ft * width to ft * length to ft = cubic ft. Divide that by 27 to get cubic yards. Multiply that by density. Divide that by 2000 to get total tons.
                    totalTons = (thicknessValue / 12D) * (widthValue) * (lengthValue) / 27D;
                    // Example: thickness 4, width 10 and length 27 give 4/12*10*27/27 = 3.333
                    // before this line. Density 4000 then turns that into 3.333*4000/2000 = 6.667.
                    totalTons = (totalTons * densityValue) / 2000D;
                    // Wastage is a whole percentage added on top, so 10 turns 6.667 into 7.333.
                    // Zero or negative wastage leaves the tonnage unchanged.
                    if (wastageValue > 0) {
                        totalTons = totalTons + totalTons * (wastageValue / 100D);
                    }
                    totalTons = roundTo2Places(totalTons);
                    // Price uses the already rounded tonnage, so it agrees with the displayed
                    // tons: 7.33 at a price of 20 gives 146.6.
                    totalPrice = totalTons * priceValue;
                    totalPrice = roundTo2Places(totalPrice);
                    String displayMetricResults = Double.toString(totalPrice);
                    totalTonsField.setText(Double.toString(totalTons));
                    totalPriceField.setText(String.valueOf(displayMetricResults));
                }
            } catch (NumberFormatException e) {
                // Fields parsed before the failing one keep their new values, while both result
                // fields are left untouched.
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
            // Density, wastage and price get parseable defaults rather than blanks, so the next
            // Convert only needs the three dimensions.
            thicknessField.setText("");
            widthField.setText("");
            lengthField.setText("");
            densityField.setText("4000");
            wastageField.setText("0");
            priceField.setText("0.0");
            totalPriceField.setText("");
            totalTonsField.setText("");
        }
        else {
            // Any other view wired to this listener resets the form the same way Clear does.
            thicknessField.setText("");
            widthField.setText("");
            lengthField.setText("");
            densityField.setText("4000");
            wastageField.setText("0");
            priceField.setText("0.0");
            totalPriceField.setText("");
            totalTonsField.setText("");
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before the findViewById lookups below, which would otherwise
        // return null.
        setContentView(R.layout.noad_aggregate);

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

        thicknessField = (EditText) findViewById(R.id.thickness);
        widthField = (EditText) findViewById(R.id.width);
        lengthField = (EditText) findViewById(R.id.length);
        densityField = (EditText) findViewById(R.id.density);
        wastageField = (EditText) findViewById(R.id.wastage);
        priceField = (EditText) findViewById(R.id.price);
        totalTonsField = (EditText) findViewById(R.id.total_tons);
        totalPriceField = (EditText) findViewById(R.id.total_price);

        // Results are output only: disabling the fields stops the user from typing into them.
        totalTonsField.setEnabled(false);
        totalTonsField.setClickable(false);
        totalPriceField.setEnabled(false);
        totalPriceField.setClickable(false);
    }

    /**
     * These lifecycle overrides only call the parent versions and keep no state of their own.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    protected void onStart() {
        super.onStart();
    }
    @Override
    protected void onStop() {
        super.onStop();
    }

}
