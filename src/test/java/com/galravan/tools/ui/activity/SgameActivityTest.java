package com.galravan.tools.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Honor of Kings skins (SgameActivity, started by ToolDispatcher with the class only): opening asks for the hero list
 * at a hidden address, so the request fails at once; the code's own path then parses the missing answer to no list,
 * sets the hero list's adapter over it, and the list's next layout fails counting it.
 */
@RunWith(RobolectricTestRunner.class)
public class SgameActivityTest {

    @Test
    public void openingSendsTheRequestAndTheListFailsOverNoData() {
        NullPointerException failure = assertThrows(NullPointerException.class, () -> ToolScreens.open(SgameActivity.class));
        assertEquals(SgameActivity.Recyclerview1Adapter.class.getName(), failure.getStackTrace()[0].getClassName());
        assertEquals("getItemCount", failure.getStackTrace()[0].getMethodName());
    }
}
