package process.monitor;

import android.content.Context;

import app.crash.CrashDatabase;
import app.deviceinfo.DeviceInfo;
import app.util2.TaskDispatcher;

/**
 * The crash module's shared holder of what the ANR monitor needs: device info, the task dispatcher and the
 * crash database.
 */
public final class RemoteManager {
    public static RemoteManager instance;
    public final Context context;
    public final DeviceInfo deviceInfo;
    public final TaskDispatcher taskDispatcher;
    public final CrashDatabase crashDb;

    public RemoteManager(Context context, DeviceInfo deviceInfo, TaskDispatcher taskDispatcher, CrashDatabase crashDb) {
        this.context = context;
        this.deviceInfo = deviceInfo;
        this.taskDispatcher = taskDispatcher;
        this.crashDb = crashDb;
    }
}
