package com.galravan.tools.ui.activity;

import static com.galravan.tools.ui.activity.ToolScreens.click;
import static com.galravan.tools.ui.activity.ToolScreens.open;
import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmallDigitActivityTest {

    @Test
    public void digitsBecomeSuperscriptOrSubscript() {
        SmallDigitActivity a = open(SmallDigitActivity.class);
        a.textInputEditText.setText("x2+y10");
        click(a.button1);
        assertEquals("x²+y¹⁰", a.textView.getText().toString());
        a.textInputEditText.setText("H2O 3456789");
        click(a.button2);
        assertEquals("H₂O ₃₄₅₆₇₈₉", a.textView.getText().toString());
    }

    @Test
    public void emptyInputShowsAnError() {
        SmallDigitActivity a = open(SmallDigitActivity.class);
        click(a.button1);
        assertEquals("请输入数字", a.textInputLayout.getError().toString());
        assertEquals(View.GONE, a.card.getVisibility());
    }
}
