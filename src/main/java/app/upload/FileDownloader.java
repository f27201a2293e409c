package app.upload;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;

import app.avatar.AvatarProgressHandler;
import app.download.DownloadProgress;
import app.download.MakeTask;
import app.transform.StringTransformer;
import app.task.ResultListener;
import app.task.TaskResult;

/**
 * Downloads request.url (passed through urlTransformer) into request.dir/request.name on executorService. Progress goes to
 * callback through an AvatarProgressHandler; the listener hears of the end on the main thread: onSaveComplete, or
 * onReport with the failure, after a partly written file is removed.
 */
public final class FileDownloader {
    public final DownloadRequest request;
    public StringTransformer urlTransformer;
    public ExecutorService executorService;
    public MakeTask callback;

    public FileDownloader(DownloadRequest request) {
        this.request = request;
    }

    public void start(ResultListener listener) {
        executorService.execute(() -> {
            AvatarProgressHandler progressHandler = new AvatarProgressHandler(callback);
            File partial = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(urlTransformer.transform(request.url)).openConnection();
                long total = connection.getContentLengthLong();
                try (InputStream in = connection.getInputStream();
                     OutputStream out = new FileOutputStream(new File(request.dir, request.name))) {
                    partial = new File(request.dir, request.name);
                    byte[] buffer = new byte[8192];
                    long current = 0;
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        current += n;
                        if (total > 0) {
                            progressHandler.obtainMessage(1, new DownloadProgress(current, total)).sendToTarget();
                        }
                    }
                } finally {
                    connection.disconnect();
                }
                new Handler(Looper.getMainLooper()).post(listener::onSaveComplete);
            } catch (Exception e) {
                e.printStackTrace();
                if (partial != null) {
                    partial.delete();
                }
                new Handler(Looper.getMainLooper()).post(() -> listener.onReport(new TaskResult(e)));
            }
        });
    }
}
