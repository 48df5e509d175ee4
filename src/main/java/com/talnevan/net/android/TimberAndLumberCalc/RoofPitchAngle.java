/*
 * Shows two spinners, one of rise-to-run ratios and one of the matching roof angles, and keeps
 * them on the same index so that picking either one shows its counterpart in the other. Both
 * selection listeners call syncSpinners with the chosen position, which moves both spinners there
 * and records the positions in ratioIndex and angleIndex. If the programmatic move fires the other
 * listener, the recorded positions already match, so that call changes nothing and the two
 * listeners do not keep triggering each other.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;

public class RoofPitchAngle extends BaseFragmentActivity implements View.OnClickListener{

	Spinner ratioSpinner;
	Spinner angleSpinner;
	
	ArrayList<String> ratioOptions;
	ArrayList<String> angleOptions;
	ArrayAdapter<String> ratioAdapter;
	ArrayAdapter<String> angleAdapter;
	
	/**
	 * Positions recorded at the last sync. Both start at 0 to match each spinner's first item, so
	 * the initial selection event finds nothing to change.
	 */
	int ratioIndex=0;
	int angleIndex=0;
	
	/**
	 * Acts only when a spinner's current position differs from the recorded pair. Example: both
	 * spinners are at 0 and the user picks 3 in the ratio spinner; 3 differs from 0, so both move
	 * to 3 and 3 is recorded, and a later call with 3 finds nothing changed.
	 */
	public void syncSpinners(int index) {
		int r_index = ratioSpinner.getSelectedItemPosition();
		int a_index = angleSpinner.getSelectedItemPosition();
		
		if (r_index != ratioIndex || a_index != angleIndex) {
			//== make sure both spinners move selection in sync
			ratioSpinner.setSelection(index, false);
			angleSpinner.setSelection(index, false);
			angleIndex=angleSpinner.getSelectedItemPosition();
			ratioIndex=ratioSpinner.getSelectedItemPosition();			
		}
	}

	@Override
	public void onClick(View arg0) {
	
	}

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.roofpitchangle_noad);
		if (AdConfig.adFree) { showAd(); } // Ad Code	
        // The two lists are parallel and must keep the same length and order. For example, index 5
        // pairs 6:12 with 26.57 degrees, the arctangent of 6/12.
        ratioOptions= new ArrayList<String>();
        ratioOptions.add("1:12");
        ratioOptions.add("2:12");
        ratioOptions.add("3:12");
        ratioOptions.add("4:12");
        ratioOptions.add("5:12");
        ratioOptions.add("6:12");
        ratioOptions.add("7:12");
        ratioOptions.add("8:12");
        ratioOptions.add("9:12");
        ratioOptions.add("10:12");
        ratioOptions.add("11:12");
        ratioOptions.add("12:12");
        
        angleOptions= new ArrayList<String>();
        angleOptions.add("4.76\u00b0");
        angleOptions.add("9.46\u00b0");
        angleOptions.add("14.04\u00b0");
        angleOptions.add("18.43\u00b0");
        angleOptions.add("22.62\u00b0");
        angleOptions.add("26.57\u00b0");
        angleOptions.add("30.26\u00b0");
        angleOptions.add("33.69\u00b0");
        angleOptions.add("36.87\u00b0");
        angleOptions.add("39.81\u00b0");
        angleOptions.add("42.51\u00b0");
        angleOptions.add("45\u00b0");
        
        // Drop down ratio options 	
	    ratioSpinner = (Spinner) findViewById(R.id.ratio);
	    ratioSpinner.setOnItemSelectedListener(
	            new AdapterView.OnItemSelectedListener(){		
	            	@Override
	            	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
	            		syncSpinners(position);
	            	}
	 
	            	@Override
	            	public void onNothingSelected(AdapterView<?> parent) {
	            	}
	        });  
	    
        // Creating adapter for spinner
        ratioAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, ratioOptions);
        ratioAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        ratioSpinner.setAdapter(ratioAdapter);
        
        
        
        // drop down angle options	
	    angleSpinner = (Spinner) findViewById(R.id.angle);
	    angleSpinner.setOnItemSelectedListener(
	            new AdapterView.OnItemSelectedListener(){		
	            	@Override
	            	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
	            		syncSpinners(position);
	            	}
	 
	            	@Override
	            	public void onNothingSelected(AdapterView<?> parent) {
	            	}
	        });  
	    
        // Creating adapter for spinner
        angleAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, angleOptions);
        angleAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        angleSpinner.setAdapter(angleAdapter);
        
	}
	
	@Override
	protected void onStart() {
		super.onStart();
	}


}
