/*
 * Starts one activity under Robolectric and prints what it shows. For the tabbed launcher it
 * prints each tab's tag, then the list rows of one chosen tab; for any other screen it prints the
 * view tree from the window's decor view. The system properties screen and tab choose the activity
 * and the tab.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.app.Activity;
import android.support.v4.app.ListFragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: mvn -q test -Dtest=AppStart builds the launcher and prints what it shows;
 * -Dscreen=<activity class> starts that screen instead and prints its views' ids and texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
	@Test
	public void start() throws Exception {
		String screen = System.getProperty("screen", "TabsViewPagerFragmentActivity");
		// For example, -Dscreen=Matborder becomes this package's Matborder; a dotted name is used
		// as given.
		if (!screen.contains("."))
			screen = getClass().getPackage().getName() + "." + screen;
		// asSubclass throws ClassCastException for a class that is not an Activity. setup runs the
		// activity through create, start and resume.
		Activity a = Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class)).setup().get();
		System.out.println("== " + a.getClass().getName() + ": " + a.getTitle());
		if (a instanceof TabsViewPagerFragmentActivity) {
			TabHost tabs = (TabHost) a.findViewById(android.R.id.tabhost);
			for (int i = 0; i < ((ViewPager) a.findViewById(R.id.tabviewpager)).getAdapter().getCount(); i++) {
				tabs.setCurrentTab(i);
				System.out.println("tab " + i + ": " + tabs.getCurrentTabTag());
			}
			tabs.setCurrentTab(Integer.getInteger("tab", 0));
			// Runs pending main-thread work, so that work queued by the tab change is done before
			// the pager's current item is read.
			ShadowLooper.idleMainLooper();
			ViewPager pager = (ViewPager) a.findViewById(R.id.tabviewpager);
			// The cast requires the shown page to be a ListFragment.
			ListFragment shown = (ListFragment) ((FragmentListPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
			System.out.println("== rows of tab " + tabs.getCurrentTabTag() + " (-Dtab=<n> shows another):");
			for (int i = 0; i < shown.getListAdapter().getCount(); i++)
				System.out.println("  " + shown.getListAdapter().getItem(i));
			if (shown.getListAdapter().getCount() == 0)
				System.out.println("  (no rows)");
			return;
		}
		print(a, a.getWindow().getDecorView(), "");
	}

	private static void print(Activity a, View v, String indent) {
		// Only ids whose top byte is 0x7f, the app's own package, get a name; for example,
		// 0x7f0a0012 >>> 24 = 0x7f. Framework ids and unset ids are skipped.
		String id = v.getId() > 0 && (v.getId() >>> 24) == 0x7f ? a.getResources().getResourceEntryName(v.getId()) : null;
		if (id != null || v instanceof TextView) {
			String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
			System.out.println(indent + v.getClass().getSimpleName() + (id == null ? "" : " " + id) + text);
		}
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				print(a, ((ViewGroup) v).getChildAt(i), id != null ? indent + "  " : indent);
	}
}
