/*
 * Tests the amps-to-watts screen and two frequency screens, each of which solves one value from
 * two others. amps starts a watts screen with a fixed 400 V and 10 A plus the given phase and
 * power factor, and clicks convert. Each test then reads the output field or the toast.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import static com.talnevan.net.android.TimberAndLumberCalc.Screens.*;
import static org.junit.Assert.assertEquals;

import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Amps to watts and the two resonance/cut-off frequency solvers. */
@RunWith(RobolectricTestRunner.class)
public class ElectricCircuitTest {
	private static Amps2Watts amps(int phase, String pf) {
		Amps2Watts a = start(Amps2Watts.class);
		((Spinner) a.findViewById(R.id.phase)).setSelection(phase);
		// Runs the pending selection event, so the screen takes in the new phase before the fields
		// are typed and convert is clicked.
		ShadowLooper.idleMainLooper();
		type(a, R.id.volts, "400");
		type(a, R.id.amps, "10");
		type(a, R.id.pfactor, pf);
		click(a, R.id.convert);
		return a;
	}

	/**
	 * Phase position 2 is the choice that brings in the sqrt 3 factor, and the watts text keeps
	 * six decimals.
	 */
	@Test
	public void threePhaseWatts() {
		// 400 x 10 x 0.8 x sqrt 3 = 5542.562584 (six places)
		assertEquals("5542.562584", text(amps(2, "0.8"), R.id.watts));
	}

	@Test
	public void powerFactorAboveOneIsRefused() {
		// A power factor of 1.5 must stop the calculation before anything is written to watts.
		Amps2Watts a = amps(1, "1.5");
		assertEquals("Error: Power factor value must be between 0 and 1!", toast());
		assertEquals("", text(a, R.id.watts));
	}

	@Test
	public void lcResonanceFrequency() {
		CFI_Calc a = start(CFI_Calc.class);
		type(a, R.id.uf, "1");
		type(a, R.id.henrys, "1");
		click(a, R.id.convert);
		// f = 1 / (2 pi sqrt(1 H x 1e-6 F)) = 1000 / 2 pi = 159.154
		assertEquals("159.154", text(a, R.id.hz));
	}

	@Test
	public void rcCapacitance() {
		CFR_Calc a = start(CFR_Calc.class);
		type(a, R.id.hz, "1000");
		type(a, R.id.ohms, "1000");
		click(a, R.id.convert);
		// C = 1 / (2 pi f R) = 1e6 / (2 pi x 1e6) uF = 0.159154 uF
		assertEquals("0.159154", text(a, R.id.uf));
	}

	@Test
	public void rcZeroIsNotAValue() {
		CFR_Calc a = start(CFR_Calc.class);
		type(a, R.id.uf, "1");
		type(a, R.id.hz, "0");
		click(a, R.id.convert);
		assertEquals("ERROR: Atleast two values must be set!!", toast());
		// A typed 0 counts as unset, so only one value is present. The hz field keeps its 0
		// because no result replaces it.
		assertEquals("0", text(a, R.id.hz));
	}

	@Test
	public void oneValueIsNotEnough() {
		CFI_Calc a = start(CFI_Calc.class);
		type(a, R.id.uf, "1");
		click(a, R.id.convert);
		assertEquals("ERROR: Atleast two values must be set!!", toast());
		// With a single value nothing is computed, so hz stays empty.
		assertEquals("", text(a, R.id.hz));
	}
}
