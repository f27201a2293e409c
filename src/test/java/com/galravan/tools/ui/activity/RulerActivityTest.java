package com.galravan.tools.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyCanvas;

@RunWith(RobolectricTestRunner.class)
public class RulerActivityTest {

    /** Puts two fingers 160 px apart on the ruler and returns the distance text it draws. */
    private String measure() {
        RulerActivity activity = Robolectric.buildActivity(RulerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RulerActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        props[0].id = 0;
        props[1].id = 1;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        coords[0].x = 50;
        coords[0].y = 100;
        coords[1].x = 50;
        coords[1].y = 260;
        activity.rulerView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
        activity.rulerView.onTouchEvent(MotionEvent.obtain(0, 0,
                MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888));
        activity.rulerView.draw(canvas);
        ShadowLegacyCanvas shadow = Shadow.extract(canvas);
        return shadow.getDrawnTextEvent(shadow.getTextHistoryCount() - 1).text;
    }

    @Test
    @Config(qualifiers = "mdpi")
    public void measuresInCentimetresAtMediumDensity() {
        // 160 px at 160 dpi is one inch.
        assertEquals("2.540 CM", measure());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void measuresInCentimetresAtExtraHighDensity() {
        // 160 px at 320 dpi is half an inch.
        assertEquals("1.270 CM", measure());
    }
}
