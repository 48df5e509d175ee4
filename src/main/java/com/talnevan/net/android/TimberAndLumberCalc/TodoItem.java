/*
 * Holds one to-do entry; the constructor stores empty notes as a single space, sets listIndex to
 * -1 and reminderTime to 0.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

public class TodoItem {
	String title;
	String notes;
	long dueTime;
	long reminderTime;
	boolean done;
	int listIndex;
	
	public TodoItem(String title, String notes, long due, boolean done){
		this.title = title;
		this.notes = notes.equals("") ? " " : notes;
		this.dueTime = due;
		this.done = done;
		this.listIndex = -1;
		this.reminderTime = 0;
	}
}
