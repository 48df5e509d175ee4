package com.talnevan.net.android.TimberAndLumberCalc;

/**
 * Fills in the missing side of a golden-ratio rectangle from the side that is given: SilverRatio's
 * screen with φ = 1.6180339887.
 */
public class GoldenRatio extends SilverRatio {
	public GoldenRatio() {
		ratio = 1.6180339887;
	}
}
