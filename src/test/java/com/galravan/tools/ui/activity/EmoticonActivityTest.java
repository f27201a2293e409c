package com.galravan.tools.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.util.DialogHelper;
import dialog.MessageDialog;

/** Emoticon search: the service's address is hidden, so a typed word ends in the code's failure message. */
@RunWith(RobolectricTestRunner.class)
public class EmoticonActivityTest {

    private EmoticonActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmoticonActivity.class);
        return Robolectric.buildActivity(EmoticonActivity.class, intent).setup().get();
    }

    @Test
    public void emptyInputShowsTheError() {
        EmoticonActivity activity = open();
        activity.fab.performClick();
        assertEquals("请输入内容", String.valueOf(activity.textInputLayout.getError()));
    }

    @Test
    public void typedWordEndsInTheFailureMessage() throws InterruptedException {
        EmoticonActivity activity = open();
        activity.textInputEditText.setText("猫");
        activity.fab.performClick();
        assertTrue(DialogHelper.currentDialog.isShowing());
        ShortUrlActivityTest.waitForDismiss();
        assertFalse(DialogHelper.currentDialog.isShowing());
        MessageDialog.MessageView message = LoveTalkActivityTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertEquals("错误", message.titleView.getText().toString());
        assertEquals("数据获取失败，请检查网络后重试", message.textView.getText().toString());
        assertNull(activity.rv.getAdapter());
    }
}
