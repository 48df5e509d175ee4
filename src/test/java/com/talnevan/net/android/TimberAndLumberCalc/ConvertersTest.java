/*
 * Checks the single-input converters. Each test types one value, presses convert and reads the
 * output fields, comparing exact strings where the double prints short and using num() with a
 * tolerance where it has long decimals. The distance test borrows WireVoltageTest.pick to set the
 * unit spinners before typing. The tip test reuses its screen to show that a word in the people
 * field is refused.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import static com.talnevan.net.android.TimberAndLumberCalc.Screens.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Speed, distance-speed-time, time, torque, area and tip calculators. */
@RunWith(RobolectricTestRunner.class)
public class ConvertersTest {
	/**
	 * Parses the view text as a double so that results with long decimals can be compared with a
	 * delta. Non-numeric text throws NumberFormatException, which fails the test.
	 */
	static double num(Activity a, int id) {
		return Double.parseDouble(text(a, id));
	}

	@Test
	public void speedFromMetersPerSecond() {
		Speed a = start(Speed.class);
		type(a, R.id.meter_sec, "10");
		click(a, R.id.convert);
		// 10 m/s = 1000 cm/s = 36 km/h = 22.3694 mph = 19.4384 knots
		assertEquals("1000.0", text(a, R.id.cm_sec));
		assertEquals("36.0", text(a, R.id.km_hr));
		assertEquals(22.369363, num(a, R.id.mile_hr), 1e-6);
		assertEquals(19.438445, num(a, R.id.knot), 1e-6);
	}

	@Test
	public void distanceFromSpeedAndTime() {
		SpeedDistanceTime a = start(SpeedDistanceTime.class);
		// Units are chosen before typing, so the speed is read as km/h and the distance reported
		// in kilometres.
		WireVoltageTest.pick(a, R.id.distanceunit, 1); // Kilometers
		WireVoltageTest.pick(a, R.id.speedunit, 1); // kmh
		type(a, R.id.speed, "60");
		type(a, R.id.hour, "1");
		// Hours and minutes are combined: 1 h 30 min is 1.5 h.
		type(a, R.id.min, "30");
		click(a, R.id.convert);
		// 60 km/h for 1.5 h = 90 km
		assertEquals("90.0", text(a, R.id.distance));
	}

	@Test
	public void timeFromOneDay() {
		Time a = start(Time.class);
		type(a, R.id.day, "1");
		click(a, R.id.convert);
		// 1 day = 24 h = 1440 min = 86400 s = 1/7 week
		assertEquals("24.0", text(a, R.id.hour));
		assertEquals("1440.0", text(a, R.id.min));
		assertEquals("86400.0", text(a, R.id.sec));
		// One seventh has no exact double, hence the tolerance.
		assertEquals(1 / 7.0, num(a, R.id.week), 1e-12);
	}

	@Test
	public void torqueFromPoundFeet() {
		Torque a = start(Torque.class);
		type(a, R.id.lbft, "2");
		click(a, R.id.convert);
		// 2 lbf ft * 1.355817952 = 2.711635904 N m = 24 lbf in = 0.27651 kgf m
		assertEquals(2.711635904, num(a, R.id.nm), 1e-9);
		// Pound-inches are exactly 2 x 12.
		assertEquals(24.0, num(a, R.id.lbin), 1e-9);
		assertEquals(0.2765099, num(a, R.id.kgm), 1e-7);
	}

	@Test
	public void areaFromOneAcre() {
		sqfya a = start(sqfya.class);
		type(a, R.id.acres, "1");
		click(a, R.id.convert);
		// 1 acre = 43560 sq ft = 4840 sq yd = 0.404686 ha = 100 cents
		assertEquals("43560.0", text(a, R.id.sqfeet));
		assertEquals("4840.0", text(a, R.id.sqyards));
		assertEquals(0.404685642, num(a, R.id.hectares), 1e-9);
		assertEquals(100.0, num(a, R.id.cents), 1e-9);
	}

	@Test
	public void tipSplitBetweenTwoAndRefusesAWord() {
		TipCalc a = start(TipCalc.class); // 1 person, 15 %
		type(a, R.id.in_amount, "40");
		// Overriding the default of one person splits the 46 two ways.
		type(a, R.id.people, "2");
		click(a, R.id.convert);
		// 15 % of 40 = 6; 46 in all; 23 each
		assertEquals("6.0", text(a, R.id.tip_amount));
		assertEquals("46.0", text(a, R.id.total_amount));
		assertEquals("23.0", text(a, R.id.per_person));

		// The same screen and amount, with only the people field changed to a word.
		type(a, R.id.people, "two");
		click(a, R.id.convert);
		assertEquals("ERROR: Invalid number format!", toast());
	}
}
