package com.galravan.tools.ui.activity;

import static com.galravan.tools.ui.activity.ToolScreens.click;
import static com.galravan.tools.ui.activity.ToolScreens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RandomActivityTest {

    @Test
    public void numbersFallInTheTypedRange() {
        RandomActivity a = open(RandomActivity.class);
        a.textInputEditText1.setText("5");
        a.textInputEditText2.setText("9");
        a.seekbar1.setProgress(40);
        click(a.button1);
        assertEquals(40, a.numbers.size());
        assertEquals(40, a.rv.getAdapter().getItemCount());
        for (String n : a.numbers) {
            int v = Integer.parseInt(n);
            assertTrue(n, v >= 5 && v <= 9);
        }
        a.textInputEditText1.setText("-3");
        a.textInputEditText2.setText("-3");
        a.seekbar1.setProgress(2);
        click(a.button1);
        assertEquals(java.util.Arrays.asList("-3", "-3"), a.numbers);
    }

    @Test
    public void boundsFarApartStillHoldEveryNumber() {
        RandomActivity a = open(RandomActivity.class);
        a.textInputEditText1.setText("-9000000000000000000");
        a.textInputEditText2.setText("9000000000000000000");
        a.seekbar1.setProgress(40);
        click(a.button1);
        assertEquals(40, a.numbers.size());
        for (String n : a.numbers) {
            long v = Long.parseLong(n);
            assertTrue(n, v >= -9000000000000000000L && v <= 9000000000000000000L);
        }
    }

    @Test
    public void emptyBoundOrReversedRangeShowsAnError() {
        RandomActivity a = open(RandomActivity.class);
        a.textInputEditText2.setText("9");
        click(a.button1);
        assertEquals("请输入数字", a.textInputLayout1.getError().toString());
        a.textInputEditText1.setText("10");
        click(a.button1);
        assertEquals("最大值不能小于最小值", a.textInputLayout2.getError().toString());
        assertTrue(a.numbers.isEmpty());
    }

    @Test
    public void aLoneMinusOrANumberTooLongForALongIsRefusedAsAnEmptyField() {
        RandomActivity a = open(RandomActivity.class);
        a.textInputEditText1.setText("-");
        a.textInputEditText2.setText("9");
        click(a.button1);
        assertEquals("请输入数字", a.textInputLayout1.getError().toString());
        a.textInputEditText1.setText("1");
        a.textInputEditText2.setText("99999999999999999999");
        click(a.button1);
        assertEquals("请输入数字", a.textInputLayout2.getError().toString());
        assertTrue(a.numbers.isEmpty());
    }
}
