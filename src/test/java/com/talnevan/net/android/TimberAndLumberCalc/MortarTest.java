/*
 * Checks the mortar screens for blocks and bricks, which turn a count of units into whole bags of
 * four sizes. check compares the four bag fields in a fixed order, 80 lb, 60 lb, 25 kg and 30 kg,
 * with the expected strings.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import static com.talnevan.net.android.TimberAndLumberCalc.Inputs.*;
import static com.talnevan.net.android.TimberAndLumberCalc.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MortarTest {
	/**
	 * out must hold at least four strings in that order; extra ones are ignored, and fewer throw
	 * ArrayIndexOutOfBoundsException.
	 */
	static void check(android.app.Activity a, String... out) {
		int[] ids = { R.id.bags80, R.id.bags60, R.id.bags25, R.id.bags30 };
		for (int i = 0; i < ids.length; i++)
			assertEquals(out[i], text(a, ids[i]));
	}

	@Test
	public void mortarForBlocks() {
		MortarBlock a = start(MortarBlock.class);
		type(a, R.id.block, "100");
		click(a, R.id.convert);
		// 60 lb (27.2 kg) bags: 100 * 0.112 = 11.2 -> 12; 80 lb: 11.2 * 60/80 = 8.4 -> 9;
		// 25 kg: 11.2 * 27.2/25 = 12.19 -> 13; 30 kg: 11.2 * 27.2/30 = 10.15 -> 11
		check(a, "9.0", "12.0", "13.0", "11.0");
	}

	@Test
	public void mortarForBricks() {
		MortarBrick a = start(MortarBrick.class);
		type(a, R.id.brick, "1000");
		click(a, R.id.convert);
		// 60 lb: 1000 * 0.036 = 36; 80 lb: 36 * 60/80 = 27 -> 28 (0.028 a brick);
		// 25 kg: 36 * 27.2/25 = 39.17 -> 40; 30 kg: 36 * 27.2/30 = 32.64 -> 33
		check(a, "28.0", "36.0", "40.0", "33.0");
	}
}
