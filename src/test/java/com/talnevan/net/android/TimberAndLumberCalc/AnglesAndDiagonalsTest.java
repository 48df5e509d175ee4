/*
 * Robolectric tests for arc length, crown moulding saw angles and diagonals. Each test types
 * inputs into a new screen, presses convert and checks the displayed strings, either to two
 * decimal places or as feet, inches and a fraction.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import static com.talnevan.net.android.TimberAndLumberCalc.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Arc length, crown moulding saw angles and diagonals in metres and in feet and inches. */
@RunWith(RobolectricTestRunner.class)
public class AnglesAndDiagonalsTest {
	@Test
	public void arcLength() {
		Arc a = start(Arc.class);
		type(a, R.id.radius, "10");
		type(a, R.id.angle, "90");
		click(a, R.id.convert);
		assertEquals("15.71", text(a, R.id.length)); // 90/360 x 2 pi 10 = 15.708
	}

	@Test
	public void crownMiterAndBevel() {
		Crown a = start(Crown.class);
		type(a, R.id.wall, "90");
		type(a, R.id.spring, "38");
		click(a, R.id.convert);
		// miter atan(sin 38 / tan 45) = atan(0.6157) = 31.62; bevel asin(cos 38 cos 45) = 33.86
		assertEquals("31.62", text(a, R.id.miter));
		assertEquals("33.86", text(a, R.id.bevel));
		assertEquals("56.14", text(a, R.id.level)); // 90 - 33.864
	}

	@Test
	public void diagonalInMetres() {
		Diagonal_metric a = start(Diagonal_metric.class);
		type(a, R.id.width, "2");
		type(a, R.id.length, "5");
		click(a, R.id.convert);
		assertEquals("5.39", text(a, R.id.diagonal)); // sqrt 29 = 5.385
	}

	@Test
	public void diagonalInFeetAndSixteenths() {
		Diagonal_feetinch a = start(Diagonal_feetinch.class);
		// Picks sixteenth-inch rounding before converting, so the fraction below comes out over
		// 16.
		click(a, R.id.round16);
		type(a, R.id.feet1, "5");
		type(a, R.id.feet2, "5");
		click(a, R.id.convert);
		// sqrt 50 = 7.07107 ft; 0.07107 x 12 = 0.8528 in; x 16 = 13.6 -> 14/16
		assertEquals("7.0", text(a, R.id.feet3));
		// 0.8528 in holds no whole inch, so the inches read "0", and 13.6 sixteenths round up to
		// 14.
		assertEquals("0", text(a, R.id.inch3));
		assertEquals("14", text(a, R.id.fractionp3_1));
		assertEquals("16", text(a, R.id.fractionp3_2));
	}
}
