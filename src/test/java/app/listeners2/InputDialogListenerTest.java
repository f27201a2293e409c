package app.listeners2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.util.StandInSu;

import com.galravan.tools.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class InputDialogListenerTest {

    private AppCompatActivity activity;
    private AlertDialog dialog;
    private TextInputLayout layout;
    private TextInputEditText input;

    @Before
    public void setUp() throws Exception {
        StandInSu.reset(true);
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        layout = new TextInputLayout(activity);
        input = new TextInputEditText(layout.getContext());
        layout.addView(input);
        layout.setHint(activity.getString(R.string.device_size_hint));
        dialog = new AlertDialog.Builder(activity).setView(layout).create();
        dialog.show();
    }

    @After
    public void tearDown() throws Exception {
        StandInSu.reset(true);
    }

    private void enter(String text, int mode) {
        input.setText(text);
        new InputDialogListener(input, layout, activity, dialog, mode).onClick(new View(activity));
    }

    @Test
    public void batteryLevelIsFakedThroughSu() throws Exception {
        enter("15", 3);
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("id", "dumpsys battery set level 15"), StandInSu.log());
    }

    @Test
    public void emptyOrOutOfRangeLevelIsRefusedInTheField() throws Exception {
        enter("", 3);
        assertEquals(activity.getString(R.string.device_size_hint), String.valueOf(layout.getError()));
        enter("101", 3);
        assertTrue(layout.isErrorEnabled());
        assertTrue(dialog.isShowing());
        assertEquals(Collections.emptyList(), StandInSu.log());
    }

    @Test
    public void withoutRootTheLevelIsNotSetAndTheUserIsTold() throws Exception {
        StandInSu.reset(false);
        enter("50", 3);
        assertTrue(StandInSu.log().isEmpty());
        assertTrue(StandInSu.showsText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                activity.getString(R.string.parse_not_root_permission)));
    }

    @Test
    public void qqNumberOpensATemporaryChatOrTheProfileCard() {
        enter("10001", 0);
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=10001", chat.getDataString());
        enter("20002", 1);
        Intent card = shadowOf(activity).getNextStartedActivity();
        assertEquals("mqqapi://card/show_pslcard?src_type=internal&version=1&card_type=person&uin=20002", card.getDataString());
    }
}
