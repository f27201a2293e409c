package com.galravan.tools.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.DialogHelper;

/**
 * Dictionary: the dictionary service's address is hidden, so a typed word gets no answer; the code's own path then
 * fails reading the missing answer, closes the loader and shows no entry (the pronunciation player is not reached).
 */
@RunWith(RobolectricTestRunner.class)
public class DictionaryActivityTest {

    private DictionaryActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DictionaryActivity.class);
        return Robolectric.buildActivity(DictionaryActivity.class, intent).setup().get();
    }

    @Test
    public void emptyInputShowsTheError() {
        DictionaryActivity activity = open();
        activity.fab.performClick();
        assertEquals("请输入内容", String.valueOf(activity.textInputLayout.getError()));
    }

    @Test
    public void typedWordGoesToTheHiddenAddressAndShowsNoEntry() {
        DictionaryActivity activity = open();
        activity.textInputEditText.setText("apple");
        activity.fab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(DialogHelper.currentDialog.isShowing());
        assertEquals(View.GONE, activity.rv.getVisibility());
        assertNull(activity.rv.getAdapter());
    }
}
