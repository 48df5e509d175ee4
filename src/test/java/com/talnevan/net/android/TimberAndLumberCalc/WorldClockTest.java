/*
 * Checks the world clock under Robolectric. The Tokyo time shown must match the system clock for
 * Asia/Tokyo. The by-country screen, opened with the intent the button starts, must list its 142
 * rows sorted without regard to case and show the same Tokyo time.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import static com.talnevan.net.android.TimberAndLumberCalc.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class WorldClockTest {
	@Test
	public void tokyoShowsItsTimeAndTheByCountryListIsSorted() {
		// Tokyo is UTC+9 all year: 12:05 UTC on a Wednesday reads "Wed 09:05PM"
		DateTimeFormatter f = DateTimeFormatter.ofPattern("EEE hh:mma", Locale.US);
		// The time is read before the screen opens, so the minute may roll over meanwhile. The
		// assertion below therefore accepts this minute or the next.
		ZonedDateTime before = ZonedDateTime.now(ZoneId.of("Asia/Tokyo"));
		worldclock a = start(worldclock.class);
		String shown = text(a, R.id.Tokyo_tm);
		assertTrue(shown, shown.equals(before.format(f)) || shown.equals(before.plusMinutes(1).format(f)));

		click(a, R.id.scountry);
		worldclock_sortbycountry b = Robolectric.buildActivity(worldclock_sortbycountry.class,
				shadowOf(a).getNextStartedActivity()).setup().get();
		// Tokyo's time cell sits in a TableRow inside the TableLayout, so going two parents up
		// reaches the whole table.
		TableLayout table = (TableLayout) b.findViewById(R.id.Tokyo_tm).getParent().getParent();
		List<String> countries = new ArrayList<String>();
		// Only TableRow children count. The country is the first cell's text up to its first
		// comma.
		for (int i = 0; i < table.getChildCount(); i++)
			if (table.getChildAt(i) instanceof TableRow)
				countries.add(((TextView) ((TableRow) table.getChildAt(i)).getChildAt(0)).getText().toString().split(",")[0]);
		List<String> sorted = new ArrayList<String>(countries);
		Collections.sort(sorted, String.CASE_INSENSITIVE_ORDER); // "Ukraine" before "USA"
		assertEquals(142, countries.size());
		assertEquals(sorted, countries);
		assertEquals(text(a, R.id.Tokyo_tm), text(b, R.id.Tokyo_tm));
	}
}
