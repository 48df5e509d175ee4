/*
 * Drives the concrete screens by filling fields with put(), pressing convert and checking volume,
 * price, tonnage and bag counts against the worked numbers in the comments. bags() checks the four
 * pound-bag views together. Every bag count is rounded up to a whole number and printed as a
 * double. One test fills the same screen in two rounds, showing that an empty required field and a
 * decimal wastage are each refused with a toast and leave no result. The round slab test also
 * presses email and checks that a chooser starts without clearing the result.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import static com.talnevan.net.android.TimberAndLumberCalc.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Slabs, curbs, posts, steps, weight and round slabs; their empty-field and number checks.
 * Bag counts per cubic yard: 90 of 40 lb, 60 of 60 lb, 45 of 80 lb, 40 of 90 lb, rounded up.
 */
@RunWith(RobolectricTestRunner.class)
public class ConcreteTest {
	/**
	 * Arguments come in id, text pairs: even positions must be Integer ids and odd ones the String
	 * to type. An odd count throws ArrayIndexOutOfBoundsException on the last pair.
	 */
	static void put(Activity a, Object... idText) {
		for (int i = 0; i < idText.length; i += 2)
			type(a, (Integer) idText[i], (String) idText[i + 1]);
	}

	/**
	 * Checks the 40, 60, 80 and 90 lb views in that order. The expected values are strings such as
	 * "123.0" because the screen prints doubles.
	 */
	static void bags(Activity a, String b40, String b60, String b80, String b90) {
		assertEquals(b40, text(a, R.id.bags40));
		assertEquals(b60, text(a, R.id.bags60));
		assertEquals(b80, text(a, R.id.bags80));
		assertEquals(b90, text(a, R.id.bags90));
	}

	@Test
	public void slabVolumePriceTonsAndBags() {
		ConcreteCalc a = start(ConcreteCalc.class);
		put(a, R.id.thickness, "4", R.id.width, "10", R.id.length, "10", R.id.wastage, "10",
				R.id.price, "120");
		click(a, R.id.convert);
		// 4/12 x 100 / 27 = 1.2346 cu yd; +10% = 1.358 -> 1.36; x 120 = 163.2; 1.358 x 1.4 = 1.9 t
		assertEquals("1.36", text(a, R.id.total_feet));
		// 163.2 is 1.36 x 120, so the price uses the volume rounded to two places. 1.358 x 120
		// would give 162.96.
		assertEquals("163.2", text(a, R.id.total_price));
		assertEquals("1.9", text(a, R.id.tons));
		bags(a, "123.0", "82.0", "62.0", "55.0"); // 122.4, 81.6, 61.2, 54.4
	}

	@Test
	public void emptyFieldAndBadNumberAreRefused() {
		ConcreteCalc a = start(ConcreteCalc.class);
		// Thickness is left empty on purpose, so the first convert stops at that check.
		put(a, R.id.width, "10", R.id.length, "10");
		click(a, R.id.convert);
		assertEquals("Thickness value must be set!", toast());
		// Wastage of 10.5 is refused as an invalid number, so that field takes only whole numbers.
		put(a, R.id.thickness, "4", R.id.wastage, "10.5");
		click(a, R.id.convert);
		assertEquals("ERROR: Invalid number format!", toast());
		// Neither failed convert writes a volume.
		assertEquals("", text(a, R.id.total_feet));
	}

	@Test
	public void metricSlab() {
		Concrete_metric a = start(Concrete_metric.class);
		put(a, R.id.thickness, "0.1", R.id.width, "3", R.id.length, "4", R.id.wastage, "5",
				R.id.price, "100");
		click(a, R.id.convert);
		// 0.1 x 3 x 4 = 1.2 m3; +5% = 1.26; x 100 = 126
		assertEquals("1.26", text(a, R.id.total_feet));
		assertEquals("126.0", text(a, R.id.total_price));
	}

	@Test
	public void curbAndGutter() {
		ConcreteCurbGutter a = start(ConcreteCurbGutter.class);
		put(a, R.id.flag_thickness, "6", R.id.gutter_width, "12", R.id.curb_height, "6",
				R.id.length, "100", R.id.price, "100");
		// No wastage is typed here, so the 3.7037 cu yd gets no markup before it is rounded to
		// 3.7.
		click(a, R.id.convert);
		// flag 0.5 x (1 + 0.5) x 100 = 75 cu ft, curb 0.5 x 0.5 x 100 = 25; 100 / 27 = 3.70
		assertEquals("3.7", text(a, R.id.total_feet));
		// 370.0 is the rounded 3.7 x 100.
		assertEquals("370.0", text(a, R.id.total_price));
		bags(a, "333.0", "222.0", "167.0", "148.0"); // 333, 222, 166.5, 148
	}

	@Test
	public void curbAndGutterMetric() {
		ConcreteCurbGutterMetric a = start(ConcreteCurbGutterMetric.class);
		put(a, R.id.flag_thickness, "15", R.id.gutter_width, "30", R.id.curb_height, "15",
				R.id.length, "30", R.id.wastage, "10", R.id.price, "100");
		click(a, R.id.convert);
		// 0.15 x 0.45 x 30 = 2.025 + 0.15 x 0.15 x 30 = 0.675 -> 2.7 m3; +10% = 2.97
		assertEquals("2.97", text(a, R.id.total_feet));
		assertEquals("297.0", text(a, R.id.total_price));
	}

	@Test
	public void postHoles() {
		ConcretePost a = start(ConcretePost.class);
		put(a, R.id.diameter, "12", R.id.depth, "36", R.id.count, "10", R.id.price, "120");
		click(a, R.id.convert);
		// 3 ft x (0.5 x 0.5 x 3.14) x 0.037 x 10 = 0.87 cu yd; x 120 = 104.4
		assertEquals("0.87", text(a, R.id.total_feet));
		assertEquals("104.4", text(a, R.id.total_price));
		bags(a, "79.0", "53.0", "40.0", "35.0"); // 78.3, 52.2, 39.15, 34.8
		// 52.2 x 27.2 kg = 1419.84 kg: / 25 = 56.79, / 30 = 47.33
		assertEquals("57.0", text(a, R.id.bags25));
		assertEquals("48.0", text(a, R.id.bags30));
	}

	@Test
	public void steps() {
		ConcreteStepsCalc a = start(ConcreteStepsCalc.class);
		// A rise of 7 in, a tread of 11 in and a width of 4 ft. Step n stacks n rises, so the
		// volumes add as 1 + 2 + 3.
		put(a, R.id.steps, "3", R.id.height, "7", R.id.width, "11", R.id.length, "4",
				R.id.price, "100");
		click(a, R.id.convert);
		// one rise 7 x 11 / 144 x 4 = 2.139 cu ft; (1 + 2 + 3) x 2.139 / 27 = 0.475 -> 0.48
		assertEquals("0.48", text(a, R.id.total_feet));
		assertEquals("48.0", text(a, R.id.total_price));
		bags(a, "44.0", "29.0", "22.0", "20.0"); // 43.2, 28.8, 21.6, 19.2
	}

	@Test
	public void stepsMetric() {
		ConcreteStepMetricCalc a = start(ConcreteStepMetricCalc.class);
		// Height and width are in centimetres and length in metres, so one rise is 0.15 x 0.3 x 1
		// = 0.045 m3.
		put(a, R.id.steps, "3", R.id.height, "15", R.id.width, "30", R.id.length, "1",
				R.id.price, "100");
		click(a, R.id.convert);
		// 0.045 + 0.09 + 0.135 = 0.27 m3; x 100 = 27
		assertEquals("0.27", text(a, R.id.total_feet));
		assertEquals("27.0", text(a, R.id.total_price));
	}

	@Test
	public void weightImperialAndMetric() {
		ConcreteWeight a = start(ConcreteWeight.class);
		// All in feet: 2 x 3 x 0.5 = 3 cu ft.
		put(a, R.id.height, "2", R.id.width, "3", R.id.length, "0.5", R.id.weight, "150");
		click(a, R.id.convert);
		assertEquals("450.0", text(a, R.id.total_weight)); // 3 cu ft x 150
		// A second screen is started within the same test; the imperial screen's values play no
		// part in it.
		ConcreteWeightMetric b = start(ConcreteWeightMetric.class);
		put(b, R.id.height, "0.2", R.id.width, "3", R.id.length, "5", R.id.weight, "2400");
		click(b, R.id.convert);
		assertEquals("7200.0", text(b, R.id.total_weight)); // 3 m3 x 2400
	}

	@Test
	public void roundSlabAndItsEmail() {
		CircularSlab a = start(CircularSlab.class);
		put(a, R.id.diameter, "10", R.id.depth, "0.5", R.id.wastage, "10", R.id.price, "100");
		click(a, R.id.convert);
		// pi x 5 x 5 x 0.5 / 27 = 1.4544 cu yd; +10% = 1.5999 -> 1.6; x 100 = 160
		assertEquals("1.6", text(a, R.id.total_feet));
		assertEquals("160.0", text(a, R.id.total_price));
		assertEquals("144.0", text(a, R.id.bags40)); // 1.6 x 90
		// These counts come from the rounded 1.6 cu yd: 1.6 x 60 = 96 and 1.6 x 45 = 72.
		assertEquals("96.0", text(a, R.id.bags60));
		assertEquals("72.0", text(a, R.id.bags80));
		click(a, R.id.email);
		// Email hands off through a chooser intent.
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(a).getNextStartedActivity().getAction());
		// Reading the total again shows that emailing left the result in place.
		assertEquals("1.6", text(a, R.id.total_feet));
	}

	@Test
	public void roundSlabMetric() {
		CircularSlab_metric a = start(CircularSlab_metric.class);
		// No wastage is typed, so 1.2566 m3 rounds straight to 1.26.
		put(a, R.id.diameter, "4", R.id.depth, "0.1", R.id.price, "50");
		click(a, R.id.convert);
		// pi x 2 x 2 x 0.1 = 1.2566 -> 1.26 m3; x 50 = 63
		assertEquals("1.26", text(a, R.id.total_feet));
		assertEquals("63.0", text(a, R.id.total_price));
	}
}
