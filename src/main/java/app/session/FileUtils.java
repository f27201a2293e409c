package app.session;

import android.content.Context;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File steps of the web app part, over AndroidUtilCode's FileUtils.
 */
public final class FileUtils {

    /**
     * Copies the content behind uri into a new file in the cache directory and returns that file.
     */
    public static File copyUriToTempFile(Uri uri) throws IOException {
        Context context = Utils.getApp();
        File file = File.createTempFile("uri_", ".tmp", context.getCacheDir());
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }

    /**
     * Copies the file at fromPath to toPath, creating its directories; throws when the copy fails.
     */
    public static void copyFile(String fromPath, String toPath) throws IOException {
        if (!com.blankj.utilcode.util.FileUtils.copy(fromPath, toPath)) {
            throw new IOException("copy failed: " + fromPath + " -> " + toPath);
        }
    }

    /**
     * Deletes the files under dirPath that filter accepts; the directory itself stays.
     */
    public static boolean deleteFilesInDirWithFilter(String dirPath, FileFilter filter) {
        return com.blankj.utilcode.util.FileUtils.deleteFilesInDirWithFilter(dirPath, filter);
    }
}
