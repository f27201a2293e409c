/*
 * One Runnable carries many deferred actions. Each constructor records a target and an integer
 * type, and run() switches on that type, casts the target back and performs that target's action,
 * mostly by calling a static task method on the target's class or a method on the target.
 * saveWallpaper serves type 2: it reads the current wallpaper file, decodes it, writes it as a
 * timestamped PNG and starts a media scan of the saved file, closing the progress dialog instead
 * when a step yields nothing. Because the target is cast by type, the constructor used decides
 * which branch runs.
 */
package app.listeners;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import androidx.core.content.ContextCompat;

import cn.garvefen.webDroid.activity.CreatorActivity;

import com.galravan.tools.ui.activity.EmoticonActivity;
import app.collect.HostChecker.ResultCallback;
import com.galravan.tools.ui.activity.PictureColoringActivity;
import com.galravan.tools.ui.activity.PictureSketchActivity;
import com.galravan.tools.ui.activity.PictureWaterActivity;
import com.google.android.exoplayer2.source.dash.DashMediaSource;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;
import java.util.Set;

import app.listeners2.ToolDispatcher;
import app.listeners2.MediaScanListener;

import app.util.BackgroundTask;
import app.util.DialogHelper;

import app.items.ItemSession;
import app.items.Notifier;

import app.tasks.ScheduledTask;
import app.tasks.TaskHost;

import app.pool.TrackCache;

import kotlin.jvm.internal.Intrinsics;

import app.ui.listeners.ItemHost;

import app.collect.HostChecker;

public final class DispatchRunnable implements Runnable {
    // 选择 run() 中执行的分支
    public final int type;
    /**
     * Held for the branch run() takes and never replaced after construction.
     */
    public final Object target;

    /**
     * Codes 0 to 12 each belong to one constructor, not in declaration order, e.g. the HostChecker
     * callback gets 3 and TrackCache gets 12.
     */
    public DispatchRunnable(CreatorActivity activity) {
        this.type = 0;
        this.target = activity;
    }

    public DispatchRunnable(ItemHost item) {
        this.type = 1;
        this.target = item;
    }

    public DispatchRunnable(Context context) {
        this.type = 2;
        this.target = context;
    }

    public DispatchRunnable(EmoticonActivity.Recyclerview1Adapter adapter) {
        this.type = 4;
        this.target = adapter;
    }

    public DispatchRunnable(PictureColoringActivity activity) {
        this.type = 5;
        this.target = activity;
    }

    public DispatchRunnable(PictureSketchActivity activity) {
        this.type = 6;
        this.target = activity;
    }

    public DispatchRunnable(PictureWaterActivity activity) {
        this.type = 7;
        this.target = activity;
    }

    public DispatchRunnable(DashMediaSource source) {
        this.type = 11;
        this.target = source;
    }

    public DispatchRunnable(HostChecker.ResultCallback callback) {
        this.type = 3;
        this.target = callback;
    }

    public DispatchRunnable(BackgroundTask task) {
        this.type = 8;
        this.target = task;
    }

    public DispatchRunnable(ItemSession.Task task) {
        this.type = 9;
        this.target = task;
    }

    public DispatchRunnable(ScheduledTask task) {
        this.type = 10;
        this.target = task;
    }

    public DispatchRunnable(TrackCache trackCache) {
        this.type = 12;
        this.target = trackCache;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                CreatorActivity creatorActivity = (CreatorActivity) this.target;
                CreatorActivity.runCreateTask(creatorActivity);
                return;
            case 1:
                ItemHost item = (ItemHost) this.target;
                // Kotlin's null check throws, naming this$0, if the host is null.
                Intrinsics.checkNotNullParameter(item, "this$0");
                item.refresh();
                return;
            case 2:
                // Type 2 saves the lock-screen wallpaper (which 2) with scan kind 1.
                saveWallpaper((Context) this.target, 2, "/\u5b87\u5b99\u5de5\u5177\u7bb1/\u9501\u5c4f\u58c1\u7eb8/", 1);
                return;
            case 3:
                HostChecker.ResultCallback callback = (HostChecker.ResultCallback) this.target;
                ((ResultCallback) callback).onFailure("fialed");
                return;
            case 4:
                EmoticonActivity.Recyclerview1Adapter adapter = (EmoticonActivity.Recyclerview1Adapter) this.target;
                EmoticonActivity.Recyclerview1Adapter.runUpdateTask(adapter);
                return;
            case 5:
                PictureColoringActivity coloringActivity = (PictureColoringActivity) this.target;
                PictureColoringActivity.runColoringTask(coloringActivity);
                return;
            case 6:
                PictureSketchActivity sketchActivity = (PictureSketchActivity) this.target;
                PictureSketchActivity.runSketchTask(sketchActivity);
                return;
            case 7:
                PictureWaterActivity waterActivity = (PictureWaterActivity) this.target;
                PictureWaterActivity.runWaterTask(waterActivity);
                return;
            case 8:
                BackgroundTask task = (BackgroundTask) this.target;
                task.execute();
                return;
            case 9:
                ItemSession.Task sessionTask = (ItemSession.Task) this.target;
                // The finished flag makes only the first run act; later runs return without
                // notifying or touching the pending set again.
                if (!sessionTask.finished) {
                    Notifier notifier = sessionTask.notifier;
                    if (notifier != null) {
                        // The notifier is optional; removal from owner.pending and marking the
                        // task finished happen either way.
                        notifier.notifyRemoved(sessionTask.index);
                    }
                    sessionTask.owner.pending.remove(sessionTask);
                    sessionTask.finished = true;
                    return;
                }
                return;
            case 10:
                ScheduledTask scheduledTask = (ScheduledTask) this.target;
                // A cancelled task is skipped; otherwise a missing listener throws
                // NullPointerException from requireNonNull rather than being ignored.
                if (!scheduledTask.cancelled) {
                    TaskHost.Listener listener = scheduledTask.listener;
                    Objects.requireNonNull(listener);
                    listener.onTaskDone(scheduledTask);
                    return;
                }
                return;
            case 11:
                // The manifest refresh this case ran is private to exoplayer-dash's DashMediaSource (the
                // served library); nothing outside the library can call it, and nothing here builds this case.
                DashMediaSource source = (DashMediaSource) this.target;
                return;
            default:
                // The default covers type 12: the cache is flushed.
                TrackCache trackCache = (TrackCache) this.target;
                Set<Integer> set = TrackCache.entries;
                trackCache.flush();
                return;
        }
    }

    /** Saves the wallpaper which (home or lock screen) into folder, then has the media scanner index it. */
    public static void saveWallpaper(Context context, int which, String folder, int scanKind) {
        MediaPlayer mediaPlayer = ToolDispatcher.player;
        WallpaperManager instance = WallpaperManager.getInstance(context);
        ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE");
        // which is WallpaperManager.FLAG_SYSTEM (1, home screen) or FLAG_LOCK (2, lock screen).
        // getWallpaperFile exists only from API 24.
        ParcelFileDescriptor wallpaperFile = Build.VERSION.SDK_INT >= 24 ? instance.getWallpaperFile(which) : null;
        // The descriptor is null below API 24 or when the system has no wallpaper file of that
        // kind; either way the open dialog is dismissed and nothing is saved.
        if (wallpaperFile == null) {
            DialogHelper.currentDialog.dismiss();
            return;
        }
        // Decoding reads through the descriptor, so it must finish before the file is closed; a
        // failed close is ignored because the bitmap is already in memory.
        Bitmap bitmapDecoded = BitmapFactory.decodeFileDescriptor(wallpaperFile.getFileDescriptor());
        try {
            wallpaperFile.close();
        } catch (Exception e) {
        }
        // Names carry the date and the time down to milliseconds, e.g. "Image-2024-01-31-14-05-09-123.png".
        String time = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date());
        // saveBitmap gives the saved path, or null, in which case the dialog is dismissed instead
        // of scanning.
        String saved = DialogHelper.saveBitmap(bitmapDecoded, folder, "Image-" + time + ".png");
        if (saved != null) {
            // The context is cast to Activity, so type 2 works only when the stored Context is an
            // Activity; MediaScanListener receives the path and scanKind for when the scan
            // completes.
            MediaScannerConnection.scanFile((Activity) context, new String[]{saved}, null, new MediaScanListener(context, saved, scanKind));
            return;
        } else {
            DialogHelper.currentDialog.dismiss();
            return;
        }
    }
}
