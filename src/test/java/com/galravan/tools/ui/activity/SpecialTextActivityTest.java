package com.galravan.tools.ui.activity;

import static com.galravan.tools.ui.activity.ToolScreens.click;
import static com.galravan.tools.ui.activity.ToolScreens.open;
import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpecialTextActivityTest {

    @Test
    public void pickedStyleMarksEveryCharacter() {
        SpecialTextActivity a = open(SpecialTextActivity.class);
        a.textInputEditText.setText("ab");
        a.textInputEditText1.setText("删除线", false);
        click(a.button1);
        assertEquals("a\u0336b\u0336", a.textView.getText().toString());
        a.textInputEditText.setText("中1");
        a.textInputEditText1.setText("下划线", false);
        click(a.button1);
        assertEquals("中\u03321\u0332", a.textView.getText().toString());
    }

    @Test
    public void emptyTextOrNoStyleShowsAnError() {
        SpecialTextActivity a = open(SpecialTextActivity.class);
        click(a.button1);
        assertEquals("请输入内容", a.textInputLayout.getError().toString());
        a.textInputEditText.setText("ab");
        click(a.button1);
        assertEquals("请选择样式", a.textInputLayout1.getError().toString());
        assertEquals(View.GONE, a.card.getVisibility());
    }
}
