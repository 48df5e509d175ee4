/*
 * Holds one work entry with its job, times and earnings; a null or empty description becomes a
 * single space, and index starts at -1.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

public class WorkElem {
	String job,description;
	long start,end,elapsed;
	double earnings;
	int index;
	
    public WorkElem(String _job,String _desc,long _start, long _end,long _elapsed,double _earnings){
    	if(_desc!=null && !_desc.equals(""))
    		description=_desc;
    	else description=" ";
    	job=_job;
    	start=_start;
    	end=_end;
    	elapsed=_elapsed;
    	earnings=_earnings;
    	index=-1;
    }
}
