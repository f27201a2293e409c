package com.galravan.tools.ui.activity;

import static com.galravan.tools.ui.activity.ToolScreens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonActivityTest {

    private static String format(JsonActivity a, String json) throws InterruptedException {
        a.textView.setText("");
        a.textInputEditText.setText(json);
        a.button1.performClick();
        // formatting runs on a worker thread that posts the result to the main thread
        long end = System.currentTimeMillis() + 5000;
        while (a.textView.getText().length() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return a.textView.getText().toString();
    }

    @Test
    public void formatsJsonWithFourSpaceIndent() throws Exception {
        JsonActivity a = open(JsonActivity.class);
        String n = System.lineSeparator();
        assertEquals("{" + n + "    \"a\": 1," + n + "    \"b\": [" + n + "        1," + n + "        2" + n + "    ]" + n + "}",
                format(a, "{\"a\":1, \"b\":[1,2]}"));
        assertEquals(View.VISIBLE, a.card.getVisibility());
        assertEquals("[" + n + "    \"x {, y\"" + n + "]", format(a, "[\"x {, y\"]"));
    }

    @Test
    public void unbalancedBracketsAndATrailingBackslashStillFormat() throws Exception {
        JsonActivity a = open(JsonActivity.class);
        assertTrue(format(a, "]{").contains("]{"));
        assertEquals("\"a\\", format(a, "\"a\\"));
    }

    @Test
    public void emptyInputShowsAnError() {
        JsonActivity a = open(JsonActivity.class);
        a.button1.performClick();
        assertEquals("请输入Json内容", a.textInputLayout.getError().toString());
        assertEquals(View.GONE, a.card.getVisibility());
    }
}
