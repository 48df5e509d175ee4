/*
 * Converts an energy amount between fourteen units by routing everything through joules. A Convert
 * click takes the first non-empty field in a fixed order, divides its value by that unit's
 * per-joule factor to get joules, and records which field it was. updateFields then multiplies the
 * joule value by each factor and writes every other field. baseValue, the per-unit values and
 * lastEditedField are shared by onClick and updateFields, so updateFields depends on onClick
 * having set lastEditedField first.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

// activity for converting between energy units
public class Energy extends BaseFragmentActivity implements View.OnClickListener
{
	// buttons
	Button convertButton;
	Button saveButton;
	Button emailButton;
	Button closeButton;
	Button clearButton;

	/**
	 * One text field per unit; each serves as the input when it is the first non-empty one and as
	 * an output otherwise.
	 */
	EditText btuField;
	EditText calField;
	EditText evField;
	EditText ergField;
	EditText fpoundField;
	EditText gjField;
	EditText jouleField;
	EditText kcalField;
	EditText kjField;
	EditText kwhField;
	EditText mjField;
	EditText ncalField;
	EditText tnField;
	EditText whField;
	
	/**
	 * Each holds the amount in its unit from the last conversion and is reset to zero at the start
	 * of every Convert.
	 */
	double btuValue=0.0;
	double calValue=0.0;
	double evValue=0.0;
	double ergValue=0.0;
	double fpoundValue=0.0;
	double gjValue=0.0;
	
	double baseValue=0.0;    // value always stored in joules
	
	double kcalValue=0.0;
	double kjValue=0.0;
	double kwhValue=0.0;
	double mjValue=0.0;
	double ncalValue=0.0;
	double tnValue=0.0;
	double whValue=0.0;

	EditText lastEditedField; //basically which field triggered calculation.
	

	public void updateFields(double baseVal)
	{
		// Each factor is that unit per joule, the inverse of the divisor used in onClick, so 3600
		// J gives 1 Wh and 1000 J gives 1 kJ; the joule field is written straight from baseVal.
		btuValue=0.00094781698791344*baseVal;
		calValue=0.2388458966275*baseVal;
		evValue=6.2415097445115E18*baseVal;
		ergValue=1E07*baseVal;
		fpoundValue=0.73756214927727*baseVal;
		gjValue=1e-09*baseVal;
		kcalValue=baseVal*0.0002388458966275;
		kjValue=0.001*baseVal;
		kwhValue=2.7777777777778e-07*baseVal;
		mjValue=1e-06*baseVal;
		ncalValue=baseVal*0.0002388458966275;
		tnValue=2.3900573613767e-10*baseVal;
		whValue=0.00027777777777778*baseVal;
		
		
		// The field that supplied the input is left as typed, so the user's text is not replaced
		// by the round-tripped value. While lastEditedField is still null, every field is written.
		if(lastEditedField != btuField)
			btuField.setText(String.valueOf(btuValue));
		if(lastEditedField != calField)
			calField.setText(String.valueOf(calValue));
		if(lastEditedField != evField)
			evField.setText(String.valueOf(evValue));
		if(lastEditedField != ergField)
			ergField.setText(String.valueOf(ergValue));
		if(lastEditedField != fpoundField)
			fpoundField.setText(String.valueOf(fpoundValue));
		if(lastEditedField != gjField)
			gjField.setText(String.valueOf(gjValue));
		if(lastEditedField != jouleField)
			jouleField.setText(String.valueOf(baseVal));
		if(lastEditedField != kcalField)
			kcalField.setText(String.valueOf(kcalValue));
		if(lastEditedField != kjField)
			kjField.setText(String.valueOf(kjValue));
		if(lastEditedField != kwhField)
			kwhField.setText(String.valueOf(kwhValue));
		if(lastEditedField != mjField)
			mjField.setText(String.valueOf(mjValue));
		if(lastEditedField != ncalField)
			ncalField.setText(String.valueOf(ncalValue));
		if(lastEditedField != tnField)
			tnField.setText(String.valueOf(tnValue));
		if(lastEditedField != whField)
			whField.setText(String.valueOf(whValue));
	}

	@Override
	public void onClick(View v) 
	{
		if(v == closeButton)
		{
			finish();
		}
		else if(v == convertButton)
		{
			try 
			{
				// Text is read untrimmed, so a field holding only spaces counts as filled and is
				// then rejected by parsing.
				String btustr=btuField.getText().toString();    //British Thermal Unit
				String calstr=calField.getText().toString();    //calorie-gram
				String evstr=evField.getText().toString();    //electron volt
				String ergstr=ergField.getText().toString();    //erg
				String fpoundstr=fpoundField.getText().toString();    //foot-pound
				String gjstr=gjField.getText().toString();    //gigajoule
				String joulestr=jouleField.getText().toString();    //joule
				String kcalstr=kcalField.getText().toString();    //kilocalorie
				String kjstr=kjField.getText().toString();    //kilojoule
				String kwhstr=kwhField.getText().toString();    //kilowat-hour
				String mjstr=mjField.getText().toString();    //megajoule
				String ncalstr=ncalField.getText().toString();
				String tnstr=tnField.getText().toString();    //ton of TNT
				String whstr=whField.getText().toString();    //Watt-hour
				
				// Only the value for the chosen unit is set below; the rest are recomputed by
				// updateFields.
				btuValue=0.0;
				calValue=0.0;
				evValue=0.0;
				ergValue=0.0;
				fpoundValue=0.0;
				gjValue=0.0;
				
				baseValue=0.0;    // always store in joules
				
				kcalValue=0.0;
				kjValue=0.0;
				kwhValue=0.0;
				mjValue=0.0;
				ncalValue=0.0;
				tnValue=0.0;
				whValue=0.0;
				
				// Only the first non-empty field in this order is converted, and break skips the
				// rest. After one conversion every field holds text, so a later Convert reads the
				// BTU field unless it is emptied first.
				do
				{
					if(!btustr.equals(""))
					{
						btuValue=Double.valueOf(btustr.trim());
						// Dividing by the per-joule factor inverts updateFields: 1 BTU /
						// 0.00094781698791344 gives about 1055.06 J.
						baseValue=btuValue/0.00094781698791344;
						lastEditedField = btuField;
						break;
					}

					if(!calstr.equals(""))
					{
						calValue=Double.valueOf(calstr.trim());
						baseValue=calValue/0.2388458966275;
						lastEditedField = calField;
						break;
					}

					if(!evstr.equals(""))
					{
						evValue=Double.valueOf(evstr.trim());
						baseValue=evValue/6.2415097445115E18;
						lastEditedField = evField;
						break;
					}

					if(!ergstr.equals(""))
					{
						ergValue=Double.valueOf(ergstr.trim());
						baseValue=ergValue/1E07;
						lastEditedField = ergField;
						break;
					}

					if(!fpoundstr.equals(""))
					{
						fpoundValue=Double.valueOf(fpoundstr.trim());
						baseValue=fpoundValue/0.73756214927727;
						lastEditedField = fpoundField;
						break;
					}

					if(!gjstr.equals(""))
					{
						gjValue=Double.valueOf(gjstr.trim());
						baseValue=gjValue/1e-09;
						lastEditedField = gjField;
						break;
					}

					if(!joulestr.equals(""))
					{
						// Joules are the base unit, so the text is used without a factor.
						baseValue=Double.valueOf(joulestr.trim());
						lastEditedField = jouleField;
						break;
					}
					
					if(!kcalstr.equals(""))
					{
						kcalValue=Double.valueOf(kcalstr.trim());
						baseValue=kcalValue/0.0002388458966275;
						lastEditedField = kcalField;
						break;
					}

					if(!kjstr.equals(""))
					{
						kjValue=Double.valueOf(kjstr.trim());
						baseValue=kjValue/0.001;
						lastEditedField = kjField;
						break;
					}

					if(!kwhstr.equals(""))
					{
						kwhValue=Double.valueOf(kwhstr.trim());
						// For example, 1 kWh / 2.7777777777778e-07 gives 3.6e6 J.
						baseValue=kwhValue/2.7777777777778e-07;
						lastEditedField = kwhField;
						break;
					}

					if(!mjstr.equals(""))
					{
						mjValue=Double.valueOf(mjstr.trim());
						baseValue=mjValue/1e-06;
						lastEditedField = mjField;
						break;
					}
					
					if(!ncalstr.equals(""))
					{
						ncalValue=Double.valueOf(ncalstr.trim());
						baseValue=ncalValue/0.0002388458966275;
						lastEditedField = ncalField;
						break;
					}

					if(!tnstr.equals(""))
					{
						tnValue=Double.valueOf(tnstr.trim());
						baseValue=tnValue/2.3900573613767e-10;
						lastEditedField = tnField;
						break;
					}

					if(!whstr.equals(""))
					{
						whValue=Double.valueOf(whstr.trim());
						baseValue=whValue/0.00027777777777778;
						lastEditedField = whField;
						break;
					}
				} while (false);
				
				// With every field empty, baseValue stays 0 and lastEditedField keeps its previous
				// value, so zeros are written to all fields except that one.
				updateFields(baseValue);

			}
			catch (NumberFormatException e)
			{
				// Parsing throws before lastEditedField is assigned, so updateFields does not run
				// and every field keeps its text.
				Toast.makeText(Energy.this,"ERROR: Invalid number format!",Toast.LENGTH_LONG).show();
			}
		}
		else if(v==saveButton)
		{
			saveCalcResults();
		}
		else if(v==emailButton)
		{
			emailCalcResults();
		}
		else if(v == clearButton)
		{
			// Emptying all fields lets the next Convert use whichever field the user fills first.
			btuField.setText("");
			calField.setText("");
			evField.setText("");
			ergField.setText("");
			fpoundField.setText("");
			gjField.setText("");
			jouleField.setText("");
			kcalField.setText("");
			kjField.setText("");
			kwhField.setText("");
			mjField.setText("");
			ncalField.setText("");
			tnField.setText("");
			whField.setText("");
		}
		else
		{
			// Each unit field is also registered with this listener in onCreate, so a tap on any
			// of them reaches this branch and empties all fields as Clear does.
			btuField.setText("");
			calField.setText("");
			evField.setText("");
			ergField.setText("");
			fpoundField.setText("");
			gjField.setText("");
			jouleField.setText("");
			kcalField.setText("");
			kjField.setText("");
			kwhField.setText("");
			mjField.setText("");
			ncalField.setText("");
			tnField.setText("");
			whField.setText("");
		}
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.noad_energy);
		
		if(AdConfig.adFree)
		{
		    showAd();
		}
		
		// Buttons must be bound before any click arrives, because onClick identifies them by these
		// references.
		convertButton = (Button) findViewById(R.id.convert);
		saveButton = (Button) findViewById(R.id.save);
		saveButton.setOnClickListener(this);

		emailButton= (Button) findViewById(R.id.email);
		emailButton.setOnClickListener(this);

		closeButton = (Button) findViewById(R.id.close);
		clearButton = (Button) findViewById(R.id.clear);
		
		closeButton.setOnClickListener(this);
		convertButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);

		// Field references are also what updateFields compares with lastEditedField, so each must
		// be bound to its own view.
		btuField=(EditText) findViewById(R.id.btu);
		calField=(EditText) findViewById(R.id.cal);
		evField=(EditText) findViewById(R.id.ev);
		ergField=(EditText) findViewById(R.id.erg);
		fpoundField=(EditText) findViewById(R.id.fpound);
		gjField=(EditText) findViewById(R.id.gj);
		jouleField=(EditText) findViewById(R.id.joule);
		kcalField=(EditText) findViewById(R.id.kcal);
		kjField=(EditText) findViewById(R.id.kj);
		kwhField=(EditText) findViewById(R.id.kwh);
		mjField=(EditText) findViewById(R.id.mj);
		ncalField=(EditText) findViewById(R.id.ncal);
		tnField=(EditText) findViewById(R.id.tn);
		whField=(EditText) findViewById(R.id.wh);
		
		// Registering the fields routes their taps into onClick's final branch.
		btuField.setOnClickListener(this);
		calField.setOnClickListener(this);
		evField.setOnClickListener(this);
		ergField.setOnClickListener(this);
		fpoundField.setOnClickListener(this);
		gjField.setOnClickListener(this);
		jouleField.setOnClickListener(this);
		kcalField.setOnClickListener(this);
		kjField.setOnClickListener(this);
		kwhField.setOnClickListener(this);
		mjField.setOnClickListener(this);
		ncalField.setOnClickListener(this);
		tnField.setOnClickListener(this);
		whField.setOnClickListener(this);
		
	}


	@Override
	protected void onStart() 
	{
		super.onStart();
	}
}
