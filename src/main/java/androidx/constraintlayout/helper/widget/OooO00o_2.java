package androidx.constraintlayout.helper.widget;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.ParcelFileDescriptor;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.listeners2.MediaScanListener;
import app.util.BackgroundTask;
import app.util.DialogHelper;

/**
 * The app's thread bodies: for a BackgroundTask, does the work on this thread, then completes on the
 * activity's UI thread; for a Context, saves the home-screen wallpaper (the system group's "extract
 * wallpapers", first choice; DispatchRunnable saves the lock-screen one).
 */
public final class OooO00o_2 implements Runnable {
    public final BackgroundTask task;
    public final Context context;

    public OooO00o_2(BackgroundTask task) {
        this.task = task;
        this.context = null;
    }

    public OooO00o_2(Context context) {
        this.task = null;
        this.context = context;
    }

    @Override
    public void run() {
        if (task != null) {
            task.onWork();
            task.activity.runOnUiThread(task::onComplete);
            return;
        }
        // 1 is WallpaperManager.FLAG_SYSTEM, the home-screen wallpaper.
        ParcelFileDescriptor wallpaperFile = WallpaperManager.getInstance(context).getWallpaperFile(1);
        Bitmap bitmap = BitmapFactory.decodeFileDescriptor(wallpaperFile.getFileDescriptor());
        try {
            wallpaperFile.close();
        } catch (Exception e) {
        }
        String time = new SimpleDateFormat("HH-mm-ss").format(new Date());
        String saved = DialogHelper.saveBitmap(bitmap, "/\u5b87\u5b99\u5de5\u5177\u7bb1/\u684c\u9762\u58c1\u7eb8/", "Image-" + time + ".png");
        if (saved != null) {
            MediaScannerConnection.scanFile((Activity) context, new String[]{saved}, null, new MediaScanListener(context, saved, 0));
        } else {
            DialogHelper.currentDialog.dismiss();
        }
    }
}
