/*
 * Checks the trench excavation screens, the two fire pit glass screens and the mulch screen. Each
 * test types inputs, clicks convert and reads the formatted result. Two tests check that an empty
 * required field is reported by a toast instead.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import static com.talnevan.net.android.TimberAndLumberCalc.Inputs.*;
import static com.talnevan.net.android.TimberAndLumberCalc.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EarthworkTest {
	/**
	 * fill pairs values by position, so both trench tests give width, space, depth, slope in
	 * degrees, then length.
	 */
	static final int[] TRENCH = { R.id.width, R.id.space, R.id.depth, R.id.slope, R.id.length };

	@Test
	public void trenchInCubicYards() {
		Excavation a = start(Excavation.class);
		fill(a, TRENCH, "4", "1", "3", "45", "10");
		click(a, R.id.convert);
		// base 4 + 2 * 1 + 3 / tan 45 = 9; 9 * 3 * 10 / 27 = 10
		assertEquals("10.0", text(a, R.id.volume));
	}

	@Test
	public void trenchInCubicMetres() {
		ExcavationMetric a = start(ExcavationMetric.class);
		fill(a, TRENCH, "1", "0.3", "1", "45", "5");
		// The metric screen has an extra width field in millimetres, added to the metre width; the
		// 200/1000 in the comment below shows this.
		type(a, R.id.width_in, "200");
		click(a, R.id.convert);
		// width 1 + 200/1000 = 1.2; base 1.2 + 0.6 + 1 = 2.8; 2.8 * 1 * 5 = 14
		assertEquals("14.0", text(a, R.id.volume));
	}

	@Test
	public void roundFirePit() {
		FirePitCir a = start(FirePitCir.class);
		type(a, R.id.diameter, "36");
		type(a, R.id.glassd, "4");
		click(a, R.id.convert);
		// 36 * 36 * 4 / 24 = 216
		assertEquals("216.0", text(a, R.id.lbs));
	}

	@Test
	public void squareFirePit() {
		FirePitRect a = start(FirePitRect.class);
		fill(a, new int[] { R.id.length, R.id.depth, R.id.height }, "36", "25", "6");
		click(a, R.id.convert);
		// 36 * 25 / 12 = 75; 7 * 6/12 = 3.5; 75 * 3.5 = 262.5 -> up to 263
		assertEquals("263.0", text(a, R.id.lbs));
	}

	@Test
	public void firePitRefusesAnEmptyDiameter() {
		FirePitCir a = start(FirePitCir.class);
		type(a, R.id.glassd, "4");
		click(a, R.id.convert);
		// The toast text is matched exactly, so any change to the message wording fails this test.
		assertEquals("Diameter value must be set!", toast());
		assertEquals("", text(a, R.id.lbs));
	}

	@Test
	public void mulchForACircle() {
		Mulch a = start(Mulch.class);
		// Spinner position 1 picks the circle shape, which makes the screen read the radius field.
		pick(a, R.id.shape, 1);
		fill(a, new int[] { R.id.radius, R.id.thickness, R.id.price }, "6", "3", "30");
		click(a, R.id.convert);
		// pi * 36 = 113.1 sq ft; 3/12 * 113.1 / 27 = 1.047 -> 1.05 yd; 1.05 * 30 = 31.5
		assertEquals("1.05", text(a, R.id.cubicyards));
		assertEquals("31.5", text(a, R.id.total_price));
	}

	@Test
	public void mulchCircleRefusesAnEmptyRadius() {
		Mulch a = start(Mulch.class);
		pick(a, R.id.shape, 1);
		// The rectangle fields are filled but the circle shape is picked. The screen must still
		// ask for the radius rather than fall back on the rectangle sizes.
		fill(a, new int[] { R.id.rwidth, R.id.rlength, R.id.thickness, R.id.price }, "10", "12", "3", "30");
		click(a, R.id.convert);
		assertEquals("Circle Radius value must be set!", toast());
	}
}
