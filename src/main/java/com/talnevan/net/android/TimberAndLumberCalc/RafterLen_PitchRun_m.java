/*
 * Computes a rafter length from a pitch and a run, each entered as a whole field plus a part field
 * that is divided by 1000 before being added. onCreate inflates the layout, finds four input
 * fields, two read-only result fields and five buttons, and routes every button click to onClick.
 * The convert branch parses the inputs and takes the run times the pitch as the rise. It then
 * applies Pythagoras to run and rise and splits the result into a truncated whole part and a
 * thousandths remainder that roundValue trims to four decimals. Clear empties all six fields, and
 * save and email hand off to the inherited helpers.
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

public class RafterLen_PitchRun_m extends BaseFragmentActivity implements View.OnClickListener
{
    /**
     * The four input fields are read only on convert, where blank or whitespace-only text counts
     * as 0. rafterFeetField and rafterInchesField only receive results and are disabled in
     * onCreate.
     */
    EditText  pitchFeetField;
    EditText  pitchInchesField;
    EditText  runFeetField;
    EditText  runInchesField;
    EditText  rafterFeetField;
    EditText  rafterInchesField;

    /**
     * onClick tells these buttons apart by reference comparison with v, so each must be assigned
     * in onCreate before a click can arrive.
     */
    Button convertButton;
    Button closeButton;
    Button clearButton;
    Button saveButton;
    Button emailButton;

    /**
     * Dispatches on the clicked button, and only the convert branch computes anything. A
     * NumberFormatException from any input is caught, so both result fields stay empty and a toast
     * is shown.
     */
    public void onClick(View v)	{
        if (v == closeButton){
            // The return skips the remaining branches once the activity is finishing.
            finish();
            return;
        } else if (v == convertButton) {
            double pitchFeetValue = 0.0D;
            double pitchInchesValue = 0.0D;
            double runFeetValue = 0.0D;
            double runInchesValue = 0.0D;

            try {
                String pitchFeetString = pitchFeetField.getText().toString();
                String pitchInchesString = pitchInchesField.getText().toString();
                String runFeetString = runFeetField.getText().toString();
                String runInchesString = runInchesField.getText().toString();

                // Blank input becomes "0", so an empty field adds nothing. Otherwise the trimmed
                // text goes to Double.valueOf, which throws NumberFormatException on text such as
                // "4'" and lands in the catch below.
                if((pitchFeetString == null) || (pitchFeetString.trim().equals(""))|| (pitchFeetString.trim().equals(" ")) )
                     pitchFeetString = "0";
                else
                     pitchFeetString = pitchFeetString.trim();

                if ((pitchInchesString == null)|| (pitchInchesString.trim().equals("")) || (pitchInchesString.trim().equals(" ")))
                     pitchInchesString = "0";
                else
                     pitchInchesString = pitchInchesString.trim();

                if ((runFeetString == null)|| (runFeetString.trim().equals(""))|| (runFeetString.trim().equals(" ")) )
                     runFeetString = "0";
                else
                     runFeetString = runFeetString.trim();

                if ((runInchesString == null)|| (runInchesString.trim().equals(""))|| (runInchesString.trim().equals(" ")) )
                     runInchesString = "0";
                else
                     runInchesString = runInchesString.trim();

                // Results are cleared before parsing so that, if a later valueOf throws, the
                // fields show nothing rather than the previous answer.
                rafterInchesField.setText("");
                rafterFeetField.setText("");

                pitchFeetValue = Double.valueOf(pitchFeetString).doubleValue();
                pitchInchesValue = Double.valueOf(pitchInchesString).doubleValue();
                runFeetValue = Double.valueOf(runFeetString).doubleValue();
                runInchesValue = Double.valueOf(runInchesString).doubleValue();

                // The part is added as thousandths: run 4 with 250 gives 4.25.
                runFeetValue = runFeetValue + (runInchesValue/1000);
                // The rise is the pitch times the run, so the pitch acts as rise per unit of run.
                // For example, pitch 0 with 500 gives 0.5, and with run 4 the rise is 2.
                double riseFeetValue = (pitchFeetValue + (pitchInchesValue/1000))*(runFeetValue);

                double rafterLengthValue;
                // Hypotenuse of run and rise: run 4 and rise 2 give sqrt(20), about 4.472136.
                rafterLengthValue = Math.sqrt((runFeetValue*runFeetValue)+(riseFeetValue*riseFeetValue));

                // The cast truncates toward zero, giving 4 in the example. The length from sqrt is
                // never negative, so this equals the floor.
                long rafterLengthValueLong = (long)rafterLengthValue;
                // The leftover fraction is scaled back to thousandths: 0.472136 times 1000 is
                // about 472.136.
                double temp = 1000*(rafterLengthValue -rafterLengthValueLong);

                double rafterInchesValue = roundValue(temp);
                double rafterFeetValue = rafterLengthValueLong;

                // String.valueOf on a double always shows a decimal point, so the whole part 4
                // displays as "4.0".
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
            // Clears both inputs and results. The final else does the same for any other view
            // passed in.
            pitchFeetField.setText("");
            pitchInchesField.setText("");
            runFeetField.setText("");
            runInchesField.setText("");
            rafterFeetField.setText("");
            rafterInchesField.setText("");
        } else {
            pitchFeetField.setText("");
            pitchInchesField.setText("");
            runFeetField.setText("");
            runInchesField.setText("");
            rafterFeetField.setText("");
            rafterInchesField.setText("");
        }
    }

    /**
     * Rounds to at most four decimals by formatting and then parsing back: 472.135955 formats as
     * "472.136", because the "#" digits drop trailing zeros. DecimalFormat rounds HALF_EVEN by
     * default. The US symbols with '.' as separator keep the text parsable by Double.valueOf
     * whatever the device locale, and the pattern has no grouping, so no commas appear.
     */
    double roundValue( double value )  {
        DecimalFormat dFormat = new DecimalFormat("#.####", new DecimalFormatSymbols(Locale.US){
                 { setDecimalSeparator('.'); }});
        return Double.valueOf(dFormat.format(value));
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);

        // The layout must be set before findViewById, or every lookup below returns null and the
        // following setOnClickListener calls throw.
        setContentView(R.layout.rafterlen_pitchrun_m_noad);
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

        pitchFeetField = (EditText) findViewById(R.id.pitchft);
        pitchInchesField = (EditText) findViewById(R.id.pitchin);
        runFeetField = (EditText) findViewById(R.id.runft);
        runInchesField = (EditText) findViewById(R.id.runin);
        rafterFeetField = (EditText) findViewById(R.id.rafterft);
        rafterInchesField = (EditText) findViewById(R.id.rafterin);

        // Result fields are disabled and made non-clickable so they only display what convert
        // writes into them.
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
}
