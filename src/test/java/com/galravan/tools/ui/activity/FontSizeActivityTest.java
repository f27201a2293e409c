package com.galravan.tools.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import app.util.StandInSu;

import com.galravan.tools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FontSizeActivityTest {

    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    /** The user's switch for "modify system settings" (the WRITE_SETTINGS app op). */
    private static void allowWritingSettings(boolean allowed) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                app.getApplicationInfo().uid, app.getPackageName(), allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    private FontSizeActivity start() {
        return Robolectric.buildActivity(FontSizeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FontSizeActivity.class)).setup().get();
    }

    @Test
    public void chosenScaleIsWrittenToTheSystemSettings() throws Exception {
        allowWritingSettings(true);
        Settings.System.putFloat(resolver, Settings.System.FONT_SCALE, 0.85f);
        FontSizeActivity activity = start();
        assertEquals(R.id.btn_scale_085, activity.toggle.getCheckedButtonId());
        assertEquals(View.GONE, activity.qx_card.getVisibility());

        activity.findViewById(R.id.btn_scale_130).performClick();
        activity.button2.performClick();
        assertEquals(1.30f, Settings.System.getFloat(resolver, Settings.System.FONT_SCALE), 0f);

        activity.button1.performClick();
        assertEquals(1.00f, Settings.System.getFloat(resolver, Settings.System.FONT_SCALE), 0f);
    }

    @Test
    public void withoutTheSettingsPermissionNothingIsWrittenAndTheUserIsTold() throws Exception {
        allowWritingSettings(false);
        Settings.System.putFloat(resolver, Settings.System.FONT_SCALE, 1.00f);
        FontSizeActivity activity = start();
        assertEquals(View.VISIBLE, activity.qx_card.getVisibility());
        activity.findViewById(R.id.btn_scale_070).performClick();
        activity.button2.performClick();
        assertEquals(1.00f, Settings.System.getFloat(resolver, Settings.System.FONT_SCALE), 0f);
        assertTrue(StandInSu.showsText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                activity.getString(R.string.dialog_error_settings)));
    }
}
