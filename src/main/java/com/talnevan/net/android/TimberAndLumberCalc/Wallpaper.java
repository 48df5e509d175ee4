package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Screen that estimates rolls of wallpaper for up to four wall lengths, given wall height, roll
 * width, pattern repeat and the area one roll covers.
 */
public class Wallpaper extends BaseFragmentActivity implements View.OnClickListener {

    EditText length1Input, length2Input, length3Input, length4Input, heightInput, widthInput, repeatInput; 
    EditText rollSqftInput; //  square feet per one roll of wallpaper
    EditText length1InchesInput, length2InchesInput, length3InchesInput, length4InchesInput, heightInchesInput;
    EditText rollCountOutput;   //  total rolls needed
    Button convertButton;
    Button saveButton, emailButton;
    Button closeButton, clearButton;
    
    
    /**
     * Buttons are matched by reference to the stored fields; any other view reaching this listener
     * falls to the last branch and resets the form like Clear.
     */
    @Override
	public void onClick(View view) {
            
		if(view == closeButton) {
			 finish();
		} else if(view == convertButton) {
                    try {
                        String hf = heightInput.getText().toString(); //  finding text value of the heightInput EditText box
                        String l1f = length1Input.getText().toString();
                        String l2f = length2Input.getText().toString();
                        String l3f = length3Input.getText().toString();
                        String l4f = length4Input.getText().toString();
                        String wd = widthInput.getText().toString();
                        String rp = repeatInput.getText().toString();
                        String fr = rollSqftInput.getText().toString();
                        String hi = heightInchesInput.getText().toString();
                        String l1i = length1InchesInput.getText().toString();
                        String l2i = length2InchesInput.getText().toString();
                        String l3i = length3InchesInput.getText().toString();
                        String l4i = length4InchesInput.getText().toString();
                        
                        // Locals start at zero on every press, so any optional box left blank
                        // counts as zero.
                        double heightFeet = 0, heightInches = 0, length1Feet = 0, length1Inches = 0, length2Feet = 0, length2Inches = 0,
                               length3Feet = 0, length3Inches = 0, length4Feet = 0, length4Inches = 0,
                               width = 0, repeat = 0, rollArea = 0, rollCount = 0;
                       
                        // Only height and area per roll are checked here; either feet or inches
                        // alone is enough for the height, and lengths and repeat may be left
                        // blank, as may width unless a length is entered.
                        if(hf.equals("") && hi.equals("")) {    //  If height (in feet and inches) inputs are blank
			    Toast.makeText(Wallpaper.this, "Height value must be set!", Toast.LENGTH_LONG).show();
			}                   
                        else if(fr.equals("")) {   //  If square feet per roll input is blank
			    Toast.makeText(Wallpaper.this, "Square feet per Roll value must be set!", Toast.LENGTH_LONG).show();
			}
			
			else {
                            // Text that is exactly empty or a single space is skipped; anything
                            // else goes to Double.valueOf, whose NumberFormatException on
                            // non-numeric text is caught below.
                            if(!hf.equals("") && !hf.equals(" ")) { //  if value entered for height in feet
                                heightFeet = Double.valueOf(hf);
                            }
                            if(!hi.equals("") && !hi.equals(" ")) { //  if value entered for height in inches
                                heightInches = Double.valueOf(hi);
                            }
                            if(!l1i.equals("") && !l1i.equals(" ")) { //  if value entered for length 1 in inches
                                length1Inches = Double.valueOf(l1i);
                            }
                            if(!l1f.equals("") && !l1f.equals(" ")) { //  if value entered for length 1 in feet
                                length1Feet = Double.valueOf(l1f);
                            }
                            if(!l2i.equals("") && !l2i.equals(" ")) { //  if value entered for length 2 in inches
                                length2Inches = Double.valueOf(l2i);
                            }
                            if(!l2f.equals("") && !l2f.equals(" ")) { //  if value entered for length 2 in feet
                                length2Feet = Double.valueOf(l2f);
                            }
                            if(!l3i.equals("") && !l3i.equals(" ")) { //  if value entered for length 3 in inches
                                length3Inches = Double.valueOf(l3i);
                            }
                            if(!l3f.equals("") && !l3f.equals(" ")) { //  if value entered for length 3 in feet
                                length3Feet = Double.valueOf(l3f);
                            }
                            if(!l4i.equals("") && !l4i.equals(" ")) { //  if value entered for length 4 in inches
                                length4Inches = Double.valueOf(l4i);
                            }
                            if(!l4f.equals("") && !l4f.equals(" ")) { //  if value entered for length 4 in feet
                                length4Feet = Double.valueOf(l4f);
                            }
                            if(!wd.equals("") && !wd.equals(" ")) { //  if value entered for width
                                width = Double.valueOf(wd);
                            }
                            if(!rp.equals("") && !rp.equals(" ")) { //  if value entered for repeat
                                repeat = Double.valueOf(rp);
                            }
                            if(!fr.equals("") && !fr.equals(" ")) { //  if value entered for roll area
                                rollArea = Double.valueOf(fr);
                            }

                            //  Convert every measurement to feet
                            double height = heightInches / 12.0 + heightFeet;
                            double length1 = length1Feet + length1Inches / 12.0;
                            double length2 = length2Feet + length2Inches / 12.0;
                            double length3 = length3Feet + length3Inches / 12.0;
                            double length4 = length4Feet + length4Inches / 12.0;
                            // Width and repeat have a single box each, read as inches, so 21 in
                            // becomes 1.75 ft.
                            width = width / 12.0;   //  width converted from inches to feet
                            repeat = repeat / 12.0;     //  repeat converted from inches to feet
                            
                            //  Now let's find total number of strips required for the room
                            
                            if(width == 0 && (length1 > 0 || length2 > 0 || length3 > 0 || length4 > 0)) {
                                Toast.makeText(Wallpaper.this, "Width value must be set!", Toast.LENGTH_LONG).show();
                                return;
                            }
                            
                            double count = 0;
                            // Walls of zero length add no strips. Each wall is rounded up on its
                            // own: four 10 ft walls at 1.75 ft width need ceil(5.71) = 6 each, 24
                            // in all, where the summed 40 ft would give only 23.
                            if(length1 > 0)
                                count += Math.ceil(length1 / width);    //  Find how many wallpaper strips required for 1st length
                            if(length2 > 0)
                                count += Math.ceil(length2 / width);    //  Find how many wallpaper strips required for 2nd length
                            if(length3 > 0)
                                count += Math.ceil(length3 / width);    //  Find how many wallpaper strips required for 3rd length
                            if(length4 > 0)
                                count += Math.ceil(length4 / width);    //  Find how many wallpaper strips required for 4th length
                            
                            //  Strip length is the height rounded up to whole pattern repeats
                            double stripLength = height;
                            // A repeat of zero leaves the strip at the bare height. With 8 ft
                            // height and 1.75 ft repeat: 8 / 1.75 = 4.57, rounded up to 5 repeats,
                            // giving 8.75 ft.
                            if(repeat > 0)
                                stripLength = Math.ceil(height / repeat) * repeat;
                            
                            //  Lastly, find out the number of rolls required if 1 roll yields rollArea worth of area
                            rollCount = stripLength * width * count / rollArea;
                            // With 8.75 ft strips, 1.75 ft width, 24 strips and 33 per roll:
                            // 8.75 × 1.75 × 24 / 33 = 11.14, rounded up to 12.
                            rollCount = Math.ceil(rollCount);   //  round up to the next whole number
                            
                            // String.valueOf on a double shows a decimal part, e.g. "7.0".
                            rollCountOutput.setText(String.valueOf(rollCount));                          
		
                        }
                        
                    } catch(NumberFormatException nfe) {
			Toast.makeText(Wallpaper.this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
                    }
		}
		
		else if(view == saveButton) {
			saveCalcResults();
		}
		
		else if(view == emailButton) {
			emailCalcResults();	
		}
		
		else if(view == clearButton) {
                    heightInput.setText("");
                    length1Input.setText("");
                    length2Input.setText("");
                    length3Input.setText("");
                    length4Input.setText("");
                    widthInput.setText("");
                    repeatInput.setText("");
                    // Restored to a value rather than blanked because convert refuses to run with
                    // it empty.
                    rollSqftInput.setText("33");    //  default sq ft per roll of wallpaper
                    rollCountOutput.setText("");
                    heightInchesInput.setText("");
                    length1InchesInput.setText("");
                    length2InchesInput.setText("");
                    length3InchesInput.setText("");
                    length4InchesInput.setText("");
		} 
                
                else {
                    heightInput.setText("");
                    length1Input.setText("");
                    length2Input.setText("");
                    length3Input.setText("");
                    length4Input.setText("");
                    widthInput.setText("");
                    repeatInput.setText("");
                    rollSqftInput.setText("33");    //  default sq ft per roll of wallpaper
                    rollCountOutput.setText("");
                    heightInchesInput.setText("");
                    length1InchesInput.setText("");
                    length2InchesInput.setText("");
                    length3InchesInput.setText("");
                    length4InchesInput.setText("");
                }
	}	
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The layout must be set before the findViewById calls below, which look views up in it.
        setContentView(R.layout.noad_wallpaper);
        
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
                heightInput = (EditText) findViewById(R.id.height);
                length1Input = (EditText) findViewById(R.id.length1);
                length2Input = (EditText) findViewById(R.id.length2);
                length3Input = (EditText) findViewById(R.id.length3);
                length4Input = (EditText) findViewById(R.id.length4);
                widthInput = (EditText) findViewById(R.id.width);
                repeatInput = (EditText) findViewById(R.id.repeat);
                rollSqftInput = (EditText) findViewById(R.id.rollsqft);
                
                heightInchesInput = (EditText) findViewById(R.id.height_in);
                length1InchesInput = (EditText) findViewById(R.id.length1_in);
                length2InchesInput = (EditText) findViewById(R.id.length2_in);
                length3InchesInput = (EditText) findViewById(R.id.length3_in);
                length4InchesInput = (EditText) findViewById(R.id.length4_in);
                
		rollCountOutput = (EditText) findViewById(R.id.rollcount);
				
		// The result box is a disabled EditText, so only convert and clear ever change its text.
		rollCountOutput.setEnabled(false);			 // disable typing into result box
		rollCountOutput.setClickable(false);		 // disable clicking on result
    }
        
    @Override
    protected void onStart() {
        super.onStart();
    }
}
