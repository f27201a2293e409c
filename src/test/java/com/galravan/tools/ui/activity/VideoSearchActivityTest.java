package com.galravan.tools.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galravan.tools.R;

import app.util.DialogHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Video search (VideoSearchActivity, started by ToolDispatcher with the class only). The search address is hidden
 * around the typed words, so the request is refused before it is sent and the code's own error path shows its
 * 提示 / 请求异常 dialog; no row (and so no VideoDetailsActivity) is reached. Empty input is refused on the field.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoSearchActivityTest {

    @Test
    public void typedSearchEndsInTheRequestErrorDialog() throws InterruptedException {
        DialogHelper.currentDialog = null;
        VideoSearchActivity activity = ToolScreens.open(VideoSearchActivity.class);
        ToolScreens.type(activity.textInputEditText, "三体");
        activity.fab.performClick();
        assertTrue(PickedFiles.waitFor(() -> PickedFiles.latestDialogText().contains(activity.getString(R.string.request_ex))));
        assertTrue(PickedFiles.latestDialogText().contains(activity.getString(R.string.vs_request_title)));
        assertFalse(DialogHelper.currentDialog.isShowing());
        assertNull(activity.rv.getAdapter());
    }

    @Test
    public void emptyInputShowsTheFieldError() {
        DialogHelper.currentDialog = null;
        VideoSearchActivity activity = ToolScreens.open(VideoSearchActivity.class);
        ToolScreens.click(activity.fab);
        assertTrue(activity.textInputLayout.isErrorEnabled());
        assertEquals(activity.getString(R.string.can_not_be_empty), String.valueOf(activity.textInputLayout.getError()));
        assertNull(DialogHelper.currentDialog);
    }
}
