package com.talnevan.net.android.TimberAndLumberCalc;

/**
 * Firewood with the stack measured in metres: cubic metres and cords, kilograms and megajoules.
 */
public class FirewoodMetric extends Firewood {
	public FirewoodMetric() {
		metric = true;
	}
}
