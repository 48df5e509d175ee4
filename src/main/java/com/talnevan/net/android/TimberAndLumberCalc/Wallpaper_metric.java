package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Metric screen that estimates rolls of wallpaper for up to four wall lengths in meters and
 * centimeters, with roll width and pattern repeat in centimeters.
 */
public class Wallpaper_metric extends BaseFragmentActivity implements View.OnClickListener {

    EditText length1Input, length2Input, length3Input, length4Input, heightInput, widthInput, repeatInput; 
    EditText rollSqmInput; //  area per one roll of wallpaper
    EditText length1CmInput, length2CmInput, length3CmInput, length4CmInput, heightCmInput;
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
                        String hm = heightInput.getText().toString(); //  finding text value of the heightInput EditText box
                        String l1m = length1Input.getText().toString();
                        String l2m = length2Input.getText().toString();
                        String l3m = length3Input.getText().toString();
                        String l4m = length4Input.getText().toString();
                        String wd = widthInput.getText().toString();
                        String rp = repeatInput.getText().toString();
                        String fr = rollSqmInput.getText().toString();
                        String hc = heightCmInput.getText().toString();
                        String l1c = length1CmInput.getText().toString();
                        String l2c = length2CmInput.getText().toString();
                        String l3c = length3CmInput.getText().toString();
                        String l4c = length4CmInput.getText().toString();
                        
                        // Locals start at zero on every press, so any optional box left blank
                        // counts as zero.
                        double heightMeters = 0, heightCm = 0, length1Meters = 0, length1Cm = 0, length2Meters = 0, length2Cm = 0,
                               length3Meters = 0, length3Cm = 0, length4Meters = 0, length4Cm = 0,
                               width = 0, repeat = 0, rollArea = 0, rollCount = 0;
                       
                        // Height, roll width and area per roll are checked; either meters or
                        // centimeters alone is enough for the height, and lengths and repeat may
                        // be left blank.
                        if(hm.equals("") && hc.equals("")) {    //  If height (in meters and cm) inputs are blank
			    Toast.makeText(Wallpaper_metric.this, "Height value must be set!", Toast.LENGTH_LONG).show();
			}
                        else if(wd.equals("")) {    //  If roll width input is blank
			    Toast.makeText(Wallpaper_metric.this, "Roll width value must be set!", Toast.LENGTH_LONG).show();
			}                   
                        else if(fr.equals("")) {   //  If roll area input is blank
			    Toast.makeText(Wallpaper_metric.this, "Square feet per Roll value must be set!", Toast.LENGTH_LONG).show();
			}
			
			else {
                            // Text that is exactly empty or a single space is skipped; anything
                            // else goes to Double.valueOf, whose NumberFormatException on
                            // non-numeric text is caught below.
                            if(!hm.equals("") && !hm.equals(" ")) { //  if value entered for height in meters
                                heightMeters = Double.valueOf(hm);
                            }
                            if(!hc.equals("") && !hc.equals(" ")) { //  if value entered for height in cm
                                heightCm = Double.valueOf(hc);
                            }
                            if(!l1c.equals("") && !l1c.equals(" ")) { //  if value entered for length 1 in cm
                                length1Cm = Double.valueOf(l1c);
                            }
                            if(!l1m.equals("") && !l1m.equals(" ")) { //  if value entered for length 1 in meters
                                length1Meters = Double.valueOf(l1m);
                            }
                            if(!l2c.equals("") && !l2c.equals(" ")) { //  if value entered for length 2 in cm
                                length2Cm = Double.valueOf(l2c);
                            }
                            if(!l2m.equals("") && !l2m.equals(" ")) { //  if value entered for length 2 in meters
                                length2Meters = Double.valueOf(l2m);
                            }
                            if(!l3c.equals("") && !l3c.equals(" ")) { //  if value entered for length 3 in cm
                                length3Cm = Double.valueOf(l3c);
                            }
                            if(!l3m.equals("") && !l3m.equals(" ")) { //  if value entered for length 3 in meters
                                length3Meters = Double.valueOf(l3m);
                            }
                            if(!l4c.equals("") && !l4c.equals(" ")) { //  if value entered for length 4 in cm
                                length4Cm = Double.valueOf(l4c);
                            }
                            if(!l4m.equals("") && !l4m.equals(" ")) { //  if value entered for length 4 in meters
                                length4Meters = Double.valueOf(l4m);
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

                            //  Convert every measurement to meters
                            double height = heightCm / 100.0 + heightMeters;
                            // The centimeter boxes are looked up by ids ending in "_in" but are
                            // divided by 100 here: 4 m and 50 cm give 4.5 m.
                            double length1 = length1Meters + length1Cm / 100.0;
                            double length2 = length2Meters + length2Cm / 100.0;
                            double length3 = length3Meters + length3Cm / 100.0;
                            double length4 = length4Meters + length4Cm / 100.0;
                            // Width and repeat have a single box each, read as centimeters, so 53
                            // cm becomes 0.53 m.
                            width = width / 100.0;   //  width converted from cm to m
                            repeat = repeat / 100.0;     //  repeat converted from cm to m
                            
                            //  Now let's find total number of strips required for the room
                            
                            double count = 0;
                            // Walls of zero length add no strips. Each wall is rounded up on its
                            // own: four 4 m walls at 0.53 m width need ceil(7.55) = 8 each, 32 in
                            // all, where the summed 16 m would give only 31.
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
                            // A repeat of zero leaves the strip at the bare height. With 2.5 m
                            // height and 0.64 m repeat: 2.5 / 0.64 = 3.91, rounded up to 4
                            // repeats, giving 2.56 m.
                            if(repeat > 0)
                                stripLength = Math.ceil(height / repeat) * repeat;
                            
                            //  Lastly, find out the number of rolls required if 1 roll yields rollArea worth of area
                            rollCount = stripLength * width * count / rollArea;
                            // With 2.56 m strips, 0.53 m width, 32 strips and 10 per roll:
                            // 2.56 × 0.53 × 32 / 10 = 4.34, rounded up to 5.
                            rollCount = Math.ceil(rollCount);   //  round up to the next whole number
                            
                            // String.valueOf on a double shows a decimal part, e.g. "9.0".
                            rollCountOutput.setText(String.valueOf(rollCount));                          
		
                        }
                        
                    } catch(NumberFormatException nfe) {
			Toast.makeText(Wallpaper_metric.this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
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
                    rollSqmInput.setText("10");    //  default sq m per roll of wallpaper
                    rollCountOutput.setText("");
                    heightCmInput.setText("");
                    length1CmInput.setText("");
                    length2CmInput.setText("");
                    length3CmInput.setText("");
                    length4CmInput.setText("");
		} 
                
                else {
                    heightInput.setText("");
                    length1Input.setText("");
                    length2Input.setText("");
                    length3Input.setText("");
                    length4Input.setText("");
                    widthInput.setText("");
                    repeatInput.setText("");
                    rollSqmInput.setText("10");    //  default sq m per roll of wallpaper
                    rollCountOutput.setText("");
                    heightCmInput.setText("");
                    length1CmInput.setText("");
                    length2CmInput.setText("");
                    length3CmInput.setText("");
                    length4CmInput.setText("");
                }
	}	
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The layout must be set before the findViewById calls below, which look views up in it.
        setContentView(R.layout.noad_wallpaper_metric);
        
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
                rollSqmInput = (EditText) findViewById(R.id.rollsqft);
                
                heightCmInput = (EditText) findViewById(R.id.height_in);
                length1CmInput = (EditText) findViewById(R.id.length1_in);
                length2CmInput = (EditText) findViewById(R.id.length2_in);
                length3CmInput = (EditText) findViewById(R.id.length3_in);
                length4CmInput = (EditText) findViewById(R.id.length4_in);
                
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
