package com.galravan.tools.ui.activity;

import static com.galravan.tools.ui.activity.StandInScreens.rowTexts;
import static com.galravan.tools.ui.activity.StandInScreens.waitForAnswer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.Arrays;

import app.util.DialogHelper;
import standin.StandInServers;
import standin.WithStandIns;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The wallpaper categories from the service.picasso.adesk.com stand-in (standin.AdeskWallpaper); a category opens Wallpaper1Activity. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperActivityTest extends WithStandIns {

    @Before
    public void clear() {
        DialogHelper.currentDialog = null;
    }

    @After
    public void restoreStandIns() {
        StandInServers.start();
    }

    private static WallpaperActivity start() {
        return Robolectric.buildActivity(WallpaperActivity.class, new Intent(RuntimeEnvironment.getApplication(), WallpaperActivity.class)).setup().get();
    }

    @Test
    public void listsTheCategoriesAndOpensOne() {
        WallpaperActivity activity = start();
        waitForAnswer();
        assertEquals(Arrays.asList("风景（stand-in）", "动漫（stand-in）", "萌宠（stand-in）", "文字（stand-in）"),
                rowTexts(activity.rv, com.galravan.tools.R.id.text1));

        activity.rv.getChildAt(1).performClick();
        Intent images = shadowOf(activity).getNextStartedActivity();
        assertEquals(Wallpaper1Activity.class.getName(), images.getComponent().getClassName());
        assertEquals("动漫（stand-in）", images.getStringExtra("bt"));
        assertEquals("4e4d610cdf714d2966000001", images.getStringExtra("id"));
        activity.rv.getChildAt(3).performClick();
        assertEquals("4e4d610cdf714d2966000003", shadowOf(activity).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void refusedOrMalformedAnswerLeavesTheListEmpty() {
        StandInServers.route("service.picasso.adesk.com", "/v1/lightwp/category", exchange -> StandInServers.replyText(exchange, 500, "refused"));
        WallpaperActivity activity = start();
        waitForAnswer();
        assertNull(activity.rv.getAdapter());

        StandInServers.route("service.picasso.adesk.com", "/v1/lightwp/category", exchange -> StandInServers.replyText(exchange, 200, "<html>busy</html>"));
        DialogHelper.currentDialog = null;
        activity = start();
        waitForAnswer();
        assertNull(activity.rv.getAdapter());
    }
}
