/*
 * Adds or subtracts two lengths, each given as feet, inches and a fraction of an inch, and shows
 * the answer in the same three-part form. onClick converts each operand to decimal feet, applies
 * the spinner's operator and keeps the whole feet. It passes the leftover inches to
 * roundToNearest, which picks one of the roundN methods or reducePF from flags that onClick copies
 * off the radio buttons. Those methods write the inch and fraction output fields directly, and
 * onClick then carries a 12-inch result into the feet. The rounding choice and the copy-result box
 * persist in the FEETINCHCALC preferences, saved after each successful calculation and restored in
 * onCreate.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.ArrayList;

public class Feetinchcalc extends BaseFragmentActivity implements View.OnClickListener
{
	EditText feet1Input, feet2Input, feet3Output, inch1Input, 
					 inch2Input, inch3Output, fraction1NumInput,
					 fraction1DenInput, fraction2NumInput, 
					 fraction2DenInput, fraction3NumOutput, fraction3DenOutput;
	RadioButton round64Button, round32Button, round16Button, 
						round8Button, round4Button, round2Button,
						noRoundButton, selectedRadio;
	CheckBox copyResultCheckBox;
	Spinner opSpinner;
	ArrayList<String> opList;
	ArrayAdapter<String> opAdapter;
	/**
	 * Snapshot of the radio buttons and checkbox, taken from preferences on startup and from the
	 * widgets on each convert click; roundToNearest reads these flags, not the buttons.
	 */
	boolean round64Selected = false, round32Selected = false, round16Selected = false,
					round8Selected = false, round4Selected = false, round2Selected = false,
					noRoundSelected = false, copyResultSelected = false;
	Button convertButton, closeButton, clearButton, saveButton, emailButton;
	/**
	 * Set by the spinner listener to the chosen entry of opList and compared by exact string in
	 * onClick, so the labels there and in opList must match character for character.
	 */
	String selectedOp;
	
	double identity(double no)
	{
		return no;
	}
	
	/**
	 * Rounds the inch value to the nearest 1/64 and writes the whole inches and a numerator over
	 * 64, without reducing the fraction. For 5.3, 64*0.3 = 19.2 rounds to 19, so the outputs read
	 * 5 and 19/64. When the count rounds to 64, as for 5.995, the whole inches become 6 and the
	 * fraction fields stay as onClick cleared them.
	 */
	double round64(double input)
	{
		long inputFIP;
		double fraction, retVal;
		String ros;
		
		input = identity(input);
		// The cast truncates toward zero, so for a negative input the whole part and the
		// fractional part both keep the minus sign.
		inputFIP = (long)input;
		fraction = input - (double)inputFIP;
		ros = String.valueOf(Math.round(64*fraction));
		fraction = ((double)Long.parseLong(ros)/(double)64);
		retVal = identity(inputFIP + fraction);
		// A count equal to the denominator means the fraction rounded up to a full inch.
		if(Long.parseLong(ros) == 64)
			inch3Output.setText(String.valueOf(inputFIP+1));
		else
		{
			inch3Output.setText(String.valueOf(inputFIP));
			fraction3NumOutput.setText(ros);
			fraction3DenOutput.setText(String.valueOf(64));
		}
		return retVal;
	}
	
	/**
	 * Same steps with a denominator of 32: 5.3 gives 32*0.3 = 9.6, rounded to 10, so the outputs
	 * read 5 and 10/32.
	 */
	double round32(double input)
	{
		long inputFIP;
		double fraction, retVal;
		String ros;
		
		input = identity(input);
		inputFIP = (long)input;
		fraction = input - (double)inputFIP;
		ros = String.valueOf(Math.round(32*fraction));
		fraction = ((double)Long.parseLong(ros)/(double)32);
		retVal = identity(inputFIP + fraction);
		
		if(Long.parseLong(ros) == 32)
			inch3Output.setText(String.valueOf(inputFIP+1));
		else
		{
			inch3Output.setText(String.valueOf(inputFIP));
			fraction3NumOutput.setText(ros);
			fraction3DenOutput.setText(String.valueOf(32));
		}
		return retVal;
	}
	
	/**
	 * Same steps with sixteenths: 5.3 gives 4.8, rounded to 5, so the outputs read 5 and 5/16.
	 */
	double round16(double input)
	{
		long inputFIP;
		double fraction, retVal;
		String ros;
		
		input = identity(input);
		inputFIP = (long)input;
		fraction = input - (double)inputFIP;
		ros = String.valueOf(Math.round(16*fraction));
		fraction = ((double)Long.parseLong(ros)/(double)16);
		retVal = identity(inputFIP + fraction);
		if(Long.parseLong(ros) == 16)
			inch3Output.setText(String.valueOf(inputFIP+1));
		else
		{
			inch3Output.setText(String.valueOf(inputFIP));
			fraction3NumOutput.setText(ros);
			fraction3DenOutput.setText(String.valueOf(16));
		}
		return retVal;
	}
	
	/**
	 * Eighths: 5.3 gives 2.4, rounded to 2, so 5 and 2/8; 5.95 gives 7.6, rounded to 8, so the
	 * whole inches become 6.
	 */
	double round8(double input)
	{
		long inputFIP;
		double fraction, retVal;
		String ros;
		
		input = identity(input);
		inputFIP = (long)input;
		fraction = input - (double)inputFIP;
		ros = String.valueOf(Math.round(8*fraction));
		fraction = ((double)Long.parseLong(ros)/(double)8);
		retVal = identity(inputFIP + fraction);
		if(Long.parseLong(ros) == 8)
			inch3Output.setText(String.valueOf(inputFIP+1));
		else
		{
			inch3Output.setText(String.valueOf(inputFIP));
			fraction3NumOutput.setText(ros);
			fraction3DenOutput.setText(String.valueOf(8));
		}
		return retVal;
	}
	/**
	 * Quarters: 5.3 gives 1.2, rounded to 1, so 5 and 1/4; a count of zero still writes 0/4.
	 */
	double round4(double input)
	{
		long inputFIP;
		double fraction, retVal;
		String ros;
		
		input = identity(input);
		inputFIP = (long)input;
		fraction = input - (double)inputFIP;
		ros = String.valueOf(Math.round(4*fraction));
		fraction = ((double)Long.parseLong(ros)/(double)4);
		retVal = identity(inputFIP + fraction);
		if(Long.parseLong(ros) == 4)
			inch3Output.setText(String.valueOf(inputFIP+1));
		else
		{
			inch3Output.setText(String.valueOf(inputFIP));
			fraction3NumOutput.setText(ros);
			fraction3DenOutput.setText(String.valueOf(4));
		}
		return retVal;
	}
	
	/**
	 * Halves: 5.3 gives 0.6, rounded to 1, so 5 and 1/2; 5.8 gives 1.6, rounded to 2, which
	 * carries to 6 inches.
	 */
	double round2(double input)
	{
		long inputFIP;
		double fraction, retVal;
		String ros;
		
		input = identity(input);
		inputFIP = (long)input;
		fraction = input - (double)inputFIP;
		ros = String.valueOf(Math.round(2*fraction));
		fraction = ((double)Long.parseLong(ros)/(double)2);
		retVal = identity(inputFIP + fraction);
		if(Long.parseLong(ros) == 2)
			inch3Output.setText(String.valueOf(inputFIP+1));
		else
		{
			inch3Output.setText(String.valueOf(inputFIP));
			fraction3NumOutput.setText(ros);
			fraction3DenOutput.setText(String.valueOf(2));
		}
		return retVal;
	}
	
	/**
	 * Rounds to the nearest 1/64, then reduces to lowest terms by halving numerator and
	 * denominator while the numerator stays even. For 3.5, 32/64 becomes 16/32, 8/16, 4/8, 2/4 and
	 * 1/2, and stops because half of 1 is not whole. A zero count skips the reduction and shows as
	 * 0/64; a count of 64 reduces to 1/1, bumps the whole inches and leaves the fraction fields
	 * unset.
	 */
	double reducePF(double input)
	{
		long inputFIP, den;
		double fraction, retVal, tempFract;
		
		// Trimming to 12 decimals first removes floating-point noise from the inch value before
		// its fractional part is measured.
		input = trimPrecision(input);
		inputFIP = (long)input;
		den = 64;
		// Dividing by 1/64 is multiplying by 64, so this is the number of sixty-fourths, rounded
		// to the nearest whole.
		fraction = Math.round((input - inputFIP)/(1/(double)den));
		// The guard is needed because zero halves to zero forever, so the loop below would never
		// end on a zero count.
		if(fraction > 0)
		{
			tempFract = fraction/2;
			while(tempFract == Math.floor(tempFract))
			{
				fraction = tempFract;
				den = den/2;
				tempFract = fraction/2;
			}
			// fraction equals den only when the count rounded to 64, which the loop reduces to
			// 1/1, a whole extra inch.
			if(fraction == den)
				inputFIP = inputFIP + 1;
		}
		retVal = trimPrecision(fraction/den) + inputFIP;
		inch3Output.setText(String.valueOf(inputFIP));
		// When the fraction became a whole inch, the fraction fields keep the empty text onClick
		// gave them.
		if(fraction != den)
		{
			fraction3NumOutput.setText(String.valueOf((long)fraction));
			fraction3DenOutput.setText(String.valueOf(den));
		}
		
		return retVal;
	}
	
	/**
	 * Picks the rounding method from the first set flag, in the order 64, 32, 16, 8, 4, 2, then no
	 * rounding; with no flag set it rounds to sixty-fourths, matching the default radio in
	 * onCreate. onClick uses the output fields the chosen method writes, not the value returned
	 * here.
	 */
	double roundToNearest(double input)
	{
		double retVal;
		
		if(round64Selected)
			retVal = round64(input);
		else if(round32Selected)
			retVal = round32(input);
		else if(round16Selected)
			retVal = round16(input);
		else if(round8Selected)
			retVal = round8(input);
		else if(round4Selected)
			retVal = round4(input);
		else if(round2Selected)
			retVal = round2(input);
		else if(noRoundSelected)
			retVal = reducePF(input);
		else
			retVal = round64(input);
		return retVal;
	}
	
	/**
	 * Formats the value with at most 12 decimal places and parses it back, so 0.30000000000000004
	 * becomes 0.3. The US symbols and a pattern without grouping keep the text in a form
	 * Double.valueOf accepts, whatever the device locale.
	 */
	double trimPrecision(double nf)
	{
		double retVal;
		DecimalFormatSymbols otherSyms = new DecimalFormatSymbols(Locale.US);
		otherSyms.setDecimalSeparator('.');
		DecimalFormat df= new DecimalFormat("#.############", otherSyms);
		retVal = Double.valueOf(df.format(nf));
		return retVal;
	}
	
	/**
	 * Dispatches on the clicked view. Close finishes the activity, each rounding radio unchecks
	 * the other six, and convert computes and shows the result. Save and email hand off to their
	 * methods, the copy checkbox does nothing here, and clear or any other view empties every
	 * input and output field.
	 */
	@Override
	public void onClick(View v) 
	{
		double a,b,c,d,e,f,g,h,j,k, result;
		double i;
		String aS,bS,cS,dS,eS,fS,gS,hS;
		
		if(v == closeButton)
		{
			finish();
		}
		else if(v == round64Button)
		{
			// Clearing the other six by hand leaves only the clicked rounding choice checked; the
			// flags themselves change only on the next convert click.
			if(round64Button.isChecked())
			{
				round32Button.setChecked(false);
				round16Button.setChecked(false);
				round8Button.setChecked(false);
				round4Button.setChecked(false);
				round2Button.setChecked(false);
				noRoundButton.setChecked(false);
			}
			return;
		}
		else if(v == round32Button)
		{
			if(round32Button.isChecked())
			{
				round64Button.setChecked(false);
				round16Button.setChecked(false);
				round8Button.setChecked(false);
				round4Button.setChecked(false);
				round2Button.setChecked(false);
				noRoundButton.setChecked(false);
			}
			return;
		}
		else if(v == round16Button)
		{
			if(round16Button.isChecked())
			{
				round64Button.setChecked(false);
				round32Button.setChecked(false);
				round8Button.setChecked(false);
				round4Button.setChecked(false);
				round2Button.setChecked(false);
				noRoundButton.setChecked(false);
			}
			return;
		}
		else if(v == round8Button)
		{
			if(round8Button.isChecked())
			{
				round64Button.setChecked(false);
				round32Button.setChecked(false);
				round16Button.setChecked(false);
				round4Button.setChecked(false);
				round2Button.setChecked(false);
				noRoundButton.setChecked(false);
			}
			return;
		}
		else if(v == round4Button)
		{
			if(round4Button.isChecked())
			{
				round64Button.setChecked(false);
				round32Button.setChecked(false);
				round16Button.setChecked(false);
				round8Button.setChecked(false);
				round2Button.setChecked(false);
				noRoundButton.setChecked(false);
			}
			return;
		}
		else if(v == round2Button)
		{
			if(round2Button.isChecked())
			{
				round64Button.setChecked(false);
				round32Button.setChecked(false);
				round16Button.setChecked(false);
				round8Button.setChecked(false);
				round4Button.setChecked(false);
				noRoundButton.setChecked(false);
			}
			return;
		}
		else if(v == noRoundButton)
		{
			if(noRoundButton.isChecked())
			{
				round64Button.setChecked(false);
				round32Button.setChecked(false);
				round16Button.setChecked(false);
				round8Button.setChecked(false);
				round4Button.setChecked(false);
				round2Button.setChecked(false);
			}
			return;
		}
		else if(v == convertButton)
		{
			try
			{
				aS = feet1Input.getText().toString();
				bS = inch1Input.getText().toString();
				cS = fraction1NumInput.getText().toString();
				dS = fraction1DenInput.getText().toString();
				eS = feet2Input.getText().toString();
				fS = inch2Input.getText().toString();
				gS = fraction2NumInput.getText().toString();
				hS = fraction2DenInput.getText().toString();
				// The flags are refreshed from the buttons here so roundToNearest sees the current
				// choice; the same values are saved to preferences below.
				round64Selected = round64Button.isChecked();
				round32Selected = round32Button.isChecked();
				round16Selected = round16Button.isChecked();
				round8Selected = round8Button.isChecked();
				round4Selected = round4Button.isChecked();
				round2Selected = round2Button.isChecked();
				noRoundSelected = noRoundButton.isChecked();
				copyResultSelected = copyResultCheckBox.isChecked();
				
				aS = aS.trim();
				bS = bS.trim();
				cS = cS.trim();
				dS = dS.trim();
				eS = eS.trim();
				fS = fS.trim();
				gS = gS.trim();
				hS = hS.trim();
				
				// Every operand part starts at 0, so any blank field counts as zero.
				i = a = b = c = d = e = f = g = h = j = k = 0.0;
				
				// The outputs are cleared first because the rounding methods leave the fraction
				// fields untouched when the fraction rounds up to a whole inch.
				inch3Output.setText("");
				fraction3NumOutput.setText("");
				fraction3DenOutput.setText("");
				// Double.valueOf throws NumberFormatException on text such as "1/2" or "abc", and
				// the catch below turns that into a toast with no result written.
				if(!aS.equals("") && !aS.equals(" "))
					a = Double.valueOf(aS);
				if(!eS.equals("") && !eS.equals(" "))
					e = Double.valueOf(eS);
				if(!bS.equals("") && !bS.equals(" "))
					b = Double.valueOf(bS);
				if(!fS.equals("") && !fS.equals(" "))
					f = Double.valueOf(fS);
				if(!cS.equals("") && !cS.equals(" "))
					c = Double.valueOf(cS);
				if(!dS.equals("") && !dS.equals(" "))
					d = Double.valueOf(dS);
				if(!gS.equals("") && !gS.equals(" "))
					g = Double.valueOf(gS);
				if(!hS.equals("") && !hS.equals(" "))
					h = Double.valueOf(hS);
				
				// && binds tighter than ||, so this rejects a non-zero numerator over a zero or
				// blank denominator in either operand; a zero numerator passes and becomes 0/1
				// below.
				if((c != 0 && d == 0) || g != 0 && h == 0)
					Toast.makeText(this, "ERROR: Denominator cannot be zero!!", Toast.LENGTH_LONG).show();
				else
				{
					// an empty fraction counts as 0/1
					if(c == 0)
						d = 1;
					if(g == 0)
						h = 1;
					// Each operand becomes decimal feet: 5 ft 6 1/2 in is 5 + (0.5 + 6)/12 =
					// 5.5416..., and adding 2 ft 6 in (2.5) gives 8.0416..., so i is 8 and
					// roundToNearest receives 0.5 inches, which shows as 0 and 32/64 with
					// sixty-fourths.
					k =  a+(((c/d)+b)/12); // feet portion
					j =  e+(((g/h)+f)/12);
					// whole feet stay in i, the remaining inches go to the inch and fraction outputs
					if(selectedOp.equals("Add(+)"))
					{
						result = j+k;
						i = (long)result;
						roundToNearest((result - i)*12);
					}
					else if(selectedOp.equals("Subtract(-)"))
					{
						// The first operand minus the second; the cast truncates toward zero, so a
						// negative difference gives negative feet and a negative inch remainder.
						result = k-j;
						i = (long)result;
						roundToNearest((result - i)*12);
					}
					else if(selectedOp.equals("Multiply(x)"))
					{
						result = j*k;
						i = (long)result;
						roundToNearest((result - i)*12);
					}
					else if(selectedOp.equals("Divide(/)"))
					{
						result = k/j;
						i = (long)result;
						roundToNearest((result - i)*12);
					}
					// A fraction that rounds up to a whole inch at 11 in carries into the feet.
					if(inch3Output.getText().toString().equals("12"))
					{
						inch3Output.setText("0");
						i = i + 1;
					}
					// i is a double, so the feet show with a decimal part, such as 8.0.
					feet3Output.setText(String.valueOf(i));
					// With copy-result on, the answer replaces the first operand so the next
					// convert builds on it; the copied feet keep the .0 form, which Double.valueOf
					// reads back.
					if(copyResultSelected)
					{
						feet1Input.setText(String.valueOf(i));
						fraction1NumInput.setText(fraction3NumOutput.getText());
						fraction1DenInput.setText(fraction3DenOutput.getText());
						inch1Input.setText(inch3Output.getText());
					}
				
					// Preferences are written only after a calculation that passed the denominator
					// check, and commit writes them synchronously.
					SharedPreferences settings = getSharedPreferences("FEETINCHCALC", MODE_PRIVATE);
					SharedPreferences.Editor editor = settings.edit();
					editor.putBoolean("ROUNDTO64", round64Selected);
					editor.putBoolean("ROUNDTO32", round32Selected);
					editor.putBoolean("ROUNDTO16", round16Selected);
					editor.putBoolean("ROUNDTO8", round8Selected);
					editor.putBoolean("ROUNDTO4", round4Selected);
					editor.putBoolean("ROUNDTO2", round2Selected);
					editor.putBoolean("NOROUND", noRoundSelected);
					editor.putBoolean("COPYRES", copyResultSelected);
					editor.commit();
				}
			}
			catch (NumberFormatException nfe)
			{
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
			}
		}
		else if(v == copyResultCheckBox)
		{
			return;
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
			feet1Input.setText("");
			inch1Input.setText("");
			fraction1NumInput.setText("");
			fraction1DenInput.setText("");
			feet2Input.setText("");
			inch2Input.setText("");
			fraction2NumInput.setText("");
			fraction2DenInput.setText("");
			feet3Output.setText("");
			inch3Output.setText("");
			fraction3NumOutput.setText("");
			fraction3DenOutput.setText("");
		}
		
		else
		{
			feet1Input.setText("");
			inch1Input.setText("");
			fraction1NumInput.setText("");
			fraction1DenInput.setText("");
			feet2Input.setText("");
			inch2Input.setText("");
			fraction2NumInput.setText("");
			fraction2DenInput.setText("");
			feet3Output.setText("");
			inch3Output.setText("");
			fraction3NumOutput.setText("");
			fraction3DenOutput.setText("");
		}
		
	}

	/**
	 * Restores the saved choices, binds the views, makes the four output fields read-only, checks
	 * the saved rounding button and fills the operator spinner.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
        setContentView(R.layout.noad_feetinchcalc);
        
        if(AdConfig.adFree)
        	showAd();
        
        SharedPreferences settings = getSharedPreferences("FEETINCHCALC", MODE_PRIVATE);
        round64Selected = settings.getBoolean("ROUNDTO64", false);
        round32Selected = settings.getBoolean("ROUNDTO32", false);
        round16Selected = settings.getBoolean("ROUNDTO16", false);
        round8Selected = settings.getBoolean("ROUNDTO8", false);
        round4Selected = settings.getBoolean("ROUNDTO4", false);
        round2Selected = settings.getBoolean("ROUNDTO2", false);
        noRoundSelected = settings.getBoolean("NOROUND", false);
        copyResultSelected = settings.getBoolean("COPYRES", false);
		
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
        feet1Input = (EditText) findViewById(R.id.feet1);
        inch1Input = (EditText) findViewById(R.id.inch1);
        fraction1NumInput = (EditText) findViewById(R.id.fractionp1_1);
        fraction1DenInput = (EditText) findViewById(R.id.fractionp1_2);
        feet2Input = (EditText) findViewById(R.id.feet2);
        inch2Input = (EditText) findViewById(R.id.inch2);
        fraction2NumInput = (EditText) findViewById(R.id.fractionp2_1);
        fraction2DenInput = (EditText) findViewById(R.id.fractionp2_2);
        feet3Output = (EditText) findViewById(R.id.feet3);
        inch3Output = (EditText) findViewById(R.id.inch3);
        fraction3NumOutput = (EditText) findViewById(R.id.fractionp3_1);
        fraction3DenOutput = (EditText) findViewById(R.id.fractionp3_2);
        // Disabling the output fields keeps them display-only, while onClick still fills them with
        // setText.
        feet3Output.setEnabled(false);
        feet3Output.setClickable(false);
        inch3Output.setEnabled(false);
        inch3Output.setClickable(false);
        fraction3NumOutput.setEnabled(false);
        fraction3NumOutput.setClickable(false);
        fraction3DenOutput.setEnabled(false);
        fraction3DenOutput.setClickable(false);
        
        round64Button = (RadioButton) findViewById(R.id.round64);
        round32Button = (RadioButton) findViewById(R.id.round32);
        round16Button = (RadioButton) findViewById(R.id.round16);
        round8Button = (RadioButton) findViewById(R.id.round8);
        round4Button = (RadioButton) findViewById(R.id.round4);
        round2Button = (RadioButton) findViewById(R.id.round2);
        noRoundButton = (RadioButton) findViewById(R.id.noround);
        copyResultCheckBox = (CheckBox) findViewById(R.id.copyres);
        
        // The first saved flag wins, in the same order roundToNearest uses, and sixty-fourths is
        // the default when none was saved, as on first launch.
        if(round64Selected)
        	selectedRadio = round64Button;
        else if(round32Selected)
        	selectedRadio = round32Button;
        else if(round16Selected)
        	selectedRadio = round16Button;
        else if(round8Selected)
        	selectedRadio = round8Button;
        else if(round4Selected)
        	selectedRadio = round4Button;
        else if(round2Selected)
        	selectedRadio = round2Button;
        else if(noRoundSelected)
        	selectedRadio = noRoundButton;
        else
        	selectedRadio = round64Button;
        
        // All seven are unchecked before the chosen one is checked, so a single rounding choice
        // starts selected whatever the layout sets.
        round64Button.setChecked(false);
        round32Button.setChecked(false);
        round16Button.setChecked(false);
        round8Button.setChecked(false);
        round4Button.setChecked(false);
        round2Button.setChecked(false);
        noRoundButton.setChecked(false);
        selectedRadio.setChecked(true);
        round64Button.setOnClickListener(this);
        round32Button.setOnClickListener(this);
        round16Button.setOnClickListener(this);
        round8Button.setOnClickListener(this);
        round4Button.setOnClickListener(this);
        round2Button.setOnClickListener(this);
        noRoundButton.setOnClickListener(this);
        if(copyResultSelected)
        	copyResultCheckBox.setChecked(true);
        else
        	copyResultCheckBox.setChecked(false);
        copyResultCheckBox.setOnClickListener(this);
        
        // These entries are also the strings onClick compares selectedOp against.
        opList = new ArrayList<String>();
        opList.add("Add(+)");
        opList.add("Subtract(-)");
        opSpinner = (Spinner) findViewById(R.id.op);
        opSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
        	@Override
        	public void onItemSelected(AdapterView<?> parent, View view, int pos,	long row)
        	{
        		// pos indexes opList directly because the adapter below is built from that same
        		// list.
        		selectedOp = opList.get(pos);
        	}

        	@Override
        	public void onNothingSelected(AdapterView<?> parent) 
        	{
        	}
        });
        opAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, opList);
        opAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        opSpinner.setAdapter(opAdapter);
        
    }
	
	@Override
	protected void onStart()
	{
		super.onStart();
        
    }
	


}
