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
import org.robolectric.android.controller.ActivityController;

/** The media catalogue from the media.example stand-in (standin.MediaCatalogue); a row opens its link in the browser. */
@RunWith(RobolectricTestRunner.class)
public class YszdActivityTest extends WithStandIns {

    @Before
    public void clear() {
        DialogHelper.currentDialog = null;
    }

    @After
    public void restoreStandIns() {
        StandInServers.start();
    }

    private static ActivityController<YszdActivity> start() {
        return Robolectric.buildActivity(YszdActivity.class, new Intent(RuntimeEnvironment.getApplication(), YszdActivity.class)).setup();
    }

    @Test
    public void listsTheCatalogueAndOpensARowInTheBrowser() {
        YszdActivity activity = start().get();
        waitForAnswer();
        assertEquals(Arrays.asList("电影天堂（stand-in）", "剧集大全（stand-in）", "动漫之家（stand-in）"), rowTexts(activity.rv, 2131296822));
        assertEquals(Arrays.asList("https://media.example/site/movies", "https://media.example/site/series", "https://media.example/site/anime"),
                rowTexts(activity.rv, com.galravan.tools.R.id.title));

        activity.rv.getChildAt(1).performClick();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("https://media.example/site/series", browser.getStringExtra("网址"));
        activity.rv.getChildAt(2).performClick();
        assertEquals("https://media.example/site/anime", shadowOf(activity).getNextStartedActivity().getStringExtra("网址"));
    }

    @Test
    public void refusedOrEmptyAnswerLeavesTheListEmpty() {
        StandInServers.route("media.example", "/api/", exchange -> StandInServers.replyText(exchange, 500, "refused"));
        YszdActivity activity = start().get();
        waitForAnswer();
        assertNull(activity.rv.getAdapter());

        StandInServers.route("media.example", "/api/", exchange -> StandInServers.replyText(exchange, 200, ""));
        DialogHelper.currentDialog = null;
        activity = start().get();
        waitForAnswer();
        assertNull(activity.rv.getAdapter());
    }
}
