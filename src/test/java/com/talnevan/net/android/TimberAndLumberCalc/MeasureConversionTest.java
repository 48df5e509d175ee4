/*
 * Tests the unit converter screens. Each types one source value, presses convert and checks the
 * other units. Decimals are compared with a tolerance through num, and exact strings are checked
 * where the screen rounds or formats. The length and fraction screens are checked for their
 * rounding to 16ths or 64ths. The fraction screen converts either way: the side left empty is the
 * one filled in, and a zero denominator is refused.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import static com.talnevan.net.android.TimberAndLumberCalc.Screens.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Unit converters: angle, fuel, temperature, density, charge, length with fractions, fractions. */
@RunWith(RobolectricTestRunner.class)
public class MeasureConversionTest {
	/**
	 * Parses the shown text. Empty or unit-suffixed text throws NumberFormatException, so use it
	 * only on plain numeric fields.
	 */
	static double num(Activity a, int id) {
		return Double.parseDouble(text(a, id));
	}

	@Test
	public void angleFromDegrees() {
		AngleConv a = start(AngleConv.class);
		type(a, R.id.degrees, "180");
		click(a, R.id.convert);
		assertEquals(Math.PI, num(a, R.id.radians), 1e-9);
		assertEquals(0.5, num(a, R.id.circle), 1e-9);
		// A half circle is 200 grads.
		assertEquals(200, num(a, R.id.grads), 1e-9);
	}

	@Test
	public void jetFuelFromUsGallons() {
		AviationFuel a = start(AviationFuel.class);
		type(a, R.id.usg, "100");
		click(a, R.id.convert);
		// 6.59 lb per US gal; 100 / 1.20095 imp gal; 659 / 2.20462 kg; 100 / 0.264172 L
		assertEquals(659, num(a, R.id.lbs), 1e-6);
		assertEquals(83.2674, num(a, R.id.ig), 1e-4);
		assertEquals(298.9177, num(a, R.id.kg), 1e-4);
		assertEquals(378.5412, num(a, R.id.litres), 1e-4);
	}

	@Test
	public void avgasFromUsGallons() {
		AviationFuel100ll a = start(AviationFuel100ll.class);
		type(a, R.id.usg, "10");
		click(a, R.id.convert);
		// 6.02 lb per US gal: 60.2 lb = 27.3064 kg; 10 US gal = 8.3267 imp gal = 37.8541 L
		assertEquals(60.2, num(a, R.id.lbs), 1e-9);
		assertEquals(27.3063, num(a, R.id.kg), 1e-4);
		assertEquals(8.3267, num(a, R.id.ig), 1e-4);
		assertEquals(37.8541, num(a, R.id.litres), 1e-4);
	}

	@Test
	public void temperatureFromFahrenheit() {
		CandF a = start(CandF.class);
		type(a, R.id.fahrenheit, "212");
		click(a, R.id.convert);
		assertEquals(100, num(a, R.id.celsius), 1e-9);
		assertEquals(373.15, num(a, R.id.kelvin), 1e-9);
		// Rankine is Kelvin times 1.8; the expected value is 373.15 x 1.8.
		assertEquals(671.67, num(a, R.id.rankine), 1e-9); // 373.15 x 1.8
	}

	@Test
	public void densityFromGramsPerCubicCentimetre() {
		Density a = start(Density.class);
		type(a, R.id.gcm, "1");
		click(a, R.id.convert);
		assertEquals("1000.0", text(a, R.id.kgm));
		assertEquals("1000.0", text(a, R.id.gl));
		assertEquals(62.428, num(a, R.id.lbf), 1e-3); // 1000 / 16.01846
		assertEquals(8.3454, num(a, R.id.lbgus), 1e-4); // 1000 / 119.8264
	}

	@Test
	public void chargeFromAmpereHours() {
		Charge a = start(Charge.class);
		type(a, R.id.ampere_hour, "1");
		click(a, R.id.convert);
		assertEquals("3600.0", text(a, R.id.coulomb));
		// A kilocoulomb is 1000 coulombs, and an ampere-minute is 60 coulombs.
		assertEquals("3.6", text(a, R.id.kilocoulomb));
		assertEquals("60.0", text(a, R.id.ampere_minute));
	}

	@Test
	public void lengthFromFeetRoundedToSixteenths() {
		C_I_F_M_C a = start(C_I_F_M_C.class);
		// Rounding to 16ths is chosen before any value is typed.
		click(a, R.id.round16);
		type(a, R.id.feet, "1");
		click(a, R.id.convert);
		// 30.48 cm: 0.48 x 16 = 7.68 -> 8/16; 304.8 mm: 0.8 x 16 = 12.8 -> 13/16
		assertEquals("30 8/16=30.5", text(a, R.id.centimeters));
		assertEquals("304 13/16=304.8125", text(a, R.id.millimeters));
		assertEquals("12 0/16=12.0", text(a, R.id.inches));
		assertEquals("1ft, 0 0/16in=1.0", text(a, R.id.feet));
	}

	@Test
	public void decimalToLowestTermsAndBack() {
		Decimal2fraction a = start(Decimal2fraction.class);
		click(a, R.id.noround);
		type(a, R.id.decimal, "2.375");
		click(a, R.id.convert);
		// 0.375 = 24/64 = 3/8
		assertEquals("2", text(a, R.id.fractionp1));
		assertEquals("3", text(a, R.id.fractionp2));
		assertEquals("8", text(a, R.id.fractionp3));
		// Clearing the decimal makes the screen convert the fraction side. The whole part 2 and
		// the denominator 8 stay from the previous result.
		type(a, R.id.decimal, "");
		type(a, R.id.fractionp2, "5");
		click(a, R.id.convert);
		assertEquals("2.625", text(a, R.id.decimal)); // 2 + 5/8
	}

	@Test
	public void zeroDenominatorIsRefused() {
		Decimal2fraction a = start(Decimal2fraction.class);
		type(a, R.id.fractionp1, "1");
		type(a, R.id.fractionp2, "1");
		type(a, R.id.fractionp3, "0");
		click(a, R.id.convert);
		assertEquals("ERROR: Denominator cannot be zero!!", toast());
		// The decimal is left empty when the denominator is zero.
		assertEquals("", text(a, R.id.decimal));
	}
}
