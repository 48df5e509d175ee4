/*
 * Runs the currency screen against a local HTTP rates server fed from a stub file. The service URL
 * is written into the "CURRENCY" shared preferences before the screen starts. setUp makes
 * AsyncTasks run inline, so a refresh finishes within the statement that triggers it. One test
 * accepts the refresh offered on first start, checks the stored rates and converts from the
 * default currency. The other points the screen at a stopped server and checks the warning and
 * that no refresh time is stored.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import static com.talnevan.net.android.TimberAndLumberCalc.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.Spinner;

import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.nio.file.Paths;

import currencyapi.RatesServer;

@RunWith(RobolectricTestRunner.class)
public class CurrencyConvTest {
	/**
	 * The same preferences file the screen reads, so the tests can both seed the URL and inspect
	 * the stored rates.
	 */
	SharedPreferences prefs;

	@Before
	public void setUp() {
		prefs = RuntimeEnvironment.getApplication().getSharedPreferences("CURRENCY", 0);
		// Runnable::run executes each AsyncTask on the calling thread, making the network call and
		// its completion synchronous in the test.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	void useService(HttpServer s) {
		// commit() writes synchronously, so the URL is in place before the activity starts. The
		// port is whichever one the server was bound to.
		prefs.edit().putString("SERVICEURL", "http://127.0.0.1:" + s.getAddress().getPort() + "/currencyapi/").commit();
	}

	@Test
	public void refreshStoresTheRatesAndConverts() throws Exception {
		// Port 0 lets the system pick a free port, which useService reads back from the server
		// address.
		HttpServer server = RatesServer.start(0, Paths.get("stubs/currencyapi/rates.txt"));
		try {
			useService(server);
			CurrencyConv a = start(CurrencyConv.class);
			// never refreshed: the screen offers a refresh
			ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			// Idling runs the completion work posted to the main looper, so the toast exists when
			// it is read.
			ShadowLooper.idleMainLooper();
			assertEquals("Currency data refreshed successfully!", toast());
			assertEquals("0.7519", prefs.getString("EUR", null));
			assertEquals("98.25", prefs.getString("JPY", null));

			type(a, R.id.fromcurval, "100");
			((Spinner) a.findViewById(R.id.to_cur)).setSelection(1); // EUR
			// to_cur position 1 is EUR. The source is the default currency, whose rate is 1.
			click(a, R.id.convert_cur);
			// 100 USD / 1 * 0.7519 = 75.19 EUR
			assertEquals("75.19", text(a, R.id.result));
			((Spinner) a.findViewById(R.id.to_cur)).setSelection(8); // JPY
			click(a, R.id.convert_cur);
			// 100 / 1 * 98.25 = 9825 JPY
			assertEquals("9825.0", text(a, R.id.result));
		} finally {
			// Stopped in finally so that a failed assertion does not leave the server bound.
			server.stop(0);
		}
	}

	@Test
	public void anUnreachableServiceIsReported() throws Exception {
		HttpServer gone = RatesServer.start(0, Paths.get("stubs/currencyapi/rates.txt"));
		// Stopped before use, so the URL names a real port where nothing listens.
		gone.stop(0);
		useService(gone);
		CurrencyConv a = start(CurrencyConv.class);
		click(a, R.id.getcurrency);
		assertEquals("Warning: Currency refresh operation incomplete!",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// Without a stored refresh time the screen still counts as never refreshed.
		assertFalse(prefs.contains("REFRESHTIMEINSECS"));
	}
}
