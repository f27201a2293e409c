package com.galravan.tools.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ScanningMediaScanner.class)
public class PictureHideActivityTest {

    private final File dir = new File(Environment.getExternalStorageDirectory(), "宇宙工具箱/隐藏图制作");
    private final File cache = RuntimeEnvironment.getApplication().getCacheDir();

    private PictureHideActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureHideActivity.class);
        return Robolectric.buildActivity(PictureHideActivity.class, intent).setup().get();
    }

    /** Over a background of grey level bg, a pixel (alpha a, grey c) shows as c*a + bg*(1-a). */
    private static int over(int pixel, int bg) {
        float a = Color.alpha(pixel) / 255f;
        return Math.round(Color.red(pixel) * a + bg * (1 - a));
    }

    private Bitmap make(File top, File hidden) throws Exception {
        PictureHideActivity activity = open();
        activity.button1.performClick();
        PickedFiles.answerPicker(activity, top);
        activity.button2.performClick();
        PickedFiles.answerPicker(activity, hidden);
        activity.fab.performClick();
        assertTrue(PickedFiles.waitFor(() -> PickedFiles.latestDialogText().contains("/宇宙工具箱/隐藏图制作/")));
        File[] saved = dir.listFiles();
        assertNotNull(saved);
        assertEquals(1, saved.length);
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved[0].getPath()));
        assertEquals(100, ((androidx.core.widget.ContentLoadingProgressBar) activity.findViewById(R.id.video_option)).getProgress());
        return BitmapFactory.decodeFile(saved[0].getPath());
    }

    @Test
    public void whiteOverBlackShowsTheFirstPictureOnWhiteAndTheSecondOnBlack() throws Exception {
        Bitmap made = make(PickedFiles.image(cache, "top.png", 40, 30, Color.WHITE, Bitmap.CompressFormat.PNG),
                PickedFiles.image(cache, "hidden.png", 40, 30, Color.WHITE, Bitmap.CompressFormat.PNG));
        assertEquals(40, made.getWidth());
        assertEquals(30, made.getHeight());
        int pixel = made.getPixel(20, 15);
        // white top: 128 + 127 = 255 over white; white hidden: 127 over black
        assertEquals(255, over(pixel, 255), 2);
        assertEquals(127, over(pixel, 0), 2);
    }

    @Test
    public void theHiddenJpegIsScaledToTheFirstPicturesSize() throws Exception {
        Bitmap made = make(PickedFiles.image(cache, "black.png", 50, 20, Color.BLACK, Bitmap.CompressFormat.PNG),
                PickedFiles.image(cache, "grey.jpg", 100, 40, Color.rgb(200, 200, 200), Bitmap.CompressFormat.JPEG));
        assertEquals(50, made.getWidth());
        assertEquals(20, made.getHeight());
        int pixel = made.getPixel(25, 10);
        assertEquals(128, over(pixel, 255), 2);
        assertEquals(100, over(pixel, 0), 3);
    }

    @Test
    public void makingWithOnlyOnePictureShowsTheError() throws Exception {
        PictureHideActivity activity = open();
        activity.button1.performClick();
        PickedFiles.answerPicker(activity, PickedFiles.image(cache, "only.png", 10, 10, Color.RED, Bitmap.CompressFormat.PNG));
        activity.fab.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(PickedFiles.latestDialogText().contains("请先选择图片"));
        assertTrue(dir.listFiles() == null || dir.listFiles().length == 0);
    }
}
