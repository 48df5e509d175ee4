/*
 * Estimates how many bags of mortar a number of concrete blocks needs, for four bag sizes.
 * onCreate loads the layout and makes this activity the click listener for all five buttons. It
 * also disables the four result fields, so only the block count can be edited. onClick then acts
 * on the clicked view: convert parses the count and fills in the results, clear empties every
 * field, close finishes the activity, and save and email go to the base class helpers. The text in
 * the fields is the only state kept between clicks.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class MortarBlock extends BaseFragmentActivity implements View.OnClickListener {
	
	Button convertButton, saveButton, emailButton, closeButton, clearButton;
	/**
	 * The four bag fields are output only. Inside the convert branch, local doubles of the same
	 * names hide them, so that branch reaches the views through MortarBlock.this.
	 */
	EditText blockCountInput, bags80Output,bags60Output, bags25Output, bags30Output;
	double blockCount = 0.00;

	@Override
	public void onClick(View v) {
		if(v==closeButton){
			finish();
		}else if(v==convertButton){
	    		try{
	    			String blockValue = blockCountInput.getText().toString();
	    			// The empty check runs before trimming. Input made only of spaces passes here,
	    			// then fails to parse and shows the NumberFormatException toast instead.
	    			if(blockValue.equals("")){
	    				Toast.makeText(MortarBlock.this, "Block count value must be set!", Toast.LENGTH_LONG).show();
	    			}else{
	    				blockCount = Double.valueOf(blockValue.trim()).doubleValue();
	    				double conversionFactor60Lb = 0.112;
	    				double conversionFactor80Lb = 0.084;
	    				
	    				// Each count is rounded up, so a partial bag becomes a whole one. For 100
	    				// blocks the 60 lb count is 100*0.112=11.2, giving 12, and the 80 lb count
	    				// is 8.4, giving 9. The other two scale the 60 lb amount by 27.2 over the
	    				// bag size: 304.64/25=12.19 gives 13, and 304.64/30=10.15 gives 11.
	    				double bags60Output = Math.ceil(blockCount*conversionFactor60Lb);
	    				double bags80Output = Math.ceil(blockCount*conversionFactor80Lb);
	    				double bags25Output = Math.ceil(blockCount*conversionFactor60Lb*27.2/25.0);
	    				double bags30Output = Math.ceil(blockCount*conversionFactor60Lb*27.2/30.0);
	    				String bags25OutputStr = Double.toString(bags25Output);;
	    				String bags30OutputStr = Double.toString(bags30Output);
	    				String bags80OutputStr = Double.toString(bags80Output);
	    				// Double.toString keeps the fractional part, so the fields show values
	    				// such as 12.0.
	    				String bags60OutputStr = Double.toString(bags60Output);
	    				
	    				
	    				MortarBlock.this.bags25Output.setText(bags25OutputStr);
	    				MortarBlock.this.bags30Output.setText(bags30OutputStr);
	    				MortarBlock.this.bags80Output.setText(bags80OutputStr);
	    				MortarBlock.this.bags60Output.setText(bags60OutputStr);
	    				
	    			}
	    						}catch(java.lang.NumberFormatException e){
	    							Toast.makeText(MortarBlock.this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
	    						}	
		}else if(v==saveButton){
			saveCalcResults();
		}else if(v==emailButton){
			emailCalcResults();
		}else if(v==clearButton){
			blockCountInput.setText("");			
			bags80Output.setText("");
			bags60Output.setText("");
			bags25Output.setText("");
			bags30Output.setText("");			
		}else{
			blockCountInput.setText("");
			bags80Output.setText("");
			bags60Output.setText("");
			bags25Output.setText("");
			bags30Output.setText("");
		}		
	}
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.mortar_block);
	    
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
	    
	    blockCountInput = (EditText) this.findViewById(R.id.block);
	    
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
