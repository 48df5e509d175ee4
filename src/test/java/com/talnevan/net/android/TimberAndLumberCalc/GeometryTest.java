/*
 * Tests the diagonal, circle, rectangle and square screens. Each test fills the known fields,
 * clicks convert and reads the computed fields as text. Two tests check that an empty width, or a
 * lone decimal point, stops the calculation with a toast and leaves the diagonal empty.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import static com.talnevan.net.android.TimberAndLumberCalc.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GeometryTest {
	@Test
	public void diagonalOfWidthAndLength() {
		Diagonal a = start(Diagonal.class);
		type(a, R.id.width, "3");
		type(a, R.id.length, "4");
		click(a, R.id.convert);
		// A 3-4-5 triangle gives exactly 5, so no rounding shows in the text.
		assertEquals("5.0", text(a, R.id.diagonal));
	}

	@Test
	public void diagonalRefusesAnEmptyWidth() {
		Diagonal a = start(Diagonal.class);
		type(a, R.id.length, "4");
		click(a, R.id.convert);
		assertEquals("Width value must be set!", toast());
		assertEquals("", text(a, R.id.diagonal));
	}

	@Test
	public void circleFromRadiusAndFromArea() {
		Circle a = start(Circle.class);
		type(a, R.id.radius, "5");
		click(a, R.id.convert);
		// pi * 25 = 78.5398, 2 * pi * 5 = 31.4159
		assertEquals("78.54", text(a, R.id.area));
		assertEquals("31.42", text(a, R.id.circumference));

		// A fresh screen starts with no radius, so the area is the only input and the radius and
		// circumference are solved from it.
		Circle b = start(Circle.class);
		type(b, R.id.area, "100");
		click(b, R.id.convert);
		// r = sqrt(100 / pi) = 5.6419, circumference 2 * pi * r = 35.4491
		assertEquals("5.64", text(b, R.id.radius));
		assertEquals("35.45", text(b, R.id.circumference));
	}

	@Test
	public void rectangleFromWidthAndLength() {
		Rectangle a = start(Rectangle.class);
		type(a, R.id.width, "3");
		type(a, R.id.length, "4");
		click(a, R.id.convert);
		assertEquals("5.0", text(a, R.id.diagonal));
		assertEquals("14.0", text(a, R.id.perimeter));
		assertEquals("12.0", text(a, R.id.area));
	}

	@Test
	public void rectangleRefusesALonePoint() {
		Rectangle a = start(Rectangle.class);
		// A lone point is a non-empty field that does not parse. It therefore gives the format
		// error, not the must-be-set message.
		type(a, R.id.width, ".");
		type(a, R.id.length, "4");
		click(a, R.id.convert);
		assertEquals("ERROR: Invalid number format!", toast());
		assertEquals("", text(a, R.id.diagonal));
	}

	@Test
	public void squareFromDiagonal() {
		Square a = start(Square.class);
		type(a, R.id.diagonal, "10");
		click(a, R.id.convert);
		// side 10 / sqrt 2 = 7.0711, perimeter 28.2843, area 50
		assertEquals("7.07", text(a, R.id.length));
		assertEquals("28.28", text(a, R.id.perimeter));
		// Values are rounded to two places, so 7.0711 shows as 7.07, while an exact 50 keeps the
		// one-decimal form 50.0.
		assertEquals("50.0", text(a, R.id.area));
	}
}
