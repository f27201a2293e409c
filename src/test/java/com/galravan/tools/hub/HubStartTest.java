package com.galravan.tools.hub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.res.Configuration;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import com.galravan.tools.R;
import com.galravan.tools.ui.activity.MainActivity2;
import com.galravan.tools.ui.activity.SearchActivity;
import com.galravan.tools.ui.activity.SettingActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.lang.reflect.Field;
import java.util.Collection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.WithStandIns;

@RunWith(RobolectricTestRunner.class)
public class HubStartTest extends WithStandIns {

    @Test
    public void launcherLeadsToMainActivity2AndItsThreePages() {
        MainActivity2 main = Hub.start();
        // the start page defaults to 1, the tool groups
        assertEquals(1, main.viewPager.getCurrentItem());
        assertNotNull(Hub.find(main, "Base64加解密"));

        Hub.tap(main.card1);
        assertEquals(0, main.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, main.findViewById(R.id.yiyan_text).getVisibility());
        assertNotNull(Hub.find(main, "网址收藏"));

        Hub.tap(main.card3);
        assertEquals(2, main.viewPager.getCurrentItem());
        // no favourites yet: the placeholder shows
        assertEquals(View.VISIBLE, main.findViewById(R.id.no).getVisibility());

        Hub.tap(main.card2);
        assertEquals(1, main.viewPager.getCurrentItem());
    }

    @Test
    public void searchGearAndMenuOpenTheirScreens() {
        MainActivity2 main = Hub.start();
        Hub.tap(main.search);
        assertEquals(SearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        Hub.tap(main.setting);
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        Hub.tap(main.menu);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog);
        assertTrue(String.valueOf(((android.widget.TextView) sheet.findViewById(R.id.version)).getText()).startsWith("版本："));
    }

    @Test
    public void chosenPageStyleStaysAfterAReturn() {
        MainActivity2 main = Hub.start();
        // 标签样式 is stored as 2, as Settings' 样式一 stores it
        Hub.tap(ShadowDialog.getLatestDialog().findViewById(R.id.bu1));
        Hub.leaveAndReturn();
        assertEquals(View.VISIBLE, main.findViewById(R.id.zhao).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.liu).getVisibility());
    }

    @Test
    public void unansweredPageStyleDialogIsNotAskedTwice() {
        Hub.start();
        Dialog asked = ShadowDialog.getLatestDialog();
        Hub.leaveAndReturn();
        assertSame(asked, ShadowDialog.getLatestDialog());
    }

    @Test
    public void startAfterChoosingNightModeIsInNightMode() throws Exception {
        // a new process: AppCompat knows no activity and no night mode yet (earlier tests' stay in its statics)
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        Field mode = AppCompatDelegate.class.getDeclaredField("sDefaultNightMode");
        delegates.setAccessible(true);
        mode.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
        // what Settings' switch saves before it ends the process
        RuntimeEnvironment.getApplication().getSharedPreferences("Night_Mode", 0).edit().putBoolean("Is_Night_Mode", true).commit();
        try {
            MainActivity2 main = Hub.start();
            assertEquals(Configuration.UI_MODE_NIGHT_YES, main.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        } finally {
            ((Collection<?>) delegates.get(null)).clear();
            mode.setInt(null, AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
        }
    }
}
