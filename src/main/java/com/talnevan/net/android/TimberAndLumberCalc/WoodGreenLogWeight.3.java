package com.talnevan.net.android.TimberAndLumberCalc;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;

/**
 * Screen that holds a fixed table of green log weights by species and diameter, and listens for
 * clicks.
 */
public class WoodGreenLogWeight extends BaseActivity implements
		View.OnClickListener {

	Button calcButton2;

	/*
	 * One table row: species, log diameter, density and green log weight
	 */
	private class LogEntry {
		/**
		 * Species names are stored exactly as written below. Some end in a trailing space ("Beech
		 * ") and others do not ("Birch, paper"), so an exact string match must include that space.
		 */
		String species;
		/**
		 * Every diameter in the table is even, from 10 to 80. An odd or out-of-range diameter has
		 * no row.
		 */
		int diameter;
		/**
		 * The density is the same on every row of one species. Changing it means editing all 36
		 * rows of that species.
		 */
		double density;
		/**
		 * The weight is round(pi/4 * (diameter/12)^2 * density), kept as a whole number in a
		 * double. For example, Baldcypress at 10 and 51 gives 0.7854 * 0.6944 * 51 = 27.8, stored
		 * as 28.
		 */
		double weight;

		/**
		 * Values are stored as given, with no range or null checks.
		 */
		public LogEntry(String species, int diameter, double density,
				double weight) {
			this.species = species;
			this.diameter = diameter;
			this.density = density;
			this.weight = weight;
		}
	}

	/**
	 * populateTable2 only appends to this list. It must already hold a list when that method runs,
	 * or the first add throws NullPointerException.
	 */
	ArrayList<LogEntry> entries;

	/**
	 * Appends 216 rows: 6 species times 36 diameters, grouped by species in ascending diameter.
	 * Nothing is cleared first, so a second call adds every row again as a duplicate.
	 */
	void populateTable2() {
		// The weight grows with the square of the diameter, so doubling it roughly quadruples the
		// weight: 28 at 10, 111 at 20, 445 at 40.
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
		// Largest Baldcypress row: 0.7854 * (80/12)^2 * 51 = 0.7854 * 44.44 * 51 = 1780.2, stored
		// as 1780.
		entry = new LogEntry("Baldcypress ", 80, 51, 1780);
		entries.add(entry);

		// Basswood uses density 42, so at 20 it gives 0.7854 * 2.778 * 42 = 91.6, stored as 92.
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

		// Beech uses density 54, so at 20 it gives 0.7854 * 2.778 * 54 = 117.8, stored as 118.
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

		// This name has no trailing space, unlike Baldcypress, Basswood, Beech and Butternut. The
		// comma is part of the name. At 10 with density 50 the weight is 0.7854 * 0.6944 * 50 =
		// 27.3, stored as 27.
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

		// Yellow birch has the highest density here (57), so it ends with the heaviest row: 0.7854
		// * 44.44 * 57 = 1989.7 at 80, stored as 1990.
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

		// Butternut at density 46 runs from 25 at 10 to 1606 at 80. 0.7854 * 44.44 * 46 = 1605.7,
		// which matches that last value.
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

}
