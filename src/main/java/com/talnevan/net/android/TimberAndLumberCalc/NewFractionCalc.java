/*
 * Runs a keypad fraction calculator. onCreate restores the result history and the last rounding
 * choice from shared preferences and wires every button to onClick. onClick builds the expression
 * in currentInput one key at a time and, on OK, evaluates it with ExpressionEvaluator using the
 * denominator of the checked rounding button. onPause writes the history and the rounding choice
 * back. The two history lists are kept index-aligned, newest first, so a row picked in the history
 * dialog maps to the bare result at the same index. The seven rounding buttons are kept mutually
 * exclusive by hand in onClick.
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
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

/**
 * This activity provides basic math operations with fractions
 * 
 * Additionally it has the functionality to round results to
 * '64,32,16,8,4,2' fractions.
 */
public class NewFractionCalc extends BaseFragmentActivity implements View.OnClickListener {
	
	/**
	 * These flags mirror the FRACCALC_ROUND preferences. onCreate reads them to pick the initial
	 * button, and onPause refreshes them from the buttons' checked states. While the screen is in
	 * use, the buttons hold the choice, not these fields.
	 */
	boolean roundTo64 = false;
	boolean roundTo32 = false;
	boolean roundTo16 = false;
	boolean roundTo8 = false;
	boolean roundTo4 = false;
	boolean roundTo2 = false;
	boolean noRoundEnabled = false;
	
	/**
	 * Denominator passed to the evaluator: one of 64, 32, 16, 8, 4 or 2, or 0 for no rounding.
	 * onClick recomputes it from the buttons on every OK press, so the value set in onCreate is
	 * only a starting point.
	 */
	int roundDenominator = 0;
	
	RadioButton round64Button;
	RadioButton round32Button;
	RadioButton round16Button;
	RadioButton round8Button;
	RadioButton round4Button;
	RadioButton round2Button;
	RadioButton noRoundButton;
	
	/**
	 * The button checked at start-up, chosen in onCreate from the restored flags.
	 */
	RadioButton selectedRoundButton;
	
    TextView inputView;
    
    /**
     * Display rows of the form "expression = result", newest at index 0. historyValues holds only
     * the result at the same index, so the two lists must always be inserted into and restored
     * together.
     */
    ArrayList<String> historyItems;
    ArrayList<String> historyValues;
    
    Button okButton;
    Button clearButton;
    Button backspaceButton;
    Button divideButton;
    Button fractionButton;
    Button andButton;
    Button plusButton;
    Button minusButton;
    Button timesButton;
    Button digit9Button;
    Button digit8Button;
    Button digit7Button;
    Button digit6Button;
    Button digit5Button;
    Button digit4Button;
    Button digit3Button;
    Button digit2Button;
    Button digit1Button;
    Button digit0Button;
    Button historyButton;
    
    String pendingText = "";
    /**
     * Expression typed so far. Every onClick branch that changes it relies on the setText at the
     * end of onClick to show it.
     */
    String currentInput = "";
    String pendingResult = "";
    static String savedInput = "";
       
    @Override
	public void onClick(View v) {
	
		// Clear empties only the expression; the history and the rounding choice stay as they are.
		if(v == clearButton) {

		    currentInput = "";
		    	    
		} else if(v == round64Button) {
			// When this button becomes checked, the other six are unchecked so that exactly one
			// rounding button stays checked. A click that leaves it unchecked changes nothing. The
			// branches below repeat the same pattern for each button.
			if (round64Button.isChecked()) {
			  round32Button.setChecked(false);
			  round16Button.setChecked(false);
			  round8Button.setChecked(false);
			  round4Button.setChecked(false);
			  round2Button.setChecked(false);
			  noRoundButton.setChecked(false);
			}
		} else if(v == round32Button) {
			if (round32Button.isChecked()) {
			  round64Button.setChecked(false);
			  round16Button.setChecked(false);
			  round8Button.setChecked(false);
			  round4Button.setChecked(false);
			  round2Button.setChecked(false);
			  noRoundButton.setChecked(false);
			}
		} else if(v == round16Button) {
			if (round16Button.isChecked()) {
			  round64Button.setChecked(false);
			  round32Button.setChecked(false);
			  round8Button.setChecked(false);
			  round4Button.setChecked(false);
			  round2Button.setChecked(false);
			  noRoundButton.setChecked(false);
			}
		} else if(v == round8Button) {
			if (round8Button.isChecked()) {
			  round64Button.setChecked(false);
			  round32Button.setChecked(false);
			  round16Button.setChecked(false);
			  round4Button.setChecked(false);
			  round2Button.setChecked(false);
			  noRoundButton.setChecked(false);
			}
		} else if(v == round4Button) {
			if (round4Button.isChecked()) {
			  round64Button.setChecked(false);
			  round32Button.setChecked(false);
			  round16Button.setChecked(false);
			  round8Button.setChecked(false);
			  round2Button.setChecked(false);
			  noRoundButton.setChecked(false);
			}
		} else if(v == round2Button) {
			if (round2Button.isChecked()) {
			  round64Button.setChecked(false);
			  round32Button.setChecked(false);
			  round16Button.setChecked(false);
			  round8Button.setChecked(false);
			  round4Button.setChecked(false);
			  noRoundButton.setChecked(false);
			}
		} else if(v == noRoundButton) {
			// Choosing no rounding clears every denominator button, so the OK branch falls through
			// to a denominator of 0.
			if (noRoundButton.isChecked()) {
			  round64Button.setChecked(false);
			  round32Button.setChecked(false);
			  round16Button.setChecked(false);
			  round8Button.setChecked(false);
			  round4Button.setChecked(false);
			  round2Button.setChecked(false);
			}
		} else if(v == okButton) {			
			// The choice is read at press time, taking the first checked button from 64 down. If
			// none is checked, the denominator is 0 and no rounding is requested.
			if(round64Button.isChecked())
			  roundDenominator = 64;
			else if(round32Button.isChecked())
			  roundDenominator = 32;
			else if(round16Button.isChecked())
			  roundDenominator = 16;
			else if(round8Button.isChecked())
			  roundDenominator = 8;
			else if(round4Button.isChecked())
			  roundDenominator = 4;
			else if(round2Button.isChecked())
			  roundDenominator = 2;
			else
			  roundDenominator = 0;

			// Empty input is never evaluated; the display is only refreshed.
			if(currentInput.length() >= 1 ) {
				
				ExpressionEvaluator calc = new ExpressionEvaluator();
				// Need to consider 'x' as 1 in user input
				String inpString = currentInput.replace('x', '1');

				// A result text containing "Error" and a thrown exception both end in the same
				// toast. currentInput is left unchanged so the user can correct the expression.
				try {
					String output = calc.evaluate(inpString, roundDenominator);

					if(output.contains("Error")) {
                       		  Toast.makeText(NewFractionCalc.this, "ERROR: Syntax error. " + output, Toast.LENGTH_LONG).show();
                    } else {
                           // The result replaces the expression, so later keys continue from it.
                           // For example, after OK on "1/2+1/4" the display holds only the
                           // evaluator's output, and pressing + appends to that.
                           currentInput = output;                
                           
	                       inputView.setText(currentInput);

	                       // Store the calculation in the history list to show it back to user
	                       historyItems.add(0, inpString + " = " + output);
	                
	                       // store just the result in the second array for easy retrieval
	                       historyValues.add(0, output);                    
                    }
				} catch (Exception e) {
					Toast.makeText(NewFractionCalc.this, "ERROR: Syntax error. " + e.getMessage(), Toast.LENGTH_LONG).show();
				}
				
		    }
			
		} else if(v == historyButton) {		
			// The adapter reads historyItems directly, so the dialog lists rows newest first.
			final ArrayAdapter<String> adapterHistory = new ArrayAdapter<String>(NewFractionCalc.this,
		            R.layout.simplelistelement, R.id.test4listelem,
		            historyItems);
        
		    // define a builder object of class AlertDialog
			AlertDialog.Builder historyBuilder = new AlertDialog.Builder(this);
    
			// Get a reference to the LayoutInflater
			LayoutInflater factoryHistory = (LayoutInflater) (NewFractionCalc.this)
                                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View layoutHistory = factoryHistory.inflate(R.layout.bookmarksfolderselect,
                                                                  null);

			// set the attributes for me
			historyBuilder
				 .setTitle("Select From Result History:")            
		         .setAdapter(adapterHistory,new DialogInterface.OnClickListener(){
		   
					// which is the row index in historyItems. The same index in historyValues
					// gives the bare result, which replaces the current input. This relies on the
					// two lists staying aligned.
					public void onClick(DialogInterface dialog, int which) {
					    try {
					        String retResult = historyValues.get(which);
					        currentInput = retResult;
					        inputView.setText(currentInput);
					    } catch (Exception e) {
					    }
					}                   
				}) 
				.setCancelable(true)
				.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			    
		            public void onClick(DialogInterface dialog, int which) {

		                	Toast.makeText(getApplicationContext(),
		                			"Cancelled!", 
		                			Toast.LENGTH_SHORT).show();
		               	}
		            }
				)
				.setView(layoutHistory)
				.show(); 			
			// Returns early because the dialog's row callback updates the display itself.
			return;
		} else if(v == backspaceButton) {
			
			// Removes one character, whether operator or digit; on empty input nothing happens.
			if(currentInput.length() >= 1) {
			    currentInput = currentInput.substring(0, currentInput.length() - 1);
			}
		} else if(v == divideButton) {
			
			// Operator keys replace a trailing operator or space instead of stacking a second one.
			// For example, with "3+", pressing divide gives "3÷". On empty input nothing is
			// appended, so an expression cannot start with ÷.
			if(currentInput.length() >= 1 && (currentInput.charAt(currentInput.length() - 1) == '\u00F7'
					|| currentInput.charAt(currentInput.length() - 1) == ' '
					|| currentInput.charAt(currentInput.length() - 1) == '+'
					|| currentInput.charAt(currentInput.length() - 1) == '-'
					|| currentInput.charAt(currentInput.length() - 1) == '*')) {
				currentInput = currentInput.substring(0, currentInput.length() - 1) + '\u00F7';
			} else if(currentInput.length() > 0) {
			    currentInput = currentInput + '\u00F7';
			}
		} else if(v == fractionButton) {
			
			// The fraction slash follows the same replace-or-append rule. For example, "3 "
			// becomes "3/", and "5÷" becomes "5/".
			if(currentInput.length() >= 1 && (currentInput.charAt(currentInput.length() - 1) == '/'
					|| currentInput.charAt(currentInput.length() - 1) == ' '
					|| currentInput.charAt(currentInput.length() - 1) == '+'
					|| currentInput.charAt(currentInput.length() - 1) == '-'
					|| currentInput.charAt(currentInput.length() - 1) == '\u00F7'
					|| currentInput.charAt(currentInput.length() - 1) == '*')) {
				currentInput = currentInput.substring(0, currentInput.length() - 1) + '/';
			} else if(currentInput.length() > 0) {
			    currentInput = currentInput + '/';
			}
		} else if(v == plusButton) {
			
			if(currentInput.length() >= 1 && (currentInput.charAt(currentInput.length() - 1) == '/'
					|| currentInput.charAt(currentInput.length() - 1) == ' '
					|| currentInput.charAt(currentInput.length() - 1) == '+'
					|| currentInput.charAt(currentInput.length() - 1) == '-'
					|| currentInput.charAt(currentInput.length() - 1) == '\u00F7'
					|| currentInput.charAt(currentInput.length() - 1) == '*')) {
				currentInput = currentInput.substring(0, currentInput.length() - 1) + '+';
			} else if(currentInput.length() > 0) {
			    currentInput = currentInput + '+';
			}
		} else if(v == andButton) {
			
			// The and key appends a single space, replacing any trailing operator. For example,
			// "1/" becomes "1 ". It is not added to empty input.
			if(currentInput.length() >= 1 && (currentInput.charAt(currentInput.length() - 1) == '/'
					|| currentInput.charAt(currentInput.length() - 1) == '+'
					|| currentInput.charAt(currentInput.length() - 1) == '-'
					|| currentInput.charAt(currentInput.length() - 1) == ' '
					|| currentInput.charAt(currentInput.length() - 1) == '\u00F7'
					|| currentInput.charAt(currentInput.length() - 1) == '*')) {
				currentInput = currentInput.substring(0, currentInput.length() - 1) + ' ';
			} else if(currentInput.length() > 0) {
			    currentInput = currentInput + ' ';
			}
		} else if(v == minusButton) {
			
			// Unlike the other operators, minus is also appended to empty input, so an expression
			// may start with "-". A trailing operator is still replaced, so "4*" becomes "4-".
			if(currentInput.length() >= 1 && (currentInput.charAt(currentInput.length() - 1) == '/'
					|| currentInput.charAt(currentInput.length() - 1) == '+'
					|| currentInput.charAt(currentInput.length() - 1) == '-'
					|| currentInput.charAt(currentInput.length() - 1) == '\u00F7'
					|| currentInput.charAt(currentInput.length() - 1) == ' '
					|| currentInput.charAt(currentInput.length() - 1) == '*')) {
				currentInput = currentInput.substring(0, currentInput.length() - 1) + '-';
			} else {
				currentInput = currentInput + '-';
			}
		} else if(v == timesButton) {
			
			// Times follows the same rule; it stores '*', while the divide key stores ÷.
			if(currentInput.length() >= 1 && (currentInput.charAt(currentInput.length() - 1) == '/'
					|| currentInput.charAt(currentInput.length() - 1) == ' '
					|| currentInput.charAt(currentInput.length() - 1) == '+'
					|| currentInput.charAt(currentInput.length() - 1) == '-'
					|| currentInput.charAt(currentInput.length() - 1) == '\u00F7'
					|| currentInput.charAt(currentInput.length() - 1) == ' '
					|| currentInput.charAt(currentInput.length() - 1) == '*')) {
				currentInput = currentInput.substring(0, currentInput.length() - 1) + '*';
			} else if(currentInput.length() > 0) {
			    currentInput = currentInput + '*';
			}
		} else if(v == digit9Button) {
			// Digits are always appended, with no check on what precedes them.
			currentInput = currentInput + '9';
		} else if(v == digit8Button) {
			currentInput = currentInput + '8';
		} else if(v == digit7Button) {
			currentInput = currentInput + '7';
		} else if(v == digit6Button) {
			currentInput = currentInput + '6';
		} else if(v == digit5Button) {
			currentInput = currentInput + '5';
		} else if(v == digit4Button) {
			currentInput = currentInput + '4';
		} else if(v == digit3Button) {
			currentInput = currentInput + '3';
		} else if(v == digit2Button) {
			currentInput = currentInput + '2';
		} else if(v == digit1Button) {
			currentInput = currentInput + '1';
		} else if(v == digit0Button) {
			currentInput = currentInput + '0';
		}
		// Refreshes the display for every branch above, including the rounding buttons, which
		// leave currentInput untouched.
		inputView.setText(currentInput);
	}
    
    @Override
	public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        
      	// Chooses between two layouts based on AdConfig.adFree. Only the first layout contains the
      	// ad view that is loaded here; the other branch loads no ad.
      	if( AdConfig.adFree ) {
	        setContentView(R.layout.newfractioncalc);
	
	        /* load ad */
	        AdView ad= (AdView) findViewById(R.id.ad);
	        AdRequest request = new AdRequest.Builder()
	        		   .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
	        		   .addTestDevice("4BFAE0172A8CF77DBBCBB98082EFE7A1")
	                   .build();
	        
	        ad.loadAd(request);
      	} else {
    		setContentView(R.layout.noad_newfractioncalc);
      	}
        
        // History lives in its own preference file as two newline-joined strings, written by
        // onPause under the same keys.
        SharedPreferences prefs 
  		  = this.getSharedPreferences(
  		      "KALYANI_CALC", Context.MODE_PRIVATE);
        String memString = prefs.getString("FRACCALCRES", null);
        String memValString = prefs.getString("FRACCALCRESVAL", null);
         
        // History used to remember result from previous execution
        historyItems = new ArrayList<String>();
        
        // 2nd Array list used to store only the results from calculation
        historyValues = new ArrayList<String>();
        
        // parse newline separated list of previous results and save to our arraylist
        if(memString != null) { 
        	// A stored literal "null" is skipped as well as an empty string, so neither yields a
        	// blank history row.
        	if( !memString.equals("null") && memString.length() > 0 ) {
        		// every stored entry ends with a newline, drop the last one
        		if (memString.endsWith("\n")) {
        			// onPause writes entries as, for example, "3/4\n1/2\n". Trimming the final
        			// newline and splitting gives exactly "3/4" and "1/2", with no empty trailing
        			// element.
        			memString = memString.substring(0, memString.length() - 1);
        		}
        		// At most 100 entries are restored.
        		String[] prevResults = memString.split("\n");
        		// onPause writes the whole list, so anything past the first 100 entries is lost at
        		// the next start. Because the newest entries come first, the oldest ones are the
        		// ones dropped.
        		for(int i = 0; i < prevResults.length && i < 100; i++) {
        			historyItems.add(prevResults[i]);
        		}
        	}
        }
        
        // parse newline separated list of previous results and save to our second arraylist
        if(memValString != null) { 
        	if( !memValString.equals("null") && memValString.length() > 0 ) {
        		// every stored entry ends with a newline, drop the last one
        		if (memValString.endsWith("\n")) {
        			memValString = memValString.substring(0, memValString.length() - 1);
        		}
        		String[] prevResultsVal = memValString.split("\n");
        		// Uses the same cap as the display rows, so both lists stay aligned when they were
        		// saved together.
        		for(int i = 0; i < prevResultsVal.length && i < 100; i++) {
        			historyValues.add(prevResultsVal[i]);
        		}
        	}
        }
                
        /*
         * Read shared preferences for caching what user chose last time
         * 
         */
		SharedPreferences prefRound 
 		  = this.getSharedPreferences(
 		      "FRACCALC_ROUND", Context.MODE_PRIVATE);
               
		// check which button was selected last time by the user
		roundTo64 = prefRound.getBoolean("ROUNDTO64", false);
		roundTo32 = prefRound.getBoolean("ROUNDTO32", false);
		roundTo16 = prefRound.getBoolean("ROUNDTO16", false);
		roundTo8  = prefRound.getBoolean("ROUNDTO8", false);
		roundTo4  = prefRound.getBoolean("ROUNDTO4", false);
		roundTo2  = prefRound.getBoolean("ROUNDTO2", false);
		noRoundEnabled = prefRound.getBoolean("NOROUND", false);
		
		// Get pointers to all the defined control view elements
        round64Button = (RadioButton) findViewById(R.id.round64);
        round32Button = (RadioButton) findViewById(R.id.round32);
        round16Button = (RadioButton) findViewById(R.id.round16);
        round8Button = (RadioButton) findViewById(R.id.round8);
        round4Button = (RadioButton) findViewById(R.id.round4);
        round2Button = (RadioButton) findViewById(R.id.round2);
		noRoundButton = (RadioButton) findViewById(R.id.noround);

		// if user didn't choose any, select no rounding
		
		// 'Changes make here should also be reflected in 'onPause'
		if( roundTo64 == true) {
		  // Order matters here: the first true flag from 64 down wins. With no flag set, as on a
		  // first start, the no-rounding button is chosen and the denominator is 0.
		  selectedRoundButton  = round64Button;
		  roundDenominator = 64;
		}
		else if( roundTo32 == true) {
		  selectedRoundButton  = round32Button;
		  roundDenominator = 32;
		}
		else if( roundTo16 == true) {
		  selectedRoundButton  = round16Button;
		  roundDenominator = 16;
		}
		else if( roundTo8 == true) {
		  selectedRoundButton  = round8Button;
		  roundDenominator  = 8;
		}
		else if( roundTo4 == true) {
		  selectedRoundButton  = round4Button;
		  roundDenominator  = 4;
		}
		else if( roundTo2 == true) {
		  selectedRoundButton  = round2Button;
		  roundDenominator  = 2;
		}
		else if( noRoundEnabled == true) {
			  selectedRoundButton  = noRoundButton;
			  roundDenominator = 0;
		}
		else {
		  selectedRoundButton  = noRoundButton;
		  roundDenominator = 0;
		}

		// All seven buttons are unchecked first, so that only the restored choice ends up checked,
		// whatever state the layout declared.
		round64Button.setChecked(false);
		round32Button.setChecked(false);
		round16Button.setChecked(false);
		round8Button.setChecked(false);
		round4Button.setChecked(false);
		round2Button.setChecked(false);
		noRoundButton.setChecked(false);
		
		selectedRoundButton.setChecked(true);

        // All seven share onClick, which performs the mutual exclusion between them.
        round64Button.setOnClickListener(this);
        round32Button.setOnClickListener(this);
        round16Button.setOnClickListener(this);
        round8Button.setOnClickListener(this);
        round4Button.setOnClickListener(this);
        round2Button.setOnClickListener(this);
        noRoundButton.setOnClickListener(this);

        // Ok
        okButton = (Button) findViewById(R.id.buttonOk);
        okButton.setOnClickListener(this);

        // History
        historyButton= (Button) findViewById(R.id.buttonHist);
        historyButton.setOnClickListener(this);
        
        // Clear       
        clearButton = (Button) findViewById(R.id.buttonClear);
        clearButton.setOnClickListener(this);
        
        // Backspace       
        backspaceButton = (Button) findViewById(R.id.buttonBackspace);
        backspaceButton.setOnClickListener(this);
        
        // Divide       
        divideButton = (Button) findViewById(R.id.buttonDivide);
        divideButton.setOnClickListener(this);
        
        // fraction       
        fractionButton = (Button) findViewById(R.id.buttonFraction);
        fractionButton.setOnClickListener(this);
        
        // and       
        andButton = (Button) findViewById(R.id.buttonAnd);
        andButton.setOnClickListener(this);
        
        // minus       
        minusButton = (Button) findViewById(R.id.buttonMinus);
        minusButton.setOnClickListener(this);
        
        // multiply
        timesButton = (Button) findViewById(R.id.buttonTimes);
        timesButton.setOnClickListener(this);
   
        // plus       
        plusButton = (Button) findViewById(R.id.buttonPlus);
        plusButton.setOnClickListener(this);

        // 9
        digit9Button = (Button) findViewById(R.id.button9);
        digit9Button.setOnClickListener(this);
        
        // 8      
        digit8Button = (Button) findViewById(R.id.button8);
        digit8Button.setOnClickListener(this);
        
        // 7
        digit7Button = (Button) findViewById(R.id.button7);
        digit7Button.setOnClickListener(this);
        
        // 6
        digit6Button = (Button) findViewById(R.id.button6);
        digit6Button.setOnClickListener(this);
        
        // 5
        digit5Button = (Button) findViewById(R.id.button5);
        digit5Button.setOnClickListener(this);
        
        // 4
        digit4Button = (Button) findViewById(R.id.button4);
        digit4Button.setOnClickListener(this);
        
        // 3
        digit3Button = (Button) findViewById(R.id.button3);
        digit3Button.setOnClickListener(this);
        
        // 2
        digit2Button = (Button) findViewById(R.id.button2);
        digit2Button.setOnClickListener(this);
        
        // 1
        digit1Button = (Button) findViewById(R.id.button1);
        digit1Button.setOnClickListener(this);        

        // 0
        digit0Button = (Button) findViewById(R.id.button0);
        digit0Button.setOnClickListener(this);

       	// result
        inputView = (TextView)findViewById(R.id.txtInput);
    	// The input view only displays text; its content changes only through the keypad handling
    	// in onClick.
    	inputView.setEnabled(false);
    	inputView.setClickable(false);
    	// input is not editable any more
    	inputView.setCursorVisible(true);

    }

    @Override
	protected void onPause() {
		super.onPause();

		SharedPreferences prefs 
		= getSharedPreferences("KALYANI_CALC", Context.MODE_PRIVATE); 
		SharedPreferences.Editor editor = prefs.edit();

		 // store the new values in shared preferences memory, one entry per line
		 String finalString = "";
		 // Each entry is written followed by a newline, which is the format onCreate splits. An
		 // empty list stores an empty string, which onCreate skips.
		 for( int i = 0; i < historyItems.size(); i++) {
	    	finalString = finalString + historyItems.get(i) + "\n"; 
	     }
	     editor.putString("FRACCALCRES", finalString);
	     
	     String finalStringValues = "";
		 for( int i = 0; i < historyValues.size(); i++) {
	    	finalStringValues = finalStringValues + historyValues.get(i) + "\n"; 
	     }
	     editor.putString("FRACCALCRESVAL", finalStringValues);
	     
	     // commit writes synchronously, so the history is stored before onPause returns.
	     editor.commit();
	     
	     /*
	      * Store the presently selected rounding operation in shared perferences
	      * 
	      */
	     SharedPreferences prefRound 
	       = this.getSharedPreferences(
	      	  "FRACCALC_ROUND", Context.MODE_PRIVATE);
	     SharedPreferences.Editor editorRound = prefRound.edit();
	     
	     // take over the rounding the user has selected
	     roundTo64 = round64Button.isChecked();
	     roundTo32 = round32Button.isChecked();
	     roundTo16 = round16Button.isChecked();
	     roundTo8 = round8Button.isChecked();
	     roundTo4 = round4Button.isChecked();
	     roundTo2 = round2Button.isChecked();
	     noRoundEnabled = noRoundButton.isChecked();
	     
	     // 'Changes make here should also be reflected in 'onCreate'
		editorRound.putBoolean("ROUNDTO64", roundTo64);
		editorRound.putBoolean("ROUNDTO32", roundTo32);
		editorRound.putBoolean("ROUNDTO16", roundTo16);
		editorRound.putBoolean("ROUNDTO8",  roundTo8);
		editorRound.putBoolean("ROUNDTO4",  roundTo4);
		editorRound.putBoolean("ROUNDTO2",  roundTo2);
		editorRound.putBoolean("NOROUND",  noRoundEnabled);
	     
	     // Commit the edits!
	     editorRound.commit();
	}

	@Override
    protected void onStart() {
        super.onStart();
    }

}
