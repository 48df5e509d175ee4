/*
 * Tests the length arithmetic screens. Feet-inch addition shows the result reduced or rounded, and
 * a "Copy result" option writes it back into the first length. Metres convert to feet and inches,
 * a feet and metres sum is shown in both units, and a metre-centimetre-millimetre adder packs its
 * inputs into one decimal. Each test types lengths, sets a rounding option where needed, presses
 * convert and reads the result fields.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import static com.talnevan.net.android.TimberAndLumberCalc.Inputs.*;
import static com.talnevan.net.android.TimberAndLumberCalc.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LengthMathTest {
	/**
	 * The second length's denominator fractionp2_2 is not in this list; the first test types it by
	 * itself.
	 */
	static final int[] TWO_LENGTHS = { R.id.feet1, R.id.inch1, R.id.fractionp1_1, R.id.fractionp1_2, R.id.feet2,
			R.id.inch2, R.id.fractionp2_1 };

	@Test
	public void feetInchSumReducedFraction() {
		Feetinchcalc a = start(Feetinchcalc.class);
		fill(a, TWO_LENGTHS, "3", "4", "1", "2", "2", "11", "3");
		type(a, R.id.fractionp2_2, "4");
		// noround keeps the exact 64ths, which are then reduced: 16/64 shows as 1 over 4.
		click(a, R.id.noround);
		click(a, R.id.convert);
		// 3' 4 1/2" + 2' 11 3/4" = 6' 4 1/4" (16/64 reduced to 1/4)
		assertEquals("6.0", text(a, R.id.feet3));
		assertEquals("4", text(a, R.id.inch3));
		assertEquals("1", text(a, R.id.fractionp3_1));
		assertEquals("4", text(a, R.id.fractionp3_2));
	}

	@Test
	public void feetInchCarryKeepsTheEntries() {
		Feetinchcalc a = start(Feetinchcalc.class);
		fill(a, TWO_LENGTHS, "1", "11", "7", "8", "", "", "");
		click(a, R.id.copyres); // ticking "Copy result" keeps the entries
		// round2 rounds to the half inch, so 11 7/8" becomes 12" and carries into the feet.
		click(a, R.id.round2);
		click(a, R.id.convert);
		// 1' 11 7/8" to the half inch is 1' 12" = 2' 0", copied into the first length
		assertEquals("2.0", text(a, R.id.feet3));
		assertEquals("0", text(a, R.id.inch3));
		// With "Copy result" ticked, the first length shows the result, here 2.0 feet.
		assertEquals("2.0", text(a, R.id.feet1));
	}

	@Test
	public void metreToFeetAndInches() {
		FtInch2MCMConv a = start(FtInch2MCMConv.class);
		type(a, R.id.feet2, "1");
		click(a, R.id.convert);
		// 1 m = 3.2808399 ft: 3 ft, 0.2808399 * 12 = 3.3701 in; 0.3701 * 64 = 23.69 -> 24/64
		assertEquals("3.0", text(a, R.id.feet1));
		assertEquals("3", text(a, R.id.inch1));
		assertEquals("24", text(a, R.id.fractionp1_1));
		assertEquals("64", text(a, R.id.fractionp1_2));
	}

	@Test
	public void feetAndMetresAtOnceAreRefused() {
		FtInch2MCMConv a = start(FtInch2MCMConv.class);
		type(a, R.id.feet1, "1");
		type(a, R.id.feet2, "1");
		click(a, R.id.convert);
		// The expected message copies the screen's spelling exactly; the test fails if it differs
		// by a letter.
		assertEquals("ERROR: Only one unit value must be set fpor conversion!!", toast());
	}

	@Test
	public void feetPlusMetres() {
		FTMMath a = start(FTMMath.class);
		fill(a, TWO_LENGTHS, "5", "6", "1", "2", "2", "50", "5");
		click(a, R.id.convert);
		// 5 + 6.5/12 = 5.541667 ft; 2.505 m * 3.2808399 = 8.218504 ft; sum 13.760171 ft:
		// 0.760171 * 12 = 9.122 in, 0.122 * 64 = 7.8 -> 8/64; 13.760171 / 3.2808399 = 4.1941 m
		assertEquals("13.0", text(a, R.id.feet3));
		assertEquals("9", text(a, R.id.inch3));
		assertEquals("8", text(a, R.id.fractionp3_1));
		// The metric result splits 4.1941 m into 4 m, 19 cm and 4.1 mm.
		assertEquals("4.0", text(a, R.id.feet4));
		assertEquals("19.0", text(a, R.id.inch4));
		assertEquals("4.1", text(a, R.id.fractionp4_1));
	}

	@Test
	public void packedMetricSum() {
		McmmmCalc a = start(McmmmCalc.class);
		// The fields are metres, centimetres and millimetres: 5 m 7 cm 3 mm packs into 5.073.
		fill(a, new int[] { R.id.feet1, R.id.inch1, R.id.fractionp1_1, R.id.feet2, R.id.inch2, R.id.fractionp2_1 },
				"5", "7", "3", "1", "20", "4");
		click(a, R.id.convert);
		// 5.073 + 1.204 = 6.277: 6, 27, 7
		assertEquals("6.0", text(a, R.id.feet3));
		assertEquals("27.0", text(a, R.id.inch3));
		assertEquals("7.0", text(a, R.id.fractionp3_1));
	}

	@Test
	public void packedMetricSumOfWholeCentimetres() {
		McmmmCalc a = start(McmmmCalc.class);
		// Centimetres alone are given, and the empty millimetre fields count as zero.
		fill(a, new int[] { R.id.feet1, R.id.feet2, R.id.inch2 }, "1", "2", "5");
		click(a, R.id.convert);
		// 1 + 2.05 = 3.05: 3, 5, 0
		assertEquals("3.0", text(a, R.id.feet3));
		assertEquals("5.0", text(a, R.id.inch3));
		// The unset millimetre part shows as 0.0, not as an empty field.
		assertEquals("0.0", text(a, R.id.fractionp3_1));
	}
}
