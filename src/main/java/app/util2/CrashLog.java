/*
 * Holds a process-wide text buffer and application context, both set up once by init, and turns
 * the buffer's text into bytes through ParcelMaps.packBytes; init must run before readLogBytes.
 */
package app.util2;

import android.content.Context;

import app.deviceinfo.DeviceInfo;

import java.text.SimpleDateFormat;
import java.util.concurrent.Executors;

public final class CrashLog {
    public static Context appContext;
    public static StringBuilder logBuilder;
    public static final Object lock = new Object();
    public static boolean initialized;
    static {
        try {
            new SimpleDateFormat("MM-dd HH:mm:ss");
        } catch (Throwable e) {
            Log2.info(e.getCause());
        }
    }


    public static synchronized void init(Context context) {
        // A null context returns without setting initialized, so a later call with a real context
        // can still set up.
        if (initialized || context == null) {
            return;
        }
        try {
            Executors.newSingleThreadExecutor();
            logBuilder = new StringBuilder(0);
            appContext = context;
            final String processName = DeviceInfo.getInstance(appContext).processName;
            appContext.getFilesDir().getPath();
            android.os.Process.myPid();
        } catch (Throwable e) {
            // initialization failures are ignored
        }
        // Set even when the try block throws, so a failed setup is never retried.
        initialized = true;
    }

    /**
     * Throws NullPointerException if logBuilder was never assigned by init.
     */
    public static byte[] readLogBytes() {
        byte[] datas;
        String content = logBuilder.toString();
        datas = ParcelMaps.packBytes(null, content, "BuglyLog.txt");
        return datas;
    }
}
