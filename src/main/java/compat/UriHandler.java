package compat;

import android.net.Uri;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public abstract class UriHandler {
    public static int MODE;

    public abstract void handleUri(Uri uri);
}
