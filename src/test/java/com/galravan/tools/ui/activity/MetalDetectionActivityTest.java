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

@RunWith(RobolectricTestRunner.class)
public class MetalDetectionActivityTest {

    private MetalDetectionActivity start() {
        return Robolectric.buildActivity(MetalDetectionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MetalDetectionActivity.class)).setup().get();
    }

    @Test
    public void showsTheFieldStrengthTheMagnetometerMeasures() {
        SensorManager manager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        ShadowSensorManager shadow = shadowOf(manager);
        shadow.addSensor(sensor);
        MetalDetectionActivity activity = start();
        shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[]{30f, 40f, 0f}).build());
        assertEquals(String.format("%.1f μT", 50.0), activity.valueText.getText().toString());
        shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[]{0f, 72f, -96f}).build());
        assertEquals(String.format("%.1f μT", 120.0), activity.valueText.getText().toString());
    }

    @Test
    public void withoutAMagnetometerItSaysSo() {
        MetalDetectionActivity activity = start();
        assertEquals(activity.getString(R.string.metal_no_sensor), activity.valueText.getText().toString());
    }
}
