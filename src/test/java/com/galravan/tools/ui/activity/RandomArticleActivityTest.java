package com.galravan.tools.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import app.util.DialogHelper;

/** The random article: it asks its hidden address on opening and on refresh, and ends in the code's own error path. */
@RunWith(RobolectricTestRunner.class)
public class RandomArticleActivityTest {

    private static void waitForDismiss() throws InterruptedException {
        for (int i = 0; i < 200 && DialogHelper.currentDialog.isShowing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void openingAndRefreshStopAtTheHiddenAddress() throws Exception {
        RandomArticleActivity activity = Robolectric.buildActivity(RandomArticleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RandomArticleActivity.class)).setup().get();
        assertNotNull(DialogHelper.currentDialog);
        waitForDismiss();
        assertFalse(DialogHelper.currentDialog.isShowing());
        // The failed request is reported; the fields stay closed.
        assertEquals(View.GONE, activity.title.getVisibility());
        assertEquals("数据获取失败，请检查网络后重试", ShadowToast.getTextOfLatestToast());

        RoboMenuItem refresh = new RoboMenuItem();
        refresh.setTitle("刷新");
        activity.onOptionsItemSelected(refresh);
        assertTrue(DialogHelper.currentDialog.isShowing());
        waitForDismiss();
        assertFalse(DialogHelper.currentDialog.isShowing());
        assertEquals(View.GONE, activity.subtitle.getVisibility());
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
