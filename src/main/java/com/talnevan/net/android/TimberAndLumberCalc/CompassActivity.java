/*
 * Draws three colored axis lines that turn with the device, using OpenGL ES 1.0 on a
 * GLSurfaceView. The sensor callback copies accelerometer and magnetometer readings into gravity
 * and geomagnetic and rebuilds rotationMatrix with SensorManager.getRotationMatrix. The render
 * thread multiplies that matrix into the modelview before each draw, and both sides lock the array
 * while they use it. onResume and onPause pair sensor registration with the view's own resume and
 * pause. onSurfaceCreated builds the vertex, color and index buffers that onDrawFrame needs.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.GLSurfaceView;
import android.os.Bundle;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class CompassActivity extends Activity implements SensorEventListener, GLSurfaceView.Renderer {
	
	private SensorManager sensorManager;
	private GLSurfaceView glView;

	/**
	 * Both readings are needed for each rotation matrix. Until a sensor reports, its array stays
	 * at its initial zeros.
	 */
	private float[] gravity = new float[3];
	private float[] geomagnetic = new float[3];
	/**
	 * Sixteen floats make a 4x4 matrix, the size glMultMatrixf reads. getRotationMatrix fills this
	 * 4x4 form when the array has 16 elements.
	 */
	private float[] rotationMatrix = new float[16];
	private float[] inclinationMatrix = new float[16];

	private float[] orientation = new float[3];
	private int frameCount;

	private FloatBuffer vertexBuffer;
	private FloatBuffer colorBuffer;
	private ByteBuffer indexBuffer;

	// Set the view (our GLSurfaceView instance) as the activity's view
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

		glView = new GLSurfaceView(this);
		glView.setRenderer(this);
		setContentView(glView);
		
	}

	// Draw the scene repeatedly
	public void onDrawFrame(GL10 gl) {
		// The depth buffer is cleared along with the color buffer because depth testing is enabled
		// in onSurfaceCreated.
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
		// Moving the axes 2 units back puts them between the near (1) and far (10) planes set in
		// onSurfaceChanged.
		gl.glTranslatef(0, 0, -2f);
		// Rotate the axes by the sensor rotation matrix
		synchronized (rotationMatrix) {
			gl.glMultMatrixf(rotationMatrix, 0);
		}
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer);
		gl.glColorPointer(4, GL10.GL_FLOAT, 0, colorBuffer);
		// Six byte indices make three line segments from vertex 0, the origin, to each axis tip.
		gl.glDrawElements(GL10.GL_LINES, 6, GL10.GL_UNSIGNED_BYTE, indexBuffer);
	}

	protected void onPause() {
		super.onPause();
		glView.onPause();
		// Unregistering stops sensor callbacks while the activity is paused; onResume registers
		// them again.
		sensorManager.unregisterListener(this);
	}

	protected void onResume() {
		super.onResume();
		glView.onResume();
		Sensor accel = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		Sensor magnet = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
		// Both sensors use SENSOR_DELAY_GAME, so the two readings arrive at a similar rate.
		sensorManager.registerListener(this, accel, SensorManager.SENSOR_DELAY_GAME);
		sensorManager.registerListener(this, magnet,SensorManager.SENSOR_DELAY_GAME);
	}

	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	public void onSensorChanged(SensorEvent event) {
		float[] values;
		// Only the two registered types are kept. Any other sensor returns before the matrix is
		// recomputed.
		switch (event.sensor.getType()) {
		case Sensor.TYPE_ACCELEROMETER:
			values = gravity;
			break;
		case Sensor.TYPE_MAGNETIC_FIELD:
			values = geomagnetic;
			break;
		default:
			return;
		}
		for (int i = 0; i < 3; i++) {
			values[i] = event.values[i];
		}
		// Holding the lock keeps onDrawFrame from reading a half-written matrix.
		synchronized (rotationMatrix) {
			SensorManager.getRotationMatrix(rotationMatrix, inclinationMatrix, gravity, geomagnetic);
		}
		SensorManager.getOrientation(rotationMatrix, orientation);
		SensorManager.getInclination(inclinationMatrix);
		if (frameCount++ > 50) {
			frameCount = 0;
		}
	}

	// Called once to set up the view
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		// Disable dithering to improve performance
		gl.glDisable(GL10.GL_DITHER);
		gl.glClearColor(1, 1, 1, 1);
		gl.glEnable(GL10.GL_CULL_FACE);
		gl.glShadeModel(GL10.GL_SMOOTH);
		gl.glEnable(GL10.GL_DEPTH_TEST);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);

		// Four points: the origin, then the tips of the x, y and z axes at length 1.
		final float vertices[] = { 0, 0, 0, 1, 0, 0, 0, 1, 0, 0, 0, 1 };
		// Four RGBA values per vertex: black with zero alpha at the origin, then red, green and
		// blue at the x, y and z tips. Smooth shading blends each line from the origin's color to
		// its tip's.
		final float colors[] = { 0, 0, 0, 0, 1, 0, 0, 1, 0, 1, 0, 1, 0, 0, 1, 1 };
		final byte indices[] = { 0, 1, 0, 2, 0, 3 };
		// Four bytes per float. GL reads from direct buffers in native byte order.
		ByteBuffer vbb = ByteBuffer.allocateDirect(vertices.length * 4);
		vbb.order(ByteOrder.nativeOrder());
		vertexBuffer = vbb.asFloatBuffer();
		vertexBuffer.put(vertices);
		// The position is reset to 0 after filling, so GL reads from the first value.
		vertexBuffer.position(0);
		ByteBuffer cbb = ByteBuffer.allocateDirect(colors.length * 4);
		cbb.order(ByteOrder.nativeOrder());
		colorBuffer = cbb.asFloatBuffer();
		colorBuffer.put(colors);
		colorBuffer.position(0);
		// The indices are single bytes, so byte order does not matter here.
		indexBuffer = ByteBuffer.allocateDirect(indices.length);
		indexBuffer.put(indices);
		indexBuffer.position(0);
	}

	public void onSurfaceChanged(GL10 gl, int w, int h) {
		gl.glViewport(0, 0, w, h);
		// The width-to-height ratio sets the frustum's horizontal extent, so the axes keep their
		// proportions. For example, 1080 by 1920 gives 0.5625.
		float ratio = (float) w / h;
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		gl.glFrustumf(-ratio, ratio, -1, 1, 1, 10);
	}
}
