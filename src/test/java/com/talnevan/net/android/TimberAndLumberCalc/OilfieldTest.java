/*
 * Checks the oilfield screens that work in pounds per gallon, feet and psi, each test typing
 * inputs, pressing convert and reading the result field. Most formulas share the factor 0.052
 * between mud weight in ppg and psi per foot of depth, so the expected figures are traced with it.
 * The last two tests cover refusals: a missing field names its label in a toast, and a malformed
 * number gets the format message and leaves the result empty. The pump screen asks for the rod
 * only in its default duplex mode.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import static com.talnevan.net.android.TimberAndLumberCalc.Screens.*;
import static org.junit.Assert.assertEquals;

import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OilfieldTest {
	@Test
	public void equivalentCirculatingDensity() {
		OilECD a = start(OilECD.class);
		type(a, R.id.psi, "200");
		type(a, R.id.tvd, "10000");
		type(a, R.id.mw, "10");
		// The extra pressure is turned into ppg over the depth and added to the current mud
		// weight; results here are rounded to six decimals.
		click(a, R.id.convert);
		// 200 / 0.052 / 10000 + 10 = 0.3846154 + 10
		assertEquals("10.384615", text(a, R.id.ppg));
	}

	@Test
	public void formationTemperature() {
		OilFT a = start(OilFT.class);
		type(a, R.id.atemp, "70");
		type(a, R.id.tvd, "10000");
		type(a, R.id.fft, "0.015");
		click(a, R.id.convert);
		// 70 + 10000 * 0.015
		assertEquals("220.0", text(a, R.id.ft));
	}

	@Test
	public void hydrostaticPressure() {
		OilHP a = start(OilHP.class);
		type(a, R.id.ppg, "10");
		type(a, R.id.tvd, "10000");
		click(a, R.id.convert);
		// 10 * 0.052 * 10000
		assertEquals("5200.0", text(a, R.id.hp));
	}

	@Test
	public void hydraulicHorsepower() {
		OilHydraulic a = start(OilHydraulic.class);
		type(a, R.id.cp, "300");
		type(a, R.id.cr, "2000");
		click(a, R.id.convert);
		// 2000 * 300 / 1714 = 350.0583431
		assertEquals("350.058343", text(a, R.id.hhp));
	}

	@Test
	public void maximumMudWeight() {
		OilMaxMW a = start(OilMaxMW.class);
		type(a, R.id.psi, "1000");
		type(a, R.id.tvd, "5000");
		type(a, R.id.mw, "9.5");
		click(a, R.id.convert);
		// 1000 / 0.052 / 5000 + 9.5 = 3.8461538 + 9.5
		assertEquals("13.346154", text(a, R.id.ppg));
	}

	@Test
	public void pressureGradientMudAndSpecificGravity() {
		OilPD a = start(OilPD.class);
		type(a, R.id.ppg, "12");
		click(a, R.id.convert);
		assertEquals("0.624", text(a, R.id.psift)); // 12 * 0.052

		OilPMud b = start(OilPMud.class);
		type(b, R.id.psi, "5200");
		type(b, R.id.tvd, "10000");
		click(b, R.id.convert);
		assertEquals("10.0", text(b, R.id.ppg)); // 5200 / (0.052 * 10000)

		OilSG c = start(OilSG.class);
		type(c, R.id.ppg, "10");
		click(c, R.id.convert);
		assertEquals("1.20048", text(c, R.id.sg)); // 10 / 8.33 = 1.2004802
	}

	@Test
	public void duplexPumpOutput() {
		OilPumpOutput a = start(OilPumpOutput.class);
		type(a, R.id.liner, "6");
		type(a, R.id.rod, "2");
		type(a, R.id.stroke, "12");
		type(a, R.id.spm, "10");
		// Efficiency is left at its default and the pump type spinner at duplex, the same starting
		// state the rod check below relies on.
		click(a, R.id.convert);
		// Duplex, efficiency 100 by default: (2 * 36 - 4) * 0.000162 * 12 = 0.132192 bbl;
		// * 42 = 5.552064 gal, * 3.78541 = 21.0168386 l; at 10 spm 55.52064 gal, 210.168386 l
		assertEquals("0.132192", text(a, R.id.bblstk));
		assertEquals("5.552064", text(a, R.id.dpsg));
		assertEquals("21.016839", text(a, R.id.dpsl));
		assertEquals("55.52064", text(a, R.id.dpmg));
		assertEquals("210.168386", text(a, R.id.dpml));
	}

	@Test
	public void twoStrokeOilMix() {
		Oilmix a = start(Oilmix.class);
		type(a, R.id.gas, "1");
		type(a, R.id.ratio, "50");
		click(a, R.id.convert);
		assertEquals("2.56", text(a, R.id.oil)); // 1 gal * 128 oz / 50

		Oilmix_metric b = start(Oilmix_metric.class);
		type(b, R.id.gas, "5");
		type(b, R.id.ratio, "40");
		click(b, R.id.convert);
		assertEquals("125.0", text(b, R.id.oil)); // 5 l * 1000 ml / 40
	}

	@Test
	public void refusesAnEmptyOrBadField() {
		OilECD a = start(OilECD.class);
		type(a, R.id.psi, "200");
		type(a, R.id.mw, "10");
		click(a, R.id.convert);
		assertEquals("True Vertical Depth value must be set!", toast());
		// The letter O in place of a zero makes the depth unreadable, so the missing-depth message
		// gives way to the format message and ppg stays empty.
		type(a, R.id.tvd, "1O000");
		click(a, R.id.convert);
		assertEquals("ERROR: Invalid number format!", toast());
		assertEquals("", text(a, R.id.ppg));
	}

	@Test
	public void pumpNeedsTheRodOnlyForDuplex() {
		OilPumpOutput a = start(OilPumpOutput.class);
		type(a, R.id.liner, "6");
		type(a, R.id.stroke, "12");
		click(a, R.id.convert);
		assertEquals("Rod Diameter value must be set!", toast());
		assertEquals("", text(a, R.id.bblstk));
		((Spinner) a.findViewById(R.id.type)).setSelection(1);
		click(a, R.id.convert);
		// Triplex: 0.000243 * 36 * 12 = 0.104976 bbl
		assertEquals("0.104976", text(a, R.id.bblstk));
	}
}
