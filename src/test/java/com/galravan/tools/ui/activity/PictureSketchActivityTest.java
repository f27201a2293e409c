package com.galravan.tools.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.galravan.tools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class PictureSketchActivityTest {

    private final File cache = RuntimeEnvironment.getApplication().getCacheDir();

    private PictureSketchActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureSketchActivity.class);
        return Robolectric.buildActivity(PictureSketchActivity.class, intent).setup().get();
    }

    private Bitmap sketch(File picked) throws Exception {
        PictureSketchActivity activity = open();
        activity.button1.performClick();
        PickedFiles.answerPicker(activity, picked);
        assertTrue(PickedFiles.waitFor(() -> {
            Drawable d = activity.img.getDrawable();
            return d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap() != null;
        }));
        return ((BitmapDrawable) activity.img.getDrawable()).getBitmap();
    }

    @Test
    public void aPickedPngBecomesAPencilSketch() throws Exception {
        // a black square on white: flat areas turn white, the black stays dark
        Bitmap picture = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.WHITE);
        for (int y = 20; y < 40; y++) {
            for (int x = 20; x < 40; x++) {
                picture.setPixel(x, y, Color.BLACK);
            }
        }
        File png = new File(cache, "square.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Bitmap shown = sketch(png);
        assertEquals(Color.WHITE, shown.getPixel(5, 5));
        assertEquals(Color.BLACK, shown.getPixel(30, 30));
    }

    @Test
    public void aFlatJpegBecomesWhitePaper() throws Exception {
        Bitmap shown = sketch(PickedFiles.image(cache, "flat.jpg", 40, 30, Color.rgb(120, 140, 160), Bitmap.CompressFormat.JPEG));
        assertTrue(Color.red(shown.getPixel(20, 15)) > 245);
    }

    @Test
    public void savingBeforePickingShowsTheHint() {
        PictureSketchActivity activity = open();
        activity.button2.performClick();
        assertTrue(PickedFiles.latestDialogText().contains(activity.getString(R.string.pick_first)));
    }
}
