package com.galravan.tools.ui.activity;

import static com.galravan.tools.ui.activity.ToolScreens.click;
import static com.galravan.tools.ui.activity.ToolScreens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The dictionary's asset name, its query and the spacing preference key are hidden
 * (StringDecoder.decode("") gives ""), so a split runs up to reading the spacing setting and stops
 * there on the worker thread: the result card opens and stays empty.
 */
@RunWith(RobolectricTestRunner.class)
public class SplitWordActivityTest {

    @Test
    public void splitOpensTheResultCardAndStopsAtTheHiddenSetting() throws Exception {
        SplitWordActivity a = open(SplitWordActivity.class);
        a.textInputEditText.setText("好");
        click(a.fab);
        assertEquals(View.VISIBLE, a.card.getVisibility());
        Thread worker = (Thread) getField(a, "thread");
        worker.join(5000);
        assertFalse(worker.isAlive());
        click(a.root);
        assertEquals("", a.textView.getText().toString());
    }

    @Test
    public void emptyInputShowsAnError() {
        SplitWordActivity a = open(SplitWordActivity.class);
        click(a.fab);
        assertEquals("请输入内容", a.textInputLayout.getError().toString());
        assertEquals(View.GONE, a.card.getVisibility());
    }

    private static Object getField(Object o, String name) throws Exception {
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }
}
