/*
 * Robolectric tests for the angle screens: degrees-minutes-seconds to decimal degrees and back,
 * grade to degrees, and offset-bend multipliers in decimal and in feet, inches and fractions. Each
 * test starts a fresh screen, enters values, presses convert and compares the field text or the
 * last toast. The expected strings therefore pin the exact formatting, such as "-10.0" and
 * "1.0ft".
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import static com.talnevan.net.android.TimberAndLumberCalc.Inputs.*;
import static com.talnevan.net.android.TimberAndLumberCalc.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AngleBendTest {
	@Test
	public void degreesMinutesSecondsBothWays() {
		Dms2decd a = start(Dms2decd.class);
		fill(a, new int[] { R.id.deg, R.id.min, R.id.sec }, "10", "15", "36");
		click(a, R.id.convert);
		// 10 + 15/60 + 36/3600 = 10.26
		assertEquals(10.26, num(a, R.id.ddeg), 1e-9);

		Dms2decd b = start(Dms2decd.class);
		// With only decimal degrees set, the screen converts the other way, into the three DMS
		// fields.
		type(b, R.id.ddeg, "-10.25");
		click(b, R.id.convert);
		// 0.25 degree = 15 minutes; only the degrees carry the sign
		assertEquals("-10.0", text(b, R.id.deg));
		assertEquals("15.0", text(b, R.id.min));
		assertEquals("0.0", text(b, R.id.sec));
	}

	@Test
	public void dmsNeedsAtLeastOneValue() {
		Dms2decd a = start(Dms2decd.class);
		click(a, R.id.convert);
		// The message is compared word for word, spelling included.
		assertEquals("Error: Atleast one unit value must be set for conversion!", toast());
	}

	@Test
	public void gradeToDegrees() {
		Grade2Degrees a = start(Grade2Degrees.class);
		type(a, R.id.grade, "50");
		click(a, R.id.convert);
		// atan(0.5) = 0.46365 rad = 26.565 degrees
		assertEquals("26.57", text(a, R.id.degrees));
	}

	@Test
	@Config(qualifiers = "sv-rSE") // formats a minus as U+2212
	public void gradeToDegreesInASwedishLocale() {
		Grade2Degrees a = start(Grade2Degrees.class);
		type(a, R.id.grade, "-50");
		click(a, R.id.convert);
		// Passes only if the result keeps an ASCII hyphen-minus even though this locale's own
		// minus sign differs.
		assertEquals("-26.57", text(a, R.id.degrees));
	}

	@Test
	public void offsetBendMultiplier() {
		OffsetBends a = start(OffsetBends.class);
		type(a, R.id.feet1, "10");
		type(a, R.id.angle, "45");
		click(a, R.id.convert);
		// 1 / sin 45 = 1.41421; 10 * 1.41421 = 14.142
		assertEquals("1.41", text(a, R.id.cangle));
		assertEquals("14.14", text(a, R.id.feet3));
	}

	@Test
	public void offsetBendInFeetAndInches() {
		OffsetBendsFtin a = start(OffsetBendsFtin.class);
		type(a, R.id.feet1, "1");
		type(a, R.id.angle, "45");
		click(a, R.id.convert);
		// 1 ft * 1.41421 = 1.41421 ft; 0.41421 * 12 = 4.9706 in; 0.9706 * 64 = 62.1 -> 62/64
		assertEquals("1.41", text(a, R.id.cangle));
		assertEquals("1.0ft", text(a, R.id.feet3));
		assertEquals("4in", text(a, R.id.inch3));
		assertEquals("62", text(a, R.id.fractionp3_1));
		assertEquals("64", text(a, R.id.fractionp3_2));
	}

	@Test
	public void offsetBendRefusesANumeratorWithoutDenominator() {
		OffsetBendsFtin a = start(OffsetBendsFtin.class);
		// Only the numerator of the first fraction is typed. Its empty denominator must raise the
		// zero-denominator toast instead of a result.
		type(a, R.id.fractionp1_1, "1");
		type(a, R.id.angle, "45");
		click(a, R.id.convert);
		assertEquals("ERROR: Denominator cannot be zero!!", toast());
	}
}
