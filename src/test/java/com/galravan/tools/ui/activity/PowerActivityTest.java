package com.galravan.tools.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.DialogHelper;

/** Lowest power regions: the hero list's address is hidden, so the request fails and no list is shown. */
@RunWith(RobolectricTestRunner.class)
public class PowerActivityTest {

    @Test
    public void openingSendsTheRequestAndSetsAListOverNoData() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PowerActivity.class);
        DialogHelper.currentDialog = null;
        PowerActivity activity = Robolectric.buildActivity(PowerActivity.class, intent).setup().get();
        assertNotNull(DialogHelper.currentDialog);
        ShortUrlActivityTest.waitForDismiss();
        assertFalse(DialogHelper.currentDialog.isShowing());
        // The code's own path: the failed answer parses to null, and the list adapter is set over no data.
        assertNull(((PowerActivity.Recyclerview1Adapter) activity.rv.getAdapter())._data);
    }
}
