/*
 * Reads up to three saved formulas and an x range from the "KALYANI_GRAPH" preferences, evaluates
 * each formula at every x step, and builds a chart that this view then displays. loadGraphData
 * must run before buildChart because it sets the static hasFormula flags that buildChart reads to
 * choose colours. When an evaluation fails, that formula's loop stops. Because showErrors is reset
 * at the start of each load, at most one toast appears per load.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.widget.Toast;

import org.a.b.a.c;
import org.a.c.d;

public class GraphView extends ChartView {
	/**
	 * Static, so the flags are shared by every instance and hold the outcome of the latest load
	 * only.
	 */
	static boolean hasFormula1 = false;
	static boolean hasFormula2 = false;
	static boolean hasFormula3 = false;
	/**
	 * One flag for all three formulas, so a second failing formula in the same load shows no
	 * toast.
	 */
	static boolean showErrors = true;

	public GraphView(Context context) {
		super(context);
		// loadGraphData runs first as the argument, so the flags are set before buildChart reads
		// them.
		org.a.a.a_2 chart = buildChart(loadGraphData(context));
		setChart(chart);
	}

	/*
	 * This method loads the graph data from the saved formulas.
	 */
	private static c loadGraphData(Context context) {
		FormulaEvaluator evaluator;
		String result, formula1, formula2, formula3, xFormulaMin,
				xFormulaMax, xFormulaStep;
		float xMin, xMax, xInterval;
		boolean hasError;
		
		SharedPreferences settings = context.getSharedPreferences(
				"KALYANI_GRAPH", Context.MODE_PRIVATE);
		formula1 = settings.getString("GRAPH_FORMULA1", null);
		formula2 = settings.getString("GRAPH_FORMULA2", null);
		formula3 = settings.getString("GRAPH_FORMULA3", null);

		xFormulaMin = settings.getString("GRAPH_XMIN", "0.1");
		xFormulaMax = settings.getString("GRAPH_XMAX", "10.0");
		xFormulaStep = settings.getString("GRAPH_XINTVL", "0.5");
		

		// Non-numeric stored text makes Float.valueOf throw NumberFormatException, which is not
		// caught here.
		xMin = Float.valueOf(xFormulaMin);
		xMax = Float.valueOf(xFormulaMax);
		xInterval = Float.valueOf(xFormulaStep);

		c values = new c();
		hasFormula1=false;
		hasFormula2=false;
		hasFormula3=false;
		showErrors=true;
		if ((formula1 != null) && !formula1.equals("")) {
			hasError = false;
			// With the defaults 0.1, 10.0 and 0.5, x takes 20 values: 0.1, 0.6, … up to about 9.6.
			// If xMin exceeds xMax, the loop never runs and the flag below is still set.
			for (float i = xMin; i <= xMax; i += xInterval) {
				evaluator = new FormulaEvaluator();
				// Every letter x is replaced, including any inside longer words. For example,
				// "x*2" at x = 0.6 becomes "0.6*2".
				String temp = formula1.replaceAll("x", String.valueOf(i));
				try {
					result = evaluator.evaluate(temp);
					// The evaluator can report a failure as text containing "Error" instead of
					// throwing. Both paths are handled alike.
					if (result.contains("Error")) {
						if(showErrors){
							Toast.makeText(
								context,
								"ERROR: Syntax error. "+result,
								Toast.LENGTH_LONG).show();
						showErrors=false;
						}
						hasError = true;
						break;
					} else {
						// A result that is not numeric makes Double.valueOf throw, which ends in
						// the catch below.
						values.a(Double.valueOf(result), "f1(x)=" + formula1,
								String.valueOf(i));
						hasFormula1 = true;
						hasError = false;
					}

				} catch (Exception e) {
					if(showErrors){
						Toast.makeText(
								context,
								"ERROR: Syntax error. "+e.getMessage(),
								Toast.LENGTH_LONG).show();
						showErrors=false;
				}
					hasError = true;
					break;
				}
			}
			if (!hasError)
				hasFormula1 = true;
		}
		// Mirrors the formula1 block, with the label prefix "f2(x)=".
		if ((formula2 != null) && !formula2.equals("")) {
			hasError = false;
			for (float i = xMin; i <= xMax; i += xInterval) {
				evaluator = new FormulaEvaluator();
				String temp = formula2.replaceAll("x", String.valueOf(i));
				try {
					result = evaluator.evaluate(temp);
					if (result.contains("Error")) {
						if(showErrors){
							Toast.makeText(
								context,
								"ERROR: Syntax error. "+result,
								Toast.LENGTH_LONG).show();
						showErrors=false;
						}
						hasError = true;
						break;
					} else {
						values.a(Double.valueOf(result), "f2(x)=" + formula2,
								String.valueOf(i));
						hasFormula2 = true;
						hasError = false;
					}

				} catch (Exception e) {
					if(showErrors){
						Toast.makeText(
								context,
								"ERROR: Syntax error. "+e.getMessage(),
								Toast.LENGTH_LONG).show();
						showErrors=false;
				}
					hasError = true;
					break;
				}
			}
			if (!hasError)
				hasFormula2 = true;
		}
		// Mirrors the formula1 block, with the label prefix "f3(x)=".
		if ((formula3 != null) && !formula3.equals("")) {
			hasError = false;
			for (float i = xMin; i <= xMax; i += xInterval) {
				evaluator = new FormulaEvaluator();
				String temp = formula3.replaceAll("x", String.valueOf(i));
				try {
					result = evaluator.evaluate(temp);
					if (result.contains("Error")) {
						if(showErrors){
							Toast.makeText(
								context,
								"ERROR: Syntax error. "+result,
								Toast.LENGTH_LONG).show();
						showErrors=false;
						}
						hasError = true;
						break;
					} else {
						values.a(Double.valueOf(result), "f3(x)=" + formula3,
								String.valueOf(i));
						hasFormula3 = true;
						hasError = false;
					}

				} catch (Exception e) {
					if(showErrors){
						Toast.makeText(
								context,
								"ERROR: Syntax error. "+e.getMessage(),
								Toast.LENGTH_LONG).show();
						showErrors=false;
				}
					hasError = true;
					break;
				}
			}
			if (!hasError)
				hasFormula3 = true;
		}
		return values;
	}


	private static org.a.a.a_2 buildChart(c values) {
		org.a.a.a_2 chart = org.a.a.c_2.a("Bar Chart", "X value", "Y value", values,
				org.a.a.g.v.b, true, true, false);

		chart.a(new d(Color.WHITE));

		org.a.a.g.d renderer = (org.a.a.g.d) chart
				.e();
		org.a.a.h.a.e list = renderer.o();
		// Indices follow the order of the formulas that have data, so each formula keeps its own
		// colour. For example, with only f2 and f3, index 0 gets blue and index 1 gets red.
		if (hasFormula1) {
			list.a(0, new d(Color.GREEN));
			if (hasFormula2) {
			list.a(1, new d(Color.BLUE));
			if (hasFormula3) {
			list.a(2, new d(Color.RED));
			}
			} else if (hasFormula3) {
			list.a(1, new d(Color.RED));
			}
			
		} else if (hasFormula2) {
			list.a(0, new d(Color.BLUE));
			if (hasFormula3) {
			list.a(1, new d(Color.RED));
			}	
		} else if (hasFormula3) {
			list.a(0, new d(Color.RED));
		}
		
		// 3.0 is passed for indices 0, 1 and 2 whether or not each formula has data.
		renderer.o().a(0,(float)
				3.0 );
		renderer.o().a(1,(float)
				3.0 );
		renderer.o().a(2,(float)
				3.0 );
		renderer.a("No data available");
		renderer.b(true);
		renderer.c(true);
		renderer.d(true);
		renderer.a(true);

		renderer.a((float) 2.0);
		
		chart.a(new d(Color.YELLOW));
		chart.a((float) 3.0);
		
		

		return chart;
	}
}
