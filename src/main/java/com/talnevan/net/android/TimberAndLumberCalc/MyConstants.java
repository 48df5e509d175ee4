/*
 * Holds shared, mutable static display settings: font size, colour and typeface, plus a list of
 * items to hide that starts as null.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.graphics.Color;
import android.graphics.Typeface;

import java.util.ArrayList;

final class MyConstants
{
	static float fontSize=25;
	static int fontColor=Color.BLACK;
	static Typeface fontFamily=Typeface.DEFAULT_BOLD;
	static ArrayList<String> HideListItems=null;
}
