// Stand-in for AFreeChart's org.afree.chart.axis.Axis (AFreeChart is not on Maven Central). The
// stand-in plots draw no axes, so these settings are accepted and not used.
package org.afree.chart.axis;

public abstract class Axis {
    public void setAxisLineStroke(float width) {
    }

    public void setTickMarkStroke(int width) {
    }

    public void setTickMarkOutsideLength(float length) {
    }
}
