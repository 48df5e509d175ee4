/*
 * Builds a calculator expression as text from button taps, evaluates it with FormulaEvaluator when
 * '=' is pressed, and keeps a history of results. Each button registered in onCreate routes to
 * onClick, which edits the shared expression string and then copies it to the display. Two
 * parallel history lists (display lines and bare result values) are restored from
 * SharedPreferences in onCreate and written back in onPause. The history dialog maps a tapped line
 * back to its value so it can become the new expression. A static memory slot lets MS/MR carry
 * text between uses of the activity.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class FractionCalc extends BaseFragmentActivity implements View.OnClickListener
{
	// Calculator display and history state
	ArrayList<String> historyResults;
	/**
	 * Parallel to historyResults: a successful evaluation inserts into both lists at index 0, so
	 * position n in the history dialog, built from historyResults, reads its value from this list
	 * at the same position.
	 */
	ArrayList<String> historyValues;
	TextView displayView;
	/**
	 * The current input. Each onClick branch edits only this string, and the final setText in
	 * onClick shows it.
	 */
	String expression = "";
	Button buttonPi, buttonFact, buttonMR, buttonMS, 
		   buttonLog, buttonLog10, buttonExp, buttonSign, buttonMod, 
		   buttonPercent, buttonCos, buttonSin, buttonTan, buttonASin, 
		   buttonACos, buttonATan, buttonAbs, buttonOk, buttonSqrt, buttonPow, 
		   button7, button8, button9, buttonDivide,   buttonBackspace, buttonClear, 
		   button1, button2, button3, button4, button5, button6, buttonMinus, 
		   button0, buttonDecimal, buttonTimes, buttonLeftParen, buttonRightParen, 
		   buttonPlus, buttonHist;

	String errorMsg = "";
	/**
	 * Static, so it is shared by every instance of this activity in the process and survives the
	 * activity being recreated, but it is not written to preferences.
	 */
	static String memoryValue = "";
	String calcResults = "";

	  /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
		// With the flag set, the layout containing the ad view is used and an ad request is loaded
		// into it; otherwise the layout without an ad is used.
		if(AdConfig.adFree) {
			setContentView(R.layout.fractioncalc);
			AdView adView = (AdView) findViewById(R.id.ad);
			AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").addTestDevice("4BB64936C54436635C3D3D4C822BCC55").build();
			adView.loadAd(adRequest);
		}
		else
			setContentView(R.layout.noad_fractioncalc);

        // Get previous settings
        SharedPreferences settings = getSharedPreferences("SAMPLE_CALC", MODE_PRIVATE);

        // Get all Results from last time
        String temp = settings.getString("BASICCALCRES", null);
        // Stored result values, saved in the same newline-joined format as the display lines read
        // just above.
        String temp2 = settings.getString("BASICCALCRESVAL", null);
        // Create history lists
        this.historyResults = new ArrayList<String>();
        this.historyValues = new ArrayList<String>();


        // Restore history from last time
        if ( (temp != null) && (!temp.equals("null")) && (temp.trim().length() > 0) )
        {
        	// A missing key, a blank string and a stored literal "null" all mean no history. At
        	// most 100 entries are restored. Every stored
        	// entry ends with a newline; the last one is dropped so no empty entry is added.
        	if (temp.endsWith("\n"))
        		temp = temp.substring(0, temp.length() - 1);
        	// Example: "1+2 = 3\n4*2 = 8\n" loses its final newline and splits into the two
        	// entries "1+2 = 3" and "4*2 = 8".
        	String[] values = temp.split("\n");
        	int i=0;
        	// onPause saves every entry, but only the first 100 are restored. Entries are stored
        	// newest first, so the newest 100 survive a restart.
        	for (i=0; i < values.length && i < 100; i++)
        	{
        		this.historyResults.add(values[i]);
        	}
        }

        // Same rules as the display lines: a null, blank or literal "null" value means no stored
        // values, one trailing newline is dropped and at most 100 entries are kept.
        if ( (temp2 != null) && (!temp2.equals("null")) && (temp2.trim().length() > 0) )
        {
        	if (temp2.endsWith("\n"))
        		temp2 = temp2.substring(0, temp2.length() - 1);
        	String[] values = temp2.split("\n");
        	int i=0;
        	for (i=0; i < values.length && i < 100; i++)
        	{
        		this.historyValues.add(values[i]);
        	}
        }

        // Every button uses this activity as its click listener, and onClick tells them apart by
        // reference. A new button needs both a lookup here and a branch in onClick.
        buttonOk = (Button)findViewById(R.id.buttonOk);
        buttonOk.setOnClickListener(this);

        buttonHist = (Button)findViewById(R.id.buttonHist);
        buttonHist.setOnClickListener(this);

         buttonClear = (Button)findViewById(R.id.buttonClear);
         buttonClear.setOnClickListener(this);

         buttonBackspace = (Button)findViewById(R.id.buttonBackspace);
         buttonBackspace.setOnClickListener(this);

         buttonLeftParen = (Button)findViewById(R.id.buttonLeftParen);
         buttonLeftParen.setOnClickListener(this);

         buttonRightParen = (Button)findViewById(R.id.buttonRightParen);
         buttonRightParen.setOnClickListener(this);

         buttonDivide = (Button)findViewById(R.id.buttonDivide);
         buttonDivide.setOnClickListener(this);

         buttonPlus = (Button)findViewById(R.id.buttonPlus);
         buttonPlus.setOnClickListener(this);

         buttonMinus = (Button)findViewById(R.id.buttonMinus);
         buttonMinus.setOnClickListener(this);

         buttonTimes = (Button)findViewById(R.id.buttonTimes);
         buttonTimes.setOnClickListener(this);

         buttonDecimal = (Button)findViewById(R.id.buttonDecimal);
         buttonDecimal.setOnClickListener(this);

         buttonSqrt = (Button)findViewById(R.id.buttonSqrt);
         buttonSqrt.setOnClickListener(this);

         buttonPow = (Button)findViewById(R.id.buttonPow);
         buttonPow.setOnClickListener(this);

         button9 = (Button)findViewById(R.id.button9);
         button9.setOnClickListener(this);

         button8 = (Button)findViewById(R.id.button8);
         button8.setOnClickListener(this);

         button7 = (Button)findViewById(R.id.button7);
         button7.setOnClickListener(this);

         button6 = (Button)findViewById(R.id.button6);
         button6.setOnClickListener(this);

         button5 = (Button)findViewById(R.id.button5);
         button5.setOnClickListener(this);

         button4 = (Button)findViewById(R.id.button4);
         button4.setOnClickListener(this);

         button3 = (Button)findViewById(R.id.button3);
         button3.setOnClickListener(this);

         button2 = (Button)findViewById(R.id.button2);
         button2.setOnClickListener(this);

         button1 = (Button)findViewById(R.id.button1);
         button1.setOnClickListener(this);

         button0 = (Button)findViewById(R.id.button0);
         button0.setOnClickListener(this);

         buttonSin = (Button)findViewById(R.id.buttonSin);
         buttonSin.setOnClickListener(this);

         buttonCos = (Button)findViewById(R.id.buttonCos);
         buttonCos.setOnClickListener(this);

         buttonTan = (Button)findViewById(R.id.buttonTan);
         buttonTan.setOnClickListener(this);

         buttonASin = (Button)findViewById(R.id.buttonASin);
         buttonASin.setOnClickListener(this);

         buttonACos = (Button)findViewById(R.id.buttonACos);
         buttonACos.setOnClickListener(this);

         buttonATan = (Button)findViewById(R.id.buttonATan);
         buttonATan.setOnClickListener(this);

         buttonAbs = (Button)findViewById(R.id.buttonAbs);
         buttonAbs.setOnClickListener(this);

         buttonExp = (Button)findViewById(R.id.buttonExp);
         buttonExp.setOnClickListener(this);

         buttonSign = (Button)findViewById(R.id.buttonSign);
         buttonSign.setOnClickListener(this);

         buttonMod = (Button)findViewById(R.id.buttonMod);
         buttonMod.setOnClickListener(this);

         buttonPercent = (Button)findViewById(R.id.buttonPercent);
         buttonPercent.setOnClickListener(this);

         buttonLog = (Button)findViewById(R.id.buttonLog);
         buttonLog.setOnClickListener(this);

         buttonLog10 = (Button)findViewById(R.id.buttonLog10);
         buttonLog10.setOnClickListener(this);

         buttonMS = (Button)findViewById(R.id.buttonMS);
         buttonMS.setOnClickListener(this);

         buttonPi = (Button)findViewById(R.id.buttonPi);
         buttonPi.setOnClickListener(this);

         buttonMR = (Button)findViewById(R.id.buttonMR);
         buttonMR.setOnClickListener(this);

         buttonFact = (Button)findViewById(R.id.buttonFact);
         buttonFact.setOnClickListener(this);

        //Get a reference to our TextView
        this.displayView = (TextView)findViewById(R.id.txtInput);
		// The display is not editable; the buttons are the only way to change the expression.
		displayView.setEnabled(false);
		displayView.setClickable(false);
		displayView.setCursorVisible(true);
    }


    /**
     * Event handler method for when users hit a button
     */
    @Override
    public void onClick(View view)
    {
		//Handle all the different button clicks
		if(view == this.buttonClear)//User clear all
		{
			// Only the expression is reset; the display is cleared by the setText at the end of
			// onClick.
			FractionCalc.this.expression = "";
		}
		else if(view == this.buttonOk)//User hit the '=' button
		{
			// An empty expression is ignored, so '=' on a blank display adds nothing to history.
			if( FractionCalc.this.expression.length() >= 1)
			{
				FormulaEvaluator evaluator = new FormulaEvaluator();

				// Every 'x' becomes '1' before evaluation, and the rewritten text, not what was
				// typed, is what goes into the history line.
				String tempExp = this.expression.replace('x', '1');

				try
				{
					// Failures come back two ways, as a result string containing "Error" or as a
					// thrown exception. Both show a toast and leave the expression and history
					// unchanged.
					String result = evaluator.evaluate(tempExp);

					if ( result.contains("Error") )
					{
		    			Toast.makeText(this, "ERROR: Syntax error. " + result, Toast.LENGTH_LONG).show();
					}
					else
					{
						// The result replaces the expression, so further key presses continue from
						// it; for example "2+3" becomes "5" and a following '*' gives "5*".
						FractionCalc.this.expression = result;
			            FractionCalc.this.displayView.setText(FractionCalc.this.expression);
			            // Newest entries go to index 0 in both lists together, which keeps their
			            // positions aligned for the history dialog.
			            FractionCalc.this.historyResults.add(0, tempExp + " = " + result);
			            FractionCalc.this.historyValues.add(0, result);
					}
				}
				catch (Exception e)
				{
	    			Toast.makeText(this, "ERROR: Syntax error. " + e.getMessage(), Toast.LENGTH_LONG).show();
				}
			}
		}
		else if(view == this.buttonHist) //User hit the history button
		{
			//Handle result selection
    		// Get ready to select from menu
    		ArrayAdapter<String> cadapter = new ArrayAdapter<String>(this,R.layout.simplelistelement,R.id.test4listelem,this.historyResults);

    		//Click handler for history selection
    		DialogInterface.OnClickListener l = new DialogInterface.OnClickListener()
    		{
    			 @Override
    			 public void onClick(DialogInterface dialog, int n)
    			 {
    				 // n is the tapped position in the list built from historyResults. An index
    				 // that does not exist in historyValues throws, and the catch leaves the
    				 // expression as it was.
    				 try
    				 {
    					 String temp = historyValues.get(n);
       					 expression = temp;
    					// Update the diplay
       					 displayView.setText(expression);
    				 }
    				 catch(Exception e)
    				 {
    					 // Ignore an invalid selection
    				 }
                 }
    		};

    		// Build the history dialog
    	    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    	    // The inflated layout becomes the dialog's custom view, shown along with the adapter's
    	    // list.
    	    LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    	    View layout2 = inflater.inflate(R.layout.bookmarksfolderselect, null);
    	    builder.setTitle("Select From Result History:")
    		.setAdapter(cadapter, l)
    		.setCancelable(true)
            .setNegativeButton("Cancel", new DialogInterface.OnClickListener()
    		{
    	           @Override
    	           public void onClick(DialogInterface dialog, int id)
    	           {
    	        	   // Cancelling only shows a toast; the expression and display are unchanged.
    	        	   Toast.makeText(getApplicationContext(), "Cancelled!",Toast.LENGTH_SHORT).show();
    	           }
            }).setView(layout2).show();
    	    // Returning skips the display update at the end of onClick; the selection listener
    	    // sets the display itself once a line is chosen.
    	    return;
		}
		else if(view == this.buttonBackspace)
		{
			// Removes exactly one character, so a function token needs several presses: "SIN("
			// becomes "SIN", then "SI".
			if( FractionCalc.this.expression.length() >= 1)
			{
				FractionCalc.this.expression = FractionCalc.this.expression.substring(0, FractionCalc.this.expression.length()-1);
			}
		}
		else if(view == this.buttonLeftParen )
		{
			FractionCalc.this.expression += "(";
		}
		else if(view == this.buttonRightParen )
		{
			FractionCalc.this.expression += ")";
		}
		else if(view == this.buttonDivide)
		{
			if( FractionCalc.this.expression.length() >= 1 )
			{
				// An operator directly after another of / + - * replaces it instead of stacking:
				// "3+" followed by divide gives "3/". On an empty expression nothing is added, so
				// an expression cannot begin with '/'.
				if ( (FractionCalc.this.expression.charAt(FractionCalc.this.expression.length()-1) == '/') ||
						 (FractionCalc.this.expression.charAt(FractionCalc.this.expression.length()-1) == '+') ||
						 (FractionCalc.this.expression.charAt(FractionCalc.this.expression.length()-1) == '-') ||
						 (FractionCalc.this.expression.charAt(FractionCalc.this.expression.length()-1) == '*') )
				{
					FractionCalc.this.expression = FractionCalc.this.expression.substring(0, FractionCalc.this.expression.length()-1) + "/";
				}
				else
					if ( FractionCalc.this.expression.length() > 0 )
						FractionCalc.this.expression += "/";
			}
		}
		else if(view == this.buttonPlus )
		{
			if( FractionCalc.this.expression.length() >= 1 )
			{
				// Same replacement rule as divide: "3*" followed by plus gives "3+", and an empty
				// expression stays empty.
				if ( (FractionCalc.this.expression.charAt(FractionCalc.this.expression.length()-1) == '/') ||
						 (FractionCalc.this.expression.charAt(FractionCalc.this.expression.length()-1) == '+') ||
						 (FractionCalc.this.expression.charAt(FractionCalc.this.expression.length()-1) == '-') ||
						 (FractionCalc.this.expression.charAt(FractionCalc.this.expression.length()-1) == '*') )
				{
					FractionCalc.this.expression = FractionCalc.this.expression.substring(0, FractionCalc.this.expression.length()-1) + "+";
				}
				else
					if ( FractionCalc.this.expression.length() > 0 )
						FractionCalc.this.expression += "+";
			}
		}
		else if(view == this.buttonMinus)
		{
			// Unlike the other operators, minus is allowed on an empty expression so a leading
			// negative such as "-5" can be typed. After an operator it still replaces it, so "3*"
			// followed by minus gives "3-".
			if ( ( FractionCalc.this.expression.length() >= 1 ) &&
					( (FractionCalc.this.expression.charAt(FractionCalc.this.expression.length()-1) == '/') ||
						 (FractionCalc.this.expression.charAt(FractionCalc.this.expression.length()-1) == '+') ||
						 (FractionCalc.this.expression.charAt(FractionCalc.this.expression.length()-1) == '-') ||
						 (FractionCalc.this.expression.charAt(FractionCalc.this.expression.length()-1) == '*') ) )
			{
				FractionCalc.this.expression = FractionCalc.this.expression.substring(0, FractionCalc.this.expression.length()-1) + "-";
			}
			else
				FractionCalc.this.expression += "-";
		}
		else if(view == this.buttonTimes)
		{
			// Same replacement rule as divide and plus: "3-" followed by times gives "3*".
			if( FractionCalc.this.expression.length() >= 1 )
			{
				if ( (FractionCalc.this.expression.charAt(FractionCalc.this.expression.length()-1) == '/') ||
						 (FractionCalc.this.expression.charAt(FractionCalc.this.expression.length()-1) == '+') ||
						 (FractionCalc.this.expression.charAt(FractionCalc.this.expression.length()-1) == '-') ||
						 (FractionCalc.this.expression.charAt(FractionCalc.this.expression.length()-1) == '*') )
				{
					FractionCalc.this.expression = FractionCalc.this.expression.substring(0, FractionCalc.this.expression.length()-1) + "*";
				}
				else
					if ( FractionCalc.this.expression.length() > 0 )
						FractionCalc.this.expression += "*";
			}
		}
		else if(view == this.buttonDecimal)
		{
			// Only the last character is checked, so "1." rejects a second point but "1.5." is
			// still allowed. The early return skips the display update, which is harmless because
			// nothing changed.
			if ( ( FractionCalc.this.expression.length()>= 1 ) && (FractionCalc.this.expression.charAt(FractionCalc.this.expression.length()-1) == '.') )
			{
				// Ignore a repeated decimal point
				return;
			}
			else
				FractionCalc.this.expression += ".";
		}
		else if(view == this.buttonPercent)
		{
			FractionCalc.this.expression += "%";
		}
		else if(view == this.buttonMod)
		{
			// Mod is entered as a doubled percent sign, so "%" and "%%" reach the evaluator as
			// different text.
			FractionCalc.this.expression += "%%";
		}
		else if(view == this.buttonSqrt)
		{
			// Each function button appends its name with an opening parenthesis only; the closing
			// parenthesis has to be typed with the right-paren button.
			FractionCalc.this.expression += "SQRT(";
		}
		else if(view == this.buttonSin)
		{
			FractionCalc.this.expression += "SIN(";
		}
		else if(view == this.buttonCos)
		{
			FractionCalc.this.expression += "COS(";
		}
		else if(view == this.buttonTan)
		{
			FractionCalc.this.expression += "TAN(";
		}
		else if(view == this.buttonASin)
		{
			FractionCalc.this.expression += "ASIN(";
		}
		else if(view == this.buttonACos)
		{
			FractionCalc.this.expression += "ACOS(";
		}
		else if(view == this.buttonATan)
		{
			FractionCalc.this.expression += "ATAN(";
		}
		else if(view == this.buttonAbs)
		{
			FractionCalc.this.expression += "ABS(";
		}
		else if(view == this.buttonSign)
		{
			FractionCalc.this.expression += "SIGN(";
		}
		else if(view == this.buttonLog)
		{
			FractionCalc.this.expression += "LOG(";
		}
		else if(view == this.buttonLog10)
		{
			FractionCalc.this.expression += "LOG10(";
		}
		else if(view == this.buttonExp)
		{
			FractionCalc.this.expression += "EXP(";
		}
		else if(view == this.buttonMS)
		{
			// Stores the raw expression text, not an evaluated value; it can be stored before or
			// after '=' is pressed.
			memoryValue = FractionCalc.this.expression;
		}
		else if(view == this.buttonPi)
		{
			// Appended as the letters "PI" for the evaluator to read, not as a numeric value.
			FractionCalc.this.expression += "PI";
		}
		else if(view == this.buttonMR)
		{
			// Appends whatever text was stored, so an empty memory appends nothing; a stored "2+3"
			// pasted after "4*" gives "4*2+3".
			FractionCalc.this.expression += memoryValue;
		}
		else if(view == this.buttonPow)
		{
			FractionCalc.this.expression += "^";
		}
		else if(view == this.buttonFact)
		{
			FractionCalc.this.expression += "!";
		}
		else if(view == this.button9)
		{
			// Digit buttons append their digit with no checks.
			FractionCalc.this.expression += "9";
		}
		else if(view == this.button8)
		{
			FractionCalc.this.expression += "8";
		}
		else if(view == this.button7)
		{
			FractionCalc.this.expression += "7";
		}
		else if(view == this.button6)
		{
			FractionCalc.this.expression += "6";
		}
		else if(view == this.button5)
		{
			FractionCalc.this.expression += "5";
		}
		else if(view == this.button4)
		{
			FractionCalc.this.expression += "4";
		}
		else if(view == this.button3)
		{
			FractionCalc.this.expression += "3";
		}
		else if(view == this.button2)
		{
			FractionCalc.this.expression += "2";
		}
		else if(view == this.button1)
		{
			FractionCalc.this.expression += "1";
		}
		else if(view == this.button0)
		{
			FractionCalc.this.expression += "0";
		}
		
		//Update the display
		this.displayView.setText(this.expression);
    }


	@Override
	protected void onPause() {
		// Both lists are saved whenever the activity pauses, so history survives leaving the
		// screen as well as a full restart.
		super.onPause();

        SharedPreferences settings = getSharedPreferences("SAMPLE_CALC", MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        // Save Results to be viewed later
        String temp = "";
        int i=0;

        // Each entry is followed by a newline, the format onCreate expects. An empty list stores
        // "", which onCreate treats as no history.
        for (i=0; i < this.historyResults.size() ; i++)
        {
        	temp +=  this.historyResults.get(i) + "\n";
        }

        // Same preferences file and key that onCreate reads the display lines from.
        editor.putString("BASICCALCRES", temp);

        // Save Values to be viewed later
        temp = "";

        for (i=0; i < this.historyValues.size() ; i++)
        {
        	temp +=  this.historyValues.get(i) + "\n";
        }

        // Values go under their own key. commit() writes synchronously, so the history is on disk
        // before the pause completes.
        editor.putString("BASICCALCRESVAL", temp);

        // Don't forget to commit your edits!!!
        editor.commit();
	}

	@Override
	protected void onStart() {
		// Only defers to the base class; no extra setup happens on start.
		super.onStart();
	}
}
