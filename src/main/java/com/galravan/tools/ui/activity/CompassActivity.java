package com.galravan.tools.ui.activity;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.galravan.tools.R;
import com.galravan.tools.ui.widget.CompassView;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Compass: the heading worked out from the accelerometer and the magnetometer, shown on CompassView.
 */
public class CompassActivity extends AppCompatActivity implements SensorEventListener {

    public Toolbar toolbar;
    public CompassView compassView;

    private SensorManager sensorManager;
    private Sensor accSensor;
    private Sensor magSensor;

    private float[] accValues = new float[3];
    private float[] magValues = new float[3];
    private final float[] r = new float[9];
    private final float[] values = new float[3];

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compass_dial);
        toolbar = findViewById(R.id.toolbar);
        compassView = findViewById(R.id.compass_view);

        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarDarkFont(true);
        bar.statusBarColor(R.color.colorCompassBackground);
        bar.fitsSystemWindows(true);
        bar.init();

        toolbar.setTitle(getString(R.string.menu_compass));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        accSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        if (accSensor == null || magSensor == null) {
            Toast.makeText(this, R.string.compass_no_sensor, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (accSensor != null && magSensor != null) {
            sensorManager.registerListener(this, accSensor, SensorManager.SENSOR_DELAY_UI);
            sensorManager.registerListener(this, magSensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    public void onPause() {
        sensorManager.unregisterListener(this);
        super.onPause();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            accValues = event.values.clone();
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            magValues = event.values.clone();
        }
        if (SensorManager.getRotationMatrix(r, null, accValues, magValues)) {
            SensorManager.getOrientation(r, values);
            // Azimuth in degrees clockwise from magnetic north, 0 to 360.
            compassView.setDirectionAngle(((float) Math.toDegrees(values[0]) + 360) % 360);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
