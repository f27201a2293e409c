package com.galravan.tools.ui.activity;

import android.app.Activity;
import android.app.IntentService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galravan.tools.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.gyf.immersionbar.ImmersionBar;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.listeners3.ClipDataCollector;
import app.listeners3.IntentDataUtil;
import app.util.StorageUtils;

/**
 * 视频转GIF: frames of a picked video (five a second, at most ten seconds, at most GifMaker.MAX_SIDE pixels on the
 * longer side) encoded as an animated GIF, saved.
 * The work runs in GifMakeService; its progress log comes back as MAKE_GIF broadcasts and is shown in textView.
 */
public class Video2GifActivity extends AppCompatActivity {

    public static final String ACTION_MAKE_GIF = "com.beak.gifmaker.action.MAKE_GIF";

    @BindView(R.id.root)
    public ViewGroup root;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.button1)
    public MaterialButton button1;
    @BindView(R.id.textView)
    public AutoCompleteTextView textView;
    @BindView(R.id.card)
    public MaterialCardView card;

    public final int REQ_CD_VIDEO = 101;
    private final Intent video = new Intent(Intent.ACTION_GET_CONTENT);

    private final BroadcastReceiver logReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            card.setVisibility(View.VISIBLE);
            textView.append(intent.getStringExtra("log") + "\n");
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video2gif);
        ButterKnife.bind(this);

        ImmersionBar systemBar = ImmersionBar.with(this);
        systemBar.transparentStatusBar();
        systemBar.statusBarColor(R.color.ThemeColor);
        systemBar.navigationBarColor(R.color.themeColor);
        systemBar.autoDarkModeEnable(true);
        systemBar.init();

        toolbar.setTitle("视频转GIF");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        video.setType("video/*");
        button1.setOnClickListener(view -> startActivityForResult(video, REQ_CD_VIDEO));
        Broadcaster.getInstance(this).registerReceiver(logReceiver, new IntentFilter(ACTION_MAKE_GIF));
    }

    public static void openVideo2Gif(Video2GifActivity activity, View view) {
        activity.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        Broadcaster.getInstance(this).unregisterReceiver(logReceiver);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CD_VIDEO && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> filePath = new ArrayList<>();
            if (data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount(); ) {
                    i = ClipDataCollector.addClipItem(data.getClipData().getItemAt(i), getApplicationContext(), filePath, i, 1);
                }
            } else {
                IntentDataUtil.addIntentData(data, getApplicationContext(), filePath);
            }
            textView.setText("");
            startService(new Intent(this, GifMakeService.class).putExtra("path", filePath.get(0)));
        }
    }

    /** The app's local broadcasts (LocalBroadcastManager). */
    /** ActivityClickDispatcher's entry point: opens the video picker. */
    public static void onGifClick(Video2GifActivity activity, View view) {
        activity.startActivityForResult(activity.video, activity.REQ_CD_VIDEO);
    }

    public static class Broadcaster {
        public static LocalBroadcastManager getInstance(Context context) {
            return LocalBroadcastManager.getInstance(context);
        }
    }

    /** Takes the frames of the video named by the "path" extra and writes the GIF; every step is logged as a broadcast. */
    public static class GifMakeService extends IntentService {
        public GifMakeService() {
            super("GifMakeService");
        }

        private void log(String line) {
            Broadcaster.getInstance(this).sendBroadcast(new Intent(ACTION_MAKE_GIF).putExtra("log", line));
        }

        @Override
        protected void onHandleIntent(Intent intent) {
            String path = intent.getStringExtra("path");
            List<Bitmap> frames = new ArrayList<>();
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                long durationMs = duration == null ? 0 : Math.min(Long.parseLong(duration), 10_000);
                for (long ms = 0; ms < durationMs; ms += GifMaker.FRAME_DELAY_MS) {
                    Bitmap frame = retriever.getFrameAtTime(ms * 1000, MediaMetadataRetriever.OPTION_CLOSEST);
                    if (frame != null) {
                        int side = Math.max(frame.getWidth(), frame.getHeight());
                        if (side > GifMaker.MAX_SIDE) {
                            Bitmap full = frame;
                            frame = Bitmap.createScaledBitmap(full, full.getWidth() * GifMaker.MAX_SIDE / side,
                                    full.getHeight() * GifMaker.MAX_SIDE / side, true);
                            full.recycle();
                        }
                        frames.add(frame);
                    }
                }
            } catch (RuntimeException e) {
                frames.clear();
            } finally {
                try {
                    retriever.release();
                } catch (IOException ignore) {
                }
            }
            if (frames.isEmpty()) {
                log(getString(R.string.video2gif_no_frames));
                return;
            }
            String dir = StorageUtils.getRootPath() + "/宇宙工具箱/视频转GIF/";
            StorageUtils.createDir(dir);
            String out = dir + "GIF-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date()) + ".gif";
            try {
                new GifMaker().make(frames, out, new GifProgressListener(this));
            } catch (IOException e) {
                log(e.toString());
                return;
            }
            MediaScannerConnection.scanFile(this, new String[]{out}, new String[]{"image/gif"}, null);
            log(getString(R.string.message_dialog_save_picture_complete) + out);
        }
    }

    /**
     * GIF89a encoder: frames of the first frame's size, one 252-colour palette (6 red x 7 green x 6 blue levels),
     * looping, FRAME_DELAY_MS per frame. The LZW data sends literal codes only, with a clear code every 250.
     */
    public static class GifMaker {
        public static final int FRAME_DELAY_MS = 200;
        /** The longer side a video frame is scaled down to, so that the frames of ten seconds fit in memory. */
        public static final int MAX_SIDE = 320;

        public interface ProgressListener {
            void sendProgress(int completed, int fileCount);
        }

        public void make(List<Bitmap> frames, String path, ProgressListener listener) throws IOException {
            int width = frames.get(0).getWidth();
            int height = frames.get(0).getHeight();
            try (OutputStream out = new BufferedOutputStream(new FileOutputStream(path))) {
                out.write("GIF89a".getBytes("US-ASCII"));
                writeShort(out, width);
                writeShort(out, height);
                out.write(0xF7); // global colour table of 256 entries
                out.write(0);
                out.write(0);
                for (int i = 0; i < 256; i++) {
                    int index = Math.min(i, 251);
                    out.write(i > 251 ? 0 : index / 42 * 255 / 5);
                    out.write(i > 251 ? 0 : index / 6 % 7 * 255 / 6);
                    out.write(i > 251 ? 0 : index % 6 * 255 / 5);
                }
                out.write(new byte[]{0x21, (byte) 0xFF, 11});
                out.write("NETSCAPE2.0".getBytes("US-ASCII"));
                out.write(new byte[]{3, 1, 0, 0, 0});
                int[] pixels = new int[width * height];
                for (int f = 0; f < frames.size(); f++) {
                    Bitmap frame = frames.get(f);
                    if (frame.getWidth() != width || frame.getHeight() != height) {
                        frame = Bitmap.createScaledBitmap(frame, width, height, true);
                    }
                    frame.getPixels(pixels, 0, width, 0, 0, width, height);
                    out.write(new byte[]{0x21, (byte) 0xF9, 4, 0});
                    writeShort(out, FRAME_DELAY_MS / 10);
                    out.write(new byte[]{0, 0, 0x2C});
                    writeShort(out, 0);
                    writeShort(out, 0);
                    writeShort(out, width);
                    writeShort(out, height);
                    out.write(0);
                    writeImage(out, pixels);
                    listener.sendProgress(f + 1, frames.size());
                }
                out.write(0x3B);
            }
        }

        private static void writeShort(OutputStream out, int value) throws IOException {
            out.write(value & 0xFF);
            out.write((value >> 8) & 0xFF);
        }

        private static void writeImage(OutputStream out, int[] pixels) throws IOException {
            out.write(8);
            BlockWriter blocks = new BlockWriter(out);
            blocks.code(256);
            for (int i = 0; i < pixels.length; i++) {
                if (i > 0 && i % 250 == 0) {
                    blocks.code(256);
                }
                int c = pixels[i];
                int r = ((c >> 16) & 0xFF) * 6 / 256;
                int g = ((c >> 8) & 0xFF) * 7 / 256;
                int b = (c & 0xFF) * 6 / 256;
                blocks.code(r * 42 + g * 6 + b);
            }
            blocks.code(257);
            blocks.finish();
        }

        /** Packs 9-bit codes low bit first into sub-blocks of at most 255 bytes. */
        private static class BlockWriter {
            private final OutputStream out;
            private final byte[] block = new byte[255];
            private int size = 0;
            private int bits = 0;
            private int count = 0;

            BlockWriter(OutputStream out) {
                this.out = out;
            }

            void code(int code) throws IOException {
                bits |= code << count;
                count += 9;
                while (count >= 8) {
                    put(bits & 0xFF);
                    bits >>>= 8;
                    count -= 8;
                }
            }

            private void put(int b) throws IOException {
                block[size++] = (byte) b;
                if (size == 255) {
                    flush();
                }
            }

            private void flush() throws IOException {
                if (size > 0) {
                    out.write(size);
                    out.write(block, 0, size);
                    size = 0;
                }
            }

            void finish() throws IOException {
                if (count > 0) {
                    put(bits & 0xFF);
                    bits = 0;
                    count = 0;
                }
                flush();
                out.write(0);
            }
        }
    }
}
