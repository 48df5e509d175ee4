/*
 * Computes a stud count, a stud footage scaled to two thirds of 8 ft per stud, and a plate count
 * for an interior wall from wall length, stud spacing and counts of corners, spaces and openings.
 * onCreate binds the layout's views and registers this activity as the listener for five buttons.
 * onClick dispatches on the pressed button: Convert validates and parses the inputs into shared
 * double fields, applies the formula and fills three result boxes; Clear blanks everything and
 * restores a default spacing of 24; Save and Email use inherited methods.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class Wallframing_interior extends BaseFragmentActivity implements View.OnClickListener {

    /**
     * Inputs for wall feet and inches, stud spacing in inches, and the corner, space and opening
     * counts.
     */
    EditText railingFeetInput, railingInchesInput, studSpacingInput, cornersInput, spacesInput, openingsInput;
    /**
     * Result boxes that only Convert writes; onCreate disables them.
     */
    EditText boardFeetOutput, studs2x4Output, platesOutput;
    Button convertButton;
    Button saveButton, emailButton;
    Button closeButton, clearButton;
    
    /**
     * Parsed inputs kept across clicks; Convert zeroes them before parsing so a blank field counts
     * as 0.
     */
    double totalFeet = 0, totalInches = 0, studSpacing = 0, cornerCount = 0, spaceCount = 0, openingCount = 0;
    
    
    /**
     * Selects the action by identity comparison against the button fields, so onCreate must have
     * bound them first.
     */
    @Override
	public void onClick(View view) {
            
		if(view == closeButton) {
			 finish();
		} else if(view == convertButton) {
                    try {
                    	String lf = railingFeetInput.getText().toString();
                    	String li = railingInchesInput.getText().toString();
                        String ncs = cornersInput.getText().toString();
                        String nop = openingsInput.getText().toString();
                        String ins = spacesInput.getText().toString();                      
                        String sp = studSpacingInput.getText().toString();                        
                        
                        // Each field below is set only when its input is non-blank, so without
                        // this reset a cleared box would keep the previous run's value.
                        totalFeet = 0;
                        totalInches = 0;
                        cornerCount = 0;
                        openingCount = 0;;
                        spaceCount = 0;
                        studSpacing = 0;
                       
                        // Only the first failing check shows a message; feet or inches alone pass
                        // the length check, and the spaces box is never required.
                        if(lf.equals("") && li.equals("")) {    //  If interior length (feet and inches) inputs are blank
			    Toast.makeText(Wallframing_interior.this, "Interior length value must be set!", Toast.LENGTH_LONG).show();
			}                   
                        else if(ncs.equals("") && ncs.equals("")) { //  If number of corners input is blank
			    Toast.makeText(Wallframing_interior.this, "Number of Corners value must be set!", Toast.LENGTH_LONG).show();
			}
			else if(nop.equals("") && nop.equals("")) { //  If number of openings input is blank
			    Toast.makeText(Wallframing_interior.this, "Number of Openings value must be set!", Toast.LENGTH_LONG).show();
			}
			else if(sp.equals("") && sp.equals("")) {   //  If spacing input is blank
			    Toast.makeText(Wallframing_interior.this, "Spacing value must be set!", Toast.LENGTH_LONG).show();
			}
			else {
                            // An empty string or single space leaves the value at 0; other text is
                            // parsed by Double.valueOf and unparsable text throws
                            // NumberFormatException into the catch below.
                            if(!li.equals("") && !li.equals(" ")) {
                               totalInches = Double.valueOf(li);
                            }
                            if(!lf.equals("") && !lf.equals(" ")) {
                                totalFeet = Double.valueOf(lf);
                            }
                            if(!ncs.equals("") && !ncs.equals(" ")) {
                                cornerCount = Double.valueOf(ncs);
                            }
                            if(!nop.equals("") && !nop.equals(" ")) {
                                openingCount = Double.valueOf(nop);
                            }
                            if(!ins.equals("") && !ins.equals(" ")) {
                                spaceCount = Double.valueOf(ins);
                            }
                            if(!sp.equals("") && !sp.equals(" ")) {
                                studSpacing = Double.valueOf(sp);
                            }
                            
                            // For example, 30 ft and 6 in give 30.5 ft.
                            if(totalInches != 0) { //  if there's entry for inches, convert to feet and add it to total feet
                               totalFeet += totalInches / 12.0;
                            }

                            // 12 / studSpacing is studs per foot at a spacing in inches; one stud
                            // is added, plus one per space and per corner and two per opening.
                            // With 30 ft, spacing 24, 0 spaces, 2 corners and 1 opening: 0.5 × 30
                            // = 15, plus 1 + 0 + 2 + 2 gives 20. A spacing of 0 gives Infinity,
                            // not an exception.
                            double studCount = (12.0 / studSpacing) * totalFeet + 1 + spaceCount + cornerCount + openingCount * 2;
                            studCount = Math.ceil(studCount);  //  round up to the next whole number;
                            
                            // With 20 studs: 8 × 20 × 0.66666666666 = 106.67, rounded up to 107.
                            double studsLength = 8 * studCount * 0.66666666666;  //  two thirds of 8 feet per stud
                            studsLength = Math.ceil(studsLength);  //  round up to the next whole number;                
                            // Three runs of the wall length split into 16 ft pieces, e.g. 30 × 3 /
                            // 16 = 5.625, rounded up to 6.
                            double platesLength = (totalFeet * 3) / 16.0; //  2 bottom plates and 1 top plate
                            platesLength = Math.ceil(platesLength);  //  round up to the next whole number;
                            
                            // Written only once every parse has succeeded, so a format error
                            // leaves older results showing; a double prints as a decimal, e.g.
                            // "107.0".
                            boardFeetOutput.setText(String.valueOf(studsLength));
                            // The stud count goes into the view bound from the layout's studs2x6
                            // id.
                            studs2x4Output.setText(String.valueOf(studCount));
                            platesOutput.setText(String.valueOf(platesLength));
			}
                                     
                    } catch(NumberFormatException nfe) {
                        // Reached when any non-blank input fails to parse, before any result has
                        // been written.
                        Toast.makeText(Wallframing_interior.this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
                    }
		}
		
		else if(view == saveButton) {
			// Handled by the inherited BaseFragmentActivity method, as is Email below.
			saveCalcResults();
		}
		
		else if(view == emailButton) {
			emailCalcResults();	
		}
		
		else if(view == clearButton) {
                    railingFeetInput.setText("");
                    railingInchesInput.setText("");
                    cornersInput.setText("");
                    openingsInput.setText("");
                    spacesInput.setText("");
                    // Spacing resets to 24 instead of blank, so after Clear the spacing check
                    // passes without input.
                    studSpacingInput.setText("24");
                    boardFeetOutput.setText("");
                    studs2x4Output.setText("");
                    platesOutput.setText("");
		} 
                
                else {
                    // Any other view arriving here is treated like Clear.
                    railingFeetInput.setText("");
                    railingInchesInput.setText("");
                    cornersInput.setText("");
                    openingsInput.setText("");
                    spacesInput.setText("");
                    studSpacingInput.setText("24");
                    boardFeetOutput.setText("");
                    studs2x4Output.setText("");
                    platesOutput.setText("");
                }
	}	
		
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The layout must be set before the findViewById calls below, or they find no views.
        setContentView(R.layout.noad_wallframing_interior);
        
        if(AdConfig.adFree)
        	showAd();
                
        // inflate buttons and apply listener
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

		// inflate EditText views
                railingFeetInput = (EditText) findViewById(R.id.railingft);
                railingInchesInput = (EditText) findViewById(R.id.railingin);
                studSpacingInput = (EditText) findViewById(R.id.studsp);
                cornersInput = (EditText) findViewById(R.id.numcorners);
                spacesInput = (EditText) findViewById(R.id.numspaces);
                openingsInput = (EditText) findViewById(R.id.numopenings);
                
		boardFeetOutput = (EditText) findViewById(R.id.bf);
		studs2x4Output = (EditText) findViewById(R.id.studs2x6);
                platesOutput = (EditText) findViewById(R.id.plates);
				
		// The results are EditTexts, so they are disabled to stop computed values from being
		// edited.
		boardFeetOutput.setEnabled(false);			 // disable typing into result box
		boardFeetOutput.setClickable(false);		 // disable clicking on result
		studs2x4Output.setEnabled(false);			 // disable typing into result box
		studs2x4Output.setClickable(false);			 // disable clicking on result
		platesOutput.setEnabled(false);			 // disable typing into result box
		platesOutput.setClickable(false);		 // disable clicking on result
    }
        
    /**
     * Only calls the superclass; starting adds no work here.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }
}
