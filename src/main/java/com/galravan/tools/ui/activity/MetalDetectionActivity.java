package com.galravan.tools.ui.activity;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galravan.tools.R;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Metal detector: shows the strength of the magnetic field the magnetometer measures, in microtesla. Metal near
 * the phone raises it above the earth's field (about 25 to 65 μT).
 */
public class MetalDetectionActivity extends AppCompatActivity implements SensorEventListener {

    @BindView(R.id.root)
    public ViewGroup root;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    public TextView valueText;

    private SensorManager sensorManager;
    private Sensor magneticSensor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_metal_detection);
        ButterKnife.bind(this);

        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarDarkFont(true);
        bar.statusBarColor(R.color.colorPrimaryDark);
        bar.fitsSystemWindows(true);
        bar.init();

        toolbar.setTitle(getString(R.string.metal_name));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        valueText = findViewById(R.id.metal_value);
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        if (magneticSensor == null) {
            valueText.setText(R.string.metal_no_sensor);
        }
    }

    public static void handleClick(MetalDetectionActivity activity, android.view.View view) {
        activity.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (magneticSensor != null) {
            sensorManager.registerListener(this, magneticSensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    public void onPause() {
        sensorManager.unregisterListener(this);
        super.onPause();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        double strength = Math.sqrt(x * x + y * y + z * z);
        valueText.setText(String.format("%.1f μT", strength));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
