/*
 * Shows a wrench size chart as two spinners, one listing fractional-inch sizes and one listing
 * millimetre sizes, and keeps both on the same entry. The two label lists are built from one sizes
 * list in the same order, so index i names the same wrench in either spinner. A selection in
 * either spinner calls syncFromIn or syncFromMm, which moves the other spinner to that index. The
 * last* fields remember the last index handled for each spinner, so the echoed selection event
 * stops instead of bouncing between the two.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;

public class WrenchConvChart extends BaseFragmentActivity implements View.OnClickListener  {

	
	/**
	 * One chart row. Both sizes are kept as display strings, not numbers.
	 */
	class WrenchSize {
		String fraction;
		String mm;
	
		WrenchSize(String fraction, String mm) {
			this.fraction = fraction;
			this.mm = mm;
		}
	};
	
	ArrayList<WrenchSize> sizes;
	
	Spinner inSpinner;
	ArrayList<String> fractionLabels;
	ArrayAdapter<String> fractionAdapter;

	Spinner mmSpinner;
	ArrayList<String> mmLabels;
	ArrayAdapter<String> mmAdapter;

	/**
	 * Last handled selection for each spinner. Both start at 0, the spinners' initial position, so
	 * a selection event for index 0 at startup changes nothing.
	 */
	int lastInIndex = 0;
	int currentInIndex = 0;
	
	int lastMmIndex = 0;
	int currentMmIndex = 0;

	Context context = null;
	
	/**
	 * Runs on each selection in the inch spinner. Example: picking "1/2" (index 13) while
	 * lastInIndex is 0 stores 13 and moves the mm spinner to 13 ("12.7"). syncFromMm then stores
	 * 13 and sets the inch spinner to 13, and any further event there finds 13 equal to
	 * lastInIndex and stops.
	 */
	public void syncFromIn(int position) {
		currentInIndex = inSpinner.getSelectedItemPosition();
		if(currentInIndex != lastInIndex) {
			/*
			 * What is changing on the In spinner is also changing mm, so reset it.
			 */
			lastInIndex = inSpinner.getSelectedItemPosition();
			mmSpinner.setSelection(position);
		}
	}
	
	/**
	 * Mirror of syncFromIn for the mm spinner. The new mm index is applied unchanged to the inch
	 * spinner, which is correct only while both label lists stay in step.
	 */
	public void syncFromMm(int position) {
		currentMmIndex = mmSpinner.getSelectedItemPosition();
		if(currentMmIndex != lastMmIndex) {
			/*
			 * What is changing on the mm spinner is also changing In, so reset it
			 */
			lastMmIndex = mmSpinner.getSelectedItemPosition();
			inSpinner.setSelection(position);
		}
	}

    public void onClick(View v) {
    }
    
	/** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wrenchconv);
        
        if(AdConfig.adFree) {
			showAd();
		}
        
        context = this;	// Keep a reference to the context
        
        sizes = new ArrayList<WrenchSize>();
        // Each mm value is the inch size times 25.4, rounded to two decimals. For example, 5/16 ×
        // 25.4 = 7.9375 gives "7.94". Rows are added smallest first, and both spinners show them
        // in this order.
        sizes.add(new WrenchSize("5/32", "3.97")); 
        sizes.add(new WrenchSize("3/16", "4.76"));
        sizes.add(new WrenchSize("13/64","5.16"));
        sizes.add(new WrenchSize("7/32","5.56"));
        sizes.add(new WrenchSize("15/64","5.95"));
        sizes.add(new WrenchSize("1/4", "6.35"));
        sizes.add(new WrenchSize("17/64","6.75"));
        sizes.add(new WrenchSize("9/32","7.14"));
        sizes.add(new WrenchSize("5/16","7.94"));
        sizes.add(new WrenchSize("11/32","8.73"));
        sizes.add(new WrenchSize("3/8","9.53"));
        sizes.add(new WrenchSize("7/16","11.11"));
        sizes.add(new WrenchSize("15/32","11.91"));
        sizes.add(new WrenchSize("1/2","12.7"));
        sizes.add(new WrenchSize("17/32","13.49"));
        sizes.add(new WrenchSize("9/16","14.29"));
        sizes.add(new WrenchSize("19/32","15.08"));
        sizes.add(new WrenchSize("5/8","15.88"));
        sizes.add(new WrenchSize("21/32","16.67"));
        sizes.add(new WrenchSize("11/16","17.46"));
        sizes.add(new WrenchSize("3/4","19.05"));
        sizes.add(new WrenchSize("25/32","19.84"));
        sizes.add(new WrenchSize("13/16","20.64"));
        sizes.add(new WrenchSize("7/8","22.23"));
        sizes.add(new WrenchSize("29/32","23.02"));
        sizes.add(new WrenchSize("15/16","23.81"));
        sizes.add(new WrenchSize("31/32","24.61"));
        sizes.add(new WrenchSize("1","25.40"));
        sizes.add(new WrenchSize("1 1/16","26.99"));
        sizes.add(new WrenchSize("1 1/8","28.58"));
        sizes.add(new WrenchSize("1 3/16","30.16"));
        sizes.add(new WrenchSize("1 1/4","31.75"));
        sizes.add(new WrenchSize("1 1/2","38.10"));
        sizes.add(new WrenchSize("2","50.80"));

        // Both label lists are filled from sizes in the same order, which is what lets one index
        // be shared by the two spinners. A row added to sizes appears in both.
        fractionLabels = new ArrayList<String>();
        for(WrenchSize s : sizes) {
        	fractionLabels.add(s.fraction);
        }
        
        mmLabels = new ArrayList<String>();
        for(WrenchSize s : sizes) {
        	mmLabels.add(s.mm);
        }
        
        // Capture our spinner from layout
        inSpinner = (Spinner)findViewById(R.id.in);
        inSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> spinner, View v, int position, long rowId) {
            	syncFromIn(position);
            }

            public void onNothingSelected(AdapterView<?> arg0) {
                return;
            }
        });
        // Apply the adapter to the spinner
        fractionAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, fractionLabels);
        // Drop-down rows use the app's own simple_spinner_dropdown_item layout rather than the
        // platform one.
        fractionAdapter.setDropDownViewResource(R.layout.
                simple_spinner_dropdown_item);
        inSpinner.setAdapter(fractionAdapter);
        
        mmSpinner = (Spinner)findViewById(R.id.mm);
        mmSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> spinner, View v, int position, long rowId) {
            	syncFromMm(position);
            }

            public void onNothingSelected(AdapterView<?> arg0) {
                return;
            }
        });
        // Apply the adapter to the spinner
        mmAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, mmLabels);
        mmAdapter.setDropDownViewResource(R.layout.
                simple_spinner_dropdown_item);
        mmSpinner.setAdapter(mmAdapter);
    }

    @Override
	protected void onStart() {
		super.onStart();
	}
}
