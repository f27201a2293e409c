package org.litepal;

import android.content.res.Resources;

/**
 * Name of a resource id.
 */
public final class _u6e3u6e5u6e8u6e0 {
    public static String _۟ۢۡۨۥ(Resources resources, int id) {
        return resources.getResourceName(id);
    }
}
