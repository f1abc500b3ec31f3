/*
 * The test feeds accelerometer events straight into MotionManager.onSensorChanged, with no sensor
 * registration, and counts onMotionDetected callbacks. Readings run in one sequence, so each
 * assertion counts callbacks from every earlier reading, and the second group starts from the
 * state left by the first.
 */
package com.syvilia.common.manager;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.hardware.Sensor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MotionManagerTest {

    /**
     * This counter is shared across the whole test, so the second assertion expects exactly one
     * more callback.
     */
    private int shakes;

    /**
     * Each event carries a freshly built accelerometer sensor and the three axis values in x, y, z
     * order.
     */
    private void read(MotionManager manager, float x, float y, float z) {
        manager.onSensorChanged(SensorEventBuilder.newBuilder().setValues(new float[]{x, y, z})
                .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)).build());
    }

    @Test
    public void onlyAStrongShakeIsReported() {
        MotionManager manager = new MotionManager(new MotionManager.MotionListener() {
            @Override
            public void onListeningStarted() {
            }

            @Override
            public void onMotionDetected() {
                shakes++;
            }
        });
        // at rest, and a jolt of 25 that decays before the next one: below the threshold of 30
        read(manager, 0f, 0f, 9.80665f);
        // The rise from resting gravity is about 25.
        read(manager, 0f, 0f, 34.8f);
        read(manager, 0f, 0f, 9.8f);
        assertEquals(0, shakes);
        // two rises close together add up past 30
        read(manager, 0f, 0f, 29.8f);
        read(manager, 0f, 0f, 49.8f);
        // Exactly one callback means the two rises count as one shake, not two.
        assertEquals(1, shakes);
    }
}
