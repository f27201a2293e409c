package com.galravan.tools.ui.activity;

import static com.galravan.tools.ui.activity.ToolScreens.click;
import static com.galravan.tools.ui.activity.ToolScreens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Utf8ActivityTest {

    private static String run(Utf8Activity a, View button, String input) {
        a.textInputEditText.setText(input);
        click(button);
        return a.textView.getText().toString();
    }

    @Test
    public void urlEncodesAndDecodes() {
        Utf8Activity a = open(Utf8Activity.class);
        assertEquals("a+b%26c", run(a, a.button1, "a b&c"));
        assertEquals("%E4%B8%AD%E6%96%87", run(a, a.button1, "中文"));
        assertEquals("中文", run(a, a.button2, "%E4%B8%AD%E6%96%87"));
        assertEquals("a b&c", run(a, a.button2, "a+b%26c"));
    }

    @Test
    public void emptyInputAndMalformedEscapeShowAnError() {
        Utf8Activity a = open(Utf8Activity.class);
        run(a, a.button1, "");
        assertEquals("请输入内容", a.textInputLayout.getError().toString());
        assertEquals(View.GONE, a.card.getVisibility());
        run(a, a.button1, "x y");
        assertEquals("", run(a, a.button2, "%zz"));
        assertEquals(View.GONE, a.card.getVisibility());
        assertTrue(a.textInputLayout.isErrorEnabled());
    }
}
