// Stand-in for AFreeChart's org.afree.chart.plot.CategoryPlot (AFreeChart is not on Maven
// Central): draws a bar per value, the columns (categories) side by side and each row's (series')
// bars in its colour, up or down from the zero line. Axes, crosshairs and labels are not drawn;
// their settings are accepted.
package org.afree.chart.plot;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import org.afree.chart.renderer.category.CategoryItemRenderer;
import org.afree.data.category.CategoryDataset;

public class CategoryPlot extends Plot {
    private final CategoryDataset dataset;

    public CategoryPlot(CategoryDataset dataset) {
        this.dataset = dataset;
    }

    public CategoryDataset getDataset() {
        return dataset;
    }

    public CategoryItemRenderer getRenderer() {
        return renderer;
    }

    public void setDomainCrosshairVisible(boolean visible) {
    }

    public void setRangeCrosshairVisible(boolean visible) {
    }

    public void setRangeCrosshairLockedOnData(boolean locked) {
    }

    public void setRangeZeroBaselineVisible(boolean visible) {
    }

    protected boolean isEmpty() {
        return dataset.getRowCount() == 0;
    }

    protected void drawData(Canvas canvas, RectF area, Paint paint) {
        double min = 0, max = 0;
        for (int r = 0; r < dataset.getRowCount(); r++) {
            for (int c = 0; c < dataset.getColumnCount(); c++) {
                Number v = dataset.getValue(r, c);
                if (v != null) {
                    min = Math.min(min, v.doubleValue());
                    max = Math.max(max, v.doubleValue());
                }
            }
        }
        double sy = area.height() / Math.max(max - min, 1e-9);
        float y0 = (float) (area.bottom + min * sy);
        float width = area.width() / (dataset.getColumnCount() * dataset.getRowCount());
        canvas.drawLine(area.left, y0, area.right, y0, paint);
        paint.setStyle(Paint.Style.FILL);
        for (int r = 0; r < dataset.getRowCount(); r++) {
            paint.setColor(renderer.getSeriesColor(r));
            for (int c = 0; c < dataset.getColumnCount(); c++) {
                Number v = dataset.getValue(r, c);
                if (v != null) {
                    float left = area.left + (c * dataset.getRowCount() + r) * width;
                    float top = (float) (y0 - v.doubleValue() * sy);
                    canvas.drawRect(left, Math.min(top, y0), left + width, Math.max(top, y0), paint);
                }
            }
        }
    }
}
