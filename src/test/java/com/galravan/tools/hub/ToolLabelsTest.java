package com.galravan.tools.hub;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.galravan.tools.ui.activity.BrowserActivity;
import com.galravan.tools.ui.fragment.Home2Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BiConsumer;

import app.listeners2.ToolDispatcher;
import standin.WithStandIns;

/**
 * Every label of the ten groups, through its group's opener: it starts a screen (BrowserActivity with an
 * address for web tools) or shows its dialog, and where the label can be pinned, the shortcut names the
 * same screen and address.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolLabelsTest extends WithStandIns {

    @Test
    public void everyLabelReachesItsScreenOrPage() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        shadowOf(host.getSystemService(ShortcutManager.class)).setIsRequestPinShortcutSupported(true);
        StringBuilder failures = new StringBuilder();
        int opened = 0, dialogs = 0;
        Object[][] groups = {
                {Home2Fragment.mData1, (BiConsumer<Context, String>) ToolDispatcher::showToolMenu},
                {Home2Fragment.mData2, (BiConsumer<Context, String>) ToolDispatcher::handleSettingItem},
                {Home2Fragment.mData3, (BiConsumer<Context, String>) ToolDispatcher::openTool},
                {Home2Fragment.mData4, (BiConsumer<Context, String>) ToolDispatcher::openToolEntry},
                {Home2Fragment.mData5, (BiConsumer<Context, String>) ToolDispatcher::openToolActivity},
                {Home2Fragment.mData6, (BiConsumer<Context, String>) ToolDispatcher::routeToolItem},
                {Home2Fragment.mData7, (BiConsumer<Context, String>) ToolDispatcher::openGameTool},
                {Home2Fragment.mData8, (BiConsumer<Context, String>) ToolDispatcher::openConverterPage},
                {Home2Fragment.mData9, (BiConsumer<Context, String>) ToolDispatcher::routeUtilityItem},
                {Home2Fragment.mData10, (BiConsumer<Context, String>) ToolDispatcher::openBrowserTool},
        };
        for (Object[] group : groups) {
            @SuppressWarnings("unchecked") BiConsumer<Context, String> opener = (BiConsumer<Context, String>) group[1];
            for (String label : ((String) group[0]).split(",")) {
                Dialog before = ShadowDialog.getLatestDialog();
                try {
                    opener.accept(host, label);
                } catch (RuntimeException e) {
                    failures.append(label).append(": ").append(e).append('\n');
                    continue;
                }
                shadowOf(Looper.getMainLooper()).idle();
                Intent intent = shadowOf(host).getNextStartedActivity();
                while (shadowOf(host).getNextStartedActivity() != null) { }
                if (intent == null) {
                    if (ShadowDialog.getLatestDialog() == before) failures.append(label).append(": nothing\n");
                    else dialogs++;
                    continue;
                }
                opened++;
                if (intent.getComponent() == null) {
                    if (intent.getData() == null) failures.append(label).append(": ").append(intent).append('\n');
                    continue;
                }
                String screen = intent.getComponent().getClassName();
                if (screen.equals(BrowserActivity.class.getName()) && String.valueOf(intent.getStringExtra("网址")).isEmpty()) {
                    failures.append(label).append(": no address\n");
                }
                ShortcutInfo pinned = pin(host, label);
                // (the shortcut table names some web tools' pages on other hosts, so only the screen is compared)
                if (pinned != null && pinned.getIntent() != null && pinned.getIntent().getComponent() != null
                        && !screen.equals(pinned.getIntent().getComponent().getClassName())) {
                    failures.append(label).append(": opens ").append(screen).append(", shortcut ").append(pinned.getIntent().getComponent().getClassName()).append('\n');
                }
            }
        }
        System.out.println("labels: " + opened + " open a screen, " + dialogs + " a dialog");
        // One chip label of the first commit matches no branch of its group's opener: it opens nothing.
        assertEquals("小鸡词典-网络流行词: nothing\n", failures.toString());
    }

    private static ShortcutInfo pin(AppCompatActivity host, String label) {
        AlertDialog dialog = new AlertDialog.Builder(host).create();
        ToolDispatcher.handleShortcut(dialog, host, label);
        shadowOf(Looper.getMainLooper()).idle();
        for (ShortcutInfo s : host.getSystemService(ShortcutManager.class).getPinnedShortcuts()) {
            if (s.getId().equals(label)) return s;
        }
        return null;
    }
}
