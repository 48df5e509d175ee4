/*
 * Tests the imperial and metric paint screens, the two sealant screens and the R-value screen.
 * room types the thirteen room fields in one fixed order and clicks convert. The sealant tests
 * also use close, which adds the typed joint as an entry and empties the inputs, and clear, after
 * which only later entries count.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import static com.talnevan.net.android.TimberAndLumberCalc.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FinishesTest {
	/**
	 * Values pair with ids by position: four wall lengths, one shared wall height, ceiling length
	 * and width, then count, width and height for doors and then for windows.
	 */
	private static void room(android.app.Activity a, String... v) {
		int[] ids = {R.id.wall1l, R.id.wall2l, R.id.wall3l, R.id.wall4l, R.id.wallh, R.id.ceilingl,
				R.id.ceilingw, R.id.numdoors, R.id.doorl, R.id.doorh, R.id.numwindows, R.id.windowl, R.id.windowh};
		for (int i = 0; i < ids.length; i++)
			type(a, ids[i], v[i]);
		click(a, R.id.convert);
	}

	@Test
	public void paintForWallsAndCeiling() {
		Paint a = start(Paint.class);
		// The wall lengths 12, 12, 10 and 10 give the 44 ft perimeter in the comment below.
		room(a, "12", "12", "10", "10", "8", "12.5", "10.2", "2", "3", "7", "3", "3", "4");
		// walls 44 * 8 = 352 - 2 * 21 - 3 * 12 = 274 sq ft, / 350 (default) = 0.78 gal;
		// ceiling 127.5 rounds up to 128, / 350 = 0.37 gal
		assertEquals("274", text(a, R.id.total_wallsqft));
		assertEquals("0.78", text(a, R.id.total_wallgallons));
		assertEquals("128", text(a, R.id.total_ceilingsqft));
		assertEquals("0.37", text(a, R.id.total_ceilinggallons));
		// The totals equal the sums of the rounded parts: 274 + 128 = 402 and 0.78 + 0.37 = 1.15.
		assertEquals("402", text(a, R.id.total_sqft));
		assertEquals("1.15", text(a, R.id.total_gallons));

		PaintMetric b = start(PaintMetric.class);
		room(b, "4", "3", "4", "3", "2.5", "3.2", "4.1", "1", "0.9", "2", "2", "1.2", "1");
		// walls 14 * 2.5 = 35 - 1.8 - 2.4 = 30.8 -> 31, / 8.6 (default) = 3.6;
		// ceiling 13.12 -> 14, / 8.6 = 1.63
		assertEquals("31", text(b, R.id.total_wallsqft));
		assertEquals("3.6", text(b, R.id.total_wallgallons));
		assertEquals("14", text(b, R.id.total_ceilingsqft));
		assertEquals("1.63", text(b, R.id.total_ceilinggallons));
		// The same holds in metric: 31 + 14 = 45 and 3.6 + 1.63 = 5.23.
		assertEquals("45", text(b, R.id.total_sqft));
		assertEquals("5.23", text(b, R.id.total_gallons));
	}

	@Test
	public void sealantCylinderAddsEntriesUp() {
		Sealant_cyl a = start(Sealant_cyl.class);
		type(a, R.id.diameter, "0.5");
		type(a, R.id.length, "100");
		// close stores this joint as one entry and empties the inputs, as the next assertion
		// checks. The later convert then sums it with the second joint.
		click(a, R.id.close);
		assertEquals("", text(a, R.id.diameter));
		type(a, R.id.diameter, "0.5");
		type(a, R.id.length, "100");
		click(a, R.id.convert);
		// each entry 0.25^2 * 3.14 * 100 * 0.00433 = 0.08498 gal: 0.08; *128/10.3 = 1.06
		// cartridges; /2 0.04; /5 0.02; *128/20 0.54; /1.5 0.06; *4 0.34 qt; /55 0.0; two entries:
		assertEquals("0.16", text(a, R.id.gallons));
		assertEquals("2.12", text(a, R.id.cartridges_oz));
		assertEquals("0.08", text(a, R.id.pails_2));
		assertEquals("0.04", text(a, R.id.pails_5));
		assertEquals("1.08", text(a, R.id.sausage));
		assertEquals("0.12", text(a, R.id.gallon_15));
		assertEquals("0.68", text(a, R.id.qt));
		assertEquals("0.0", text(a, R.id.g55));
		// After convert, close is disabled, so no further entry can be added to this result.
		assertFalse(a.findViewById(R.id.close).isEnabled());
		// clear drops both earlier entries; the next result reflects only the new joint.
		click(a, R.id.clear);
		type(a, R.id.diameter, "10");
		type(a, R.id.length, "100");
		click(a, R.id.convert);
		// 5^2 * 3.14 * 100 * 0.00433 = 33.99 gal, / 55 = 0.62 drums of 55 gallons
		assertEquals("0.62", text(a, R.id.g55));
	}

	@Test
	public void sealantRectangularJoint() {
		Sealant_rect a = start(Sealant_rect.class);
		type(a, R.id.depth, "0.5");
		type(a, R.id.width, "0.5");
		type(a, R.id.length, "10");
		click(a, R.id.convert);
		// 0.25 sq in * 120 in * 0.00433 = 0.1299 gal; *128/10.3 = 1.614; /2 0.065; /5 0.026;
		// *128/20 0.831; /1.5 0.0866; *4 0.5196; /55 0.0024
		assertEquals("0.13", text(a, R.id.gallons));
		assertEquals("1.61", text(a, R.id.cartridges_oz));
		assertEquals("0.06", text(a, R.id.pails_2));
		assertEquals("0.03", text(a, R.id.pails_5));
		assertEquals("0.83", text(a, R.id.sausage));
		assertEquals("0.09", text(a, R.id.gallon_15));
		assertEquals("0.52", text(a, R.id.qt));
		// 0.0024 drums rounds to 0.0 at two places.
		assertEquals("0.0", text(a, R.id.g55));
		// As in the cylinder test, clear leaves only the next joint in the result.
		click(a, R.id.clear);
		type(a, R.id.depth, "1");
		type(a, R.id.width, "10");
		type(a, R.id.length, "100");
		click(a, R.id.convert);
		// 10 sq in * 1200 in * 0.00433 = 51.96 gal, / 55 = 0.94 drums of 55 gallons
		assertEquals("0.94", text(a, R.id.g55));
	}

	@Test
	public void insulationRValue() {
		Rvalue a = start(Rvalue.class);
		type(a, R.id.thickness, "3.5");
		click(a, R.id.convert);
		assertEquals("12.6", text(a, R.id.rval)); // 3.5 * 3.6
	}
}
