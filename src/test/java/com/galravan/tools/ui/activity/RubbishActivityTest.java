package com.galravan.tools.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.DialogHelper;

/** Rubbish sorting: the lookup service's address is hidden, so a typed word leaves the answer card hidden. */
@RunWith(RobolectricTestRunner.class)
public class RubbishActivityTest {

    private RubbishActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RubbishActivity.class);
        return Robolectric.buildActivity(RubbishActivity.class, intent).setup().get();
    }

    @Test
    public void emptyInputShowsTheError() {
        RubbishActivity activity = open();
        activity.fab.performClick();
        assertEquals("请输入内容", String.valueOf(activity.textInputLayout.getError()));
    }

    @Test
    public void typedWordSendsTheRequestAndLeavesTheCardHidden() throws InterruptedException {
        RubbishActivity activity = open();
        activity.textInputEditText.setText("电池");
        activity.fab.performClick();
        assertTrue(DialogHelper.currentDialog.isShowing());
        ShortUrlActivityTest.waitForDismiss();
        assertFalse(DialogHelper.currentDialog.isShowing());
        assertEquals(View.GONE, activity.cardview1.getVisibility());
        assertEquals("", activity.textview1.getText().toString());
    }
}
