package com.galravan.tools.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.util.DialogHelper;
import dialog.MessageDialog;

/** Love talk: the search service's address is hidden, so a typed word ends in the code's failure message. */
@RunWith(RobolectricTestRunner.class)
public class LoveTalkActivityTest {

    private LoveTalkActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoveTalkActivity.class);
        return Robolectric.buildActivity(LoveTalkActivity.class, intent).setup().get();
    }

    @Test
    public void emptyInputShowsTheError() {
        LoveTalkActivity activity = open();
        activity.fab.performClick();
        assertEquals("请输入内容", String.valueOf(activity.textInputLayout.getError()));
    }

    @Test
    public void typedWordEndsInTheFailureMessage() throws InterruptedException {
        LoveTalkActivity activity = open();
        activity.textInputEditText.setText("你好");
        activity.fab.performClick();
        Dialog loading = DialogHelper.currentDialog;
        assertTrue(loading.isShowing());
        ShortUrlActivityTest.waitForDismiss();
        assertFalse(loading.isShowing());
        MessageDialog.MessageView message = find(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertEquals("错误", message.titleView.getText().toString());
        assertEquals("数据获取失败，请检查网络后重试", message.textView.getText().toString());
        assertNull(activity.rv.getAdapter());
    }

    static MessageDialog.MessageView find(android.view.View view) {
        if (view instanceof MessageDialog.MessageView) {
            return (MessageDialog.MessageView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                MessageDialog.MessageView found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
