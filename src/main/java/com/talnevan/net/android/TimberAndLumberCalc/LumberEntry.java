/*
 * Holds one lumber item: name, notes, whole-number width, thickness and length, price, and a row
 * index the constructor sets to -1; null or empty notes become a single space.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

public class LumberEntry {
	String name;
	String notes;
	long width;
	long thickness;

	long length;
	double price;
	int rowIndex;
	
	public LumberEntry(String name, String notes, long width, long thickness, long length, double price){
		if(notes == null || notes.equals(""))
			this.notes = " ";
		else
			this.notes = notes;
		this.name = name;
		this.width = width;
		this.thickness = thickness;
		this.length = length;
		this.price = price;
		this.rowIndex = -1;
	}
}
