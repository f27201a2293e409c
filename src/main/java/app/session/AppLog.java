package app.session;

import android.util.Log;

import java.util.List;

/**
 * Log lines of the web app part, under the tag "AppLog".
 */
public final class AppLog {
    public static final String TAG = "AppLog";

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void log(String tag, String message) {
        Log.d(TAG, tag + ": " + message);
    }

    public static void logError(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }

    public static void logGranted(List<String> permissionsGranted) {
        Log.d(TAG, "onGranted: " + permissionsGranted);
    }

    public static void logDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
        Log.d(TAG, "onDenied: deniedForever=" + permissionsDeniedForever + " denied=" + permissionsDenied);
    }
}
