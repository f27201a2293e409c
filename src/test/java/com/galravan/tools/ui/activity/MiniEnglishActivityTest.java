package com.galravan.tools.ui.activity;

import static com.galravan.tools.ui.activity.ToolScreens.click;
import static com.galravan.tools.ui.activity.ToolScreens.open;
import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MiniEnglishActivityTest {

    @Test
    public void lettersBecomeSmallCapitals() {
        MiniEnglishActivity a = open(MiniEnglishActivity.class);
        a.textInputEditText.setText("Hello");
        click(a.button2);
        assertEquals("\u029c\u1d07\u029f\u029f\u1d0f", a.textView.getText().toString());
        a.textInputEditText.setText("Six 42");
        click(a.button2);
        assertEquals("s\u026ax 42", a.textView.getText().toString());
        click(a.button1);
        assertEquals("", a.textInputEditText.getText().toString());
        assertEquals(View.GONE, a.card.getVisibility());
    }

    @Test
    public void emptyInputShowsAnError() {
        MiniEnglishActivity a = open(MiniEnglishActivity.class);
        click(a.button2);
        assertEquals(a.getString(com.galravan.tools.R.string.error_input_text), a.textInputLayout.getError().toString());
        assertEquals(View.GONE, a.card.getVisibility());
    }
}
