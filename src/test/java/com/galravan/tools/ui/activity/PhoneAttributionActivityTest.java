package com.galravan.tools.ui.activity;

import static com.galravan.tools.ui.activity.StandInScreens.waitForAnswer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import app.util.DialogHelper;
import standin.WithStandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The province and carrier of a phone number, from the tenapi.cn stand-in (standin.TenapiTel). */
@RunWith(RobolectricTestRunner.class)
public class PhoneAttributionActivityTest extends WithStandIns {
    private PhoneAttributionActivity activity;

    @Before
    public void open() {
        DialogHelper.currentDialog = null;
        activity = Robolectric.buildActivity(PhoneAttributionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PhoneAttributionActivity.class)).setup().get();
    }

    private void ask(String text) {
        activity.textInputEditText.setText(text);
        activity.fab.performClick();
        waitForAnswer();
    }

    @Test
    public void showsWhatTheStandInComputed() {
        ask("13800138000");
        assertEquals(View.VISIBLE, activity.card.getVisibility());
        assertEquals("13800138000\n北京 北京\n1380013\n移动卡\n中国移动\n号段 138 属于中国移动", activity.textView.getText().toString());
        ask("18607551234");
        assertEquals("18607551234\n广东 深圳\n1860755\n联通卡\n中国联通\n号段 186 属于中国联通", activity.textView.getText().toString());
    }

    @Test
    public void emptyInputShowsTheErrorAndAsksNothing() {
        activity.fab.performClick();
        assertTrue(activity.textInputLayout.isErrorEnabled());
        assertEquals(activity.getString(2131690067), activity.textInputLayout.getError().toString());
        assertNull(DialogHelper.currentDialog);
    }

    @Test
    public void refusedRequestTakesTheErrorPath() {
        ask("12345");   // not 11 digits: the stand-in answers 400; the null body parses to no map:
        // the card is shown before the first read fails, and its text stays empty
        assertEquals(View.VISIBLE, activity.card.getVisibility());
        assertEquals("", activity.textView.getText().toString());
        assertFalse(DialogHelper.currentDialog.isShowing());
    }
}
