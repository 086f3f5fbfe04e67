/*
 * Detects device shakes from accelerometer events. start() registers for readings and stop()
 * unregisters. Each accepted sample compares the change in the summed x, y and z values with the
 * previous sample, and a large enough rate of change calls the listener.
 */
package o;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class ShakeDetector implements SensorEventListener {
    private final SensorManager sensorManager;
    private final Sensor accelerometer;
    private long lastUpdate = 0, lastShakeTime = 0;
    private float lastX, lastY, lastZ;

    /**
     * Compared against the rate of change times 10000; a lower value makes the detector fire more
     * easily.
     */
    private int threshold = 650;

    public void setThreshold(int shake_threshold) {
        threshold = shake_threshold;
    }

    private OnShakeListener listener;

    public void start() {
        // Also restarts the quiet period, so a shake right after start() is not reported.
        lastShakeTime = System.currentTimeMillis();
        if (accelerometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        } else {
            // Without an accelerometer nothing is registered and onSensorChanged is never called.
            AppLog.warn("", " accelerometer == null");
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) return;
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];

        long curTime = System.currentTimeMillis();
        // sample at most once every 400 ms; shakes within 2 s of start() or of the last shake are ignored
        if ((curTime - lastUpdate) > 400) {
            // The first sample after construction sees lastUpdate 0, giving a huge diffTime and a
            // speed near zero, so it mainly seeds lastX, lastY and lastZ.
            long diffTime = (curTime - lastUpdate);
            // Uses the change in the sum of the axes, so equal and opposite changes on two axes
            // cancel out. Example: a sum change of 40 over 500 ms gives 0.08, times 10000 is 800,
            // above the default 650; a change of 30 gives 600 and is ignored.
            float speed = Math.abs(x+y+z - lastX - lastY - lastZ) / diffTime;
            boolean shakingTimeOk = curTime - lastShakeTime > 2000;
            if (speed * 10000 > threshold && shakingTimeOk) {
                AppLog.debug("", "shake detected, invoking shakeDetectedListener");
                lastShakeTime = curTime;
                listener.onShake();
            }
            // The previous sample is updated whether or not a shake fired, so each comparison
            // spans only one interval.
            lastUpdate = curTime;
            lastX = x;
            lastY = y;
            lastZ = z;
        }


    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public void stop() {
        sensorManager.unregisterListener(this);
    }

    public ShakeDetector(Context context, OnShakeListener shakeDetectedListener) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        listener = shakeDetectedListener;
    }

    public interface OnShakeListener {
        void onShake();
    }
}
