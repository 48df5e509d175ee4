/*
 * Converts an electric charge between seventeen units by bringing whichever field is chosen to
 * coulombs and then deriving every other unit from that one number. onClick reads all fields as
 * text, takes the first non-empty one in a fixed priority order, multiplies it by that unit's
 * factor and records the field in lastEditedInput. updateAllUnits divides the coulomb value by
 * each factor and writes every field except lastEditedInput, so the two methods share the value
 * fields and that reference. onCreate also routes clicks on every unit field to onClick, where
 * they blank all fields, which lets a new value be typed without older results taking priority.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

//Use : charge values
// Coulomb = megacoulomb * 1E06;
// Coulomb = kilocoulomb * 1000;
// Coulomb = millicoulomb * 0.001;
// Coulomb = microcoulomb * 1e-06;
// Coulomb = nanocoulomb * 1e-9;
// Coulomb = picocoulomb * 1e-12;
// Coulomb = abcoulomb * 10;
// Coulomb = statcoulomb * 3.335640952e-10;
// Coulomb = franklin * 3.335640952e-10;
// Coulomb = ampere_hour * 3600;
// Coulomb = ampere_minute * 60;
// Coulomb = ampere_second;
// Coulomb = faraday * 96485.309000004;
// Coulomb = elementary_charge * 1.60217733e-19;
// Coulomb = emu * 10;
// Coulomb = esu * 3.335640952e-10;
public class Charge extends BaseFragmentActivity implements View.OnClickListener 
{
	//Define containers
    double coulombValue = 0;
    double megacoulombValue = 0;
    double kilocoulombValue = 0;
    double millicoulombValue = 0;
    double microcoulombValue = 0;
    double nanocoulombValue = 0;
    double picocoulombValue = 0;
    double abcoulombValue = 0;
    double statcoulombValue = 0;
    double franklinValue = 0;
    double ampereHourValue = 0;
    double ampereMinuteValue = 0;
    double ampereSecondValue = 0;
    double faradayValue = 0;
    double elementaryChargeValue = 0;
    double emuValue = 0;
    double esuValue = 0;

    //Buttons
    Button convertButton;
    Button saveButton;
    Button emailButton;
    Button closeButton;
    Button clearButton;
	
	//EditText boxes
    EditText coulombInput;
    EditText megacoulombInput;
    EditText kilocoulombInput;
    EditText millicoulombInput;
    EditText microcoulombInput;
    EditText nanocoulombInput;
    EditText picocoulombInput;
    EditText abcoulombInput;
    EditText statcoulombInput;
    EditText franklinInput;
    EditText ampereHourInput;
    EditText ampereMinuteInput;
    EditText ampereSecondInput;
    EditText faradayInput;
    EditText elementaryChargeInput;
    EditText emuInput;
    EditText esuInput;

    //Last modified editext field to be used for input. Rest will be used for output  
    EditText lastEditedInput;

	
    /**
     * Converts the coulomb value to every unit and fills all fields except the one used as input.
     */
    public void updateAllUnits(double coulombV) 
    {
    	// Each unit is the coulomb value divided by its factor from the table above, the reverse
    	// of the multiplication in onClick. For example, 2000 C gives 2.0 kC, 0.5555… Ah and
    	// 2.0E12 nC; String.valueOf switches to scientific notation for very large and very small
    	// magnitudes. esu, statcoulomb and franklin share one factor, and emu and abcoulomb share
    	// another, so each of those groups always shows equal values.
    	emuValue = coulombV/10.0;
        esuValue = coulombV/3.335640952e-10;
        megacoulombValue = coulombV/1000000;
        kilocoulombValue = coulombV/1000;
        millicoulombValue = coulombV/0.001;
        microcoulombValue = coulombV/0.000001;
        nanocoulombValue = coulombV/1e-9;
        picocoulombValue = coulombV/1e-12;
        abcoulombValue = coulombV/10;
        statcoulombValue = coulombV/3.335640952e-10;
        franklinValue = coulombV/3.335640952e-10;
        ampereHourValue = coulombV/3600;
        ampereMinuteValue = coulombV/60;
        ampereSecondValue = coulombV;
        faradayValue = coulombV/96485.309000004;
        elementaryChargeValue = coulombV/1.602177330000000e-19;
		

        // Not equal check for each one so that the value is not set on current input
        if ( lastEditedInput != coulombInput )
            coulombInput.setText( String.valueOf( coulombV ) ); //Leave as is
        if ( lastEditedInput != megacoulombInput )
            megacoulombInput.setText( String.valueOf( megacoulombValue ) );
        if ( lastEditedInput != kilocoulombInput )
            kilocoulombInput.setText( String.valueOf( kilocoulombValue ) );
        if ( lastEditedInput != millicoulombInput )
            millicoulombInput.setText( String.valueOf( millicoulombValue ) );
        if ( lastEditedInput != microcoulombInput )
            microcoulombInput.setText( String.valueOf( microcoulombValue ) );
        if ( lastEditedInput != nanocoulombInput )
            nanocoulombInput.setText( String.valueOf( nanocoulombValue ) );
        if ( lastEditedInput != picocoulombInput )
            picocoulombInput.setText( String.valueOf( picocoulombValue ) );
        if ( lastEditedInput != abcoulombInput )
            abcoulombInput.setText( String.valueOf( abcoulombValue ) );
        if ( lastEditedInput != statcoulombInput )
            statcoulombInput.setText( String.valueOf( statcoulombValue ) );
        if ( lastEditedInput != franklinInput )
            franklinInput.setText( String.valueOf( franklinValue ) );
        if ( lastEditedInput != ampereHourInput )
            ampereHourInput.setText( String.valueOf( ampereHourValue ) );
        if ( lastEditedInput != ampereMinuteInput )
            ampereMinuteInput.setText( String.valueOf( ampereMinuteValue ) );
        if ( lastEditedInput != ampereSecondInput )
            ampereSecondInput.setText( String.valueOf( ampereSecondValue ) );
        if ( lastEditedInput != faradayInput )
            faradayInput.setText( String.valueOf( faradayValue ) );
        if ( lastEditedInput != elementaryChargeInput )
            elementaryChargeInput.setText( String.valueOf( elementaryChargeValue ) );
        if ( lastEditedInput != emuInput )
            emuInput.setText( String.valueOf( emuValue ) );
        if ( lastEditedInput != esuInput )
            esuInput.setText( String.valueOf( esuValue ) );
    }
    
	@Override
	public void onClick(View v) 
	{
		// Besides the five buttons, all seventeen unit fields send their clicks here (see
		// onCreate); those clicks fall through to the final else and blank every field.
		if(v == closeButton)
		{
			finish(); //go to previous activity
		}
		
		else if(v == convertButton)
		{
			//main work
			try
			{	
				// Only the first non-empty field in the chain below is used. After a conversion
				// has filled every field, a second convert therefore reads the coulomb field
				// unless the fields were cleared first.
				String coulombStr = coulombInput.getText().toString();
			    String megacoulombStr = megacoulombInput.getText().toString();
			    String kilocoulombStr = kilocoulombInput.getText().toString();
			    String millicoulombStr = millicoulombInput.getText().toString();
			    String microcoulombStr = microcoulombInput.getText().toString();
			    String nanocoulombStr = nanocoulombInput.getText().toString();
			    String picocoulombStr = picocoulombInput.getText().toString();
			    String abcoulombStr = abcoulombInput.getText().toString();
			    String statcoulombStr = statcoulombInput.getText().toString();
			    String franklinStr = franklinInput.getText().toString();
			    String ampereHourStr = ampereHourInput.getText().toString();
			    String ampereMinuteStr = ampereMinuteInput.getText().toString();
			    String ampereSecondStr = ampereSecondInput.getText().toString();
			    String faradayStr = faradayInput.getText().toString();
			    String elementaryChargeStr = elementaryChargeInput.getText().toString();
			    String emuStr = emuInput.getText().toString();
			    String esuStr = esuInput.getText().toString();
				
				// Zeroing first means units not parsed in this pass start from 0; updateAllUnits
				// overwrites them all anyway once parsing succeeds.
				coulombValue = 0;
				megacoulombValue = 0;
				kilocoulombValue = 0;
				millicoulombValue = 0;
				microcoulombValue = 0;
				nanocoulombValue = 0;
				picocoulombValue = 0;
				abcoulombValue = 0;
				statcoulombValue = 0;
				franklinValue = 0;
				ampereHourValue = 0;
				ampereMinuteValue = 0;
				ampereSecondValue = 0;
				faradayValue = 0;
				elementaryChargeValue = 0;
				emuValue = 0;
				esuValue = 0;
				
				
				// Priority order: coulomb, emu, esu, then mega- down to pico-, ab-, stat-,
				// franklin, ampere-hour, ampere-minute, ampere-second, faraday and elementary
				// charge. The chosen text is trimmed, parsed and scaled to coulombs, and
				// lastEditedInput is set only after the parse succeeds.
				if (!(coulombStr.equals("")))
				{
					coulombValue = Double.valueOf(coulombStr.trim());
					lastEditedInput = coulombInput;
				}
		        else if (!(emuStr.equals("")))
				{
					emuValue = Double.valueOf(emuStr.trim());
					// For example, emu "3" gives 30 C.
					coulombValue = (emuValue * 10);
					lastEditedInput = emuInput;
				}
		        else if (!(esuStr.equals("")))
				{
					esuValue = Double.valueOf(esuStr.trim());
					coulombValue = (esuValue * 3.335640952e-10);
					lastEditedInput = esuInput;
				}
		        else if (!(megacoulombStr.equals("")))
				{
					megacoulombValue = Double.valueOf(megacoulombStr.trim());
					coulombValue = (megacoulombValue * 1000000);
					lastEditedInput = megacoulombInput;
				}
		        else if (!(kilocoulombStr.equals("")))
				{
					kilocoulombValue = Double.valueOf(kilocoulombStr.trim());
					// For example, kilocoulomb "2" gives 2000 C.
					coulombValue = (kilocoulombValue * 1000);
					lastEditedInput = kilocoulombInput;
				}
		        else if (!(millicoulombStr.equals("")))
				{
					millicoulombValue = Double.valueOf(millicoulombStr.trim());
					coulombValue = (millicoulombValue * 0.001);
					lastEditedInput = millicoulombInput;
				}
		        else if (!(microcoulombStr.equals("")))
				{
		        	microcoulombValue = Double.valueOf(microcoulombStr.trim());
					coulombValue = (microcoulombValue * 0.000001);
					lastEditedInput = microcoulombInput;
				}
		        else if (!(nanocoulombStr.equals("")))
				{
					nanocoulombValue = Double.valueOf(nanocoulombStr.trim());
					coulombValue = (nanocoulombValue * 1e-9);
					lastEditedInput = nanocoulombInput;
				}
		        else if (!(picocoulombStr.equals("")))
				{
		        	picocoulombValue = Double.valueOf(picocoulombStr.trim());
					coulombValue = (picocoulombValue * 1e-12);
					lastEditedInput = picocoulombInput;
				}
		        else if (!(abcoulombStr.equals("")))
				{
		        	abcoulombValue = Double.valueOf(abcoulombStr.trim());
					coulombValue = (abcoulombValue * 10);
					lastEditedInput = abcoulombInput;
				}
		        else if (!(statcoulombStr.equals("")))
				{
					statcoulombValue = Double.valueOf(statcoulombStr.trim());
					coulombValue = (statcoulombValue * 3.335640952e-10);
					lastEditedInput = statcoulombInput;
				}
		        else if (!(franklinStr.equals("")))
				{
					franklinValue = Double.valueOf(franklinStr.trim());
					coulombValue = (franklinValue * 3.335640952e-10);
					lastEditedInput = franklinInput;
				}
		        else if (!(ampereHourStr.equals("")))
				{
		        	ampereHourValue = Double.valueOf(ampereHourStr.trim());
					// For example, ampere-hour "0.5" gives 1800 C.
					coulombValue = (ampereHourValue * 3600);
					lastEditedInput = ampereHourInput;
				}
		        else if (!(ampereMinuteStr.equals("")))
				{
		        	ampereMinuteValue = Double.valueOf(ampereMinuteStr.trim());
					coulombValue = (ampereMinuteValue * 60);
					lastEditedInput = ampereMinuteInput;
				}
		        else if (!(ampereSecondStr.equals("")))
				{
		        	ampereSecondValue = Double.valueOf(ampereSecondStr.trim());
					coulombValue = (ampereSecondValue);
					lastEditedInput = ampereSecondInput;
				}
		        else if (!(faradayStr.equals("")))
				{
					faradayValue = Double.valueOf(faradayStr.trim());
					coulombValue = (faradayValue * 96485.309000004);
					lastEditedInput = faradayInput;
				}
		        else if (!(elementaryChargeStr.equals("")))
				{
					elementaryChargeValue = Double.valueOf(elementaryChargeStr.trim());
					coulombValue = (elementaryChargeValue * 1.602177330000000e-19);
					lastEditedInput = elementaryChargeInput;
				}
				
				//set the value in all units
				updateAllUnits(coulombValue);

			}
			catch(NumberFormatException nfe)
			{
				// A parse failure skips updateAllUnits, so no field text changes, although the
				// value fields have already been zeroed.
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
			}
			
		}
		else if(v == saveButton)
		{
			saveCalcResults();		}
		else if(v == emailButton)
		{
			emailCalcResults();
		}
		else if(v == clearButton)
		{
			//set to blank by default
			coulombInput.setText("");
		    megacoulombInput.setText("");
		    kilocoulombInput.setText("");
		    millicoulombInput.setText("");
		    microcoulombInput.setText("");
		    nanocoulombInput.setText("");
		    picocoulombInput.setText("");
		    abcoulombInput.setText("");
		    statcoulombInput.setText("");
		    franklinInput.setText("");
		    ampereHourInput.setText("");
		    ampereMinuteInput.setText("");
		    ampereSecondInput.setText("");
		    faradayInput.setText("");
		    elementaryChargeInput.setText("");
		    emuInput.setText("");
		    esuInput.setText("");
		}
		else
		{
			//set to blank by default
			coulombInput.setText("");
		    megacoulombInput.setText("");
		    kilocoulombInput.setText("");
		    millicoulombInput.setText("");
		    microcoulombInput.setText("");
		    nanocoulombInput.setText("");
		    picocoulombInput.setText("");
		    abcoulombInput.setText("");
		    statcoulombInput.setText("");
		    franklinInput.setText("");
		    ampereHourInput.setText("");
		    ampereMinuteInput.setText("");
		    ampereSecondInput.setText("");
		    faradayInput.setText("");
		    elementaryChargeInput.setText("");
		    emuInput.setText("");
		    esuInput.setText("");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // The charge layout has to be set before the button and field lookups below.
	    setContentView(R.layout.charge);
	    		
	    //Code to check if to show ad or not
	    if(AdConfig.adFree)
	    {	        
	    	showAd();
	    }
	    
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
        
        // Each field reference found here is what updateAllUnits compares against lastEditedInput,
        // so these have to be the same objects the user types into.
        coulombInput = (EditText) findViewById( R.id.coulomb );
        megacoulombInput = (EditText) findViewById( R.id.megacoulomb );
        kilocoulombInput = (EditText) findViewById( R.id.kilocoulomb );
        millicoulombInput = (EditText) findViewById( R.id.millicoulomb );
        microcoulombInput = (EditText) findViewById( R.id.microcoulomb );
        nanocoulombInput = (EditText) findViewById( R.id.nanocoulomb );
        picocoulombInput = (EditText) findViewById( R.id.picocoulomb );
        abcoulombInput = (EditText) findViewById( R.id.abcoulomb );
        statcoulombInput = (EditText) findViewById( R.id.statcoulomb );
        franklinInput = (EditText) findViewById( R.id.franklin );
        ampereHourInput = (EditText) findViewById( R.id.ampere_hour );
        ampereMinuteInput = (EditText) findViewById( R.id.ampere_minute );
        ampereSecondInput = (EditText) findViewById( R.id.ampere_second );
        faradayInput = (EditText) findViewById( R.id.faraday );
        elementaryChargeInput = (EditText) findViewById( R.id.elementary_charge );
        emuInput = (EditText) findViewById( R.id.emu );
        esuInput = (EditText) findViewById( R.id.esu );

        //clicking any field clears all fields
        coulombInput.setOnClickListener( this );
        megacoulombInput.setOnClickListener( this );
        kilocoulombInput.setOnClickListener( this );
        millicoulombInput.setOnClickListener( this );
        microcoulombInput.setOnClickListener( this );
        nanocoulombInput.setOnClickListener( this );
        picocoulombInput.setOnClickListener( this );
        abcoulombInput.setOnClickListener( this );
        statcoulombInput.setOnClickListener( this );
        franklinInput.setOnClickListener( this );
        ampereHourInput.setOnClickListener( this );
        ampereMinuteInput.setOnClickListener( this );
        ampereSecondInput.setOnClickListener( this );
        faradayInput.setOnClickListener( this );
        elementaryChargeInput.setOnClickListener( this );
        emuInput.setOnClickListener( this );
        esuInput.setOnClickListener( this );

	}
	
	
	@Override
    protected void onStart() {
		// Only calls the superclass.
		super.onStart();
	    
    }

}
