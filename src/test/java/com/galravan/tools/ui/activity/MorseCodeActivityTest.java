package com.galravan.tools.ui.activity;

import static com.galravan.tools.ui.activity.ToolScreens.click;
import static com.galravan.tools.ui.activity.ToolScreens.open;
import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Morse table's code strings are hidden (StringDecoder), so letters take the code's own
 * fallback: the code point in binary, 0 as '.', 1 as '-', each letter closed by '/'.
 */
@RunWith(RobolectricTestRunner.class)
public class MorseCodeActivityTest {

    private static String run(MorseCodeActivity a, View button, String input) {
        a.textInputEditText.setText(input);
        click(button);
        return a.textView.getText().toString();
    }

    @Test
    public void textToMorseAndBack() {
        MorseCodeActivity a = open(MorseCodeActivity.class);
        assertEquals("-.-..--/-..----/-.-..--/", run(a, a.button2, "SOS"));
        assertEquals("SOS", run(a, a.button1, "-.-..--/-..----/-.-..--/"));
        assertEquals("-..-.../-..-..-/-...../--...-/", run(a, a.button2, "Hi 1"));
        assertEquals("HI 1", run(a, a.button1, "-..-.../-..-..-/-...../--...-/"));
    }

    @Test
    public void emptyInputShowsAnError() {
        MorseCodeActivity a = open(MorseCodeActivity.class);
        run(a, a.button2, "");
        assertEquals("请输入内容", a.textInputLayout.getError().toString());
        assertEquals(View.GONE, a.card.getVisibility());
    }
}
