/*
 * Turns a diameter and a glass depth into one figure, the diameter squared times the depth over
 * 24, rounded up to a whole number. onCreate binds the views and makes the result field read-only.
 * onClick checks both inputs and computes on convert, clears all three fields on clear or any
 * unmatched view, and hands save and email to saveCalcResults and emailCalcResults.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class FirePitCir extends BaseFragmentActivity implements View.OnClickListener
{
	EditText diameterInput, glassDepthInput, loadOutput;
	Button convertButton, closeButton, clearButton, 
	saveButton, emailButton;
	
	
	@Override
	public void onClick(View v) 
	{
		if(v == closeButton)
			finish();
		else if(v == convertButton)
		{
			try
			{
				String a = diameterInput.getText().toString();
				String b = glassDepthInput.getText().toString();
				double fp,D,gd;
				
				// The empty checks run before trimming, so a field holding only spaces passes
				// them, trims to "", and Double.valueOf then throws NumberFormatException, which
				// the catch below reports.
				if(a.equals(""))
					Toast.makeText(this, "Diameter value must be set!", Toast.LENGTH_LONG).show();
				else if(b.equals(""))
					Toast.makeText(this, "Glass depth value must be set!", Toast.LENGTH_LONG).show();
				else
				{
					a = a.trim();
					b = b.trim();
					D = Double.valueOf(a);
					gd = Double.valueOf(b);
				
				
					// Example: diameter 36 and depth 4 give 36*36*4/24 = 216, shown as 216.0; any
					// remainder rounds up, so 217.2 would show as 218.0.
					fp = Math.ceil( (D*D)*gd/24);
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
			diameterInput.setText("");
			glassDepthInput.setText("");
			loadOutput.setText("");
		}
		else
		{
			diameterInput.setText("");
			glassDepthInput.setText("");
			loadOutput.setText("");
		}
					
	}

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
        setContentView(R.layout.firepit_cir);
        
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
        diameterInput = (EditText) findViewById(R.id.diameter);
        glassDepthInput = (EditText) findViewById(R.id.glassd);
        loadOutput = (EditText) findViewById(R.id.lbs);
        // Disabling keeps the result display-only, while onClick still fills it.
        loadOutput.setEnabled(false);
        loadOutput.setClickable(false);
        
        
    }
	
	@Override
    protected void onStart()
	{
		super.onStart();
        
    }

}
