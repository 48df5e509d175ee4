/*
 * Computes the weight of a metal piece from its shape, dimensions, metal and quantity, and works
 * out a price for it, on an Android screen. onCreate builds the metal, shape and unit lists, finds
 * the views and wires three kinds of spinner listener: the metal spinner sets density, the shape
 * spinner calls showFieldsForShape to show only the inputs that shape needs and record shapeName,
 * and the eight unit spinners store their chosen index. On the convert button, onClick reads the
 * shown inputs, turns each into inches with toInches, and applies the shape's volume formula times
 * quantity and density to get pounds. It then writes kilograms, pounds and a total price. The
 * callbacks share their state through fields: density, shapeName and the unit indexes.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

public class SteelWeight extends BaseFragmentActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener 
{
	/**
	 * One selectable metal. onCreate keeps these in the same order as metalNames, so a single
	 * spinner position indexes both. onClick multiplies density by volumes in cubic inches.
	 */
	private class Metal {
		String name;
		double density;
		/**
		 * Set to 0.000 for every metal built in onCreate; only onMetalSelected reads it.
		 */
		double allowance;
	
		public Metal(String name, double density, double allowance) {
			this.name = name;
			this.density = density;
			this.allowance = allowance;
		}
	}
	
	Context context;
	
	Button convertButton;
	Button clearButton;
	Button saveButton;
	Button emailButton;
	
	EditText kgField;
	EditText lbField;
	EditText quantityField;
	EditText priceField;
	EditText totalPriceField;
	
	ArrayList<Metal> metals;
	ArrayList<String> metalNames;
	ArrayAdapter<String> metalAdapter;
	Spinner metalSpinner;
	/**
	 * onMetalSelected writes this and selectedMetal from the spinner's current selection; this
	 * stays -1 until the first metal selection is reported.
	 */
	int previousMetalPosition = -1;
	int selectedMetal = 0;
	/**
	 * density starts at the first metal's value, and shapeName starts at the first shape name. So
	 * onClick works on Carbon Steel and Circle even before the spinners report their first
	 * selection.
	 */
	double density = 0.2836;
	
	ArrayList<String> shapeNames;
	ArrayList<String> unitNames;
	ArrayAdapter<String> shapeAdapter;
	ArrayAdapter<String> unitAdapter;
	Spinner shapeSpinner;
	String shapeName = "Circle";
	
	Spinner lengthSpinner, widthSpinner, thicknessSpinner,diameterSpinner,idiameterSpinner,
			outerDiameterSpinner, widthFlatSpinner, wallThicknessSpinner; 
	
	EditText lengthField, widthField, thicknessField, diameterField, outerDiameterField, 
			innerDiameterField, wallThicknessField, widthFlatField;
	
	TableLayout tableLayout;
	
	/**
	 * Each unit field is a position in unitNames, where 0 is "in". onItemSelected sets it from the
	 * matching spinner, and onClick passes it to toInches through unitNames.get.
	 */
	int lengthUnit = 0;
	int widthUnit = 0;
	int thicknessUnit = 0;
	int diameterUnit = 0;
	int outerDiameterUnit = 0;
	int innerDiameterUnit = 0;
	int wallThicknessUnit = 0;
	int widthFlatUnit = 0;
	
	/**
	 * Formats the value with the pattern "#.######" and parses the text back, so the double keeps
	 * at most six fraction digits; for example 1.23456789 becomes 1.234568. DecimalFormat rounds
	 * half-even by default. The US symbols with '.' as separator keep the text readable by
	 * Double.valueOf on devices whose locale uses a comma. The pattern has no grouping, so large
	 * values get no thousands separators.
	 */
	double roundToSixDecimals(double d) {
	    DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
	    otherSymbols.setDecimalSeparator('.');
		DecimalFormat new1 = new DecimalFormat("#.######", otherSymbols);
		return Double.valueOf(new1.format(d));
	}
	
	/**
	 * Works the same way with two fraction digits, so 2.22626 becomes 2.23. Because the pattern
	 * uses "#" for the integer part, 0.5 formats as ".5", and Double.valueOf still reads that as
	 * 0.5.
	 */
	double roundToTwoDecimals(double d) {
	    DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
	    otherSymbols.setDecimalSeparator('.');
	    DecimalFormat new1 = new DecimalFormat("#.##", otherSymbols);
		return Double.valueOf(new1.format(d));
	}
	
	/**
	 * Divides or multiplies by fixed factors to express a length in inches. For example, 25.4 mm
	 * becomes 2.54 cm and then 1 in, 2 feet become 24, and 1 yard becomes 36. "in", and any name
	 * not matched, falls through unchanged, so inches are the default. The names compared here
	 * must match the strings added to unitNames in onCreate exactly.
	 */
	double toInches(double number, String unitName){
		if(unitName.equals("cm"))
			number=number/2.54;
		else if(unitName.equals("metres"))
			number=(number*100)/2.54;
		else if(unitName.equals("mm"))
			number=(number/10)/2.54;
		else if(unitName.equals("feet"))
			number=number*12;
		else if(unitName.equals("yards"))
			number=number*36;
		
		return number;
	}
	
	/**
	 * Stores the chosen name in shapeName, which onClick compares to pick a formula. It then shows
	 * each input field and unit spinner that the matching onClick branch reads, and hides every
	 * other pair with GONE so they take no room. Hidden fields keep their text, and onClick reads
	 * only the fields of the current shape. These name strings must stay equal to the ones added
	 * to shapeNames and tested in onClick.
	 */
	public void showFieldsForShape(int position){
		shapeName=shapeNames.get(position);
		if (shapeNames.get(position).equals("Circle")) {			
			diameterField.setVisibility(View.VISIBLE);
			thicknessField.setVisibility(View.VISIBLE);			
			diameterSpinner.setVisibility(View.VISIBLE);
			thicknessSpinner.setVisibility(View.VISIBLE);
			
			widthFlatField.setVisibility(View.GONE);
			widthField.setVisibility(View.GONE);
			lengthField.setVisibility(View.GONE);
			wallThicknessField.setVisibility(View.GONE);
			outerDiameterField.setVisibility(View.GONE);
			innerDiameterField.setVisibility(View.GONE);			
			widthFlatSpinner.setVisibility(View.GONE);
			widthSpinner.setVisibility(View.GONE);
			lengthSpinner.setVisibility(View.GONE);
			wallThicknessSpinner.setVisibility(View.GONE);
			outerDiameterSpinner.setVisibility(View.GONE);
			idiameterSpinner.setVisibility(View.GONE);
			
		}
		else if (shapeNames.get(position).equals("Hexagon Bar")) {
			lengthField.setVisibility(View.VISIBLE);
			widthFlatField.setVisibility(View.VISIBLE);
			lengthSpinner.setVisibility(View.VISIBLE);
			widthFlatSpinner.setVisibility(View.VISIBLE);
			diameterField.setVisibility(View.GONE);
			thicknessField.setVisibility(View.GONE);
			widthField.setVisibility(View.GONE);
			wallThicknessField.setVisibility(View.GONE);
			outerDiameterField.setVisibility(View.GONE);
			innerDiameterField.setVisibility(View.GONE);
			diameterSpinner.setVisibility(View.GONE);
			thicknessSpinner.setVisibility(View.GONE);
			widthSpinner.setVisibility(View.GONE);
			wallThicknessSpinner.setVisibility(View.GONE);
			outerDiameterSpinner.setVisibility(View.GONE);
			idiameterSpinner.setVisibility(View.GONE);
		}
		else if (shapeNames.get(position).equals("Plate")) {
			lengthField.setVisibility(View.VISIBLE);
			widthField.setVisibility(View.VISIBLE);
			thicknessField.setVisibility(View.VISIBLE);
			lengthSpinner.setVisibility(View.VISIBLE);
			widthSpinner.setVisibility(View.VISIBLE);
			thicknessSpinner.setVisibility(View.VISIBLE);
			
			widthFlatField.setVisibility(View.GONE);
			diameterField.setVisibility(View.GONE);
			wallThicknessField.setVisibility(View.GONE);
			outerDiameterField.setVisibility(View.GONE);
			innerDiameterField.setVisibility(View.GONE);			
			widthFlatSpinner.setVisibility(View.GONE);
			diameterSpinner.setVisibility(View.GONE);
			wallThicknessSpinner.setVisibility(View.GONE);
			outerDiameterSpinner.setVisibility(View.GONE);
			idiameterSpinner.setVisibility(View.GONE);
						
		}
		else if (shapeNames.get(position).equals("Ring")) {
			outerDiameterField.setVisibility(View.VISIBLE);
			innerDiameterField.setVisibility(View.VISIBLE);
			thicknessField.setVisibility(View.VISIBLE);		
			outerDiameterSpinner.setVisibility(View.VISIBLE);
			idiameterSpinner.setVisibility(View.VISIBLE);
			thicknessSpinner.setVisibility(View.VISIBLE);
			
			diameterField.setVisibility(View.GONE);
			widthFlatField.setVisibility(View.GONE);
			widthField.setVisibility(View.GONE);
			lengthField.setVisibility(View.GONE);
			wallThicknessField.setVisibility(View.GONE);			
			diameterSpinner.setVisibility(View.GONE);
			widthFlatSpinner.setVisibility(View.GONE);
			widthSpinner.setVisibility(View.GONE);
			lengthSpinner.setVisibility(View.GONE);
			wallThicknessSpinner.setVisibility(View.GONE);
		}
		else if (shapeNames.get(position).equals("Round Bar")) {
			diameterField.setVisibility(View.VISIBLE);
			lengthField.setVisibility(View.VISIBLE);
			diameterSpinner.setVisibility(View.VISIBLE);
			lengthSpinner.setVisibility(View.VISIBLE);
			
			outerDiameterField.setVisibility(View.GONE);
			innerDiameterField.setVisibility(View.GONE);
			thicknessField.setVisibility(View.GONE);
			widthFlatField.setVisibility(View.GONE);
			widthField.setVisibility(View.GONE);
			wallThicknessField.setVisibility(View.GONE);			
			outerDiameterSpinner.setVisibility(View.GONE);
			idiameterSpinner.setVisibility(View.GONE);
			thicknessSpinner.setVisibility(View.GONE);
			widthFlatSpinner.setVisibility(View.GONE);
			widthSpinner.setVisibility(View.GONE);
			wallThicknessSpinner.setVisibility(View.GONE);
		}
		else if (shapeNames.get(position).equals("Square or Flat Bar")) {
			lengthField.setVisibility(View.VISIBLE);
			widthField.setVisibility(View.VISIBLE);
			thicknessField.setVisibility(View.VISIBLE);
			lengthSpinner.setVisibility(View.VISIBLE);
			widthSpinner.setVisibility(View.VISIBLE);
			thicknessSpinner.setVisibility(View.VISIBLE);
			
			widthFlatField.setVisibility(View.GONE);
			diameterField.setVisibility(View.GONE);
			wallThicknessField.setVisibility(View.GONE);
			outerDiameterField.setVisibility(View.GONE);
			innerDiameterField.setVisibility(View.GONE);			
			widthFlatSpinner.setVisibility(View.GONE);
			diameterSpinner.setVisibility(View.GONE);
			wallThicknessSpinner.setVisibility(View.GONE);
			outerDiameterSpinner.setVisibility(View.GONE);
			idiameterSpinner.setVisibility(View.GONE);						
		}
		else if (shapeNames.get(position).equals("Round Tubing")) {
			outerDiameterField.setVisibility(View.VISIBLE);
			wallThicknessField.setVisibility(View.VISIBLE);
			lengthField.setVisibility(View.VISIBLE);
			outerDiameterSpinner.setVisibility(View.VISIBLE);
			wallThicknessSpinner.setVisibility(View.VISIBLE);
			lengthSpinner.setVisibility(View.VISIBLE);
			
			widthField.setVisibility(View.GONE);
			thicknessField.setVisibility(View.GONE);
			widthFlatField.setVisibility(View.GONE);
			diameterField.setVisibility(View.GONE);
			innerDiameterField.setVisibility(View.GONE);
			widthSpinner.setVisibility(View.GONE);
			thicknessSpinner.setVisibility(View.GONE);
			widthFlatSpinner.setVisibility(View.GONE);
			diameterSpinner.setVisibility(View.GONE);
			idiameterSpinner.setVisibility(View.GONE);
		}
		else if (shapeNames.get(position).equals("Square Tubing")) {
			widthFlatField.setVisibility(View.VISIBLE);
			wallThicknessField.setVisibility(View.VISIBLE);
			lengthField.setVisibility(View.VISIBLE);
			widthFlatSpinner.setVisibility(View.VISIBLE);
			wallThicknessSpinner.setVisibility(View.VISIBLE);
			lengthSpinner.setVisibility(View.VISIBLE);
			
			outerDiameterField.setVisibility(View.GONE);
			widthField.setVisibility(View.GONE);
			thicknessField.setVisibility(View.GONE);
			diameterField.setVisibility(View.GONE);
			innerDiameterField.setVisibility(View.GONE);
			outerDiameterSpinner.setVisibility(View.GONE);
			widthSpinner.setVisibility(View.GONE);
			thicknessSpinner.setVisibility(View.GONE);
			diameterSpinner.setVisibility(View.GONE);
			idiameterSpinner.setVisibility(View.GONE);
		}
else if (shapeNames.get(position).equals("Sheet")) {
			// Sheet shows the same length, width and thickness pairs as Plate and Square or Flat
			// Bar.
			lengthField.setVisibility(View.VISIBLE);
			widthField.setVisibility(View.VISIBLE);
			thicknessField.setVisibility(View.VISIBLE);
			lengthSpinner.setVisibility(View.VISIBLE);
			widthSpinner.setVisibility(View.VISIBLE);
			thicknessSpinner.setVisibility(View.VISIBLE);
			
			widthFlatField.setVisibility(View.GONE);
			diameterField.setVisibility(View.GONE);
			wallThicknessField.setVisibility(View.GONE);
			outerDiameterField.setVisibility(View.GONE);
			innerDiameterField.setVisibility(View.GONE);			
			widthFlatSpinner.setVisibility(View.GONE);
			diameterSpinner.setVisibility(View.GONE);
			wallThicknessSpinner.setVisibility(View.GONE);
			outerDiameterSpinner.setVisibility(View.GONE);
			idiameterSpinner.setVisibility(View.GONE);
						
		}
	}
	
	/**
	 * Picks the action by comparing the clicked view with each button reference. For convert,
	 * quantity and price are parsed first. Then the branch for shapeName checks its fields in
	 * order, shows a toast for the first empty one and returns without touching the results. Each
	 * parsed value goes through toInches with the unit chosen for that field, and the pound result
	 * is then turned into kilograms and a price.
	 */
	@Override
	public void onClick(View button) {
		String qty = "";
		double price = 0;
		// Quantity is a whole count. An empty quantity field counts as one piece, and zero gives
		// zero weight.
		long nos = 0;
		if(button ==convertButton) {
			 qty = quantityField.getText().toString();
			try{
			// The emptiness test uses the untrimmed text, so a quantity of only spaces passes it.
			// That text trims to empty and throws NumberFormatException, which the catch below
			// reports.
			if (!qty.equals(""))
				nos = Long.valueOf(qty.trim());
			else
				nos = 1;
			
			String pr = priceField.getText().toString();
			// Price stays 0 when the field is empty or holds a single space, which gives a total
			// price of 0 while the weights are still computed.
			if(!pr.equals("") && !pr.equals(" "))
				price = Double.valueOf(pr.trim());
				String len, wid, dia, thi, wallt, odia, idia;
				double length, width, thickness, diameter, outerDiameter, innerDiameter, wallThickness;
				double lbWeight = 0;
				double kgWeight = 0;
				
				if (shapeName.equals("Circle")) {
					len = diameterField.getText().toString();
					wid = thicknessField.getText().toString();
					if (len.equals("")) {
						Toast.makeText(this, "Diameter value must be set!", Toast.LENGTH_LONG).show();
						return;
					}
					if (wid.equals("")) {
						Toast.makeText(this, "Thickness value must be set!", Toast.LENGTH_LONG).show();
						return;
					}
					
					// Double.valueOf accepts signs and exponents, so zero or negative dimensions
					// are not rejected; they flow straight into the formula.
					length = Double.valueOf(len.trim());				
					width = Double.valueOf(wid.trim());
					
					// Each dimension uses the unit of its own spinner, so a diameter in mm and a
					// thickness in inches can be mixed in one calculation.
					double d = toInches(length, unitNames.get(diameterUnit));
	    			double t = toInches(width, unitNames.get(thicknessUnit));
	    			// Circle volume is 0.785 times diameter squared times thickness. Worked
	    			// example: d = 2 in, t = 1 in, one piece of carbon steel at 0.2836 gives 0.785
	    			// × 4 × 1 × 0.2836 = 0.890504 lb.
	    			lbWeight = (0.785 * d * d * t) * nos * density;
	    			
				} else if (shapeName.equals("Hexagon Bar")) {
					len = lengthField.getText().toString();
					wid = widthFlatField.getText().toString();
					
					if (wid.equals("")) {
						Toast.makeText(this, "Width across flats value must be set!", Toast.LENGTH_LONG).show();
						return;
					}
					if (len.equals("")) {
						Toast.makeText(this, "Length value must be set!", Toast.LENGTH_LONG).show();
						return;
					}
					
					length = Double.valueOf(len.trim());
					width = Double.valueOf(wid.trim());
					
					double l = toInches(length, unitNames.get(lengthUnit));
	    			double w = toInches(width, unitNames.get(widthFlatUnit));
	    			// Dividing the length by 12 and multiplying by 10.4 equals multiplying the
	    			// inch length by about 0.8667, times the width across flats squared. Worked
	    			// example: l = 12 in, w = 1 in at density 0.2836 gives 10.4 × 1 × 1 × 0.2836 =
	    			// 2.94944 lb.
	    			lbWeight = 10.4 * (l / 12) * w * w * nos * density;
	    			
				} else if (shapeName.equals("Plate")) {
					len = lengthField.getText().toString();
					wid = widthField.getText().toString();
					thi = thicknessField.getText().toString();
					
					if (len.equals("")) {
						Toast.makeText(this, "Length value must be set!", Toast.LENGTH_LONG).show();
						return;
					}
					if (wid.equals("")) {
						Toast.makeText(this, "Width value must be set!", Toast.LENGTH_LONG).show();
						return;
					}
					if (thi.equals("")) {
						Toast.makeText(this, "Thickness value must be set!", Toast.LENGTH_LONG).show();
						return;
					}
					
					length = Double.valueOf(len.trim());				
					width = Double.valueOf(wid.trim());
					thickness = Double.valueOf(thi.trim());
					
					double l = toInches(length, unitNames.get(lengthUnit));
	    			double w = toInches(width, unitNames.get(widthUnit));
	    			double t = toInches(thickness, unitNames.get(thicknessUnit));
	    			// A plain box volume, l × w × t in cubic inches, times count and density;
	    			// Square or Flat Bar and Sheet use the same product.
	    			lbWeight = l * w * t * nos * density;
	    			
				} else if (shapeName.equals("Ring")) {
					odia = outerDiameterField.getText().toString();
					idia = innerDiameterField.getText().toString();
					thi = thicknessField.getText().toString();
					
					if (thi.equals("")) { 
						Toast.makeText(this, "Thickness value must be set!", Toast.LENGTH_LONG).show();
						return;
					}
					if (odia.equals("")) {
						Toast.makeText(this, "Outide Diameter value must be set!", Toast.LENGTH_LONG).show();
						return;
					}
					if (idia.equals("")) {
						Toast.makeText(this, "Inside Diameter value must be set!", Toast.LENGTH_LONG).show();
						return;
					}
					
					thickness = Double.valueOf(thi.trim());
					outerDiameter = Double.valueOf(odia.trim());
					innerDiameter = Double.valueOf(idia.trim());				
					
					double thckns = toInches(thickness, unitNames.get(thicknessUnit));
					double oDia = toInches(outerDiameter, unitNames.get(outerDiameterUnit));
					double iDia = toInches(innerDiameter, unitNames.get(innerDiameterUnit));
					// Sum times difference equals outer squared minus inner squared, so the ring
					// is the Circle formula for the outer disc less the hole. Worked example:
					// outer 4 in, inner 2 in, thickness 1 in gives 0.785 × 6 × 2 × 1 = 9.42 cubic
					// inches before count and density.
					double diff = oDia - iDia;
					double sum = oDia + iDia;
				    lbWeight = (0.785 * sum * diff * thckns) * nos * density;
				    
				} else if (shapeName.equals("Round Bar")) {
					dia = diameterField.getText().toString();
					len = lengthField.getText().toString();
					
					if (dia.equals("")) {
						Toast.makeText(this, "Diameter value must be set!", Toast.LENGTH_LONG).show();
						return;
					}
					if (len.equals("")) {
						Toast.makeText(this, "Length value must be set!", Toast.LENGTH_LONG).show();
						return;
					}
					
					diameter = Double.valueOf(dia.trim());				
					length = Double.valueOf(len.trim());
					
					double d = toInches(diameter, unitNames.get(diameterUnit));					
					double l = toInches(length, unitNames.get(lengthUnit));
	    			// 9.42 divided by 12 is 0.785, so with the length in inches this equals the
	    			// Circle formula with length in place of thickness. Worked example: d = 1 in,
	    			// l = 24 in gives 9.42 × 2 × 1 = 18.84 cubic inches.
	    			lbWeight = 9.42 * (l / 12) * d * d * nos * density;
	    			
				} else if (shapeName.equals("Square or Flat Bar")) {
					len = lengthField.getText().toString();
					wid = widthField.getText().toString();
					thi = thicknessField.getText().toString();
					if (len.equals("")) {
						Toast.makeText(this, "Length value must be set!", Toast.LENGTH_LONG).show();
						return;
					}
					if (wid.equals("")) {
						Toast.makeText(this, "Width value must be set!", Toast.LENGTH_LONG).show();
						return;
					}
					if (thi.equals("")) {
						Toast.makeText(this, "Thickness value must be set!", Toast.LENGTH_LONG).show();
						return;
					}
					
					length = Double.valueOf(len.trim());
					width = Double.valueOf(wid.trim());
					thickness = Double.valueOf(thi.trim());
					
					double l = toInches(length, unitNames.get(lengthUnit));
	    			double w = toInches(width, unitNames.get(widthUnit));
	    			double t = toInches(thickness, unitNames.get(thicknessUnit));
	    			lbWeight = t * w * l * nos * density;
	    			
				} else if (shapeName.equals("Round Tubing")) {
					odia = outerDiameterField.getText().toString();
					wallt = wallThicknessField.getText().toString();
					len = lengthField.getText().toString();
					
					if (len.equals("")) {
						Toast.makeText(this, "Length value must be set!", Toast.LENGTH_LONG).show();
						return;
					}
					if (wallt.equals("")) {
						Toast.makeText(this, "Wall thickness value must be set!", Toast.LENGTH_LONG).show();
						return;
					}
					if (odia.equals("")) {
						Toast.makeText(this, "Outside Diameter value must be set!", Toast.LENGTH_LONG).show();
						return;
					}
					
					wallThickness = Double.valueOf(wallt.trim());
					outerDiameter = Double.valueOf(odia.trim());
					length = Double.valueOf(len.trim());
					
					double l = toInches(length, unitNames.get(lengthUnit));
	    			double d = toInches(outerDiameter, unitNames.get(outerDiameterUnit));
	    			double t = toInches(wallThickness, unitNames.get(wallThicknessUnit));
	    			// 37.7 divided by 12 is about 3.1417, so this is that factor times wall
	    			// thickness times (outer diameter minus wall) times the inch length. Worked
	    			// example: d = 2 in, t = 0.25 in, l = 12 in gives 0.25 × 37.7 × 1.75 × 1 =
	    			// 16.49375 cubic inches.
	    			lbWeight = t * 37.7 * (d - t) * (l / 12) * nos * density;
	    			
				} else if (shapeName.equals("Square Tubing")) {
					wid = widthFlatField.getText().toString();
					wallt = wallThicknessField.getText().toString();
					len = lengthField.getText().toString();
					if (len.equals("")) {
						Toast.makeText(this, "Length value must be set!", Toast.LENGTH_LONG).show();
						return;
					}
					if (wid.equals("")) {						
						Toast.makeText(this, "Width across flat value must be set!", Toast.LENGTH_LONG).show();
						return;
					}
					if (wallt.equals("")) {						
						Toast.makeText(this, "Wall thickness value must be set!", Toast.LENGTH_LONG).show();
						return;
					}
					
					length = Double.valueOf(len.trim());
					width = Double.valueOf(wid.trim());
					wallThickness = Double.valueOf(wallt.trim());
					
					double l = toInches(length, unitNames.get(lengthUnit));
	    			double w = toInches(width, unitNames.get(widthFlatUnit));
	    			double t = toInches(wallThickness, unitNames.get(wallThicknessUnit));
	    			// Length is turned from inches into feet here. Since 48 divided by 12 is 4,
	    			// the volume is 4 × (w − t) × t × inch length. Worked example: w = 2 in, t =
	    			// 0.25 in, l = 12 in gives 1.75 × 48 × 0.25 × 1 = 21 cubic inches.
	    			l = l / 12;
	    			lbWeight = (w - t) * 48 * t * l * nos * density;
	    			
				}
				else if (shapeName.equals("Sheet")) {
					len = lengthField.getText().toString();
					wid = widthField.getText().toString();
					thi = thicknessField.getText().toString();
					
					if (len.equals("")) {
						Toast.makeText(this, "Length value must be set!", Toast.LENGTH_LONG).show();
						return;
					}
					if (wid.equals("")) {
						Toast.makeText(this, "Width value must be set!", Toast.LENGTH_LONG).show();
						return;
					}
					if (thi.equals("")) {
						Toast.makeText(this, "Thickness value must be set!", Toast.LENGTH_LONG).show();
						return;
					}
					
					length = Double.valueOf(len.trim());				
					width = Double.valueOf(wid.trim());
					thickness = Double.valueOf(thi.trim());
					
					double l = toInches(length, unitNames.get(lengthUnit));
	    			double w = toInches(width, unitNames.get(widthUnit));
	    			double t = toInches(thickness, unitNames.get(thicknessUnit));
	    			lbWeight = l * w * t * nos * density;
	    			
				}
				
				// lbWeight holds pounds, because every dimension is in inches and density is pounds
				// per cubic inch. Dividing by 2.2046 lb per kg gives kilograms. Example: 144 cubic
				// inches of carbon steel is 40.84 lb, or 18.52 kg.
				kgWeight = lbWeight / 2.2046;
				// The price is multiplied by the pound weight, so it is treated as a price per
				// pound. For example, 2.5 times 0.890504 lb gives 2.22626, shown as 2.23.
				double totalPrice = roundToTwoDecimals((price*lbWeight));
				totalPriceField.setText(String.valueOf(totalPrice));
				
				// Only the shown values are rounded. lbWeight and kgWeight keep full precision, so
				// the total price above comes from unrounded pounds.
				double lbRounded = roundToSixDecimals(lbWeight);
				double kgRounded = roundToSixDecimals(kgWeight);
				// kgField receives the kilogram value (kgRounded) and lbField the pound value (lbRounded).
				kgField.setText(String.valueOf(kgRounded));
				lbField.setText(String.valueOf(lbRounded));
				
			}
			catch(NumberFormatException nfe) {
				// Reached when the quantity, the price or any dimension text fails to parse, a
				// fractional quantity included. The result fields then keep whatever they showed
				// before.
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
			}
		}	
		
		else if (button == saveButton) {
			// The save and email buttons hand off to saveCalcResults and emailCalcResults, which
			// this class inherits.
			saveCalcResults();
		} else if (button == emailButton) {
			emailCalcResults();
		}else if(button == clearButton) {
			// Clear empties every dimension field, shown or hidden, and the outputs, and puts
			// quantity back to 1. It leaves the price field and all spinner choices as they are.
			lengthField.setText("");
			widthField.setText("");
			thicknessField.setText("");
			diameterField.setText("");
			outerDiameterField.setText("");
			innerDiameterField.setText("");
			wallThicknessField.setText("");
			widthFlatField.setText("");
			kgField.setText("");
			lbField.setText("");
			quantityField.setText("1");
			totalPriceField.setText("");
		}
		else {
			lengthField.setText("");
			widthField.setText("");
			thicknessField.setText("");
			diameterField.setText("");
			outerDiameterField.setText("");
			innerDiameterField.setText("");
			wallThicknessField.setText("");
			widthFlatField.setText("");
			kgField.setText("");
			lbField.setText("");
			quantityField.setText("1");
			totalPriceField.setText("");
		}
	}
	
	/**
	 * All eight unit spinners share one adapter over unitNames and use this activity as listener,
	 * so onItemSelected has to tell them apart by view id.
	 */
	public void setUnitAdapter(Spinner spinner){
		spinner.setAdapter(unitAdapter);
		spinner.setOnItemSelectedListener(this);
	}
	
	 @Override
		protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        
	        // The layout must be set before any of the findViewById calls below can return views.
	        setContentView(R.layout.metal_weight);
	        
	        if (AdConfig.adFree) {
	        	showAd();        		
	        }
	        
	        context = this;
	        // Entries are added in display order. onMetalSelected indexes this list by spinner
	        // position, so the order here is the order shown on screen.
	        metals = new ArrayList<Metal>();
	        Metal metal;
	        metal = new Metal("Carbon Steel", 0.2836, 0.000);
	        metals.add(metal);
	        metal = new Metal("Copper", 0.323, 0.000);
	        metals.add(metal);
	        metal = new Metal("Brass", 0.308, 0.000);
	        metals.add(metal);
	        metal = new Metal("T-304 Stainless", 0.29, 0.000);
	        metals.add(metal);
	        metal = new Metal("T-430 Stainless", 0.2836, 0.000);
	        metals.add(metal);
	        metal = new Metal("Stainless 300 Series", 0.286, 0.000);
	        metals.add(metal);
	        metal = new Metal("Stainless 400 Series", 0.283, 0.000);
	        metals.add(metal);
	        metal = new Metal("Aluminum", 0.100, 0.000);
	        metals.add(metal);
	        metal = new Metal("Aluminum 1100", 0.098, 0.000);
	        metals.add(metal);
	        metal = new Metal("Aluminum 2011", 0.102, 0.000);
	        metals.add(metal);
	        metal = new Metal("Aluminum 2014", 0.101, 0.000);
	        metals.add(metal);
	        metal = new Metal("Aluminum 2017", 0.101, 0.000);
	        metals.add(metal);
	        metal = new Metal("Aluminum 2024", 0.101, 0.000);
	        metals.add(metal);
	        metal = new Metal("Aluminum 3003", 0.099, 0.000);
	        metals.add(metal);
	        metal = new Metal("Aluminum 5005", 0.098, 0.000);
	        metals.add(metal);
	        metal = new Metal("Aluminum 5052", 0.097, 0.000);
	        metals.add(metal);
	        metal = new Metal("Aluminum 5056", 0.095, 0.000);
	        metals.add(metal);
	        metal = new Metal("Aluminum 5083", 0.096, 0.000);
	        metals.add(metal);
	        metal = new Metal("Aluminum 5086", 0.096, 0.000);
	        metals.add(metal);
	        metal = new Metal("Aluminum 6061", 0.096, 0.000);
	        metals.add(metal);
	        metal = new Metal("Aluminum 6063", 0.097, 0.000);
	        metals.add(metal);
	        metal = new Metal("Aluminum 7075", 0.101, 0.000);
	        metals.add(metal);
	        metal = new Metal("Aluminum 7178", 0.102, 0.000);
	        metals.add(metal);
	        metal = new Metal("Beryllium", 0.067, 0.000);
	        metals.add(metal);
	        metal = new Metal("Cast Iron", 0.256, 0.000);
	        metals.add(metal);
	        metal = new Metal("Columbium", 0.310, 0.000);
	        metals.add(metal);
	        metal = new Metal("Copper", 0.324, 0.000);
	        metals.add(metal);
	        metal = new Metal("Gold", 0.698, 0.000);
	        metals.add(metal);
	        metal = new Metal("Lead", 0.410, 0.000);
	        metals.add(metal);
	        metal = new Metal("Magnesium", 0.065, 0.000);
	        metals.add(metal);
	        metal = new Metal("Molybdenum", 0.369, 0.000);
	        metals.add(metal);
	        metal = new Metal("Nickel 200", 0.321, 0.000);
	        metals.add(metal);
	        metal = new Metal("Nickel 201", 0.321, 0.000);
	        metals.add(metal);
	        metal = new Metal("Nickel 400", 0.319, 0.000);
	        metals.add(metal);	        
	        metal = new Metal("Nickel 600", 0.304, 0.000);
	        metals.add(metal);
	        metal = new Metal("Nickel 625", 0.305, 0.000);
	        metals.add(metal);
	        metal = new Metal("Nickel 718", 0.297, 0.000);
	        metals.add(metal);
	        metal = new Metal("Nickel X750", 0.298, 0.000);
	        metals.add(metal);
	        metal = new Metal("Nickel 800", 0.287, 0.000);
	        metals.add(metal);
	        metal = new Metal("Nickel 800H", 0.287, 0.000);
	        metals.add(metal);
	        metal = new Metal("Nickel 825", 0.294, 0.000);
	        metals.add(metal);
	        metal = new Metal("Nickel 904L", 0.291, 0.000);
	        metals.add(metal);
	        metal = new Metal("Silver", 0.379, 0.000);
	        metals.add(metal);
	        metal = new Metal("Tantalum", 0.600, 0.000);
	        metals.add(metal);
	        metal = new Metal("Titanium", 0.163, 0.000);
	        metals.add(metal);
	        metal = new Metal("Tungsten", 0.697, 0.000);
	        metals.add(metal);
	        metal = new Metal("Zinc", 0.258, 0.000);
	        metals.add(metal);
	        metal = new Metal("Zirconium", 0.230, 0.000);
	        metals.add(metal);
	        
	        metalNames = new ArrayList<String>();
	        shapeNames = new ArrayList<String>();
	        unitNames = new ArrayList<String>();
	        
	        // metalNames is filled from metals in the same order, which keeps each spinner
	        // position aligned with its metals index.
	        for(Metal met: metals)
	        	metalNames.add(met.name);
	        shapeNames.add("Circle");
	        shapeNames.add("Hexagon Bar");
	        shapeNames.add("Plate");
	        shapeNames.add("Ring");
	        shapeNames.add("Round Bar");
	        shapeNames.add("Square or Flat Bar");
	        shapeNames.add("Round Tubing");
	        shapeNames.add("Square Tubing");
	        shapeNames.add("Sheet");
	        // Inches are listed first, so the default index 0 in every unit field means inches.
	        // toInches compares these exact strings.
	        unitNames.add("in");
	        unitNames.add("feet");
	        unitNames.add("yards");
	        unitNames.add("mm");
	        unitNames.add("cm");
	        unitNames.add("metres");
	        
	        tableLayout=(TableLayout)findViewById(R.id.tablevw);
	        
	        priceField = (EditText)findViewById(R.id.price);
	        totalPriceField = (EditText)findViewById(R.id.total_price);
	        // The total price, kg and lb fields are disabled, so they only show the results that
	        // onClick writes into them.
	        totalPriceField.setEnabled(false);
	        totalPriceField.setClickable(false);
	        
	        lengthField = (EditText)findViewById(R.id.length);
	        widthField = (EditText)findViewById(R.id.width);
	        thicknessField = (EditText)findViewById(R.id.thickness);
	        diameterField = (EditText)findViewById(R.id.diameter);
	        outerDiameterField = (EditText)findViewById(R.id.odiameter);
	        innerDiameterField = (EditText)findViewById(R.id.idiameter);
	        wallThicknessField = (EditText)findViewById(R.id.wall_thickness);
	        widthFlatField = (EditText)findViewById(R.id.widthflat);
	        
	        lengthSpinner = (Spinner)findViewById(R.id.length_sp);
	        widthSpinner = (Spinner)findViewById(R.id.width_sp);
	        thicknessSpinner = (Spinner)findViewById(R.id.thickness_sp);
	        diameterSpinner = (Spinner)findViewById(R.id.diameter_sp);
	        outerDiameterSpinner = (Spinner)findViewById(R.id.odiameter_sp);
	        idiameterSpinner = (Spinner)findViewById(R.id.idiameter_sp);
	        wallThicknessSpinner = (Spinner)findViewById(R.id.wall_thickness_sp);
	        widthFlatSpinner = (Spinner)findViewById(R.id.widthflat_sp);
	        
			// The screen starts with the Circle inputs visible, the same set showFieldsForShape
			// picks for the first shape. This keeps the screen in step with the default shapeName
			// before the shape spinner reports its first selection.
			diameterField.setVisibility(View.VISIBLE);
			thicknessField.setVisibility(View.VISIBLE);			
			diameterSpinner.setVisibility(View.VISIBLE);
			thicknessSpinner.setVisibility(View.VISIBLE);
			
			widthFlatField.setVisibility(View.GONE);
			widthField.setVisibility(View.GONE);
			lengthField.setVisibility(View.GONE);
			wallThicknessField.setVisibility(View.GONE);
			outerDiameterField.setVisibility(View.GONE);
			innerDiameterField.setVisibility(View.GONE);			
			widthFlatSpinner.setVisibility(View.GONE);
			widthSpinner.setVisibility(View.GONE);
			lengthSpinner.setVisibility(View.GONE);
			wallThicknessSpinner.setVisibility(View.GONE);
			outerDiameterSpinner.setVisibility(View.GONE);
			idiameterSpinner.setVisibility(View.GONE);
	        
	        // The convert, save, email and clear buttons all use this activity's onClick, which
	        // tells them apart by reference.
	        convertButton = (Button)findViewById(R.id.convert);
	        saveButton = (Button)findViewById(R.id.save);
	        saveButton.setOnClickListener(this);
	        emailButton = (Button)findViewById(R.id.email);
	        emailButton.setOnClickListener(this);
	        clearButton = (Button)findViewById(R.id.clear);
	        convertButton.setOnClickListener(this);
	        clearButton.setOnClickListener(this);
	        
	        quantityField = (EditText)findViewById(R.id.nump);
	        
	        kgField = (EditText)findViewById(R.id.kg);
	        lbField = (EditText)findViewById(R.id.lb);
	        kgField.setEnabled(false);
	        kgField.setClickable(false);
	        lbField.setEnabled(false);
	        lbField.setClickable(false);
	        metalSpinner = (Spinner)findViewById(R.id.metal);
	        // The metal spinner has its own listener rather than this activity, so its selections
	        // reach onMetalSelected and not the unit handler further down.
	        metalSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() { 
				@Override
				public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
					onMetalSelected(position);					
				}
				
				@Override
				public void onNothingSelected(AdapterView<?> adapterView) {
				}
	        });
	        
	        metalAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, metalNames); 
			metalAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
			metalSpinner.setAdapter(metalAdapter);
			
			shapeSpinner = (Spinner)findViewById(R.id.shape);
			// The shape spinner likewise has its own listener, which passes the selected position
			// to showFieldsForShape as an index into shapeNames.
			shapeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() { 
				@Override
				public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id){
					showFieldsForShape(position);
				}
				
				@Override
				public void onNothingSelected(AdapterView<?> adapterView) {
				}			
			});
			
			shapeAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, shapeNames);
			shapeAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
	        shapeSpinner.setAdapter(shapeAdapter);
	       
	        // unitAdapter must exist before the setUnitAdapter calls, because they read the field.
	        // Unlike the metal and shape adapters, this one sets no drop-down view resource.
	        unitAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, unitNames);
	        setUnitAdapter(lengthSpinner);
	        setUnitAdapter(widthSpinner);
	        setUnitAdapter(thicknessSpinner);
	        setUnitAdapter(diameterSpinner);
	        setUnitAdapter(outerDiameterSpinner);
	        setUnitAdapter(idiameterSpinner);
	        setUnitAdapter(wallThicknessSpinner);
	        setUnitAdapter(widthFlatSpinner);
	    }
	 
	 // Records the unit chosen in one of the unit spinners
	 @Override
	 public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			// Only spinners passed to setUnitAdapter report here. The position is stored in the
			// unit field for that spinner's id, and any other id is ignored.
			int i = parent.getId();
			if(i == R.id.length_sp) {
				lengthUnit=position;
			}
			else if(i == R.id.width_sp) {
				widthUnit=position;
			} else if(i == R.id.thickness_sp) {
				thicknessUnit=position;
			}
			else if(i == R.id.diameter_sp) {
				diameterUnit=position;
			}
			else if(i == R.id.odiameter_sp) {
				outerDiameterUnit=position;
			}
			else if(i == R.id.idiameter_sp) {
				innerDiameterUnit=position;
			}
			else if(i == R.id.wall_thickness_sp) {
				wallThicknessUnit=position;
			}
			else if(i == R.id.widthflat_sp) {
				widthFlatUnit=position;
			}
	 }
	 @Override
	 public void onNothingSelected(AdapterView<?> parent) {
	 }
	 
	@Override
	protected void onStart() {
		super.onStart();
	}
	
	/**
	 * Sets density from the metal at the reported position; onClick multiplies that density into
	 * every weight. selectedMetal and previousMetalPosition take the spinner's current selection.
	 */
	public void onMetalSelected(int position) {
		selectedMetal = metalSpinner.getSelectedItemPosition();
		Metal metal = metals.get(position);
		density = metal.density;
		if(metal.allowance == 0.0) {
			
		}
		previousMetalPosition = metalSpinner.getSelectedItemPosition();
	}
}
