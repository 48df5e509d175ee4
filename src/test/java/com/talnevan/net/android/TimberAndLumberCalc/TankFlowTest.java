/*
 * Checks tank volume from diameter or sides and height, in US and imperial gallons or litres, and
 * pipe flow from diameter and velocity in chosen units. Several tests convert twice on one screen
 * to show that fractional heights are kept.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import static com.talnevan.net.android.TimberAndLumberCalc.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tank capacities and pipe flow rate. */
@RunWith(RobolectricTestRunner.class)
public class TankFlowTest {
	@Test
	public void cylindricalTank() {
		TankCylindrical a = start(TankCylindrical.class);
		type(a, R.id.diameter, "2");
		type(a, R.id.height, "3");
		click(a, R.id.convert);
		// 5.875 * 3 * 2 * 2 = 70.5 US gal; * 0.83267384 = 58.7035 imp gal
		assertEquals("70.5", text(a, R.id.capacity));
		// Imperial gallons are the US figure times 0.83267384.
		assertEquals("58.7035", text(a, R.id.capacityimp));
		// a height of 3.5 ft is not cut to 3: 5.875 * 3.5 * 2 * 2 = 82.25
		type(a, R.id.height, "3.5");
		click(a, R.id.convert);
		// 82.25 rather than 70.5 shows that the half foot is counted.
		assertEquals("82.25", text(a, R.id.capacity));
	}

	@Test
	public void rectangularTanks() {
		TankRect a = start(TankRect.class);
		type(a, R.id.width, "12");
		type(a, R.id.length, "12");
		type(a, R.id.height, "12");
		click(a, R.id.convert);
		// 1728 cu in / 231 = 7.4805 US gal; * 0.83267384 = 6.2288 imp gal
		assertEquals("7.4805", text(a, R.id.capacity));
		assertEquals("6.2288", text(a, R.id.capacityimp));
		type(a, R.id.height, "12.5"); // 1800 / 231 = 7.7922
		click(a, R.id.convert);
		assertEquals("7.7922", text(a, R.id.capacity));

		TankRectMetric b = start(TankRectMetric.class);
		type(b, R.id.width, "100");
		type(b, R.id.length, "200");
		type(b, R.id.height, "50");
		click(b, R.id.convert);
		// 1,000,000 * 1e-6 = 1 l; 1 / 3.785411784 * 0.83267384 = 0.21997 -> 0.22 imp gal
		assertEquals("1.0", text(b, R.id.capacity));
		// Imperial gallons here are shown to two decimals, so 0.21997 becomes 0.22.
		assertEquals("0.22", text(b, R.id.capacityimp));
		type(b, R.id.height, "50.5"); // 1,010,000 * 1e-6 = 1.01 l
		click(b, R.id.convert);
		assertEquals("1.01", text(b, R.id.capacity));
	}

	@Test
	public void flowRateFromDiameterAndVelocity() {
		WaterFlowRate a = start(WaterFlowRate.class); // Inches
		// Positions 1 and 6 of the two unit spinners are set with the wire voltage tests' pick
		// helper.
		WireVoltageTest.pick(a, R.id.velocityunit, 1); // Feet/Sec
		WireVoltageTest.pick(a, R.id.flowrateunit, 6); // Liter/Sec
		type(a, R.id.diameter, "2");
		type(a, R.id.velocity, "1");
		click(a, R.id.convert);
		// d 5.08 cm, A = pi / 4 * 5.08^2 = 20.2683 cm2; * 30.48 cm/s = 617.78 cm3/s = 0.61778 l/s
		assertEquals(0.617778, Double.parseDouble(text(a, R.id.flowrate)), 1e-6);
	}
}
