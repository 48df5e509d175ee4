/*
 * Checks two oil well screens that each turn typed figures into one shown result: annular
 * velocity, and the buoyancy factor of a mud weight. The buoyancy string pins six decimals, so a
 * format change fails the test.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import static com.talnevan.net.android.TimberAndLumberCalc.Inputs.*;
import static com.talnevan.net.android.TimberAndLumberCalc.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OilWellTest {
	@Test
	public void annularVelocity() {
		OilAnnularVel a = start(OilAnnularVel.class);
		type(a, R.id.po, "10");
		type(a, R.id.ac, "4");
		click(a, R.id.convert);
		// 10 / 4 = 2.5
		assertEquals("2.5", text(a, R.id.av));
	}

	@Test
	public void buoyancyFactor() {
		OilBuoyancy a = start(OilBuoyancy.class);
		type(a, R.id.ppg, "10");
		click(a, R.id.convert);
		// (65.5 - 10) / 65.5 = 0.8473282
		assertEquals("0.847328", text(a, R.id.bf));
	}
}
