// Stand-in for AFreeChart's org.afree.chart.renderer.category.CategoryItemRenderer (AFreeChart is
// not on Maven Central).
package org.afree.chart.renderer.category;

import org.afree.graphics.PaintType;

public interface CategoryItemRenderer {
    void setSeriesPaintType(int series, PaintType paint);

    void setSeriesStroke(int series, Float width);
}
