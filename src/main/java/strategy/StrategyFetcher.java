/*
 * Runs on its own thread to restore saved state. It applies a stored device user id, loads the
 * first saved record of type 2 as the manager's CrashStrategy, resets that strategy's endpoints,
 * and then notifies the manager's listeners. The notification sits after the try block, so it
 * still happens when loading throws, possibly with a null strategy.
 */
package strategy;

import java.util.List;
import java.util.Map;

import app.deviceinfo.DeviceInfo;

import app.util2.DataRecord;
import app.util2.Log2;
import app.util2.ParcelMaps;
import app.util2.RecordStore;

public final class StrategyFetcher extends Thread {
    public StrategyManager manager;

    public StrategyFetcher(StrategyManager manager) {
        this.manager = manager;
    }

    @Override // java.lang.Thread, java.lang.Runnable

    public final void run() {
        try {
            Map<String, byte[]> map = RecordStore.getInstance().getPendingDataMap(1000, null);
            if (map != null) {
                // A "device" entry, if present, is decoded with the platform default charset and
                // set as the user id.
                byte[] userIdBytes = map.get("device");
                byte[] userInfoBytes = map.get("gateway");
                if (userIdBytes != null) {
                    DeviceInfo.getInstance(this.manager.context).setUserId(new String(userIdBytes));
                }
                if (userInfoBytes != null) {
                    DeviceInfo info = DeviceInfo.getInstance(this.manager.context);
                    new String(userInfoBytes);
                    synchronized (info) {
                    }
                }
            }
            StrategyManager sm = this.manager;
            List<DataRecord> records = RecordStore.getInstance().getRecordsByType(2);
            CrashStrategy cs = null;
            if (records != null && records.size() > 0) {
                byte[] data = records.get(0).data;
                if (data != null) {
                    cs = ParcelMaps.unmarshall(data, CrashStrategy.CREATOR);
                }
            }

            // Replaces the manager's strategy unconditionally. With no stored record it becomes
            // null, and getStrategy then falls back to the default.
            sm.strategy = cs;
            if (this.manager.strategy != null) {
                if (!ParcelMaps.isEmpty((String) null) && ParcelMaps.isValidUrl((String) null)) {
                    CrashStrategy cs2 = this.manager.strategy;
                    cs2.primaryUrl = null;
                    cs2.backupUrl = null;
                } else {
                    // Sets both endpoints to the class-wide defaults current at this moment, which
                    // discards the stored URLs.
                    CrashStrategy cs2 = this.manager.strategy;
                    cs2.primaryUrl = CrashStrategy.defaultReportUrl;
                    cs2.backupUrl = CrashStrategy.defaultBackupUrl;
                }
            }
        } catch (Throwable th) {
            // Errors are logged through Log2, and the stack trace is printed only when warn
            // returns false.
            if (!Log2.warn(th)) {
                th.printStackTrace();
            }
        }
        StrategyManager sm = this.manager;
        // Passing isSync as false lets notifyStrategyChanged post any pending upload task.
        sm.notifyStrategyChanged(sm.strategy, false);
    }
}
