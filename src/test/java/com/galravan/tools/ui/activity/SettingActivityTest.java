package com.galravan.tools.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galravan.tools.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.config.UrlConfig;

/** Settings: what the user picks is stored where the main screen reads it, and shown again on return. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startPageChoiceIsStoredAndShownAfterRestart() {
        ActivityController<SettingActivity> c = Robolectric.buildActivity(SettingActivity.class).setup();
        Spinner spinner = c.get().findViewById(R.id.spinner);
        assertEquals("nothing stored yet: 功能", 1, spinner.getSelectedItemPosition());
        spinner.setSelection(2);
        idle();
        SharedPreferences start = c.get().getSharedPreferences("启动页", 0);
        assertEquals(2, start.getInt("启动页", -1));
        c.pause().stop().destroy();

        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("收藏", ((Spinner) again.findViewById(R.id.spinner)).getSelectedItem());
    }

    @Test
    public void pageStyleButtonsStoreTheStyle() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.gny.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.bt_one).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(2, activity.getSharedPreferences("ym", 0).getInt("ym", 0));

        activity.gny.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.bt_two).performClick();
        assertEquals(1, activity.getSharedPreferences("ym", 0).getInt("ym", 0));
    }

    @Test
    public void clearCacheEmptiesTheCacheAndShowsTheNewSize() throws Exception {
        SettingActivity before = Robolectric.buildActivity(SettingActivity.class).get();
        File junk = new File(before.getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[3000]);
        }
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView hc = activity.findViewById(R.id.hc);
        assertTrue(hc.getText().toString(), hc.getText().toString().startsWith("清理缓存(2.93KB"));

        activity.qlhc.performClick();
        for (int i = 0; i < 100 && junk.exists(); i++) {
            Thread.sleep(20);
        }
        Thread.sleep(50);
        idle();

        assertFalse(junk.exists());
        assertEquals("清理缓存(0Byte)", hc.getText().toString());
    }

    @Test
    public void aboutShowsTheVersionAndShareSendsTheConfiguredText() {
        UrlConfig.userId = "来试试这个工具箱";
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.gywm.performClick();
        Intent about = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        AboutActivity aboutActivity = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        assertEquals("V 1.0", ((TextView) aboutActivity.findViewById(R.id.version)).getText().toString());

        activity.toolbar.getMenu().performIdentifierAction(R.id.menu_app_share, 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("来试试这个工具箱", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void colourBlockSetsTheMainBackgroundColour() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.bjt.performClick();
        Intent bjsz = shadowOf(settings).getNextStartedActivity();
        BjszActivity activity = Robolectric.buildActivity(BjszActivity.class, bjsz).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        pager.setCurrentItem(1);
        idle();
        RecyclerView blocks = activity.findViewById(R.id.bj2_list);
        blocks.measure(0, 0);
        blocks.layout(0, 0, 1080, 1920);
        blocks.getChildAt(1).findViewById(R.id.bj2_block).performClick();
        assertEquals("#F44236", activity.getSharedPreferences("背景色", 0).getString("背景色", ""));
    }
}
