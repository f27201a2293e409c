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
 * The short-video parser. Its page indicator colour is hidden too: Color.parseColor(StringDecoder.decode(""))
 * rejects the empty colour while the screen is created, so the screen stops there, before any input.
 */
@RunWith(RobolectricTestRunner.class)
public class DeWatermarkActivityTest {

    @Test
    public void openingStopsAtTheHiddenIndicatorColour() {
        RuntimeException e = assertThrows(RuntimeException.class, () -> Robolectric.buildActivity(DeWatermarkActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DeWatermarkActivity.class)).setup());
        boolean fromParseColor = false;
        for (Throwable t = e; t != null && !fromParseColor; t = t.getCause()) {
            for (StackTraceElement frame : t.getStackTrace()) {
                fromParseColor |= frame.getClassName().equals("android.graphics.Color") && frame.getMethodName().equals("parseColor");
            }
        }
        assertTrue(fromParseColor);
    }
}
