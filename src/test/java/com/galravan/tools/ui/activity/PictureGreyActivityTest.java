package com.galravan.tools.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import com.galravan.tools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PictureGreyActivityTest {

    private final File cache = RuntimeEnvironment.getApplication().getCacheDir();

    private PictureGreyActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureGreyActivity.class);
        return Robolectric.buildActivity(PictureGreyActivity.class, intent).setup().get();
    }

    private Bitmap grey(File picked) {
        PictureGreyActivity activity = open();
        activity.button1.performClick();
        PickedFiles.answerPicker(activity, picked);
        return ((BitmapDrawable) activity.img.getDrawable()).getBitmap();
    }

    @Test
    public void aPickedRedPngTurnsGreyByLuma() throws Exception {
        Bitmap shown = grey(PickedFiles.image(cache, "red.png", 30, 20, Color.RED, Bitmap.CompressFormat.PNG));
        assertEquals(30, shown.getWidth());
        // 0.3 * 255 = 76
        assertEquals(Color.rgb(76, 76, 76), shown.getPixel(15, 10));
    }

    @Test
    public void aPickedGreenJpegTurnsGreyByLuma() throws Exception {
        Bitmap shown = grey(PickedFiles.image(cache, "green.jpg", 64, 48, Color.GREEN, Bitmap.CompressFormat.JPEG));
        assertEquals(48, shown.getHeight());
        int pixel = shown.getPixel(32, 24);
        assertEquals(Color.red(pixel), Color.blue(pixel));
        assertEquals(150, Color.red(pixel), 3);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPickedFileThatIsNoPictureShowsNothing() throws Exception {
        PictureGreyActivity activity = open();
        activity.button1.performClick();
        PickedFiles.answerPicker(activity, PickedFiles.text(cache, "notes.txt"));
        assertFalse(activity.img.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void savingBeforePickingShowsTheHint() {
        PictureGreyActivity activity = open();
        activity.button2.performClick();
        assertTrue(PickedFiles.latestDialogText().contains(activity.getString(R.string.determine)));
        assertFalse(PickedFiles.latestDialogText().contains(activity.getString(R.string.save_path)));
    }
}
