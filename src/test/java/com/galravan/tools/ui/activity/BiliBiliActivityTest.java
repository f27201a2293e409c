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

/** The Bilibili cover tool: its address is hidden, so a typed work id ends in the code's own error path. */
@RunWith(RobolectricTestRunner.class)
public class BiliBiliActivityTest {

    private BiliBiliActivity open() {
        return Robolectric.buildActivity(BiliBiliActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BiliBiliActivity.class)).setup().get();
    }

    @Test
    public void typedIdStopsAtTheHiddenAddress() throws Exception {
        BiliBiliActivity activity = open();
        activity.textInputEditText.setText("BV1xx411c7mD");
        activity.fab.performClick();
        assertTrue(DialogHelper.currentDialog.isShowing());
        for (int i = 0; i < 200 && DialogHelper.currentDialog.isShowing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(DialogHelper.currentDialog.isShowing());
        assertEquals(View.GONE, activity.card.getVisibility());
        assertEquals(View.GONE, activity.button3.getVisibility());
        assertNull(activity.imageView.getDrawable());
    }

    @Test
    public void emptyInputShowsTheFieldErrorAndSendsNothing() {
        BiliBiliActivity activity = open();
        DialogHelper.currentDialog = null;
        activity.fab.performClick();
        assertTrue(activity.textInputLayout.isErrorEnabled());
        assertEquals("请先输入哔哩哔哩作品ID", String.valueOf(activity.textInputLayout.getError()));
        assertNull(DialogHelper.currentDialog);
    }
}
