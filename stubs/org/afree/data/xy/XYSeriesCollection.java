// Stand-in for AFreeChart's org.afree.data.xy.XYSeriesCollection (AFreeChart is not on Maven
// Central): the series of an XY chart, in the order added.
package org.afree.data.xy;

import java.util.ArrayList;
import java.util.List;

public class XYSeriesCollection implements XYDataset {
    private final List<XYSeries> series = new ArrayList<XYSeries>();

    public void addSeries(XYSeries s) {
        series.add(s);
    }

    public int getSeriesCount() {
        return series.size();
    }

    public XYSeries getSeries(int index) {
        return series.get(index);
    }
}
