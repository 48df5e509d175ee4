package com.talnevan.net.android.TimberAndLumberCalc;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;

@SuppressWarnings({"JavaDoc", "FieldCanBeLocal"})
public class WoodGreenLogWeight extends BaseActivity  implements View.OnClickListener {
    Button calcButton;
    // One row of the lookup table. Density repeats in every row of a species, so each row can be
    // read on its own without looking up the species elsewhere.
    private class LogEntry {
        String species;
        int diameter;
        double density;
        /**
         * Stored as a double, but every row holds a whole number because the table values are
         * rounded.
         */
        double weight;
        public LogEntry(String species, int diameter, double density, double weight) {
            this.species = species;
            this.diameter = diameter;
            this.density = density;
            this.weight = weight;
        }
    }

    // This list must exist before addEntries runs, or the first add throws a NullPointerException.
    // Each call appends rows, so calling it twice gives every species and diameter two rows.
    ArrayList<LogEntry> entries;

    // Fills the lookup table of green log weights by species and diameter
    void addEntries() {
        LogEntry entry;
        // Each species gets 36 rows at even diameters from 10 to 80 inclusive. An odd diameter, or
        // one outside that range, has no row. The weights fit density × π/4 × (diameter/12)²,
        // rounded: 48 × 0.7854 × (10/12)² ≈ 26.2, stored as 26. At 80 this gives about 1675.5,
        // stored as 1676.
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

        // Aspen uses the same diameters and formula as ash, so its weights are the ash weights
        // scaled by 43/48. For example, 43 × 0.7854 × (80/12)² ≈ 1501.0, which matches 1676 ×
        // 43/48 ≈ 1501.4. If a density changes, every weight in that species must be recomputed to
        // match it.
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


}
