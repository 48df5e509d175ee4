/*
 * Estimates asphalt for a rectangular area: volume in cubic feet and cubic yards, weight in tons
 * from a per-cubic-foot density, and cost from a price per ton. onClick parses the five inputs
 * into instance fields, computes and rounds the totals, and writes them to four disabled output
 * fields. The clear branch restores a density of 145 and a price of 0.0 rather than blanking them.
 * Save and email go to inherited methods.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.text.NumberFormat;

public class AsphaltCalc extends BaseFragmentActivity implements OnClickListener {

	Button convertButton;
    Button saveButton;
    Button emailButton;
	Button closeButton;
    Button clearButton;

	EditText thicknessField;
	EditText widthField;
	EditText lengthField;
	EditText totalFeetField;
	EditText totalYardsField;
	EditText priceField;
	EditText totalPriceField;
	EditText perCubicFeetField;
	EditText totalTonsField;
	
	double thickness = 0, width = 0, length = 0;
	double perCubicFeet = 0;
	double price = 0;
	double totalYards = 0;
	double totalFeet = 0;
	double totalTons = 0;
	double totalPrice = 0;

	/**
	 * Rounds half-even to at most two decimals. The US symbols keep the formatted text parseable
	 * by Double.valueOf on any device locale.
	 */
	double round(double d)
	{
		DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);
		dfs.setDecimalSeparator('.');
		NumberFormat formatter2 = new DecimalFormat("#.##",dfs);
		double conv = Double.valueOf(formatter2.format(d));
		return conv;
	}	
	
	public void onClick(View v) {
		if (v == closeButton)
			finish();
		else if (v == convertButton) {
            try
			{
				String thicknessStr = thicknessField.getText().toString();
				String widthStr = widthField.getText().toString();
				String lengthStr = lengthField.getText().toString();
				String priceStr = priceField.getText().toString();
				String perCubicFeetStr = perCubicFeetField.getText().toString();
				StringBuilder totalFeetStr = new StringBuilder("");
				StringBuilder totalTonsStr = new StringBuilder("");
				StringBuilder totalYardsStr = new StringBuilder("");
				StringBuilder totalPriceStr = new StringBuilder("");
				
				// Only thickness, width and length are checked for emptiness. An empty density or
				// price reaches Double.valueOf and ends in the NumberFormatException toast.
				if(thicknessStr.equals(""))
					Toast.makeText(this, "Thickness value must be set!", Toast.LENGTH_LONG).show();
				else if(widthStr.equals(""))
					Toast.makeText(this, "Width value must be set!", Toast.LENGTH_LONG).show();
				else if(lengthStr.equals(""))
					Toast.makeText(this, "Length value must be set!", Toast.LENGTH_LONG).show();
				else {
					thickness = Double.valueOf(thicknessStr.trim());
					width = Double.valueOf(widthStr.trim());
					length= Double.valueOf(lengthStr.trim());
					perCubicFeet = Double.valueOf(perCubicFeetStr.trim());
					price = Double.valueOf(priceStr.trim());
					// Thickness is divided by 12 while width and length are used as they are. Tons
					// divide the weight by 2000, and yards divide cubic feet by 27. For example,
					// 2, 10 and 30 give 50 cubic feet, which is 1.85 yards and, at a density of
					// 145, 3.625 tons.
					totalFeet = thickness/12.0 * width * length;
					totalTons = totalFeet * perCubicFeet/2000.0;
					totalYards = (totalFeet/27.0);
					totalFeet = round(totalFeet);
					totalYards = round(totalYards);
					// Tons are rounded before the price is taken, so the price uses the rounded
					// figure. 3.625 rounds half-even to 3.62, so a price of 80 gives 289.6 rather
					// than 290.0.
					totalTons = round(totalTons);
					totalPrice = totalTons * price;
					totalPrice = round(totalPrice);
					totalYardsStr = totalYardsStr.append(Double.toString(totalYards));
					totalFeetStr = totalFeetStr.append(Double.toString(totalFeet));
					totalTonsStr = totalTonsStr.append(Double.toString(totalTons));
					totalPriceStr = totalPriceStr.append(Double.toString(totalPrice));
					totalFeetField.setText(totalFeetStr.toString());
					totalYardsField.setText(totalYardsStr.toString());
					totalTonsField.setText(totalTonsStr.toString());
					totalPriceField.setText(totalPriceStr.toString());
				}
			}
			catch (NumberFormatException e)
			{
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
            thicknessField.setText("");
            widthField.setText("");
            lengthField.setText("");
            // Density and price are reset to defaults instead of being emptied, so a later convert
            // still has numbers to parse for them.
            perCubicFeetField.setText("145");
            priceField.setText("0.0");
            totalPriceField.setText("");
            totalFeetField.setText("");		
            totalYardsField.setText("");		
            totalTonsField.setText("");		
        }
        else {
            thicknessField.setText("");
            widthField.setText("");
            lengthField.setText("");
            perCubicFeetField.setText("145");
            priceField.setText("0.0");
            totalPriceField.setText("");
            totalFeetField.setText("");		
            totalYardsField.setText("");		
            totalTonsField.setText("");		
        }
    }

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.noad_asphalt);
        if(AdConfig.adFree) showAd();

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

		thicknessField = (EditText) findViewById(R.id.thickness);
		widthField = (EditText) findViewById(R.id.width);
		lengthField = (EditText) findViewById(R.id.length);
		perCubicFeetField = (EditText) findViewById(R.id.percubicfeet);
		priceField = (EditText) findViewById(R.id.price);
		totalFeetField = (EditText) findViewById(R.id.total_feet);
		totalYardsField = (EditText) findViewById(R.id.total_yards);
		totalTonsField = (EditText) findViewById(R.id.total_tons);
		totalPriceField = (EditText) findViewById(R.id.total_price);
		// All four result fields are disabled so they serve as output only.
		totalFeetField.setEnabled(false);
		totalFeetField.setClickable(false);
		totalYardsField.setEnabled(false);
		totalYardsField.setClickable(false);
		totalTonsField.setEnabled(false);
		totalTonsField.setClickable(false);
		totalPriceField.setEnabled(false);
		totalPriceField.setClickable(false);
	}
    protected void onStart() {
        super.onStart();
    }
}
