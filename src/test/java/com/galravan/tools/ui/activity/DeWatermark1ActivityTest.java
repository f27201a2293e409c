package com.galravan.tools.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebSettings;

import com.galravan.tools.ui.widget.KWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * 抖音/快手去水印. The layout inflates and binds, but the page indicator colour is hidden:
 * Color.parseColor(StringDecoder.decode("")) rejects the empty colour while the screen is created,
 * so the job stops there, before any link can be entered.
 */
@RunWith(RobolectricTestRunner.class)
public class DeWatermark1ActivityTest {

    @Test
    public void openingStopsAtTheHiddenIndicatorColour() {
        RuntimeException e = assertThrows(RuntimeException.class, () -> Robolectric.buildActivity(DeWatermark1Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), DeWatermark1Activity.class)).setup());
        boolean fromParseColor = false;
        boolean inOnCreate = false;
        for (Throwable t = e; t != null; t = t.getCause()) {
            for (StackTraceElement frame : t.getStackTrace()) {
                fromParseColor |= frame.getClassName().equals("android.graphics.Color") && frame.getMethodName().equals("parseColor");
                inOnCreate |= frame.getClassName().equals(DeWatermark1Activity.class.getName()) && frame.getMethodName().equals("onCreate");
            }
        }
        assertTrue(fromParseColor && inOnCreate);
    }

    @Test
    public void theSourceReadingWebViewLoadsNoPlainHttpIntoASecurePage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, new KWebView(activity, null).getSettings().getMixedContentMode());
    }
}
