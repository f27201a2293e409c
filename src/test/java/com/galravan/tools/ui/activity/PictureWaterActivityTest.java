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

import com.galravan.tools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PictureWaterActivityTest {

    private final File dir = new File(Environment.getExternalStorageDirectory(), "宇宙工具箱/图片水印");
    private final File cache = RuntimeEnvironment.getApplication().getCacheDir();

    private PictureWaterActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureWaterActivity.class);
        return Robolectric.buildActivity(PictureWaterActivity.class, intent).setup().get();
    }

    @Test
    public void pickedPngAndJpegGetTheTextAndAreSavedAtTheirSize() throws Exception {
        File png = PickedFiles.image(cache, "a.png", 120, 80, Color.BLUE, Bitmap.CompressFormat.PNG);
        File jpeg = PickedFiles.image(cache, "b.jpg", 90, 160, Color.GREEN, Bitmap.CompressFormat.JPEG);
        for (File picked : new File[]{png, jpeg}) {
            PictureWaterActivity activity = open();
            activity.xztp.performClick();
            PickedFiles.answerPicker(activity, picked);
            activity.textInputEditText.setText("宇宙水印");
            Bitmap shown = ((BitmapDrawable) activity.img.getDrawable()).getBitmap();
            BitmapFactory.Options in = new BitmapFactory.Options();
            in.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(picked.getAbsolutePath(), in);
            assertEquals(in.outWidth, shown.getWidth());
            assertEquals(in.outHeight, shown.getHeight());
            // The watermark is drawn on a copy: the shown bitmap is not the picked one. (Robolectric's
            // default graphics mode draws no text pixels, so the text itself is not looked for.)
            activity.textInputEditText.setText("");
            Bitmap plain = ((BitmapDrawable) activity.img.getDrawable()).getBitmap();
            activity.textInputEditText.setText("宇宙水印");
            assertTrue(plain != ((BitmapDrawable) activity.img.getDrawable()).getBitmap());

            shadowOf(activity).clickMenuItem(R.id.picture_water_save);
            File[] saved = dir.listFiles();
            assertNotNull(saved);
            assertEquals(1, saved.length);
            assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved[0].getAbsolutePath()));
            Bitmap file = BitmapFactory.decodeFile(saved[0].getAbsolutePath());
            assertEquals(in.outWidth, file.getWidth());
            assertEquals(in.outHeight, file.getHeight());
            assertTrue(saved[0].delete());
        }
    }

    @Test
    public void savingWithNoPictureShowsTheErrorAndSavesNothing() throws Exception {
        PictureWaterActivity activity = open();
        shadowOf(activity).clickMenuItem(R.id.picture_water_save);
        assertTrue(PickedFiles.latestDialogText().contains("请先选择图片"));
        File[] saved = dir.listFiles();
        assertTrue(saved == null || saved.length == 0);
    }
}
