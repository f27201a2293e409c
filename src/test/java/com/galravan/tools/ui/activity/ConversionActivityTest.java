package com.galravan.tools.ui.activity;

import static com.galravan.tools.ui.activity.ToolScreens.open;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConversionActivityTest {

    @Test
    public void numberInOneBaseShowsInTheOtherThree() {
        ConversionActivity a = open(ConversionActivity.class);
        a.textInputEditText3.setText("255");
        assertEquals("11111111", a.textInputEditText1.getText().toString());
        assertEquals("377", a.textInputEditText2.getText().toString());
        assertEquals("FF", a.textInputEditText4.getText().toString());
        a.textInputEditText1.setText("1010");
        assertEquals("12", a.textInputEditText2.getText().toString());
        assertEquals("10", a.textInputEditText3.getText().toString());
        assertEquals("A", a.textInputEditText4.getText().toString());
    }

    @Test
    public void digitOutsideTheBaseShowsAnErrorAndLeavesTheOthers() {
        ConversionActivity a = open(ConversionActivity.class);
        a.textInputEditText3.setText("8");
        a.textInputEditText2.setText("9");
        assertEquals("含有该进制不允许的数字", a.textInputLayout2.getError().toString());
        assertEquals("1000", a.textInputEditText1.getText().toString());
        a.textInputEditText4.setText("");
        assertEquals("", a.textInputEditText3.getText().toString());
    }
}
