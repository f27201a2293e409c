package app.deviceinfo;

import android.content.Context;

import java.io.FileInputStream;

import app.util2.Log2;

/**
 * Names of this app and of a running process, for DeviceInfo.
 */
public final class AppUtils {
    public static String getPackageName(Context context) {
        return context == null ? null : context.getPackageName();
    }

    /** Reads the process name from /proc/{pid}/cmdline; "unknown" when it cannot be read. */
    public static String getProcessName(int pid) {
        FileInputStream in = null;
        try {
            in = new FileInputStream("/proc/" + pid + "/cmdline");
            byte[] buf = new byte[512];
            int n = in.read(buf);
            int len = 0;
            while (len < n && buf[len] != 0) len++;
            return len > 0 ? new String(buf, 0, len, "UTF-8") : "unknown";
        } catch (Throwable th) {
            Log2.warn(th);
            return "unknown";
        } finally {
            if (in != null) {
                try { in.close(); } catch (Throwable ignored) { }
            }
        }
    }
}
