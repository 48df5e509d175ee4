/*
 * Computes how many main tiles and border tiles, and at what price, a job of up to four
 * rectangular areas needs, with each side entered as metres plus centimetres. onCreate binds the
 * layout's buttons and text fields to this activity's fields and routes every click to onClick, so
 * it must run before any click. On convert, onClick reads all inputs as text and turns each side
 * into centimetres. It then derives areas and perimeters, adds the wastage percentage and rounds
 * each count up to whole tiles before writing it to a read-only result field. Clear resets inputs
 * and results, save calls saveCalcResults, and close ends the activity.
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

public class TileMetric extends BaseFragmentActivity implements View.OnClickListener
{
	/**
	 * Buttons compared by reference in onClick to choose the action; onCreate binds all four and
	 * registers this activity as their listener.
	 */
	Button closeButton;
	Button saveButton;
	Button clearButton;
	Button convertButton;

	/**
	 * Whole-metre part of each area's length and width; onClick multiplies these by 100 and then
	 * adds the matching centimetre field.
	 */
	EditText firstLength;
	EditText secondLength;
	EditText thirdLength;
	EditText fourthLength;
	EditText firstWidth;
	EditText secondWidth;
	EditText thirdWidth;
	EditText fourthWidth;
	/**
	 * Main and border tile sides, read as centimetres; a border count is made only when the two
	 * border sides multiply to a positive area.
	 */
	EditText tileLength;
	EditText tileWidth;
	EditText borderLength;
	EditText borderWidth;
	EditText firstLengthCm;
	EditText secondLengthCm;
	EditText thirdLengthCm;
	EditText fourthLengthCm;
	EditText firstWidthCm;
	EditText secondWidthCm;
	EditText thirdWidthCm;
	EditText fourthWidthCm;
	/**
	 * Percentage added to every count before rounding up; clearing puts it back to 10.
	 */
	EditText wastage;
	EditText price;
	/**
	 * Result fields, emptied at the start of every convert and disabled in onCreate so they only
	 * show output.
	 */
	EditText totalBorderTiles;
	EditText totalTiles;
	EditText totalPrice;
	
	/**
	 * Rounds a double value to two places of accuracy.
	 */
	double roundToTwoPlaces(double value)
	{
		// Fixed US symbols with a dot separator make the formatted text parse back with
		// Double.valueOf whatever the device locale, where a comma separator would make that parse
		// throw NumberFormatException.
		DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);
		dfs.setDecimalSeparator('.');

		// The pattern keeps at most two decimals and drops trailing zeros, so 3.14159 formats as
		// 3.14 and 2.5 as 2.5, rounded by DecimalFormat's default half-even mode.
		DecimalFormat twoPlaces = new DecimalFormat("#.##", dfs);
		/* Always use a dot.*/

		String valueToStr = twoPlaces.format(value);  
		return Double.valueOf(valueToStr);
	}//roundToTwoPlaces
	
	public void onClick(View v)
	{
		// Views are matched by identity against the stored references; only the convert branch
		// calculates.
		if (v == closeButton)
		{
			finish();
		}
		else if (v == convertButton)
		{
			try
			{
				//	Clear Total fields.
				totalTiles.setText("");
				totalPrice.setText("");
				totalBorderTiles.setText("");
				
				// Each side arrives in two fields, whole metres and centimetres, which are
				// combined later into one centimetre figure.
				String s_firstLength = firstLength.getText().toString();//m
				String s_secondLength = secondLength.getText().toString();//m
				String s_thirdLength = thirdLength.getText().toString();//m
				String s_fourthLength = fourthLength.getText().toString();//m
				String s_firstWidth = firstWidth.getText().toString();//m
				String s_secondWidth = secondWidth.getText().toString();//m
				String s_thirdWidth = thirdWidth.getText().toString();//m
				String s_fourthWidth = fourthWidth.getText().toString();//m
				String s_firstLengthCm = firstLengthCm.getText().toString();//cm
				String s_secondLengthCm = secondLengthCm.getText().toString();//cm
				String s_thirdLengthCm = thirdLengthCm.getText().toString();//cm
				String s_fourthLengthCm = fourthLengthCm.getText().toString();//cm
				String s_firstWidthCm = firstWidthCm.getText().toString();//cm
				String s_secondWidthCm = secondWidthCm.getText().toString();//cm
				String s_thirdWidthCm = thirdWidthCm.getText().toString();//cm
				String s_fourthWidthCm = fourthWidthCm.getText().toString();//cm
				String s_tileLength = tileLength.getText().toString();//cm
				String s_tileWidth = tileWidth.getText().toString();//cm
				String s_borderLength = this.borderLength.getText().toString();//cm
				String s_borderWidth = this.borderWidth.getText().toString();//cm
				String s_price = price.getText().toString();
				String s_wastage = wastage.getText().toString();
				
				// Checks run in order and only the first failing one shows a toast; the third
				// passes when either a tile length or a border length is given, so a border-only
				// job goes through and then yields only a border count.
				if (!s_tileLength.equals("") && s_tileWidth.equals(""))
					Toast.makeText(this, "Tile width value must be set!", Toast.LENGTH_LONG).show();
				else if (!s_borderLength.equals("") && s_borderWidth.equals(""))
					Toast.makeText(this, "Border Tile width value must be set!", Toast.LENGTH_LONG).show();
				else if (s_tileLength.equals("") && s_borderLength.equals(""))
					Toast.makeText(this, "Tile length and width value must be set!", Toast.LENGTH_LONG).show();
				else
				{
					// An empty field or a single space counts as 0. Any other text that is not a
					// number throws NumberFormatException, which aborts the whole calculation. The
					// *Cm values are the centimetre part of each side.
					double firstLengthCm = 0;
					if ((!s_firstLengthCm.equals("")) && (!s_firstLengthCm.equals(" ")))
						firstLengthCm = Double.valueOf(s_firstLengthCm);//cm
					double firstLength = 0;
					if ((!s_firstLength.equals("")) && (!s_firstLength.equals(" ")))
						firstLength = Double.valueOf(s_firstLength);//m
					double secondLengthCm = 0;
					if ((!s_secondLengthCm.equals("")) && (!s_secondLengthCm.equals(" ")))
						secondLengthCm = Double.valueOf(s_secondLengthCm);//cm
					double secondLength = 0;
					if ((!s_secondLength.equals("")) && (!s_secondLength.equals(" ")))
						secondLength = Double.valueOf(s_secondLength);//m
					double thirdLengthCm = 0;
					if ((!s_thirdLengthCm.equals("")) && (!s_thirdLengthCm.equals(" ")))
						thirdLengthCm = Double.valueOf(s_thirdLengthCm);//cm
					double thirdLength = 0;
					if ((!s_thirdLength.equals("")) && (!s_thirdLength.equals(" ")))
						thirdLength = Double.valueOf(s_thirdLength);//m
					double fourthLengthCm = 0;
					if ((!s_fourthLengthCm.equals("")) && (!s_fourthLengthCm.equals(" ")))
						fourthLengthCm = Double.valueOf(s_fourthLengthCm);//cm
					double fourthLength = 0;
					if ((!s_fourthLength.equals("")) && (!s_fourthLength.equals(" ")))
						fourthLength = Double.valueOf(s_fourthLength);//m
					double firstWidthCm = 0;
					if ((!s_firstWidthCm.equals("")) && (!s_firstWidthCm.equals(" ")))
						firstWidthCm = Double.valueOf(s_firstWidthCm);//cm
					double firstWidth = 0;
					if ((!s_firstWidth.equals("")) && (!s_firstWidth.equals(" ")))
						firstWidth = Double.valueOf(s_firstWidth);//m
					double secondWidthCm = 0;
					if ((!s_secondWidthCm.equals("")) && (!s_secondWidthCm.equals(" ")))
						secondWidthCm = Double.valueOf(s_secondWidthCm);//cm
					double secondWidth = 0;
					if ((!s_secondWidth.equals("")) && (!s_secondWidth.equals(" ")))
						secondWidth = Double.valueOf(s_secondWidth);//m
					double thirdWidthCm = 0;
					if ((!s_thirdWidthCm.equals("")) && (!s_thirdWidthCm.equals(" ")))
						thirdWidthCm = Double.valueOf(s_thirdWidthCm);//cm
					double thirdWidth = 0;
					if ((!s_thirdWidth.equals("")) && (!s_thirdWidth.equals(" ")))
						thirdWidth = Double.valueOf(s_thirdWidth);//m
					double fourthWidthCm = 0;
					if ((!s_fourthWidthCm.equals("")) && (!s_fourthWidthCm.equals(" ")))
						fourthWidthCm = Double.valueOf(s_fourthWidthCm);//cm
					double fourthWidth = 0;
					if ((!s_fourthWidth.equals("")) && (!s_fourthWidth.equals(" ")))
						fourthWidth = Double.valueOf(s_fourthWidth);//m
					double tileWidth = 0;
					if ((!s_tileWidth.equals("")) && (!s_tileWidth.equals(" ")))
						tileWidth = Double.valueOf(s_tileWidth);//cm
					double tileLength = 0;
					if ((!s_tileLength.equals("")) && (!s_tileLength.equals(" ")))
						tileLength = Double.valueOf(s_tileLength);//cm
					double borderWidth = 0;
					if ((!s_borderWidth.equals("")) && (!s_borderWidth.equals(" ")))
						borderWidth = Double.valueOf(s_borderWidth);//cm
					double borderLength = 0;
					if ((!s_borderLength.equals("")) && (!s_borderLength.equals(" ")))
						borderLength = Double.valueOf(s_borderLength);//cm
					double price = 0;
					if ((!s_price.equals("")) && (!s_price.equals(" ")))
						price = Double.valueOf(s_price);
					double wastage = 0;
					if ((!s_wastage.equals("")) && (!s_wastage.equals(" ")))
						wastage = Double.valueOf(s_wastage);
					
					// Metres become centimetres before the centimetre parts are added, so 3 m and
					// 25 cm give 325; every size from here on is in centimetres and every area in
					// square centimetres.
					firstLength = firstLength*100;//in m
					secondLength = secondLength*100;//in m
					thirdLength = thirdLength*100;//in m
					fourthLength = fourthLength*100;//in m
					firstWidth = firstWidth*100;//in m
					secondWidth = secondWidth*100;//in m
					thirdWidth = thirdWidth*100;//in m
					fourthWidth = fourthWidth*100;//in m
					firstLength = firstLength + firstLengthCm;
					secondLength = secondLength + secondLengthCm;
					thirdLength = thirdLength + thirdLengthCm;
					fourthLength = fourthLength + fourthLengthCm;
					firstWidth = firstWidth + firstWidthCm;
					secondWidth = secondWidth + secondWidthCm;
					thirdWidth = thirdWidth + thirdWidthCm;
					fourthWidth = fourthWidth + fourthWidthCm;
					
					// An area left blank has a zero side and adds nothing to totalArea.
					double firstArea = firstLength*firstWidth;
					double secondArea = secondLength*secondWidth;
					double thirdArea = thirdLength*thirdWidth;
					double fourthArea = fourthWidth*fourthLength;
					double totalArea = (firstArea + secondArea + thirdArea + fourthArea);
					// Both products act as switches below: a count is produced only when the
					// product is positive.
					double tileArea = tileLength*tileWidth;
					double borderArea = borderWidth*borderLength;
					if (borderArea > 0)
					{
						//	Border area is around the perimeter.
						double perimeterOfFirstWall = 2*(firstLength + firstWidth);
						double perimeterOfSecondWall = 2*(secondLength + secondWidth);
						double perimeterOfThirdWall = 2*(thirdLength + thirdWidth);
						double perimeterOfFourthWall = 2*(fourthWidth + fourthLength);
						
						double perimeterOfAllWalls = perimeterOfFirstWall + perimeterOfSecondWall + perimeterOfThirdWall + perimeterOfFourthWall;
						//	The total number of border tiles is calculated as the total perimeter (i.e. sum of all the perimeters) divided by the 
						//	length of the border tile.
						double totalBorderTiles = perimeterOfAllWalls/borderLength;
						
						double wastedAreaPercent = wastage/100;
						// Wastage scales the count by 1 + wastage/100, so 70 with the default 10
						// becomes 77.
						totalBorderTiles += (wastedAreaPercent*totalBorderTiles);
						// Casting to long truncates, and the check adds one when a fraction was
						// dropped, which rounds a positive count up: 76.2 becomes 77.
						long roundedUpTotalBorderTiles = (long)totalBorderTiles;
						if (roundedUpTotalBorderTiles < totalBorderTiles)
							roundedUpTotalBorderTiles += 1;
						this.totalBorderTiles.setText(String.valueOf(roundedUpTotalBorderTiles));
					}
					
					if (tileArea > 0)
					{
						double totalTiles = 0;
						// Without a border the whole area is tiled: 300 by 400 cm with 30 by 30 cm
						// tiles gives 120000 / 900 = 133.33.
						if (borderArea <= 0)
							totalTiles = (totalArea/tileArea);//includes both border tiles and main tiles
						else
						{
							//	Only main tiles (i.e. non-border tiles) are included here.
							if ((firstLength > 0) && (firstWidth > 0))
								totalTiles += ((firstLength - (2*borderWidth))*(firstWidth - (2*borderWidth)))/tileArea;
							if ((secondLength > 0) && (secondWidth > 0))
								totalTiles += ((secondLength - (2*borderWidth))*(secondWidth - (2*borderWidth)))/tileArea;
							if ((thirdLength > 0) && (thirdWidth > 0))
								totalTiles += ((thirdLength - (2*borderWidth))*(thirdWidth - (2*borderWidth)))/tileArea;
							if ((fourthWidth > 0) && (fourthLength > 0))
								totalTiles += ((fourthWidth - (2*borderWidth))*(fourthLength - (2*borderWidth)))/tileArea ;
						}
						// Same wastage step as for the border: 133.33 becomes 146.67, which the
						// next lines round up to 147.
						double wastedAreaPercent = wastage/100;
						totalTiles += (wastedAreaPercent*totalTiles);
						long roundedUpTotalTiles = (long)totalTiles;
						if (roundedUpTotalTiles < totalTiles)
							roundedUpTotalTiles += 1;
						this.totalTiles.setText(String.valueOf(roundedUpTotalTiles));
						
						// Only main tiles are priced; 147 tiles at 2.5 give 367.5, rounded to two
						// places for display.
						if (price > 0)
						{
							double totalPrice = roundToTwoPlaces(roundedUpTotalTiles*price);
							this.totalPrice.setText(String.valueOf(totalPrice));
						}
					}
				}
			}
			catch (NumberFormatException nfe)
			{
				// Any non-numeric input in any field ends here, before any result is written.
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
			}
		}
		else if (v == saveButton)
		{
			saveCalcResults();
		}
		else if(v == clearButton)
		{
			// Empties every input and result but restores wastage to its default of 10.
			firstLength.setText("");
			secondLength.setText("");
			thirdLength.setText("");
			fourthLength.setText("");
			firstWidth.setText("");
			secondWidth.setText("");
			thirdWidth.setText("");
			fourthWidth.setText("");
			firstLengthCm.setText("");
			secondLengthCm.setText("");
			thirdLengthCm.setText("");
			fourthLengthCm.setText("");
			firstWidthCm.setText("");
			secondWidthCm.setText("");
			thirdWidthCm.setText("");
			fourthWidthCm.setText("");
			tileLength.setText("");
			tileWidth.setText("");
			borderLength.setText("");
			borderWidth.setText("");
			wastage.setText("10");
			price.setText("");
			totalTiles.setText("");
			totalPrice.setText("");
			totalBorderTiles.setText("");
		}
		else
		{
			// Any view not matched above gets the same reset as the clear button, wastage
			// included.
			firstLength.setText("");
			secondLength.setText("");
			thirdLength.setText("");
			fourthLength.setText("");
			firstWidth.setText("");
			secondWidth.setText("");
			thirdWidth.setText("");
			fourthWidth.setText("");
			firstLengthCm.setText("");
			secondLengthCm.setText("");
			thirdLengthCm.setText("");
			fourthLengthCm.setText("");
			firstWidthCm.setText("");
			secondWidthCm.setText("");
			thirdWidthCm.setText("");
			fourthWidthCm.setText("");
			tileLength.setText("");
			tileWidth.setText("");
			borderLength.setText("");
			borderWidth.setText("");
			wastage.setText("10");
			price.setText("");
			totalTiles.setText("");
			totalPrice.setText("");
			totalBorderTiles.setText("");
		}
	}//onClick

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// The content view must be set before the findViewById lookups below, which search this
		// layout.
		setContentView(R.layout.tilev2metric_noad);
		
		if (AdConfig.adFree)
			showAd();
		
		// Every button is given this activity as listener, so all clicks go through onClick.
		convertButton = (Button)findViewById(R.id.convert);

		saveButton = (Button)findViewById(R.id.save);
		saveButton.setOnClickListener(this);
		closeButton = (Button)findViewById(R.id.close);
		clearButton = (Button)findViewById(R.id.clear);
		closeButton.setOnClickListener(this);
		convertButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);
				
		firstLength = (EditText)findViewById(R.id.length1);
		secondLength = (EditText)findViewById(R.id.length2);
		thirdLength = (EditText)findViewById(R.id.length3);
		fourthLength = (EditText)findViewById(R.id.length4);

		firstWidth = (EditText)findViewById(R.id.width1);
		secondWidth = (EditText)findViewById(R.id.width2);
		thirdWidth = (EditText)findViewById(R.id.width3);
		fourthWidth = (EditText)findViewById(R.id.width4);
		
		tileLength = (EditText)findViewById(R.id.tlength);
		tileWidth = (EditText)findViewById(R.id.twidth);
		
		borderLength = (EditText)findViewById(R.id.blength);
		borderWidth = (EditText)findViewById(R.id.bwidth);
		
		firstLengthCm = (EditText)findViewById(R.id.length1_in);
		secondLengthCm = (EditText)findViewById(R.id.length2_in);
		thirdLengthCm = (EditText)findViewById(R.id.length3_in);
		fourthLengthCm = (EditText)findViewById(R.id.length4_in);

		firstWidthCm = (EditText)findViewById(R.id.width1_in);
		secondWidthCm = (EditText)findViewById(R.id.width2_in);
		thirdWidthCm = (EditText)findViewById(R.id.width3_in);
		fourthWidthCm = (EditText)findViewById(R.id.width4_in);
		
		wastage = (EditText)findViewById(R.id.wastage);
		price = (EditText)findViewById(R.id.price);
		totalTiles = (EditText)findViewById(R.id.total_tiles);
		totalPrice = (EditText)findViewById(R.id.total_price);
		totalBorderTiles = (EditText)findViewById(R.id.total_btiles);
		
		// Disabled and not clickable so the user only reads them; onClick still writes them with
		// setText.
		totalTiles.setEnabled(false);
		totalTiles.setClickable(false);
		totalBorderTiles.setEnabled(false);
		totalBorderTiles.setClickable(false);
		totalPrice.setEnabled(false);
		totalPrice.setClickable(false);
	}//onCreate

	@Override
	protected void onStart()
	{
		// Adds nothing beyond the base onStart.
		super.onStart();
	}
	
}//TileMetric
