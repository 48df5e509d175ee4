/*
 * Fills the deck screens with put(), presses convert and compares the outputs with the worked
 * figures in the comments. The frame, top, total and screw counts print as doubles, while the
 * board and baluster counts print as whole numbers. The baluster screen refuses a gap above four
 * inches with a toast and shows no count.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import static com.talnevan.net.android.TimberAndLumberCalc.Screens.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Deck frame and boards, deck boards, balusters and the metric deck; the baluster spacing limit. */
@RunWith(RobolectricTestRunner.class)
public class DeckTest {
	/**
	 * The same id, text pairing as in ConcreteTest: an odd argument count throws on the last pair.
	 */
	static void put(Activity a, Object... idText) {
		for (int i = 0; i < idText.length; i += 2)
			type(a, (Integer) idText[i], (String) idText[i + 1]);
	}

	@Test
	public void deckFrameBoardsAndScrews() {
		Deck a = start(Deck.class);
		// Joists sit 16 in apart, and each top board covers 5.5 + 0.25 = 5.75 in.
		put(a, R.id.width, "12", R.id.length, "10", R.id.spacing, "16", R.id.topwidth, "5.5",
				R.id.topspacing, "0.25", R.id.wastage, "5");
		click(a, R.id.convert);
		// frame (120 / 16 + 1) x 12 + 2 x 10 = 122; top 10 x (144 - 5.5) / 5.75 + 10 = 250.87 -> 251
		assertEquals("122.0", text(a, R.id.deckframe));
		assertEquals("251.0", text(a, R.id.decktop));
		// 373 is 122 + 251, so the waste is added once to the sum.
		assertEquals("391.65", text(a, R.id.total_board)); // 373 + 5%
		// 2 x 144.25 / 5.75 x 136 / 16 + 4 x 136 / 16 = 460.48; +3% = 474.29 -> 474
		assertEquals("474.0", text(a, R.id.screws));
	}

	@Test
	public void deckBoards() {
		DeckBoard a = start(DeckBoard.class);
		// Widths are split into a whole part and a fraction: 5 and 1/2 give 5.5 in, and 1/4 gives
		// a 0.25 in gap. The 16 ft board length is 192 in.
		put(a, R.id.dwidthft, "12", R.id.dlengthft, "10", R.id.bwidth, "5", R.id.bwidth_fp1, "1",
				R.id.bwidth_fp2, "2", R.id.blengthft, "16", R.id.swidth_fp1, "1", R.id.swidth_fp2, "4",
				R.id.wastage, "10");
		click(a, R.id.convert);
		// 144 x 120 sq in / ((5.5 + 0.25) x 192) = 15.65; +10% = 17.22 -> 18
		assertEquals("18", text(a, R.id.numboards));
	}

	@Test
	public void balusters() {
		DeckBaluster a = start(DeckBaluster.class);
		// 10 ft 6 in is 126 in, with two posts to subtract.
		put(a, R.id.railingft, "10", R.id.railingin, "6", R.id.numposts, "2", R.id.balusterw, "1.5",
				R.id.balustersp, "3.5");
		click(a, R.id.convert);
		// 126 in less two 4x4 posts (3.5 in) = 119; / (1.5 + 3.5) = 23.8 -> 24
		assertEquals("24", text(a, R.id.total_balusters));
	}

	@Test
	public void balusterSpacingOverFourInchesIsRefused() {
		DeckBaluster a = start(DeckBaluster.class);
		// Only the fields needed to reach the spacing check are filled; that check is expected to
		// report first.
		put(a, R.id.railingft, "10", R.id.balusterw, "1.5", R.id.balustersp, "4.5");
		click(a, R.id.convert);
		assertEquals("Space between Baluster cannot be more than 4 inches!", toast());
		assertEquals("", text(a, R.id.total_balusters));
	}

	@Test
	public void metricDeck() {
		DeckMetric a = start(DeckMetric.class);
		// Only length and width are typed; the board and joist figures follow from the 12 m2 area.
		put(a, R.id.length, "4", R.id.width, "3");
		click(a, R.id.convert);
		// 12 m2; boards 12 x 7 = 84; joists half that
		assertEquals("12.0", text(a, R.id.area));
		assertEquals("84.0", text(a, R.id.blength));
		assertEquals("42.0", text(a, R.id.joist));
	}
}
