/*
 * Checks the speed and feed screens: feed rate, wheel rpm from road speed and mowing area per
 * hour, plus the three-input check on feed rate.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import static com.talnevan.net.android.TimberAndLumberCalc.Inputs.*;
import static com.talnevan.net.android.TimberAndLumberCalc.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpeedFeedTest {
	@Test
	public void feedRateFromRpmChipLoadAndTeeth() {
		Feedrate a = start(Feedrate.class);
		fill(a, new int[] { R.id.rpm, R.id.ipt, R.id.teeth }, "18000", "0.005", "2");
		click(a, R.id.convert);
		// 18000 * 0.005 * 2 = 180
		assertEquals("180.0", text(a, R.id.feedrate));
	}

	@Test
	public void feedRateNeedsThreeValues() {
		Feedrate a = start(Feedrate.class);
		// Only two of the three inputs are given.
		fill(a, new int[] { R.id.rpm, R.id.ipt }, "18000", "0.005");
		click(a, R.id.convert);
		assertEquals("ERROR: Atleast three values must be set!!", toast());
	}

	@Test
	public void wheelRpmFromMph() {
		MPH2RPM a = start(MPH2RPM.class);
		type(a, R.id.mph, "60");
		type(a, R.id.diameter, "26");
		click(a, R.id.convert);
		// 60 * 63360 in/h / (26 * pi) = 46541.8 rev/h / 60 = 775.697
		assertEquals(775.697, num(a, R.id.rpm), 0.001);
	}

	@Test
	public void mowerAreaPerHour() {
		Mower a = start(Mower.class);
		// Width 3 ft 6 in, speed 4 mph and 10 percent overlap.
		fill(a, new int[] { R.id.width, R.id.width_in, R.id.speed, R.id.overlap }, "3", "6", "4", "10");
		click(a, R.id.convert);
		// 3.5 ft * 4 mph * 5280 = 73920; -10% = 66528 sq ft; / 43560 = 1.527 acres
		assertEquals("66528.0", text(a, R.id.sqftmowed));
		// Acres are shown to two decimals, so 1.527 becomes 1.53.
		assertEquals("1.53", text(a, R.id.acresmowed));
	}
}
