package com.galravan.tools.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileInputStream;

@RunWith(RobolectricTestRunner.class)
public class PictureCompressActivityTest {

    private PictureCompressActivity open() {
        // ToolDispatcher.openTool starts the screen by its class, with no extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureCompressActivity.class);
        return Robolectric.buildActivity(PictureCompressActivity.class, intent).setup().get();
    }

    private File compress(File picked, int quality) throws Exception {
        PictureCompressActivity activity = open();
        activity.button1.performClick();
        PickedFiles.answerPicker(activity, picked);
        assertNotNull(activity.tp1.getDrawable());
        activity.seekbar1.setProgress(quality);
        activity.button2.performClick();
        // The code writes <storage root>/<picked name> + "jpeg" (its decoded extension is empty).
        File out = new File(Environment.getExternalStorageDirectory(), picked.getName() + "jpeg");
        assertTrue(out.exists());
        assertTrue(PickedFiles.latestDialogText().contains("已保存至："));
        return out;
    }

    @Test
    public void pickedPngAndJpegAreSavedAsJpegOfTheSameSize() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File png = PickedFiles.image(dir, "shot.png", 64, 48, Color.RED, Bitmap.CompressFormat.PNG);
        File jpeg = PickedFiles.image(dir, "photo.jpg", 30, 70, Color.BLUE, Bitmap.CompressFormat.JPEG);
        for (File picked : new File[]{png, jpeg}) {
            File out = compress(picked, 50);
            byte[] head = new byte[2];
            try (FileInputStream in = new FileInputStream(out)) {
                assertEquals(2, in.read(head));
            }
            assertEquals((byte) 0xFF, head[0]);
            assertEquals((byte) 0xD8, head[1]);
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(out.getAbsolutePath(), bounds);
            BitmapFactory.Options in = new BitmapFactory.Options();
            in.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(picked.getAbsolutePath(), in);
            assertEquals(in.outWidth, bounds.outWidth);
            assertEquals(in.outHeight, bounds.outHeight);
        }
        // The chosen quality reaches the encoder: the same picture at 1 is smaller than at 100.
        long low = compress(png, 1).length();
        long high = compress(png, 100).length();
        assertTrue(low + " < " + high, low < high);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPickedFileThatIsNoPictureIsNotCompressed() throws Exception {
        PictureCompressActivity activity = open();
        activity.button1.performClick();
        PickedFiles.answerPicker(activity, PickedFiles.text(RuntimeEnvironment.getApplication().getCacheDir(), "notes.txt"));
        activity.button2.performClick();
        assertTrue(PickedFiles.latestDialogText().contains("请先选择图片"));
    }

    @Test
    public void compressingWithNoPictureShowsTheError() {
        PictureCompressActivity activity = open();
        assertEquals("选择图片", activity.button1.getText().toString());
        activity.button2.performClick();
        assertTrue(PickedFiles.latestDialogText().contains("请先选择图片"));
    }
}
