/*
 * Drives the weight and log-volume calculator screens under Robolectric through the static helpers
 * from Screens: start opens a screen, type fills a field, click presses a control, and text and
 * toast read results back. Each test fills the inputs, presses convert, then compares the exact
 * output strings, so both the arithmetic and the number formatting are pinned. The last test also
 * opens a second screen to check that a chosen rule is still selected there.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import static com.talnevan.net.android.TimberAndLumberCalc.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Shipping density, metal weight, log board feet. */
@RunWith(RobolectricTestRunner.class)
public class WeightTest {
	@Test
	public void shippingDensityOfTwoRows() {
		ShippingDensity a = start(ShippingDensity.class);
		// Each row array lines up by index with its id array: quantity, thickness, width, length,
		// weight.
		String[] row1 = { "10", "2", "6", "96", "200" }, row2 = { "1", "12", "12", "12", "50" };
		int[] ids1 = { R.id.qty1, R.id.thickness1, R.id.width1, R.id.length1, R.id.weight1 };
		int[] ids2 = { R.id.qty2, R.id.thickness2, R.id.width2, R.id.length2, R.id.weight2 };
		for (int i = 0; i < 5; i++) {
			type(a, ids1[i], row1[i]);
			type(a, ids2[i], row2[i]);
		}
		// All ten fields are filled before this single convert.
		click(a, R.id.convert);
		// 2/12 * 6/12 * 96/12 * 10 = 6.67 cu ft, 200 / 6.667 = 30; 1 cu ft at 50
		assertEquals("6.67", text(a, R.id.cft1));
		assertEquals("30.0", text(a, R.id.density1));
		// Row 2 is 1 * 12 * 12 * 12 cubic inches, which is exactly 1 cubic foot, so its density
		// equals its 50 lb weight.
		assertEquals("1.0", text(a, R.id.cft2));
		// total 7.67 cu ft, 250 lb, 250 / 7.67 = 32.59
		assertEquals("7.67", text(a, R.id.cfto));
		assertEquals("250.0", text(a, R.id.qtyo));
		assertEquals("32.59", text(a, R.id.densityo));
	}

	@Test
	public void shippingDensityMetric() {
		ShippingDensityMetric a = start(ShippingDensityMetric.class);
		type(a, R.id.qty1, "10");
		type(a, R.id.thickness1, "0.05");
		type(a, R.id.width1, "0.15");
		type(a, R.id.length1, "2.4");
		type(a, R.id.weight1, "90");
		click(a, R.id.convert);
		// 0.05 * 0.15 * 2.4 * 10 = 0.18 m3; 90 / 0.18 = 500
		assertEquals("0.18", text(a, R.id.cfto));
		assertEquals("500.0", text(a, R.id.densityo));
	}

	@Test
	public void steelDiscWeightAndPrice() {
		SteelWeight a = start(SteelWeight.class); // circle, carbon steel 0.2836 lb/in3
		type(a, R.id.diameter, "2");
		type(a, R.id.thickness, "0.5");
		type(a, R.id.price, "2");
		click(a, R.id.convert);
		// 0.785 * 2 * 2 * 0.5 = 1.57 in3 * 0.2836 = 0.445252 lb; / 2.2046 = 0.201965 kg; * 2 = 0.89
		assertEquals("0.445252", text(a, R.id.lb));
		assertEquals("0.201965", text(a, R.id.kg));
		// The price multiplies the pound weight: 0.445252 * 2 = 0.890504, shown as 0.89.
		assertEquals("0.89", text(a, R.id.total_price));
	}

	@Test
	public void steelWeightRefusesAPartPiece() {
		SteelWeight a = start(SteelWeight.class);
		// A fractional piece count of 2.5 must be rejected with a toast, even though the other
		// fields are valid.
		type(a, R.id.nump, "2.5");
		type(a, R.id.diameter, "2");
		type(a, R.id.thickness, "0.5");
		click(a, R.id.convert);
		assertEquals("ERROR: Invalid number format!", toast());
	}

	@Test
	public void logBoardFeetByScribnerKeepsTheRule() {
		Woodlogvolume a = start(Woodlogvolume.class);
		click(a, R.id.scribner);
		type(a, R.id.diameter, "20");
		type(a, R.id.length, "16");
		type(a, R.id.numlogs, "3");
		click(a, R.id.convert);
		// 0.0494 * 400 * 16 - 0.124 * 20 * 16 - 0.269 * 16 = 272.18 -> 272 a log, 816 for 3
		assertEquals("816", text(a, R.id.total_feet));

		// A fresh launch that never clicks scribner still finds it checked, so the rule chosen
		// above outlives the first activity.
		Woodlogvolume b = start(Woodlogvolume.class);
		assertTrue(((RadioButton) b.findViewById(R.id.scribner)).isChecked());
	}
}
