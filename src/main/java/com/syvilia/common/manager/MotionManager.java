/*
 * Detects shakes from the accelerometer and reports them to a MotionListener. onCreate tells the
 * listener that listening has started and registers for accelerometer events, onResume registers
 * again, and onPause unregisters. Each event takes the length of the acceleration vector, adds the
 * change since the last event to a sum that is first scaled by 0.9, and fires onMotionDetected
 * when the sum exceeds 30. Each callback casts the owner to Activity, so the owner must be one.
 */
package com.syvilia.common.manager;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import javax.inject.Inject;

public final class MotionManager implements DefaultLifecycleObserver, SensorEventListener {

    /**
     * Length of the latest acceleration vector in m/s². It starts at standard gravity, as
     * previousMagnitude does, so a device at rest gives a near-zero first change.
     */
    public float currentMagnitude;
    public float filteredDelta;
    public final MotionListener listener;
    public float previousMagnitude;

    static {
        new Companion(0);
    }

    public interface MotionListener {

        void onListeningStarted();

        void onMotionDetected();
    }

    @Inject
    public MotionManager(MotionListener motionListener) {
        listener = motionListener;
        float gravity = 9.80665f;
        previousMagnitude = 9.80665f;
        currentMagnitude = gravity;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        float[] values = sensorEvent.values;
        float x = values[0];
        float y = values[1];
        float z = values[2];
        previousMagnitude = currentMagnitude;
        currentMagnitude = (float) Math.sqrt((double) ((z * z) + ((y * y) + (x * x))));
        // Decaying sum of magnitude changes; a large value means the device was shaken.
        float previousDelta = filteredDelta;
        float decayedDelta = 0.9f * previousDelta;
        this.filteredDelta = decayedDelta;
        // A rise in magnitude pushes the sum up and a fall pulls it down. For example, sum 10 with
        // magnitudes 9.8 then 32 gives 9 + 22.2 = 31.2, which fires. The sum is not reset after
        // firing, so following events can fire again until it drops to 30 or below.
        float newDelta = ((currentMagnitude - previousMagnitude) + decayedDelta);
        this.filteredDelta = newDelta;
        if (newDelta > 30.0) {
            listener.onMotionDetected();
        }
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        listener.onListeningStarted();
        SensorManager sensorManager = (SensorManager) ((Activity) owner).getSystemService(Context.SENSOR_SERVICE);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        SensorManager sensorManager = (SensorManager) ((Activity) owner).getSystemService(Context.SENSOR_SERVICE);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        ((SensorManager) ((Activity) owner).getSystemService(Context.SENSOR_SERVICE)).unregisterListener(this);
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(int marker) {
            this();
        }
    }
}
