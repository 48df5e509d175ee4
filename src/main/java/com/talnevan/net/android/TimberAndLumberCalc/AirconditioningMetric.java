/*
 * Metric version of the room cooling estimate: width and length are entered in metres and
 * converted to feet before the same area, window and person formula is applied. onCreate wires
 * every button to this activity, and onClick dispatches on the clicked view. Convert parses and
 * converts the inputs, computes the raw capacity and shows it rounded to a whole number in a
 * read-only field. Clear resets the form; Save and Email delegate to inherited methods.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class AirconditioningMetric extends BaseFragmentActivity implements View.OnClickListener {

    Button closeButton;
    Button convertButton;
    Button clearButton;
    Button saveButton;
    Button emailButton;
    EditText widthField;
    EditText lengthField;
    EditText peopleField;
    EditText windowsField;
    EditText capacityField;

    /**
     * After Convert, the width and length fields hold feet rather than the metres typed in. They
     * are written and read only inside the Convert branch.
     */
    double roomWidth    = 0D;
    double roomLength   = 0D;
    long windowCount    = 0L;
    long personCount    = 0L;
    long capacityValue  = 0L;
    double capacityRaw  = 0D;

    @Override
    public void onClick(View v) {
        if (v == closeButton) {
            finish();
        }
        else if (v == convertButton) {
            try {
                String strWidth = widthField.getText().toString();
                String strLength = lengthField.getText().toString();
                String strPeople = peopleField.getText().toString();
                String strWindows = windowsField.getText().toString();

                // Only the two dimensions are checked for blanks; the first blank one is reported
                // and no result is computed.
                if (strWidth.equals("")) {
                    Toast.makeText(this, "Room Width value must be set!", Toast.LENGTH_LONG).show();
                } else if (strLength.equals("")) {
                    Toast.makeText(this, "Room Length value must be set!", Toast.LENGTH_LONG).show();
                } else {
                    roomWidth = Double.valueOf(strWidth.trim());
                    // Multiplying by 3.2808399 converts metres to feet, so the per-square-foot
                    // factor below applies unchanged. Each dimension is converted before the
                    // multiplication.
                    roomWidth = roomWidth * 3.2808399;
                    roomLength = Double.valueOf(strLength.trim());
                    roomLength = roomLength * 3.2808399;
                    // People and windows must parse as whole numbers. Blank or fractional entries
                    // throw and end in the format error toast.
                    personCount = Long.valueOf(strPeople.trim());
                    windowCount = Long.valueOf(strWindows.trim());

                    // metres converted to feet above; room area * 25 per sq ft, plus 1000 per window and 400 per person
                    capacityRaw = (roomWidth * roomLength * 25D) + 1000L * windowCount + 400L * personCount;
                    // Example: 4 by 5 metres is about 13.12 by 16.40 feet, or 215.28 square feet.
                    // Times 25 that is 5381.96; adding one window and two people gives 7181.96,
                    // which rounds to 7182.
                    capacityValue = Math.round(capacityRaw);
                    String displayCapacityResults = Long.toString(capacityValue);
                    capacityField.setText(displayCapacityResults);
                }
            } catch (NumberFormatException e) {
                // Fields parsed before the bad one keep their new values, while the capacity
                // display is left as it was.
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
            widthField.setText("");
            lengthField.setText("");
            // The counts return to 0, not blank, so they parse when the next Convert runs.
            peopleField.setText("0");
            windowsField.setText("0");
            capacityField.setText("");
        }
        else {
            // Any other view handled here resets the inputs the same way Clear does.
            widthField.setText("");
            lengthField.setText("");
            peopleField.setText("0");
            windowsField.setText("0");
            capacityField.setText("");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The lookups below depend on this layout being set first.
        setContentView(R.layout.noad_airconditioning_metric);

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

        widthField = (EditText) findViewById(R.id.width);
        lengthField = (EditText) findViewById(R.id.length);
        peopleField = (EditText) findViewById(R.id.nump);
        windowsField = (EditText) findViewById(R.id.numw);
        capacityField = (EditText) findViewById(R.id.capacity);

        // The capacity field is disabled so it only shows computed output.
        capacityField.setEnabled(false);
        capacityField.setClickable(false);
    }

    /**
     * These lifecycle overrides add nothing beyond calling the parent.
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
