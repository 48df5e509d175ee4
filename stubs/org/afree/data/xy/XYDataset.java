// Stand-in for AFreeChart's org.afree.data.xy.XYDataset (AFreeChart is not on Maven Central).
package org.afree.data.xy;

public interface XYDataset {
    int getSeriesCount();

    XYSeries getSeries(int series);
}
