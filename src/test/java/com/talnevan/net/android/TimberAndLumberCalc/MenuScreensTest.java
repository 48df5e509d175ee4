/*
 * Robolectric tests that start single calculator screens, fill their fields, press their buttons
 * and compare the shown text or the latest toast with hand-worked figures. Every test goes through
 * the static helpers imported from Screens: start builds the screen, type and click drive its
 * views, and text and toast read results back. The asserted strings therefore pin both the
 * arithmetic and the number formatting of each screen. Besides the calculators, the tests check
 * the species chart's row count, the drill chart's generated HTML, the drawing pad's stroke list
 * and the forum sign-in form.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import static com.talnevan.net.android.TimberAndLumberCalc.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TableLayout;

import com.talnevan.net.android.TimberAndLumberCalc.forum2.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The screens the menus start that had no file, and HpTorqueRpmActivity. */
@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {
	@Test
	public void goldenRatioWidthFromLength() {
		GoldenRatio a = start(GoldenRatio.class);
		type(a, R.id.length, "10");
		// Only the length is given, so the screen derives the width; the asserted string pins the
		// rounding the screen shows, not the full double.
		click(a, R.id.convert);
		// 10 / 1.6180339887 = 6.1803398877
		assertEquals("6.18034", text(a, R.id.width));
	}

	@Test
	public void surfaceSpeedSolvesTheEmptyField() {
		smm_rpm a = start(smm_rpm.class);
		type(a, R.id.speed, "100");
		type(a, R.id.diameter, "10");
		// Speed and diameter are set and rpm is left blank, so convert fills rpm; sfpm_rpm below
		// leaves speed blank instead and gets speed back.
		click(a, R.id.convert);
		// 100 m/min * 1000 / (pi * 10 mm) = 3183.0988618
		assertEquals("3183.098862", text(a, R.id.rpm));

		sfpm_rpm b = start(sfpm_rpm.class);
		type(b, R.id.diameter, "2");
		type(b, R.id.rpm, "1000");
		click(b, R.id.convert);
		// 1000 rpm * pi * 2 in / 12 = 523.5987756 ft/min
		assertEquals("523.598776", text(b, R.id.speed));

		// Speed now holds the result of the last convert, so both speed and rpm are cleared,
		// leaving only the diameter; with a single value set, the screen refuses and shows the
		// toast instead of a result.
		type(b, R.id.speed, "");
		type(b, R.id.rpm, "");
		click(b, R.id.convert);
		assertEquals("ERROR: Exactly two values must be set!", toast());
	}

	@Test
	public void hpFromTorqueAndRpm() {
		HpTorqueRpmActivity a = start(HpTorqueRpmActivity.class);
		type(a, R.id.torque, "200");
		type(a, R.id.rpm, "2626");
		click(a, R.id.convert);
		// 200 * 2626 / 5252 = 100
		assertEquals("100.0", text(a, R.id.hp));
	}

	@Test
	public void hpTorqueRefusesAZeroTorque() {
		HpTorqueRpmActivity a = start(HpTorqueRpmActivity.class);
		type(a, R.id.hp, "100");
		// A zero torque with horsepower set gets its own message rather than a result.
		type(a, R.id.torque, "0");
		click(a, R.id.convert);
		assertEquals("ERROR: Torque must not be zero!!", toast());
	}

	@Test
	public void hpTorqueRefusesALonePoint() {
		HpTorqueRpmActivity a = start(HpTorqueRpmActivity.class);
		// A lone point is not a number, so it is reported as a format error rather than read as
		// zero.
		type(a, R.id.hp, ".");
		type(a, R.id.torque, "200");
		click(a, R.id.convert);
		assertEquals("ERROR: Invalid number format!", toast());
	}

	@Test
	public void matBorders() {
		Matborder a = start(Matborder.class);
		type(a, R.id.frame_width, "16");
		type(a, R.id.frame_height, "20");
		type(a, R.id.picture_width, "11");
		type(a, R.id.picture_height, "14");
		click(a, R.id.convert);
		// (16 - 11) / 2 and (20 - 14) / 2
		assertEquals("2.5", text(a, R.id.border_width));
		assertEquals("3.0", text(a, R.id.border_height));
	}

	@Test
	public void cubicFeetRunningTotals() {
		CuftCalc a = start(CuftCalc.class);
		type(a, R.id.length, "10");
		type(a, R.id.width, "10");
		type(a, R.id.depth_in, "6");
		type(a, R.id.price, "2");
		// Pressing close records this first row, with its depth in inches, so the later convert
		// sums it with the second row, whose depth goes in the feet field.
		click(a, R.id.close);
		// row 1: 10 * 10 * 0.5 = 50 cu ft, $100; row 2: 3 * 3 * 3 = 27 cu ft, $54
		type(a, R.id.length, "3");
		type(a, R.id.width, "3");
		type(a, R.id.depth, "3");
		click(a, R.id.convert);
		assertEquals("77.0", text(a, R.id.volume));
		// 77 / 27 = 2.85185
		assertEquals("2.85", text(a, R.id.cubic_yards));
		assertEquals("154.0", text(a, R.id.total_price));
	}

	@Test
	public void cubicMetresFromMetresCentimetresMillimetres() {
		CuMCalc a = start(CuMCalc.class);
		type(a, R.id.length, "2");
		type(a, R.id.width, "1");
		type(a, R.id.width_cm, "50");
		type(a, R.id.depth_mm, "100");
		type(a, R.id.price, "100");
		click(a, R.id.convert);
		// 2 * 1.5 * 0.1 = 0.3 m3, at 100 a m3 = 30
		assertEquals("0.3", text(a, R.id.volume));
		assertEquals("30.0", text(a, R.id.total_price));
	}

	@Test
	public void firewoodCordsWeightAndHeat() {
		Firewood a = start(Firewood.class);
		((Spinner) a.findViewById(R.id.species)).setSelection(1);
		// Spinner position 1 chose the species behind the figures below, so reordering the species
		// list changes the expected weight and heat.
		type(a, R.id.length, "8");
		type(a, R.id.depth, "4");
		type(a, R.id.height, "8");
		click(a, R.id.convert);
		// 8 * 4 * 8 = 256 cu ft = 2 cords of shagbark hickory: 2 * 4327 lb, 2 * 27.7 MBTU
		assertEquals("2.0 cords", text(a, R.id.cords));
		assertEquals("8654.0 lb", text(a, R.id.weight));
		assertEquals("55.4 million BTU", text(a, R.id.heat));

		FirewoodMetric m = start(FirewoodMetric.class);
		// No species is picked on the metric screen, so its default entry is used; 3.624556 m³
		// counts as one cord, which the cords line shows rounded to 3.62.
		type(m, R.id.length, "3.624556");
		type(m, R.id.depth, "1");
		type(m, R.id.height, "1");
		click(m, R.id.convert);
		// one cord of osage orange: 4728 lb * 0.45359237 = 2144.58 kg, 32.9 * 1055.056 = 34711.34 MJ
		assertEquals("3.62 m³ = 1.0 cords", text(m, R.id.cords));
		assertEquals("2144.58 kg", text(m, R.id.weight));
		assertEquals("34711.34 MJ", text(m, R.id.heat));
	}

	@Test
	public void btuChartListsEverySpecies() {
		FireWoodBTUChart a = start(FireWoodBTUChart.class);
		TableLayout chart = (TableLayout) a.findViewById(R.id.chart);
		// The chart has one row per entry of Firewood.SPECIES plus one extra row, so adding a
		// species needs no change here.
		assertEquals(1 + Firewood.SPECIES.length, chart.getChildCount());
	}

	@Test
	public void computerDataSizes() {
		Computer a = start(Computer.class);
		type(a, R.id.megabytes, "1");
		click(a, R.id.convert);
		// 1 MB = 1024 KB = 1048576 bytes = 8388608 bits = 1/1024 GB
		assertEquals("8388608.0", text(a, R.id.bits));
		assertEquals("1048576.0", text(a, R.id.bytes));
		assertEquals("1024.0", text(a, R.id.kilobytes));
		// The gigabyte value is below 10^-3, so Double.toString prints it in E notation.
		assertEquals("9.765625E-4", text(a, R.id.gigabytes));
	}

	@Test
	public void fuelConsumptionFromLitresPer100km() {
		FuelConsumption a = start(FuelConsumption.class);
		type(a, R.id.litres_per_100km, "5");
		click(a, R.id.convert);
		// 100 / 5 = 20 km/L; 20 * 3.785411784 / 1.609344 = 47.0429; 20 * 4.54609 / 1.609344 = 56.4962
		assertEquals("20.0", text(a, R.id.km_per_litre));
		assertEquals("47.0429", text(a, R.id.mpg_us));
		assertEquals("56.4962", text(a, R.id.mpg_uk));
	}

	@Test
	public void drillChartShowsNumberLetterFractionAndMetricSizes() {
		DrillbitSizeV2 a = start(DrillbitSizeV2.class);
		// Robolectric's WebView shadow keeps the last data passed to loadDataWithBaseURL, which is
		// the generated table HTML; the checks sample one numbered, one lettered, one fractional
		// and one metric row.
		String body = shadowOf((WebView) a.findViewById(R.id.htmlbody)).getLastLoadDataWithBaseURL().data;
		assertTrue(body.contains("<td>#80</td><td>0.0135</td><td>0.343</td>"));
		assertTrue(body.contains("<td>Z</td><td>0.4130</td>"));
		assertTrue(body.contains("<td>1/4\"</td><td>0.2500</td><td>6.350</td>"));
		assertTrue(body.contains("<td>6 mm</td><td>0.2362</td><td>6.000</td>"));
	}

	@Test
	public void drawingPadDrawsAStrokeAndClears() {
		DVActivity a = start(DVActivity.class);
		// The drawing view is the canvas container's first child, and its strokes list is read
		// directly.
		DVActivity.DrawingView pad = (DVActivity.DrawingView) ((ViewGroup) a.findViewById(R.id.canvas)).getChildAt(0);
		long t = SystemClock.uptimeMillis();
		// Down, move and up share one timestamp and form one gesture, which leaves exactly one
		// stroke before clear empties the list.
		pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
		pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, 60, 0));
		pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, 60, 0));
		assertEquals(1, pad.strokes.size());
		click(a, R.id.clear);
		assertEquals(0, pad.strokes.size());
	}

	@Test
	public void forumSignIn() {
		LoginActivity a = start(LoginActivity.class);
		type(a, R.id.username, "sam");
		// With the password empty, the form stops at the toast; once both fields are set, the
		// status line names the user.
		click(a, R.id.sign_in);
		assertEquals("User name and password must be set!", toast());
		type(a, R.id.password, "secret");
		click(a, R.id.sign_in);
		assertEquals("Signed in as sam", text(a, R.id.status));
	}
}
