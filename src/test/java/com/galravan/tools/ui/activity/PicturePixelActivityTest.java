package com.galravan.tools.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;

import com.galravan.tools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** Pixelation paints blocks on a Canvas, so these run in Robolectric's native graphics mode. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicturePixelActivityTest {

    private final File cache = RuntimeEnvironment.getApplication().getCacheDir();

    private PicturePixelActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PicturePixelActivity.class);
        return Robolectric.buildActivity(PicturePixelActivity.class, intent).setup().get();
    }

    private Bitmap pixelate(File picked, int block) throws Exception {
        PicturePixelActivity activity = open();
        activity.seekbar1.setProgress(block);
        activity.button1.performClick();
        PickedFiles.answerPicker(activity, picked);
        activity.button2.performClick();
        assertTrue(PickedFiles.waitFor(() -> PickedFiles.latestDialogText().contains(activity.getString(R.string.path))));
        File saved = new File(Environment.getExternalStorageDirectory(), picked.getName());
        assertTrue(PickedFiles.latestDialogText().contains(saved.getName()));
        return BitmapFactory.decodeFile(saved.getPath());
    }

    @Test
    public void aPickedPngIsPixelatedInBlocksOfTheChosenSize() throws Exception {
        // columns 0..9 black, 10..19 white: a block of 20 averages them to grey
        Bitmap picture = Bitmap.createBitmap(45, 20, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.WHITE);
        for (int y = 0; y < 20; y++) {
            for (int x = 0; x < 10; x++) {
                picture.setPixel(x, y, Color.BLACK);
            }
        }
        File png = new File(cache, "stripes.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Bitmap out = pixelate(png, 20);
        assertEquals(40, out.getWidth());
        assertEquals(20, out.getHeight());
        assertEquals(Color.red(out.getPixel(0, 0)), Color.red(out.getPixel(19, 19)));
        assertEquals(127, Color.red(out.getPixel(5, 5)), 2);
        assertEquals(Color.WHITE, out.getPixel(30, 10));
    }

    @Test
    public void aPickedJpegIsCutDownToWholeBlocks() throws Exception {
        Bitmap out = pixelate(PickedFiles.image(cache, "blue.jpg", 105, 47, Color.BLUE, Bitmap.CompressFormat.JPEG), 10);
        assertEquals(100, out.getWidth());
        assertEquals(40, out.getHeight());
        assertTrue(Color.blue(out.getPixel(55, 25)) > 240);
    }

    @Test
    public void convertingBeforePickingShowsTheHint() {
        PicturePixelActivity activity = open();
        activity.button2.performClick();
        assertTrue(PickedFiles.latestDialogText().contains(activity.getString(R.string.pick_first)));
    }
}
