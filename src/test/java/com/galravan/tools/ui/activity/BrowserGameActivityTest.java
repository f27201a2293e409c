package com.galravan.tools.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A game card opens its page in the full-screen WebView. */
@RunWith(RobolectricTestRunner.class)
public class BrowserGameActivityTest {

    @Test
    public void loadsTheGamePage_andBackCloses() {
        String url = "http://127.0.0.1:9/play?id=3501";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserGameActivity.class).putExtra("url", url);
        BrowserGameActivity activity = Robolectric.buildActivity(BrowserGameActivity.class, intent).setup().get();
        assertEquals(url, shadowOf(activity.root).getLastLoadedUrl());
        assertTrue(activity.root.getSettings().getJavaScriptEnabled());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
