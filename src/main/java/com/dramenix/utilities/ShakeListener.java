/*
 * Detects shakes from the accelerometer and calls a registered callback. The constructor registers
 * at game rate at once; onSensorChanged samples at most every 70 ms and estimates speed from the
 * change in x, y and z since the last sample. stop unregisters, and start registers again.
 */
package com.dramenix.utilities;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class ShakeListener implements SensorEventListener {

	private OnShakeListener listener;
	private Context context;
	private SensorManager sensorManager;
	private Sensor accelerometer;
	/**
	 * Time of the last sample; after a shake it is set 1500 ms ahead, so events are ignored for
	 * about 1570 ms.
	 */
	private long lastShakeTime;
	private float lastX;
	private float lastY;
	private float lastZ;

	public interface OnShakeListener
	{
		public void onShake();
	}

	public ShakeListener(Context context)
	{
		this.context = context;
		start();
	}

	public void start()
	{
		sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		if (sensorManager != null)
		{
			accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		}
		if (accelerometer != null)
		{
			sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
		}
	}

	public void stop()
	{
		sensorManager.unregisterListener(this);
	}

	public void setOnShakeListener(OnShakeListener listener)
	{
		this.listener = listener;
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		// Not used
	}

	@Override
	public void onSensorChanged(SensorEvent event)
	{
		long curTime = System.currentTimeMillis();
		long diffTime = curTime - this.lastShakeTime;
		// lastShakeTime starts at 0, so the first event is processed, measured against stored
		// readings of 0.
		if (diffTime >= 70L)
		{
			lastShakeTime = curTime;
			float x = event.values[0];
			float y = event.values[1];
			float z = event.values[2];
			// Distance between readings divided by elapsed ms, times 10000: a change of 28 m/s²
			// over 70 ms gives 28/70*10000 = 4000, exactly the threshold.
			double speed = Math.sqrt((x-this.lastX)*(x-this.lastX)
					+ (y-this.lastY)*(y-this.lastY)
					+ (z-this.lastZ)*(z-this.lastZ))
					/ diffTime*10000.0;
			this.lastX = x;
			this.lastY = y;
			this.lastZ = z;
			if (speed >= 4000.0D)
			{
				listener.onShake();
				lastShakeTime = (1500L + curTime);
			}
		}
	}
}
