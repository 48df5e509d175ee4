/*
 * Estimates asphalt for a rectangular area in metric terms: a volume, a weight in tons from a
 * density, and a cost from a price per ton. onClick parses the five inputs into instance fields
 * and writes volume, tons and price to three disabled fields. The clear branch resets the density
 * to 2322.6771 and the price to 0.0 instead of blanking them. Save and email go to inherited
 * methods.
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

/**
 * Convert Metric Asphalt conversions
 */
public class Asphalt_metric extends BaseFragmentActivity implements OnClickListener
{

	Button convertButton;
    Button saveButton;
    Button emailButton;
	Button closeButton;
    Button clearButton;

	EditText thicknessField;
	EditText lengthField;
	EditText widthField; 
	EditText totalFeetField;
	EditText priceField;
	EditText perCubicFeetField;
	EditText totalTonsField;
	EditText totalPriceField;

	double thickness = 0, width = 0, length = 0;
	double perCubicFeet = 0;
	double price = 0;
	double tons = 0;
	double totalPrice = 0;

	/**
	 * Rounds half-even to at most two decimals. Formatting with US symbols and parsing back keeps
	 * this working whatever the device locale.
	 */
	double round(double d)
	{
		DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);
		dfs.setDecimalSeparator('.');
		NumberFormat formatter = new DecimalFormat("#.##",dfs);
		double conv = Double.valueOf(formatter.format(d));
		return conv;
	}
	public void onClick(View v)
	{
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
				
				// Only thickness, width and length are checked for emptiness. An empty density or
				// price field fails in Double.valueOf and shows the invalid-format toast.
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
					// Thickness is divided by 1000 before multiplying by width and length, so 50,
					// 4 and 10 give 0.05 × 40 = 2.0.
					double volume = (thickness/1000.0) * width * length ;
					// Weight is volume times density divided by 907.18474. With a volume of 2.0
					// and the default density, this is about 5.1206, which rounds to 5.12.
					tons = (volume * perCubicFeet) / 907.18474;
					volume = round(volume);
					tons = round(tons);
					// The price multiplies the already rounded tons, so 5.12 at a price of 100
					// gives 512.0, not 512.06.
					totalPrice = tons * price;
					totalPrice = round(totalPrice);
					String volumeStr = Double.toString(volume);
					String totalTonsStr = Double.toString(tons);
					String totalPriceStr = Double.toString(totalPrice);
					// The volume is shown in totalFeetField, the only volume output this screen
					// has.
					totalFeetField.setText(volumeStr.toString());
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
            // Resetting density and price to defaults leaves the next convert something to parse
            // for them.
            perCubicFeetField.setText("2322.6771");
            priceField.setText("0.0");
            totalPriceField.setText("");
            totalFeetField.setText("");		
            totalTonsField.setText("");		
        }
        else {
            thicknessField.setText("");
            widthField.setText("");
            lengthField.setText("");
            perCubicFeetField.setText("2322.6771");
            priceField.setText("0.0");
            totalPriceField.setText("");
            totalFeetField.setText("");		
            totalTonsField.setText("");		
        }
    }

	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.noad_asphalt_metric);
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
		totalTonsField = (EditText) findViewById(R.id.total_tons);
		totalPriceField = (EditText) findViewById(R.id.total_price);
		// The three result fields are disabled so they act as output only.
		totalFeetField.setEnabled(false);
		totalFeetField.setClickable(false);
		totalTonsField.setEnabled(false);
		totalTonsField.setClickable(false);
		totalPriceField.setEnabled(false);
		totalPriceField.setClickable(false);
	}
	@Override
	protected void onResume()
	{
		super.onResume();		
	}
    protected void onStart() {
        super.onStart();
    }
    protected void onStop() {
       super.onStop();
    }
}
