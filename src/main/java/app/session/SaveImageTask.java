/*
 * Second step of saving an image. It copies the file Glide downloaded into the app's image
 * directory. The new name is the downloaded file's base name plus the extension found by the
 * ImageFileLoadTask that created it. doInBackground builds the target as imageDir + separator +
 * baseName + '.' + format and copies to it. onSuccess shows a toast naming the directory, and
 * onFail shows a failure toast and logs the throwable.
 */
package app.session;

import android.app.Application;
import android.support.v4.media.StringBuilderFactory;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.IOException;

import core.EmptyResult;

import app.util.StorageUtils;

import strings.StringChecks;
import strings.StringSearch;

public final class SaveImageTask extends AsyncTasks.Task {
    public final File file;
    /**
     * Supplies fileFormat; its doInBackground has already finished, because this task is only
     * created from its onSuccess.
     */
    public final ImageFileLoadTask loadTask;

    @Override
    public Object doInBackground () throws IOException {
        File fromFile = this.file;
        StorageUtils paths = StorageUtils.INSTANCE;
        String toDir = StorageUtils.getImageDir();

        String fileFormat = this.loadTask.fileFormat;
        String fromFilePath = fromFile.getAbsolutePath();
        StringBuilder targetPath = StringBuilderFactory.create(toDir);
        String separator = File.separator;
        targetPath = targetPath.append(separator);
        String fileName = fromFile.getPath();
        // Keep only the base name: drop the directories and the extension
        if (fileName == null || StringChecks.isBlank(fileName)) {
            fileName = "";
        } else {
            // Example: for /cache/img/abc123.0 the last dot follows the last separator, so the
            // final branch yields abc123, and with format png the copy is imageDir/abc123.png.
            int pointIndex = StringSearch.lastIndexOf(fileName, '.', 0, false, 6);
            int separatorIndex = StringSearch.lastIndexOf(fileName, separator, 0, false, 6);
            if (separatorIndex == -1) {
                if (pointIndex != -1) {
                    fileName = fileName.substring(0, pointIndex);
                }
            } else if (pointIndex == -1 || separatorIndex > pointIndex) {
                fileName = fileName.substring(separatorIndex + 1);
            } else {
                fileName = fileName.substring(separatorIndex + 1, pointIndex);
            }
        }

        FileUtils.copyFile(fromFilePath, targetPath.append(fileName).append('.').append(fileFormat).toString());
        return EmptyResult.INSTANCE;
    }

    @Override
    public void onSuccess(Object result) {
        Application application = Utils.getApp();
        StorageUtils paths = StorageUtils.INSTANCE;
        // Duration 0 is Toast.LENGTH_SHORT; the message is followed by the image directory path.
        Toast toast = Toast.makeText(application, "已保存到" + StorageUtils.getImageDir(), 0);
        toast.show();
    }

    @Override
    public void onFail(Throwable e) {
        Toast toast = Toast.makeText(Utils.getApp(), "保存失败", 0);
        toast.show();
        // The error is logged after the failure toast is queued.
        AppLog.logError(e);
    }

    public SaveImageTask(File file, ImageFileLoadTask loadTask) {
        super();
        this.file = file;
        this.loadTask = loadTask;
    }
}
