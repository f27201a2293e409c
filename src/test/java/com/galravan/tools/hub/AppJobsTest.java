package com.galravan.tools.hub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.galravan.tools.R;
import com.galravan.tools.ui.activity.MainActivity2;
import com.galravan.tools.ui.widget.VerseAppWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;

import app.collect.VerseWidgetCallback;
import standin.StandInServers;
import standin.WithStandIns;

/** Jobs of the app as a whole, from its start: the notice, the monthly config re-fetch's update offer, the widget. */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest extends WithStandIns {

    /** Idles the main looper until a dialog showing text is in front (network answers arrive on other threads). */
    private static Dialog dialogShowing(String text) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Dialog d = ShadowDialog.getLatestDialog();
            if (d != null && d.isShowing() && Hub.find(d.getWindow().getDecorView(), text) != null) return d;
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void theMenusNoticeShowsTheHostsNotice() throws Exception {
        MainActivity2 main = Hub.start();
        Hub.tap(main.menu);
        View item = Hub.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "公告");
        while (!item.isClickable()) item = (View) item.getParent();
        Hub.tap(item);
        assertNotNull(dialogShowing("stand-in notice"));
    }

    @Test
    public void theHomePagesConfigFetchOffersTheHostsNewerVersion() throws Exception {
        MainActivity2 main = Hub.start();
        Hub.tap(main.card1);
        assertNotNull(dialogShowing("stand-in: version 1.1"));
    }

    @Test
    public void theHomePagesConfigFetchGoesOverHttps() throws Exception {
        java.util.concurrent.CompletableFuture<Boolean> secure = new java.util.concurrent.CompletableFuture<>();
        StandInServers.route("tool.apphost.example", "/config/config.php", exchange -> {
            secure.complete(exchange instanceof com.sun.net.httpserver.HttpsExchange);
            StandInServers.replyText(exchange, 200, "{}");
        });
        try {
            Hub.tap(Hub.start().card1);
            assertTrue(secure.get(10, java.util.concurrent.TimeUnit.SECONDS));
        } finally {
            StandInServers.start();
        }
    }

    @Test
    public void aWidgetUpdateLeavesTheWidgetAsIsAndAVerseAnswerFillsIt() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        ShadowAppWidgetManager shadow = shadowOf(manager);
        int id = shadow.createWidget(VerseAppWidget.class, R.layout.verse_appwidget);
        View before = shadow.getViewFor(id);
        // the update's address is hidden: the request fails and the widget keeps its view
        context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setClass(context, VerseAppWidget.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, shadow.getViewFor(id));

        new VerseWidgetCallback(context, manager, id).onResult("{\"code\":0,\"result\":{\"verse\":\"床前明月光\"}}", null);
        assertEquals("床前明月光", String.valueOf(((TextView) shadow.getViewFor(id).findViewById(R.id.verse)).getText()));
        new VerseWidgetCallback(context, manager, id).onResult("{\"code\":1}", null);
        assertEquals("床前明月光", String.valueOf(((TextView) shadow.getViewFor(id).findViewById(R.id.verse)).getText()));
    }
}
