/*
 * Estimates how many bricks cover a wall. The inputs are the wall size in feet and inches, the
 * brick face as whole inches plus an optional numerator/denominator fraction, and the mortar
 * joints picked from two fraction spinners. onCreate finds the views, registers this activity as
 * the click listener of all five buttons, and fills both spinners, whose listeners store the
 * chosen strings in hFraction and vFraction. On Convert, onClick turns those strings and the text
 * fields into the rounded-up brick count and the net brick area, writing both into disabled
 * fields; other buttons close, save, email or reset the form.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;


public class Brick extends BaseFragmentActivity implements OnClickListener
{
	/**
	 * Labels shown by the horizontal spinner; a selected position indexes straight back into this
	 * list.
	 */
	ArrayList<String> hFractionOptions;
	/**
	 * Labels shown by the vertical spinner, kept in the same order as hFractionOptions.
	 */
	ArrayList<String> vFractionOptions;
	ArrayAdapter<String> hAdapter;
	ArrayAdapter<String> vAdapter;
	EditText widthInput;
	EditText lengthInput;
	EditText widthInchesInput;
	EditText lengthInchesInput;
	Button convertButton;
	Button saveButton;
	Button emailButton;
	Button closeButton;
	Button clearButton;
	
	EditText pWidthInput;
	EditText pWidthFp1Input;
	EditText pWidthFp2Input;
	EditText pLengthInput;
	EditText pLengthFp1Input;
	EditText pLengthFp2Input;
	EditText wastageInput;

	EditText nonBrickAreaInput;
	EditText brickAreaInput;
	EditText brickDensityInput;	
	EditText numBricks;
	Spinner hMortarSpinner;
	Spinner vMortarSpinner;
	/**
	 * Holds the label last chosen in hMortarSpinner, written only by its listener and mapped to
	 * decimal inches in onClick.
	 */
	String hFraction;
	String vFraction;
	/**
	 * Wall size in feet with the inch fields folded in; cleared and rebuilt on every Convert
	 * press.
	 */
	double widthFeet = 0.0;
	double lengthFeet = 0.0;
	
    /**
     * Rounds to at most two decimals by formatting and re-parsing, e.g. 79.456 becomes "79.46" and
     * then 79.46. US symbols keep '.' as the separator so Double.valueOf can read the formatted
     * text back.
     */
    double roundTwoPlaces(double d)
    {
           DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
           otherSymbols.setDecimalSeparator('.');
           DecimalFormat twoDForm = new DecimalFormat("#.##",otherSymbols);
           return Double.valueOf(twoDForm.format(d));
    }
    
	/**
	 * Dispatches on which view was clicked; Convert does the whole calculation inline, and any
	 * view that is not a named button falls to the final reset branch.
	 */
	public void onClick(View v)
	{
	   if (v == closeButton)
       	finish();
       else if (v == convertButton) 
       {
    	   // Stays 0 if the stored label matches none of the listed fractions, so no joint width
    	   // is added on that side.
    	   double hFractionVal = 0.0;
    	   double vFractionVal = 0.0;

    	   try 
    	   {
    		   if(hFraction.equals("1/8"))
    			   hFractionVal = 0.125;
    		   else if(hFraction.equals("1/4"))
        			   hFractionVal = 0.250;
    		   else if(hFraction.equals("3/8"))
        			   hFractionVal = 0.375;
    		   else if(hFraction.equals("1/2"))
        			   hFractionVal = 0.5;
    		   else if(hFraction.equals("5/8"))
        			   hFractionVal = 0.625;
    		   else if(hFraction.equals("3/4"))
        			   hFractionVal = 0.75;
    		   else if(hFraction.equals("7/8"))
        			   hFractionVal = 0.875;
    		   
    		   if(vFraction.equals("1/8"))
    			   vFractionVal = 0.125;
    		   else if(vFraction.equals("1/4"))
        			   vFractionVal = 0.250;
    		   else if(vFraction.equals("3/8"))
        			   vFractionVal = 0.375;
    		   else if(vFraction.equals("1/2"))
        			   vFractionVal = 0.5;
    		   else if(vFraction.equals("5/8"))
        			   vFractionVal = 0.625;
    		   else if(vFraction.equals("3/4"))
        			   vFractionVal = 0.75;
    		   else if(vFraction.equals("7/8"))
        			   vFractionVal = 0.875;
    		
    		   // Every field is read as raw text before validation so that emptiness can be tested
    		   // before any number parsing.
    		   String widthFeetInput = widthInput.getText().toString();
    		   String lengthFeetInput = lengthInput.getText().toString();
    		   
    		   String widthInchesInputStr = widthInchesInput.getText().toString();
    		   String lengthInchesInputStr = lengthInchesInput.getText().toString();
    		   
    		   String pWidthInputStr = pWidthInput.getText().toString();
    		   String pWidthFp1InputStr = pWidthFp1Input.getText().toString();
    		   String pWidthFp2InputStr = pWidthFp2Input.getText().toString();
    		   String pLengthInputStr = pLengthInput.getText().toString();
    		   String pLengthFp1InputStr = pLengthFp1Input.getText().toString();
    		   String pLengthFp2InputStr = pLengthFp2Input.getText().toString();
    		   
    		   String brickDensityInputStr = brickDensityInput.getText().toString();
    		   String nonBrickAreaInputStr = nonBrickAreaInput.getText().toString();
    		   String wastageInputStr = wastageInput.getText().toString();
    		   
    		   double widthInches = 0.0;
    		   double lengthInches = 0.0;
    		   
    		   double pWidth = 0.0;
    		   double pWidthFp1 = 0.0;
    		   double pWidthFp2 = 0.0;
    		   double pLength = 0.0;
    		   double pLengthFp1 = 0.0;
    		   double pLengthFp2 = 0.0;
    		   double wastage = 0.0;
    		   double brickDensity = 1;
    		   double nonBrickArea = 0.0;
    		   
    		   // Reset here so a failed or rejected conversion does not leave totals from the
    		   // previous press.
    		   widthFeet = 0.0;	// for brick area calculation
    		   lengthFeet = 0.0;	// for brick area calculation
    		   
    		   // Checks run in order and only the first failure is reported; a dimension passes
    		   // when either its feet or its inches field holds text.
    		   if (widthFeetInput.equals("") && widthInchesInputStr.equals("")) 
    		   {
    			   Toast.makeText(this, "Width value must be set!", Toast.LENGTH_LONG).show();
    		   }
    		   else if (lengthFeetInput.equals("") && lengthInchesInputStr.equals("")) 
    		   {
    			   Toast.makeText(this, "Length value must be set!", Toast.LENGTH_LONG).show();
    		   }
    		   else if (pWidthInputStr.equals("") && pWidthFp1InputStr.equals("")) 
    		   {
    			   Toast.makeText(this, "Brick width value must be set!", Toast.LENGTH_LONG).show();
    		   }
    		   else if (pLengthInputStr.equals("") && pLengthFp1InputStr.equals("")) 
    		   {
    			   Toast.makeText(this, "Brick length value must be set!", Toast.LENGTH_LONG).show();
    		   }
    		   else {
    			   // A lone space is skipped like an empty field; any other unparsable text throws
    			   // NumberFormatException and lands in the catch below.
    			   if (!widthInchesInputStr.equals("") && !widthInchesInputStr.equals(" ")) 
            		   widthInches = Double.valueOf(widthInchesInputStr);
    			   if (!lengthInchesInputStr.equals("") && !lengthInchesInputStr.equals(" ")) 
            		   lengthInches = Double.valueOf(lengthInchesInputStr);
    			 
    			   if (!widthFeetInput.equals("") && !widthFeetInput.equals(" ")) 
            		   widthFeet = Double.valueOf(widthFeetInput);
    			   if (!lengthFeetInput.equals("") && !lengthFeetInput.equals(" ")) 
            		   lengthFeet = Double.valueOf(lengthFeetInput);
    			   
    			   if (!pWidthInputStr.equals("") && !pWidthInputStr.equals(" ")) 
            		   pWidth = Double.valueOf(pWidthInputStr);
    			   if (!pWidthFp1InputStr.equals("") && !pWidthFp1InputStr.equals(" ")) 
            		   pWidthFp1 = Double.valueOf(pWidthFp1InputStr);
    			   if (!pWidthFp2InputStr.equals("") && !pWidthFp2InputStr.equals(" ")) 
            		   pWidthFp2 = Double.valueOf(pWidthFp2InputStr);
    			   if (!pLengthInputStr.equals("") && !pLengthInputStr.equals(" ")) 
            		   pLength = Double.valueOf(pLengthInputStr);
    			   if (!pLengthFp1InputStr.equals("") && !pLengthFp1InputStr.equals(" ")) 
            		   pLengthFp1 = Double.valueOf(pLengthFp1InputStr);
    			   if (!pLengthFp2InputStr.equals("") && !pLengthFp2InputStr.equals(" ")) 
            		   pLengthFp2 = Double.valueOf(pLengthFp2InputStr);
    			   // Density keeps its default of 1 and the non-brick area its default of 0 when
    			   // left blank, matching the values the clear branch writes.
    			   if (!brickDensityInputStr.equals("") && !brickDensityInputStr.equals(" "))
    				   brickDensity = Double.valueOf(brickDensityInputStr);
    			   if (!nonBrickAreaInputStr.equals("") && !nonBrickAreaInputStr.equals(" "))
    				   nonBrickArea = Double.valueOf(nonBrickAreaInputStr);
    			   if (!wastageInputStr.equals("") && !wastageInputStr.equals(" "))
    				   wastage = Double.valueOf(wastageInputStr);
    			   
    			   double pWidthTotal, pLengthTotal;
    			   
    			   // The fraction is added only when both numerator and denominator are non-zero,
    			   // so 2 with 1/4 gives 2.25, while a zero denominator leaves 2.
    			   if(pWidthFp1 != 0.0 && pWidthFp2 != 0.0)
    				   pWidthTotal = pWidth + (pWidthFp1/pWidthFp2);
    			   else
    				   pWidthTotal = pWidth;

    			   if(pLengthFp1 != 0.0 && pLengthFp2 != 0.0)
    				   pLengthTotal = pLength + (pLengthFp1/pLengthFp2);
    			   else
    				   pLengthTotal = pLength;
    			   
    			   // Inches become feet by dividing by 12, e.g. 8 ft 6 in gives 8.5.
    			   widthFeet = widthFeet + (widthInches/12);
				   lengthFeet = lengthFeet + (lengthInches/12);
    			   
    			   // Net wall area in square feet after removing the openings entered as non-brick
    			   // area.
    			   double brickArea = (widthFeet * lengthFeet) - nonBrickArea;
    			   // Each brick plus its joints, in square inches divided by 144, gives square
    			   // feet per brick. Example: 10 x 8 ft wall, brick 7 5/8 by 2 1/4, both joints
    			   // 3/8: (8.0 * 2.625) / 144 = 0.14583, so 80 / 0.14583 = 548.57 bricks at
    			   // density 1.
    			   double numBrick = (brickArea * brickDensity) / (((pLengthTotal+vFractionVal) * (pWidthTotal + hFractionVal))/144);
    			   // Wastage is a percentage added on top: 10 turns 548.57 into 603.43, while zero
    			   // or negative values add nothing.
    			   if(wastage > 0)
    				   numBrick = numBrick + ((wastage/100) * numBrick);
					  
				   // Rounded up to whole bricks, so 603.43 becomes 604.0, shown with its ".0"
				   // because the value stays a double.
				   double finalNumBricks = Math.ceil(numBrick);
    			   numBricks.setText(String.valueOf(finalNumBricks));
    			   brickAreaInput.setText(String.valueOf(roundTwoPlaces(brickArea)));
    		   }
    	   }
    	   catch(NumberFormatException nfe) {
    		   Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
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
    	   // Restores the form to its start state, including the density default of 1 and
    	   // non-brick area default of 0.
    	   if (v == this.clearButton) {
    		   widthInput.setText("");
    		   lengthInput.setText("");
    		   widthInchesInput.setText("");
    		   lengthInchesInput.setText("");
    		   numBricks.setText("");
    		   
    		   pWidthInput.setText("");
    		   pWidthFp1Input.setText("");
    		   pWidthFp2Input.setText("");
    		   pLengthInput.setText("");
    		   pLengthFp1Input.setText("");
    		   pLengthFp2Input.setText("");
    		   wastageInput.setText("");
    		   wastageInput.setText("");
    		   brickDensityInput.setText("1");
    		   nonBrickAreaInput.setText("0");
    		   brickAreaInput.setText("");
    	   }
    	   else { // not Clicked on anything
    		   widthInput.setText("");
    		   lengthInput.setText("");
    		   widthInchesInput.setText("");
    		   lengthInchesInput.setText("");
    		   numBricks.setText("");
    		   
    		   pWidthInput.setText("");
    		   pWidthFp1Input.setText("");
    		   pWidthFp2Input.setText("");
    		   pLengthInput.setText("");
    		   pLengthFp1Input.setText("");
    		   pLengthFp2Input.setText("");
    		   wastageInput.setText("");
    		   wastageInput.setText("");
    		   brickDensityInput.setText("1");
    		   nonBrickAreaInput.setText("0");
    		   brickAreaInput.setText("");
    	   }
       }
	}
   
	
	/**
	 * Must inflate the layout before any findViewById call; the spinner listeners are attached
	 * before their adapters so the first selection reaches hFraction and vFraction.
	 */
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.noad_brick);
		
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
              
       	widthInput = (EditText) findViewById(R.id.width);
       	lengthInput = (EditText) findViewById(R.id.length);
       	
       	widthInchesInput = (EditText) findViewById(R.id.width_in);
       	lengthInchesInput = (EditText) findViewById(R.id.length_in);
       	
       	pWidthInput = (EditText) findViewById(R.id.pwidth);
       	pWidthFp1Input = (EditText) findViewById(R.id.pwidth_fp1);
       	pWidthFp2Input = (EditText) findViewById(R.id.pwidth_fp2);
       	pLengthInput = (EditText) findViewById(R.id.plength);
       	pLengthFp1Input = (EditText) findViewById(R.id.plength_fp1);
       	pLengthFp2Input = (EditText) findViewById(R.id.plength_fp2);
       	wastageInput = (EditText) findViewById(R.id.wastage);
       	
       	brickDensityInput = (EditText) findViewById(R.id.bricksd);
       	nonBrickAreaInput = (EditText) findViewById(R.id.nonbricka);
       	brickAreaInput = (EditText) findViewById(R.id.bricka);
       	
       	numBricks = (EditText) findViewById(R.id.numbricks);
       	// Result fields are disabled so they only display values written by onClick.
       	numBricks.setEnabled(false);
       	numBricks.setClickable(false);
       	brickAreaInput.setEnabled(false);
        brickAreaInput.setClickable(false);
       	
       	// The order of these labels must match the strings tested in onClick, since the listener
       	// stores the label at the selected position.
       	hFractionOptions = new ArrayList<String>();
       	hFractionOptions.add("1/8");
       	hFractionOptions.add("1/4");
       	hFractionOptions.add("3/8");
       	hFractionOptions.add("1/2");
       	hFractionOptions.add("5/8");
       	hFractionOptions.add("3/4");
       	hFractionOptions.add("7/8");
       	       	
       	vFractionOptions = new ArrayList<String>();
       	vFractionOptions.add("1/8");
       	vFractionOptions.add("1/4");
       	vFractionOptions.add("3/8");
       	vFractionOptions.add("1/2");
       	vFractionOptions.add("5/8");
       	vFractionOptions.add("3/4");
       	vFractionOptions.add("7/8");
       	       	
        hMortarSpinner = (Spinner) findViewById(R.id.hmorter);
        hMortarSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
		
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        	// Stores the label, not the number; onClick converts it on each Convert press.
        	hFraction = hFractionOptions.get(position);
        }

			public void onNothingSelected(AdapterView<?> arg0) {
			}
      });

       // The adapter shows the same list the listener indexes into, so positions line up.
       hAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, hFractionOptions);
       hAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
       hMortarSpinner.setAdapter(hAdapter);

       vMortarSpinner = (Spinner) findViewById(R.id.vmorter);       
       vMortarSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
    		
           public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
           	vFraction = vFractionOptions.get(position);
           }

   			public void onNothingSelected(AdapterView<?> arg0) {
   			}
         });

          vAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, vFractionOptions);
          vAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
          vMortarSpinner.setAdapter(vAdapter);
	}
	
	protected void onStart() {
        super.onStart();
    }
}
