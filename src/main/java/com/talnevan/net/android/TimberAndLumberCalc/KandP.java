/*
 * Converts a mass typed into any one of eight unit fields into the other seven. onCreate binds the
 * views and registers this activity as the click listener for the five buttons and all eight entry
 * fields, so onClick dispatches by comparing the clicked view against the stored references. On
 * convert, the first non-empty field in a fixed order (kilograms, pounds, grams, grains,
 * milligrams, ounces, stones, carats) is the source. Every other unit is computed into the shared
 * double fields and written back as text. Clear, or a tap on any entry field, empties all eight
 * fields.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class KandP extends BaseFragmentActivity implements View.OnClickListener {

	/**
	 * Every one of these views is assigned in onCreate and compared by reference in onClick, so
	 * onClick must not run before onCreate has bound them.
	 */
	Button convertButton, closeButton, clearButton, saveButton, emailButton;
	EditText kilogramsField, poundsField, gramsField, grainsField;
	EditText milligramsField, ouncesField, stonesField, caratField;
	/**
	 * Hold the most recent conversion; each branch of the convert chain assigns all eight before
	 * writing any of them, so no value carries over from an earlier pass.
	 */
	double kilograms = 0.0;
	double pounds = 0.0;
	double grams = 0.0;
	double grains = 0.0;
	double milligrams = 0.0;
	double ounces = 0.0;
	double stones = 0.0;
	double carats = 0.0;

	
	@Override
	public void onClick(View v) {

		if (v == closeButton) {
			finish();
		} else if (v == convertButton) {
			// All eight texts are read, but only the first non-empty one in the if-chain below is
			// parsed. After one convert every field is filled, so converting from, say, pounds
			// again needs kilograms cleared first.
			String kg = kilogramsField.getText().toString();
			String lb = poundsField.getText().toString();
			String mg = milligramsField.getText().toString();
			String g = gramsField.getText().toString();
			String gr = grainsField.getText().toString();
			String ou = ouncesField.getText().toString();
			String st = stonesField.getText().toString();
			String ct = caratField.getText().toString();

			// The parse is the first statement of every branch, so a NumberFormatException is
			// raised before any field is rewritten and the screen keeps its previous values.
			try {
			// The empty test uses the untrimmed text, so a field holding only spaces counts as set
			// and then fails to parse, which shows the format toast.
			if (!kg.equals("")) {
				kilograms = Double.valueOf(kg.trim());
				// Worked example for 1 kg: pounds 2.20462262, stones about 0.1575, grams 1000,
				// grains 15432.3584, milligrams 1000000, ounces 35.2739619, carats 5000.
				pounds = (kilograms * 2.20462262);
				stones = (pounds / 14);
				grams = (kilograms * 1000);
				grains = (grams * 15.4323584);
				milligrams = (kilograms * 1000000);
				ounces = (kilograms * 35.2739619);
				carats = kilograms * 5000;
				// Double.toString switches to exponent form at 10^7 and above or below 10^-3, so
				// 10 kg shows milligrams as 1.0E7.
				String ctu = Double.toString(carats);
				caratField.setText(ctu);
				String lbu = Double.toString(pounds);
				poundsField.setText(lbu);
				String gu = Double.toString(grams);
				gramsField.setText(gu);
				String mgu = Double.toString(milligrams);
				milligramsField.setText(mgu);
				String ouu = Double.toString(ounces);
				ouncesField.setText(ouu);
				String stu = Double.toString(stones);
				stonesField.setText(stu);
				// The kilogram field itself is never rewritten, so it keeps the text the user
				// typed.
				grainsField.setText(Double.toString(grains));
			} else if (!lb.equals("")) {
				// Grams and milligrams come straight from per-pound factors rather than through
				// kilograms; grains and stones are then derived from grams and pounds.
				pounds = Double.valueOf(lb.trim());
				kilograms = (pounds / 2.20462262);
				stones = (pounds / 14);
				grams = (pounds * 453.59237);
				grains = (grams * 15.4323584);
				milligrams = (pounds * 453592.37);
				ounces = (pounds * 16);
				carats = kilograms * 5000;
				String ctu = Double.toString(carats);
				caratField.setText(ctu);
				grainsField.setText(Double.toString(grains));
				String kgu = Double.toString(kilograms);
				kilogramsField.setText(kgu);
				String gu = Double.toString(grams);
				gramsField.setText(gu);
				String mgu = Double.toString(milligrams);
				milligramsField.setText(mgu);
				String ouu = Double.toString(ounces);
				ouncesField.setText(ouu);
				String stu = Double.toString(stones);
				stonesField.setText(stu);
			} else if (!g.equals("")) {
				// Every other unit is taken directly from grams, with grains at 15.4323584 per
				// gram and carats from the derived kilograms.
				grams = Double.valueOf(g.trim());
				kilograms = (grams * .001);
				pounds = (grams * .00220462262);
				stones = (pounds / 14);
				grains = (grams * 15.4323584);
				milligrams = (grams * 1000);
				ounces = (grams * .0352739619);
				carats = kilograms * 5000;
				String ctu = Double.toString(carats);
				caratField.setText(ctu);
				grainsField.setText(Double.toString(grains));
				String kgu = Double.toString(kilograms);
				kilogramsField.setText(kgu);
				String lbu = Double.toString(pounds);
				poundsField.setText(lbu);
				String mgu = Double.toString(milligrams);
				milligramsField.setText(mgu);
				String ouu = Double.toString(ounces);
				ouncesField.setText(ouu);
				String stu = Double.toString(stones);
				stonesField.setText(stu);
			} else if (!gr.equals("")) {
				// Grains are first turned back into grams, and every remaining unit is derived
				// from that gram value exactly as in the gram branch.
				grains = Double.valueOf(gr.trim());
				grams = (grains / 15.4323584);
				kilograms = (grams * .001);
				pounds = (grams * .00220462262);
				stones = (pounds / 14);
				milligrams = (grams * 1000);
				ounces = (grams * .0352739619);
				carats = kilograms * 5000;
				String ctu = Double.toString(carats);
				caratField.setText(ctu);
				String gu = Double.toString(grams);
				gramsField.setText(gu);
				String kgu = Double.toString(kilograms);
				kilogramsField.setText(kgu);
				String lbu = Double.toString(pounds);
				poundsField.setText(lbu);
				String mgu = Double.toString(milligrams);
				milligramsField.setText(mgu);
				String ouu = Double.toString(ounces);
				ouncesField.setText(ouu);
				String stu = Double.toString(stones);
				stonesField.setText(stu);
			} else if (!mg.equals("")) {
				milligrams = Double.valueOf(mg.trim());
				// The per-milligram factors are written as a per-kilogram or per-gram factor times
				// a power of ten; for 1000 mg this gives 0.001 kg and about 0.0353 oz.
				kilograms = (milligrams * (1 * (Math.pow(10, -6))));
				pounds = (milligrams * (2.20462262 * (Math.pow(10, -6))));
				stones = (pounds / 14);
				grams = (milligrams * .001);
				ounces = (milligrams * (3.52739619 * (Math.pow(10, -5))));
				grains = (grams * 15.4323584);
				carats = kilograms * 5000;
				String ctu = Double.toString(carats);
				caratField.setText(ctu);
				grainsField.setText(Double.toString(grains));
				String kgu = Double.toString(kilograms);
				kilogramsField.setText(kgu);
				String lbu = Double.toString(pounds);
				poundsField.setText(lbu);
				String gu = Double.toString(grams);
				gramsField.setText(gu);
				String ouu = Double.toString(ounces);
				ouncesField.setText(ouu);
				String stu = Double.toString(stones);
				stonesField.setText(stu);
			} else if (!ou.equals("")) {
				ounces = Double.valueOf(ou.trim());
				// Pounds use 0.0625, which is 1/16, so 32 oz gives 2 lb and stones 2/14, about
				// 0.1429.
				kilograms = (ounces * .0283495231);
				pounds = (ounces * .0625);
				stones = (pounds / 14);
				grams = (ounces * 28.3495231);
				milligrams = (ounces * 28349.5231);
				grains = (grams * 15.4323584);
				carats = kilograms * 5000;
				String ctu = Double.toString(carats);
				caratField.setText(ctu);
				grainsField.setText(Double.toString(grains));
				String kgu = Double.toString(kilograms);
				kilogramsField.setText(kgu);
				String lbu = Double.toString(pounds);
				poundsField.setText(lbu);
				String gu = Double.toString(grams);
				gramsField.setText(gu);
				String mgu = Double.toString(milligrams);
				milligramsField.setText(mgu);
				String stu = Double.toString(stones);
				stonesField.setText(stu);
			} else if (!st.equals("")) {
				stones = Double.valueOf(st.trim());
				// Stones are turned into pounds at 14 per stone, and every other unit follows from
				// pounds, so 1 st gives 14 lb and 224 oz.
				pounds = (stones * 14);
				kilograms = (pounds / 2.20462262);
				grams = (pounds * 453.59237);
				milligrams = (pounds * 453592.37);
				ounces = (pounds * 16);
				grains = (grams * 15.4323584);
				carats = kilograms * 5000;
				String ctu = Double.toString(carats);
				caratField.setText(ctu);
				grainsField.setText(Double.toString(grains));
				String kgu = Double.toString(kilograms);
				kilogramsField.setText(kgu);
				String gu = Double.toString(grams);
				gramsField.setText(gu);
				String mgu = Double.toString(milligrams);
				milligramsField.setText(mgu);
				String ouu = Double.toString(ounces);
				ouncesField.setText(ouu);
				String lbu = Double.toString(pounds);
				poundsField.setText(lbu);
			} else if (!ct.equals("")) {
				carats = Double.valueOf(ct.trim());
				// Carats are turned into pounds and then kilograms. Carats are then recomputed
				// from those kilograms and written back, so the carat field shows the
				// round-tripped value rather than the typed text.
				pounds = (carats * .000440924524);
				kilograms = (pounds / 2.20462262);
				grams = (pounds * 453.59237);
				milligrams = (pounds * 453592.37);
				ounces = (pounds * 16);
				grains = (grams * 15.4323584);
				stones = (pounds / 14);
				carats = kilograms * 5000;
				String ctu = Double.toString(carats);
				caratField.setText(ctu);
				grainsField.setText(Double.toString(grains));
				String kgu = Double.toString(kilograms);
				kilogramsField.setText(kgu);
				String gu = Double.toString(grams);
				gramsField.setText(gu);
				String mgu = Double.toString(milligrams);
				milligramsField.setText(mgu);
				String ouu = Double.toString(ounces);
				ouncesField.setText(ouu);
				String lbu = Double.toString(pounds);
				poundsField.setText(lbu);
				String stu = Double.toString(stones);
				stonesField.setText(stu);
			}
			} catch (NumberFormatException e) {
				// Reached when the chosen source text is not a valid number for Double.valueOf.
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
			}
		} else if (v == saveButton)
			saveCalcResults();
		else if (v == emailButton)
			emailCalcResults();
		else if (v == clearButton) {
			// Clearing every field also resets the chain, so the next convert again takes the
			// first field the user fills in.
			kilogramsField.setText("");
			poundsField.setText("");
			gramsField.setText("");
			grainsField.setText("");
			milligramsField.setText("");
			ouncesField.setText("");
			stonesField.setText("");
			caratField.setText("");
		} else {
			// Reached when one of the eight entry fields is tapped, since onCreate registers them
			// with this listener; such a tap wipes every value, the same as clear.
			kilogramsField.setText("");
			poundsField.setText("");
			gramsField.setText("");
			grainsField.setText("");
			milligramsField.setText("");
			ouncesField.setText("");
			stonesField.setText("");
			caratField.setText("");
		}

	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Views must be looked up after setContentView, because findViewById searches only the
		// layout set here.
		setContentView(R.layout.noad_kandp);
		if(AdConfig.adFree)
			showAd();
		convertButton = (Button) findViewById(R.id.convert);
		closeButton = (Button) findViewById(R.id.close);
		closeButton.setOnClickListener(this);
		convertButton.setOnClickListener(this);
		clearButton = (Button) findViewById(R.id.clear);
		clearButton.setOnClickListener(this);
		saveButton = (Button) findViewById(R.id.save);
		saveButton.setOnClickListener(this);
		emailButton = (Button) findViewById(R.id.email);
		emailButton.setOnClickListener(this);
		kilogramsField = (EditText) findViewById(R.id.kilograms);
		poundsField = (EditText) findViewById(R.id.pounds);
		gramsField = (EditText) findViewById(R.id.grams);
		grainsField = (EditText) findViewById(R.id.grains);
		milligramsField = (EditText) findViewById(R.id.mgrams);
		ouncesField = (EditText) findViewById(R.id.ounces_w);
		stonesField = (EditText) findViewById(R.id.stones);
		caratField = (EditText) findViewById(R.id.carat);
		// Registering the entry fields routes a tap on them to the final else branch of onClick.
		kilogramsField.setOnClickListener(this);
		poundsField.setOnClickListener(this);
		gramsField.setOnClickListener(this);
		grainsField.setOnClickListener(this);
		milligramsField.setOnClickListener(this);
		ouncesField.setOnClickListener(this);
		stonesField.setOnClickListener(this);
		caratField.setOnClickListener(this);
	}

	@Override
	protected void onStart() {
		super.onStart();

	}

}
