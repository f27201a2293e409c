package com.galravan.tools.hub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.galravan.tools.R;
import com.galravan.tools.entity.CollectData;
import com.galravan.tools.ui.activity.Base64Activity;
import com.galravan.tools.ui.activity.MainActivity2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.event.CollectEvent;
import standin.WithStandIns;

/** The chip's long-press menu: 收藏 puts the tool on the 发现 page, 添加快捷方式 pins it to the launcher. */
@RunWith(RobolectricTestRunner.class)
public class FavouriteAndShortcutTest extends WithStandIns {

    private static void choose(MainActivity2 main, String label, String item) {
        Hub.longPress(Hub.find(main, label));
        Dialog menu = ShadowDialog.getLatestDialog();
        Hub.tap(Hub.find(menu.getWindow().getDecorView(), item));
    }

    @Test
    public void collectedToolShowsOnTheFavouritesPageAndOpens() {
        MainActivity2 main = Hub.start();
        choose(main, "Base64加解密", "收藏");
        assertEquals("收藏成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // the favourites page rebuilds its list when it comes back to the front
        Hub.leaveAndReturn();
        Hub.tap(main.card3);
        assertEquals(View.GONE, main.findViewById(R.id.no).getVisibility());
        View item = Hub.find(main.findViewById(R.id.rv), "Base64加解密");
        assertNotNull(item);
        Hub.tap(item);
        assertEquals(Base64Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // a second 收藏 writes nothing
        Hub.tap(main.card2);
        choose(main, "Base64加解密", "收藏");
        assertEquals("已收藏", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shortcutIsPinnedWithTheToolsIntent() {
        MainActivity2 main = Hub.start();
        ShortcutManager manager = main.getSystemService(ShortcutManager.class);
        shadowOf(manager).setIsRequestPinShortcutSupported(true);
        choose(main, "Base64加解密", "添加快捷方式");
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        Hub.tap(confirm.getButton(AlertDialog.BUTTON_POSITIVE));
        List<ShortcutInfo> pinned = manager.getPinnedShortcuts();
        assertEquals(1, pinned.size());
        assertEquals("Base64加解密", String.valueOf(pinned.get(0).getShortLabel()));
        assertEquals(Base64Activity.class.getName(), pinned.get(0).getIntent().getComponent().getClassName());
    }

    @Test
    public void launcherWithoutPinnedShortcutsGetsTheSettingsHint() {
        MainActivity2 main = Hub.start();
        ShortcutManager manager = main.getSystemService(ShortcutManager.class);
        shadowOf(manager).setIsRequestPinShortcutSupported(false);
        choose(main, "Base64加解密", "添加快捷方式");
        Hub.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertNotNull(Hub.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "前往设置"));
    }

    @Test
    public void aFirstFavouriteShowsOnTheOpenFavouritesPage() {
        // the favourites cache outlives each test's app data: let it load this test's
        app.collect.CollectCache.preferences = null;
        try {
            MainActivity2 main = Hub.start();
            choose(main, "UTF-8转码", "收藏");
            Hub.tap(main.card3);
            assertEquals(View.GONE, main.findViewById(R.id.no).getVisibility());
        } finally {
            app.collect.CollectCache.preferences = null;
        }
    }

    /** A favourite added earlier is pending as a sticky event when the next start's favourites page registers. */
    @Test
    public void aPendingFavouriteEventMeetsTheNextStartsFavouritesPageWithoutError() {
        EventBus.getDefault().postSticky(new CollectEvent(new CollectData("UTF-8转码")));
        SubscriberErrors errors = new SubscriberErrors();
        EventBus.getDefault().register(errors);
        try {
            Hub.start();
        } finally {
            EventBus.getDefault().unregister(errors);
            EventBus.getDefault().removeStickyEvent(CollectEvent.class);
        }
        assertEquals(0, errors.count);
    }

    public static class SubscriberErrors {
        int count;

        @Subscribe
        public void on(SubscriberExceptionEvent event) {
            count++;
        }
    }
}
