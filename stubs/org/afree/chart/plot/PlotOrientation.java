// Stand-in for AFreeChart's org.afree.chart.plot.PlotOrientation (AFreeChart is not on Maven
// Central). Charts are drawn vertically (values upwards).
package org.afree.chart.plot;

public final class PlotOrientation {
    public static final PlotOrientation VERTICAL = new PlotOrientation();

    private PlotOrientation() {
    }
}
