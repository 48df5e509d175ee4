/*
 * Exercises the launcher's nine tabs and their list pages under Robolectric. Before each test a
 * new launcher is started. page selects a tab, idles the main looper and takes that tab's
 * ListFragment from the pager adapter. rows reads the fragment's adapter into item strings, and
 * tap clicks a row by title and returns the intent the launcher started. Tests that save state
 * (recent taps, hidden titles) start a new launcher before they read the lists again.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.ListFragment;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TabHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The launcher: its tabs, their lists, taps, search, hide, favourites, shortcuts and options menu. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
	/**
	 * These are tab indexes in the order that showsNineTabs asserts. page also uses them as pager
	 * item indexes, so tab order and pager order must agree.
	 */
	static final int FAVORITES = 0, ALL = 1, CONVERSIONS = 2, RECENT = 3, METRIC = 4, ELECTRIC = 5, CALCULATORS = 6, HIDE = 7, SHORTCUTS = 8;
	/**
	 * Reassigned by tests that need the lists read afresh after a change, so helpers always act on
	 * the latest launcher.
	 */
	TabsViewPagerFragmentActivity launcher;

	@Before
	public void startLauncher() {
		launcher = Screens.start(TabsViewPagerFragmentActivity.class);
	}

	/**
	 * Switching the tab and idling the looper before reading lets the tab change reach the pager
	 * first. getItem is called with the same index as the tab.
	 */
	ListFragment page(int tab) {
		((TabHost) launcher.findViewById(android.R.id.tabhost)).setCurrentTab(tab);
		ShadowLooper.idleMainLooper();
		ViewPager pager = (ViewPager) launcher.findViewById(R.id.tabviewpager);
		return (ListFragment) ((FragmentListPagerAdapter) pager.getAdapter()).getItem(tab);
	}

	/**
	 * Each row is the item's toString, so separator rows such as "--SEP--RECENT" appear too and
	 * take up positions.
	 */
	static List<String> rows(ListFragment page) {
		List<String> rows = new ArrayList<String>();
		ListAdapter adapter = page.getListAdapter();
		for (int i = 0; i < adapter.getCount(); i++)
			rows.add(adapter.getItem(i).toString());
		return rows;
	}

	/**
	 * Fails with the title as its message when the row is missing. indexOf picks the first match,
	 * so a title listed twice is reached at its first position.
	 */
	Intent tap(int tab, String title) {
		ListFragment page = page(tab);
		int position = rows(page).indexOf(title);
		assertTrue(title, position >= 0);
		// The click passes a null view and uses the position as the row id.
		page.getListView().performItemClick(null, position, position);
		ShadowLooper.idleMainLooper();
		// Robolectric hands back the next recorded started intent, or null if the click started
		// nothing; callers would then fail on getComponent.
		return shadowOf(launcher).getNextStartedActivity();
	}

	@Test
	public void showsNineTabs() {
		TabHost tabs = (TabHost) launcher.findViewById(android.R.id.tabhost);
		List<String> labels = new ArrayList<String>();
		// Selecting each of the nine tabs in turn makes its tag readable as the current tag; the
		// tags are the labels compared below.
		for (int i = 0; i < 9; i++) {
			tabs.setCurrentTab(i);
			labels.add(tabs.getCurrentTabTag());
		}
		assertEquals(Arrays.asList("Favorites", "All", "Conversions", "Recent", "Metric", "Electric", "Calculators", "Hide",
				"Shortcuts"), labels);
	}

	@Test
	public void eachListTabListsItsSort() {
		// Every list is read from the same launcher, so each tab switch must leave the other
		// pages' adapters intact.
		List<String> all = rows(page(ALL)), conversions = rows(page(CONVERSIONS)), metric = rows(page(METRIC));
		List<String> electric = rows(page(ELECTRIC)), calculators = rows(page(CALCULATORS));
		assertTrue(all.contains("Concrete") && all.contains("Temperature") && all.contains("Ohm's Law"));
		assertTrue(conversions.contains("Temperature") && conversions.contains("Currency Converter"));
		assertFalse(conversions.contains("Concrete"));
		assertTrue(metric.contains("Concrete (Metric)"));
		assertFalse(metric.contains("Concrete"));
		assertTrue(electric.contains("Ohm's Law"));
		assertFalse(electric.contains("Temperature"));
		assertTrue(calculators.contains("Concrete"));
		assertFalse(calculators.contains("Temperature"));
		// the square feet pins show on All and Calculators only
		assertTrue(all.contains("Square Feet Calculator") && calculators.contains("Square Feet Calculator"));
		assertFalse(conversions.contains("Square Feet Calculator"));
	}

	@Test
	public void aTapStartsTheRowsScreenAndPutsItFirstInRecent() {
		assertEquals(ConcreteCalc.class.getName(), tap(ALL, "Concrete").getComponent().getClassName());
		assertEquals(CandF.class.getName(), tap(CONVERSIONS, "Temperature").getComponent().getClassName());
		assertEquals(Pavermetric.class.getName(), tap(METRIC, "Paver (Metric)").getComponent().getClassName());
		assertEquals(Ohms.class.getName(), tap(ELECTRIC, "Ohm's Law").getComponent().getClassName());
		assertEquals(HpTorqueRpmActivity.class.getName(), tap(CALCULATORS, "Horsepower Torque RPM").getComponent().getClassName());

		// A new launcher is needed because the Recent tab and the All list are read again from
		// what the five taps stored.
		launcher = Screens.start(TabsViewPagerFragmentActivity.class);
		// newest first, and the oldest is still there
		assertEquals(Arrays.asList("Horsepower Torque RPM", "Ohm's Law", "Paver (Metric)", "Temperature", "Concrete"),
				rows(page(RECENT)));
		List<String> all = rows(page(ALL));
		// All starts with a RECENT separator followed by the newest recent titles.
		assertEquals(Arrays.asList("--SEP--RECENT", "Horsepower Torque RPM", "Ohm's Law"), all.subList(0, 3));
		// A row in Recent starts the same screen as the original row did.
		assertEquals(Pavermetric.class.getName(), tap(RECENT, "Paver (Metric)").getComponent().getClassName());
	}

	@Test
	public void searchNarrowsTheList() {
		ListFragment all = page(ALL);
		EditText search = (EditText) all.getView().findViewById(R.id.searched);
		// Lower-case "fence" matches "Wood Fence", so the search ignores case. Idling lets the
		// filter apply before the rows are read.
		search.setText("fence");
		ShadowLooper.idleMainLooper();
		assertEquals(Arrays.asList("Wood Fence"), rows(all));
		search.setText("len");
		ShadowLooper.idleMainLooper();
		List<String> found = rows(all);
		// "len" matches inside words. Only the first two rows are pinned, since more titles
		// contain "len".
		assertEquals(Arrays.asList("Small Length Conversion", "Length Conversion"), found.subList(0, 2));
	}

	@Test
	public void aHiddenTitleLeavesTheLists() {
		ListFragment hide = page(HIDE);
		ListView list = hide.getListView();
		// The Hide list is multiple choice: checking a row marks it, and the change takes effect
		// only after save is clicked.
		list.setItemChecked(rows(hide).indexOf("Concrete"), true);
		hide.getView().findViewById(R.id.save).performClick();
		ShadowLooper.idleMainLooper();

		launcher = Screens.start(TabsViewPagerFragmentActivity.class);
		assertFalse(rows(page(ALL)).contains("Concrete"));
		assertFalse(rows(page(CALCULATORS)).contains("Concrete"));
		// Only the checked title leaves the lists; other calculators stay.
		assertTrue(rows(page(ALL)).contains("Aggregate"));
	}

	@Test
	public void aFavouriteChosenInSongSelectionShowsInFavourites() {
		ListFragment favorites = page(FAVORITES);
		// The configure button on Favorites starts SongSelection, which is where favourites are
		// chosen.
		favorites.getView().findViewById(R.id.configure).performClick();
		Intent choose = shadowOf(launcher).getNextStartedActivity();
		assertEquals(SongSelection.class.getName(), choose.getComponent().getClassName());

		// SongSelection is built from the very intent the launcher sent, so it sees the same
		// extras.
		SongSelection songs = Robolectric.buildActivity(SongSelection.class, choose).setup().get();
		ListView list = (ListView) songs.findViewById(android.R.id.list);
		for (int i = 0; i < list.getCount(); i++)
			if (list.getItemAtPosition(i).toString().equals("Diagonal"))
				list.setItemChecked(i, true);
		songs.findViewById(R.id.save).performClick();
		// Robolectric does not route the result back by itself. The launcher is handed RESULT_OK
		// for that intent, and the favourites list then shows what was saved.
		shadowOf(launcher).receiveResult(choose, Activity.RESULT_OK, null);
		ShadowLooper.idleMainLooper();
		assertEquals(Arrays.asList("Diagonal"), rows(favorites));
	}

	@Test
	public void aShortcutTapSendsTheInstallShortcutBroadcast() {
		ListFragment shortcuts = page(SHORTCUTS);
		int position = rows(shortcuts).indexOf("Diagonal");
		// Clicking a row opens a confirmation dialog; the shortcut broadcast goes out only once
		// its positive button is clicked.
		shortcuts.getListView().performItemClick(null, position, position);
		ShadowLooper.idleMainLooper();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
		// The newest broadcast is taken, because earlier ones may come from other clicks in the
		// same application.
		Intent install = sent.get(sent.size() - 1);
		assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", install.getAction());
		assertEquals("Diagonal", install.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
		Intent target = install.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
		assertEquals(Diagonal.class.getName(), target.getComponent().getClassName());
	}

	@Test
	public void eachOptionsMenuItemStartsItsScreenOrIntent() {
		// Each pair is a menu item id and the activity class its click must start.
		Object[][] items = { { R.id.pref, MyPreferenceActivity.class }, { R.id.metal, MetalDetector.class },
				{ R.id.pitch, PitchSensor.class }, { R.id.torch, TorchActivity.class }, { R.id.addcolor, ColorSelection.class } };
		for (Object[] item : items) {
			shadowOf(launcher).clickMenuItem((Integer) item[0]);
			assertEquals(((Class<?>) item[1]).getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
		}
		// These three items start intents by action or data, not by component: a view, a share
		// chooser and a store link.
		shadowOf(launcher).clickMenuItem(R.id.community);
		assertEquals(Intent.ACTION_VIEW, shadowOf(launcher).getNextStartedActivity().getAction());
		shadowOf(launcher).clickMenuItem(R.id.share);
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(launcher).getNextStartedActivity().getAction());
		shadowOf(launcher).clickMenuItem(R.id.sdcardapp);
		assertEquals("market://details?id=com.talnevan.net.android.storagereport",
				shadowOf(launcher).getNextStartedActivity().getData().toString());
	}

	/**
	 * Home screens start shortcut targets from outside the application, so each target activity
	 * must be declared exported.
	 */
	@Test
	public void everyShortcutTargetIsExportedForTheHomeScreenToStart() throws Exception {
		ListFragment shortcuts = page(SHORTCUTS);
		for (int i = 0; i < shortcuts.getListAdapter().getCount(); i++) {
			shortcuts.getListView().performItemClick(null, i, i);
			ShadowLooper.idleMainLooper();
			((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			ShadowLooper.idleMainLooper();
			List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
			Intent target = sent.get(sent.size() - 1).getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
			// The package manager reads the exported flag from the manifest. The target's class
			// name is the failure message.
			assertTrue(target.getComponent().getClassName(), launcher.getPackageManager().getActivityInfo(target.getComponent(), 0).exported);
		}
	}
}
