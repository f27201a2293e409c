// Stand-in for Tencent Bugly's NativeCrashHandler: no native crash library is loaded here; the app's crash module
// keeps one shared instance and hands it the native info entries, which are kept in a map.
package com.tencent.bugly.crashreport.crash.jni;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import app.crash.CrashDatabase;
import app.deviceinfo.DeviceInfo;
import app.util2.TaskDispatcher;

public class NativeCrashHandler {
    public static NativeCrashHandler instance;
    public final Context context;
    public final DeviceInfo deviceInfo;
    public final CrashDatabase crashDb;
    public final TaskDispatcher taskDispatcher;
    public final boolean isDebug;
    public final String nativeLibPath;
    public final Map<Integer, String> nativeInfo = new HashMap<>();

    public NativeCrashHandler(Context context, DeviceInfo deviceInfo, CrashDatabase crashDb, TaskDispatcher taskDispatcher,
                              boolean isDebug, String nativeLibPath) {
        this.context = context;
        this.deviceInfo = deviceInfo;
        this.crashDb = crashDb;
        this.taskDispatcher = taskDispatcher;
        this.isDebug = isDebug;
        this.nativeLibPath = nativeLibPath;
    }

    public synchronized boolean setNativeInfo(int key, String value) {
        nativeInfo.put(key, value);
        return true;
    }
}
