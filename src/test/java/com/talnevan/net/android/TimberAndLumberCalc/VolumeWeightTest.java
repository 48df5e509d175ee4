/*
 * Checks the volume, distance, weight and density converters, reading decimals within a tolerance
 * or as exact text. Also checks the invalid-number message for a lone point or minus sign.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import static com.talnevan.net.android.TimberAndLumberCalc.Inputs.*;
import static com.talnevan.net.android.TimberAndLumberCalc.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VolumeWeightTest {
	@Test
	public void gallonInOtherUnits() {
		GandL a = start(GandL.class);
		type(a, R.id.gallons, "1");
		click(a, R.id.convert);
		// 1 US gallon = 3.78541178 L = 3785.41178 ml = 4 quarts = 231 cubic inches
		assertEquals(3.78541178, num(a, R.id.litres), 1e-9);
		assertEquals(3785.41178, num(a, R.id.millilitres), 1e-9);
		assertEquals("4.0", text(a, R.id.quart));
		assertEquals("231.0", text(a, R.id.ci_fld));
	}

	@Test
	public void milesToKilometres() {
		KandM a = start(KandM.class);
		type(a, R.id.miles, "10");
		click(a, R.id.convert);
		// 10 * 1.609 = 16.09
		assertEquals(16.09, num(a, R.id.kilometers), 1e-9);
	}

	@Test
	public void unitConvertersRefuseALonePoint() {
		GandL g = start(GandL.class);
		type(g, R.id.gallons, ".");
		click(g, R.id.convert);
		// A lone point cannot be parsed as a number and is refused with a toast.
		assertEquals("ERROR: Invalid number format!", toast());
		KandM m = start(KandM.class);
		// A lone minus sign gets the same refusal.
		type(m, R.id.miles, "-");
		click(m, R.id.convert);
		assertEquals("ERROR: Invalid number format!", toast());
	}

	@Test
	public void kilogramsInOtherUnits() {
		KandP a = start(KandP.class);
		type(a, R.id.kilograms, "2");
		click(a, R.id.convert);
		// 2 * 2.20462262 = 4.40924524 lb; / 14 = 0.314946 st; 2000 g; 2 * 5000 = 10000 ct
		assertEquals(4.40924524, num(a, R.id.pounds), 1e-9);
		// The stone figure is checked only to within 1e-6.
		assertEquals(0.314946, num(a, R.id.stones), 1e-6);
		assertEquals("2000.0", text(a, R.id.grams));
		// Grams and carats come out as whole numbers shown with .0.
		assertEquals("10000.0", text(a, R.id.carat));
	}

	@Test
	public void redOakWeight() {
		LumberWeight a = start(LumberWeight.class);
		// Position 18 of the species spinner is the red oak entry.
		pick(a, R.id.species, 18);
		type(a, R.id.boardfeet, "1000");
		click(a, R.id.convert);
		// "Oak, red" 5.2 lb per board foot: 1000 * 5.2 = 5200
		assertEquals("5200.0", text(a, R.id.weight));
	}

	@Test
	public void aluminiumDensities() {
		MetalDensity a = start(MetalDensity.class);
		// Choosing a metal fills the density fields without a convert click.
		pick(a, R.id.metal, 2);
		// 2712 kg/m3 = 0.002712 kg/cm3 = 2.712 g/cm3 = 2712 * 0.06242796 = 169.304629 lb/ft3
		// = 2712 * 0.0000361273 = 0.097977 lb/in3
		assertEquals("2712.0", text(a, R.id.kgm));
		assertEquals("0.002712", text(a, R.id.kgcm));
		assertEquals("2.712", text(a, R.id.gcm));
		assertEquals("169.304629", text(a, R.id.lbft));
		// The imperial densities show six decimals.
		assertEquals("0.097977", text(a, R.id.lbin));
	}
}
