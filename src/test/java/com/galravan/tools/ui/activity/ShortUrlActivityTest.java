package com.galravan.tools.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.DialogHelper;

/** Short URL: the shortening service's address is hidden, so a typed link ends in the code's own error path (the field's error). */
@RunWith(RobolectricTestRunner.class)
public class ShortUrlActivityTest {

    private ShortUrlActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShortUrlActivity.class);
        return Robolectric.buildActivity(ShortUrlActivity.class, intent).setup().get();
    }

    @Test
    public void emptyInputShowsTheErrorAndSendsNothing() {
        ShortUrlActivity activity = open();
        DialogHelper.currentDialog = null;
        activity.fab.performClick();
        assertEquals("请输入网址", String.valueOf(activity.textInputLayout.getError()));
        assertNull(DialogHelper.currentDialog);
    }

    @Test
    public void typedLinkGoesToTheHiddenAddressAndShowsTheFailure() throws InterruptedException {
        ShortUrlActivity activity = open();
        activity.textInputEditText.setText("https://example.com/a/very/long/path");
        activity.fab.performClick();
        assertTrue(DialogHelper.currentDialog.isShowing());
        waitForDismiss();
        assertFalse(DialogHelper.currentDialog.isShowing());
        assertEquals(View.GONE, activity.card.getVisibility());
        assertTrue(activity.textInputLayout.isErrorEnabled());
    }

    static void waitForDismiss() throws InterruptedException {
        for (int i = 0; i < 200 && DialogHelper.currentDialog.isShowing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
