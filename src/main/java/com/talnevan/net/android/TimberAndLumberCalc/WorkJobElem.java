/*
 * Pairs a job name with its hourly rate.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

public class WorkJobElem {
	String job;	 
	double hour_rate;
	
	
    public WorkJobElem(String _job,   double _hour_rate){
    	job=_job;
    	hour_rate=_hour_rate;
    	
    }
}
