/*
 * Tests three fuel economy screens: US miles per gallon with monthly and yearly cost, imperial and
 * metric economy from litres, and kilometres per litre with cost. TRIP gives distance, fuel used,
 * fuel price and daily distance, in that order.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import static com.talnevan.net.android.TimberAndLumberCalc.Inputs.*;
import static com.talnevan.net.android.TimberAndLumberCalc.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FuelEconomyTest {
	static final int[] TRIP = { R.id.driven, R.id.gused, R.id.gcost, R.id.milesperday };

	@Test
	public void milesPerGallonAndCost() {
		mpg a = start(mpg.class);
		fill(a, TRIP, "300", "10", "3", "20");
		click(a, R.id.convert);
		// 300/10 = 30 mpg; 20 * 30.4 = 608 mi a month / 30 = 20.27 gal * 3 = 60.8; * 12 = 729.6
		assertEquals("30.0", text(a, R.id.milespergal));
		assertEquals("60.8", text(a, R.id.mcost));
		assertEquals("729.6", text(a, R.id.ycost));
	}

	@Test
	public void milesOnLitres() {
		mpguk a = start(mpguk.class);
		// This screen takes only distance and litres, so no cost fields are filled.
		fill(a, new int[] { R.id.driven, R.id.gused }, "300", "40");
		click(a, R.id.convert);
		// 454.6 * 300/40 = 3409.5 -> 34.1 mpg (imp); 300 * 1.609/40 = 12.07 km/l;
		// 100 * 40 / (1.609 * 300) = 8.29 l/100 km
		assertEquals("34.1", text(a, R.id.milesperimpgal));
		// The km per litre figure is written to the field with id milespergal, so the test reads
		// that id for a metric value.
		assertEquals("12.07", text(a, R.id.milespergal));
		assertEquals("8.29", text(a, R.id.l100km));
	}

	@Test
	public void kilometresPerLitreAndCost() {
		mpg_metric a = start(mpg_metric.class);
		fill(a, TRIP, "500", "40", "1.5", "40");
		click(a, R.id.convert);
		// 500/40 = 12.5 km/l; 40 * 30.4 = 1216 km / 12.5 = 97.28 l * 1.5 = 145.92; * 12 = 1751.04
		// 500 km * 0.621371 = 310.686 mi over 40 l * 0.219969 = 8.79877 gal = 35.31 mpg
		assertEquals("12.5", text(a, R.id.milespergal));
		assertEquals("145.92", text(a, R.id.mcost));
		assertEquals("1751.04", text(a, R.id.ycost));
		assertEquals("35.31", text(a, R.id.milesperimpgal));
	}
}
