package com.galravan.tools.ui.activity;

import static com.galravan.tools.ui.activity.ToolScreens.click;
import static com.galravan.tools.ui.activity.ToolScreens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RC4ActivityTest {

    private static String run(RC4Activity a, View button, String input, String key) {
        a.textInputEditText.setText(input);
        a.textInputEditText1.setText(key);
        click(button);
        return a.textView.getText().toString();
    }

    @Test
    public void encryptsToHexAndDecryptsBack() {
        RC4Activity a = open(RC4Activity.class);
        // RC4 test vectors: ("Key", "Plaintext") and ("Wiki", "pedia")
        assertEquals("bbf316e8d940af0ad3", run(a, a.button2, "Plaintext", "Key"));
        assertEquals(View.VISIBLE, a.card.getVisibility());
        assertEquals("Plaintext", run(a, a.button1, "bbf316e8d940af0ad3", "Key"));
        assertEquals("1021bf0420", run(a, a.button2, "pedia", "Wiki"));
        assertEquals("pedia", run(a, a.button1, "1021bf0420", "Wiki"));
    }

    @Test
    public void wrongKeyDoesNotGiveThePlaintext() {
        RC4Activity a = open(RC4Activity.class);
        assertNotEquals("Plaintext", run(a, a.button1, "bbf316e8d940af0ad3", "Kez"));
    }

    @Test
    public void emptyTextOrKeyShowsAnErrorAndNoResult() {
        RC4Activity a = open(RC4Activity.class);
        run(a, a.button2, "", "Key");
        assertEquals("请输入内容", a.textInputLayout.getError().toString());
        run(a, a.button2, "Plaintext", "");
        assertEquals("请输入密码", a.textInputLayout1.getError().toString());
        assertEquals(View.GONE, a.card.getVisibility());
    }
}
