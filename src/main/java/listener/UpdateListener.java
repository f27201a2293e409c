/*
 * Download lifecycle callbacks. UpdateDownloader reports the start, progress as a total and bytes
 * so far, the finished file, and errors.
 */
package listener;

import java.io.File;

public interface UpdateListener {
    /**
     * 下载更新apk开始时回调
     */
    void start();

    /**
     * 下载错误时回调
     */
    void onError(Exception e);

    /**
     * 下载更新apk进度时候回调
     */
    void onProgress(int max, int progress);

    /**
     * apk更新包已下载回调
     */
    void onDownloaded(File apkFile);

    /**
     * 取消下载时回调
     */
    void cancel();
}
