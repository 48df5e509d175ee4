package com.talnevan.net.android.TimberAndLumberCalc;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;

import org.afree.chart.AFreeChart;

/**
 * The View that shows an AFreeChart: the graphs and the work reports hand it their chart, and it
 * draws the chart into its bounds.
 */
public class ChartView extends View {
	AFreeChart chart;

	public ChartView(Context context) {
		super(context);
	}

	public void setChart(AFreeChart chart) {
		this.chart = chart;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (chart != null) {
			chart.draw(canvas, new RectF(0, 0, getWidth(), getHeight()));
		}
	}
}
