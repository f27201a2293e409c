package com.galravan.tools.ui.activity;

import static com.galravan.tools.ui.activity.StandInScreens.waitForAnswer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import app.util.DialogHelper;
import standin.WithStandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The direct link of a shared 蓝奏云 link, from the api.vvhan.com stand-in (standin.Vvhan, /api/lz). */
@RunWith(RobolectricTestRunner.class)
public class LanzouActivityTest extends WithStandIns {
    private LanzouActivity activity;

    @Before
    public void open() {
        DialogHelper.currentDialog = null;
        activity = Robolectric.buildActivity(LanzouActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LanzouActivity.class)).setup().get();
    }

    private void ask(String text) {
        activity.textInputEditText.setText(text);
        activity.fab.performClick();
        waitForAnswer();
    }

    @Test
    public void showsWhatTheStandInComputed() {
        ask("https://www.lanzoux.com/iAbc123");
        assertEquals(View.VISIBLE, activity.card.getVisibility());
        assertEquals("https://media.example/lanzou/iAbc123.zip", activity.textView.getText().toString());
        ask("https://wwa.lanzouj.com/i9Xyz");
        assertEquals("https://media.example/lanzou/i9Xyz.zip", activity.textView.getText().toString());
    }

    @Test
    public void emptyInputShowsTheErrorAndAsksNothing() {
        activity.fab.performClick();
        assertTrue(activity.textInputLayout.isErrorEnabled());
        assertEquals(activity.getString(2131690081), activity.textInputLayout.getError().toString());
        assertNull(DialogHelper.currentDialog);
    }

    @Test
    public void refusedRequestTakesTheErrorPath() {
        ask("https://example.com/file/x1");   // no lanzou link: the stand-in answers 500; the card stays hidden
        assertEquals(View.GONE, activity.card.getVisibility());
        assertEquals("", activity.textView.getText().toString());
        assertFalse(DialogHelper.currentDialog.isShowing());
    }
}
