/*
 * Holds mutable, package-wide static text style defaults that any class can read or change. The
 * names list stays null until some code assigns it.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.graphics.Color;
import android.graphics.Typeface;

import java.util.ArrayList;

/**
 * Default text style values.
 */
final class ThemeDefaults {
	static int textColor = Color.BLACK;
	static Typeface typeface = Typeface.DEFAULT_BOLD;
	static float textSize = 25.0f;
	static ArrayList<String> names;
}
