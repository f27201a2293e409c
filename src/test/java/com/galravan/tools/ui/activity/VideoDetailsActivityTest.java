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
 * Video details (VideoDetailsActivity), opened as a VideoSearchActivity row opens it: title, picture and page address
 * under extra names that are hidden. The toolbar icons' tint is hidden too: Color.parseColor(StringDecoder.decode(""))
 * rejects the empty colour while the screen is created, so it stops there, before its request.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailsActivityTest {

    @Test
    public void openingStopsAtTheHiddenToolbarColour() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailsActivity.class).putExtra("", "https://media.example/video/1.html");
        RuntimeException e = assertThrows(RuntimeException.class, () -> Robolectric.buildActivity(VideoDetailsActivity.class, intent).setup());
        assertTrue(ToolScreens.raisedIn(e, "android.graphics.Color", "parseColor"));
        assertTrue(ToolScreens.raisedIn(e, VideoDetailsActivity.class.getName(), "onCreate"));
    }
}
