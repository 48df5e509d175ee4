/*
 * Converts one of frequency, wavelength or photon energy into the other two, each in a unit picked
 * from its own spinner. The spinner listeners store the chosen unit labels in fields, and onClick
 * reads them when convert is pressed. It turns each label into a scale factor, computes the
 * missing values from the first non-empty field, rounds them and writes them back. Close ends the
 * activity, save and email call inherited helpers, and clear empties all three fields.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

public class FreqWaveEnergy extends BaseFragmentActivity implements View.OnClickListener
{
  Button convert, save, email, close, clear;

  EditText freqText, waveText, energyText;
  /**
   * These hold the label each spinner last reported. They stay null until that spinner's listener
   * has fired, and they must match the literal labels that onClick tests exactly.
   */
  String freqUnit, waveUnit, energyUnit;
  Spinner freqSpinner, waveSpinner, energySpinner;
  ArrayList<String> freqUnits, waveUnits, energyUnits;
  ArrayAdapter<String> freqAdapter, waveAdapter, energyAdapter;

  //Needed to round to 16 places after the decimal point
  double roundTo16Places(double input)
  {
    // Fixing the symbols to US with '.' keeps the formatted text parseable by Double.valueOf under
    // any device locale.
    DecimalFormatSymbols fmtSymbols= new DecimalFormatSymbols(Locale.US);
    fmtSymbols.setDecimalSeparator('.');
    DecimalFormat fmt= new DecimalFormat("#.################", fmtSymbols);
    // Values whose magnitude is below about 5e-17 format as "0" and come back as 0.0. An infinite
    // input formats as the infinity sign, so Double.valueOf throws NumberFormatException, which
    // the convert handler reports as an invalid number.
    double fraction= Double.valueOf(fmt.format(input)).doubleValue();
    return fraction;
  }


  @Override
  public void onClick(View view)
  {
    if (view == close)
    {
      finish();
    }
    else if (view == convert)
    {
      try
      {
        String eText= energyText.getText().toString();
        String fText= freqText.getText().toString();
        String wText= waveText.getText().toString();

        double freqFactor, energyFactor, waveFactor;

        // Frequency factors are relative to MHz, which is 1.0; for example, Hz is 1.0e-6 because
        // one hertz is a millionth of a megahertz.
        if (freqUnit.equals("MHz")) freqFactor= 1.0;
        else if (freqUnit.equals("Hz")) freqFactor= 1.0e-6;
        else if (freqUnit.equals("cm\u207b\u00b9")) freqFactor= 29979.0;
        else if (freqUnit.equals("rad sec\u207b\u00b9")) freqFactor= 1.59155e-07;
        else
        {
          Toast.makeText(this, "Error: Unknown units!", Toast.LENGTH_LONG).show();
          return;
        }

        // Wavelength factors are relative to the metre, which is 1.0.
        if (waveUnit.equals("metre")) waveFactor= 1.0;
        else if (waveUnit.equals("nm")) waveFactor= 1.0e-9;
        else if (waveUnit.equals("micron")) waveFactor= 1.0e-6;
        else if (waveUnit.equals("\u212b")) waveFactor= 1.0e-10;
        else
        {
          Toast.makeText(this, "Error: Unknown units!", Toast.LENGTH_LONG).show();
          return;
        }
        
        // Energy factors are multipliers relative to eV, which is 1.0.
        if (energyUnit.equals("eV")) energyFactor= 1.0;
        else if (energyUnit.equals("kJ/mole")) energyFactor= 96.4853;
        else if (energyUnit.equals("kcal/mole")) energyFactor= 23.0605;
        else if (energyUnit.equals("hartrees")) energyFactor= 0.0367498;
        else
        {
          Toast.makeText(this, "Error: Unknown units!", Toast.LENGTH_LONG).show();
          return;
        }

        double freq= 0.0, energy= 0.0, wave= 0.0;

        //Calculate wave and energy first, if a frequency is given
        if (!fText.equals(""))
        {
          fText= fText.trim();
          freq= Double.valueOf(fText).doubleValue();
          // Example: 100 MHz with metres and eV gives 2.99792450E8/(1*100*1)*1.0E-6 = 2.9979245 m,
          // and energy 100*4.135669124E-9 = 4.135669124E-7 eV. A frequency of zero makes the
          // wavelength infinite, which makes roundTo16Places throw.
          wave= roundTo16Places(2.99792450E8/(waveFactor * freq * freqFactor) * 1.0E-6);
          energy= roundTo16Places(energyFactor * (freqFactor * (freq * 4.135669124E-9)));

          // Both results are computed before either field is written, so a parse or rounding
          // failure leaves every field unchanged.
          waveText.setText(String.valueOf(wave));
          energyText.setText(String.valueOf(energy));
        }
        else if (!wText.equals(""))
        {
          wText= wText.trim();
          wave= Double.valueOf(wText).doubleValue();
          // Example: 1 metre gives a frequency of 2.99792450E8*1.0E-6 = 299.79245 MHz and an
          // energy of about 1.2398E-6 eV.
          freq= roundTo16Places(2.99792450E8/(freqFactor * wave * waveFactor) * 1.0E-6);
          energy= roundTo16Places(energyFactor * (2.99792450E8/(waveFactor * wave) * 4.135669124E-15));
          freqText.setText(String.valueOf(freq));
          energyText.setText(String.valueOf(energy));
        }
        else if (!eText.equals(""))
        {
          eText= eText.trim();
          energy= Double.valueOf(eText).doubleValue();
          // Example: 1 eV with MHz and metres gives 2.417988E8 MHz and a wavelength of
          // 1.239842*1.0E-6 m.
          freq= roundTo16Places(2.41798800E8 * energy/(freqFactor * energyFactor));
          wave= roundTo16Places(energyFactor * (1.239842/(waveFactor * energy)) * 1.0e-6);

          freqText.setText(String.valueOf(freq));
          waveText.setText(String.valueOf(wave));
        }
      }
      catch (NumberFormatException nan)
      {
        Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
      }
    }
    else if (view == save)
    {
      saveCalcResults();
    }
    else if (view == email)
    {
      emailCalcResults();
    }
    else if (view == clear)
    {
      energyText.setText("");
      freqText.setText("");
      waveText.setText("");
    }
    else
    {
      energyText.setText("");
      freqText.setText("");
      waveText.setText("");
    }
  }

  @Override
  protected void onStart()
  {
    super.onStart();
  }

  //Called when APP first created
  @Override
  public void onCreate(Bundle icicle)
  {
    super.onCreate(icicle);
    setContentView(R.layout.freq_wave_energy);

    //If ads are disabled, remove advertisement
    if (AdConfig.adFree) showAd();

    //Build spinner arrays
    freqUnits= new ArrayList<String>();
    // The list order is the spinner order, because each listener maps the pos it receives straight
    // into the same list that backs the adapter.
    freqUnits.add("MHz");
    freqUnits.add("Hz");
    freqUnits.add("cm\u207b\u00b9");
    freqUnits.add("rad sec\u207b\u00b9");

    waveUnits= new ArrayList<String>();
    waveUnits.add("metre");
    waveUnits.add("nm");
    waveUnits.add("micron");
    waveUnits.add("\u212b");

    energyUnits= new ArrayList<String>();
    energyUnits.add("eV");
    energyUnits.add("kJ/mole");
    energyUnits.add("kcal/mole");
    energyUnits.add("hartrees");

    //Build spinners
    freqSpinner= (Spinner)findViewById(R.id.frequnit);
    freqSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
      {
        @Override
        public void onItemSelected(AdapterView<?> parent, View v, int pos, long id)
        {
          // The stored string is one of the labels added above, which keeps it in step with the
          // comparisons in onClick.
          freqUnit= freqUnits.get(pos);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) { }
      });

    freqAdapter= new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, freqUnits);
    freqAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
    freqSpinner.setAdapter(freqAdapter);

    waveSpinner= (Spinner)findViewById(R.id.waveunit);
    waveSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
      {
        @Override
        public void onItemSelected(AdapterView<?> parent, View v, int pos, long id)
        {
          waveUnit= waveUnits.get(pos);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) { }
      });

    waveAdapter= new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, waveUnits);
    waveAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
    waveSpinner.setAdapter(waveAdapter);

    energySpinner= (Spinner)findViewById(R.id.energyunit);
    energySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
      {
        @Override
        public void onItemSelected(AdapterView<?> parent, View v, int pos, long id)
        {
          energyUnit= energyUnits.get(pos);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) { }
      });

    energyAdapter= new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, energyUnits);
    energyAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
    energySpinner.setAdapter(energyAdapter);

    //Get references to Buttons
    convert= (Button)findViewById(R.id.convert);

    //Set onClick for the save button
    save= (Button)findViewById(R.id.save);
    save.setOnClickListener(this);

    //Set onClick for the email button
    email= (Button)findViewById(R.id.email);
    email.setOnClickListener(this);
    
    close= (Button)findViewById(R.id.close);
    clear= (Button)findViewById(R.id.clear);

    //This is needed to execute the onClick function
    close.setOnClickListener(this);
    convert.setOnClickListener(this);
    clear.setOnClickListener(this);

    // The text fields are looked up last. That still works, since clicks cannot reach onClick
    // until onCreate has returned.
    energyText= (EditText)findViewById(R.id.energy);
    freqText= (EditText)findViewById(R.id.freq);
    waveText= (EditText)findViewById(R.id.wave);
  }
}
