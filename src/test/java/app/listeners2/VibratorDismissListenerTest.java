package app.listeners2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class VibratorDismissListenerTest {

    private static void tap(AlertDialog dialog, String label) {
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /** 振动器 as ToolDispatcher opens it: each button does what it says, and closing the dialog stops it. */
    @Test
    public void theButtonsStartAndStopAndClosingStops() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        ToolDispatcher.handleSettingItem(activity, "振动器");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        tap(dialog, "开始振动");
        assertTrue(shadowOf(vibrator).isVibrating());
        tap(dialog, "停止振动");
        assertFalse(shadowOf(vibrator).isVibrating());
        tap(dialog, "开始振动");
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shadowOf(vibrator).isVibrating());
    }
}
