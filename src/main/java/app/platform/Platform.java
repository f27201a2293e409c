package app.platform;

import android.os.Build;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public final class Platform {
    public static final int LEVEL = Build.VERSION.SDK_INT;
}
