package app.listeners2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.util.StandInSu;

import com.galravan.tools.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class DensityChoiceClickListenerTest {

    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        StandInSu.reset(true);
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        StandInSu.reset(true);
    }

    private AlertDialog choose(CharSequence[] rows, int checked) {
        AlertDialog dialog = new AlertDialog.Builder(activity).setSingleChoiceItems(rows, checked, null).create();
        dialog.show();
        return dialog;
    }

    @Test
    public void checkedDensityIsSetThroughSu() throws Exception {
        AlertDialog dialog = choose(new CharSequence[]{"320", "360", "400", "440", "480", "520"}, 1);
        new DensityChoiceClickListener(activity, 0).onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        assertTrue(StandInSu.log().contains("wm density 360"));
        StandInSu.reset(true);
        dialog.getListView().setItemChecked(5, true);
        new DensityChoiceClickListener(activity, 0).onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        assertTrue(StandInSu.log().contains("wm density 520"));
    }

    @Test
    public void checkedBarPolicyIsSetThroughSu() throws Exception {
        AlertDialog dialog = choose(new CharSequence[]{"status", "navigation", "full", "reset"}, 2);
        new DensityChoiceClickListener(activity, 1).onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        assertTrue(StandInSu.log().contains("settings put global policy_control immersive.full=*"));
        StandInSu.reset(true);
        dialog.getListView().setItemChecked(3, true);
        new DensityChoiceClickListener(activity, 1).onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        assertTrue(StandInSu.log().contains("settings put global policy_control null"));
    }

    @Test
    public void withoutRootNothingRunsAndTheUserIsTold() throws Exception {
        AlertDialog dialog = choose(new CharSequence[]{"320", "360"}, 0);
        StandInSu.reset(false);
        new DensityChoiceClickListener(activity, 0).onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Collections.emptyList(), StandInSu.log());
        Dialog told = ShadowDialog.getLatestDialog();
        assertNotSame(dialog, told);
        assertTrue(StandInSu.showsText(told.getWindow().getDecorView(), activity.getString(R.string.parse_not_root_permission)));
    }

    @Test
    public void nothingCheckedRunsNothing() throws Exception {
        AlertDialog dialog = choose(new CharSequence[]{"320", "360"}, -1);
        new DensityChoiceClickListener(activity, 0).onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        assertFalse(StandInSu.log().stream().anyMatch(c -> c.startsWith("wm density")));
    }
}
