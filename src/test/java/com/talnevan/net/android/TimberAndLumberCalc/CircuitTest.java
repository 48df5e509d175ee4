/*
 * Checks two electrical screens by typing inputs, pressing convert and comparing each result
 * view's text with the values worked out in the comments. The power test picks three-phase and a
 * power factor through spinners before typing volts and amps. The trace test fills current,
 * temperature rise, ambient temperature, copper thickness and length, then checks internal and
 * external results in one loop.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import static com.talnevan.net.android.TimberAndLumberCalc.Screens.*;
import static org.junit.Assert.assertEquals;

import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CircuitTest {
	@Test
	public void threePhasePower() {
		PowerCalc a = start(PowerCalc.class);
		((Spinner) a.findViewById(R.id.phase)).setSelection(1);
		((Spinner) a.findViewById(R.id.pfactor)).setSelection(1);
		type(a, R.id.volts, "400");
		type(a, R.id.amps, "10");
		click(a, R.id.convert);
		// 1.0 * 4000 VA * 1.73 / 1000 = 6.92 kW; 4000 * 1.73 / 1000 = 6.92 kVA at any power
		// factor; 6.92 / 0.746 = 9.2761394 hp
		assertEquals("6.92", text(a, R.id.kw));
		assertEquals("6.92", text(a, R.id.kva));
		// Horsepower keeps more decimals than kW and kVA, which show two.
		assertEquals("9.276139", text(a, R.id.hp));
	}

	@Test
	public void traceWidthForTwoAmps() {
		Pcb a = start(Pcb.class);
		type(a, R.id.current, "2");
		type(a, R.id.temprise, "10");
		type(a, R.id.atemp, "25");
		type(a, R.id.thickness, "1");
		type(a, R.id.length, "10");
		click(a, R.id.convert);
		// internal: area (2 / (0.024 * 10^0.44 = 0.066101))^(1 / 0.725) = 30.2566^1.37931 =
		// 110.283 mil2, width / 1.3438 mil (1 oz) = 82.068 mil, R = (0.6255 + 0.00267 * 35) * 10 /
		// 110.283 = 0.0652 ohm, drop 2 R = 0.1304 V, loss 4 R = 0.2608 W; external (0.048): area
		// 15.1283^1.37931 = 42.3931, width 31.5472, R = 7.1895 / 42.3931 = 0.1696, 0.3392, 0.6784
		String[] want = {"110.283", "82.068", "0.0652\u2126", "0.1304 Volts", "0.2608 Watts",
				"42.3931", "31.5472", "0.1696\u2126", "0.3392 Volts", "0.6784 Watts"};
		// want and ids are parallel arrays: the view at ids[i] must read want[i]. The
		// internal-layer results come first, then the external ones in the same order.
		int[] ids = {R.id.it_area, R.id.it_width, R.id.it_resistance, R.id.it_vdrop, R.id.it_loss,
				R.id.et_area, R.id.et_width, R.id.et_resistance, R.id.et_vdrop, R.id.et_loss};
		for (int i = 0; i < ids.length; i++)
			assertEquals(want[i], text(a, ids[i]));
	}
}
