package com.talnevan.net.android.TimberAndLumberCalc;

import static com.talnevan.net.android.TimberAndLumberCalc.Screens.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each expected figure is the entered amount over the unit's size (relative tolerance 1e-4). */
@RunWith(RobolectricTestRunner.class)
public class UnitConvertTest {
	private static void expect(Activity a, int[] ids, double[] want) {
		for (int i = 0; i < ids.length; i++)
			assertEquals(want[i], Double.parseDouble(text(a, ids[i])), want[i] * 1e-4);
	}

	@Test
	public void powerFromKilowatts() {
		Power a = start(Power.class);
		type(a, R.id.kw, "1");
		click(a, R.id.convert);
		// 1000 W over: 0.2930711 W (BTU/h), 1055.056 (BTU/s), 4.1868 (cal/s), 4186.8 (kcal/s),
		// 1e-7 (erg/s), 1.355818 (ft lbf/s), 1e9, 1e6, 1e-3, 1 W, 745.6999 (hp)
		expect(a, new int[] {R.id.btuh, R.id.btus, R.id.cals, R.id.kcal, R.id.erg, R.id.flb, R.id.gw,
				R.id.mw, R.id.milliw, R.id.w, R.id.hp},
				new double[] {3412.14, 0.947817, 238.8459, 0.2388459, 1e10, 737.5621, 1e-6, 1e-3, 1e6, 1000,
						1.341022});
		assertEquals("1", text(a, R.id.kw));
	}

	@Test
	public void pressureFromBar() {
		Pressure a = start(Pressure.class);
		type(a, R.id.bar, "2");
		click(a, R.id.convert);
		// 200000 Pa over: 101325 (atm), 100, 98066.5 (kgf/cm2), 9.80665 (kgf/m2), 1000, 100,
		// 133.3224 (mmHg, torr), 1, 47.88026 (psf), 6894.757 (psi), 3386.389 (inHg),
		// 249.0889 (inH2O), 9.80665 (mmH2O), 1, 1000
		expect(a, new int[] {R.id.atm, R.id.hectopascal, R.id.ksqcm, R.id.ksqm, R.id.kilopascal,
				R.id.millibar, R.id.mmhg, R.id.pascal, R.id.psf, R.id.psi, R.id.torr, R.id.inhg,
				R.id.inh2o, R.id.mmh2o, R.id.nsqm, R.id.knsqm},
				new double[] {1.973847, 2000, 2.039432, 20394.32, 200, 2000, 1500.123, 200000, 4177.087,
						29.00755, 1500.123, 59.05996, 802.9262, 20394.32, 200000, 200});
	}

	@Test
	public void resistanceFromOhms() {
		ResistanceConv a = start(ResistanceConv.class);
		type(a, R.id.ohm, "2");
		click(a, R.id.convert);
		// 2 ohm over: 1e-9 (abohm), 1e6, 1e-6, 1.000495 (international ohm), 8.987552e11 (statohm)
		expect(a, new int[] {R.id.abohm, R.id.megaohm, R.id.microhm, R.id.ohmi, R.id.statohm},
				new double[] {2e9, 2e-6, 2e6, 1.99901, 2.2253e-12});
	}
}
