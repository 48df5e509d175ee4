/*
 * Declares an empty public class ShoeSizeWomen with no fields or methods.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

public class ShoeSizeWomen {
}
