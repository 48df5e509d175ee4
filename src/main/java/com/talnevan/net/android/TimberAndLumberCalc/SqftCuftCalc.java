/*
 * Screen that turns an area in square feet and a thickness into cubic feet and a total price. The
 * thickness is given as feet, inches and an inch fraction, and the volume is multiplied by a
 * quantity. onCreate binds the layout's buttons and fields and makes the activity the click
 * listener for all of them. On each convert, onClick checks which inputs are present, parses them,
 * computes volume and cost, and writes two read-only result fields. The other buttons close the
 * screen, clear it, or hand off to the inherited save and email methods.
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
 * Every button's clicks go to the single onClick below, which tells them apart by comparing the
 * View reference with the button fields, so those fields must be assigned in onCreate before any
 * click arrives.
 */
public class SqftCuftCalc extends BaseFragmentActivity implements  View.OnClickListener{
    
    Button convertButton;
    Button saveButton;
    Button emailButton;
    Button closeButton, clearButton;
    /**
     * cubicFeetField and totalPriceField are outputs only; onCreate disables them, convert fills
     * them, and clear empties them.
     */
    EditText sqftField, thicknessField, thicknessFtField, 
    		 thicknessFp1Field, thicknessFp2Field,
    		 priceField, quantityField, 
    		 cubicFeetField, totalPriceField;
	 
  /**
   * US symbols make '.' the decimal separator, which Double.valueOf needs to parse the text back.
   * The pattern "#.##" keeps at most two decimals with DecimalFormat's default half-even rounding,
   * e.g. 58.3333 becomes 58.33 and 0.125 becomes 0.12.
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
    	   // A NumberFormatException from any Double.valueOf below, e.g. for text "1.2.3", ends
    	   // the whole convert with the error toast. All parsing happens before any setText, so
    	   // the result fields keep their old text.
    	   try{
    	   //Initializations
    	   String sqft1= "", price1 = "",
    	          quantity1="",
    		      tf1="", ti1="", tn1="", td1="";
    	   
    	   sqft1= sqftField.getText().toString();
    	   price1= priceField.getText().toString();
    	   quantity1= quantityField.getText().toString();
    	   tf1=thicknessFtField.getText().toString();
    	   ti1=thicknessField.getText().toString();
    	   tn1=thicknessFp1Field.getText().toString();
    	   td1=thicknessFp2Field.getText().toString();
    	   
    	   
    	   // quantity starts at 1 and price at 0, so an empty quantity field counts as one piece
    	   // and an empty price field gives a total cost of 0.
    	   double sqft=0.00, 
    			  price=0.00, 
    			  quantity=1,
    			  cubicFeet=0.00, 
    			  tf=0.00,ti=0.00,
    			  tn=0.00,td=0.00, 
    			  totalCost=0.00, 
    			  thickness=0.00, 
    			  fraction=0.00;
    	   
    	   // At least one of thickness feet, thickness inches or fraction numerator must hold
    	   // text; a denominator alone does not count, and the "Height value" toast is shown
    	   // instead.
    	   if((!tf1.equals("")) || (!ti1.equals("")) || (!tn1.equals(""))){
    		   
    		   // Square feet is required; without it only the toast is shown and no field is
    		   // parsed.
    		   if(sqft1.equals(""))
    		   {    Toast.makeText(this, "Square feet value must be set!", Toast.LENGTH_LONG).show();
    		   }
    		   else{
    			   // Only the exact strings "" and " " are skipped. Any other text goes to
    			   // Double.valueOf, which ignores surrounding whitespace but throws on anything
    			   // that is not a number.
    			   if (!sqft1.equals("") && !sqft1.equals(" "))
    			   {sqft=Double.valueOf(sqft1);}
    		   if (!tf1.equals("") && !tf1.equals(" "))
    			   {tf=Double.valueOf(tf1);}
    		   if (!ti1.equals("") && !ti1.equals(" "))
	           {ti=Double.valueOf(ti1);}
    		   if (!tn1.equals("") && !tn1.equals(" "))
    			   {tn=Double.valueOf(tn1);}
    		   if (!td1.equals("") && !td1.equals(" "))
	           {td=Double.valueOf(td1);}
    		   
    		   if (!price1.equals("")&& !price1.equals(" "))
    		   { 
    			  price1 = price1.trim();
    			  price= Double.valueOf(price1).doubleValue();
    		   }
       
    		   if (!quantity1.equals("")&& !quantity1.equals(" "))
     		   {   
    			  quantity1 = quantity1.trim();
    			   quantity= Double.valueOf(quantity1).doubleValue();
     		   }
    		   
    		  //Fraction calculation for thickness
    		   if ((tn!=0.00 && td!=0.00))
    		   {fraction = tn/td;
    		    // The fraction is added only when numerator and denominator are both nonzero, so a
    		    // half-filled fraction is ignored and no division by zero occurs. For example, 3
    		    // in with 1/2 gives 3.5 in, which becomes 3.5 / 12 = 0.291667 ft when the
    		    // thickness in feet is 0.
    		    ti=ti+fraction;
    		   }
    		  //Inches to feet for thickness calculation.
    		   thickness =(ti/12) + tf; 

    		  //Cubic feet calculation
    		  cubicFeet = sqft*thickness*quantity;
    		  // Cost is taken from the unrounded volume. For example, 100 sqft that is 3 1/2 in
    		  // thick, with quantity 2 and price 4, gives 58.3333 cubic feet and a cost of
    		  // 233.3333, rounded to 58.33 and 233.33.
    		  totalCost = cubicFeet * price;
    		 
    		  cubicFeet= roundToHundredths(cubicFeet);
    		  totalCost=roundToHundredths(totalCost);
    		  
    		 cubicFeetField.setText(String.valueOf(cubicFeet));
    		 totalPriceField.setText(String.valueOf(totalCost)); 
    		   }
    	   }
    	   else{
    		   Toast.makeText(this, "Height value must be set!", Toast.LENGTH_LONG).show();
    	   }
    	   }
    	   catch (NumberFormatException e)
    	   {
    		   Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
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
		   // Inputs are emptied except price, which is set to 0.0, and quantity, which is set to
		   // 1; these match the values convert assumes when those fields are empty.
		   sqftField.setText("");
		   thicknessFtField.setText("");
		   thicknessField.setText("");
		   thicknessFp1Field.setText("");
		   thicknessFp2Field.setText("");
		   priceField.setText("0.0");
		   quantityField.setText("1");
		   totalPriceField.setText("");
		   cubicFeetField.setText("");
       }
       else
       {
    	   // Any other view passed to this listener gets the same reset as the clear button.
    	   sqftField.setText("");
		   thicknessFtField.setText("");
		   thicknessField.setText("");
		   thicknessFp1Field.setText("");
		   thicknessFp2Field.setText("");
		   priceField.setText("0.0");
		   quantityField.setText("1");
		   totalPriceField.setText("");
		   cubicFeetField.setText("");
       }
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        //Set the layout file and all global variables here
        setContentView(R.layout.sqftcuft_noad);
        
        if (AdConfig.adFree){
        	this.showAd();
        }
        
      // Each of the five buttons is registered with this activity as its listener, which is how
      // their clicks reach onClick.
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
      sqftField = (EditText)findViewById(R.id.sqft);
      priceField= (EditText)findViewById(R.id.price);
      cubicFeetField= (EditText)findViewById(R.id.sqfeet);
      quantityField= (EditText)findViewById(R.id.quantity);
      thicknessFtField = (EditText)findViewById(R.id.thickness_ft);
      thicknessField = (EditText)findViewById(R.id.thickness);
      thicknessFp1Field = (EditText)findViewById(R.id.thickness_fp1);
      thicknessFp2Field = (EditText)findViewById(R.id.thickness_fp2);
      totalPriceField = (EditText)findViewById(R.id.total_price);
      
      // Disabling the two result fields and making them unclickable keeps them display-only;
      // convert writes to them with setText.
      cubicFeetField.setEnabled(false);
      cubicFeetField.setClickable(false);
      totalPriceField.setEnabled(false);
      totalPriceField.setClickable(false);
    }

    
    protected void onStart() {
      super.onStart();
    }

}
