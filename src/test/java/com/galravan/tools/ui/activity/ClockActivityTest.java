package com.galravan.tools.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import org.robolectric.RuntimeEnvironment;

import com.galravan.tools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ClockActivityTest {

    private ClockActivity start() {
        return Robolectric.buildActivity(ClockActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClockActivity.class)).setup().get();
    }

    @Test
    public void showsTheTimeAndKeepsTheScreenOn() throws Exception {
        ClockActivity activity = start();
        for (int i = 0; i < 50 && activity.textView.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String now = new SimpleDateFormat("HH:mm").format(new Date());
        String before = new SimpleDateFormat("HH:mm").format(new Date(System.currentTimeMillis() - 60000));
        String shown = activity.tickerView.getText();
        assertTrue(shown, shown.equals(now) || shown.equals(before));
        assertTrue(activity.textView.getText().toString().matches("[0-5][0-9]"));
        assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Test
    public void tapSwapsTheColours() {
        ClockActivity activity = start();
        View root = activity.findViewById(R.id.root);
        root.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(Color.WHITE, ((ColorDrawable) root.getBackground()).getColor());
        assertEquals(Color.BLACK, activity.textView.getCurrentTextColor());
        root.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(Color.BLACK, ((ColorDrawable) root.getBackground()).getColor());
        assertEquals(Color.WHITE, activity.textView.getCurrentTextColor());
    }
}
