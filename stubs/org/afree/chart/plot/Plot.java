// Stand-in for AFreeChart's org.afree.chart.plot.Plot (AFreeChart is not on Maven Central): the
// data area of a chart. The no-data message is drawn when there is nothing to plot; the outline
// is drawn round the area.
package org.afree.chart.plot;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import org.afree.chart.renderer.AbstractRenderer;

public abstract class Plot {
    protected final AbstractRenderer renderer = new AbstractRenderer();
    private String noDataMessage;
    private float outlineStroke = 1f;

    public void setNoDataMessage(String message) {
        noDataMessage = message;
    }

    public void setOutlineStroke(float width) {
        outlineStroke = width;
    }

    public void draw(Canvas canvas, RectF area) {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(outlineStroke);
        canvas.drawRect(area, paint);
        if (isEmpty() && noDataMessage != null) {
            paint.setStyle(Paint.Style.FILL);
            canvas.drawText(noDataMessage, area.left + 10, area.centerY(), paint);
        } else if (!isEmpty()) {
            paint.setColor(Color.BLACK);
            drawData(canvas, area, paint);
        }
    }

    protected abstract boolean isEmpty();

    protected abstract void drawData(Canvas canvas, RectF area, Paint paint);
}
