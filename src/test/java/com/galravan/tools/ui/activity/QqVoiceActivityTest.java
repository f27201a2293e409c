package com.galravan.tools.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.galravan.tools.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.util.DialogHelper;
import dialog.MessageDialog;

/** QQ voice: the voice service's address is hidden, so a saved QQ number ends in the code's failure message. */
@RunWith(RobolectricTestRunner.class)
public class QqVoiceActivityTest {

    private QqVoiceActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QqVoiceActivity.class);
        return Robolectric.buildActivity(QqVoiceActivity.class, intent).setup().get();
    }

    @Test
    public void emptyNumberShowsTheErrorAndModeCardsAreExclusive() {
        QqVoiceActivity activity = open();
        assertTrue(activity.qx_card.isChecked());
        activity.qx1.performClick();
        assertFalse(activity.qx_card.isChecked());
        assertTrue(activity.qx_card1.isChecked());
        assertFalse(activity.qx_card2.isChecked());
        activity.fab.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.positive_button).performClick();
        assertEquals("请输入QQ号", String.valueOf(((TextInputLayout) dialog.findViewById(R.id.textInputLayout)).getError()));
        assertTrue(dialog.isShowing());
    }

    @Test
    public void savedNumberEndsInTheFailureMessage() throws InterruptedException {
        QqVoiceActivity activity = open();
        activity.fab.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextInputEditText) dialog.findViewById(R.id.inputText)).setText("10001");
        dialog.findViewById(R.id.positive_button).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("10001", activity.qqzh.getText().toString());
        assertTrue(DialogHelper.currentDialog.isShowing());
        ShortUrlActivityTest.waitForDismiss();
        MessageDialog.MessageView message = LoveTalkActivityTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertEquals("错误", message.titleView.getText().toString());
        assertEquals("数据获取失败，请检查网络后重试", message.textView.getText().toString());
        assertNull(activity.rv.getAdapter());
        assertEquals("10001", open().qqzh.getText().toString());
    }
}
