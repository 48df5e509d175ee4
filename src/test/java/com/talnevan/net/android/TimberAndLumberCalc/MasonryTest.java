/*
 * Tests the masonry screens: fill for concrete blocks, blocks in a wall, and bricks with mortar
 * joints. Spinners are set first with pick, which idles the looper so each selection is applied
 * before values are typed. Values are then typed with put and convert is pressed. Expected counts
 * are checked as text, and counts are rounded up to whole items.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import static com.talnevan.net.android.TimberAndLumberCalc.Screens.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Block fill, block wall and brick counts. */
@RunWith(RobolectricTestRunner.class)
public class MasonryTest {
	/**
	 * Takes id and text pairs in turn. An odd number of arguments throws
	 * ArrayIndexOutOfBoundsException, and an id or text of the wrong type throws
	 * ClassCastException.
	 */
	static void put(Activity a, Object... idText) {
		for (int i = 0; i < idText.length; i += 2)
			type(a, (Integer) idText[i], (String) idText[i + 1]);
	}

	static void pick(Activity a, int id, int position) {
		((Spinner) a.findViewById(id)).setSelection(position);
		// Idling lets the spinner's selection listener run before the next input.
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void blockFillFor12InchBlocks() {
		BlockFill a = start(BlockFill.class);
		// Position 1 is the 12-inch block; the expected figures use 0.51 for its fill.
		pick(a, R.id.block, 1);
		put(a, R.id.width, "8", R.id.length, "20", R.id.wastage, "10", R.id.price, "100");
		click(a, R.id.convert);
		// 8 x 20 x 0.51 / 27 = 3.0222 cu yd; +10% = 3.3244 -> 3.32; x 100 = 332
		assertEquals("3.32", text(a, R.id.total_feet));
		assertEquals("332.0", text(a, R.id.total_price));
		// bags per cu yd: 90 of 40 lb, 60 of 60 lb, 45 of 80 lb, 40 of 90 lb, rounded up
		assertEquals("299.0", text(a, R.id.bags40)); // 298.8
		assertEquals("200.0", text(a, R.id.bags60)); // 199.2
		assertEquals("150.0", text(a, R.id.bags80)); // 149.4
		assertEquals("133.0", text(a, R.id.bags90)); // 132.8
	}

	@Test
	public void blockWallCounts() {
		BlockWallCalc a = start(BlockWallCalc.class);
		put(a, R.id.length, "10", R.id.length_in, "6", R.id.width, "8");
		click(a, R.id.convert);
		// 10.5 x 8 = 84 sq ft; x 1.125 = 94.5, x 2.25 = 189, x 3 = 252
		assertEquals("95.0", text(a, R.id.b8816));
		assertEquals("189.0", text(a, R.id.b8416));
		assertEquals("252.0", text(a, R.id.b8412));
	}

	@Test
	public void brickCountWithJointsAndWastage() {
		Brick a = start(Brick.class);
		// Position 2 on both mortar spinners gives 3/8-inch joints, which are added to both brick
		// sides.
		pick(a, R.id.hmorter, 2);
		pick(a, R.id.vmorter, 2);
		// The brick is 2 1/4 by 8 inches; plus the joints, that gives 2.625 by 8.375.
		put(a, R.id.width, "10", R.id.length, "8", R.id.pwidth, "2", R.id.pwidth_fp1, "1",
				R.id.pwidth_fp2, "4", R.id.plength, "8", R.id.wastage, "5");
		click(a, R.id.convert);
		// brick with 3/8 joints: 8.375 x 2.625 / 144 = 0.15267 sq ft; 80 / that = 524.01;
		// +5% = 550.21 -> 551
		assertEquals("551.0", text(a, R.id.numbricks));
		// bricka shows the wall area, 10 x 8.
		assertEquals("80.0", text(a, R.id.bricka));
	}
}
