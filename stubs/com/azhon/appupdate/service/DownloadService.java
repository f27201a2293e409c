// Stand-in for azhon AppUpdate's DownloadService (not served): downloads the apk the app's own copy of the
// library names in update.UpdateHolder (apkUrl, saved as downloadPath/apkName) through update.UpdateDownloader,
// reports start, progress, the finished file and errors to UpdateHolder's config.listeners on the main thread,
// then stops. It does not open the installer.
package com.azhon.appupdate.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.io.File;

import listener.UpdateListener;
import update.UpdateDownloader;
import update.UpdateHolder;

public final class DownloadService extends Service implements UpdateListener {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private UpdateHolder holder;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        holder = UpdateHolder.instance;
        if (intent == null || holder == null) {
            return START_STICKY;
        }
        new File(holder.downloadPath).mkdirs();
        UpdateDownloader downloader = holder.config != null && holder.config.base instanceof UpdateDownloader
                ? (UpdateDownloader) holder.config.base : new UpdateDownloader(holder.downloadPath);
        downloader.url = holder.apkUrl;
        downloader.fileName = holder.apkName;
        downloader.listener = this;
        downloader.executor.execute(downloader.cleanupRunnable);
        return START_STICKY;
    }

    private void each(java.util.function.Consumer<UpdateListener> call) {
        mainHandler.post(() -> {
            if (holder.config != null) {
                for (UpdateListener l : holder.config.listeners) {
                    call.accept(l);
                }
            }
        });
    }

    @Override
    public void start() {
        each(UpdateListener::start);
    }

    @Override
    public void onProgress(int max, int progress) {
        each(l -> l.onProgress(max, progress));
    }

    @Override
    public void onDownloaded(File apkFile) {
        each(l -> l.onDownloaded(apkFile));
        mainHandler.post(this::stopSelf);
    }

    @Override
    public void onError(Exception e) {
        each(l -> l.onError(e));
        mainHandler.post(this::stopSelf);
    }

    @Override
    public void cancel() {
        each(UpdateListener::cancel);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
