package com.galravan.tools.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.hardware.Sensor;
import android.view.View;
import android.widget.TextView;

import com.galravan.tools.R;
import com.galravan.tools.ui.widget.LevelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class LevelActivityTest {

    /*
     * The screen asks for its sensor service under a hidden name (StringDecoder.decode("")), so it gets none and
     * cannot register for events itself (onResume). The test starts it as far as onCreate and hands the
     * accelerometer and magnetometer events to the screen's own listener.
     */
    private LevelActivity create() {
        LevelActivity activity = Robolectric.buildActivity(LevelActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LevelActivity.class)).create().get();
        View level = activity.findViewById(R.id.levelView);
        level.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        level.layout(0, 0, 800, 800);
        return activity;
    }

    private void feed(LevelActivity activity, float[] acc) {
        activity.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)).setValues(acc).build());
        activity.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)).setValues(new float[]{0f, 30f, -40f}).build());
    }

    private String shown(LevelActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void flatPhoneCentresTheBubbleAndTiltMovesIt() {
        LevelActivity activity = create();
        LevelView level = activity.findViewById(R.id.levelView);
        feed(activity, new float[]{0f, 0f, 9.81f});
        assertEquals("0", shown(activity, R.id.tvHorz));
        assertEquals("0", shown(activity, R.id.tvVert));
        assertEquals(level.centerPosition.x, level.ballPosition.x, 0.5f);
        assertEquals(level.centerPosition.y, level.ballPosition.y, 0.5f);

        // Tilted 30 degrees about the long axis.
        feed(activity, new float[]{4.91f, 0f, 8.496f});
        assertEquals("30", shown(activity, R.id.tvHorz).replace("-", ""));
        assertEquals("0", shown(activity, R.id.tvVert));
        float perDegree = level.ringRadius / 90f;
        assertEquals(30 * perDegree, Math.abs(level.ballPosition.x - level.centerPosition.x), 1f);
    }

    @Test
    public void tiltBeyondTheRingKeepsTheBubbleOnItsEdge() {
        LevelActivity activity = create();
        LevelView level = activity.findViewById(R.id.levelView);
        // Standing upright: 90 degrees of pitch would put the bubble outside the ring.
        feed(activity, new float[]{0f, 9.81f, 0.01f});
        double distance = Math.hypot(level.ballPosition.x - level.centerPosition.x, level.ballPosition.y - level.centerPosition.y);
        assertEquals(level.ringRadius - level.ballRadius, distance, 1.0);
    }
}
