/*
 * Shows the resistance of a five-band resistor chosen on five color wheels. onCreate fills the
 * color, multiplier and tolerance arrays, binds each array to a wheel through ColorWheelAdapter,
 * and registers one shared listener on every wheel. Each wheel change calls updateResistance,
 * which reads all five current positions, builds the value from the wheel indices and writes one
 * line of text. The arrays are fields shared by onCreate and updateResistance, so they are
 * assigned before any wheel can fire. ColorWheelAdapter paints each wheel row with the background
 * that matches its color name.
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
 * Resistor color code calculator with three digit bands, a multiplier band and a tolerance band.
 */
public class Resistor6Calc extends BaseFragmentActivity
{

    /**
     * Read-only line that updateResistance overwrites on every change with the scaled value, unit
     * prefix and tolerance text.
     */
    TextView output;

    /**
     * Each digit band lists the colors in digit order, so position i is the color for digit i and
     * the selected index is the digit itself.
     */
    String[] band1Colors;
    String[] band2Colors;
    String[] band3Colors;
    String[] multiplierColors;
    String[] toleranceColors;
    /**
     * Tolerance text for the output, matched by index to toleranceColors, so both arrays need the
     * same length and order (Brown at 0 pairs with +/-1%).
     */
    String[] toleranceLabels;
    /**
     * Factors matched by index to multiplierColors: positions 0 to 9 are the powers of ten from 1
     * to 1000000000, and positions 10 and 11 (Gold, Silver) are 0.1 and 0.01.
     */
    double[] multiplierValues;

    /**
     * Formats to at most six decimals and parses the text back. Locale.US symbols with '.' as the
     * separator keep the text readable by Double.valueOf whatever the device locale. Example: a
     * Gold multiplier on 47 leaves a stray trailing digit from double arithmetic, which comes back
     * as 4.7.
     */
    double roundValue(double value)
    {
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
        otherSymbols.setDecimalSeparator('.');
        DecimalFormat df = new DecimalFormat("#.######", otherSymbols);
        return Double.valueOf(df.format(value));
    }

    /**
     * Works only from the wheels' current positions, not from a listener's old and new values, so
     * the result is the same whichever wheel moved.
     */
    void updateResistance(WheelView band1, WheelView band2, WheelView band3, WheelView multi, WheelView tolerance)
    {
        String b1 = band1Colors[band1.getCurrentItem()];
        String b2 = band2Colors[band2.getCurrentItem()];
        String ma = multiplierColors[multi.getCurrentItem()];
        String t = toleranceLabels[tolerance.getCurrentItem()];

        // The three digit indices form a three-digit number that the multiplier then scales.
        // Example: Brown, Black, Black is 100, and a Red multiplier (index 2, factor 100) gives
        // 10000.
        double v = (band1.getCurrentItem() * 100 + band2.getCurrentItem() * 10 + band3.getCurrentItem())
                * multiplierValues[multi.getCurrentItem()];

        String suffix = "" + (char) 0x2126;
        // Moves the value into the M or K range for display. Values under 1000, including
        // fractions from Gold or Silver, keep the bare unit. Continuing the example, 10000 becomes
        // 10.0 with a K prefix.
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
        // Rounding comes after scaling, so the six decimals apply to the figure as displayed in M
        // or K.
        v = roundValue(v);
        // For the example this shows "Resistance Value: 10.0", then K and the unit, then the Brown
        // tolerance "+/-1%".
        output.setText("Resistance Value: " + String.valueOf(v) + " " + suffix + ", " + t);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.resistor5bandcalc_noad);

        if (AdConfig.adFree)
        	showAd();
        
        final WheelView band1 = (WheelView) findViewById(R.id.band1);
        final WheelView band2 = (WheelView) findViewById(R.id.band2);
        final WheelView band3 = (WheelView) findViewById(R.id.band3);
        final WheelView multi = (WheelView) findViewById(R.id.multi);
        final WheelView tolerance = (WheelView) findViewById(R.id.tolerance);

        // The text view is disabled and not clickable because it only displays results.
        output = (TextView) findViewById(R.id.txtOutput);
        output.setEnabled(false);
        output.setClickable(false);
        output.setCursorVisible(true);

        // One listener serves all five wheels. It ignores which wheel moved and the indices it
        // receives, and recomputes from every wheel.
        OnWheelChangedListener listener = new OnWheelChangedListener()
        {
            public void onChanged(WheelView wheel, int oldValue, int newValue)
            {
                updateResistance(band1, band2, band3, multi, tolerance);
            }
        };

        // The arrays are assigned here, before the adapters below are built from them and before
        // updateResistance first indexes them.
        band1Colors = new String[]
        { "Black", "Brown", "Red", "Orange", "Yellow", "Green", "Blue", "Violet", "Gray", "White" };

        band2Colors = new String[]
        { "Black", "Brown", "Red", "Orange", "Yellow", "Green", "Blue", "Violet", "Gray", "White" };

        band3Colors = new String[]
        { "Black", "Brown", "Red", "Orange", "Yellow", "Green", "Blue", "Violet", "Gray", "White" };

        multiplierColors = new String[]
        { "Black", "Brown", "Red", "Orange", "Yellow", "Green", "Blue", "Violet", "Gray", "White",
                "Gold", "Silver" };

        toleranceColors = new String[]
        { "Brown", "Red", "Gold", "Silver", "Green", "Blue", "Violet", "Gray"};

        multiplierValues = new double[]
        { 1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000, 0.1, 0.01 };

        toleranceLabels = new String[]
        { "+/-1%", "+/-2%", "+/-5%", "+/-10%", "+/-.5%", "+/-.25%", "+/-.1%", "+/-.05%"};

        // Each wheel is set to position 0 before its listener is added, so the initial positioning
        // triggers no computation.
        band1.setViewAdapter(new ColorWheelAdapter(this, band1Colors, 0));
        band1.setCurrentItem(0);
        band1.addChangingListener(listener);

        band2.setViewAdapter(new ColorWheelAdapter(this, band2Colors, 0));
        band2.setCurrentItem(0);
        band2.addChangingListener(listener);

        band3.setViewAdapter(new ColorWheelAdapter(this, band3Colors, 0));
        band3.setCurrentItem(0);
        band3.addChangingListener(listener);

        multi.setViewAdapter(new ColorWheelAdapter(this, multiplierColors, 0));
        multi.setCurrentItem(0);
        multi.addChangingListener(listener);

        tolerance.setViewAdapter(new ColorWheelAdapter(this, toleranceColors, 0));
        tolerance.setCurrentItem(0);
        tolerance.addChangingListener(listener);

        // No listener ran during setup, so this call fills the output once with the all-Black
        // value: 0 times 1 is 0.0 with the bare unit and +/-1%.
        updateResistance(band1, band2, band3, multi, tolerance);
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
         * initLabel is stored as initialIndex, and every row uses text size 25.
         */
        public ColorWheelAdapter(Context context, String[] items, int initLabel)
        {
            super(context, items);
            this.initialIndex = initLabel;
            setTextSize(25);
        }

        /**
         * Records the last index the wheel asked for, then lets the array adapter build or reuse
         * the row.
         */
        @Override
        public View getItem(int index, View cachedView, ViewGroup parent)
        {
            currentIndex = index;
            return super.getItem(index, cachedView, parent);
        }

        /**
         * Styles a row by its exact label text. The text color is reset to black first, so a
         * reused row that last showed Black does not keep white text. Black rows get white text on
         * black for contrast. A label with no matching branch gets no background call.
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
