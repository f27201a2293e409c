package com.galravan.tools.ui.activity;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Honor of Kings skins (SgameActivity, started by ToolDispatcher with the class only): opening asks for the hero list
 * at a hidden address, so the request fails at once; the missing answer parses to no list, and the failure is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class SgameActivityTest {

    @Test
    public void openingSendsTheRequestAndReportsTheFailure() {
        SgameActivity activity = ToolScreens.open(SgameActivity.class);
        assertNull(activity.rv.getAdapter());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("IllegalArgumentException"));
    }
}
