package com.galravan.tools.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.DialogHelper;

/** 60-second news: the feed's address is hidden, so the request fails and the page stays empty. */
@RunWith(RobolectricTestRunner.class)
public class DayNewsActivityTest {

    @Test
    public void openingSendsTheRequestAndLeavesThePageEmpty() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DayNewsActivity.class);
        DialogHelper.currentDialog = null;
        DayNewsActivity activity = Robolectric.buildActivity(DayNewsActivity.class, intent).setup().get();
        assertNotNull(DialogHelper.currentDialog);
        ShortUrlActivityTest.waitForDismiss();
        assertFalse(DialogHelper.currentDialog.isShowing());
        assertEquals("", activity.news.getText().toString());
        assertEquals("", activity.date.getText().toString());
    }
}
