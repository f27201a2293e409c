package com.galravan.tools.ui.activity;

import static com.galravan.tools.ui.activity.ToolScreens.click;
import static com.galravan.tools.ui.activity.ToolScreens.open;
import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The date pattern both jobs parse with is hidden (StringDecoder.decode("") gives ""), so a picked date
 * is written with the bare number format (year, month, day run together) and cannot be parsed back: both results take the code's error path and
 * stay hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class DateCalculatorActivityTest {

    private static void pick(View card, int year, int month, int day) {
        click(card);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void daysBetweenTwoPickedDates() {
        DateCalculatorActivity a = open(DateCalculatorActivity.class);
        pick(a.cardView1, 2024, 0, 1);
        pick(a.cardView2, 2024, 2, 1);
        assertEquals("2,02411", a.textView1.getText().toString());
        assertEquals("2,02431", a.textView2.getText().toString());
        assertEquals(View.GONE, a.textView3.getVisibility());
    }

    @Test
    public void pickedDatePlusDays() {
        DateCalculatorActivity a = open(DateCalculatorActivity.class);
        pick(a.cardView3, 2024, 1, 28);
        a.textView5.setText("2");
        assertEquals("2,024228", a.textView4.getText().toString());
        assertEquals(View.GONE, a.textView6.getVisibility());
    }
}
