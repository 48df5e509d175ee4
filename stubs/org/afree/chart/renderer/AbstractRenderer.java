// Stand-in for AFreeChart's renderers (org.afree.chart.renderer.AbstractRenderer and the bar and
// line renderers; AFreeChart is not on Maven Central): keeps each series' colour and line width
// for the plot's drawing. A series without a colour is drawn black.
package org.afree.chart.renderer;

import android.graphics.Color;
import java.util.HashMap;
import java.util.Map;
import org.afree.chart.renderer.category.CategoryItemRenderer;
import org.afree.chart.renderer.xy.XYItemRenderer;
import org.afree.graphics.PaintType;
import org.afree.graphics.SolidColor;

public class AbstractRenderer implements CategoryItemRenderer, XYItemRenderer {
    private final Map<Integer, PaintType> paints = new HashMap<Integer, PaintType>();
    private final Map<Integer, Float> strokes = new HashMap<Integer, Float>();

    public void setSeriesPaintType(int series, PaintType paint) {
        paints.put(series, paint);
    }

    public void setSeriesStroke(int series, Float width) {
        strokes.put(series, width);
    }

    public int getSeriesColor(int series) {
        PaintType paint = paints.get(series);
        return paint instanceof SolidColor ? ((SolidColor) paint).getColor() : Color.BLACK;
    }

    public float getSeriesStroke(int series) {
        Float width = strokes.get(series);
        return width != null ? width : 1f;
    }
}
