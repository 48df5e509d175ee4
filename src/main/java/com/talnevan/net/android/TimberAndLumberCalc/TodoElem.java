/*
 * Holds one to-do task with its notes, due time and completion flag; empty notes become a single
 * space, and index starts at -1.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

public class TodoElem {    
	String task,notes;
	long due,end; 
	boolean isComplete;
	int index;
	
	
    public TodoElem(String _task,String _notes,long _due,boolean _isComplete){
    	task=_task; 
    	notes= _notes.equals("")?" ":_notes;
    	due=_due;
    	isComplete=_isComplete;
    	index=-1;
    	end=0;
    
    	
    }
}
