package app.listeners3;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.View;
import app.common.ActivityRef;
import app.util.DialogHelper;

/** This app's missing R8-merged scan callback of TaskRunnable's image saves, filled only with the members its callers use. */
public final class ImageScanCallback implements MediaScannerConnection.OnScanCompletedListener {
    public final ActivityRef target;
    public final View view;
    public final String path;

    public ImageScanCallback(ActivityRef target, View view, String path) {
        this.target = target;
        this.view = view;
        this.path = path;
    }

    /** The saved image is indexed: the loading dialog the save showed is closed. */
    @Override
    public void onScanCompleted(String scannedPath, Uri uri) {
        view.post(() -> DialogHelper.currentDialog.dismiss());
    }
}
