// Stand-in for AFreeChart's org.afree.chart.plot.XYPlot (AFreeChart is not on Maven Central):
// draws each series as a line in its colour, scaled to the range of all points, with the zero
// lines. Axes, crosshairs and labels are not drawn; their settings are accepted.
package org.afree.chart.plot;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import org.afree.chart.axis.ValueAxis;
import org.afree.chart.renderer.xy.XYItemRenderer;
import org.afree.data.xy.XYDataset;
import org.afree.data.xy.XYSeries;

/**
 * Scales both axes to the points' range widened to include zero, then joins each series' points in
 * the order added; the axis, crosshair and baseline setters change nothing here.
 */
public class XYPlot extends Plot {
    private final XYDataset dataset;

    public XYPlot(XYDataset dataset) {
        this.dataset = dataset;
    }

    public XYDataset getDataset() {
        return dataset;
    }

    public XYItemRenderer getRenderer() {
        return renderer;
    }

    /**
     * The axis is ignored in this stub, unlike AFreeChart, which installs it as the plot's domain
     * axis.
     */
    public void setDomainAxis(ValueAxis axis) {
    }

    public void setRangeAxis(ValueAxis axis) {
    }

    public void setDomainCrosshairVisible(boolean visible) {
    }

    public void setDomainCrosshairLockedOnData(boolean locked) {
    }

    public void setRangeCrosshairVisible(boolean visible) {
    }

    public void setRangeCrosshairLockedOnData(boolean locked) {
    }

    public void setDomainZeroBaselineVisible(boolean visible) {
    }

    public void setRangeZeroBaselineVisible(boolean visible) {
    }

    protected boolean isEmpty() {
        for (int s = 0; s < dataset.getSeriesCount(); s++) {
            if (dataset.getSeries(s).getItemCount() > 0) {
                return false;
            }
        }
        return true;
    }

    protected void drawData(Canvas canvas, RectF area, Paint paint) {
        double minX = 0, maxX = 0, minY = 0, maxY = 0;
        for (int s = 0; s < dataset.getSeriesCount(); s++) {
            XYSeries series = dataset.getSeries(s);
            for (int i = 0; i < series.getItemCount(); i++) {
                minX = Math.min(minX, series.getX(i).doubleValue());
                maxX = Math.max(maxX, series.getX(i).doubleValue());
                minY = Math.min(minY, series.getY(i).doubleValue());
                maxY = Math.max(maxY, series.getY(i).doubleValue());
            }
        }
        double sx = area.width() / Math.max(maxX - minX, 1e-9);
        double sy = area.height() / Math.max(maxY - minY, 1e-9);
        float x0 = (float) (area.left - minX * sx), y0 = (float) (area.bottom + minY * sy);
        // Both zero lines are always drawn in this stub, whatever setDomainZeroBaselineVisible or
        // setRangeZeroBaselineVisible was given, unlike AFreeChart, which draws them only when
        // enabled.
        canvas.drawLine(x0, area.top, x0, area.bottom, paint);
        canvas.drawLine(area.left, y0, area.right, y0, paint);
        for (int s = 0; s < dataset.getSeriesCount(); s++) {
            XYSeries series = dataset.getSeries(s);
            paint.setColor(renderer.getSeriesColor(s));
            paint.setStrokeWidth(renderer.getSeriesStroke(s));
            for (int i = 1; i < series.getItemCount(); i++) {
                canvas.drawLine((float) (x0 + series.getX(i - 1).doubleValue() * sx),
                        (float) (y0 - series.getY(i - 1).doubleValue() * sy),
                        (float) (x0 + series.getX(i).doubleValue() * sx),
                        (float) (y0 - series.getY(i).doubleValue() * sy), paint);
            }
        }
    }
}
