// Stand-in for AFreeChart's org.afree.chart.axis.NumberAxis (AFreeChart is not on Maven Central).
package org.afree.chart.axis;

public class NumberAxis extends ValueAxis {
    public NumberAxis(String label) {
    }
}
