/*
 * Square calculator: the user fills one of side length, diagonal, perimeter or area, and convert
 * derives the other three, rounded to two decimals. onCreate binds the layout and registers the
 * activity as listener for the close, convert, save, email and clear buttons. onClick tells the
 * buttons apart by comparing the clicked View with the button fields. Parsed and derived numbers
 * are kept in instance fields, and each convert overwrites the ones it uses before reading them.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Clicks from all buttons arrive at one onClick, which relies on the button fields assigned in
 * onCreate.
 */
public class Square extends BaseFragmentActivity implements  View.OnClickListener{
    
    Button convertButton;
    Button saveButton;
    Button emailButton;
    Button closeButton;
    Button clearButton;
	/**
	 * All four fields are both input and output: convert reads them, then overwrites the three
	 * that were not used as the source.
	 */
	EditText lengthField, diagonalField, perimeterField, areaField;
	
	/**
	 * These values survive between clicks, but every convert stores or derives each value it shows
	 * before using it, so no result is built from a previous click's numbers.
	 */
	double lengthValue = 0.00,
	       diagonalValue = 0.00,
	       perimeterValue = 0.00,
	       areaValue = 0.00;
	 
  /**
   * US symbols make '.' the separator that Double.valueOf expects when parsing the text back. The
   * pattern "#.##" keeps at most two decimals, e.g. 14.142136 becomes 14.14 and 40.0 stays 40.0.
   */
  double roundToHundredths(double d) {
	        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
	        otherSymbols.setDecimalSeparator('.');
	        DecimalFormat newFormat = new DecimalFormat("#.##", otherSymbols);
	        return Double.valueOf(newFormat.format(d));
  }

    public void onClick(View v) {
       if (v == closeButton)
       {finish();}
       else if (v == convertButton)
       {
    	   
    	   String length = "", diagonal ="", perimeter="", area="";
    	   // Each Found flag is set to 1 when its field holds text. The else-if chain below then
    	   // takes only the first flag set, in the order length, diagonal, perimeter, area, and
    	   // ignores any later filled fields.
    	   int lengthFound = 0, diagonalFound = 0, perimeterFound = 0, areaFound = 0;
    	   
    	   //Get all values that has been filled out
    	   length= lengthField.getText().toString();
    	   diagonal= diagonalField.getText().toString();
    	   perimeter= perimeterField.getText().toString();
    	   area= areaField.getText().toString();

    	   //Trim the values to get rid of extra spaces.    	   
    	   length= length.trim();
    	   // Trimming first means a field holding only spaces becomes "" and counts as empty.
    	   diagonal= diagonal.trim();
    	   perimeter= perimeter.trim();
    	   area= area.trim();
    	   
    	   //Set the values of the values that has been filled out.
    	   try {
    	   // If a later field fails to parse, values from earlier fields are already stored in the
    	   // instance fields. The return in the catch still leaves every text field exactly as
    	   // typed.
    	   if (!length.equals("")&& !length.equals(" "))
    	   {
    		  lengthFound = 1;
    		  lengthValue = Double.valueOf(length);
    	   }
    	   if (!diagonal.equals("")&& !diagonal.equals(" "))
     	   {
     		  diagonalFound = 1;
     		  diagonalValue = Double.valueOf(diagonal);
     	   }
    	   if (!perimeter.equals("")&& !perimeter.equals(" "))
     	   {
    		  perimeterFound = 1;
     		  perimeterValue = Double.valueOf(perimeter);
     	   }
    	   if (!area.equals("")&& !area.equals(" "))
     	   {
    		  areaFound = 1;
     		  areaValue = Double.valueOf(area);
     	   }
    	   } catch (NumberFormatException e) {
    		   Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
    		   // Returning here skips the calculation entirely, so nothing is written back after a
    		   // parse error.
    		   return;
    	   }

    	   if (lengthFound == 1)
    	   {
    		   // Each derived value comes from the unrounded length and is rounded only for
    		   // display, so rounding errors do not compound. For example, length 10 gives
    		   // diagonal 14.14, perimeter 40.0 and area 100.0.
    		   diagonalValue = lengthValue *Math.sqrt(2);
    		   perimeterValue = lengthValue * 4;
    		   areaValue= lengthValue * lengthValue;
    		   diagonalValue=roundToHundredths(diagonalValue);
    		   perimeterValue=roundToHundredths(perimeterValue);
    		   areaValue=roundToHundredths(areaValue);
    		   diagonalField.setText(Double.toString(diagonalValue));
    		   perimeterField.setText(Double.toString(perimeterValue));
    		   areaField.setText(Double.toString(areaValue));
    	   }
    	   else if (diagonalFound == 1)
    	   {
    		   // The side is diagonal / sqrt(2). For example, diagonal 10 gives side 7.0710678,
    		   // shown as 7.07, with perimeter 28.28 and area 50.0 computed from the unrounded
    		   // side.
    		   lengthValue = diagonalValue / Math.sqrt(2);
    		   perimeterValue = lengthValue * 4;
    		   areaValue= lengthValue * lengthValue;
    		   lengthValue=roundToHundredths(lengthValue);
    		   perimeterValue=roundToHundredths(perimeterValue);
    		   areaValue=roundToHundredths(areaValue);
    		   lengthField.setText(Double.toString(lengthValue));
    		   perimeterField.setText(Double.toString(perimeterValue));
    		   areaField.setText(Double.toString(areaValue));
    	   }
    	   else if (perimeterFound == 1)
    	   {
    		   // The side is a quarter of the perimeter; e.g. perimeter 10 gives side 2.5,
    		   // diagonal 3.54 and area 6.25.
    		   lengthValue = perimeterValue / 4;
    		   diagonalValue = lengthValue * Math.sqrt(2);
    		   areaValue= lengthValue * lengthValue;
    		   lengthValue=roundToHundredths(lengthValue);
    		   diagonalValue=roundToHundredths(diagonalValue);
    		   areaValue=roundToHundredths(areaValue);
    		   lengthField.setText(Double.toString(lengthValue));
    		   diagonalField.setText(Double.toString(diagonalValue));
    		   areaField.setText(Double.toString(areaValue));
    	   }
    	   else if (areaFound == 1)
    	   {
    		   // The side is the square root of the area; e.g. area 50 gives side 7.07, perimeter
    		   // 28.28 and diagonal 10.0.
    		   lengthValue = Math.sqrt(areaValue);
    		   perimeterValue = lengthValue * 4;
    		   diagonalValue = lengthValue * Math.sqrt(2);
    		   lengthValue=roundToHundredths(lengthValue);
    		   diagonalValue=roundToHundredths(diagonalValue);
    		   perimeterValue=roundToHundredths(perimeterValue);
    		   lengthField.setText(Double.toString(lengthValue));
    		   diagonalField.setText(Double.toString(diagonalValue));
    		   perimeterField.setText(Double.toString(perimeterValue));
    	   }
           else {
     		   // Reached only when all four fields are empty after trimming.
     		   Toast.makeText(this, "ERROR: Atleast one another value must be set!!", Toast.LENGTH_LONG).show();
    	   }
       }
       else if (v == saveButton)
       {
    	   saveCalcResults();
       }
       
       else if(v == emailButton)
       {
    	   emailCalcResults();
       }
       else if (v == clearButton)
       {
    	   // The clear button and the fallback branch below both empty all four fields. The stored
    	   // doubles keep their values but are replaced at the next convert before they are used.
    	   lengthField.setText("");	
    	   diagonalField.setText("");	  
    	   perimeterField.setText("");	
    	   areaField.setText("");	       
       }
       else
       {
    	   lengthField.setText("");	
    	   diagonalField.setText("");	  
    	   perimeterField.setText("");	
    	   areaField.setText("");	       
       }
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        //Set the layout file and all global variables here
        setContentView(R.layout.noad_square);
        
        if (AdConfig.adFree){
        	this.showAd();
        }
        
      // Each of the five buttons is given this activity as its click listener, which routes their
      // clicks to onClick.
      convertButton = (Button)findViewById(R.id.convert);
      saveButton = (Button)findViewById(R.id.save);
      saveButton.setOnClickListener(this);
      emailButton = (Button)findViewById(R.id.email);
      emailButton.setOnClickListener(this);
      closeButton = (Button)findViewById(R.id.close);
      clearButton = (Button)findViewById(R.id.clear);
      closeButton.setOnClickListener(this);
      convertButton.setOnClickListener(this);
      clearButton.setOnClickListener(this);
         
      // These four fields stay editable because any one of them can be the source of the next
      // calculation.
      lengthField = (EditText)findViewById(R.id.length);
      diagonalField= (EditText)findViewById(R.id.diagonal);
      perimeterField= (EditText)findViewById(R.id.perimeter);
      areaField= (EditText)findViewById(R.id.area);
    }

    
    protected void onStart() {
      super.onStart();
    }

}
