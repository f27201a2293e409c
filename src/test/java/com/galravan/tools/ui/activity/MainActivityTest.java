package com.galravan.tools.ui.activity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Nothing starts the older drawer screen; built directly, its onCreate titles the toolbar with the app name. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void toolbarShowsTheAppName() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("工具箱", a.toolbar.getTitle().toString());
    }
}
