package com.talnevan.net.android.TimberAndLumberCalc;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Sealant calculator for a rectangular joint. Depth and width are in inches and length is in
 * linear feet; results are gallons and container counts. CLOSE adds each entry to running totals,
 * while CONVERT shows the result and then zeroes the totals.
 */
public class Sealant_rect extends BaseFragmentActivity implements View.OnClickListener
{
	Button convertButton;
	Button saveButton;
	Button emailButton;
	Button closeButton;
	Button clearButton;

	EditText depthField;
	EditText widthField;
	EditText lengthField;		// Linear feet

	EditText gallonsField;
	EditText cartridgesOzField;
	EditText pails2Field;
	EditText pails5Field;
	EditText sausageField;
	EditText gallon15Field;
	EditText quartsField;
	EditText g55Field;

	String reportText;

	double depthValue 		= 0.00;
	double widthValue 		= 0.00;
	double lengthValue 		= 0.00;

	double gallonsTotal 		= 0.00;
	double cartridgesOzTotal 	= 0.00;				// 10.3 oz cartridge
	double pails2Total 			= 0.00;
	double pails5Total 			= 0.00;				// 5 gallons
	double sausageTotal 		= 0.00;				// 20 oz/sausage
	double gallon15Total 		= 0.00;				// 1.5 gallons
	double quartsTotal 			= 0.00;				// 1 quart
	double g55Total 			= 0.00;

    /** Rounds the decimal value to 2 decimal places **/
    double roundTo2Decimals(double d) {
        // The '.' separator keeps the formatted text parseable by Double.valueOf in locales that
        // write a decimal comma. DecimalFormat rounds HALF_EVEN by default, so 0.125 becomes 0.12.
        final DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);
        dfs.setDecimalSeparator('.');

    	DecimalFormat df = new DecimalFormat("#.##", dfs);
    	
        return Double.valueOf(df.format(d));
    }

	@Override
	public void onClick(View v)
	{
		boolean clearSubtotals = true;

		// /////////////////////////////
		// Click handler for CONVERT and CLOSE buttons
		// /////////////////////////////
		if ((v == convertButton) || (v == closeButton))
		{
			try
			{
				String depthStr 		= depthField.getText().toString();
				String widthStr 		= widthField.getText().toString();
				String lengthStr 		= lengthField.getText().toString();

				// These emptiness checks run before trimming. A blank-only entry passes them, then
				// fails in Double.valueOf and ends in the NumberFormatException toast.
				if (depthStr.equals("")) {
		        	 Toast.makeText(this, "Depth value must be set!", Toast.LENGTH_LONG).show();
				} else if (widthStr.equals("")) {
		        	 Toast.makeText(this, "Width value must be set!", Toast.LENGTH_LONG).show();					
				} else if (lengthStr.equals("")) {
		        	 Toast.makeText(this, "Linear feet value must be set!", Toast.LENGTH_LONG).show();					
				} else {

					depthStr = depthStr.trim();
					widthStr = widthStr.trim();
					lengthStr = lengthStr.trim();

					this.depthValue 			= Double.valueOf(depthStr);	// Thickness or Depth (in inches)
					this.widthValue 			= Double.valueOf(widthStr);
					this.lengthValue 			= Double.valueOf(lengthStr);	// Linear feet

					// Volume (or Area) 
					// Now CALCULATE 

					double volume = (widthValue * depthValue * (lengthValue * 12.0)) * 0.00433;
			        // Each increment is rounded before it is added, and the sums are rounded again
			        // below. Repeated double additions therefore never show more than two places.
			        gallonsTotal += roundTo2Decimals(volume);
			        // Gallons times 128 gives fluid ounces, divided here by the 10.3 oz cartridge.
			        // For example, 0.1299 gal is about 16.6 oz, or 1.61 cartridges.
			        cartridgesOzTotal += roundTo2Decimals(volume * 128/10.3);
			        pails2Total += roundTo2Decimals(volume/2);
			        pails5Total += roundTo2Decimals(volume/5);
			        sausageTotal += roundTo2Decimals(volume * 128/20);
			        gallon15Total += roundTo2Decimals(volume/1.5);
			        quartsTotal += roundTo2Decimals(volume * 4);
			        g55Total += roundTo2Decimals(volume/55);
			        
					gallonsTotal = roundTo2Decimals(gallonsTotal);
					cartridgesOzTotal = roundTo2Decimals(cartridgesOzTotal);
					pails2Total = roundTo2Decimals(pails2Total);
					pails5Total = roundTo2Decimals(pails5Total);
					sausageTotal = roundTo2Decimals(sausageTotal);
					gallon15Total = roundTo2Decimals(gallon15Total);
					quartsTotal = roundTo2Decimals(quartsTotal);
					g55Total = roundTo2Decimals(g55Total);

					// Parsed values are written back, so an entry of "2" reads as "2.0".
					String depthOut = Double.toString(this.depthValue);
					String widthOut = Double.toString(this.widthValue);
					String lengthOut = Double.toString(this.lengthValue);		// Linear feet
					
					// Update the device display with the results
					depthField.setText(depthOut);
					widthField.setText(widthOut);
					lengthField.setText(lengthOut);		// Linear feet

					// The totals already hold this entry plus any earlier CLOSE entries, so
					// CONVERT after several CLOSE presses shows the combined figure.
					gallonsField.setText(Double.toString(gallonsTotal));
					cartridgesOzField.setText(Double.toString(cartridgesOzTotal));
					
					pails2Field.setText(Double.toString(pails2Total));
					pails5Field.setText(Double.toString(pails5Total));
					sausageField.setText(Double.toString(sausageTotal));
					
					gallon15Field.setText(Double.toString(gallon15Total));
					quartsField.setText(Double.toString(quartsTotal));
					g55Field.setText(Double.toString(g55Total));
										
					// If CLOSE was pressed, keep the running totals
					if (v == closeButton)
					{
						clearSubtotals = false;

				        // If AdConfig.adFree is not set, append the report of the current screen
				        if (!AdConfig.adFree) {
				        	// The screen is handed over after the results are written and before
				        	// the inputs are cleared below. reportText starts as "" in onCreate,
				        	// so this never appends to null.
				        	reportText += getCalculatedData((ViewGroup)findViewById(android.R.id.content).getRootView());				        	
				        }
						
						depthField.setText("");
						widthField.setText("");
						lengthField.setText("");			// Linear feet
					}

					// If we are not accumulating running total
					if (clearSubtotals == true)
					{
						// Set the total(s) back to zero
						gallonsTotal = 0.00;
						cartridgesOzTotal = 0.00;
						
						pails2Total = 0.00;
						pails5Total = 0.00;
						sausageTotal = 0.00;
						
						gallon15Total = 0.00;
						quartsTotal = 0.00;
						g55Total = 0.00;

						// Disable control through "closeButton"
						closeButton.setEnabled(false);
						closeButton.setTextColor(Color.GRAY);
					}
				}

			} catch (NumberFormatException e) {
	        	 Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
			} 
			
		} // End of Click handler for CONVERT and CLOSE buttons

		/////////////////////////////
		// Click handler for SAVE button
		/////////////////////////////
		else if (v == saveButton)
		{
			saveCalcResultsV2(reportText);
		}	// End of Click handler for SAVE button
		/////////////////////////////
		// Click handler for EMAIL button
		/////////////////////////////
		else if (v == emailButton)
		{
			emailCalcResultsV2(reportText);
		}	// End of Click handler for EMAIL button

		/////////////////////////////
		// Click handler for CLEAR button
		/////////////////////////////
		else if (v == clearButton)
		{
			depthField.setText("");
			widthField.setText("");
			lengthField.setText("");
			
			gallonsField.setText("");
			cartridgesOzField.setText("");
			
			pails2Field.setText("");
			pails5Field.setText("");
			sausageField.setText("");

			gallon15Field.setText("");
			quartsField.setText("");
			g55Field.setText("");

			gallonsTotal = 0.00;
			cartridgesOzTotal = 0.00;
						
			pails2Total = 0.00;
			pails5Total = 0.00;
			sausageTotal = 0.00;
						
			gallon15Total = 0.00;
			quartsTotal = 0.00;
			g55Total = 0.00;

			// The CLEAR button was pressed, cycle the state of the CLOSE button to enabled
			closeButton.setEnabled(true);
			closeButton.setTextColor(Color.GREEN);

			// Lastly, clear reportText
			reportText = "";
		}

	}	// end of method void onClick(View v)

	@Override
	public void onCreate(Bundle savedInstanceState)
	{    
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.sealant_rect);

		// If adFree flag is set, remove the ad.
		if (AdConfig.adFree) showAd();

		// Initialize the report variable.
		reportText = "";

		// define buttons
		convertButton = (Button) findViewById(R.id.convert);
		saveButton = (Button)findViewById(R.id.save);
		saveButton.setOnClickListener(this);		
		emailButton = (Button)findViewById(R.id.email);
		emailButton.setOnClickListener(this);		
		closeButton = (Button)findViewById(R.id.close);
		clearButton = (Button)findViewById(R.id.clear);

		// set Click listeners
		closeButton.setOnClickListener(this);
		convertButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);

		depthField = (EditText) findViewById(R.id.depth);
		widthField = (EditText) findViewById(R.id.width);
		lengthField = (EditText) findViewById(R.id.length);		// Linear feet

		gallonsField = (EditText) findViewById(R.id.gallons);
		cartridgesOzField = (EditText) findViewById(R.id.cartridges_oz);
		
		pails2Field = (EditText) findViewById(R.id.pails_2);
		pails5Field = (EditText) findViewById(R.id.pails_5);
		sausageField = (EditText) findViewById(R.id.sausage);

		gallon15Field = (EditText) findViewById(R.id.gallon_15);
		quartsField = (EditText) findViewById(R.id.qt);
		g55Field = (EditText) findViewById(R.id.g55);

		// define the outputs of the calculations
		gallonsField.setEnabled(false);
		gallonsField.setClickable(false);
		
		cartridgesOzField.setEnabled(false);
		cartridgesOzField.setClickable(false);
		
		pails2Field.setEnabled(false);
		pails2Field.setClickable(false);

		pails5Field.setEnabled(false);
		pails5Field.setClickable(false);

		sausageField.setEnabled(false);
		sausageField.setClickable(false);

		gallon15Field.setEnabled(false);
		gallon15Field.setClickable(false);

		quartsField.setEnabled(false);
		quartsField.setClickable(false);
	}

}
