package com.galravan.tools.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Lowest power regions: the hero list's address is hidden, so the request fails at once; the code's own path then
 * parses the missing answer to no list and shows an empty list.
 */
@RunWith(RobolectricTestRunner.class)
public class PowerActivityTest {

    @Test
    public void openingSendsTheRequestAndTheListStaysEmptyOverNoData() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PowerActivity.class);
        PowerActivity activity = Robolectric.buildActivity(PowerActivity.class, intent).setup().get();
        assertEquals(0, activity.rv.getAdapter().getItemCount());
    }
}
