/*
 * Checks the cut-list screen. Stock boards and cuts are added through its dialog and a kerf is
 * typed; convert then places each cut, and the test reads the placements straight from the
 * activity's stockBoards list. The first test also checks the diagram size, sharing as a PNG
 * through a chooser, the ad-free switch, and that Clear leaves nothing to share. The second saves
 * the lists, passes the Bundle through a Parcel and rebuilds the screen from it, so the lists must
 * survive marshalling.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import static com.talnevan.net.android.TimberAndLumberCalc.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Parcel;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CutListTest {
	/** Fills the add dialog (quantity row, then length row) and presses Add. */
	static void add(CutList a, int button, String quantity, String length) {
		// The dialog layout is assumed: row 0 holds quantity and row 1 holds length, each with its
		// EditText at child index 1. A different layout makes the casts fail.
		click(a, button);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		ViewGroup rows = (ViewGroup) shadowOf(d).getView();
		((EditText) ((ViewGroup) rows.getChildAt(0)).getChildAt(1)).setText(quantity);
		((EditText) ((ViewGroup) rows.getChildAt(1)).getChildAt(1)).setText(length);
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
	}

	@Test
	public void cutsGoToTheTightestBoardEveryTime() {
		CutList a = start(CutList.class);
		add(a, R.id.addstocklist, "1", "96");
		add(a, R.id.addstocklist, "1", "48");
		add(a, R.id.addcutlist, "1", "40");
		add(a, R.id.addcutlist, "1", "30");
		click(a, R.id.convert);
		// Kerf is checked only at convert, after the lists are filled.
		assertEquals("Kerf value must be set!", toast());
		type(a, R.id.kerf, "0.125");
		// 40 fits 48 best (7.875 left), then 30 fits only the 96; the same on a second convert
		for (int run = 0; run < 2; run++) {
			click(a, R.id.convert);
			assertEquals(96.0, a.stockBoards.get(0).originalLength, 0);
			assertEquals(Arrays.asList(30.0), a.stockBoards.get(0).cuts);
			assertEquals(48.0, a.stockBoards.get(1).originalLength, 0);
			assertEquals(Arrays.asList(40.0), a.stockBoards.get(1).cuts);
		}
		// no zoom: 1400 x 900 diagram
		BitmapDrawable d = (BitmapDrawable) ((ImageView) a.findViewById(R.id.imageView1)).getDrawable();
		assertEquals(1400, d.getBitmap().getWidth());
		assertEquals(900, d.getBitmap().getHeight());

		// The share step needs storage permission, so it is granted here.
		shadowOf(a.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		click(a, R.id.share);
		// The started activity is a chooser; its EXTRA_INTENT carries the actual share intent.
		Intent share = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("image/png", share.getType());

		AdConfig.adFree = true; // the free build shows the ad instead of sharing
		// adFree is static and shared by every test in the process, so finally resets it even when
		// an assertion fails.
		try {
			click(a, R.id.share);
			assertEquals(null, shadowOf(a).getNextStartedActivity());
			// The ad container ends up holding a single child view.
			assertEquals(1, ((ViewGroup) a.findViewById(R.id.ad)).getChildCount());
		} finally {
			AdConfig.adFree = false;
		}
		// Clear empties the preview, so there is nothing to share
		click(a, R.id.clear);
		click(a, R.id.share);
		assertEquals("No date to share!!", toast());
		assertEquals(null, shadowOf(a).getNextStartedActivity());
	}

	@Test
	public void listsComeBackAfterTheProcessWasKilled() {
		ActivityController<CutList> c = Robolectric.buildActivity(CutList.class).setup();
		add(c.get(), R.id.addstocklist, "1", "96");
		add(c.get(), R.id.addcutlist, "2", "40");
		// Idling lets anything the dialogs posted run before the state is saved.
		ShadowLooper.idleMainLooper();
		Bundle state = new Bundle();
		c.saveInstanceState(state);
		// the state goes through a parcel, as when the process is killed in the background
		Parcel p = Parcel.obtain();
		p.writeBundle(state);
		// Rewinds the parcel so that reading starts from the bundle just written.
		p.setDataPosition(0);
		// The class loader lets any custom Parcelable values in the Bundle be rebuilt.
		CutList a = Robolectric.buildActivity(CutList.class).setup(p.readBundle(CutList.class.getClassLoader())).get();
		// With zero kerf both 40 in cuts fit the 96 in board, leaving 16 in.
		type(a, R.id.kerf, "0");
		click(a, R.id.convert);
		assertEquals(Arrays.asList(40.0, 40.0), a.stockBoards.get(0).cuts);
	}
}
