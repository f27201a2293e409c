package com.galravan.tools.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GifActivityTest {

    private final File dir = new File(Environment.getExternalStorageDirectory(), "宇宙工具箱/Gif分解");
    private final File cache = RuntimeEnvironment.getApplication().getCacheDir();

    private GifActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GifActivity.class);
        return Robolectric.buildActivity(GifActivity.class, intent).setup().get();
    }

    /** A GIF of one frame per colour, w x h. */
    private File gif(String name, int w, int h, int... colours) throws Exception {
        List<Bitmap> frames = new ArrayList<>();
        for (int colour : colours) {
            Bitmap frame = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            frame.eraseColor(colour);
            frames.add(frame);
        }
        File file = new File(cache, name);
        new Video2GifActivity.GifMaker().make(frames, file.getPath(), (done, count) -> { });
        return file;
    }

    private File[] split(File picked) throws Exception {
        GifActivity activity = open();
        activity.button1.performClick();
        Intent picker = PickedFiles.answerPicker(activity, picked);
        assertEquals("image/gif", picker.getType());
        assertEquals(picked.getPath(), activity.lj.getText().toString());
        activity.button2.performClick();
        assertTrue(PickedFiles.waitFor(() -> PickedFiles.latestDialogText().contains("/宇宙工具箱/Gif分解/")));
        File[] folders = dir.listFiles();
        assertNotNull(folders);
        assertEquals(1, folders.length);
        File[] saved = folders[0].listFiles();
        Arrays.sort(saved);
        for (File frame : saved) {
            assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(frame.getPath()));
        }
        return saved;
    }

    @Test
    public void pickedGifIsSplitIntoItsFramesInOrder() throws Exception {
        File[] frames = split(gif("three.gif", 12, 8, Color.RED, Color.GREEN, Color.BLUE));
        assertEquals(3, frames.length);
        int[] expected = {Color.RED, Color.GREEN, Color.BLUE};
        for (int i = 0; i < 3; i++) {
            assertEquals("three.gif" + i + ".png", frames[i].getName());
            Bitmap frame = BitmapFactory.decodeFile(frames[i].getPath());
            assertEquals(12, frame.getWidth());
            assertEquals(8, frame.getHeight());
            assertEquals(expected[i], frame.getPixel(6, 4));
        }
    }

    @Test
    public void aLargerGifGivesFramesOfItsOwnSize() throws Exception {
        File[] frames = split(gif("big.gif", 300, 40, Color.WHITE, Color.BLACK));
        assertEquals(2, frames.length);
        Bitmap last = BitmapFactory.decodeFile(frames[1].getPath());
        assertEquals(300, last.getWidth());
        assertEquals(40, last.getHeight());
        assertEquals(Color.BLACK, last.getPixel(299, 39));
    }

    @Test
    public void aFileThatIsNoGifShowsTheErrorNotSuccess() throws Exception {
        GifActivity activity = open();
        activity.button1.performClick();
        PickedFiles.answerPicker(activity, PickedFiles.text(cache, "broken.gif"));
        activity.button2.performClick();
        assertTrue(PickedFiles.waitFor(() -> PickedFiles.latestDialogText().contains(activity.getString(com.galravan.tools.R.string.dialog_error_title))));
        assertFalse(PickedFiles.latestDialogText().contains("/宇宙工具箱/Gif分解/"));
    }

    @Test
    public void splittingWithoutAPickedFileShowsTheErrorAndSavesNothing() {
        GifActivity activity = open();
        activity.button2.performClick();
        assertTrue(PickedFiles.latestDialogText().contains(activity.getString(com.galravan.tools.R.string.dialog_error_select)));
        assertTrue(dir.listFiles() == null || dir.listFiles().length == 0);
    }
}
