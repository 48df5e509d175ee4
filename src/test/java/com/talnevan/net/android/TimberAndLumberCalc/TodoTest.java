package com.talnevan.net.android.TimberAndLumberCalc;

import static com.talnevan.net.android.TimberAndLumberCalc.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class TodoTest {
	/**
	 * The subtitle that every added task shows, for the fixed due date that add picks.
	 */
	static final String DUE = "Due on Jan 15,2030 09:30";

	@Before
	public void tasksRunAtOnce() {
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	private static void ok(AlertDialog d) {
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
	}

	/** A new task through TodoNew, due 2030-01-15 09:30, picked in the due-date dialog. */
	private static TodoMain add(String task) {
		TodoMain m = start(TodoMain.class);
		shadowOf(m).clickMenuItem(R.id.newtask);
		Intent i = shadowOf(m).getNextStartedActivity();
		TodoNew n = Robolectric.buildActivity(TodoNew.class, i).setup().get();
		type(n, R.id.task, task);
		click(n, R.id.duedate);
		DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// Months count from zero, so 0 is January.
		d.updateDate(2030, 0, 15);
		ok(d);
		TimePickerDialog t = (TimePickerDialog) ShadowDialog.getLatestDialog();
		t.updateTime(9, 30);
		ok(t);
		assertEquals("Jan 15,2030 09:30", text(n, R.id.dueon));
		click(n, R.id.save);
		shadowOf(m).receiveResult(i, Activity.RESULT_OK, null);
		return m;
	}

	private static ListFragment page(TodoMain m, int n) {
		((TabHost) m.findViewById(android.R.id.tabhost)).setCurrentTab(n);
		ShadowLooper.idleMainLooper();
		// Pages are found by the tag that FragmentPagerAdapter gives them, built from the pager id
		// and the tab position.
		return (ListFragment) m.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.tabviewpager + ":" + n);
	}

	private static String rows(TodoMain m, int n) {
		ListFragment f = page(m, n);
		String s = "";
		for (int i = 0; i < f.getListAdapter().getCount(); i++) {
			View v = f.getListAdapter().getView(i, null, f.getListView());
			// Each row adds text1|text2; an empty tab gives an empty string.
			s += ((TextView) v.findViewById(android.R.id.text1)).getText() + "|"
					+ ((TextView) v.findViewById(android.R.id.text2)).getText() + ";";
		}
		return s;
	}

	static Intent opened;

	private static TodoUpdate open(TodoMain m) {
		page(m, 0).getListView().performItemClick(null, 0, 0);
		opened = shadowOf(m).getNextStartedActivity();
		return Robolectric.buildActivity(TodoUpdate.class, opened).setup().get();
	}

	@Test
	public void addedTaskShowsInTheListAndAgainAfterRestart() {
		TodoMain m = add("Order lumber");
		assertEquals("Order lumber|" + DUE + ";", rows(m, 0));
		assertEquals("Order lumber|" + DUE + ";", rows(start(TodoMain.class), 0));
	}

	@Test
	public void twoTasksOfOneNameShowAsTwoRows() {
		add("Order lumber");
		// A second add with the same name adds a row rather than replacing the first.
		assertEquals("Order lumber|" + DUE + ";Order lumber|" + DUE + ";", rows(add("Order lumber"), 0));
	}

	@Test
	public void updateMarksDoneAndDeleteRemovesTheDone() {
		TodoMain m = add("Order lumber");
		TodoUpdate u = open(m);
		type(u, R.id.task, "Order cedar");
		click(u, R.id.complete_check);
		click(u, R.id.save);
		shadowOf(m).receiveResult(opened, Activity.RESULT_OK, null);
		assertEquals("", rows(m, 0));
		// Marking the task done moves it from tab 0 to tab 5, and the edited name is kept.
		assertEquals("Order cedar|" + DUE + ";", rows(m, 5));

		shadowOf(m).clickMenuItem(R.id.delete);
		// The delete menu opens a dialog, and OK clears the done tasks from the list and from
		// storage.
		ok((AlertDialog) ShadowDialog.getLatestDialog());
		assertEquals("", rows(m, 5));
		assertEquals("", rows(start(TodoMain.class), 5));
	}

	@Test
	public void updateDeletesItsTaskAndRefusesAMissingOne() {
		TodoMain m = add("Order lumber");
		click(open(m), R.id.delete);
		assertEquals("", rows(start(TodoMain.class), 0));
		// the list is empty now: position 0 is past its end
		Robolectric.buildActivity(TodoUpdate.class, new Intent().putExtra("POSITION", 0)).setup();
		assertEquals("Error: Task cannot be found!", toast());
	}

	@Test
	public void stateIsSavedWhileTheListStillLoads() {
		// the load task has not run yet, so no tab exists
		ShadowPausedAsyncTask.overrideExecutor(r -> {});
		// There is no assert: the test passes if saving state with no tab yet does not throw.
		Robolectric.buildActivity(TodoMain.class).setup().saveInstanceState(new Bundle());
	}
}
