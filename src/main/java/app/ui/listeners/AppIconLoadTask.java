/*
 * Copies the content behind a Uri to a temporary file and records that file's path as the app icon
 * in Config. It then hands the callback to a DispatchRunnable that runs on the UI thread.
 * doInBackground produces the path, and onSuccess receives it as its result.
 */
package app.ui.listeners;

import app.listeners.DispatchRunnable;
import app.session.AsyncTasks;
import app.session.FileUtils;

import android.net.Uri;

import cn.garvefen.webDroid.model.Config;
import cn.garvefen.webDroid.util.Utils;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class AppIconLoadTask extends AsyncTasks.Task {
    public final Uri uri;
    public final ItemHost callback;

    @Override
    public Object doInBackground() throws IOException {
        // The copy comes first so that Config stores a file path rather than the Uri itself.
        String path = FileUtils.copyUriToTempFile(uri).toString();
        Intrinsics.checkNotNullExpressionValue(path, "FileUtils.copyUriToTempFile(uri).toString()");
        return path;
    }

    @Override
    public void onSuccess(Object result) {
        String path = (String) result;
        Intrinsics.checkNotNullParameter(path, "result");
        // The icon setting is updated before the callback is scheduled, so the callback already
        // sees the new path.
        Config.Companion.getInstance().setAppIcon(path);
        ItemHost cb = callback;
        // Wrapping the callback in a DispatchRunnable moves its notification onto the UI thread.
        Utils.runOnUiThread(new DispatchRunnable(cb));
    }

    public AppIconLoadTask(Uri uri, ItemHost callback) {
        super();
        this.uri = uri;
        this.callback = callback;
    }
}
