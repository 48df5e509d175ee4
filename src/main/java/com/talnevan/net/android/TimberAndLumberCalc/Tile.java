/*
 * Estimates how many field tiles and border tiles are needed for up to four rectangular areas,
 * each entered as feet plus inches, and prices the field tiles. onCreate binds all inputs and
 * outputs and routes every click to onClick, which therefore has to run after onCreate. The
 * convert branch clears the three outputs, checks that tile and border sizes come in usable pairs,
 * and parses each field with blanks counted as zero. It then converts every dimension to inches
 * and computes border tiles from room perimeters and field tiles from room areas, each with a
 * wastage percentage added and rounded up.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Tile extends BaseFragmentActivity implements View.OnClickListener {
	/**
	 * Room n is described by lengthNFeet with lengthNInches and widthNFeet with widthNInches, for
	 * n from 1 to 4.
	 */
	EditText length1Feet;
	EditText length2Feet;
	EditText length3Feet;
	EditText length4Feet;
	EditText width1Feet;
	EditText width2Feet;
	EditText width3Feet;
	EditText width4Feet;
	EditText tileLength;
	EditText tileWidth;
	EditText length1Inches;
	EditText length2Inches;
	EditText length3Inches;
	EditText length4Inches;
	EditText width1Inches;
	EditText width2Inches;
	EditText width3Inches;
	EditText width4Inches;
	EditText wastageField;
	EditText priceField;
	EditText totalTilesField;
	EditText totalPriceField;
	EditText borderLength;
	EditText borderWidth;
	EditText totalBorderTilesField;
	
	Button convertButton;
	Button saveButton;
	Button closeButton;
	Button clearButton;
	
	/* Rounding off to two places */
	double roundToTwoPlaces(double value) {
		DecimalFormatSymbols fmt = new DecimalFormatSymbols(Locale.US);
		fmt.setDecimalSeparator('.');
		return Double.valueOf(new DecimalFormat("#.##",fmt).format(value));
	}
	
	public void onClick(View v) {
		if(v == closeButton) {
			finish();
		} else if (v == convertButton) {
			try {			
				// Outputs are cleared first because later steps write each one only under a
				// condition; without this a border or price result from an earlier run would stay
				// on screen.
				totalTilesField.setText("");
				totalPriceField.setText("");
				totalBorderTilesField.setText("");
				String x1_ft = length1Feet.getText().toString();
				String x2_ft = length2Feet.getText().toString();
				String x3_ft = length3Feet.getText().toString();
				String x4_ft = length4Feet.getText().toString();
				String y1_ft = width1Feet.getText().toString();
				String y2_ft = width2Feet.getText().toString();
				String y3_ft = width3Feet.getText().toString();
				String y4_ft = width4Feet.getText().toString();
				
				String x1_in = length1Inches.getText().toString();
				String x2_in = length2Inches.getText().toString();
				String x3_in = length3Inches.getText().toString();
				String x4_in = length4Inches.getText().toString();
				String y1_in = width1Inches.getText().toString();
				String y2_in = width2Inches.getText().toString();
				String y3_in = width3Inches.getText().toString();
				String y4_in = width4Inches.getText().toString();
				
				String tLength = tileLength.getText().toString();
				String tWidth = tileWidth.getText().toString();
				String bLength = borderLength.getText().toString();
				String bWidth = borderWidth.getText().toString();
				
				String priceVal = priceField.getText().toString();
				String wVal = wastageField.getText().toString();
				
				// Three checks in order: a tile length needs a tile width, a border length needs a
				// border width, and at least one of tile length or border length must be set. A
				// width without its length passes, and the zero product later skips that
				// calculation.
				if (!tLength.equals("") && tWidth.equals("")) {
					Toast.makeText(this, "Tile width value must be set!" , Toast.LENGTH_LONG).show();
				} else if (!bLength.equals("") && bWidth.equals("")) {
					Toast.makeText(this, "Border Tile width value must be set!" , Toast.LENGTH_LONG).show();
				} else if (tLength.equals("") && bLength.equals("")) {
					Toast.makeText(this, "Tile length and width value must be set!" , Toast.LENGTH_LONG).show();
				} else {
					double x1val_ft = 0.0;
					double x2val_ft = 0.0;
					double x3val_ft = 0.0;
					double x4val_ft = 0.0;
					double y1val_ft = 0.0;
					double y2val_ft = 0.0;
					double y3val_ft = 0.0;
					double y4val_ft = 0.0;
					double x1val_in = 0.0;
					double x2val_in = 0.0;
					double x3val_in = 0.0;
					double x4val_in = 0.0;
					double y1val_in = 0.0;
					double y2val_in = 0.0;
					double y3val_in = 0.0;
					double y4val_in = 0.0;
					double tlength = 0.0;
					double twidth = 0.0;
					double blength = 0.0;
					double bwidth = 0.0;
					double price = 0.0;
					double wastage = 0.0;
					
					/* Checking for blank/ spaces */
					if (x1_in.equals("") || x1_in.equals(" ")) {
						x1val_in = 0.0;
					} else {
						x1val_in = Double.valueOf(x1_in).doubleValue();
					}
					if (x1_ft.equals("") || x1_ft.equals(" ")) {
						x1val_ft = 0.0;
					} else {
						x1val_ft = Double.valueOf(x1_ft).doubleValue();
					}
					if (x2_in.equals("") || x2_in.equals(" ")) {
						x2val_in = 0.0;
					} else {
						x2val_in = Double.valueOf(x2_in).doubleValue();
					}
					if (x2_ft.equals("") || x2_ft.equals(" ")) {
						x2val_ft = 0.0;
					} else {
						x2val_ft = Double.valueOf(x2_ft).doubleValue();
					}
					if (x3_in.equals("") || x3_in.equals(" ")) {
						x3val_in = 0.0;
					} else {
						x3val_in = Double.valueOf(x3_in).doubleValue();
					}
					if (x3_ft.equals("") || x3_ft.equals(" ")) {
						x3val_ft = 0.0;
					} else {
						x3val_ft = Double.valueOf(x3_ft).doubleValue();
					}
					if (x4_in.equals("") || x4_in.equals(" ")) {
						x4val_in = 0.0;
					} else {
						x4val_in = Double.valueOf(x4_in).doubleValue();
					}
					if (x4_ft.equals("") || x4_ft.equals(" ")) {
						x4val_ft = 0.0;
					} else {
						x4val_ft = Double.valueOf(x4_ft).doubleValue();
					}
					
					/* Checking for blank/ spaces */
					if (y1_in.equals("") || y1_in.equals(" ")) {
						y1val_in = 0.0;
					} else {
						y1val_in = Double.valueOf(y1_in).doubleValue();
					}
					if (y1_ft.equals("") || y1_ft.equals(" ")) {
						y1val_ft = 0.0;
					} else {
						y1val_ft = Double.valueOf(y1_ft).doubleValue();
					}
					if (y2_in.equals("") || y2_in.equals(" ")) {
						y2val_in = 0.0;
					} else {
						y2val_in = Double.valueOf(y2_in).doubleValue();
					}
					if (y2_ft.equals("") || y2_ft.equals(" ")) {
						y2val_ft = 0.0;
					} else {
						y2val_ft = Double.valueOf(y2_ft).doubleValue();
					}
					if (y3_in.equals("") || y3_in.equals(" ")) {
						y3val_in = 0.0;
					} else {
						y3val_in = Double.valueOf(y3_in).doubleValue();
					}
					if (y3_ft.equals("") || y3_ft.equals(" ")) {
						y3val_ft = 0.0;
					} else {
						y3val_ft = Double.valueOf(y3_ft).doubleValue();
					}
					if (y4_in.equals("") || y4_in.equals(" ")) {
						y4val_in = 0.0;
					} else {
						y4val_in = Double.valueOf(y4_in).doubleValue();
					}
					if (y4_ft.equals("") || y4_ft.equals(" ")) {
						y4val_ft = 0.0;
					} else {
						y4val_ft = Double.valueOf(y4_ft).doubleValue();
					}
							
					/* Checking for blank/ spaces */
					if (tWidth.equals("") || tWidth.equals(" ")) {
						twidth = 0.0;
					} else {
						twidth = Double.valueOf(tWidth).doubleValue();
					}
					if (tLength.equals("") || tLength.equals(" ")) {
						tlength = 0.0;
					} else {
						tlength = Double.valueOf(tLength).doubleValue();
					}
					/* Checking for blank/ spaces */
					if (bWidth.equals("") || bWidth.equals(" ")) {
						bwidth = 0.0;
					} else {
						bwidth = Double.valueOf(bWidth).doubleValue();
					}
					if (bLength.equals("") || bLength.equals(" ")) {
						blength = 0.0;
					} else {
						blength = Double.valueOf(bLength).doubleValue();
					}
					/* Checking for blank/ spaces */
					if (priceVal.equals("") || priceVal.equals(" ")) {
						price = 0.0;
					} else {
						price = Double.valueOf(priceVal);
					}						
					if (wVal.equals("") || wVal.equals(" ")) {
						wastage = 0.0;
					} else {
						wastage = Double.valueOf(wVal);
					}
					/* Each room's length and width in inches */
					x1val_in = (x1val_ft * 12.0 + x1val_in);
					x2val_in = (x2val_ft * 12.0 + x2val_in);
					x3val_in = (x3val_ft * 12.0 + x3val_in);
					x4val_in = (x4val_ft * 12.0 + x4val_in);
					y1val_in = (y1val_ft * 12.0 + y1val_in);
					y2val_in = (y2val_ft * 12.0 + y2val_in);
					y3val_in = (y3val_ft * 12.0 + y3val_in);
					y4val_in = (y4val_ft * 12.0 + y4val_in);
					
					// Sum of the four length-times-width products in square inches; a room with
					// either side zero adds nothing. It is used only when no border is set.
					double totalArea_in = (x1val_in * y1val_in + x2val_in * y2val_in + x3val_in * y3val_in) + x4val_in * y4val_in;

					// Area of one field tile and one border tile; a product of zero or less turns
					// off that part of the calculation.
					double tval = (tlength * twidth);
					double btval = (blength * bwidth);
					if (btval > 0) {
						/* Border tiles run along the perimeter of every room */
						double totalBorderTiles = ((x1val_in + y1val_in) * 2.0 + (x2val_in + y2val_in) * 2.0
								+ (x3val_in + y3val_in) * 2.0 + (x4val_in + y4val_in) * 2.0) / blength;
						totalBorderTiles += (totalBorderTiles * (wastage/100.0));
						// Casting to long truncates, and one is added when anything was cut off,
						// so any fraction rounds up.
						long roundedUpTotalBorderTiles = (long) totalBorderTiles;
						if (roundedUpTotalBorderTiles < totalBorderTiles) {
							roundedUpTotalBorderTiles = roundedUpTotalBorderTiles + 1;
						}					
						totalBorderTilesField.setText(String.valueOf(roundedUpTotalBorderTiles));
					}
					if (tval > 0) {
						double totalTiles = 0.0;
						// Without border tiles, the total area is simply divided by one tile's
						// area.
						if (btval <= 0) {
							totalTiles = totalArea_in / tval;
						} else {
							/* Leave room for the border on each side */
							if (x1val_in > 0 && y1val_in > 0) {
								totalTiles += ((x1val_in - (2 * bwidth)) * (y1val_in - (2 * bwidth))) / tval;
							}
							if (x2val_in > 0 && y2val_in > 0) {
								totalTiles += ((x2val_in - (2 * bwidth)) * (y2val_in - (2 * bwidth))) / tval;
							}
							if (x3val_in > 0 && y3val_in > 0) {
								totalTiles += ((x3val_in - (2 * bwidth)) * (y3val_in - (2 * bwidth))) / tval;
							}
							if (x4val_in > 0 && y4val_in > 0) {
								totalTiles += ((x4val_in - (2 * bwidth)) * (y4val_in - (2 * bwidth))) / tval;
							}
						}
						// Wastage is a percentage added on top, e.g. 10 multiplies the count by
						// 1.1 before rounding up.
						totalTiles += (totalTiles * (wastage/100.0));
						long roundedUpTotalTiles = (long) totalTiles;
						if (roundedUpTotalTiles < totalTiles) {
							roundedUpTotalTiles = roundedUpTotalTiles + 1;
						}
						totalTilesField.setText(String.valueOf(roundedUpTotalTiles));
						// Price is shown only for a positive price. The rounded-up tile count
						// times each tile's area over 144, the square of the 12 inches per foot
						// used above, gives square feet, which is then multiplied by the price: 70
						// tiles of 144 sq in at 2.5 give 175.0.
						if (price > 0) {
							double totalPrice = roundedUpTotalTiles * (tval / 144.0);
							totalPrice = totalPrice * price;
							totalPrice = roundToTwoPlaces(totalPrice);
							totalPriceField.setText(String.valueOf(totalPrice));
						}
					}
				}
			} catch (NumberFormatException e) {
				// Any unparsable number lands here; the outputs stay blank because they were
				// cleared at the start.
				String errorMessage = "ERROR: Invalid number format!";
				Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
			}
		} else if (v == saveButton) {
			saveCalcResults();
		}  else if (v == clearButton) {

			/* reset all */
			length1Feet.setText("");
			length2Feet.setText("");
			length3Feet.setText("");
			length4Feet.setText("");
			width1Feet.setText("");
			width2Feet.setText("");
			width3Feet.setText("");
			width4Feet.setText("");
			
			length1Inches.setText("");
			length2Inches.setText("");
			length3Inches.setText("");
			length4Inches.setText("");
			width1Inches.setText("");
			width2Inches.setText("");
			width3Inches.setText("");
			width4Inches.setText("");
			
			tileLength.setText("");
			tileWidth.setText("");
			borderLength.setText("");
			borderWidth.setText("");
			
			// Clear puts wastage back to 10 rather than empty, so the next convert adds 10% unless
			// it is changed.
			wastageField.setText("10");
			priceField.setText("");
			
			totalTilesField.setText("");
			totalPriceField.setText("");
			totalBorderTilesField.setText("");
		} else { /* reset all */
			length1Feet.setText("");
			length2Feet.setText("");
			length3Feet.setText("");
			length4Feet.setText("");
			width1Feet.setText("");
			width2Feet.setText("");
			width3Feet.setText("");
			width4Feet.setText("");
			
			length1Inches.setText("");
			length2Inches.setText("");
			length3Inches.setText("");
			length4Inches.setText("");
			width1Inches.setText("");
			width2Inches.setText("");
			width3Inches.setText("");
			width4Inches.setText("");
			
			tileLength.setText("");
			tileWidth.setText("");
			borderLength.setText("");
			borderWidth.setText("");
			
			wastageField.setText("10");
			priceField.setText("");
			
			totalTilesField.setText("");
			totalPriceField.setText("");
			totalBorderTilesField.setText("");
		}
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tilev2_noad);
		
		if (AdConfig.adFree) {
			showAd();
		}
		
		convertButton = (Button) findViewById(R.id.convert);
		saveButton = (Button) findViewById(R.id.save);
		saveButton.setOnClickListener(this);
		closeButton = (Button) findViewById(R.id.close);
		clearButton = (Button) findViewById(R.id.clear);
		
		closeButton.setOnClickListener(this);
		convertButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		
		//Input fields.
		length1Feet = (EditText) findViewById(R.id.length1);
		length2Feet = (EditText) findViewById(R.id.length2);
		length3Feet = (EditText) findViewById(R.id.length3);
		length4Feet = (EditText) findViewById(R.id.length4);
		width1Feet = (EditText) findViewById(R.id.width1);
		width2Feet = (EditText) findViewById(R.id.width2);
		width3Feet = (EditText) findViewById(R.id.width3);
		width4Feet = (EditText) findViewById(R.id.width4);
		
		tileLength = (EditText) findViewById(R.id.tlength);
		tileWidth = (EditText) findViewById(R.id.twidth);
		borderLength = (EditText) findViewById(R.id.blength);
		borderWidth = (EditText) findViewById(R.id.bwidth);
		
		length1Inches = (EditText) findViewById(R.id.length1_in);
		length2Inches = (EditText) findViewById(R.id.length2_in);
		length3Inches = (EditText) findViewById(R.id.length3_in);
		length4Inches = (EditText) findViewById(R.id.length4_in);
		width1Inches = (EditText) findViewById(R.id.width1_in);
		width2Inches = (EditText) findViewById(R.id.width2_in);
		width3Inches = (EditText) findViewById(R.id.width3_in);
		width4Inches = (EditText) findViewById(R.id.width4_in);
		
		wastageField = (EditText) findViewById(R.id.wastage);
		priceField = (EditText) findViewById(R.id.price);
		
		//Output fields.
		totalTilesField = (EditText) findViewById(R.id.total_tiles);
		totalPriceField = (EditText) findViewById(R.id.total_price);
		totalBorderTilesField = (EditText) findViewById(R.id.total_btiles);
		
		// Result fields are disabled and unclickable so they serve only as display.
		totalTilesField.setEnabled(false);
		totalTilesField.setClickable(false);
		
		totalBorderTilesField.setEnabled(false);
		totalBorderTilesField.setClickable(false);
		
		totalPriceField.setEnabled(false);
		totalPriceField.setClickable(false);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
	}
}
