/*
 * Checks the lookup screens where choosing in one spinner moves the others: the refrigerant
 * pressure-temperature chart, the rebar size table and the roof pitch converter. pick() sets a
 * spinner position and idles the main looper, so the screen's selection listeners run before the
 * linked spinners or text views are read. shown() returns the selected item, and the tests compare
 * it with strings.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import static com.talnevan.net.android.TimberAndLumberCalc.Screens.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ChartTest {
	/**
	 * setSelection does not run the selection listener straight away. Idling the main looper lets
	 * it run, so the dependent views are updated before this returns.
	 */
	private static Spinner pick(Activity a, int id, int position) {
		Spinner s = (Spinner) a.findViewById(id);
		s.setSelection(position);
		ShadowLooper.idleMainLooper();
		return s;
	}

	private static Object shown(Activity a, int id) {
		return ((Spinner) a.findViewById(id)).getSelectedItem();
	}

	@Test
	public void refrigerantPressuresFollowTheTemperature() {
		PressureTempChart a = start(PressureTempChart.class);
		assertEquals("11.9 inHg", text(a, R.id.r22)); // -60 F row
		// A dash marks a refrigerant with no value at this temperature row.
		assertEquals("-", text(a, R.id.r404));
		// Position 4 of the Fahrenheit list is -40, which the next line confirms through the
		// Celsius spinner.
		pick(a, R.id.f, 4);
		// -40 F: r22 above atmosphere, r134 still in vacuum; the Celsius list follows
		assertEquals("-40.0", shown(a, R.id.c));
		assertEquals("0.6 PSIG", text(a, R.id.r22));
		assertEquals("10.1 PSIG", text(a, R.id.r410));
		assertEquals("4.8 inHg", text(a, R.id.r407));
		assertEquals("14.7 inHg", text(a, R.id.r134));
		assertEquals("4.9 PSIG", text(a, R.id.r404));
		// Choosing in the Celsius list moves the Fahrenheit list back, so the link runs in both
		// directions.
		pick(a, R.id.c, 0);
		assertEquals("-60", shown(a, R.id.f));
		assertEquals("11.9 inHg", text(a, R.id.r22));
		// Position 62 of the Fahrenheit list is 44, a value between table rows.
		pick(a, R.id.f, 62);
		// 44 F lies halfway between the 43 F and 45 F rows
		assertEquals("44", shown(a, R.id.f));
		assertEquals("128.3 PSIG", text(a, R.id.r410));
		assertEquals("67.6 PSIG", text(a, R.id.r407));
		assertEquals("39.0 PSIG", text(a, R.id.r134));
		assertEquals("94.0 PSIG", text(a, R.id.r404));
	}

	@Test
	public void rebarRowsMoveTogether() {
		Rebar_weight a = start(Rebar_weight.class);
		// Position 2 of the imperial bar sizes is #5. Every other column is expected to move to
		// the same row.
		pick(a, R.id.ibarsize, 2);
		// #5 bar = metric #16: 0.625 in = 15.875 mm, 0.31 sq in = 200 mm2, 1.043 lb/ft = 1.556 kg/m
		assertEquals("#16", shown(a, R.id.mbarsize));
		assertEquals("0.625", shown(a, R.id.din));
		assertEquals("15.875", shown(a, R.id.dmm));
		assertEquals("0.31", shown(a, R.id.ain));
		assertEquals("200", shown(a, R.id.amm));
		assertEquals("1.043", shown(a, R.id.lbft));
		assertEquals("1.556", shown(a, R.id.kgm));
	}

	@Test
	public void roofPitchRatioAndAngleMoveTogether() {
		RoofPitchAngle a = start(RoofPitchAngle.class);
		// Ratio position 3 is 4:12. The angle shows two decimals and a degree sign.
		pick(a, R.id.ratio, 3);
		assertEquals("18.43\u00b0", shown(a, R.id.angle)); // atan(4 / 12)
		// Angle position 11 maps back to the 12:12 ratio, which checks the reverse direction.
		pick(a, R.id.angle, 11);
		assertEquals("12:12", shown(a, R.id.ratio));
	}
}
