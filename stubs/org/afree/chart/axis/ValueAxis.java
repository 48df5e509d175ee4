// Stand-in for AFreeChart's org.afree.chart.axis.ValueAxis (AFreeChart is not on Maven Central).
package org.afree.chart.axis;

public abstract class ValueAxis extends Axis {
    public void setUpperMargin(double margin) {
    }
}
