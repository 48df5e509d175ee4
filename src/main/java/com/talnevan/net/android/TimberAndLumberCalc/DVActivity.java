/*
 * Records each finger stroke as a Path in DrawingView.strokes and redraws them all on every
 * invalidate. A touch-down starts a new path, each move extends the newest one, and the activity's
 * click handler empties the list.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.ArrayList;

/**
 * A plain drawing pad: a finger draws strokes on the canvas, and Clear wipes it.
 */
public class DVActivity extends BaseFragmentActivity implements View.OnClickListener {
	Button clearButton;
	DrawingView drawing;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.drawing_pad);
		drawing = new DrawingView(this);
		((ViewGroup) findViewById(R.id.canvas)).addView(drawing);
		clearButton = (Button) findViewById(R.id.clear);
		clearButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Only the Clear button has this listener, so any click wipes every stroke.
		drawing.strokes.clear();
		drawing.invalidate();
	}

	static class DrawingView extends View {
		final ArrayList<Path> strokes = new ArrayList<Path>();
		final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

		DrawingView(Context context) {
			super(context);
			setBackgroundColor(Color.WHITE);
			paint.setColor(Color.BLACK);
			// STROKE draws the paths as lines; a filled style would paint the area they enclose.
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(6);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				strokes.add(new Path());
				strokes.get(strokes.size() - 1).moveTo(event.getX(), event.getY());
			} else if (event.getAction() == MotionEvent.ACTION_MOVE && !strokes.isEmpty()) {
				strokes.get(strokes.size() - 1).lineTo(event.getX(), event.getY());
			}
			invalidate();
			// Returning true claims the gesture, so the view keeps receiving the move events that
			// follow the down.
			return true;
		}

		@Override
		protected void onDraw(Canvas canvas) {
			for (Path stroke : strokes)
				canvas.drawPath(stroke, paint);
		}
	}
}
