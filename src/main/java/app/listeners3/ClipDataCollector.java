/*
 * Resolves one clip item's URI to a storage path through StorageUtils, appends that path to the
 * given list, and returns delta plus index.
 */
package app.listeners3;

import android.content.ClipData;
import android.content.Context;

import java.util.ArrayList;

import app.util.StorageUtils;

public final class ClipDataCollector {
    public static int addClipItem(ClipData.Item item, Context context, ArrayList paths, int delta, int index) {
        paths.add(StorageUtils.getPath(context, item.getUri()));
        return delta + index;
    }
}
