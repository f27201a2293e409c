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
import xyz.doikki.videoplayer.player.VideoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The IPTV channel list from the app's tools host (standin.ChannelLists); a channel's address is followed to its
 * stream, which PlayerActivity is opened with, live.
 */
@RunWith(RobolectricTestRunner.class)
public class IptvActivityTest extends WithStandIns {

    @Before
    public void clear() {
        DialogHelper.currentDialog = null;
    }

    @After
    public void restoreStandIns() {
        StandInServers.start();
    }

    private static IptvActivity start() {
        return Robolectric.buildActivity(IptvActivity.class, new Intent(RuntimeEnvironment.getApplication(), IptvActivity.class)).setup().get();
    }

    private static Intent tap(IptvActivity activity, int row) {
        activity.rv.getChildAt(row).findViewById(2131296416).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listsTheChannelsAndPlaysTheStreamATapReaches() {
        IptvActivity activity = start();
        waitForAnswer();
        assertEquals(Arrays.asList("CCTV-1 综合（stand-in）", "CCTV-13 新闻（stand-in）", "湖南卫视（stand-in）"), rowTexts(activity.rv, 2131296416));

        Intent player = tap(activity, 1);
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("https://media.example/stream/cctv13.m3u8", player.getStringExtra("url"));
        assertEquals("CCTV-13 新闻（stand-in）", player.getStringExtra("title"));
        assertTrue(player.getBooleanExtra("islive", false));
        assertEquals("https://media.example/stream/hunan.m3u8", tap(activity, 2).getStringExtra("url"));

        // the player reads the address under a hidden key, so it opens with none and stays idle; its back closes it
        PlayerActivity screen = Robolectric.buildActivity(PlayerActivity.class, player).setup().get();
        assertEquals(VideoView.STATE_IDLE, ((VideoView) screen.findViewById(com.galravan.tools.R.id.player)).getCurrentPlayState());
        screen.findViewById(com.galravan.tools.R.id.ow).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void failedListShowsTheErrorDialog() {
        StandInServers.route("tools." + UrlConfig.host, "/file/iptv.txt", exchange -> StandInServers.replyText(exchange, 500, "refused"));
        IptvActivity activity = start();
        waitForAnswer();
        assertNull(activity.rv.getAdapter());
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertTrue(showsText(error.getWindow().getDecorView(), activity.getString(2131689963)));
        assertTrue(showsText(error.getWindow().getDecorView(), activity.getString(2131689803)));
    }

    @Test
    public void lineWithoutACommaIsSkipped() {
        StandInServers.route("tools." + UrlConfig.host, "/file/iptv.txt", exchange -> StandInServers.replyText(exchange, 200, "甲,https://media.example/live/a\n乙"));
        IptvActivity activity = start();
        waitForAnswer();
        assertEquals(Arrays.asList("甲"), rowTexts(activity.rv, 2131296416));
    }
}
