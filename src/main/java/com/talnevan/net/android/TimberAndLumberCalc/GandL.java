/*
 * Runs a volume converter screen: the user types a quantity into one of seventeen unit fields and
 * Convert fills in the other sixteen. onCreate inflates the layout, looks up five buttons and the
 * seventeen fields, and registers this activity as the click listener of all of them, so every tap
 * ends up in onClick. onClick tells views apart by reference. Its convert path reads every field
 * as text, picks the first non-empty one in a fixed order, parses it, computes all units into the
 * double fields and writes them back as Double.toString text. Clear, and a tap on any unit field,
 * blank the whole form; save and email call inherited methods.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Serves as the one click listener for every view it registers. saveCalcResults, emailCalcResults
 * and showAd are not declared here, so they come from BaseFragmentActivity or its ancestors. Apart
 * from what it inherits, its state is the view references set in onCreate and the seventeen result
 * doubles.
 */
public class GandL extends BaseFragmentActivity implements View.OnClickListener{
	/**
	 * Set in onCreate from the layout. onClick compares the clicked view against these references,
	 * so they must be assigned before any tap arrives or no button branch can match.
	 */
	Button convertButton;
    Button saveButton;
    Button emailButton;
    Button closeButton;
    Button clearButton;
    
    /**
     * Each field holds one unit as text. The convert path reads them all and writes to each one
     * except the field chosen as input. The clear path and the final else branch of onClick write
     * empty text to every one of them.
     */
    EditText gallonsField;
    EditText impGallonsField;
    EditText litresField;
    EditText millilitresField;
    /**
     * Holds centilitres; its result double is centilitresValue, the one pair whose names differ.
     */
    EditText clField;
    EditText quartsField;
    EditText pintsField;
    EditText cupsField;
    EditText ouncesField;
    EditText tablespoonsField;
    EditText teaspoonsField;
    EditText impPintsField;
    EditText cubicInchesField;
    EditText cubicFeetField;
    EditText cubicMetresField;
    EditText cubicYardsField;
    EditText cubicCentimetresField;
    
    /**
     * Results of the latest conversion, starting at zero. Every convert branch assigns all
     * seventeen before or alongside writing text, so no value carries over from an earlier click
     * into a new result. Clear blanks the text fields but leaves these holding the last
     * conversion.
     */
    double gallonsValue = 0;
    double impGallonsValue = 0;
    double litresValue = 0;
    double millilitresValue = 0;
    double centilitresValue = 0;
    double quartsValue = 0;
    double pintsValue = 0;
    double impPintsValue = 0;
    double cupsValue = 0;
    double ouncesValue = 0;
    double tablespoonsValue = 0;
    double teaspoonsValue = 0;
    double cubicInchesValue = 0;
    double cubicFeetValue = 0;
    double cubicMetresValue = 0;
    double cubicYardsValue = 0;
    double cubicCentimetresValue = 0;
	
    
    /**
     * Handles one tap. The convert branch checks fields in this order: gallons, imperial gallons,
     * litres, millilitres, centilitres, quarts, pints, cups, ounces, tablespoons, teaspoons,
     * imperial pints, cubic inches, cubic feet, cubic yards, cubic metres, cubic centimetres. The
     * order differs from the field declarations, so a change to the priority means moving whole
     * else-if blocks. Every branch leaves its own input field untouched, so the typed text stays
     * as entered, spaces included.
     */
    @Override
    public void onClick(View v)
    {
       // Matching uses ==, so only the exact Button objects stored in onCreate take these
       // branches. The checks run close, convert, save, email, clear, then a catch-all else.
       if (v == closeButton)
       {
          // Closes the screen straight away. Nothing typed is passed to the save branch, which
          // runs only from its own button.
          finish();  
       }
        
       else if (v == convertButton)
       {
         // All seventeen texts are read before any branch runs. Each is then compared with the
         // empty string, so a field that holds only spaces counts as filled.
         String gallonsData = gallonsField.getText().toString();
         String impGallonsData = impGallonsField.getText().toString();
         String litresData = litresField.getText().toString();
         String millilitresData = millilitresField.getText().toString();
         String clData = clField.getText().toString();
         String quartsData = quartsField.getText().toString();
         String pintsData = pintsField.getText().toString();
         String cupsData = cupsField.getText().toString();
         String ouncesData = ouncesField.getText().toString();
         String tablespoonsData = tablespoonsField.getText().toString();
         String teaspoonsData = teaspoonsField.getText().toString();
         String impPintsData = impPintsField.getText().toString();
         String cubicInchesData = cubicInchesField.getText().toString();
         String cubicFeetData = cubicFeetField.getText().toString();
         String cubicMetresData = cubicMetresField.getText().toString();
         String cubicYardsData = cubicYardsField.getText().toString();
         String cubicCentimetresData = cubicCentimetresField.getText().toString();
         
         // The first non-empty field is the input; all other fields are recomputed from it.
         try {
         // Gallons win over every other field. After any successful conversion every field is
         // filled, gallonsField included, so a second Convert without clearing converts from
         // gallons again and ignores edits to other fields. A field of only spaces passes this
         // test, then trims to "" and fails to parse, which shows the error toast. If all
         // seventeen fields are empty no branch matches and the tap does nothing, with no message.
         if (!gallonsData.equals(""))
         {
        	 // trim lets spaces surround the number. Text that is not a plain number, such as
        	 // "1,5" or "abc", makes Double.valueOf throw NumberFormatException, which the catch
        	 // below reports. A negative number is accepted and its sign carries into every
        	 // result.
        	 gallonsValue = Double.valueOf(gallonsData.trim()); 
        	 // Gallons here are 231 cubic inches each, as cubicInchesValue below shows. For input
        	 // 2: imperial gallons 2*0.83267384 = 1.66534768, litres 7.57082356, millilitres
        	 // 7570.82356.
        	 impGallonsValue = (gallonsValue)*0.83267384;
        	 litresValue = (gallonsValue)*3.78541178;
        	 millilitresValue = (gallonsValue)*3785.41178;
        	 // Every branch sets centilitres as millilitres*0.1. Because 0.1 has no exact binary
        	 // form, the printed text can carry extra rounding digits in its last places.
        	 centilitresValue = millilitresValue*0.1;
        	 // Quarts, pints, cups and ounces per gallon are exact powers of two, so for input 2
        	 // they print as 8.0, 16.0, 32.0 and 256.0.
        	 quartsValue = (gallonsValue)*4.0;
        	 pintsValue = (gallonsValue)*8.0;
        	 cupsValue = (gallonsValue)*16.0;
        	 ouncesValue = (gallonsValue)*128.0;
        	 tablespoonsValue = (gallonsValue)*256;
        	 // Teaspoons come from tablespoons, not gallons, so tablespoonsValue must be assigned
        	 // first. For 2 gallons: 512 tablespoons, then 1536 teaspoons.
        	 teaspoonsValue = (tablespoonsValue)*3.0;
        	 impPintsValue = (gallonsValue)*6.66139072;
        	 // The cubic factors follow from the 231 here: 231/1728 ≈ 0.133680556 cubic feet and
        	 // 231/46656 ≈ 0.00495113169 cubic yards.
        	 cubicInchesValue = (gallonsValue)*231.0;
        	 cubicFeetValue = (gallonsValue)*0.133680556;
        	 cubicYardsValue = (gallonsValue)*0.00495113169;
        	 cubicMetresValue = (gallonsValue)*0.00378541178;
        	 // Every branch sets cubic centimetres as cubicMetresValue*1000000. For 2 gallons that
        	 // is about 7570.82356, which matches the millilitres up to rounding.
        	 cubicCentimetresValue = cubicMetresValue * 1000000;
        	 
 
        	 // Writing starts only after all values are computed, so the order of these setText
        	 // calls does not affect any result. Double.toString uses E-notation below 0.001 and
        	 // from 10^7 up. For example, 0.1 gallon gives cubic yards of about 4.95113169E-4.
        	 // Double.valueOf reads that form back, so a displayed result can be used as the next
        	 // input.
        	 String ccmToDisplay = Double.toString(cubicCentimetresValue);
        	 cubicCentimetresField.setText(ccmToDisplay);
        	 String impGallonsToDisplay = Double.toString(impGallonsValue);
        	 impGallonsField.setText(impGallonsToDisplay);
        	 String litresToDisplay = Double.toString(litresValue);
        	 litresField.setText(litresToDisplay);
        	 String millitresToDisplay = Double.toString(millilitresValue);
        	 millilitresField.setText(millitresToDisplay);
        	 String clToDisplay = Double.toString(centilitresValue);
        	 clField.setText(clToDisplay);
        	 String quartsToDisplay = Double.toString(quartsValue);
        	 quartsField.setText(quartsToDisplay);
        	 String pintsToDisplay = Double.toString(pintsValue);
        	 pintsField.setText(pintsToDisplay);
        	 String cupsToDisplay = Double.toString(cupsValue);
        	 cupsField.setText(cupsToDisplay);
        	 String ouncesToDisplay = Double.toString(ouncesValue);
        	 ouncesField.setText(ouncesToDisplay);
        	 String tablesToDisplay = Double.toString(tablespoonsValue);
        	 tablespoonsField.setText(tablesToDisplay);
        	 String teaspoonsToDisplay = Double.toString(teaspoonsValue);
        	 teaspoonsField.setText(teaspoonsToDisplay);
        	 String impPintsToDisplay = Double.toString(impPintsValue);
        	 impPintsField.setText(impPintsToDisplay);
        	 String cubicInchesToDisplay = Double.toString(cubicInchesValue);
        	 cubicInchesField.setText(cubicInchesToDisplay);
        	 String cubicFeetToDisplay = Double.toString(cubicFeetValue);
        	 cubicFeetField.setText(cubicFeetToDisplay);
        	 String cubicYardsToDisplay = Double.toString(cubicYardsValue);
        	 cubicYardsField.setText(cubicYardsToDisplay);
        	 String cubicMetresToDisplay = Double.toString(cubicMetresValue);
        	 cubicMetresField.setText(cubicMetresToDisplay);
        	 
        	
         }
         
         else if (!impGallonsData.equals(""))
         {
        	 // Converts imperial gallons to gallons first and then uses the gallon factors. For 1
        	 // imperial gallon, gallons are 1.20095042 and litres are 1.20095042*3.78541178 ≈
        	 // 4.54609.
        	 impGallonsValue = Double.valueOf(impGallonsData.trim());
        	 // 1.20095042 is, to the digits kept, the reciprocal of the 0.83267384 used the other
        	 // way in every other branch.
        	 gallonsValue = (impGallonsValue)*1.20095042;
        	 litresValue = (gallonsValue)*3.78541178;
        	 millilitresValue = (gallonsValue)*3785.41178;
        	 centilitresValue = millilitresValue*0.1;
        	 quartsValue = (gallonsValue)*4.0;
        	 pintsValue = (gallonsValue)*8.0;
        	 cupsValue = (gallonsValue)*16.0;
        	 ouncesValue = (gallonsValue)*128.0;
        	 tablespoonsValue = (gallonsValue)*256;
        	 teaspoonsValue = (tablespoonsValue)*3.0;
        	 // 6.66139072 is exactly 8*0.83267384. Chained through 1.20095042, an input of 1 gives
        	 // about 7.99999998 imperial pints rather than exactly 8, which shows the rounding
        	 // that chaining adds.
        	 impPintsValue = (gallonsValue)*6.66139072;
        	 cubicInchesValue = (gallonsValue)*231;
        	 cubicFeetValue = (gallonsValue)*0.133680556;
        	 cubicYardsValue = (gallonsValue)*0.00495113169;
        	 cubicMetresValue = (gallonsValue)*0.00378541178;
        	 cubicCentimetresValue = cubicMetresValue * 1000000;
        	 
        	
        	 String ccmToDisplay = Double.toString(cubicCentimetresValue);
        	 cubicCentimetresField.setText(ccmToDisplay);
        	 // gallonsField is written here because in this branch it is an output.
        	 // impGallonsField is the input and is not written.
        	 String gallonsToDisplay = Double.toString(gallonsValue);
        	 gallonsField.setText(gallonsToDisplay);
        	 String litresToDisplay = Double.toString(litresValue);
        	 litresField.setText(litresToDisplay);
        	 String millitresToDisplay = Double.toString(millilitresValue);
        	 millilitresField.setText(millitresToDisplay);
        	 String clToDisplay = Double.toString(centilitresValue);
        	 clField.setText(clToDisplay);
        	 String quartsToDisplay = Double.toString(quartsValue);
        	 quartsField.setText(quartsToDisplay);
        	 String pintsToDisplay = Double.toString(pintsValue);
        	 pintsField.setText(pintsToDisplay);
        	 String cupsToDisplay = Double.toString(cupsValue);
        	 cupsField.setText(cupsToDisplay);
        	 String ouncesToDisplay = Double.toString(ouncesValue);
        	 ouncesField.setText(ouncesToDisplay);
        	 String tablesToDisplay = Double.toString(tablespoonsValue);
        	 tablespoonsField.setText(tablesToDisplay);
        	 String teaspoonsToDisplay = Double.toString(teaspoonsValue);
        	 teaspoonsField.setText(teaspoonsToDisplay);
        	 String impPintsToDisplay = Double.toString(impPintsValue);
        	 impPintsField.setText(impPintsToDisplay);
        	 String cubicInchesToDisplay = Double.toString(cubicInchesValue);
        	 cubicInchesField.setText(cubicInchesToDisplay);
        	 String cubicFeetToDisplay = Double.toString(cubicFeetValue);
        	 cubicFeetField.setText(cubicFeetToDisplay);
        	 String cubicYardsToDisplay = Double.toString(cubicYardsValue);
        	 cubicYardsField.setText(cubicYardsToDisplay);
        	 String cubicMetresToDisplay = Double.toString(cubicMetresValue);
        	 cubicMetresField.setText(cubicMetresToDisplay);
        	 cubicCentimetresValue = cubicMetresValue * 1000000;
        	 String cubicCentimetresToDisplay = Double.toString(cubicCentimetresValue);
        	 cubicCentimetresField.setText(cubicCentimetresToDisplay);
        	 
         }
         
         else if (!litresData.equals(""))
         {
        	 // Litres to gallons is a division by 3.78541178, and imperial gallons chain from that
        	 // result. Every other unit uses its own per-litre factor. For 1 litre: about 0.264172
        	 // gallons and 0.264172*0.83267384 ≈ 0.21997 imperial gallons.
        	 litresValue = Double.valueOf(litresData.trim());
        	 gallonsValue = (litresValue)/3.78541178;
        	 impGallonsValue = (gallonsValue)*0.83267384;
        	 // Millilitres and cubic metres are exact decimal scalings of the input (×1000 and
        	 // ×0.001). Any binary rounding comes only from the double arithmetic, not from a
        	 // truncated constant.
        	 millilitresValue = (litresValue)*1000;
        	 centilitresValue = millilitresValue*0.1;
        	 // The remaining per-litre factors are fixed to nine significant digits, so a litre
        	 // result can disagree with the same quantity entered in another unit in its last
        	 // digits.
        	 quartsValue = (litresValue)*1.05668821;
        	 pintsValue = (litresValue)*2.11337642;
        	 cupsValue = (litresValue)*4.22675284;
        	 ouncesValue = (litresValue)*33.8140227;
        	 tablespoonsValue = (litresValue)*67.6280454;
        	 teaspoonsValue = (tablespoonsValue)*3.0;
        	 impPintsValue = (litresValue)*1.75975326;
        	 cubicInchesValue = (litresValue)*61.0237441;
        	 cubicFeetValue = (litresValue)*0.0353146667;
        	 cubicYardsValue = (litresValue)*0.00130795062;
        	 cubicMetresValue = (litresValue)*0.001;
        	 cubicCentimetresValue = cubicMetresValue * 1000000;
        	 
 
        	 String ccmToDisplay = Double.toString(cubicCentimetresValue);
        	 cubicCentimetresField.setText(ccmToDisplay);
        	 String impgallonsToDisplay = Double.toString(impGallonsValue);
        	 impGallonsField.setText(impgallonsToDisplay);
        	 String gallonsToDisplay = Double.toString(gallonsValue);
        	 gallonsField.setText(gallonsToDisplay);
        	 String millitresToDisplay = Double.toString(millilitresValue);
        	 millilitresField.setText(millitresToDisplay);
        	 String clToDisplay = Double.toString(centilitresValue);
        	 clField.setText(clToDisplay);
        	 String quartsToDisplay = Double.toString(quartsValue);
        	 quartsField.setText(quartsToDisplay);
        	 String pintsToDisplay = Double.toString(pintsValue);
        	 pintsField.setText(pintsToDisplay);
        	 String cupsToDisplay = Double.toString(cupsValue);
        	 cupsField.setText(cupsToDisplay);
        	 String ouncesToDisplay = Double.toString(ouncesValue);
        	 ouncesField.setText(ouncesToDisplay);
        	 String tablesToDisplay = Double.toString(tablespoonsValue);
        	 tablespoonsField.setText(tablesToDisplay);
        	 String teaspoonsToDisplay = Double.toString(teaspoonsValue);
        	 teaspoonsField.setText(teaspoonsToDisplay);
        	 String impPintsToDisplay = Double.toString(impPintsValue);
        	 impPintsField.setText(impPintsToDisplay);
        	 String cubicInchesToDisplay = Double.toString(cubicInchesValue);
        	 cubicInchesField.setText(cubicInchesToDisplay);
        	 String cubicFeetToDisplay = Double.toString(cubicFeetValue);
        	 cubicFeetField.setText(cubicFeetToDisplay);
        	 String cubicYardsToDisplay = Double.toString(cubicYardsValue);
        	 cubicYardsField.setText(cubicYardsToDisplay);
        	 String cubicMetresToDisplay = Double.toString(cubicMetresValue);
        	 cubicMetresField.setText(cubicMetresToDisplay);
       }
         
        else if (!millilitresData.equals(""))
        {
        	// Each result uses a direct per-millilitre factor. The smallest are written as a
        	// mantissa times Math.pow(10,-5) or Math.pow(10,-6); for 1 ml, cubic feet come out
        	// near 3.53146667E-5 on screen.
        	millilitresValue = Double.valueOf(millilitresData.trim());
        	// 0.000264172052 is 1/3785.41178 to the digits kept, matching the
        	// millilitres-per-gallon factor in the gallons branch.
        	gallonsValue = (millilitresValue)*0.000264172052;
        	impGallonsValue = (gallonsValue)*0.83267384;
        	litresValue = (millilitresValue)*0.001;
        	centilitresValue = millilitresValue*0.1;
        	quartsValue = (millilitresValue)*0.00105668821;
        	pintsValue = (millilitresValue)*0.00211337642;
        	cupsValue = (millilitresValue)*0.00422675284;
        	ouncesValue = (millilitresValue)*0.0338140227;
        	tablespoonsValue = (millilitresValue)*0.0676280454;
        	teaspoonsValue = (tablespoonsValue)*3.0;
        	impPintsValue = (millilitresValue)*0.00175975326;
        	cubicInchesValue = (millilitresValue)*0.0610237441;
        	cubicFeetValue = (millilitresValue)*3.53146667*Math.pow(10,-5);
        	cubicYardsValue = (millilitresValue)*1.30795062*Math.pow(10,-6);
        	// 1*Math.pow(10,-6) divides millilitres by a million, and the next line multiplies by
        	// a million again. Cubic centimetres therefore equal the millilitre input up to
        	// floating-point rounding; 1 ml displays as 1.0E-6 cubic metres.
        	cubicMetresValue = (millilitresValue)*1*Math.pow(10,-6);
        	cubicCentimetresValue = cubicMetresValue * 1000000;
        	 
        	String ccmToDisplay = Double.toString(cubicCentimetresValue);
        	cubicCentimetresField.setText(ccmToDisplay);
        	String gallonsToDisplay = Double.toString(gallonsValue);
        	gallonsField.setText(gallonsToDisplay);
        	String impgallonsToDisplay = Double.toString(impGallonsValue);
        	impGallonsField.setText(impgallonsToDisplay);
        	String litresToDisplay = Double.toString(litresValue);
        	litresField.setText(litresToDisplay);
        	String quartsToDisplay = Double.toString(quartsValue);
        	quartsField.setText(quartsToDisplay);
        	String pintsToDisplay = Double.toString(pintsValue);
        	pintsField.setText(pintsToDisplay);
        	String cupsToDisplay = Double.toString(cupsValue);
        	cupsField.setText(cupsToDisplay);
        	String ouncesToDisplay = Double.toString(ouncesValue);
        	ouncesField.setText(ouncesToDisplay);
        	String tablesToDisplay = Double.toString(tablespoonsValue);
        	tablespoonsField.setText(tablesToDisplay);
        	String teaspoonsToDisplay = Double.toString(teaspoonsValue);
        	teaspoonsField.setText(teaspoonsToDisplay);
        	// Centilitres are written in the middle of this list rather than near the top; since
        	// all values are already computed, the position changes nothing.
        	String centilitresToDisplay = Double.toString(centilitresValue);
            clField.setText(centilitresToDisplay);
        	String impPintsToDisplay = Double.toString(impPintsValue);
        	impPintsField.setText(impPintsToDisplay);
        	String cubicInchesToDisplay = Double.toString(cubicInchesValue);
        	cubicInchesField.setText(cubicInchesToDisplay);
        	String cubicFeetToDisplay = Double.toString(cubicFeetValue);
        	cubicFeetField.setText(cubicFeetToDisplay);
        	String cubicYardsToDisplay = Double.toString(cubicYardsValue);
        	cubicYardsField.setText(cubicYardsToDisplay);
        	String cubicMetresToDisplay = Double.toString(cubicMetresValue);
        	cubicMetresField.setText(cubicMetresToDisplay);
        	
        	
        	
        }
         
        else if (!clData.equals(""))
        {
        	// Turns centilitres into millilitres (×10) and then repeats the millilitre formulas.
        	// For 5 cl: 50 ml, 0.05 litres, and 50*0.000264172052 ≈ 0.0132086 gallons.
        	centilitresValue = Double.valueOf(clData.trim());
        	millilitresValue = (centilitresValue)*10;
        	gallonsValue = (millilitresValue)*0.000264172052;
           	impGallonsValue = (gallonsValue)*0.83267384;
           	litresValue = (millilitresValue)*0.001;
           	// centilitresValue is overwritten as millilitres*0.1, sending the parsed input through
           	// ×10 and ×0.1. clField is not written, so the screen keeps the typed text even if the
           	// double differs in its last bit.
           	centilitresValue = millilitresValue*0.1;
           	quartsValue = (millilitresValue)*0.00105668821;
           	pintsValue = (millilitresValue)*0.00211337642;
           	cupsValue = (millilitresValue)*0.00422675284;
           	ouncesValue = (millilitresValue)*0.0338140227;
           	tablespoonsValue = (millilitresValue)*0.0676280454;
           	teaspoonsValue = (tablespoonsValue)*3.0;
           	impPintsValue = (millilitresValue)*0.00175975326;
           	cubicInchesValue = (millilitresValue)*0.0610237441;
           	// The same three Math.pow forms as the millilitre branch. A change to a factor there
           	// has to be copied here, because this branch has its own copy of every formula.
           	cubicFeetValue = (millilitresValue)*3.53146667*Math.pow(10,-5);
           	cubicYardsValue = (millilitresValue)*1.30795062*Math.pow(10,-6);
           	cubicMetresValue = (millilitresValue)*1*Math.pow(10,-6);
           	cubicCentimetresValue = cubicMetresValue * 1000000;
            
           	String ccmToDisplay = Double.toString(cubicCentimetresValue);
            cubicCentimetresField.setText(ccmToDisplay);
            String gallonsToDisplay = Double.toString(gallonsValue);
            gallonsField.setText(gallonsToDisplay);
            String impgallonsToDisplay = Double.toString(impGallonsValue);
            impGallonsField.setText(impgallonsToDisplay);
            String litresToDisplay = Double.toString(litresValue);
            litresField.setText(litresToDisplay);
            String quartsToDisplay = Double.toString(quartsValue);
            quartsField.setText(quartsToDisplay);
            String pintsToDisplay = Double.toString(pintsValue);
            pintsField.setText(pintsToDisplay);
            String cupsToDisplay = Double.toString(cupsValue);
            cupsField.setText(cupsToDisplay);
            String ouncesToDisplay = Double.toString(ouncesValue);
            ouncesField.setText(ouncesToDisplay);
            String tablesToDisplay = Double.toString(tablespoonsValue);
            tablespoonsField.setText(tablesToDisplay);
            String teaspoonsToDisplay = Double.toString(teaspoonsValue);
            teaspoonsField.setText(teaspoonsToDisplay);
            // millilitresField is written here because this branch derives it; the millilitre
            // branch leaves it alone as its input.
            String millilitresToDisplay = Double.toString(millilitresValue);
            millilitresField.setText(millilitresToDisplay);
            String impPintsToDisplay = Double.toString(impPintsValue);
            impPintsField.setText(impPintsToDisplay);
            String cubicInchesToDisplay = Double.toString(cubicInchesValue);
            cubicInchesField.setText(cubicInchesToDisplay);
            String cubicFeetToDisplay = Double.toString(cubicFeetValue);
            cubicFeetField.setText(cubicFeetToDisplay);
            String cubicYardsToDisplay = Double.toString(cubicYardsValue);
            cubicYardsField.setText(cubicYardsToDisplay);
            String cubicMetresToDisplay = Double.toString(cubicMetresValue);
            cubicMetresField.setText(cubicMetresToDisplay);
        	
           }
         
        else if (!quartsData.equals(""))
        {
        	// Quarts use exact binary factors for most US units, so 3 quarts give exactly 0.75
        	// gallons, 6 pints, 12 cups, 96 ounces, 192 tablespoons and 576 teaspoons.
        	quartsValue = Double.valueOf(quartsData.trim());
            gallonsValue = (quartsValue)*0.25;
            impGallonsValue = (gallonsValue)*0.83267384;
            // 0.946352946 is 3.78541178/4, the quarter-gallon share of the litre factor. The
            // millilitre line repeats it scaled by 1000 as a separate constant, so the two must be
            // changed together.
            litresValue = (quartsValue)*0.946352946;
            millilitresValue = (quartsValue)*946.352946;
            centilitresValue = millilitresValue*0.1;
            
            pintsValue = (quartsValue)*2.0;
            cupsValue = (quartsValue)*4.0;
            ouncesValue = (quartsValue)*32.0;
            tablespoonsValue = (quartsValue)*64.0;
            teaspoonsValue = (tablespoonsValue)*3.0;
            // 1.66534768 is 2*0.83267384, the pints-to-imperial-pints factor doubled.
            impPintsValue = (quartsValue)*1.66534768;
            
            // 57.75 is 231/4, so 4 quarts give exactly 231 cubic inches, matching one gallon.
            cubicInchesValue = (quartsValue)*57.75;
            cubicFeetValue = (quartsValue)*0.0334201389;
            cubicYardsValue = (quartsValue)*0.00123778292;
            cubicMetresValue = (quartsValue)*0.000946352946;
            cubicCentimetresValue = cubicMetresValue * 1000000;
            
    
            String ccmToDisplay = Double.toString(cubicCentimetresValue);
            cubicCentimetresField.setText(ccmToDisplay);
            String gallonsToDisplay = Double.toString(gallonsValue);
            gallonsField.setText(gallonsToDisplay);
            String impgallonsToDisplay = Double.toString(impGallonsValue);
            impGallonsField.setText(impgallonsToDisplay);
            String litresToDisplay = Double.toString(litresValue);
            litresField.setText(litresToDisplay);
            String millitresToDisplay = Double.toString(millilitresValue);
            millilitresField.setText(millitresToDisplay);
            String clToDisplay = Double.toString(centilitresValue);
            clField.setText(clToDisplay);
            String pintsToDisplay = Double.toString(pintsValue);
            pintsField.setText(pintsToDisplay);
            String cupsToDisplay = Double.toString(cupsValue);
            cupsField.setText(cupsToDisplay);
            String ouncesToDisplay = Double.toString(ouncesValue);
            ouncesField.setText(ouncesToDisplay);
            String tablesToDisplay = Double.toString(tablespoonsValue);
            tablespoonsField.setText(tablesToDisplay);
            String teaspoonsToDisplay = Double.toString(teaspoonsValue);
            teaspoonsField.setText(teaspoonsToDisplay);
            String impPintsToDisplay = Double.toString(impPintsValue);
            impPintsField.setText(impPintsToDisplay);
            String cubicInchesToDisplay = Double.toString(cubicInchesValue);
            cubicInchesField.setText(cubicInchesToDisplay);
            String cubicFeetToDisplay = Double.toString(cubicFeetValue);
            cubicFeetField.setText(cubicFeetToDisplay);
            String cubicYardsToDisplay = Double.toString(cubicYardsValue);
            cubicYardsField.setText(cubicYardsToDisplay);
            String cubicMetresToDisplay = Double.toString(cubicMetresValue);
            cubicMetresField.setText(cubicMetresToDisplay);
        }
        else if (!pintsData.equals(""))
        {
        	// For 1 pint: 0.125 gallons, 0.5 quarts, 2 cups, 16 ounces, 32 tablespoons, 96
        	// teaspoons, and 28.875 cubic inches (231/8), all exact in binary.
        	pintsValue = Double.valueOf(pintsData.trim());
        	gallonsValue = (pintsValue)*0.125;
            impGallonsValue = (gallonsValue)*0.83267384;
            litresValue = (pintsValue)*0.473176473;
            millilitresValue = (pintsValue)*473.176473;
            centilitresValue = millilitresValue*0.1;
            quartsValue = (pintsValue)*0.5;
            cupsValue = (pintsValue)*2.0;
            ouncesValue = (pintsValue)*16.0;
            tablespoonsValue = (pintsValue)*32.0;
            teaspoonsValue = (tablespoonsValue)*3.0;
            // Uses the same 0.83267384 that turns gallons into imperial gallons. For 1 pint that
            // gives 0.83267384 imperial pints, and 0.125*0.83267384*8 gives the same number
            // through imperial gallons.
            impPintsValue = (pintsValue)*0.83267384;
            cubicInchesValue = (pintsValue)*28.875;
            cubicFeetValue = (pintsValue)*0.0167100694;
            cubicYardsValue = (pintsValue)*0.000618891461;
            cubicMetresValue = (pintsValue)*0.000473176473;
            cubicCentimetresValue = cubicMetresValue * 1000000;
            
            String ccmToDisplay = Double.toString(cubicCentimetresValue);
            cubicCentimetresField.setText(ccmToDisplay);
            String gallonsToDisplay = Double.toString(gallonsValue);
            gallonsField.setText(gallonsToDisplay);
            String impgallonsToDisplay = Double.toString(impGallonsValue);
            impGallonsField.setText(impgallonsToDisplay);
            String litresToDisplay = Double.toString(litresValue);
            litresField.setText(litresToDisplay);
            String millitresToDisplay = Double.toString(millilitresValue);
            millilitresField.setText(millitresToDisplay);
            String clToDisplay = Double.toString(centilitresValue);
            clField.setText(clToDisplay);
            String quartsToDisplay = Double.toString(quartsValue);
            quartsField.setText(quartsToDisplay);
            String cupsToDisplay = Double.toString(cupsValue);
            cupsField.setText(cupsToDisplay);
            String ouncesToDisplay = Double.toString(ouncesValue);
            ouncesField.setText(ouncesToDisplay);
            String tablesToDisplay = Double.toString(tablespoonsValue);
            tablespoonsField.setText(tablesToDisplay);
            String teaspoonsToDisplay = Double.toString(teaspoonsValue);
            teaspoonsField.setText(teaspoonsToDisplay);
            String impPintsToDisplay = Double.toString(impPintsValue);
            impPintsField.setText(impPintsToDisplay);
            String cubicInchesToDisplay = Double.toString(cubicInchesValue);
            cubicInchesField.setText(cubicInchesToDisplay);
            String cubicFeetToDisplay = Double.toString(cubicFeetValue);
            cubicFeetField.setText(cubicFeetToDisplay);
            String cubicYardsToDisplay = Double.toString(cubicYardsValue);
            cubicYardsField.setText(cubicYardsToDisplay);
            String cubicMetresToDisplay = Double.toString(cubicMetresValue);
            cubicMetresField.setText(cubicMetresToDisplay);
        	
        }
        else if (!cupsData.equals(""))
        {
        	// For 1 cup: 0.0625 gallons, 0.25 quarts, 0.5 pints, 8 ounces, 16 tablespoons, 48
        	// teaspoons. Litres and millilitres each use their own constant rather than one
        	// derived from the other, so a change to one must be mirrored in the other.
        	cupsValue = Double.valueOf(cupsData.trim());
        	gallonsValue = (cupsValue)*0.0625;
            impGallonsValue = (gallonsValue)*0.83267384;
            litresValue = (cupsValue)*0.236588236;
            millilitresValue = (cupsValue)*236.588237;
            centilitresValue = millilitresValue*0.1;
            
            quartsValue = (cupsValue)*0.25;
            pintsValue = (cupsValue)*0.5;
            ouncesValue = (cupsValue)*8.0;
            tablespoonsValue = (cupsValue)*16.0;
            teaspoonsValue = (tablespoonsValue)*3.0;
            // 0.41633692 is half of 0.83267384, the imperial-pint factor per pint.
            impPintsValue = (cupsValue)*0.41633692;
            
            // 14.4375 is 231/16, so 16 cups give exactly 231 cubic inches.
            cubicInchesValue = (cupsValue)*14.4375;
            cubicFeetValue = (cupsValue)*0.00835503472;
            cubicYardsValue = (cupsValue)*0.00030944573;
            cubicMetresValue = (cupsValue)*0.000236588237;
            cubicCentimetresValue = cubicMetresValue * 1000000;
            
            String ccmToDisplay = Double.toString(cubicCentimetresValue);
            cubicCentimetresField.setText(ccmToDisplay);
            String gallonsToDisplay = Double.toString(gallonsValue);
            gallonsField.setText(gallonsToDisplay);
            String impgallonsToDisplay = Double.toString(impGallonsValue);
            impGallonsField.setText(impgallonsToDisplay);
            String litresToDisplay = Double.toString(litresValue);
            litresField.setText(litresToDisplay);
            String millitresToDisplay = Double.toString(millilitresValue);
            millilitresField.setText(millitresToDisplay);
            String clToDisplay = Double.toString(centilitresValue);
            clField.setText(clToDisplay);
            String quartsToDisplay = Double.toString(quartsValue);
            quartsField.setText(quartsToDisplay);
            String pintsToDisplay = Double.toString(pintsValue);
            pintsField.setText(pintsToDisplay);
            String ouncesToDisplay = Double.toString(ouncesValue);
            ouncesField.setText(ouncesToDisplay);
            String tablesToDisplay = Double.toString(tablespoonsValue);
            tablespoonsField.setText(tablesToDisplay);
            String teaspoonsToDisplay = Double.toString(teaspoonsValue);
            teaspoonsField.setText(teaspoonsToDisplay);
            String impPintsToDisplay = Double.toString(impPintsValue);
            impPintsField.setText(impPintsToDisplay);
            String cubicInchesToDisplay = Double.toString(cubicInchesValue);
            cubicInchesField.setText(cubicInchesToDisplay);
            String cubicFeetToDisplay = Double.toString(cubicFeetValue);
            cubicFeetField.setText(cubicFeetToDisplay);
            String cubicYardsToDisplay = Double.toString(cubicYardsValue);
            cubicYardsField.setText(cubicYardsToDisplay);
            String cubicMetresToDisplay = Double.toString(cubicMetresValue);
            cubicMetresField.setText(cubicMetresToDisplay);
        	
        }
        else if (!ouncesData.equals(""))
        {
        	// For 1 ounce: 0.0078125 gallons (1/128), 2 tablespoons, 6 teaspoons, and 1.8046875
        	// cubic inches (231/128), all exact in binary.
        	ouncesValue = Double.valueOf(ouncesData.trim());
        	gallonsValue = (ouncesValue)*0.0078125;
            impGallonsValue = (gallonsValue)*0.83267384;
            litresValue = (ouncesValue)*0.0295735296;
            millilitresValue = (ouncesValue)*29.5735296;
            centilitresValue = millilitresValue*0.1;
            
            quartsValue = (ouncesValue)*0.03125;
            pintsValue = (ouncesValue)*0.0625;
            cupsValue = (ouncesValue)*0.125;
            tablespoonsValue = (ouncesValue)*2.0;
            teaspoonsValue = (tablespoonsValue)*3.0;
            impPintsValue = (ouncesValue)*0.052042115;
            
            cubicInchesValue = (ouncesValue)*1.8046875;
            cubicFeetValue = (ouncesValue)*0.00104437934;
            // Like the millilitre branch, the two smallest factors are built with Math.pow, so
            // these results usually print in E-notation; 1 ounce gives about 3.86807163E-5 cubic
            // yards.
            cubicYardsValue = (ouncesValue)*3.86807163*Math.pow(10,-5);
            cubicMetresValue = (ouncesValue)*2.95735296*Math.pow(10,-5);
            cubicCentimetresValue = cubicMetresValue * 1000000;
            
            String ccmToDisplay = Double.toString(cubicCentimetresValue);
            cubicCentimetresField.setText(ccmToDisplay);
            String gallonsToDisplay = Double.toString(gallonsValue);
            gallonsField.setText(gallonsToDisplay);
            String impgallonsToDisplay = Double.toString(impGallonsValue);
            impGallonsField.setText(impgallonsToDisplay);
            String litresToDisplay = Double.toString(litresValue);
            litresField.setText(litresToDisplay);
            String millitresToDisplay = Double.toString(millilitresValue);
            millilitresField.setText(millitresToDisplay);
            String clToDisplay = Double.toString(centilitresValue);
            clField.setText(clToDisplay);
            String quartsToDisplay = Double.toString(quartsValue);
            quartsField.setText(quartsToDisplay);
            String pintsToDisplay = Double.toString(pintsValue);
            pintsField.setText(pintsToDisplay);
            String cupsToDisplay = Double.toString(cupsValue);
            cupsField.setText(cupsToDisplay);
            String tablesToDisplay = Double.toString(tablespoonsValue);
            tablespoonsField.setText(tablesToDisplay);
            String teaspoonsToDisplay = Double.toString(teaspoonsValue);
            teaspoonsField.setText(teaspoonsToDisplay);
            String impPintsToDisplay = Double.toString(impPintsValue);
            impPintsField.setText(impPintsToDisplay);
            String cubicInchesToDisplay = Double.toString(cubicInchesValue);
            cubicInchesField.setText(cubicInchesToDisplay);
            String cubicFeetToDisplay = Double.toString(cubicFeetValue);
            cubicFeetField.setText(cubicFeetToDisplay);
            String cubicYardsToDisplay = Double.toString(cubicYardsValue);
            cubicYardsField.setText(cubicYardsToDisplay);
            String cubicMetresToDisplay = Double.toString(cubicMetresValue);
            cubicMetresField.setText(cubicMetresToDisplay);
        }
        else if (!tablespoonsData.equals(""))
        {
        	// For 1 tablespoon: 0.00390625 gallons (1/256), 0.5 ounces, 0.0625 cups, and
        	// 0.90234375 cubic inches (231/256).
        	tablespoonsValue = Double.valueOf(tablespoonsData.trim());
        	gallonsValue = (tablespoonsValue)*0.00390625;
            impGallonsValue = (gallonsValue)*0.83267384;
            litresValue = (tablespoonsValue)*0.0147867648;
            millilitresValue = (tablespoonsValue)*14.7867648;
            centilitresValue = millilitresValue*0.1;
            
            quartsValue = (tablespoonsValue)*0.015625;
            pintsValue = (tablespoonsValue)*0.03125;
            cupsValue = (tablespoonsValue)*0.0625;
            ouncesValue = (tablespoonsValue)*0.5;
            // 0.0260210575 is 0.83267384/32, the imperial-pint factor per pint spread over 32
            // tablespoons.
            impPintsValue = (tablespoonsValue)*0.0260210575;
            
            cubicInchesValue = (tablespoonsValue)*0.90234375;
            cubicFeetValue = (tablespoonsValue)*0.00052218967;
            cubicYardsValue = (tablespoonsValue)*1.93403582*Math.pow(10,-5);
            cubicMetresValue = (tablespoonsValue)*1.47867648*Math.pow(10,-5);
            cubicCentimetresValue = cubicMetresValue * 1000000;
            
            String ccmToDisplay = Double.toString(cubicCentimetresValue);
            cubicCentimetresField.setText(ccmToDisplay);
            // Assigned here among the display steps rather than with the other results. It only
            // has to come before the teaspoon text is written at the end of this branch; otherwise
            // that field would show the value left from the previous conversion, or 0.0 on the
            // first one.
            teaspoonsValue = (tablespoonsValue)*3.0;
            String gallonsToDisplay = Double.toString(gallonsValue);
            gallonsField.setText(gallonsToDisplay);
            String impgallonsToDisplay = Double.toString(impGallonsValue);
            impGallonsField.setText(impgallonsToDisplay);
            String litresToDisplay = Double.toString(litresValue);
            litresField.setText(litresToDisplay);
            String millitresToDisplay = Double.toString(millilitresValue);
            millilitresField.setText(millitresToDisplay);
            String clToDisplay = Double.toString(centilitresValue);
            clField.setText(clToDisplay);
            String quartsToDisplay = Double.toString(quartsValue);
            quartsField.setText(quartsToDisplay);
            String pintsToDisplay = Double.toString(pintsValue);
            pintsField.setText(pintsToDisplay);
            String cupsToDisplay = Double.toString(cupsValue);
            cupsField.setText(cupsToDisplay);
            String ouncesToDisplay = Double.toString(ouncesValue);
            ouncesField.setText(ouncesToDisplay);
            String impPintsToDisplay = Double.toString(impPintsValue);
            impPintsField.setText(impPintsToDisplay);
            String cubicInchesToDisplay = Double.toString(cubicInchesValue);
            cubicInchesField.setText(cubicInchesToDisplay);
            String cubicFeetToDisplay = Double.toString(cubicFeetValue);
            cubicFeetField.setText(cubicFeetToDisplay);
            String cubicYardsToDisplay = Double.toString(cubicYardsValue);
            cubicYardsField.setText(cubicYardsToDisplay);
            String cubicMetresToDisplay = Double.toString(cubicMetresValue);
            cubicMetresField.setText(cubicMetresToDisplay);
            String teaspoonsToDisplay = Double.toString(teaspoonsValue);
            teaspoonsField.setText(teaspoonsToDisplay);
        }
        else if (!teaspoonsData.equals(""))
        {
        	// Teaspoons become tablespoons through the truncated factor 0.333333333, then follow
        	// the tablespoon formulas. So 3 teaspoons give 0.999999999 tablespoons, not 1, and
        	// every other result shares that small shortfall.
        	teaspoonsValue = Double.valueOf(teaspoonsData.trim());
        	tablespoonsValue = (teaspoonsValue)*0.333333333;
        	gallonsValue = (tablespoonsValue)*0.00390625;
            impGallonsValue = (gallonsValue)*0.83267384;
            litresValue = (tablespoonsValue)*0.0147867648;
            millilitresValue = (tablespoonsValue)*14.7867648;
            centilitresValue = millilitresValue*0.1;
            
            quartsValue = (tablespoonsValue)*0.015625;
            pintsValue = (tablespoonsValue)*0.03125;
            cupsValue = (tablespoonsValue)*0.0625;
            ouncesValue = (tablespoonsValue)*0.5;
            
            impPintsValue = (tablespoonsValue)*0.0260210575;
            
            cubicInchesValue = (tablespoonsValue)*0.90234375;
            cubicFeetValue = (tablespoonsValue)*0.00052218967;
            cubicYardsValue = (tablespoonsValue)*1.93403582*Math.pow(10,-5);
            cubicMetresValue = (tablespoonsValue)*1.47867648*Math.pow(10,-5);
            cubicCentimetresValue = cubicMetresValue * 1000000;
            
            String ccmToDisplay = Double.toString(cubicCentimetresValue);
            cubicCentimetresField.setText(ccmToDisplay);
            String gallonsToDisplay = Double.toString(gallonsValue);
            gallonsField.setText(gallonsToDisplay);
            String impgallonsToDisplay = Double.toString(impGallonsValue);
            impGallonsField.setText(impgallonsToDisplay);
            String litresToDisplay = Double.toString(litresValue);
            litresField.setText(litresToDisplay);
            String millitresToDisplay = Double.toString(millilitresValue);
            millilitresField.setText(millitresToDisplay);
            String clToDisplay = Double.toString(centilitresValue);
            clField.setText(clToDisplay);
            String quartsToDisplay = Double.toString(quartsValue);
            quartsField.setText(quartsToDisplay);
            String pintsToDisplay = Double.toString(pintsValue);
            pintsField.setText(pintsToDisplay);
            String cupsToDisplay = Double.toString(cupsValue);
            cupsField.setText(cupsToDisplay);
            String ouncesToDisplay = Double.toString(ouncesValue);
            ouncesField.setText(ouncesToDisplay);
            String impPintsToDisplay = Double.toString(impPintsValue);
            impPintsField.setText(impPintsToDisplay);
            String cubicInchesToDisplay = Double.toString(cubicInchesValue);
            cubicInchesField.setText(cubicInchesToDisplay);
            String cubicFeetToDisplay = Double.toString(cubicFeetValue);
            cubicFeetField.setText(cubicFeetToDisplay);
            String cubicYardsToDisplay = Double.toString(cubicYardsValue);
            cubicYardsField.setText(cubicYardsToDisplay);
            String cubicMetresToDisplay = Double.toString(cubicMetresValue);
            cubicMetresField.setText(cubicMetresToDisplay);
            // tablespoonsField is written last because in this branch it is derived;
            // teaspoonsField is the input and keeps its text.
            String tablespoonsToDisplay = Double.toString(tablespoonsValue);
            tablespoonsField.setText(tablespoonsToDisplay);
        }
        else if (!impPintsData.equals(""))
        {
        	// For 1 imperial pint: 0.150118803 gallons, which is 1.20095042/8, and
        	// 0.150118803*0.83267384 ≈ 0.125 imperial gallons.
        	impPintsValue = Double.valueOf(impPintsData.trim());
        	gallonsValue = (impPintsValue)*0.150118803;
        	impGallonsValue = (gallonsValue)*0.83267384;
            litresValue = (impPintsValue)*0.568261485;
            millilitresValue = (impPintsValue)*568.261485;
            centilitresValue = millilitresValue*0.1;
            
            // The per-imperial-pint factors are multiples of 1.20095042: quarts half of it, pints
            // equal to it, cups twice it, ounces sixteen times it.
            quartsValue = (impPintsValue)*0.600475211;
            pintsValue = (impPintsValue)*1.20095042;
            cupsValue = (impPintsValue)*2.40190084;
            ouncesValue = (impPintsValue)*19.2152068;
            tablespoonsValue = (impPintsValue)*38.4304135;
            teaspoonsValue = (tablespoonsValue)*3.0;
            
            cubicInchesValue = (impPintsValue)*34.6774434;
            cubicFeetValue = (impPintsValue)*0.0200679649;
            cubicYardsValue = (impPintsValue)*0.000743257961;
            cubicMetresValue = (impPintsValue)*0.000568261485;
            cubicCentimetresValue = cubicMetresValue * 1000000;
            
            String ccmToDisplay = Double.toString(cubicCentimetresValue);
            cubicCentimetresField.setText(ccmToDisplay);
            String gallonsToDisplay = Double.toString(gallonsValue);
            gallonsField.setText(gallonsToDisplay);
            String impgallonsToDisplay = Double.toString(impGallonsValue);
            impGallonsField.setText(impgallonsToDisplay);
            String litresToDisplay = Double.toString(litresValue);
            litresField.setText(litresToDisplay);
            String millitresToDisplay = Double.toString(millilitresValue);
            millilitresField.setText(millitresToDisplay);
            String clToDisplay = Double.toString(centilitresValue);
            clField.setText(clToDisplay);
            String quartsToDisplay = Double.toString(quartsValue);
            quartsField.setText(quartsToDisplay);
            String pintsToDisplay = Double.toString(pintsValue);
            pintsField.setText(pintsToDisplay);
            String cupsToDisplay = Double.toString(cupsValue);
            cupsField.setText(cupsToDisplay);
            String ouncesToDisplay = Double.toString(ouncesValue);
            ouncesField.setText(ouncesToDisplay);
            String tablesToDisplay = Double.toString(tablespoonsValue);
            tablespoonsField.setText(tablesToDisplay);
            String teaspoonsToDisplay = Double.toString(teaspoonsValue);
            teaspoonsField.setText(teaspoonsToDisplay);
            String cubicInchesToDisplay = Double.toString(cubicInchesValue);
            cubicInchesField.setText(cubicInchesToDisplay);
            String cubicFeetToDisplay = Double.toString(cubicFeetValue);
            cubicFeetField.setText(cubicFeetToDisplay);
            String cubicYardsToDisplay = Double.toString(cubicYardsValue);
            cubicYardsField.setText(cubicYardsToDisplay);
            String cubicMetresToDisplay = Double.toString(cubicMetresValue);
            cubicMetresField.setText(cubicMetresToDisplay);
        	
        }
        else if (!cubicInchesData.equals(""))
        {
        	// For 1 cubic inch, gallons are 0.00432900433, that is 1/231. The cubic-foot factor is
        	// 1/1728 to nine digits, so 1728 cubic inches give about 1.0000000005 cubic feet
        	// rather than exactly 1.
        	cubicInchesValue = Double.valueOf(cubicInchesData.trim());
        	gallonsValue = (cubicInchesValue)*0.00432900433;
        	impGallonsValue = (gallonsValue)*0.83267384;
            litresValue = (cubicInchesValue)*0.016387064;
            millilitresValue = (cubicInchesValue)*16.387064;
            centilitresValue = millilitresValue*0.1;
            
            quartsValue = (cubicInchesValue)*0.0173160173;
            pintsValue = (cubicInchesValue)*0.0346320346;
            cupsValue = (cubicInchesValue)*0.0692640693;
            ouncesValue = (cubicInchesValue)*0.554112554;
            tablespoonsValue = (cubicInchesValue)*1.10822511;
            teaspoonsValue = (tablespoonsValue)*3.0;
            impPintsValue = (cubicInchesValue)*0.0288371893;
            
            cubicFeetValue = (cubicInchesValue)*0.000578703704;
            cubicYardsValue = (cubicInchesValue)*2.14334705*Math.pow(10,-5);
            // 1.6387064 times 10^-5 cubic metres per cubic inch. Cubic centimetres then come out
            // near 16.387064 per cubic inch, the same as the millilitre line up to rounding.
            cubicMetresValue = (cubicInchesValue)*1.6387064*Math.pow(10,-5);
            cubicCentimetresValue = cubicMetresValue * 1000000;
            
            String ccmToDisplay = Double.toString(cubicCentimetresValue);
            cubicCentimetresField.setText(ccmToDisplay);
            String gallonsToDisplay = Double.toString(gallonsValue);
            gallonsField.setText(gallonsToDisplay);
            String impgallonsToDisplay = Double.toString(impGallonsValue);
            impGallonsField.setText(impgallonsToDisplay);
            String litresToDisplay = Double.toString(litresValue);
            litresField.setText(litresToDisplay);
            String millitresToDisplay = Double.toString(millilitresValue);
            millilitresField.setText(millitresToDisplay);
            String clToDisplay = Double.toString(centilitresValue);
            clField.setText(clToDisplay);
            String quartsToDisplay = Double.toString(quartsValue);
            quartsField.setText(quartsToDisplay);
            String pintsToDisplay = Double.toString(pintsValue);
            pintsField.setText(pintsToDisplay);
            String cupsToDisplay = Double.toString(cupsValue);
            cupsField.setText(cupsToDisplay);
            String ouncesToDisplay = Double.toString(ouncesValue);
            ouncesField.setText(ouncesToDisplay);
            String tablesToDisplay = Double.toString(tablespoonsValue);
            tablespoonsField.setText(tablesToDisplay);
            String teaspoonsToDisplay = Double.toString(teaspoonsValue);
            teaspoonsField.setText(teaspoonsToDisplay);
            String impPintsToDisplay = Double.toString(impPintsValue);
            impPintsField.setText(impPintsToDisplay);
            String cubicFeetToDisplay = Double.toString(cubicFeetValue);
            cubicFeetField.setText(cubicFeetToDisplay);
            String cubicYardsToDisplay = Double.toString(cubicYardsValue);
            cubicYardsField.setText(cubicYardsToDisplay);
            String cubicMetresToDisplay = Double.toString(cubicMetresValue);
            cubicMetresField.setText(cubicMetresToDisplay);
        	
        }
        else if (!cubicFeetData.equals(""))
        {
        	// For 1 cubic foot: 1728 cubic inches and 7.48051948 gallons. The cubic-yard factor
        	// 0.037037037 is 1/27 cut off, so 27 cubic feet give 0.999999999 cubic yards.
        	cubicFeetValue = Double.valueOf(cubicFeetData.trim());
        	gallonsValue = (cubicFeetValue)*7.48051948;
        	impGallonsValue = (gallonsValue)*0.83267384;
            litresValue = (cubicFeetValue)*28.3168466;
            millilitresValue = (cubicFeetValue)*28316.8466;
            centilitresValue = millilitresValue*0.1;
            
            quartsValue = (cubicFeetValue)*29.9220779;
            pintsValue = (cubicFeetValue)*59.8441558;
            cupsValue = (cubicFeetValue)*119.688312;
            ouncesValue = (cubicFeetValue)*957.506494;
            tablespoonsValue = (cubicFeetValue)*1915.01299;
            teaspoonsValue = (tablespoonsValue)*3.0;
            impPintsValue = (cubicFeetValue)*49.8306631;
            
            cubicInchesValue = (cubicFeetValue)*1728;
            cubicYardsValue = (cubicFeetValue)*0.037037037;
            cubicMetresValue = (cubicFeetValue)*0.0283168466;
            cubicCentimetresValue = cubicMetresValue * 1000000;
            
            String ccmToDisplay = Double.toString(cubicCentimetresValue);
            cubicCentimetresField.setText(ccmToDisplay);
            String gallonsToDisplay = Double.toString(gallonsValue);
            gallonsField.setText(gallonsToDisplay);
            String impgallonsToDisplay = Double.toString(impGallonsValue);
            impGallonsField.setText(impgallonsToDisplay);
            String litresToDisplay = Double.toString(litresValue);
            litresField.setText(litresToDisplay);
            String millitresToDisplay = Double.toString(millilitresValue);
            millilitresField.setText(millitresToDisplay);
            String clToDisplay = Double.toString(centilitresValue);
            clField.setText(clToDisplay);
            String quartsToDisplay = Double.toString(quartsValue);
            quartsField.setText(quartsToDisplay);
            String pintsToDisplay = Double.toString(pintsValue);
            pintsField.setText(pintsToDisplay);
            String cupsToDisplay = Double.toString(cupsValue);
            cupsField.setText(cupsToDisplay);
            String ouncesToDisplay = Double.toString(ouncesValue);
            ouncesField.setText(ouncesToDisplay);
            String tablesToDisplay = Double.toString(tablespoonsValue);
            tablespoonsField.setText(tablesToDisplay);
            String teaspoonsToDisplay = Double.toString(teaspoonsValue);
            teaspoonsField.setText(teaspoonsToDisplay);
            String impPintsToDisplay = Double.toString(impPintsValue);
            impPintsField.setText(impPintsToDisplay);
            String cubicInchesToDisplay = Double.toString(cubicInchesValue);
            cubicInchesField.setText(cubicInchesToDisplay);
            String cubicYardsToDisplay = Double.toString(cubicYardsValue);
            cubicYardsField.setText(cubicYardsToDisplay);
            String cubicMetresToDisplay = Double.toString(cubicMetresValue);
            cubicMetresField.setText(cubicMetresToDisplay);
        	
        }
        else if (!cubicYardsData.equals(""))
        {
        	// For 1 cubic yard: 27 cubic feet and 46656 cubic inches (27*1728), both exact. The
        	// other factors are rounded to nine significant digits.
        	cubicYardsValue = Double.valueOf(cubicYardsData.trim());
        	gallonsValue = (cubicYardsValue)*201.974026;
        	impGallonsValue = (gallonsValue)*0.83267384;
            litresValue = (cubicYardsValue)*764.554858;
            millilitresValue = (cubicYardsValue)*764554.858;
            centilitresValue = millilitresValue*0.1;
            
            quartsValue = (cubicYardsValue)*807.896104;
            pintsValue = (cubicYardsValue)*1615.79221;
            cupsValue = (cubicYardsValue)*3231.58442;
            ouncesValue = (cubicYardsValue)*25852.6753;
            tablespoonsValue = (cubicYardsValue)*51705.3506;
            teaspoonsValue = (tablespoonsValue)*3.0;
            impPintsValue = (cubicYardsValue)*1345.4279;
            
            // Cubic inches and cubic feet per yard are whole numbers, so these two results carry
            // no conversion rounding for whole-number input.
            cubicInchesValue = (cubicYardsValue)*46656;
            cubicFeetValue = (cubicYardsValue)*27;
            cubicMetresValue = (cubicYardsValue)*0.764554858;
            cubicCentimetresValue = cubicMetresValue * 1000000;
            
            String ccmToDisplay = Double.toString(cubicCentimetresValue);
            cubicCentimetresField.setText(ccmToDisplay);
            String gallonsToDisplay = Double.toString(gallonsValue);
            gallonsField.setText(gallonsToDisplay);
            String impgallonsToDisplay = Double.toString(impGallonsValue);
            impGallonsField.setText(impgallonsToDisplay);
            String litresToDisplay = Double.toString(litresValue);
            litresField.setText(litresToDisplay);
            String millitresToDisplay = Double.toString(millilitresValue);
            millilitresField.setText(millitresToDisplay);
            String clToDisplay = Double.toString(centilitresValue);
            clField.setText(clToDisplay);
            String quartsToDisplay = Double.toString(quartsValue);
            quartsField.setText(quartsToDisplay);
            String pintsToDisplay = Double.toString(pintsValue);
            pintsField.setText(pintsToDisplay);
            String cupsToDisplay = Double.toString(cupsValue);
            cupsField.setText(cupsToDisplay);
            String ouncesToDisplay = Double.toString(ouncesValue);
            ouncesField.setText(ouncesToDisplay);
            String tablesToDisplay = Double.toString(tablespoonsValue);
            tablespoonsField.setText(tablesToDisplay);
            String teaspoonsToDisplay = Double.toString(teaspoonsValue);
            teaspoonsField.setText(teaspoonsToDisplay);
            String impPintsToDisplay = Double.toString(impPintsValue);
            impPintsField.setText(impPintsToDisplay);
            String cubicInchesToDisplay = Double.toString(cubicInchesValue);
            cubicInchesField.setText(cubicInchesToDisplay);
            String cubicFeetToDisplay = Double.toString(cubicFeetValue);
            cubicFeetField.setText(cubicFeetToDisplay);
            String cubicMetresToDisplay = Double.toString(cubicMetresValue);
            cubicMetresField.setText(cubicMetresToDisplay);
        	
        }
        else if (!cubicMetresData.equals(""))
        {
        	// For 1 cubic metre: 1000 litres and 1000000 ml. Cubic centimetres are 1000000, which
        	// Double.toString shows as 1000000.0. An input of 10 shows cubic centimetres as 1.0E7,
        	// since values from 10^7 up switch to E-notation.
        	cubicMetresValue = Double.valueOf(cubicMetresData.trim());
        	gallonsValue = (cubicMetresValue)*264.172052;
        	impGallonsValue = (gallonsValue)*0.83267384;
            litresValue = (cubicMetresValue)*1000;
            millilitresValue = (cubicMetresValue)*1000000;
            centilitresValue = millilitresValue*0.1;
            
            quartsValue = (cubicMetresValue)*1056.68821;
            pintsValue = (cubicMetresValue)*2113.37642;
            cupsValue = (cubicMetresValue)*4226.75284;
            ouncesValue = (cubicMetresValue)*33814.0227;
            tablespoonsValue = (cubicMetresValue)*67628.0454;
            teaspoonsValue = (tablespoonsValue)*3.0;
            impPintsValue = (cubicMetresValue)*1759.75326;
            
            // These per-cubic-metre factors are the per-litre factors times 1000, for example
            // 61.0237441 becomes 61023.7441, so each pair must be changed together.
            cubicInchesValue = (cubicMetresValue)*61023.7441;
            cubicFeetValue = (cubicMetresValue)*35.3146667;
            cubicYardsValue = (cubicMetresValue)*1.30795062;
            cubicCentimetresValue = cubicMetresValue * 1000000;
            
            String ccmToDisplay = Double.toString(cubicCentimetresValue);
            cubicCentimetresField.setText(ccmToDisplay);
            String gallonsToDisplay = Double.toString(gallonsValue);
            gallonsField.setText(gallonsToDisplay);
            String impgallonsToDisplay = Double.toString(impGallonsValue);
            impGallonsField.setText(impgallonsToDisplay);
            String litresToDisplay = Double.toString(litresValue);
            litresField.setText(litresToDisplay);
            String millitresToDisplay = Double.toString(millilitresValue);
            millilitresField.setText(millitresToDisplay);
            String clToDisplay = Double.toString(centilitresValue);
            clField.setText(clToDisplay);
            String quartsToDisplay = Double.toString(quartsValue);
            quartsField.setText(quartsToDisplay);
            String pintsToDisplay = Double.toString(pintsValue);
            pintsField.setText(pintsToDisplay);
            String cupsToDisplay = Double.toString(cupsValue);
            cupsField.setText(cupsToDisplay);
            String ouncesToDisplay = Double.toString(ouncesValue);
            ouncesField.setText(ouncesToDisplay);
            String tablesToDisplay = Double.toString(tablespoonsValue);
            tablespoonsField.setText(tablesToDisplay);
            String teaspoonsToDisplay = Double.toString(teaspoonsValue);
            teaspoonsField.setText(teaspoonsToDisplay);
            String impPintsToDisplay = Double.toString(impPintsValue);
            impPintsField.setText(impPintsToDisplay);
            String cubicInchesToDisplay = Double.toString(cubicInchesValue);
            cubicInchesField.setText(cubicInchesToDisplay);
            String cubicFeetToDisplay = Double.toString(cubicFeetValue);
            cubicFeetField.setText(cubicFeetToDisplay);
            String cubicYardsToDisplay = Double.toString(cubicYardsValue);
            cubicYardsField.setText(cubicYardsToDisplay);
        	
        }
        else if (!cubicCentimetresData.equals(""))
        {
        	// Divides by 1000000 to get cubic metres and then applies the cubic-metre factors.
        	// cubicCentimetresValue is recomputed from that result, but cubicCentimetresField
        	// keeps the typed text.
        	cubicCentimetresValue = Double.valueOf(cubicCentimetresData.trim());
        	cubicMetresValue = (cubicCentimetresValue)/1000000;
        	gallonsValue = (cubicMetresValue)*264.172052;
        	impGallonsValue = (gallonsValue)*0.83267384;
            litresValue = (cubicMetresValue)*1000;
            millilitresValue = (cubicMetresValue)*1000000;
            centilitresValue = millilitresValue*0.1;
            
            quartsValue = (cubicMetresValue)*1056.68821;
            pintsValue = (cubicMetresValue)*2113.37642;
            cupsValue = (cubicMetresValue)*4226.75284;
            ouncesValue = (cubicMetresValue)*33814.0227;
            tablespoonsValue = (cubicMetresValue)*67628.0454;
            teaspoonsValue = (tablespoonsValue)*3.0;
            impPintsValue = (cubicMetresValue)*1759.75326;
            
            cubicInchesValue = (cubicMetresValue)*61023.7441;
            cubicFeetValue = (cubicMetresValue)*35.3146667;
            cubicYardsValue = (cubicMetresValue)*1.30795062;
            cubicCentimetresValue = cubicMetresValue * 1000000;
            
            // ccmToDisplay here carries cubicMetresValue and goes to cubicMetresField; 2500 cubic
            // centimetres show as 0.0025 cubic metres.
            String ccmToDisplay = Double.toString(cubicMetresValue);
            cubicMetresField.setText(ccmToDisplay);
            String gallonsToDisplay = Double.toString(gallonsValue);
            gallonsField.setText(gallonsToDisplay);
            String impgallonsToDisplay = Double.toString(impGallonsValue);
            impGallonsField.setText(impgallonsToDisplay);
            String litresToDisplay = Double.toString(litresValue);
            litresField.setText(litresToDisplay);
            String millitresToDisplay = Double.toString(millilitresValue);
            millilitresField.setText(millitresToDisplay);
            String clToDisplay = Double.toString(centilitresValue);
            clField.setText(clToDisplay);
            String quartsToDisplay = Double.toString(quartsValue);
            quartsField.setText(quartsToDisplay);
            String pintsToDisplay = Double.toString(pintsValue);
            pintsField.setText(pintsToDisplay);
            String cupsToDisplay = Double.toString(cupsValue);
            cupsField.setText(cupsToDisplay);
            String ouncesToDisplay = Double.toString(ouncesValue);
            ouncesField.setText(ouncesToDisplay);
            String tablesToDisplay = Double.toString(tablespoonsValue);
            tablespoonsField.setText(tablesToDisplay);
            String teaspoonsToDisplay = Double.toString(teaspoonsValue);
            teaspoonsField.setText(teaspoonsToDisplay);
            String impPintsToDisplay = Double.toString(impPintsValue);
            impPintsField.setText(impPintsToDisplay);
            String cubicInchesToDisplay = Double.toString(cubicInchesValue);
            cubicInchesField.setText(cubicInchesToDisplay);
            String cubicFeetToDisplay = Double.toString(cubicFeetValue);
            cubicFeetField.setText(cubicFeetToDisplay);
            String cubicYardsToDisplay = Double.toString(cubicYardsValue);
            cubicYardsField.setText(cubicYardsToDisplay);
        	
        }
         } catch (NumberFormatException e) {
        	 // Shown when the chosen field's text does not parse. Each branch parses before
        	 // assigning anything, so no double or field has changed at this point. The message is
        	 // the same for every field and does not say which one failed.
        	 Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
         }
        
    }
       else if (v == saveButton)
       {
    	   // Runs without a conversion first, so it sees the fields and doubles as the last
    	   // convert, clear or typing left them.
    	   saveCalcResults();
       }
       
       else if (v == emailButton)
       {
    	   // Like save, it takes no arguments and is called without converting first.
    	   emailCalcResults();
       }
      
   
       else if (v == clearButton)
       {
    	   // Blanks every field but leaves the result doubles holding the last conversion. After
    	   // this, the next Convert takes its input from whichever field the user fills first in
    	   // priority order.
    	   gallonsField.setText("");
    	   impGallonsField.setText("");
    	   litresField.setText("");
    	   millilitresField.setText("");
    	   clField.setText("");
    	   quartsField.setText("");
    	   pintsField.setText("");
    	   cupsField.setText("");
    	   ouncesField.setText("");
    	   tablespoonsField.setText("");
    	   teaspoonsField.setText("");
    	   impPintsField.setText("");
    	   cubicInchesField.setText("");
    	   cubicFeetField.setText("");
    	   cubicMetresField.setText("");
    	   cubicYardsField.setText("");
    	   cubicCentimetresField.setText("");
       }
       else 
       {
      	   // Every other view that sends its clicks here lands in this branch. Besides the
      	   // buttons, onCreate registers all seventeen unit fields, so tapping a unit field erases
      	   // the whole form, including text typed into other fields.
      	   gallonsField.setText("");
    	   impGallonsField.setText("");
    	   litresField.setText("");
    	   millilitresField.setText("");
    	   clField.setText("");
    	   quartsField.setText("");
    	   pintsField.setText("");
    	   cupsField.setText("");
    	   ouncesField.setText("");
    	   tablespoonsField.setText("");
    	   teaspoonsField.setText("");
    	   impPintsField.setText("");
    	   cubicInchesField.setText("");
    	   cubicFeetField.setText("");
    	   cubicMetresField.setText("");
    	   cubicYardsField.setText("");
    	   cubicCentimetresField.setText("");
       }
       
   }
    
   
    
    
	/**
	 * Sets up the screen: inflates the layout, looks up five buttons and seventeen fields by id,
	 * and registers this activity as the click listener of each. All lookups must finish before a
	 * tap can arrive, because the convert and clear branches use every field without a null check.
	 * If an id is missing from the layout, findViewById returns null and the setOnClickListener
	 * call on it throws.
	 */
	@Override
    public void onCreate(Bundle savedInstanceState)
    {
         super.onCreate(savedInstanceState);
         // Must come before every findViewById below, because the lookups search the view tree
         // inflated here.
         setContentView(R.layout.noad_gandl);

     	// Ads load only when AdConfig.adFree is set. The layout is the same either way.
     	if(AdConfig.adFree)
         {
         showAd();
         }
     	
        convertButton = (Button) findViewById(R.id.convert);
        saveButton = (Button) findViewById(R.id.save);
        
        
        // saveButton gets its listener before the other buttons are looked up. The order does not
        // matter as long as each setOnClickListener follows its own findViewById.
        saveButton.setOnClickListener(this);
        closeButton = (Button) findViewById(R.id.close);
        clearButton = (Button) findViewById(R.id.clear);
        
        closeButton.setOnClickListener(this);
        convertButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        
        emailButton = (Button) findViewById(R.id.email);
        emailButton.setOnClickListener(this);
        
     
       
       gallonsField = (EditText) findViewById(R.id.gallons);
       impGallonsField = (EditText) findViewById(R.id.impgallons);
       litresField = (EditText) findViewById(R.id.litres);
       millilitresField = (EditText) findViewById(R.id.millilitres);
        clField = (EditText) findViewById(R.id.cl);
       quartsField = (EditText) findViewById(R.id.quart);
       pintsField = (EditText) findViewById(R.id.pint);
       cupsField = (EditText) findViewById(R.id.cup);
       ouncesField = (EditText) findViewById(R.id.ounce);
       // tablespoonsField is bound to R.id.tspoon and teaspoonsField to R.id.teaspoon. The layout
       // ids, not the field names, decide which box feeds which formula.
       tablespoonsField = (EditText) findViewById(R.id.tspoon);
       teaspoonsField = (EditText) findViewById(R.id.teaspoon);
       impPintsField = (EditText) findViewById(R.id.impint);
       
       // The cubic fields use a separate id pattern. cubicMetresField is bound to cm_fld and
       // cubicCentimetresField to ccm_fld, so swapping either would feed one unit's text into the
       // other's formulas.
       cubicInchesField = (EditText) findViewById(R.id.ci_fld);
       cubicFeetField = (EditText) findViewById(R.id.cf_fld);
       cubicMetresField = (EditText) findViewById(R.id.cm_fld);
       cubicYardsField = (EditText) findViewById(R.id.cy_fld);
       cubicCentimetresField = (EditText) findViewById(R.id.ccm_fld);
       
       
       // Registering the unit fields sends taps on them to onClick. They match no button reference
       // there, so they fall through to the final else, which blanks every field.
       gallonsField.setOnClickListener(this);
       impGallonsField.setOnClickListener(this);
       litresField.setOnClickListener(this);
       millilitresField.setOnClickListener(this);
       clField.setOnClickListener(this);
       quartsField.setOnClickListener(this);
       pintsField.setOnClickListener(this);
       cupsField.setOnClickListener(this);
       ouncesField.setOnClickListener(this);
       tablespoonsField.setOnClickListener(this);
       teaspoonsField.setOnClickListener(this);
       impPintsField.setOnClickListener(this);
       
       cubicInchesField.setOnClickListener(this);
       cubicFeetField.setOnClickListener(this);
       cubicMetresField.setOnClickListener(this);
       cubicYardsField.setOnClickListener(this);
       cubicCentimetresField.setOnClickListener(this);
        
    }
	
	/**
	 * Calls the superclass and adds nothing, so all setup in this class happens in onCreate.
	 */
	@Override
    protected void onStart() {
		
		super.onStart();
     
        
    }
}
