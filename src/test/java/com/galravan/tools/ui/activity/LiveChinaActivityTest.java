package com.galravan.tools.ui.activity;

import static com.galravan.tools.ui.activity.StandInScreens.rowTexts;
import static com.galravan.tools.ui.activity.StandInScreens.showsText;
import static com.galravan.tools.ui.activity.StandInScreens.waitFor;
import static com.galravan.tools.ui.activity.StandInScreens.waitForAnswer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.app.Dialog;

import java.util.Arrays;

import app.config.UrlConfig;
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
import org.robolectric.shadows.ShadowDialog;

/**
 * The live channel list (直播中国) from the app's tools host (standin.ChannelLists); a channel opens PlayerActivity with its
 * address, live.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveChinaActivityTest extends WithStandIns {

    @Before
    public void clear() {
        DialogHelper.currentDialog = null;
    }

    @After
    public void restoreStandIns() {
        StandInServers.start();
    }

    private static LiveChinaActivity start() {
        return Robolectric.buildActivity(LiveChinaActivity.class, new Intent(RuntimeEnvironment.getApplication(), LiveChinaActivity.class)).setup().get();
    }

    private static Intent tap(LiveChinaActivity activity, int row) {
        activity.rv.getChildAt(row).findViewById(com.galravan.tools.R.id.btn).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listsTheChannelsAndPlaysTheTappedOne() {
        LiveChinaActivity activity = start();
        waitForAnswer();
        assertEquals(Arrays.asList("黄山日出（stand-in）", "西湖（stand-in）"), rowTexts(activity.rv, com.galravan.tools.R.id.btn));

        Intent player = tap(activity, 0);
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("https://media.example/live/huangshan", player.getStringExtra("url"));
        assertEquals("黄山日出（stand-in）", player.getStringExtra("title"));
        assertTrue(player.getBooleanExtra("islive", false));
        assertEquals("https://media.example/live/xihu", tap(activity, 1).getStringExtra("url"));
    }

    @Test
    public void failedListShowsTheErrorDialog() {
        StandInServers.route("tools." + UrlConfig.host, "/file/livechina.txt", exchange -> StandInServers.replyText(exchange, 500, "refused"));
        LiveChinaActivity activity = start();
        waitForAnswer();
        assertNull(activity.rv.getAdapter());
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertTrue(showsText(error.getWindow().getDecorView(), activity.getString(com.galravan.tools.R.string.failed_to_download)));
        assertTrue(showsText(error.getWindow().getDecorView(), activity.getString(2131689803)));
    }

    @Test
    public void lineWithoutACommaLeavesTheListEmpty() {
        StandInServers.route("tools." + UrlConfig.host, "/file/livechina.txt", exchange -> StandInServers.replyText(exchange, 200, "甲,https://media.example/live/a\n乙"));
        LiveChinaActivity activity = start();
        waitForAnswer();
        assertNull(activity.rv.getAdapter());
    }
}
