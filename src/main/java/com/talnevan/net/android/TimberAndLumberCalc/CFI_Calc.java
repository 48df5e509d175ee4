/*
 * Solves for whichever of three values (microfarads, hertz, henrys) is left blank or zero, using
 * the other two, and writes the result back into that field. onCreate binds the three inputs and
 * wires all five buttons to onClick. onClick handles Convert, which parses, checks at least two
 * non-zero values, then fills the missing one. The other buttons close, save, email or clear the
 * form.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class CFI_Calc extends BaseFragmentActivity implements OnClickListener
{
	EditText ufInput;
	EditText hzInput;
	EditText henrysInput;
	Button convertButton;
	Button saveButton;
	Button emailButton;
	Button closeButton;
	Button clearButton;
	
	/**
	 * Convert parses all three fields first and returns early on any bad number, so no field is
	 * overwritten with a partial result.
	 */
	public void onClick(View v)
	{
	   if (v == closeButton)
       	finish();
       else if (v == convertButton) 
       {
    	   String ufInputStr = ufInput.getText().toString();
    	   String hzInputStr = hzInput.getText().toString();
    	   String henrysInputStr =  henrysInput.getText().toString();
    	   
    	   ufInputStr = ufInputStr.trim();
    	   hzInputStr = hzInputStr.trim();
    	   henrysInputStr = henrysInputStr.trim();
    		       	   
    	   // counts the fields left empty
    	   int convertCount = 3;

    	   double uf = 0.0, hz = 0.0, henrys = 0.0;
    	        	   
    	   // Double.valueOf throws for text that is not a number; the catch shows a toast and
    	   // leaves every field unchanged.
    	   try {
    	   if (!ufInputStr.equals("") && !ufInputStr.equals(" ")) {
    		   uf = Double.valueOf(ufInputStr);
    		   convertCount--;
    	   }
    	   
    	   if (!hzInputStr.equals("") && !hzInputStr.equals(" ")) {
    		   hz = Double.valueOf(hzInputStr);
    		   convertCount--;
    	   }
    	   
    	   if (!henrysInputStr.equals("") && !henrysInputStr.equals(" ")) {
    		   henrys = Double.valueOf(henrysInputStr);
    		   convertCount--;
    	   }
    	   } catch (NumberFormatException e) {
    		   Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
    		   return;
    	   }

    	   // Two filled, non-zero fields are needed. A field entered as 0 is solved for like a
    	   // blank one, because the branches test the value rather than whether the field was
    	   // blank.
    	   if (convertCount > 1 || ((uf == 0.0 ? 1 : 0) + (hz == 0.0 ? 1 : 0) + (henrys == 0.0 ? 1 : 0)) > 1) {
    		   Toast.makeText(this, "ERROR: Atleast two values must be set!!", Toast.LENGTH_LONG).show();
    	   }
    	   else {
    		   // Branches are tested in order, so when all three values are set and non-zero, the
    		   // final branch recomputes henrys and overwrites its field.
    		   if (uf == 0.0) {
    			   uf = 25330 / hz / hz / henrys;
    			   ufInput.setText(String.valueOf(uf));
    		   }
        	   else if (hz == 0.0) {
        		   // Example: uf 10 and henrys 1 give 159.154 / sqrt(10) = 50.33 hertz.
        		   hz = 159.154 / Math.sqrt(uf * henrys);
        		   hzInput.setText(String.valueOf(hz));
    		   }
        	   else  {
        		   // Same relation as the uf branch with uf and henrys swapped; hz 50.33 and uf 10
        		   // give about 1.0.
        		   henrys = 25330 / hz / hz / uf;
        		   henrysInput.setText(String.valueOf(henrys));
    		   }
 		   	}
       }
       else if (v == this.saveButton) {
			saveCalcResults();
		} 
       else if (v == this.emailButton) {
			emailCalcResults();
		}
       else  
       {
    	   // Clear and any unmatched view both empty all three inputs.
    	   if (v == this.clearButton) {
    		   ufInput.setText("");
    		   hzInput.setText("");
    		   henrysInput.setText("");
    	   }
    	   else { // not Clicked on anything
    		   ufInput.setText("");
    		   hzInput.setText("");
    		   henrysInput.setText("");
    	   }
       }
	}
  
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.noad_cfi_calc);

		if (AdConfig.adFree)
			showAd();

		convertButton = (Button) findViewById(R.id.convert);

		saveButton = (Button) findViewById(R.id.save);
		saveButton.setOnClickListener(this);

		emailButton = (Button) findViewById(R.id.email);
		emailButton.setOnClickListener(this);        	

		closeButton = (Button) findViewById(R.id.close);
		clearButton = (Button) findViewById(R.id.clear);

		closeButton.setOnClickListener(this);
		convertButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);

		ufInput = (EditText) findViewById(R.id.uf);
		hzInput = (EditText) findViewById(R.id.hz);
		henrysInput = (EditText) findViewById(R.id.henrys);
	}

	protected void onStart() {
		super.onStart();
	}
}
