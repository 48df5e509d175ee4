package com.talnevan.net.android.TimberAndLumberCalc;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

public class GraphXYAxes extends Activity {
	@Override 
    public void onCreate(Bundle savedInstanceState) { 
            super.onCreate(savedInstanceState);
    		Bundle extras = getIntent().getExtras();		
		// "XYChart" selects GraphActivity. Any other value, such as "BARChart", selects GraphView.
		// requestWindowFeature must run before setContentView or Android throws.
		String gtype = extras.getString("GRAPH_TYPE");   	                
            if (gtype.equals("XYChart")) {

            GraphActivity mView = new GraphActivity(this);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(mView);
            }
            else {
            	GraphView mView = new GraphView(this);
            	requestWindowFeature(Window.FEATURE_NO_TITLE);
                setContentView(mView);

            }

            }
	@Override
    protected void onStart() {
        super.onStart();
    }

}
