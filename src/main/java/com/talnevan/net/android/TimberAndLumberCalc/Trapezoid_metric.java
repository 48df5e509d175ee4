/*
 * Computes the area of a trapezoid from its height, top length and bottom length, each entered as
 * metres plus centimetres. In onClick, the Convert branch checks that each dimension has some
 * text, then combines the parts into metres. It applies height × (top + bottom) / 2, rounds the
 * result with roundTwoDecimals, and shows it in the read-only areaField. Clear empties the fields,
 * and Save and Email hand off to the inherited methods.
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

public class Trapezoid_metric extends BaseFragmentActivity implements View.OnClickListener 
{
	Button closeButton, convertButton, clearButton, saveButton, emailButton;
	EditText heightField, lengthField, depthField, lengthCmField,heightCmField, depthCmField, areaField;
	double heightValue = 0, lengthValue = 0, depthValue = 0;
	
	/**
	 * Formats with pattern "#.##" under US symbols, so the text always uses '.' and no grouping,
	 * then parses it back. DecimalFormat rounds half-even and drops trailing zeros; for example,
	 * 3.14159 gives 3.14.
	 */
	double roundTwoDecimals(double d) 
	{
    	DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
    	otherSymbols.setDecimalSeparator('.');
        DecimalFormat twoDForm = new DecimalFormat("#.##",otherSymbols);
    	return Double.valueOf(twoDForm.format(d));
	}

	@Override
	public void onClick(final View v) 
	{
		if( v == closeButton)
		{
			finish();
		}
		else if(v == convertButton)
		{
			try
			{
				String heights, lengths, depths;
				String heightCms, lengthCms, depthCms;
				heights = heightField.getText().toString();
				lengths = lengthField.getText().toString();
				depths = depthField.getText().toString();
				heightCms = heightCmField.getText().toString();
				lengthCms = lengthCmField.getText().toString();
				depthCms = depthCmField.getText().toString();
				// Dimensions are reset on every press so that an empty metre field counts as 0,
				// not as the previous result.
				heightValue = 0; lengthValue = 0; depthValue = 0;

				// A dimension passes if either its metre or its centimetre field holds any text;
				// the order of these checks decides which message is shown.
				if(heights.equals("") && heightCms.equals(""))
				{
					Toast.makeText(this, "Height value must be set!", Toast.LENGTH_LONG).show();
				}
				else if (lengths.equals("") && lengthCms.equals(""))
				{
					Toast.makeText(this, "Top Length value must be set!", Toast.LENGTH_LONG).show();
				}
				else if (depths.equals("") && depthCms.equals(""))
				{
					Toast.makeText(this, "Bottom Length value must be set!", Toast.LENGTH_LONG).show();
				}
				else
				{
					double heightCm = 0, lengthCm = 0, depthCm = 0;
					// Only "" and a single space are skipped. Double.valueOf trims its input, so a
					// single space would otherwise throw, while other blank text still throws and
					// is caught below.
					if(!heightCms.equals("") && !heightCms.equals(" ")) { heightCm = Double.valueOf(heightCms); }
					if(!lengthCms.equals("") && !lengthCms.equals(" ")) { lengthCm = Double.valueOf(lengthCms); }
					if(!depthCms.equals("") && !depthCms.equals(" ")) { depthCm = Double.valueOf(depthCms); }

					if(!depths.equals("") && !depths.equals(" ")) { depthValue = Double.valueOf(depths); }
					if(!heights.equals("") && !heights.equals(" ")) { heightValue = Double.valueOf(heights); }
					if(!lengths.equals("") && !lengths.equals(" ")) { lengthValue = Double.valueOf(lengths); }

					// Centimetres become metres by dividing by 100; for example, 1 m 50 cm gives
					// 1.5.
					heightValue = heightValue + (heightCm/100);
					lengthValue = lengthValue + (lengthCm/100);
					depthValue = depthValue + (depthCm/100);

					// Example: height 1.5, top 2 and bottom 4 give 1.5 × 3 = 4.5 square metres.
					double area = heightValue *  ((lengthValue + depthValue) / 2);
					area = roundTwoDecimals(area);
					areaField.setText(String.valueOf(area));

				}
			}
			catch(NumberFormatException e)
			{
				// Any failed parse skips the area write, so areaField keeps its previous result.
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
			}
		}
		else if(v == saveButton)
		{
    		saveCalcResults();
		}
		else if(v == emailButton)
		{
    		emailCalcResults();
		}
		else if( v == clearButton)
		{
			heightField.setText("");
			lengthField.setText("");
			depthField.setText("");
			heightCmField.setText("");
			lengthCmField.setText("");
			depthCmField.setText("");
			areaField.setText("");
		}
		else
		{
			// Any other view sent here clears the fields the same way Clear does.
			heightField.setText("");
			lengthField.setText("");
			depthField.setText("");
			heightCmField.setText("");
			lengthCmField.setText("");
			depthCmField.setText("");
			areaField.setText("");
		}
	}
        
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trapezoid_metric);
		if(AdConfig.adFree)
		{
			showAd();
		}

		convertButton = (Button)findViewById(R.id.convert);
		saveButton = (Button)findViewById(R.id.save);saveButton.setOnClickListener(this);
		emailButton = (Button)findViewById(R.id.email);emailButton.setOnClickListener(this);
		closeButton = (Button)findViewById(R.id.close);
		clearButton = (Button)findViewById(R.id.clear);
		closeButton.setOnClickListener(this);
		convertButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		
		heightField = (EditText)findViewById(R.id.height);
		lengthField = (EditText)findViewById(R.id.length);
		depthField = (EditText)findViewById(R.id.depth);
		// The centimetre fields are bound to the height_in, length_in and depth_in ids of the
		// trapezoid_metric layout.
		heightCmField = (EditText)findViewById(R.id.height_in);
		lengthCmField = (EditText)findViewById(R.id.length_in);
		depthCmField = (EditText)findViewById(R.id.depth_in);
		areaField = (EditText)findViewById(R.id.area);
		// The area field only displays results, so it is disabled and never given this listener.
		areaField.setEnabled(false);
		areaField.setClickable(false);
	}

	@Override
	protected void onStart() 
	{
		// Adds nothing beyond the superclass call.
		super.onStart();
	}
}
