package com.talnevan.net.android.TimberAndLumberCalc;
import android.view.View;

import java.util.ArrayList;

/**
 * Activity that holds a fixed table of green log weights by species and diameter, and acts as its
 * own click listener. The table is filled by loadSpeciesTable.
 */
public class WoodGreenLogWeight extends BaseActivity implements View.OnClickListener {

    /**
     * One table row: species name, diameter, density and the weight that follows from those two
     * numbers. As a non-static inner class, every row keeps a reference to the enclosing activity.
     * The shown code sets the fields only in the constructor.
     */
    private class LogEntry {
        /**
         * Arguments come in the order species, diameter, density, weight, while the fields below
         * declare weight before density. Both are double, so swapping the last two arguments still
         * compiles and stores the weight as the density.
         */
        public LogEntry(String species, int diameter, double density,
                double weight) {
            super();
            this.species = species;
            this.diameter = diameter;
            this.density = density;
            this.weight = weight;
        }

        String species;
        /**
         * Held as int, so only whole diameters fit. Every row in the table uses an even value.
         */
        int diameter;
        double weight;
        double density;
    }
    /**
     * Must point to a list before loadSpeciesTable runs. That method only appends and never
     * creates the list, so a null list throws NullPointerException on the first add. Rows keep
     * insertion order, so a position in this list follows the order of the calls below.
     */
    ArrayList<LogEntry> entries;
    int                 selectedIndex = 0;

    /**
     * Appends the whole table in one pass, grouped by species, with diameters rising in steps of 2
     * within each species. Nothing clears the list first, so a second call appends every row again
     * as duplicates. Each weight is density × π × (diameter / 24)², rounded to the nearest whole
     * number. For example, Pine, longleaf at 60 gives 55 × π × 2.5² = 1079.9, stored as 1080. A
     * row added or changed here needs its weight worked out the same way, or it will not match its
     * neighbours.
     */
    void loadSpeciesTable() {
    	// One local is reused for every row. Each add stores the current object before e is
    	// pointed at a new one, so earlier rows are not overwritten.
    	LogEntry e = null;
    	// Pine, loblolly	53
    	e = new LogEntry("Pine, loblolly", 60, 53, 1041);
    	// Same formula at the start of the table: 53 × π × (60 / 24)² = 1040.6, stored as 1041.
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
    	// The weights are rounded, not truncated: 39 × π × (10 / 24)² = 21.27 is stored as 21,
    	// while the longleaf 60 row rounds 1079.9 up to 1080. Because weight grows with the square
    	// of the diameter, doubling the diameter about quadruples it: 85 at 20 against 340 at 40.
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
    	// At the same diameter, weight scales with density. At 60, lodgepole (39) is stored as 766
    	// and longleaf (55) as 1080, and 766 × 55 / 39 ≈ 1080. Changing only the density of a
    	// species therefore leaves all of its weights inconsistent.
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
    	// At diameter 24 the factor (24 / 24)² is 1, so the weight reduces to density × π: 46 × π
    	// = 144.5, stored as 145.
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
    	// This is the largest weight in the table: 58 × π × (80 / 24)² = 2024.6, stored as 2025.
    	entries.add(e);

    	//Pine, sugar	52
    	e = new LogEntry("Pine, sugar", 10, 52, 28);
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
    	// Worked check for this species: 38 × π × (80 / 24)² = 1326.3, stored as 1326.
    	entries.add(e);

    	//Redwood, coastal	50
    	e = new LogEntry("Redwood, coastal", 10, 50, 27);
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
    	// Last row added: 44 × π × (54 / 24)² = 699.8, stored as 700.
    	entries.add(e);
	
	}

}
