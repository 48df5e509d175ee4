/*
 * Checks the stair calculators: total rise, target riser and tread give the step count, exact
 * riser, stringer length, total run and angle. A short tread and a zero rise are refused.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import static com.talnevan.net.android.TimberAndLumberCalc.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StairsTest {
	@Test
	public void stairsInInches() {
		Stairs a = start(Stairs.class);
		type(a, R.id.trise, "100");
		type(a, R.id.crise, "7");
		type(a, R.id.crun, "10");
		click(a, R.id.convert);
		// 100 / 7 = 14 steps, remainder 2 <= 3.5, so rise 100 / 14 = 7.142857 = 7 5/32 (4.57/32)
		assertEquals("7in 5/32=7.15625", text(a, R.id.orise));
		// A tread of exactly 10 in has no fraction but still shows 0/32.
		assertEquals("10in 0/32=10.0", text(a, R.id.orun));
		assertEquals("14.0", text(a, R.id.rises));
		// There is one tread fewer than there are risers, 13 for 14.
		assertEquals("13.0", text(a, R.id.runs));
		// stringer 14 * sqrt(10^2 + 7.142857^2) = 172.0465 in = 14 ft 4.0465 in (1.49/32)
		assertEquals("14ft 4in 1/32", text(a, R.id.stringer));
		// run 13 * 10 = 130 in = 10 ft 10 in
		assertEquals("10ft 10in 0/32", text(a, R.id.trun));
		// atan(7.142857 / 10) = 35.54 degrees
		assertEquals("35.54", text(a, R.id.angle));
	}

	@Test
	public void stairsRefuseARunBelowTheLimit() {
		Stairs a = start(Stairs.class);
		type(a, R.id.trise, "100");
		type(a, R.id.crise, "7");
		type(a, R.id.crun, "5");
		click(a, R.id.convert);
		// A 5 in tread is under the 8.3125 in floor named in the message.
		assertEquals("Run cannot be less than 8.3125 inches", toast());
		// On refusal the outputs are left empty.
		assertEquals("", text(a, R.id.rises));
	}

	@Test
	public void stairsRefuseAZeroTotalRise() {
		Stairs a = start(Stairs.class);
		type(a, R.id.trise, "0");
		type(a, R.id.crise, "7");
		type(a, R.id.crun, "10");
		click(a, R.id.convert);
		// A zero total rise gets its own message and no result.
		assertEquals("Total rise must be greater than 0 inches", toast());
		assertEquals("", text(a, R.id.rises));
	}

	@Test
	public void stairsInCentimetres() {
		StairsMetric a = start(StairsMetric.class);
		type(a, R.id.trise, "100");
		type(a, R.id.crise, "15");
		type(a, R.id.crun, "25");
		click(a, R.id.convert);
		// 100 / 15 = 6, remainder 10 > 7.5, so 7 risers of 14.29
		assertEquals("14.29", text(a, R.id.orise));
		assertEquals("25.0", text(a, R.id.orun));
		// The remainder decides whether the riser count is rounded down or up, and here it goes up
		// to 7.
		assertEquals("7.0", text(a, R.id.rises));
		assertEquals("6.0", text(a, R.id.runs));
		// 7 * sqrt(25^2 + 14.2857^2) = 201.556; 6 * 25 = 150; atan(14.2857 / 25) = 29.74
		assertEquals("201.56", text(a, R.id.stringer));
		assertEquals("150.0", text(a, R.id.trun));
		assertEquals("29.74", text(a, R.id.angle));
	}
}
