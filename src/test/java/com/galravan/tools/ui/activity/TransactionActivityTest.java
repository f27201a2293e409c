package com.galravan.tools.ui.activity;

import static com.galravan.tools.ui.activity.StandInScreens.waitForAnswer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.ListPopupWindow;

import app.util.DialogHelper;
import standin.StandInServers;
import standin.WithStandIns;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

/**
 * Translation through app.util.Translator against the translate.googleapis.com stand-in (standin.GoogleTranslate,
 * which marks the text instead of translating it), and reading the result aloud (TextToSpeech shadow).
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionActivityTest extends WithStandIns {
    private TransactionActivity activity;

    @Before
    public void open() {
        DialogHelper.currentDialog = null;
        activity = Robolectric.buildActivity(TransactionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TransactionActivity.class)).setup().get();
    }

    @After
    public void restoreStandIns() {
        StandInServers.start();
    }

    private void translate(String text) {
        activity.textInputEditText.setText(text);
        activity.fab.performClick();
        waitForAnswer();
    }

    private void choose(View button, String menu, int position) {
        button.performClick();
        ((ListPopupWindow) ReflectionHelpers.getField(activity, menu)).performItemClick(position);
    }

    @Test
    public void translatesWithTheChosenLanguagesAndReadsAloud() {
        translate("hello");
        assertEquals(View.VISIBLE, activity.card.getVisibility());
        assertEquals("[stand-in auto→zh-cn] hello", activity.textView.getText().toString());

        choose(activity.button1, "listPopupWindow", 2);
        choose(activity.button2, "listPopupWindow1", 2);
        assertEquals(activity.getString(2131690018), activity.button1.getText().toString());
        assertEquals(activity.getString(2131689932), activity.button2.getText().toString());
        translate("good morning");
        assertEquals("[stand-in en→ja] good morning", activity.textView.getText().toString());

        activity.volume.performClick();
        assertEquals("[stand-in en→ja] good morning", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
    }

    @Test
    public void emptyInputShowsTheErrorAndAsksNothing() {
        activity.fab.performClick();
        assertTrue(activity.textInputLayout.isErrorEnabled());
        assertEquals(activity.getString(2131690071), activity.textInputLayout.getError().toString());
        assertNull(DialogHelper.currentDialog);
    }

    @Test
    public void failedOrMalformedAnswerShowsAnEmptyResult() {
        StandInServers.route("translate.googleapis.com", "/translate_a/single",
                exchange -> StandInServers.replyText(exchange, 500, "refused"));
        translate("hello");
        assertEquals(View.VISIBLE, activity.card.getVisibility());
        assertEquals("", activity.textView.getText().toString());

        StandInServers.route("translate.googleapis.com", "/translate_a/single",
                exchange -> StandInServers.replyText(exchange, 200, "{\"not\":\"an array\"}"));
        activity.textView.setText("earlier");
        translate("hello");
        assertEquals("", activity.textView.getText().toString());
    }
}
