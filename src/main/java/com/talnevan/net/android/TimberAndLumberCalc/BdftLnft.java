/*
 * Converts a lumber quantity between board feet (BDFT) and linear feet (LNFT) for boards of a
 * given thickness, width and length, and prices the result. Three spinners keep the source unit
 * (distanceUnit), the displayed unit (speedUnit) and the price unit (priceUnit) as strings. Their
 * listeners update those fields. On convert, onClick checks and parses the inputs, works out both
 * the board feet and the linear feet for the quantity, shows one of them, and multiplies the price
 * by the one that matches priceUnit.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

public class BdftLnft extends BaseFragmentActivity implements View.OnClickListener {

    Button convertButton;
    Button saveButton;
    Button emailButton;
    Button closeButton;
    Button clearButton;

    EditText quantityField;
    EditText outputField;
    EditText thicknessField;
    EditText widthField;
    EditText lengthField;
    EditText priceField;
    EditText totalPriceField;
    Spinner priceUnitSpinner;
    ArrayList<String> priceUnits;
    ArrayAdapter<String> priceUnitAdapter;
    String priceUnit;

    Spinner distanceUnitSpinner;
    Spinner speedUnitSpinner;

    ArrayList<String> distanceUnits;
    ArrayAdapter<String> distanceUnitAdapter;
    String distanceUnit;

    ArrayList<String> speedUnits;
    ArrayAdapter<String> speedUnitAdapter;
    String speedUnit;

    /**
     * Rounds to at most four decimals by formatting with '.' as the separator and no grouping, so
     * Double.valueOf can read the text back in any device locale. For example, 3.14159 becomes
     * "3.1416" and then 3.1416, using DecimalFormat's default half-even rounding.
     */
    double roundToFourDecimals(double d) {
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
        otherSymbols.setDecimalSeparator('.');
        DecimalFormat numberFormat = new DecimalFormat("#.####", otherSymbols);
        return Double.valueOf(numberFormat.format(d));
    }

    /**
     * Works like roundToFourDecimals but to two places and is used for the total price; 7.128
     * gives 7.13.
     */
    double roundToTwoDecimals(double d) {
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
        otherSymbols.setDecimalSeparator('.');
        DecimalFormat numberFormat = new DecimalFormat("#.##", otherSymbols);
        return Double.valueOf(numberFormat.format(d));
    }

    @Override
    public void onClick(View v) {
        if (v == closeButton) {
            finish();
        } else if (v == convertButton) {
            try {
                double qty, thickness, width, length, price, result, feet, calculated_amount;

                String qty_string, calculated_amount_string, price_string;
                price_string = priceField.getText().toString();
                qty_string = quantityField.getText().toString();
                String th = thicknessField.getText().toString();
                String w = widthField.getText().toString();
                String h = lengthField.getText().toString();

                // Only the first missing field is reported, checked in the order thickness, width,
                // length, quantity. The price is not checked here: an empty price fails in
                // Double.valueOf below, and the number-format toast appears before any output is
                // written.
                if (th.equals("")) {
                    Toast.makeText(this, "Thickness values must be set!",
                            Toast.LENGTH_LONG).show();
                } else if (w.equals("")) {
                    Toast.makeText(this, "Width values must be set!",
                            Toast.LENGTH_LONG).show();
                } else if (h.equals("")) {
                    Toast.makeText(this, "Length values must be set!",
                            Toast.LENGTH_LONG).show();
                } else if (qty_string.equals("")) {
                    Toast.makeText(this, "Quantity values must be set!",
                            Toast.LENGTH_LONG).show();
                } else {
                    // Any unit string other than BDFT or LNFT ends the click with an error toast.
                    // The matching branches leave the string as it is.
                    String src = distanceUnit;
                    String dest = speedUnit;
                    if (src.equals("BDFT")) {
                        src = "BDFT";
                    } else if (src.equals("LNFT")) {
                        src = "LNFT";
                    } else {
                        Toast.makeText(this, "Error: Unknown units!",
                                Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (dest.equals("LNFT")) {
                        dest = "LNFT";
                    } else if (dest.equals("BDFT")) {
                        dest = "BDFT";
                    } else {
                        Toast.makeText(this, "Error: Unknown units!",
                                Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (priceUnit.equals("BDFT")) {
                        priceUnit = "BDFT";
                    } else if (priceUnit.equals("LNFT")) {
                        priceUnit = "LNFT";
                    } else {
                        Toast.makeText(this, "Error: Unknown units!",
                                Toast.LENGTH_LONG).show();
                        return;
                    }

                    qty = Double.valueOf(qty_string.trim()).doubleValue();
                    thickness = Double.valueOf(th.trim()).doubleValue();
                    width = Double.valueOf(w.trim()).doubleValue();
                    length = Double.valueOf(h.trim()).doubleValue();
                    price = Double.valueOf(price_string.trim()).doubleValue();

                    // Board feet to linear feet: result is the board feet in one board, thickness
                    // times width times length over 12. For 2 x 12 x 10, result is 20. A quantity
                    // of 100 BDFT then gives 5 boards, so 50 LNFT, and feet comes back to the
                    // original 100.
                    if (src.equals("BDFT")) { // b2l
                        result = (width * thickness * length / 12);
                        calculated_amount = qty / result;
                        feet = calculated_amount * result;
                        calculated_amount = roundToFourDecimals(calculated_amount * length);
                        // When the displayed unit is the same as the source unit, the quantity
                        // typed in is shown unchanged.
                        if (dest.equals("LNFT")) {// displayed lnft
                            calculated_amount_string = String
                                    .valueOf((calculated_amount));
                        } else {// displayed bdft
                            calculated_amount_string = String
                                    .valueOf(qty);
                        }
                        outputField.setText(calculated_amount_string);
                    } else {
                        // In this branch qty is linear feet, and the price line uses it for an
                        // LNFT price.
                        result = qty / (width * thickness * length);
                        result = (result / 12) * length;
                        // Linear feet to board feet: the quantity divided by board length gives
                        // the board count, which is then multiplied by the board feet per board.
                        // With 50 LNFT of 2 x 12 x 10, that is 5 boards of 20, so feet is 100.
                        feet = qty / length;
                        feet = (feet * (width * thickness * length / 12));
                        feet = roundToFourDecimals(feet);
                        calculated_amount = qty;
                        if (dest.equals("BDFT")) {/// dispalyed bdft
                            calculated_amount_string = String
                                    .valueOf((feet));
                        } else {/// dispalyed lnft
                            calculated_amount_string = String
                                    .valueOf(qty);
                        }
                        outputField.setText(calculated_amount_string);
                    }

                    // Both branches leave board feet in feet and linear feet in calculated_amount,
                    // so the price unit alone picks the multiplier. With the 100 BDFT / 50 LNFT
                    // example and a price of 1.5, a BDFT price gives 150.0 and an LNFT price gives
                    // 75.0.
                    calculated_amount = roundToTwoDecimals(priceUnit.equals("BDFT") ? price * feet
                            : price * calculated_amount);
                    calculated_amount_string = String
                            .valueOf(calculated_amount);

                    totalPriceField.setText(calculated_amount_string);

                }
            } catch (NumberFormatException e) {
                Toast.makeText(this, "ERROR: Invalid number format!",
                        Toast.LENGTH_LONG).show();
            }

        } else if (v == saveButton) {
            saveCalcResults();
        } else if (v == emailButton) {
            emailCalcResults();
        } else if (v == this.clearButton) {
            quantityField.setText("");
            outputField.setText("");
            thicknessField.setText("");
            widthField.setText("");
            lengthField.setText("");
            // Resets the price to 0.0 rather than leaving it empty, so the next conversion can
            // parse it.
            priceField.setText("0.0");
            totalPriceField.setText("");
        } else {
            quantityField.setText("");
            outputField.setText("");
            thicknessField.setText("");
            widthField.setText("");
            lengthField.setText("");
            priceField.setText("0.0");
            totalPriceField.setText("");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bdft2lnft_noad);

        if (AdConfig.adFree) {
            showAd();
        }

        // The source list starts with BDFT and the displayed list with LNFT, so the first
        // selections set up a BDFT to LNFT conversion. The price list starts with LNFT.
        distanceUnits = new ArrayList<String>();
        distanceUnits.add("BDFT");
        distanceUnits.add("LNFT");

        speedUnits = new ArrayList<String>();
        speedUnits.add("LNFT");
        speedUnits.add("BDFT");

        priceUnits = new ArrayList<String>();
        priceUnits.add("LNFT");
        priceUnits.add("BDFT");

        priceUnitSpinner = (Spinner) findViewById(R.id.priceunit);
        // Each listener copies the selected entry's text by position, so the order of each list
        // decides which unit each position means.
        priceUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                    int pos, long id) {
                priceUnit = priceUnits.get(pos);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
        priceUnitAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, priceUnits);
        priceUnitAdapter
                .setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        priceUnitSpinner.setAdapter(priceUnitAdapter);

        distanceUnitSpinner = (Spinner) findViewById(R.id.distanceunit);
        distanceUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                    int pos, long id) {
                distanceUnit = distanceUnits.get(pos);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
        distanceUnitAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, distanceUnits);
        distanceUnitAdapter
                .setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        distanceUnitSpinner.setAdapter(distanceUnitAdapter);

        speedUnitSpinner = (Spinner) findViewById(R.id.speedunit);
        speedUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                    int pos, long id) {
                speedUnit = speedUnits.get(pos);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
        speedUnitAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, speedUnits);
        speedUnitAdapter
                .setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        speedUnitSpinner.setAdapter(speedUnitAdapter);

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

        quantityField = (EditText) findViewById(R.id.qty);
        outputField = (EditText) findViewById(R.id.output);
        thicknessField = (EditText) findViewById(R.id.thickness);
        widthField = (EditText) findViewById(R.id.width);
        lengthField = (EditText) findViewById(R.id.length);
        priceField = (EditText) findViewById(R.id.price);
        totalPriceField = (EditText) findViewById(R.id.total_price);

        // The total price is an output only.
        totalPriceField.setEnabled(false);
        totalPriceField.setClickable(false);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
