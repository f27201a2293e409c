package com.galravan.tools.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ScanningMediaScanner.class)
public class PictureBlurActivityTest {

    private final File dir = new File(Environment.getExternalStorageDirectory(), "宇宙工具箱/毛玻璃图片");
    private final File cache = RuntimeEnvironment.getApplication().getCacheDir();

    private PictureBlurActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureBlurActivity.class);
        return Robolectric.buildActivity(PictureBlurActivity.class, intent).setup().get();
    }

    /** Left half black, right half white. */
    private File halves(String name, int w, int h, Bitmap.CompressFormat format) throws Exception {
        Bitmap picture = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.WHITE);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w / 2; x++) {
                picture.setPixel(x, y, Color.BLACK);
            }
        }
        File file = new File(cache, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(format, 100, out);
        }
        return file;
    }

    private Bitmap shown(PictureBlurActivity activity, Bitmap before) throws Exception {
        assertTrue(PickedFiles.waitFor(() -> activity.img.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) activity.img.getDrawable()).getBitmap() != before));
        return ((BitmapDrawable) activity.img.getDrawable()).getBitmap();
    }

    @Test
    public void pickedPngIsBlurredAtTheChosenRadiusAndSaved() throws Exception {
        PictureBlurActivity activity = open();
        activity.seekbar1.setProgress(10);
        activity.button1.performClick();
        PickedFiles.answerPicker(activity, halves("halves.png", 60, 20, Bitmap.CompressFormat.PNG));
        Bitmap blurred = shown(activity, null);
        assertEquals(60, blurred.getWidth());
        int edge = Color.red(blurred.getPixel(30, 10));
        assertTrue("grey across the edge: " + edge, edge > 40 && edge < 215);
        assertEquals(0, Color.red(blurred.getPixel(2, 10)));
        assertEquals(255, Color.red(blurred.getPixel(57, 10)));

        activity.button2.performClick();
        assertTrue(PickedFiles.waitFor(() -> PickedFiles.latestDialogText().contains("/宇宙工具箱/毛玻璃图片/")));
        File[] saved = dir.listFiles();
        assertNotNull(saved);
        assertEquals(1, saved.length);
        Bitmap file = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(blurred.getPixel(30, 10), file.getPixel(30, 10));
    }

    @Test
    public void aNewRadiusReblursThePickedJpegFromTheOriginal() throws Exception {
        PictureBlurActivity activity = open();
        activity.seekbar1.setProgress(2);
        activity.button1.performClick();
        PickedFiles.answerPicker(activity, halves("halves.jpg", 80, 30, Bitmap.CompressFormat.JPEG));
        Bitmap light = shown(activity, null);
        int lightEdge = Color.red(light.getPixel(42, 15));
        activity.seekbar1.setProgress(20);
        shadowOf(activity.seekbar1).getOnSeekBarChangeListener().onStopTrackingTouch(activity.seekbar1);
        Bitmap strong = shown(activity, light);
        assertTrue(lightEdge > 240);
        assertTrue(Color.red(strong.getPixel(42, 15)) < lightEdge - 20);
    }

    @Test
    public void savingBeforePickingShowsTheHintAndSavesNothing() {
        PictureBlurActivity activity = open();
        activity.button2.performClick();
        assertTrue(PickedFiles.latestDialogText().contains(activity.getString(2131690044)));
        assertTrue(dir.listFiles() == null || dir.listFiles().length == 0);
    }
}
