/*
 * Draws up to three user formulas as a bar chart, with y values sampled over an x range read from
 * shared preferences. The constructor must build the dataset before the chart. createDataset
 * records in static flags which formulas produced a complete series, and createChart reads those
 * flags to colour the series that remain. Each formula is sampled by putting the x value into its
 * text and passing that to FormulaEvaluator. A formula that fails at any point contributes no
 * series. The static fields are shared by all GraphBar instances.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.widget.Toast;

import org.afree.chart.AFreeChart;
import org.afree.chart.ChartFactory;
import org.afree.chart.plot.CategoryPlot;
import org.afree.chart.plot.PlotOrientation;
import org.afree.chart.renderer.category.CategoryItemRenderer;
import org.afree.data.category.CategoryDataset;
import org.afree.data.category.DefaultCategoryDataset;
import org.afree.graphics.SolidColor;

public class GraphBar extends ChartView {

    /**
     * True only when f1 produced a complete series; set1 and set2 do the same for f2 and f3.
     * createDataset resets all three.
     */
    static boolean set0 = false;
    static boolean set1 = false;
    static boolean set2 = false;
    /**
     * Lets only the first error in one createDataset call show a toast; after it is cleared, later
     * failures of any formula stay silent.
     */
    static boolean errprint = true;
    
	public GraphBar(Context context) {
		super(context);
		
		 // create a dataset...
        CategoryDataset dataset = createDataset(context);

        // create a chart...
        AFreeChart chart = createChart(dataset);
        
        setChart(chart);
	}
	
    
    /**
     * Builds the dataset from the saved graph formulas and x range.
     * 
     * @return The dataset.
     */
    private static CategoryDataset createDataset(Context context) {

    	// Mode 0 is the private mode. A missing formula reads as null and is skipped. The x range
    	// defaults to 0.1 through 10.0 in steps of 0.5.
    	SharedPreferences settings = context.getSharedPreferences(
    			"KALYANI_GRAPH", 0);
    	String formula1_str = settings.getString("GRAPH_FORMULA1", null);
    	String formula2_str = settings.getString("GRAPH_FORMULA2", null);
    	String formula3_str = settings.getString("GRAPH_FORMULA3", null);
    	String xmin_str =  settings.getString("GRAPH_XMIN", "0.1");
    	String xmax_str =  settings.getString("GRAPH_XMAX", "10.0");
    	String intvl_str =  settings.getString("GRAPH_XINTVL", "0.5");
    	
    	
    	// These parses sit outside every try block, so a stored range value that is not a number
    	// throws NumberFormatException out of the constructor.
    	float min = Float.valueOf(xmin_str);
    	float max = Float.valueOf(xmax_str);
    	float intvl = Float.valueOf(intvl_str);
    
        DefaultCategoryDataset dataset = new DefaultCategoryDataset();

        set0 = false;
        set1 = false;
        set2 = false;
        boolean error = false;
        errprint = true;
        
    	// formula1
        if(formula1_str != null)
        {
        	if (!formula1_str.equals("")) {
				error = false;
				// The loop ends only when intvl is positive. The defaults give 0.1, 0.6, ... 9.6,
				// twenty points. The counter is a float as for f2 and f3, so the column labels
				// from String.valueOf(i) match across the three formulas.
				for (float i = min; i <= max; i += intvl) {

					// Each point gets a fresh evaluator. Its text result counts as a failure when
					// it contains "Error".
					FormulaEvaluator prs = new FormulaEvaluator();

					// Every "x" in the formula text is replaced by the current x as text, so at
					// the first default point "x*x" becomes "0.1*0.1".
					String result_str_edit= formula1_str.replaceAll("x",
							String.valueOf(i));

					try {
						String result = prs.evaluate(result_str_edit);
						if (result.contains("Error")) {
							error = true;
							if(errprint) {
								Toast.makeText(context,
										"ERROR: Syntax error. " + result,
										Toast.LENGTH_LONG).show();
								errprint = false;
							} 
						} else {
							// The row key is "f1(x)=" plus the formula and the column key is the x
							// text. Double.valueOf can throw here, and the catch below treats that
							// like an evaluator error.
							dataset.addValue(Double.valueOf(result), "f1(x)="+formula1_str,
									String.valueOf(i));
						}
					} catch (Exception e) {
						// Catches parse failures as well as exceptions from evaluate, and handles
						// them the same way as an "Error" result.
						error = true;
						if(errprint) {
							Toast.makeText(context,
									"ERROR: Syntax error. " + e.getMessage(),
									Toast.LENGTH_LONG).show();
							errprint = false;
						} 
					}

					// The first failure stops sampling this formula. Points added before it are
					// removed from the dataset below, and the set flag stays false.
					if (error) {
						break;
					}
				}// for

				// Rows keep the order they were added, so removing a failed series moves later
				// ones down. For example, if f1 fails and f2 and f3 succeed, f2 becomes row 0 and
				// f3 row 1.
				if (!error) {
					set0 = true;
				} else if (dataset.getRowIndex("f1(x)="+formula1_str) >= 0) {
					dataset.removeRow("f1(x)="+formula1_str);
				}
			}//if formula1 != ""
        }//if formula1 != null
      
    	// formula2
        if(formula2_str != null)
        {
        	if (!formula2_str.equals("")) {

				error = false;
				// Samples the same x points as f1, so its columns line up with f1's.
				for (float i = min; i <= max; i += intvl) {

					FormulaEvaluator prs = new FormulaEvaluator();

					String result_str_edit= formula2_str.replaceAll("x",
							String.valueOf(i));

					try {
						String result = prs.evaluate(result_str_edit);
						if (result.contains("Error")) {
							error = true;
							if(errprint) {
								Toast.makeText(context,
										"ERROR: Syntax error. " + result,
										Toast.LENGTH_LONG).show();
								errprint = false;
							} 
						} else {
							// The "f2(x)=" prefix keeps this row separate even when f2's text
							// equals f1's.
							dataset.addValue(Double.valueOf(result), "f2(x)="+formula2_str,
									String.valueOf(i));
						}
					} catch (Exception e) {
						error = true;
						if(errprint) {
							Toast.makeText(context,
									"ERROR: Syntax error. " + e.getMessage(),
									Toast.LENGTH_LONG).show();
							errprint = false;
						} 
					}

					if (error) {
						break;
					}
				}// for

				if (!error) {
					set1 = true;
				} else if (dataset.getRowIndex("f2(x)="+formula2_str) >= 0) {
					dataset.removeRow("f2(x)="+formula2_str);
				}
			}//if formula2 != ""
        }//if formula2 != null

        
    	// formula3
        if(formula3_str != null)
        {
        	if (!formula3_str.equals("")) {
				error = false;
				// Third pass, with the same sampling, error and cleanup rules as the first two.
				for (float i = min; i <= max; i += intvl) {

					FormulaEvaluator prs = new FormulaEvaluator();

					String result_str_edit= formula3_str.replaceAll("x",
							String.valueOf(i));

					try {
						String result = prs.evaluate(result_str_edit);
						if (result.contains("Error")) {
							error = true;
							if(errprint) {
								Toast.makeText(context,
										"ERROR: Syntax error. " + result,
										Toast.LENGTH_LONG).show();
								errprint = false;
							} 
						} else {
							dataset.addValue(Double.valueOf(result), "f3(x)="+formula3_str,
									String.valueOf(i));
						}
					} catch (Exception e) {
						error = true;
						if(errprint) {
							Toast.makeText(context,
									"ERROR: Syntax error. " + e.getMessage(),
									Toast.LENGTH_LONG).show();
							errprint = false;
						} 
					}

					if (error) {
						break;
					}
				}// for

				if (!error) {
					set2 = true;
				} else if (dataset.getRowIndex("f3(x)="+formula3_str) >= 0) {
					dataset.removeRow("f3(x)="+formula3_str);
				}
			}//if formula3 != ""
        }//if formula3 != null
               
        // The dataset may be empty; the plot then shows the no-data message set in createChart.
        return dataset;   
    }

    /**
     * Creates a chart.
     * 
     * @param dataset
     *            a dataset.
     * 
     * @return A chart.
     */
    private static AFreeChart createChart(CategoryDataset dataset) {

        // create the chart...
        AFreeChart chart = ChartFactory.createBarChart(
            "Bar Chart",
            "X value",
            "Y value",
            dataset,
            PlotOrientation.VERTICAL,
            true, // legend
            true, // tooltips
            false // urls
        );

        chart.setBackgroundPaintType(new SolidColor(Color.WHITE));

        // get a reference to the plot for further customisation...
        final CategoryPlot plot = (CategoryPlot) chart.getPlot();

        // Renderer series indexes follow dataset row order, not formula number. f1 is green, f2
        // blue and f3 red, each taking the next free index. For example, set0 false with set1 and
        // set2 true gives index 0 blue and index 1 red.
        CategoryItemRenderer renderer = plot.getRenderer();
        
        if(set0)
        {
        	renderer.setSeriesPaintType(0, new SolidColor(Color.GREEN)); 
        	if(set1)
        	{
        		renderer.setSeriesPaintType(1, new SolidColor(Color.BLUE)); 
        		if(set2)
            	{
        			renderer.setSeriesPaintType(2, new SolidColor(Color.RED)); 
            	}
        	}
        	else
        	{
        		if(set2)
            	{
        			renderer.setSeriesPaintType(1, new SolidColor(Color.RED)); 
            	}
        	}
        }
        else
        {
        	if(set1)
        	{
        		renderer.setSeriesPaintType(0, new SolidColor(Color.BLUE)); 
        		if(set2)
            	{
        			renderer.setSeriesPaintType(1, new SolidColor(Color.RED)); 
            	}
        	}
        	else
        	{
        		if(set2)
            	{
        			renderer.setSeriesPaintType(0, new SolidColor(Color.RED)); 
            	}
        	}
        }
      	// Sets width 3 on indexes 0 to 2 whether or not those series exist.
      	plot.getRenderer().setSeriesStroke(0, 3F);
      	plot.getRenderer().setSeriesStroke(1, 3F);
        plot.getRenderer().setSeriesStroke(2, 3F);
        
        // Shown only when no formula produced a series.
        plot.setNoDataMessage("No data available");
        plot.setDomainCrosshairVisible(true);
        plot.setRangeCrosshairVisible(true);
        // With locking on, the range crosshair snaps to the nearest data value instead of the
        // click position.
        plot.setRangeCrosshairLockedOnData(true);
        plot.setRangeZeroBaselineVisible(true);
        plot.setOutlineStroke(2F);
        
        chart.setBackgroundPaintType(new SolidColor(Color.YELLOW));
        chart.setBorderStroke(3F);
        return chart;
        
    }

}
