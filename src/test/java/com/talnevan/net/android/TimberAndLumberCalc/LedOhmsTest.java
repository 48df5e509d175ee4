/*
 * Tests the LED resistor screens (single, parallel and series), Ohm's law and lumens to watts.
 * Each fills the inputs, presses convert and compares the shown text, or the last toast when the
 * input is refused. The LED tests share the three LED fields and the four-field check. Each also
 * refills the same screen and presses convert again, to show that the nearest-value field keeps a
 * result that is already a standard value.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import static com.talnevan.net.android.TimberAndLumberCalc.Inputs.*;
import static com.talnevan.net.android.TimberAndLumberCalc.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LedOhmsTest {
	/**
	 * Supply voltage, LED voltage drop and current. The current is typed in milliamps: 20 is used
	 * as 0.02 A.
	 */
	static final int[] LED = { R.id.vsupply, R.id.vdrop, R.id.current };

	/**
	 * The outputs are compared in order limiting, nearest, calcresistor, powerrating, so out needs
	 * at least four strings. The units differ by field: "Ohms" for the computed value and "Ohm"
	 * for the nearest one.
	 */
	static void check(android.app.Activity a, String... out) {
		int[] ids = { R.id.limiting, R.id.nearest, R.id.calcresistor, R.id.powerrating };
		for (int i = 0; i < ids.length; i++)
			assertEquals(out[i], text(a, ids[i]));
	}

	@Test
	public void singleLedResistor() {
		LedResistor a = start(LedResistor.class);
		fill(a, LED, "12", "2", "20");
		click(a, R.id.convert);
		// (12 - 2) / 0.02 = 500 -> next E12 560; 10 * 0.02 = 0.2 W; / 0.6 = 0.3333 W
		check(a, "500.0 Ohms", "560.0 Ohm", "0.2 Watts", "0.3333 Watts");
		// The same screen is filled again and converted, so a second press replaces the earlier
		// results.
		fill(a, LED, "5", "2", "20");
		click(a, R.id.convert);
		// 3 / 0.02 = 150, itself an E12 value, stays
		assertEquals("150.0 Ohm", text(a, R.id.nearest));
	}

	@Test
	public void threeLedsInParallel() {
		LedResistorParallel a = start(LedResistorParallel.class);
		fill(a, LED, "12", "2", "20");
		// The parallel count multiplies the current: 3 LEDs at 0.02 A draw 0.06 A.
		type(a, R.id.parallel, "3");
		click(a, R.id.convert);
		// 10 / 0.06 = 166.6667 -> 180; 10 * 0.06 = 0.6 W; / 0.6 = 1 W
		check(a, "166.6667 Ohms", "180.0 Ohm", "0.6 Watts", "1.0 Watts");
		type(a, R.id.parallel, "5");
		click(a, R.id.convert);
		// 10 / 0.1 = 100, itself an E12 value, stays
		assertEquals("100.0 Ohm", text(a, R.id.nearest));
	}

	@Test
	public void threeLedsInSeries() {
		LedResistorSeries a = start(LedResistorSeries.class);
		fill(a, LED, "12", "2", "20");
		// The series count multiplies the LED drop that is subtracted from the supply.
		type(a, R.id.series, "3");
		click(a, R.id.convert);
		// (12 - 3 * 2) / 0.02 = 300 -> 330; 6 * 0.02 = 0.12 W; / 0.6 = 0.2 W
		check(a, "300.0 Ohms", "330.0 Ohm", "0.12 Watts", "0.2 Watts");
		fill(a, LED, "5", "2", "10");
		type(a, R.id.series, "2");
		click(a, R.id.convert);
		// (5 - 2 * 2) / 0.01 = 100, itself an E12 value, stays
		assertEquals("100.0 Ohm", text(a, R.id.nearest));
	}

	@Test
	public void ledCountMustBeWhole() {
		LedResistorSeries a = start(LedResistorSeries.class);
		fill(a, LED, "12", "2", "20");
		// A fractional LED count is refused. The toast text must match the screen's message
		// exactly, and no result is written.
		type(a, R.id.series, "2.5");
		click(a, R.id.convert);
		assertEquals("ERROR: Invalid number format!", toast());
		assertEquals("", text(a, R.id.limiting));
	}

	@Test
	public void ohmsLawFromCurrentAndVoltage() {
		Ohms a = start(Ohms.class);
		type(a, R.id.current, "2");
		type(a, R.id.voltage, "12");
		click(a, R.id.convert);
		// R = 12/2 = 6, P = 12 * 2 = 24
		assertEquals("6.0", text(a, R.id.resistance));
		assertEquals("24.0", text(a, R.id.power));
	}

	@Test
	public void ohmsLawNeedsTwoValues() {
		Ohms a = start(Ohms.class);
		type(a, R.id.current, "2");
		click(a, R.id.convert);
		// A single value is refused. The expected message keeps the screen's own spelling.
		assertEquals("ERROR: Atleast two values must be set!!", toast());
	}

	@Test
	public void wattsFromLumens() {
		LumensWatts a = start(LumensWatts.class);
		type(a, R.id.lm, "800");
		type(a, R.id.lmw, "80");
		// Lumens over lumens per watt.
		click(a, R.id.convert);
		// 800 / 80 = 10
		assertEquals("10.0", text(a, R.id.power));
	}
}
