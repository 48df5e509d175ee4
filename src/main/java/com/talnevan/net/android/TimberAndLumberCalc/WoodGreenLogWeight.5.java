package com.talnevan.net.android.TimberAndLumberCalc;
import android.view.View;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * Activity that holds a fixed table of green log weights, keyed by species and diameter.
 */
public class WoodGreenLogWeight extends BaseActivity implements View.OnClickListener {

	/**
	 * One table row. The weight is stored as given and is not recomputed from density and
	 * diameter, so changing the density alone leaves the weight as it was.
	 */
	private class LogEntry {
		String species;
		/**
		 * Whole numbers only. Within each species block the table steps by 2, in ascending order.
		 */
		int diameter;
		double density;
		/**
		 * Across every row, this equals density × diameter² × π/576, rounded to the nearest whole
		 * number. For example, 50 × 40² × 0.0054542 ≈ 436.3, which is stored as 436. A new row
		 * should follow the same rule so it stays in line with its neighbours.
		 */
		double weight;

		public LogEntry(String sp, int d, double den, double w) {
			species = sp;
			diameter = d;
			density = den;
			weight = w;
		}

	}

	ArrayAdapter<String> speciesAdapter;
	/**
	 * This list must exist before populateLogs runs, or the first add throws NullPointerException.
	 * Rows stay in the order they are added below.
	 */
	ArrayList<LogEntry> entries;

	/**
	 * Appends every row in one pass and never clears the list, so calling it twice duplicates each
	 * row. Rows are grouped by species, with diameters ascending inside each group, so a scan for
	 * a species and diameter meets them in that order.
	 */
	void populateLogs() {
		// Species names are stored exactly as written, including the trailing space on "Hackberry
		// ", "Honeylocust " and "Horsechestnut ". Matching by string equality has to use that same
		// text. Diameter ranges differ between species: this block starts at 42, Horsechestnut
		// stops at 38, and the others cover 10 to 80. A lookup cannot assume every species has
		// every diameter.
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

		// Hackberry has the same density as Gum, red, 50. So from this row up to 80 the weights
		// repeat that block row for row.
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

		// Worked check for density 49: 49 × 80² × 0.0054542 ≈ 1710.4, stored as 1710.
		e = new LogEntry("Hemlock, eastern", 80, 49, 1710);
		entries.add(e);

		// data for Hemlock, western

		e = new LogEntry("Hemlock, western", 10, 41, 22);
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

		// Density 64 is the highest in the table, so these are the heaviest rows. At diameter 80:
		// 64 × 6400 × 0.0054542 ≈ 2234.0.
		e = new LogEntry("Hickory, Shagbark", 80, 64, 2234);
		entries.add(e);

		// data for Honeylocust

		e = new LogEntry("Honeylocust ", 10, 63, 34);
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
		entries.add(e);

		// Horsechestnut shares density 41 with Hemlock, western. Each of its weights therefore
		// equals the western hemlock row of the same diameter, such as 32 at diameter 12.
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

}
