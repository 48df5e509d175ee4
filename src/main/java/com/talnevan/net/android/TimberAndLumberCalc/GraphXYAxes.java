/*
 * Full-screen chart host started from GraphMain: it reads the GRAPH_TYPE extra from the launching
 * intent and installs either a GraphXYAxesView or a GraphBar as its entire content, with no title
 * bar.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

public class GraphXYAxes extends Activity {
	@Override 
    public void onCreate(Bundle savedInstanceState) { 
            super.onCreate(savedInstanceState);
    		Bundle extras = getIntent().getExtras();		
		// "XYChart" selects GraphXYAxesView. Any other value, such as "BARChart", selects GraphBar.
		// requestWindowFeature must run before setContentView or Android throws.
		String gtype = extras.getString("GRAPH_TYPE");   	                
            if (gtype.equals("XYChart")) {

            GraphXYAxesView mView = new GraphXYAxesView(this);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(mView);
            }
            else {
            	GraphBar mView = new GraphBar(this);
            	requestWindowFeature(Window.FEATURE_NO_TITLE);
                setContentView(mView);

            }

            }
	@Override
    protected void onStart() {
        super.onStart();
    }

}
