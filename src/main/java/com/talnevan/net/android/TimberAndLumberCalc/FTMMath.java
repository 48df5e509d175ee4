/*
 * Runs an arithmetic operation between a length given in feet, inches and a fraction and a second
 * length given as three metric-style parts, then shows the result both in feet, inches and a
 * rounded fraction and as three metric parts. onCreate wires the views, restores the saved
 * rounding choice from the "FTMMATH" preferences and fills the operation spinner. onClick handles
 * every button: the rounding radio buttons uncheck one another, and convert parses the inputs,
 * combines them in decimal feet and hands the inch remainder to toSelectedFraction. The
 * round*Selected flags are the shared state linking onClick to the toFraction helpers, and convert
 * is the only place that refreshes them from the buttons and saves them back.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Registered as the click listener for every button and rounding radio button, so all user actions
 * go through onClick.
 */
public class FTMMath extends BaseFragmentActivity implements View.OnClickListener {
    RadioButton round64Button;
    RadioButton round32Button;
    RadioButton round16Button;
    RadioButton round8Button;
    RadioButton round4Button;
    RadioButton round2Button;
    RadioButton noRoundButton;
    Button convertButton;
    Button clearButton;
    Button saveButton;
    Button emailButton;
    Button closeButton;
    EditText feet1Field;
    EditText inch1Field;
    EditText fraction1Numerator;
    EditText fraction1Denominator;
    EditText feet2Field;
    EditText inch2Field;
    EditText fraction2Numerator;

    EditText feet3Field;
    EditText inch3Field;
    EditText fraction3Numerator;
    EditText fraction3Denominator;

    EditText feet4Field;
    EditText inch4Field;
    EditText fraction4Field;

    /**
     * Mirror the rounding radio buttons for toSelectedFraction. They are loaded from preferences
     * in onCreate and re-read from the buttons on each convert, so between those points they can
     * lag behind what the screen shows.
     */
    boolean round64Selected = false;
    boolean round32Selected = false;
    boolean round16Selected = false;
    boolean round8Selected = false;
    boolean round4Selected = false;
    boolean round2Selected = false;
    boolean noRoundSelected = false;
    boolean roundInitialized = false;

    /**
     * The button checked at startup, chosen from the restored flags in onCreate.
     */
    RadioButton selectedRadio;

    Spinner operationSpinner;
    /**
     * Labels shown in the spinner. onClick compares selectedOperation against these exact strings,
     * so renaming one here without changing onClick drops that operation silently.
     */
    ArrayList<String> operations;

    ArrayAdapter<String> operationAdapter;

    /**
     * Set by the spinner's item-selected listener to the label at the chosen position.
     */
    String selectedOperation;

    /**
     * Splits a decimal inch value into whole inches and the nearest 64th, writes them to the
     * result fields and returns the rounded value. For 5.3, the whole part is 5 and 0.3 × 64 =
     * 19.2 rounds to 19, so it shows 5 and 19/64 and returns 5.296875.
     */
    double toFraction64ths(double decimal) {
        double retDecimal = 0.0;
        decimal = passThrough(decimal);
        long wholeInches = (long) decimal;
        double numerator = (decimal - wholeInches) * 64;
        numerator = Math.round(numerator);

        retDecimal = wholeInches + numerator / 64;
        retDecimal = passThrough(retDecimal);

        // A remainder close to 1, such as 0.999 × 64 = 63.94, rounds to 64. That value is carried
        // into the whole inches, and the fraction fields are left as they are, which is blank
        // after convert clears them.
        if (numerator == 64) {
            wholeInches = wholeInches + 1;
            inch3Field.setText(String.valueOf(wholeInches));
        } else {
            inch3Field.setText(String.valueOf(wholeInches));
            fraction3Numerator.setText(String.valueOf((long) numerator));
            fraction3Denominator.setText(String.valueOf((long) 64));
        }

        return retDecimal;
    }

    /**
     * Same steps as toFraction64ths with 32nds as the step.
     */
    double toFraction32nds(double decimal) {
        double retDecimal = 0.0;
        decimal = passThrough(decimal);
        long wholeInches = (long) decimal;
        double numerator = (decimal - wholeInches) * 32;
        numerator = Math.round(numerator);

        retDecimal = wholeInches + numerator / 32;
        retDecimal = passThrough(retDecimal);

        if (numerator == 32) {
            wholeInches = wholeInches + 1;
            inch3Field.setText(String.valueOf(wholeInches));
        } else {
            inch3Field.setText(String.valueOf(wholeInches));
            fraction3Numerator.setText(String.valueOf((long) numerator));
            fraction3Denominator.setText(String.valueOf((long) 32));
        }

        return retDecimal;
    }

    /**
     * Same steps as toFraction64ths with 16ths as the step.
     */
    double toFraction16ths(double decimal) {
        double retDecimal = 0.0;
        decimal = passThrough(decimal);
        long wholeInches = (long) decimal;
        double numerator = (decimal - wholeInches) * 16;
        numerator = Math.round(numerator);

        retDecimal = wholeInches + numerator / 16;
        retDecimal = passThrough(retDecimal);

        if (numerator == 16) {
            wholeInches = wholeInches + 1;
            inch3Field.setText(String.valueOf(wholeInches));
        } else {
            inch3Field.setText(String.valueOf(wholeInches));
            fraction3Numerator.setText(String.valueOf((long) numerator));
            fraction3Denominator.setText(String.valueOf((long) 16));
        }

        return retDecimal;
    }

    /**
     * Same steps as toFraction64ths with 8ths as the step.
     */
    double toFraction8ths(double decimal) {
        double retDecimal = 0.0;
        decimal = passThrough(decimal);
        long wholeInches = (long) decimal;
        double numerator = (decimal - wholeInches) * 8;
        numerator = Math.round(numerator);

        retDecimal = wholeInches + numerator / 8;
        retDecimal = passThrough(retDecimal);

        if (numerator == 8) {
            wholeInches = wholeInches + 1;
            inch3Field.setText(String.valueOf(wholeInches));
        } else {
            inch3Field.setText(String.valueOf(wholeInches));
            fraction3Numerator.setText(String.valueOf((long) numerator));
            fraction3Denominator.setText(String.valueOf((long) 8));
        }
        return retDecimal;
    }

    /**
     * Same steps as toFraction64ths with quarters as the step.
     */
    double toFraction4ths(double decimal) {
        double retDecimal = 0.0;
        decimal = passThrough(decimal);
        long wholeInches = (long) decimal;
        double numerator = (decimal - wholeInches) * 4;
        numerator = Math.round(numerator);

        retDecimal = wholeInches + numerator / 4;
        retDecimal = passThrough(retDecimal);

        if (numerator == 4) {
            wholeInches = wholeInches + 1;
            inch3Field.setText(String.valueOf(wholeInches));
        } else {
            inch3Field.setText(String.valueOf(wholeInches));
            fraction3Numerator.setText(String.valueOf((long) numerator));
            fraction3Denominator.setText(String.valueOf((long) 4));
        }
        return retDecimal;
    }

    /**
     * Same steps as toFraction64ths with halves as the step.
     */
    double toFraction2nds(double decimal) {
        double retDecimal = 0.0;
        decimal = passThrough(decimal);
        long wholeInches = (long) decimal;
        double numerator = (decimal - wholeInches) * 2;
        numerator = Math.round(numerator);

        retDecimal = wholeInches + numerator / 2;
        retDecimal = passThrough(retDecimal);

        if (numerator == 2) {
            wholeInches = wholeInches + 1;
            inch3Field.setText(String.valueOf(wholeInches));
        } else {
            inch3Field.setText(String.valueOf(wholeInches));
            fraction3Numerator.setText(String.valueOf((long) numerator));
            fraction3Denominator.setText(String.valueOf((long) 2));
        }
        return retDecimal;
    }

    /**
     * Rounds the inch remainder to the nearest 64th, then reduces the fraction to lowest terms by
     * halving numerator and denominator together while the numerator stays even.
     */
    double toFractionReduced(double decimal) {
        double retDecimal = 0.0;
        // Trims the input to 12 decimals so that tiny floating-point noise does not shift the
        // 64ths rounding.
        decimal = formatDecimal12(decimal);
        long wholeInches = (long) decimal;
        double divisor = 64;
        // Dividing by .015625 (1/64) is the same as multiplying by 64. For example, 2.75 gives 48.
        double numerator = (decimal - wholeInches) / .015625;
        numerator = Math.round(numerator);

        // The guard is needed because a zero numerator is always even, so the halving loop would
        // never end. A zero remainder skips the loop and is written as 0/64.
        if (numerator > 0) {
            // 48/64 halves to 24/32, 12/16, 6/8 and then 3/4, where the odd numerator stops the
            // loop. A numerator of 64 reduces all the way to 1/1.
            while ((numerator / 2.0) == Math.floor(numerator / 2.0)) {
                numerator = numerator / 2.0;
                divisor = divisor / 2.0;
            }

            // Only 1/1 can make the two equal. That happens when the remainder rounds up to a full
            // inch, and the inch is then carried.
            if (numerator == divisor)
                wholeInches = wholeInches + 1;

        }
        retDecimal = formatDecimal12(numerator / divisor) + wholeInches;

        inch3Field.setText(String.valueOf(wholeInches));

        // In the carried case the fraction fields are not written, so they keep whatever text they
        // held before.
        if (numerator != divisor) {
            fraction3Numerator.setText(String.valueOf((long) numerator));
            fraction3Denominator.setText(String.valueOf((long) divisor));
        }

        return retDecimal;
    }

    /**
     * Dispatches to the fraction routine for the first true flag, checked from the finest step to
     * no rounding. When no flag is set, it falls back to 64ths.
     */
    double toSelectedFraction(double decimal) {
        double retDecimal = 0;
        if (round64Selected) {
            retDecimal = toFraction64ths(decimal);
        } else if (round32Selected) {
            retDecimal = toFraction32nds(decimal);
        } else if (round16Selected) {
            retDecimal = toFraction16ths(decimal);
        } else if (round8Selected) {
            retDecimal = toFraction8ths(decimal);
        } else if (round4Selected) {
            retDecimal = toFraction4ths(decimal);
        } else if (round2Selected) {
            retDecimal = toFraction2nds(decimal);
        } else if (noRoundSelected) {
            retDecimal = toFractionReduced(decimal);
        } else {
            retDecimal = toFraction64ths(decimal);
        }

        return retDecimal;
    }

    /**
     * Rounds to at most four decimal places by formatting to text and parsing it back. The US
     * symbols keep '.' as the separator, so Double.valueOf can read the text on devices in any
     * locale.
     */
    double formatDecimal4(double inch) {
        DecimalFormatSymbols symbol = new DecimalFormatSymbols(Locale.US);
        symbol.setDecimalSeparator('.');
        DecimalFormat format = new DecimalFormat("#.####", symbol);
        String decimalText = format.format(inch);
        inch = Double.valueOf(decimalText);
        return inch;
    }

    /**
     * Returns its argument unchanged. The fixed-step routines call it where toFractionReduced
     * applies formatDecimal12.
     */
    double passThrough(double decimal) {
        return decimal;
    }

    /**
     * Same format-and-parse approach as formatDecimal4, but keeps up to 12 decimals.
     */
    double formatDecimal12(double decimal) {
        DecimalFormatSymbols symbol = new DecimalFormatSymbols(Locale.US);
        symbol.setDecimalSeparator('.');
        DecimalFormat format = new DecimalFormat("#.############", symbol);
        String decimalText = format.format(decimal);
        decimal = Double.valueOf(decimalText);
        return decimal;
    }

    public void onClick(View view) {
        if (view == closeButton) {
            finish();
        } else if (view == round64Button) {
            if (round64Button.isChecked()) {
                round32Button.setChecked(false);
                round16Button.setChecked(false);
                round8Button.setChecked(false);
                round4Button.setChecked(false);
                round2Button.setChecked(false);
                noRoundButton.setChecked(false);
            }
        } else if (view == round32Button) {
            if (round32Button.isChecked()) {
                round64Button.setChecked(false);
                round16Button.setChecked(false);
                round8Button.setChecked(false);
                round4Button.setChecked(false);
                round2Button.setChecked(false);
                noRoundButton.setChecked(false);
            }
        } else if (view == round16Button) {
            if (round16Button.isChecked()) {
                round64Button.setChecked(false);
                round32Button.setChecked(false);
                round8Button.setChecked(false);
                round4Button.setChecked(false);
                round2Button.setChecked(false);
                noRoundButton.setChecked(false);
            }
        } else if (view == round8Button) {
            if (round8Button.isChecked()) {
                round64Button.setChecked(false);
                round32Button.setChecked(false);
                round16Button.setChecked(false);
                round4Button.setChecked(false);
                round2Button.setChecked(false);
                noRoundButton.setChecked(false);
            }
        } else if (view == round4Button) {
            if (round4Button.isChecked()) {
                round64Button.setChecked(false);
                round32Button.setChecked(false);
                round16Button.setChecked(false);
                round8Button.setChecked(false);
                round2Button.setChecked(false);
                noRoundButton.setChecked(false);
            }
        } else if (view == round2Button) {
            if (round2Button.isChecked()) {
                round64Button.setChecked(false);
                round32Button.setChecked(false);
                round16Button.setChecked(false);
                round8Button.setChecked(false);
                round4Button.setChecked(false);
                noRoundButton.setChecked(false);
            }
        } else if (view == noRoundButton) {
            if (noRoundButton.isChecked()) {
                round64Button.setChecked(false);
                round32Button.setChecked(false);
                round16Button.setChecked(false);
                round8Button.setChecked(false);
                round4Button.setChecked(false);
                round2Button.setChecked(false);
            }
        } else if (view == convertButton) {
            // Any NumberFormatException from parsing the inputs or from formatDecimal4 ends at the
            // catch below. Output fields already written before the exception keep their values.
            try {

                String feet1 = feet1Field.getText().toString();
                String inch1 = inch1Field.getText().toString();
                String fractionp1_1 = fraction1Numerator.getText().toString();
                String fractionp1_2 = fraction1Denominator.getText().toString();

                String feet2 = feet2Field.getText().toString();
                String inch2 = inch2Field.getText().toString();
                String fractionp2_1 = fraction2Numerator.getText().toString();


                // Takes a fresh snapshot of the rounding buttons, which toSelectedFraction reads
                // and which is saved to preferences later in this branch.
                round64Selected = round64Button.isChecked();
                round32Selected = round32Button.isChecked();
                round16Selected = round16Button.isChecked();
                round8Selected = round8Button.isChecked();
                round4Selected = round4Button.isChecked();
                round2Selected = round2Button.isChecked();
                noRoundSelected = noRoundButton.isChecked();


                feet1 = feet1.trim();
                inch1 = inch1.trim();
                fractionp1_1 = fractionp1_1.trim();
                fractionp1_2 = fractionp1_2.trim();

                feet2 = feet2.trim();
                inch2 = inch2.trim();
                fractionp2_1 = fractionp2_1.trim();

                double feet1D = 0.0;
                double inch1D = 0.0;
                double fractionp1_1D = 0.0;
                double fractionp1_2D = 0.0;

                double feet2D = 0.0;
                double inch2D = 0.0;
                double fractionp2_1D = 0.0;

                double feet3D = 0.0;


                // Clears every result field first. This matters because the fraction routines skip
                // the fraction fields when they carry a whole inch, and the error path below
                // computes nothing.
                feet3Field.setText("");
                inch3Field.setText("");
                fraction3Numerator.setText("");
                fraction3Denominator.setText("");

                feet4Field.setText("");
                inch4Field.setText("");
                fraction4Field.setText("");

                // Blank inputs keep their 0.0 default, so any part of either length can be left
                // empty. Text that is not a number throws NumberFormatException.
                if (!feet1.equals("") && !feet1.equals(" ")) {
                    feet1D = Double.valueOf(feet1);
                }
                if (!feet2.equals("") && !feet2.equals(" ")) {
                    feet2D = Double.valueOf(feet2);
                }
                if (!inch1.equals("") && !inch1.equals(" ")) {
                    inch1D = Double.valueOf(inch1);
                }
                if (!inch2.equals("") && !inch2.equals(" ")) {
                    inch2D = Double.valueOf(inch2);
                }
                if (!fractionp1_1.equals("") && !fractionp1_1.equals(" ")) {
                    fractionp1_1D = Double.valueOf(fractionp1_1);
                }
                if (!fractionp1_2.equals("") && !fractionp1_2.equals(" ")) {
                    fractionp1_2D = Double.valueOf(fractionp1_2);
                }
                if (!fractionp2_1.equals("") && !fractionp2_1.equals(" ")) {
                    fractionp2_1D = Double.valueOf(fractionp2_1);
                }

                // A fraction with a non-zero numerator needs a denominator. In that case only the
                // toast appears, and the result fields stay blank.
                if ((fractionp1_1D != 0.0) && (fractionp1_2D == 0.0))
                    Toast.makeText(this, "ERROR: Denominator cannot be zero!!", Toast.LENGTH_LONG).show();
                else {
                    // With a zero or blank numerator, an empty denominator becomes 1, which avoids
                    // 0/0 producing NaN.
                    if (fractionp1_2D == 0.0)
                        fractionp1_2D = 1;

                    double feet3,
                            inch3 = 0;
                    // First length in decimal feet. For 5 ft, 6 in and 1/2, this is 5 + 6.5 / 12 ≈
                    // 5.5417.
                    double decFeet = feet1D + (inch1D + fractionp1_1D / fractionp1_2D) / 12;
                    // The three parts are combined as whole units, hundredths and thousandths.
                    // Multiplying by 3.2808399 (feet per metre) puts the second length in feet as
                    // well.
                    double decMeters = (feet2D + inch2D / 100 + fractionp2_1D / 1000) * 3.2808399;
                    double feet4 = 0.0, inch4 = 0.0, fraction4 = 0.0;

                    // Each operation uses the same steps. The result in feet is split into whole
                    // feet and a remainder × 12, which is rounded to a fraction of an inch. The
                    // result divided by 3.2808399 is split into a whole part, the remainder × 100
                    // and the leftover × 10.
                    if (selectedOperation.equals("Add(+)")) {
                        double inch3tmp, decFeet2;
                        double result = decFeet + decMeters;
                        // The cast truncates toward zero, so a negative result gives negative feet
                        // and a negative inch remainder.
                        feet3 = (long) result;
                        inch3tmp = (result - (long) result) * 12;
                        // toSelectedFraction writes the inch and fraction fields itself. The
                        // return value is used only for the 12-inch carry check below.
                        inch3 = toSelectedFraction(inch3tmp);
                        // The value is shown as a double, for example "8.0". With 5 ft 6 1/2 in
                        // plus 1, the sum is ≈ 8.8225 ft, so this shows 8, and 0.8225 × 12 ≈ 9.87
                        // in rounds to 9 and 56/64.
                        feet3Field.setText(String.valueOf(feet3));

                        // Converts the result back to metres. For the example above, 8.8225 /
                        // 3.2808399 ≈ 2.6891, which shows 2, then 68 (from 0.6891 × 100), then
                        // about 9.1 (from 0.91 × 10).
                        decFeet2 = result / 3.2808399;
                        feet4 = (long) decFeet2;
                        inch4 = (decFeet2 - (long) decFeet2) * 100;
                        fraction4 = (inch4 - (long) inch4) * 10;
                    } else if (selectedOperation.equals("Subtract(-)")) {
                        double inch3tmp, decFeet2;
                        double result = decFeet - decMeters;
                        feet3D = (long) result;
                        inch3tmp = (result - (long) result) * 12;
                        inch3 = toSelectedFraction(inch3tmp);
                        feet3Field.setText(String.valueOf(feet3D));

                        decFeet2 = result / 3.2808399;
                        feet4 = (long) decFeet2;
                        inch4 = (decFeet2 - (long) decFeet2) * 100;
                        fraction4 = (inch4 - (long) inch4) * 10;
                    } else if (selectedOperation.equals("Multiply(x)")) {
                        double inch3tmp, decFeet2;
                        double result = decFeet * decMeters;
                        feet3D = (long) result;
                        inch3tmp = (result - (long) result) * 12;
                        inch3 = toSelectedFraction(inch3tmp);
                        feet3Field.setText(String.valueOf(feet3D));

                        decFeet2 = result / 3.2808399;
                        feet4 = (long) decFeet2;
                        inch4 = (decFeet2 - (long) decFeet2) * 100;
                        fraction4 = (inch4 - (long) inch4) * 10;
                    } else if (selectedOperation.equals("Divide(/)")) {
                        double inch3tmp, decFeet2;
                        double result = decFeet / decMeters;
                        feet3D = (long) result;
                        inch3tmp = (result - (long) result) * 12;
                        inch3 = toSelectedFraction(inch3tmp);
                        feet3Field.setText(String.valueOf(feet3D));

                        decFeet2 = result / 3.2808399;
                        feet4 = (long) decFeet2;
                        inch4 = (decFeet2 - (long) decFeet2) * 100;
                        fraction4 = (inch4 - (long) inch4) * 10;
                    }
                    // A fraction that rounds up to a whole inch at 11 in carries into the feet.
                    if (inch3 >= 12) {
                        // The feet field holds String.valueOf of a double, which always uses '.',
                        // so parsing it back and adding 1 works on devices in any locale.
                        feet3Field.setText(String.valueOf(Double.valueOf(feet3Field.getText().toString()) + 1));
                        inch3Field.setText("0");
                    }
                    // Rounding to four decimals removes floating-point residue from the two
                    // subtractions. A non-finite value, such as one produced by dividing by a zero
                    // second length, cannot be parsed back and goes to the catch.
                    fraction4 = formatDecimal4(fraction4);

                    feet4Field.setText(String.valueOf(feet4));
                    // Shows only the whole part of the hundredths, written as a double such as
                    // "68.0".
                    inch4Field.setText(String.valueOf((double) (long) inch4));
                    fraction4Field.setText(String.valueOf(fraction4));


                    // The rounding choice is saved only after a calculation finishes without a
                    // format error. commit writes it before returning.
                    SharedPreferences settings = getSharedPreferences("FTMMATH", 0);
                    SharedPreferences.Editor editor = settings.edit();

                    editor.putBoolean("ROUNDTO64", round64Selected);
                    editor.putBoolean("ROUNDTO32", round32Selected);
                    editor.putBoolean("ROUNDTO16", round16Selected);
                    editor.putBoolean("ROUNDTO8", round8Selected);
                    editor.putBoolean("ROUNDTO4", round4Selected);
                    editor.putBoolean("ROUNDTO2", round2Selected);
                    editor.putBoolean("NOROUND", noRoundSelected);

                    editor.commit();

                }
            } catch (NumberFormatException e) {
                // Reports invalid text in any input field. The result fields have already been
                // cleared by this point.
                Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
            }
        } else if (view == saveButton) {
            saveCalcResults();
        } else if (view == emailButton) {
            emailCalcResults();
        } else if (view == clearButton) {
            feet1Field.setText("");
            inch1Field.setText("");
            fraction1Numerator.setText("");
            fraction1Denominator.setText("");

            feet2Field.setText("");
            inch2Field.setText("");
            fraction2Numerator.setText("");

            feet3Field.setText("");
            inch3Field.setText("");
            fraction3Numerator.setText("");
            fraction3Denominator.setText("");

            feet4Field.setText("");
            inch4Field.setText("");
            fraction4Field.setText("");
        } else {
            // Any other view that reaches this listener clears every field, the same as the clear
            // button.
            feet1Field.setText("");
            inch1Field.setText("");
            fraction1Numerator.setText("");
            fraction1Denominator.setText("");

            feet2Field.setText("");
            inch2Field.setText("");
            fraction2Numerator.setText("");

            feet3Field.setText("");
            inch3Field.setText("");
            fraction3Numerator.setText("");
            fraction3Denominator.setText("");

            feet4Field.setText("");
            inch4Field.setText("");
            fraction4Field.setText("");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below.
        setContentView(R.layout.noad_ftmmath);

        if (com.talnevan.net.android.TimberAndLumberCalc.AdConfig.adFree)
            showAd();

        // Reads the flags that convert saves. The default is false for each, which leads to the
        // 64ths fallback below.
        SharedPreferences prefs = getSharedPreferences("FTMMATH", 0);
        round64Selected = prefs.getBoolean("ROUNDTO64", false);
        round32Selected = prefs.getBoolean("ROUNDTO32", false);
        round16Selected = prefs.getBoolean("ROUNDTO16", false);
        round8Selected = prefs.getBoolean("ROUNDTO8", false);
        round4Selected = prefs.getBoolean("ROUNDTO4", false);
        round2Selected = prefs.getBoolean("ROUNDTO2", false);
        noRoundSelected = prefs.getBoolean("NOROUND", false);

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

        feet1Field = (EditText) findViewById(R.id.feet1);
        inch1Field = (EditText) findViewById(R.id.inch1);
        fraction1Numerator = (EditText) findViewById(R.id.fractionp1_1);
        fraction1Denominator = (EditText) findViewById(R.id.fractionp1_2);

        feet2Field = (EditText) findViewById(R.id.feet2);
        inch2Field = (EditText) findViewById(R.id.inch2);
        fraction2Numerator = (EditText) findViewById(R.id.fractionp2_1);

        feet3Field = (EditText) findViewById(R.id.feet3);
        inch3Field = (EditText) findViewById(R.id.inch3);
        fraction3Numerator = (EditText) findViewById(R.id.fractionp3_1);
        fraction3Denominator = (EditText) findViewById(R.id.fractionp3_2);

        feet4Field = (EditText) findViewById(R.id.feet4);
        inch4Field = (EditText) findViewById(R.id.inch4);
        fraction4Field = (EditText) findViewById(R.id.fractionp4_1);

        // Result fields are disabled so that only the code writes them.
        feet3Field.setEnabled(false);
        feet3Field.setClickable(false);

        inch3Field.setEnabled(false);
        inch3Field.setClickable(false);

        fraction3Numerator.setEnabled(false);
        fraction3Numerator.setClickable(false);

        fraction3Denominator.setEnabled(false);
        fraction3Denominator.setClickable(false);

        feet4Field.setEnabled(false);
        feet4Field.setClickable(false);

        inch4Field.setEnabled(false);
        inch4Field.setClickable(false);

        fraction4Field.setEnabled(false);
        fraction4Field.setClickable(false);

        round64Button = (RadioButton) findViewById(R.id.round64);
        round32Button = (RadioButton) findViewById(R.id.round32);
        round16Button = (RadioButton) findViewById(R.id.round16);
        round8Button = (RadioButton) findViewById(R.id.round8);
        round4Button = (RadioButton) findViewById(R.id.round4);
        round2Button = (RadioButton) findViewById(R.id.round2);
        noRoundButton = (RadioButton) findViewById(R.id.noround);

        // If more than one saved flag is true, the first in this order wins. If none is true,
        // 64ths is selected.
        if (round64Selected) {
            selectedRadio = round64Button;
        } else if (round32Selected) {
            selectedRadio = round32Button;
        } else if (round16Selected) {
            selectedRadio = round16Button;
        } else if (round8Selected) {
            selectedRadio = round8Button;
        } else if (round4Selected) {
            selectedRadio = round4Button;
        } else if (round2Selected) {
            selectedRadio = round2Button;
        } else if (noRoundSelected) {
            selectedRadio = noRoundButton;
        } else {
            selectedRadio = round64Button;
        }

        // Unchecks every button before checking the chosen one, so exactly one is checked at
        // startup whatever the layout defaults are.
        round64Button.setChecked(false);
        round32Button.setChecked(false);
        round16Button.setChecked(false);
        round8Button.setChecked(false);
        round4Button.setChecked(false);
        round2Button.setChecked(false);
        noRoundButton.setChecked(false);

        selectedRadio.setChecked(true);

        round64Button.setOnClickListener(this);
        round32Button.setOnClickListener(this);
        round16Button.setOnClickListener(this);
        round8Button.setOnClickListener(this);
        round4Button.setOnClickListener(this);
        round2Button.setOnClickListener(this);
        noRoundButton.setOnClickListener(this);

        // The order of this list sets the spinner positions that the listener maps back to labels.
        operations = new ArrayList<String>();
        this.operations.add("Add(+)");
        this.operations.add("Subtract(-)");
        this.operations.add("Multiply(x)");
        this.operations.add("Divide(/)");

        operationSpinner = (Spinner) findViewById(R.id.op);
        operationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view,
                                       int position, long id) {
                // Stores the label of the chosen position, which onClick matches by exact text.
                selectedOperation = operations.get(position);
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Setting the adapter populates the spinner with the operation labels, and each selection
        // updates selectedOperation through the listener above.
        operationAdapter = new ArrayAdapter<String>(FTMMath.this, android.R.layout.simple_spinner_item, operations);
        operationAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        operationSpinner.setAdapter(operationAdapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The activity is about to become visible.
    }
}
