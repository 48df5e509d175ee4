/*
 * Tests the fraction-to-percent and fraction simplification screens. The numerator goes into
 * fractionp2 and the denominator into fractionp3, convert is clicked, and either the result or the
 * toast is checked. The toasts cover a zero denominator and a non-integer part.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import static com.talnevan.net.android.TimberAndLumberCalc.Inputs.*;
import static com.talnevan.net.android.TimberAndLumberCalc.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FractionPercentTest {
	@Test
	public void fractionToPercent() {
		Fract2Percent a = start(Fract2Percent.class);
		type(a, R.id.fractionp2, "1");
		type(a, R.id.fractionp3, "3");
		// The percent keeps four decimals plus a % sign, so 33.33333 shows as 33.3333%.
		click(a, R.id.convert);
		// 1/3 * 100 = 33.33333
		assertEquals("33.3333%", text(a, R.id.percent));
	}

	@Test
	public void zeroDenominatorIsRefused() {
		Fract2Percent a = start(Fract2Percent.class);
		type(a, R.id.fractionp2, "1");
		type(a, R.id.fractionp3, "0");
		click(a, R.id.convert);
		assertEquals("Fraction denominator value cannot be zero!", toast());
	}

	@Test
	public void decimalNumeratorIsABadNumber() {
		Fract2Percent a = start(Fract2Percent.class);
		// Fraction parts must be whole numbers. 1.5 fails to parse and gives the format toast
		// rather than a percent.
		type(a, R.id.fractionp2, "1.5");
		type(a, R.id.fractionp3, "3");
		click(a, R.id.convert);
		assertEquals("ERROR: Invalid number format!", toast());
	}

	@Test
	public void simplifyToMixedNumber() {
		FractSimplification a = start(FractSimplification.class);
		type(a, R.id.fractionp2, "14");
		type(a, R.id.fractionp3, "4");
		click(a, R.id.convert);
		// gcd(14, 4) = 2: 7/2 = 3 1/2
		assertEquals("3 1/2", text(a, R.id.fractionp4));
		// Only the numerator changes, and the denominator 4 stays from the run above. The sign
		// goes on the whole part of the mixed number.
		type(a, R.id.fractionp2, "-14");
		click(a, R.id.convert);
		assertEquals("-3 1/2", text(a, R.id.fractionp4));
	}

	@Test
	public void simplifyWithNegativeDenominator() {
		FractSimplification a = start(FractSimplification.class);
		type(a, R.id.fractionp2, "6");
		// A negative denominator moves the sign to the front, just as a negative numerator does.
		type(a, R.id.fractionp3, "-4");
		click(a, R.id.convert);
		// 6/-4 = -3/2 = -1 1/2
		assertEquals("-1 1/2", text(a, R.id.fractionp4));
	}
}
