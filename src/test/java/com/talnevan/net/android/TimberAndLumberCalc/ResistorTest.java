/*
 * Checks the four- and five-band resistor screens, which recompute the output line whenever a
 * wheel changes, with no convert button. turn moves a wheel straight to an item index, so the
 * expected values depend on each wheel's colour order.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import static com.talnevan.net.android.TimberAndLumberCalc.Screens.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kankan.wheel.widget.WheelView;

@RunWith(RobolectricTestRunner.class)
public class ResistorTest {
	static void turn(Activity a, int wheel, int item) {
		((WheelView) a.findViewById(wheel)).setCurrentItem(item);
	}

	@Test
	public void fourBandBrownBlackRedGold() {
		ResistorCalc a = start(ResistorCalc.class);
		turn(a, R.id.band1, 1); // brown
		turn(a, R.id.band2, 0); // black
		turn(a, R.id.multi, 2); // red, x100
		turn(a, R.id.tolerance, 1); // gold
		// 10 * 100 = 1000 ohm
		assertEquals("Resistance Value: 1.0 K\u2126, +/-5%", text(a, R.id.txtOutput));
		turn(a, R.id.multi, 10); // gold, x0.1: 1.0 ohm
		assertEquals("Resistance Value: 1.0 \u2126, +/-5%", text(a, R.id.txtOutput));
	}

	@Test
	public void fiveBandYellowVioletBlackBrownBrown() {
		Resistor6Calc a = start(Resistor6Calc.class);
		turn(a, R.id.band1, 4); // yellow
		turn(a, R.id.band2, 7); // violet
		// A click on the multiplier wheel advances it by one item from its starting colour.
		a.findViewById(R.id.multi).performClick(); // one turn: black to brown, x10
		// 470 * 10 = 4700 ohm; brown tolerance 1 %
		assertEquals("Resistance Value: 4.7 K\u2126, +/-1%", text(a, R.id.txtOutput));
		turn(a, R.id.multi, 5); // green, x100000: 47 Mohm
		assertEquals("Resistance Value: 47.0 M\u2126, +/-1%", text(a, R.id.txtOutput));
	}
}
