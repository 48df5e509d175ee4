/*
 * Types length, width and price on the imperial and metric carpet screens, presses convert and
 * checks the rounded-up quantity and the price. The imperial screen also reports the rounded
 * yardage back in square feet. A length without a width is refused with a toast and leaves the
 * totals empty.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import static com.talnevan.net.android.TimberAndLumberCalc.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Carpet in square yards and in square metres. */
@RunWith(RobolectricTestRunner.class)
public class CarpetTest {
	@Test
	public void carpetInSquareYards() {
		CarpetV2 a = start(CarpetV2.class);
		type(a, R.id.a1length, "12");
		type(a, R.id.a1width, "10");
		type(a, R.id.price, "20");
		click(a, R.id.convert);
		// 120 sq ft / 9 = 13.33 sq yd; +10% (default) = 14.67 -> 15; x 20 = 300; 15 x 9 = 135
		assertEquals("15", text(a, R.id.total_carpet));
		// The price is printed as a double, so 15 x 20 shows as 300.0.
		assertEquals("300.0", text(a, R.id.total_price));
		assertEquals("135", text(a, R.id.total_carpetsqft));
	}

	@Test
	public void carpetInSquareMetres() {
		CarpetV2Metric a = start(CarpetV2Metric.class);
		type(a, R.id.a1length, "4");
		type(a, R.id.a1width, "3");
		type(a, R.id.price, "25");
		click(a, R.id.convert);
		// 12 m2 +10% = 13.2 -> 14; x 25 = 350
		assertEquals("14", text(a, R.id.total_carpet));
		// 350.0 is 14 x 25, so the price comes from the rounded-up quantity, not from 13.2.
		assertEquals("350.0", text(a, R.id.total_price));
	}

	@Test
	public void noAreaIsRefused() {
		CarpetV2 a = start(CarpetV2.class);
		type(a, R.id.a1length, "12");
		click(a, R.id.convert);
		// Only a length was typed, so no area has both of its dimensions.
		assertEquals("Atleast one area length and width must be set!", toast());
		assertEquals("", text(a, R.id.total_carpet));
	}
}
