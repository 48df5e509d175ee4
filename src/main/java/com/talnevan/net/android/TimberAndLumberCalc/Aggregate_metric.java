/*
 * Metric screen that computes tonnage and cost from thickness, width, length, density, wastage and
 * price fields. After onCreate wires every button to this activity, onClick dispatches on the
 * clicked view. The Convert branch parses the text fields into the value fields, applies the
 * volume-times-density formula, adds the wastage percentage and shows both results rounded to two
 * decimals. Clear refills the form with defaults, including a preset density. Save and Email go to
 * inherited methods.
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

public class Aggregate_metric extends BaseFragmentActivity implements View.OnClickListener {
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
     * Parsed inputs and computed results, shared only by the steps of a single Convert click and
     * replaced on the next successful one.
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
     * Formats with #.## and reparses, which gives at most two decimals without trailing zeros;
     * 3.9157 becomes 3.92 and 196.0 formats as 196.
     */
    double roundTo2Places(double value) {
        // The decimal separator is pinned to '.', so Double.valueOf can read the formatted text
        // whatever the device locale.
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

                // The checks stop at the first blank field, show its message and skip the
                // calculation, so earlier results stay on screen. Spaces alone are not blank here,
                // but after trim they fail to parse.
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
                    // Wastage must be a whole number and price must be present. Otherwise valueOf
                    // throws and the catch block shows the format error.
                    wastageValue = Long.valueOf(strWastage.trim());
                    priceValue = Double.valueOf(strPrice.trim());

                    // totalTons = thickness to m * width to m * length to m * density (kg/m^3). Divide that by 1000 to get total tons = kilograms/1000.
                    totalTons = (thicknessValue / 100D) * (widthValue) * (lengthValue) * (densityValue) / 1000D;
                    // A positive wastage scales the tonnage by 1 + wastage/100, so 10 turns 3.5597
                    // into 3.9157. Zero or negative wastage changes nothing.
                    if (wastageValue > 0) {
                        totalTons = totalTons + totalTons * (wastageValue / 100D);
                    }
                    totalTons = roundTo2Places(totalTons);
                    // The price multiplies the rounded tonnage, so it matches what is displayed:
                    // 3.92 at a price of 50 gives 196.0.
                    totalPrice = totalTons * priceValue;
                    totalPrice = roundTo2Places(totalPrice);
                    String displayMetricResults = Double.toString(totalPrice);
                    totalTonsField.setText(Double.toString(totalTons));
                    totalPriceField.setText(String.valueOf(displayMetricResults));
                }
            } catch (NumberFormatException e) {
                // Inputs parsed before the bad field keep their new values, while the displayed
                // results stay as they were.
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
            thicknessField.setText("");
            widthField.setText("");
            lengthField.setText("");
            // Density returns to 2373.15 and wastage and price to zero, so a Convert right after
            // Clear parses every field.
            densityField.setText("2373.15");
            wastageField.setText("0");
            priceField.setText("0.0");
            totalPriceField.setText("");
            totalTonsField.setText("");
        }
        else {
            // Any other view routed to this listener clears the form exactly as the Clear button
            // does.
            thicknessField.setText("");
            widthField.setText("");
            lengthField.setText("");
            densityField.setText("2373.15");
            wastageField.setText("0");
            priceField.setText("0.0");
            totalPriceField.setText("");
            totalTonsField.setText("");
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // findViewById only finds these views once this layout is set, so the lookups below must
        // follow it.
        setContentView(R.layout.noad_aggregate_metric);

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

        // Disabling the two result fields makes them display only, so only Convert changes their
        // text.
        totalTonsField.setEnabled(false);
        totalTonsField.setClickable(false);
        totalPriceField.setEnabled(false);
        totalPriceField.setClickable(false);
    }

    /**
     * These lifecycle methods simply defer to the parent activity.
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
