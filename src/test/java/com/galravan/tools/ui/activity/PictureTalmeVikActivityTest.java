package com.galravan.tools.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.galravan.tools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PictureTalmeVikActivityTest {

    private final File cache = RuntimeEnvironment.getApplication().getCacheDir();

    private PictureTalmeVikActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureTalmeVikActivity.class);
        return Robolectric.buildActivity(PictureTalmeVikActivity.class, intent).setup().get();
    }

    @Test
    public void aPickedPictureIsShownReadyForTheMesh() throws Exception {
        PictureTalmeVikActivity activity = open();
        activity.button1.performClick();
        PickedFiles.answerPicker(activity, PickedFiles.image(cache, "photo.png", 80, 60, Color.RED, Bitmap.CompressFormat.PNG));
        assertEquals(View.VISIBLE, activity.img.getVisibility());
        Bitmap shown = ((BitmapDrawable) activity.img.getDrawable()).getBitmap();
        assertEquals(80, shown.getWidth());
        assertEquals(60, shown.getHeight());
    }

    @Test
    public void makingOrSavingBeforePickingShowsTheHints() {
        PictureTalmeVikActivity activity = open();
        activity.button2.performClick();
        assertTrue(PickedFiles.latestDialogText().contains(activity.getString(R.string.img_none_hint)));
        activity.button3.performClick();
        assertTrue(PickedFiles.latestDialogText().contains(activity.getString(R.string.img_process_first)));
    }
}
