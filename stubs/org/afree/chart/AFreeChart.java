// Stand-in for AFreeChart's org.afree.chart.AFreeChart (AFreeChart is not on Maven Central): a
// chart is its plot on a background colour inside a border. Titles and legends are not drawn.
package org.afree.chart;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import org.afree.chart.plot.Plot;
import org.afree.chart.plot.XYPlot;
import org.afree.graphics.PaintType;
import org.afree.graphics.SolidColor;

public class AFreeChart {
    private final Plot plot;
    private int background = Color.WHITE;
    private float borderStroke = 1f;

    public AFreeChart(Plot plot) {
        this.plot = plot;
    }

    public Plot getPlot() {
        return plot;
    }

    public XYPlot getXYPlot() {
        return (XYPlot) plot;
    }

    public void setBackgroundPaintType(PaintType paint) {
        background = ((SolidColor) paint).getColor();
    }

    public void setBorderStroke(float width) {
        borderStroke = width;
    }

    public void draw(Canvas canvas, RectF area) {
        canvas.drawColor(background);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderStroke);
        canvas.drawRect(area, paint);
        float inset = area.width() / 20;
        plot.draw(canvas, new RectF(area.left + inset, area.top + inset, area.right - inset, area.bottom - inset));
    }
}
