package com.talnevan.net.android.TimberAndLumberCalc;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Converts feet, inches and an inch fraction to metres, centimetres and millimetres, or back. The
 * inch part is rounded to the fraction selected on the radio buttons.
 */
public class FtInch2MCMConv extends BaseFragmentActivity implements View.OnClickListener
{
  Button convert, save, email, close, clear;

  //To round to 64ths, 32nds, 16ths, 8ths, 4ths, 2nds, etc.
  RadioButton round64Button, round32Button, round16Button, round8Button, round4Button, round2Button, noRoundButton, selectedRoundButton;
  /**
   * These mirror the radio buttons. onClick refreshes them on every convert and saves them under
   * the keys onCreate reads.
   */
  boolean useRound64= false, useRound32= false, useRound16= false, useRound8= false, useRound4= false, useRound2= false, useNoRound= false;

  /**
   * feet2, inch2 and fraction2Numerator hold metres, centimetres and millimetres, not imperial
   * units.
   */
  EditText feet1, inch1, fraction1Numerator, fraction1Denominator, feet2, inch2, fraction2Numerator;

  //Given an input number (dInput), this function will round off the fractional part to 64ths
  double roundTo64ths(double dInput)
  {
    dInput= roundToSixPlaces(dInput);//in case it is in the xxx.9999999999-96 range

    // Worked example: 5.3 splits into 5 and round(0.3*64) = 19, shown as 5 and 19/64. When the
    // fraction rounds to a full inch, as with 5.995, n is 64. Then only inch1 is written, as 6,
    // and the fraction fields keep what they held.
    long lWhole= (long)dInput;
    long n= Math.round((dInput - (double)lWhole) * 64.0);//always rounds up 0.5

    double dUnit= (1.0/64.0);
    double dReturn= (double)lWhole + roundToSixPlaces((double)n * dUnit);

    if (n == 64)
    {
      lWhole++;
      inch1.setText(String.valueOf(lWhole));
    }
    else
    {
      inch1.setText(String.valueOf(lWhole));
      fraction1Numerator.setText(String.valueOf(n));
      fraction1Denominator.setText(String.valueOf(64));
    }
    
    return dReturn;
  }

  //Given an input number (dInput), this function will round off the fractional part to 32nds
  double roundTo32nds(double dInput)
  {
    dInput= roundToSixPlaces(dInput);//in case it is in the xxx.9999999999-96 range

    // Same steps as roundTo64ths with a denominator of 32.
    long lWhole= (long)dInput;
    long n= Math.round((dInput - (double)lWhole) * 32.0);//always rounds up 0.5

    double dUnit= (1.0/32.0);
    double dReturn= (double)lWhole + roundToSixPlaces((double)n * dUnit);

    if (n == 32)
    {
      lWhole++;
      inch1.setText(String.valueOf(lWhole));
    }
    else
    {
      inch1.setText(String.valueOf(lWhole));
      fraction1Numerator.setText(String.valueOf(n));
      fraction1Denominator.setText(String.valueOf(32));
    }

    return dReturn;
  }

  //Given an input number (dInput), this function will round off the fractional part to 16ths
  double roundTo16ths(double dInput)
  {
    dInput= roundToSixPlaces(dInput);//in case it is in the xxx.9999999999-96 range

    // Same steps as roundTo64ths with a denominator of 16.
    long lWhole= (long)dInput;
    long n= Math.round((dInput - (double)lWhole) * 16.0);//always rounds up 0.5

    double dUnit= (1.0/16.0);
    double dReturn= (double)lWhole + roundToSixPlaces((double)n * dUnit);

    if (n == 16)
    {
      lWhole++;
      inch1.setText(String.valueOf(lWhole));
    }
    else
    {
      inch1.setText(String.valueOf(lWhole));
      fraction1Numerator.setText(String.valueOf(n));
      fraction1Denominator.setText(String.valueOf(16));
    }
    return dReturn;
  }

  //Given an input number (dInput), this function will round off the fractional part to 8ths
  double roundTo8ths(double dInput)
  {
    dInput= roundToSixPlaces(dInput);//in case it is in the xxx.9999999999-96 range

    // Same steps as roundTo64ths with a denominator of 8.
    long lWhole= (long)dInput;
    long n= Math.round((dInput - (double)lWhole) * 8.0);//always rounds up 0.5

    double dUnit= (1.0/8.0);
    double dReturn= (double)lWhole + roundToSixPlaces((double)n * dUnit);

    if(n == 8)
    {
      lWhole++;
      inch1.setText(String.valueOf(lWhole));
    }
    else
    {
      inch1.setText(String.valueOf(lWhole));
      fraction1Numerator.setText(String.valueOf(n));
      fraction1Denominator.setText(String.valueOf(8));
    }
    return dReturn;
  }

  //Given an input number (dInput), this function will round off the fractional part to 4ths
  double roundTo4ths(double dInput)
  {
    dInput= roundToSixPlaces(dInput);//in case it is in the xxx.9999999999-96 range

    // Same steps as roundTo64ths with a denominator of 4.
    long lWhole= (long)dInput;
    long n= Math.round((dInput - (double)lWhole) * 4.0);//always rounds up 0.5

    double dUnit= (1.0/4.0);
    double dReturn= (double)lWhole + roundToSixPlaces((double)n * dUnit);

    if (n == 4)
    {
      lWhole++;
      inch1.setText(String.valueOf(lWhole));
    }
    else
    {
      inch1.setText(String.valueOf(lWhole));
      fraction1Numerator.setText(String.valueOf(n));
      fraction1Denominator.setText(String.valueOf(4));
    }

    return dReturn;
  }

  //Given an input number (dInput), this function will round off the fractional part to 2nds
  double roundTo2nds(double dInput)
  {
    dInput= roundToSixPlaces(dInput);//in case it is in the xxx.9999999999-96 range

    // Same steps as roundTo64ths with a denominator of 2.
    long lWhole= (long)dInput;
    long n= Math.round((dInput - (double)lWhole) * 2.0);//always rounds up 0.5

    double dUnit= (1.0/2.0);
    double dReturn= (double)lWhole + roundToSixPlaces((double)n * dUnit);

    if (n == 2)
    {
      lWhole++;
      inch1.setText(String.valueOf(lWhole));
    }
    else
    {
      inch1.setText(String.valueOf(lWhole));
      fraction1Numerator.setText(String.valueOf(n));
      fraction1Denominator.setText(String.valueOf(2));
    }

    return dReturn;
  }

  //Given an input number (dInput), this function will round off the fractional part to reduced fractions
  double roundToReducedFraction(double dInput)
  {
    dInput= roundToTwelvePlaces(dInput);//in case it is in the xxx.99999-96 range

    long lWhole= (long)dInput;
    long n= 64;
    // dTmp counts 64ths and is then halved together with n while it stays even, which reduces the
    // fraction. For example, 0.375 is 24/64, then 12/32, 6/16 and 3/8.
    double dTmp= Math.round((dInput - (double)lWhole)/(1.0/(double)n));//always rounds up 0.5

    // This guard keeps the loop finite, because 0 is even and halving a zero count would never
    // stop.
    if (dTmp > 0.0)
    {
      while (((dTmp/2.0) == Math.floor(dTmp/2.0)) )
      {
        dTmp= dTmp/2.0;
        n= n/2;
      }
      // A count of 64 reduces to 1/1, meaning the fraction rounded up to a whole inch. In that
      // case only inch1 is written.
      if (dTmp == (double)n) lWhole++;
    }
    double dReturn= (double)lWhole + roundToTwelvePlaces(dTmp/(double)n);

    // This holds the reduced count, which goes to the numerator field. A zero count is written as
    // 0 over 64.
    long nNumerator= (long)dTmp;
    
    inch1.setText(String.valueOf(lWhole));

    if (dTmp != (double)n)
    {
      fraction1Numerator.setText(String.valueOf(nNumerator));
      fraction1Denominator.setText(String.valueOf(n));
    }

    return dReturn;
  }

  //Given an input number (dInput), this function will selectively round off the fractional part
  //to 64ths, 32nds, 16ths, 8ths, 4ths, 2nds, etc.
  double roundBySelection(double dInput)
  {
    // The first flag set wins. With none set, 64ths is used, the same default onCreate checks.
    if (useRound64) return roundTo64ths(dInput);
    else if (useRound32) return roundTo32nds(dInput);
    else if (useRound16) return roundTo16ths(dInput);
    else if (useRound8) return roundTo8ths(dInput);
    else if (useRound4) return roundTo4ths(dInput);
    else if (useRound2) return roundTo2nds(dInput);
    else if (useNoRound) return roundToReducedFraction(dInput);
    else return roundTo64ths(dInput);
  }

  //Needed to round to 6 places after the decimal point
  double roundToSixPlaces(double input)
  {
    // The separator is forced to '.' so Double.valueOf parses the text under any locale. For
    // example, 2.9999999 becomes 3.0, so the callers' truncation to whole units keeps the full
    // unit.
    DecimalFormatSymbols fmtSymbols= new DecimalFormatSymbols(Locale.US);
    fmtSymbols.setDecimalSeparator('.');
    DecimalFormat fmt= new DecimalFormat("#.######", fmtSymbols);
    double fraction= Double.valueOf(fmt.format(input)).doubleValue();
    return fraction;
  }

  //Needed to round to 12 places after the decimal point
  double roundToTwelvePlaces(double input)
  {
    // Same as roundToSixPlaces but keeps twelve digits, so 0.30000000000000004 becomes 0.3.
    DecimalFormatSymbols fmtSymbols= new DecimalFormatSymbols(Locale.US);
    fmtSymbols.setDecimalSeparator('.');
    DecimalFormat fmt= new DecimalFormat("#.############", fmtSymbols);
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
    else if (view == round64Button)
    {
      // This clears the other six by hand so exactly one rounding mode stays checked. Clicking an
      // already checked button changes nothing.
      if (round64Button.isChecked())
      {
        round32Button.setChecked(false);
        round16Button.setChecked(false);
        round8Button.setChecked(false);
        round4Button.setChecked(false);
        round2Button.setChecked(false);
        noRoundButton.setChecked(false);
      }
    }
    else if (view == round32Button)
    {
      if (round32Button.isChecked())
      {
        round64Button.setChecked(false);
        round16Button.setChecked(false);
        round8Button.setChecked(false);
        round4Button.setChecked(false);
        round2Button.setChecked(false);
        noRoundButton.setChecked(false);
      }
    }
    else if (view == round16Button)
    {
      if (round16Button.isChecked())
      {
        round64Button.setChecked(false);
        round32Button.setChecked(false);
        round8Button.setChecked(false);
        round4Button.setChecked(false);
        round2Button.setChecked(false);
        noRoundButton.setChecked(false);
      }
    }
    else if (view == round8Button)
    {
      if (round8Button.isChecked())
      {
        round64Button.setChecked(false);
        round32Button.setChecked(false);
        round16Button.setChecked(false);
        round4Button.setChecked(false);
        round2Button.setChecked(false);
        noRoundButton.setChecked(false);
      }
    }
    else if (view == round4Button)
    {
      if (round4Button.isChecked())
      {
        round64Button.setChecked(false);
        round32Button.setChecked(false);
        round16Button.setChecked(false);
        round8Button.setChecked(false);
        round2Button.setChecked(false);
        noRoundButton.setChecked(false);
      }
    }
    else if (view == round2Button)
    {
      if (round2Button.isChecked())
      {
        round64Button.setChecked(false);
        round32Button.setChecked(false);
        round16Button.setChecked(false);
        round8Button.setChecked(false);
        round4Button.setChecked(false);
        noRoundButton.setChecked(false);
      }
    }
    else if (view == noRoundButton)
    {
      if (noRoundButton.isChecked())
      {
        round64Button.setChecked(false);
        round32Button.setChecked(false);
        round16Button.setChecked(false);
        round8Button.setChecked(false);
        round4Button.setChecked(false);
        round2Button.setChecked(false);
      }
    }
    else if (view == convert)
    {
      try
      {
        String feet1Str= feet1.getText().toString();
        String inch1Str= inch1.getText().toString();
        String fraction1NumeratorStr= fraction1Numerator.getText().toString();
        String fraction1DenominatorStr= fraction1Denominator.getText().toString();

        String feet2Str= feet2.getText().toString();
        String inch2Str= inch2.getText().toString();
        String fraction2NumeratorStr= fraction2Numerator.getText().toString();

        // The flags are re-read from the buttons so the rounding and the saved preferences follow
        // the current selection, not the restored one.
        useRound64= round64Button.isChecked();
        useRound32= round32Button.isChecked();
        useRound16= round16Button.isChecked();
        useRound8= round8Button.isChecked();
        useRound4= round4Button.isChecked();
        useRound2= round2Button.isChecked();
        useNoRound= noRoundButton.isChecked();

        feet1Str= feet1Str.trim();
        inch1Str= inch1Str.trim();
        fraction1NumeratorStr= fraction1NumeratorStr.trim();
        fraction1DenominatorStr= fraction1DenominatorStr.trim();

        feet2Str= feet2Str.trim();
        inch2Str= inch2Str.trim();
        fraction2NumeratorStr= fraction2NumeratorStr.trim();

        double dfeet1= 0.0, dinch1= 0.0, dfraction1Numerator= 0.0, dfraction1Denominator=0.0;
        double dfeet2= 0.0, dinch2= 0.0, dfraction2Numerator= 0.0;

        if (!feet1Str.equals("") && !feet1Str.equals(" ")) dfeet1= Double.valueOf(feet1Str).doubleValue();
        if (!feet2Str.equals("") && !feet2Str.equals(" ")) dfeet2= Double.valueOf(feet2Str).doubleValue();

        if (!inch1Str.equals("") && !inch1Str.equals(" ")) dinch1= Double.valueOf(inch1Str).doubleValue();
        if (!inch2Str.equals("") && !inch2Str.equals(" ")) dinch2= Double.valueOf(inch2Str).doubleValue();

        if (!fraction1NumeratorStr.equals("") && !fraction1NumeratorStr.equals(" ")) dfraction1Numerator= Double.valueOf(fraction1NumeratorStr).doubleValue();
        if (!fraction1DenominatorStr.equals("") && !fraction1DenominatorStr.equals(" ")) dfraction1Denominator= Double.valueOf(fraction1DenominatorStr).doubleValue();

        if (!fraction2NumeratorStr.equals("") && !fraction2NumeratorStr.equals(" ")) dfraction2Numerator= Double.valueOf(fraction2NumeratorStr).doubleValue();

        // A numerator without a denominator is rejected. When both are blank, the input is
        // accepted.
        if (dfraction1Numerator != 0 && dfraction1Denominator == 0)
        {
          Toast.makeText(this, "ERROR: Denominator cannot be zero!!", Toast.LENGTH_LONG).show();
        }
        else
        {
          if (dfraction1Numerator == 0)
          {
            // A blank fraction would otherwise divide 0 by 0 and give NaN, which would spoil
            // d1Feet.
            dfraction1Denominator= 1;
          }

          // Worked example: 5 ft 6 1/2 in gives 5 + 6.5/12 = 5.541666... ft.
          double d1Feet= dfeet1 + (dinch1 + (dfraction1Numerator / dfraction1Denominator))/12.0;
          //metres
          double d2Meters= dfraction2Numerator/1000.0 + (dinch2/100.0 + dfeet2);

          // The second side is metres, so 1 m 50 cm 5 mm gives 1.505. Exactly one side may be
          // non-zero, and each violation only shows a message.
          if ((d1Feet == 0) && (d2Meters == 0))
          {
            Toast.makeText(this, "ERROR: At least one unit value must be set for conversion!!", Toast.LENGTH_LONG).show();
          }
          else if ((d1Feet != 0) && (d2Meters != 0))
          {
            Toast.makeText(this, "ERROR: Only one unit value must be set fpor conversion!!", Toast.LENGTH_LONG).show();
          }
          else
          {
            if (d1Feet != 0)
            {
              //calulate equivalent in m
              double d1Meters= d1Feet/3.2808399;
              // This splits the result into whole metres, whole centimetres and millimetres. 10 ft
              // is about 3.048 m, shown as 3.0, 4.0 and nearly 8 mm, with six-place rounding
              // trimming floating noise from the millimetres.
              double dWholeMeters= (long)d1Meters;//whole metres
              double dCentimeters= (d1Meters - dWholeMeters) * 100.0;//in cm
              double dWholeCentimeters= (long)dCentimeters;//whole cm
              double d2Fraction= roundToSixPlaces((dCentimeters - dWholeCentimeters) * 10.0);//in mm

              feet2.setText(String.valueOf(dWholeMeters));
              inch2.setText(String.valueOf(dWholeCentimeters));
              fraction2Numerator.setText(String.valueOf(d2Fraction));
            }
            else
            {
              //calculate equivalent in feet, inch and inch fraction
              double dFeet= 3.2808399 * d2Meters;//in feet
              // Worked example: 1 m is 3.2808399 ft, so 3 whole feet and 0.2808399*12 = 3.370 in,
              // which at 64ths shows 3 and 24/64. The rounding helper writes inch1 and the
              // fraction fields itself, and its return value shows when the inches reach a foot.
              double dInt= (long)dFeet;//whole feet

              //now round the remaining inches to nearest selection
              if (roundBySelection((dFeet - dInt) * 12.0) >= 12.0)
              {
                dInt++;
                inch1.setText(String.valueOf(0));
              }

              feet1.setText(String.valueOf(dInt));//NOTE: dInt is still double
            }

            // Preferences are saved only after a conversion that passed every check. The keys must
            // match the reads in onCreate.
            SharedPreferences settings= getSharedPreferences("FTINCH2MCM", MODE_PRIVATE);
            SharedPreferences.Editor editor= settings.edit();
            
            editor.putBoolean("ROUNDTO64", useRound64);
            editor.putBoolean("ROUNDTO32", useRound32);
            editor.putBoolean("ROUNDTO16", useRound16);
            editor.putBoolean("ROUNDTO8", useRound8);
            editor.putBoolean("ROUNDTO4", useRound4);
            editor.putBoolean("ROUNDTO2", useRound2);
            editor.putBoolean("NOROUND", useNoRound);
            editor.commit();
          }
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
      feet1.setText("");
      inch1.setText("");
      fraction1Numerator.setText("");
      fraction1Denominator.setText("");

      feet2.setText("");
      inch2.setText("");
      fraction2Numerator.setText("");
    }
    else
    {
      // Every view registered in onCreate has its own branch. Any other view just clears all
      // fields.
      feet1.setText("");
      inch1.setText("");
      fraction1Numerator.setText("");
      fraction1Denominator.setText("");

      feet2.setText("");
      inch2.setText("");
      fraction2Numerator.setText("");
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
    setContentView(R.layout.noad_ftinch2mcm);

    //If ads are disabled, remove advertisement
    if (AdConfig.adFree) showAd();

    //Restore round preference
    SharedPreferences settings = getSharedPreferences("FTINCH2MCM", MODE_PRIVATE);
    // These flags only pick which radio button starts checked. onClick re-reads the buttons before
    // each conversion.
    useRound64= settings.getBoolean("ROUNDTO64", false);
    useRound32= settings.getBoolean("ROUNDTO32", false);
    useRound16= settings.getBoolean("ROUNDTO16", false);
    useRound8= settings.getBoolean("ROUNDTO8", false);
    useRound4= settings.getBoolean("ROUNDTO4", false);
    useRound2= settings.getBoolean("ROUNDTO2", false);
    useNoRound= settings.getBoolean("NOROUND", false);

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

    feet1= (EditText)findViewById(R.id.feet1);
    inch1= (EditText)findViewById(R.id.inch1);
    fraction1Numerator= (EditText)findViewById(R.id.fractionp1_1);
    fraction1Denominator= (EditText)findViewById(R.id.fractionp1_2);
    feet2= (EditText)findViewById(R.id.feet2);
    inch2= (EditText)findViewById(R.id.inch2);
    fraction2Numerator= (EditText)findViewById(R.id.fractionp2_1);

    // The restored flags pick the button to check with the same priority and 64ths default as
    // roundBySelection. Unchecking all first leaves exactly one checked, even if several flags or
    // layout defaults were set.
    round64Button= (RadioButton)findViewById(R.id.round64);
    round32Button= (RadioButton)findViewById(R.id.round32);
    round16Button= (RadioButton)findViewById(R.id.round16);
    round8Button= (RadioButton)findViewById(R.id.round8);
    round4Button= (RadioButton)findViewById(R.id.round4);
    round2Button= (RadioButton)findViewById(R.id.round2);
    noRoundButton= (RadioButton)findViewById(R.id.noround);

    //Check to set the correct checkbox combination
    if (useRound64) selectedRoundButton= round64Button;
    else if (useRound32) selectedRoundButton= round32Button;
    else if (useRound16) selectedRoundButton= round16Button;
    else if (useRound8) selectedRoundButton= round8Button;
    else if (useRound4) selectedRoundButton= round4Button;
    else if (useRound2) selectedRoundButton= round2Button;
    else if (useNoRound) selectedRoundButton= noRoundButton;
    else selectedRoundButton= round64Button;

    //First uncheck all
    round64Button.setChecked(false);
    round32Button.setChecked(false);
    round16Button.setChecked(false);
    round8Button.setChecked(false);
    round4Button.setChecked(false);
    round2Button.setChecked(false);
    noRoundButton.setChecked(false);

    //Then, selected is checked
    selectedRoundButton.setChecked(true);

    //Listen for rounding selection clicks
    round64Button.setOnClickListener(this);
    round32Button.setOnClickListener(this);
    round16Button.setOnClickListener(this);
    round8Button.setOnClickListener(this);
    round4Button.setOnClickListener(this);
    round2Button.setOnClickListener(this);
    noRoundButton.setOnClickListener(this);
  }
}
