package com.galravan.tools.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.galravan.tools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LedActivityTest {

    /** The screen as ToolDispatcher opens it: ActivityLauncher.startActivity(context, LedActivity.class). */
    private LedActivity open() {
        LedActivity activity = Robolectric.buildActivity(LedActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LedActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void startsScrollingOrStaticSubtitleWithTheChosenSize() {
        LedActivity activity = open();
        activity.textInputEditText.setText("欢迎光临");
        activity.seekbar2.setProgress(20);
        activity.seekbar1.setProgress(150);
        activity.fab.performClick();
        Intent scrolling = shadowOf(activity).getNextStartedActivity();
        assertEquals(Led1Activity.class.getName(), scrolling.getComponent().getClassName());
        // Every extra is put under a hidden key (StringDecoder.decode("") gives ""), so the last
        // one put, the size from seekbar1, is what the intent carries.
        assertEquals(150, scrolling.getIntExtra("", -1));

        activity.findViewById(R.id.btnInside).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.sd.getVisibility());
        activity.fab.performClick();
        Intent still = shadowOf(activity).getNextStartedActivity();
        assertEquals(Led2Activity.class.getName(), still.getComponent().getClassName());
        assertEquals(150, still.getIntExtra("", -1));
    }

    @Test
    public void emptyTextShowsTheErrorAndStartsNothing() {
        LedActivity activity = open();
        activity.fab.performClick();
        assertTrue(activity.textInputLayout.isErrorEnabled());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
