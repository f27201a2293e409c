package androidx.constraintlayout.helper.widget;

import android.content.Context;

import app.listeners.DispatchRunnable;
import app.util.BackgroundTask;

/**
 * The app's thread bodies: for a BackgroundTask, does the work on this thread, then completes on the
 * activity's UI thread; for a Context, saves the home-screen wallpaper (the system group's "extract
 * wallpapers", first choice; DispatchRunnable saves the lock-screen one).
 */
public final class BackgroundRunnable implements Runnable {
    public final BackgroundTask task;
    public final Context context;

    public BackgroundRunnable(BackgroundTask task) {
        this.task = task;
        this.context = null;
    }

    public BackgroundRunnable(Context context) {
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
        DispatchRunnable.saveWallpaper(context, 1, "/\u5b87\u5b99\u5de5\u5177\u7bb1/\u684c\u9762\u58c1\u7eb8/", 0);
    }
}
