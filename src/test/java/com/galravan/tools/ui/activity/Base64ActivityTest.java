package com.galravan.tools.ui.activity;

import static com.galravan.tools.ui.activity.ToolScreens.click;
import static com.galravan.tools.ui.activity.ToolScreens.open;
import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The charset name both directions use is hidden (StringDecoder.decode("") gives ""), so encoding and
 * decoding take the code's UnsupportedEncodingException path and show an empty result.
 */
@RunWith(RobolectricTestRunner.class)
public class Base64ActivityTest {

    @Test
    public void hiddenCharsetGivesAnEmptyResult() {
        Base64Activity a = open(Base64Activity.class);
        a.textView.setText("old");
        a.textInputEditText.setText("hello");
        click(a.button1);
        assertEquals(View.VISIBLE, a.card.getVisibility());
        assertEquals("", a.textView.getText().toString());
        a.textView.setText("old");
        a.textInputEditText.setText("aGVsbG8=");
        click(a.button2);
        assertEquals("", a.textView.getText().toString());
    }

    @Test
    public void emptyInputShowsAnError() {
        Base64Activity a = open(Base64Activity.class);
        click(a.button1);
        assertEquals("请输入内容", a.textInputLayout.getError().toString());
        assertEquals(View.GONE, a.card.getVisibility());
    }
}
