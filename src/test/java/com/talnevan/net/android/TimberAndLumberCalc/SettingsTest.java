/*
 * Tests the settings screens end to end: colour, size and font preferences, one calculator's title
 * colour, stored favourites, the disclaimer and the rating prompt. Dialogs are driven by pick for
 * the colour wheel and choose for list dialogs. Both drain the main looper so that the next step
 * sees the result.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import static com.talnevan.net.android.TimberAndLumberCalc.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	/** Types the colour into the picker's hex field and taps the wheel's centre to pick it. */
	private static void pick(Activity a, String hex) {
		Dialog d = ShadowDialog.getLatestDialog();
		// The picker layout is found by child position, with the wheel at index 1 and the hex
		// field at index 3, so reordering that layout breaks this helper.
		ViewGroup box = (ViewGroup) ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
		((EditText) box.getChildAt(3)).setText(hex);
		View wheel = box.getChildAt(1);
		// This value is used as both x and y, so the down and up events land on the wheel's
		// centre.
		float c = a.getResources().getDimensionPixelSize(R.dimen.color_picker_center);
		wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, c, c, 0));
		wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, c, c, 0));
		ShadowLooper.idleMainLooper();
	}

	private static void choose(ListView list, int row, int item) {
		// Clicking a row opens its list dialog, and item is then clicked by index in that newest
		// dialog.
		list.performItemClick(null, row, row);
		ShadowLooper.idleMainLooper();
		shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(item);
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void chosenColourSizeAndFontComeBackFromThePreferences() {
		MyPreferenceActivity a = start(MyPreferenceActivity.class);
		// Row 0 is the colour preference; clicking it opens the picker that pick then drives.
		a.getListView().performItemClick(null, 0, 0);
		pick(a, "#ff336699");
		choose(a.getListView(), 1, 3); // 15 20 25 [30] 35
		choose(a.getListView(), 2, 4); // ... [Serif]

		SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(a);
		assertEquals(0xff336699, p.getInt("color_picker", 0));
		assertEquals(30f, Float.parseFloat(p.getString("fontsize", "25")), 0);
		assertEquals(Typeface.SERIF, MyPreferenceActivity.fontFromName(p.getString("fontfamily", "")));
		// The static theme fields must change as well, not only the stored preferences.
		assertEquals(0xff336699, ThemeDefaults.textColor);
		assertEquals(Typeface.SERIF, ThemeDefaults.typeface);
	}

	@Test
	public void colourSetForATitleIsSavedAndLoadsAgainInANewStore() {
		// Async tasks run at once on the calling thread, so saving and loading finish before the
		// asserts.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		ColorListData.ColorListStore.context = RuntimeEnvironment.getApplication();
		ColorSelection a = start(ColorSelection.class);
		String area = a.getString(R.string.menu_area);
		a.getListView().performItemClick(null, a.calculatorNames.indexOf(area), 0);
		click(a, R.id.save);
		pick(a, "#ff0000ff");

		// Emptying the cache before load proves that the entry comes back from storage, not from
		// memory.
		ColorListData.ColorListStore.cache = new HashMap<String, Integer>();
		ColorListData.ColorListStore.load();
		// Exactly one entry: the chosen title mapped to opaque blue.
		assertEquals("{" + area + "=" + 0xff0000ff + "}", ColorListData.ColorListStore.cache.toString());
	}

	@Test
	public void favouritesPickedInSongSelectionAreStored() {
		SongSelection a = start(SongSelection.class);
		a.getListView().performItemClick(null, a.calculatorNames.indexOf("Sod and Grass"), 0);
		a.getListView().performItemClick(null, a.calculatorNames.indexOf("Area Conversion"), 0);
		click(a, R.id.save);
		// Stored as one newline-ended name per favourite, with Area Conversion first although it
		// was ticked second.
		assertEquals("Area Conversion\nSod and Grass\n",
				a.getSharedPreferences("KALYANI_CALC", 0).getString("FAVCALCLIST", null));

		SongSelection b = start(SongSelection.class);
		// A fresh activity reads the stored list back and ticks the saved row.
		assertTrue(b.getListView().isItemChecked(b.calculatorNames.indexOf("Sod and Grass")));
	}

	@Test
	public void disclaimerShowsItsText() {
		StorageHelp a = start(StorageHelp.class);
		assertTrue(text(a, R.id.webkit).startsWith("Disclaimer\n\nThe calculators in this app give estimates only."));
	}

	@Test
	public void raterPromptsAtTheSeventhLaunchOnceThreeDaysHavePassed() {
		Activity a = start(StorageHelp.class);
		a.getSharedPreferences("apprater", 0).edit()
				.putLong("date_firstlaunch", System.currentTimeMillis() - 4 * 24 * 3600 * 1000L).commit();
		// First launch now lies four days back, past the three-day wait, so only the launch count
		// holds the dialog back during these six calls.
		for (int launch = 1; launch <= 6; launch++)
			AppRater.showRateDialogIfDue(a);
		assertNull(ShadowDialog.getLatestDialog());
		// The seventh call is the first to open the dialog.
		AppRater.showRateDialogIfDue(a);
		assertEquals("Rate Handyman Calculator", shadowOf(ShadowDialog.getLatestDialog()).getTitle());
	}
}
