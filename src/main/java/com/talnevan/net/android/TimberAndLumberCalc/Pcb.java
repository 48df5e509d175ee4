/*
 * Computes the copper cross-section and width a circuit-board trace needs to carry a given current
 * at a given temperature rise, once for internal layers and once for external layers. It also
 * gives that trace's resistance, voltage drop and power loss. onCreate builds nine unit lists,
 * binds each to a spinner whose selection callback copies the chosen entry into a unit string
 * field, and looks up the input fields, output fields and buttons. onClick dispatches by button.
 * Convert reads the five input texts and the stored unit strings, turns them into factors, runs
 * one power-law formula with two constants and writes rounded results. Clear empties every field,
 * Close finishes the activity, and Save and Email call saveCalcResults and emailCalcResults.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Serves as the click listener for all five buttons; onCreate registers this instance on each one,
 * and onClick tells them apart by reference.
 */
public class Pcb extends BaseFragmentActivity implements View.OnClickListener{
        
        /**
         * Unit labels last picked in each spinner. Only the spinner callbacks set them, and
         * onClick compares them by exact string, so each branch there must match a list entry
         * character for character, escapes included.
         */
        String currentUnit,tempRiseUnit,ambientTempUnit,thicknessUnit,lengthUnit,widthUnit,areaUnit,etWidthUnit,etAreaUnit;
        
        Spinner currentSpinner,tempRiseSpinner,ambientTempSpinner,thicknessSpinner,lengthSpinner,widthSpinner,areaSpinner,etWidthSpinner,etAreaSpinner;
        
        /**
         * Options shown by each spinner; the position a spinner reports indexes straight into its
         * matching list.
         */
        ArrayList<String> currentUnitList,tempRiseUnitList,ambientTempUnitList,thicknessUnitList,lengthUnitList,widthUnitList,areaUnitList,etWidthUnitList,etAreaUnitList;
        
        ArrayAdapter<String> currentUnitAdapter,tempRiseUnitAdapter,ambientTempUnitAdapter,thicknessUnitAdapter,lengthUnitAdapter,widthUnitAdapter,areaUnitAdapter,etWidthUnitAdapter,etAreaUnitAdapter;
        
        /**
         * Fields prefixed it_ or itWidth hold internal-trace results and those prefixed et_ or
         * etWidth hold external-trace results; Convert writes them, and only the first five fields
         * are read as input.
         */
        EditText currentField,tempRiseField,ambientTempField,thicknessField,lengthField,itWidthField,it_areaField,it_resistanceField,it_vdropField,it_lossField,etWidthField,et_areaField,et_resistanceField,et_vdropField,et_lossField;
                
        Button convertButton,saveButton,emailButton,closeButton,clearButton;
        
        @Override
        public void onCreate(Bundle savedInstanceState) {
               super.onCreate(savedInstanceState);
               // The layout must be set before any findViewById call below, or those lookups find
               // nothing.
               setContentView(R.layout.pcb_noad);
                                 
               if(AdConfig.adFree)
                           showAd();
                  
                currentUnitList=new ArrayList<String>();        
                currentUnitList.add("Amps");
                currentUnitList.add("mA");
                
                tempRiseUnitList=new ArrayList<String>();
                tempRiseUnitList.add("C");
                tempRiseUnitList.add("F");
                
                ambientTempUnitList=new ArrayList<String>();
                ambientTempUnitList.add("C");
                ambientTempUnitList.add("F");
                
                thicknessUnitList=new ArrayList<String>();
                thicknessUnitList.add("oz/ft\u00B2");
                thicknessUnitList.add("mil");
                thicknessUnitList.add("mm");
                thicknessUnitList.add("\u00B5m");
                
                lengthUnitList=new ArrayList<String>();
                lengthUnitList.add("inches");
                lengthUnitList.add("cm");
                lengthUnitList.add("mm");
               
                widthUnitList=new ArrayList<String>();
                widthUnitList.add("mil");
                widthUnitList.add("mm");
                widthUnitList.add("\u00B5m");
                
                areaUnitList=new ArrayList<String>();
                areaUnitList.add("mil\u00B2");
                areaUnitList.add("mm\u00B2");
                
                etWidthUnitList=new ArrayList<String>();
                etWidthUnitList.add("mil");
                etWidthUnitList.add("mm");
                etWidthUnitList.add("\u00B5m");
                
                etAreaUnitList=new ArrayList<String>();
                etAreaUnitList.add("mil\u00B2");
                etAreaUnitList.add("mm\u00B2");       
               
                // Each spinner block repeats three steps: look up the view, attach a listener that
                // copies the selected entry into its unit field, then attach an adapter over the
                // list. Android's Spinner reports its starting position to the listener once laid
                // out, which is what fills each unit field with the first entry before the user
                // touches it.
                currentSpinner=(Spinner) findViewById(R.id.currentunit);
                currentSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

                       @Override
                       public void onItemSelected(AdapterView<?> parent, View view,int position, long id) { 
                          currentUnit=currentUnitList.get(position);                   
                       }
                       @Override
                       public void onNothingSelected(AdapterView<?> parent) {    }           
                      });
                      
                currentUnitAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,currentUnitList);
                // The closed spinner uses the platform item layout, while the open drop-down uses
                // the app's own resource.
                currentUnitAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                currentSpinner.setAdapter(currentUnitAdapter);
                
                tempRiseSpinner=(Spinner) findViewById(R.id.temprunit);
                tempRiseSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
                   @Override
                   public void onItemSelected(AdapterView<?> parent, View view,int position, long id) { 
                   tempRiseUnit=tempRiseUnitList.get(position);                   
                   }
                   @Override
                   public void onNothingSelected(AdapterView<?> parent) {    }           
                  });
              
                tempRiseUnitAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,tempRiseUnitList);
                tempRiseUnitAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                tempRiseSpinner.setAdapter(tempRiseUnitAdapter);
                
                ambientTempSpinner=(Spinner) findViewById(R.id.atempunit);
                ambientTempSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

                   @Override
                   public void onItemSelected(AdapterView<?> parent, View view,int position, long id) { 
                   ambientTempUnit=ambientTempUnitList.get(position);                   
                   }

                   @Override
                   public void onNothingSelected(AdapterView<?> parent) {    }           
                  });
                  
                ambientTempUnitAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,ambientTempUnitList);
                ambientTempUnitAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                ambientTempSpinner.setAdapter(ambientTempUnitAdapter);
                
                thicknessSpinner=(Spinner) findViewById(R.id.thicknessunit);
                thicknessSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
                   @Override
                   public void onItemSelected(AdapterView<?> parent, View view,int position, long id) { 
                   thicknessUnit=thicknessUnitList.get(position);                   
                   }

                   @Override
                   public void onNothingSelected(AdapterView<?> parent) {    }           
                  });
                  
                thicknessUnitAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,thicknessUnitList);
                thicknessUnitAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                thicknessSpinner.setAdapter(thicknessUnitAdapter);      
 
                lengthSpinner=(Spinner) findViewById(R.id.lengthunit);
                lengthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
                   @Override
                   public void onItemSelected(AdapterView<?> parent, View view,int position, long id) { 
                   lengthUnit=lengthUnitList.get(position);                   
                   }
                   @Override
                   public void onNothingSelected(AdapterView<?> parent) {    }           
                  });
                  
                lengthUnitAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,lengthUnitList);
                lengthUnitAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                lengthSpinner.setAdapter(lengthUnitAdapter);
                
                widthSpinner=(Spinner) findViewById(R.id.it_widthunit);
                widthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
                   @Override
                   public void onItemSelected(AdapterView<?> parent, View view,int position, long id) { 
                   widthUnit=widthUnitList.get(position);                   
                   }
                   @Override
                   public void onNothingSelected(AdapterView<?> parent) {    }           
                  });
                  
                widthUnitAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,widthUnitList);
                widthUnitAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                widthSpinner.setAdapter(widthUnitAdapter);
               
                areaSpinner=(Spinner) findViewById(R.id.it_areaunit);
                areaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
                   @Override
                   public void onItemSelected(AdapterView<?> parent, View view,int position, long id) { 
                   areaUnit=areaUnitList.get(position);                   
                   }
                   @Override
                   public void onNothingSelected(AdapterView<?> parent) {    }           
                  });
                  
                areaUnitAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,areaUnitList);
                areaUnitAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                areaSpinner.setAdapter(areaUnitAdapter);
        
                // The external-trace width and area have their own spinners, so the two result
                // sets can be shown in different units.
                etWidthSpinner=(Spinner) findViewById(R.id.et_widthunit);
                etWidthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
                   @Override
                   public void onItemSelected(AdapterView<?> parent, View view,int position, long id) { 
                      etWidthUnit=etWidthUnitList.get(position);                   
                   }
                   @Override
                   public void onNothingSelected(AdapterView<?> parent) {    }           
                  });
                  
                etWidthUnitAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,etWidthUnitList);
                etWidthUnitAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                etWidthSpinner.setAdapter(etWidthUnitAdapter);
                
                etAreaSpinner=(Spinner) findViewById(R.id.et_areaunit);
                etAreaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
                   @Override
                   public void onItemSelected(AdapterView<?> parent, View view,int position, long id) { 
                     etAreaUnit=etAreaUnitList.get(position);                   
                   }
                   @Override
                   public void onNothingSelected(AdapterView<?> parent) {    }           
                  });
                  
                etAreaUnitAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,etAreaUnitList);
                etAreaUnitAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                etAreaSpinner.setAdapter(etAreaUnitAdapter);
         
                // All five buttons route to this activity's onClick; a button left unregistered
                // here would do nothing when tapped.
                convertButton=(Button)findViewById(R.id.convert);
                saveButton=(Button)findViewById(R.id.save);
                saveButton.setOnClickListener(this);
                emailButton=(Button)findViewById(R.id.email);
                emailButton.setOnClickListener(this);
                closeButton=(Button)findViewById(R.id.close);
                clearButton=(Button)findViewById(R.id.clear);
                closeButton.setOnClickListener(this);
                convertButton.setOnClickListener(this);
                clearButton.setOnClickListener(this);
                
                // The five inputs; Convert checks them in this order and reports only the first
                // one that is empty.
                currentField=(EditText) findViewById(R.id.current);
                tempRiseField=(EditText)findViewById(R.id.temprise);
                ambientTempField=(EditText)findViewById(R.id.atemp); 
                thicknessField=(EditText)findViewById(R.id.thickness);
                lengthField=(EditText)findViewById(R.id.length); 
                
                // Output fields for internal traces; Convert overwrites them and Clear empties
                // them.
                itWidthField=(EditText)findViewById(R.id.it_width); 
                it_areaField=(EditText)findViewById(R.id.it_area); 
                it_resistanceField=(EditText)findViewById(R.id.it_resistance); 
                it_vdropField=(EditText)findViewById(R.id.it_vdrop); 
                it_lossField=(EditText)findViewById(R.id.it_loss);
                
                etWidthField=(EditText)findViewById(R.id.et_width); 
                et_areaField=(EditText)findViewById(R.id.et_area); 
                et_resistanceField=(EditText)findViewById(R.id.et_resistance); 
                et_vdropField=(EditText)findViewById(R.id.et_vdrop); 
                et_lossField=(EditText)findViewById(R.id.et_loss);
                
        }
        
        @Override
        protected void onStart() {
        	// Only defers to the base class; no extra start-up work is done here.
        	super.onStart();
        }
        //Function to round the result value to 4 decimals
        double roundTo4Decimals(double val) {
            //Always use '.' as decimal separator so the result can be parsed back
            DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US); 
            // The pattern "#.####" keeps at most four decimals and drops trailing zeros, so
            // 0.016957 becomes "0.017".
            otherSymbols.setDecimalSeparator('.'); 
            DecimalFormat df = new DecimalFormat("#.####", otherSymbols);
            // Parsing the formatted text back yields the rounded double. An infinite input formats
            // to the infinity symbol, which Double.valueOf rejects with a NumberFormatException,
            // so that case reaches the caller's catch.
            return Double.valueOf(df.format(val));
        }

        @Override
        public void onClick(View v) {
             // Views are compared by identity against the stored button references, so each branch
             // is bound to the exact instance found in onCreate.
             if(v==closeButton)
                    finish();
             
             else if(v==convertButton) {
             
                    // Everything from reading the texts to writing results sits in one try, so any
                    // parse failure skips the remaining steps and shows a single toast.
                    try { 
                    String currenttext=currentField.getText().toString();
                    String temprisetext=tempRiseField.getText().toString();
                    String atemptext=ambientTempField.getText().toString();
                    String thicknesstext=thicknessField.getText().toString();
                    String lengthtext=lengthField.getText().toString();
                    
                    // These checks only catch truly empty text. A value made only of spaces passes
                    // here, becomes empty after trim below and fails parsing instead.
                    if(currenttext.equals(""))
                              Toast.makeText(this, "Current value must be set!", Toast.LENGTH_LONG).show();
                    
                    else if(temprisetext.equals(""))
                              Toast.makeText(this, "Temperature rise value must be set!", Toast.LENGTH_LONG).show();
                    
                    else if(atemptext.equals(""))
                              Toast.makeText(this, "Ambient Temperature value must be set!", Toast.LENGTH_LONG).show();
                    
                    else if(thicknesstext.equals(""))
                              Toast.makeText(this, "Thickness value must be set!", Toast.LENGTH_LONG).show();
                    
                    else if(lengthtext.equals(""))
                              Toast.makeText(this, "Trace length value must be set!", Toast.LENGTH_LONG).show();

                    else {
                           //Unit conversion factors, 0.0 for an unknown unit
                           double current=0.0,tempR=0.0,atempFactor=0.0,thickness=0.0,traceLen=0.0,trackW=0.0,etTrackW=0.0,trackA=0.0,etTrackA=0.0;

                           // Converts to amps: with "mA", an input of 500 becomes 500 × 0.001 =
                           // 0.5 A.
                           if(currentUnit.equals("Amps"))
                                  current=1.0;
                           else if(currentUnit.equals("mA"))
                                  current=0.001;
                           
                           // The Fahrenheit factor scales a temperature difference, with no
                           // offset: a rise of 18 F gives 18 × 0.5556 ≈ 10.0 C.
                           if(tempRiseUnit.equals("C"))
                                  tempR=1.0;
                           else if(tempRiseUnit.equals("F"))
                                  tempR=0.5556;

                           // For ambient temperature the factor is only a flag for the test below,
                           // because an absolute Fahrenheit value also needs the 32-degree offset.
                           if(ambientTempUnit.equals("C"))
                                  atempFactor=1.0;
                           else if(ambientTempUnit.equals("F"))
                                  atempFactor=0.5556;
                           
                           // Converts thickness to mil: 1 oz/ft² gives 1.3438 mil, and 0.035 mm
                           // gives 0.035 × 39.37 ≈ 1.378 mil.
                           if(thicknessUnit.equals("oz/ft\u00B2"))
                                  thickness=1.3438;
                           else if(thicknessUnit.equals("mil"))
                                  thickness=1.0;
                           else if(thicknessUnit.equals("mm"))
                                  thickness=39.37; //mm->mil
                           else if(thicknessUnit.equals("\u00B5m"))
                                  thickness=0.03937;
                           
                           // Converts length to inches: 10 cm becomes 3.937 inches.
                           if(lengthUnit.equals("inches"))
                                  traceLen=1.0;
                           else if(lengthUnit.equals("cm"))
                                  traceLen=0.3937;
                           else if(lengthUnit.equals("mm"))
                                  traceLen=0.03937;
                           
                           // Unlike the factors above, this one converts the mil result into the
                           // chosen output unit: a width of 31.6 mil × 0.0254 ≈ 0.80 mm.
                           if(widthUnit.equals("mil"))
                                  trackW=1.0;
                           else if(widthUnit.equals("mm"))
                                  trackW=0.0254;
                           else if(widthUnit.equals("\u00B5m"))
                                  trackW=25.4;

                           // Same output-unit factors as the internal width, applied to the
                           // external result.
                           if(etWidthUnit.equals("mil"))
                                  etTrackW=1.0;
                           else if(etWidthUnit.equals("mm"))
                                  etTrackW=0.0254;
                           else if(etWidthUnit.equals("\u00B5m"))
                                  etTrackW=25.4;
                           
                           // Converts a mil² result to the chosen unit: 42.4 mil² × 0.00064516 ≈
                           // 0.0274 mm².
                           if(areaUnit.equals("mil\u00B2"))
                                  trackA=1.0;
                           else if(areaUnit.equals("mm\u00B2"))
                                  trackA=0.00064516;
                           
                           // Output-area factor for the external result, with the same values as
                           // above.
                           if(etAreaUnit.equals("mil\u00B2"))
                                  etTrackA=1.0;
                           else if(etAreaUnit.equals("mm\u00B2"))
                                  etTrackA=0.00064516;                           
                           
                           // Each text is trimmed and parsed, then multiplied into its factor, so
                           // from here on current is in amps, the rise in C, thickness in mil and
                           // length in inches.
                           current *=Double.valueOf(currenttext.trim());
                           tempR *=Double.valueOf(temprisetext.trim());
                           // Ambient temperature is parsed without a factor, because its
                           // conversion from Fahrenheit needs the offset step that follows.
                           double atemp =Double.valueOf(atemptext.trim());
                           thickness *=Double.valueOf(thicknesstext.trim());
                           traceLen *=Double.valueOf(lengthtext.trim());
                           
                           //Ambient temperature given in F is converted to C
                           if(atempFactor<1.0)
                           atemp=(atemp-32)*5.0/9.0; // F-32*5.0/9.0

                           // The area comes from current = a × rise^m × area^0.725, solved for
                           // area. That makes c the reciprocal of 0.725 and the result in mil².
                           double c=1.3793103448275863; //1/0.725
                           double m=0.44;
                           // For 1 A and a 10 C rise, area = (1 / (0.024 × 10^0.44))^c = (1 /
                           // 0.0661)^1.3793 ≈ 42.4 mil².
                           double a=0.0240; //internal traces constant
                           
                           //Internal Traces Calculation
                           double area=Math.pow(current/(a*Math.pow(tempR, m)),c);//Trace Area
                           // Resistance scales with length over area, and the coefficient grows
                           // with the trace temperature, ambient plus rise. At 25 C ambient, a 10
                           // C rise and 1 inch: (0.6255 + 0.00267 × 35) × 1 / 42.4 ≈ 0.0170 ohm.
                           double resist=(0.6255+0.00267*(atemp+tempR))*traceLen/area; // Trace Resistance
                           // Power is current squared times resistance: 1 A over 0.0170 ohm
                           // dissipates about 0.0170 W.
                           double loss=Math.pow(current,2)*resist; // Trace Power Dissipated
                          
                           //Round results to 4 decimal places
                           double areaOut =roundTo4Decimals(trackA*area);
                           // Dividing the area in mil² by the thickness in mil gives the width in
                           // mil before the unit factor: 42.4 / 1.3438 ≈ 31.6 mil for 1 oz copper.
                           double widthOut =roundTo4Decimals(trackW*area/thickness);
                           double resistOut =roundTo4Decimals(resist);
                           // The voltage drop uses the unrounded resistance, so it can differ in
                           // the last digit from the product of the shown values.
                           double vdropOut =roundTo4Decimals(current*resist); // Trace Voltage Drop
                           double lossOut =roundTo4Decimals(loss);
                           
                           // All five values are rounded before any field is written. A zero
                           // current gives zero area and an infinite resistance, which fails at
                           // rounding and leaves these fields untouched.
                           it_areaField.setText(String.valueOf(areaOut));
                           itWidthField.setText(String.valueOf(widthOut));
                           it_resistanceField.setText(String.valueOf(resistOut)+"\u2126");
                           it_vdropField.setText(String.valueOf(vdropOut)+" Volts");
                           it_lossField.setText(String.valueOf((lossOut))+" Watts");
                           
                           //External Traces Calculation
                           a=0.0480;
                           // Doubling a divides the area by 2^1.3793 ≈ 2.6, so the same 1 A at a
                           // 10 C rise needs only about 16.3 mil² on an external layer.
                           area=Math.pow(current/(a*Math.pow(tempR, m)),c);//Trace Area
                           // Over the smaller area the same length gives a higher resistance,
                           // about 0.0441 ohm in the running example, and so a larger drop and
                           // loss.
                           resist=(0.6255+0.00267*(atemp+tempR))*traceLen/area; // Trace Resistance
                           loss=Math.pow(current,2)*resist; // Trace Power Dissipated
                          
                           //Round results to 4 decimal places
                           areaOut =roundTo4Decimals(etTrackA*area);
                           // The external width divides by the same thickness as the internal one
                           // but uses its own unit factor: 16.3 / 1.3438 ≈ 12.1 mil.
                           widthOut =roundTo4Decimals(etTrackW*area/thickness);
                           resistOut =roundTo4Decimals(resist);
                           vdropOut =roundTo4Decimals(current*resist); // Trace Voltage Drop
                           lossOut =roundTo4Decimals(loss);
                           
                           // A failure in the external rounding lands here after the internal
                           // fields were already written, leaving those new while these keep their
                           // old text.
                           et_areaField.setText(String.valueOf(areaOut));
                           etWidthField.setText(String.valueOf(widthOut));
                           et_resistanceField.setText(String.valueOf(resistOut)+"\u2126");
                           et_vdropField.setText(String.valueOf(vdropOut)+" Volts");
                           et_lossField.setText(String.valueOf(lossOut)+" Watts");
                           
                              }

                }
                catch(NumberFormatException nfe){
                       // This toast covers text that is not a number and the infinite results that
                       // the rounding cannot parse back.
                       Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
                }
            
           }
            
           else if(v==saveButton) {
               // Saving is delegated entirely; nothing in this class prepares the data first.
               saveCalcResults();
              
          }
          
           else if(v==emailButton) {
                // Emailing is likewise delegated without any preparation here.
                emailCalcResults();
          }
                
           else if(v==clearButton) {
           // Empties inputs and both result sets; the spinners keep their selected units.
           currentField.setText("");
           tempRiseField.setText("");
           ambientTempField.setText("");
           thicknessField.setText("");
           lengthField.setText("");
           itWidthField.setText("");
           it_areaField.setText("");
           it_resistanceField.setText("");
           it_vdropField.setText("");
           it_lossField.setText("");
           etWidthField.setText("");
           et_areaField.setText("");
           et_resistanceField.setText("");
           et_vdropField.setText("");
           et_lossField.setText("");
           
           }
                
           else {
           // Reached only for a view other than the five buttons compared above, and clears the
           // same fields as Clear.
           currentField.setText("");
           tempRiseField.setText("");
           ambientTempField.setText("");
           thicknessField.setText("");
           lengthField.setText("");
           itWidthField.setText("");
           it_areaField.setText("");
           it_resistanceField.setText("");
           it_vdropField.setText("");
           it_lossField.setText("");
           etWidthField.setText("");
           et_areaField.setText("");
           et_resistanceField.setText("");
           et_vdropField.setText("");
           et_lossField.setText("");
           }                    
    }
}
