/*
 * Computes one figure from a length, a depth and a height: length times depth over 12, times 7
 * times height over 12, rounded up to a whole number. onCreate binds the fields and buttons and
 * makes the result read-only. onClick requires all three inputs on convert and clears every field
 * on clear or an unmatched view. Save and email go to saveCalcResults and emailCalcResults.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class FirePitRect extends BaseFragmentActivity implements View.OnClickListener
{
	EditText lengthInput, depthInput, heightInput, loadOutput;
	Button convertButton, closeButton, clearButton, saveButton, emailButton;
	
	
	@Override
	public void onClick(View v) 
	{
		if(v == closeButton)
			finish();
		else if(v == convertButton)
		{
			try
			{
				String L = lengthInput.getText().toString();
				String gd = depthInput.getText().toString();
				String rh = heightInput.getText().toString();
				double fp;
				double l, a, d;
				
				// Emptiness is tested before trimming, so space-only input passes here, then fails
				// in Double.valueOf and ends in the NumberFormatException toast.
				if(L.equals(""))
					Toast.makeText(this, "Length value must be set!", Toast.LENGTH_LONG).show();
				else if(gd.equals(""))
					Toast.makeText(this, "Depth value must be set!", Toast.LENGTH_LONG).show();
				else if(rh.equals(""))
					Toast.makeText(this, "Heigh value must be set!", Toast.LENGTH_LONG).show();
				else
				{
					L = L.trim();
					gd = gd.trim();
					rh = rh.trim();
					// d holds the depth and a the height, and that is how the formula below uses
					// them.
					l = Double.valueOf(L);
					d = Double.valueOf(gd);
					a = Double.valueOf(rh);
				
					// Example: length 48, depth 24 and height 6 give 48*24/12 = 96 and 7*(6/12) =
					// 3.5, so 336.0; a fractional product such as 12.1 would show as 13.0.
					fp = Math.ceil( (l*d)/12*(7*(a/12)));
					loadOutput.setText(Double.toString(fp));
				}
				
			}
			catch (NumberFormatException e)
			{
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
		else if(v == clearButton)
		{
			lengthInput.setText("");
			depthInput.setText("");
			heightInput.setText("");
			loadOutput.setText("");
		}
		else
		{
			lengthInput.setText("");
			depthInput.setText("");
			heightInput.setText("");
			loadOutput.setText("");
		}
			
	}

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
        setContentView(R.layout.firepit_rect);
        
        if(AdConfig.adFree)
        	showAd();
        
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
        lengthInput = (EditText) findViewById(R.id.length);
        depthInput = (EditText) findViewById(R.id.depth);
        heightInput = (EditText) findViewById(R.id.height);
        loadOutput = (EditText) findViewById(R.id.lbs);
        // The result field is disabled so it only displays what onClick writes into it.
        loadOutput.setEnabled(false);
        loadOutput.setClickable(false);
        
    }
	
	@Override
    protected void onStart()
	{
		super.onStart();
        
    }

}
