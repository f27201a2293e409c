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
import org.robolectric.shadows.ShadowToast;

/** The direct video link of a shared video link, from the apis.jxcxin.cn stand-in (standin.Jxcxin, /api/jx). */
@RunWith(RobolectricTestRunner.class)
public class YsjxActivityTest extends WithStandIns {
    private YsjxActivity activity;

    @Before
    public void open() {
        DialogHelper.currentDialog = null;
        activity = Robolectric.buildActivity(YsjxActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), YsjxActivity.class)).setup().get();
    }

    private void ask(String text) {
        activity.textInputEditText.setText(text);
        activity.fab.performClick();
        waitForAnswer();
    }

    @Test
    public void showsWhatTheStandInComputed() {
        ask("https://v.douyin.com/ZxY1/");
        assertEquals(View.VISIBLE, activity.card.getVisibility());
        assertEquals("https://media.example/video/ZxY1.mp4", activity.textView.getText().toString());
        ask("https://b23.tv/play?id=av77");
        assertEquals("https://media.example/video/av77.mp4", activity.textView.getText().toString());
    }

    @Test
    public void linkWithSeveralParametersIsSentWhole() {
        ask("https://b23.tv/play?from=app&id=av77");
        assertEquals("https://media.example/video/av77.mp4", activity.textView.getText().toString());
    }

    @Test
    public void emptyInputShowsTheErrorAndAsksNothing() {
        activity.fab.performClick();
        assertTrue(activity.textInputLayout.isErrorEnabled());
        assertEquals("请输入影片地址", activity.textInputLayout.getError().toString());
        assertNull(DialogHelper.currentDialog);
    }

    @Test
    public void refusedRequestTakesTheErrorPath() {
        ask("nolink");   // no link: the stand-in answers 500
        assertEquals(View.GONE, activity.card.getVisibility());
        assertEquals("解析失败", ShadowToast.getTextOfLatestToast());
        assertFalse(DialogHelper.currentDialog.isShowing());
    }
}
