/*
 * Shows a fixed refrigerant pressure–temperature chart. onCreate builds an ordered list of
 * PressureRow entries, fills a Fahrenheit spinner and a Celsius spinner from that list in the same
 * order, and shows the first row's readings in read-only fields. Because both spinners share the
 * row order, a list position is the common key between them. Choosing an entry in either spinner
 * passes its position to showRefrigerantValues, which looks up that row and sets a unit suffix and
 * a color on each field; the handler then moves the other spinner to the same position. The
 * last-index fields stop a repeated callback for an unchanged position from redrawing.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.ArrayList;

public class PressureTempChart extends BaseFragmentActivity implements View.OnClickListener {

	/**
	 * Chart rows in ascending Fahrenheit order. A row's index is also its position in both
	 * spinners and the value showRefrigerantValues branches on, so inserting or reordering rows
	 * changes which unit and color bands apply to which temperatures.
	 */
	ArrayList<PressureRow> rows;
	
	/**
	 * Output fields, one per refrigerant column of PressureRow; onCreate disables them so the user
	 * cannot edit the readings.
	 */
	EditText r22Field, r410Field, r407Field, r134Field, r404Field;
	
	Spinner fahrenheitSpinner;
	ArrayList<String> fahrenheitValues;
    ArrayAdapter<String> fahrenheitAdapter;
    /**
     * Position last handled by onFahrenheitSelected. It starts at 0, which matches the row 0
     * values onCreate writes, so a selection callback for position 0 changes nothing.
     */
    int lastFahrenheitIndex = 0;
    int fahrenheitIndex = 0;
	
    Spinner celsiusSpinner;
	ArrayList<String> celsiusValues;
    ArrayAdapter<String> celsiusAdapter;
    /**
     * Celsius counterpart of lastFahrenheitIndex. Only onCelsiusSelected updates it; a change to
     * this spinner made from onFahrenheitSelected does not.
     */
    int lastCelsiusIndex = 0;
    int celsiusIndex = 0;
    
    Context context = null;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
    
		super.onCreate(savedInstanceState);
        setContentView(R.layout.pressuretemp);

        if (AdConfig.adFree) {
            showAd();
        }

        context = this;
        
        // Double-brace initialization: the list is an anonymous ArrayList subclass whose instance
        // initializer adds each row. Each row holds Fahrenheit, Celsius, then the r22, r410, r407,
        // r134 and r404 readings as display strings. Rows 0 to 3 carry "-" in the r404 column
        // instead of a number.
        rows = new ArrayList<PressureRow>() {{
        	
			add(new PressureRow("-60", "-51.1", "11.9", "0.9", "16.0", "21.6", "-"));
			add(new PressureRow("-55", "-48.3", "9.2", "1.8", "13.7", "20.2", "-"));
			add(new PressureRow("-50", "-45.6", "6.1", "4.3", "11.1", "18.6", "-"));
			add(new PressureRow("-45", "-42.8", "2.7", "7.0", "8.1", "16.7", "-"));
			add(new PressureRow("-40", "-40.0", "0.6", "10.1", "4.8", "14.7", "4.9"));
			add(new PressureRow("-35", "-37.2", "2.6", "13.5", "1.1", "12.3", "7.5"));
			add(new PressureRow("-30", "-34.4", "4.9", "17.2", "1.5", "9.7", "10.3"));
			add(new PressureRow("-25", "-31.7", "7.5", "21.4", "3.7", "6.8", "13.5"));
			add(new PressureRow("-20", "-28.9", "10.2", "25.9", "6.2", "3.6", "16.8"));
			add(new PressureRow("-18", "-27.8", "11.4", "27.8", "7.2", "2.2", "18.3"));
			add(new PressureRow("-16", "-26.7", "12.6", "29.7", "8.4", "0.7", "19.8"));
			add(new PressureRow("-14", "-25.6", "13.9", "31.8", "9.5", "0.4", "21.3"));
			add(new PressureRow("-12", "-24.4", "15.2", "33.9", "10.7", "1.2", "22.9"));
			add(new PressureRow("-10", "-23.3", "16.5", "36.1", "11.9", "2.0", "24.6"));
			add(new PressureRow("-8", "-22.2", "17.9", "38.4", "13.2", "2.8", "26.3"));
			add(new PressureRow("-6", "-21.1", "19.4", "40.7", "14.6", "3.7", "28.0"));
			add(new PressureRow("-4", "-20.0", "20.9", "43.1", "15.9", "4.6", "29.8"));
			add(new PressureRow("-2", "-18.9", "22.4", "45.6", "17.4", "5.5", "31.7"));
			add(new PressureRow("0", "-17.8", "24.0", "48.2", "18.9", "6.5", "33.7"));
			add(new PressureRow("1", "-17.2", "24.8", "49.5", "19.6", "7.0", "34.7"));
			add(new PressureRow("2", "-16.7", "25.7", "50.9", "20.4", "7.5", "35.7"));
			add(new PressureRow("3", "-16.1", "26.5", "52.2", "21.2", "8.0", "36.7"));
			add(new PressureRow("4", "-15.6", "27.4", "53.6", "22.0", "8.6", "37.7"));
			add(new PressureRow("5", "-15.0", "28.3", "55.0", "22.8", "9.1", "38.8"));
			add(new PressureRow("6", "-14.4", "29.1", "56.4", "23.7", "9.7", "39.8"));
			add(new PressureRow("7", "-13.9", "30.0", "57.9", "24.5", "10.2", "40.9"));
			add(new PressureRow("8", "-13.3", "31.0", "59.3", "25.4", "10.8", "42.0"));
			add(new PressureRow("9", "-12.8", "31.9", "60.8", "26.2", "11.4", "43.1"));
			add(new PressureRow("10", "-12.2", "32.8", "62.3", "27.1", "12.0", "44.3"));
			add(new PressureRow("11", "-11.7", "33.8", "63.9", "28.0", "12.6", "45.4"));
			add(new PressureRow("12", "-11.1", "34.8", "65.4", "29.0", "13.2", "46.6"));
			add(new PressureRow("13", "-10.6", "35.8", "67.0", "29.9", "13.8", "47.8"));
			add(new PressureRow("14", "-10.0", "36.8", "68.6", "30.9", "14.4", "49.0"));
			add(new PressureRow("15", "-9.4", "37.8", "70.2", "31.8", "15.1", "50.2"));
			add(new PressureRow("16", "-8.9", "38.8", "71.9", "32.8", "15.7", "51.5"));
			add(new PressureRow("17", "-8.3", "39.9", "73.5", "33.8", "16.4", "52.7"));
			add(new PressureRow("18", "-7.8", "40.9", "75.2", "34.8", "17.1", "54.0"));
			add(new PressureRow("19", "-7.2", "42.0", "77.0", "35.9", "17.7", "55.3"));
			add(new PressureRow("20", "-6.7", "43.1", "78.7", "36.9", "18.4", "56.6"));
			add(new PressureRow("21", "-6.1", "44.2", "80.5", "38.0", "19.2", "57.9"));
			add(new PressureRow("22", "-5.6", "45.3", "82.3", "39.1", "19.9", "59.3"));
			add(new PressureRow("23", "-5.0", "46.5", "84.1", "40.2", "20.6", "60.6"));
			add(new PressureRow("24", "-4.4", "47.6", "85.9", "41.3", "21.4", "62.0"));
			add(new PressureRow("25", "-3.9", "48.8", "87.8", "42.4", "22.1", "63.4"));
			add(new PressureRow("26", "-3.3", "50.0", "89.7", "43.6", "22.9", "64.8"));
			add(new PressureRow("27", "-2.8", "51.2", "91.6", "44.7", "23.7", "66.2"));
			add(new PressureRow("28", "-2.2", "52.4", "93.5", "45.9", "24.5", "67.7"));
			add(new PressureRow("29", "-1.7", "53.7", "95.5", "47.1", "25.3", "69.2"));
			add(new PressureRow("30", "-1.1", "54.9", "97.5", "48.4", "26.1", "70.7"));
			add(new PressureRow("31", "-0.6", "56.2", "99.5", "49.6", "26.9", "72.1"));
			add(new PressureRow("32", "0.0", "57.5", "101.6", "50.9", "27.8", "73.8"));
			add(new PressureRow("33", "0.6", "58.8", "103.6", "52.1", "28.6", "75.3"));
			add(new PressureRow("34", "1.1", "60.2", "105.7", "53.4", "29.5", "76.9"));
			add(new PressureRow("35", "1.7", "61.5", "107.9", "54.8", "30.4", "78.5"));
			add(new PressureRow("36", "2.2", "62.9", "110.0", "56.1", "31.3", "80.2"));
			add(new PressureRow("37", "2.8", "64.3", "112.2", "57.5", "32.2", "81.7"));
			add(new PressureRow("38", "3.3", "65.7", "114.4", "58.9", "33.1", "83.5"));
			add(new PressureRow("39", "3.9", "67.1", "116.7", "60.3", "34.1", "85.2"));
			add(new PressureRow("40", "4.4", "68.6", "118.9", "61.7", "35.0", "86.9"));
			add(new PressureRow("41", "5.0", "70.0", "121.2", "63.1", "36.0", "88.6"));
			add(new PressureRow("42", "5.6", "71.5", "123.6", "64.6", "37.0", "90.4"));
			add(new PressureRow("43", "6.1", "73.0", "125.9", "66.1", "38.0", "92.2"));
			add(new PressureRow("44", "6.7", "74.5", "128.3", "67.6", "39.0", "94.0"));
			add(new PressureRow("45", "7.2", "76.1", "130.7", "69.1", "40.0", "95.8"));
			add(new PressureRow("46", "7.8", "77.6", "133.2", "70.6", "41.1", "97.6"));
			add(new PressureRow("47", "8.3", "79.2", "135.6", "72.2", "42.2", "99.5"));
			add(new PressureRow("48", "8.9", "80.8", "138.2", "73.8", "43.2", "101.1"));
			add(new PressureRow("49", "9.4", "82.4", "140.7", "75.4", "44.3", "103.3"));
			add(new PressureRow("50", "10.0", "84.1", "143.3", "77.1", "45.4", "105.3"));
			add(new PressureRow("55", "12.8", "92.6", "156.6", "106.0", "51.2", "115.3"));
			add(new PressureRow("60", "15.6", "101.6", "170.7", "116.2", "57.4", "126.0"));
			add(new PressureRow("65", "18.3", "111.3", "185.7", "127.0", "64.0", "137.4"));
			add(new PressureRow("70", "21.1", "121.5", "201.5", "138.5", "71.1", "149.3"));
			add(new PressureRow("75", "23.9", "132.2", "218.2", "150.6", "78.6", "161.9"));
			add(new PressureRow("80", "26.7", "143.7", "235.9", "163.5", "86.7", "175.4"));
			add(new PressureRow("85", "29.4", "155.7", "254.6", "177.0", "95.2", "189.6"));
			add(new PressureRow("90", "32.2", "168.4", "274.3", "191.3", "104.3", "204.5"));
			add(new PressureRow("95", "35.0", "181.9", "295.0", "206.4", "113.9", "220.2"));
			add(new PressureRow("100", "37.8", "196.0", "316.9", "222.3", "124.1", "236.8"));
			add(new PressureRow("105", "40.6", "210.8", "339.9", "239.0", "134.9", "254.2"));
			add(new PressureRow("110", "43.3", "226.4", "364.1", "256.5", "146.3", "272.5"));
			add(new PressureRow("115", "46.1", "242.8", "390.5", "274.9", "158.4", "291.9"));
			add(new PressureRow("120", "48.9", "260.0", "416.4", "294.2", "171.1", "312.1"));
			add(new PressureRow("125", "51.7", "278.1", "444.5", "314.5", "184.5", "333.4"));
			add(new PressureRow("130", "54.4", "297.0", "474.0", "335.7", "198.7", "355.6"));
			add(new PressureRow("135", "57.2", "316.7", "505.0", "357.8", "213.5", "379.1"));
			add(new PressureRow("140", "60.0", "337.4", "537.6", "380.9", "229.2", "403.7"));
			add(new PressureRow("145", "62.8", "359.1", "571.7", "405.1", "245.6", "429.6"));
			add(new PressureRow("150", "65.5", "381.7", "607.6", "430.3", "262.8", "456.8"));
			add(new PressureRow("155", "68.3", "405.4", "645.2", "456.6", "281.0", "484.8"));
			}
		};
		
        // Both value lists are filled by looping over rows in the same order, so position i in
        // either spinner names rows.get(i).
        fahrenheitValues = new ArrayList<String>();
        for (PressureRow row : rows)
        	  fahrenheitValues.add(row.fahrenheit);

        celsiusValues = new ArrayList<String>();
        for (PressureRow row : rows)
        	  celsiusValues.add(row.celsius);
        
        r22Field = (EditText) findViewById(R.id.r22);
        r410Field = (EditText) findViewById(R.id.r410);
        r407Field = (EditText) findViewById(R.id.r407);
        r134Field = (EditText) findViewById(R.id.r134);
        r404Field = (EditText) findViewById(R.id.r404);
        // Disabled and unclickable, these fields serve only as output; their text and color are
        // set from code.
        r22Field.setEnabled(false);
        r22Field.setClickable(false);
        r410Field.setEnabled(false);
        r410Field.setClickable(false);
        r407Field.setEnabled(false);
        r407Field.setClickable(false);
        r134Field.setEnabled(false);
        r134Field.setClickable(false);
        r404Field.setEnabled(false);
        r404Field.setClickable(false);

        fahrenheitSpinner = (Spinner)findViewById(R.id.f);
        // Each spinner passes the selected position to its handler. onNothingSelected does
        // nothing, so the last row shown stays on screen.
        fahrenheitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view,
                    int pos, long id) {
            	onFahrenheitSelected(pos);
            }

            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing.
            }
        });
        fahrenheitAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, fahrenheitValues);
        fahrenheitAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        fahrenheitSpinner.setAdapter( fahrenheitAdapter );
        
        celsiusSpinner = (Spinner)findViewById(R.id.c);
        celsiusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view,
                    int pos, long id) {
            	onCelsiusSelected(pos);
            }

            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing.
            }
        });
        celsiusAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, celsiusValues);
        celsiusAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        celsiusSpinner.setAdapter( celsiusAdapter );
        
        // Initial display for row 0 (-60 °F). The first four readings get " inHg" and red text, as
        // in the pos == 0 branch of showRefrigerantValues. The r404 field shows its raw "-" and
        // keeps its layout color.
        PressureRow row = rows.get(0);
        r22Field.setTextColor(Color.RED);
        r410Field.setTextColor(Color.RED);
        r407Field.setTextColor(Color.RED);
        r134Field.setTextColor(Color.RED);
        r22Field.setText(row.r22 + " inHg");
        r410Field.setText(row.r410 + " inHg");
        r407Field.setText(row.r407 + " inHg");
        r134Field.setText(row.r134 + " inHg");
        r404Field.setText(row.r404);
	}
		
	/**
	 * Empty body, so a click routed here has no effect; the chart reacts only through the spinner
	 * listeners set in onCreate.
	 */
	@Override
	public void onClick(View v) {
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	/**
	 * One chart line, kept as strings exactly as they are displayed. Nothing parses these strings,
	 * so a value such as "-" is shown as is. As a non-static inner class, each instance also
	 * refers to the enclosing activity.
	 */
	class PressureRow {
		String fahrenheit, celsius;
		String r22, r410, r407, r134, r404;

		PressureRow(String f, String c, String _r22, String _r410, String _r407, String _r134, String _r404) {
			fahrenheit = f;
			celsius = c;
			r22 = _r22;
			r410 = _r410;
			r407 = _r407;
			r134 = _r134;
			r404 = _r404;
		}
	}
	
	/**
	 * Reads the position back from the spinner and acts only when it differs from the last one
	 * handled. On a change it redraws the fields, moves the Celsius spinner to the same row with
	 * setSelection(pos, false), and records the new position. If the Celsius listener then fires
	 * for that position, it redraws the same row and sets this spinner to the position it already
	 * holds, which this guard ignores.
	 */
	public void onFahrenheitSelected(int pos) {
		fahrenheitIndex = fahrenheitSpinner.getSelectedItemPosition();
		if (fahrenheitIndex != lastFahrenheitIndex) {
			showRefrigerantValues(pos);
			celsiusSpinner.setSelection(pos, false);
			lastFahrenheitIndex = fahrenheitSpinner.getSelectedItemPosition();
		}
	}
	
	/**
	 * Mirrors onFahrenheitSelected with the roles swapped: a new Celsius position shows that row
	 * and moves the Fahrenheit spinner to it.
	 */
	public void onCelsiusSelected(int pos) {
		celsiusIndex = celsiusSpinner.getSelectedItemPosition();
		if (celsiusIndex != lastCelsiusIndex) {
			showRefrigerantValues(pos);
			fahrenheitSpinner.setSelection(pos, false);
			lastCelsiusIndex = celsiusSpinner.getSelectedItemPosition();
		}
	}
	
	/**
	 * Chooses a unit suffix and a color for each reading from the row index alone, not from the
	 * values. Red marks readings shown in inHg and green marks readings shown in PSIG. The bands
	 * are contiguous ranges of positions, checked from the lowest temperature upward.
	 */
	void showRefrigerantValues(int pos) {

		PressureRow row = rows.get(pos);
        String r22 = row.r22;
        String r410 = row.r410;
        String r407 = row.r407;
        String r134 = row.r134;
        String r404 = row.r404;
        
        // Row 0 (-60 °F): all four numeric readings are inHg in red. r404 is "-" and gets neither
        // a suffix nor a color change, as in rows 1 to 3.
        if (pos == 0) {
        	r22 += " inHg";
        	r410 += " inHg";
        	r407 += " inHg";
        	r134 += " inHg";
            r22Field.setTextColor(Color.RED);
            r410Field.setTextColor(Color.RED);
            r407Field.setTextColor(Color.RED);
            r134Field.setTextColor(Color.RED);
        }
        else if (pos == 1 || pos == 2 || pos == 3) {
        	r22 += " inHg";
        	r410 += " PSIG";
        	r407 += " inHg";
        	r134 += " inHg";
            r22Field.setTextColor(Color.RED);
            r410Field.setTextColor(Color.GREEN);
            r407Field.setTextColor(Color.RED);
            r134Field.setTextColor(Color.RED);
        }
        else if (pos == 4 || pos == 5) {
        	r22 += " PSIG";
        	r410 += " PSIG";
        	r407 += " inHg";
        	r134 += " inHg";
        	r404 += " PSIG";
            r22Field.setTextColor(Color.GREEN);
            r410Field.setTextColor(Color.GREEN);
            r407Field.setTextColor(Color.RED);
            r134Field.setTextColor(Color.RED);
            r404Field.setTextColor(Color.GREEN);
        }
        else if (pos == 6 || pos == 7 || pos == 8 || pos == 9 || pos == 10) {
        	r22 += " PSIG";
        	r410 += " PSIG";
        	r407 += " PSIG";
        	r134 += " inHg";
        	r404 += " PSIG";
            r22Field.setTextColor(Color.GREEN);
            r410Field.setTextColor(Color.GREEN);
            r407Field.setTextColor(Color.GREEN);
            r134Field.setTextColor(Color.RED);
            r404Field.setTextColor(Color.GREEN);
        }
        else {
        	r22 += " PSIG";
        	r410 += " PSIG";
        	r407 += " PSIG";
        	r134 += " PSIG";
        	r404 += " PSIG";
            r22Field.setTextColor(Color.GREEN);
            r410Field.setTextColor(Color.GREEN);
            r407Field.setTextColor(Color.GREEN);
            r134Field.setTextColor(Color.GREEN);
            r404Field.setTextColor(Color.GREEN);
        }
        
        r22Field.setText(r22);
        r410Field.setText(r410);
        r407Field.setText(r407);
        r134Field.setText(r134);
        r404Field.setText(r404);
	}

}
