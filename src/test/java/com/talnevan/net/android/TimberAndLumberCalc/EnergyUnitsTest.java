/*
 * Checks the conversion screens for energy, enthalpy, flow, force, frequency to wavelength and
 * photon energy, magnetic flux, and a room heater size. Each test types one source value, clicks
 * convert and reads the derived fields. A field is compared either as exact text or as a parsed
 * number within a tolerance.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import static com.talnevan.net.android.TimberAndLumberCalc.Inputs.*;
import static com.talnevan.net.android.TimberAndLumberCalc.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EnergyUnitsTest {
	@Test
	public void energyFromJoules() {
		Energy a = start(Energy.class);
		type(a, R.id.joule, "3600000");
		click(a, R.id.convert);
		// 3.6 MJ = 1 kWh = 1000 Wh = 3600 kJ = 3.6e6 * 0.000947817 = 3412.14 BTU
		assertEquals(1.0, num(a, R.id.kwh), 1e-9);
		assertEquals(1000.0, num(a, R.id.wh), 1e-6);
		assertEquals(3600.0, num(a, R.id.kj), 1e-9);
		assertEquals(3412.14, num(a, R.id.btu), 0.01);
	}

	@Test
	public void enthalpyFromKilojoulesPerKilogram() {
		Enthalpy a = start(Enthalpy.class);
		type(a, R.id.kj, "2");
		click(a, R.id.convert);
		// 2 J/g = 2000 J/kg; 2 * 0.43021 = 0.86042 Btu/lb; 2 * 0.239006 = 0.478012 kcal/kg
		assertEquals("2.0", text(a, R.id.jg));
		assertEquals("2000.0", text(a, R.id.jkg));
		assertEquals(0.86042, num(a, R.id.btu), 1e-5);
		assertEquals(0.478012, num(a, R.id.kcal), 1e-6);
	}

	@Test
	public void flowFromCubicMetresPerSecond() {
		Flowrate a = start(Flowrate.class);
		type(a, R.id.cms, "0.5");
		click(a, R.id.convert);
		// 0.5 m3/s = 500 L/s = 30 m3/min = 0.5 / 0.02831685 = 17.657 ft3/s
		assertEquals(500.0, num(a, R.id.ls), 1e-9);
		assertEquals(30.0, num(a, R.id.cmm), 1e-9);
		assertEquals(17.657, num(a, R.id.cfs), 0.001);
	}

	@Test
	public void forceFromKips() {
		Force a = start(Force.class);
		type(a, R.id.kip, "2");
		click(a, R.id.convert);
		// 2 * 4448.2216 = 8896.4432 N = 1 short ton-force = 2000 lbf
		assertEquals(8896.4432, num(a, R.id.newton), 1e-9);
		// A tolerance of 1e-12 needs the kip-to-newton factor and the short ton factor to agree,
		// so that 2 kips come out as exactly 1 ton-force.
		assertEquals(1.0, num(a, R.id.tonfs), 1e-12);
		assertEquals(2000.0, num(a, R.id.poundf), 1e-9);
	}

	@Test
	public void waveAndEnergyFromFrequency() {
		FreqWaveEnergy a = start(FreqWaveEnergy.class);
		type(a, R.id.freq, "100");
		click(a, R.id.convert);
		// c / 100 MHz = 2.9979245e8 / 1e8 = 2.9979245 m; h f = 4.135669124e-15 eV s * 1e8 / s
		assertEquals(2.9979245, num(a, R.id.wave), 1e-12);
		// 1e-16 is about 2.4e-10 of the expected 4.1e-7 eV. The screen's constant therefore has to
		// match the one in the comment to about nine significant digits.
		assertEquals(4.135669124e-7, num(a, R.id.energy), 1e-16);
	}

	@Test
	public void magneticFluxFromWebers() {
		Mflux a = start(Mflux.class);
		type(a, R.id.weber, "0.001");
		click(a, R.id.convert);
		// 0.001 Wb = 1e5 maxwell (gauss cm2) = 100 kilolines = 0.1 megaline = 10 T cm2
		assertEquals("100000.0", text(a, R.id.gauss));
		assertEquals("100.0", text(a, R.id.kiloline));
		assertEquals("0.1", text(a, R.id.megaline));
		assertEquals("10.0", text(a, R.id.teslacm));
	}

	@Test
	public void heaterForAnAverageRoom() {
		Heater a = start(Heater.class);
		// Spinner position 2 picks the insulation level behind the 1.0 and 1.6 factors in the
		// expected 18000 BTU.
		pick(a, R.id.insulation, 2);
		fill(a, new int[] { R.id.length, R.id.width, R.id.height, R.id.temperature }, "10", "12", "8", "30");
		click(a, R.id.convert);
		// 1.0 * 960 * 30 / 1.6 = 18000 BTU; * 0.29296875 = 5273.4 W
		assertEquals("18000.0", text(a, R.id.btu));
		// 5273.4 shows as 5273.0, so the fraction of a watt is dropped before display.
		assertEquals("5273.0", text(a, R.id.watts));
	}
}
