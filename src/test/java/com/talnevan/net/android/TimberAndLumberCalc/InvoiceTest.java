/*
 * Tests the invoice feature through MainActivity and its action bar tabs. setUp builds
 * MainActivity and tab switches tabs. order fills the draft tab, walks through two
 * OrderItemActivity screens, and hands the saved order back to the same MainActivity through
 * newIntent. The list helpers read rows through the adapter of whichever ListView the current tab
 * shows. Other tests cover the profile preferences, the HTML document and its email intent, the
 * local date of an order, and backup and restore confirmed through yes.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import static com.talnevan.net.android.TimberAndLumberCalc.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.talnevan.net.android.TimberAndLumberCalc.invoice.*;

import java.nio.file.*;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

/** Invoices: profile, an order of two items through its screens, the lists, the document, backup. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceTest {
	/**
	 * Kept so that order can deliver the save result to this running activity instead of starting
	 * a new one.
	 */
	private ActivityController<MainActivity> c;
	private MainActivity m;

	@Before
	public void setUp() {
		// Tests also call setUp to build a fresh MainActivity, so its lists are loaded again.
		c = Robolectric.buildActivity(MainActivity.class).setup();
		m = c.get();
	}

	private void tab(int i) {
		// Idling the main looper lets the tab switch take effect before views are looked up.
		m.getSupportActionBar().getTabAt(i).select();
		ShadowLooper.idleMainLooper();
	}

	private ListView list() {
		return (ListView) m.findViewById(android.R.id.list);
	}

	private View row(int i, View old) {
		// Calls the adapter directly, with an optional old view to reuse, as the list does when it
		// recycles rows.
		return list().getAdapter().getView(i, old, list());
	}

	private String total() {
		// Row 1 is the first order, because row 0 holds the date header; the restore test counts a
		// header and two orders.
		return ((TextView) row(1, null).findViewById(R.id.total_cost_before_tax)).getText().toString();
	}

	private static void yes() {
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
	}

	private static <T extends Activity> T next(Activity a, Class<T> screen) {
		// Builds the screen from the very intent the activity started, so any extras it carries
		// reach the new screen.
		return Robolectric.buildActivity(screen, shadowOf(a).getNextStartedActivity()).setup().get();
	}

	private static OrderItemActivity item(Activity a, String name, String price, String qty) {
		OrderItemActivity o = next(a, OrderItemActivity.class);
		type(o, R.id.item_name_user_input, name);
		type(o, R.id.item_price_user_input, price);
		type(o, R.id.item_quantity_user_input, qty);
		type(o, R.id.item_unit_user_input, "pc");
		return o;
	}

	/** Draft form, two item screens, Save order back into the invoice screen. */
	private void order() {
		// Tab 1 holds the draft form. Other tests use tab 2 for pending orders, tab 3 for paid
		// ones and tab 4 for the profile.
		tab(1);
		type(m, R.id.deadline_text_view, "2099/01/15");
		type(m, R.id.summary_user_input, "Deck repair");
		type(m, R.id.addressee_name_user_input, "Ann");
		type(m, R.id.email_address_user_input, "ann@example.com");
		type(m, R.id.phone, "555");
		type(m, R.id.tax, "8");
		type(m, R.id.discount, "10");
		type(m, R.id.paid, "4.30");
		click(m, R.id.next_button);
		OrderItemActivity o = item(m, "Boards", "10", "2");
		// The next button on the first item screen opens a second item screen, which item then
		// fills.
		click(o, R.id.order_item_next_button);
		o = item(o, "Screws", "5", "1");
		// Saving on the last item screen starts an intent back to the invoice screen. newIntent
		// delivers it to the existing MainActivity rather than a new one.
		shadowOf(o).clickMenuItem(R.id.save_order);
		c.newIntent(shadowOf(o).getNextStartedActivity());
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void profileIsSavedUnlessTaxIsNoNumber() {
		tab(4);
		type(m, R.id.company_user_input, "Oak Works");
		// A tax that is not a number blocks the save with a toast. The retry with 7.5 stores both
		// fields.
		type(m, R.id.tax, "x");
		click(m, R.id.save_button);
		assertEquals("ERROR: Invalid value for tax!", toast());
		type(m, R.id.tax, "7.5");
		click(m, R.id.save_button);
		SharedPreferences p = m.getSharedPreferences("INVOICE_PROFILE", 0);
		assertEquals("Oak Works", p.getString("MYCOMPANY", null));
		// The tax is stored as a float under MYTAX in the INVOICE_PROFILE preferences.
		assertEquals(7.5f, p.getFloat("MYTAX", 0), 0);
	}

	@Test
	public void orderIsListedPendingThenPaid() {
		order();
		// 2 x 10 + 1 x 5 = 25; less 10 % = 22.50; plus 8 % tax = 24.30; less 4.30 paid = 20
		assertEquals("$20", total());
		// Ann's only order is marked new, also in a row recycled from an old customer's
		View old = row(1, null);
		// The reused row's flag is hidden first, so the assertion shows that getView sets it again
		// instead of keeping the old state.
		old.findViewById(R.id.new_as_a_word).setVisibility(View.INVISIBLE);
		assertEquals(View.VISIBLE, row(1, old).findViewById(R.id.new_as_a_word).getVisibility());
		tab(2);
		assertEquals("$20", total());
		// Clicking the order on the pending tab and confirming moves it away. The list is left
		// empty, header included, and the order shows on tab 3 instead.
		list().performItemClick(null, 1, 1);
		yes();
		assertEquals(0, list().getCount());
		tab(3);
		assertEquals("$20", total());
	}

	@Test
	public void anOrderIsDatedTheLocalDay() {
		TimeZone home = TimeZone.getDefault();
		// a zone whose date is not GMT's now: 12 hours behind before noon GMT, 13 ahead after
		boolean morning = Calendar.getInstance(TimeZone.getTimeZone("GMT")).get(Calendar.HOUR_OF_DAY) < 12;
		// Etc zone names have reversed signs: Etc/GMT+12 is 12 hours behind GMT and Etc/GMT-13 is
		// 13 hours ahead.
		TimeZone.setDefault(TimeZone.getTimeZone(morning ? "Etc/GMT+12" : "Etc/GMT-13"));
		try {
			order();
			TextView header = (TextView) row(0, null).findViewById(R.id.header_title);
			// SimpleDateFormat takes the default zone set above, so the expected header is the
			// local day followed by a space.
			assertEquals(new SimpleDateFormat("yyyy/MM/dd ").format(new Date()), header.getText().toString());
		} finally {
			// The default zone is shared by the whole process, so it is restored even on failure;
			// otherwise later tests would see shifted dates.
			TimeZone.setDefault(home);
		}
	}

	@Test
	public void documentHoldsItemsAndTotalAndIsEmailed() throws Exception {
		order();
		// Row 1 is the saved order below its date header, and clicking it starts the document
		// screen.
		list().performItemClick(null, 1, 1);
		DocumentFormatActivityV2 d = next(m, DocumentFormatActivityV2.class);
		// The HTML is taken from the WebView's last load, which is the text the email attachment
		// must match.
		String html = shadowOf((WebView) d.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data;
		// Boards 2 x 10 = $20, Screws 1 x 5 = $5; balance due 20 as above
		assertTrue(html.contains("Boards</td>") && html.contains("$20</td>") && html.contains("$5</td>"));
		assertTrue(html.contains("<b>$20</b>"));

		shadowOf(d).clickMenuItem(R.id.email_icon);
		// The started intent carries the send intent under EXTRA_INTENT, the extra a chooser
		// intent uses.
		Intent send = shadowOf(d).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("ann@example.com", send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		Uri file = send.getParcelableExtra(Intent.EXTRA_STREAM);
		// The attached file is read back from disk and must equal the shown HTML once decoded with
		// the default charset.
		assertEquals(html, new String(Files.readAllBytes(Paths.get(file.getPath()))));
	}

	@Test
	public void restoreBringsBackTheBackedUpOrders() {
		// Backup and restore need external storage to be reported as mounted.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		order();
		// The backup holds one order. A second order is added after it, and restore must replace
		// the current data with the backup.
		shadowOf(m).clickMenuItem(R.id.backup);
		yes();
		order();
		assertEquals(3, list().getCount()); // a date header and two orders
		shadowOf(m).clickMenuItem(R.id.restore);
		yes();
		// A fresh MainActivity is built so the list loads from the restored data.
		setUp();
		// The date header plus the one order that was backed up.
		assertEquals(2, list().getCount());
	}

	@Test
	public void aNewOrderAfterARestoreKeepsItsItems() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// The backup is taken before any order exists, so the restore removes the order added
		// after it.
		shadowOf(m).clickMenuItem(R.id.backup);
		yes();
		order();
		shadowOf(m).clickMenuItem(R.id.restore);
		yes();
		tab(1);
		type(m, R.id.deadline_text_view, "2099/02/01");
		type(m, R.id.summary_user_input, "Posts");
		type(m, R.id.addressee_name_user_input, "Bob");
		type(m, R.id.phone, "556");
		type(m, R.id.tax, "0");
		type(m, R.id.discount, "0");
		type(m, R.id.paid, "0");
		click(m, R.id.next_button);
		OrderItemActivity o = item(m, "Post", "3", "2");
		shadowOf(o).clickMenuItem(R.id.save_order);
		c.newIntent(shadowOf(o).getNextStartedActivity());
		ShadowLooper.idleMainLooper();
		// the restored backup holds no order, so Bob's is the only one: 2 x 3 = 6
		assertEquals(2, list().getCount());
		// The $6 total shows that the new order's item line was saved and linked to it after the
		// restore.
		assertEquals("$6", total());
	}
}
