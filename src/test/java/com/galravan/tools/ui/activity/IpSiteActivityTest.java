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

/** The place of an IP address, from the apis.jxcxin.cn stand-in (standin.Jxcxin, /api/ipcty). */
@RunWith(RobolectricTestRunner.class)
public class IpSiteActivityTest extends WithStandIns {
    private IpSiteActivity activity;

    @Before
    public void open() {
        DialogHelper.currentDialog = null;
        activity = Robolectric.buildActivity(IpSiteActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IpSiteActivity.class)).setup().get();
    }

    private void ask(String text) {
        activity.textInputEditText.setText(text);
        activity.fab.performClick();
        waitForAnswer();
    }

    @Test
    public void showsWhatTheStandInComputed() {
        ask("8.8.8.8");
        assertEquals(View.VISIBLE, activity.card.getVisibility());
        assertEquals("IP：8.8.8.8\n归属地：美国 加利福尼亚州 山景城 谷歌公司", activity.textView.getText().toString());
        ask("114.114.114.114");
        assertEquals("IP：114.114.114.114\n归属地：中国 江苏省 南京市 电信", activity.textView.getText().toString());
    }

    @Test
    public void emptyInputShowsTheErrorAndAsksNothing() {
        activity.fab.performClick();
        assertTrue(activity.textInputLayout.isErrorEnabled());
        assertEquals(activity.getString(2131690054), activity.textInputLayout.getError().toString());
        assertNull(DialogHelper.currentDialog);
    }

    @Test
    public void refusedRequestTakesTheErrorPath() {
        ask("999.1.1.1");   // not an address: the stand-in answers 400, and the field shows the error
        assertEquals(View.GONE, activity.card.getVisibility());
        assertTrue(activity.textInputLayout.isErrorEnabled());
        assertFalse(DialogHelper.currentDialog.isShowing());
    }
}
