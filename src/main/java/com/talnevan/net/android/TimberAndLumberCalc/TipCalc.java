/*
 * Computes a tip, bill total and per-person share from three text inputs and shows them, rounded
 * to cents, in three read-only fields. onCreate binds the views from the tipcalc_noad layout and
 * makes this activity the click listener for all five buttons. onClick then dispatches on the
 * pressed view: convert validates and computes, clear restores defaults, close finishes, and save
 * and email are passed to inherited methods.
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

public class TipCalc extends BaseFragmentActivity implements View.OnClickListener  
{ 
	EditText percentInput;
	EditText peopleInput;
	EditText amountInput;
	/**
	 * Output fields that only the convert branch writes; onCreate disables them so they act as
	 * displays.
	 */
	EditText totalAmountView;
	EditText tipAmountView;
	EditText perPersonView;
	
	Button convertButton;
	Button saveButton;
	Button emailButton;
	Button closeButton;
	Button clearButton;
	
	/**
	 * Rounds to at most two decimals by formatting with "#.##" and parsing the text back. US
	 * symbols with an explicit '.' keep the string parseable by Double.valueOf whatever the device
	 * locale, and the pattern has no grouping, so 1234.567 becomes "1234.57" and then 1234.57.
	 * Trailing zeros vanish, so 57.50 is shown as 57.5.
	 */
	double roundToCents( double value )
	 {
		 DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);
		 dfs.setDecimalSeparator('.');
		 DecimalFormat df = new DecimalFormat( "#.##",dfs );
		 String rounded = df.format( value );
		 return Double.valueOf( rounded );
	 }	
	
	@Override
	public void onClick(View v) 
	{ 
		if( v == closeButton )
			this.finish();
		else if( v == emailButton )
			emailCalcResults();
		else if( v == convertButton )
		{
			try 
			{
				String input = amountInput.getText().toString();
				String nopeople = peopleInput.getText().toString();
				String percent = percentInput.getText().toString();
				
				// Emptiness is tested before trimming, so an all-blank entry passes here, becomes
				// "" after trim, and makes Double.valueOf throw into the invalid-format toast
				// below.
				if( input.equals(""))
				{
					Toast.makeText(this, "Initial Amount must be set!", Toast.LENGTH_LONG).show();					
					return;
				}
				
				if( nopeople.equals( ""))
				{
					Toast.makeText(this, "Number of people value must be set!", Toast.LENGTH_LONG).show();					
					return;
				}
				
				if( percent.equals( "") )
				{
					Toast.makeText(this, "Tip Percentage must be set!", Toast.LENGTH_LONG).show();					
					return;
				}
				
				double amt_in = Double.valueOf( input.trim() );				 
				double pp = Double.valueOf(nopeople.trim());
				double per = Double.valueOf( percent.trim() );
				
				double ta = 0;
				// A percentage of zero or less leaves the tip at 0. Example: amount 100, people 2,
				// percent 15 gives tip 15, total 115 and 57.5 per person.
				if( per > 0 )
				{
					ta = ( per / 100 ) * amt_in;
				}
				
				double totalAmount = amt_in  + ta;
				double amountPerPerson = totalAmount/pp; 
				amountPerPerson = roundToCents(amountPerPerson);
				totalAmount = roundToCents(totalAmount);
				ta = roundToCents(ta);
				
				tipAmountView.setText( Double.toString(ta));
				totalAmountView.setText( Double.toString( totalAmount ));
				perPersonView.setText( Double.toString( amountPerPerson ));								
			}
			catch( NumberFormatException e )
			{
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
			}							
		}
		else if( v == saveButton )
			saveCalcResults();
		else if( v == clearButton )
		{
				// Restores the defaults of one person and 15 percent and empties the amount and
				// every result; the final else applies the same reset for any other view.
				amountInput.setText("");
				peopleInput.setText("1");
				percentInput.setText("15");
				totalAmountView.setText("");
				tipAmountView.setText("");
				perPersonView.setText("");
		}
		else
		{
				amountInput.setText("");
				peopleInput.setText("1");
				percentInput.setText("15");
				totalAmountView.setText("");
				tipAmountView.setText("");
				perPersonView.setText("");			
		}
		
	} 
	
	@Override
	public void onCreate( Bundle icicle ) 
	{
		super.onCreate( icicle );
				
		// The layout must be set before the findViewById calls below, which look up views in it.
		setContentView( R.layout.tipcalc_noad ); 
		if( AdConfig.adFree )
			showAd( );		
	
		convertButton = (Button) findViewById( R.id.convert );
		saveButton = (Button) findViewById( R.id.save );
		saveButton.setOnClickListener(this);
		
		emailButton = (Button) findViewById( R.id.email );
		emailButton.setOnClickListener(this);
		
		closeButton = (Button) findViewById( R.id.close );
		clearButton = (Button) findViewById( R.id.clear );
		closeButton.setOnClickListener(this);
		convertButton.setOnClickListener( this );
		clearButton.setOnClickListener( this );
		
		
		amountInput = (EditText) findViewById( R.id.in_amount);
		peopleInput = (EditText) findViewById( R.id.people );
		percentInput = (EditText) findViewById( R.id.percent );
		totalAmountView = (EditText) findViewById( R.id.total_amount );
		tipAmountView = (EditText) findViewById( R.id.tip_amount );
		perPersonView = (EditText) findViewById( R.id.per_person );
		totalAmountView.setEnabled(false);
		totalAmountView.setClickable(false);
		tipAmountView.setEnabled(false);
		tipAmountView.setClickable(false);
		perPersonView.setEnabled(false);
		perPersonView.setClickable(false);		
	}
	@Override
	protected void onStart()
	{
		super.onStart();
	}	
}
