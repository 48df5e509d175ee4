/*
 * Each test fills a paving screen through put, presses convert and checks the totals. The volume
 * is reduced to tons, wastage is added, and the price is taken from the rounded tons.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import static com.talnevan.net.android.TimberAndLumberCalc.Screens.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Aggregate and asphalt, imperial and metric; their empty-field and number checks. */
@RunWith(RobolectricTestRunner.class)
public class PavingTest {
	/**
	 * Takes ids and texts in alternating pairs; an odd count throws
	 * ArrayIndexOutOfBoundsException, and a pair in the wrong order fails its cast.
	 */
	static void put(Activity a, Object... idText) {
		for (int i = 0; i < idText.length; i += 2)
			type(a, (Integer) idText[i], (String) idText[i + 1]);
	}

	@Test
	public void aggregateTonsAndPrice() {
		Aggregate a = start(Aggregate.class);
		put(a, R.id.thickness, "4", R.id.width, "10", R.id.length, "27", R.id.density, "4000",
				R.id.wastage, "10", R.id.price, "20");
		click(a, R.id.convert);
		// 4/12 x 10 x 27 = 90 cu ft = 3.333 cu yd; x 4000 / 2000 = 6.667 t; +10% = 7.333 -> 7.33
		assertEquals("7.33", text(a, R.id.total_tons));
		assertEquals("146.6", text(a, R.id.total_price)); // 7.33 x 20
	}

	@Test
	public void aggregateMetricTonnesAndPrice() {
		Aggregate_metric a = start(Aggregate_metric.class);
		put(a, R.id.thickness, "10", R.id.width, "4", R.id.length, "5", R.id.density, "2373.15",
				R.id.wastage, "5", R.id.price, "50");
		click(a, R.id.convert);
		// 0.1 x 4 x 5 = 2 m3; x 2373.15 / 1000 = 4.7463 t; +5% = 4.9836 -> 4.98
		assertEquals("4.98", text(a, R.id.total_tons));
		assertEquals("249.0", text(a, R.id.total_price)); // 4.98 x 50
	}

	@Test
	public void asphaltVolumeWeightAndPrice() {
		AsphaltCalc a = start(AsphaltCalc.class);
		put(a, R.id.thickness, "2", R.id.width, "10", R.id.length, "27", R.id.percubicfeet, "145",
				R.id.price, "50");
		click(a, R.id.convert);
		// 2/12 x 10 x 27 = 45 cu ft = 1.667 cu yd; 45 x 145 / 2000 = 3.2625 t -> 3.26; x 50 = 163
		assertEquals("45.0", text(a, R.id.total_feet));
		assertEquals("1.67", text(a, R.id.total_yards));
		assertEquals("3.26", text(a, R.id.total_tons));
		assertEquals("163.0", text(a, R.id.total_price));
	}

	@Test
	public void asphaltMetricVolumeWeightAndPrice() {
		Asphalt_metric a = start(Asphalt_metric.class);
		put(a, R.id.thickness, "50", R.id.width, "4", R.id.length, "10", R.id.percubicfeet,
				"2322.6771", R.id.price, "100");
		click(a, R.id.convert);
		// 0.05 x 4 x 10 = 2 m3; x 2322.6771 / 907.18474 = 5.1206 short tons -> 5.12; x 100 = 512
		assertEquals("2.0", text(a, R.id.total_feet));
		assertEquals("5.12", text(a, R.id.total_tons));
		assertEquals("512.0", text(a, R.id.total_price));
	}

	@Test
	public void emptyFieldAndBadNumberAreRefused() {
		Aggregate a = start(Aggregate.class);
		put(a, R.id.width, "10", R.id.length, "27");
		click(a, R.id.convert);
		assertEquals("Thickness value must be set!", toast());
		// With thickness now set, the missing-field check passes, but a fractional wastage of 2.5
		// is refused with the format message and the tons field stays empty.
		put(a, R.id.thickness, "4", R.id.wastage, "2.5");
		click(a, R.id.convert);
		assertEquals("ERROR: Invalid number format!", toast());
		assertEquals("", text(a, R.id.total_tons));
	}
}
