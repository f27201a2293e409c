package com.galravan.tools.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** The text is drawn on a Canvas, so these run in Robolectric's native graphics mode. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureTextActivityTest {

    private final File dir = new File(Environment.getExternalStorageDirectory(), "宇宙工具箱/图片文字化");
    private final File cache = RuntimeEnvironment.getApplication().getCacheDir();

    private PictureTextActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureTextActivity.class);
        return Robolectric.buildActivity(PictureTextActivity.class, intent).setup().get();
    }

    private Bitmap convert(File picked, String text, int size) throws Exception {
        PictureTextActivity activity = open();
        activity.button1.performClick();
        PickedFiles.answerPicker(activity, picked);
        activity.textInputEditText.setText(text);
        activity.seekbar1.setProgress(size);
        activity.button2.performClick();
        assertTrue(PickedFiles.waitFor(() -> PickedFiles.latestDialogText().contains(new File(dir, picked.getName()).getAbsolutePath())));
        return BitmapFactory.decodeFile(new File(dir, picked.getName()).getPath());
    }

    @Test
    public void aPickedPngBecomesTextInItsColoursOnTheBackground() throws Exception {
        Bitmap out = convert(PickedFiles.image(cache, "red.png", 95, 64, Color.RED, Bitmap.CompressFormat.PNG), "字", 30);
        assertEquals(90, out.getWidth());
        assertEquals(60, out.getHeight());
        boolean red = false;
        for (int x = 0; x < 90 && !red; x++) {
            for (int y = 0; y < 60 && !red; y++) {
                red = out.getPixel(x, y) == Color.RED;
            }
        }
        assertTrue(red);
        assertNotEquals(Color.RED, out.getPixel(89, 59));
    }

    @Test
    public void everyRowOfBlocksHoldsItsText() throws Exception {
        Bitmap out = convert(PickedFiles.image(cache, "rows.png", 60, 60, Color.RED, Bitmap.CompressFormat.PNG), "字", 30);
        assertTrue(holdsRed(out, 0, 30));
        assertTrue(holdsRed(out, 30, 60));
    }

    private static boolean holdsRed(Bitmap out, int top, int bottom) {
        for (int y = top; y < bottom; y++) {
            for (int x = 0; x < out.getWidth(); x++) {
                if (out.getPixel(x, y) == Color.RED) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void aPickedJpegKeepsWholeBlocks() throws Exception {
        Bitmap out = convert(PickedFiles.image(cache, "photo.jpg", 64, 48, Color.BLUE, Bitmap.CompressFormat.JPEG), "ab", 16);
        assertEquals(64, out.getWidth());
        assertEquals(48, out.getHeight());
    }

    @Test
    public void emptyTextIsRefusedBeforeAPictureIsAskedFor() {
        PictureTextActivity activity = open();
        activity.button2.performClick();
        assertEquals(activity.getString(2131690070), String.valueOf(activity.textInputLayout.getError()));
        activity.textInputEditText.setText("字");
        activity.button2.performClick();
        assertTrue(PickedFiles.latestDialogText().contains(activity.getString(2131690044)));
    }
}
