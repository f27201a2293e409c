package com.galravan.tools.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * The colouring service's address is a hidden string (decode("")), so a sent request takes the
 * code's error path: the error is shown and nothing is saved.
 */
@RunWith(RobolectricTestRunner.class)
public class PictureColoringActivityTest {

    private final File dir = new File(Environment.getExternalStorageDirectory(), "宇宙工具箱/黑白图上色");

    private PictureColoringActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureColoringActivity.class);
        return Robolectric.buildActivity(PictureColoringActivity.class, intent).setup().get();
    }

    @Test
    public void pickedImageIsShownAndTheRequestEndsInTheErrorDialog() throws Exception {
        PictureColoringActivity activity = open();
        File picked = PickedFiles.image(RuntimeEnvironment.getApplication().getCacheDir(), "grey.png", 40, 30, Color.GRAY, Bitmap.CompressFormat.PNG);
        activity.button1.performClick();
        PickedFiles.answerPicker(activity, picked);
        assertTrue(PickedFiles.waitFor(() -> activity.imageview1.getDrawable() instanceof BitmapDrawable));
        assertEquals(40, ((BitmapDrawable) activity.imageview1.getDrawable()).getBitmap().getWidth());
        assertTrue(activity.lj.getText().toString().endsWith("grey.png"));

        activity.button2.performClick();
        assertTrue(PickedFiles.waitFor(() -> PickedFiles.latestDialogText().contains("Exception")));
        assertTrue(dir.listFiles() == null || dir.listFiles().length == 0);
    }

    @Test
    public void startingBeforePickingShowsTheHint() {
        PictureColoringActivity activity = open();
        activity.button2.performClick();
        assertNotNull(PickedFiles.latestDialogText());
        assertTrue(PickedFiles.latestDialogText().contains(activity.getString(2131690044)));
    }
}
