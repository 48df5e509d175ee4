package com.talnevan.net.android.TimberAndLumberCalc;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Looks up a per-length weight for a species and diameter pair and multiplies it by the log length
 * the user typed. Each spinner handler reads the other spinner's last accepted position, so the
 * two handlers depend on each other.
 */
public class WoodGreenLogWeight extends BaseFragmentActivity  implements View.OnClickListener
{
   
    /**
     * One row of the lookup table. The species and diameter pair identifies the row, and weight is
     * the per-length value that gets multiplied by the log length.
     */
    private class LogEntry
    {
		String species;
        int diameter;
        double density;
        double weight;
        
        public LogEntry(String s, int d, double de, double w)
        {
            species = s;
            diameter = d;
            density = de;
            weight = w;
        }
    }
    
    
  	Spinner speciesSpinner;
    Spinner diameterSpinner;
    EditText cubicFeetField;
    EditText volumeField;
    EditText lengthField;

    
    Button calcButton;
    Button calcButton2;

    ArrayList<String> speciesNames;
    ArrayAdapter<String> speciesAdapter;

    ArrayList<String> diameterNames;
    ArrayAdapter<String> diameterAdapter;
    
    ArrayList<LogEntry> entries;

    /**
     * -1 means no species selection has finished a lookup yet, so the diameter handler falls back
     * to the first species name.
     */
    int lastSpeciesPos = -1;
    int selectedIndex = 0;

    /**
     * -1 means no diameter selection has finished a lookup yet, so the species handler falls back
     * to the first diameter name.
     */
    int lastDiameterPos = -1;
    int diameterPos = 0;

    String selectedUnit = null;
    Context context = null;

  
    /**
     * index must equal the spinner's selected position. The species name comes from index, while
     * the repeat check and the stored position come from the spinner.
     */
    public void onSpeciesSelected(int index){
			
		selectedIndex = speciesSpinner.getSelectedItemPosition();
		
		// Picking the position that last ran a lookup again does nothing, so changing only the
		// length field does not refresh the output through this path.
		if (selectedIndex == lastSpeciesPos) {
			return;
		}

		String length = lengthField.getText().toString();
		if (length.equals(""))
		{
			Toast.makeText(this, "Log Length value must be set!", Toast.LENGTH_LONG).show();
			// Returning here leaves lastSpeciesPos unchanged, so the same selection is tried again
			// once a length is entered.
			return;
		}

		// A length that is not numeric throws NumberFormatException here.
		double lengthValue = Double.valueOf(length.trim());

		String selectedSpecies = speciesNames.get(index);

		// Get the diameter of the wood

		int diameter;

		if (lastDiameterPos == -1)
		{
			String selectedDiam = diameterNames.get(0);   // Remember the diameter names are strings
			// Integer.valueOf needs each diameter name to be plain integer text equal to some
			// LogEntry diameter.
			diameter = Integer.valueOf(selectedDiam);
		} else
		{
			String selectedDiam = diameterNames.get(lastDiameterPos);
			diameter = Integer.valueOf(selectedDiam);
		}

		// Now find the matching species and diameter

		for (int i = 0; i < entries.size(); i++)
		{

			// Species names must match exactly, including case and trailing spaces. If no row
			// matches, both output fields keep their old values.
			if (entries.get(i).diameter == diameter && entries.get(i).species.compareTo(selectedSpecies) == 0)
			{
				// Calculate the weight of the log
				double cf = lengthValue * entries.get(i).weight;

				// The density goes into cubicFeetField and the computed weight goes into
				// volumeField.
				this.cubicFeetField.setText(String.valueOf(entries.get(i).density));
				volumeField.setText(String.valueOf(cf));
				// Only the first matching row is used. Each species and diameter pair appears once
				// in the table.
				break;
			}

		}

		// This is stored even when no row matched, so the same position is not looked up again.
		lastSpeciesPos = speciesSpinner.getSelectedItemPosition();
		return;

	}
    
    /**
     * Mirrors onSpeciesSelected with the roles swapped. i must equal the diameter spinner's
     * selected position.
     */
    public void onDiameterSelected(int i)
    {

		diameterPos = diameterSpinner.getSelectedItemPosition();
		if (diameterPos == lastDiameterPos) {
			return;
		}

		String length = lengthField.getText().toString();
		if (length.equals(""))
		{
			Toast.makeText(this, "Log Length value must be set!", Toast.LENGTH_LONG).show();
			return;
		}

		double lengthValue = Double.valueOf(length.trim());

		String selectedDiam = diameterNames.get(i);   // Remember the diameter names are strings
		int diameter = Integer.valueOf(selectedDiam);

		String selectedSpecies;
		// This is the last species position that finished a lookup, which may differ from what the
		// species spinner shows now.
		if (lastSpeciesPos == -1)
		{
			selectedSpecies = speciesNames.get(0);
		} else
		{
			selectedSpecies = speciesNames.get(lastSpeciesPos);
		}

		// Now find the matching species and diameter

		for (int j = 0; j < entries.size(); j++)
		{

			if (entries.get(j).diameter == diameter && entries.get(j).species.compareTo(selectedSpecies) == 0)
			{
				// Calculate the weight of the log
				double cf = lengthValue * entries.get(j).weight;

				this.cubicFeetField.setText(String.valueOf(entries.get(j).density));
				volumeField.setText(String.valueOf(cf));
				break;
			}
		}

		// This is stored even when no row matched, which blocks a repeat lookup for the same
		// position.
		lastDiameterPos = diameterSpinner.getSelectedItemPosition();
		return;

    }
  
  /**
   * Fills entries, which must already be non-null. Each call appends, so a second call duplicates
   * every row, though lookups still take the first match. For each species the rows run from
   * diameter 10 to 80 in steps of 2, with one density per species.
   */
  void populateTable(){
		// Each weight equals density × π × (d/2)² / 144, rounded. For example, 46 × π × 25 / 144 ≈
		// 25.1 gives 25 here, and 46 × π × 1600 / 144 ≈ 1606 at diameter 80.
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

		// "Apple " keeps a trailing space, and lookups compare names exactly, so the spinner name
		// needs the same space.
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

}
