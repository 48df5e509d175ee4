/*
 * Solves length = width × constant for whichever of the three values is missing. onClick parses
 * the three fields and treats empty or zero as unset. It then fills in one field using the first
 * rule whose two inputs are non-zero: width from length and constant, then length from width and
 * constant, then constant from length and width. roundValue rounds results to six decimals, and
 * with fewer than two non-zero values a toast asks for more input.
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

public class RatioCalc extends BaseFragmentActivity implements View.OnClickListener
{
    EditText    lengthField;
    EditText    widthField;
    EditText    constantField;

    Button      convertButton;
    Button      closeButton;
    Button	    clearButton;
    Button	    saveButton;
	Button	    emailButton;

    /**
     * Close, convert, save, email and clear are told apart by reference comparison. Only convert
     * reads the fields, and a parse failure ends it with a toast.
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
            // Zero also means "not entered", so a real 0 cannot serve as a known value.
            double lengthValue = 0.0D;
            double widthValue = 0.0D;
            double constantValue = 0.0D;			

            try 
            {
                    String lengthString = lengthField.getText().toString();
                    String widthString = widthField.getText().toString();
                    String constantString = constantField.getText().toString();
                    
                    // Only the exact empty string is skipped. Whitespace-only text reaches
                    // Double.valueOf and throws NumberFormatException, which the catch reports.
                    if (!lengthString.equals(""))
                            lengthValue = Double.valueOf(lengthString);

                    if (!widthString.equals(""))
                            widthValue = Double.valueOf(widthString);

                    if (!constantString.equals(""))
                            constantValue = Double.valueOf(constantString);								

                    // When all three are set, this rule wins and width is overwritten: length 10,
                    // width 9 and constant 4 give width 2.5.
                    if (lengthValue != 0.0D && constantValue != 0.0D) 
                    {
                            widthValue = roundValue((lengthValue/constantValue));
                            widthField.setText(String.valueOf(widthValue));
                    }
                    else if (widthValue != 0.0D && constantValue != 0.0D)
                    {
                                    // Example: width 2.5 and constant 4 give length 10.
                                    lengthValue = roundValue(widthValue*constantValue);
                                    lengthField.setText(String.valueOf(lengthValue));
                    }
                    else if (lengthValue != 0.0D && widthValue != 0.0D)
                    {
                                    // Example: length 10 and width 4 give constant 2.5.
                                    constantValue = roundValue(lengthValue/widthValue);
                                    constantField.setText(String.valueOf(constantValue));
                    }
                    else 
                    {
                        Toast.makeText(this, "ERROR: Atleast two values must be set!", Toast.LENGTH_LONG).show();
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
         else 
         if (v == emailButton)
         {
         	emailCalcResults();
         }
         else if (v == clearButton)
         {
             	// Clear, and any other view, empties all three fields, since each can serve as
             	// input or output.
             	lengthField.setText("");
                widthField.setText("");
                constantField.setText("");
         }
         else
         {
             	lengthField.setText("");
                widthField.setText("");
                constantField.setText("");
         }
     }

    /**
     * Formats with at most six decimals and parses back, so 10/3 becomes 3.333333 under
     * DecimalFormat's default HALF_EVEN rounding. US symbols keep '.' as the separator for
     * Double.valueOf.
     */
    double roundValue( double value ) 
    {
            DecimalFormat dFormat = new DecimalFormat("#.######", new DecimalFormatSymbols(Locale.US)
            {{ setDecimalSeparator('.');}});
            return Double.valueOf(dFormat.format(value));
    }	

    @Override
    /** Called when the activity is first created. */
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ratiocalc);
        if(AdConfig.adFree)
        {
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

        // None of the fields is disabled, because any of the three may receive the computed value.
        constantField = (EditText) findViewById(R.id.constant);
        lengthField = (EditText) findViewById(R.id.length);
        widthField = (EditText) findViewById(R.id.width);
    }

    @Override
    protected void onStart()
    {
        super.onStart();
    } // end onStart
    
} // end class RatioCalc
