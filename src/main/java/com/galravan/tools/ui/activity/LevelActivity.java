/*
 * Moves a ball inside a LevelView ring according to how the device is tilted, and shows the tilt
 * in degrees. onResume registers this activity for accelerometer and magnetometer events, and
 * onPause and onStop remove it. onSensorChanged keeps a copy of the last reading from each sensor
 * and combines the two into orientation angles. onAngleChanged maps roll and pitch to a ball
 * position clamped inside the ring.
 */
package com.galravan.tools.ui.activity;

import common.StringDecoder;

import android.graphics.PointF;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galravan.tools.R;
import com.galravan.tools.ui.widget.LevelView;

import com.gyf.immersionbar.ImmersionBar;

public class LevelActivity extends AppCompatActivity implements SensorEventListener {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    private Sensor mag_sensor;
    private Sensor acc_sensor;

    /**
     * Each array starts as zeros until its sensor first reports. An event replaces only its own
     * sensor's array, and both are passed together on every event.
     */
    private float[] accValues = new float[3];
    private float[] magValues = new float[3];

    /**
     * r receives the 3x3 rotation matrix and values receives azimuth, pitch and roll in radians;
     * both arrays are reused for every event.
     */
    private float[] r = new float[9];
    private float[] values = new float[3];

    private SensorManager sensorManager;
    private LevelView levelView;

    private TextView tvHorz;

    private TextView tvVert;

    private void onAngleChanged(float scanX, float scanY, float scanZ) {
        levelView.pitchAngle = scanY;
        levelView.rollAngle = scanX;
        float movableRadius = levelView.ringRadius - levelView.ballRadius;
        // Pixels per radian, so a 90 degree tilt reaches the ring edge. With ringRadius 200,
        // perPixel is about 127.3, so a 0.5 rad tilt moves the ball about 63.7 pixels.
        double perPixel = levelView.ringRadius / (Math.toRadians(90));
        levelView.ballPosition = new PointF((float) (levelView.centerPosition.x + (scanX * perPixel)), (float) (levelView.centerPosition.y + (scanY * perPixel)));
        levelView.isOutside(levelView.ballPosition, movableRadius);
        // A ball beyond movableRadius (ring radius minus ball radius) is placed back on that
        // circle along the same direction. With movableRadius 180 and the ball 250 pixels right of
        // centre, atan2 gives 0 and the ball lands 180 pixels right.
        if (levelView.isOutside(levelView.ballPosition, movableRadius)) {
            double arc = Math.atan2(levelView.ballPosition.y - levelView.centerPosition.y, levelView.ballPosition.x - levelView.centerPosition.x);
            if (arc < 0) {
                arc = (Math.PI * 2 + arc);
            }
            float x = (float) (levelView.centerPosition.x + Math.cos(arc) * movableRadius);
            float y = (float) (levelView.centerPosition.y + Math.sin(arc) * movableRadius);
            levelView.ballPosition.set(x, y);
        }
        levelView.invalidate();

        // The int cast truncates toward zero, so 0.5 rad (28.6 degrees) prints 28 and -0.5 prints
        // -28, followed by a decoded suffix.
        tvHorz.setText(String.valueOf((int) Math.toDegrees(scanX)) + StringDecoder.decode(""));
        tvVert.setText(String.valueOf((int) Math.toDegrees(scanY)) + StringDecoder.decode(""));
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    public static void onViewClick(LevelActivity activity, View view) {
        activity.onBackClicked(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cosmos_level);
        ButterKnife.bind(this);
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.fitsSystemWindows(true);
        statusBar.statusBarColor(R.color.colorPrimaryDark);
        statusBar.navigationBarColor(R.color.navigation_bar_light);
        statusBar.autoDarkModeEnable(true);
        statusBar.init();
        toolbar.setTitle(getString(R.string.action_level));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(this::onBackClicked);

        levelView=(LevelView)findViewById(R.id.levelView);
        tvHorz=(TextView)findViewById(R.id.tvHorz);
        tvVert=(TextView)findViewById(R.id.tvVert);
        sensorManager=(SensorManager)getSystemService(StringDecoder.decode(""));

    }

    @Override
    public void onResume() {
        super.onResume();
        // Sensors are registered on every resume, paired with the unregister in onPause.
        acc_sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mag_sensor =sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        sensorManager.registerListener(this,acc_sensor, SensorManager.SENSOR_DELAY_NORMAL);
        sensorManager.registerListener(this,mag_sensor,SensorManager.SENSOR_DELAY_NORMAL);
    }


    @Override
    public void onPause() {
        sensorManager.unregisterListener(this);
        super.onPause();
    }

    @Override
    public void onStop() {
        sensorManager.unregisterListener(this);
        super.onStop();
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // Both sensors deliver to this one listener, so the type decides which array to replace.
        // The values are cloned because the framework may reuse the event's array.
        switch (sensorEvent.sensor.getType()) {
            case Sensor.TYPE_MAGNETIC_FIELD:
                magValues = sensorEvent.values.clone();
                break;
            case Sensor.TYPE_ACCELEROMETER:
                accValues = sensorEvent.values.clone();
                break;
        }

        // Roll is negated before it becomes scanX, so horizontal ball movement is mirrored against
        // the raw roll sign; azimuth goes to scanZ, which is unused.
        SensorManager.getRotationMatrix(r, null, accValues, magValues);
        SensorManager.getOrientation(r, values);
        float azimuth = values[0];
        float pitchRoll = values[1];
        onAngleChanged(-values[2], pitchRoll, azimuth);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }
}
