/*
 * Checks the laminate flooring screens in feet and in metres. Each test starts a screen and fills
 * the six FLOOR fields with width, the width_in addition, length, wastage percent, carton coverage
 * and price. It then presses convert and compares the shown totals with figures worked out by
 * hand.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import static com.talnevan.net.android.TimberAndLumberCalc.Inputs.*;
import static com.talnevan.net.android.TimberAndLumberCalc.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaminateTest {
	/**
	 * Both tests use this one order, so the strings given to fill must follow it: width, width_in,
	 * length, wastage, cartonsqft, price.
	 */
	static final int[] FLOOR = { R.id.width, R.id.width_in, R.id.length, R.id.wastage, R.id.cartonsqft, R.id.price };

	@Test
	public void laminateInFeet() {
		Laminate a = start(Laminate.class);
		fill(a, FLOOR, "10", "0", "12", "10", "20", "30");
		click(a, R.id.convert);
		// 120 sq ft + 10% = 132; 120/9 * 1.1 = 14.67 sq yd; 132/20 = 6.6 -> 7 cartons * 30 = 210
		assertEquals("132.0", text(a, R.id.total_carpetft));
		assertEquals("14.67", text(a, R.id.total_carpet));
		// The carton count has no ".0", unlike the other totals, and 6.6 is shown as 7: a part
		// carton counts as a whole one.
		assertEquals("7", text(a, R.id.total_cartons));
		assertEquals("210.0", text(a, R.id.total_price));
	}

	@Test
	public void laminateInMetres() {
		Laminatemetric a = start(Laminatemetric.class);
		// Here width_in holds 50 and the width works out as 3.5, so this field adds hundredths of
		// a metre.
		fill(a, FLOOR, "3", "50", "4", "10", "2.5", "10");
		click(a, R.id.convert);
		// 3.5 * 4 = 14 m2 + 10% = 15.4; 15.4/2.5 = 6.16 -> 7 cartons * 10 = 70
		assertEquals("15.4", text(a, R.id.total_carpetft));
		assertEquals("7", text(a, R.id.total_cartons));
		assertEquals("70.0", text(a, R.id.total_price));
	}
}
