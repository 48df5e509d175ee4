/*
 * Checks the electrical calculators under Robolectric with the static helpers from Screens. Each
 * test sets spinners through pick, types the inputs, presses convert and compares the output
 * strings. Those strings fix the results and also their rounding, such as one decimal for drop
 * percentages and six for amps and hertz.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import static com.talnevan.net.android.TimberAndLumberCalc.Screens.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Voltage drop, wire size, divider, watts to amps, VFD hertz to rpm. */
@RunWith(RobolectricTestRunner.class)
public class WireVoltageTest {
	/**
	 * Selecting a spinner position only schedules the selection callback on the main looper.
	 * Idling the looper runs that callback before any field is typed, so the calculation uses the
	 * chosen item.
	 */
	static void pick(Activity a, int id, int position) {
		((Spinner) a.findViewById(id)).setSelection(position);
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void voltageDropOf16AwgCopper() {
		VoltageDrop a = start(VoltageDrop.class);
		pick(a, R.id.size, 1); // 16 AWG, copper, 120 V 1-phase
		type(a, R.id.length, "100");
		type(a, R.id.amps, "20");
		click(a, R.id.convert);
		// 2 * 12.9 * 100 * 20 / 2580 = 20.0 V; 100 V left; 20 / 120 = 16.7 %
		assertEquals("20.0", text(a, R.id.vdrop));
		assertEquals("100.0", text(a, R.id.vend));
		assertEquals("16.7", text(a, R.id.vdroppercent));
		// This is the circular-mil area of the 16 AWG wire picked above, the divisor in the drop
		// formula.
		assertEquals("2580.0", text(a, R.id.cma));
	}

	@Test
	public void voltDropOn12VoltRun() {
		VoltDropAcDC a = start(VoltDropAcDC.class);
		pick(a, R.id.awg, 11); // 12 AWG, 1.6 ohm per 1000
		type(a, R.id.length, "50");
		type(a, R.id.amps, "10");
		click(a, R.id.convert);
		// 2 * 1.6 * 50 / 1000 * 10 = 1.6 V; 12 - 1.6 = 10.4 V
		assertEquals("1.6", text(a, R.id.vdrop));
		// No source voltage is typed, so 10.4 holds only if the screen starts at 12 V.
		assertEquals("10.4", text(a, R.id.vload));
	}

	@Test
	public void wireSizeForCopperRun() {
		WireSize a = start(WireSize.class); // copper, 120V, 3%, single phase
		type(a, R.id.distance, "130");
		type(a, R.id.amps, "20");
		click(a, R.id.convert);
		// 11.2 * 2 * 20 * 130 / (120 * 0.03) = 16178 cmil: 10 AWG (10380) too small, 8 AWG (16510) fits
		assertEquals("8 AWG", text(a, R.id.minsize));
		// The same screen is reused, and the second convert must replace the first result, not
		// keep 8 AWG.
		type(a, R.id.distance, "10");
		type(a, R.id.amps, "1");
		click(a, R.id.convert);
		// 11.2 * 2 * 1 * 10 / 3.6 = 62 cmil: the smallest size fits
		assertEquals("18 AWG", text(a, R.id.minsize));
	}

	@Test
	public void dividerOutputVoltage() {
		VoltageDivider a = start(VoltageDivider.class);
		type(a, R.id.ivoltage, "12");
		type(a, R.id.r1, "1000");
		type(a, R.id.r2, "3000");
		click(a, R.id.convert);
		// 12 * 3000 / 4000 = 9
		assertEquals("9.0", text(a, R.id.ovoltage));
	}

	@Test
	public void wattsToAmpsSinglePhase() {
		Watts2Amps a = start(Watts2Amps.class);
		pick(a, R.id.phase, 1); // AC-1 Phase
		type(a, R.id.watts, "1000");
		type(a, R.id.volts, "230");
		type(a, R.id.pfactor, "0.8");
		click(a, R.id.convert);
		// 1000 / (230 * 0.8) = 5.4347826
		assertEquals("5.434783", text(a, R.id.amps));
	}

	@Test
	public void vfdHertzFromRpm() {
		vfd_rpm a = start(vfd_rpm.class);
		type(a, R.id.rpm, "1750");
		click(a, R.id.convert);
		// 1750 / 60 = 29.1666667
		assertEquals("29.166667", text(a, R.id.vfd));
	}
}
