package com.talnevan.net.android.TimberAndLumberCalc;
import android.view.View;

import java.util.ArrayList;

public class WoodGreenLogWeight extends BaseActivity implements View.OnClickListener {
	
	/**
	 * One row of the weight table, giving the species label, a whole-number diameter, the species
	 * density and the tabulated weight for that diameter. Being an inner class, each instance is
	 * tied to the enclosing activity instance.
	 */
	private class LogEntry {
		String species;
		int diameter;
		/**
		 * The same value repeats on every row of a species. The table stores it per row rather
		 * than looking it up by species.
		 */
		double density;
		/**
		 * Stored already rounded to a whole number, so it is a table value and is never recomputed
		 * from diameter and density here.
		 */
		double weight;
		
		public LogEntry(String species, int diameter, double density, double weight) {
			// This only calls Object's constructor. The fields are set directly and none of them
			// is checked, so a null species or zero diameter is kept as given.
			super();
			this.species = species;
			this.diameter = diameter;
			this.density = density;
			this.weight = weight;
		}
		
		
	}
	
	/**
	 * Holds the table rows in insertion order. It has no initializer, so it stays null until
	 * something assigns a list. That assignment has to happen before populateLogs2 runs.
	 */
	ArrayList<LogEntry> entries;
	/**
	 * Starts at -1, which is below any valid list position, so no species position is recorded
	 * yet.
	 */
	int lastSpeciesPos = -1;

	/**
	 * Appends the green-log table rows to entries in a fixed order: grouped by species, and within
	 * each species by diameter rising in steps of 2. Any code that reads rows by list position
	 * depends on this order. The list must already exist, or the first add throws
	 * NullPointerException. Nothing is cleared first, so a second call adds every row again as
	 * duplicates.
	 */
	void populateLogs2() {
		LogEntry entry;
		// Each weight matches density × π × (diameter / 2)² / 144, rounded to the nearest whole
		// number. For example, 63 × π × 13² / 144 = 232.3, which gives 232 for the first row. Keep
		// that relation when adding or editing a row. The "Oak, post" rows here run from 26 to 80.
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
		// "Oak, red" covers diameters 10 to 80. From 26 upward its values equal the "Oak, post"
		// rows, because the density is the same.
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
		// At density 64 each row comes out slightly heavier than the 63 rows. For example, 64 × π
		// × 5² / 144 = 34.9, which rounds up to 35 at diameter 10, where the density-63 rows give
		// 34.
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
		// Density 62 gives 62 × π × 40² / 144 = 2164.2, which is the 2164 stored at diameter 80.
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
		// These rows repeat the "Oak, white" values exactly because both species use density 62.
		// Weight depends only on density and diameter. The species string ends with a space, and
		// any code that matches on species must use it exactly as written.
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
		// Density 61 puts every row just under the density-62 species at the same diameter. For
		// example, 61 × π × 5² / 144 = 33.3, which gives 33 at diameter 10. The trailing space is
		// part of the stored species string.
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
		// These rows are identical to "Oak, red" and "Oak, post" at the same diameters, since all
		// three use density 63. The trailing space is part of the species string, as with "Osage
		// orange " and "Pecan ".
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
		// This is the lowest density in the table, 53, so these are the lightest rows at each
		// diameter. For example, 53 × π × 29² / 144 = 972.4, which gives 972 at 58. The rows for
		// this species stop at diameter 58.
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
	
	
}
