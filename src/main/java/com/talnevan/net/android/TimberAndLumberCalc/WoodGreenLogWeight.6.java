package com.talnevan.net.android.TimberAndLumberCalc;
import android.view.View;

import java.util.ArrayList;

/** Weight of green logs by species and diameter.
 */
public class WoodGreenLogWeight extends BaseActivity implements View.OnClickListener
{
    /**
     * One row of the green log weight table. Density is the same on every row of a species, and
     * weight is derived from density and diameter, so changing a species' density means
     * recomputing every weight for that species. The class is non-static, so each instance keeps a
     * reference to the enclosing activity.
     */
    private class LogEntry
    {
        /**
         * Labels are stored exactly as given. The Horsechestnut and Larch labels end in a space
         * and the others do not, and two labels that differ only by that space are different
         * strings.
         */
        String species;
        /**
         * In this table diameters are even whole numbers running from 10 to 80 in steps of 2.
         */
        int diameter;
        /**
         * Weight scales linearly with this value. For example, Maple, red at 50 and Maple, silver
         * at 45, both at diameter 20, give 109 and 98.
         */
        double density;
        /**
         * This is the rounded value of density × 0.7854 × (diameter / 12)². Because it grows with
         * the square of the diameter, doubling the diameter roughly quadruples the weight: Larch
         * 20 gives 111 and Larch 40 gives 445.
         */
        double weight;

        /**
         * Values are stored as passed, with no range or null check. The int literals used for
         * density and weight widen to double.
         */
        public LogEntry(String species, int diameter, double density, double weight)
        {
            this.species = species;
            this.diameter = diameter;
            this.density = density;
            this.weight = weight;
        }
    }

    /**
     * Rows are appended in the order they are added, and duplicates are kept. The list must be
     * created before populateEntries2 runs.
     */
    ArrayList<LogEntry> entries;

    ArrayList<String> diameterNames;

    /** Adds the table rows for Horsechestnut (from 40) through Oak, black (up to 56). */
    void populateEntries2()
    {
        // If entries is null here, the first add throws NullPointerException. Nothing is cleared
        // or checked first, so a second call appends every row again. Horsechestnut uses density
        // 41. At diameter 40 that gives 41 × 0.7854 × (40 / 12)² = 41 × 0.7854 × 11.11 ≈ 357.8,
        // which rounds to 358.
        LogEntry   entry =  new LogEntry("Horsechestnut ", 40, 41, 358);
        entries.add(entry);
        // The local variable is only a handle for the next add. The list already holds the
        // previous object, so reassigning it does not change rows already stored.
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
        // This is the last Horsechestnut row, at diameter 80. The next block starts a new species
        // back at diameter 10.
        entry =  new LogEntry("Horsechestnut ", 80, 41, 1431);
        entries.add(entry);
        // Larch uses density 51 from diameter 10 to 80. At 10: 51 × 0.7854 × 0.694 ≈ 27.8, which
        // rounds to 28.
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
        // Larch ends at 80 with 1780: 51 × 0.7854 × 44.44 ≈ 1780.1.
        entry =  new LogEntry("Larch ", 80, 51, 1780);
        entries.add(entry);
        // Locust, black uses density 58. At 40: 58 × 0.7854 × 11.11 ≈ 506.1, which rounds to 506.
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
        // Locust, honey uses density 61, the highest in this method apart from Oak, black at 62.
        // Because Oak, black stops at 56, the largest weight added here is 2129 at diameter 80: 61
        // × 0.7854 × 44.44 ≈ 2129.3.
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
        // The Magnolia label is stored with its abbreviation as written. It uses density 59. At
        // 30: 59 × 0.7854 × 6.25 ≈ 289.6, which rounds to 290.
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
        // Maple, red uses density 50. At 60: 50 × 0.7854 × 25 ≈ 981.75, which rounds to 982.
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
        // Maple, silver uses density 45, the lowest in this method apart from Horsechestnut at 41.
        // At 10: 45 × 0.7854 × 0.694 ≈ 24.5, which rounds to 25.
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
        // At diameter 78 Maple, silver and Maple, red differ by exactly the density ratio 45 / 50.
        // The results are 1493 and 1659, since 1659 × 0.9 ≈ 1493.
        entry =  new LogEntry("Maple, silver", 78, 45, 1493);
        entries.add(entry);
        entry =  new LogEntry("Maple, silver", 80, 45, 1571);
        entries.add(entry);
        // Maple, sugar uses density 56. At 50: 56 × 0.7854 × 17.36 ≈ 763.6, which rounds to 764.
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
        // Oak, black uses density 62 and runs only from 10 to 56 here. At 10: 62 × 0.7854 × 0.694
        // ≈ 33.8, which rounds to 34.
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
        // This is the last row added by this method. At 56: 62 × 0.7854 × 21.78 ≈ 1060.4, which
        // rounds to 1060.
        entry =  new LogEntry("Oak, black", 56, 62, 1060);
        entries.add(entry);
    }

}
