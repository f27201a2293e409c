package com.galravan.tools.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import app.util.DialogHelper;

/** Picture to link: the picked picture's path is shown; the upload address is hidden, so it ends in the code's own path. */
@RunWith(RobolectricTestRunner.class)
public class PictureUrlActivityTest {

    private PictureUrlActivity open() {
        return Robolectric.buildActivity(PictureUrlActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PictureUrlActivity.class)).setup().get();
    }

    @Test
    public void pickedPictureIsUploadedToTheHiddenAddress() throws Exception {
        PictureUrlActivity activity = open();
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick.png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});

        activity.button1.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertNotNull(pick);
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertEquals(View.VISIBLE, activity.card.getVisibility());
        assertEquals(picture.getAbsolutePath(), activity.lj.getText().toString());

        activity.button2.performClick();
        assertTrue(DialogHelper.currentDialog.isShowing());
        for (int i = 0; i < 200 && DialogHelper.currentDialog.isShowing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(DialogHelper.currentDialog.isShowing());
        // No link comes back: the result card stays hidden.
        assertEquals(View.GONE, activity.card1.getVisibility());
        assertEquals("", activity.textView.getText().toString());
    }

    @Test
    public void uploadWithoutPictureShowsTheErrorDialog() {
        PictureUrlActivity activity = open();
        assertEquals("选择图片", activity.button1.getText().toString());
        assertEquals("上传图片", activity.button2.getText().toString());
        // The copy card waits inside the result card.
        assertFalse(activity.card3.isShown());
        DialogHelper.currentDialog = null;
        activity.button2.performClick();
        AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(shown);
        assertTrue(shown.isShowing());
        assertEquals(View.GONE, activity.card1.getVisibility());
        assertEquals(null, DialogHelper.currentDialog);
    }
}
