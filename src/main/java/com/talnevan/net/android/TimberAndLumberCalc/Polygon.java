/*
 * Calculates the measurements of a regular polygon from its number of sides and one other known
 * dimension. On Convert, onClick reads the six entry fields and reduces whichever dimension it
 * finds to a side length. From that side it derives the apothem, circumradius, both angles,
 * perimeter and area, passes each through round, and writes them all back. The angle fields are
 * output only and are disabled in onCreate. Save and email go to the base activity's helpers, and
 * Clear empties every field.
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

public class Polygon extends BaseFragmentActivity implements View.OnClickListener
{
	EditText	sideLengthInput;
	EditText	apothemInput;
	EditText	radiusInput;
	EditText	perimeterInput;
	EditText	areaInput;
	EditText	interiorAngle;
	EditText	exteriorAngle;
	EditText	sidesInput;
	Button		convertButton;
	Button		closeButton;
	Button		clearButton;
	Button		saveButton;
	Button		emailButton;

	// Rounds to four decimals; '.' is forced as separator so the result can be parsed back
	double round(double value)
	{
		// DecimalFormat rounds half-even here, so 1.41421356 becomes 1.4142. A whole value such as
		// 90.0 formats as "90" and parses back to 90.0.
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
		symbols.setDecimalSeparator('.');
		DecimalFormat df = new DecimalFormat("#.####", symbols);
		return Double.valueOf(df.format(value));
	}

	@Override
	public void onClick(View view)
	{
		// R, p, r and A are assigned only on the convert path. x and y are reused: first as
		// scratch values while finding the side, then as the interior and exterior angles.
		double n = 0, a = 0, R, p, x, y, r, A, apothem = 0, radius = 0, perimeter = 0, area = 0;

		if (view == closeButton)
			finish();
		else if (view == convertButton)
		{
			String as = sideLengthInput.getText().toString(), ns = sidesInput.getText().toString(), rs = apothemInput
					.getText().toString(), Rs = radiusInput.getText().toString(), ps = perimeterInput.getText()
					.toString(), As = areaInput.getText().toString();
			as = as.trim();
			ns = ns.trim();
			rs = rs.trim();
			Rs = Rs.trim();
			ps = ps.trim();
			As = As.trim();
			// foundSideLength becomes true when any dimension is entered, not only the side
			// length. It is the flag the "at least one other value" check tests.
			boolean foundN = false, foundApothem = false, foundRadius = false, foundPerimeter = false, foundArea = false, foundSideLength = false;
			try
			{
			// Blank fields are skipped. A non-blank field that Double.valueOf cannot parse jumps
			// to the catch, which shows a toast and returns with every field unchanged.
			if (!(as.equals("") || as.equals(" ")))
			{
				a = Double.valueOf(as);
				foundSideLength = true;
			}
			if (!(ns.equals("") || ns.equals(" ")))
			{
				foundN = true;
				n = Double.valueOf(ns);
			}
			if (!(rs.equals("") || rs.equals(" ")))
			{
				foundApothem = true;
				apothem = Double.valueOf(rs);
				foundSideLength = true;
			}
			if (!(Rs.equals("") || Rs.equals(" ")))
			{
				foundRadius = true;
				radius = Double.valueOf(Rs);
				foundSideLength = true;
			}
			if (!(ps.equals("") || ps.equals(" ")))
			{
				foundPerimeter = true;
				perimeter = Double.valueOf(ps);
				foundSideLength = true;
			}
			if (!(As.equals("") || As.equals(" ")))
			{
				foundArea = true;
				area = Double.valueOf(As);
				foundSideLength = true;
			}
			}
			catch (NumberFormatException e)
			{
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
				return;
			}

			if (!foundN)
				Toast.makeText(this, "ERROR: Number of sides value must be set!!", Toast.LENGTH_LONG).show();
			else if (!foundSideLength)
				Toast.makeText(this, "ERROR: Atleast one other value must be set!!", Toast.LENGTH_LONG).show();
			else
			{
				// Only one given dimension is used, in the priority apothem, radius, area,
				// perimeter. If none of these is set, the typed side length already in a is kept.
				// With n = 4 and apothem 1, a = 2·tan(45°) = 2; with radius 1, a = 2·sin(45°) ≈
				// 1.4142.
				if (foundApothem)
				{
					x = 2 * apothem;
					a = (x) * Math.tan(Math.PI / n);
				}
				else if (foundRadius)
				{
					x = 2 * radius;
					a = (x) * Math.sin(Math.PI / n);
				}
				else if (foundArea)
				{
					// y is twice the apothem recovered from area = n·r²·tan(π/n). For area 4 and n
					// = 4, y = 2·sqrt(4/4) = 2, so a = 2·tan(45°) = 2.
					y = 2 * Math.sqrt(area / (n * Math.tan(Math.PI / n)));
					a = y * Math.tan(Math.PI / n);
				}
				else if (foundPerimeter)
					a = perimeter / n;

				// All results come from the side. For a square of side 2: interior 90, exterior
				// 90, R = 2/(2·sin 45°) ≈ 1.4142, r = R·cos 45° = 1, A = 4·1·1·tan 45° = 4, and p
				// = 8.
				x = (n - 2) / n * 180;
				y = 360 / n;
				R = a / (2 * Math.sin(Math.PI / n));
				r = R * Math.cos(Math.PI / n);
				A = n * r * r * Math.tan(Math.PI / n);
				p = n * a;
				// Rounding runs only after every value is derived, so R, r, A and p all come from
				// the unrounded side.
				a = round(a);
				r = round(r);
				R = round(R);
				x = round(x);
				y = round(y);
				p = round(p);
				A = round(A);

				// The side length field is overwritten as well, so a polygon given by another
				// dimension shows its computed side. The sides field keeps what was typed.
				sideLengthInput.setText(Double.toString(a));
				apothemInput.setText(Double.toString(r));
				radiusInput.setText(Double.toString(R));
				interiorAngle.setText(Double.toString(x));
				exteriorAngle.setText(Double.toString(y));
				perimeterInput.setText(Double.toString(p));
				areaInput.setText(Double.toString(A));
			}
		}
		else if (view == saveButton)
			saveCalcResults();
		else if (view == emailButton)
			emailCalcResults();
		else if (view == clearButton)
		{
			sideLengthInput.setText("");
			sidesInput.setText("");
			apothemInput.setText("");
			perimeterInput.setText("");
			areaInput.setText("");
			radiusInput.setText("");
			interiorAngle.setText("");
			exteriorAngle.setText("");
		}
		else
		{
			// Any other view that reaches this listener gets the same reset as Clear.
			sideLengthInput.setText("");
			sidesInput.setText("");
			apothemInput.setText("");
			perimeterInput.setText("");
			areaInput.setText("");
			radiusInput.setText("");
			interiorAngle.setText("");
			exteriorAngle.setText("");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.noad_polygon);
		if (AdConfig.adFree)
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
		// The field ids match the letters used in onClick: a is the side, n the sides, r the
		// apothem, R the radius, A the area, p the perimeter, and x and y the angles.
		sideLengthInput = (EditText) findViewById(R.id.a);
		sidesInput = (EditText) findViewById(R.id.n);
		apothemInput = (EditText) findViewById(R.id.r);
		radiusInput = (EditText) findViewById(R.id.R);
		areaInput = (EditText) findViewById(R.id.A);
		perimeterInput = (EditText) findViewById(R.id.p);
		interiorAngle = (EditText) findViewById(R.id.x);
		exteriorAngle = (EditText) findViewById(R.id.y);
		interiorAngle.setEnabled(false);
		interiorAngle.setClickable(false);
		exteriorAngle.setEnabled(false);
		exteriorAngle.setClickable(false);
	}

	@Override
	protected void onStart()
	{
		super.onStart();
	}

}
