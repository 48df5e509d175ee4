// Stand-in for AFreeChart's org.afree.chart.renderer.xy.XYItemRenderer (AFreeChart is not on
// Maven Central).
package org.afree.chart.renderer.xy;

import org.afree.graphics.PaintType;

public interface XYItemRenderer {
    void setSeriesPaintType(int series, PaintType paint);

    void setSeriesStroke(int series, Float width);
}
