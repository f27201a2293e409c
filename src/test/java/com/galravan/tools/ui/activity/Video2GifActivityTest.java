package com.galravan.tools.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

/**
 * Robolectric decodes no real video: MediaMetadataRetriever is its shadow, which answers with the duration and
 * frames registered for a path. The picked "video" is such a file, with frames of known colours.
 */
@RunWith(RobolectricTestRunner.class)
public class Video2GifActivityTest {

    private final File dir = new File(Environment.getExternalStorageDirectory(), "宇宙工具箱/视频转GIF");
    private final File cache = RuntimeEnvironment.getApplication().getCacheDir();

    private File video(String name, long durationMs, int w, int h, int... colours) throws Exception {
        File file = new File(cache, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{0, 0, 0, 0x18, 'f', 't', 'y', 'p'});
        }
        DataSource source = DataSource.toDataSource(file.getAbsolutePath());
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMs));
        for (int i = 0; i < colours.length; i++) {
            Bitmap frame = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            frame.eraseColor(colours[i]);
            ShadowMediaMetadataRetriever.addFrame(source, i * 200_000L, frame);
        }
        return file;
    }

    /** Picks the file, runs the service the screen starts, and returns the screen's log. */
    private String convert(File picked) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Video2GifActivity.class);
        Video2GifActivity activity = Robolectric.buildActivity(Video2GifActivity.class, intent).setup().get();
        activity.button1.performClick();
        Intent picker = PickedFiles.answerPicker(activity, picked);
        assertEquals("video/*", picker.getType());
        Intent work = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(work);
        Video2GifActivity.GifMakeService service = Robolectric.buildService(Video2GifActivity.GifMakeService.class, work).create().get();
        service.onHandleIntent(work);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.textView.getText().toString();
    }

    private static StandardGifDecoder decoder(byte[] gif, GifHeader header) {
        StandardGifDecoder decoder = new StandardGifDecoder(new GifDecoder.BitmapProvider() {
            @Override public Bitmap obtain(int width, int height, Bitmap.Config config) { return Bitmap.createBitmap(width, height, config); }
            @Override public void release(Bitmap bitmap) { }
            @Override public byte[] obtainByteArray(int size) { return new byte[size]; }
            @Override public void release(byte[] array) { }
            @Override public int[] obtainIntArray(int size) { return new int[size]; }
            @Override public void release(int[] array) { }
        });
        decoder.setData(header, gif);
        return decoder;
    }

    @Test
    public void videoFramesBecomeAnAnimatedGif() throws Exception {
        int[] colours = {Color.RED, Color.BLUE, Color.WHITE};
        String log = convert(video("clip.mp4", 600, 32, 24, colours));
        File[] saved = dir.listFiles();
        assertNotNull(saved);
        assertEquals(1, saved.length);
        assertTrue(log.contains("executing 3/3"));
        assertTrue(log.contains(saved[0].getAbsolutePath()));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved[0].getAbsolutePath()));

        byte[] gif = Files.readAllBytes(saved[0].toPath());
        GifHeader header = new GifHeaderParser().setData(gif).parseHeader();
        assertEquals(GifDecoder.STATUS_OK, header.getStatus());
        assertEquals(3, header.getNumFrames());
        assertEquals(32, header.getWidth());
        assertEquals(24, header.getHeight());
        StandardGifDecoder decoder = decoder(gif, header);
        for (int colour : colours) {
            decoder.advance();
            assertEquals(colour, decoder.getNextFrame().getPixel(5, 5));
        }
        assertTrue(saved[0].delete());
    }

    @Test
    public void aLongerVideoGivesFiveFramesASecond() throws Exception {
        convert(video("long.mp4", 2000, 16, 16, Color.GREEN, Color.GREEN, Color.GREEN, Color.GREEN, Color.GREEN,
                Color.GREEN, Color.GREEN, Color.GREEN, Color.GREEN, Color.GREEN));
        File[] saved = dir.listFiles();
        assertNotNull(saved);
        byte[] gif = Files.readAllBytes(saved[0].toPath());
        assertEquals(10, new GifHeaderParser().setData(gif).parseHeader().getNumFrames());
    }

    @Test
    public void aFullHdVideoGivesAGifScaledToTheBoundedSide() throws Exception {
        String log = convert(video("hd.mp4", 400, 1920, 1080, Color.RED, Color.BLUE));
        File[] saved = dir.listFiles();
        assertNotNull(saved);
        assertTrue(log.contains("executing 2/2"));
        GifHeader header = new GifHeaderParser().setData(Files.readAllBytes(saved[0].toPath())).parseHeader();
        assertEquals(Video2GifActivity.GifMaker.MAX_SIDE, header.getWidth());
        assertEquals(Video2GifActivity.GifMaker.MAX_SIDE * 1080 / 1920, header.getHeight());
    }

    @Test
    public void aFileWithNoVideoFramesIsReportedAndNothingSaved() throws Exception {
        String log = convert(PickedFiles.text(cache, "notes.txt"));
        assertTrue(log.contains("未能从所选文件读出视频画面"));
        File[] saved = dir.listFiles();
        assertTrue(saved == null || saved.length == 0);
    }
}
