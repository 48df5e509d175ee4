/*
 * Screen activity that dispatches button clicks and provides number helpers for fractions of an
 * inch. onClick compares the clicked view against the button fields by reference, then closes the
 * screen, saves or emails. fraction2decimal parses text such as "2 3/4" into a double. The
 * roundFractionTo* methods snap a decimal to the nearest 1/64, 1/32, 1/16, 1/8 or 1/4, and append
 * a whole-and-numerator text form to a builder the caller supplies. These conversions pass through
 * roundSixDecimals, so their results do not depend on the device locale.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class DropCeiling extends BaseFragmentActivity implements View.OnClickListener {
	  
	  EditText mold2x4;
	  EditText mold2x2;
	  EditText cmold2x4;
	  EditText cmold2x2;
	  EditText smold2x4;
	  EditText smold2x2;
	  EditText length;
	  EditText width;
	  EditText hanger;
	  EditText mains8ft2x4;
	  EditText cmains2x4;
	  EditText smains8ft2x4;
	  EditText mains8ft2x2;
	  EditText cmains2x2;
	  EditText smains8ft2x2;
	  EditText ctees2ft2x2;
	  EditText ctees2ft2x4;
	  EditText tophangers2x2;
	  EditText tophangers2x4;
	  EditText sctees2ft2x2;
	  EditText sctees2ft2x4;
	  EditText cctees2x2;
	  EditText tiles2x2;
	  EditText metal2x4;
	  EditText metal2x2;
	  EditText stiles2x2;
	  EditText stiles2x4;
	  EditText perimeter;
	  EditText tiles2x4;
	  EditText vinal2x4;
	  EditText vinal2x2;
		
	  Button close_btn;
	  Button save_btn;
	  Button email_btn;
	  Button cnv_btn;
	  Button clr_btn;
	  
	  
	  @Override
	    public void onCreate(Bundle savedInstanceState) {
		  
	        super.onCreate(savedInstanceState);
	        if(AdConfig.adFree) {
	        	showAd();
	        }
	  }
	  
	  
	  /**
	   * Any view other than the four buttons falls through and nothing happens.
	   */
	  public void onClick(View v) {
			if (v == close_btn) {
				finish();
			} else if (v == cnv_btn) {
				// the convert button has no action here
			} else if (v == save_btn) {
				saveCalcResults();
			} else if (v == email_btn) {
				emailCalcResults();
			}
			
		}
	  
	  /**
	   * Truncates toward zero for the whole part and rounds the remainder to 64ths, appending to
	   * the builder without clearing it. For example, 2.3 gives numerator round(19.2)=19, returns
	   * 2.296875 and appends "2 19/64=". A remainder close to 1 can round to 64/64: 2.999 returns
	   * 3.0 and appends "2 64/64=". For a negative input both parts are negative: -1.3 appends "-1
	   * -19/64=".
	   */
	  double roundFractionTo64(double input, StringBuilder fracstr)
	  {
		  	double val2convert = roundSixDecimals(input);
		  	long ipart = (long)val2convert;
			long numerator = Math.round(64 * (val2convert - ipart));
			double fract1 = numerator/(double)64;
			double fract2 = roundSixDecimals(fract1);
			double output = (double)ipart + fract2;
			fracstr.append("");
			fracstr.append(String.valueOf(ipart));
			fracstr.append(" ");
			fracstr.append(String.valueOf(numerator));
		  	fracstr.append("/64=");
			return output;
	  }
	  
	  /**
	   * Same rounding in 32nds, but the text has "in" after the whole part and no trailing "=".
	   * For example, 2.3 gives round(9.6)=10, returns 2.3125 and appends "2in 10/32".
	   */
	  double roundFractionTo32(double input, StringBuilder fracstr)
	  {
		  	double val2convert = roundSixDecimals(input);
		  	long ipart = (long)val2convert;
			long numerator = Math.round(32 * (val2convert - ipart));
			double fract1 = numerator/(double)32;
			double fract2 = roundSixDecimals(fract1);
			double output = (double)ipart + fract2;
			fracstr.append("");
			fracstr.append(String.valueOf(ipart));
			fracstr.append("in");
			fracstr.append(" ");
			fracstr.append(String.valueOf(numerator));
		  	fracstr.append("/32");
			return output;
	  }
	  
	  /**
	   * For example, 2.3 gives round(4.8)=5, returns 2.3125 and appends "2 5/16=".
	   */
	  double roundFractionTo16(double input, StringBuilder fracstr)
	  {
		  	double val2convert = roundSixDecimals(input);
		  	long ipart = (long)val2convert;
			long numerator = Math.round(16 * (val2convert - ipart));
			double fract1 = numerator/(double)16;
			double fract2 = roundSixDecimals(fract1);
			double output = (double)ipart + fract2;
			fracstr.append("");
			fracstr.append(String.valueOf(ipart));
			fracstr.append(" ");
			fracstr.append(String.valueOf(numerator));
		  	fracstr.append("/16=");
			return output;
	  }
	    
	  
	  /**
	   * For example, 2.3 gives round(2.4)=2 and returns 2.25.
	   */
	  double roundFractionTo8(double input, StringBuilder fracstr)
	  {
		  	double val2convert = roundSixDecimals(input);
		  	long ipart = (long)val2convert;
			long numerator = Math.round(8 * (val2convert - ipart));
			double fract1 = numerator/(double)8;
			double fract2 = roundSixDecimals(fract1);
			double output = (double)ipart + fract2;
			fracstr.append("");
			fracstr.append(String.valueOf(ipart));
			fracstr.append(" ");
			fracstr.append(String.valueOf(numerator));
		  	fracstr.append("/8=");
			return output;
	  }
	  
	  
	  /**
	   * For example, 2.3 gives round(1.2)=1 and returns 2.25.
	   */
	  double roundFractionTo4(double input, StringBuilder fracstr)
	  {
		  	double val2convert = roundSixDecimals(input);
		  	long ipart = (long)val2convert;
			long numerator = Math.round(4 * (val2convert - ipart));
			double fract1 = numerator/(double)4;
			double fract2 = roundSixDecimals(fract1);
			double output = (double)ipart + fract2;
			fracstr.append("");
			fracstr.append(String.valueOf(ipart));
			fracstr.append(" ");
			fracstr.append(String.valueOf(numerator));
		  	fracstr.append("/4=");
			return output;
	  }
	  
	  /**
	   * Formats with at most six fraction digits and DecimalFormat's default half-even rounding,
	   * then parses the text back. The US symbols force a '.' separator so Double.valueOf can read
	   * the text under any device locale.
	   */
	  double roundSixDecimals(double d) 
	  {
		  DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);
		  dfs.setDecimalSeparator('.');
	      DecimalFormat twoDForm = new DecimalFormat("#.######",dfs);
	      return Double.valueOf(twoDForm.format(d));
	  }

	  /**
	   * Same format-and-parse approach with two digits, so 1.2367 becomes 1.24.
	   */
	  double roundTwoDecimals(double d) 
	  {
		  DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);
		  dfs.setDecimalSeparator('.');
	      DecimalFormat twoDForm = new DecimalFormat("#.##",dfs);
	      return Double.valueOf(twoDForm.format(d));
	  }
	  

	  
	  /**
	   * Splits the text at the first space (whole part) and the first slash (numerator). "2 3/4"
	   * gives 2 + 3/4 = 2.75, "3/4" gives 0.75, "5" gives 5.0, and an empty string gives 0. Text
	   * with no slash after a space, such as "2 3", yields 2 + 0/3 = 2. Any non-numeric character
	   * makes Double.valueOf throw NumberFormatException.
	   */
	  double fraction2decimal(String str) {
		  
		  String n1str = "", n2str = "", n3str = "";
		  double n1 = 0, n2 = 0, n3 = 0; 
		  boolean n1found = false, n2found = false, n3found = false;
		  String tmpstr = ""; 
		  
		  for(int index = 0; index < (str.length()); index++) {
			  char aChar = str.charAt(index);
			  
			  
			  if(aChar == ' ') {
				  // Later spaces and slashes are skipped and never added to tmpstr, so extra
				  // spaces between the parts are harmless.
				  if(!n1found && !tmpstr.equals("")) {
					  n1str = tmpstr;
					  tmpstr = "";
					  n1found = true;
				  }
			  }
			  else if(aChar == '/') {
				  if(!n2found && !tmpstr.equals("")) {
					  n2str = tmpstr;
					  tmpstr = "";
					  n2found = true;
				  }
			  }
			  else {
				  tmpstr = tmpstr.concat(Character.toString(aChar));
			  }
				  
		  }

			  // Whatever follows the last separator becomes the denominator; a lone number with no
			  // space or slash is taken as the whole part.
			  if(!n1found && !n2found && !tmpstr.equals("")) {
				  n1str = tmpstr;
				  n1found = true;
			  }
			  else if(!tmpstr.equals("") && !tmpstr.equals(" ") && !n3found) {
				  n3str = tmpstr;
				  n3found = true;
			  }
		  
		  if(n1found)
			  n1 = Double.valueOf(n1str.trim());
		  
		  if(n2found)
			  n2 = Double.valueOf(n2str.trim());
		  
		  if(n3found)
			  n3 = Double.valueOf(n3str.trim());
		  
		  double dec = n3found ? n1 + (n2 / n3) : n1;
		  
		  dec = roundSixDecimals(dec);
		  
		  return dec;
	  }
	  
	  
}
