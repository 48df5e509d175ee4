/*
 * Tests the air conditioning, adult BMI and date duration screens, some in both imperial and
 * metric form. put types pairs of id and text, convert is clicked, and the formatted results are
 * read. One test checks that an impossible start date is refused with a toast.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import static com.talnevan.net.android.TimberAndLumberCalc.Screens.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Air conditioning size, adult BMI and the days between two dates. */
@RunWith(RobolectricTestRunner.class)
public class HomeAndHealthTest {
	/**
	 * idText alternates an R.id integer with the text to type. An odd length ends in an index
	 * exception, and a swapped pair ends in a cast exception.
	 */
	static void put(Activity a, Object... idText) {
		for (int i = 0; i < idText.length; i += 2)
			type(a, (Integer) idText[i], (String) idText[i + 1]);
	}

	@Test
	public void airConditioningCapacity() {
		Airconditioning a = start(Airconditioning.class);
		put(a, R.id.width, "12", R.id.length, "15", R.id.nump, "3", R.id.numw, "2");
		click(a, R.id.convert);
		assertEquals("7700", text(a, R.id.capacity)); // 180 x 25 + 2 x 1000 + 3 x 400
		AirconditioningMetric b = start(AirconditioningMetric.class);
		put(b, R.id.width, "4", R.id.length, "5", R.id.nump, "2", R.id.numw, "1");
		click(b, R.id.convert);
		// 20 m2 x 10.7639 = 215.28 sq ft x 25 = 5381.95 + 1000 + 800 = 7181.95
		assertEquals("7182", text(b, R.id.capacity));
	}

	@Test
	public void bmiImperialAndMetric() {
		BmiAdult a = start(BmiAdult.class);
		// Height is given in feet and inches: 5 ft 6 in = 66 in.
		put(a, R.id.height, "5", R.id.height_in, "6", R.id.weight, "150");
		click(a, R.id.convert);
		assertEquals("24.2", text(a, R.id.bmi)); // 150 x 703 / 66^2 = 24.21
		assertEquals("Normal", text(a, R.id.status));
		BmiAdultMetric b = start(BmiAdultMetric.class);
		// The metric screen uses the same two height fields as metres and centimetres: 1 m 75 cm =
		// 1.75 m.
		put(b, R.id.height, "1", R.id.height_in, "75", R.id.weight, "70");
		click(b, R.id.convert);
		assertEquals("22.9", text(b, R.id.bmi)); // 70 / 1.75^2 = 22.86
		assertEquals("Normal", text(b, R.id.status));
	}

	@Test
	public void daysAcrossALeapDay() {
		DateDuration a = start(DateDuration.class);
		// The span crosses a leap day. Hours, minutes and seconds are days times 24, then times
		// 60, then times 60.
		put(a, R.id.year1, "2024", R.id.month1, "2", R.id.day1, "27", R.id.year2, "2024",
				R.id.month2, "3", R.id.day2, "1");
		click(a, R.id.convert);
		// Feb 27 -> 28 -> 29 -> Mar 1
		assertEquals("3", text(a, R.id.days));
		assertEquals("72", text(a, R.id.hours));
		assertEquals("4320", text(a, R.id.minutes));
		assertEquals("259200", text(a, R.id.seconds));
	}

	@Test
	public void impossibleDateIsRefused() {
		DateDuration a = start(DateDuration.class);
		// The start year has no leap day, so day 29 of month 2 is refused before any span is
		// computed.
		put(a, R.id.year1, "2023", R.id.month1, "2", R.id.day1, "29", R.id.year2, "2024",
				R.id.month2, "3", R.id.day2, "1");
		click(a, R.id.convert);
		assertEquals("ERROR: Invalid Start Date, only 28 days in the month specified!", toast());
		assertEquals("", text(a, R.id.days));
	}
}
