/*
 * Saves a PictureHideActivity bitmap in two stages picked by mode. Mode 0 starts a new thread
 * running a mode 1 copy with the same owner and bitmap, then marks both inputs ready and clears
 * the handling flag without waiting for the save. Mode 1 writes the bitmap as a timestamped PNG.
 * If a path comes back it asks the media scanner to index that path, and otherwise it closes the
 * shared current dialog.
 */
package app.listeners3;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;

import com.galravan.tools.ui.activity.PictureHideActivity;
import com.galravan.tools.ui.activity.ScanCompleteListener;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.util.DialogHelper;

public final class SaveBitmapRunnable implements Runnable {
    /**
     * 0 selects the hand-off stage, and any other value runs the save itself.
     */
    public final int mode;
    public final PictureHideActivity.WorkerThread owner;
    public final Bitmap bitmap;

    public SaveBitmapRunnable(PictureHideActivity.WorkerThread owner, Bitmap bitmap, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (mode) {
            case 0: {
                // hand the save off to a new thread and reset the activity's state
                PictureHideActivity.WorkerThread owner = this.owner;
                Bitmap bitmap = this.bitmap;
                new Thread(new SaveBitmapRunnable(owner, bitmap, 1)).start();
                owner.activity.isInputImage1Ready = true;
                owner.activity.isInputImage2Ready = true;
                owner.activity.isHanding = false;
                return;
            }
            default: {
                PictureHideActivity.WorkerThread owner = this.owner;
                Bitmap bitmap = this.bitmap;
                // The name carries the local date and time down to milliseconds, e.g.
                // Image-2024-01-31-14-05-09-123.png.
                String saveState = DialogHelper.saveBitmap(bitmap, "/宇宙工具箱/隐藏图制作/", "Image-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date(System.currentTimeMillis())) + ".png");
                // A non-null result is used as the saved path, both for the scan and for its
                // completion listener; a null result skips scanning.
                if (saveState != null) {
                    MediaScannerConnection.scanFile(owner.activity, new String[]{saveState}, null, new ScanCompleteListener(owner, saveState));
                    return;
                } else {
                    DialogHelper.currentDialog.dismiss();
                    return;
                }
            }
        }
    }
}
