package app.listeners2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.galravan.tools.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DensityChoiceClickListenerTest {

    /** What the stand-in su (stubs/bin/su, first on the test PATH) was given. */
    static List<String> suLog() throws Exception {
        File log = new File("target/su.log");
        return log.exists() ? Files.readAllLines(log.toPath(), StandardCharsets.UTF_8) : Collections.emptyList();
    }

    static void resetSu(boolean rooted) throws Exception {
        new File("target").mkdirs();
        new File("target/su.log").delete();
        File deny = new File("target/su.deny");
        if (rooted) {
            deny.delete();
        } else {
            deny.createNewFile();
        }
    }

    static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        resetSu(true);
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        resetSu(true);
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
        assertTrue(suLog().contains("wm density 360"));
        resetSu(true);
        dialog.getListView().setItemChecked(5, true);
        new DensityChoiceClickListener(activity, 0).onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        assertTrue(suLog().contains("wm density 520"));
    }

    @Test
    public void checkedBarPolicyIsSetThroughSu() throws Exception {
        AlertDialog dialog = choose(new CharSequence[]{"status", "navigation", "full", "reset"}, 2);
        new DensityChoiceClickListener(activity, 1).onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        assertTrue(suLog().contains("settings put global policy_control immersive.full=*"));
        resetSu(true);
        dialog.getListView().setItemChecked(3, true);
        new DensityChoiceClickListener(activity, 1).onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        assertTrue(suLog().contains("settings put global policy_control null"));
    }

    @Test
    public void withoutRootNothingRunsAndTheUserIsTold() throws Exception {
        AlertDialog dialog = choose(new CharSequence[]{"320", "360"}, 0);
        resetSu(false);
        new DensityChoiceClickListener(activity, 0).onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Collections.emptyList(), suLog());
        Dialog told = ShadowDialog.getLatestDialog();
        assertNotSame(dialog, told);
        assertTrue(showsText(told.getWindow().getDecorView(), activity.getString(R.string.parse_not_root_permission)));
    }

    @Test
    public void nothingCheckedRunsNothing() throws Exception {
        AlertDialog dialog = choose(new CharSequence[]{"320", "360"}, -1);
        new DensityChoiceClickListener(activity, 0).onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        assertFalse(suLog().stream().anyMatch(c -> c.startsWith("wm density")));
    }
}
