/*
 * Works out the green weight of a log from a species and a diameter chosen in two spinners and a
 * length typed into a text field, using a table of LogEntry rows written into the class. onCreate
 * appends the rows through a fixed chain of loader methods, derives the species spinner list from
 * runs of equal species names in that table, and builds a fixed diameter list from 10 to 80 in
 * steps of 2. Three entry points recompute the result: the species spinner callback, the diameter
 * spinner callback and a TextWatcher on the length field. Each scans entries for the first row
 * whose species and diameter both match, then writes that row's density to densityField and length
 * × weight to weightField. The handlers share selectedIndex and diameterPos, and the two buttons
 * are told apart in onClick.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Serves as the click listener for both buttons and keeps all UI state in plain fields. Every
 * handler reads fields that onCreate assigns: entries, speciesNames, diameterNames, the spinners
 * and the text fields. None of the handlers can work before onCreate has finished its setup. All
 * of these callbacks arrive on the platform's main thread, so one thread reads and writes the
 * shared position fields.
 */
public class WoodGreenLogWeight extends BaseFragmentActivity  implements View.OnClickListener
{
   
    /**
     * One row of the lookup table: a species name, an even diameter from 10 to 80, a density that
     * is only displayed, and a weight that is multiplied by the typed length. The stored weight
     * follows density × π × (diameter ÷ 24)², rounded to a whole number. For Alder, red at 10, (10
     * ÷ 24)² × π = 0.545, and 0.545 × 46 = 25.1, which is stored as 25. Rows are built once in
     * onCreate, and nothing here changes them afterwards.
     */
    private class LogEntry
    {
		/**
		 * Lookup key, compared with compareTo, so a match must be exact and is case-sensitive. It
		 * includes trailing spaces such as "Apple " or "Beech ". speciesNames is copied from these
		 * same strings, so spinner text and key agree only while every row of a species spells the
		 * name identically.
		 */
		String species;
        /**
         * Compared with == to the integer parsed from diameterNames. A diameter that the spinner
         * offers but a species has no row for finds no match and leaves the output fields
         * unchanged.
         */
        int diameter;
        /**
         * Only shown in densityField; the weight computation never reads it.
         */
        double density;
        /**
         * Multiplied by the parsed length. When the length field is empty, updateWeight uses 1.0,
         * so weightField then shows this value itself, e.g. "100.0" for Alder, red at 20.
         */
        double weight;
        
        /**
         * Arguments run species, diameter, density, weight. The loaders pass int literals such as
         * 46 and double literals such as 48.0 or 753.00 interchangeably, because both widen to the
         * same double.
         */
        public LogEntry(String s, int d, double de, double w)
        {
            species = s;
            diameter = d;
            density = de;
            weight = w;
        }
    }
    
    
  	/**
  	 * Its positions index speciesNames one to one, and position 0 is the first species loaded.
  	 */
  	Spinner speciesSpinner;
    /**
     * Its positions index diameterNames, so position p stands for diameter 10 + 2p; position 5 is
     * "20".
     */
    Spinner diameterSpinner;
    /**
     * Output only. onCreate disables it, and lookups write the matched row's density here with
     * setText.
     */
    EditText densityField;
    /**
     * Output only. It receives length × weight as formatted by String.valueOf(double), which
     * always shows a decimal part, e.g. "1200.0".
     */
    EditText weightField;
    /**
     * The only input field. Every edit runs updateWeight through the TextWatcher, and the spinner
     * handlers read it too; its text must parse with Double.valueOf after trimming.
     */
    EditText lengthField;

    
    /**
     * Compared by reference in onClick; a press runs saveCalcResults.
     */
    Button calcButton;
    /**
     * Compared by reference in onClick; a press runs emailCalcResults.
     */
    Button calcButton2;

    /**
     * Built in onCreate by collapsing runs of equal species names in entries. Its order is load
     * order, so spinner position and list index are the same number.
     */
    ArrayList<String> speciesNames;
    ArrayAdapter<String> speciesAdapter;

    /**
     * Holds the diameters as text so the adapter can display them. Both spinner handlers and
     * updateWeight turn the selected string back into an int with Integer.valueOf.
     */
    ArrayList<String> diameterNames;
    ArrayAdapter<String> diameterAdapter;
    
    /**
     * The whole lookup table in load order. Order matters twice: speciesNames is derived from
     * consecutive runs in it, and every lookup stops at the first matching row.
     */
    ArrayList<LogEntry> entries;

    /**
     * -1 means no species selection has finished a lookup yet.
     */
    int lastSpeciesPos = -1;
    /**
     * Last species spinner position read by onSpeciesSelected or updateWeight. It starts at 0, so
     * if onDiameterSelected runs before any species callback, it uses the first species.
     */
    int selectedIndex = 0;

    /**
     * -1 means no diameter selection has finished a lookup yet.
     */
    int lastDiameterPos = -1;
    /**
     * Last diameter spinner position read by onDiameterSelected or updateWeight. It starts at 0,
     * so if onSpeciesSelected runs first, it uses diameterNames.get(0), which is diameter 10.
     */
    int diameterPos = 0;

    String selectedUnit = null;
    Context context = null;

  
    /**
     * Called from the species spinner listener with the chosen position. It records the position,
     * skips work if that position already finished a lookup, and requires a non-empty numeric
     * length. It then pairs the chosen species with the diameter stored in diameterPos and scans
     * entries for the matching row. On a match it fills densityField and weightField. Whenever the
     * length checks pass, it records the position in lastSpeciesPos, whether or not a row matched.
     */
    public void onSpeciesSelected(int index){
			
		// Stored before the early returns below, so onDiameterSelected sees the new species even
		// when this call stops at the length check.
		selectedIndex = speciesSpinner.getSelectedItemPosition();
		
		// Skips a repeat of the last completed position. Trace: lastSpeciesPos starts at -1, so
		// the first callback at position 0 goes ahead. Once it completes, lastSpeciesPos is 0, and
		// a later callback that reports 0 again returns here without touching the output.
		if (selectedIndex == lastSpeciesPos) {
			return;
		}

		// updateWeight treats an empty length as 1.0, but here an empty length shows a toast and
		// returns before lastSpeciesPos is set. The same position is therefore looked up again on
		// its next callback.
		String length = lengthField.getText().toString();
		if (length.equals(""))
		{
			Toast.makeText(this, "Log Length value must be set!", Toast.LENGTH_LONG).show();
			return;
		}

		// A length that is not numeric, such as a lone point, leaves the output as it is.
		double lengthValue;
		try {
			// trim removes surrounding spaces. Double.valueOf also accepts forms such as "1e1",
			// "+3" or "2d". A negative length passes through and gives a negative weight.
			lengthValue = Double.valueOf(length.trim());
		} catch (NumberFormatException ex) {
			return;
		}

		// index is the adapter position passed by the listener, the same value just read from the
		// spinner. It picks the name that a row's species must equal.
		String selectedSpecies = speciesNames.get(index);

		// Get the diameter of the wood

		int diameter;

		// A stored -1 means the diameter spinner had no selection when last read, and the first
		// diameter, "10", is used instead.
		if (diameterPos == -1)
		{
			String selectedDiam = diameterNames.get(0);   // Remember the diameter names are strings
			diameter = Integer.valueOf(selectedDiam);
		} else
		{
			// Otherwise the stored position picks the string; diameterPos 5 gives "20" and so
			// diameter 20. diameterPos is refreshed only by onDiameterSelected and updateWeight,
			// so it holds whatever the last of those read.
			String selectedDiam = diameterNames.get(diameterPos);
			diameter = Integer.valueOf(selectedDiam);
		}

		// Now find the matching species and diameter

		for (int i = 0; i < entries.size(); i++)
		{

			// Both the diameter and the exact species name must agree. Example: species "Alder,
			// red", diameter 20 and length 12 match the row that holds weight 100. weightField
			// becomes 12 × 100 = "1200.0" and densityField becomes "46.0".
			if (entries.get(i).diameter == diameter && entries.get(i).species.compareTo(selectedSpecies) == 0)
			{
				// Calculate the weight of the log
				double logWeight = lengthValue * entries.get(i).weight;

				// The density goes into densityField and the computed weight goes into
				// weightField.
				this.densityField.setText(String.valueOf(entries.get(i).density));
				weightField.setText(String.valueOf(logWeight));
				// Stops at the first matching row, so a later row with the same species and
				// diameter is never reached. When nothing matches, the loop simply ends and both
				// output fields keep their earlier text.
				break;
			}

		}

		// Set whether or not a row matched, provided the length was usable. Re-reading the spinner
		// gives the same value that was stored in selectedIndex at the top.
		lastSpeciesPos = speciesSpinner.getSelectedItemPosition();
		return;

	}
    
    /**
     * Counterpart of onSpeciesSelected for the diameter spinner. It records the diameter position,
     * skips a repeat of the last completed one and requires a non-empty numeric length. It then
     * parses the chosen diameter from diameterNames and pairs it with the species at
     * selectedIndex. The scan, the output writes and the final update of lastDiameterPos follow
     * the same rules as in the species handler.
     */
    public void onDiameterSelected(int i)
    {

		// Written before the guard and the length checks, so onSpeciesSelected uses this diameter
		// even if this call returns early.
		diameterPos = diameterSpinner.getSelectedItemPosition();
		// Same guard as for species. lastDiameterPos starts at -1, so the first callback always
		// runs; later callbacks for an already completed position return here.
		if (diameterPos == lastDiameterPos) {
			return;
		}

		String length = lengthField.getText().toString();
		// An empty length shows the same toast and returns without recording lastDiameterPos, so
		// the lookup is tried again the next time this diameter is reported.
		if (length.equals(""))
		{
			Toast.makeText(this, "Log Length value must be set!", Toast.LENGTH_LONG).show();
			return;
		}

		double lengthValue;
		try {
			// Parsed exactly as in the species handler. A text such as "." throws
			// NumberFormatException, and the output fields stay as they were.
			lengthValue = Double.valueOf(length.trim());
		} catch (NumberFormatException ex) {
			return;
		}

		// i is the adapter position, so i = 10 gives "30" and diameter 30. Every string in
		// diameterNames is a plain integer, so Integer.valueOf does not throw here.
		String selectedDiam = diameterNames.get(i);   // Remember the diameter names are strings
		int diameter = Integer.valueOf(selectedDiam);

		String selectedSpecies;
		// This is the species the spinner shows now.
		if (selectedIndex == -1)
		{
			// When the stored position is -1, this falls back to speciesNames.get(0), the first
			// species loaded, Alder, red.
			selectedSpecies = speciesNames.get(0);
		} else
		{
			// selectedIndex is only as current as the last species callback or updateWeight call.
			// Both refresh it from the spinner, so it normally matches what the spinner shows.
			selectedSpecies = speciesNames.get(selectedIndex);
		}

		// Now find the matching species and diameter

		for (int j = 0; j < entries.size(); j++)
		{

			// Example: with selectedIndex on "Oak, live", position i = 10 (diameter 30) and length
			// 8, the scan finds the row holding 373. weightField becomes 8 × 373 = "2984.0" and
			// densityField becomes "76.0".
			if (entries.get(j).diameter == diameter && entries.get(j).species.compareTo(selectedSpecies) == 0)
			{
				// Calculate the weight of the log
				double logWeight = lengthValue * entries.get(j).weight;

				this.densityField.setText(String.valueOf(entries.get(j).density));
				weightField.setText(String.valueOf(logWeight));
				// Only the first match is used, as in the species handler.
				break;
			}
		}

		// Recorded after every lookup that had a usable length, whether or not a row matched.
		lastDiameterPos = diameterSpinner.getSelectedItemPosition();
		return;

    }
  
  /**
   * First loader in the chain that onCreate runs. It appends rows for the first four species in
   * load order, each covering diameters 10 to 80 in steps of 2. Its Alder, red rows land at the
   * front of entries, which makes "Alder, red" position 0 in speciesNames. Running any loader a
   * second time would append duplicate rows at the end. Lookups would still find the earlier rows
   * first, but that species would then appear twice in the spinner.
   */
  void populateTable(){
		// Alder, red rows at density 46. At 12, (12 ÷ 24)² × π = 0.785, and 0.785 × 46 = 36.1,
		// stored as 36. With a length of 16, a lookup for this row shows 16 × 36 = 576.0.
		// Butternut and Pine, ponderosa share density 46 and carry the same weights row for row.
		LogEntry myLogEntry = new LogEntry("Alder, red", 10, 46, 25);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Alder, red", 12, 46, 36);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Alder, red", 14, 46, 49);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Alder, red", 16, 46, 64);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Alder, red", 18, 46, 81);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Alder, red", 20, 46, 100);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Alder, red", 22, 46, 121);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Alder, red", 24, 46, 145);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Alder, red", 26, 46, 170);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Alder, red", 28, 46, 197);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Alder, red", 30, 46, 226);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Alder, red", 32, 46, 257);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Alder, red", 34, 46, 290);
		entries.add(myLogEntry);


		myLogEntry = new LogEntry("Alder, red", 36, 46, 325);
		entries.add(myLogEntry);


		myLogEntry = new LogEntry("Alder, red", 38, 46, 362);
		entries.add(myLogEntry);


		myLogEntry = new LogEntry("Alder, red", 40, 46, 401);
		entries.add(myLogEntry);


		myLogEntry = new LogEntry("Alder, red", 42, 46, 443);
		entries.add(myLogEntry);


		myLogEntry = new LogEntry("Alder, red", 44, 46, 486);
		entries.add(myLogEntry);


		myLogEntry = new LogEntry("Alder, red", 46, 46, 531);
		entries.add(myLogEntry);


		myLogEntry = new LogEntry("Alder, red", 48, 46, 578);
		entries.add(myLogEntry);


		myLogEntry = new LogEntry("Alder, red", 50, 46, 627);
		entries.add(myLogEntry);


		myLogEntry = new LogEntry("Alder, red", 52, 46, 678);
		entries.add(myLogEntry);


		myLogEntry = new LogEntry("Alder, red", 54, 46, 732);
		entries.add(myLogEntry);


		myLogEntry = new LogEntry("Alder, red", 56, 46, 787);
		entries.add(myLogEntry);


		myLogEntry = new LogEntry("Alder, red", 58, 46, 844);
		entries.add(myLogEntry);


		myLogEntry = new LogEntry("Alder, red", 60, 46, 903);
		entries.add(myLogEntry);


		myLogEntry = new LogEntry("Alder, red", 62, 46, 964);
		entries.add(myLogEntry);


		myLogEntry = new LogEntry("Alder, red", 64, 46, 1028);
		entries.add(myLogEntry);


		myLogEntry = new LogEntry("Alder, red", 66, 46, 1093);
		entries.add(myLogEntry);


		myLogEntry = new LogEntry("Alder, red", 68, 46, 1160);
		entries.add(myLogEntry);


		myLogEntry = new LogEntry("Alder, red", 70, 46, 1229);
		entries.add(myLogEntry);


		myLogEntry = new LogEntry("Alder, red", 72, 46, 1301);
		entries.add(myLogEntry);


		myLogEntry = new LogEntry("Alder, red", 74, 46, 1374);
		entries.add(myLogEntry);


		myLogEntry = new LogEntry("Alder, red", 76, 46, 1449);
		entries.add(myLogEntry);


		myLogEntry = new LogEntry("Alder, red", 78, 46, 1526);
		entries.add(myLogEntry);


		myLogEntry = new LogEntry("Alder, red", 80, 46, 1606);
		entries.add(myLogEntry);

		// "Apple " keeps its trailing space, and the spinner shows it with the space; a row
		// spelled "Apple" would start a separate run and a second spinner entry. Density 55: at
		// 20, (20 ÷ 24)² × π = 2.182, × 55 = 119.99, stored as 120, so a length of 8 gives 960.0.
		// Chestnut, Pine, longleaf and Sweetgum hold the same weights.
		myLogEntry = new LogEntry("Apple ", 10, 55, 30);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Apple ", 12, 55, 43);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Apple ", 14, 55, 59);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Apple ", 16, 55, 77);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Apple ", 18, 55, 97);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Apple ", 20, 55, 120);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Apple ", 22, 55, 145);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Apple ", 24, 55, 173);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Apple ", 26, 55, 203);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Apple ", 28, 55, 235);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Apple ", 30, 55, 270);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Apple ", 32, 55, 307);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Apple ", 34, 55, 347);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Apple ", 36, 55, 389);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Apple ", 38, 55, 433);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Apple ", 40, 55, 480);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Apple ", 42, 55, 529);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Apple ", 44, 55, 581);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Apple ", 46, 55, 635);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Apple ", 48, 55, 691);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Apple ", 50, 55, 750);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Apple ", 52, 55, 811);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Apple ", 54, 55, 875);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Apple ", 56, 55, 941);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Apple ", 58, 55, 1009);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Apple ", 60, 55, 1080);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Apple ", 62, 55, 1153);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Apple ", 64, 55, 1229);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Apple ", 66, 55, 1307);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Apple ", 68, 55, 1387);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Apple ", 70, 55, 1470);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Apple ", 72, 55, 1555);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Apple ", 74, 55, 1643);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Apple ", 76, 55, 1733);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Apple ", 78, 55, 1825);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Apple ", 80, 55, 1920);
		entries.add(myLogEntry);

		// Ash, green at density 47. At 24, (24 ÷ 24)² × π = 3.142, × 47 = 147.7, stored as 148; a
		// length of 10 shows 1480.0. Fir, white and Tamarack repeat these weights exactly, but
		// each stays a separate spinner entry because runs are split by name only.
		myLogEntry = new LogEntry("Ash, green", 10, 47, 26);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, green", 12, 47, 37);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, green", 14, 47, 50);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, green", 16, 47, 66);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, green", 18, 47, 83);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, green", 20, 47, 103);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, green", 22, 47, 124);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, green", 24, 47, 148);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, green", 26, 47, 173);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, green", 28, 47, 201);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, green", 30, 47, 231);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, green", 32, 47, 262);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, green", 34, 47, 296);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, green", 36, 47, 332);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, green", 38, 47, 370);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, green", 40, 47, 410);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, green", 42, 47, 452);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, green", 44, 47, 496);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, green", 46, 47, 542);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, green", 48, 47, 591);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, green", 50, 47, 641);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, green", 52, 47, 693);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, green", 54, 47, 748);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, green", 56, 47, 804);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, green", 58, 47, 862);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, green", 60, 47, 923);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, green", 62, 47, 985);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, green", 64, 47, 1050);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, green", 66, 47, 1117);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, green", 68, 47, 1185);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, green", 70, 47, 1256);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, green", 72, 47, 1329);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, green", 74, 47, 1404);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, green", 76, 47, 1481);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, green", 78, 47, 1560);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, green", 80, 47, 1641);
		entries.add(myLogEntry);

		// The space before the comma in this call lies outside the string, so the key is the same
		// "Ash, Oregon" as in the rows that follow. Density 48: at 30, (30 ÷ 24)² × π = 4.909, ×
		// 48 = 235.6, stored as 236. Ash, white, loaded next, carries the same weights.
		myLogEntry = new LogEntry("Ash, Oregon" , 10, 48, 26);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, Oregon", 12, 48, 38);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, Oregon", 14, 48, 51);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, Oregon", 16, 48, 67);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, Oregon", 18, 48, 85);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, Oregon", 20, 48, 105);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, Oregon", 22, 48, 127);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, Oregon", 24, 48, 151);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, Oregon", 26, 48, 177);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, Oregon", 28, 48, 205);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, Oregon", 30, 48, 236);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, Oregon", 32, 48, 268);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, Oregon", 34, 48, 303);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, Oregon", 36, 48, 339);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, Oregon", 38, 48, 378);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, Oregon", 40, 48, 419);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, Oregon", 42, 48, 462);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, Oregon", 44, 48, 507);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, Oregon", 46, 48, 554);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, Oregon", 48, 48, 603);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, Oregon", 50, 48, 654);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, Oregon", 52, 48, 708);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, Oregon", 54, 48, 763);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, Oregon", 56, 48, 821);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, Oregon", 58, 48, 881);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, Oregon", 60, 48, 942);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, Oregon", 62, 48, 1006);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, Oregon", 64, 48, 1072);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, Oregon", 66, 48, 1140);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, Oregon", 68, 48, 1211);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, Oregon", 70, 48, 1283);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, Oregon", 72, 48, 1357);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, Oregon", 74, 48, 1434);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, Oregon", 76, 48, 1512);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, Oregon", 78, 48, 1593);
		entries.add(myLogEntry);

		myLogEntry = new LogEntry("Ash, Oregon", 80, 48, 1676);
		entries.add(myLogEntry);
  }

    // Fills the lookup table of green log weights by species and diameter
    void addEntries() {
        // Second loader, run right after populateTable; its rows continue the species order after
        // Ash, Oregon. The density literals here are written 48.0 and 43.0, which widen to the
        // same values as the int literals used in the other loaders.
        LogEntry entry;
        // Ash, white repeats the Ash, Oregon weights row for row. At 80, (80 ÷ 24)² × π = 34.91, ×
        // 48 = 1675.5, stored as 1676. The one-line "build then add" layout changes nothing: each
        // entry is still appended in diameter order.
        entry = new LogEntry("Ash, white",10,48.0,26);entries.add(entry);
        entry = new LogEntry("Ash, white",12,48.0,38);entries.add(entry);
        entry = new LogEntry("Ash, white",14,48.0,51);entries.add(entry);
        entry = new LogEntry("Ash, white",16,48.0,67);entries.add(entry);
        entry = new LogEntry("Ash, white",18,48.0,85);entries.add(entry);
        entry = new LogEntry("Ash, white",20,48.0,105);entries.add(entry);
        entry = new LogEntry("Ash, white",22,48.0,127);entries.add(entry);
        entry = new LogEntry("Ash, white",24,48.0,151);entries.add(entry);
        entry = new LogEntry("Ash, white",26,48.0,177);entries.add(entry);
        entry = new LogEntry("Ash, white",28,48.0,205);entries.add(entry);
        entry = new LogEntry("Ash, white",30,48.0,236);entries.add(entry);
        entry = new LogEntry("Ash, white",32,48.0,268);entries.add(entry);
        entry = new LogEntry("Ash, white",34,48.0,303);entries.add(entry);
        entry = new LogEntry("Ash, white",36,48.0,339);entries.add(entry);
        entry = new LogEntry("Ash, white",38,48.0,378);entries.add(entry);
        entry = new LogEntry("Ash, white",40,48.0,419);entries.add(entry);
        entry = new LogEntry("Ash, white",42,48.0,462);entries.add(entry);
        entry = new LogEntry("Ash, white",44,48.0,507);entries.add(entry);
        entry = new LogEntry("Ash, white",46,48.0,554);entries.add(entry);
        entry = new LogEntry("Ash, white",48,48.0,603);entries.add(entry);
        entry = new LogEntry("Ash, white",50,48.0,654);entries.add(entry);
        entry = new LogEntry("Ash, white",52,48.0,708);entries.add(entry);
        entry = new LogEntry("Ash, white",54,48.0,763);entries.add(entry);
        entry = new LogEntry("Ash, white",56,48.0,821);entries.add(entry);
        entry = new LogEntry("Ash, white",58,48.0,881);entries.add(entry);
        entry = new LogEntry("Ash, white",60,48.0,942);entries.add(entry);
        entry = new LogEntry("Ash, white",62,48.0,1006);entries.add(entry);
        entry = new LogEntry("Ash, white",64,48.0,1072);entries.add(entry);
        entry = new LogEntry("Ash, white",66,48.0,1140);entries.add(entry);
        entry = new LogEntry("Ash, white",68,48.0,1211);entries.add(entry);
        entry = new LogEntry("Ash, white",70,48.0,1283);entries.add(entry);
        entry = new LogEntry("Ash, white",72,48.0,1357);entries.add(entry);
        entry = new LogEntry("Ash, white",74,48.0,1434);entries.add(entry);
        entry = new LogEntry("Ash, white",76,48.0,1512);entries.add(entry);
        entry = new LogEntry("Ash, white",78,48.0,1593);entries.add(entry);
        entry = new LogEntry("Ash, white",80,48.0,1676);entries.add(entry);

        // Aspen, quaking at density 43. At 40, (40 ÷ 24)² × π = 8.727, × 43 = 375.3, stored as
        // 375, so a length of 12 shows 4500.0. These are the last rows from addEntries, and
        // populateTable2 must follow so Baldcypress comes next.
        entry = new LogEntry("Aspen, quaking", 10, 43.0, 23 ); entries.add(entry);
        entry = new LogEntry("Aspen, quaking", 12, 43.0, 34 ); entries.add(entry);
        entry = new LogEntry("Aspen, quaking", 14, 43.0, 46 ); entries.add(entry);
        entry = new LogEntry("Aspen, quaking", 16, 43.0, 60 ); entries.add(entry);
        entry = new LogEntry("Aspen, quaking", 18, 43.0, 76 ); entries.add(entry);
        entry = new LogEntry("Aspen, quaking", 20, 43.0, 94 ); entries.add(entry);
        entry = new LogEntry("Aspen, quaking", 22, 43.0, 114 ); entries.add(entry);
        entry = new LogEntry("Aspen, quaking", 24, 43.0, 135 ); entries.add(entry);
        entry = new LogEntry("Aspen, quaking", 26, 43.0, 159 ); entries.add(entry);
        entry = new LogEntry("Aspen, quaking", 28, 43.0, 184 ); entries.add(entry);
        entry = new LogEntry("Aspen, quaking", 30, 43.0, 211 ); entries.add(entry);
        entry = new LogEntry("Aspen, quaking", 32, 43.0, 240 ); entries.add(entry);
        entry = new LogEntry("Aspen, quaking", 34, 43.0, 271 ); entries.add(entry);
        entry = new LogEntry("Aspen, quaking", 36, 43.0, 304 ); entries.add(entry);
        entry = new LogEntry("Aspen, quaking", 38, 43.0, 339 ); entries.add(entry);
        entry = new LogEntry("Aspen, quaking", 40, 43.0, 375 ); entries.add(entry);
        entry = new LogEntry("Aspen, quaking", 42, 43.0, 414 ); entries.add(entry);
        entry = new LogEntry("Aspen, quaking", 44, 43.0, 454 ); entries.add(entry);
        entry = new LogEntry("Aspen, quaking", 46, 43.0, 496 ); entries.add(entry);
        entry = new LogEntry("Aspen, quaking", 48, 43.0, 540 ); entries.add(entry);
        entry = new LogEntry("Aspen, quaking", 50, 43.0, 586 ); entries.add(entry);
        entry = new LogEntry("Aspen, quaking", 52, 43.0, 634 ); entries.add(entry);
        entry = new LogEntry("Aspen, quaking", 54, 43.0, 684 ); entries.add(entry);
        entry = new LogEntry("Aspen, quaking", 56, 43.0, 735 ); entries.add(entry);
        entry = new LogEntry("Aspen, quaking", 58, 43.0, 789 ); entries.add(entry);
        entry = new LogEntry("Aspen, quaking", 60, 43.0, 844 ); entries.add(entry);
        entry = new LogEntry("Aspen, quaking", 62, 43.0, 902 ); entries.add(entry);
        entry = new LogEntry("Aspen, quaking", 64, 43.0, 961 ); entries.add(entry);
        entry = new LogEntry("Aspen, quaking", 66, 43.0, 1022 ); entries.add(entry);
        entry = new LogEntry("Aspen, quaking", 68, 43.0, 1084 ); entries.add(entry);
        entry = new LogEntry("Aspen, quaking", 70, 43.0, 1149 ); entries.add(entry);
        entry = new LogEntry("Aspen, quaking", 72, 43.0, 1216 ); entries.add(entry);
        entry = new LogEntry("Aspen, quaking", 74, 43.0, 1284 ); entries.add(entry);
        entry = new LogEntry("Aspen, quaking", 76, 43.0, 1355 ); entries.add(entry);
        entry = new LogEntry("Aspen, quaking", 78, 43.0, 1427 ); entries.add(entry);
        entry = new LogEntry("Aspen, quaking", 80, 43.0, 1501 ); entries.add(entry);
    }

	/**
	 * Third loader, run after addEntries. It appends complete 10-to-80 runs for the species from
	 * Baldcypress to Butternut. Several of these keys end in a space, which the spinner displays
	 * and which lookups must match.
	 */
	void populateTable2() {
		// "Baldcypress " at density 51. At 36, (36 ÷ 24)² × π = 7.069, × 51 = 360.5; the exact
		// product is 360.497, so the stored value is 360. Larch carries identical weights under
		// its own name.
		LogEntry entry = new LogEntry("Baldcypress ", 10, 51, 28);
		entries.add(entry);
		entry = new LogEntry("Baldcypress ", 12, 51, 40);
		entries.add(entry);
		entry = new LogEntry("Baldcypress ", 14, 51, 55);
		entries.add(entry);
		entry = new LogEntry("Baldcypress ", 16, 51, 71);
		entries.add(entry);
		entry = new LogEntry("Baldcypress ", 18, 51, 90);
		entries.add(entry);
		entry = new LogEntry("Baldcypress ", 20, 51, 111);
		entries.add(entry);
		entry = new LogEntry("Baldcypress ", 22, 51, 135);
		entries.add(entry);
		entry = new LogEntry("Baldcypress ", 24, 51, 160);
		entries.add(entry);
		entry = new LogEntry("Baldcypress ", 26, 51, 188);
		entries.add(entry);
		entry = new LogEntry("Baldcypress ", 28, 51, 218);
		entries.add(entry);
		entry = new LogEntry("Baldcypress ", 30, 51, 250);
		entries.add(entry);
		entry = new LogEntry("Baldcypress ", 32, 51, 285);
		entries.add(entry);
		entry = new LogEntry("Baldcypress ", 34, 51, 322);
		entries.add(entry);
		entry = new LogEntry("Baldcypress ", 36, 51, 360);
		entries.add(entry);
		entry = new LogEntry("Baldcypress ", 38, 51, 402);
		entries.add(entry);
		entry = new LogEntry("Baldcypress ", 40, 51, 445);
		entries.add(entry);
		entry = new LogEntry("Baldcypress ", 42, 51, 491);
		entries.add(entry);
		entry = new LogEntry("Baldcypress ", 44, 51, 539);
		entries.add(entry);
		entry = new LogEntry("Baldcypress ", 46, 51, 589);
		entries.add(entry);
		entry = new LogEntry("Baldcypress ", 48, 51, 641);
		entries.add(entry);
		entry = new LogEntry("Baldcypress ", 50, 51, 695);
		entries.add(entry);
		entry = new LogEntry("Baldcypress ", 52, 51, 752);
		entries.add(entry);
		entry = new LogEntry("Baldcypress ", 54, 51, 811);
		entries.add(entry);
		entry = new LogEntry("Baldcypress ", 56, 51, 872);
		entries.add(entry);
		entry = new LogEntry("Baldcypress ", 58, 51, 936);
		entries.add(entry);
		entry = new LogEntry("Baldcypress ", 60, 51, 1001);
		entries.add(entry);
		entry = new LogEntry("Baldcypress ", 62, 51, 1069);
		entries.add(entry);
		entry = new LogEntry("Baldcypress ", 64, 51, 1139);
		entries.add(entry);
		entry = new LogEntry("Baldcypress ", 66, 51, 1212);
		entries.add(entry);
		entry = new LogEntry("Baldcypress ", 68, 51, 1286);
		entries.add(entry);
		entry = new LogEntry("Baldcypress ", 70, 51, 1363);
		entries.add(entry);
		entry = new LogEntry("Baldcypress ", 72, 51, 1442);
		entries.add(entry);
		entry = new LogEntry("Baldcypress ", 74, 51, 1523);
		entries.add(entry);
		entry = new LogEntry("Baldcypress ", 76, 51, 1607);
		entries.add(entry);
		entry = new LogEntry("Baldcypress ", 78, 51, 1692);
		entries.add(entry);
		entry = new LogEntry("Baldcypress ", 80, 51, 1780);
		entries.add(entry);

		// "Basswood " at density 42. At 50, (50 ÷ 24)² × π = 13.635, × 42 = 572.7, stored as 573.
		// A fractional length works too: 0.5 gives 0.5 × 573 = 286.5.
		entry = new LogEntry("Basswood ", 10, 42, 23);
		entries.add(entry);
		entry = new LogEntry("Basswood ", 12, 42, 33);
		entries.add(entry);
		entry = new LogEntry("Basswood ", 14, 42, 45);
		entries.add(entry);
		entry = new LogEntry("Basswood ", 16, 42, 59);
		entries.add(entry);
		entry = new LogEntry("Basswood ", 18, 42, 74);
		entries.add(entry);
		entry = new LogEntry("Basswood ", 20, 42, 92);
		entries.add(entry);
		entry = new LogEntry("Basswood ", 22, 42, 111);
		entries.add(entry);
		entry = new LogEntry("Basswood ", 24, 42, 132);
		entries.add(entry);
		entry = new LogEntry("Basswood ", 26, 42, 155);
		entries.add(entry);
		entry = new LogEntry("Basswood ", 28, 42, 180);
		entries.add(entry);
		entry = new LogEntry("Basswood ", 30, 42, 206);
		entries.add(entry);
		entry = new LogEntry("Basswood ", 32, 42, 235);
		entries.add(entry);
		entry = new LogEntry("Basswood ", 34, 42, 265);
		entries.add(entry);
		entry = new LogEntry("Basswood ", 36, 42, 297);
		entries.add(entry);
		entry = new LogEntry("Basswood ", 38, 42, 331);
		entries.add(entry);
		entry = new LogEntry("Basswood ", 40, 42, 367);
		entries.add(entry);
		entry = new LogEntry("Basswood ", 42, 42, 404);
		entries.add(entry);
		entry = new LogEntry("Basswood ", 44, 42, 443);
		entries.add(entry);
		entry = new LogEntry("Basswood ", 46, 42, 485);
		entries.add(entry);
		entry = new LogEntry("Basswood ", 48, 42, 528);
		entries.add(entry);
		entry = new LogEntry("Basswood ", 50, 42, 573);
		entries.add(entry);
		entry = new LogEntry("Basswood ", 52, 42, 619);
		entries.add(entry);
		entry = new LogEntry("Basswood ", 54, 42, 668);
		entries.add(entry);
		entry = new LogEntry("Basswood ", 56, 42, 718);
		entries.add(entry);
		entry = new LogEntry("Basswood ", 58, 42, 771);
		entries.add(entry);
		entry = new LogEntry("Basswood ", 60, 42, 825);
		entries.add(entry);
		entry = new LogEntry("Basswood ", 62, 42, 881);
		entries.add(entry);
		entry = new LogEntry("Basswood ", 64, 42, 938);
		entries.add(entry);
		entry = new LogEntry("Basswood ", 66, 42, 998);
		entries.add(entry);
		entry = new LogEntry("Basswood ", 68, 42, 1059);
		entries.add(entry);
		entry = new LogEntry("Basswood ", 70, 42, 1122);
		entries.add(entry);
		entry = new LogEntry("Basswood ", 72, 42, 1188);
		entries.add(entry);
		entry = new LogEntry("Basswood ", 74, 42, 1254);
		entries.add(entry);
		entry = new LogEntry("Basswood ", 76, 42, 1323);
		entries.add(entry);
		entry = new LogEntry("Basswood ", 78, 42, 1394);
		entries.add(entry);
		entry = new LogEntry("Basswood ", 80, 42, 1466);
		entries.add(entry);

		// "Beech " at density 54. At 60, (60 ÷ 24)² × π = 19.635, × 54 = 1060.3, stored as 1060.
		// Elm, American has the same density and the same weights.
		entry = new LogEntry("Beech ", 10, 54, 29);
		entries.add(entry);
		entry = new LogEntry("Beech ", 12, 54, 42);
		entries.add(entry);
		entry = new LogEntry("Beech ", 14, 54, 58);
		entries.add(entry);
		entry = new LogEntry("Beech ", 16, 54, 75);
		entries.add(entry);
		entry = new LogEntry("Beech ", 18, 54, 95);
		entries.add(entry);
		entry = new LogEntry("Beech ", 20, 54, 118);
		entries.add(entry);
		entry = new LogEntry("Beech ", 22, 54, 143);
		entries.add(entry);
		entry = new LogEntry("Beech ", 24, 54, 170);
		entries.add(entry);
		entry = new LogEntry("Beech ", 26, 54, 199);
		entries.add(entry);
		entry = new LogEntry("Beech ", 28, 54, 231);
		entries.add(entry);
		entry = new LogEntry("Beech ", 30, 54, 265);
		entries.add(entry);
		entry = new LogEntry("Beech ", 32, 54, 302);
		entries.add(entry);
		entry = new LogEntry("Beech ", 34, 54, 340);
		entries.add(entry);
		entry = new LogEntry("Beech ", 36, 54, 382);
		entries.add(entry);
		entry = new LogEntry("Beech ", 38, 54, 425);
		entries.add(entry);
		entry = new LogEntry("Beech ", 40, 54, 471);
		entries.add(entry);
		entry = new LogEntry("Beech ", 42, 54, 520);
		entries.add(entry);
		entry = new LogEntry("Beech ", 44, 54, 570);
		entries.add(entry);
		entry = new LogEntry("Beech ", 46, 54, 623);
		entries.add(entry);
		entry = new LogEntry("Beech ", 48, 54, 679);
		entries.add(entry);
		entry = new LogEntry("Beech ", 50, 54, 736);
		entries.add(entry);
		entry = new LogEntry("Beech ", 52, 54, 796);
		entries.add(entry);
		entry = new LogEntry("Beech ", 54, 54, 859);
		entries.add(entry);
		entry = new LogEntry("Beech ", 56, 54, 924);
		entries.add(entry);
		entry = new LogEntry("Beech ", 58, 54, 991);
		entries.add(entry);
		entry = new LogEntry("Beech ", 60, 54, 1060);
		entries.add(entry);
		entry = new LogEntry("Beech ", 62, 54, 1132);
		entries.add(entry);
		entry = new LogEntry("Beech ", 64, 54, 1206);
		entries.add(entry);
		entry = new LogEntry("Beech ", 66, 54, 1283);
		entries.add(entry);
		entry = new LogEntry("Beech ", 68, 54, 1362);
		entries.add(entry);
		entry = new LogEntry("Beech ", 70, 54, 1443);
		entries.add(entry);
		entry = new LogEntry("Beech ", 72, 54, 1527);
		entries.add(entry);
		entry = new LogEntry("Beech ", 74, 54, 1613);
		entries.add(entry);
		entry = new LogEntry("Beech ", 76, 54, 1701);
		entries.add(entry);
		entry = new LogEntry("Beech ", 78, 54, 1792);
		entries.add(entry);
		entry = new LogEntry("Beech ", 80, 54, 1885);
		entries.add(entry);

		// Birch, paper at density 50. At 80, (80 ÷ 24)² × π = 34.91, × 50 = 1745.3, stored as
		// 1745. Chinaberry, Gum, red, Hackberry, Maple, red and Redwood, coastal share density 50
		// and the same weights.
		entry = new LogEntry("Birch, paper", 10, 50, 27);
		entries.add(entry);
		entry = new LogEntry("Birch, paper", 12, 50, 39);
		entries.add(entry);
		entry = new LogEntry("Birch, paper", 14, 50, 53);
		entries.add(entry);
		entry = new LogEntry("Birch, paper", 16, 50, 70);
		entries.add(entry);
		entry = new LogEntry("Birch, paper", 18, 50, 88);
		entries.add(entry);
		entry = new LogEntry("Birch, paper", 20, 50, 109);
		entries.add(entry);
		entry = new LogEntry("Birch, paper", 22, 50, 132);
		entries.add(entry);
		entry = new LogEntry("Birch, paper", 24, 50, 157);
		entries.add(entry);
		entry = new LogEntry("Birch, paper", 26, 50, 184);
		entries.add(entry);
		entry = new LogEntry("Birch, paper", 28, 50, 214);
		entries.add(entry);
		entry = new LogEntry("Birch, paper", 30, 50, 245);
		entries.add(entry);
		entry = new LogEntry("Birch, paper", 32, 50, 279);
		entries.add(entry);
		entry = new LogEntry("Birch, paper", 34, 50, 315);
		entries.add(entry);
		entry = new LogEntry("Birch, paper", 36, 50, 353);
		entries.add(entry);
		entry = new LogEntry("Birch, paper", 38, 50, 394);
		entries.add(entry);
		entry = new LogEntry("Birch, paper", 40, 50, 436);
		entries.add(entry);
		entry = new LogEntry("Birch, paper", 42, 50, 481);
		entries.add(entry);
		entry = new LogEntry("Birch, paper", 44, 50, 528);
		entries.add(entry);
		entry = new LogEntry("Birch, paper", 46, 50, 577);
		entries.add(entry);
		entry = new LogEntry("Birch, paper", 48, 50, 628);
		entries.add(entry);
		entry = new LogEntry("Birch, paper", 50, 50, 682);
		entries.add(entry);
		entry = new LogEntry("Birch, paper", 52, 50, 737);
		entries.add(entry);
		entry = new LogEntry("Birch, paper", 54, 50, 795);
		entries.add(entry);
		entry = new LogEntry("Birch, paper", 56, 50, 855);
		entries.add(entry);
		entry = new LogEntry("Birch, paper", 58, 50, 917);
		entries.add(entry);
		entry = new LogEntry("Birch, paper", 60, 50, 982);
		entries.add(entry);
		entry = new LogEntry("Birch, paper", 62, 50, 1048);
		entries.add(entry);
		entry = new LogEntry("Birch, paper", 64, 50, 1117);
		entries.add(entry);
		entry = new LogEntry("Birch, paper", 66, 50, 1188);
		entries.add(entry);
		entry = new LogEntry("Birch, paper", 68, 50, 1261);
		entries.add(entry);
		entry = new LogEntry("Birch, paper", 70, 50, 1336);
		entries.add(entry);
		entry = new LogEntry("Birch, paper", 72, 50, 1414);
		entries.add(entry);
		entry = new LogEntry("Birch, paper", 74, 50, 1493);
		entries.add(entry);
		entry = new LogEntry("Birch, paper", 76, 50, 1575);
		entries.add(entry);
		entry = new LogEntry("Birch, paper", 78, 50, 1659);
		entries.add(entry);
		entry = new LogEntry("Birch, paper", 80, 50, 1745);
		entries.add(entry);

		// Birch, yellow at density 57. At 10, 0.545 × 57 = 31.1, stored as 31; at 80, 34.91 × 57 =
		// 1989.7, stored as 1990. The ratio 1990 ÷ 31 ≈ 64 matches (80 ÷ 10)², showing that weight
		// grows with the square of the diameter.
		entry = new LogEntry("Birch, yellow", 10, 57, 31);
		entries.add(entry);
		entry = new LogEntry("Birch, yellow", 12, 57, 45);
		entries.add(entry);
		entry = new LogEntry("Birch, yellow", 14, 57, 61);
		entries.add(entry);
		entry = new LogEntry("Birch, yellow", 16, 57, 80);
		entries.add(entry);
		entry = new LogEntry("Birch, yellow", 18, 57, 101);
		entries.add(entry);
		entry = new LogEntry("Birch, yellow", 20, 57, 124);
		entries.add(entry);
		entry = new LogEntry("Birch, yellow", 22, 57, 150);
		entries.add(entry);
		entry = new LogEntry("Birch, yellow", 24, 57, 179);
		entries.add(entry);
		entry = new LogEntry("Birch, yellow", 26, 57, 210);
		entries.add(entry);
		entry = new LogEntry("Birch, yellow", 28, 57, 244);
		entries.add(entry);
		entry = new LogEntry("Birch, yellow", 30, 57, 280);
		entries.add(entry);
		entry = new LogEntry("Birch, yellow", 32, 57, 318);
		entries.add(entry);
		entry = new LogEntry("Birch, yellow", 34, 57, 359);
		entries.add(entry);
		entry = new LogEntry("Birch, yellow", 36, 57, 403);
		entries.add(entry);
		entry = new LogEntry("Birch, yellow", 38, 57, 449);
		entries.add(entry);
		entry = new LogEntry("Birch, yellow", 40, 57, 497);
		entries.add(entry);
		entry = new LogEntry("Birch, yellow", 42, 57, 548);
		entries.add(entry);
		entry = new LogEntry("Birch, yellow", 44, 57, 602);
		entries.add(entry);
		entry = new LogEntry("Birch, yellow", 46, 57, 658);
		entries.add(entry);
		entry = new LogEntry("Birch, yellow", 48, 57, 716);
		entries.add(entry);
		entry = new LogEntry("Birch, yellow", 50, 57, 777);
		entries.add(entry);
		entry = new LogEntry("Birch, yellow", 52, 57, 841);
		entries.add(entry);
		entry = new LogEntry("Birch, yellow", 54, 57, 907);
		entries.add(entry);
		entry = new LogEntry("Birch, yellow", 56, 57, 975);
		entries.add(entry);
		entry = new LogEntry("Birch, yellow", 58, 57, 1046);
		entries.add(entry);
		entry = new LogEntry("Birch, yellow", 60, 57, 1119);
		entries.add(entry);
		entry = new LogEntry("Birch, yellow", 62, 57, 1195);
		entries.add(entry);
		entry = new LogEntry("Birch, yellow", 64, 57, 1273);
		entries.add(entry);
		entry = new LogEntry("Birch, yellow", 66, 57, 1354);
		entries.add(entry);
		entry = new LogEntry("Birch, yellow", 68, 57, 1438);
		entries.add(entry);
		entry = new LogEntry("Birch, yellow", 70, 57, 1523);
		entries.add(entry);
		entry = new LogEntry("Birch, yellow", 72, 57, 1612);
		entries.add(entry);
		entry = new LogEntry("Birch, yellow", 74, 57, 1702);
		entries.add(entry);
		entry = new LogEntry("Birch, yellow", 76, 57, 1796);
		entries.add(entry);
		entry = new LogEntry("Birch, yellow", 78, 57, 1891);
		entries.add(entry);
		entry = new LogEntry("Birch, yellow", 80, 57, 1990);
		entries.add(entry);

		// "Butternut " has the same weights as Alder, red. At 40, (40 ÷ 24)² × π = 8.727, × 46 =
		// 401.4, stored as 401, so a length of 20 gives 8020.0. These rows end populateTable2, and
		// populateEntries follows with Cedar, incense.
		entry = new LogEntry("Butternut ", 10, 46, 25);
		entries.add(entry);
		entry = new LogEntry("Butternut ", 12, 46, 36);
		entries.add(entry);
		entry = new LogEntry("Butternut ", 14, 46, 49);
		entries.add(entry);
		entry = new LogEntry("Butternut ", 16, 46, 64);
		entries.add(entry);
		entry = new LogEntry("Butternut ", 18, 46, 81);
		entries.add(entry);
		entry = new LogEntry("Butternut ", 20, 46, 100);
		entries.add(entry);
		entry = new LogEntry("Butternut ", 22, 46, 121);
		entries.add(entry);
		entry = new LogEntry("Butternut ", 24, 46, 145);
		entries.add(entry);
		entry = new LogEntry("Butternut ", 26, 46, 170);
		entries.add(entry);
		entry = new LogEntry("Butternut ", 28, 46, 197);
		entries.add(entry);
		entry = new LogEntry("Butternut ", 30, 46, 226);
		entries.add(entry);
		entry = new LogEntry("Butternut ", 32, 46, 257);
		entries.add(entry);
		entry = new LogEntry("Butternut ", 34, 46, 290);
		entries.add(entry);
		entry = new LogEntry("Butternut ", 36, 46, 325);
		entries.add(entry);
		entry = new LogEntry("Butternut ", 38, 46, 362);
		entries.add(entry);
		entry = new LogEntry("Butternut ", 40, 46, 401);
		entries.add(entry);
		entry = new LogEntry("Butternut ", 42, 46, 443);
		entries.add(entry);
		entry = new LogEntry("Butternut ", 44, 46, 486);
		entries.add(entry);
		entry = new LogEntry("Butternut ", 46, 46, 531);
		entries.add(entry);
		entry = new LogEntry("Butternut ", 48, 46, 578);
		entries.add(entry);
		entry = new LogEntry("Butternut ", 50, 46, 627);
		entries.add(entry);
		entry = new LogEntry("Butternut ", 52, 46, 678);
		entries.add(entry);
		entry = new LogEntry("Butternut ", 54, 46, 732);
		entries.add(entry);
		entry = new LogEntry("Butternut ", 56, 46, 787);
		entries.add(entry);
		entry = new LogEntry("Butternut ", 58, 46, 844);
		entries.add(entry);
		entry = new LogEntry("Butternut ", 60, 46, 903);
		entries.add(entry);
		entry = new LogEntry("Butternut ", 62, 46, 964);
		entries.add(entry);
		entry = new LogEntry("Butternut ", 64, 46, 1028);
		entries.add(entry);
		entry = new LogEntry("Butternut ", 66, 46, 1093);
		entries.add(entry);
		entry = new LogEntry("Butternut ", 68, 46, 1160);
		entries.add(entry);
		entry = new LogEntry("Butternut ", 70, 46, 1229);
		entries.add(entry);
		entry = new LogEntry("Butternut ", 72, 46, 1301);
		entries.add(entry);
		entry = new LogEntry("Butternut ", 74, 46, 1374);
		entries.add(entry);
		entry = new LogEntry("Butternut ", 76, 46, 1449);
		entries.add(entry);
		entry = new LogEntry("Butternut ", 78, 46, 1526);
		entries.add(entry);
		entry = new LogEntry("Butternut ", 80, 46, 1606);
		entries.add(entry);

	}

    // Fills the table of green log weights: species, top diameter, density, weight.
    void populateEntries() {
        // Fourth loader. It stops Gum, red at diameter 40, and populateLogs continues that species
        // from 42. The two calls must run back to back so the Gum, red rows stay one consecutive
        // run and the spinner lists the species once.
        LogEntry entry;
        // Cedar, incense at density 45. At 18, (18 ÷ 24)² × π = 1.767, × 45 = 79.5, stored as 80.
        // Cherry, black, Gum, black and Maple, silver repeat these weights.
        entry = new LogEntry("Cedar, incense",  10, 45, 25);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  12, 45, 35);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  14, 45, 48);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  16, 45, 63);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  18, 45, 80);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  20, 45, 98);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  22, 45, 119);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  24, 45, 141);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  26, 45, 166);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  28, 45, 192);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  30, 45, 221);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  32, 45, 251);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  34, 45, 284);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  36, 45, 318);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  38, 45, 354);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  40, 45, 393);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  42, 45, 433);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  44, 45, 475);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  46, 45, 519);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  48, 45, 565);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  50, 45, 614);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  52, 45, 664);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  54, 45, 716);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  56, 45, 770);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  58, 45, 826);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  60, 45, 884);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  62, 45, 943);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  64, 45, 1005);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  66, 45, 1069);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  68, 45, 1135);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  70, 45, 1203);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  72, 45, 1272);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  74, 45, 1344);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  76, 45, 1418);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  78, 45, 1493);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  80, 45, 1571);
        entries.add(entry);
        // Cedar, western red starts right after the incense rows with no blank line; the change of
        // name alone starts a new spinner entry. Density 28: at 48, (48 ÷ 24)² × π = 12.566, × 28
        // = 351.9, stored as 352.
        entry = new LogEntry("Cedar, western red",  10, 28, 15);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  12, 28, 22);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  14, 28, 30);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  16, 28, 39);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  18, 28, 49);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  20, 28, 61);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  22, 28, 74);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  24, 28, 88);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  26, 28, 103);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  28, 28, 120);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  30, 28, 137);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  32, 28, 156);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  34, 28, 177);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  36, 28, 198);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  38, 28, 221);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  40, 28, 244);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  42, 28, 269);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  44, 28, 296);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  46, 28, 323);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  48, 28, 352);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  50, 28, 382);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  52, 28, 413);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  54, 28, 445);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  56, 28, 479);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  58, 28, 514);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  60, 28, 550);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  62, 28, 587);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  64, 28, 626);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  66, 28, 665);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  68, 28, 706);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  70, 28, 748);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  72, 28, 792);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  74, 28, 836);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  76, 28, 882);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  78, 28, 929);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  80, 28, 977);
        entries.add(entry);
        // Cherry, black, same density and weights as Cedar, incense. At 26 the row holds 166, so a
        // length of 6 gives 6 × 166 = 996.0.
        entry = new LogEntry("Cherry, black",  10, 45, 25);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  12, 45, 35);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  14, 45, 48);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  16, 45, 63);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  18, 45, 80);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  20, 45, 98);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  22, 45, 119);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  24, 45, 141);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  26, 45, 166);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  28, 45, 192);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  30, 45, 221);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  32, 45, 251);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  34, 45, 284);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  36, 45, 318);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  38, 45, 354);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  40, 45, 393);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  42, 45, 433);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  44, 45, 475);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  46, 45, 519);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  48, 45, 565);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  50, 45, 614);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  52, 45, 664);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  54, 45, 716);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  56, 45, 770);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  58, 45, 826);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  60, 45, 884);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  62, 45, 943);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  64, 45, 1005);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  66, 45, 1069);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  68, 45, 1135);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  70, 45, 1203);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  72, 45, 1272);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  74, 45, 1344);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  76, 45, 1418);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  78, 45, 1493);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  80, 45, 1571);
        entries.add(entry);



        // "Chestnut " has the same weights as Apple. The two still get separate spinner entries,
        // because runs are split on names, not on values. At 50, (50 ÷ 24)² × π = 13.635, × 55 =
        // 749.9, stored as 750.
        entry = new LogEntry("Chestnut ",  10, 55, 30);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  12, 55, 43);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  14, 55, 59);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  16, 55, 77);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  18, 55, 97);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  20, 55, 120);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  22, 55, 145);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  24, 55, 173);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  26, 55, 203);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  28, 55, 235);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  30, 55, 270);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  32, 55, 307);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  34, 55, 347);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  36, 55, 389);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  38, 55, 433);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  40, 55, 480);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  42, 55, 529);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  44, 55, 581);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  46, 55, 635);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  48, 55, 691);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  50, 55, 750);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  52, 55, 811);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  54, 55, 875);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  56, 55, 941);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  58, 55, 1009);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  60, 55, 1080);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  62, 55, 1153);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  64, 55, 1229);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  66, 55, 1307);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  68, 55, 1387);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  70, 55, 1470);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  72, 55, 1555);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  74, 55, 1643);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  76, 55, 1733);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  78, 55, 1825);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  80, 55, 1920);
        entries.add(entry);

        // "Chinaberry " at density 50, the same values as Birch, paper. At 14, (14 ÷ 24)² × π =
        // 1.069, × 50 = 53.5, stored as 53; a length of 3 gives 159.0.
        entry = new LogEntry("Chinaberry ",  10, 50, 27);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  12, 50, 39);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  14, 50, 53);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  16, 50, 70);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  18, 50, 88);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  20, 50, 109);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  22, 50, 132);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  24, 50, 157);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  26, 50, 184);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  28, 50, 214);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  30, 50, 245);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  32, 50, 279);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  34, 50, 315);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  36, 50, 353);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  38, 50, 394);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  40, 50, 436);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  42, 50, 481);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  44, 50, 528);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  46, 50, 577);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  48, 50, 628);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  50, 50, 682);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  52, 50, 737);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  54, 50, 795);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  56, 50, 855);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  58, 50, 917);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  60, 50, 982);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  62, 50, 1048);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  64, 50, 1117);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  66, 50, 1188);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  68, 50, 1261);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  70, 50, 1336);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  72, 50, 1414);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  74, 50, 1493);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  76, 50, 1575);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  78, 50, 1659);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  80, 50, 1745);
        entries.add(entry);

        // "Cottonwood " at density 49. At 20, (20 ÷ 24)² × π = 2.182, × 49 = 106.9, stored as 107.
        // Hemlock, eastern repeats these weights.
        entry = new LogEntry("Cottonwood ",  10, 49, 27);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  12, 49, 38);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  14, 49, 52);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  16, 49, 68);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  18, 49, 87);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  20, 49, 107);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  22, 49, 129);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  24, 49, 154);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  26, 49, 181);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  28, 49, 210);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  30, 49, 241);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  32, 49, 274);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  34, 49, 309);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  36, 49, 346);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  38, 49, 386);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  40, 49, 428);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  42, 49, 471);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  44, 49, 517);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  46, 49, 566);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  48, 49, 616);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  50, 49, 668);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  52, 49, 723);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  54, 49, 779);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  56, 49, 838);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  58, 49, 899);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  60, 49, 962);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  62, 49, 1027);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  64, 49, 1095);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  66, 49, 1164);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  68, 49, 1236);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  70, 49, 1310);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  72, 49, 1385);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  74, 49, 1463);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  76, 49, 1544);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  78, 49, 1626);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  80, 49, 1710);
        entries.add(entry);

        // Elm, American at density 54, the same values as Beech. At 44, (44 ÷ 24)² × π = 10.56, ×
        // 54 = 570.2, stored as 570.
        entry = new LogEntry("Elm, American",  10, 54, 29);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  12, 54, 42);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  14, 54, 58);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  16, 54, 75);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  18, 54, 95);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  20, 54, 118);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  22, 54, 143);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  24, 54, 170);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  26, 54, 199);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  28, 54, 231);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  30, 54, 265);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  32, 54, 302);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  34, 54, 340);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  36, 54, 382);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  38, 54, 425);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  40, 54, 471);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  42, 54, 520);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  44, 54, 570);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  46, 54, 623);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  48, 54, 679);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  50, 54, 736);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  52, 54, 796);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  54, 54, 859);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  56, 54, 924);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  58, 54, 991);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  60, 54, 1060);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  62, 54, 1132);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  64, 54, 1206);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  66, 54, 1283);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  68, 54, 1362);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  70, 54, 1443);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  72, 54, 1527);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  74, 54, 1613);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  76, 54, 1701);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  78, 54, 1792);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  80, 54, 1885);
        entries.add(entry);

        // Fir, Douglas at density 39. At 60, (60 ÷ 24)² × π = 19.635, × 39 = 765.8, stored as 766;
        // a length of 32 shows 24512.0. Pine, lodgepole carries identical weights.
        entry = new LogEntry("Fir, Douglas",  10, 39, 21);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  12, 39, 31);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  14, 39, 42);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  16, 39, 54);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  18, 39, 69);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  20, 39, 85);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  22, 39, 103);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  24, 39, 123);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  26, 39, 144);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  28, 39, 167);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  30, 39, 191);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  32, 39, 218);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  34, 39, 246);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  36, 39, 276);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  38, 39, 307);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  40, 39, 340);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  42, 39, 375);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  44, 39, 412);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  46, 39, 450);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  48, 39, 490);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  50, 39, 532);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  52, 39, 575);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  54, 39, 620);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  56, 39, 667);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  58, 39, 716);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  60, 39, 766);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  62, 39, 818);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  64, 39, 871);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  66, 39, 927);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  68, 39, 984);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  70, 39, 1042);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  72, 39, 1103);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  74, 39, 1165);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  76, 39, 1229);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  78, 39, 1294);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  80, 39, 1361);
        entries.add(entry);

        // Fir, noble at density 29. At 30, (30 ÷ 24)² × π = 4.909, × 29 = 142.4, stored as 142.
        entry = new LogEntry("Fir, noble",  10, 29, 16);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  12, 29, 23);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  14, 29, 31);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  16, 29, 40);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  18, 29, 51);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  20, 29, 63);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  22, 29, 77);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  24, 29, 91);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  26, 29, 107);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  28, 29, 124);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  30, 29, 142);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  32, 29, 162);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  34, 29, 183);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  36, 29, 205);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  38, 29, 228);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  40, 29, 253);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  42, 29, 279);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  44, 29, 306);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  46, 29, 335);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  48, 29, 364);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  50, 29, 395);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  52, 29, 428);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  54, 29, 461);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  56, 29, 496);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  58, 29, 532);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  60, 29, 569);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  62, 29, 608);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  64, 29, 648);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  66, 29, 689);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  68, 29, 731);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  70, 29, 775);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  72, 29, 820);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  74, 29, 866);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  76, 29, 914);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  78, 29, 962);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  80, 29, 1012);
        entries.add(entry);

        // Fir, white at density 47, the same weights as Ash, green and Tamarack. At 70, (70 ÷ 24)²
        // × π = 26.73, × 47 = 1256.1, stored as 1256.
        entry = new LogEntry("Fir, white",  10, 47, 26);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  12, 47, 37);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  14, 47, 50);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  16, 47, 66);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  18, 47, 83);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  20, 47, 103);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  22, 47, 124);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  24, 47, 148);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  26, 47, 173);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  28, 47, 201);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  30, 47, 231);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  32, 47, 262);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  34, 47, 296);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  36, 47, 332);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  38, 47, 370);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  40, 47, 410);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  42, 47, 452);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  44, 47, 496);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  46, 47, 542);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  48, 47, 591);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  50, 47, 641);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  52, 47, 693);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  54, 47, 748);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  56, 47, 804);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  58, 47, 862);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  60, 47, 923);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  62, 47, 985);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  64, 47, 1050);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  66, 47, 1117);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  68, 47, 1185);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  70, 47, 1256);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  72, 47, 1329);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  74, 47, 1404);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  76, 47, 1481);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  78, 47, 1560);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  80, 47, 1641);
        entries.add(entry);


        // Gum, black at density 45. At 80, 34.91 × 45 = 1570.8, stored as 1571.
        entry = new LogEntry("Gum, black",  10, 45, 25);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  12, 45, 35);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  14, 45, 48);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  16, 45, 63);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  18, 45, 80);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  20, 45, 98);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  22, 45, 119);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  24, 45, 141);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  26, 45, 166);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  28, 45, 192);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  30, 45, 221);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  32, 45, 251);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  34, 45, 284);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  36, 45, 318);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  38, 45, 354);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  40, 45, 393);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  42, 45, 433);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  44, 45, 475);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  46, 45, 519);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  48, 45, 565);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  50, 45, 614);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  52, 45, 664);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  54, 45, 716);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  56, 45, 770);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  58, 45, 826);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  60, 45, 884);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  62, 45, 943);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  64, 45, 1005);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  66, 45, 1069);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  68, 45, 1135);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  70, 45, 1203);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  72, 45, 1272);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  74, 45, 1344);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  76, 45, 1418);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  78, 45, 1493);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  80, 45, 1571);
        entries.add(entry);
        // Gum, red at density 50. Only diameters 10 to 40 are added here, and populateLogs appends
        // 42 to 80. At 40, (40 ÷ 24)² × π = 8.727, × 50 = 436.3, stored as 436.
        entry = new LogEntry("Gum, red",  10, 50, 27);
        entries.add(entry);
        entry = new LogEntry("Gum, red",  12, 50, 39);
        entries.add(entry);
        entry = new LogEntry("Gum, red",  14, 50, 53);
        entries.add(entry);
        entry = new LogEntry("Gum, red",  16, 50, 70);
        entries.add(entry);
        entry = new LogEntry("Gum, red",  18, 50, 88);
        entries.add(entry);
        entry = new LogEntry("Gum, red",  20, 50, 109);
        entries.add(entry);
        entry = new LogEntry("Gum, red",  22, 50, 132);
        entries.add(entry);
        entry = new LogEntry("Gum, red",  24, 50, 157);
        entries.add(entry);
        entry = new LogEntry("Gum, red",  26, 50, 184);
        entries.add(entry);
        entry = new LogEntry("Gum, red",  28, 50, 214);
        entries.add(entry);
        entry = new LogEntry("Gum, red",  30, 50, 245);
        entries.add(entry);
        entry = new LogEntry("Gum, red",  32, 50, 279);
        entries.add(entry);
        entry = new LogEntry("Gum, red",  34, 50, 315);
        entries.add(entry);
        entry = new LogEntry("Gum, red",  36, 50, 353);
        entries.add(entry);
        entry = new LogEntry("Gum, red",  38, 50, 394);
        entries.add(entry);
        entry = new LogEntry("Gum, red",  40, 50, 436);
        entries.add(entry);


    }

	/**
	 * Fifth loader. It opens by finishing Gum, red from 42 to 80 and closes with Horsechestnut
	 * only up to 38, which populateEntries2 completes. Moving either neighbouring call in onCreate
	 * would split a species into two spinner entries.
	 */
	void populateLogs() {
		// Continues the Gum, red run that populateEntries left at 40. Because the previous row
		// appended was Gum, red at 40, the run is unbroken. At 42, (42 ÷ 24)² × π = 9.621, × 50 =
		// 481.1, stored as 481.
		LogEntry e = new LogEntry("Gum, red", 42, 50, 481);
		entries.add(e);

		e = new LogEntry("Gum, red", 44, 50, 528);
		entries.add(e);

		e = new LogEntry("Gum, red", 46, 50, 577);
		entries.add(e);

		e = new LogEntry("Gum, red", 48, 50, 628);
		entries.add(e);

		e = new LogEntry("Gum, red", 50, 50, 682);
		entries.add(e);

		e = new LogEntry("Gum, red", 52, 50, 737);
		entries.add(e);

		e = new LogEntry("Gum, red", 54, 50, 795);
		entries.add(e);

		e = new LogEntry("Gum, red", 56, 50, 855);
		entries.add(e);

		e = new LogEntry("Gum, red", 58, 50, 917);
		entries.add(e);

		e = new LogEntry("Gum, red", 60, 50, 982);
		entries.add(e);

		e = new LogEntry("Gum, red", 62, 50, 1048);
		entries.add(e);

		e = new LogEntry("Gum, red", 64, 50, 1117);
		entries.add(e);

		e = new LogEntry("Gum, red", 66, 50, 1188);
		entries.add(e);

		e = new LogEntry("Gum, red", 68, 50, 1261);
		entries.add(e);

		e = new LogEntry("Gum, red", 70, 50, 1336);
		entries.add(e);

		e = new LogEntry("Gum, red", 72, 50, 1414);
		entries.add(e);

		e = new LogEntry("Gum, red", 74, 50, 1493);
		entries.add(e);

		e = new LogEntry("Gum, red", 76, 50, 1575);
		entries.add(e);

		e = new LogEntry("Gum, red", 78, 50, 1659);
		entries.add(e);

		e = new LogEntry("Gum, red", 80, 50, 1745);
		entries.add(e);

		// data for Hackberry

		e = new LogEntry("Hackberry ", 10, 50, 27);
		// "Hackberry " rows at density 50, the same values as Birch, paper. At 16, (16 ÷ 24)² × π
		// = 1.396, × 50 = 69.8, stored as 70.
		entries.add(e);

		e = new LogEntry("Hackberry ", 12, 50, 39);
		entries.add(e);

		e = new LogEntry("Hackberry ", 14, 50, 53);
		entries.add(e);

		e = new LogEntry("Hackberry ", 16, 50, 70);
		entries.add(e);

		e = new LogEntry("Hackberry ", 18, 50, 88);
		entries.add(e);

		e = new LogEntry("Hackberry ", 20, 50, 109);
		entries.add(e);

		e = new LogEntry("Hackberry ", 22, 50, 132);
		entries.add(e);

		e = new LogEntry("Hackberry ", 24, 50, 157);
		entries.add(e);

		e = new LogEntry("Hackberry ", 26, 50, 184);
		entries.add(e);

		e = new LogEntry("Hackberry ", 28, 50, 214);
		entries.add(e);

		e = new LogEntry("Hackberry ", 30, 50, 245);
		entries.add(e);

		e = new LogEntry("Hackberry ", 32, 50, 279);
		entries.add(e);

		e = new LogEntry("Hackberry ", 34, 50, 315);
		entries.add(e);

		e = new LogEntry("Hackberry ", 36, 50, 353);
		entries.add(e);

		e = new LogEntry("Hackberry ", 38, 50, 394);
		entries.add(e);

		e = new LogEntry("Hackberry ", 40, 50, 436);
		entries.add(e);

		e = new LogEntry("Hackberry ", 42, 50, 481);
		entries.add(e);

		e = new LogEntry("Hackberry ", 44, 50, 528);
		entries.add(e);

		e = new LogEntry("Hackberry ", 46, 50, 577);
		entries.add(e);

		e = new LogEntry("Hackberry ", 48, 50, 628);
		entries.add(e);

		e = new LogEntry("Hackberry ", 50, 50, 682);
		entries.add(e);

		e = new LogEntry("Hackberry ", 52, 50, 737);
		entries.add(e);

		e = new LogEntry("Hackberry ", 54, 50, 795);
		entries.add(e);

		e = new LogEntry("Hackberry ", 56, 50, 855);
		entries.add(e);

		e = new LogEntry("Hackberry ", 58, 50, 917);
		entries.add(e);

		e = new LogEntry("Hackberry ", 60, 50, 982);
		entries.add(e);

		e = new LogEntry("Hackberry ", 62, 50, 1048);
		entries.add(e);

		e = new LogEntry("Hackberry ", 64, 50, 1117);
		entries.add(e);

		e = new LogEntry("Hackberry ", 66, 50, 1188);
		entries.add(e);

		e = new LogEntry("Hackberry ", 68, 50, 1261);
		entries.add(e);

		e = new LogEntry("Hackberry ", 70, 50, 1336);
		entries.add(e);

		e = new LogEntry("Hackberry ", 72, 50, 1414);
		entries.add(e);

		e = new LogEntry("Hackberry ", 74, 50, 1493);
		entries.add(e);

		e = new LogEntry("Hackberry ", 76, 50, 1575);
		entries.add(e);

		e = new LogEntry("Hackberry ", 78, 50, 1659);
		entries.add(e);

		e = new LogEntry("Hackberry ", 80, 50, 1745);
		entries.add(e);

		// data for Hemlock, eastern

		e = new LogEntry("Hemlock, eastern", 10, 49, 27);
		// Hemlock, eastern at density 49, with the same weights as Cottonwood. At 80, 34.91 × 49 =
		// 1710.4, stored as 1710.
		entries.add(e);

		e = new LogEntry("Hemlock, eastern", 12, 49, 38);
		entries.add(e);

		e = new LogEntry("Hemlock, eastern", 14, 49, 52);
		entries.add(e);

		e = new LogEntry("Hemlock, eastern", 16, 49, 68);
		entries.add(e);

		e = new LogEntry("Hemlock, eastern", 18, 49, 87);
		entries.add(e);

		e = new LogEntry("Hemlock, eastern", 20, 49, 107);
		entries.add(e);

		e = new LogEntry("Hemlock, eastern", 22, 49, 129);
		entries.add(e);

		e = new LogEntry("Hemlock, eastern", 24, 49, 154);
		entries.add(e);

		e = new LogEntry("Hemlock, eastern", 26, 49, 181);
		entries.add(e);

		e = new LogEntry("Hemlock, eastern", 28, 49, 210);
		entries.add(e);

		e = new LogEntry("Hemlock, eastern", 30, 49, 241);
		entries.add(e);

		e = new LogEntry("Hemlock, eastern", 32, 49, 274);
		entries.add(e);

		e = new LogEntry("Hemlock, eastern", 34, 49, 309);
		entries.add(e);

		e = new LogEntry("Hemlock, eastern", 36, 49, 346);
		entries.add(e);

		e = new LogEntry("Hemlock, eastern", 38, 49, 386);
		entries.add(e);

		e = new LogEntry("Hemlock, eastern", 40, 49, 428);
		entries.add(e);

		e = new LogEntry("Hemlock, eastern", 42, 49, 471);
		entries.add(e);

		e = new LogEntry("Hemlock, eastern", 44, 49, 517);
		entries.add(e);

		e = new LogEntry("Hemlock, eastern", 46, 49, 566);
		entries.add(e);

		e = new LogEntry("Hemlock, eastern", 48, 49, 616);
		entries.add(e);

		e = new LogEntry("Hemlock, eastern", 50, 49, 668);
		entries.add(e);

		e = new LogEntry("Hemlock, eastern", 52, 49, 723);
		entries.add(e);

		e = new LogEntry("Hemlock, eastern", 54, 49, 779);
		entries.add(e);

		e = new LogEntry("Hemlock, eastern", 56, 49, 838);
		entries.add(e);

		e = new LogEntry("Hemlock, eastern", 58, 49, 899);
		entries.add(e);

		e = new LogEntry("Hemlock, eastern", 60, 49, 962);
		entries.add(e);

		e = new LogEntry("Hemlock, eastern", 62, 49, 1027);
		entries.add(e);

		e = new LogEntry("Hemlock, eastern", 64, 49, 1095);
		entries.add(e);

		e = new LogEntry("Hemlock, eastern", 66, 49, 1164);
		entries.add(e);

		e = new LogEntry("Hemlock, eastern", 68, 49, 1236);
		entries.add(e);

		e = new LogEntry("Hemlock, eastern", 70, 49, 1310);
		entries.add(e);

		e = new LogEntry("Hemlock, eastern", 72, 49, 1385);
		entries.add(e);

		e = new LogEntry("Hemlock, eastern", 74, 49, 1463);
		entries.add(e);

		e = new LogEntry("Hemlock, eastern", 76, 49, 1544);
		entries.add(e);

		e = new LogEntry("Hemlock, eastern", 78, 49, 1626);
		entries.add(e);

		e = new LogEntry("Hemlock, eastern", 80, 49, 1710);
		entries.add(e);

		// data for Hemlock, western

		e = new LogEntry("Hemlock, western", 10, 41, 22);
		// Hemlock, western at density 41. At 24, π × 1 = 3.142, × 41 = 128.8, stored as 129.
		// Horsechestnut repeats these weights.
		entries.add(e);

		e = new LogEntry("Hemlock, western", 12, 41, 32);
		entries.add(e);

		e = new LogEntry("Hemlock, western", 14, 41, 44);
		entries.add(e);

		e = new LogEntry("Hemlock, western", 16, 41, 57);
		entries.add(e);

		e = new LogEntry("Hemlock, western", 18, 41, 72);
		entries.add(e);

		e = new LogEntry("Hemlock, western", 20, 41, 89);
		entries.add(e);

		e = new LogEntry("Hemlock, western", 22, 41, 108);
		entries.add(e);

		e = new LogEntry("Hemlock, western", 24, 41, 129);
		entries.add(e);

		e = new LogEntry("Hemlock, western", 26, 41, 151);
		entries.add(e);

		e = new LogEntry("Hemlock, western", 28, 41, 175);
		entries.add(e);

		e = new LogEntry("Hemlock, western", 30, 41, 201);
		entries.add(e);

		e = new LogEntry("Hemlock, western", 32, 41, 229);
		entries.add(e);

		e = new LogEntry("Hemlock, western", 34, 41, 259);
		entries.add(e);

		e = new LogEntry("Hemlock, western", 36, 41, 290);
		entries.add(e);

		e = new LogEntry("Hemlock, western", 38, 41, 323);
		entries.add(e);

		e = new LogEntry("Hemlock, western", 40, 41, 358);
		entries.add(e);

		e = new LogEntry("Hemlock, western", 42, 41, 394);
		entries.add(e);

		e = new LogEntry("Hemlock, western", 44, 41, 433);
		entries.add(e);

		e = new LogEntry("Hemlock, western", 46, 41, 473);
		entries.add(e);

		e = new LogEntry("Hemlock, western", 48, 41, 515);
		entries.add(e);

		e = new LogEntry("Hemlock, western", 50, 41, 559);
		entries.add(e);

		e = new LogEntry("Hemlock, western", 52, 41, 605);
		entries.add(e);

		e = new LogEntry("Hemlock, western", 54, 41, 652);
		entries.add(e);

		e = new LogEntry("Hemlock, western", 56, 41, 701);
		entries.add(e);

		e = new LogEntry("Hemlock, western", 58, 41, 752);
		entries.add(e);

		e = new LogEntry("Hemlock, western", 60, 41, 805);
		entries.add(e);

		e = new LogEntry("Hemlock, western", 62, 41, 860);
		entries.add(e);

		e = new LogEntry("Hemlock, western", 64, 41, 916);
		entries.add(e);

		e = new LogEntry("Hemlock, western", 66, 41, 974);
		entries.add(e);

		e = new LogEntry("Hemlock, western", 68, 41, 1034);
		entries.add(e);

		e = new LogEntry("Hemlock, western", 70, 41, 1096);
		entries.add(e);

		e = new LogEntry("Hemlock, western", 72, 41, 1159);
		entries.add(e);

		e = new LogEntry("Hemlock, western", 74, 41, 1225);
		entries.add(e);

		e = new LogEntry("Hemlock, western", 76, 41, 1292);
		entries.add(e);

		e = new LogEntry("Hemlock, western", 78, 41, 1361);
		entries.add(e);

		e = new LogEntry("Hemlock, western", 80, 41, 1431);
		entries.add(e);

		// data for Hickory, Shagbark

		e = new LogEntry("Hickory, Shagbark", 10, 64, 35);
		// The key "Hickory, Shagbark" has a capital S, and the case-sensitive match needs it.
		// Density 64: at 16, 1.396 × 64 = 89.4, stored as 89. Oak, pin and Oak, scarlet hold the
		// same weights.
		entries.add(e);

		e = new LogEntry("Hickory, Shagbark", 12, 64, 50);
		entries.add(e);

		e = new LogEntry("Hickory, Shagbark", 14, 64, 68);
		entries.add(e);

		e = new LogEntry("Hickory, Shagbark", 16, 64, 89);
		entries.add(e);

		e = new LogEntry("Hickory, Shagbark", 18, 64, 113);
		entries.add(e);

		e = new LogEntry("Hickory, Shagbark", 20, 64, 140);
		entries.add(e);

		e = new LogEntry("Hickory, Shagbark", 22, 64, 169);
		entries.add(e);

		e = new LogEntry("Hickory, Shagbark", 24, 64, 201);
		entries.add(e);

		e = new LogEntry("Hickory, Shagbark", 26, 64, 236);
		entries.add(e);

		e = new LogEntry("Hickory, Shagbark", 28, 64, 274);
		entries.add(e);

		e = new LogEntry("Hickory, Shagbark", 30, 64, 314);
		entries.add(e);

		e = new LogEntry("Hickory, Shagbark", 32, 64, 357);
		entries.add(e);

		e = new LogEntry("Hickory, Shagbark", 34, 64, 404);
		entries.add(e);

		e = new LogEntry("Hickory, Shagbark", 36, 64, 452);
		entries.add(e);

		e = new LogEntry("Hickory, Shagbark", 38, 64, 504);
		entries.add(e);

		e = new LogEntry("Hickory, Shagbark", 40, 64, 559);
		entries.add(e);

		e = new LogEntry("Hickory, Shagbark", 42, 64, 616);
		entries.add(e);

		e = new LogEntry("Hickory, Shagbark", 44, 64, 676);
		entries.add(e);

		e = new LogEntry("Hickory, Shagbark", 46, 64, 739);
		entries.add(e);

		e = new LogEntry("Hickory, Shagbark", 48, 64, 804);
		entries.add(e);

		e = new LogEntry("Hickory, Shagbark", 50, 64, 873);
		entries.add(e);

		e = new LogEntry("Hickory, Shagbark", 52, 64, 944);
		entries.add(e);

		e = new LogEntry("Hickory, Shagbark", 54, 64, 1018);
		entries.add(e);

		e = new LogEntry("Hickory, Shagbark", 56, 64, 1095);
		entries.add(e);

		e = new LogEntry("Hickory, Shagbark", 58, 64, 1174);
		entries.add(e);

		e = new LogEntry("Hickory, Shagbark", 60, 64, 1257);
		entries.add(e);

		e = new LogEntry("Hickory, Shagbark", 62, 64, 1342);
		entries.add(e);

		e = new LogEntry("Hickory, Shagbark", 64, 64, 1430);
		entries.add(e);

		e = new LogEntry("Hickory, Shagbark", 66, 64, 1521);
		entries.add(e);

		e = new LogEntry("Hickory, Shagbark", 68, 64, 1614);
		entries.add(e);

		e = new LogEntry("Hickory, Shagbark", 70, 64, 1710);
		entries.add(e);

		e = new LogEntry("Hickory, Shagbark", 72, 64, 1810);
		entries.add(e);

		e = new LogEntry("Hickory, Shagbark", 74, 64, 1911);
		entries.add(e);

		e = new LogEntry("Hickory, Shagbark", 76, 64, 2016);
		entries.add(e);

		e = new LogEntry("Hickory, Shagbark", 78, 64, 2124);
		entries.add(e);

		e = new LogEntry("Hickory, Shagbark", 80, 64, 2234);
		entries.add(e);

		// data for Honeylocust

		e = new LogEntry("Honeylocust ", 10, 63, 34);
		// "Honeylocust " at density 63 is a different key from "Locust, honey" at 61, so both
		// appear in the spinner. At 36, 7.069 × 63 = 445.3, stored as 445. Oak, post, Oak, red and
		// Persimmon repeat these weights.
		entries.add(e);

		e = new LogEntry("Honeylocust ", 12, 63, 49);
		entries.add(e);

		e = new LogEntry("Honeylocust ", 14, 63, 67);
		entries.add(e);

		e = new LogEntry("Honeylocust ", 16, 63, 88);
		entries.add(e);

		e = new LogEntry("Honeylocust ", 18, 63, 111);
		entries.add(e);

		e = new LogEntry("Honeylocust ", 20, 63, 137);
		entries.add(e);

		e = new LogEntry("Honeylocust ", 22, 63, 166);
		entries.add(e);

		e = new LogEntry("Honeylocust ", 24, 63, 198);
		entries.add(e);

		e = new LogEntry("Honeylocust ", 26, 63, 232);
		entries.add(e);

		e = new LogEntry("Honeylocust ", 28, 63, 269);
		entries.add(e);

		e = new LogEntry("Honeylocust ", 30, 63, 309);
		entries.add(e);

		e = new LogEntry("Honeylocust ", 32, 63, 352);
		entries.add(e);

		e = new LogEntry("Honeylocust ", 34, 63, 397);
		entries.add(e);

		e = new LogEntry("Honeylocust ", 36, 63, 445);
		entries.add(e);

		e = new LogEntry("Honeylocust ", 38, 63, 496);
		entries.add(e);

		e = new LogEntry("Honeylocust ", 40, 63, 550);
		entries.add(e);

		e = new LogEntry("Honeylocust ", 42, 63, 606);
		entries.add(e);

		e = new LogEntry("Honeylocust ", 44, 63, 665);
		entries.add(e);

		e = new LogEntry("Honeylocust ", 46, 63, 727);
		entries.add(e);

		e = new LogEntry("Honeylocust ", 48, 63, 792);
		entries.add(e);

		e = new LogEntry("Honeylocust ", 50, 63, 859);
		entries.add(e);

		e = new LogEntry("Honeylocust ", 52, 63, 929);
		entries.add(e);

		e = new LogEntry("Honeylocust ", 54, 63, 1002);
		entries.add(e);

		e = new LogEntry("Honeylocust ", 56, 63, 1078);
		entries.add(e);

		e = new LogEntry("Honeylocust ", 58, 63, 1156);
		entries.add(e);

		e = new LogEntry("Honeylocust ", 60, 63, 1237);
		entries.add(e);

		e = new LogEntry("Honeylocust ", 62, 63, 1321);
		entries.add(e);

		e = new LogEntry("Honeylocust ", 64, 63, 1407);
		entries.add(e);

		e = new LogEntry("Honeylocust ", 66, 63, 1497);
		entries.add(e);

		e = new LogEntry("Honeylocust ", 68, 63, 1589);
		entries.add(e);

		e = new LogEntry("Honeylocust ", 70, 63, 1684);
		entries.add(e);

		e = new LogEntry("Honeylocust ", 72, 63, 1781);
		entries.add(e);

		e = new LogEntry("Honeylocust ", 74, 63, 1882);
		entries.add(e);

		e = new LogEntry("Honeylocust ", 76, 63, 1985);
		entries.add(e);

		e = new LogEntry("Honeylocust ", 78, 63, 2091);
		entries.add(e);

		e = new LogEntry("Honeylocust ", 80, 63, 2199);
		entries.add(e);

		// data for Horsechestnut

		e = new LogEntry("Horsechestnut ", 10, 41, 22);
		// "Horsechestnut " rows from 10 to 38 end this loader, and populateEntries2 adds 40 to 80.
		// At 38, (38 ÷ 24)² × π = 7.876, × 41 = 322.9, stored as 323.
		entries.add(e);

		e = new LogEntry("Horsechestnut ", 12, 41, 32);
		entries.add(e);

		e = new LogEntry("Horsechestnut ", 14, 41, 44);
		entries.add(e);

		e = new LogEntry("Horsechestnut ", 16, 41, 57);
		entries.add(e);

		e = new LogEntry("Horsechestnut ", 18, 41, 72);
		entries.add(e);

		e = new LogEntry("Horsechestnut ", 20, 41, 89);
		entries.add(e);

		e = new LogEntry("Horsechestnut ", 22, 41, 108);
		entries.add(e);

		e = new LogEntry("Horsechestnut ", 24, 41, 129);
		entries.add(e);

		e = new LogEntry("Horsechestnut ", 26, 41, 151);
		entries.add(e);

		e = new LogEntry("Horsechestnut ", 28, 41, 175);
		entries.add(e);

		e = new LogEntry("Horsechestnut ", 30, 41, 201);
		entries.add(e);

		e = new LogEntry("Horsechestnut ", 32, 41, 229);
		entries.add(e);

		e = new LogEntry("Horsechestnut ", 34, 41, 259);
		entries.add(e);

		e = new LogEntry("Horsechestnut ", 36, 41, 290);
		entries.add(e);

		e = new LogEntry("Horsechestnut ", 38, 41, 323);
		entries.add(e);

	}

    /** Adds the table rows for Horsechestnut (from 40) through Oak, black (up to 56). */
    void populateEntries2()
    {
        // Continues the Horsechestnut run from the end of populateLogs, so this call must directly
        // follow that one. The name must be spelled "Horsechestnut " with the trailing space, or
        // the run breaks and the species appears twice. At 40, 8.727 × 41 = 357.8, stored as 358.
        LogEntry   entry =  new LogEntry("Horsechestnut ", 40, 41, 358);
        entries.add(entry);
        entry =  new LogEntry("Horsechestnut ", 42, 41, 394);
        entries.add(entry);
        entry =  new LogEntry("Horsechestnut ", 44, 41, 433);
        entries.add(entry);
        entry =  new LogEntry("Horsechestnut ", 46, 41, 473);
        entries.add(entry);
        entry =  new LogEntry("Horsechestnut ", 48, 41, 515);
        entries.add(entry);
        entry =  new LogEntry("Horsechestnut ", 50, 41, 559);
        entries.add(entry);
        entry =  new LogEntry("Horsechestnut ", 52, 41, 605);
        entries.add(entry);
        entry =  new LogEntry("Horsechestnut ", 54, 41, 652);
        entries.add(entry);
        entry =  new LogEntry("Horsechestnut ", 56, 41, 701);
        entries.add(entry);
        entry =  new LogEntry("Horsechestnut ", 58, 41, 752);
        entries.add(entry);
        entry =  new LogEntry("Horsechestnut ", 60, 41, 805);
        entries.add(entry);
        entry =  new LogEntry("Horsechestnut ", 62, 41, 860);
        entries.add(entry);
        entry =  new LogEntry("Horsechestnut ", 64, 41, 916);
        entries.add(entry);
        entry =  new LogEntry("Horsechestnut ", 66, 41, 974);
        entries.add(entry);
        entry =  new LogEntry("Horsechestnut ", 68, 41, 1034);
        entries.add(entry);
        entry =  new LogEntry("Horsechestnut ", 70, 41, 1096);
        entries.add(entry);
        entry =  new LogEntry("Horsechestnut ", 72, 41, 1159);
        entries.add(entry);
        entry =  new LogEntry("Horsechestnut ", 74, 41, 1225);
        entries.add(entry);
        entry =  new LogEntry("Horsechestnut ", 76, 41, 1292);
        entries.add(entry);
        entry =  new LogEntry("Horsechestnut ", 78, 41, 1361);
        entries.add(entry);
        entry =  new LogEntry("Horsechestnut ", 80, 41, 1431);
        entries.add(entry);
        // "Larch " at density 51, the same weights as Baldcypress. At 20, 2.182 × 51 = 111.3,
        // stored as 111.
        entry =  new LogEntry("Larch ", 10, 51, 28);
        entries.add(entry);
        entry =  new LogEntry("Larch ", 12, 51, 40);
        entries.add(entry);
        entry =  new LogEntry("Larch ", 14, 51, 55);
        entries.add(entry);
        entry =  new LogEntry("Larch ", 16, 51, 71);
        entries.add(entry);
        entry =  new LogEntry("Larch ", 18, 51, 90);
        entries.add(entry);
        entry =  new LogEntry("Larch ", 20, 51, 111);
        entries.add(entry);
        entry =  new LogEntry("Larch ", 22, 51, 135);
        entries.add(entry);
        entry =  new LogEntry("Larch ", 24, 51, 160);
        entries.add(entry);
        entry =  new LogEntry("Larch ", 26, 51, 188);
        entries.add(entry);
        entry =  new LogEntry("Larch ", 28, 51, 218);
        entries.add(entry);
        entry =  new LogEntry("Larch ", 30, 51, 250);
        entries.add(entry);
        entry =  new LogEntry("Larch ", 32, 51, 285);
        entries.add(entry);
        entry =  new LogEntry("Larch ", 34, 51, 322);
        entries.add(entry);
        entry =  new LogEntry("Larch ", 36, 51, 360);
        entries.add(entry);
        entry =  new LogEntry("Larch ", 38, 51, 402);
        entries.add(entry);
        entry =  new LogEntry("Larch ", 40, 51, 445);
        entries.add(entry);
        entry =  new LogEntry("Larch ", 42, 51, 491);
        entries.add(entry);
        entry =  new LogEntry("Larch ", 44, 51, 539);
        entries.add(entry);
        entry =  new LogEntry("Larch ", 46, 51, 589);
        entries.add(entry);
        entry =  new LogEntry("Larch ", 48, 51, 641);
        entries.add(entry);
        entry =  new LogEntry("Larch ", 50, 51, 695);
        entries.add(entry);
        entry =  new LogEntry("Larch ", 52, 51, 752);
        entries.add(entry);
        entry =  new LogEntry("Larch ", 54, 51, 811);
        entries.add(entry);
        entry =  new LogEntry("Larch ", 56, 51, 872);
        entries.add(entry);
        entry =  new LogEntry("Larch ", 58, 51, 936);
        entries.add(entry);
        entry =  new LogEntry("Larch ", 60, 51, 1001);
        entries.add(entry);
        entry =  new LogEntry("Larch ", 62, 51, 1069);
        entries.add(entry);
        entry =  new LogEntry("Larch ", 64, 51, 1139);
        entries.add(entry);
        entry =  new LogEntry("Larch ", 66, 51, 1212);
        entries.add(entry);
        entry =  new LogEntry("Larch ", 68, 51, 1286);
        entries.add(entry);
        entry =  new LogEntry("Larch ", 70, 51, 1363);
        entries.add(entry);
        entry =  new LogEntry("Larch ", 72, 51, 1442);
        entries.add(entry);
        entry =  new LogEntry("Larch ", 74, 51, 1523);
        entries.add(entry);
        entry =  new LogEntry("Larch ", 76, 51, 1607);
        entries.add(entry);
        entry =  new LogEntry("Larch ", 78, 51, 1692);
        entries.add(entry);
        entry =  new LogEntry("Larch ", 80, 51, 1780);
        entries.add(entry);
        // Locust, black at density 58. At 20, 2.182 × 58 = 126.5 (126.54), stored as 127. Pine,
        // slash and Walnut, black carry identical weights.
        entry =  new LogEntry("Locust, black", 10, 58, 32);
        entries.add(entry);
        entry =  new LogEntry("Locust, black", 12, 58, 46);
        entries.add(entry);
        entry =  new LogEntry("Locust, black", 14, 58, 62);
        entries.add(entry);
        entry =  new LogEntry("Locust, black", 16, 58, 81);
        entries.add(entry);
        entry =  new LogEntry("Locust, black", 18, 58, 102);
        entries.add(entry);
        entry =  new LogEntry("Locust, black", 20, 58, 127);
        entries.add(entry);
        entry =  new LogEntry("Locust, black", 22, 58, 153);
        entries.add(entry);
        entry =  new LogEntry("Locust, black", 24, 58, 182);
        entries.add(entry);
        entry =  new LogEntry("Locust, black", 26, 58, 214);
        entries.add(entry);
        entry =  new LogEntry("Locust, black", 28, 58, 248);
        entries.add(entry);
        entry =  new LogEntry("Locust, black", 30, 58, 285);
        entries.add(entry);
        entry =  new LogEntry("Locust, black", 32, 58, 324);
        entries.add(entry);
        entry =  new LogEntry("Locust, black", 34, 58, 366);
        entries.add(entry);
        entry =  new LogEntry("Locust, black", 36, 58, 410);
        entries.add(entry);
        entry =  new LogEntry("Locust, black", 38, 58, 457);
        entries.add(entry);
        entry =  new LogEntry("Locust, black", 40, 58, 506);
        entries.add(entry);
        entry =  new LogEntry("Locust, black", 42, 58, 558);
        entries.add(entry);
        entry =  new LogEntry("Locust, black", 44, 58, 612);
        entries.add(entry);
        entry =  new LogEntry("Locust, black", 46, 58, 669);
        entries.add(entry);
        entry =  new LogEntry("Locust, black", 48, 58, 729);
        entries.add(entry);
        entry =  new LogEntry("Locust, black", 50, 58, 791);
        entries.add(entry);
        entry =  new LogEntry("Locust, black", 52, 58, 855);
        entries.add(entry);
        entry =  new LogEntry("Locust, black", 54, 58, 922);
        entries.add(entry);
        entry =  new LogEntry("Locust, black", 56, 58, 992);
        entries.add(entry);
        entry =  new LogEntry("Locust, black", 58, 58, 1064);
        entries.add(entry);
        entry =  new LogEntry("Locust, black", 60, 58, 1139);
        entries.add(entry);
        entry =  new LogEntry("Locust, black", 62, 58, 1216);
        entries.add(entry);
        entry =  new LogEntry("Locust, black", 64, 58, 1296);
        entries.add(entry);
        entry =  new LogEntry("Locust, black", 66, 58, 1378);
        entries.add(entry);
        entry =  new LogEntry("Locust, black", 68, 58, 1463);
        entries.add(entry);
        entry =  new LogEntry("Locust, black", 70, 58, 1550);
        entries.add(entry);
        entry =  new LogEntry("Locust, black", 72, 58, 1640);
        entries.add(entry);
        entry =  new LogEntry("Locust, black", 74, 58, 1732);
        entries.add(entry);
        entry =  new LogEntry("Locust, black", 76, 58, 1827);
        entries.add(entry);
        entry =  new LogEntry("Locust, black", 78, 58, 1925);
        entries.add(entry);
        entry =  new LogEntry("Locust, black", 80, 58, 2025);
        entries.add(entry);
        // Locust, honey at density 61. At 50, 13.635 × 61 = 831.7, stored as 832. Pecan holds the
        // same weights under its own name.
        entry =  new LogEntry("Locust, honey", 10, 61, 33);
        entries.add(entry);
        entry =  new LogEntry("Locust, honey", 12, 61, 48);
        entries.add(entry);
        entry =  new LogEntry("Locust, honey", 14, 61, 65);
        entries.add(entry);
        entry =  new LogEntry("Locust, honey", 16, 61, 85);
        entries.add(entry);
        entry =  new LogEntry("Locust, honey", 18, 61, 108);
        entries.add(entry);
        entry =  new LogEntry("Locust, honey", 20, 61, 133);
        entries.add(entry);
        entry =  new LogEntry("Locust, honey", 22, 61, 161);
        entries.add(entry);
        entry =  new LogEntry("Locust, honey", 24, 61, 192);
        entries.add(entry);
        entry =  new LogEntry("Locust, honey", 26, 61, 225);
        entries.add(entry);
        entry =  new LogEntry("Locust, honey", 28, 61, 261);
        entries.add(entry);
        entry =  new LogEntry("Locust, honey", 30, 61, 299);
        entries.add(entry);
        entry =  new LogEntry("Locust, honey", 32, 61, 341);
        entries.add(entry);
        entry =  new LogEntry("Locust, honey", 34, 61, 385);
        entries.add(entry);
        entry =  new LogEntry("Locust, honey", 36, 61, 431);
        entries.add(entry);
        entry =  new LogEntry("Locust, honey", 38, 61, 480);
        entries.add(entry);
        entry =  new LogEntry("Locust, honey", 40, 61, 532);
        entries.add(entry);
        entry =  new LogEntry("Locust, honey", 42, 61, 587);
        entries.add(entry);
        entry =  new LogEntry("Locust, honey", 44, 61, 644);
        entries.add(entry);
        entry =  new LogEntry("Locust, honey", 46, 61, 704);
        entries.add(entry);
        entry =  new LogEntry("Locust, honey", 48, 61, 767);
        entries.add(entry);
        entry =  new LogEntry("Locust, honey", 50, 61, 832);
        entries.add(entry);
        entry =  new LogEntry("Locust, honey", 52, 61, 900);
        entries.add(entry);
        entry =  new LogEntry("Locust, honey", 54, 61, 970);
        entries.add(entry);
        entry =  new LogEntry("Locust, honey", 56, 61, 1043);
        entries.add(entry);
        entry =  new LogEntry("Locust, honey", 58, 61, 1119);
        entries.add(entry);
        entry =  new LogEntry("Locust, honey", 60, 61, 1198);
        entries.add(entry);
        entry =  new LogEntry("Locust, honey", 62, 61, 1279);
        entries.add(entry);
        entry =  new LogEntry("Locust, honey", 64, 61, 1363);
        entries.add(entry);
        entry =  new LogEntry("Locust, honey", 66, 61, 1449);
        entries.add(entry);
        entry =  new LogEntry("Locust, honey", 68, 61, 1538);
        entries.add(entry);
        entry =  new LogEntry("Locust, honey", 70, 61, 1630);
        entries.add(entry);
        entry =  new LogEntry("Locust, honey", 72, 61, 1725);
        entries.add(entry);
        entry =  new LogEntry("Locust, honey", 74, 61, 1822);
        entries.add(entry);
        entry =  new LogEntry("Locust, honey", 76, 61, 1922);
        entries.add(entry);
        entry =  new LogEntry("Locust, honey", 78, 61, 2024);
        entries.add(entry);
        entry =  new LogEntry("Locust, honey", 80, 61, 2129);
        entries.add(entry);
        // The key "Magnolia, ev." includes the period, and the spinner shows the name as written.
        // Density 59: at 12, (12 ÷ 24)² × π = 0.785, × 59 = 46.3, stored as 46.
        entry =  new LogEntry("Magnolia, ev.", 10, 59, 32);
        entries.add(entry);
        entry =  new LogEntry("Magnolia, ev.", 12, 59, 46);
        entries.add(entry);
        entry =  new LogEntry("Magnolia, ev.", 14, 59, 63);
        entries.add(entry);
        entry =  new LogEntry("Magnolia, ev.", 16, 59, 82);
        entries.add(entry);
        entry =  new LogEntry("Magnolia, ev.", 18, 59, 104);
        entries.add(entry);
        entry =  new LogEntry("Magnolia, ev.", 20, 59, 129);
        entries.add(entry);
        entry =  new LogEntry("Magnolia, ev.", 22, 59, 156);
        entries.add(entry);
        entry =  new LogEntry("Magnolia, ev.", 24, 59, 185);
        entries.add(entry);
        entry =  new LogEntry("Magnolia, ev.", 26, 59, 218);
        entries.add(entry);
        entry =  new LogEntry("Magnolia, ev.", 28, 59, 252);
        entries.add(entry);
        entry =  new LogEntry("Magnolia, ev.", 30, 59, 290);
        entries.add(entry);
        entry =  new LogEntry("Magnolia, ev.", 32, 59, 330);
        entries.add(entry);
        entry =  new LogEntry("Magnolia, ev.", 34, 59, 372);
        entries.add(entry);
        entry =  new LogEntry("Magnolia, ev.", 36, 59, 417);
        entries.add(entry);
        entry =  new LogEntry("Magnolia, ev.", 38, 59, 465);
        entries.add(entry);
        entry =  new LogEntry("Magnolia, ev.", 40, 59, 515);
        entries.add(entry);
        entry =  new LogEntry("Magnolia, ev.", 42, 59, 568);
        entries.add(entry);
        entry =  new LogEntry("Magnolia, ev.", 44, 59, 623);
        entries.add(entry);
        entry =  new LogEntry("Magnolia, ev.", 46, 59, 681);
        entries.add(entry);
        entry =  new LogEntry("Magnolia, ev.", 48, 59, 741);
        entries.add(entry);
        entry =  new LogEntry("Magnolia, ev.", 50, 59, 804);
        entries.add(entry);
        entry =  new LogEntry("Magnolia, ev.", 52, 59, 870);
        entries.add(entry);
        entry =  new LogEntry("Magnolia, ev.", 54, 59, 938);
        entries.add(entry);
        entry =  new LogEntry("Magnolia, ev.", 56, 59, 1009);
        entries.add(entry);
        entry =  new LogEntry("Magnolia, ev.", 58, 59, 1083);
        entries.add(entry);
        entry =  new LogEntry("Magnolia, ev.", 60, 59, 1158);
        entries.add(entry);
        entry =  new LogEntry("Magnolia, ev.", 62, 59, 1237);
        entries.add(entry);
        entry =  new LogEntry("Magnolia, ev.", 64, 59, 1318);
        entries.add(entry);
        entry =  new LogEntry("Magnolia, ev.", 66, 59, 1402);
        entries.add(entry);
        entry =  new LogEntry("Magnolia, ev.", 68, 59, 1488);
        entries.add(entry);
        entry =  new LogEntry("Magnolia, ev.", 70, 59, 1577);
        entries.add(entry);
        entry =  new LogEntry("Magnolia, ev.", 72, 59, 1668);
        entries.add(entry);
        entry =  new LogEntry("Magnolia, ev.", 74, 59, 1762);
        entries.add(entry);
        entry =  new LogEntry("Magnolia, ev.", 76, 59, 1859);
        entries.add(entry);
        entry =  new LogEntry("Magnolia, ev.", 78, 59, 1958);
        entries.add(entry);
        entry =  new LogEntry("Magnolia, ev.", 80, 59, 2059);
        entries.add(entry);
        // Maple, red at density 50. At 60, 19.635 × 50 = 981.7, stored as 982, so a length of 14
        // gives 13748.0.
        entry =  new LogEntry("Maple, red", 10, 50, 27);
        entries.add(entry);
        entry =  new LogEntry("Maple, red", 12, 50, 39);
        entries.add(entry);
        entry =  new LogEntry("Maple, red", 14, 50, 53);
        entries.add(entry);
        entry =  new LogEntry("Maple, red", 16, 50, 70);
        entries.add(entry);
        entry =  new LogEntry("Maple, red", 18, 50, 88);
        entries.add(entry);
        entry =  new LogEntry("Maple, red", 20, 50, 109);
        entries.add(entry);
        entry =  new LogEntry("Maple, red", 22, 50, 132);
        entries.add(entry);
        entry =  new LogEntry("Maple, red", 24, 50, 157);
        entries.add(entry);
        entry =  new LogEntry("Maple, red", 26, 50, 184);
        entries.add(entry);
        entry =  new LogEntry("Maple, red", 28, 50, 214);
        entries.add(entry);
        entry =  new LogEntry("Maple, red", 30, 50, 245);
        entries.add(entry);
        entry =  new LogEntry("Maple, red", 32, 50, 279);
        entries.add(entry);
        entry =  new LogEntry("Maple, red", 34, 50, 315);
        entries.add(entry);
        entry =  new LogEntry("Maple, red", 36, 50, 353);
        entries.add(entry);
        entry =  new LogEntry("Maple, red", 38, 50, 394);
        entries.add(entry);
        entry =  new LogEntry("Maple, red", 40, 50, 436);
        entries.add(entry);
        entry =  new LogEntry("Maple, red", 42, 50, 481);
        entries.add(entry);
        entry =  new LogEntry("Maple, red", 44, 50, 528);
        entries.add(entry);
        entry =  new LogEntry("Maple, red", 46, 50, 577);
        entries.add(entry);
        entry =  new LogEntry("Maple, red", 48, 50, 628);
        entries.add(entry);
        entry =  new LogEntry("Maple, red", 50, 50, 682);
        entries.add(entry);
        entry =  new LogEntry("Maple, red", 52, 50, 737);
        entries.add(entry);
        entry =  new LogEntry("Maple, red", 54, 50, 795);
        entries.add(entry);
        entry =  new LogEntry("Maple, red", 56, 50, 855);
        entries.add(entry);
        entry =  new LogEntry("Maple, red", 58, 50, 917);
        entries.add(entry);
        entry =  new LogEntry("Maple, red", 60, 50, 982);
        entries.add(entry);
        entry =  new LogEntry("Maple, red", 62, 50, 1048);
        entries.add(entry);
        entry =  new LogEntry("Maple, red", 64, 50, 1117);
        entries.add(entry);
        entry =  new LogEntry("Maple, red", 66, 50, 1188);
        entries.add(entry);
        entry =  new LogEntry("Maple, red", 68, 50, 1261);
        entries.add(entry);
        entry =  new LogEntry("Maple, red", 70, 50, 1336);
        entries.add(entry);
        entry =  new LogEntry("Maple, red", 72, 50, 1414);
        entries.add(entry);
        entry =  new LogEntry("Maple, red", 74, 50, 1493);
        entries.add(entry);
        entry =  new LogEntry("Maple, red", 76, 50, 1575);
        entries.add(entry);
        entry =  new LogEntry("Maple, red", 78, 50, 1659);
        entries.add(entry);
        entry =  new LogEntry("Maple, red", 80, 50, 1745);
        entries.add(entry);
        // Maple, silver at density 45. At 10, 0.545 × 45 = 24.5 (24.54), which rounds up to the
        // stored 25.
        entry =  new LogEntry("Maple, silver", 10, 45, 25);
        entries.add(entry);
        entry =  new LogEntry("Maple, silver", 12, 45, 35);
        entries.add(entry);
        entry =  new LogEntry("Maple, silver", 14, 45, 48);
        entries.add(entry);
        entry =  new LogEntry("Maple, silver", 16, 45, 63);
        entries.add(entry);
        entry =  new LogEntry("Maple, silver", 18, 45, 80);
        entries.add(entry);
        entry =  new LogEntry("Maple, silver", 20, 45, 98);
        entries.add(entry);
        entry =  new LogEntry("Maple, silver", 22, 45, 119);
        entries.add(entry);
        entry =  new LogEntry("Maple, silver", 24, 45, 141);
        entries.add(entry);
        entry =  new LogEntry("Maple, silver", 26, 45, 166);
        entries.add(entry);
        entry =  new LogEntry("Maple, silver", 28, 45, 192);
        entries.add(entry);
        entry =  new LogEntry("Maple, silver", 30, 45, 221);
        entries.add(entry);
        entry =  new LogEntry("Maple, silver", 32, 45, 251);
        entries.add(entry);
        entry =  new LogEntry("Maple, silver", 34, 45, 284);
        entries.add(entry);
        entry =  new LogEntry("Maple, silver", 36, 45, 318);
        entries.add(entry);
        entry =  new LogEntry("Maple, silver", 38, 45, 354);
        entries.add(entry);
        entry =  new LogEntry("Maple, silver", 40, 45, 393);
        entries.add(entry);
        entry =  new LogEntry("Maple, silver", 42, 45, 433);
        entries.add(entry);
        entry =  new LogEntry("Maple, silver", 44, 45, 475);
        entries.add(entry);
        entry =  new LogEntry("Maple, silver", 46, 45, 519);
        entries.add(entry);
        entry =  new LogEntry("Maple, silver", 48, 45, 565);
        entries.add(entry);
        entry =  new LogEntry("Maple, silver", 50, 45, 614);
        entries.add(entry);
        entry =  new LogEntry("Maple, silver", 52, 45, 664);
        entries.add(entry);
        entry =  new LogEntry("Maple, silver", 54, 45, 716);
        entries.add(entry);
        entry =  new LogEntry("Maple, silver", 56, 45, 770);
        entries.add(entry);
        entry =  new LogEntry("Maple, silver", 58, 45, 826);
        entries.add(entry);
        entry =  new LogEntry("Maple, silver", 60, 45, 884);
        entries.add(entry);
        entry =  new LogEntry("Maple, silver", 62, 45, 943);
        entries.add(entry);
        entry =  new LogEntry("Maple, silver", 64, 45, 1005);
        entries.add(entry);
        entry =  new LogEntry("Maple, silver", 66, 45, 1069);
        entries.add(entry);
        entry =  new LogEntry("Maple, silver", 68, 45, 1135);
        entries.add(entry);
        entry =  new LogEntry("Maple, silver", 70, 45, 1203);
        entries.add(entry);
        entry =  new LogEntry("Maple, silver", 72, 45, 1272);
        entries.add(entry);
        entry =  new LogEntry("Maple, silver", 74, 45, 1344);
        entries.add(entry);
        entry =  new LogEntry("Maple, silver", 76, 45, 1418);
        entries.add(entry);
        entry =  new LogEntry("Maple, silver", 78, 45, 1493);
        entries.add(entry);
        entry =  new LogEntry("Maple, silver", 80, 45, 1571);
        entries.add(entry);
        // Maple, sugar at density 56. At 30, 4.909 × 56 = 274.9, stored as 275.
        entry =  new LogEntry("Maple, sugar", 10, 56, 31);
        entries.add(entry);
        entry =  new LogEntry("Maple, sugar", 12, 56, 44);
        entries.add(entry);
        entry =  new LogEntry("Maple, sugar", 14, 56, 60);
        entries.add(entry);
        entry =  new LogEntry("Maple, sugar", 16, 56, 78);
        entries.add(entry);
        entry =  new LogEntry("Maple, sugar", 18, 56, 99);
        entries.add(entry);
        entry =  new LogEntry("Maple, sugar", 20, 56, 122);
        entries.add(entry);
        entry =  new LogEntry("Maple, sugar", 22, 56, 148);
        entries.add(entry);
        entry =  new LogEntry("Maple, sugar", 24, 56, 176);
        entries.add(entry);
        entry =  new LogEntry("Maple, sugar", 26, 56, 206);
        entries.add(entry);
        entry =  new LogEntry("Maple, sugar", 28, 56, 239);
        entries.add(entry);
        entry =  new LogEntry("Maple, sugar", 30, 56, 275);
        entries.add(entry);
        entry =  new LogEntry("Maple, sugar", 32, 56, 313);
        entries.add(entry);
        entry =  new LogEntry("Maple, sugar", 34, 56, 353);
        entries.add(entry);
        entry =  new LogEntry("Maple, sugar", 36, 56, 396);
        entries.add(entry);
        entry =  new LogEntry("Maple, sugar", 38, 56, 441);
        entries.add(entry);
        entry =  new LogEntry("Maple, sugar", 40, 56, 489);
        entries.add(entry);
        entry =  new LogEntry("Maple, sugar", 42, 56, 539);
        entries.add(entry);
        entry =  new LogEntry("Maple, sugar", 44, 56, 591);
        entries.add(entry);
        entry =  new LogEntry("Maple, sugar", 46, 56, 646);
        entries.add(entry);
        entry =  new LogEntry("Maple, sugar", 48, 56, 704);
        entries.add(entry);
        entry =  new LogEntry("Maple, sugar", 50, 56, 764);
        entries.add(entry);
        entry =  new LogEntry("Maple, sugar", 52, 56, 826);
        entries.add(entry);
        entry =  new LogEntry("Maple, sugar", 54, 56, 891);
        entries.add(entry);
        entry =  new LogEntry("Maple, sugar", 56, 56, 958);
        entries.add(entry);
        entry =  new LogEntry("Maple, sugar", 58, 56, 1027);
        entries.add(entry);
        entry =  new LogEntry("Maple, sugar", 60, 56, 1100);
        entries.add(entry);
        entry =  new LogEntry("Maple, sugar", 62, 56, 1174);
        entries.add(entry);
        entry =  new LogEntry("Maple, sugar", 64, 56, 1251);
        entries.add(entry);
        entry =  new LogEntry("Maple, sugar", 66, 56, 1330);
        entries.add(entry);
        entry =  new LogEntry("Maple, sugar", 68, 56, 1412);
        entries.add(entry);
        entry =  new LogEntry("Maple, sugar", 70, 56, 1497);
        entries.add(entry);
        entry =  new LogEntry("Maple, sugar", 72, 56, 1583);
        entries.add(entry);
        entry =  new LogEntry("Maple, sugar", 74, 56, 1673);
        entries.add(entry);
        entry =  new LogEntry("Maple, sugar", 76, 56, 1764);
        entries.add(entry);
        entry =  new LogEntry("Maple, sugar", 78, 56, 1858);
        entries.add(entry);
        entry =  new LogEntry("Maple, sugar", 80, 56, 1955);
        entries.add(entry);
        // Oak, black at density 62, only up to 56 here; addLogEntries resumes at 58. At 56, (56 ÷
        // 24)² × π = 17.10, × 62 = 1060.5 (1060.46), stored as 1060. Oak, white and Osage orange
        // repeat these weights.
        entry =  new LogEntry("Oak, black", 10, 62, 34);
        entries.add(entry);
        entry =  new LogEntry("Oak, black", 12, 62, 49);
        entries.add(entry);
        entry =  new LogEntry("Oak, black", 14, 62, 66);
        entries.add(entry);
        entry =  new LogEntry("Oak, black", 16, 62, 87);
        entries.add(entry);
        entry =  new LogEntry("Oak, black", 18, 62, 110);
        entries.add(entry);
        entry =  new LogEntry("Oak, black", 20, 62, 135);
        entries.add(entry);
        entry =  new LogEntry("Oak, black", 22, 62, 164);
        entries.add(entry);
        entry =  new LogEntry("Oak, black", 24, 62, 195);
        entries.add(entry);
        entry =  new LogEntry("Oak, black", 26, 62, 229);
        entries.add(entry);
        entry =  new LogEntry("Oak, black", 28, 62, 265);
        entries.add(entry);
        entry =  new LogEntry("Oak, black", 30, 62, 304);
        entries.add(entry);
        entry =  new LogEntry("Oak, black", 32, 62, 346);
        entries.add(entry);
        entry =  new LogEntry("Oak, black", 34, 62, 391);
        entries.add(entry);
        entry =  new LogEntry("Oak, black", 36, 62, 438);
        entries.add(entry);
        entry =  new LogEntry("Oak, black", 38, 62, 488);
        entries.add(entry);
        entry =  new LogEntry("Oak, black", 40, 62, 541);
        entries.add(entry);
        entry =  new LogEntry("Oak, black", 42, 62, 597);
        entries.add(entry);
        entry =  new LogEntry("Oak, black", 44, 62, 655);
        entries.add(entry);
        entry =  new LogEntry("Oak, black", 46, 62, 716);
        entries.add(entry);
        entry =  new LogEntry("Oak, black", 48, 62, 779);
        entries.add(entry);
        entry =  new LogEntry("Oak, black", 50, 62, 845);
        entries.add(entry);
        entry =  new LogEntry("Oak, black", 52, 62, 914);
        entries.add(entry);
        entry =  new LogEntry("Oak, black", 54, 62, 986);
        entries.add(entry);
        entry =  new LogEntry("Oak, black", 56, 62, 1060);
        entries.add(entry);
    }

	/**
	 * Seventh loader, written with double literals throughout. It resumes Oak, black at 58, where
	 * populateEntries2 stopped at 56. It ends Oak, post at 24 for populateLogs2 to resume at 26,
	 * so it must sit between those two calls.
	 */
	void addLogEntries() {
		// At 58, (58 ÷ 24)² × π = 18.35, × 62 = 1137.6, stored as 1138.0. This row directly
		// follows Oak, black at 56 from the previous loader, which keeps a single spinner entry.
		LogEntry logEntry = new LogEntry("Oak, black", 58, 62.0, 1138.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, black", 60, 62.0, 1217.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, black", 62, 62.0, 1300.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, black", 64, 62.0, 1385.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, black", 66, 62.0, 1473.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, black", 68, 62.0, 1564.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, black", 70, 62.0, 1657.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, black", 72, 62.0, 1753.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, black", 74, 62.0, 1852.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, black", 76, 62.0, 1953.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, black", 78, 62.0, 2057.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, black", 80, 62.0, 2164.0);
		entries.add(logEntry);

		// Oak, Cali. black
		logEntry = new LogEntry("Oak, Cali. black", 10, 66.0, 36.0);
		// Oak, Cali. black rows at density 66; the period and the internal space are part of the
		// key. At 80, 34.91 × 66 = 2303.8, stored as 2304, so a length of 10 shows 23040.0.
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, Cali. black", 12, 66.0, 52.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, Cali. black", 14, 66.0, 71.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, Cali. black", 16, 66.0, 92.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, Cali. black", 18, 66.0, 117.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, Cali. black", 20, 66.0, 144.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, Cali. black", 22, 66.0, 174.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, Cali. black", 24, 66.0, 207.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, Cali. black", 26, 66.0, 243.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, Cali. black", 28, 66.0, 282.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, Cali. black", 30, 66.0, 324.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, Cali. black", 32, 66.0, 369.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, Cali. black", 34, 66.0, 416.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, Cali. black", 36, 66.0, 467.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, Cali. black", 38, 66.0, 520.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, Cali. black", 40, 66.0, 576.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, Cali. black", 42, 66.0, 635.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, Cali. black", 44, 66.0, 697.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, Cali. black", 46, 66.0, 762.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, Cali. black", 48, 66.0, 829.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, Cali. black", 50, 66.0, 900.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, Cali. black", 52, 66.0, 973.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, Cali. black", 54, 66.0, 1050.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, Cali. black", 56, 66.0, 1129.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, Cali. black", 58, 66.0, 1211.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, Cali. black", 60, 66.0, 1296.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, Cali. black", 62, 66.0, 1384.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, Cali. black", 64, 66.0, 1474.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, Cali. black", 66, 66.0, 1568.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, Cali. black", 68, 66.0, 1665.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, Cali. black", 70, 66.0, 1764.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, Cali. black", 72, 66.0, 1866.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, Cali. black", 74, 66.0, 1971.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, Cali. black", 76, 66.0, 2079.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, Cali. black", 78, 66.0, 2190.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, Cali. black", 80, 66.0, 2304.0);
		entries.add(logEntry);

		// Oak, English
		logEntry = new LogEntry("Oak, English", 10, 52.0, 28.0);
		// Oak, English at density 52. At 40, 8.727 × 52 = 453.8, stored as 454. Pine, sugar and
		// Sycamore carry identical weights.
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, English", 12, 52.0, 41.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, English", 14, 52.0, 56.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, English", 16, 52.0, 73.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, English", 18, 52.0, 92.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, English", 20, 52.0, 113.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, English", 22, 52.0, 137.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, English", 24, 52.0, 163.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, English", 26, 52.0, 192.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, English", 28, 52.0, 222.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, English", 30, 52.0, 255.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, English", 32, 52.0, 290.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, English", 34, 52.0, 328.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, English", 36, 52.0, 368.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, English", 38, 52.0, 410.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, English", 40, 52.0, 454.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, English", 42, 52.0, 500.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, English", 44, 52.0, 549.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, English", 46, 52.0, 600.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, English", 48, 52.0, 653.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, English", 50, 52.0, 709.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, English", 52, 52.0, 767.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, English", 54, 52.0, 827.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, English", 56, 52.0, 889.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, English", 58, 52.0, 954.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, English", 60, 52.0, 1021.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, English", 62, 52.0, 1090.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, English", 64, 52.0, 1162.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, English", 66, 52.0, 1235.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, English", 68, 52.0, 1311.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, English", 70, 52.0, 1390.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, English", 72, 52.0, 1470.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, English", 74, 52.0, 1553.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, English", 76, 52.0, 1638.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, English", 78, 52.0, 1726.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, English", 80, 52.0, 1815.0);
		entries.add(logEntry);

		// Oak, live
		logEntry = new LogEntry("Oak, live", 10, 76.0, 41.0);
		// Oak, live at density 76, the highest density in the table. At 60, 19.635 × 76 = 1492.3,
		// stored as 1492. At 80 the row holds 2653, so a length of 20 gives 53060.0.
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, live", 12, 76.0, 60.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, live", 14, 76.0, 81.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, live", 16, 76.0, 106.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, live", 18, 76.0, 134.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, live", 20, 76.0, 166.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, live", 22, 76.0, 201.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, live", 24, 76.0, 239.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, live", 26, 76.0, 280.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, live", 28, 76.0, 325.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, live", 30, 76.0, 373.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, live", 32, 76.0, 424.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, live", 34, 76.0, 479.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, live", 36, 76.0, 537.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, live", 38, 76.0, 599.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, live", 40, 76.0, 663.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, live", 42, 76.0, 731.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, live", 44, 76.0, 803.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, live", 46, 76.0, 877.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, live", 48, 76.0, 955.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, live", 50, 76.0, 1036.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, live", 52, 76.0, 1121.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, live", 54, 76.0, 1209.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, live", 56, 76.0, 1300.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, live", 58, 76.0, 1394.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, live", 60, 76.0, 1492.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, live", 62, 76.0, 1593.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, live", 64, 76.0, 1698.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, live", 66, 76.0, 1806.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, live", 68, 76.0, 1917.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, live", 70, 76.0, 2031.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, live", 72, 76.0, 2149.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, live", 74, 76.0, 2270.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, live", 76, 76.0, 2394.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, live", 78, 76.0, 2522.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, live", 80, 76.0, 2653.0);
		entries.add(logEntry);

		// Oak, pin
		logEntry = new LogEntry("Oak, pin", 10, 64.0, 35.0);
		// Oak, pin at density 64, the same weights as Hickory, Shagbark. At 50, 13.635 × 64 =
		// 872.7, stored as 873.
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, pin", 12, 64.0, 50.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, pin", 14, 64.0, 68.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, pin", 16, 64.0, 89.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, pin", 18, 64.0, 113.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, pin", 20, 64.0, 140.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, pin", 22, 64.0, 169.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, pin", 24, 64.0, 201.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, pin", 26, 64.0, 236.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, pin", 28, 64.0, 274.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, pin", 30, 64.0, 314.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, pin", 32, 64.0, 357.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, pin", 34, 64.0, 404.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, pin", 36, 64.0, 452.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, pin", 38, 64.0, 504.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, pin", 40, 64.0, 559.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, pin", 42, 64.0, 616.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, pin", 44, 64.0, 676.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, pin", 46, 64.0, 739.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, pin", 48, 64.0, 804.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, pin", 50, 64.0, 873.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, pin", 52, 64.0, 944.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, pin", 54, 64.0, 1018.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, pin", 56, 64.0, 1095.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, pin", 58, 64.0, 1174.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, pin", 60, 64.0, 1257.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, pin", 62, 64.0, 1342.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, pin", 64, 64.0, 1430.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, pin", 66, 64.0, 1521.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, pin", 68, 64.0, 1614.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, pin", 70, 64.0, 1710.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, pin", 72, 64.0, 1810.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, pin", 74, 64.0, 1911.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, pin", 76, 64.0, 2016.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, pin", 78, 64.0, 2124.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, pin", 80, 64.0, 2234.0);
		entries.add(logEntry);

		// Oak, post
		logEntry = new LogEntry("Oak, post", 10, 63.0, 34.0);
		// Oak, post at density 63 from 10 to 24 only; populateLogs2 adds the rest. At 24, 3.142 ×
		// 63 = 197.9, stored as 198.
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, post", 12, 63.0, 49.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, post", 14, 63.0, 67.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, post", 16, 63.0, 88.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, post", 18, 63.0, 111.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, post", 20, 63.0, 137.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, post", 22, 63.0, 166.0);
		entries.add(logEntry);

		logEntry = new LogEntry("Oak, post", 24, 63.0, 198.0);
		entries.add(logEntry);
	}

	/**
	 * Eighth loader. It completes Oak, post from 26 and starts Pine, loblolly, which it leaves at
	 * 58 for loadSpeciesTable to finish. Density and weight are passed as int literals here.
	 */
	void populateLogs2() {
		LogEntry entry;
		// Resumes Oak, post directly after its 24 row from addLogEntries. At 26, (26 ÷ 24)² × π =
		// 3.687, × 63 = 232.3, stored as 232.
		entry = new LogEntry("Oak, post", 26, 63, 232);
		entries.add(entry);
		entry = new LogEntry("Oak, post", 28, 63, 269);
		entries.add(entry);
		entry = new LogEntry("Oak, post", 30, 63, 309);
		entries.add(entry);
		entry = new LogEntry("Oak, post", 32, 63, 352);
		entries.add(entry);
		entry = new LogEntry("Oak, post", 34, 63, 397);
		entries.add(entry);
		entry = new LogEntry("Oak, post", 36, 63, 445);
		entries.add(entry);
		entry = new LogEntry("Oak, post", 38, 63, 496);
		entries.add(entry);
		entry = new LogEntry("Oak, post", 40, 63, 550);
		entries.add(entry);
		entry = new LogEntry("Oak, post", 42, 63, 606);
		entries.add(entry);
		entry = new LogEntry("Oak, post", 44, 63, 665);
		entries.add(entry);
		entry = new LogEntry("Oak, post", 46, 63, 727);
		entries.add(entry);
		entry = new LogEntry("Oak, post", 48, 63, 792);
		entries.add(entry);
		entry = new LogEntry("Oak, post", 50, 63, 859);
		entries.add(entry);
		entry = new LogEntry("Oak, post", 52, 63, 929);
		entries.add(entry);
		entry = new LogEntry("Oak, post", 54, 63, 1002);
		entries.add(entry);
		entry = new LogEntry("Oak, post", 56, 63, 1078);
		entries.add(entry);
		entry = new LogEntry("Oak, post", 58, 63, 1156);
		entries.add(entry);
		entry = new LogEntry("Oak, post", 60, 63, 1237);
		entries.add(entry);
		entry = new LogEntry("Oak, post", 62, 63, 1321);
		entries.add(entry);
		entry = new LogEntry("Oak, post", 64, 63, 1407);
		entries.add(entry);
		entry = new LogEntry("Oak, post", 66, 63, 1497);
		entries.add(entry);
		entry = new LogEntry("Oak, post", 68, 63, 1589);
		entries.add(entry);
		entry = new LogEntry("Oak, post", 70, 63, 1684);
		entries.add(entry);
		entry = new LogEntry("Oak, post", 72, 63, 1781);
		entries.add(entry);
		entry = new LogEntry("Oak, post", 74, 63, 1882);
		entries.add(entry);
		entry = new LogEntry("Oak, post", 76, 63, 1985);
		entries.add(entry);
		entry = new LogEntry("Oak, post", 78, 63, 2091);
		entries.add(entry);
		entry = new LogEntry("Oak, post", 80, 63, 2199);
		entries.add(entry);
		// Oak, red at density 63. At 30, 4.909 × 63 = 309.3, stored as 309, so a length of 12
		// shows 3708.0.
		entry = new LogEntry("Oak, red", 10, 63, 34);
		entries.add(entry);
		entry = new LogEntry("Oak, red", 12, 63, 49);
		entries.add(entry);
		entry = new LogEntry("Oak, red", 14, 63, 67);
		entries.add(entry);
		entry = new LogEntry("Oak, red", 16, 63, 88);
		entries.add(entry);
		entry = new LogEntry("Oak, red", 18, 63, 111);
		entries.add(entry);
		entry = new LogEntry("Oak, red", 20, 63, 137);
		entries.add(entry);
		entry = new LogEntry("Oak, red", 22, 63, 166);
		entries.add(entry);
		entry = new LogEntry("Oak, red", 24, 63, 198);
		entries.add(entry);
		entry = new LogEntry("Oak, red", 26, 63, 232);
		entries.add(entry);
		entry = new LogEntry("Oak, red", 28, 63, 269);
		entries.add(entry);
		entry = new LogEntry("Oak, red", 30, 63, 309);
		entries.add(entry);
		entry = new LogEntry("Oak, red", 32, 63, 352);
		entries.add(entry);
		entry = new LogEntry("Oak, red", 34, 63, 397);
		entries.add(entry);
		entry = new LogEntry("Oak, red", 36, 63, 445);
		entries.add(entry);
		entry = new LogEntry("Oak, red", 38, 63, 496);
		entries.add(entry);
		entry = new LogEntry("Oak, red", 40, 63, 550);
		entries.add(entry);
		entry = new LogEntry("Oak, red", 42, 63, 606);
		entries.add(entry);
		entry = new LogEntry("Oak, red", 44, 63, 665);
		entries.add(entry);
		entry = new LogEntry("Oak, red", 46, 63, 727);
		entries.add(entry);
		entry = new LogEntry("Oak, red", 48, 63, 792);
		entries.add(entry);
		entry = new LogEntry("Oak, red", 50, 63, 859);
		entries.add(entry);
		entry = new LogEntry("Oak, red", 52, 63, 929);
		entries.add(entry);
		entry = new LogEntry("Oak, red", 54, 63, 1002);
		entries.add(entry);
		entry = new LogEntry("Oak, red", 56, 63, 1078);
		entries.add(entry);
		entry = new LogEntry("Oak, red", 58, 63, 1156);
		entries.add(entry);
		entry = new LogEntry("Oak, red", 60, 63, 1237);
		entries.add(entry);
		entry = new LogEntry("Oak, red", 62, 63, 1321);
		entries.add(entry);
		entry = new LogEntry("Oak, red", 64, 63, 1407);
		entries.add(entry);
		entry = new LogEntry("Oak, red", 66, 63, 1497);
		entries.add(entry);
		entry = new LogEntry("Oak, red", 68, 63, 1589);
		entries.add(entry);
		entry = new LogEntry("Oak, red", 70, 63, 1684);
		entries.add(entry);
		entry = new LogEntry("Oak, red", 72, 63, 1781);
		entries.add(entry);
		entry = new LogEntry("Oak, red", 74, 63, 1882);
		entries.add(entry);
		entry = new LogEntry("Oak, red", 76, 63, 1985);
		entries.add(entry);
		entry = new LogEntry("Oak, red", 78, 63, 2091);
		entries.add(entry);
		entry = new LogEntry("Oak, red", 80, 63, 2199);
		entries.add(entry);
		// Oak, scarlet at density 64. At 10, 0.545 × 64 = 34.9, stored as 35.
		entry = new LogEntry("Oak, scarlet", 10, 64, 35);
		entries.add(entry);
		entry = new LogEntry("Oak, scarlet", 12, 64, 50);
		entries.add(entry);
		entry = new LogEntry("Oak, scarlet", 14, 64, 68);
		entries.add(entry);
		entry = new LogEntry("Oak, scarlet", 16, 64, 89);
		entries.add(entry);
		entry = new LogEntry("Oak, scarlet", 18, 64, 113);
		entries.add(entry);
		entry = new LogEntry("Oak, scarlet", 20, 64, 140);
		entries.add(entry);
		entry = new LogEntry("Oak, scarlet", 22, 64, 169);
		entries.add(entry);
		entry = new LogEntry("Oak, scarlet", 24, 64, 201);
		entries.add(entry);
		entry = new LogEntry("Oak, scarlet", 26, 64, 236);
		entries.add(entry);
		entry = new LogEntry("Oak, scarlet", 28, 64, 274);
		entries.add(entry);
		entry = new LogEntry("Oak, scarlet", 30, 64, 314);
		entries.add(entry);
		entry = new LogEntry("Oak, scarlet", 32, 64, 357);
		entries.add(entry);
		entry = new LogEntry("Oak, scarlet", 34, 64, 404);
		entries.add(entry);
		entry = new LogEntry("Oak, scarlet", 36, 64, 452);
		entries.add(entry);
		entry = new LogEntry("Oak, scarlet", 38, 64, 504);
		entries.add(entry);
		entry = new LogEntry("Oak, scarlet", 40, 64, 559);
		entries.add(entry);
		entry = new LogEntry("Oak, scarlet", 42, 64, 616);
		entries.add(entry);
		entry = new LogEntry("Oak, scarlet", 44, 64, 676);
		entries.add(entry);
		entry = new LogEntry("Oak, scarlet", 46, 64, 739);
		entries.add(entry);
		entry = new LogEntry("Oak, scarlet", 48, 64, 804);
		entries.add(entry);
		entry = new LogEntry("Oak, scarlet", 50, 64, 873);
		entries.add(entry);
		entry = new LogEntry("Oak, scarlet", 52, 64, 944);
		entries.add(entry);
		entry = new LogEntry("Oak, scarlet", 54, 64, 1018);
		entries.add(entry);
		entry = new LogEntry("Oak, scarlet", 56, 64, 1095);
		entries.add(entry);
		entry = new LogEntry("Oak, scarlet", 58, 64, 1174);
		entries.add(entry);
		entry = new LogEntry("Oak, scarlet", 60, 64, 1257);
		entries.add(entry);
		entry = new LogEntry("Oak, scarlet", 62, 64, 1342);
		entries.add(entry);
		entry = new LogEntry("Oak, scarlet", 64, 64, 1430);
		entries.add(entry);
		entry = new LogEntry("Oak, scarlet", 66, 64, 1521);
		entries.add(entry);
		entry = new LogEntry("Oak, scarlet", 68, 64, 1614);
		entries.add(entry);
		entry = new LogEntry("Oak, scarlet", 70, 64, 1710);
		entries.add(entry);
		entry = new LogEntry("Oak, scarlet", 72, 64, 1810);
		entries.add(entry);
		entry = new LogEntry("Oak, scarlet", 74, 64, 1911);
		entries.add(entry);
		entry = new LogEntry("Oak, scarlet", 76, 64, 2016);
		entries.add(entry);
		entry = new LogEntry("Oak, scarlet", 78, 64, 2124);
		entries.add(entry);
		entry = new LogEntry("Oak, scarlet", 80, 64, 2234);
		entries.add(entry);
		// Oak, white at density 62. At 62, (62 ÷ 24)² × π = 20.97, × 62 = 1299.9, stored as 1300.
		entry = new LogEntry("Oak, white", 10, 62, 34);
		entries.add(entry);
		entry = new LogEntry("Oak, white", 12, 62, 49);
		entries.add(entry);
		entry = new LogEntry("Oak, white", 14, 62, 66);
		entries.add(entry);
		entry = new LogEntry("Oak, white", 16, 62, 87);
		entries.add(entry);
		entry = new LogEntry("Oak, white", 18, 62, 110);
		entries.add(entry);
		entry = new LogEntry("Oak, white", 20, 62, 135);
		entries.add(entry);
		entry = new LogEntry("Oak, white", 22, 62, 164);
		entries.add(entry);
		entry = new LogEntry("Oak, white", 24, 62, 195);
		entries.add(entry);
		entry = new LogEntry("Oak, white", 26, 62, 229);
		entries.add(entry);
		entry = new LogEntry("Oak, white", 28, 62, 265);
		entries.add(entry);
		entry = new LogEntry("Oak, white", 30, 62, 304);
		entries.add(entry);
		entry = new LogEntry("Oak, white", 32, 62, 346);
		entries.add(entry);
		entry = new LogEntry("Oak, white", 34, 62, 391);
		entries.add(entry);
		entry = new LogEntry("Oak, white", 36, 62, 438);
		entries.add(entry);
		entry = new LogEntry("Oak, white", 38, 62, 488);
		entries.add(entry);
		entry = new LogEntry("Oak, white", 40, 62, 541);
		entries.add(entry);
		entry = new LogEntry("Oak, white", 42, 62, 597);
		entries.add(entry);
		entry = new LogEntry("Oak, white", 44, 62, 655);
		entries.add(entry);
		entry = new LogEntry("Oak, white", 46, 62, 716);
		entries.add(entry);
		entry = new LogEntry("Oak, white", 48, 62, 779);
		entries.add(entry);
		entry = new LogEntry("Oak, white", 50, 62, 845);
		entries.add(entry);
		entry = new LogEntry("Oak, white", 52, 62, 914);
		entries.add(entry);
		entry = new LogEntry("Oak, white", 54, 62, 986);
		entries.add(entry);
		entry = new LogEntry("Oak, white", 56, 62, 1060);
		entries.add(entry);
		entry = new LogEntry("Oak, white", 58, 62, 1138);
		entries.add(entry);
		entry = new LogEntry("Oak, white", 60, 62, 1217);
		entries.add(entry);
		entry = new LogEntry("Oak, white", 62, 62, 1300);
		entries.add(entry);
		entry = new LogEntry("Oak, white", 64, 62, 1385);
		entries.add(entry);
		entry = new LogEntry("Oak, white", 66, 62, 1473);
		entries.add(entry);
		entry = new LogEntry("Oak, white", 68, 62, 1564);
		entries.add(entry);
		entry = new LogEntry("Oak, white", 70, 62, 1657);
		entries.add(entry);
		entry = new LogEntry("Oak, white", 72, 62, 1753);
		entries.add(entry);
		entry = new LogEntry("Oak, white", 74, 62, 1852);
		entries.add(entry);
		entry = new LogEntry("Oak, white", 76, 62, 1953);
		entries.add(entry);
		entry = new LogEntry("Oak, white", 78, 62, 2057);
		entries.add(entry);
		entry = new LogEntry("Oak, white", 80, 62, 2164);
		entries.add(entry);
		// "Osage orange " keeps a trailing space and no comma. It has the same weights as Oak,
		// white; at 80, 34.91 × 62 = 2164.2, stored as 2164.
		entry = new LogEntry("Osage orange ", 10, 62, 34);
		entries.add(entry);
		entry = new LogEntry("Osage orange ", 12, 62, 49);
		entries.add(entry);
		entry = new LogEntry("Osage orange ", 14, 62, 66);
		entries.add(entry);
		entry = new LogEntry("Osage orange ", 16, 62, 87);
		entries.add(entry);
		entry = new LogEntry("Osage orange ", 18, 62, 110);
		entries.add(entry);
		entry = new LogEntry("Osage orange ", 20, 62, 135);
		entries.add(entry);
		entry = new LogEntry("Osage orange ", 22, 62, 164);
		entries.add(entry);
		entry = new LogEntry("Osage orange ", 24, 62, 195);
		entries.add(entry);
		entry = new LogEntry("Osage orange ", 26, 62, 229);
		entries.add(entry);
		entry = new LogEntry("Osage orange ", 28, 62, 265);
		entries.add(entry);
		entry = new LogEntry("Osage orange ", 30, 62, 304);
		entries.add(entry);
		entry = new LogEntry("Osage orange ", 32, 62, 346);
		entries.add(entry);
		entry = new LogEntry("Osage orange ", 34, 62, 391);
		entries.add(entry);
		entry = new LogEntry("Osage orange ", 36, 62, 438);
		entries.add(entry);
		entry = new LogEntry("Osage orange ", 38, 62, 488);
		entries.add(entry);
		entry = new LogEntry("Osage orange ", 40, 62, 541);
		entries.add(entry);
		entry = new LogEntry("Osage orange ", 42, 62, 597);
		entries.add(entry);
		entry = new LogEntry("Osage orange ", 44, 62, 655);
		entries.add(entry);
		entry = new LogEntry("Osage orange ", 46, 62, 716);
		entries.add(entry);
		entry = new LogEntry("Osage orange ", 48, 62, 779);
		entries.add(entry);
		entry = new LogEntry("Osage orange ", 50, 62, 845);
		entries.add(entry);
		entry = new LogEntry("Osage orange ", 52, 62, 914);
		entries.add(entry);
		entry = new LogEntry("Osage orange ", 54, 62, 986);
		entries.add(entry);
		entry = new LogEntry("Osage orange ", 56, 62, 1060);
		entries.add(entry);
		entry = new LogEntry("Osage orange ", 58, 62, 1138);
		entries.add(entry);
		entry = new LogEntry("Osage orange ", 60, 62, 1217);
		entries.add(entry);
		entry = new LogEntry("Osage orange ", 62, 62, 1300);
		entries.add(entry);
		entry = new LogEntry("Osage orange ", 64, 62, 1385);
		entries.add(entry);
		entry = new LogEntry("Osage orange ", 66, 62, 1473);
		entries.add(entry);
		entry = new LogEntry("Osage orange ", 68, 62, 1564);
		entries.add(entry);
		entry = new LogEntry("Osage orange ", 70, 62, 1657);
		entries.add(entry);
		entry = new LogEntry("Osage orange ", 72, 62, 1753);
		entries.add(entry);
		entry = new LogEntry("Osage orange ", 74, 62, 1852);
		entries.add(entry);
		entry = new LogEntry("Osage orange ", 76, 62, 1953);
		entries.add(entry);
		entry = new LogEntry("Osage orange ", 78, 62, 2057);
		entries.add(entry);
		entry = new LogEntry("Osage orange ", 80, 62, 2164);
		entries.add(entry);
		// "Pecan " at density 61, the same weights as Locust, honey. At 40, 8.727 × 61 = 532.3,
		// stored as 532.
		entry = new LogEntry("Pecan ", 10, 61, 33);
		entries.add(entry);
		entry = new LogEntry("Pecan ", 12, 61, 48);
		entries.add(entry);
		entry = new LogEntry("Pecan ", 14, 61, 65);
		entries.add(entry);
		entry = new LogEntry("Pecan ", 16, 61, 85);
		entries.add(entry);
		entry = new LogEntry("Pecan ", 18, 61, 108);
		entries.add(entry);
		entry = new LogEntry("Pecan ", 20, 61, 133);
		entries.add(entry);
		entry = new LogEntry("Pecan ", 22, 61, 161);
		entries.add(entry);
		entry = new LogEntry("Pecan ", 24, 61, 192);
		entries.add(entry);
		entry = new LogEntry("Pecan ", 26, 61, 225);
		entries.add(entry);
		entry = new LogEntry("Pecan ", 28, 61, 261);
		entries.add(entry);
		entry = new LogEntry("Pecan ", 30, 61, 299);
		entries.add(entry);
		entry = new LogEntry("Pecan ", 32, 61, 341);
		entries.add(entry);
		entry = new LogEntry("Pecan ", 34, 61, 385);
		entries.add(entry);
		entry = new LogEntry("Pecan ", 36, 61, 431);
		entries.add(entry);
		entry = new LogEntry("Pecan ", 38, 61, 480);
		entries.add(entry);
		entry = new LogEntry("Pecan ", 40, 61, 532);
		entries.add(entry);
		entry = new LogEntry("Pecan ", 42, 61, 587);
		entries.add(entry);
		entry = new LogEntry("Pecan ", 44, 61, 644);
		entries.add(entry);
		entry = new LogEntry("Pecan ", 46, 61, 704);
		entries.add(entry);
		entry = new LogEntry("Pecan ", 48, 61, 767);
		entries.add(entry);
		entry = new LogEntry("Pecan ", 50, 61, 832);
		entries.add(entry);
		entry = new LogEntry("Pecan ", 52, 61, 900);
		entries.add(entry);
		entry = new LogEntry("Pecan ", 54, 61, 970);
		entries.add(entry);
		entry = new LogEntry("Pecan ", 56, 61, 1043);
		entries.add(entry);
		entry = new LogEntry("Pecan ", 58, 61, 1119);
		entries.add(entry);
		entry = new LogEntry("Pecan ", 60, 61, 1198);
		entries.add(entry);
		entry = new LogEntry("Pecan ", 62, 61, 1279);
		entries.add(entry);
		entry = new LogEntry("Pecan ", 64, 61, 1363);
		entries.add(entry);
		entry = new LogEntry("Pecan ", 66, 61, 1449);
		entries.add(entry);
		entry = new LogEntry("Pecan ", 68, 61, 1538);
		entries.add(entry);
		entry = new LogEntry("Pecan ", 70, 61, 1630);
		entries.add(entry);
		entry = new LogEntry("Pecan ", 72, 61, 1725);
		entries.add(entry);
		entry = new LogEntry("Pecan ", 74, 61, 1822);
		entries.add(entry);
		entry = new LogEntry("Pecan ", 76, 61, 1922);
		entries.add(entry);
		entry = new LogEntry("Pecan ", 78, 61, 2024);
		entries.add(entry);
		entry = new LogEntry("Pecan ", 80, 61, 2129);
		entries.add(entry);
		// "Persimmon " at density 63. At 46, (46 ÷ 24)² × π = 11.54, × 63 = 727.1, stored as 727.
		entry = new LogEntry("Persimmon ", 10, 63, 34);
		entries.add(entry);
		entry = new LogEntry("Persimmon ", 12, 63, 49);
		entries.add(entry);
		entry = new LogEntry("Persimmon ", 14, 63, 67);
		entries.add(entry);
		entry = new LogEntry("Persimmon ", 16, 63, 88);
		entries.add(entry);
		entry = new LogEntry("Persimmon ", 18, 63, 111);
		entries.add(entry);
		entry = new LogEntry("Persimmon ", 20, 63, 137);
		entries.add(entry);
		entry = new LogEntry("Persimmon ", 22, 63, 166);
		entries.add(entry);
		entry = new LogEntry("Persimmon ", 24, 63, 198);
		entries.add(entry);
		entry = new LogEntry("Persimmon ", 26, 63, 232);
		entries.add(entry);
		entry = new LogEntry("Persimmon ", 28, 63, 269);
		entries.add(entry);
		entry = new LogEntry("Persimmon ", 30, 63, 309);
		entries.add(entry);
		entry = new LogEntry("Persimmon ", 32, 63, 352);
		entries.add(entry);
		entry = new LogEntry("Persimmon ", 34, 63, 397);
		entries.add(entry);
		entry = new LogEntry("Persimmon ", 36, 63, 445);
		entries.add(entry);
		entry = new LogEntry("Persimmon ", 38, 63, 496);
		entries.add(entry);
		entry = new LogEntry("Persimmon ", 40, 63, 550);
		entries.add(entry);
		entry = new LogEntry("Persimmon ", 42, 63, 606);
		entries.add(entry);
		entry = new LogEntry("Persimmon ", 44, 63, 665);
		entries.add(entry);
		entry = new LogEntry("Persimmon ", 46, 63, 727);
		entries.add(entry);
		entry = new LogEntry("Persimmon ", 48, 63, 792);
		entries.add(entry);
		entry = new LogEntry("Persimmon ", 50, 63, 859);
		entries.add(entry);
		entry = new LogEntry("Persimmon ", 52, 63, 929);
		entries.add(entry);
		entry = new LogEntry("Persimmon ", 54, 63, 1002);
		entries.add(entry);
		entry = new LogEntry("Persimmon ", 56, 63, 1078);
		entries.add(entry);
		entry = new LogEntry("Persimmon ", 58, 63, 1156);
		entries.add(entry);
		entry = new LogEntry("Persimmon ", 60, 63, 1237);
		entries.add(entry);
		entry = new LogEntry("Persimmon ", 62, 63, 1321);
		entries.add(entry);
		entry = new LogEntry("Persimmon ", 64, 63, 1407);
		entries.add(entry);
		entry = new LogEntry("Persimmon ", 66, 63, 1497);
		entries.add(entry);
		entry = new LogEntry("Persimmon ", 68, 63, 1589);
		entries.add(entry);
		entry = new LogEntry("Persimmon ", 70, 63, 1684);
		entries.add(entry);
		entry = new LogEntry("Persimmon ", 72, 63, 1781);
		entries.add(entry);
		entry = new LogEntry("Persimmon ", 74, 63, 1882);
		entries.add(entry);
		entry = new LogEntry("Persimmon ", 76, 63, 1985);
		entries.add(entry);
		entry = new LogEntry("Persimmon ", 78, 63, 2091);
		entries.add(entry);
		entry = new LogEntry("Persimmon ", 80, 63, 2199);
		entries.add(entry);
		// Pine, loblolly at density 53, from 10 to 58 here. At 20, 2.182 × 53 = 115.6, stored as
		// 116; at 58, 18.35 × 53 = 972.4, stored as 972.
		entry = new LogEntry("Pine, loblolly", 10, 53, 29);
		entries.add(entry);
		entry = new LogEntry("Pine, loblolly", 12, 53, 42);
		entries.add(entry);
		entry = new LogEntry("Pine, loblolly", 14, 53, 57);
		entries.add(entry);
		entry = new LogEntry("Pine, loblolly", 16, 53, 74);
		entries.add(entry);
		entry = new LogEntry("Pine, loblolly", 18, 53, 94);
		entries.add(entry);
		entry = new LogEntry("Pine, loblolly", 20, 53, 116);
		entries.add(entry);
		entry = new LogEntry("Pine, loblolly", 22, 53, 140);
		entries.add(entry);
		entry = new LogEntry("Pine, loblolly", 24, 53, 167);
		entries.add(entry);
		entry = new LogEntry("Pine, loblolly", 26, 53, 195);
		entries.add(entry);
		entry = new LogEntry("Pine, loblolly", 28, 53, 227);
		entries.add(entry);
		entry = new LogEntry("Pine, loblolly", 30, 53, 260);
		entries.add(entry);
		entry = new LogEntry("Pine, loblolly", 32, 53, 296);
		entries.add(entry);
		entry = new LogEntry("Pine, loblolly", 34, 53, 334);
		entries.add(entry);
		entry = new LogEntry("Pine, loblolly", 36, 53, 375);
		entries.add(entry);
		entry = new LogEntry("Pine, loblolly", 38, 53, 417);
		entries.add(entry);
		entry = new LogEntry("Pine, loblolly", 40, 53, 463);
		entries.add(entry);
		entry = new LogEntry("Pine, loblolly", 42, 53, 510);
		entries.add(entry);
		entry = new LogEntry("Pine, loblolly", 44, 53, 560);
		entries.add(entry);
		entry = new LogEntry("Pine, loblolly", 46, 53, 612);
		entries.add(entry);
		entry = new LogEntry("Pine, loblolly", 48, 53, 666);
		entries.add(entry);
		entry = new LogEntry("Pine, loblolly", 50, 53, 723);
		entries.add(entry);
		entry = new LogEntry("Pine, loblolly", 52, 53, 782);
		entries.add(entry);
		entry = new LogEntry("Pine, loblolly", 54, 53, 843);
		entries.add(entry);
		entry = new LogEntry("Pine, loblolly", 56, 53, 907);
		entries.add(entry);
		entry = new LogEntry("Pine, loblolly", 58, 53, 972);
		entries.add(entry);
	}

    /**
     * Ninth loader; e starts as null and is reassigned before each add. It finishes Pine, loblolly
     * from 60 and ends Sassafras at 54, leaving the remaining Sassafras rows to loadEntries, so
     * these two calls must stay adjacent.
     */
    void loadSpeciesTable() {
    	LogEntry e = null;
    	// Pine, loblolly	53
    	e = new LogEntry("Pine, loblolly", 60, 53, 1041);
    	// Continues Pine, loblolly straight after its 58 row from populateLogs2. At 60, 19.635 ×
    	// 53 = 1040.7, stored as 1041.
    	entries.add(e);
    	e = new LogEntry("Pine, loblolly", 62, 53, 1111);
    	entries.add(e);
    	e = new LogEntry("Pine, loblolly", 64, 53, 1184);
    	entries.add(e);
    	e = new LogEntry("Pine, loblolly", 66, 53, 1259);
    	entries.add(e);
    	e = new LogEntry("Pine, loblolly", 68, 53, 1337);
    	entries.add(e);
    	e = new LogEntry("Pine, loblolly", 70, 53, 1416);
    	entries.add(e);
    	e = new LogEntry("Pine, loblolly", 72, 53, 1499);
    	entries.add(e);
    	e = new LogEntry("Pine, loblolly", 74, 53, 1583);
    	entries.add(e);
    	e = new LogEntry("Pine, loblolly", 76, 53, 1670);
    	entries.add(e);
    	e = new LogEntry("Pine, loblolly", 78, 53, 1759);
    	entries.add(e);
    	e = new LogEntry("Pine, loblolly", 80, 53, 1850);
    	entries.add(e);

    	//Pine, lodgepole	39
    	e = new LogEntry("Pine, lodgepole", 10, 39, 21);
    	// Pine, lodgepole has the same weights as Fir, Douglas. At 36, 7.069 × 39 = 275.7, stored
    	// as 276.
    	entries.add(e);
    	e = new LogEntry("Pine, lodgepole", 12, 39, 31);
    	entries.add(e);
    	e = new LogEntry("Pine, lodgepole", 14, 39, 42);
    	entries.add(e);
    	e = new LogEntry("Pine, lodgepole", 16, 39, 54);
    	entries.add(e);
    	e = new LogEntry("Pine, lodgepole", 18, 39, 69);
    	entries.add(e);
    	e = new LogEntry("Pine, lodgepole", 20, 39, 85);
    	entries.add(e);
    	e = new LogEntry("Pine, lodgepole", 22, 39, 103);
    	entries.add(e);
    	e = new LogEntry("Pine, lodgepole", 24, 39, 123);
    	entries.add(e);
    	e = new LogEntry("Pine, lodgepole", 26, 39, 144);
    	entries.add(e);
    	e = new LogEntry("Pine, lodgepole", 28, 39, 167);
    	entries.add(e);
    	e = new LogEntry("Pine, lodgepole", 30, 39, 191);
    	entries.add(e);
    	e = new LogEntry("Pine, lodgepole", 32, 39, 218);
    	entries.add(e);
    	e = new LogEntry("Pine, lodgepole", 34, 39, 246);
    	entries.add(e);
    	e = new LogEntry("Pine, lodgepole", 36, 39, 276);
    	entries.add(e);
    	e = new LogEntry("Pine, lodgepole", 38, 39, 307);
    	entries.add(e);
    	e = new LogEntry("Pine, lodgepole", 40, 39, 340);
    	entries.add(e);
    	e = new LogEntry("Pine, lodgepole", 42, 39, 375);
    	entries.add(e);
    	e = new LogEntry("Pine, lodgepole", 44, 39, 412);
    	entries.add(e);
    	e = new LogEntry("Pine, lodgepole", 46, 39, 450);
    	entries.add(e);
    	e = new LogEntry("Pine, lodgepole", 48, 39, 490);
    	entries.add(e);
    	e = new LogEntry("Pine, lodgepole", 50, 39, 532);
    	entries.add(e);
    	e = new LogEntry("Pine, lodgepole", 52, 39, 575);
    	entries.add(e);
    	e = new LogEntry("Pine, lodgepole", 54, 39, 620);
    	entries.add(e);
    	e = new LogEntry("Pine, lodgepole", 56, 39, 667);
    	entries.add(e);
    	e = new LogEntry("Pine, lodgepole", 58, 39, 716);
    	entries.add(e);
    	e = new LogEntry("Pine, lodgepole", 60, 39, 766);
    	entries.add(e);
    	e = new LogEntry("Pine, lodgepole", 62, 39, 818);
    	entries.add(e);
    	e = new LogEntry("Pine, lodgepole", 64, 39, 871);
    	entries.add(e);
    	e = new LogEntry("Pine, lodgepole", 66, 39, 927);
    	entries.add(e);
    	e = new LogEntry("Pine, lodgepole", 68, 39, 984);
    	entries.add(e);
    	e = new LogEntry("Pine, lodgepole", 70, 39, 1042);
    	entries.add(e);
    	e = new LogEntry("Pine, lodgepole", 72, 39, 1103);
    	entries.add(e);
    	e = new LogEntry("Pine, lodgepole", 74, 39, 1165);
    	entries.add(e);
    	e = new LogEntry("Pine, lodgepole", 76, 39, 1229);
    	entries.add(e);
    	e = new LogEntry("Pine, lodgepole", 78, 39, 1294);
    	entries.add(e);
    	e = new LogEntry("Pine, lodgepole", 80, 39, 1361);
    	entries.add(e);

    	//Pine, longleaf	55
    	e = new LogEntry("Pine, longleaf", 10, 55, 30);
    	// Pine, longleaf has the same weights as Apple. At 44, (44 ÷ 24)² × π = 10.56, × 55 =
    	// 580.7, stored as 581.
    	entries.add(e);
    	e = new LogEntry("Pine, longleaf", 12, 55, 43);
    	entries.add(e);
    	e = new LogEntry("Pine, longleaf", 14, 55, 59);
    	entries.add(e);
    	e = new LogEntry("Pine, longleaf", 16, 55, 77);
    	entries.add(e);
    	e = new LogEntry("Pine, longleaf", 18, 55, 97);
    	entries.add(e);
    	e = new LogEntry("Pine, longleaf", 20, 55, 120);
    	entries.add(e);
    	e = new LogEntry("Pine, longleaf", 22, 55, 145);
    	entries.add(e);
    	e = new LogEntry("Pine, longleaf", 24, 55, 173);
    	entries.add(e);
    	e = new LogEntry("Pine, longleaf", 26, 55, 203);
    	entries.add(e);
    	e = new LogEntry("Pine, longleaf", 28, 55, 235);
    	entries.add(e);
    	e = new LogEntry("Pine, longleaf", 30, 55, 270);
    	entries.add(e);
    	e = new LogEntry("Pine, longleaf", 32, 55, 307);
    	entries.add(e);
    	e = new LogEntry("Pine, longleaf", 34, 55, 347);
    	entries.add(e);
    	e = new LogEntry("Pine, longleaf", 36, 55, 389);
    	entries.add(e);
    	e = new LogEntry("Pine, longleaf", 38, 55, 433);
    	entries.add(e);
    	e = new LogEntry("Pine, longleaf", 40, 55, 480);
    	entries.add(e);
    	e = new LogEntry("Pine, longleaf", 42, 55, 529);
    	entries.add(e);
    	e = new LogEntry("Pine, longleaf", 44, 55, 581);
    	entries.add(e);
    	e = new LogEntry("Pine, longleaf", 46, 55, 635);
    	entries.add(e);
    	e = new LogEntry("Pine, longleaf", 48, 55, 691);
    	entries.add(e);
    	e = new LogEntry("Pine, longleaf", 50, 55, 750);
    	entries.add(e);
    	e = new LogEntry("Pine, longleaf", 52, 55, 811);
    	entries.add(e);
    	e = new LogEntry("Pine, longleaf", 54, 55, 875);
    	entries.add(e);
    	e = new LogEntry("Pine, longleaf", 56, 55, 941);
    	entries.add(e);
    	e = new LogEntry("Pine, longleaf", 58, 55, 1009);
    	entries.add(e);
    	e = new LogEntry("Pine, longleaf", 60, 55, 1080);
    	entries.add(e);
    	e = new LogEntry("Pine, longleaf", 62, 55, 1153);
    	entries.add(e);
    	e = new LogEntry("Pine, longleaf", 64, 55, 1229);
    	entries.add(e);
    	e = new LogEntry("Pine, longleaf", 66, 55, 1307);
    	entries.add(e);
    	e = new LogEntry("Pine, longleaf", 68, 55, 1387);
    	entries.add(e);
    	e = new LogEntry("Pine, longleaf", 70, 55, 1470);
    	entries.add(e);
    	e = new LogEntry("Pine, longleaf", 72, 55, 1555);
    	entries.add(e);
    	e = new LogEntry("Pine, longleaf", 74, 55, 1643);
    	entries.add(e);
    	e = new LogEntry("Pine, longleaf", 76, 55, 1733);
    	entries.add(e);
    	e = new LogEntry("Pine, longleaf", 78, 55, 1825);
    	entries.add(e);
    	e = new LogEntry("Pine, longleaf", 80, 55, 1920);
    	entries.add(e);

    	//Pine, ponderosa	46
    	e = new LogEntry("Pine, ponderosa", 10, 46, 25);
    	// Pine, ponderosa has the same weights as Alder, red. At 26, 3.687 × 46 = 169.6, stored as
    	// 170.
    	entries.add(e);
    	e = new LogEntry("Pine, ponderosa", 12, 46, 36);
    	entries.add(e);
    	e = new LogEntry("Pine, ponderosa", 14, 46, 49);
    	entries.add(e);
    	e = new LogEntry("Pine, ponderosa", 16, 46, 64);
    	entries.add(e);
    	e = new LogEntry("Pine, ponderosa", 18, 46, 81);
    	entries.add(e);
    	e = new LogEntry("Pine, ponderosa", 20, 46, 100);
    	entries.add(e);
    	e = new LogEntry("Pine, ponderosa", 22, 46, 121);
    	entries.add(e);
    	e = new LogEntry("Pine, ponderosa", 24, 46, 145);
    	entries.add(e);
    	e = new LogEntry("Pine, ponderosa", 26, 46, 170);
    	entries.add(e);
    	e = new LogEntry("Pine, ponderosa", 28, 46, 197);
    	entries.add(e);
    	e = new LogEntry("Pine, ponderosa", 30, 46, 226);
    	entries.add(e);
    	e = new LogEntry("Pine, ponderosa", 32, 46, 257);
    	entries.add(e);
    	e = new LogEntry("Pine, ponderosa", 34, 46, 290);
    	entries.add(e);
    	e = new LogEntry("Pine, ponderosa", 36, 46, 325);
    	entries.add(e);
    	e = new LogEntry("Pine, ponderosa", 38, 46, 362);
    	entries.add(e);
    	e = new LogEntry("Pine, ponderosa", 40, 46, 401);
    	entries.add(e);
    	e = new LogEntry("Pine, ponderosa", 42, 46, 443);
    	entries.add(e);
    	e = new LogEntry("Pine, ponderosa", 44, 46, 486);
    	entries.add(e);
    	e = new LogEntry("Pine, ponderosa", 46, 46, 531);
    	entries.add(e);
    	e = new LogEntry("Pine, ponderosa", 48, 46, 578);
    	entries.add(e);
    	e = new LogEntry("Pine, ponderosa", 50, 46, 627);
    	entries.add(e);
    	e = new LogEntry("Pine, ponderosa", 52, 46, 678);
    	entries.add(e);
    	e = new LogEntry("Pine, ponderosa", 54, 46, 732);
    	entries.add(e);
    	e = new LogEntry("Pine, ponderosa", 56, 46, 787);
    	entries.add(e);
    	e = new LogEntry("Pine, ponderosa", 58, 46, 844);
    	entries.add(e);
    	e = new LogEntry("Pine, ponderosa", 60, 46, 903);
    	entries.add(e);
    	e = new LogEntry("Pine, ponderosa", 62, 46, 964);
    	entries.add(e);
    	e = new LogEntry("Pine, ponderosa", 64, 46, 1028);
    	entries.add(e);
    	e = new LogEntry("Pine, ponderosa", 66, 46, 1093);
    	entries.add(e);
    	e = new LogEntry("Pine, ponderosa", 68, 46, 1160);
    	entries.add(e);
    	e = new LogEntry("Pine, ponderosa", 70, 46, 1229);
    	entries.add(e);
    	e = new LogEntry("Pine, ponderosa", 72, 46, 1301);
    	entries.add(e);
    	e = new LogEntry("Pine, ponderosa", 74, 46, 1374);
    	entries.add(e);
    	e = new LogEntry("Pine, ponderosa", 76, 46, 1449);
    	entries.add(e);
    	e = new LogEntry("Pine, ponderosa", 78, 46, 1526);
    	entries.add(e);
    	e = new LogEntry("Pine, ponderosa", 80, 46, 1606);
    	entries.add(e);

    	//Pine, slash	58
    	e = new LogEntry("Pine, slash", 10, 58, 32);
    	// Pine, slash has the same weights as Locust, black. At 54, (54 ÷ 24)² × π = 15.90, × 58 =
    	// 922.4, stored as 922.
    	entries.add(e);
    	e = new LogEntry("Pine, slash", 12, 58, 46);
    	entries.add(e);
    	e = new LogEntry("Pine, slash", 14, 58, 62);
    	entries.add(e);
    	e = new LogEntry("Pine, slash", 16, 58, 81);
    	entries.add(e);
    	e = new LogEntry("Pine, slash", 18, 58, 102);
    	entries.add(e);
    	e = new LogEntry("Pine, slash", 20, 58, 127);
    	entries.add(e);
    	e = new LogEntry("Pine, slash", 22, 58, 153);
    	entries.add(e);
    	e = new LogEntry("Pine, slash", 24, 58, 182);
    	entries.add(e);
    	e = new LogEntry("Pine, slash", 26, 58, 214);
    	entries.add(e);
    	e = new LogEntry("Pine, slash", 28, 58, 248);
    	entries.add(e);
    	e = new LogEntry("Pine, slash", 30, 58, 285);
    	entries.add(e);
    	e = new LogEntry("Pine, slash", 32, 58, 324);
    	entries.add(e);
    	e = new LogEntry("Pine, slash", 34, 58, 366);
    	entries.add(e);
    	e = new LogEntry("Pine, slash", 36, 58, 410);
    	entries.add(e);
    	e = new LogEntry("Pine, slash", 38, 58, 457);
    	entries.add(e);
    	e = new LogEntry("Pine, slash", 40, 58, 506);
    	entries.add(e);
    	e = new LogEntry("Pine, slash", 42, 58, 558);
    	entries.add(e);
    	e = new LogEntry("Pine, slash", 44, 58, 612);
    	entries.add(e);
    	e = new LogEntry("Pine, slash", 46, 58, 669);
    	entries.add(e);
    	e = new LogEntry("Pine, slash", 48, 58, 729);
    	entries.add(e);
    	e = new LogEntry("Pine, slash", 50, 58, 791);
    	entries.add(e);
    	e = new LogEntry("Pine, slash", 52, 58, 855);
    	entries.add(e);
    	e = new LogEntry("Pine, slash", 54, 58, 922);
    	entries.add(e);
    	e = new LogEntry("Pine, slash", 56, 58, 992);
    	entries.add(e);
    	e = new LogEntry("Pine, slash", 58, 58, 1064);
    	entries.add(e);
    	e = new LogEntry("Pine, slash", 60, 58, 1139);
    	entries.add(e);
    	e = new LogEntry("Pine, slash", 62, 58, 1216);
    	entries.add(e);
    	e = new LogEntry("Pine, slash", 64, 58, 1296);
    	entries.add(e);
    	e = new LogEntry("Pine, slash", 66, 58, 1378);
    	entries.add(e);
    	e = new LogEntry("Pine, slash", 68, 58, 1463);
    	entries.add(e);
    	e = new LogEntry("Pine, slash", 70, 58, 1550);
    	entries.add(e);
    	e = new LogEntry("Pine, slash", 72, 58, 1640);
    	entries.add(e);
    	e = new LogEntry("Pine, slash", 74, 58, 1732);
    	entries.add(e);
    	e = new LogEntry("Pine, slash", 76, 58, 1827);
    	entries.add(e);
    	e = new LogEntry("Pine, slash", 78, 58, 1925);
    	entries.add(e);
    	e = new LogEntry("Pine, slash", 80, 58, 2025);
    	entries.add(e);

    	//Pine, sugar	52
    	e = new LogEntry("Pine, sugar", 10, 52, 28);
    	// Pine, sugar has the same weights as Oak, English. At 72, (72 ÷ 24)² × π = 28.27, × 52 =
    	// 1470.3, stored as 1470.
    	entries.add(e);
    	e = new LogEntry("Pine, sugar", 12, 52, 41);
    	entries.add(e);
    	e = new LogEntry("Pine, sugar", 14, 52, 56);
    	entries.add(e);
    	e = new LogEntry("Pine, sugar", 16, 52, 73);
    	entries.add(e);
    	e = new LogEntry("Pine, sugar", 18, 52, 92);
    	entries.add(e);
    	e = new LogEntry("Pine, sugar", 20, 52, 113);
    	entries.add(e);
    	e = new LogEntry("Pine, sugar", 22, 52, 137);
    	entries.add(e);
    	e = new LogEntry("Pine, sugar", 24, 52, 163);
    	entries.add(e);
    	e = new LogEntry("Pine, sugar", 26, 52, 192);
    	entries.add(e);
    	e = new LogEntry("Pine, sugar", 28, 52, 222);
    	entries.add(e);
    	e = new LogEntry("Pine, sugar", 30, 52, 255);
    	entries.add(e);
    	e = new LogEntry("Pine, sugar", 32, 52, 290);
    	entries.add(e);
    	e = new LogEntry("Pine, sugar", 34, 52, 328);
    	entries.add(e);
    	e = new LogEntry("Pine, sugar", 36, 52, 368);
    	entries.add(e);
    	e = new LogEntry("Pine, sugar", 38, 52, 410);
    	entries.add(e);
    	e = new LogEntry("Pine, sugar", 40, 52, 454);
    	entries.add(e);
    	e = new LogEntry("Pine, sugar", 42, 52, 500);
    	entries.add(e);
    	e = new LogEntry("Pine, sugar", 44, 52, 549);
    	entries.add(e);
    	e = new LogEntry("Pine, sugar", 46, 52, 600);
    	entries.add(e);
    	e = new LogEntry("Pine, sugar", 48, 52, 653);
    	entries.add(e);
    	e = new LogEntry("Pine, sugar", 50, 52, 709);
    	entries.add(e);
    	e = new LogEntry("Pine, sugar", 52, 52, 767);
    	entries.add(e);
    	e = new LogEntry("Pine, sugar", 54, 52, 827);
    	entries.add(e);
    	e = new LogEntry("Pine, sugar", 56, 52, 889);
    	entries.add(e);
    	e = new LogEntry("Pine, sugar", 58, 52, 954);
    	entries.add(e);
    	e = new LogEntry("Pine, sugar", 60, 52, 1021);
    	entries.add(e);
    	e = new LogEntry("Pine, sugar", 62, 52, 1090);
    	entries.add(e);
    	e = new LogEntry("Pine, sugar", 64, 52, 1162);
    	entries.add(e);
    	e = new LogEntry("Pine, sugar", 66, 52, 1235);
    	entries.add(e);
    	e = new LogEntry("Pine, sugar", 68, 52, 1311);
    	entries.add(e);
    	e = new LogEntry("Pine, sugar", 70, 52, 1390);
    	entries.add(e);
    	e = new LogEntry("Pine, sugar", 72, 52, 1470);
    	entries.add(e);
    	e = new LogEntry("Pine, sugar", 74, 52, 1553);
    	entries.add(e);
    	e = new LogEntry("Pine, sugar", 76, 52, 1638);
    	entries.add(e);
    	e = new LogEntry("Pine, sugar", 78, 52, 1726);
    	entries.add(e);
    	e = new LogEntry("Pine, sugar", 80, 52, 1815);
    	entries.add(e);

    	//Pine, white	36
    	e = new LogEntry("Pine, white", 10, 36, 20);
    	// Pine, white at density 36. At 36, 7.069 × 36 = 254.5 (254.47), stored as 254.
    	entries.add(e);
    	e = new LogEntry("Pine, white", 12, 36, 28);
    	entries.add(e);
    	e = new LogEntry("Pine, white", 14, 36, 38);
    	entries.add(e);
    	e = new LogEntry("Pine, white", 16, 36, 50);
    	entries.add(e);
    	e = new LogEntry("Pine, white", 18, 36, 64);
    	entries.add(e);
    	e = new LogEntry("Pine, white", 20, 36, 79);
    	entries.add(e);
    	e = new LogEntry("Pine, white", 22, 36, 95);
    	entries.add(e);
    	e = new LogEntry("Pine, white", 24, 36, 113);
    	entries.add(e);
    	e = new LogEntry("Pine, white", 26, 36, 133);
    	entries.add(e);
    	e = new LogEntry("Pine, white", 28, 36, 154);
    	entries.add(e);
    	e = new LogEntry("Pine, white", 30, 36, 177);
    	entries.add(e);
    	e = new LogEntry("Pine, white", 32, 36, 201);
    	entries.add(e);
    	e = new LogEntry("Pine, white", 34, 36, 227);
    	entries.add(e);
    	e = new LogEntry("Pine, white", 36, 36, 254);
    	entries.add(e);
    	e = new LogEntry("Pine, white", 38, 36, 284);
    	entries.add(e);
    	e = new LogEntry("Pine, white", 40, 36, 314);
    	entries.add(e);
    	e = new LogEntry("Pine, white", 42, 36, 346);
    	entries.add(e);
    	e = new LogEntry("Pine, white", 44, 36, 380);
    	entries.add(e);
    	e = new LogEntry("Pine, white", 46, 36, 415);
    	entries.add(e);
    	e = new LogEntry("Pine, white", 48, 36, 452);
    	entries.add(e);
    	e = new LogEntry("Pine, white", 50, 36, 491);
    	entries.add(e);
    	e = new LogEntry("Pine, white", 52, 36, 531);
    	entries.add(e);
    	e = new LogEntry("Pine, white", 54, 36, 573);
    	entries.add(e);
    	e = new LogEntry("Pine, white", 56, 36, 616);
    	entries.add(e);
    	e = new LogEntry("Pine, white", 58, 36, 661);
    	entries.add(e);
    	e = new LogEntry("Pine, white", 60, 36, 707);
    	entries.add(e);
    	e = new LogEntry("Pine, white", 62, 36, 755);
    	entries.add(e);
    	e = new LogEntry("Pine, white", 64, 36, 804);
    	entries.add(e);
    	e = new LogEntry("Pine, white", 66, 36, 855);
    	entries.add(e);
    	e = new LogEntry("Pine, white", 68, 36, 908);
    	entries.add(e);
    	e = new LogEntry("Pine, white", 70, 36, 962);
    	entries.add(e);
    	e = new LogEntry("Pine, white", 72, 36, 1018);
    	entries.add(e);
    	e = new LogEntry("Pine, white", 74, 36, 1075);
    	entries.add(e);
    	e = new LogEntry("Pine, white", 76, 36, 1134);
    	entries.add(e);
    	e = new LogEntry("Pine, white", 78, 36, 1195);
    	entries.add(e);
    	e = new LogEntry("Pine, white", 80, 36, 1257);
    	entries.add(e);

    	//Poplar, yellow	38
    	e = new LogEntry("Poplar, yellow", 10, 38, 21);
    	// Poplar, yellow at density 38. At 70, (70 ÷ 24)² × π = 26.73, × 38 = 1015.6, stored as
    	// 1016.
    	entries.add(e);
    	e = new LogEntry("Poplar, yellow", 12, 38, 30);
    	entries.add(e);
    	e = new LogEntry("Poplar, yellow", 14, 38, 41);
    	entries.add(e);
    	e = new LogEntry("Poplar, yellow", 16, 38, 53);
    	entries.add(e);
    	e = new LogEntry("Poplar, yellow", 18, 38, 67);
    	entries.add(e);
    	e = new LogEntry("Poplar, yellow", 20, 38, 83);
    	entries.add(e);
    	e = new LogEntry("Poplar, yellow", 22, 38, 100);
    	entries.add(e);
    	e = new LogEntry("Poplar, yellow", 24, 38, 119);
    	entries.add(e);
    	e = new LogEntry("Poplar, yellow", 26, 38, 140);
    	entries.add(e);
    	e = new LogEntry("Poplar, yellow", 28, 38, 162);
    	entries.add(e);
    	e = new LogEntry("Poplar, yellow", 30, 38, 187);
    	entries.add(e);
    	e = new LogEntry("Poplar, yellow", 32, 38, 212);
    	entries.add(e);
    	e = new LogEntry("Poplar, yellow", 34, 38, 240);
    	entries.add(e);
    	e = new LogEntry("Poplar, yellow", 36, 38, 269);
    	entries.add(e);
    	e = new LogEntry("Poplar, yellow", 38, 38, 299);
    	entries.add(e);
    	e = new LogEntry("Poplar, yellow", 40, 38, 332);
    	entries.add(e);
    	e = new LogEntry("Poplar, yellow", 42, 38, 366);
    	entries.add(e);
    	e = new LogEntry("Poplar, yellow", 44, 38, 401);
    	entries.add(e);
    	e = new LogEntry("Poplar, yellow", 46, 38, 439);
    	entries.add(e);
    	e = new LogEntry("Poplar, yellow", 48, 38, 478);
    	entries.add(e);
    	e = new LogEntry("Poplar, yellow", 50, 38, 518);
    	entries.add(e);
    	e = new LogEntry("Poplar, yellow", 52, 38, 560);
    	entries.add(e);
    	e = new LogEntry("Poplar, yellow", 54, 38, 604);
    	entries.add(e);
    	e = new LogEntry("Poplar, yellow", 56, 38, 650);
    	entries.add(e);
    	e = new LogEntry("Poplar, yellow", 58, 38, 697);
    	entries.add(e);
    	e = new LogEntry("Poplar, yellow", 60, 38, 746);
    	entries.add(e);
    	e = new LogEntry("Poplar, yellow", 62, 38, 797);
    	entries.add(e);
    	e = new LogEntry("Poplar, yellow", 64, 38, 849);
    	entries.add(e);
    	e = new LogEntry("Poplar, yellow", 66, 38, 903);
    	entries.add(e);
    	e = new LogEntry("Poplar, yellow", 68, 38, 958);
    	entries.add(e);
    	e = new LogEntry("Poplar, yellow", 70, 38, 1016);
    	entries.add(e);
    	e = new LogEntry("Poplar, yellow", 72, 38, 1074);
    	entries.add(e);
    	e = new LogEntry("Poplar, yellow", 74, 38, 1135);
    	entries.add(e);
    	e = new LogEntry("Poplar, yellow", 76, 38, 1197);
    	entries.add(e);
    	e = new LogEntry("Poplar, yellow", 78, 38, 1261);
    	entries.add(e);
    	e = new LogEntry("Poplar, yellow", 80, 38, 1326);
    	entries.add(e);

    	//Redwood, coastal	50
    	e = new LogEntry("Redwood, coastal", 10, 50, 27);
    	// Redwood, coastal at density 50, the same weights as Birch, paper. At 80 the row holds
    	// 1745, so a length of 40 gives 69800.0.
    	entries.add(e);
    	e = new LogEntry("Redwood, coastal", 12, 50, 39);
    	entries.add(e);
    	e = new LogEntry("Redwood, coastal", 14, 50, 53);
    	entries.add(e);
    	e = new LogEntry("Redwood, coastal", 16, 50, 70);
    	entries.add(e);
    	e = new LogEntry("Redwood, coastal", 18, 50, 88);
    	entries.add(e);
    	e = new LogEntry("Redwood, coastal", 20, 50, 109);
    	entries.add(e);
    	e = new LogEntry("Redwood, coastal", 22, 50, 132);
    	entries.add(e);
    	e = new LogEntry("Redwood, coastal", 24, 50, 157);
    	entries.add(e);
    	e = new LogEntry("Redwood, coastal", 26, 50, 184);
    	entries.add(e);
    	e = new LogEntry("Redwood, coastal", 28, 50, 214);
    	entries.add(e);
    	e = new LogEntry("Redwood, coastal", 30, 50, 245);
    	entries.add(e);
    	e = new LogEntry("Redwood, coastal", 32, 50, 279);
    	entries.add(e);
    	e = new LogEntry("Redwood, coastal", 34, 50, 315);
    	entries.add(e);
    	e = new LogEntry("Redwood, coastal", 36, 50, 353);
    	entries.add(e);
    	e = new LogEntry("Redwood, coastal", 38, 50, 394);
    	entries.add(e);
    	e = new LogEntry("Redwood, coastal", 40, 50, 436);
    	entries.add(e);
    	e = new LogEntry("Redwood, coastal", 42, 50, 481);
    	entries.add(e);
    	e = new LogEntry("Redwood, coastal", 44, 50, 528);
    	entries.add(e);
    	e = new LogEntry("Redwood, coastal", 46, 50, 577);
    	entries.add(e);
    	e = new LogEntry("Redwood, coastal", 48, 50, 628);
    	entries.add(e);
    	e = new LogEntry("Redwood, coastal", 50, 50, 682);
    	entries.add(e);
    	e = new LogEntry("Redwood, coastal", 52, 50, 737);
    	entries.add(e);
    	e = new LogEntry("Redwood, coastal", 54, 50, 795);
    	entries.add(e);
    	e = new LogEntry("Redwood, coastal", 56, 50, 855);
    	entries.add(e);
    	e = new LogEntry("Redwood, coastal", 58, 50, 917);
    	entries.add(e);
    	e = new LogEntry("Redwood, coastal", 60, 50, 982);
    	entries.add(e);
    	e = new LogEntry("Redwood, coastal", 62, 50, 1048);
    	entries.add(e);
    	e = new LogEntry("Redwood, coastal", 64, 50, 1117);
    	entries.add(e);
    	e = new LogEntry("Redwood, coastal", 66, 50, 1188);
    	entries.add(e);
    	e = new LogEntry("Redwood, coastal", 68, 50, 1261);
    	entries.add(e);
    	e = new LogEntry("Redwood, coastal", 70, 50, 1336);
    	entries.add(e);
    	e = new LogEntry("Redwood, coastal", 72, 50, 1414);
    	entries.add(e);
    	e = new LogEntry("Redwood, coastal", 74, 50, 1493);
    	entries.add(e);
    	e = new LogEntry("Redwood, coastal", 76, 50, 1575);
    	entries.add(e);
    	e = new LogEntry("Redwood, coastal", 78, 50, 1659);
    	entries.add(e);
    	e = new LogEntry("Redwood, coastal", 80, 50, 1745);
    	entries.add(e);

    	//Sassafras 	44
    	e = new LogEntry("Sassafras ", 10, 44, 24);
    	// "Sassafras " at density 44, from 10 to 54 here. At 10, 0.545 × 44 = 24.0, stored as 24;
    	// at 54, 15.90 × 44 = 699.8, stored as 700.
    	entries.add(e);
    	e = new LogEntry("Sassafras ", 12, 44, 35);
    	entries.add(e);
    	e = new LogEntry("Sassafras ", 14, 44, 47);
    	entries.add(e);
    	e = new LogEntry("Sassafras ", 16, 44, 61);
    	entries.add(e);
    	e = new LogEntry("Sassafras ", 18, 44, 78);
    	entries.add(e);
    	e = new LogEntry("Sassafras ", 20, 44, 96);
    	entries.add(e);
    	e = new LogEntry("Sassafras ", 22, 44, 116);
    	entries.add(e);
    	e = new LogEntry("Sassafras ", 24, 44, 138);
    	entries.add(e);
    	e = new LogEntry("Sassafras ", 26, 44, 162);
    	entries.add(e);
    	e = new LogEntry("Sassafras ", 28, 44, 188);
    	entries.add(e);
    	e = new LogEntry("Sassafras ", 30, 44, 216);
    	entries.add(e);
    	e = new LogEntry("Sassafras ", 32, 44, 246);
    	entries.add(e);
    	e = new LogEntry("Sassafras ", 34, 44, 277);
    	entries.add(e);
    	e = new LogEntry("Sassafras ", 36, 44, 311);
    	entries.add(e);
    	e = new LogEntry("Sassafras ", 38, 44, 347);
    	entries.add(e);
    	e = new LogEntry("Sassafras ", 40, 44, 384);
    	entries.add(e);
    	e = new LogEntry("Sassafras ", 42, 44, 423);
    	entries.add(e);
    	e = new LogEntry("Sassafras ", 44, 44, 465);
    	entries.add(e);
    	e = new LogEntry("Sassafras ", 46, 44, 508);
    	entries.add(e);
    	e = new LogEntry("Sassafras ", 48, 44, 553);
    	entries.add(e);
    	e = new LogEntry("Sassafras ", 50, 44, 600);
    	entries.add(e);
    	e = new LogEntry("Sassafras ", 52, 44, 649);
    	entries.add(e);
    	e = new LogEntry("Sassafras ", 54, 44, 700);
    	entries.add(e);
	
	}

	/**
	 * Tenth and last loader. It completes Sassafras from 56 and appends the final species through
	 * Willow, so "Willow " becomes the last spinner entry. Its weights are written with two
	 * decimal places, but all of them are whole numbers.
	 */
	void loadEntries() {
		LogEntry entry;

		// Resumes "Sassafras " after its 54 row from loadSpeciesTable, with the same trailing
		// space. At 56, (56 ÷ 24)² × π = 17.10, × 44 = 752.6, stored as 753.
		entry = new LogEntry("Sassafras ", 56, 44, 753.00);
		entries.add(entry);
		entry = new LogEntry("Sassafras ", 58, 44, 807.00);
		entries.add(entry);
		entry = new LogEntry("Sassafras ", 60, 44, 864.00);
		entries.add(entry);
		entry = new LogEntry("Sassafras ", 62, 44, 922.00);
		entries.add(entry);
		entry = new LogEntry("Sassafras ", 64, 44, 983.00);
		entries.add(entry);
		entry = new LogEntry("Sassafras ", 66, 44, 1045.00);
		entries.add(entry);
		entry = new LogEntry("Sassafras ", 68, 44, 1110.00);
		entries.add(entry);
		entry = new LogEntry("Sassafras ", 70, 44, 1176.00);
		entries.add(entry);
		entry = new LogEntry("Sassafras ", 72, 44, 1244.00);
		entries.add(entry);
		entry = new LogEntry("Sassafras ", 74, 44, 1314.00);
		entries.add(entry);
		entry = new LogEntry("Sassafras ", 76, 44, 1386.00);
		entries.add(entry);
		entry = new LogEntry("Sassafras ", 78, 44, 1460.00);
		entries.add(entry);
		entry = new LogEntry("Sassafras ", 80, 44, 1536.00);
		entries.add(entry);

		// The key "Spruce, Red" uses a capital R while "Spruce, sitka" does not; the match is
		// case-sensitive, so each must be spelled as stored. Density 34: at 50, 13.635 × 34 =
		// 463.6, stored as 464.
		entry = new LogEntry("Spruce, Red", 10, 34, 19.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, Red", 12, 34, 27.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, Red", 14, 34, 36.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, Red", 16, 34, 47.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, Red", 18, 34, 60.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, Red", 20, 34, 74.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, Red", 22, 34, 90.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, Red", 24, 34, 107.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, Red", 26, 34, 125.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, Red", 28, 34, 145.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, Red", 30, 34, 167.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, Red", 32, 34, 190.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, Red", 34, 34, 214.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, Red", 36, 34, 240.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, Red", 38, 34, 268.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, Red", 40, 34, 297.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, Red", 42, 34, 327.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, Red", 44, 34, 359.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, Red", 46, 34, 392.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, Red", 48, 34, 427.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, Red", 50, 34, 464.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, Red", 52, 34, 501.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, Red", 54, 34, 541.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, Red", 56, 34, 582.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, Red", 58, 34, 624.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, Red", 60, 34, 668.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, Red", 62, 34, 713.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, Red", 64, 34, 760.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, Red", 66, 34, 808.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, Red", 68, 34, 857.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, Red", 70, 34, 909.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, Red", 72, 34, 961.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, Red", 74, 34, 1015.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, Red", 76, 34, 1071.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, Red", 78, 34, 1128.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, Red", 80, 34, 1187.00);
		entries.add(entry);

		// Spruce, sitka at density 32. At 20, 2.182 × 32 = 69.8, stored as 70. Willow repeats
		// these weights.
		entry = new LogEntry("Spruce, sitka", 10, 32, 17.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, sitka", 12, 32, 25.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, sitka", 14, 32, 34.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, sitka", 16, 32, 45.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, sitka", 18, 32, 57.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, sitka", 20, 32, 70.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, sitka", 22, 32, 84.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, sitka", 24, 32, 101.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, sitka", 26, 32, 118.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, sitka", 28, 32, 137.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, sitka", 30, 32, 157.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, sitka", 32, 32, 179.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, sitka", 34, 32, 202.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, sitka", 36, 32, 226.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, sitka", 38, 32, 252.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, sitka", 40, 32, 279.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, sitka", 42, 32, 308.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, sitka", 44, 32, 338.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, sitka", 46, 32, 369.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, sitka", 48, 32, 402.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, sitka", 50, 32, 436.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, sitka", 52, 32, 472.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, sitka", 54, 32, 509.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, sitka", 56, 32, 547.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, sitka", 58, 32, 587.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, sitka", 60, 32, 628.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, sitka", 62, 32, 671.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, sitka", 64, 32, 715.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, sitka", 66, 32, 760.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, sitka", 68, 32, 807.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, sitka", 70, 32, 855.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, sitka", 72, 32, 905.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, sitka", 74, 32, 956.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, sitka", 76, 32, 1008.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, sitka", 78, 32, 1062.00);
		entries.add(entry);
		entry = new LogEntry("Spruce, sitka", 80, 32, 1117.00);
		entries.add(entry);

		// "Sweetgum " at density 55, the same weights as Apple. At 30 the row holds 270, since
		// 4.909 × 55 = 269.98; a length of 9 gives 2430.0.
		entry = new LogEntry("Sweetgum ", 10, 55, 30.00);
		entries.add(entry);
		entry = new LogEntry("Sweetgum ", 12, 55, 43.00);
		entries.add(entry);
		entry = new LogEntry("Sweetgum ", 14, 55, 59.00);
		entries.add(entry);
		entry = new LogEntry("Sweetgum ", 16, 55, 77.00);
		entries.add(entry);
		entry = new LogEntry("Sweetgum ", 18, 55, 97.00);
		entries.add(entry);
		entry = new LogEntry("Sweetgum ", 20, 55, 120.00);
		entries.add(entry);
		entry = new LogEntry("Sweetgum ", 22, 55, 145.00);
		entries.add(entry);
		entry = new LogEntry("Sweetgum ", 24, 55, 173.00);
		entries.add(entry);
		entry = new LogEntry("Sweetgum ", 26, 55, 203.00);
		entries.add(entry);
		entry = new LogEntry("Sweetgum ", 28, 55, 235.00);
		entries.add(entry);
		entry = new LogEntry("Sweetgum ", 30, 55, 270.00);
		entries.add(entry);
		entry = new LogEntry("Sweetgum ", 32, 55, 307.00);
		entries.add(entry);
		entry = new LogEntry("Sweetgum ", 34, 55, 347.00);
		entries.add(entry);
		entry = new LogEntry("Sweetgum ", 36, 55, 389.00);
		entries.add(entry);
		entry = new LogEntry("Sweetgum ", 38, 55, 433.00);
		entries.add(entry);
		entry = new LogEntry("Sweetgum ", 40, 55, 480.00);
		entries.add(entry);
		entry = new LogEntry("Sweetgum ", 42, 55, 529.00);
		entries.add(entry);
		entry = new LogEntry("Sweetgum ", 44, 55, 581.00);
		entries.add(entry);
		entry = new LogEntry("Sweetgum ", 46, 55, 635.00);
		entries.add(entry);
		entry = new LogEntry("Sweetgum ", 48, 55, 691.00);
		entries.add(entry);
		entry = new LogEntry("Sweetgum ", 50, 55, 750.00);
		entries.add(entry);
		entry = new LogEntry("Sweetgum ", 52, 55, 811.00);
		entries.add(entry);
		entry = new LogEntry("Sweetgum ", 54, 55, 875.00);
		entries.add(entry);
		entry = new LogEntry("Sweetgum ", 56, 55, 941.00);
		entries.add(entry);
		entry = new LogEntry("Sweetgum ", 58, 55, 1009.00);
		entries.add(entry);
		entry = new LogEntry("Sweetgum ", 60, 55, 1080.00);
		entries.add(entry);
		entry = new LogEntry("Sweetgum ", 62, 55, 1153.00);
		entries.add(entry);
		entry = new LogEntry("Sweetgum ", 64, 55, 1229.00);
		entries.add(entry);
		entry = new LogEntry("Sweetgum ", 66, 55, 1307.00);
		entries.add(entry);
		entry = new LogEntry("Sweetgum ", 68, 55, 1387.00);
		entries.add(entry);
		entry = new LogEntry("Sweetgum ", 70, 55, 1470.00);
		entries.add(entry);
		entry = new LogEntry("Sweetgum ", 72, 55, 1555.00);
		entries.add(entry);
		entry = new LogEntry("Sweetgum ", 74, 55, 1643.00);
		entries.add(entry);
		entry = new LogEntry("Sweetgum ", 76, 55, 1733.00);
		entries.add(entry);
		entry = new LogEntry("Sweetgum ", 78, 55, 1825.00);
		entries.add(entry);
		entry = new LogEntry("Sweetgum ", 80, 55, 1920.00);
		entries.add(entry);

		// "Sycamore " has the same weights as Oak, English. At 64, (64 ÷ 24)² × π = 22.34, × 52 =
		// 1161.7, stored as 1162.
		entry = new LogEntry("Sycamore ", 10, 52, 28.00);
		entries.add(entry);
		entry = new LogEntry("Sycamore ", 12, 52, 41.00);
		entries.add(entry);
		entry = new LogEntry("Sycamore ", 14, 52, 56.00);
		entries.add(entry);
		entry = new LogEntry("Sycamore ", 16, 52, 73.00);
		entries.add(entry);
		entry = new LogEntry("Sycamore ", 18, 52, 92.00);
		entries.add(entry);
		entry = new LogEntry("Sycamore ", 20, 52, 113.00);
		entries.add(entry);
		entry = new LogEntry("Sycamore ", 22, 52, 137.00);
		entries.add(entry);
		entry = new LogEntry("Sycamore ", 24, 52, 163.00);
		entries.add(entry);
		entry = new LogEntry("Sycamore ", 26, 52, 192.00);
		entries.add(entry);
		entry = new LogEntry("Sycamore ", 28, 52, 222.00);
		entries.add(entry);
		entry = new LogEntry("Sycamore ", 30, 52, 255.00);
		entries.add(entry);
		entry = new LogEntry("Sycamore ", 32, 52, 290.00);
		entries.add(entry);
		entry = new LogEntry("Sycamore ", 34, 52, 328.00);
		entries.add(entry);
		entry = new LogEntry("Sycamore ", 36, 52, 368.00);
		entries.add(entry);
		entry = new LogEntry("Sycamore ", 38, 52, 410.00);
		entries.add(entry);
		entry = new LogEntry("Sycamore ", 40, 52, 454.00);
		entries.add(entry);
		entry = new LogEntry("Sycamore ", 42, 52, 500.00);
		entries.add(entry);
		entry = new LogEntry("Sycamore ", 44, 52, 549.00);
		entries.add(entry);
		entry = new LogEntry("Sycamore ", 46, 52, 600.00);
		entries.add(entry);
		entry = new LogEntry("Sycamore ", 48, 52, 653.00);
		entries.add(entry);
		entry = new LogEntry("Sycamore ", 50, 52, 709.00);
		entries.add(entry);
		entry = new LogEntry("Sycamore ", 52, 52, 767.00);
		entries.add(entry);
		entry = new LogEntry("Sycamore ", 54, 52, 827.00);
		entries.add(entry);
		entry = new LogEntry("Sycamore ", 56, 52, 889.00);
		entries.add(entry);
		entry = new LogEntry("Sycamore ", 58, 52, 954.00);
		entries.add(entry);
		entry = new LogEntry("Sycamore ", 60, 52, 1021.00);
		entries.add(entry);
		entry = new LogEntry("Sycamore ", 62, 52, 1090.00);
		entries.add(entry);
		entry = new LogEntry("Sycamore ", 64, 52, 1162.00);
		entries.add(entry);
		entry = new LogEntry("Sycamore ", 66, 52, 1235.00);
		entries.add(entry);
		entry = new LogEntry("Sycamore ", 68, 52, 1311.00);
		entries.add(entry);
		entry = new LogEntry("Sycamore ", 70, 52, 1390.00);
		entries.add(entry);
		entry = new LogEntry("Sycamore ", 72, 52, 1470.00);
		entries.add(entry);
		entry = new LogEntry("Sycamore ", 74, 52, 1553.00);
		entries.add(entry);
		entry = new LogEntry("Sycamore ", 76, 52, 1638.00);
		entries.add(entry);
		entry = new LogEntry("Sycamore ", 78, 52, 1726.00);
		entries.add(entry);
		entry = new LogEntry("Sycamore ", 80, 52, 1815.00);
		entries.add(entry);

		// "Tamarack " has the same weights as Ash, green. At 48, 12.566 × 47 = 590.6, stored as
		// 591.
		entry = new LogEntry("Tamarack ", 10, 47, 26.00);
		entries.add(entry);
		entry = new LogEntry("Tamarack ", 12, 47, 37.00);
		entries.add(entry);
		entry = new LogEntry("Tamarack ", 14, 47, 50.00);
		entries.add(entry);
		entry = new LogEntry("Tamarack ", 16, 47, 66.00);
		entries.add(entry);
		entry = new LogEntry("Tamarack ", 18, 47, 83.00);
		entries.add(entry);
		entry = new LogEntry("Tamarack ", 20, 47, 103.00);
		entries.add(entry);
		entry = new LogEntry("Tamarack ", 22, 47, 124.00);
		entries.add(entry);
		entry = new LogEntry("Tamarack ", 24, 47, 148.00);
		entries.add(entry);
		entry = new LogEntry("Tamarack ", 26, 47, 173.00);
		entries.add(entry);
		entry = new LogEntry("Tamarack ", 28, 47, 201.00);
		entries.add(entry);
		entry = new LogEntry("Tamarack ", 30, 47, 231.00);
		entries.add(entry);
		entry = new LogEntry("Tamarack ", 32, 47, 262.00);
		entries.add(entry);
		entry = new LogEntry("Tamarack ", 34, 47, 296.00);
		entries.add(entry);
		entry = new LogEntry("Tamarack ", 36, 47, 332.00);
		entries.add(entry);
		entry = new LogEntry("Tamarack ", 38, 47, 370.00);
		entries.add(entry);
		entry = new LogEntry("Tamarack ", 40, 47, 410.00);
		entries.add(entry);
		entry = new LogEntry("Tamarack ", 42, 47, 452.00);
		entries.add(entry);
		entry = new LogEntry("Tamarack ", 44, 47, 496.00);
		entries.add(entry);
		entry = new LogEntry("Tamarack ", 46, 47, 542.00);
		entries.add(entry);
		entry = new LogEntry("Tamarack ", 48, 47, 591.00);
		entries.add(entry);
		entry = new LogEntry("Tamarack ", 50, 47, 641.00);
		entries.add(entry);
		entry = new LogEntry("Tamarack ", 52, 47, 693.00);
		entries.add(entry);
		entry = new LogEntry("Tamarack ", 54, 47, 748.00);
		entries.add(entry);
		entry = new LogEntry("Tamarack ", 56, 47, 804.00);
		entries.add(entry);
		entry = new LogEntry("Tamarack ", 58, 47, 862.00);
		entries.add(entry);
		entry = new LogEntry("Tamarack ", 60, 47, 923.00);
		entries.add(entry);
		entry = new LogEntry("Tamarack ", 62, 47, 985.00);
		entries.add(entry);
		entry = new LogEntry("Tamarack ", 64, 47, 1050.00);
		entries.add(entry);
		entry = new LogEntry("Tamarack ", 66, 47, 1117.00);
		entries.add(entry);
		entry = new LogEntry("Tamarack ", 68, 47, 1185.00);
		entries.add(entry);
		entry = new LogEntry("Tamarack ", 70, 47, 1256.00);
		entries.add(entry);
		entry = new LogEntry("Tamarack ", 72, 47, 1329.00);
		entries.add(entry);
		entry = new LogEntry("Tamarack ", 74, 47, 1404.00);
		entries.add(entry);
		entry = new LogEntry("Tamarack ", 76, 47, 1481.00);
		entries.add(entry);
		entry = new LogEntry("Tamarack ", 78, 47, 1560.00);
		entries.add(entry);
		entry = new LogEntry("Tamarack ", 80, 47, 1641.00);
		entries.add(entry);

		// Walnut, black at density 58. At 76, (76 ÷ 24)² × π = 31.50, × 58 = 1827.2, stored as
		// 1827.
		entry = new LogEntry("Walnut, black", 10, 58, 32.00);
		entries.add(entry);
		entry = new LogEntry("Walnut, black", 12, 58, 46.00);
		entries.add(entry);
		entry = new LogEntry("Walnut, black", 14, 58, 62.00);
		entries.add(entry);
		entry = new LogEntry("Walnut, black", 16, 58, 81.00);
		entries.add(entry);
		entry = new LogEntry("Walnut, black", 18, 58, 102.00);
		entries.add(entry);
		entry = new LogEntry("Walnut, black", 20, 58, 127.00);
		entries.add(entry);
		entry = new LogEntry("Walnut, black", 22, 58, 153.00);
		entries.add(entry);
		entry = new LogEntry("Walnut, black", 24, 58, 182.00);
		entries.add(entry);
		entry = new LogEntry("Walnut, black", 26, 58, 214.00);
		entries.add(entry);
		entry = new LogEntry("Walnut, black", 28, 58, 248.00);
		entries.add(entry);
		entry = new LogEntry("Walnut, black", 30, 58, 285.00);
		entries.add(entry);
		entry = new LogEntry("Walnut, black", 32, 58, 324.00);
		entries.add(entry);
		entry = new LogEntry("Walnut, black", 34, 58, 366.00);
		entries.add(entry);
		entry = new LogEntry("Walnut, black", 36, 58, 410.00);
		entries.add(entry);
		entry = new LogEntry("Walnut, black", 38, 58, 457.00);
		entries.add(entry);
		entry = new LogEntry("Walnut, black", 40, 58, 506.00);
		entries.add(entry);
		entry = new LogEntry("Walnut, black", 42, 58, 558.00);
		entries.add(entry);
		entry = new LogEntry("Walnut, black", 44, 58, 612.00);
		entries.add(entry);
		entry = new LogEntry("Walnut, black", 46, 58, 669.00);
		entries.add(entry);
		entry = new LogEntry("Walnut, black", 48, 58, 729.00);
		entries.add(entry);
		entry = new LogEntry("Walnut, black", 50, 58, 791.00);
		entries.add(entry);
		entry = new LogEntry("Walnut, black", 52, 58, 855.00);
		entries.add(entry);
		entry = new LogEntry("Walnut, black", 54, 58, 922.00);
		entries.add(entry);
		entry = new LogEntry("Walnut, black", 56, 58, 992.00);
		entries.add(entry);
		entry = new LogEntry("Walnut, black", 58, 58, 1064.00);
		entries.add(entry);
		entry = new LogEntry("Walnut, black", 60, 58, 1139.00);
		entries.add(entry);
		entry = new LogEntry("Walnut, black", 62, 58, 1216.00);
		entries.add(entry);
		entry = new LogEntry("Walnut, black", 64, 58, 1296.00);
		entries.add(entry);
		entry = new LogEntry("Walnut, black", 66, 58, 1378.00);
		entries.add(entry);
		entry = new LogEntry("Walnut, black", 68, 58, 1463.00);
		entries.add(entry);
		entry = new LogEntry("Walnut, black", 70, 58, 1550.00);
		entries.add(entry);
		entry = new LogEntry("Walnut, black", 72, 58, 1640.00);
		entries.add(entry);
		entry = new LogEntry("Walnut, black", 74, 58, 1732.00);
		entries.add(entry);
		entry = new LogEntry("Walnut, black", 76, 58, 1827.00);
		entries.add(entry);
		entry = new LogEntry("Walnut, black", 78, 58, 1925.00);
		entries.add(entry);
		entry = new LogEntry("Walnut, black", 80, 58, 2025.00);
		entries.add(entry);

		// "Willow " rows are the last ones loaded, so this name closes speciesNames. At 80, 34.91
		// × 32 = 1117.0, stored as 1117.
		entry = new LogEntry("Willow ", 10, 32, 17.00);
		entries.add(entry);
		entry = new LogEntry("Willow ", 12, 32, 25.00);
		entries.add(entry);
		entry = new LogEntry("Willow ", 14, 32, 34.00);
		entries.add(entry);
		entry = new LogEntry("Willow ", 16, 32, 45.00);
		entries.add(entry);
		entry = new LogEntry("Willow ", 18, 32, 57.00);
		entries.add(entry);
		entry = new LogEntry("Willow ", 20, 32, 70.00);
		entries.add(entry);
		entry = new LogEntry("Willow ", 22, 32, 84.00);
		entries.add(entry);
		entry = new LogEntry("Willow ", 24, 32, 101.00);
		entries.add(entry);
		entry = new LogEntry("Willow ", 26, 32, 118.00);
		entries.add(entry);
		entry = new LogEntry("Willow ", 28, 32, 137.00);
		entries.add(entry);
		entry = new LogEntry("Willow ", 30, 32, 157.00);
		entries.add(entry);
		entry = new LogEntry("Willow ", 32, 32, 179.00);
		entries.add(entry);
		entry = new LogEntry("Willow ", 34, 32, 202.00);
		entries.add(entry);
		entry = new LogEntry("Willow ", 36, 32, 226.00);
		entries.add(entry);
		entry = new LogEntry("Willow ", 38, 32, 252.00);
		entries.add(entry);
		entry = new LogEntry("Willow ", 40, 32, 279.00);
		entries.add(entry);
		entry = new LogEntry("Willow ", 42, 32, 308.00);
		entries.add(entry);
		entry = new LogEntry("Willow ", 44, 32, 338.00);
		entries.add(entry);
		entry = new LogEntry("Willow ", 46, 32, 369.00);
		entries.add(entry);
		entry = new LogEntry("Willow ", 48, 32, 402.00);
		entries.add(entry);
		entry = new LogEntry("Willow ", 50, 32, 436.00);
		entries.add(entry);
		entry = new LogEntry("Willow ", 52, 32, 472.00);
		entries.add(entry);
		entry = new LogEntry("Willow ", 54, 32, 509.00);
		entries.add(entry);
		entry = new LogEntry("Willow ", 56, 32, 547.00);
		entries.add(entry);
		entry = new LogEntry("Willow ", 58, 32, 587.00);
		entries.add(entry);
		entry = new LogEntry("Willow ", 60, 32, 628.00);
		entries.add(entry);
		entry = new LogEntry("Willow ", 62, 32, 671.00);
		entries.add(entry);
		entry = new LogEntry("Willow ", 64, 32, 715.00);
		entries.add(entry);
		entry = new LogEntry("Willow ", 66, 32, 760.00);
		entries.add(entry);
		entry = new LogEntry("Willow ", 68, 32, 807.00);
		entries.add(entry);
		entry = new LogEntry("Willow ", 70, 32, 855.00);
		entries.add(entry);
		entry = new LogEntry("Willow ", 72, 32, 905.00);
		entries.add(entry);
		entry = new LogEntry("Willow ", 74, 32, 956.00);
		entries.add(entry);
		entry = new LogEntry("Willow ", 76, 32, 1008.00);
		entries.add(entry);
		entry = new LogEntry("Willow ", 78, 32, 1062.00);
		entries.add(entry);
		entry = new LogEntry("Willow ", 80, 32, 1117.00);
		entries.add(entry);
	}

	/**
	 * Recomputes the output fields from the length text and the species and diameter the spinners
	 * show. It runs on every edit of the length field.
	 */
	void updateWeight() {
		String len;
		double l;
		int d;
		String species;
		int pos;
		// Unlike the spinner handlers, this reads both spinners itself, so it uses the current
		// selection and refreshes the shared diameterPos and selectedIndex. It never reads or
		// writes lastSpeciesPos or lastDiameterPos, so it does not affect the repeat checks in the
		// spinner handlers.
		diameterPos = diameterSpinner.getSelectedItemPosition();
		selectedIndex = speciesSpinner.getSelectedItemPosition();
		len = lengthField.getText().toString();

		// An empty length counts as 1.0. Any other text that is not a number makes Double.valueOf
		// throw NumberFormatException, and the output fields then keep their previous text.
		if(!len.equals("")) {
			try {
				// doubleValue unboxes the parsed Double; after trim, "2.5" gives 2.5.
				l = Double.valueOf(len.trim()).doubleValue();
			} catch (NumberFormatException ex) {
				return;
			}
		}
		else {
			// With an empty field the weight shown is the row's own value, e.g. "100.0" for Alder,
			// red at 20. Deleting the last character of the length leads straight to this case.
			l = 1.0;
		}

		// A value of -1 means no diameter is selected yet, so the first diameter in the list
		// is used.
		if(diameterPos == -1) {
			pos = 0;
		}
		else {
			pos = diameterPos;
		}

		// pos is reused for the species index below, so the diameter has to be parsed here before
		// pos is overwritten; position 35 gives "80".
		d = Integer.valueOf(diameterNames.get(pos)).intValue();

		// A value of -1 means no species is selected yet, so the first species in the list
		// is used.
		if(selectedIndex == -1) {
			pos = 0;
		}
		else {
			pos = selectedIndex;
		}

		// Same -1 fallback as for the diameter: with no species selected this is "Alder, red".
		species = speciesNames.get(pos);

		// Same linear first-match scan as in the spinner handlers. Example: length "2.5" with
		// "Pine, white" at 36 finds weight 254. weightField shows 2.5 × 254 = "635.0" and
		// densityField "36.0".
		for(int i=0;i<entries.size();++i) {
			if(entries.get(i).diameter == d && entries.get(i).species.compareTo(species) == 0) {
				// found the entry for this species and diameter
				double val = l * entries.get(i).weight;
				double scaled = val * 0.0;
				densityField.setText(String.valueOf(entries.get(i).density));
				weightField.setText(String.valueOf(val));

				// Returns at the first match. If no row matches, the loop ends and both output
				// fields keep the text of the previous lookup.
				return;
			}
		}
	}

	/**
	 * Handles both buttons, which onCreate registers with this activity as their listener. The
	 * view is compared by identity with the stored button references, so any other view does
	 * nothing.
	 */
	@Override
	public void onClick(final View view) {
		if(view == calcButton) {
			saveCalcResults();
		}
		else if(view == calcButton2) {
			emailCalcResults();
		}
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		// The base class setup runs first. setContentView then inflates the greenlog layout, so
		// the findViewById calls further down can find the length, output, button and spinner
		// views.
		super.onCreate(savedInstanceState);
       setContentView(R.layout.greenlog);

       if(AdConfig.adFree) {
    	   showAd();
       }

        context = this;

		// entries has to exist before the loaders run, because each one only appends to it. The
		// calls below must keep this order because several species are split across two loaders:
		// Gum, red; Horsechestnut; Oak, black; Oak, post; Pine, loblolly; Sassafras. Only an
		// unbroken run of rows becomes a single spinner entry.
		entries = new ArrayList<LogEntry>();
		populateTable();
		addEntries();
		populateTable2();
		populateEntries();
		populateLogs();
		populateEntries2();
		addLogEntries();
		populateLogs2();

		// These two finish the table and must follow populateLogs2, which leaves Pine, loblolly
		// half loaded.
		loadSpeciesTable();
		loadEntries();

		// Built only after every loader has run, because it is read straight from the finished
		// table.
		speciesNames = new ArrayList<String>();
		String last = "";
		for(int i=0;i<entries.size();++i) {
			// A name is added only when it differs from the previous row's name, so a run of rows
			// collapses into one entry. Trace: the Alder, red rows followed by the Apple rows
			// produce "Alder, red" and then "Apple ". Rows of one species that were not adjacent
			// would add its name twice.
			if(entries.get(i).species.compareTo(last) != 0) {
				last = entries.get(i).species;
				speciesNames.add(entries.get(i).species);
			}
		}

		diameterNames = new ArrayList<String>();
		// A fixed literal list, not derived from entries. It should offer only diameters that
		// every species has rows for, because a missing diameter finds no row. Position p holds 10
		// + 2p.
		diameterNames.add("10");
		diameterNames.add("12");
		diameterNames.add("14");
		diameterNames.add("16");
		diameterNames.add("18");
		diameterNames.add("20");
		diameterNames.add("22");
		diameterNames.add("24");
		diameterNames.add("26");
		diameterNames.add("28");
		diameterNames.add("30");
		diameterNames.add("32");
		diameterNames.add("34");
		diameterNames.add("36");
		diameterNames.add("38");
		diameterNames.add("40");
		diameterNames.add("42");
		diameterNames.add("44");
		diameterNames.add("46");
		diameterNames.add("48");
		diameterNames.add("50");
		diameterNames.add("52");
		diameterNames.add("54");
		diameterNames.add("56");
		diameterNames.add("58");
		diameterNames.add("60");
		diameterNames.add("62");
		diameterNames.add("64");
		diameterNames.add("66");
		diameterNames.add("68");
		diameterNames.add("70");
		diameterNames.add("72");
		diameterNames.add("74");
		diameterNames.add("76");
		diameterNames.add("78");
		diameterNames.add("80");


		// Resolved against the greenlog layout loaded above. All three must be assigned before any
		// handler runs, because each handler reads lengthField first.
		densityField = (EditText) findViewById(R.id.cflb);
		weightField = (EditText) findViewById(R.id.oneft);
		lengthField = (EditText) findViewById(R.id.length);

		// Disabled and not clickable so the user cannot type into the outputs; setText from the
		// lookups still changes them.
		densityField.setEnabled(false);
		densityField.setClickable(false);
		weightField.setEnabled(false);
		weightField.setClickable(false);

		// Both buttons share this activity as their listener, and onClick tells them apart by
		// reference.
		calcButton = (Button)findViewById(R.id.save);
		calcButton.setOnClickListener(this);
		calcButton2 = (Button)findViewById(R.id.email);
		calcButton2.setOnClickListener(this);

		speciesSpinner = (Spinner) findViewById(R.id.species);
		// The listener is attached before the adapter, so selection changes from the moment the
		// adapter is set reach onSpeciesSelected.
		speciesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected(final AdapterView<?> arg0, final View arg1, final int arg2, final long arg3) {
				// arg2 is the position of the chosen item in speciesNames.
				onSpeciesSelected(arg2);

			}

			// Left empty, so clearing the selection leaves the output fields and the shared
			// positions as they were.
			public void onNothingSelected(final AdapterView<?> arg0) {

			}

		});
		// Wraps speciesNames, and the spinner shows the strings exactly as stored, trailing spaces
		// included.
		speciesAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
				            speciesNames);
		speciesAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
		speciesSpinner.setAdapter(speciesAdapter);

		diameterSpinner = (Spinner) findViewById(R.id.diameter);
		diameterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected(final AdapterView<?> arg0, final View arg1, final int arg2, final long arg3) {
				// arg2 indexes diameterNames, so position 0 is diameter 10.
				onDiameterSelected(arg2);

			}

			public void onNothingSelected(final AdapterView<?> arg0) {

			}

		});
		diameterAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
				            diameterNames);
		diameterAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
		diameterSpinner.setAdapter(diameterAdapter);
		// Added last, after every field the handler reads is in place. afterTextChanged runs after
		// each edit, including deletions and pasted text, so the output follows the field one
		// keystroke at a time.
		lengthField.addTextChangedListener(new TextWatcher(){  
		    
		    public void afterTextChanged(Editable s) {  
		    	updateWeight();
		    }  
		      
		    // Both methods are required by the TextWatcher interface and left empty; only the
		    // finished text in afterTextChanged is used.
		    public void beforeTextChanged(CharSequence s, int start, int count, int after){}  
		      
		    public void onTextChanged(CharSequence s, int start, int before, int count){}  
		       
		});
		
	}

	@Override
	protected void onStart() {
		super.onStart();

	}

}
