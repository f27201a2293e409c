/*
 * Reports GIF-making progress as a broadcast through the Broadcaster obtained for the owning
 * service. For example, completed 3 and fileCount 10 put the log extra executing 3/10; neither
 * count is checked.
 */
package com.galravan.tools.ui.activity;

import android.content.Intent;

/**
 * GIF 生成进度回调，以广播发出进度日志
 */
public class GifProgressListener implements Video2GifActivity.GifMaker.ProgressListener {
    public final Video2GifActivity.GifMakeService service;

    public GifProgressListener(Video2GifActivity.GifMakeService service) {
        this.service = service;
    }

    @Override
    public void sendProgress(int completed, int fileCount) {
        Video2GifActivity.Broadcaster.getInstance(service).sendBroadcast(new Intent("com.beak.gifmaker.action.MAKE_GIF")
                .putExtra("log", "executing " + completed + "/" + fileCount));
    }
}
