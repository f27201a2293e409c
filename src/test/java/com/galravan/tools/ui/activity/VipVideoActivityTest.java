package com.galravan.tools.ui.activity;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * VIP video (started by ToolDispatcher with the class only). The web view's progress colour is hidden:
 * Color.parseColor(StringDecoder.decode("")) rejects the empty colour while the screen is created, so the
 * screen stops there, before any input; the same holds for the page it opens (VipVideoBrowserActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class VipVideoActivityTest {

    private static boolean stopsAtParseColor(Class<? extends android.app.Activity> screen) {
        RuntimeException e = assertThrows(RuntimeException.class, () -> Robolectric.buildActivity(screen,
                new Intent(RuntimeEnvironment.getApplication(), screen)).setup());
        boolean fromParseColor = false;
        for (Throwable t = e; t != null && !fromParseColor; t = t.getCause()) {
            for (StackTraceElement frame : t.getStackTrace()) {
                fromParseColor |= frame.getClassName().equals("android.graphics.Color") && frame.getMethodName().equals("parseColor");
            }
        }
        return fromParseColor;
    }

    @Test
    public void openingStopsAtTheHiddenIndicatorColour() {
        assertTrue(stopsAtParseColor(VipVideoActivity.class));
        assertTrue(stopsAtParseColor(VipVideoBrowserActivity.class));
    }
}
