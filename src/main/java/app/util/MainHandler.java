/*
 * A single Handler bound to the main looper, created at class load, through which any thread can
 * post work to the UI thread.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

public class MainHandler {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
