/*
 * Estimates how many blocks of three sizes a wall of a given length and width needs. Each
 * dimension comes from a feet field and an inches field, which are combined into decimal feet. The
 * area in square feet is then multiplied by a fixed blocks-per-square-foot factor for each size
 * and rounded up. Only convert, save, email and clear are given this listener, and any other click
 * matches no branch and does nothing.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class BlockWallCalc extends BaseFragmentActivity implements View.OnClickListener {

    Button convertButton;
    Button saveButton;
    Button emailButton;
    Button clearButton;

    EditText lengthField;
    EditText widthField;
    EditText lengthInchesField;
    EditText widthInchesField;
    EditText blocks8816Output;
    EditText blocks8416Output;
    EditText blocks8412Output;

    @Override
    public void onClick(View v) {
        if (v == convertButton) {
            try {
                double length, width;
                double l, w;
                double ll, ww;
                double a1, a2, a3;
                String l_str = lengthField.getText().toString();
                String w_str = widthField.getText().toString();
                String ll_str = lengthInchesField.getText().toString();
                String ww_str = widthInchesField.getText().toString();

                // A dimension counts as missing only when both its feet and inches fields are
                // empty; either one alone is enough.
                if (l_str.equals("") && ll_str.equals("")) {
                    Toast.makeText(this, "Length value must be set!",
                            Toast.LENGTH_LONG).show();
                } else if (w_str.equals("") && ww_str.equals("")) {
                    Toast.makeText(this, "Width value must be set!",
                            Toast.LENGTH_LONG).show();
                } else {
                    // An empty field or a single space counts as zero. For other text,
                    // Double.valueOf ignores surrounding whitespace, but a field of two or more
                    // spaces parses as empty, throws, and shows the error toast.
                    if (ll_str.equals("") || ll_str.equals(" ")) {
                        ll = 0;
                    } else {
                        ll = Double.valueOf(ll_str).doubleValue();
                    }
                    if (ww_str.equals("") || ww_str.equals(" ")) {
                        ww = 0;
                    } else {
                        ww = Double.valueOf(ww_str).doubleValue();
                    }
                    if (w_str.equals("") || w_str.equals(" ")) {
                        w = 0;
                    } else {
                        w = Double.valueOf(w_str).doubleValue();
                    }
                    if (l_str.equals("") || l_str.equals(" ")) {
                        l = 0;
                    } else {
                        l = Double.valueOf(l_str).doubleValue();
                    }

                    // Inches become feet by dividing by 12, so 10 ft 6 in gives 10.5.
                    length = l + (ll / 12);
                    width = w + (ww / 12);

                    // Area times blocks per square foot, rounded up to whole blocks. For 10.5 by 4
                    // (42 sq ft), 47.25 rounds up to 48, 94.5 to 95, and 126 stays 126. The counts
                    // are shown through String.valueOf, so 48 appears as 48.0.
                    a1 = Math.ceil(width * length * 1.125);
                    a2 = Math.ceil(width * length * 2.25);
                    a3 = Math.ceil(length * width * 3);

                    blocks8816Output.setText(String.valueOf(a1));
                    blocks8416Output.setText(String.valueOf(a2));
                    blocks8412Output.setText(String.valueOf(a3));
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
            lengthField.setText("");
            widthField.setText("");
            lengthInchesField.setText("");
            widthInchesField.setText("");
            blocks8816Output.setText("");
            blocks8416Output.setText("");
            blocks8412Output.setText("");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.block_wall);
        if (AdConfig.adFree) {
            showAd();
        }

        convertButton = (Button) findViewById(R.id.convert);
        saveButton = (Button) findViewById(R.id.save);
        saveButton.setOnClickListener(this);
        emailButton = (Button) findViewById(R.id.email);
        emailButton.setOnClickListener(this);
        clearButton = (Button) findViewById(R.id.clear);
        convertButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);

        lengthField = (EditText) findViewById(R.id.length);
        widthField = (EditText) findViewById(R.id.width);
        lengthInchesField = (EditText) findViewById(R.id.length_in);
        widthInchesField = (EditText) findViewById(R.id.width_in);
        blocks8816Output = (EditText) findViewById(R.id.b8816);
        blocks8416Output = (EditText) findViewById(R.id.b8416);
        blocks8412Output = (EditText) findViewById(R.id.b8412);

        // The block counts are outputs only.
        blocks8816Output.setEnabled(false);
        blocks8816Output.setClickable(false);

        blocks8416Output.setEnabled(false);
        blocks8416Output.setClickable(false);

        blocks8412Output.setEnabled(false);
        blocks8412Output.setClickable(false);

    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
