package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Temperature converter between Celsius, Fahrenheit, Kelvin and Rankine. The first non-empty
 * field, in the order Fahrenheit, Celsius, Kelvin, Rankine, is the source.
 */
public class CandF extends BaseFragmentActivity implements View.OnClickListener {
	
	//declarations
    Button convertButton, closeButton, clearButton; 
	EditText celsiusField, fahrenheitField, kelvinField, rankineField;
		
	double celsiusValue = 0;
	double fahrenheitValue = 0;
	double kelvinValue = 0;
	double rankineValue = 0;
	
	
	//handles clicks on buttons and fields
    @Override
    public void onClick(View vButton){
    		     
          if (vButton == closeButton){
        	//end program
          finish(); 
          }else if(vButton == convertButton){
        	  
        	  
        	  String valuecelsius, valuefahrenheit, valuekelvin, valuerankine;
        	  
        	// read the text of every field
      	  valuecelsius = celsiusField.getText().toString();	
    	  valuefahrenheit = fahrenheitField.getText().toString();	
    	  valuekelvin = kelvinField.getText().toString();
    	 
    	  valuerankine = rankineField.getText().toString();
       	  
       	  
       	// Text that is not a number, or only spaces, shows an error and leaves the fields as they
       	// are. Example: 212 °F gives 100 °C, 373.15 K and about
       	// 671.67 °R.
       	try {
       	if(!valuefahrenheit.equals("")){
   			  
			 // Convert EditText into a Double & save the value to custom variables
       			//used trim to remove all leading and trailing spaces
       		fahrenheitValue = Double.valueOf(valuefahrenheit.trim()).doubleValue();
       		        	
       		//math for fahrenheit to Celsius       	
       		celsiusValue = (fahrenheitValue - 32) / (double) 9 * (double)5;         	     		
       		
       		//math for fahrenheit to kelvin       	
       		kelvinValue = 273.15 + ((fahrenheitValue - 32) * (double)5 / (double)9);         	     		
       		
       		//convert kelvin to rankine multiple 1.8 (since 1.8R = 1K). 
       		rankineValue = kelvinValue * 1.8;  // result will be rankines (R)
       		
               //Turn converted Double value into a String using Double.toString
       		rankineField.setText(String.valueOf(rankineValue));
       		valuecelsius = Double.toString(celsiusValue);
       		celsiusField.setText(valuecelsius); 
       		kelvinField.setText(String.valueOf(kelvinValue));
	    
	          
	    	 //check if Celsius value was entered and convert from there      
	        }else if(!valuecelsius.equals("")){
	        							  	
			// Convert EditText into a Double & save the value to custom variables
			celsiusValue = Double.valueOf(valuecelsius.trim()).doubleValue();
			        	  
		
		        		//math for Celsius to fahrenheit       	
		        fahrenheitValue = (celsiusValue / 5) * 9 + 32;         	     		
		        		
		        //math for fahrenheit to Kelvin      	
	        	kelvinValue = 273.15 + ((fahrenheitValue - 32) * (double)5 / (double)9);         	     		
		        		
		        //convert kelvin to rankine multiple 1.8 
		        rankineValue = kelvinValue * 1.8;  // result will be rankines (R)
		      
		        //turn converted Double value into a String using Double.toString API
		        rankineField.setText(String.valueOf(rankineValue));
		        // Kelvin in this branch is computed through Fahrenheit, so it can differ from
		        // Celsius + 273.15 in the last digits.
		        valuefahrenheit = Double.toString(fahrenheitValue);
		        fahrenheitField.setText(valuefahrenheit); 
		        kelvinField.setText(String.valueOf(kelvinValue));		
				
        	 //check if kelvin value was entered and convert from there	        	            
        	}else if(!valuekelvin.equals("")){
          		  
        		// Convert EditText into a Double & save the value to custom variables
 			kelvinValue = Double.valueOf(valuekelvin.trim()).doubleValue();
			       		          
		    //math for kelvin to fahrenheit       	
        	fahrenheitValue = ((kelvinValue - 273.15) * (double)9 / (double)5) + 32;       	     		
			       		
			//math for kelvin to Celsius     	
			celsiusValue = kelvinValue - 273.15;         	     		
			       		
			//convert kelvin to rankine multiple 1.8 (since 1.8R = 1K). 
			rankineValue = kelvinValue * 1.8;  // result will be rankines (R)
			       		
			// In the Kelvin branch the Kelvin field keeps the typed text; only the other three
			// fields are written.
			rankineField.setText(String.valueOf(rankineValue));
			valuefahrenheit = Double.toString(fahrenheitValue);
			fahrenheitField.setText(valuefahrenheit); 
			celsiusField.setText(String.valueOf(celsiusValue));
		          
		//Check if Rankine was entered, convert and display Fahrenheit, Celsius and Kelvin
    	}else if(!valuerankine.equals("")){
  		  
    		// Convert EditText into a Double & save the value to custom variables
			rankineValue = Double.valueOf(valuerankine.trim()).doubleValue();
    		        	  
    		//math for Rankine to Kelvin       	
			kelvinValue = rankineValue / 1.8;  	     		
    		
    		//math for Kelvin to fahrenheit      	
        	fahrenheitValue = ((kelvinValue - 273.15) * (double)9 / (double)5) + 32;         	     		
    		        		
    		//math for Celsius     	
    		celsiusValue = kelvinValue - 273.15;         	     		
    		        		
    		 //convert kelvin to rankine multiple 1.8 (since 1.8R = 1K). 
		    rankineValue = kelvinValue * 1.8;  // result will be rankines (R)
    		        		
    		//turn converted Double value into a String using Double.toString API
    		kelvinField.setText(String.valueOf(kelvinValue));
    		// The Rankine field keeps the typed text; rankineValue is recomputed but not shown.
    		// Example: 671.67 °R / 1.8 = 373.15 K, which is 100 °C and 212 °F.
    		valuefahrenheit = Double.toString(fahrenheitValue);
    		fahrenheitField.setText(valuefahrenheit); 
    		celsiusField.setText(String.valueOf(celsiusValue));
    	}
      
       	} catch (NumberFormatException e) {
       		Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
       	}
      	 }else if(vButton == clearButton){
        	 celsiusField.setText(""); 
        	 fahrenheitField.setText(""); 
        	 kelvinField.setText("");
        	 rankineField.setText("");
             } else{
          //clear fields 	
        	 celsiusField.setText(""); 
        	 fahrenheitField.setText(""); 
        	 kelvinField.setText("");
        	 rankineField.setText("");
        	 }
    }//end of onClick
	  
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       setContentView(R.layout.noad_candf);
       
	   if(AdConfig.adFree) {
		   showAd();
	   }
        
	convertButton = (Button)findViewById(R.id.convert);
	clearButton = (Button)findViewById(R.id.clear);        
	       
//clear and close buttons
	closeButton = (Button)findViewById(R.id.close);
		        
	closeButton.setOnClickListener(this);        
	convertButton.setOnClickListener(this);
	clearButton.setOnClickListener(this);
	        
    //Identify input fields in UI
		       celsiusField = (EditText)findViewById(R.id.celsius);
		       fahrenheitField = (EditText)findViewById(R.id.fahrenheit);
		       kelvinField = (EditText)findViewById(R.id.kelvin);
		       rankineField = (EditText)findViewById(R.id.rankine);
		        
		       // A tap on any field reaches onClick's last else and empties all four fields.
		       celsiusField.setOnClickListener(this);
		       fahrenheitField.setOnClickListener(this);
		       kelvinField.setOnClickListener(this);
		       rankineField.setOnClickListener(this);
	      
	    }//end of onCreate
	    
	    
	 @Override
	 protected void onStart()
	    {
	        super.onStart();
	        
				}//end of onStart
	 
}
