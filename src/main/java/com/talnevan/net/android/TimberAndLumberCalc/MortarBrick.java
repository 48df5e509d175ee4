/*
 * Estimates how many bags of mortar a number of bricks needs, for four bag sizes. onCreate loads
 * the layout, makes this activity the click listener for all five buttons and disables the four
 * result fields. onClick then acts on the clicked view: convert parses the brick count and writes
 * the four rounded-up bag counts, and clear and any unrecognised view empty all fields. Close
 * finishes the activity, and save and email call the base class helpers. Only the field text
 * survives between clicks.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class MortarBrick extends BaseFragmentActivity implements View.OnClickListener {
	
	Button convertButton, saveButton, emailButton, closeButton, clearButton;
	/**
	 * Inside the convert branch, local doubles named like the bag fields hide them, which is why
	 * the views are reached through MortarBrick.this there.
	 */
	EditText brickCountInput, bags80Output,bags60Output, bags25Output, bags30Output;
	double brickCount = 0.00;

	@Override
	public void onClick(View v) {
		if(v==closeButton){
			finish();
		}else if(v==convertButton){
	    		try{
	    			String brickValue = brickCountInput.getText().toString();
	    			// Blank text made of spaces is not caught here. It trims to nothing, fails in
	    			// Double.valueOf, and lands in the format error toast.
	    			if(brickValue.equals("")){
	    				Toast.makeText(MortarBrick.this, "Brick count value must be set!", Toast.LENGTH_LONG).show();
	    			}else{
	    				brickCount = Double.valueOf(brickValue.trim()).doubleValue();
	    				double conversionFactor60Lb = 0.036;
	    				double conversionFactor80Lb = 0.028;
	    				
	    				// Math.ceil turns any fraction into one more bag. For 100 bricks,
	    				// 100*0.036=3.6 gives 4 bags of 60 lb and 2.8 gives 3 bags of 80 lb. The
	    				// 60 lb amount times 27.2 is 97.92, which gives 97.92/25=3.92, so 4, and
	    				// 97.92/30=3.26, so 4. A negative count rounds toward zero, so -10 bricks
	    				// gives -0.0 for the 60 lb bags.
	    				double bags60Output = Math.ceil(brickCount*conversionFactor60Lb);
	    				double bags80Output = Math.ceil(brickCount*conversionFactor80Lb);
	    				double bags25Output = Math.ceil(brickCount*conversionFactor60Lb*27.2/25.0);
	    				double bags30Output = Math.ceil(brickCount*conversionFactor60Lb*27.2/30.0);
	    				String bags25OutputStr = Double.toString(bags25Output);;
	    				String bags30OutputStr = Double.toString(bags30Output);
	    				String bags80OutputStr = Double.toString(bags80Output);
	    				// Values are written with Double.toString, so a count shows as 4.0 rather
	    				// than 4.
	    				String bags60OutputStr = Double.toString(bags60Output);
	    				
	    				
	    				MortarBrick.this.bags25Output.setText(bags25OutputStr);
	    				MortarBrick.this.bags30Output.setText(bags30OutputStr);
	    				MortarBrick.this.bags80Output.setText(bags80OutputStr);
	    				MortarBrick.this.bags60Output.setText(bags60OutputStr);
	    				
	    			}
	    						}catch(java.lang.NumberFormatException e){
	    							Toast.makeText(MortarBrick.this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
	    						}	
		}else if(v==saveButton){
			saveCalcResults();
		}else if(v==emailButton){
			emailCalcResults();
		}else if(v==clearButton){
			brickCountInput.setText("");			
			bags80Output.setText("");
			bags60Output.setText("");
			bags25Output.setText("");
			bags30Output.setText("");			
		}else{
			brickCountInput.setText("");
			bags80Output.setText("");
			bags60Output.setText("");
			bags25Output.setText("");
			bags30Output.setText("");
		}		
	}
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.mortar_brick);
	    //set the adds here
	    boolean isAdFree = AdConfig.adFree;
	    if(isAdFree){showAd();}
	    
	    convertButton = (Button) this.findViewById(R.id.convert);
	    saveButton = (Button) this.findViewById(R.id.save);
	    saveButton.setOnClickListener(this);
	    
	    emailButton = (Button) this.findViewById(R.id.email);
	    emailButton.setOnClickListener(this);
	    
	    closeButton = (Button) this.findViewById(R.id.close);
	    clearButton = (Button) this.findViewById(R.id.clear);
	    closeButton.setOnClickListener(this);
	    convertButton.setOnClickListener(this);
	    clearButton.setOnClickListener(this);
	    
	    brickCountInput = (EditText) this.findViewById(R.id.brick);
	    
	    bags80Output = (EditText) this.findViewById(R.id.bags80);
	    bags60Output = (EditText) this.findViewById(R.id.bags60);
	    bags80Output.setEnabled(false);
	    bags80Output.setClickable(false);
	    bags60Output.setEnabled(false);
	    bags60Output.setClickable(false);	    
	    bags25Output = (EditText) this.findViewById(R.id.bags25);	    
	    bags30Output = (EditText) this.findViewById(R.id.bags30);
	    bags25Output.setEnabled(false);
	    bags25Output.setClickable(false);
	    bags30Output.setEnabled(false);
	    bags30Output.setClickable(false);

	}
	@Override
	protected void onStart() {
		super.onStart();
	}


}
