package com.talnevan.net.android.TimberAndLumberCalc;

import static com.talnevan.net.android.TimberAndLumberCalc.Screens.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Board feet: the running tally, the metric form, and board feet against linear feet. */
@RunWith(RobolectricTestRunner.class)
public class BoardFeetTest {
	static void put(Activity a, Object... idText) {
		for (int i = 0; i < idText.length; i += 2)
			type(a, (Integer) idText[i], (String) idText[i + 1]);
	}

	@Test
	public void boardfootAddsPiecesThenTotals() {
		Boardfoot a = start(Boardfoot.class);
		put(a, R.id.thickness, "2", R.id.width, "6", R.id.length, "96", R.id.quantity, "3",
				R.id.price, "2");
		click(a, R.id.close); // Add: 2 x 6 x 96 / 144 = 8 bdft x 3 = 24; x 2 = 48
		assertEquals("24.0", text(a, R.id.total_feet));
		assertEquals("48.0", text(a, R.id.total_price));
		assertEquals("1", text(a, R.id.quantity));
		put(a, R.id.thickness, "1", R.id.width, "12", R.id.length, "12");
		click(a, R.id.convert); // 1 x 12 x 12 / 144 = 1 bdft more, 2 more in price
		assertEquals("25.0", text(a, R.id.total_feet));
		assertEquals("50.0", text(a, R.id.total_price));
	}

	@Test
	public void boardfootMetricPricedPerCubicMetre() {
		Boardfoot_metric a = start(Boardfoot_metric.class);
		put(a, R.id.thickness, "50", R.id.width, "100", R.id.length, "3", R.id.quantity, "4",
				R.id.cuprice, "500");
		click(a, R.id.convert);
		// 0.05 x 0.1 x 3 = 0.015 m3 x 423.776 = 6.3566 bdft; x 4 = 25.43; 0.06 m3 x 500 = 30
		assertEquals("25.43", text(a, R.id.total_feet));
		assertEquals("0.06", text(a, R.id.total_meters));
		assertEquals("30.0", text(a, R.id.total_price));
		// 0.02 x 0.1 x 2 = 0.004 m3 shows as 0.0 but still costs 0.004 x 500 = 2
		put(a, R.id.thickness, "20", R.id.width, "100", R.id.length, "2", R.id.quantity, "1");
		click(a, R.id.convert);
		assertEquals("2.0", text(a, R.id.total_price));
	}

	@Test
	public void bothPricesAreRefused() {
		Boardfoot_metric a = start(Boardfoot_metric.class);
		put(a, R.id.thickness, "50", R.id.width, "100", R.id.length, "3", R.id.price, "1",
				R.id.cuprice, "500");
		click(a, R.id.convert);
		assertEquals("Error: Cannot set both price per board feet and price per cubic metres!",
				toast());
		assertEquals("", text(a, R.id.total_feet));
	}

	@Test
	public void linearFeetToBoardFeetPricedPerLinearFoot() {
		BdftLnft a = start(BdftLnft.class);
		((Spinner) a.findViewById(R.id.distanceunit)).setSelection(1); // quantity in LNFT
		((Spinner) a.findViewById(R.id.speedunit)).setSelection(1); // result in BDFT
		ShadowLooper.idleMainLooper();
		put(a, R.id.qty, "150", R.id.thickness, "2", R.id.width, "4", R.id.length, "10",
				R.id.price, "1.5");
		click(a, R.id.convert);
		// 150 lnft of 10 ft 2 x 4 = 15 pieces x 6.667 bdft = 100 bdft; 150 lnft x 1.5 = 225
		assertEquals("100.0", text(a, R.id.output));
		assertEquals("225.0", text(a, R.id.total_price));
	}
}
