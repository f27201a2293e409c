package com.galravan.tools.ui.activity;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Search by picture (SearchImageActivity, started by ToolDispatcher with the class only). The web view's progress
 * colour is hidden: Color.parseColor(StringDecoder.decode("")) rejects the empty colour while the screen is created, so
 * the screen stops there, before its picker and its upload (whose address is hidden too) can be reached.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchImageActivityTest {

    @Test
    public void openingStopsAtTheHiddenIndicatorColour() {
        RuntimeException e = assertThrows(RuntimeException.class, () -> ToolScreens.open(SearchImageActivity.class));
        assertTrue(ToolScreens.raisedIn(e, "android.graphics.Color", "parseColor"));
        assertTrue(ToolScreens.raisedIn(e, SearchImageActivity.class.getName(), "onCreate"));
    }
}
