package com.talnevan.net.android.TimberAndLumberCalc;

import static com.talnevan.net.android.TimberAndLumberCalc.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.afree.data.xy.XYSeries;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The work time tracker: a job, a task on it, the task list, the summary and the reports. */
@RunWith(RobolectricTestRunner.class)
public class WorkTest {
	@Before
	public void tasksRunAtOnceAndStorageIsMounted() {
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	private static void ok(AlertDialog d) {
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
	}

	/** Add sign-in or sign-out time: today's date, then the hour and minute. */
	private static void pickTime(Activity a, int button, int hour, int minute) {
		click(a, button);
		ok(ShadowAlertDialog.getLatestAlertDialog());
		TimePickerDialog t = (TimePickerDialog) ShadowAlertDialog.getLatestAlertDialog();
		t.updateTime(hour, minute);
		// OK as a program presses it: the hour field of a reused picker keeps its first text here
		t.onClick(t, DialogInterface.BUTTON_POSITIVE);
		t.dismiss();
	}

	/** Creates job "Deck" at 20 an hour with New Job. */
	private static void newDeckJob(WorkMain a) {
		newJob(a, "Deck", "20");
	}

	private static void newJob(WorkMain a, String name, String rate) {
		shadowOf(a).clickMenuItem(R.id.newjob);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		ViewGroup form = (ViewGroup) shadowOf(d).getView();
		((EditText) form.getChildAt(0)).setText(name);
		((EditText) form.getChildAt(1)).setText(rate);
		ok(d);
	}

	/** New job "Deck" at 20 an hour, worked today 09:00 to 10:30: 1.5 h, 1.5 * 20 = 30.0 earned. */
	private static WorkMain workedOneTask() {
		newDeckJob(start(WorkMain.class));
		// opened again, the screen selects the first job: the new one
		WorkMain a = start(WorkMain.class);
		pickTime(a, R.id.add_punchin, 9, 0);
		pickTime(a, R.id.add_punchout, 10, 30);
		return a;
	}

	/** Job and earnings of the task that WorkTasks lists first. */
	private static String firstTask() {
		WorkTasks t = start(WorkTasks.class);
		View row = t.getListAdapter().getView(0, null, t.getListView());
		return ((TextView) row.findViewById(R.id.job)).getText() + "|" + ((TextView) row.findViewById(R.id.earnings)).getText();
	}

	private static String csv(String path) throws Exception {
		return new String(Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), path).toPath()));
	}

	private static String cells(ViewGroup row) {
		String s = "";
		for (int i = 0; i < row.getChildCount(); i++) {
			s += (i > 0 ? "|" : "") + ((TextView) row.getChildAt(i)).getText();
		}
		return s;
	}

	@Test
	public void aTaskOnANewJobHasItsTimeAndEarnings() throws Exception {
		WorkMain a = workedOneTask();
		// 90 min shows as 1 hrs 30 min
		assertEquals("Elapsed time: 1 hrs 30 min", text(a, R.id.elapsed_time));
		WorkTasks t = start(WorkTasks.class);
		assertEquals(1, t.getListAdapter().getCount());
		View row = t.getListAdapter().getView(0, null, t.getListView());
		assertEquals("Job: Deck|Elapsed time: 1 hrs 30 min|Earnings: 30.0", ((TextView) row.findViewById(R.id.job)).getText()
				+ "|" + ((TextView) row.findViewById(R.id.elapsed)).getText() + "|" + ((TextView) row.findViewById(R.id.earnings)).getText());
		click(t, R.id.email);
		assertTrue(csv("worktimetracker/All_timetrack_alltasks.csv").endsWith(",\"1 hrs 30 min\",\"30.0\",\"Deck\",\" \"\n"));
	}

	/** Types a label and a rate into WorkListJobs' edit dialog of the first job and presses Edit. */
	private static void editFirstJob(WorkListJobs l, String label, String rate) {
		l.getListView().performItemClick(null, 0, 0);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		ViewGroup form = (ViewGroup) shadowOf(d).getView();
		((EditText) form.getChildAt(0)).setText(label);
		((EditText) form.getChildAt(2)).setText(rate);
		ok(d);
	}

	@Test
	public void editedJobIsSavedAndAllIsRefused() {
		start(WorkMain.class);
		WorkListJobs l = start(WorkListJobs.class);
		editFirstJob(l, "All", "5");
		assertEquals("All is a reserved key word! Action Cancelled.", toast());
		editFirstJob(l, "Fence", "12.5");
		// the file is written and read back: the first job is now Fence at 12.5
		assertEquals("Fence 12.5", WorkMain.JobStore.jobs.get(0).label + " " + WorkMain.JobStore.jobs.get(0).amount);
		assertEquals("Fence", l.getListAdapter().getItem(0));
	}

	@Test
	public void summaryTotalsTheTaskInEveryPeriodAndExportsThem() throws Exception {
		workedOneTask();
		WorkSummary s = start(WorkSummary.class);
		TableLayout t = (TableLayout) s.findViewById(R.id.tablevw);
		String[] periods = { "Today", "This Month", "One Day", "One Week", "Two Weeks", "One Month", "One Year", "All Time" };
		for (int i = 0; i < 8; i++) {
			assertEquals(periods[i] + "|1.5|30.0", cells((ViewGroup) t.getChildAt(i + 1)));
		}
		click(s, R.id.email);
		assertTrue(csv("worktimetracker/All_timetrack_summary.csv").contains("\nToday,\"1.5\",\"30.0\"\n"));
	}

	/** Sum of the chart a report button shows, and its point at x = 0 (this day, window or month). */
	private static String chart(Activity a, int button) {
		click(a, button);
		ViewGroup box = (ViewGroup) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
		XYSeries s = ((ChartView) box.getChildAt(0)).chart.getXYPlot().getDataset().getSeries(0);
		double sum = 0;
		for (int i = 0; i < s.getItemCount(); i++) {
			sum += s.getY(i).doubleValue();
		}
		return s.getX(0) + ":" + s.getY(0) + " sum " + sum;
	}

	@Test
	public void reportsTotalTheTask() {
		workedOneTask();
		for (Class<? extends Activity> c : java.util.List.of(Work12monthReport.class, Work30daysReport.class, Work4WeeksReport.class)) {
			Activity r = start(c);
			assertEquals(c.getSimpleName(), "0.0:1.5 sum 1.5", chart(r, R.id.hchart));
			assertEquals(c.getSimpleName(), "0.0:30.0 sum 30.0", chart(r, R.id.echart));
		}
		Work30daysTaskReport r = start(Work30daysTaskReport.class);
		TableLayout t = (TableLayout) r.findViewById(R.id.tablevw);
		assertEquals(2, t.getChildCount());
		assertTrue(cells((ViewGroup) t.getChildAt(1)).endsWith("|1 hrs 30 min|30.0|Deck| "));
	}

	@Test
	public void aCsvThatCannotBeWrittenIsReported() throws Exception {
		workedOneTask();
		// a file stands where each export's folder belongs
		Environment.getExternalStorageDirectory().mkdirs();
		for (String folder : new String[] { "worktimetracker", "sampleworklog", "kalyanitimetracker" }) {
			new File(Environment.getExternalStorageDirectory(), folder).createNewFile();
		}
		// the export runs on a worker thread, as on a device
		ShadowPausedAsyncTask.overrideExecutor(r -> {
			Thread t = new Thread(r);
			t.start();
			try {
				t.join();
			} catch (InterruptedException e) {
			}
		});
		for (Class<? extends Activity> c : java.util.List.of(WorkTasks.class, Work12monthReport.class, Work30daysTaskReport.class)) {
			ShadowToast.reset();
			click(start(c), R.id.email);
			assertTrue(c.getSimpleName(), String.valueOf(toast()).startsWith("Failed to create tempory file!!"));
		}
	}

	@Test
	public void aTaskFromMidnightCountsOnItsDay() {
		WorkMain a = start(WorkMain.class);
		pickTime(a, R.id.add_punchin, 0, 0);
		pickTime(a, R.id.add_punchout, 1, 30);
		assertEquals("0.0:1.5 sum 1.5", chart(start(Work30daysReport.class), R.id.hchart));
	}

	@Test
	public void aTaskRightAfterNewJobGoesToTheNewJob() {
		WorkMain a = start(WorkMain.class);
		newDeckJob(a);
		// the spinner shows Deck, now first; 09:00 to 10:30 at 20 an hour is 30.0
		pickTime(a, R.id.add_punchin, 9, 0);
		pickTime(a, R.id.add_punchout, 10, 30);
		assertEquals("Job: Deck|Earnings: 30.0", firstTask());
	}

	@Test
	public void aNewJobIsSelectedWhicheverJobWasBefore() {
		WorkMain a = start(WorkMain.class);
		newDeckJob(a);
		// Deck, Default: Default picked, then Fence made; 09:00 to 10:30 at 16 an hour is 24.0
		((Spinner) a.findViewById(R.id.job_spinner)).setSelection(1);
		newJob(a, "Fence", "16");
		pickTime(a, R.id.add_punchin, 9, 0);
		pickTime(a, R.id.add_punchout, 10, 30);
		assertEquals("Job: Fence|Earnings: 24.0", firstTask());
	}

	@Test
	public void aJobWithNoNameKeepsTheTasks() {
		workedOneTask();
		newJob(start(WorkMain.class), "", "5");
		assertEquals("Job: Deck|Earnings: 30.0", firstTask());
	}

	@Test
	public void editedJobsShowOnReturnAndTakeTheNextTask() {
		WorkMain a = start(WorkMain.class);
		newDeckJob(a);
		shadowOf(a).clickMenuItem(R.id.editjobs);
		Intent edit = shadowOf(a).getNextStartedActivity();
		WorkListJobs l = Robolectric.buildActivity(WorkListJobs.class, edit).setup().get();
		editFirstJob(l, "Decking", "24");
		l.finish();
		shadowOf(a).receiveResult(edit, shadowOf(l).getResultCode(), null);
		assertEquals("Decking", ((Spinner) a.findViewById(R.id.job_spinner)).getSelectedItem());
		// 1.5 h at 24 an hour is 36.0
		pickTime(a, R.id.add_punchin, 9, 0);
		pickTime(a, R.id.add_punchout, 10, 30);
		assertEquals("Job: Decking|Earnings: 36.0", firstTask());
	}
}
