package app.listeners2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.util.StandInSu;

import com.galravan.tools.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DeviceActionClickListenerTest {

    @After
    public void tearDown() throws Exception {
        StandInSu.reset(true);
    }

    private AlertDialog clickRemove(AppCompatActivity activity) {
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.show();
        new DeviceActionClickListener(dialog, activity, 0).onClick(new View(activity));
        return dialog;
    }

    @Test
    public void batteryOverrideIsResetThroughSu() throws Exception {
        StandInSu.reset(true);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AlertDialog dialog = clickRemove(activity);
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("id", "dumpsys battery reset"), StandInSu.log());
    }

    @Test
    public void withoutRootNothingRunsAndTheUserIsTold() throws Exception {
        StandInSu.reset(false);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        clickRemove(activity);
        assertTrue(StandInSu.log().isEmpty());
        assertTrue(StandInSu.showsText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                activity.getString(R.string.parse_not_root_permission)));
    }
}
