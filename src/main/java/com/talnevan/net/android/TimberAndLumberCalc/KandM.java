/*
 * Converts a distance between miles and kilometers with the factor 1.609 on a screen with two text
 * fields and convert, clear and close buttons. All clicks go to one onClick: convert fills the
 * derived field, clear or a tap on either text field empties both fields, and close finishes the
 * activity. On convert the miles field takes precedence: kilometers are computed from it when it
 * is non-empty, and miles are computed from kilometers only when the miles field is empty.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class KandM extends BaseFragmentActivity implements View.OnClickListener
   {
   
	EditText milesField;
	EditText kilometersField;
    /**
     * Hold the last converted values; clearing the fields does not reset them.
     */
    double miles=0;
    double kilometers=0;
    Button convertButton;  
    Button clearButton;
    Button closeButton;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.noad_kandm);
        
        if (AdConfig.adFree)
     	   showAd();
        
        convertButton = (Button) findViewById (R.id.convert);
        closeButton = (Button) findViewById (R.id.close);
        clearButton = (Button) findViewById (R.id.clear);

        closeButton.setOnClickListener(this);
        convertButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
       	
        milesField = (EditText) findViewById (R.id.miles);
        kilometersField = (EditText) findViewById (R.id.kilometers);
        
        // Taps on the text fields reach the final else in onClick, which empties both fields.
        milesField.setOnClickListener(this);
        kilometersField.setOnClickListener(this);

        }
       
    
   @Override
	protected void onStart()
   {
      super.onStart();
      
   }   
   
      
    @Override
    public void onClick(View target)
    {
    	if (target == closeButton)
    	{
    		finish();
    	}	 
    	else if (target == convertButton) 
    	{
	      	 String milesS = milesField.getText().toString();
	      	 String kilometersS = kilometersField.getText().toString();
		 	 try {
		 	 if (!milesS.equals(""))
		     {
		      	 // Text must parse as a double; otherwise Double.valueOf throws
		      	 // NumberFormatException, which the catch below reports. Example: 10 miles gives
		      	 // about 16.09 km.
		      	 miles = Double.valueOf(milesS.trim()).doubleValue();
		      	 kilometers = miles * 1.609;
		      	 // Shown unrounded, with full Double.toString precision.
		      	 String kilometers1 = Double.toString(kilometers);
		         kilometersField.setText(kilometers1);
		         
		     }
		 	 else 
		 	 {
		 		 if (!kilometersS.equals(""))
		 		 {
		 			 kilometers = Double.valueOf(kilometersS.trim()).doubleValue();
		 			 // Example: 16.09 km divided by 1.609 gives 10 miles.
		 			 miles = kilometers / 1.609;
		 			 String miles1 = Double.toString(miles);
		 			 milesField.setText(miles1);
		 		 }
		 	 }
		 	 } catch (NumberFormatException e) {
		 		 // Unparsable text in the field being read ends the conversion with this message
		 		 // and leaves the other field unchanged.
		 		 Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
		 	 }

    	}
    	else if (target == clearButton) 
    	{
    		milesField.setText("");
    		kilometersField.setText("");
    	}
    	else
    	{
    		milesField.setText("");
    		kilometersField.setText("");
    	}
    }
    
}
