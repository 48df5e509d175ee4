package com.talnevan.net.android.TimberAndLumberCalc;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Length converter between inches, centimeters, meters, feet, yards and millimeters. It can round
 * results to 1/64 through 1/4 and keeps the rounding choice in preferences.
 */
public class C_I_F_M_C extends BaseFragmentActivity implements View.OnClickListener {
	
	//declarations
    Button convertButton, saveButton, emailButton, closeButton, clearButton; 
	EditText inchesField, centimetersField, metersField, feetField, yardsField, millimetersField;
	RadioButton round64RadioButton;
	RadioButton round32RadioButton;
	RadioButton round16RadioButton;
	RadioButton round8RadioButton;
	RadioButton round4RadioButton;
	RadioButton noRoundRadioButton;
	RadioButton selectedRadioButton;
	
	double inchesValue = 0;
	double centimetersValue = 0;
	double metersValue = 0;
	double feetValue = 0;
	double yardsValue = 0;
	double millimetersValue = 0;
	
	/**
	 * Copies of the radio states, read by roundToNearestFraction. onCreate fills them from
	 * preferences and each Convert refreshes them.
	 */
	boolean round64Selected = false, round32Selected = false, round16Selected = false, round8Selected = false, round4Selected = false, noRoundSelected = false, roundingEnabled = false;
	
	
	
	//UDF to format decimals to 6 max. Example: 0.44444444 is rounded to 0.444444, while 0.44444474 is rounded to 0.444447
		double formatDecimal(double number){
			//keep 6 digits after decimal, and round rest off
			DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
             otherSymbols.setDecimalSeparator('.');
			// The pattern has no grouping separator, so large values are written without thousands
			// separators and still parse. Example: 12345.6789 stays 12345.6789.
			DecimalFormat decimalFormat = new DecimalFormat("#.######", otherSymbols);
			// Double.valueOf reads only '.' as the decimal point, so the separator is fixed to '.'
			// above. Otherwise a locale that writes ',' would produce text that fails to parse
			// back. DecimalFormat rounds HALF_EVEN by default. Example: 0.44444474 becomes
			// 0.444447.
			return Double.valueOf(decimalFormat.format(number));
		}//end of formatDecimal	
		
	//UDF to round to nearest 64th. Example: 0.015625 is the first 64th
		double roundToSixtyFourths(double workingValue, StringBuilder valueText){
			// Rounds to the nearest 1/64, appends "whole count/64=" to valueText and returns the
			// rounded value. Example: 2.2 gives whole 2, then 0.2 × 64 = 12.8 → 13, so the text is
			// "2 13/64=" and the result is 2.203125.
			int sixtyFourths;
			double roundedValue=0;
			long lSixtyFourths;
			long wholeNumbers;
			long wholeNumbersToAppend;
			
			
			 // The value is first cut to six decimals, so the fraction rounded below belongs to
			 // that shortened value. For negative input the cast truncates toward zero. Example:
			 // -1.3 gives whole -1 and fraction -0.3, so the text is "-1 -19/64=" and the result
			 // is -1.296875.
			 workingValue=formatDecimal(workingValue);
			 wholeNumbersToAppend = (long) workingValue;
			 wholeNumbers=(long) workingValue;
			 workingValue = workingValue - wholeNumbers;
			 //now round to nearest 64th
			 lSixtyFourths = Math.round(workingValue * 64);
			 // Math.round rounds half up, so a fraction of exactly 1/128 (0.0078125 × 64 = 0.5)
			 // becomes 1/64. A fraction of 127/128 or more rounds to 64. That gives text like "0
			 // 64/64=" and a value of 1.0, while the whole part in the text stays 0.
			 sixtyFourths = (int) lSixtyFourths;
						 
			 roundedValue = formatDecimal((double)sixtyFourths/64);
			 roundedValue = roundedValue + (double)wholeNumbers;
			 
			//Append [ wholeNumber sixtysFourths /64 = ] to valuesText
			 wholeNumbersToAppend = wholeNumbers;
			 // Every rounding helper must end its text with '='. The feet and yard helpers delete
			 // the last character on the assumption that it is that '='.
			 valueText.append("");
			 valueText.append(String.valueOf(wholeNumbersToAppend));
	    	valueText.append(" ");
	    	valueText.append(String.valueOf(lSixtyFourths));
	    	valueText.append("/64=");
										 
			return roundedValue;
		}//end of roundToSixtyFourths
		
	//UDF to round to nearest 32nd. Example: 0.03125 is the first 32nd, 0.21875 is the 7th 32nd and 1.15625 is the 5th 32nd of 1in.
		double roundToThirtySeconds(double workingValue, StringBuilder valueText){
			// Same steps as the 64ths helper with denominator 32. Example: 1.15625 gives 0.15625 ×
			// 32 = 5, so the text is "1 5/32=" and the result is 1.15625. The count is never
			// reduced, so 0.5 shows as "0 16/32=".
			int thirtySeconds;
			double roundedValue=0;
			long lThirtySeconds;
			long wholeNumbers;
			long wholeNumbersToAppend;
			
			
			 workingValue=formatDecimal(workingValue);
			 wholeNumbersToAppend = (long) workingValue;
			 wholeNumbers=(long) workingValue;
			 workingValue = workingValue - wholeNumbers;
			 //now round to nearest 32nd
			 lThirtySeconds = Math.round(workingValue * 32);
			 thirtySeconds = (int) lThirtySeconds;
						 
			 roundedValue = formatDecimal((double)thirtySeconds/32);
			 roundedValue = roundedValue + (double)wholeNumbers;
			 
			//Append [ wholeNumber thirtySeconds /32 = ] to valuesText
			 wholeNumbersToAppend = wholeNumbers;
			 valueText.append("");
			 valueText.append(String.valueOf(wholeNumbersToAppend));
	    	valueText.append(" ");
	    	valueText.append(String.valueOf(lThirtySeconds));
	    	valueText.append("/32=");
										 
			return roundedValue;
		}//end of roundToThirtySeconds
	
	//UDF to round to nearest 16th. Example: 0.0625 is the first 16th
		double roundToSixteenths(double workingValue, StringBuilder valueText){
			// Same steps with denominator 16. Example: 3.3125 gives 0.3125 × 16 = 5, so the text
			// is "3 5/16=".
			int sixteenths;
			double roundedValue=0;
			long lSixteenths;
			long wholeNumbers;
			long wholeNumbersToAppend;
			
			
			 workingValue=formatDecimal(workingValue);
			 wholeNumbersToAppend = (long) workingValue;
			 wholeNumbers=(long) workingValue;
			 workingValue = workingValue - wholeNumbers;
			 //now round to nearest 16th
			 lSixteenths = Math.round(workingValue * 16);
			 sixteenths = (int) lSixteenths;
						 
			 roundedValue = formatDecimal((double)sixteenths/16);
			 roundedValue = roundedValue + (double)wholeNumbers;
			 
			//Append [ wholeNumber sixteenths /16 = ] to valuesText
			 wholeNumbersToAppend = wholeNumbers;
			 valueText.append("");
			 valueText.append(String.valueOf(wholeNumbersToAppend));
	    	valueText.append(" ");
	    	valueText.append(String.valueOf(lSixteenths));
	    	valueText.append("/16=");
										 
			return roundedValue;
		}//end of roundToSixteenths
		
	//UDF to round to nearest 8th. Example: 0.125 is the first 8th
		double roundToEighths(double workingValue, StringBuilder valueText){
			// Same steps with denominator 8. Example: 1.5 gives "1 4/8=", not 1/2.
			int eighths;
			double roundedValue=0;
			long lEighths;
			long wholeNumbers;
			long wholeNumbersToAppend;
			
			
			 workingValue=formatDecimal(workingValue);
			 wholeNumbersToAppend = (long) workingValue;
			 wholeNumbers=(long) workingValue;
			 workingValue = workingValue - wholeNumbers;
			 //now round to nearest 8th
			 lEighths = Math.round(workingValue * 8);
			 eighths = (int) lEighths;
						 
			 roundedValue = formatDecimal((double)eighths/8);
			 roundedValue = roundedValue + (double)wholeNumbers;
			 
			//Append [ wholeNumber eighths /8 = ] to valuesText
			 wholeNumbersToAppend = wholeNumbers;
			 valueText.append("");
			 valueText.append(String.valueOf(wholeNumbersToAppend));
	    	valueText.append(" ");
	    	valueText.append(String.valueOf(lEighths));
	    	valueText.append("/8=");
										 
			return roundedValue;
		}//end of roundToEights
		
		//UDF to round to nearest 4th. Example: 0.21875 is rounded to 0.25 and 1.015625 to 1
		double roundToQuarters(double workingValue, StringBuilder valueText){
			// Same steps with denominator 4. Example: 0.21875 × 4 = 0.875 → 1, so the text is "0
			// 1/4=" and the result is 0.25. Likewise 1.015625 gives "1 0/4=" and returns 1.0.
			int quarters;
			double roundedValue=0;
			long lQuarters;
			long wholeNumbers;
			long wholeNumbersToAppend;
			
			
			 workingValue=formatDecimal(workingValue);
			 wholeNumbersToAppend = (long) workingValue;
			 wholeNumbers=(long) workingValue;
			 workingValue = workingValue - wholeNumbers;
			 //now round to nearest 4th
			 lQuarters = Math.round(workingValue * 4);
			 quarters = (int) lQuarters;
						 
			 roundedValue = formatDecimal((double)quarters/4);
			 roundedValue = roundedValue + (double)wholeNumbers;
			 
			//Append [ wholeNumber quarters /4 = ] to valuesText
			 wholeNumbersToAppend = wholeNumbers;
			 valueText.append("");
			 valueText.append(String.valueOf(wholeNumbersToAppend));
	    	valueText.append(" ");
	    	valueText.append(String.valueOf(lQuarters));
	    	valueText.append("/4=");
										 
			return roundedValue;
		}//end of roundToQuarters
		
		//UDF to append [ 1ft, 3 5/16in= ] to valueText reusing roundToNearestFraction; returns the feet value formatted
		double appendFeetAndInches(double workingValue, StringBuilder valueText){
			double roundedValue=0;
			long wholeFeet;
			
			 // Example with 16ths selected: 1.2760417 ft gives 1 whole foot. The rest is 0.2760417
			 // × 12 = 3.3125 in, so the text is "1ft, 3 5/16in=".
			 wholeFeet = (long) workingValue;
			 valueText.append("");
			 valueText.append(String.valueOf(wholeFeet));
	    	valueText.append("ft,");
	    	valueText.append(" ");
	    	//functions need inches to calculate fractions of inches
	    	roundToNearestFraction((workingValue - wholeFeet) * 12, valueText);
	    	//strip the trailing = left by the fraction
            valueText.deleteCharAt(valueText.length()-1);
            //append in=
			valueText.append("in=");   
			
			// The result is the unrounded feet cut to six decimals; the rounding shows only in the
			// text. The inch part can reach a full unit. Example: 11.9 in with quarters shows "11
			// 4/4in=".
			roundedValue=formatDecimal(workingValue);
			
			return roundedValue;
		}//end of appendFeetAndInches
		
		
		//UDF to append [ 1yd,2ft, 1 5/8in= ] to valueText reusing roundToNearestFraction; returns the yards value formatted
				double appendYardsFeetAndInches(double workingValue, StringBuilder valueText){
					double roundedValue=0;
					double feetPart;
					long wholeYards;
					long wholeFeet;
					
					 // Splits into whole yards, then the remainder × 3 as feet, then the feet
					 // remainder × 12 as inches. Example with 8ths: 1.7083333 yd gives 1 yd. Then
					 // 0.7083333 × 3 = 2.125 gives 2 ft, and 0.125 × 12 = 1.5 in, so the text is
					 // "1yd,2ft, 1 4/8in=".
					 wholeYards = (long) workingValue;
					 
					 feetPart = (workingValue - wholeYards) * 3;
					 wholeFeet = (long) feetPart;
					 
					 valueText.append("");
					 valueText.append(String.valueOf(wholeYards));
					 valueText.append("yd,");
					 valueText.append(String.valueOf(wholeFeet));
			    	 valueText.append("ft,");
			    	 valueText.append(" ");
			    	
					 roundToNearestFraction(12 * (feetPart - wholeFeet), valueText);
					 
					 //strip the trailing = left by the fraction
		             valueText.deleteCharAt(valueText.length()-1);
		             //append in=
					 valueText.append("in=");   
					 
					// As in the feet helper, the result is the unrounded yards cut to six
					// decimals; only the text carries the rounding.
					roundedValue=formatDecimal(workingValue);
					
					return roundedValue;
				}//end of appendYardsFeetAndInches
		//UDF to round to the selected fraction (64th, 32nd, 16th, 8th, otherwise 4th)
		double roundToNearestFraction(double workingValue, StringBuilder valueText){
			// Reads the flags copied from the radio buttons in onClick just before conversion. The
			// final else covers 4ths and also the case where no flag is set. This method is called
			// only when roundingEnabled is true.
			double roundedValue=0;
			if(round64Selected){
				roundedValue = roundToSixtyFourths(workingValue, valueText);
			}else if(round32Selected){
				roundedValue = roundToThirtySeconds(workingValue, valueText);
			}else if(round16Selected){
				roundedValue = roundToSixteenths(workingValue, valueText);
			}else if(round8Selected){
				roundedValue = roundToEighths(workingValue, valueText);
			}else{
				roundedValue = roundToQuarters(workingValue, valueText);
			}
			
			return roundedValue;
		}//end of roundToNearest
		
		
		//handles clicks on buttons, radio buttons and fields
	    @Override
	    public void onClick(View vButton){
	    		     
	          if (vButton == closeButton){
	        	//end program
	          finish(); 
	          }else if(vButton == round64RadioButton){
	        	  	// The other five options are cleared so that only one rounding option stays
	        	  	// checked. Nothing is cleared if the click left this button unchecked.
	        	  	if(round64RadioButton.isChecked()){
	        	  		round32RadioButton.setChecked(false);
	        	  		round16RadioButton.setChecked(false);
	        	  		round8RadioButton.setChecked(false);
	        	  		round4RadioButton.setChecked(false);
	        	  		noRoundRadioButton.setChecked(false);
	        	  	}
	          }else if(vButton == round32RadioButton){
	        	  	if(round32RadioButton.isChecked()){
	        	  		round64RadioButton.setChecked(false);
	        	  		round16RadioButton.setChecked(false);
	        	  		round8RadioButton.setChecked(false);
	        	  		round4RadioButton.setChecked(false);
	        	  		noRoundRadioButton.setChecked(false);
	        	  	}
	          }else if(vButton == round16RadioButton){
	        	  	if(round16RadioButton.isChecked()){
	        	  		round64RadioButton.setChecked(false);
	        	  		round32RadioButton.setChecked(false);
	        	  		round8RadioButton.setChecked(false);
	        	  		round4RadioButton.setChecked(false);
	        	  		noRoundRadioButton.setChecked(false);
	        	  	}
             }else if(vButton == round8RadioButton){
	        	  	if(round8RadioButton.isChecked()){
	        	  		round64RadioButton.setChecked(false);
	        	  		round32RadioButton.setChecked(false);
	        	  		round16RadioButton.setChecked(false);
	        	  		round4RadioButton.setChecked(false);
	        	  		noRoundRadioButton.setChecked(false);
	        	  	}
              }else if(vButton == round4RadioButton){
	        	  	if(round4RadioButton.isChecked()){
	        	  		round64RadioButton.setChecked(false);
	        	  		round32RadioButton.setChecked(false);
	        	  		round16RadioButton.setChecked(false);
	        	  		round8RadioButton.setChecked(false);
	        	  		noRoundRadioButton.setChecked(false);
	        	  	}
             }else if(vButton == noRoundRadioButton){
	        	  	if(noRoundRadioButton.isChecked()){
	        	  		round64RadioButton.setChecked(false);
	        	  		round32RadioButton.setChecked(false);
	        	  		round16RadioButton.setChecked(false);
	        	  		round8RadioButton.setChecked(false);
	        	  		round4RadioButton.setChecked(false);
	        	  	}
             }else if(vButton == convertButton){
	        			
	        			  String valueInches, valueCentimeters, valueMeters, valueFeet, valueYards, valueMillimeters;
	        			  StringBuilder workingStringInches = new StringBuilder();
	        			  StringBuilder workingStringCentimeters = new StringBuilder();
	        			  StringBuilder workingStringMeters = new StringBuilder();
	        			  StringBuilder workingStringFeet = new StringBuilder();
	        			  StringBuilder workingStringYards = new StringBuilder();
	        			  StringBuilder workingStringMillimeters = new StringBuilder();
	      			
	        		// Only the first non-empty field is read, in the order inches, meters,
	        		// centimeters, feet, yards, millimeters; every other field is overwritten from
	        		// it. A field holding only spaces counts as non-empty. It trims to "" and
	        		// throws NumberFormatException, which is caught below.
	        		try{  
	        			  
	            	 // read the text of every field
	        			  valueInches = inchesField.getText().toString();	
	        			  valueCentimeters = centimetersField.getText().toString();	
	        			  valueMeters = metersField.getText().toString();
	        			  valueFeet = feetField.getText().toString();
	        			  valueYards = yardsField.getText().toString();
	        			  valueMillimeters = millimetersField.getText().toString();
	        			  
	        			  //mark rounds selected
	        			  round64Selected = round64RadioButton.isChecked();
	        			  round32Selected = round32RadioButton.isChecked();
	        			  round16Selected = round16RadioButton.isChecked();
	        			  round8Selected = round8RadioButton.isChecked();
	        			  round4Selected = round4RadioButton.isChecked();
	        			  noRoundSelected = noRoundRadioButton.isChecked();
	        			  
	        			  
	        			//Algorithm Starts
	        			  
		        			  //rounding is enabled only when a round option is selected
		        			  if(noRoundSelected){
		        				  // "No rounding" wins even if another flag is also set. With no
		        				  // flag set at all, rounding stays off too.
		        				  roundingEnabled = false;
		        			  }else{
		        				  if((round64Selected)||(round32Selected)||(round16Selected)||(round8Selected)||(round4Selected)){
		        					  roundingEnabled = true;
		        				  }else{
		        					// no round option selected, treat as none
		        					  roundingEnabled = false;
		        				  }
		        			  }//round selection check

	        			  
	        	      //check what field has a value and convert from there
	        	      if(!valueInches.equals("")){
	        			  
	        				 // Convert EditText into a Double & save the value to custom variables
	        					//used trim to remove all leading and trailing spaces
	    	        		inchesValue = Double.valueOf(valueInches.trim()).doubleValue();
	    	        		
	    	        		// convert inches to centimeters multiple 2.54 times the value. 1 inch = 2.54 cm and 1 cm = 0.393700787 in.         		
	    	        		centimetersValue = inchesValue * 2.54;  // result will be centimeters (cm)
	    	        		
	    	        		// convert inches to meters multiple 0.0254 times the value. 1 m = 39.3700787 inches and 1 inch = 0.0254 meters         		
	    	        		metersValue = inchesValue * 0.0254;  // result will be meters (m)
	    	        		
	    	        		// convert inches to feet multiple 0.0833333333 times the value. 1 foot = 12 inches and 1 inch = 0.0833333333 feet         		
	    	        		feetValue = inchesValue * 0.0833333333;  // result will be feet (ft)
	    	        		
	    	        		//convert inches to yards multiple 0.0277777778 times the value. 1 yard = 36 inches and 1 inch = 0.027777778 yards
	    	        		yardsValue = inchesValue * 0.0277777778; //result will be yards (yd)
	    	        		
	    	        		//convert inches to millimeters multiple 25.4 times the value. 1 inch = 25.4 millimeters and 1 mm = 0.0393700787 inches
	    	        		millimetersValue = inchesValue * 25.4;  // result will be millimeters (mm)
	    	        		
	    	        		
	    	        		// Each field has its own prefix builder, so the order of these calls
	    	        		// does not change any result.
	    	        		if (roundingEnabled){
	    	        			
			    	        		  //round other text fields
			    	        		  centimetersValue = roundToNearestFraction(centimetersValue, workingStringCentimeters); 
				    	        	  metersValue = roundToNearestFraction(metersValue, workingStringMeters);
				    	        	  feetValue = appendFeetAndInches(feetValue, workingStringFeet);
				    	        	  yardsValue = appendYardsFeetAndInches(yardsValue, workingStringYards);
				    	        	  millimetersValue = roundToNearestFraction(millimetersValue, workingStringMillimeters);
	    	        			  inchesValue = roundToNearestFraction(inchesValue,  workingStringInches);
				    	         
	    	        		}//rounding
	    	        		
	    	                //Turn converted Double value into a String using Double.toString
	    	        		valueCentimeters = Double.toString(centimetersValue);
	    	        		valueMeters = Double.toString(metersValue);
	    	        		valueFeet = Double.toString(feetValue);
	    	        		valueYards = Double.toString(yardsValue);
	    	        		valueMillimeters = Double.toString(millimetersValue);
	    	        		valueInches = Double.toString(inchesValue);
	    	        	
	    	        		  //Set value on appropriate UI component
	    	        		  
					    	 centimetersField.setText(workingStringCentimeters.toString() + valueCentimeters); 
					    	 metersField.setText(workingStringMeters.toString() + valueMeters); 
					    	 feetField.setText(workingStringFeet.toString() + valueFeet); 
					    	 yardsField.setText(workingStringYards.toString() + valueYards); 
					    	 millimetersField.setText(workingStringMillimeters.toString() + valueMillimeters); 
					    	// The entered field is rewritten only when rounding adds a prefix;
					    	// otherwise the typed text stays as it was. Once a prefix like "2
					    	// 13/64=2.203125" is in the first field, the next Convert fails to
					    	// parse it and shows the error toast until Clear is used.
					    	if(roundingEnabled){
					    	 inchesField.setText(workingStringInches.toString() + valueInches);
					    	}
	    	        	
	    	         //check if meters value was entered and convert from there
	    	            }else if(!valueMeters.equals("")){
	    	     		
	        				 // Convert EditText into a Double & save the value to custom variables
		        		metersValue = Double.valueOf(valueMeters.trim()).doubleValue();
		        		
		        		// convert meters to inches multiple 39.3700787 times the value. 1 m = 39.3700787 inches and 0.0254 m = 1 inch     		
		        		inchesValue = metersValue * 39.3700787;  // result will be inches (in)
		         		
		         		// convert meters to centimeters multiple 100 times the value. 1 m = 100 cm      		
		        		centimetersValue = metersValue * 100;  // result will be centimeters (cm)
		         		
		         		// convert meters to feet multiple 3.2808399 times the value. 1 meter = 3.2808399 feet and 0.3048 meters = 1 foot     		
		        		feetValue = metersValue * 3.2808399;  // result will be feet (ft).
		        		
		        		//convert meters to yards multiple 1.0936133 times the value. 1 meter = 1.0936133 yards
		        		yardsValue = metersValue * 1.0936133; //result will be yards (yd)
		        		
		        		//convert meters to  millimeters multiple 1000 times the value. 1m = 1000mm
		        		millimetersValue = metersValue * (double)1000;  // result will be millimeters (mm)
		        		
		        		// Same pattern as the inches branch: the entered meters value is rounded
		        		// last and written back only when rounding is on.
		        		if (roundingEnabled){
		        			
	    	        		  //round other text fields
	    	        		  centimetersValue = roundToNearestFraction(centimetersValue, workingStringCentimeters); 
		    	        	  inchesValue = roundToNearestFraction(inchesValue, workingStringInches);
		    	        	  feetValue = appendFeetAndInches(feetValue, workingStringFeet);
		    	        	  yardsValue = appendYardsFeetAndInches(yardsValue, workingStringYards);
		    	        	  millimetersValue = roundToNearestFraction(millimetersValue, workingStringMillimeters);
		    	        	  metersValue = roundToNearestFraction(metersValue,  workingStringMeters);
		    	         
		        		}//rounding
		        		
		                //turn converted Double value into a String using Double.toString API
		        		valueCentimeters = Double.toString(centimetersValue);
		        		valueMeters = Double.toString(metersValue);
		        		valueFeet = Double.toString(feetValue);
		        		valueYards = Double.toString(yardsValue);
		        		valueMillimeters = Double.toString(millimetersValue);
		        		valueInches = Double.toString(inchesValue);
		        		
		        		//Set value on appropriate UI component
		        		  
		        		inchesField.setText(workingStringInches.toString() + valueInches); 
			        	 centimetersField.setText(workingStringCentimeters.toString() + valueCentimeters); 
			        	 feetField.setText(workingStringFeet.toString() + valueFeet); 
			    	     yardsField.setText(workingStringYards.toString() + valueYards); 
			    	     millimetersField.setText(workingStringMillimeters.toString() + valueMillimeters);
			    	    if(roundingEnabled){ 
			    	     metersField.setText(workingStringMeters.toString() + valueMeters);
			    	    }
	    	           
	    	        //check if centimeters value was entered and convert from there      
	    	            }else if(!valueCentimeters.equals("")){
	        				  	
	        				 // Convert EditText into a Double & save the value to custom variables
			        	centimetersValue = Double.valueOf(valueCentimeters.trim()).doubleValue();
			        	  
			        	// convert centimeters to inches multiple 0.393700787inches times the value. 1 centimeter = 0.393700787 inches and 1 inch = 2.54cm
			        		inchesValue = centimetersValue * 0.393700787;  // result will be inches (in)
			         		
			         		// convert centimeters to meters multiple 0.01 times the value. 100cm = 1m     		
			        		metersValue = centimetersValue * 0.01;  // result will be meters (m)
			         		
			         		// convert centimeters to feet multiple 0.032808399 times the value. 1 meter = 3.2808399 feet, 100cm=1m and 1cm=0.032808399ft
			        		feetValue = centimetersValue * 0.032808399;  //result will be feet (ft).
			        		
			        		//convert centimeters to yards multiple 0.010936133yd times the value. 1cm = 0.010936133 yards
			        		yardsValue = centimetersValue * 0.010936133;// result will be yards (yd)
			        		
			        		// convert centimeters to  millimeters multiple 10mm times the value. 1 centimeter = 10mm   		
			        		millimetersValue = centimetersValue * 10; // result will be millimeters (mm)
			        		   
			        		if (roundingEnabled){        		
	    	        		  //round other text fields
	    	        		  metersValue = roundToNearestFraction(metersValue, workingStringMeters); 
		    	        	  inchesValue = roundToNearestFraction(inchesValue, workingStringInches);
		    	        	  feetValue = appendFeetAndInches(feetValue, workingStringFeet);
		    	        	  yardsValue = appendYardsFeetAndInches(yardsValue, workingStringYards);
		    	        	  millimetersValue = roundToNearestFraction(millimetersValue, workingStringMillimeters);
		    	        	  centimetersValue = roundToNearestFraction(centimetersValue,  workingStringCentimeters);
			        		}//rounding
			        		
			                //turn converted Double value into a String using Double.toString API
			        		valueCentimeters = Double.toString(centimetersValue);
							valueMeters = Double.toString(metersValue);
						    valueFeet = Double.toString(feetValue);
			        		valueYards = Double.toString(yardsValue);
			        		valueMillimeters = Double.toString(millimetersValue);
							valueInches = Double.toString(inchesValue); 
			        		
							//Set value on appropriate UI component
		        		  
				        	 inchesField.setText(workingStringInches.toString() + valueInches); 
					    	 metersField.setText(workingStringMeters.toString() + valueMeters); 
					    	 feetField.setText(workingStringFeet.toString() + valueFeet); 
					    	 yardsField.setText(workingStringYards.toString() + valueYards); 
					    	 millimetersField.setText(workingStringMillimeters.toString() + valueMillimeters); 
					    	 if(roundingEnabled){
					    	 centimetersField.setText(workingStringCentimeters.toString() + valueCentimeters);
					    	 }
							
	        	           //check if feet value was entered and convert from there	        	            
	        	          }else if(!valueFeet.equals("")){
	        	     		
	        				  		  // Convert EditText into a Double & save the value to custom variables
	        					feetValue = Double.valueOf(valueFeet.trim()).doubleValue();
	        		          
	        					// convert feet to inches multiple 12in times the value. 1 foot = 12 inches    		
	        					inchesValue = feetValue * 12;  // result will be inches (in).
	        		         		
	        		         		// convert feet to centimeters multiple 30.48cm times the value. 1 meter = 3.2808399 feet, 100cm=1m and 1cm=0.032808399ft
	        					centimetersValue = feetValue * 30.48;  // result will be centimeters (cm).
	        		         		
	        		         		// convert feet to meters multiple 0.3048m times the value. 100cm=1m and 1cm=0.032808399ft     		
	        					metersValue = feetValue * 0.3048;  // result will be meters (m).
	        					
	        					//convert feet to yards multiple 0.333333333yd times the value. 1 yd=3ft
	        					yardsValue = feetValue * 0.333333333;// result will be yards (yd)
	        					
	        					//convert feet to mm multiple 304.8mm times the value. 1 yd=3ft, 1yd=914.4mm
	        					millimetersValue = feetValue * 304.8;// result will be millimeters (mm)
	        					
	        					// Feet and yards always go through the unit-splitting helpers, so
	        					// their text shows feet and inches, or yards, feet and inches,
	        					// rather than a fraction of the unit itself.
	        					if (roundingEnabled){
	        					//round other fields to the selected fraction
	    	        		  metersValue = roundToNearestFraction(metersValue, workingStringMeters); 
		    	        	  inchesValue = roundToNearestFraction(inchesValue, workingStringInches);
		    	        	  centimetersValue = roundToNearestFraction(centimetersValue, workingStringCentimeters);
		    	        	  yardsValue = appendYardsFeetAndInches(yardsValue, workingStringYards);
		    	        	  millimetersValue = roundToNearestFraction(millimetersValue, workingStringMillimeters);
		    	        	  feetValue = appendFeetAndInches(feetValue, workingStringFeet);
	        					}//rounding
	        		         	
	        		                //turn converted Double value into a String using Double.toString API
	        		        		valueCentimeters = Double.toString(centimetersValue);
	        						valueMeters = Double.toString(metersValue);
	        					    valueFeet = Double.toString(feetValue);
	        		        		valueYards = Double.toString(yardsValue);
	        		        		valueMillimeters = Double.toString(millimetersValue);
	        						valueInches = Double.toString(inchesValue); 
	        		        		
	        						//Set value on appropriate UI component
	        		        		  
	        				        	 inchesField.setText(workingStringInches.toString() + valueInches); 
	        					    	 metersField.setText(workingStringMeters.toString() + valueMeters); 
	        					    	 centimetersField.setText(workingStringCentimeters.toString() + valueCentimeters); 
	        					    	 yardsField.setText(workingStringYards.toString() + valueYards); 
	        					    	 millimetersField.setText(workingStringMillimeters.toString() + valueMillimeters);
	        					    	 if(roundingEnabled){
	        					    	 feetField.setText(workingStringFeet.toString() + valueFeet);
	        					    	 }	
	        		        		
	        	          //check if yards value was entered and convert from there  
	        	          }else if(!valueYards.equals("")){
	    	     		
	        				  		  // Convert EditText into a Double & save the value to custom variables
	        	     		yardsValue = Double.valueOf(valueYards.trim()).doubleValue();
	        		         
	        		         // convert yards to inches multiple 36in times the value. 1yd=36in
	        	     		inchesValue = yardsValue * 36;  // result will be inches (in).
	        		         		
	        		         // convert yards to centimeters multiple 91.44cm times the value. 1m=100cm and, 1m=1.0936133yd
	        	     		centimetersValue = yardsValue * 91.44;  // result will be centimeters (cm).
	        		         		
	        		         		// convert yards to meters multiple 0.9144m times the value. 1m=1.0936133yd     		
	        	     		metersValue = yardsValue * 0.9144;  // result will be meters (m).
	        		         		
	        		         		// convert yards to feet multiple 3ft times the value. 1 yard = 3feet
	        	     		feetValue = yardsValue * 3;  // result will be feet (ft).
	        		         		
	        		         		
	        					//convert yards to mm multiple 914.4mm times the value. 1yd=3ft, 1yd=914.4mm
	        					millimetersValue = yardsValue * 914.4;// result will be millimeters (mm)
	        					
	        					if (roundingEnabled){
	        					//round other fields to the selected fraction
	    	        		  metersValue = roundToNearestFraction(metersValue, workingStringMeters); 
		    	        	  inchesValue = roundToNearestFraction(inchesValue, workingStringInches);
		    	        	  centimetersValue = roundToNearestFraction(centimetersValue, workingStringCentimeters);
		    	        	  feetValue = appendFeetAndInches(feetValue, workingStringFeet);
		    	        	  millimetersValue = roundToNearestFraction(millimetersValue, workingStringMillimeters);
		    	        	  yardsValue = appendYardsFeetAndInches(yardsValue, workingStringYards);
	        					}//rounding
	        		         	
	        		                //turn converted Double value into a String using Double.toString API
	        		        		valueCentimeters = Double.toString(centimetersValue);
	        						valueMeters = Double.toString(metersValue);
	        					    valueFeet = Double.toString(feetValue);
	        		        		valueYards = Double.toString(yardsValue);
	        		        		valueMillimeters = Double.toString(millimetersValue);
	        						valueInches = Double.toString(inchesValue); 
	        		        		
	        						//Set value on appropriate UI component
	        		        		  
	        				    inchesField.setText(workingStringInches.toString() + valueInches); 
					    	 	metersField.setText(workingStringMeters.toString() + valueMeters); 
					    	 	centimetersField.setText(workingStringCentimeters.toString() + valueCentimeters); 
					    	 	feetField.setText(workingStringFeet.toString() + valueFeet); 
					    	 	millimetersField.setText(workingStringMillimeters.toString() + valueMillimeters);
					    	 	if(roundingEnabled){
					    	 		yardsField.setText(workingStringYards.toString() + valueYards);
					    	 	}
								
	        				
	        						
	        	           //check if millimeters value was entered and convert from there	        	            
	        	          }else if(!valueMillimeters.equals("")){
	        	     		
	        				  		  // Convert EditText into a Double & save the value to custom variables
	        					millimetersValue = Double.valueOf(valueMillimeters.trim()).doubleValue();
	        		          
	        	         	 // convert millimeters to inches multiple 0.0393700787in times the value 
	        					inchesValue = millimetersValue * 0.0393700787;  // result will be inches (in)
	        		         		
	        		         		// convert millimeters to centemeters multiple 0.1cm times the value. 10mm=1cm  		
	        					centimetersValue = millimetersValue * 0.1;  // result will be centimeters (cm)
	        		         		
	        		         		// convert millimeters to meters multiple 0.001m times the value. 1m=1000mm    		
	        					metersValue = millimetersValue * 0.001;  // result will be meters (m)
	        					
	        					//convert millimeters to feet multiple 0.0032808399ft times the value. 1m=3.28.. ft, 1mm=0.001m
	        					feetValue = millimetersValue * 0.0032808399;// result will be feet (ft)
	        					
	        					//convert millimeters to yards multiple 0.0010936133yd times the value. 1m=1.09...yd , 10mm=1cm
	        					yardsValue = millimetersValue * 0.0010936133;// result will be yards (yd)
	        				
	        					
	        					if (roundingEnabled){
	        					//round other fields to the selected fraction
	    	        		  metersValue = roundToNearestFraction(metersValue, workingStringMeters); 
		    	        	  inchesValue = roundToNearestFraction(inchesValue, workingStringInches);
		    	        	  centimetersValue = roundToNearestFraction(centimetersValue, workingStringCentimeters);
		    	        	  feetValue = appendFeetAndInches(feetValue, workingStringFeet);
		    	        	  yardsValue = appendYardsFeetAndInches(yardsValue, workingStringYards);
		    	        	  millimetersValue = roundToNearestFraction(millimetersValue, workingStringMillimeters);
	        					}//rounding
	        		         	
	        		                //turn converted Double value into a String using Double.toString API
	        		        		valueCentimeters = Double.toString(centimetersValue);
	        						valueMeters = Double.toString(metersValue);
	        					    valueFeet = Double.toString(feetValue);
	        		        		valueYards = Double.toString(yardsValue);
	        		        		valueMillimeters = Double.toString(millimetersValue);
	        						valueInches = Double.toString(inchesValue); 
	        		        		
	        						//Set value on appropriate UI component
	        		        		  
	        				    inchesField.setText(workingStringInches.toString() + valueInches); 
					    	 	metersField.setText(workingStringMeters.toString() + valueMeters); 
					    	 	centimetersField.setText(workingStringCentimeters.toString() + valueCentimeters); 
					    	 	feetField.setText(workingStringFeet.toString() + valueFeet); 
					    	 	yardsField.setText(workingStringYards.toString() + valueYards);
					    	 	if(roundingEnabled){
					    	 		millimetersField.setText(workingStringMillimeters.toString() + valueMillimeters);
					    	 	}
	        				
	        	          }
	        	         
	        	         
	        	         //save preferences
				     	SharedPreferences preferences = getSharedPreferences("MCCONFIG", MODE_PRIVATE);
				     	SharedPreferences.Editor editor = preferences.edit();
				     	editor.putBoolean("ROUNDTO64", round64Selected);
				     	editor.putBoolean("ROUNDTO32", round32Selected);
				     	editor.putBoolean("ROUNDTO16", round16Selected);
				     	editor.putBoolean("ROUNDTO8", round8Selected);
				     	editor.putBoolean("ROUNDTO4", round4Selected);
				     	editor.putBoolean("NOROUND", noRoundSelected);
				     	editor.commit();
				     	
				     	
				     	
	     //Exception-catching statements
	        		 	}catch (NumberFormatException e){
	            	   // Catches only NumberFormatException from Double.valueOf. In every branch
	            	   // the parse comes before any setText, so no field has changed when this
	            	   // toast shows.
	            	   Toast toast = Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG);
	   			   toast.show();
	   		    } 
	            }else if (vButton == saveButton){
	            	
	                	saveCalcResults();
	                	
	                }
	          	     else if (vButton == emailButton){
	                	 emailCalcResults();               	
	                 }
	                 else if(vButton == clearButton){
	                	 inchesField.setText("");
				        	 centimetersField.setText(""); 
				        	 metersField.setText(""); 
				        	 feetField.setText("");
				        	 yardsField.setText("");
				        	 millimetersField.setText("");
	             } else{
	          //clear fields 	
	               inchesField.setText("");
	               centimetersField.setText(""); 
		           metersField.setText(""); 
		           feetField.setText("");
		           yardsField.setText("");
		           millimetersField.setText("");
	        	 }
	    	}//end of onClick
		  
	    
	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	       super.onCreate(savedInstanceState);
	       setContentView(R.layout.noad_f_i_m_c);
	       
		   if(AdConfig.adFree) {
			   showAd();
		   }
	     
	     //load preferences
		 SharedPreferences preferences = getSharedPreferences("MCCONFIG", MODE_PRIVATE);
	     //load is rounded option and display it the UI
		 round64Selected = preferences.getBoolean("ROUNDTO64", false);
		 round32Selected = preferences.getBoolean("ROUNDTO32", false);
		 round16Selected = preferences.getBoolean("ROUNDTO16", false);
		 round8Selected = preferences.getBoolean("ROUNDTO8", false);
		 round4Selected = preferences.getBoolean("ROUNDTO4", false);
		 noRoundSelected = preferences.getBoolean("NOROUND", false);
		 
	     convertButton = (Button)findViewById(R.id.convert);        
	     saveButton = (Button)findViewById(R.id.save);
	     saveButton.setOnClickListener(this);
	     emailButton = (Button)findViewById(R.id.email);
	     emailButton.setOnClickListener(this);
	        
		//clear and close buttons
	     closeButton = (Button)findViewById(R.id.close);
	     clearButton = (Button)findViewById(R.id.clear);
	       
	     closeButton.setOnClickListener(this);        
	     convertButton.setOnClickListener(this);
	     clearButton.setOnClickListener(this);
	        
	       //Identify input fields in UI
	       inchesField = (EditText)findViewById(R.id.inches);
	       centimetersField = (EditText)findViewById(R.id.centimeters);
	       metersField = (EditText)findViewById(R.id.meters);
	       feetField = (EditText)findViewById(R.id.feet);
	       yardsField = (EditText)findViewById(R.id.yards);
	       millimetersField = (EditText)findViewById(R.id.millimeters);
	       
	       round64RadioButton = (RadioButton)findViewById(R.id.round64);
	       round32RadioButton = (RadioButton)findViewById(R.id.round32);
	       round16RadioButton = (RadioButton)findViewById(R.id.round16);
	       round8RadioButton = (RadioButton)findViewById(R.id.round8);
	       round4RadioButton = (RadioButton)findViewById(R.id.round4);
	       noRoundRadioButton = (RadioButton)findViewById(R.id.noround);
	       
	       //find the selected radio button
			if(noRoundSelected){
				// Priority is "no rounding", then 64ths down to 4ths. If stored flags mark several
				// options, only one button ends up checked. With none set, "no rounding" is
				// checked.
				selectedRadioButton = noRoundRadioButton;
			}else if(round64Selected){
				selectedRadioButton = round64RadioButton;
			}else if(round32Selected){
				selectedRadioButton = round32RadioButton;
			}else if(round16Selected){
				selectedRadioButton = round16RadioButton;
			}else if(round8Selected){
				selectedRadioButton = round8RadioButton;
			}else if(round4Selected){
				selectedRadioButton = round4RadioButton;
			}else{
				selectedRadioButton = noRoundRadioButton;
			}
			// All six are cleared first, so afterwards only selectedRadioButton is checked,
			// whatever the layout's initial state.
			round64RadioButton.setChecked(false);
			round32RadioButton.setChecked(false);
			round16RadioButton.setChecked(false);
			round8RadioButton.setChecked(false);
			round4RadioButton.setChecked(false);
			noRoundRadioButton.setChecked(false);
			 selectedRadioButton.setChecked(true);
	       
	        round64RadioButton.setOnClickListener(this);
	        round32RadioButton.setOnClickListener(this);
	        round16RadioButton.setOnClickListener(this);
	        round8RadioButton.setOnClickListener(this);
	        round4RadioButton.setOnClickListener(this);
	        noRoundRadioButton.setOnClickListener(this);
	        
	        // Field taps fall through to onClick's last else, which empties every field.
	        inchesField.setOnClickListener(this);
	        centimetersField.setOnClickListener(this);
	        metersField.setOnClickListener(this);
	        feetField.setOnClickListener(this);
	        yardsField.setOnClickListener(this);
	        millimetersField.setOnClickListener(this);
	      
	    }//end of onCreate
	    
	    
	 @Override
	 protected void onStart()
	    {
	        super.onStart();
	        
				}//end of onStart
	 
}
