/*
 * Shows the device's tilt as a whole number of degrees, plus the matching rise per 12 of run,
 * updated live from the accelerometer and the magnetic sensor. onCreate keeps the screen on and
 * looks up both sensors. onResume registers this activity for both and onPause unregisters it, so
 * readings arrive only while the screen is in front. Each event stores the latest array for its
 * sensor; once both exist they are combined into a rotation matrix, and its pitch drives the text.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

//------------------------------------
//
// PitchSensor
//
//------------------------------------

public class PitchSensor extends BaseFragmentActivity implements SensorEventListener 
{
	private TextView tiltText;
	private SensorManager sensorManager;
    private Sensor accelerometer;
    private Sensor magnetometer;
    
    /**
     * Latest reading from each sensor; both start null, and no text is written until each has
     * delivered at least one event.
     */
    private float[] accelerometerValues;
    private float[] magneticValues;
    
    /**
     * Takes the absolute angle and returns tan(angle) × 12 rounded to one decimal: 30 degrees
     * gives 0.5774 × 12 = 6.93, returned as 6.9.
     */
    private double rise12FromDegrees(int pitchDegrees)
    {
    	double rise12;    	
    	int angleAsPositive;
    	
    	if (pitchDegrees < 0)
    		angleAsPositive=pitchDegrees*-1;
    	else
    		angleAsPositive=pitchDegrees;
    	
    	double degreesPerRadian=180 / Math.PI;
    	
    	rise12=roundOneDecimal(Math.tan(angleAsPositive / degreesPerRadian) * 12.0);
    	
    	return rise12;
    }
    
    /**
     * Rounds to one decimal by formatting with "#.#" and parsing the text back; the US symbols
     * keep '.' as separator, so Double.valueOf can read it in any locale.
     */
    double roundOneDecimal(double value)
	{
		double result;
		
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
		symbols.setDecimalSeparator('.');
		
		DecimalFormat decFormat = new DecimalFormat("#.#", symbols);
		
		result = Double.valueOf(decFormat.format(value));
		
		return(result);
	}
	
	@Override public void onAccuracyChanged(Sensor sensor, int accuracy) 
	{
	}
	
	  @Override 
	  protected void onCreate(Bundle savedInstanceState) 
	  {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.pitch_sensor);

	    // Keeps the display awake while the reading is being watched.
	    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	    
	    tiltText = (TextView) findViewById(R.id.tv_tilt);
	    
	    sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);	    
	    
	    accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
	    
	    if (accelerometer == null) 
	    {
	      Toast.makeText(this, "ERROR: No accelerometer sensor!", Toast.LENGTH_LONG).show();
	    }
	    
	    magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
	    
	    if (magnetometer == null) 
	    {
	      Toast.makeText(this, "ERROR: No magnetic sensor!", Toast.LENGTH_LONG).show();
	    }
	  }
	
	@Override
	protected void onPause() 
	{
	  super.onPause();
	  sensorManager.unregisterListener(this);
	}
	
	@Override protected void onResume() 
	{
	  super.onResume();
	  
	  sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
	  sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_UI);	  
	}
	
	
	@Override
	public void onSensorChanged(SensorEvent event) 
	{
	  if (event.values == null) 
	  {
	    return;
	  }
	
	  switch (event.sensor.getType()) 
	  {
		  case Sensor.TYPE_ACCELEROMETER:
		    accelerometerValues = event.values;
		    break;
		
		  case Sensor.TYPE_MAGNETIC_FIELD:
		    magneticValues = event.values;
		    break;
		    
		  default:
		    return;
	  }
	
	  if (accelerometerValues == null || magneticValues == null) 
	  {
	    return;
	  }
	
	  float[] rotationMatrix = new float[9];
	  // getRotationMatrix returns false when the two readings cannot yield a rotation, such as in
	  // free fall; the display then keeps its previous text.
	  boolean wasRotationComputed = SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues, magneticValues);
	
	  if (!wasRotationComputed) 
	  {
	    // No usable rotation matrix for these readings
	    return;
	  }
	
	  float[] orientation = new float[9];
	  SensorManager.getOrientation(rotationMatrix, orientation);
	
	  float gradient = orientation[2];
	  // Index 1 of getOrientation's output is pitch in radians. It is turned into degrees, rounded
	  // to a whole number and made positive, so tilting either way gives the same reading.
	  float pitch    = orientation[1];
	  float azimuth  = orientation[0];
	  int angleLevel = (int)Math.round(Math.toDegrees(pitch));

	  if (angleLevel < 0) 
	  {
		  angleLevel = angleLevel * -1;
	  }
	  
	  tiltText.setText(  String.valueOf(angleLevel) + "\u00b0 = " + String.valueOf(rise12FromDegrees(angleLevel)) + "/12" );
	  
	}
	
	//---------------------------------------------------------------------
	
	@Override
	protected void onStart() 
    {
        super.onStart();
    }
	
	//---------------------------------------------------------------------
 }
