package com.galravan.tools.ui.activity;

import static com.galravan.tools.ui.activity.ToolScreens.click;
import static com.galravan.tools.ui.activity.ToolScreens.open;
import static org.junit.Assert.assertEquals;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RelativeActivityTest {

    private static void tap(RelativeActivity a, String code) {
        click(a.root.findViewWithTag(code));
    }

    @Test
    public void chainOfRelationsGivesTheKinshipTerm() {
        RelativeActivity a = open(RelativeActivity.class);
        tap(a, "m");
        tap(a, "ob");
        assertEquals("我的妈妈的哥哥 = 舅舅", a.resultView.getText().toString());
        tap(a, "clear");
        tap(a, "f");
        tap(a, "f");
        assertEquals("我的爸爸的爸爸 = 爷爷", a.resultView.getText().toString());
    }

    @Test
    public void chainMissingFromTheTableSaysSo() {
        RelativeActivity a = open(RelativeActivity.class);
        tap(a, "d");
        tap(a, "w");
        tap(a, "os");
        assertEquals("我的女儿的老婆的姐姐 = 关系太远，算不出来", a.resultView.getText().toString());
        tap(a, "clear");
        assertEquals("我", a.resultView.getText().toString());
    }
}
