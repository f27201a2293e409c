package com.galravan.tools.ui.activity;

import static com.galravan.tools.ui.activity.ToolScreens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.CheckBox;

import com.galravan.tools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The favourites manager Home33Fragment opens: saved names show checked; the fab saves the checked names. */
@RunWith(RobolectricTestRunner.class)
public class CollectActivityTest {

    private final SharedPreferences prefs =
            RuntimeEnvironment.getApplication().getSharedPreferences("collect", Context.MODE_PRIVATE);

    private CollectActivity open() {
        Context app = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(CollectActivity.class, new Intent(app, CollectActivity.class)).setup().get();
    }

    private static CheckBox box(CollectActivity a, String name) {
        for (int i = 0; i < a.rv.getChildCount(); i++) {
            CheckBox box = a.rv.getChildAt(i).findViewById(R.id.checkbox);
            if (name.contentEquals(box.getText())) return box;
        }
        throw new AssertionError(name + " not shown");
    }

    @Test
    public void savedFavouriteShowsCheckedAndTheFabSavesTheCheckedNames() {
        prefs.edit().putString("collect", "[{\"name\":\"指南针\"}]").commit();
        CollectActivity a = open();
        assertTrue(box(a, "指南针").isChecked());
        assertFalse(box(a, "刻度尺").isChecked());
        click(box(a, "刻度尺"));
        click(a.fab);
        assertEquals("[{\"name\":\"刻度尺\"},{\"name\":\"指南针\"}]", prefs.getString("collect", null));
        assertTrue(a.isFinishing());

        CollectActivity again = open();
        assertTrue(box(again, "刻度尺").isChecked());
        again.onOptionsItemSelected(again.toolbar.getMenu().findItem(R.id.collect_unselect_all));
        click(again.fab);
        assertEquals("[]", prefs.getString("collect", null));
    }

    @Test
    public void aSavedNameDoesNotCheckTheShorterNameInsideIt() {
        prefs.edit().putString("collect", "[{\"name\":\"全能进制转换\"}]").commit();
        CollectActivity a = open();
        click(a.fab);
        assertEquals("[{\"name\":\"全能进制转换\"}]", prefs.getString("collect", null));
    }
}
