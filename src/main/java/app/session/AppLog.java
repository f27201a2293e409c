package app.session;

import android.util.Log;

import java.util.List;

/** The app's log: plain messages, errors and the outcome of permission requests. */
public final class AppLog {
    private static final String TAG = "AppLog";

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void logError(Throwable error) {
        Log.e(TAG, String.valueOf(error), error);
    }

    public static void logGranted(List<String> permissionsGranted) {
        Log.d(TAG, "onGranted: " + permissionsGranted);
    }

    public static void logDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
        Log.d(TAG, "onDenied: " + permissionsDeniedForever + permissionsDenied);
    }
}
