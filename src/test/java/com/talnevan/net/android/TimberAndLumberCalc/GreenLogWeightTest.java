package com.talnevan.net.android.TimberAndLumberCalc;

import static com.talnevan.net.android.TimberAndLumberCalc.Screens.*;
import static org.junit.Assert.assertEquals;

import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GreenLogWeightTest {
	@Test
	public void speciesAndDiameterGiveTheWeight() {
		WoodGreenLogWeight a = start(WoodGreenLogWeight.class);
		assertEquals("Log Length value must be set!", toast());
		Spinner species = (Spinner) a.findViewById(R.id.species);
		assertEquals(66, species.getCount());
		// first species and diameter: Alder, red at 10 in, 46 lb/cu ft, 25 lb a foot
		type(a, R.id.length, "10");
		assertEquals("46.0", text(a, R.id.cflb));
		assertEquals("250.0", text(a, R.id.oneft));
		// Ash, white at 20 in: 48 * pi / 4 * (20 / 12)^2 = 104.7, 105 lb a foot; 10 ft = 1050 lb
		species.setSelection(4);
		ShadowLooper.idleMainLooper();
		((Spinner) a.findViewById(R.id.diameter)).setSelection(5);
		ShadowLooper.idleMainLooper();
		assertEquals("48.0", text(a, R.id.cflb));
		assertEquals("1050.0", text(a, R.id.oneft));
	}

	@Test
	public void speciesPickedBeforeTheLengthCounts() {
		WoodGreenLogWeight a = start(WoodGreenLogWeight.class);
		((Spinner) a.findViewById(R.id.species)).setSelection(4); // Ash, white
		ShadowLooper.idleMainLooper();
		type(a, R.id.length, "10");
		// Ash, white at 10 in: 48 lb/cu ft, 26 lb a foot; 10 ft = 260 lb
		assertEquals("48.0", text(a, R.id.cflb));
		assertEquals("260.0", text(a, R.id.oneft));
	}
}
