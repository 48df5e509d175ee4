/*
 * Checks the rafter, roofing and percent-grade screens. Each rafter-length variant solves the
 * missing side from two of pitch, rise and run, and splits the length into a whole part and a
 * remainder, which feet reads after pressing convert. Metric variants take the pitch per 1000 and
 * give rise, run and the remainder in millimetres: 500 means 0.5, and 2 m plus 500 mm means 2.5 m.
 * Roof totals the area of two planes over the pitch and adds wastage, and the grade screens refuse
 * an empty rise.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import static com.talnevan.net.android.TimberAndLumberCalc.Screens.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoofTest {
	/**
	 * Presses convert itself, so callers only type the inputs; ft is the whole part and in is the
	 * remainder.
	 */
	private static void feet(Activity a, String ft, String in) {
		click(a, R.id.convert);
		assertEquals(ft, text(a, R.id.rafterft));
		assertEquals(in, text(a, R.id.rafterin));
	}

	@Test
	public void hipRafterAtSixInTwelve() {
		Rafter a = start(Rafter.class);
		((Spinner) a.findViewById(R.id.pitch)).setSelection(2);
		// Spinner position 2 is 6 in 12 here; rlength uses 10.9375, the run plus the eave.
		type(a, R.id.nrwidth, "1.5");
		type(a, R.id.pdistance, "10");
		type(a, R.id.eave, "1");
		click(a, R.id.convert);
		// run 10 - 1.5 / 12 / 2 = 9.9375, pitch 0.5; sqrt(1.25) = 1.118034, sqrt(2.25) = 1.5
		assertEquals("12.2285", text(a, R.id.rlength)); // 10.9375 * 1.118034
		assertEquals("16.4062", text(a, R.id.hrlength)); // 10.9375 * 1.5 = 16.40625, half-even
		assertEquals("14.9062", text(a, R.id.lpeek)); // 9.9375 * 1.5 = 14.90625
		assertEquals("1.5", text(a, R.id.lheel));
		assertEquals("26.5651", text(a, R.id.raftermiter)); // atan 0.5
		assertEquals("45.0", text(a, R.id.bevel));
		assertEquals("19.4713", text(a, R.id.miter)); // atan(0.5 * sin 0.7854)
	}

	@Test
	public void rafterLengthFromPitchRiseAndRun() {
		RafterLen_PitchRise a = start(RafterLen_PitchRise.class);
		type(a, R.id.pitchin, "4");
		type(a, R.id.riseft, "4");
		// 12.649111 ft is 12 ft, and 0.649111 x 12 gives the 7.7893 in remainder.
		feet(a, "12.0", "7.7893"); // run 4 / (4/12) = 12, sqrt(160) = 12.649111

		RafterLen_PitchRise_m b = start(RafterLen_PitchRise_m.class);
		type(b, R.id.pitchin, "500");
		type(b, R.id.riseft, "2");
		type(b, R.id.risein, "500");
		// 5.5901699 m splits into 5 m and 590.1699 mm.
		feet(b, "5.0", "590.1699"); // run 2.5 / 0.5 = 5, sqrt(31.25) = 5.5901699

		RafterLen_PitchRun c = start(RafterLen_PitchRun.class);
		type(c, R.id.pitchin, "6");
		type(c, R.id.runft, "12");
		feet(c, "13.0", "4.9969"); // rise 12 * 0.5 = 6, sqrt(180) = 13.416408

		RafterLen_PitchRun_m d = start(RafterLen_PitchRun_m.class);
		type(d, R.id.pitchin, "750");
		type(d, R.id.runft, "4");
		feet(d, "5.0", "0.0"); // rise 0.75 * 4 = 3, sqrt(25)

		RafterLen_RunRise e = start(RafterLen_RunRise.class);
		type(e, R.id.runft, "1");
		type(e, R.id.runin, "6");
		type(e, R.id.riseft, "2");
		feet(e, "2.0", "6.0"); // sqrt(1.5^2 + 2^2) = 2.5 ft

		RafterLen_RunRise_m f = start(RafterLen_RunRise_m.class);
		type(f, R.id.runft, "1");
		type(f, R.id.runin, "500");
		type(f, R.id.riseft, "2");
		feet(f, "2.0", "500.0");
	}

	@Test
	public void roofingSquares() {
		Roof a = start(Roof.class);
		((Spinner) a.findViewById(R.id.pitch)).setSelection(2);
		for (int id : new int[] {R.id.p1width, R.id.p2width})
			type(a, id, "20");
		for (int id : new int[] {R.id.p1length, R.id.p2length})
			type(a, id, "30");
		// Both planes are 20 by 30 at pitch position 2; the squares figure is the area plus
		// wastage over 100, shown as a whole number.
		click(a, R.id.convert);
		// 2 * 600 * 1.12 (6 in 12) = 1344; + 10 % default wastage = 1478.4 -> 14.78 -> 15
		assertEquals("1344.0", text(a, R.id.total_sqfeet));
		assertEquals("15.0", text(a, R.id.total_squares));
	}

	@Test
	public void percentGrade() {
		PercentGrade a = start(PercentGrade.class);
		type(a, R.id.inch1, "5");
		type(a, R.id.fractionp1_1, "1");
		type(a, R.id.fractionp1_2, "2");
		type(a, R.id.feet2, "1");
		// The fraction fields add 1/2 to the 5 in rise, while feet2 and inch2 together make the 22
		// in run.
		type(a, R.id.inch2, "10");
		click(a, R.id.convert);
		// rise 5 1/2 in, run 1 ft 10 in = 22 in: 25 %, atan 0.25 = 14.036 degrees
		assertEquals("25.0", text(a, R.id.grade));
		assertEquals("14.04", text(a, R.id.degrees));

		PercentGradeMetric b = start(PercentGradeMetric.class);
		type(b, R.id.rise, "3");
		type(b, R.id.run, "4");
		click(b, R.id.convert);
		// 3 / 4 = 75 %, atan 0.75 = 36.87 degrees
		assertEquals("75.0", text(b, R.id.grade));
		assertEquals("36.87", text(b, R.id.degrees));
	}

	@Test
	public void gradeRefusesAZeroRise() {
		PercentGradeMetric a = start(PercentGradeMetric.class);
		type(a, R.id.run, "4");
		click(a, R.id.convert);
		// An empty rise field is reported with the zero-rise message, and no grade is shown.
		assertEquals("ERROR: Vertical Rise cannot be zero!!", toast());
		assertEquals("", text(a, R.id.grade));
	}

	@Test
	public void roofRefusesAnEmptyPlaneOrAPartWastage() {
		Roof a = start(Roof.class);
		type(a, R.id.p1width, "20");
		click(a, R.id.convert);
		assertEquals("Plane 1 Length value must be set!", toast());
		for (int id : new int[] {R.id.p1length, R.id.p2width, R.id.p2length})
			type(a, id, "20");
		// All four plane fields are now set, so the 7.5 wastage alone triggers the format message,
		// and the area stays empty.
		type(a, R.id.wastage, "7.5");
		click(a, R.id.convert);
		assertEquals("ERROR: Invalid number format!", toast());
		assertEquals("", text(a, R.id.total_sqfeet));
	}
}
