package app.crash;

import android.content.Context;
import android.os.Process;

import app.deviceinfo.DeviceInfo;
import app.util2.Log2;
import app.util2.ParcelMaps;

import strategy.StrategyManager;

/**
 * Catches the app's uncaught Java exceptions, writes each as a crash record and hands it on to the handler
 * that was installed before.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final Context context;
    public final CrashDatabase crashDb;
    public final StrategyManager strategyManager;
    public final DeviceInfo deviceInfo;
    public final Thread.UncaughtExceptionHandler previous;

    public CrashHandler(Context context, CrashDatabase crashDb, StrategyManager strategyManager, DeviceInfo deviceInfo) {
        this.context = context;
        this.crashDb = crashDb;
        this.strategyManager = strategyManager;
        this.deviceInfo = deviceInfo;
        this.previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        try {
            CrashRecord2 record = new CrashRecord2();
            record.type = 0;
            record.timestamp = System.currentTimeMillis();
            record.threadName = thread.getName();
            record.exceptionName = ex.getClass().getName();
            record.exceptionMessage = ex.getMessage();
            record.stackTraceText = ParcelMaps.throwableToString(ex);
            record.processName = deviceInfo != null ? deviceInfo.processName : "";
            record.appVersion = deviceInfo != null && deviceInfo.appVersion != null ? deviceInfo.appVersion : "";
            record.packageName = context.getPackageName();
            record.osVersion = android.os.Build.VERSION.RELEASE;
            record.deviceModel = android.os.Build.MODEL;
            crashDb.saveRecord(record);
        } catch (Throwable th) {
            Log2.warn(th);
        }
        if (previous != null) {
            previous.uncaughtException(thread, ex);
        } else {
            Process.killProcess(Process.myPid());
            System.exit(10);
        }
    }
}
