/*
 * Builds a scrollable table of formula values over a range of x. onCreate reads up to three
 * formulas and the x minimum, maximum and step from the shared graph preferences. It makes a
 * header row with an "X value" column plus one column per non-empty formula, then adds one row per
 * x, evaluating each formula with FormulaEvaluator after substituting x. The whole view tree is
 * built in code and set as content at the end, and errorShown limits error toasts to one per
 * build.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class GraphXYTable extends BaseFragmentActivity {

	Context context;
	/**
	 * True until the first evaluation error shows its toast; after that, failing cells still read
	 * "ERROR" but raise no further toast. onCreate resets it to true.
	 */
	boolean errorShown = true;
	/**
	 * Same US-symbol format-and-parse approach with "#.######": 1.23456789 becomes 1.234568, and
	 * 2.5 stays 2.5 because trailing zeros are dropped.
	 */
	double roundToSixDecimals(double d) {
	    DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');
	    DecimalFormat twoDForm = new DecimalFormat("#.######", otherSymbols);
	    return Double.valueOf(twoDForm.format(d));
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		errorShown = true;
		if (AdConfig.adFree) {
		}
		context = this;
		SharedPreferences preferences = getApplicationContext().getSharedPreferences("KALYANI_GRAPH", MODE_PRIVATE);
		String formula1Str = preferences.getString("GRAPH_FORMULA1", null);
		String formula2Str = preferences.getString("GRAPH_FORMULA2", null);
		String formula3Str = preferences.getString("GRAPH_FORMULA3", null);
		// Defaults apply only when a key was never stored: 0.1 to 10.0 in steps of 0.5 gives rows
		// 0.1, 0.6, …, 9.6, twenty in all, since the next value 10.1 exceeds the maximum.
		String xMinStr = preferences.getString("GRAPH_XMIN", "0.1");
		String xMaxStr = preferences.getString("GRAPH_XMAX", "10.0");
		String xIntStr = preferences.getString("GRAPH_XINTVL", "0.5");
		
		float xMinVal = Float.valueOf(xMinStr);
		float xMaxVal = Float.valueOf(xMaxStr);
		float xIntVal = Float.valueOf(xIntStr);

		// formulaCount is used only to finish the activity when none of the three formulas is
		// non-empty.
		int formulaCount = 0;
		if (formula1Str != null && !formula1Str.equals("")) {
			formulaCount = 1;
		}
		if (formula2Str != null && !formula2Str.equals("")) {
			formulaCount++;
		}
		if (formula3Str != null && !formula3Str.equals("")) {
			formulaCount++;
		}
		if (formulaCount == 0) {
			finish();
		}
		FormulaEvaluator eValuator = new FormulaEvaluator();
		ScrollView scrollView = new ScrollView(getApplicationContext());
		TableLayout tablelayout = new TableLayout(getApplicationContext());
		scrollView.addView(tablelayout);
	    TableRow row = new TableRow(getApplicationContext());
	    // header row
	    TextView textView = new TextView(getApplicationContext());
	    textView.setText("X value");
	    textView.setPadding(20, 20, 20, 20);
	    textView.setTextColor(Color.YELLOW);
	    row.addView(textView);
		// Header columns are added only for non-empty formulas, in the order f1 green, f2 blue, f3
		// red. The row loop uses the same tests, so each data row has as many cells as the header.
		if (formula1Str != null && !formula1Str.equals("")) {
		    TextView formulaTextView1 = new TextView(getApplicationContext());
		    formulaTextView1.setText(formula1Str);
		    formulaTextView1.setPadding(20, 20, 20, 20);
		    formulaTextView1.setTextColor(Color.GREEN);
		    row.addView(formulaTextView1);
		}
		if (formula2Str != null && !formula2Str.equals("")) {
		    TextView formulaTextView2 = new TextView(getApplicationContext());
		    formulaTextView2.setText(formula2Str);
		    formulaTextView2.setPadding(20, 20, 20, 20);
		    formulaTextView2.setTextColor(Color.BLUE);
		    row.addView(formulaTextView2);
		}
		if (formula3Str != null && !formula3Str.equals("")) {
		    TextView formulaTextView3 = new TextView(getApplicationContext());
		    formulaTextView3.setText(formula3Str);
		    formulaTextView3.setPadding(20, 20, 20, 20);
		    formulaTextView3.setTextColor(Color.RED);
		    row.addView(formulaTextView3);
		}
		tablelayout.addView(row);
		// Both ends are inclusive; fX is a float built by repeated addition, and its float text is
		// what the x column shows.
		for (float fX = xMinVal; fX <= xMaxVal; fX += xIntVal) {
		    TableRow innerRow = new TableRow(getApplicationContext());
			TextView xTextView = new TextView(getApplicationContext());
			xTextView.setText(String.valueOf(fX));
			xTextView.setPadding(20, 20, 20, 20);
			innerRow.addView(xTextView);
			if (formula1Str != null && !formula1Str.equals("")) {
				// Every lowercase "x" in the formula is replaced by the number's text, so "x*x+1"
				// at x = 0.6 becomes "0.6*0.6+1" before evaluation.
				String fXStr2XStr = formula1Str.replaceAll("x", String.valueOf(fX));
				try {
					// Any exception from evaluate or from parsing its result lands in the catch
					// below, which still adds an "ERROR" cell so the columns stay aligned.
					Double fXValue = Double.valueOf(eValuator.evaluate(fXStr2XStr));
					String fXValueStr = String.valueOf(roundToSixDecimals(fXValue.doubleValue()));
					if (fXValueStr.contains("Error")) {
						if (errorShown) {
							Toast.makeText(context, "ERROR: Syntax error. " + fXValueStr, Toast.LENGTH_LONG).show();
							errorShown = false;
						}
						TextView fXTextView = new TextView(getApplicationContext());
						fXTextView.setText("ERROR");
						fXTextView.setPadding(20, 20, 20, 20);
						innerRow.addView(fXTextView);
					} else {
						TextView fXTextView = new TextView(getApplicationContext());
						fXTextView.setText(fXValueStr);
						fXTextView.setPadding(20, 20, 20, 20);
						innerRow.addView(fXTextView);

					}
				} catch (Exception evalerror) {
					if (errorShown) {
						Toast.makeText(context, "ERROR: Syntax error. " + evalerror.getMessage(), Toast.LENGTH_LONG).show();
						errorShown = false;
					}
					TextView fXTextView = new TextView(getApplicationContext());
					fXTextView.setText("ERROR");
					fXTextView.setPadding(20, 20, 20, 20);
					innerRow.addView(fXTextView);
				}
			}
			
			if (formula2Str != null && !formula2Str.equals("")) {
				// Same evaluation as for the first formula, filling the second result column.
				String fXStr2XStr = formula2Str.replaceAll("x", String.valueOf(fX));
				try {
					Double fXValue = Double.valueOf(eValuator.evaluate(fXStr2XStr));
					String fXValueStr = String.valueOf(roundToSixDecimals(fXValue.doubleValue()));
					if (fXValueStr.contains("Error")) {
						if (errorShown) {
							Toast.makeText(context, "ERROR: Syntax error. " + fXValueStr, Toast.LENGTH_LONG).show();
							errorShown = false;
						}
						TextView fXTextView = new TextView(getApplicationContext());
						fXTextView.setText("ERROR");
						fXTextView.setPadding(20, 20, 20, 20);
						innerRow.addView(fXTextView);
					} else {
						TextView fXTextView = new TextView(getApplicationContext());
						fXTextView.setText(fXValueStr);
						fXTextView.setPadding(20, 20, 20, 20);
						innerRow.addView(fXTextView);

					}
				} catch (Exception evalerror) {
					if (errorShown) {
						Toast.makeText(context, "ERROR: Syntax error. " + evalerror.getMessage(), Toast.LENGTH_LONG).show();
						errorShown = false;
					}
					TextView fXTextView = new TextView(getApplicationContext());
					fXTextView.setText("ERROR");
					fXTextView.setPadding(20, 20, 20, 20);
					innerRow.addView(fXTextView);
				}
			}
			if (formula3Str != null && !formula3Str.equals("")) {
				// Same again for the third column; all three blocks share errorShown, so only the
				// first failure across every formula and row raises a toast.
				String fXStr2XStr = formula3Str.replaceAll("x", String.valueOf(fX));
				try {
					Double fXValue = Double.valueOf(eValuator.evaluate(fXStr2XStr));
					String fXValueStr = String.valueOf(roundToSixDecimals(fXValue.doubleValue()));
					if (fXValueStr.contains("Error")) {
						if (errorShown) {
							Toast.makeText(context, "ERROR: Syntax error. " + fXValueStr, Toast.LENGTH_LONG).show();
							errorShown = false;
						}
						TextView fXTextView = new TextView(getApplicationContext());
						fXTextView.setText("ERROR");
						fXTextView.setPadding(20, 20, 20, 20);
						innerRow.addView(fXTextView);
					} else {
						TextView fXTextView = new TextView(getApplicationContext());
						fXTextView.setText(fXValueStr);
						fXTextView.setPadding(20, 20, 20, 20);
						innerRow.addView(fXTextView);

					}
				} catch (Exception evalerror) {
					if (errorShown) {
						Toast.makeText(context, "ERROR: Syntax error. " + evalerror.getMessage(), Toast.LENGTH_LONG).show();
						errorShown = false;
					}
					TextView fXTextView = new TextView(getApplicationContext());
					fXTextView.setText("ERROR");
					fXTextView.setPadding(20, 20, 20, 20);
					innerRow.addView(fXTextView);
				}
			}
			tablelayout.addView(innerRow);
		}

		// The scroll view holding the table becomes the whole screen content; no layout resource
		// is used here.
		setContentView(scrollView);
	}
	@Override
    protected void onStart() {
        super.onStart();
    }

}
