/*
 * Checks the geometry calculators by typing inputs, pressing convert and reading the result fields
 * or the error toast. The worked figures in the comments trace each expected value.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import static com.talnevan.net.android.TimberAndLumberCalc.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Segment rings, silver ratio, sine bar, slope, trapezoids. */
@RunWith(RobolectricTestRunner.class)
public class ShapesTest {
	@Test
	public void segmentLengthIn64thsAndUnrounded() {
		SegmentCalc a = start(SegmentCalc.class);
		type(a, R.id.diameter, "10");
		type(a, R.id.segment, "8");
		click(a, R.id.convert);
		// 180 / 8 = 22.5 degrees; 10 * tan 22.5 = 4.14214 = 4 + 9.09/64
		assertEquals("22.5", text(a, R.id.angle));
		// The length is split into whole inches and a fraction over 64, so 9.09/64 shows as 9.
		assertEquals("4", text(a, R.id.length));
		assertEquals("9", text(a, R.id.length_fp1));
		assertEquals("64", text(a, R.id.length_fp2));

		// Convert is pressed again after toggling so that the length is recomputed.
		click(a, R.id.noround);
		click(a, R.id.convert);
		assertEquals("4.1421", text(a, R.id.length));
		// The angle is the same whether the length is rounded or not.
		assertEquals("22.5", text(a, R.id.angle));
	}

	@Test
	public void segmentRefusesANumeratorWithoutDenominator() {
		SegmentCalc a = start(SegmentCalc.class);
		type(a, R.id.diameter, "10");
		// A numerator with an empty denominator counts as a zero denominator and is refused.
		type(a, R.id.diameter_fp1, "1");
		type(a, R.id.segment, "8");
		click(a, R.id.convert);
		assertEquals("ERROR: Denominator cannot be zero!!", toast());
	}

	@Test
	public void segmentMetric() {
		SegmentCalcMetric a = start(SegmentCalcMetric.class);
		type(a, R.id.diameter, "100");
		type(a, R.id.segment, "6");
		click(a, R.id.convert);
		// 180 / 6 = 30 degrees; 100 * tan 30 = 57.735
		assertEquals("30.0", text(a, R.id.angle));
		// 100 tan 30 is shown to three decimals.
		assertEquals("57.735", text(a, R.id.length));
	}

	@Test
	public void silverRatioWidthAndNeedsOneValue() {
		SilverRatio a = start(SilverRatio.class);
		type(a, R.id.length, "10");
		click(a, R.id.convert);
		// 10 / (1 + sqrt 2) = 4.1421356
		assertEquals("4.142136", text(a, R.id.width));

		// A fresh screen with every field empty reaches the missing-value check.
		SilverRatio b = start(SilverRatio.class);
		click(b, R.id.convert);
		assertEquals("ERROR: Atleast one value must be set!", toast());
	}

	@Test
	public void sineBarHeight() {
		SineBar a = start(SineBar.class);
		type(a, R.id.deg, "29");
		// Sixty minutes carry into a whole degree, so the angle is exactly 30.
		type(a, R.id.min, "60");
		type(a, R.id.len, "5");
		click(a, R.id.convert);
		// 29 deg 60 min = 30 deg; 5 * sin 30 = 2.5
		assertEquals("2.5", text(a, R.id.height));
	}

	@Test
	public void slopeThroughTwoPointsAndNeedsX1() {
		Slope a = start(Slope.class);
		type(a, R.id.x1, "1");
		type(a, R.id.y1, "2");
		type(a, R.id.x2, "3");
		type(a, R.id.y2, "6");
		click(a, R.id.convert);
		// slope 4 / 2 = 2; distance sqrt(16 + 4) = 4.472136; atan 2 = 63.434949; b = 2 - 1 * 2 = 0
		assertEquals("2.0", text(a, R.id.slope));
		assertEquals("4.472136", text(a, R.id.distance));
		assertEquals("63.434949", text(a, R.id.angle));
		assertEquals("y= 2.0x + 0.0", text(a, R.id.equation));

		// Clearing only x1 is enough to get its own message.
		type(a, R.id.x1, "");
		click(a, R.id.convert);
		assertEquals("X1 value must be set!", toast());
	}

	@Test
	public void trapezoidAreas() {
		Trapezoid a = start(Trapezoid.class);
		type(a, R.id.height, "3");
		// Twelve inches add a full foot to the height.
		type(a, R.id.height_in, "12");
		type(a, R.id.length, "3");
		type(a, R.id.depth, "5");
		click(a, R.id.convert);
		// height 3 + 12/12 = 4; 4 * (3 + 5) / 2 = 16
		assertEquals("16.0", text(a, R.id.area));

		Trapezoid_metric b = start(Trapezoid_metric.class);
		type(b, R.id.height, "2");
		type(b, R.id.length, "1");
		// The metric top length takes its second field in hundredths, so 50 adds half a metre.
		type(b, R.id.length_in, "50");
		type(b, R.id.depth, "2.5");
		click(b, R.id.convert);
		// top 1 + 50/100 = 1.5; 2 * (1.5 + 2.5) / 2 = 4
		assertEquals("4.0", text(b, R.id.area));
	}
}
