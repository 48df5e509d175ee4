// Stand-in for AFreeChart's org.afree.chart.ChartFactory (AFreeChart is not on Maven Central):
// makes a bar chart of a category dataset and a line chart of an XY dataset. Title, axis labels,
// legend, tooltips and urls are not drawn by the stand-in.
package org.afree.chart;

import org.afree.chart.plot.CategoryPlot;
import org.afree.chart.plot.PlotOrientation;
import org.afree.chart.plot.XYPlot;
import org.afree.data.category.CategoryDataset;
import org.afree.data.xy.XYDataset;

public class ChartFactory {
    public static AFreeChart createBarChart(String title, String categoryAxisLabel, String valueAxisLabel,
            CategoryDataset dataset, PlotOrientation orientation, boolean legend, boolean tooltips, boolean urls) {
        return new AFreeChart(new CategoryPlot(dataset));
    }

    public static AFreeChart createXYLineChart(String title, String xAxisLabel, String yAxisLabel,
            XYDataset dataset, PlotOrientation orientation, boolean legend, boolean tooltips, boolean urls) {
        return new AFreeChart(new XYPlot(dataset));
    }
}
