package com.galravan.tools.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import app.util.DialogHelper;

/** Today in history: the list's address is hidden, so opening the screen and picking a date end with an empty list. */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    @Test
    public void openingAndPickingADateSendTheRequestAndEndWithNoList() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HistoryActivity.class);
        DialogHelper.currentDialog = null;
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class, intent).setup().get();
        assertNotNull(DialogHelper.currentDialog);
        ShortUrlActivityTest.waitForDismiss();
        assertNull(activity.rv.getAdapter());

        RoboMenuItem item = new RoboMenuItem(com.galravan.tools.R.id.history_pick_date);
        item.setTitle("选择日期");
        activity.onOptionsItemSelected(item);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2024, 6, 1);
        DialogHelper.currentDialog = null;
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(DialogHelper.currentDialog);
        ShortUrlActivityTest.waitForDismiss();
        assertFalse(DialogHelper.currentDialog.isShowing());
        assertNull(activity.rv.getAdapter());
    }
}
