/*
 * Drives the sensor and camera screens with fake hardware. Each test registers shadow sensors or a
 * camera before starting the activity, then pushes readings through send or presses a button. It
 * checks the text, progress bar, vibrator or torch state that follows.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import static com.talnevan.net.android.TimberAndLumberCalc.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Vibrator;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SensorsTest {
	final Context app = RuntimeEnvironment.getApplication();
	final SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
	/**
	 * Created standalone, so a test must add it to the shadow manager before starting the
	 * activity, or the screen cannot look it up.
	 */
	final Sensor magnet = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
	final Sensor accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);

	void send(Sensor s, float... values) {
		// Wraps the values in a sensor event for s and delivers it to the listeners registered
		// with the shadow manager.
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(s, values).build());
	}

	@Test
	public void metalDetectorVibratesFrom80MicroTesla() {
		shadowOf(sensors).addSensor(magnet);
		MetalDetector a = start(MetalDetector.class);
		Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
		// rounded to (30, 40, 0): sqrt(900 + 1600) = 50
		send(magnet, 29.6f, 40.2f, 0.3f);
		assertEquals("Tesla: 50.0µT", text(a, R.id.tesla));
		// The bar reads 50 at 50 µT but 75 at 80 µT, so it does not show the raw field strength.
		assertEquals(50, ((ProgressBar) a.findViewById(R.id.progress_bar)).getProgress());
		assertEquals("No metal", text(a, R.id.metal));
		assertFalse(shadowOf(vibrator).isVibrating());
		// (48, 64, 0): sqrt(2304 + 4096) = 80
		send(magnet, 48f, 64f, 0.4f);
		assertEquals("Metal detected!", text(a, R.id.metal));
		assertEquals(75, ((ProgressBar) a.findViewById(R.id.progress_bar)).getProgress());
		assertTrue(shadowOf(vibrator).isVibrating());
		// At 80 µT the detector vibrates for 200 ms.
		assertEquals(200, shadowOf(vibrator).getMilliseconds());
	}

	@Test
	public void pitchOfA30DegreeTilt() {
		shadowOf(sensors).addSensor(accel);
		shadowOf(sensors).addSensor(magnet);
		PitchSensor a = start(PitchSensor.class);
		// gravity (0, -5, 8.66): pitch asin(5 / 10) = 30 degrees; rise tan 30 * 12 = 6.93
		send(accel, 0f, -5f, 8.660254f);
		// With only gravity known, the tilt text stays empty; it appears only after a magnetic
		// reading arrives too.
		assertEquals("", text(a, R.id.tv_tilt));
		send(magnet, 0f, 30f, -20f);
		assertEquals("30° = 6.9/12", text(a, R.id.tv_tilt));
	}

	@Test
	public void compassHeadingFollowsTheField() {
		shadowOf(sensors).addSensor(accel);
		shadowOf(sensors).addSensor(magnet);
		CompassActivity a = start(CompassActivity.class);
		// The array is fetched once by reflection, so the asserts below see new headings only if
		// the activity writes into this same array.
		float[] orientation = ReflectionHelpers.getField(a, "orientation");
		// lying flat, field along the device's y axis: heading 0
		send(accel, 0f, 0f, 9.81f);
		send(magnet, 0f, 20f, -40f);
		// orientation[0] holds the heading in radians; the 0.01 degree tolerance absorbs float
		// rounding.
		assertEquals(0, Math.toDegrees(orientation[0]), 0.01);
		// field along x: the top points west, -90 degrees
		send(magnet, 20f, 0f, -40f);
		assertEquals(-90, Math.toDegrees(orientation[0]), 0.01);
	}

	@Test
	public void torchGoesOnAndOff() {
		CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
		CameraCharacteristics flash = ShadowCameraCharacteristics.newCameraCharacteristics();
		shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
		// Camera "0" reports a flash unit, which gives the torch screen a camera it can switch.
		shadowOf(cameras).addCamera("0", flash);
		TorchActivity a = start(TorchActivity.class);
		click(a, R.id.torch_button);
		// The shadow records the torch mode the activity set for camera "0".
		assertTrue(shadowOf(cameras).getTorchMode("0"));
		assertEquals("Turn the torch off", text(a, R.id.torch_button));
		click(a, R.id.torch_button);
		assertFalse(shadowOf(cameras).getTorchMode("0"));
	}
}
