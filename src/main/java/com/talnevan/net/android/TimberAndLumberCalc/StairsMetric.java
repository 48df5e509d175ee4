/*
 * Computes a stair layout from a total rise, a target riser height and a tread run, each entered
 * in a main field plus two extra fields. A convert click in onClick resets the shared numeric
 * fields and limits, parses the text and calls updateResults. updateResults runs validateInputs
 * and, only if valid stays true, calculateGeom, then writes rounded results into seven read-only
 * fields. These methods pass data through instance fields rather than parameters, so the order
 * parse, validate, compute, display must hold. The other buttons save, email, close or clear the
 * form.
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

/**
 * One instance is the click listener for all five buttons, and onClick tells them apart by
 * comparing view references.
 */
public class StairsMetric extends BaseFragmentActivity implements View.OnClickListener
{
	Button convertButton, saveButton, emailButton, closeButton, clearButton;
	EditText totalRiseField, totalRiseFeetField, totalRiseInchesField, customRiseField, customRiseFeetField, customRiseInchesField, customRunField, customRunFeetField, customRunInchesField, totalRunField, outputRunField, outputRiseField, runsField, risesField, stringerField, angleField;
	/**
	 * Working values in centimetres, shared by onClick, validateInputs, calculateGeom and
	 * updateResults; every convert click zeroes them before parsing, so a blank field never keeps
	 * an earlier value.
	 */
	double totalRise, totalRiseFeet, totalRiseInches, auxiliaryRise, customRise, customRiseFeet, customRiseInches, customRun, customRunFeet, customRunInches, stringerLength, stringerDisplay, runsDisplay, risesDisplay;
	double unitScale, remainder, riserCount, maxRun, minRun, maxRise, minRise, totalRun = 0;
	/**
	 * Cleared by validateInputs on any failed check and set back to true by updateResults before
	 * each validation.
	 */
	boolean valid;
	boolean flag;

	public StairsMetric()
	{
		// Initialize the global variables
		totalRise = totalRiseFeet = totalRiseInches = auxiliaryRise = customRise = customRiseFeet = customRiseInches = customRun = customRunFeet = customRunInches = stringerDisplay = runsDisplay = risesDisplay = 0;

		// These four limits apply only until the first convert click, which overwrites them with
		// the centimetre limits used by validateInputs and calculateGeom.
		unitScale = 1;
		maxRun = 14;
		minRun = 8.3125;
		maxRise = 7.875;
		minRise = 5;
		valid = true;
		flag = false;
	}

	/**
	 * Formats to at most two decimals with the default HALF_EVEN rounding and parses the text
	 * back, e.g. 14.2857 becomes "14.29" and 14.29. Whole numbers format as "150" and come back as
	 * 150.0. US symbols keep the separator a dot, so Double.valueOf can parse the text on any
	 * device locale.
	 */
	double roundTwoDecimals(double number)
	{
		DecimalFormatSymbols decimalSymbol = new DecimalFormatSymbols(Locale.US);
		decimalSymbol.setDecimalSeparator('.');
		DecimalFormat dform = new DecimalFormat("#.##", decimalSymbol);
		return Double.valueOf(dform.format(number));
	}

	/**
	 * Fits a whole number of equal risers into totalRise, starting from the requested customRise.
	 * For example, totalRise 100 and customRise 15 give floor 6 with remainder 10. Since 10
	 * exceeds 7.5, a seventh riser is added and customRise becomes 14.2857. With customRun 25 this
	 * yields stringerLength 201.56 and totalRun 150.
	 */
	boolean calculateGeom()
	{
		riserCount = Math.floor(totalRise / customRise); // this is not accurate on all occasions. In some cases, it should be rounded to a higher integer.
		remainder = totalRise - riserCount * customRise; // if the remainder is more than half of custom rise then add one more riser
		// Rounds the count to the nearer whole riser, then spreads totalRise evenly over that
		// count. If totalRise is below customRise, floor gives 0, and a small remainder divides by
		// zero to infinity, which the maxRise branch below turns into one riser of full height.
		if (remainder <= customRise / 2)
		{
			customRise = totalRise / riserCount;
		}
		else
		{
			riserCount++;
			customRise = totalRise / riserCount;
		}
		// Only a single one-riser step is taken toward the limits, which moves the height back
		// inside them in the usual cases.
		if (customRise > maxRise)
		{
			riserCount++;
			customRise = totalRise / riserCount;
		}
		else if (customRise < minRise)
		{
			// A single riser is never reduced, so its count stays at least 1 even when the height
			// is below minRise.
			if (riserCount > 1)
			{
				riserCount--;
				customRise = totalRise / riserCount;
			}
		}
		// Each rise and run pair forms one hypotenuse, e.g. sqrt(25² + 14.2857²) = 28.794, and
		// with 7 risers that is 201.56.
		stringerLength = riserCount*(Math.sqrt(customRun*customRun + customRise*customRise));
		// The top riser lands on the upper floor, so there is one tread fewer than risers.
		totalRun = customRun*(riserCount-1);

		return false;
	}

	void updateResults()
	{
		// Reset here so a failure on an earlier click does not block this calculation.
		valid = true;
		validateInputs();
		if (valid)
		{
			calculateGeom();
			// Values are rounded only for display. The unrounded customRise is still used in the
			// angle below.
			double roundedRise = roundTwoDecimals(customRise);
			outputRiseField.setText(Double.toString(roundedRise));

			double roundedRun = roundTwoDecimals(customRun);
			outputRunField.setText(Double.toString(roundedRun));

			// Counts are doubles, so these fields show text such as "6.0" and "7.0".
			runsDisplay = riserCount - 1;
			runsField.setText(Double.toString(runsDisplay));
			risesDisplay = riserCount;
			risesField.setText(Double.toString(risesDisplay));

			stringerDisplay = roundTwoDecimals(stringerLength);
			stringerField.setText(Double.toString(stringerDisplay));


			totalRun = roundTwoDecimals(totalRun);
			totalRunField.setText(Double.toString(totalRun));

			// Slope angle from rise over run, e.g. atan(14.2857 / 25) gives about 29.74 degrees.
			double angle = roundTwoDecimals(Math.toDegrees(Math.atan(customRise/customRun)));
			angleField.setText(Double.toString(angle));
		}
	}

	/**
	 * Reports only the first failing check, testing run before rise, so one toast appears per
	 * click. The clamped value never reaches the screen. When totalRise is not positive, no other
	 * check runs and valid is cleared.
	 */
	void validateInputs()
	{
		// With the limits set by onClick, run must lie within 21 to 35.5 and rise within 12.5 to
		// 20. The bounds themselves pass, because only strict comparisons fail.
		if (totalRise>0)
		{
			if (customRun < minRun)
			{
				Toast.makeText(StairsMetric.this, "Run cannot be less than " + minRun + " centimeters", Toast.LENGTH_LONG).show();
				valid = false;
				customRun = minRun;
			}
			else if (customRun > maxRun)
			{
				Toast.makeText(StairsMetric.this, "Run cannot exceed " + maxRun + " centimeters", Toast.LENGTH_LONG).show();
				valid = false;
				customRun = maxRun;
			}
			else if (customRise < minRise)
			{
				Toast.makeText(StairsMetric.this, "Rise cannot be less than " + minRise + " centimeters", Toast.LENGTH_LONG).show();
				valid = false;
				customRise = minRise;
			}
			else if (customRise > maxRise)
			{
				Toast.makeText(StairsMetric.this, "Rise cannot exceed " + maxRise + " centimeters", Toast.LENGTH_LONG).show();
				valid = false;
				customRise = maxRise;
			}
		}
		else
		{
			Toast.makeText(StairsMetric.this, "Total rise must be greater than 0 centimeters", Toast.LENGTH_LONG).show();
			valid = false;
		}
	}

	@Override
	public void onClick(View v)
	{
		if (v == closeButton)
		{
			finish();
		}
		else if (v == convertButton)
		{
			try
			{
				String totalRiseStrCm=totalRiseField.getText().toString();
				String totalRiseStrFt=totalRiseFeetField.getText().toString();
				String totalRiseStrIn=totalRiseInchesField.getText().toString();
				String customRiseStrCm=customRiseField.getText().toString();
				String customRiseStrFt=customRiseFeetField.getText().toString();
				String customRiseStrIn=customRiseInchesField.getText().toString();
				String customRunStrCm=customRunField.getText().toString();
				String customRunStrFt=customRunFeetField.getText().toString();
				String customRunStrIn=customRunInchesField.getText().toString();

				// Set on every click before parsing, so validateInputs and calculateGeom always
				// see these centimetre limits.
				maxRun = 35.5;
				minRun = 21;
				maxRise = 20;
				minRise = 12.5;
				totalRise = totalRiseFeet = totalRiseInches = auxiliaryRise = customRise = customRiseFeet = customRiseInches = customRun = customRunFeet = customRunInches = totalRun = stringerDisplay = runsDisplay = risesDisplay = 0;

				// A value counts as present when either its main field or its first extra field
				// has text. The third field alone does not satisfy this check.
				if(totalRiseStrCm.equals("") && totalRiseStrFt.equals(""))
				{
					Toast.makeText(StairsMetric.this, "Total rise value must be set!", Toast.LENGTH_LONG).show();
				}
				else if(customRiseStrCm.equals("") && customRiseStrFt.equals(""))
				{
					Toast.makeText(StairsMetric.this, "Custom rise value must be set!", Toast.LENGTH_LONG).show();
				}
				else if(customRunStrCm.equals("") && customRunStrFt.equals(""))
				{
					Toast.makeText(StairsMetric.this, "Custom run value must be set!", Toast.LENGTH_LONG).show();
				}
				else
				{
					// Fields that are empty or hold a single space are skipped and keep the zero
					// set above. Any other text that Double.valueOf rejects throws and ends up in
					// the catch below.
					if(!(totalRiseStrCm.equals("") || totalRiseStrCm.equals(" ")))
					{
						totalRise=Double.valueOf(totalRiseStrCm);
					}
					if(!(totalRiseStrFt.equals("") || totalRiseStrFt.equals(" ")))
					{
						totalRiseFeet=Double.valueOf(totalRiseStrFt);
					}
					if(!(totalRiseStrIn.equals("") || totalRiseStrIn.equals(" ")))
					{
						totalRiseInches=Double.valueOf(totalRiseStrIn);
					}
					if(!(customRiseStrCm.equals("") || customRiseStrCm.equals(" ")))
					{
						customRise=Double.valueOf(customRiseStrCm);
					}
					if(!(customRiseStrFt.equals("") || customRiseStrFt.equals(" ")))
					{
						customRiseFeet=Double.valueOf(customRiseStrFt);
					}
					if(!(customRiseStrIn.equals("") || customRiseStrIn.equals(" ")))
					{
						customRiseInches=Double.valueOf(customRiseStrIn);
					}
					if(!(customRunStrCm.equals("") || customRunStrCm.equals(" ")))
					{
						customRun=Double.valueOf(customRunStrCm);
					}
					if(!(customRunStrFt.equals("") || customRunStrFt.equals(" ")))
					{
						customRunFeet=Double.valueOf(customRunStrFt);
					}
					if(!(customRunStrIn.equals("") || customRunStrIn.equals(" ")))
					{
						customRunInches=Double.valueOf(customRunStrIn);
					}

					// calculate the fractional parts in decimals
					if (totalRiseFeet != 0 && totalRiseInches != 0)
					{
						totalRise += totalRiseFeet / totalRiseInches;
					}
					if (customRiseFeet != 0 && customRiseInches != 0)
					{
						customRise += customRiseFeet / customRiseInches;
					}
					if (customRunFeet != 0 && customRunInches != 0)
					{
						customRun += customRunFeet / customRunInches;
					}

					updateResults(); // recalculate everything and show in respective fields
				}
			}
			catch(NumberFormatException ne)
			{
				// Any number that fails to parse aborts the whole conversion, so no output field
				// is updated.
				Toast.makeText(StairsMetric.this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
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
			// Empties the inputs and all seven outputs. The numeric fields keep their values until
			// the next convert click resets them.
			totalRiseField.setText("");
			totalRiseFeetField.setText("");
			totalRiseInchesField.setText("");
			customRiseField.setText("");
			customRiseFeetField.setText("");
			customRiseInchesField.setText("");
			customRunField.setText("");
			customRunFeetField.setText("");
			customRunInchesField.setText("");
			outputRiseField.setText("");
			outputRunField.setText("");
			totalRunField.setText("");
			runsField.setText("");
			risesField.setText("");
			stringerField.setText("");
			angleField.setText("");
		}
		else
		{
			// Any other view that reaches this listener clears the form the same way the clear
			// button does.
			totalRiseField.setText("");
			totalRiseFeetField.setText("");
			totalRiseInchesField.setText("");
			customRiseField.setText("");
			customRiseFeetField.setText("");
			customRiseInchesField.setText("");
			customRunField.setText("");
			customRunFeetField.setText("");
			customRunInchesField.setText("");
			outputRiseField.setText("");
			outputRunField.setText("");
			totalRunField.setText("");
			runsField.setText("");
			risesField.setText("");
			stringerField.setText("");
			angleField.setText("");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.noad_stairsmetric);

		if(AdConfig.adFree)
		{
			showAd();
		}

		// click listeners for buttons
		convertButton = (Button) findViewById(R.id.convert);
		saveButton = (Button) findViewById(R.id.save);
		// The same listener is attached to each button, so every click is routed through onClick.
		saveButton.setOnClickListener(this);
		emailButton = (Button) findViewById(R.id.email);
		emailButton.setOnClickListener(this);
		closeButton = (Button) findViewById(R.id.close);
		clearButton = (Button) findViewById(R.id.clear);
		closeButton.setOnClickListener(this);
		convertButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);

		// init edit text fields
		totalRiseField = (EditText) findViewById(R.id.trise);
		totalRiseFeetField = (EditText) findViewById(R.id.trise_fp1);
		totalRiseInchesField = (EditText) findViewById(R.id.trise_fp2);
		customRiseField = (EditText) findViewById(R.id.crise);
		customRiseFeetField = (EditText) findViewById(R.id.crise_fp1);
		customRiseInchesField = (EditText) findViewById(R.id.crise_fp2);
		customRunField = (EditText) findViewById(R.id.crun);
		customRunFeetField = (EditText) findViewById(R.id.crun_fp1);
		customRunInchesField = (EditText) findViewById(R.id.crun_fp2);
		outputRiseField = (EditText) findViewById(R.id.orise);
		outputRunField = (EditText) findViewById(R.id.orun);
		totalRunField = (EditText) findViewById(R.id.trun);
		runsField = (EditText) findViewById(R.id.runs);
		risesField = (EditText) findViewById(R.id.rises);
		stringerField = (EditText) findViewById(R.id.stringer);
		angleField = (EditText) findViewById(R.id.angle);

		// disable these fields as they are not meant to be input but for output
		outputRiseField.setEnabled(false);
		outputRiseField.setClickable(false);
		outputRunField.setEnabled(false);
		outputRunField.setClickable(false);
		totalRunField.setEnabled(false);
		totalRunField.setClickable(false);
		runsField.setEnabled(false);
		runsField.setClickable(false);
		risesField.setEnabled(false);
		risesField.setClickable(false);
		stringerField.setEnabled(false);
		stringerField.setClickable(false);
		angleField.setEnabled(false);
		angleField.setClickable(false);
	}

	@Override
	protected void onStart()
	{
		super.onStart();
	}
}
