/*
 * Drives the landscaping screens (pavers, plants, sand, seed, rainwater and pressure washing)
 * under Robolectric. Each test types into fields by id, presses convert and compares the result
 * text with hand-worked figures. The imperial and metric screens use the same ids, so one id holds
 * feet on one screen and metres on the other. The rainwater test also starts a second Rainwater
 * screen to check that a typed average is still there.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import static com.talnevan.net.android.TimberAndLumberCalc.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LandscapeTest {
	@Test
	public void paversForAnArea() {
		Paver a = start(Paver.class);
		type(a, R.id.width, "10");
		type(a, R.id.width_in, "6");
		type(a, R.id.length, "10");
		type(a, R.id.pwidth, "4");
		// pwidth_fp1 and pwidth_fp2 give the fraction 1/2 that is added to the 4-inch paver width,
		// making 4.5 inches.
		type(a, R.id.pwidth_fp1, "1");
		type(a, R.id.pwidth_fp2, "2");
		type(a, R.id.plength, "8");
		// The count is area over paver area: 105 / 0.25 = 420, shown with a ".0".
		click(a, R.id.convert);
		// 10.5 ft * 10 ft = 105 sq ft; paver (4 + 1/2) x 8 in = 36 / 144 = 0.25 sq ft
		assertEquals("420.0", text(a, R.id.numpavers));

		Pavermetric b = start(Pavermetric.class);
		type(b, R.id.width, "3");
		// As on the imperial screen, width_in adds to width, here 50 hundredths of a metre, so the
		// width is 3.5 m.
		type(b, R.id.width_in, "50");
		type(b, R.id.length, "4");
		type(b, R.id.pwidth, "500");
		type(b, R.id.plength, "500");
		// 14 m2 / 0.25 m2 per paver = 56.
		click(b, R.id.convert);
		// 3.5 m * 4 m = 14; 500 x 500 mm = 0.25 m2
		assertEquals("56.0", text(b, R.id.numpavers));
	}

	@Test
	public void plantsOnSquareAndTriangularGrids() {
		Plants a = start(Plants.class);
		type(a, R.id.width, "10");
		type(a, R.id.length, "12");
		type(a, R.id.spacing, "12");
		click(a, R.id.convert);
		// 120 sq ft * 144 / 12^2 = 120; triangular 240 / sqrt 3 = 138.56 -> 138
		assertEquals("120.0", text(a, R.id.sqplants));
		// The triangular count is cut down to a whole plant (138.56 to 138), not rounded to the
		// nearest one.
		assertEquals("138.0", text(a, R.id.tplants));

		PlantsMetric b = start(PlantsMetric.class);
		type(b, R.id.width, "5");
		type(b, R.id.length, "4");
		type(b, R.id.spacing, "50");
		click(b, R.id.convert);
		// 20 m2 * 10000 / 50^2 = 80; 160 / sqrt 3 = 92.38 -> 92
		assertEquals("80.0", text(b, R.id.sqplants));
		assertEquals("92.0", text(b, R.id.tplants));
	}

	@Test
	public void sandBags() {
		Sand a = start(Sand.class);
		type(a, R.id.length, "10");
		type(a, R.id.width, "12");
		click(a, R.id.convert);
		// 120 sq ft: ceil(0.125 * 120) = 15, ceil(0.167 * 120 = 20.04) = 21,
		// ceil(0.25 * 120) = 30, ceil(0.33 * 120 = 39.6) = 40
		assertEquals("15.0", text(a, R.id.bags80_1));
		assertEquals("21.0", text(a, R.id.bags60_1));
		assertEquals("30.0", text(a, R.id.bags80_2));
		assertEquals("40.0", text(a, R.id.bags60_2));
	}

	@Test
	public void grassSeed() {
		Seed a = start(Seed.class);
		type(a, R.id.area, "2500");
		type(a, R.id.price, "3");
		click(a, R.id.convert);
		// Bluegrass 2.25 lb per 1000 sq ft * 2.5 = 5.625, up to the next tenth 5.7; * 3 = 17.1
		assertEquals("5.7", text(a, R.id.total_pounds));
		// The price uses the rounded-up 5.7 lb, not 5.625 lb, so 5.7 * 3 = 17.1.
		assertEquals("17.1", text(a, R.id.total_price));
	}

	@Test
	public void rainwaterFromARoof() {
		Rainwater a = start(Rainwater.class);
		type(a, R.id.area, "1000");
		type(a, R.id.avg, "2");
		click(a, R.id.convert);
		assertEquals("1246.0", text(a, R.id.volume)); // 1000 * 2 * 0.623 gal
		// A new Rainwater screen shows the average typed on the one before, so that value outlives
		// the screen; the area is not checked.
		assertEquals("2.0", text(start(Rainwater.class), R.id.avg)); // the average is kept

		Rainwater_metric b = start(Rainwater_metric.class);
		type(b, R.id.area, "100");
		type(b, R.id.avg, "10");
		click(b, R.id.convert);
		// The metric screen uses 0.99957 per unit of area and rainfall, so 100 * 10 gives 999.57
		// with no rounding.
		assertEquals("999.57", text(b, R.id.volume)); // 100 * 10 * 0.99957
	}

	@Test
	public void pressureWashQuote() {
		PressureWash a = start(PressureWash.class);
		type(a, R.id.house, "1000");
		type(a, R.id.housep, "0.1");
		type(a, R.id.roof, "500");
		type(a, R.id.driveway, "500");
		type(a, R.id.sidewalk, "500");
		type(a, R.id.drivewayp, "0.1");
		// The profit is a percent added on top of the summed job prices.
		type(a, R.id.profit, "15");
		click(a, R.id.convert);
		// house 100 + (driveway + sidewalk) 1000 * 0.1 = 100; roof without a price adds nothing;
		// 200 + 15 % = 230
		assertEquals("230.0", text(a, R.id.total));
	}
}
