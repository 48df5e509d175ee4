/*
 * Computes a rafter length in feet and inches from a rise and a run, each entered as feet plus
 * inches. onCreate inflates the layout, finds the four input fields, the two read-only result
 * fields and five buttons, and registers this activity as the listener for every button. On
 * convert, onClick turns each pair into decimal feet and takes the hypotenuse. It then splits the
 * result into whole feet and leftover inches, which roundValue limits to four decimals. Clear
 * empties every field, while save and email defer to the inherited helpers.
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

public class RafterLen_RunRise extends BaseFragmentActivity implements View.OnClickListener
{
    /**
     * Inputs are read only when convert is pressed, with blank text standing for 0. The two rafter
     * fields are output only and are disabled in onCreate.
     */
    EditText  riseFeetField;
    EditText  riseInchesField;
    EditText  runFeetField;
    EditText  runInchesField;
    EditText  rafterFeetField;
    EditText  rafterInchesField;

    /**
     * Each button is matched in onClick by reference, so all five must be looked up in onCreate
     * before clicks are handled.
     */
    Button convertButton;
    Button closeButton;
    Button clearButton;
    Button saveButton;
    Button emailButton;

    /**
     * Routes a click to close, convert, save, email or clear. Only convert parses input, and any
     * NumberFormatException there is caught and reported with a toast, leaving the result fields
     * blank.
     */
    public void onClick(View v)	{
        if (v == closeButton){
                finish();
                return;
         } else if (v == convertButton) {
                double riseFeetValue = 0.0D;
                double riseInchesValue = 0.0D;
                double runFeetValue = 0.0D;
                double runInchesValue = 0.0D;

                try {
                    String riseFeetString = riseFeetField.getText().toString();
                    String riseInchesString = riseInchesField.getText().toString();
                    String runFeetString = runFeetField.getText().toString();
                    String runInchesString = runInchesField.getText().toString();

                    // A blank or whitespace-only field becomes "0"; any other text is trimmed and
                    // later parsed. Text that is not a number, such as "6ft", throws in
                    // Double.valueOf and reaches the catch.
                    if((riseFeetString == null) || (riseFeetString.trim().equals(""))|| (riseFeetString.trim().equals(" ")) )
                         riseFeetString = "0";
                    else
                         riseFeetString = riseFeetString.trim();
                    if ((riseInchesString == null)|| (riseInchesString.trim().equals("")) || (riseInchesString.trim().equals(" ")))
                         riseInchesString = "0";
                    else
                         riseInchesString = riseInchesString.trim();

                    if ((runFeetString == null)|| (runFeetString.trim().equals(""))|| (runFeetString.trim().equals(" ")) )
                         runFeetString = "0";
                    else
                         runFeetString = runFeetString.trim();

                    if ((runInchesString == null)|| (runInchesString.trim().equals(""))|| (runInchesString.trim().equals(" ")) )
                         runInchesString = "0";
                    else
                         runInchesString = runInchesString.trim();

                    // Results are emptied before parsing, so a failed parse never leaves the
                    // previous answer on screen.
                    rafterInchesField.setText("");
                    rafterFeetField.setText("");

                    riseFeetValue = Double.valueOf(riseFeetString).doubleValue();
                    riseInchesValue = Double.valueOf(riseInchesString).doubleValue();
                    runFeetValue = Double.valueOf(runFeetString).doubleValue();
                    runInchesValue = Double.valueOf(runInchesString).doubleValue();

                    // Inches become twelfths of a foot: rise 0 ft 9 in gives 0.75. Inches above 12
                    // are accepted, since the pair is simply summed.
                    riseFeetValue = riseFeetValue + riseInchesValue/12;
                    runFeetValue  = runFeetValue + runInchesValue/12;
                    double rafterLengthValue;
                    // Hypotenuse of run and rise: rise 0.75 and run 1 give sqrt(0.5625 + 1) =
                    // 1.25.
                    rafterLengthValue = Math.sqrt((runFeetValue*runFeetValue)+(riseFeetValue*riseFeetValue));

                    // Truncates to whole feet, 1 in the example. The length is never negative, so
                    // this matches the floor.
                    long rafterLengthValueLong = (long)rafterLengthValue;
                    // The fraction 0.25 times 12 gives 3 inches, always in the range from 0 up to
                    // 12.
                    double temp = 12*(rafterLengthValue - rafterLengthValueLong);

                    // After rounding to four decimals, the fields show "1.0" and "3.0", because
                    // String.valueOf on a double keeps the decimal point.
                    double rafterInchesValue = roundValue(temp);
                    double rafterFeetValue = rafterLengthValueLong;

                    rafterFeetField.setText(String.valueOf(rafterFeetValue));
                    rafterInchesField.setText(String.valueOf(rafterInchesValue));

                }catch(NumberFormatException nfe) {
                        Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
                }

          } else if (v == saveButton) {
                saveCalcResults();
         } else if (v == emailButton) {
                emailCalcResults();
         } else if (v == clearButton) {
                // Empties inputs and results alike. The final else repeats this for any other
                // view.
                riseFeetField.setText("");
                riseInchesField.setText("");
                runFeetField.setText("");
                runInchesField.setText("");
                rafterFeetField.setText("");
                rafterInchesField.setText("");
         } else {
                riseFeetField.setText("");
                riseInchesField.setText("");
                runFeetField.setText("");
                runInchesField.setText("");
                rafterFeetField.setText("");
                rafterInchesField.setText("");
         }
    }

    /**
     * Formats with at most four decimals and parses the text back, so 7.882250988 becomes 7.8823
     * under the default HALF_EVEN rounding. US symbols with a '.' separator keep the formatted
     * text readable by Double.valueOf in any device locale.
     */
    double roundValue( double value )  {
                    DecimalFormat dFormat = new DecimalFormat("#.####", new DecimalFormatSymbols(Locale.US){
                        { setDecimalSeparator('.'); }});
                return Double.valueOf(dFormat.format(value));
    }

    @Override
    /** Called when the activity is first created. */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must precede every findViewById below, which would otherwise return null and make the
        // listener calls throw.
        setContentView(R.layout.rafterlen_runrise_noad);
        if(AdConfig.adFree) {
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

        riseFeetField = (EditText) findViewById(R.id.riseft);
        riseInchesField = (EditText) findViewById(R.id.risein);
        runFeetField = (EditText) findViewById(R.id.runft);
        runInchesField = (EditText) findViewById(R.id.runin);
        rafterFeetField = (EditText) findViewById(R.id.rafterft);
        rafterInchesField = (EditText) findViewById(R.id.rafterin);

        // The rafter fields only display results, so editing and clicking are turned off.
        rafterFeetField.setEnabled(false);
        rafterFeetField.setClickable(false);

        rafterInchesField.setEnabled(false);
        rafterInchesField.setClickable(false);
    }

    @Override
    protected void onStart()
    {
        super.onStart();
    } // end onStart
} // end class RafterLen_RunRise
