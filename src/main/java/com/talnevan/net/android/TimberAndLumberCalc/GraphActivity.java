/*
 * Plots up to three user formulas as series on an XY chart. The constructor first builds the
 * dataset: it reads the formulas and the x range from the "KALYANI_GRAPH" preferences and
 * evaluates each formula at every x step. It then builds and styles the chart from that dataset.
 * The static hasFormula flags carry which formulas succeeded from buildDataset to createChart, so
 * buildDataset must run first. The nested call in the constructor ensures this, because the
 * argument is evaluated before createChart is called.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.widget.Toast;

import org.a.a.g.ab;
import org.a.c.d;

public class GraphActivity extends ChartView {
	
	/**
	 * Set only when the matching formula produced a series, and read by createChart to choose
	 * colour indices. Being static, these flags are shared by every instance and reflect the most
	 * recent build.
	 */
	static boolean hasFormula1 = false;
	static boolean hasFormula2 = false;
	static boolean hasFormula3 = false;
	
	/**
	 * Limits error toasts to one per build. buildDataset resets it to true, and the first toast
	 * clears it, so later failing points or formulas stay silent.
	 */
	static boolean showErrorToast = true;
	
	public GraphActivity(Context context) {
		super(context);
      
        setChart(createChart(buildDataset(context)));
        
    }
	
	/**
	 * Colour choices depend on the hasFormula flags left by the buildDataset call that produced
	 * this dataset.
	 */
	private static org.a.a.a_2 createChart(org.a.b.d.k dataset)
	  {
	    org.a.a.a_2 chart = org.a.a.c_2.a("XY Axis", "X value", "Y value", dataset,
	    		org.a.a.g.v.b, true, true, false);
	    
	    
	    ab plot = chart.f();
	    org.a.a.b.m xTitle = new org.a.a.b.m("X value");	    
	    xTitle.b(0.2);	    
	    xTitle.a(1.0f);	   	    
	    xTitle.a(1);
	    xTitle.b(2.0f);	    
	    
	    org.a.a.b.m yTitle = new org.a.a.b.m("Y value");	    
	    yTitle.b(0.2);	    
	    yTitle.a(1.0f);	    
	    yTitle.a(1);
	    yTitle.b(2.0f);	    

	    plot.b(xTitle);	    
	    plot.c(yTitle);
	    
	    org.a.a.h.b.e xyRenderer = plot.p();
	    
	    // series colours follow the order in which the formulas were added
	    if (hasFormula1) {
		    xyRenderer.a(0, new d(Color.GREEN));
		    
		    if (hasFormula2) {
		    	xyRenderer.a(1, new d(Color.BLUE));
		    	
		    	if (hasFormula3) {
		    		xyRenderer.a(2, new d(Color.RED));
		    	}
		    } else {
		    	if (hasFormula3) {
		    		xyRenderer.a(1, new d(Color.RED));
		    	}
		    }
	    } else {
	    	if (hasFormula2) {
	    		xyRenderer.a(0, new d(Color.BLUE));
		    	
		    	if (hasFormula3) {
		    		xyRenderer.a(1, new d(Color.RED));
		    	}
	    	} else {
	    		if (hasFormula3) {
	    			xyRenderer.a(0, new d(Color.RED));
			    }
	    	}
	    }	   
	    
	    
	    // Indices 0 to 2 are set whether or not that many series exist.
	    plot.p().a(0, Float.valueOf(3f));	    
	    plot.p().a(1, Float.valueOf(3f));	    
	    plot.p().a(2, Float.valueOf(3f));
	    

	    plot.a("No data available");
	    plot.c(true);
	    plot.d(true);
	    plot.e(true);
	    plot.f(true);
	    plot.a(true);	    
	    plot.b(true);
	    
	    plot.a(2.0f);
	    
	    chart.a(new d(Color.YELLOW));
	    chart.a(3f);
	    
	    return chart;
	  }
		
	
	/**
	 * A formula that fails at any x is dropped entirely, but the remaining formulas are still
	 * tried and added.
	 */
	private static org.a.b.d.k buildDataset(Context context)
	{
		SharedPreferences appPrefs = 
	      		context.getSharedPreferences("KALYANI_GRAPH", Context.MODE_PRIVATE);
		
		String Formula1 = appPrefs.getString("GRAPH_FORMULA1", null);
		String Formula2 = appPrefs.getString("GRAPH_FORMULA2", null);
		String Formula3 = appPrefs.getString("GRAPH_FORMULA3", null);
		
		// Defaults apply only when a key is missing. With 0.1 to 10.0 in steps of 0.5, the loop
		// visits 0.1, 0.6 … 9.6, which is 20 points, because 10.1 exceeds the maximum.
		String xMin = appPrefs.getString("GRAPH_XMIN", "0.1");
		String xMax = appPrefs.getString("GRAPH_XMAX", "10.0");
		String xIntvl = appPrefs.getString("GRAPH_XINTVL", "0.5");
		
		float minX = Float.valueOf(xMin);
		float maxX = Float.valueOf(xMax);
		float intvlX = Float.valueOf(xIntvl);
		
		boolean hasError = false;
		
		org.a.b.d.k dataset = new org.a.b.d.k();
		// Reset before evaluating so that a formula removed since the last build does not keep a
		// colour slot.
		hasFormula1 = false;
		hasFormula2 = false;
		hasFormula3 = false;
		showErrorToast = true;
		
		if (Formula1 != null)
		{
			if (!Formula1.equals(""))
			{
				org.a.b.d.j series = new org.a.b.d.j("f1(x)="+Formula1);
				
				// The loop ends only once x passes maxX, so it relies on a positive interval. If
				// minX exceeds maxX, no point is evaluated and an empty series is still added.
				for(float x = minX; x <= maxX; x += intvlX)
			    {
					hasError = false;
					FormulaEvaluator MyFormulaEvaluator = new FormulaEvaluator();
					
					// substitute the current x value into the formula
					String MyFormula = Formula1;
					// Every x character is replaced by the float's decimal text, so "2*x+1" at x =
					// 0.6 becomes "2*0.6+1".
					MyFormula = MyFormula.replaceAll("x", String.valueOf(x));
        			
					try {
						String formulaResult = MyFormulaEvaluator.evaluate(MyFormula);					
						
						// A result containing "Error" counts as a failure. A non-numeric result
						// makes Double.valueOf throw, which the catch treats the same way.
						if (formulaResult.contains("Error"))
						{
							if (GraphActivity.showErrorToast)
							{
								Toast.makeText( context, "ERROR: Syntax error. " + formulaResult,
										Toast.LENGTH_LONG ).show();
								GraphActivity.showErrorToast = false;
							}
							hasError = true;
						}
						else
						{
							series.a(x, Double.valueOf(formulaResult));
						}
		    		}
					catch (Exception e){
						if (GraphActivity.showErrorToast)
						{
							Toast.makeText( context, "ERROR: Syntax error. " + e.getMessage(),
									Toast.LENGTH_LONG ).show();
							GraphActivity.showErrorToast = false;
						}
						
						hasError = true;
		    		}
					
					if (hasError)
					{
						// Stops at the first failing point, and hasError stays true so the partial
						// series is not added.
						break;
					}
			    }
				
				if (!hasError)
				{
					dataset.a(series);
					hasFormula1 = true;
				}
			}
		}
		
		if (Formula2 != null)
		{
			if (!Formula2.equals(""))
			{
				org.a.b.d.j series = new org.a.b.d.j("f2(x)="+Formula2);
				// Needed when the x range is empty: without this reset, a failure left over from
				// formula 1 would keep this series out.
				hasError = false;
				
				for(float x = minX; x <= maxX; x += intvlX)
			    {
					hasError = false;
					FormulaEvaluator MyFormulaEvaluator = new FormulaEvaluator();
					
					// substitute the current x value into the formula
					String MyFormula = Formula2;
					MyFormula = MyFormula.replaceAll("x", String.valueOf(x));
        			
					try {
						String formulaResult = MyFormulaEvaluator.evaluate(MyFormula);					
						
						if (formulaResult.contains("Error"))
						{
							if (GraphActivity.showErrorToast)
							{
								Toast.makeText( context, "ERROR: Syntax error. " + formulaResult,
										Toast.LENGTH_LONG ).show();
								GraphActivity.showErrorToast = false;
							}
							hasError = true;
						}
						else
						{
							series.a(x, Double.valueOf(formulaResult));
						}
		    		}
					catch (Exception e){
						if (GraphActivity.showErrorToast)
						{
							Toast.makeText( context, "ERROR: Syntax error. " + e.getMessage(),
									Toast.LENGTH_LONG ).show();
							GraphActivity.showErrorToast = false;
						}
						
						hasError = true;
		    		}
					
					if (hasError)
					{
						break;
					}
			    }
				
				if (!hasError)
				{
					dataset.a(series);
					hasFormula2 = true;
				}
			}
		}
		
		if (Formula3 != null)
		{
			if (!Formula3.equals(""))
			{
				org.a.b.d.j series = new org.a.b.d.j("f3(x)="+Formula3);
				hasError = false;
				
				for(float x = minX; x <= maxX; x += intvlX)
			    {
					hasError = false;
					FormulaEvaluator MyFormulaEvaluator = new FormulaEvaluator();
					
					// substitute the current x value into the formula
					String MyFormula = Formula3;
					MyFormula = MyFormula.replaceAll("x", String.valueOf(x));
        			
					try {
						String formulaResult = MyFormulaEvaluator.evaluate(MyFormula);					
						
						if (formulaResult.contains("Error"))
						{
							if (GraphActivity.showErrorToast)
							{
								Toast.makeText( context, "ERROR: Syntax error. " + formulaResult,
										Toast.LENGTH_LONG ).show();
								GraphActivity.showErrorToast = false;
							}
							hasError = true;
						}
						else
						{
							series.a(x, Double.valueOf(formulaResult));
						}
		    		}
					catch (Exception e){
						if (GraphActivity.showErrorToast)
						{
							Toast.makeText( context, "ERROR: Syntax error. " + e.getMessage(),
									Toast.LENGTH_LONG ).show();
							GraphActivity.showErrorToast = false;
						}
						
						hasError = true;
		    		}
					
					if (hasError)
					{
						break;
					}
			    }
				
				if (!hasError)
				{
					dataset.a(series);
					hasFormula3 = true;
				}
			}
		}
		
	    return dataset;
	}
}
