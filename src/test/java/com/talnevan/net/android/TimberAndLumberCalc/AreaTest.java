/*
 * Robolectric tests for the area and volume screens: sod pallets, spray foam, square feet, cubic
 * feet, and tiles in feet and in metric. Each test starts a fresh screen, types inputs and presses
 * convert (for square feet, the add button first). It then compares the displayed totals, so the
 * expected strings also fix the output format.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import static com.talnevan.net.android.TimberAndLumberCalc.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sod, spray foam, square feet, cubic feet, tiles. */
@RunWith(RobolectricTestRunner.class)
public class AreaTest {
	@Test
	public void sodPallets() {
		Sod a = start(Sod.class);
		// Two areas, 20 x 25 and 10 x 50, are summed before dividing by the pallet coverage.
		type(a, R.id.a1length, "20");
		type(a, R.id.a1width, "25");
		type(a, R.id.a2length, "10");
		type(a, R.id.a2width, "50");
		type(a, R.id.pallet, "300");
		click(a, R.id.convert);
		// 500 + 500 = 1000 sq ft; 1000 / 300 = 3.33 pallets
		assertEquals("1000.0", text(a, R.id.area));
		assertEquals("3.33", text(a, R.id.tpallet));
	}

	@Test
	public void sprayFoamWithWasteAndPrice() {
		Sprayfoam a = start(Sprayfoam.class);
		type(a, R.id.thickness, "3");
		type(a, R.id.area, "200");
		type(a, R.id.waste, "10");
		type(a, R.id.price, "0.5");
		click(a, R.id.convert);
		// 3 * 200 = 600 board feet + 10 % = 660; 3/12 * 200 = 50 cu ft + 10 % = 55; 660 * 0.5 = 330
		assertEquals("660.0", text(a, R.id.total_feet));
		assertEquals("55.0", text(a, R.id.total_cuft));
		assertEquals("330.0", text(a, R.id.total_price));
	}

	@Test
	public void squareFeetAddsRows() {
		SqftCalc a = start(SqftCalc.class);
		type(a, R.id.length, "10");
		type(a, R.id.width, "12");
		type(a, R.id.price, "2");
		click(a, R.id.close); // adds the 120 sq ft row
		type(a, R.id.length, "5");
		type(a, R.id.width, "4");
		// Convert itself adds the pending 5 x 4 row to the earlier 120.
		click(a, R.id.convert);
		// 120 + 20 = 140 sq ft; 140 / 9 = 15.56 sq yd; 140 * 2 = 280
		assertEquals("140.0", text(a, R.id.sqfeet));
		assertEquals("15.56", text(a, R.id.sqyards));
		assertEquals("280.0", text(a, R.id.total_price));
	}

	@Test
	public void cubicFeetFromSquareFeetAndInches() {
		SqftCuftCalc a = start(SqftCuftCalc.class);
		type(a, R.id.sqft, "10");
		type(a, R.id.thickness, "6");
		type(a, R.id.quantity, "2");
		type(a, R.id.price, "3.5");
		click(a, R.id.convert);
		// 10 * 6/12 * 2 = 10 cu ft; 10 * 3.5 = 35
		assertEquals("10.0", text(a, R.id.sqfeet));
		assertEquals("35.0", text(a, R.id.total_price));
	}

	@Test
	public void tilesWithBorder() {
		Tile a = start(Tile.class); // wastage 10 %
		type(a, R.id.length1, "10");
		type(a, R.id.width1, "12");
		type(a, R.id.tlength, "12");
		type(a, R.id.twidth, "12");
		type(a, R.id.blength, "6");
		type(a, R.id.bwidth, "6");
		type(a, R.id.price, "2.5");
		// The room is 10 x 12 ft, that is 120 x 144 in. The 6 in border runs round the perimeter,
		// 2 x (120 + 144) = 528 in. The field is the room less 6 in on each side, 108 x 132 in,
		// over 144 sq in per tile.
		click(a, R.id.convert);
		// border: 2 * (120 + 144) / 6 = 88 + 10 % = 96.8 -> 97
		assertEquals("97", text(a, R.id.total_btiles));
		// field: 108 * 132 / 144 = 99 + 10 % = 108.9 -> 109; 109 * 1 sq ft * 2.5 = 272.5
		assertEquals("109", text(a, R.id.total_tiles));
		assertEquals("272.5", text(a, R.id.total_price));
	}

	@Test
	public void tilesMetricWithBorder() {
		TileMetric a = start(TileMetric.class);
		type(a, R.id.length1, "4");
		type(a, R.id.width1, "3");
		type(a, R.id.tlength, "30");
		type(a, R.id.twidth, "30");
		type(a, R.id.blength, "20");
		type(a, R.id.bwidth, "10");
		type(a, R.id.wastage, "5");
		type(a, R.id.price, "2.5");
		// The 4 x 3 m room is 400 x 300 cm. The border of 20 cm tiles covers 2 x (400 + 300) =
		// 1400 cm. The field is the room less the 10 cm border on each side, 380 x 280 cm, over 30
		// x 30 = 900 sq cm per tile.
		click(a, R.id.convert);
		// border: 1400 / 20 = 70 + 5 % = 73.5 -> 74
		assertEquals("74", text(a, R.id.total_btiles));
		// field: 380 * 280 / 900 = 118.22 + 5 % = 124.13 -> 125; 125 * 2.5 = 312.5
		assertEquals("125", text(a, R.id.total_tiles));
		assertEquals("312.5", text(a, R.id.total_price));
	}
}
