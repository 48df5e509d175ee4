/*
 * Builds a color picker dialog from a hue ring, an alpha slider and a hex text field that keep one
 * color in step. Touching the ring sets the center color and rewrites the hex text. Moving the
 * slider replaces only the alpha. Typing a full hex value updates the wheel and the slider.
 * Lifting a press that began and ended on the center disc reports the color and dismisses the
 * dialog. The wheel metrics are static, so every instance shares the values the most recent
 * constructor loaded.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.Preference;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.StateSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

public class ColorPickerDialog extends Dialog {
	/**
	 * An interface to be implemented by listeners wanting to be notified of
	 * user selections on the color picker.
	 */
	public interface ColorSelectedListener {
		/**
		 * Called when the user selects a color from the picker.
		 * @param preference Preference which was used to invoke the dialog.
		 * @param color The color selected by the user.
		 */
		void onColorSelected(Preference preference, int color);
	};

	/** The same selection for callers without a preference (ColorSelection). */
	public interface OnColorPickedListener {
		void colorPicked(int color);
	}

	/* Animates a float value between a start and an end value. */
	static class FloatAnimation extends Animation {
		/**
		 * currentValue is only refreshed when a caller drives getTransformation; reading it in
		 * between returns the last computed value.
		 */
		private float currentValue, startValue, endValue;

		public FloatAnimation() {
			setDuration(750);
			setInterpolator(new DecelerateInterpolator());
		}

		@Override
		protected void applyTransformation(
			float interpolatedTime,
			Transformation transformation) {
			// The value is kept in a field, not written into the Transformation, so callers pass
			// null and read getCurrentValue afterwards. For example, going from 0 to 1 with an
			// interpolated time of 0.5 gives 0.5.
			currentValue = startValue + (endValue - startValue) * interpolatedTime;
		}

		public float getCurrentValue() {
			return currentValue;
		}

		public void animateBetween(float start, float end) {
			startValue = start;
			endValue = end;

			// Restarts from the given start value, so an animation cut off midway continues
			// smoothly from wherever the label currently is.
			startNow();
		}
	}

	/* Progress drawable that draws a text label sliding across the bar. */
	static class PulseLabelDrawable extends Drawable implements Runnable {
		/**
		 * progress is 0 to 1 and places the label between the left and right margins; textWidth is
		 * measured once, with the stroke paint.
		 */
		private float progress, textWidth;

		private boolean active;
		/**
		 * Holds 1 after a slide to the right and -1 after a slide to the left, so that each new
		 * level reading does not restart the same slide.
		 */
		private int direction;
		private FloatAnimation animation;
		private Drawable background;
		private String text;
		private Paint textPaint, strokePaint;

		public PulseLabelDrawable(
				Resources res,
				String text,
				boolean active) {
			this.text = text;
			background = res.getDrawable(android.R.drawable.progress_horizontal);

			textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			textPaint.setTypeface(Typeface.DEFAULT_BOLD);
			textPaint.setTextSize(16);
			textPaint.setColor(Color.BLACK);

			strokePaint = new Paint(textPaint);
			strokePaint.setStyle(Paint.Style.STROKE);
			strokePaint.setStrokeWidth(3);
			strokePaint.setColor(0xBBFFFFFF);
			strokePaint.setMaskFilter(
				new BlurMaskFilter(1.0f, BlurMaskFilter.Blur.NORMAL));

			textWidth = strokePaint.measureText(text);

			// The constructor flag picks only where the label starts; the active field is set
			// later, by onStateChange.
			progress = active ? 1.0f : 0.0f;
			animation = new FloatAnimation();
		}

		@Override
		public void draw(Canvas canvas) {
			background.draw(canvas);

			// While a slide is running, each redraw takes the current animated value as well, so
			// the label moves even between the scheduled ticks.
			if (animation.hasStarted() &&
				!animation.hasEnded()) {
				animation.getTransformation(
					AnimationUtils.currentAnimationTimeMillis(),
					null);

				progress = animation.getCurrentValue();
			}

			Rect rect = getBounds();
			// Keeps a 6 px margin on both sides. For example, a width of 200 and a text width of
			// 50 give 6 at progress 0 and 144 at progress 1, so the text ends 6 px from the right
			// edge.
			float pos = progress * (rect.width() - textWidth - 6 - 6) + 6;
			float y = (rect.height() + textPaint.getTextSize()) / 2.0f;

			// The stroke is drawn under the fill to give a soft halo, and both are dimmed to half
			// alpha unless the bar is focused or pressed.
			strokePaint.setAlpha(active ? 255 : 127);
			textPaint.setAlpha(active ? 255 : 127);

			canvas.drawText(text, pos, y, strokePaint);
			canvas.drawText(text, pos, y, textPaint);
		}

		@Override
		public int getOpacity() {
			return PixelFormat.TRANSLUCENT;
		}

		@Override
		public boolean isStateful() {
			// Returning true makes the framework deliver focus and press changes to onStateChange.
			return true;
		}

		@Override
		protected void onBoundsChange(Rect bounds) {
			background.setBounds(bounds);
		}

		@Override
		protected boolean onLevelChange(int level) {
			// Levels run from 0 to 10000. Below 4000 the label slides right and above 6000 it
			// slides left, out of the way of the filled part of the bar; the gap between the two
			// thresholds keeps it from flipping back and forth.
			if (level < 4000 && direction <= 0) {
				direction = 1;
				animation.animateBetween(progress, 1.0f);
				// A tick in 50 ms starts run, which keeps rescheduling itself until the animation
				// ends.
				scheduleSelf(this, SystemClock.uptimeMillis() + 50);
			}
			else if (level > 6000 && direction >= 0) {
				direction = -1;
				animation.animateBetween(progress, 0.0f);
				scheduleSelf(this, SystemClock.uptimeMillis() + 50);
			}

			return background.setLevel(level);
		}

		@Override
		protected boolean onStateChange(int[] states) {
			active = StateSet.stateSetMatches(focusedStateSet, states) |
					 StateSet.stateSetMatches(pressedStateSet, states);

			invalidateSelf();

			return false;
		}

		@Override
		public void run() {
			animation.getTransformation(AnimationUtils.currentAnimationTimeMillis(), null);
			progress = animation.getCurrentValue();

			if (animation.hasEnded() == false)
				scheduleSelf(this, SystemClock.uptimeMillis() + 50);

			invalidateSelf();
		}

		@Override public void setAlpha(int alpha) {}
		@Override public void setColorFilter(ColorFilter cf) {}
	}

	/* A View which draws a color ring with the selected color in its center. */
	private class ColorWheelView extends View {
		/**
		 * insideRing and pressed track a press that started on the center disc; insideRing records
		 * whether the finger is still on that disc.
		 */
		private boolean insideRing, pressed;
		private ColorSelectedListener selectionListener;
		private final int[] sweepColors;
		private Paint wheelPaint, indicatorPaint;

		ColorWheelView(
			Context context,
			ColorSelectedListener listener,
			int color) {
			super(context);

			selectionListener = listener;
			// The first and last entries are both red, so the gradient has no seam where the sweep
			// wraps around.
			sweepColors = new int[] {
				0xFFFF0000,
				0xFFFF00FF,
				0xFF0000FF,
				0xFF00FFFF,
				0xFF00FF00,
				0xFFFFFF00,
				0xFFFFFFFF,
				0xFF808080,
				0xFF000000,
				0xFFFF0000
			};

			SweepGradient gradient = new SweepGradient(
				0.0f,
				0.0f,
				sweepColors,
				null);

			wheelPaint =  new Paint(Paint.ANTI_ALIAS_FLAG);
			wheelPaint.setShader(gradient);
			wheelPaint.setStyle(Paint.Style.STROKE);
			// The static radius must already be loaded when this runs; the wheel is only built in
			// onCreate, which comes after the dialog constructor.
			wheelPaint.setStrokeWidth(radius);

			indicatorPaint= new Paint(Paint.ANTI_ALIAS_FLAG);
			indicatorPaint.setColor(color);
			indicatorPaint.setStrokeWidth(5);
		}

		private int interpolate(
				int start,
				int end,
				float progress) {
			return Math.round((end - start) * progress) + start;
		}

		private int colorAt(int[] axis, float progress) {
			int result = 0;

			if (progress <= 0.0f) {
				result = axis[0];
			} else if (progress >= 1.0f) {
				result = axis[axis.length - 1];
			} else {
				// Scales progress onto the segments between neighboring stops. For example, 0.25
				// with 10 stops gives 2.25, which blends stop 2 (blue) with stop 3 (cyan) at 0.25
				// and yields 0xFF0040FF.
				progress *= axis.length - 1;

				int index = (int)progress;
				float delta = progress - index;

				int start = axis[index];
				int end = axis[index + 1];

				result = Color.argb(
					interpolate(
						Color.alpha(start),
						Color.alpha(end),
						delta),
					interpolate(
						Color.red(start),
						Color.red(end),
						delta),
					interpolate(
						Color.green(start),
						Color.green(end),
						delta),
					interpolate(
						Color.blue(start),
						Color.blue(end),
						delta));
			}

			return result;
		}

		public void setColor(int newColor) {
			indicatorPaint.setColor(newColor);
			invalidate();
		}

		public void setColorAlpha(int alpha) {
			int color = indicatorPaint.getColor();
			color = Color.argb(
				alpha,
				Color.red(color),
				Color.green(color),
				Color.blue(color));

			indicatorPaint.setColor(color);
			// Updating the hex field passes the change on to its text watcher as well.
			hexInput.setText(formatHexColor(color));

			invalidate();
		}

		@Override
		protected void onDraw(Canvas canvas) {
			// With centerX 100 and radius 32, the ring is drawn at radius 74.4 and its stroke
			// spans roughly 58 to 90 px from the center.
			float offset = wheelPaint.getStrokeWidth() * .8f;
			float diameter = centerX - offset;
			// The gradient is centered on the origin, so the canvas is moved to the middle of the
			// view; centerY always equals centerX.
			canvas.translate(centerX, centerX);

			canvas.drawOval(
				new RectF(-diameter, -diameter, diameter, diameter),
				wheelPaint);
			canvas.drawCircle(0.0f, 0.0f, radius, indicatorPaint);

			// While a center press is active, an outline is drawn just outside the disc: fully
			// opaque while the finger is on it, half transparent once it strays. The style and
			// color are then restored, because setAlpha changed the shared paint.
			if (pressed) {
				int color = indicatorPaint.getColor();
				indicatorPaint.setStyle(Paint.Style.STROKE);

				if (insideRing) {
					indicatorPaint.setAlpha(0xff);
				} else {
					indicatorPaint.setAlpha(0x80);
				}

				canvas.drawCircle(
					0.0f,
					0.0f,
					radius + indicatorPaint.getStrokeWidth(),
					indicatorPaint);

				indicatorPaint.setStyle(Paint.Style.FILL);
				indicatorPaint.setColor(color);
			}
		}

		@Override
		protected void onMeasure(int widthMeasure, int heightMeasure) {
			// Ignores the parent's measure specs and always takes a fixed square.
			setMeasuredDimension(centerX * 2, centerY * 2);
		}

		@Override
		public boolean onTouchEvent (MotionEvent event) {
			float x = event.getX() - centerX,
				  y = event.getY() - centerY;

			double distance = Math.sqrt(x * x + y * y);
			// True only on the center disc, not on the colored ring.
			boolean inRing = distance <= radius;

			switch (event.getAction()) {
				// A press on the center disc starts a select gesture. Any other press breaks out
				// of the if and falls through into the move case.
				case MotionEvent.ACTION_DOWN:
					pressed = inRing;

					if (pressed) {
						insideRing = true;
						invalidate();
						break;
					}
					// A press outside the center picks a color at once.
				case MotionEvent.ACTION_MOVE:
					if (pressed) {
						if (insideRing != inRing) {
							insideRing = inRing;
							invalidate();
						}
					} else {
						// Turns the touch angle into a value from 0 to 1 around the ring. Screen y
						// grows downward, so a touch straight below the center gives 0.25.
						float position = (float)Math.atan2(y, x) / 6.283185f;
						if (position < 0)
							position += 1.0f;

						int color = colorAt(sweepColors, position);
						indicatorPaint.setColor(color);
						hexInput.setText(formatHexColor(color));
						invalidate();
					}

					break;
				case MotionEvent.ACTION_UP:
					// A color is reported only if the press began on the center disc and is
					// released there; dragging off the disc cancels it.
					if (pressed) {
						if (inRing) {
							selectionListener.onColorSelected(
									preference,
									indicatorPaint.getColor());
						}

						pressed = false;
						invalidate();
					}

					break;
				default:
					break;
			}

			return true;
		}
	}

	/**
	 * Shared by all instances, and overwritten by each constructor from the dimension resources.
	 */
	private static int centerX = 100,
					   centerY = 100,
					   radius = 32;
	private Context context;
	private ColorSelectedListener listener;
	/**
	 * Wraps the caller's listener so that the dialog closes right after a color is reported.
	 */
	private ColorSelectedListener colorListener = new ColorSelectedListener() {
		@Override
		public void onColorSelected(Preference preference, int color) {
			listener.onColorSelected(preference, color);
			dismiss();
		}
	};
	private ColorWheelView colorWheel;
	private int initialColor;
	private Preference preference;
	private SeekBar alphaSeekBar;
	private OnSeekBarChangeListener alphaListener = new OnSeekBarChangeListener() {
		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			colorWheel.setColorAlpha(progress);
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
		}

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
		}

	};
	private EditText hexInput;
	private TextWatcher hexWatcher = new TextWatcher() {
		@Override
		public void afterTextChanged(Editable text) {
		}

		@Override
		public void beforeTextChanged(
				CharSequence s,
				int start,
				int count,
				int after) {
		}

		@Override
		public void onTextChanged(
				CharSequence s,
				int start,
				int before,
				int count) {
			try {
				String hex = s.toString().replace("#", "");
				// Only complete 6 or 8 digit values are applied, so partial typing is ignored;
				// non-hex characters throw and the exception is swallowed.
				if (hex.length() == 6 || hex.length() == 8) {
					int color = parseHexColor(hex);
					colorWheel.setColor(color);
					alphaSeekBar.setProgress(Color.alpha(color));
				}
			} catch (NumberFormatException e) {}
		}
	};

	public ColorPickerDialog(
		Context context,
		ColorSelectedListener listener,
		Preference preference,
		int initialColor) {
		super(context);

		this.context = context;
		this.listener = listener;
		this.preference = preference;
		this.initialColor = initialColor;

		// Look up the metrics for the colour wheel from the resources.
		centerX = context.getResources().getDimensionPixelSize(R.dimen.color_picker_center);
		centerY = centerX;
		radius = context.getResources().getDimensionPixelSize(R.dimen.color_picker_radius);
	}

	public ColorPickerDialog(
		Context context,
		final OnColorPickedListener listener,
		int initialColor) {
		// Adapts the preference-free listener; the preference passed along is null.
		this(context, new ColorSelectedListener() {
			@Override
			public void onColorSelected(Preference preference, int color) {
				listener.colorPicked(color);
			}
		}, null, initialColor);
	}

	private int parseHexColor(String color) {
		// The -1 values are never used, because the only caller passes 6 or 8 characters.
		int a = -1, r = -1, g = -1, b = -1;

		// Eight characters are read as AARRGGBB and six as opaque RRGGBB. For example, "80ff0000"
		// gives red at alpha 128.
		if (color.length() == 8) {
			a = Integer.parseInt(color.substring(0, 2), 16);
			r = Integer.parseInt(color.substring(2, 4), 16);
			g = Integer.parseInt(color.substring(4, 6), 16);
			b = Integer.parseInt(color.substring(6, 8), 16);
		}
		else if (color.length() == 6) {
			a = 255;
			r = Integer.parseInt(color.substring(0, 2), 16);
			g = Integer.parseInt(color.substring(2, 4), 16);
			b = Integer.parseInt(color.substring(4, 6), 16);
		}

		return Color.argb(a, r, g, b);
	}

	private String formatHexColor(int color) {
		String a = Integer.toHexString(Color.alpha(color)),
			   r = Integer.toHexString(Color.red(color)),
			   g = Integer.toHexString(Color.green(color)),
			   b = Integer.toHexString(Color.blue(color));

		// Pads each component to two digits, so alpha 15 becomes "0f" and the result is always "#"
		// plus eight lowercase digits.
		a = a.length() == 1 ? "0" + a : a;
		r = r.length() == 1 ? "0" + r : r;
		g = g.length() == 1 ? "0" + g : g;
		b = b.length() == 1 ? "0" + b : b;

		return '#' + a + r + g + b;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		LinearLayout container = new LinearLayout(context);
		container.setOrientation(LinearLayout.VERTICAL);
		container.setGravity(Gravity.CENTER);

		LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(
			LinearLayout.LayoutParams.FILL_PARENT,
			LinearLayout.LayoutParams.WRAP_CONTENT);
		layout.setMargins(10, 0, 10, 5);

		TextView message = new TextView(context);
		message.setText(context.getString(R.string.text_dialog_message_color_picker));
		container.addView(message, layout);

		colorWheel = new ColorWheelView(getContext(), colorListener, initialColor);
		container.addView(colorWheel, layout);

		alphaSeekBar = new SeekBar(context);
		alphaSeekBar.setMax(0xff);
		alphaSeekBar.setProgressDrawable(new PulseLabelDrawable(
			context.getResources(),
			context.getString(R.string.text_dialog_color_picker_alpha),
			true));
		// Set before the listener is attached, because at this point hexInput is still null and
		// setColorAlpha would use it.
		alphaSeekBar.setProgress(Color.alpha(initialColor));
		alphaSeekBar.setOnSeekBarChangeListener(alphaListener);
		container.addView(alphaSeekBar, layout);

		hexInput = new EditText(context);
		hexInput.addTextChangedListener(hexWatcher);
		// Setting the text fires hexWatcher, which needs colorWheel and alphaSeekBar, so both are
		// created first.
		hexInput.setText(formatHexColor(initialColor));
		container.addView(hexInput, layout);

		setContentView(container);
		setTitle(context.getString(R.string.text_dialog_title_color_picker));
	}

	/**
	 * Used by PulseLabelDrawable to decide whether the alpha bar counts as active.
	 */
	final static int[] focusedStateSet = new int[] { android.R.attr.state_focused };
	final static int[] pressedStateSet = new int[] { android.R.attr.state_pressed };
}
