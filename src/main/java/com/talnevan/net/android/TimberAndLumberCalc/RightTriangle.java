/*
 * Solves a right triangle from any two of side a, side b, hypotenuse c and angle A. It then fills
 * every field with the three sides, the three altitudes, both acute angles, the perimeter and the
 * area. onCreate binds five buttons and ten fields, and leaves only a, b, c and angle A editable.
 * onClick dispatches on the pressed button by reference. A calculate press parses the editable
 * fields into the shared double fields, takes the first matching pair of known values in a fixed
 * order, derives the rest, rounds everything to two decimals and writes it all back. Save and
 * email are handed to inherited methods, and clear empties every field.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Right Triangle Calculator
 *
 */
public class RightTriangle extends BaseFragmentActivity implements OnClickListener
{

    /**
     * All five buttons share this activity as their click listener.
     */
    Button convertButton, clearButton, saveButton, closeButton, emailButton;
    EditText sideA, sideB, sideC, altitudeAField, altitudeBField, altitudeCField, angleAField, angleBField, perimeterField, areaField;
    /**
     * Results persist between presses. Each solving branch assigns any value it derives before
     * reading it, so a stale value is never used as input.
     */
    double sideAValue = 0.0;
    double sideBValue = 0.0;
    double sideCValue = 0.0;
    double altitudeAValue = 0.0;
    double altitudeBValue = 0.0;
    double altitudeCValue = 0.0;
    double angleAValue = 0.0;
    double angleBValue = 0.0;
    double perimeterValue = 0.0;
    double areaValue = 0.0;
    /**
     * Scratch values for computing angle A from the two legs.
     */
    double tangent;
    double angleRadians;


    /**
     * Rounds to at most two decimals through a Locale.US format, so the '.' separator stays
     * parseable. Example: 36.8698... becomes 36.87.
     */
    double roundValue(double value)
    {
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
        otherSymbols.setDecimalSeparator('.');
        DecimalFormat df = new DecimalFormat("#.##", otherSymbols);
        return Double.valueOf(df.format(value));
    }

    /**
     * Calculation runs in a try block so that any field with non-numeric text ends the press with
     * a toast.
     */
    public void onClick(View v)
    {
        if (v == closeButton)
        {
            finish();
        }
        else if (v == convertButton)
        {
            try
            {
                String sideaString = sideA.getText().toString();
                String sidebString = sideB.getText().toString();
                String sidecString = sideC.getText().toString();
                String altaString = altitudeAField.getText().toString();
                String altbString = altitudeBField.getText().toString();
                String alctString = altitudeCField.getText().toString();
                String angleAString = angleAField.getText().toString();
                String perimeterString = perimeterField.getText().toString();
                String areaString = areaField.getText().toString();


                // Only the four input strings are trimmed; the other strings read above are not
                // used in the calculation.
                sideaString = sideaString.trim();
                sidebString = sidebString.trim();
                sidecString = sidecString.trim();
                angleAString = angleAString.trim();

                // A field counts as entered whenever its trimmed text is non-empty, whether the
                // user typed it or a previous calculation wrote it there.
                boolean sideaEntered = false;
                boolean sidebEntered = false;
                boolean sidecEntered = false;
                boolean angleAEntered = false;


                // Check if side a string is empty.
                if (!sideaString.equals("") && !sideaString.equals(" "))
                {
                    sideaEntered = true;
                    // Double.valueOf throws NumberFormatException on non-numeric text. The catch
                    // below then shows a toast, and the display keeps its old contents.
                    sideAValue = Double.valueOf(sideaString);
                }

                // Check if side b string is empty.
                if (!sidebString.equals("") && !sidebString.equals(" "))
                {
                    sidebEntered = true;
                    sideBValue = Double.valueOf(sidebString);
                }

                // Check if side c string is empty.
                if (!sidecString.equals("") && !sidecString.equals(" "))
                {
                    sidecEntered = true;
                    sideCValue = Double.valueOf(sidecString);
                }


                // Check if angle A string is empty.
                if (!angleAString.equals("") && !angleAString.equals(" "))
                {
                    angleAEntered = true;
                    angleAValue = Double.valueOf(angleAString);
                }

                // If side a and b known, find the other.
                if (sideaEntered == true && sidebEntered == true)
                {
                    sideCValue = Math.sqrt(Math.pow(sideAValue, 2) + Math.pow(sideBValue, 2));
                    perimeterValue = sideAValue + sideBValue + sideCValue;
                    areaValue = (sideAValue * sideBValue) / 2;

                    // In a right triangle the altitude onto one leg is the other leg. The altitude
                    // onto the hypotenuse is a*b/c, which is 2.4 for the 3-4-5 triangle.
                    altitudeAValue = sideBValue;
                    altitudeBValue = sideAValue;
                    altitudeCValue = (sideAValue * sideBValue) / sideCValue;

                    // Angle A is opposite side a, so tan A = a/b. For the example, atan(0.75) is
                    // about 36.87 degrees, and angle B is the complement, 53.13.
                    tangent = sideAValue / sideBValue;
                    angleRadians = Math.atan(tangent);
                    angleAValue = angleRadians * 180.0 / Math.PI;
                    angleBValue = 90.0 - angleAValue;

                }
                // If side a and c known, find the other.
                else if (sideaEntered == true && sidecEntered == true)
                {
                    // The missing leg is sqrt(c² − a²), which needs c greater than a to give a
                    // real length. For example, c=5 and a=3 give b=4.
                    sideBValue = Math.sqrt(Math.pow(sideCValue, 2) - Math.pow(sideAValue, 2));
                    perimeterValue = sideAValue + sideBValue + sideCValue;
                    areaValue = (sideAValue * sideBValue) / 2;

                    altitudeAValue = sideBValue;
                    altitudeBValue = sideAValue;
                    altitudeCValue = (sideAValue * sideBValue) / sideCValue;

                    tangent = sideAValue / sideBValue;
                    angleRadians = Math.atan(tangent);
                    angleAValue = angleRadians * 180.0 / Math.PI;
                    angleBValue = 90.0 - angleAValue;
                }
                // If side b and c known, find the other.
                else if (sidebEntered == true && sidecEntered == true)
                {
                    // The missing leg is sqrt(c² − b²), so c must exceed b. For example, c=5 and
                    // b=4 give a=3.
                    sideAValue = Math.sqrt(Math.pow(sideCValue, 2) - Math.pow(sideBValue, 2));
                    perimeterValue = sideAValue + sideBValue + sideCValue;
                    areaValue = (sideAValue * sideBValue) / 2;

                    altitudeAValue = sideBValue;
                    altitudeBValue = sideAValue;
                    altitudeCValue = (sideAValue * sideBValue) / sideCValue;

                    tangent = sideAValue / sideBValue;
                    angleRadians = Math.atan(tangent);
                    angleAValue = angleRadians * 180.0 / Math.PI;
                    angleBValue = 90.0 - angleAValue;
                }
                // If side a and angle A known, find the other.
                else if (sideaEntered == true && angleAEntered == true)
                {
                    // Angle A is converted from degrees to radians, and b = a / tan A. For
                    // example, a=3 with A=36.87 gives b close to 4, and c then comes from sqrt(a²
                    // + b²).
                    sideBValue = sideAValue / Math.tan((angleAValue * (Math.PI / 180.0)));
                    sideCValue = ((sideAValue * sideAValue) + (sideBValue * sideBValue));
                    sideCValue = Math.sqrt(sideCValue);
                    perimeterValue = sideAValue + sideBValue + sideCValue;

                    areaValue = (sideAValue * sideBValue) / 2;

                    altitudeAValue = sideBValue;
                    altitudeBValue = sideAValue;
                    altitudeCValue = (sideAValue * sideBValue) / sideCValue;

                    angleBValue = 90.0 - angleAValue;
                }
                // If side b and angle A known, find the other.
                else if (sidebEntered == true && angleAEntered == true)
                {
                    // a = b · tan A. For example, b=4 with A=36.87 gives a close to 3, and c
                    // follows from the Pythagorean sum.
                    sideAValue = sideBValue * Math.tan(angleAValue * (Math.PI / 180.0));
                    sideCValue = ((sideAValue * sideAValue) + (sideBValue * sideBValue));
                    sideCValue = Math.sqrt(sideCValue);
                    perimeterValue = sideAValue + sideBValue + sideCValue;
                    areaValue = (sideAValue * sideBValue) / 2;

                    altitudeAValue = sideBValue;
                    altitudeBValue = sideAValue;
                    altitudeCValue = (sideAValue * sideBValue) / sideCValue;

                    angleBValue = 90.0 - angleAValue;

                }
                // If side c and angle A known, find the other.
                else if (sidecEntered == true && angleAEntered == true)
                {

                    // The hypotenuse and angle A give both legs directly: a = c · sin A and b = c
                    // · cos A. For example, c=10 and A=30 give a=5 and b≈8.66.
                    sideAValue = sideCValue * Math.sin(angleAValue * (Math.PI / 180.0));
                    sideBValue = sideCValue * Math.cos(angleAValue * (Math.PI / 180.0));

                    perimeterValue = sideAValue + sideBValue + sideCValue;
                    areaValue = (sideAValue * sideBValue) / 2;

                    altitudeAValue = sideBValue;
                    altitudeBValue = sideAValue;
                    altitudeCValue = (sideAValue * sideBValue) / sideCValue;

                    angleBValue = 90.0 - angleAValue;

                }
                // ERROR
                else
                {
                    // This path is taken with fewer than two of the four inputs. The angle B field
                    // is never read as an input, so it cannot complete a pair.
                    Toast.makeText(this, "ERROR: Atleast two input values for Side a, Side b, Side c or Angle A must be set!!", Toast.LENGTH_LONG).show();
                    return;
                }

                // Rounded values are written back into the fields as well as displayed, so these
                // two-decimal numbers are what remain in the fields.
                sideAValue = roundValue(sideAValue);
                sideBValue = roundValue(sideBValue);
                sideCValue = roundValue(sideCValue);
                altitudeAValue = roundValue(altitudeAValue);
                altitudeBValue = roundValue(altitudeBValue);
                altitudeCValue = roundValue(altitudeCValue);
                angleAValue = roundValue(angleAValue);
                angleBValue = roundValue(angleBValue);
                perimeterValue = roundValue(perimeterValue);
                areaValue = roundValue(areaValue);

                // Update Display
                sideA.setText(Double.toString(sideAValue));
                // Every field is rewritten, including the inputs, so a user's entries show in
                // their rounded form afterwards.
                sideB.setText(Double.toString(sideBValue));
                sideC.setText(Double.toString(sideCValue));
                altitudeAField.setText(Double.toString(altitudeAValue));
                altitudeBField.setText(Double.toString(altitudeBValue));
                altitudeCField.setText(Double.toString(altitudeCValue));
                perimeterField.setText(Double.toString(perimeterValue));
                areaField.setText(Double.toString(areaValue));
                angleAField.setText(Double.toString(angleAValue));
                angleBField.setText(Double.toString(angleBValue));
            }
            catch (NumberFormatException e)
            {
                // Raised by Double.valueOf on a field whose text is not a number.
                Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
            }
        }
        else if (v == saveButton)
        {
            // Saving and emailing go to methods this class does not define, so they come from
            // BaseFragmentActivity.
            saveCalcResults();
        }
        else if (v == emailButton)
        {
            emailCalcResults();
        }
        else if (v == clearButton)
        {
            // Empties all ten fields but leaves the double fields holding the last results. The
            // next calculation overwrites whatever it uses before reading it.
            sideA.setText("");
            sideB.setText("");
            sideC.setText("");
            perimeterField.setText("");
            areaField.setText("");
            altitudeAField.setText("");
            altitudeBField.setText("");
            altitudeCField.setText("");
            angleAField.setText("");
            angleBField.setText("");

        }
        else
        {
            // Same reset as the clear button, for a click from any other view.
            sideA.setText("");
            sideB.setText("");
            sideC.setText("");
            perimeterField.setText("");
            areaField.setText("");
            altitudeAField.setText("");
            altitudeBField.setText("");
            altitudeCField.setText("");
            angleAField.setText("");
            angleBField.setText("");
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.noad_righttriangle);


        if (AdConfig.adFree)
        	showAd();
        
        // Buttons are matched in onClick by reference, so each field must hold the view it
        // registered.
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

        sideA = (EditText) findViewById(R.id.sidea);
        sideB = (EditText) findViewById(R.id.sideb);
        sideC = (EditText) findViewById(R.id.sidec);

        altitudeAField = (EditText) findViewById(R.id.alta);

        altitudeBField = (EditText) findViewById(R.id.altb);
        altitudeCField = (EditText) findViewById(R.id.altc);
        angleAField = (EditText) findViewById(R.id.angleA);
        angleBField = (EditText) findViewById(R.id.angleB);
        perimeterField = (EditText) findViewById(R.id.perimeter);
        areaField = (EditText) findViewById(R.id.area);


        // Derived outputs are disabled and made non-clickable, which leaves side a, side b, side c
        // and angle A as the only fields the user can type into.
        perimeterField.setEnabled(false);
        perimeterField.setClickable(false);
        areaField.setEnabled(false);
        areaField.setClickable(false);
        altitudeAField.setEnabled(false);
        altitudeAField.setClickable(false);
        altitudeBField.setEnabled(false);
        altitudeBField.setClickable(false);
        altitudeCField.setEnabled(false);
        altitudeCField.setClickable(false);
        angleBField.setEnabled(false);
        angleBField.setClickable(false);


    }

    @Override
    protected void onStart()
    {
        super.onStart();
    }

}
