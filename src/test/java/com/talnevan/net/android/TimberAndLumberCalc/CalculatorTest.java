/*
 * Drives the two calculator screens by button id and checks the text left in the input field after
 * each key sequence. press() clicks keys in order and returns that text, so a sequence starting
 * with buttonClear resets the expression before a second case runs on the same screen. A bad
 * expression is checked through the toast text, not the field. One test pauses a first screen and
 * opens a second to show that the entry history carries over between them.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import static com.talnevan.net.android.TimberAndLumberCalc.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The basic calculator (FractionCalc) and the fraction calculator (NewFractionCalc). */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {
	/**
	 * Clicks every id in the order given and only then reads R.id.txtInput, so the returned text
	 * reflects the last key. With no keys it just reads the current field.
	 */
	private static String press(Activity a, int... keys) {
		for (int key : keys) {
			click(a, key);
		}
		return text(a, R.id.txtInput);
	}

	@Test
	public void basicCalculatorEvaluatesOperatorsAndFunctions() {
		FractionCalc a = start(FractionCalc.class);
		// 2 + 3*4 = 14
		assertEquals("14", press(a, R.id.button2, R.id.buttonPlus, R.id.button3, R.id.buttonTimes, R.id.button4, R.id.buttonOk));
		// SQRT(16) + 5! = 4 + 120 = 124
		assertEquals("124", press(a, R.id.buttonClear, R.id.buttonSqrt, R.id.button1, R.id.button6,
				R.id.buttonRightParen, R.id.buttonPlus, R.id.button5, R.id.buttonFact, R.id.buttonOk));
	}

	@Test
	public void basicCalculatorShowsTheErrorOfABadExpression() {
		FractionCalc a = start(FractionCalc.class);
		// The unbalanced input stays in the field exactly as typed; the syntax error is reported
		// separately as a toast.
		assertEquals("(2", press(a, R.id.buttonLeftParen, R.id.button2, R.id.buttonOk));
		assertTrue(toast(), toast().startsWith("ERROR: Syntax error. Error: parenthesis ) missing"));
	}

	@Test
	public void basicCalculatorHistoryOutlivesTheScreen() {
		// Built through a controller rather than start() so that it can be paused, which is where
		// the history is expected to be kept.
		ActivityController<FractionCalc> first = Robolectric.buildActivity(FractionCalc.class).setup();
		press(first.get(), R.id.button7, R.id.buttonOk);
		first.pause();
		FractionCalc b = start(FractionCalc.class);
		click(b, R.id.buttonHist);
		AlertDialog history = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		// Exactly one entry, the 7 from the paused screen, with no empty row beside it.
		assertEquals(1, history.getListView().getAdapter().getCount()); // no blank row
		// Choosing the entry copies it back into the input field of the new screen.
		shadowOf(history).clickOnItem(0);
		assertEquals("7", text(b, R.id.txtInput));
	}

	@Test
	public void fractionCalculatorAddsRoundsAndKeepsSigns() {
		// All four cases share this screen. Each later case opens with buttonClear, and in the
		// last case round8 is pressed before the clear, so the rounding choice outlives the clear.
		NewFractionCalc a = start(NewFractionCalc.class);
		// 1/2 + 1/3 = 3/6 + 2/6 = 5/6
		assertEquals("5/6", press(a, R.id.button1, R.id.buttonFraction, R.id.button2, R.id.buttonPlus,
				R.id.button1, R.id.buttonFraction, R.id.button3, R.id.buttonOk));
		// -3 + 5 = 2
		assertEquals("2", press(a, R.id.buttonClear, R.id.buttonMinus, R.id.button3, R.id.buttonPlus, R.id.button5, R.id.buttonOk));
		// -(2 1/2) + 1 = -1 1/2
		assertEquals("-1 1/2", press(a, R.id.buttonClear, R.id.buttonMinus, R.id.button2, R.id.buttonAnd, R.id.button1,
				R.id.buttonFraction, R.id.button2, R.id.buttonPlus, R.id.button1, R.id.buttonOk));
		// 1/3 to eighths: 8/3 = 2.67 rounds to 3, so 3/8
		assertEquals("3/8", press(a, R.id.round8, R.id.buttonClear, R.id.button1, R.id.buttonFraction, R.id.button3, R.id.buttonOk));
	}

	@Test
	public void fractionCalculatorRefusesADivisionByZero() {
		NewFractionCalc a = start(NewFractionCalc.class);
		// The division leaves no result to read; the failure shows only in the toast checked next.
		press(a, R.id.button5, R.id.buttonDivide, R.id.button0, R.id.buttonOk);
		assertTrue(toast(), toast().startsWith("ERROR: Syntax error. Error: result is not a real number"));
	}
}
