package com.talnevan.net.android.TimberAndLumberCalc;

import android.app.Activity;
import android.widget.Spinner;

import org.robolectric.shadows.ShadowLooper;

/** Filling several fields, reading a number back and picking a spinner entry, for the screen tests. */
final class Inputs {
	private Inputs() {
	}

	static void fill(Activity a, int[] ids, String... values) {
		for (int i = 0; i < ids.length; i++)
			Screens.type(a, ids[i], values[i]);
	}

	static double num(Activity a, int id) {
		return Double.parseDouble(Screens.text(a, id));
	}

	static void pick(Activity a, int id, int position) {
		((Spinner) a.findViewById(id)).setSelection(position);
		ShadowLooper.idleMainLooper();
	}
}
