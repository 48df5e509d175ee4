package com.talnevan.net.android.TimberAndLumberCalc;
import android.view.View;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * Screen that holds a fixed table of green log weights, one row per species and diameter. It
 * listens for clicks itself, so it can register as its own click listener.
 */
public class WoodGreenLogWeight extends BaseActivity implements
		View.OnClickListener {
	
	/**
	 * Filled only by appending in addLogEntries, so the list order is the order of the add calls
	 * there. It must be created before that method runs, or the first add throws a
	 * NullPointerException. Nothing here clears it, so a second call appends every row again as
	 * duplicates.
	 */
	ArrayList<LogEntry> entries;
	ArrayAdapter<String> diameterAdapter;
	
	/**
	 * One row of the table. It is a non-static inner class, so each instance also keeps a
	 * reference to the enclosing activity.
	 */
	private class LogEntry {
		String species;
		int diameter;
		/**
		 * The same density is repeated on every row of a species. Within each species block it is
		 * constant, for example 62.0 for "Oak, black" and 66.0 for "Oak, Cali. black".
		 */
		double density;
		/**
		 * Stored as given, not computed from diameter and density. If a density is edited, every
		 * weight in that species block has to be recomputed by hand, or the rows stop matching
		 * each other.
		 */
		double weight;
		
		public LogEntry(String species, int diameter, double density, double weight) {
			this.species = species;
			this.diameter = diameter;
			this.density = density;
			this.weight = weight;
		}
	}
	
	/**
	 * Appends the hard-coded rows, grouped by species name. Within each group the diameter rises
	 * in steps of 2, and the weight grows with the square of the diameter. New rows should keep
	 * this grouping and ascending order so the blocks stay uniform. The species string is the only
	 * thing tying a row to its group, so it must be spelled exactly the same on every row of a
	 * block.
	 */
	void addLogEntries() {
		// Every weight here equals density × diameter² × 0.005454, rounded to a whole number. The
		// factor is π/4 ÷ 144. Example: 62.0 × 58² × 0.005454 = 62 × 3364 × 0.005454 ≈ 1137.5,
		// stored as 1138.0.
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
		entries.add(logEntry);

		// Check of the same rule at the small end: 66.0 × 12² × 0.005454 = 66 × 144 × 0.005454 ≈
		// 51.8, stored as 52.0.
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

		// At the large end, the rounding still holds: 66.0 × 80² × 0.005454 = 66 × 6400 × 0.005454
		// ≈ 2303.8, stored as 2304.0.
		logEntry = new LogEntry("Oak, Cali. black", 80, 66.0, 2304.0);
		entries.add(logEntry);

		// Oak, English
		logEntry = new LogEntry("Oak, English", 10, 52.0, 28.0);
		// Because of the rounding, the ratio weight / (density × diameter²) drifts slightly on
		// small logs. Here 28 / (52 × 100) ≈ 0.00538 rather than 0.005454, since the exact value
		// 28.36 rounds down to 28. Compare rows by the formula, not by exact ratios.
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
		// Live oak has the highest density in this table (76.0), so its rows carry the largest
		// weights. At diameter 80: 76 × 6400 × 0.005454 ≈ 2653, stored as 2653.0.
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
		// Doubling the diameter roughly quadruples the weight. Pin oak at 20 is 140.0 and at 40 is
		// 559.0: 559 / 140 ≈ 4.0.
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
		// Post oak density 63.0 sits just above "Oak, black" at 62.0, so at equal diameter its
		// weights run only about 1.6% higher.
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

}
