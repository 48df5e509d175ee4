/*
 * Checks the siding, wall framing, wallpaper and fence screens, where most outputs are counts
 * rounded up to whole pieces. The worked comments show each step and its rounding.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import static com.talnevan.net.android.TimberAndLumberCalc.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Siding, wall framing, wallpaper, fence. */
@RunWith(RobolectricTestRunner.class)
public class WallTest {
	@Test
	public void sidingWithGables() {
		SidingCalc a = start(SidingCalc.class);
		type(a, R.id.wh, "100");
		type(a, R.id.panel, "8");
		// Four walls of 10 ft give a 40 ft perimeter.
		for (int id : new int[] { R.id.w1l, R.id.w2l, R.id.w3l, R.id.w4l })
			type(a, id, "10");
		type(a, R.id.gablew, "24");
		type(a, R.id.gableh, "6");
		type(a, R.id.gablecount, "2");
		click(a, R.id.convert);
		// height 13 panels * 8 = 104; 104/12 * 40 = 346.7 -> 347
		assertEquals("347.0", text(a, R.id.wa));
		// gable 24 * 6 / 2 = 72 + 33 % = 95.76 -> 96, two: 192
		assertEquals("192.0", text(a, R.id.gablea));
		// Total siding is wall plus gables: 347 + 192 = 539.
		assertEquals("539.0", text(a, R.id.sidinga));
		// 539 sq ft is 5.39 squares of 100, rounded up to 6.
		assertEquals("6.0", text(a, R.id.squares));
		// 40 + 4 + 2 * 6 = 56 + 10 % = 61.6 -> 62
		assertEquals("62.0", text(a, R.id.soffit));
		// Fascia comes out the same as soffit for this input.
		assertEquals("62.0", text(a, R.id.facia));
	}

	@Test
	public void sidingRefusesGableSizeWithoutCount() {
		SidingCalc a = start(SidingCalc.class);
		type(a, R.id.wh, "100");
		type(a, R.id.panel, "8");
		type(a, R.id.gablew, "24");
		// A gable width with no count is refused.
		click(a, R.id.convert);
		assertEquals("Gable count must be set!", toast());
		// Nothing is written when the input is refused.
		assertEquals("", text(a, R.id.wa));
	}

	@Test
	public void sidingSquares() {
		SidingSquare a = start(SidingSquare.class);
		type(a, R.id.length, "10");
		type(a, R.id.length_in, "6");
		type(a, R.id.width, "12");
		click(a, R.id.convert);
		// 10.5 * 12 = 126 sq ft = 1.26 squares
		assertEquals("126.0", text(a, R.id.sqft));
		// A square is 100 sq ft.
		assertEquals("1.26", text(a, R.id.squares));
	}

	@Test
	public void wallFramingExteriorAndInterior() {
		Wallframing_exterior a = start(Wallframing_exterior.class); // spacing 16
		type(a, R.id.railingft, "40");
		type(a, R.id.numcorners, "2");
		type(a, R.id.numopenings, "1");
		click(a, R.id.convert);
		// 12/16 * 40 = 30 + 1 + 2 + 2 = 35 studs; 35 * 8 = 280; 40 * 3 / 16 = 7.5 -> 8 plates
		assertEquals("35.0", text(a, R.id.studs2x6));
		assertEquals("280.0", text(a, R.id.bf));
		// Both screens need the same 8 plates.
		assertEquals("8.0", text(a, R.id.plates));

		Wallframing_interior b = start(Wallframing_interior.class); // spacing 24
		type(b, R.id.railingft, "40");
		type(b, R.id.numcorners, "2");
		type(b, R.id.numopenings, "1");
		click(b, R.id.convert);
		// 12/24 * 40 = 20 + 5 = 25 studs; 8 * 25 * 2/3 = 133.3 -> 134
		assertEquals("25.0", text(b, R.id.studs2x6));
		assertEquals("134.0", text(b, R.id.bf));
		assertEquals("8.0", text(b, R.id.plates));
	}

	@Test
	public void wallpaperRolls() {
		Wallpaper a = start(Wallpaper.class); // 33 sq ft a roll
		type(a, R.id.height, "8");
		for (int id : new int[] { R.id.length1, R.id.length2, R.id.length3, R.id.length4 })
			type(a, id, "10");
		// Roll width and pattern repeat are in inches, so 21 in is 1.75 ft.
		type(a, R.id.width, "21");
		type(a, R.id.repeat, "21");
		click(a, R.id.convert);
		// 10 / 1.75 -> 6 strips a wall, 24; strip 5 * 1.75 = 8.75; 8.75 * 1.75 * 24 / 33 = 11.14 -> 12
		assertEquals("12.0", text(a, R.id.rollcount));

		Wallpaper_metric b = start(Wallpaper_metric.class); // 10 sq m a roll
		type(b, R.id.height, "2.5");
		for (int id : new int[] { R.id.length1, R.id.length2, R.id.length3, R.id.length4 })
			type(b, id, "4");
		// On the metric screen width and repeat are in centimetres, so 53 cm is 0.53 m.
		type(b, R.id.width, "53");
		type(b, R.id.repeat, "64");
		click(b, R.id.convert);
		// 4 / 0.53 -> 8 strips a wall, 32; strip 4 * 0.64 = 2.56; 2.56 * 0.53 * 32 / 10 = 4.34 -> 5
		assertEquals("5.0", text(b, R.id.rollcount));
	}

	@Test
	public void woodFenceMaterials() {
		Woodfence a = start(Woodfence.class); // 8 ft sections, 6 in pickets, 3 rails
		type(a, R.id.flength, "100");
		click(a, R.id.convert);
		// 100 / 8 = 12.5 sections: rails 37.5 -> 38, posts 13.5 -> 14, rot boards 13,
		// pickets 1200 / 6 = 200, concrete 14 / 1.5 = 9.3 -> 10
		assertEquals("38.0", text(a, R.id.rails2x4));
		assertEquals("14.0", text(a, R.id.posts4x4));
		// Rot boards round 12.5 sections up to 13, one fewer than the posts.
		assertEquals("13.0", text(a, R.id.rotboards2x8));
		assertEquals("200.0", text(a, R.id.total_pickets));
		assertEquals("10.0", text(a, R.id.concrete));
	}
}
