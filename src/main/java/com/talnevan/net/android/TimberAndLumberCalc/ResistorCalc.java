/*
 * Shows the resistance of a four-band resistor chosen on four color wheels: two digits, a
 * multiplier and a tolerance. onCreate assigns the label and factor arrays, attaches a
 * ColorWheelAdapter and the same change listener to each wheel, and then computes once. After
 * that, every wheel change runs updateResistance, which reads all four positions and rewrites the
 * output line. The arrays are fields read by updateResistance, so they are assigned before any
 * wheel event can use them.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;

/**
 * Simple Four Band Resistor Calculator
 */
public class ResistorCalc extends BaseFragmentActivity
{

    /**
     * Read-only line that updateResistance replaces on every change.
     */
    TextView output;

    /**
     * Digit-band colors in digit order, so a wheel's selected index is that band's digit.
     */
    String[] band1Colors;
    String[] band2Colors;
    String[] multiplierColors;
    String[] toleranceColors;
    /**
     * Tolerance text paired by index with toleranceColors: Red +/-2%, Gold +/-5%, Silver +/-10%,
     * None +/-20%.
     */
    String[] toleranceLabels;
    /**
     * Paired by index with multiplierColors: indices 0 to 9 are the powers of ten up to
     * 1000000000, and indices 10 and 11 (Gold, Silver) are 0.1 and 0.01.
     */
    double[] multiplierValues;

    /**
     * Formats to six decimals at most with a '.' separator fixed by Locale.US symbols and parses
     * back, so Double.valueOf reads it on any device locale and fractional results lose
     * floating-point noise.
     */
    double roundValue(double value)
    {
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
        otherSymbols.setDecimalSeparator('.');
        DecimalFormat df = new DecimalFormat("#.######", otherSymbols);
        return Double.valueOf(df.format(value));
    }

    /**
     * Takes every wheel's current position on each call, so the moved wheel and its old value make
     * no difference.
     */
    void updateResistance(WheelView band1, WheelView band2, WheelView multi, WheelView tolerance)
    {
        String b1 = band1Colors[band1.getCurrentItem()];
        String b2 = band2Colors[band2.getCurrentItem()];
        String ma = multiplierColors[multi.getCurrentItem()];
        String t = toleranceLabels[tolerance.getCurrentItem()];

        // Two digits times the factor. Example: Yellow (4), Violet (7) and an Orange multiplier
        // (index 3, factor 1000) give 47 times 1000, which is 47000.
        double v = (band1.getCurrentItem() * 10 + band2.getCurrentItem())
                * multiplierValues[multi.getCurrentItem()];

        String suffix = "" + (char) 0x2126;
        // 47000 is at least 1000, so it becomes 47.0 with a K prefix. Values of one million or
        // more take M, and values under 1000 keep the bare unit.
        if (v >= 1000000.0f)
        {
            v = v / 1000000.0f;
            suffix = "M" + (char) 0x2126;
        }
        else if (v >= 1000)
        {
            v = v / 1000.0f;
            suffix = "K" + (char) 0x2126;
        }
        // Rounds the scaled figure, so the six decimals apply to what is shown.
        v = roundValue(v);
        // The example shows "Resistance Value: 47.0", then K and the unit, then the chosen
        // tolerance text.
        output.setText("Resistance Value: " + String.valueOf(v) + " " + suffix + ", " + t);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.resistorcalc_noad);

        if (AdConfig.adFree)
        	showAd();
        
        final WheelView band1 = (WheelView) findViewById(R.id.band1);
        final WheelView band2 = (WheelView) findViewById(R.id.band2);
        final WheelView multi = (WheelView) findViewById(R.id.multi);
        final WheelView tolerance = (WheelView) findViewById(R.id.tolerance);

        output = (TextView) findViewById(R.id.txtOutput);
        // Disabled and not clickable, because the field only displays the result.
        output.setEnabled(false);
        output.setClickable(false);
        output.setCursorVisible(true);

        // Shared by all four wheels; it recomputes from all of them and ignores its arguments.
        OnWheelChangedListener listener = new OnWheelChangedListener()
        {
            public void onChanged(WheelView wheel, int oldValue, int newValue)
            {
                updateResistance(band1, band2, multi, tolerance);
            }
        };

        // Assigned before the adapters are created from them and before the first updateResistance
        // indexes them.
        band1Colors = new String[]
        { "Black", "Brown", "Red", "Orange", "Yellow", "Green", "Blue", "Violet", "Gray", "White" };

        band2Colors = new String[]
        { "Black", "Brown", "Red", "Orange", "Yellow", "Green", "Blue", "Violet", "Gray", "White" };

        multiplierColors = new String[]
        { "Black", "Brown", "Red", "Orange", "Yellow", "Green", "Blue", "Violet", "Gray", "White",
                "Gold", "Silver" };

        toleranceColors = new String[]
        { "Red", "Gold", "Silver", "None" };

        multiplierValues = new double[]
        { 1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000, 0.1, 0.01 };

        toleranceLabels = new String[]
        { "+/-2%", "+/-5%", "+/-10%", "+/-20%" };

        // The position is set before the listener is attached, so setting it starts no
        // computation.
        band1.setViewAdapter(new ColorWheelAdapter(this, band1Colors, 0));
        band1.setCurrentItem(0);
        band1.addChangingListener(listener);

        band2.setViewAdapter(new ColorWheelAdapter(this, band2Colors, 0));
        band2.setCurrentItem(0);
        band2.addChangingListener(listener);

        multi.setViewAdapter(new ColorWheelAdapter(this, multiplierColors, 0));
        multi.setCurrentItem(0);
        multi.addChangingListener(listener);

        tolerance.setViewAdapter(new ColorWheelAdapter(this, toleranceColors, 0));
        tolerance.setCurrentItem(0);
        tolerance.addChangingListener(listener);

        // Fills the output once for the starting positions: all Black with Red tolerance gives 0.0
        // with the bare unit and +/-2%.
        updateResistance(band1, band2, multi, tolerance);
    }

    @Override
    protected void onStart()
    {
        super.onStart();
    }

    /**
     * Wheel adapter that colors each item by its color name.
     */
    private class ColorWheelAdapter extends ArrayWheelAdapter<String>
    {
        int currentIndex;
        int initialIndex;

        /**
         * Keeps initLabel in initialIndex and sets text size 25 for every row.
         */
        public ColorWheelAdapter(Context context, String[] items, int initLabel)
        {
            super(context, items);
            this.initialIndex = initLabel;
            setTextSize(25);
        }

        /**
         * Notes the requested index, then returns the view the array adapter builds or reuses.
         */
        @Override
        public View getItem(int index, View cachedView, ViewGroup parent)
        {
            currentIndex = index;
            return super.getItem(index, cachedView, parent);
        }

        /**
         * Colors a row by comparing its exact text with each color name. Black text is set first
         * so a reused row never keeps the white text used for Black. "None", the last tolerance
         * choice, gets a transparent background.
         */
        @Override
        protected void configureTextView(TextView view)
        {
            super.configureTextView(view);
            view.setTypeface(Typeface.SANS_SERIF);
            view.setTextColor(getResources().getColor(R.color.black));
            if (view.getText().equals("Black"))
            {
                view.setBackgroundResource(R.color.black);
                view.setTextColor(getResources().getColor(R.color.white));
            }
            else if (view.getText().equals("Brown"))
            {
                view.setBackgroundResource(R.color.brown);
            }
            else if (view.getText().equals("Red"))
            {
                view.setBackgroundResource(R.color.red);
            }
            else if (view.getText().equals("Orange"))
            {
                view.setBackgroundResource(R.color.dark_orange);
            }
            else if (view.getText().equals("Yellow"))
            {
                view.setBackgroundResource(R.color.yellow);
            }
            else if (view.getText().equals("Green"))
            {
                view.setBackgroundResource(R.color.green);
            }
            else if (view.getText().equals("Blue"))
            {
                view.setBackgroundResource(R.color.blue);
            }
            else if (view.getText().equals("Violet"))
            {
                view.setBackgroundResource(R.color.violet);
            }
            else if (view.getText().equals("Gray"))
            {
                view.setBackgroundResource(R.color.grey);
            }
            else if (view.getText().equals("White"))
            {
                view.setBackgroundResource(R.color.white);
            }
            else if (view.getText().equals("Gold"))
            {
                view.setBackgroundResource(R.color.gold);
            }
            else if (view.getText().equals("Silver"))
            {
                view.setBackgroundResource(R.color.silver);
            }
            else if (view.getText().equals("None"))
            {
                view.setBackgroundResource(android.R.color.transparent);
            }

        }

    }

}
