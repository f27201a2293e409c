package com.galravan.tools.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.galravan.tools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CompassActivityTest {

    private CompassActivity start() {
        return Robolectric.buildActivity(CompassActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CompassActivity.class)).setup().get();
    }

    @Test
    public void headingFollowsTheMagneticField() {
        SensorManager manager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadow = shadowOf(manager);
        Sensor acc = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor mag = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadow.addSensor(acc);
        shadow.addSensor(mag);
        CompassActivity activity = start();
        // Phone lying flat.
        shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(acc).setValues(new float[]{0f, 0f, 9.81f}).build());
        // North straight ahead of the phone's top: heading 0.
        shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(mag).setValues(new float[]{0f, 30f, -40f}).build());
        assertEquals(0f, activity.compassView.directionAngle, 0.5f);
        // North to the phone's left: it points east, heading 90.
        shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(mag).setValues(new float[]{-30f, 0f, -40f}).build());
        assertEquals(90f, activity.compassView.directionAngle, 0.5f);
    }

    @Test
    public void withoutTheSensorsItSaysSo() {
        CompassActivity activity = start();
        assertEquals(activity.getString(R.string.compass_no_sensor), ShadowToast.getTextOfLatestToast());
    }
}
