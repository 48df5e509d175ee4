package com.talnevan.net.android.TimberAndLumberCalc;
import android.view.View;

import java.util.ArrayList;

/**
 * The rows set up by loadEntries are all hard-coded. Adding a species means adding a contiguous
 * block of rows with a constant density and weights from the same formula.
 */
public class WoodGreenLogWeight extends BaseActivity implements
		View.OnClickListener {

	/**
	 * One row of the table, giving species, diameter, density and precomputed weight. It is a
	 * non-static inner class, so each instance holds a reference to the enclosing activity.
	 */
	private class LogEntry {
		String species;
		int diameter;
		/**
		 * Every row of one species carries the same density. It is stored per row, not per
		 * species, so a change to a species density must touch every row of that species.
		 */
		double density;
		/**
		 * In every row the weight equals density × π × diameter² / 576, rounded to a whole number.
		 * 576 is 4 × 144, which makes this the area of a circle whose diameter is the given value
		 * divided by 12, multiplied by the density. For example, Red Spruce at diameter 40 gives
		 * 34 × π × 1600 / 576 = 296.7, which is stored as 297.
		 */
		double weight;

		public LogEntry(String species, int diameter, double density,
				double weight) {
			this.species = species;
			this.diameter = diameter;
			this.density = density;
			this.weight = weight;
		}
	}

	/**
	 * Holds the rows that loadEntries appends, in the order they are added. The field is null
	 * until code outside loadEntries assigns a list.
	 */
	ArrayList<LogEntry> entries;
	/**
	 * Starts at -1, which is outside every valid list position. Code reading it must handle that
	 * value before using it as an index.
	 */
	int lastDiameterPos = -1;

	/**
	 * Appends the fixed table to entries, one row per species and diameter. The field must already
	 * hold a list, since it starts as null and is never assigned here. Nothing is cleared first,
	 * so a second call appends every row again, and lookups then meet each species and diameter
	 * twice.
	 */
	void loadEntries() {
		LogEntry entry;

		// Sassafras rows begin at diameter 56, while every other species begins at 10. A lookup
		// must not assume that every species has a row for every diameter from 10 to 80.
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

		// Weight grows with the square of the diameter. Doubling Red Spruce from 20 to 40 raises
		// the weight from 74 to 297, about 4 times as much.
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

		// These Sitka spruce rows and the Willow rows share density 32 and so carry identical
		// weights at every diameter. If one density is changed, all 36 weights of that species
		// must be recomputed.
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

		// At a fixed diameter the weight scales with density. At diameter 40, Sweetgum (55) gives
		// 480 and Red Spruce (34) gives 297, and 480 / 297 ≈ 55 / 34.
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

		// Black walnut has the highest density in the table at 58, so its row at diameter 80 holds
		// the largest weight, 2025. That is 58 × π × 6400 / 576 = 2024.9.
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

		// Same density and weights as the Sitka spruce block. The two stay consistent only while
		// both are edited together.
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
}
