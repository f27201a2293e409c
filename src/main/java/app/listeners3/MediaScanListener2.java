/*
 * Reacts to a finished media scan for one of two owners: an EmoticonActivity adapter gets the
 * scanned path and URI through its onFileScanned handler, while a GifActivity save task sends a
 * further broadcast. The constructor overload sets kind to 0 or 1, and onScanCompleted casts
 * target back by it.
 */
package app.listeners3;

public final class MediaScanListener2 implements android.media.MediaScannerConnection.OnScanCompletedListener {

    public final int kind;
    public final Object target;

    public MediaScanListener2(com.galravan.tools.ui.activity.EmoticonActivity.Recyclerview1Adapter target) {
        this.kind = 0;
        this.target = target;
    }

    public MediaScanListener2(com.galravan.tools.ui.activity.GifActivity.GifSaveTask task) {
        this.kind = 1;
        this.target = task;
    }

    @Override
    public final void onScanCompleted(String path, android.net.Uri uri) {
        switch (kind) {
            case 1:
                com.galravan.tools.ui.activity.GifActivity.GifSaveTask task =
                        (com.galravan.tools.ui.activity.GifActivity.GifSaveTask) this.target;
                java.util.Objects.requireNonNull(task);
                // Announces the scanned URI with a MEDIA_SCANNER_SCAN_FILE broadcast sent through
                // the task's activity; this branch uses the uri argument but not the path.
                android.content.Intent intent = new android.content.Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                intent.setData(uri);
                task.activity.sendBroadcast(intent);
                return;
            default:
                com.galravan.tools.ui.activity.EmoticonActivity.Recyclerview1Adapter.onFileScanned(
                        (com.galravan.tools.ui.activity.EmoticonActivity.Recyclerview1Adapter) this.target, path, uri);
        }
    }
}
