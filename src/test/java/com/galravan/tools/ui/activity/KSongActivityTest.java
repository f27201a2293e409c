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

/** The media link of a shared K歌 link, from the apis.jxcxin.cn stand-in (standin.Jxcxin, /api/kge). */
@RunWith(RobolectricTestRunner.class)
public class KSongActivityTest extends WithStandIns {
    private KSongActivity activity;

    @Before
    public void open() {
        DialogHelper.currentDialog = null;
        activity = Robolectric.buildActivity(KSongActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), KSongActivity.class)).setup().get();
    }

    private void ask(String text) {
        activity.textInputEditText.setText(text);
        activity.fab.performClick();
        waitForAnswer();
    }

    @Test
    public void showsWhatTheStandInComputed() {
        ask("https://kg.qq.com/node/play?s=Song42");
        assertEquals(View.VISIBLE, activity.card.getVisibility());
        assertEquals("https://media.example/kge/Song42.m4a", activity.textView.getText().toString());
        ask("https://node.kg.qq.com/play/AbC9");
        assertEquals("https://media.example/kge/AbC9.m4a", activity.textView.getText().toString());
    }

    @Test
    public void emptyInputShowsTheErrorAndAsksNothing() {
        activity.fab.performClick();
        assertTrue(activity.textInputLayout.isErrorEnabled());
        assertEquals(activity.getString(2131690059), activity.textInputLayout.getError().toString());
        assertNull(DialogHelper.currentDialog);
    }

    @Test
    public void refusedRequestTakesTheErrorPath() {
        ask("nolink");   // no link: the stand-in answers 500; the card stays hidden
        assertEquals(View.GONE, activity.card.getVisibility());
        assertEquals("", activity.textView.getText().toString());
        assertFalse(DialogHelper.currentDialog.isShowing());
    }
}
