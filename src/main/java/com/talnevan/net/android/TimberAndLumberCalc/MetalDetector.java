/*
 * Turns magnetometer readings into an on-screen metal indicator. onResume registers this activity
 * for magnetic-field events, and onPause and onStop unregister it. Each event handled in
 * onSensorChanged updates the axis labels, the field strength, a banded progress bar, and a status
 * line that turns red and vibrates the device when the strength reaches 80.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class MetalDetector extends Activity implements SensorEventListener {

	private SensorManager sensorManager = null;
	private Sensor magnetometer;
	private float[] lastValues = new float[3];

	private ProgressBar progressBar;
	private TextView xText, yText, zText, metalStatus, teslaText;
	Vibrator vibrator;
	/**
	 * Maps a field strength to coarse progress bands: below 10 gives 0, 10 to under 30 gives 15,
	 * 30 to under 50 gives 30, 50 to under 70 gives 50, 70 to under 100 gives 75, and 100 or more
	 * gives 99; for example 54.4 gives 50.
	 */
	private int progressForField(double gField) {
		double mag_value = Math.abs(gField);
		if(mag_value >= 10 && mag_value < 30)
			return 15;
		else if(mag_value >= 30 && mag_value < 50)
			return 30;
		else if(mag_value >= 30 && mag_value < 50)
			return 30;
		else if(mag_value >= 50 && mag_value < 70)
			return 50;
		else if(mag_value >= 70 && mag_value < 100)
			return 75;
		else if(mag_value >= 100)
			return 99;
		else return 0;
	}
	
	/**
	 * Rounds to at most two fraction digits, formatting with US symbols so that Double.valueOf can
	 * parse the text back in any locale.
	 */
	double roundTesla(double val) {
		DecimalFormatSymbols decSymbol = new DecimalFormatSymbols(Locale.US);
		decSymbol.setDecimalSeparator('.');
		DecimalFormat twoDForm = new DecimalFormat("#.##", decSymbol);
		return Double.valueOf(twoDForm.format(val));
	}
	@Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        magnetometer = sensorManager
				.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        setContentView(R.layout.metaldetector);
        xText = (TextView) findViewById(R.id.xx);
		yText = (TextView) findViewById(R.id.yx);
		zText = (TextView) findViewById(R.id.zx);
		metalStatus = (TextView) findViewById(R.id.metal);
		teslaText = (TextView)findViewById(R.id.tesla);
		xText.setText("X: 0.00");
		yText.setText("Y: 0.00");
		zText.setText("Z: 0.00");
		vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);
		progressBar = (ProgressBar)findViewById(R.id.progress_bar);
		progressBar.setMax(100);
    }
    @Override
	public void onPause() {
		super.onPause();
		sensorManager.unregisterListener(this, magnetometer);
	}
    @Override
	protected void onResume() {
		super.onResume();
		// SENSOR_DELAY_GAME requests a fairly fast event rate; this registration is paired with
		// the unregister calls in onPause and onStop.
		sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_GAME );
	}
	@Override
	public void onSensorChanged(SensorEvent sensorEvent) {
		synchronized (this) {
			if (sensorEvent.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
				lastValues = sensorEvent.values.clone();
				if (lastValues != null) {
					// Each axis is rounded to a whole number before the magnitude is computed:
					// readings 20.4, -30.6 and 40.2 become 20, -31 and 40, giving sqrt(2961) ≈
					// 54.415, progress 50 and "Tesla: 54.42µT", below the 80 threshold.
					float xField = (float) Math.round(sensorEvent.values[0]);
					float yField = (float) Math.round(sensorEvent.values[1]);
					float zField = (float) Math.round(sensorEvent.values[2]);
					xText.setText("X: " + Float.toString(xField));
					yText.setText("Y: " + Float.toString(yField));
					zText.setText("Z: " + Float.toString(zField));
					double mag_field = Math.sqrt(xField * xField + yField * yField + zField * zField);
					progressBar.setProgress(progressForField(mag_field));
					double mag_field_round = roundTesla(mag_field);
					teslaText.setText("Tesla: " + String.valueOf(mag_field_round) + "µT");
					// The threshold is compared with the two-decimal value, and the vibration
					// repeats for every event while the value stays at or above 80.
					if (Math.abs(mag_field_round) >= 80) {
						vibrator.vibrate(200);
						metalStatus.setText(this.getString(R.string.stringvar_metalon));
						metalStatus.setTextColor(Color.RED);
					} else {
						metalStatus.setText(this.getString(R.string.stringvar_metaloff));
						metalStatus.setTextColor(Color.WHITE);
					}
				}
			}
		}
	}
	@Override
    protected void onStart() {
        super.onStart();
    }
		@Override
		protected void onStop() {
			super.onStop();
			sensorManager.unregisterListener(this, magnetometer);
		}

}
