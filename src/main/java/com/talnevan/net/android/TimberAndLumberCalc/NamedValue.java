/*
 * Pairs a text label with a double amount.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

public class NamedValue {
	String label;
	double amount;
	
	public NamedValue(String label, double amount){
		this.label = label;
		this.amount = amount;
	}
}
