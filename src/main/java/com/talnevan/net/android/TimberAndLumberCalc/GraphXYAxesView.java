/*
 * Builds a chart view that plots up to three formulas, read from shared preferences, as line
 * series over a stored x range. createDataset samples each non-empty formula by substituting each
 * x value into its text and evaluating it. It sets the static flags for each series it adds.
 * createChart then reads those flags to give each formula a fixed colour, so createDataset must
 * run first. A formula that fails at any point is dropped whole, and only the first failure in a
 * build is shown as a toast.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.widget.Toast;

import org.afree.chart.AFreeChart;
import org.afree.chart.ChartFactory;
import org.afree.chart.axis.NumberAxis;
import org.afree.chart.plot.PlotOrientation;
import org.afree.chart.plot.XYPlot;
import org.afree.chart.renderer.xy.XYItemRenderer;
import org.afree.data.xy.XYSeries;
import org.afree.data.xy.XYSeriesCollection;
import org.afree.graphics.SolidColor;

public class GraphXYAxesView extends ChartView {
	/**
	 * Each flag is true only when f1, f2 or f3 respectively produced a complete series; all are
	 * reset at the start of createDataset and read by createChart.
	 */
	static boolean set0 = false;
	static boolean set1 = false;
	static boolean set2 = false;
	/**
	 * Cleared after the first toast so that one build shows at most one error message across all
	 * three formulas.
	 */
	static boolean errprint = true;

	/**
	 * Creates a new graph view.
	 *
	 * @param context
	 *            the context used to read the graph settings
	 */
	public GraphXYAxesView(Context context) {
		super(context);

		// The dataset is built before the chart because createChart relies on the static flags
		// this call sets.
		XYSeriesCollection dataset = createDataset(context);
		AFreeChart chart = createChart(dataset);
		setChart(chart);
	}

	/**
	 * Returns a dataset built from the stored formulas and x range.
	 *
	 * @return The dataset.
	 */
	private static XYSeriesCollection createDataset(Context context) {

		SharedPreferences settings1 = context.getSharedPreferences("KALYANI_GRAPH", 0);
		String formula1_str = settings1.getString("GRAPH_FORMULA1", null);
		String formula2_str = settings1.getString("GRAPH_FORMULA2", null);
		String formula3_str = settings1.getString("GRAPH_FORMULA3", null);
		// Defaults apply only when a key is absent; a stored value that Float.valueOf cannot parse
		// throws NumberFormatException, which is not caught here.
		String xmin_str = settings1.getString("GRAPH_XMIN", "0.1");
		String xmax_str = settings1.getString("GRAPH_XMAX", "10.0");
		String intvl_str = settings1.getString("GRAPH_XINTVL", "0.5");

		float min = Float.valueOf(xmin_str);
		float max = Float.valueOf(xmax_str);
		float intvl = Float.valueOf(intvl_str);

		XYSeriesCollection dataset = new XYSeriesCollection();

		// Reset so that flags and error state from an earlier view do not carry into this build.
		set0 = false;
		set1 = false;
		set2 = false;
		errprint = true;

		/* First Series */
		boolean error = false;
		// A null or empty formula adds no series and leaves its flag false.
		if (formula1_str != null && !formula1_str.equals("")) {
			XYSeries s1 = new XYSeries("f1(x)=" + formula1_str);
			// With the defaults 0.1, 10.0 and 0.5, x takes the values 0.1, 0.6, ... up to 9.6,
			// giving 20 points, since the next step, 10.1, exceeds max.
			for (float i = min; i <= max; i += intvl) {
				FormulaEvaluator prs = new FormulaEvaluator();
				String result_str_edit = formula1_str;
				// Every x character is replaced by the decimal text of i, so "2*x+1" at i = 0.6
				// becomes "2*0.6+1".
				result_str_edit = result_str_edit.replaceAll("x", String.valueOf(i));
				try {
					String result = prs.evaluate(result_str_edit);
					// Either an error text from the evaluator or an exception ends the loop, so a
					// partly filled series is never added to the dataset.
					if (result.contains("Error")) {
						if (errprint) {
							Toast.makeText(context, "ERROR: Syntax error. " + result, Toast.LENGTH_LONG).show();
							errprint = false;
						}
						error = true;
						break;
					} else {
						// A result that is not numeric makes Double.valueOf throw, which the catch
						// below treats like an error text.
						s1.add(i, Double.valueOf(result));
					}
				} catch (Exception ex) {
					if (errprint) {
						Toast.makeText(context, "ERROR: Syntax error. " + ex.getMessage(), Toast.LENGTH_LONG).show();
						errprint = false;
					}
					error = true;
					break;
				}
			}
			if (!error) {
				dataset.addSeries(s1);
				set0 = true;
			}
		}

		/* Second Series */
		error = false;
		if (formula2_str != null && !formula2_str.equals("")) {
			XYSeries s1 = new XYSeries("f2(x)=" + formula2_str);
			for (float i = min; i <= max; i += intvl) {
				FormulaEvaluator prs = new FormulaEvaluator();
				String result_str_edit = formula2_str;
				result_str_edit = result_str_edit.replaceAll("x", String.valueOf(i));
				try {
					String result = prs.evaluate(result_str_edit);
					if (result.contains("Error")) {
						if (errprint) {
							Toast.makeText(context, "ERROR: Syntax error. " + result, Toast.LENGTH_LONG).show();
							errprint = false;
						}
						error = true;
						break;
					} else {
						s1.add(i, Double.valueOf(result));
					}
				} catch (Exception ex) {
					if (errprint) {
						Toast.makeText(context, "ERROR: Syntax error. " + ex.getMessage(), Toast.LENGTH_LONG).show();
						errprint = false;
					}
					error = true;
					break;
				}
			}
			if (!error) {
				dataset.addSeries(s1);
				set1 = true;
			}
		}

		/* Third Series */
		error = false;
		if (formula3_str != null && !formula3_str.equals("")) {
			XYSeries s1 = new XYSeries("f3(x)=" + formula3_str);
			for (float i = min; i <= max; i += intvl) {
				FormulaEvaluator prs = new FormulaEvaluator();
				String result_str_edit = formula3_str;
				result_str_edit = result_str_edit.replaceAll("x", String.valueOf(i));
				try {
					String result = prs.evaluate(result_str_edit);
					if (result.contains("Error")) {
						if (errprint) {
							Toast.makeText(context, "ERROR: Syntax error. " + result, Toast.LENGTH_LONG).show();
							errprint = false;
						}
						error = true;
						break;
					} else {
						s1.add(i, Double.valueOf(result));
					}
				} catch (Exception ex) {
					if (errprint) {
						Toast.makeText(context, "ERROR: Syntax error. " + ex.getMessage(), Toast.LENGTH_LONG).show();
						errprint = false;
					}
					error = true;
					break;
				}
			}
			if (!error) {
				dataset.addSeries(s1);
				set2 = true;
			}
		}

		return dataset;

	}

	/**
	 * Creates the chart.
	 *
	 * @param dataset
	 *            the dataset.
	 *
	 * @return The chart.
	 */
	private static AFreeChart createChart(XYSeriesCollection dataset) {

		// create the chart...
		AFreeChart chart = ChartFactory.createXYLineChart(
				"XY Axis", // chart title
				"X value", // x axis label
				"Y value", // y axis label
				dataset, // data
				PlotOrientation.VERTICAL, true, // include legend
				true, // tooltips
				false // urls
		);

		// get a reference to the plot for further customisation...
		XYPlot plot = chart.getXYPlot();
		// These axes replace the ones the factory created; an upper margin of 0.2 leaves 20% of
		// the range as space beyond the largest value.
		NumberAxis domainAxis = new NumberAxis("X value");
		domainAxis.setUpperMargin(0.2);
		domainAxis.setAxisLineStroke(1.0f);
		domainAxis.setTickMarkStroke(1);
		domainAxis.setTickMarkOutsideLength(2);

		NumberAxis rangeAxis = new NumberAxis("Y value");
		rangeAxis.setUpperMargin(0.2);
		rangeAxis.setAxisLineStroke(1.0f);
		rangeAxis.setTickMarkStroke(1);
		rangeAxis.setTickMarkOutsideLength(2);

		plot.setDomainAxis(domainAxis);
		plot.setRangeAxis(rangeAxis);

		// series indices shift depending on which formulas produced data,
		// so each formula keeps its own colour: f1 green, f2 blue, f3 red
		XYItemRenderer renderer1 = plot.getRenderer();
		if (set0) {
			renderer1.setSeriesPaintType(0, new SolidColor(Color.GREEN));
			if (set1) {
				renderer1.setSeriesPaintType(1, new SolidColor(Color.BLUE));
				if (set2) {
					renderer1.setSeriesPaintType(2, new SolidColor(Color.RED));
				}
			} else if (set2) {
				renderer1.setSeriesPaintType(1, new SolidColor(Color.RED));
			}
		} else if (set1) {
			renderer1.setSeriesPaintType(0, new SolidColor(Color.BLUE));
			if (set2) {
				renderer1.setSeriesPaintType(1, new SolidColor(Color.RED));
			}
		} else if (set2) {
			renderer1.setSeriesPaintType(0, new SolidColor(Color.RED));
		}

		// Strokes are set for indices 0 to 2 whether or not that many series exist.
		plot.getRenderer().setSeriesStroke(0, 3.0f);
		plot.getRenderer().setSeriesStroke(1, 3.0f);
		plot.getRenderer().setSeriesStroke(2, 3.0f);

		plot.setNoDataMessage("No data available");
		plot.setDomainCrosshairVisible(true);
		// Locking the crosshairs on data makes them snap to the nearest plotted point rather than
		// the touched position.
		plot.setDomainCrosshairLockedOnData(true);
		plot.setRangeCrosshairVisible(true);
		plot.setRangeCrosshairLockedOnData(true);
		// Draws lines at x = 0 and y = 0 when they fall inside the visible range.
		plot.setDomainZeroBaselineVisible(true);
		plot.setRangeZeroBaselineVisible(true);
		plot.setOutlineStroke(2.0f);

		chart.setBackgroundPaintType(new SolidColor(Color.YELLOW));

		chart.setBorderStroke(3f);

		return chart;

	}
}
