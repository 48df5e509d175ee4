/*
 * Drives the imperial and metric drywall screens under Robolectric. Each test starts the activity
 * and fills the room fields in ROOM order, sometimes clicks a sheet size, then clicks convert.
 * check then compares seven result fields in a fixed order.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import static com.talnevan.net.android.TimberAndLumberCalc.Inputs.*;
import static com.talnevan.net.android.TimberAndLumberCalc.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrywallTest {
	/**
	 * fill pairs ids with values by position: four walls as length then height, ceiling length and
	 * width, door count and size, window count and size, then wastage. Reordering this array
	 * shifts every value in the tests.
	 */
	static final int[] ROOM = { R.id.wall1l, R.id.wall1h, R.id.wall2l, R.id.wall2h, R.id.wall3l, R.id.wall3h,
			R.id.wall4l, R.id.wall4h, R.id.ceilingl, R.id.ceilingw, R.id.numdoors, R.id.doorl, R.id.doorh,
			R.id.numwindows, R.id.windowl, R.id.windowh, R.id.wastage };

	/**
	 * Compares out[i] with the text of the i-th result id. Callers must pass at least seven
	 * strings, in the order ceiling, wall and total panels, screws, then the three areas; any
	 * further strings are ignored.
	 */
	static void check(android.app.Activity a, String... out) {
		int[] ids = { R.id.ceiling_panels, R.id.wall_panels, R.id.total_panels, R.id.total_screws,
				R.id.ceiling_sqft, R.id.wall_sqft, R.id.total_area };
		for (int i = 0; i < ids.length; i++)
			assertEquals(out[i], text(a, ids[i]));
	}

	@Test
	public void drywallIn4x12Sheets() {
		Drywall a = start(Drywall.class);
		fill(a, ROOM, "10", "8", "10", "8", "10", "8", "10", "8", "10", "10", "1", "3", "7", "1", "3", "4", "0");
		click(a, R.id.r4x12);
		click(a, R.id.convert);
		// walls 4 * 80 - door 21 - window 12 = 287, ceiling 100 sq ft; 4x12 = 48 sq ft:
		// 100/48 = 2.08 -> 3, 287/48 = 5.98 -> 6; screws 387 * 350/500 = 270.9 -> 271
		check(a, "3", "6", "9", "271", "100.0", "287.0", "387.0");
	}

	@Test
	public void drywallMetricIn4x8Sheets() {
		DrywallMetric a = start(DrywallMetric.class);
		// No sheet button is clicked here, so the expected counts rest on the screen's default
		// sheet being 32 sq ft, the divisor in the comment below.
		fill(a, ROOM, "4", "2.5", "4", "2.5", "4", "2.5", "4", "2.5", "4", "4", "1", "1", "2", "1", "1", "1", "0");
		click(a, R.id.convert);
		// walls 40 - 2 - 1 = 37 m2 = 398.26 sq ft, ceiling 16 m2 = 172.22 sq ft (x 10.7639);
		// 172.22/32 = 5.38 -> 6, 398.26/32 = 12.45 -> 13; screws 570.49 * 0.7 = 399.3 -> 399
		check(a, "6", "13", "19", "399", "16.0", "37.0", "53.0");
	}
}
