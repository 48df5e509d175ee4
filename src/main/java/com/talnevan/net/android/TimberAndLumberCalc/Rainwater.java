/*
 * Estimates a volume as roof area times an average value times 0.623, rounded to two decimals. The
 * average persists between sessions: onCreate reads it from the "RAINWATER" preferences under
 * "AVG" into averageValue and shows it in averageField. Each successful convert writes the average
 * it used back to the same key. onClick dispatches the five buttons, and convert requires a
 * non-empty area. Clear empties the area and volume fields but leaves the average in place.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Rainwater extends BaseFragmentActivity implements View.OnClickListener
{
    EditText  areaField;
    EditText  averageField;
    EditText  volumeField;
    Button    convertButton;
    Button    closeButton;
    Button    clearButton;
    Button    saveButton;
    Button    emailButton;

    /**
     * Holds the last average, seeded from preferences in onCreate, then overwritten and stored on
     * each convert that gets past parsing.
     */
    float     averageValue = 0;


    /**
     * Handles clicks for close, convert, save, email and clear. Convert reports an empty area or
     * an unparsable number with a toast and changes no output in those cases.
     */
    public void onClick(View v)
    {
        if (v == closeButton )
        {
            finish();
            return;
        }
        else if (v == convertButton)
        {
            double areaValue = 0.0d;
            double volumeValue = 0.0d;

            try
            {
                String areaString = areaField.getText().toString();
                String averageString = averageField.getText().toString();

                // An empty average takes this branch. If an area is given, averageValue becomes 0,
                // the volume shows 0.0 and 0 is saved as the new average.
                if (averageString.equals(""))
                {
                   // With no area, the code only shows a toast, and nothing is computed or stored.
                   if ( areaString.equals(""))
                   {
                        Toast.makeText(this, "Roof Area value must be set!", Toast.LENGTH_LONG).show();
                   }
                   else
                   {
                         if (! averageString.equals(""))
                               averageValue = Float.valueOf(averageString.trim()).floatValue();
                         else
                             averageValue = 0.0f;

                         areaValue = Double.valueOf(areaString.trim()).doubleValue();

                         // Example: area 1000 and average 1 give 1000 × 1 × 0.623 = 623, shown as
                         // "623.0".
                         volumeValue = roundValue(areaValue*averageValue*0.623);
                         volumeField.setText(Double.toString(volumeValue));

                         // Mode 0 is MODE_PRIVATE. commit writes synchronously, so the average is
                         // stored even if the activity finishes right after.
                         SharedPreferences settings = getSharedPreferences("RAINWATER", 0);
                         SharedPreferences.Editor editor1 = settings.edit();

                         editor1.putFloat("AVG",averageValue);
                         editor1.commit();
                   }
                }
                else
                {
                    if ( areaString.equals(""))
                    {
                        Toast.makeText(this, "Roof Area value must be set!", Toast.LENGTH_LONG).show();
                    }
                    else
                    {
                         // The average is parsed as a float and widened to double in the product,
                         // so 0.1 enters as about 0.10000000149. The two-decimal rounding hides
                         // that difference.
                         if (! averageString.equals(""))
                             averageValue = Float.valueOf(averageString.trim()).floatValue();
                         else
                            averageValue = 0.0f;

                         // If this parse throws, averageValue has already been replaced, but the
                         // catch skips the save, so the stored average stays as it was.
                         areaValue = Double.valueOf(areaString.trim()).doubleValue();

                         volumeValue = roundValue(areaValue*averageValue*0.623);
                         volumeField.setText(Double.toString(volumeValue));

                         SharedPreferences settings = getSharedPreferences("RAINWATER", 0);
                         SharedPreferences.Editor editor2 = settings.edit();

                         editor2.putFloat("AVG",averageValue);
                         editor2.commit();
                    }
                }
            }
            catch(NumberFormatException nfe)
             {
                        Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
                        return;
             }
        }
        else if (v == saveButton)
        {
            saveCalcResults();
        }
        else  if (v == emailButton)
        {
            emailCalcResults();
        }
        else  if (v == clearButton)
        {
                // Only area and volume are cleared, so the average field keeps its text for the
                // next convert.
                areaField.setText("");
                volumeField.setText("");
        }
        else
        {
                areaField.setText("");

                volumeField.setText("");

        }
    }

    /**
     * Formats with at most two decimals and parses back under DecimalFormat's default HALF_EVEN
     * rounding, so 623.456 becomes 623.46 and 0.125 becomes 0.12. US symbols keep '.' as the
     * separator for Double.valueOf.
     */
    double roundValue( double value )
    {
       DecimalFormat dFormat = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US){
   { setDecimalSeparator('.'); }});
       return Double.valueOf(dFormat.format(value));
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.rainwater_noad);
        if(AdConfig.adFree)
        {
            showAd();
        }

        // Defaults to 0.0 when nothing has been saved yet, which puts "0.0" in the average field.
        SharedPreferences settings = getSharedPreferences("RAINWATER", 0);
        averageValue = settings.getFloat("AVG", 0.0f);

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

        areaField = (EditText) findViewById(R.id.area);
        averageField = (EditText) findViewById(R.id.avg);
        volumeField = (EditText) findViewById(R.id.volume);

        averageField.setText(String.valueOf(averageValue));

        // The volume field only displays results, so editing and clicking are turned off.
        volumeField.setEnabled(false);
        volumeField.setClickable(false);
    }

    @Override
    protected void onStart()
    {
        super.onStart();
    } // end onStart
} // end class Rainwater
