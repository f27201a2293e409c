package com.galravan.tools.ui.activity;

import static com.galravan.tools.ui.activity.StandInScreens.rowTexts;
import static com.galravan.tools.ui.activity.StandInScreens.waitForAnswer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import app.util.DialogHelper;
import standin.WithStandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The meanings of a letter abbreviation, from the lab.magiconch.com stand-in (standin.NbnhhshGuess). */
@RunWith(RobolectricTestRunner.class)
public class AbbreviatedActivityTest extends WithStandIns {
    private AbbreviatedActivity activity;

    @Before
    public void open() {
        DialogHelper.currentDialog = null;
        activity = Robolectric.buildActivity(AbbreviatedActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AbbreviatedActivity.class)).setup().get();
    }

    private void guess(String text) {
        activity.textInputEditText.setText(text);
        activity.fab.performClick();
        waitForAnswer();
    }

    @Test
    public void showsTheMeaningsOfTheAbbreviation() {
        guess("yyds");
        assertEquals(Arrays.asList("永远的神", "永远单身"), rowTexts(activity.rv, 2131296416));
        guess("XSWL");
        assertEquals(Arrays.asList("笑死我了"), rowTexts(activity.rv, 2131296416));
    }

    @Test
    public void anAnswerWithoutMeaningsTakesTheShownOnesAway() {
        guess("yyds");
        assertEquals(2, rowTexts(activity.rv, 2131296416).size());
        guess("qzwx");
        assertEquals(Collections.emptyList(), rowTexts(activity.rv, 2131296416));
    }

    @Test
    public void emptyInputShowsTheErrorAndAsksNothing() {
        activity.fab.performClick();
        assertTrue(activity.textInputLayout.isErrorEnabled());
        assertEquals(activity.getString(2131690078), activity.textInputLayout.getError().toString());
        assertNull(DialogHelper.currentDialog);
    }

    @Test
    public void unknownOrSeveralAbbreviationsOrRefusedRequestShowNothing() {
        guess("qzwx");   // no "trans" in the answer
        assertNull(activity.rv.getAdapter());
        guess("yyds xswl");   // an array of two: only a one-element array is unwrapped
        assertNull(activity.rv.getAdapter());
        guess("!!!");   // the stand-in answers 400: the body is null
        assertNull(activity.rv.getAdapter());
        assertFalse(DialogHelper.currentDialog.isShowing());
    }
}
