package com.galravan.tools.ui.activity;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;

/**
 * The media scanner as a device has it: it records the scanned paths (as Robolectric's shadow does) and
 * then calls back for each one on a thread of its own, with the file's uri. The thread has a looper, as the
 * device's background thread has, so a dialog that the callback shows there shows.
 */
@Implements(MediaScannerConnection.class)
public class ScanningMediaScanner extends ShadowMediaScannerConnection {

    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                                   MediaScannerConnection.OnScanCompletedListener callback) {
        ShadowMediaScannerConnection.scanFile(context, paths, mimeTypes, callback);
        if (callback != null && paths != null) {
            new Thread(() -> {
                Looper.prepare();
                for (String path : paths) {
                    callback.onScanCompleted(path, Uri.fromFile(new File(path)));
                }
                Looper.loop();
            }).start();
        }
    }
}
