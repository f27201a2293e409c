package com.galravan.tools.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Lowest power regions: the hero list's address is hidden, so the request fails at once; the code's own path then
 * parses the missing answer to no list, sets the list adapter over it, and the list's next layout fails counting it.
 */
@RunWith(RobolectricTestRunner.class)
public class PowerActivityTest {

    @Test
    public void openingSendsTheRequestAndTheListFailsOverNoData() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PowerActivity.class);
        NullPointerException failure = assertThrows(NullPointerException.class,
                () -> Robolectric.buildActivity(PowerActivity.class, intent).setup());
        assertEquals("getItemCount", failure.getStackTrace()[0].getMethodName());
    }
}
