/*
 * Estimates the fill for a block wall in cubic yards, its cost, and how many bags of four bag
 * weights that fill needs. The block spinner sets blockThickness, which is the fill factor per
 * square foot of wall. On convert, the code parses height, length, wastage percent and price,
 * works out cubic yards with wastage and rounds to hundredths. Cost and bag counts both come from
 * that rounded figure. Parsed values and results are also kept in member fields.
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

public class BlockFill extends BaseFragmentActivity implements View.OnClickListener {

    Button convertButton;
    Button saveButton;
    Button emailButton;
    Button closeButton;
    Button clearButton;

    Spinner blockSpinner;
    ArrayList<String> blockOptions;
    ArrayAdapter<String> blockAdapter;

    /**
     * The fill factor for the chosen block size. Its starting value matches the first spinner
     * entry, so a conversion run before any selection uses that entry's factor.
     */
    double blockThickness = 0.32;

    EditText wastageField;
    EditText lengthField;
    EditText widthField;

    double unusedTotal = 0;

    EditText priceField;
    EditText totalFeetField;
    EditText totalPriceField;

    double widthValue = 0;
    double lengthValue = 0;
    /**
     * Parsed as a whole number, so a decimal wastage such as 5.5 fails to parse and shows the
     * error toast.
     */
    long wastagePercent = 0;

    EditText bags80Field;
    EditText bags60Field;
    EditText bags40Field;
    EditText bags90Field;

    /**
     * Rounds to at most two decimals through a US-symbol DecimalFormat, so Double.valueOf can read
     * the text back whatever the device locale.
     */
    double roundToTwoDecimals(double d) {
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
        otherSymbols.setDecimalSeparator('.');
        DecimalFormat numberFormat = new DecimalFormat("#.##", otherSymbols);
        return Double.valueOf(numberFormat.format(d));
    }

    double price = 0;
    double cubicYards = 0;
    double totalCost = 0;

    @Override
    public void onClick(View v) {
        if (v == closeButton) {
            finish();
        } else if (v == convertButton) {
            try {
                String width_string = widthField.getText().toString();
                String length_string = lengthField.getText().toString();
                String price_string = priceField.getText().toString();
                String wastage_string = wastageField.getText().toString();

                // Only height (widthField) and length are checked. An empty wastage or price
                // reaches Long.valueOf or Double.valueOf and ends in the number-format toast.
                if (width_string.equals("")) {
                    Toast.makeText(this, "Height value must be set!",
                            Toast.LENGTH_LONG).show();
                } else if (length_string.equals("")) {
                    Toast.makeText(this, "Length value must be set!",
                            Toast.LENGTH_LONG).show();
                } else {
                    widthValue = Double.valueOf(width_string.trim());
                    lengthValue = Double.valueOf(length_string.trim());
                    wastagePercent = Long.valueOf(wastage_string.trim());
                    price = Double.valueOf(price_string.trim());

                    // Area in square feet times the factor, divided by 27 cubic feet per cubic
                    // yard. With 8 by 20 and the 8-inch factor 0.32, 51.2 / 27 = 1.896. A wastage
                    // of 10% adds 0.190 to give 2.086, which rounds to 2.09.
                    cubicYards = widthValue * lengthValue * blockThickness / 27;
                    // A wastage of zero or less adds nothing.
                    if (wastagePercent > 0) {
                        cubicYards += (cubicYards * ((double) (wastagePercent) / 100));
                    }
                    cubicYards = roundToTwoDecimals(cubicYards);
                    // Cost uses the rounded yards, so a price of 100 gives 209.0 in the example.
                    totalCost = cubicYards * price;
                    totalCost = roundToTwoDecimals(totalCost);
                    String total_cost_string, cubic_string;

                    cubic_string = Double.toString(cubicYards);
                    total_cost_string = Double.toString(totalCost);

                    totalFeetField.setText(cubic_string);
                    totalPriceField.setText(total_cost_string);

                    // bags needed per cubic yard, by bag weight
                    double bag80, bag60, bag40, bag90;
                    // Each count is first rounded to hundredths, so a tiny floating-point excess
                    // cannot make ceil add a whole bag, and then rounded up to whole bags. For
                    // 2.09 yards, 188.1 becomes 189, 125.4 becomes 126, 94.05 becomes 95 and 83.6
                    // becomes 84.
                    bag40 = (Math.round((cubicYards * 90) * 100) / 100.0);
                    bag60 = (Math.round((cubicYards * 60) * 100) / 100.0);
                    bag80 = (Math.round((cubicYards * 45) * 100) / 100.0);
                    bag90 = (Math.round((cubicYards * 40) * 100) / 100.0);

                    bag40 = Math.ceil(bag40);
                    bag60 = Math.ceil(bag60);
                    bag80 = Math.ceil(bag80);
                    bag90 = Math.ceil(bag90);

                    bags40Field.setText(Double.toString(bag40));
                    bags60Field.setText(Double.toString(bag60));
                    bags80Field.setText(Double.toString(bag80));
                    bags90Field.setText(Double.toString(bag90));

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
            widthField.setText("");
            lengthField.setText("");
            // Wastage and price are reset to values that parse, not to empty text, so the next
            // conversion does not fail on them.
            wastageField.setText("0");
            priceField.setText("0.0");
            totalPriceField.setText("");
            totalFeetField.setText("");
            bags40Field.setText("");
            bags60Field.setText("");
            bags80Field.setText("");
            bags90Field.setText("");
        } else {
            widthField.setText("");
            lengthField.setText("");
            wastageField.setText("0");
            priceField.setText("0.0");
            totalPriceField.setText("");
            totalFeetField.setText("");
            bags40Field.setText("");
            bags60Field.setText("");
            bags80Field.setText("");
            bags90Field.setText("");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blockfill_noad);

        if (AdConfig.adFree) {
            showAd();
        }

        blockOptions = new ArrayList<String>();
        blockOptions.add("8 inches");
        blockOptions.add("12 inches");

        blockSpinner = (Spinner) findViewById(R.id.block);
        blockSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                    int pos, long id) {
                // Position 0 is 8 inches and gets 0.32; any other position gets 0.51.
                if (pos == 0) {
                    blockThickness = 0.32;
                } else {
                    blockThickness = 0.51;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        blockAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, blockOptions);
        blockAdapter
                .setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        blockSpinner.setAdapter(blockAdapter);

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
        wastageField = (EditText) findViewById(R.id.wastage);
        priceField = (EditText) findViewById(R.id.price);
        totalFeetField = (EditText) findViewById(R.id.total_feet);
        totalPriceField = (EditText) findViewById(R.id.total_price);

        bags80Field = (EditText) findViewById(R.id.bags80);
        bags60Field = (EditText) findViewById(R.id.bags60);
        bags40Field = (EditText) findViewById(R.id.bags40);
        bags90Field = (EditText) findViewById(R.id.bags90);

        // The result fields are outputs only.
        totalFeetField.setEnabled(false);
        totalFeetField.setClickable(false);

        totalPriceField.setEnabled(false);
        totalPriceField.setClickable(false);

        bags80Field.setEnabled(false);
        bags80Field.setClickable(false);

        bags60Field.setEnabled(false);
        bags60Field.setClickable(false);

        bags40Field.setEnabled(false);
        bags40Field.setClickable(false);

        bags90Field.setEnabled(false);
        bags90Field.setClickable(false);

    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
