/*
 * Solves for whichever of feed rate, chip load, spindle speed and tooth count is missing, using
 * feed rate = RPM × chip load × teeth. onClick parses the four fields, counts which ones are
 * filled and picks the first formula whose three inputs are present. It then rounds the answer to
 * six decimals and writes it into the remaining field. The other buttons save, email or clear the
 * fields.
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

public class Feedrate extends BaseFragmentActivity implements View.OnClickListener {
    Button convertButton;
    Button clearButton;
    Button saveButton;
    Button emailButton;

    EditText inputField;
    EditText rpmField;
    EditText feedrateField;
    EditText teethField;

    /**
     * The last parsed values. They persist across clicks, but a field left blank is ignored
     * because its In* flag stays 0.
     */
    double chipLoad = 0;
    double feedRate = 0;
    double spindleRpm = 0;
    double teethCount = 0;

    /**
     * Rounds to at most six decimals by formatting with US symbols and parsing back.
     */
    double roundTo6Decimals(double val) {
        DecimalFormatSymbols symbol = new DecimalFormatSymbols(Locale.US);
        symbol.setDecimalSeparator('.');
        DecimalFormat format = new DecimalFormat("#.######", symbol);

        // NaN and infinity are returned untouched because their formatted text could not be parsed
        // back. A zero divisor therefore shows "Infinity" or "NaN" in the answer field.
        if (Double.isNaN(val) || Double.isInfinite(val))
            return val;
        String decimalText = format.format(val);
        val = Double.valueOf(decimalText);
        return val;
    }

    public void onClick(View view) {
        if (view == convertButton) {
            String chipLoadString = inputField.getText().toString();
            String feedRateString = feedrateField.getText().toString();
            String spindleRpmString = rpmField.getText().toString();
            String teethCountString = teethField.getText().toString();

            // Set to 1 for each field that holds text. These flags, not the stored values, decide
            // which quantity is solved.
            int InChipLoad = 0;
            int InSpindleRpm = 0;
            int InTeethCount = 0;
            int InFeedRate = 0;
            chipLoadString = chipLoadString.trim();
            feedRateString = feedRateString.trim();
            spindleRpmString = spindleRpmString.trim();
            teethCountString = teethCountString.trim();
            // Fields parsed before a bad one have already updated their stored values when the
            // error stops the calculation.
            try {
                if (!feedRateString.equals("") && !feedRateString.equals(" ")) {
                    feedRate = Double.valueOf(feedRateString);
                    InFeedRate = 1;
                }
                if (!chipLoadString.equals("") && !chipLoadString.equals(" ")) {
                    chipLoad = Double.valueOf(chipLoadString);
                    InChipLoad = 1;
                }
                if (!spindleRpmString.equals("") && !spindleRpmString.equals(" ")) {
                    spindleRpm = Double.valueOf(spindleRpmString);
                    InSpindleRpm = 1;
                }
                if (!teethCountString.equals("") && !teethCountString.equals(" ")) {
                    teethCount = Double.valueOf(teethCountString);
                    InTeethCount = 1;
                }
            } catch (NumberFormatException e) {
                Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
                return;
            }
            // When all four fields are filled, this branch runs first and the feed rate is
            // recomputed. For example, 18000 RPM × 0.01 chip load × 2 teeth = 360.
            if (InSpindleRpm == 1 && InChipLoad == 1 && InTeethCount == 1) {
                feedRate = spindleRpm * chipLoad * teethCount;
                feedRate = roundTo6Decimals(feedRate);
                feedrateField.setText(Double.toString(feedRate));
            } else if (InSpindleRpm == 1 && InFeedRate == 1 && InTeethCount == 1) {
                chipLoad = feedRate / (spindleRpm * teethCount);
                chipLoad = roundTo6Decimals(chipLoad);
                inputField.setText(Double.toString(chipLoad));
            } else if (InChipLoad == 1 && InFeedRate == 1 && InTeethCount == 1) {
                spindleRpm = feedRate / (chipLoad * teethCount);
                spindleRpm = roundTo6Decimals(spindleRpm);
                rpmField.setText(Double.toString(spindleRpm));
            } else if (InChipLoad == 1 && InFeedRate == 1 && InSpindleRpm == 1) {
                teethCount = feedRate / (chipLoad * spindleRpm);
                teethCount = roundTo6Decimals(teethCount);
                teethField.setText(Double.toString(teethCount));
            } else Toast.makeText(this, "ERROR: Atleast three values must be set!!", Toast.LENGTH_LONG).show();
        } else if (view == saveButton) {
            saveCalcResults();
        } else if (view == emailButton) {
            emailCalcResults();
        } else {
            // The clear button and any other view both empty all four fields.
            if (view == clearButton) {
                inputField.setText("");
                feedrateField.setText("");
                rpmField.setText("");
                teethField.setText("");
            } else {
                inputField.setText("");
                feedrateField.setText("");
                rpmField.setText("");
                teethField.setText("");
            }
        }
    }

    /**
     * Wires the buttons to this listener and looks up the four input fields. The field that a
     * calculation fills is also editable as an input.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedrate);

        if (AdConfig.adFree)
            showAd();

        convertButton = (Button) findViewById(R.id.convert);
        saveButton = (Button) findViewById(R.id.save);
        saveButton.setOnClickListener(this);

        emailButton = (Button) findViewById(R.id.email);
        emailButton.setOnClickListener(this);

        clearButton = (Button) findViewById(R.id.clear);
        convertButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);

        // The chip load value is read from the view with id ipt.
        inputField = (EditText) findViewById(R.id.ipt);
        feedrateField = (EditText) findViewById(R.id.feedrate);
        rpmField = (EditText) findViewById(R.id.rpm);
        teethField = (EditText) findViewById(R.id.teeth);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
