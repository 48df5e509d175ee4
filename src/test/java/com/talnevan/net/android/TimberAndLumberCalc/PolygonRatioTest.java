/*
 * Checks the regular polygon, right triangle, ratio and pulley screens. Given enough values, each
 * screen fills the remaining fields; given too few values or a zero, it shows a toast and leaves
 * the results empty.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import static com.talnevan.net.android.TimberAndLumberCalc.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PolygonRatioTest {
	@Test
	public void hexagonFromItsRadius() {
		Polygon a = start(Polygon.class);
		// Six sides plus one size are enough; the rest is derived from the value typed into
		// R.id.R, which is shown back unchanged.
		type(a, R.id.n, "6");
		type(a, R.id.R, "1");
		click(a, R.id.convert);
		// side 2 * 1 * sin 30 = 1, apothem cos 30 = 0.866, area 6 * 0.75 * tan 30 = 2.5981
		assertEquals("1.0", text(a, R.id.a));
		assertEquals("0.866", text(a, R.id.r));
		assertEquals("1.0", text(a, R.id.R));
		assertEquals("2.5981", text(a, R.id.A));
		assertEquals("6.0", text(a, R.id.p));
		assertEquals("120.0", text(a, R.id.x)); // 4 / 6 * 180
		assertEquals("60.0", text(a, R.id.y));
	}

	@Test
	public void polygonNeedsSidesAndOneSize() {
		Polygon a = start(Polygon.class);
		type(a, R.id.a, "2");
		// The sides count is checked first, so with only R.id.a set the sides message appears;
		// once sides are set and no size is given, the other message follows.
		click(a, R.id.convert);
		assertEquals("ERROR: Number of sides value must be set!!", toast());
		type(a, R.id.a, "");
		type(a, R.id.n, "4");
		click(a, R.id.convert);
		assertEquals("ERROR: Atleast one other value must be set!!", toast());
		assertEquals("", text(a, R.id.x));
	}

	@Test
	public void rightTriangleFromTwoLegs() {
		RightTriangle a = start(RightTriangle.class);
		type(a, R.id.sidea, "3");
		type(a, R.id.sideb, "4");
		// Legs 3 and 4 make the 3-4-5 triangle, so every expected value is exact except the
		// angles, which show two decimals.
		click(a, R.id.convert);
		// c = 5, perimeter 12, area 6, altitude to c 12 / 5, A = atan(3 / 4) = 36.87
		assertEquals("5.0", text(a, R.id.sidec));
		assertEquals("12.0", text(a, R.id.perimeter));
		assertEquals("6.0", text(a, R.id.area));
		assertEquals("4.0", text(a, R.id.alta));
		assertEquals("3.0", text(a, R.id.altb));
		assertEquals("2.4", text(a, R.id.altc));
		assertEquals("36.87", text(a, R.id.angleA));
		assertEquals("53.13", text(a, R.id.angleB));
	}

	@Test
	public void ratioFromLengthAndWidth() {
		RatioCalc a = start(RatioCalc.class);
		type(a, R.id.length, "10");
		type(a, R.id.width, "3");
		click(a, R.id.convert);
		assertEquals("3.333333", text(a, R.id.constant)); // 10 / 3
	}

	@Test
	public void drivenPulleyDiameter() {
		PulleyRPM a = start(PulleyRPM.class);
		type(a, R.id.diameter1, "4");
		type(a, R.id.rpm1, "1750");
		type(a, R.id.rpm2, "1000");
		click(a, R.id.convert);
		assertEquals("7.0", text(a, R.id.diameter2)); // 4 * 1750 / 1000
	}

	@Test
	public void pulleyRefusesAZeroRpm() {
		PulleyRPM a = start(PulleyRPM.class);
		type(a, R.id.diameter1, "4");
		type(a, R.id.rpm1, "1750");
		type(a, R.id.rpm2, "0");
		click(a, R.id.convert);
		// rpm2 is the divisor in 4 * 1750 / rpm2, and a zero there is reported with the general
		// format message, not a zero-specific one.
		assertEquals("ERROR: Invalid number format!", toast());
		assertEquals("", text(a, R.id.diameter2));
	}

	@Test
	public void pulleyNeedsThreeValues() {
		PulleyRPM a = start(PulleyRPM.class);
		type(a, R.id.rpm1, "1750");
		type(a, R.id.rpm2, "1000");
		click(a, R.id.convert);
		// With two of the three needed values set, diameter2 stays empty.
		assertEquals("ERROR: Atleast three values must be set!!", toast());
		assertEquals("", text(a, R.id.diameter2));
	}
}
