/*
 * Helps with Storage Access Framework folders. It holds an activity as context and an int flag
 * given at construction. One method finds a child directory by exact name under a DocumentFile.
 * The other checks whether the primary storage's Android/data tree can be written through a tree
 * URI.
 */
package app.util;

import android.app.Activity;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

public class StorageHelper {

    public Activity activity;
    public int dirFallback = 11;

    public StorageHelper(Activity mActivity, int dirFlag) {
        this.activity = mActivity;
        this.dirFallback = dirFlag;

    }

    /**
     * Scans children in order and returns the first whose name matches exactly and that is a
     * directory. A file with the same name is skipped, and a null parent gives null.
     */
    public final DocumentFile findDirectory(DocumentFile documentFile, String name) {
        if (documentFile == null)
            return null;

        try {
            DocumentFile[] childs = documentFile.listFiles();
            for (int i = 0; i < childs.length; i++) {
                if (childs[i].getName().equals(name)) {
                    if (childs[i].isDirectory()) {
                        return childs[i];
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public boolean hasAndroidDataAccess() {
        DocumentFile file = DocumentFile.fromTreeUri(
                this.activity,
                Uri.parse("content://com.android.externalstorage.documents/" +
                        "tree/primary%3AAndroid%2Fdata"));

        if (file == null)
            return false;

        // The answer is the tree document's canWrite, so it is false when the app cannot write
        // there.
        return file.canWrite();
    }
}
