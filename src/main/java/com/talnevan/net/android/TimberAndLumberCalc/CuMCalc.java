package com.talnevan.net.android.TimberAndLumberCalc;

/**
 * The metric twin of CuftCalc: each of length, width and depth is entered as metres, centimetres
 * and millimetres (packed m + cm/100 + mm/1000, as McmmmCalc does) and gives cubic metres, the price
 * per cubic metre times the volume, and running totals.
 */
public class CuMCalc extends CuftCalc {
	public CuMCalc() {
		layout = R.layout.cum_calc;
		dimensionIds = new int[][] { { R.id.length, R.id.length_cm, R.id.length_mm }, { R.id.width, R.id.width_cm, R.id.width_mm },
				{ R.id.depth, R.id.depth_cm, R.id.depth_mm } };
		partsPerUnit = new double[] { 1, 100, 1000 };
	}
}
