/*
 * Spreads items evenly across a width and checks rows of the result table, each giving an item's
 * number, start edge and centre.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import static com.talnevan.net.android.TimberAndLumberCalc.Screens.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpacingTest {
	/**
	 * Row n of the table holds item n, and row 0 sits above the first item; the columns are
	 * number, edge and centre.
	 */
	static String cell(Activity a, int row, int col) {
		ViewGroup r = (ViewGroup) ((ViewGroup) a.findViewById(R.id.tablevw)).getChildAt(row);
		return ((TextView) r.getChildAt(col)).getText().toString();
	}

	@Test
	public void threeItemsIn16ths() {
		Spacing a = start(Spacing.class);
		type(a, R.id.twidthft, "10");
		type(a, R.id.iwidth, "3");
		type(a, R.id.iwidth_fp1, "1");
		type(a, R.id.iwidth_fp2, "2");
		type(a, R.id.itemcount, "3");
		// Rounds the shown inches to sixteenths.
		click(a, R.id.round16);
		click(a, R.id.convert);
		// 120 - 3 * 3.5 = 109.5 in over 4 gaps = 27.375; third edge 3 * 27.375 + 2 * 3.5 = 89.125
		// = 7 ft 5 2/16 in; its center 90.875 = 7 ft 6 14/16 in
		assertEquals("3", cell(a, 3, 0));
		assertEquals("7ft+5in+ 2/16in", cell(a, 3, 1));
		assertEquals("7ft+6in+ 14/16in", cell(a, 3, 2));
	}

	@Test
	public void fourItemsWithEdgesMetric() {
		Spacing_metric a = start(Spacing_metric.class);
		type(a, R.id.twidthft, "2");
		type(a, R.id.iwidth, "50");
		type(a, R.id.itemcount, "4");
		// Edges puts the first and last items at the two ends, so 4 items leave 3 gaps, not 5.
		click(a, R.id.edges);
		click(a, R.id.convert);
		// 200 cm - 4 * 5 cm = 180 cm over 3 gaps = 60: edges at 0, 65, 130, 195 cm
		assertEquals("0.0cm", cell(a, 1, 1));
		// The centre sits half an item width, 2.5 cm, past the edge.
		assertEquals("2.5cm", cell(a, 1, 2));
		assertEquals("195.0cm", cell(a, 4, 1));
		assertEquals("197.5cm", cell(a, 4, 2));
	}
}
