/*
 * Calculates the volume and density of up to three rows of items, together with combined totals.
 * Each row's volume is the plain product of thickness, width, length and quantity, with no unit
 * scaling. Its density is the row weight over that volume. onClick parses all fifteen inputs
 * before writing any output, then fills per-row results, the summed volume, the summed weight and
 * an overall density into disabled fields. Other buttons finish the activity, blank every field,
 * or delegate to the inherited save and email helpers.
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

public class ShippingDensityMetric extends BaseFragmentActivity implements View.OnClickListener{


	Button convertButton, saveButton, emailButton, closeButton, clearButton;
	EditText qty1, thickness1, width1, weight1, length1, qty2, thickness2, width2, length2, weight2, qty3, thickness3, width3, length3, weight3, totalWeightOutput, cftOutput, densityOutput, cft1, density1, cft2, density2 , cft3, density3;

	/**
	 * Formats to at most two decimals with US symbols and parses the text back, so a comma-decimal
	 * locale cannot break the parse. For example, 0.4000000000000001 becomes 0.4.
	 */
	double roundToTwoPlaces(double d) {
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US); // Get the local decimal format
		otherSymbols.setDecimalSeparator('.'); // Set decimal separator to . because Double.valueOf() only understands .
		DecimalFormat df = new DecimalFormat("#.##",otherSymbols); // Create a format with a specific max number of decimal points
		return Double.valueOf(df.format(d)); // Format the number, then convert back to a double value
	}

	/**
	 * OnClick listener for our various buttons.
	 */
	@Override
	public void onClick(View v) {
		// Closing finishes the activity and leaves the fields as they are.
		if (v == closeButton) {
			finish();
		}
		else if (v == convertButton){
			try {
				// These locals carry the same names as the fields and shadow them until the catch,
				// so the EditText fields are reached through this below.
				String qtyString1 = qty1.getText().toString(), thicknessString1 = thickness1.getText().toString(), widthString1 = width1.getText().toString(),  lengthString1 = length1.getText().toString(), weightString1 = weight1.getText().toString();
				String qtyString2 = qty2.getText().toString(), thicknessString2 = thickness2.getText().toString(), widthString2 = width2.getText().toString(),  lengthString2 = length2.getText().toString(), weightString2 = weight2.getText().toString();
				String qtyString3 = qty3.getText().toString(), thicknessString3 = thickness3.getText().toString(), widthString3 = width3.getText().toString(),  lengthString3 = length3.getText().toString(), weightString3 = weight3.getText().toString();
				double qty1 = 0, thickness1 = 0, width1 = 0,  length1 = 0,  weight1 = 0,  cft1 = 0, density1 = 0;
				double qty2 = 0, thickness2 = 0, width2 = 0,  length2 = 0,  weight2 = 0,  cft2 = 0, density2 = 0;
				double qty3 = 0, thickness3 = 0, width3 = 0,  length3 = 0,  weight3 = 0,  cft3 = 0, density3 = 0;
				double cfto = 0, densityNo = 0, totalWeight = 0;

				// Blank entries remain 0. Double.valueOf ignores leading and trailing whitespace
				// even where trim is not called, but an entry made only of spaces is not blank and
				// throws, which shows the toast.
				if (!qtyString1.equals("")) { qty1 = Double.valueOf(qtyString1.trim());}
				if (!thicknessString1.equals("")) { thickness1 = Double.valueOf(thicknessString1); }
				if (!widthString1.equals("")) { width1 = Double.valueOf(widthString1); }
				if (!lengthString1.equals("")) { length1 = Double.valueOf(lengthString1); }
				if (!weightString1.equals("")) { weight1 = Double.valueOf(weightString1); }

				// All four dimensions must be positive for the row to count. Otherwise its volume
				// and density stay 0, while its weight still goes into the total weight.
				if (qty1 > 0 && thickness1 > 0 && width1 > 0 && length1 > 0) { 
					// Example: quantity 10, thickness 0.05, width 0.2 and length 4 multiply to
					// about 0.4, shown as 0.4.
					cft1 = thickness1 * width1 * length1 * qty1;
					
					// The unrounded volume is used here. With weight 240 the density is about 600,
					// shown as 600.0, and a blank weight gives 0.
					density1 = weight1/cft1;
					
					cft1 = roundToTwoPlaces(cft1);
					density1 = + roundToTwoPlaces(density1);
				}
				
				if (!qtyString2.equals("")) { qty2 = Double.valueOf(qtyString2.trim());}
				if (!thicknessString2.equals("")) { thickness2 = Double.valueOf(thicknessString2); }
				if (!widthString2.equals("")) { width2 = Double.valueOf(widthString2); }
				if (!lengthString2.equals("")) { length2 = Double.valueOf(lengthString2); }
				if (!weightString2.equals("")) { weight2 = Double.valueOf(weightString2); }

				if (qty2 > 0 && thickness2 > 0 && width2 > 0 && length2 > 0) { 
					cft2 = thickness2 * width2 * length2 * qty2;
					
					density2 = weight2/cft2;
					
					cft2 = roundToTwoPlaces(cft2);
					density2 = + roundToTwoPlaces(density2);
				}
				
				if (!qtyString3.equals("")) { qty3 = Double.valueOf(qtyString3.trim()); }
				if (!thicknessString3.equals("")) { thickness3 = Double.valueOf(thicknessString3); }
				if (!widthString3.equals("")) { width3 = Double.valueOf(widthString3); }
				if (!lengthString3.equals("")) { length3 = Double.valueOf(lengthString3); }
				if (!weightString3.equals("")) { weight3 = Double.valueOf(weightString3); }

				if (qty3 > 0 && thickness3 > 0 && width3 > 0 && length3 > 0) { 
					cft3 = thickness3 * width3 * length3 * qty3;
					
					density3 = weight3/cft3;
					
					cft3 = roundToTwoPlaces(cft3);
					density3 = + roundToTwoPlaces(density3);
				}
				
				cft1 = Double.valueOf(cft1);
				density1 = Double.valueOf(density1);
				cft2 = Double.valueOf(cft2);
				density2 = Double.valueOf(density2);
				cft3 = Double.valueOf(cft3);
				density3 = Double.valueOf(density3);
				
				// Every field is written only after all parsing succeeds, so one bad entry leaves
				// the previous results in place.
				this.cft1.setText(Double.toString(cft1));
				this.density1.setText(Double.toString(density1));
				this.cft2.setText(Double.toString(cft2));
				this.density2.setText(Double.toString(density2));
				this.cft3.setText(Double.toString(cft3));
				this.density3.setText(Double.toString(density3));

				// The total volume adds the already rounded row volumes, then rounds the sum again
				// to strip any binary residue from the addition.
				cfto = cft1 + cft2 + cft3;
				cftOutput.setText(Double.toString(roundToTwoPlaces(cfto)));

				totalWeight = weight1 + weight2 + weight3;
				// The total weight covers every row, including rows skipped for missing
				// dimensions, and is shown unrounded.
				totalWeightOutput.setText(Double.toString(totalWeight));

				// This sum only gates the overall result. If no counted row has a positive
				// density, or the total volume is not positive, the overall density becomes 0.
				densityNo = density1 + density2 + density3;

				if ((cfto <= 0) || ((densityNo) <= 0))  {densityNo = 0;}
				else {	
					// Otherwise the overall density is total weight over the rounded total volume.
					// One row of 240 over 0.4 gives 600.0.
					densityNo = totalWeight/cfto; 
				}
				densityNo = roundToTwoPlaces(densityNo);
				densityNo = Double.valueOf(densityNo);

				densityOutput.setText(Double.toString(densityNo));



			} catch (NumberFormatException e) {
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
			} 
		}

		else if (v == saveButton) {
			saveCalcResults();
		}
		else if (v == emailButton) {
			emailCalcResults();
		}

		else if (v == clearButton) {

			// Clear empties every input and output field, including the weights.
			qty1.setText("");
			thickness1.setText("");
			width1.setText("");
			length1.setText("");

			qty2.setText("");
			thickness2.setText("");
			width2.setText("");
			length2.setText("");

			qty3.setText("");
			thickness3.setText("");
			width3.setText("");
			length3.setText("");

			totalWeightOutput.setText("");
			cftOutput.setText("");
			densityOutput.setText("");

			cft1.setText("");
			density1.setText("");
			cft2.setText("");
			density2.setText("");
			cft3.setText("");
			density3.setText("");
			weight1.setText("");
			weight2.setText("");
			weight3.setText("");

		}
		else {
			// Any other view passed to this listener is handled exactly like the clear button.
			qty1.setText("");
			thickness1.setText("");
			width1.setText("");
			length1.setText("");

			qty2.setText("");
			thickness2.setText("");
			width2.setText("");
			length2.setText("");

			qty3.setText("");
			thickness3.setText("");
			width3.setText("");
			length3.setText("");

			totalWeightOutput.setText("");
			cftOutput.setText("");
			densityOutput.setText("");

			cft1.setText("");
			density1.setText("");
			cft2.setText("");
			density2.setText("");
			cft3.setText("");
			density3.setText("");
			weight1.setText("");
			weight2.setText("");
			weight3.setText("");

		}
	}

	@Override 
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must supply every id looked up below, since findViewById returns null for an
		// id it cannot find and the later calls on that field would fail.
		setContentView(R.layout.shipping_density_metric_noad);
		if (AdConfig.adFree) {	    	
			showAd();
		}
		// Each button is registered with this activity, so onClick can tell them apart by
		// reference.
		convertButton = (Button)findViewById(R.id.convert);
		saveButton = (Button)findViewById(R.id.save);
		saveButton.setOnClickListener(this);
		closeButton = (Button)findViewById(R.id.close);
		clearButton = (Button)findViewById(R.id.clear);
		closeButton.setOnClickListener(this);
		convertButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		emailButton = (Button)findViewById(R.id.email);
		emailButton.setOnClickListener(this);


		qty1 = (EditText)findViewById(R.id.qty1);
		thickness1 = (EditText)findViewById(R.id.thickness1);
		width1 = (EditText)findViewById(R.id.width1);
		length1 = (EditText)findViewById(R.id.length1);

		qty2 = (EditText)findViewById(R.id.qty2);
		thickness2 = (EditText)findViewById(R.id.thickness2);
		width2 = (EditText)findViewById(R.id.width2);
		length2 = (EditText)findViewById(R.id.length2);

		qty3 = (EditText)findViewById(R.id.qty3);
		thickness3 = (EditText)findViewById(R.id.thickness3);
		width3 = (EditText)findViewById(R.id.width3);
		length3 = (EditText)findViewById(R.id.length3);

		weight1 = (EditText)findViewById(R.id.weight1);
		weight2 = (EditText)findViewById(R.id.weight2);
		weight3 = (EditText)findViewById(R.id.weight3);

		totalWeightOutput = (EditText)findViewById(R.id.qtyo);
		cftOutput = (EditText)findViewById(R.id.cfto);
		densityOutput = (EditText)findViewById(R.id.densityo);

		cft1 = (EditText)findViewById(R.id.cft1);
		density1 = (EditText)findViewById(R.id.density1);
		cft2 = (EditText)findViewById(R.id.cft2);
		density2 = (EditText)findViewById(R.id.density2);
		cft3 = (EditText)findViewById(R.id.cft3);
		density3 = (EditText)findViewById(R.id.density3);

		// Result fields are disabled so users cannot type into them, while convert and clear can
		// still set their text.
		totalWeightOutput.setEnabled(false);
		cftOutput.setEnabled(false);
		densityOutput.setEnabled(false);

		cft1.setEnabled(false);
		density1.setEnabled(false);
		cft2.setEnabled(false);
		density2.setEnabled(false);
		cft3.setEnabled(false);
		density3.setEnabled(false);

	}

	@Override
	protected void onStart() {
		super.onStart();
	}
	
	

}
