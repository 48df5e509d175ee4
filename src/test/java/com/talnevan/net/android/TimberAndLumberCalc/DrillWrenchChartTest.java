/*
 * Checks the chart screens that render HTML into WebViews, and the wrench size converter. page()
 * returns the HTML most recently loaded with a base URL into a given WebView. The tests search it
 * for exact table-cell markup, so a change in cell widths or attributes makes them fail. The
 * wrench test picks an inch size and checks the linked metric spinner.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import static com.talnevan.net.android.TimberAndLumberCalc.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrillWrenchChartTest {
	static String page(Activity a, int id) {
		// Only the last loadDataWithBaseURL call is visible here; earlier loads into the same view
		// are not.
		return shadowOf((WebView) a.findViewById(id)).getLastLoadDataWithBaseURL().data;
	}

	@Test
	public void tapDrillCharts() {
		Tapdrill a = start(Tapdrill.class);
		assertTrue(page(a, R.id.htmlhdr).contains("Tap drill"));
		// 1/4-20 UNC takes a #7 drill (0.201 in)
		assertTrue(page(a, R.id.htmlbody).contains("<td width=\"34%\">1/4-20</td><td width=\"33%\">#7</td>"));

		Tapdrill_metric b = start(Tapdrill_metric.class);
		// M10 x 1.5: 10 - 1.5 = 8.5 mm
		assertTrue(page(b, R.id.htmlbody).contains("M10 x 1.5</td><td width=\"50%\">8.5</td>"));
	}

	@Test
	public void wrenchInchSizeMovesTheMetricSpinner() {
		WrenchConvChart a = start(WrenchConvChart.class);
		// Position 4 of the inch list is 15/64 in.
		WireVoltageTest.pick(a, R.id.in, 4);
		// 15/64 in * 25.4 = 5.953 mm
		assertEquals("5.95", ((Spinner) a.findViewById(R.id.mm)).getSelectedItem());
	}
}
