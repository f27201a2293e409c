/*
 * Builds the crash-reporting components around one application context and wires them together.
 * The constructor records sdkId in a static field and creates the crash database first, because
 * the Java crash handler, the native handler and the remote manager all take it. It then links
 * device info to the native handler. The native handler and the remote manager are process-wide
 * singletons created lazily under their class locks, so later constructions reuse them with the
 * arguments of the first call.
 */
package app.crash;

import android.content.Context;

import com.tencent.bugly.crashreport.crash.jni.NativeCrashHandler;

import app.deviceinfo.DeviceInfo;

import strategy.StrategyManager;

import app.util2.TaskDispatcher;
import app.util2.OperationCallback;
import app.util2.ParcelMaps;
import app.util2.RecordStore;
import app.util2.TaskTracker;

import process.monitor.RemoteManager;

public final class CrashModule
{
    public static CrashModule instance;
	public final Context context;
    public final CrashHandler crashStrategy;
    public int flags = 31;
    public static int sdkId;
    public final CrashDatabase crashDb;
    public final RemoteManager remoteManager;
    public final NativeCrashHandler nativeHandler;
    public StrategyManager config;

    public CrashModule(int sdkId, Context context, TaskDispatcher eventHandler, boolean isDebug, OperationCallback callback,
                       String nativeLibPath)
    {
        CrashModule.sdkId = sdkId;
        // Every component below receives this converted context rather than the one the caller
        // passed.
        this.context = ParcelMaps.getAppContext(context);
        this.config = StrategyManager.getInstance();
        final TaskTracker taskExecutor = TaskTracker.getInstance();
        RecordStore.getInstance();
        this.crashDb = new CrashDatabase(sdkId, this.context, taskExecutor, this.config, null);
        DeviceInfo deviceInfoMgr = DeviceInfo.getInstance(this.context);
        this.crashStrategy = new CrashHandler(this.context, this.crashDb, this.config, deviceInfoMgr);
        synchronized (NativeCrashHandler.class) {
            if (NativeCrashHandler.instance == null) {
                NativeCrashHandler.instance = new NativeCrashHandler(this.context, deviceInfoMgr, this.crashDb, eventHandler, isDebug, null);
            }
            this.nativeHandler = NativeCrashHandler.instance;
        }
        // Set only after the native handler exists, whether it was newly built or reused.
        deviceInfoMgr.crashHandler = this.nativeHandler;

        synchronized (RemoteManager.class) {
            if (RemoteManager.instance == null) {
                RemoteManager.instance = new RemoteManager(this.context, deviceInfoMgr, eventHandler, this.crashDb);
            }
            this.remoteManager = RemoteManager.instance;
        }
    }

    public static synchronized CrashModule getInstance()
    {
        return instance;
    }

    public final boolean hasFlagSet()
    {
        // With the default flags of 31, bit 16 is set, so this returns true until flags is
        // changed.
        return (this.flags & 16) > 0;
    }
}
