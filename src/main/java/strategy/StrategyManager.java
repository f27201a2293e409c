/*
 * Owns the active CrashStrategy, which stays null until StrategyFetcher loads one, plus a default
 * strategy used as the fallback. The constructor picks region endpoints from the device area by
 * rewriting CrashStrategy's static defaults before it builds defaultStrategy, because a strategy
 * copies those statics when constructed. getStrategy returns the loaded strategy with invalid URLs
 * repaired, or else the default. notifyStrategyChanged pushes limits into ReportTuning and calls
 * each registered listener.
 */
package strategy;

import android.content.Context;

import java.util.List;

import config.ConfigEntry;

import app.download.PendingTask;
import app.download.ReportTuning;
import app.download.UploadTask;

import app.deviceinfo.DeviceInfo;

import app.util2.TaskDispatcher;
import app.util2.Log2;
import app.util2.ParcelMaps;

public final class StrategyManager {
    /**
     * Only getInstance reads it here, and it stays null until something assigns it.
     */
    public static StrategyManager instance;
    public final List<ConfigEntry> listeners;
    public Context context;
    public CrashStrategy strategy = null;
    public final CrashStrategy defaultStrategy;
    public final TaskDispatcher eventDispatcher;
    /**
     * When isSync is false and a pending task exists, it first posts an upload for that task.
     * Limits are copied only when positive: a strategy with maxRecords 0 leaves
     * ReportTuning.maxRecords unchanged. Listeners receive the strategy even when it is null.
     */
    public final void notifyStrategyChanged(CrashStrategy strategy, boolean isSync) {
        Log2.debug("[Strategy] Notify %s", ReportTuning.class.getName());
        PendingTask task = ReportTuning.pendingTask;
        if (task != null && !isSync) {
            TaskDispatcher dispatcher = TaskDispatcher.getInstance();
            if (dispatcher != null) {
                dispatcher.post(new UploadTask(task));
            }
        }
        if (strategy != null) {
            long timeout = strategy.sessionTimeout;
            if (timeout > 0L) {
                ReportTuning.sessionTimeout = timeout;
            }
            int maxRecords = strategy.maxRecords;
            if (maxRecords > 0) {
                ReportTuning.maxRecords = maxRecords;
            }
            long cacheDuration = strategy.cacheDuration;
            if (cacheDuration > 0L) {
                ReportTuning.cacheDuration = cacheDuration;
            }
        }
        for (ConfigEntry listener : this.listeners) {
            try {
                Log2.debug("[Strategy] Notify %s", listener.getClass().getName());
                listener.onStrategyChanged(strategy);
            } catch (Throwable th) {
                if (!Log2.warn(th)) {
                    th.printStackTrace();
                }
            }
        }
    }

    public StrategyManager(Context context, List<ConfigEntry> listeners) {
        this.context = context;
        if (DeviceInfo.getInstance(context) != null) {
            String area = DeviceInfo.getInstance(context).area;
            // Any area other than these two keeps the existing defaults. The rewrite changes
            // static fields, so it also affects strategies created later elsewhere.
            if ("oversea".equals(area)) {
                String url = "https://astat.bugly.qcloud.com/rqd/async";
                CrashStrategy.defaultReportUrl = url;
                CrashStrategy.defaultBackupUrl = url;
            } else if ("na_https".equals(area)) {
                String url = "https://astat.bugly.cros.wr.pvp.net/:8180/rqd/async";
                CrashStrategy.defaultReportUrl = url;
                CrashStrategy.defaultBackupUrl = url;
            }
        }
        // Must come after the URL rewrite above so that the fallback picks up the regional
        // endpoints.
        this.defaultStrategy = new CrashStrategy();
        this.listeners = listeners;
        this.eventDispatcher = TaskDispatcher.getInstance();
    }

    public final synchronized boolean hasStrategy() {
        return this.strategy != null;
    }

    /**
     * Repairs the loaded strategy in place, so later reads of the field also see the corrected
     * URLs.
     */
    public final CrashStrategy getStrategy() {
        CrashStrategy strategyData = this.strategy;
        if (strategyData != null) {
            String str = strategyData.primaryUrl;
            if (!ParcelMaps.isValidUrl(str)) {
                this.strategy.primaryUrl = CrashStrategy.defaultReportUrl;
            }
            String str2 = this.strategy.backupUrl;
            if (!ParcelMaps.isValidUrl(str2)) {
                this.strategy.backupUrl = CrashStrategy.defaultBackupUrl;
            }
            return this.strategy;
        }
        if (!ParcelMaps.isEmpty((String) null) && ParcelMaps.isValidUrl((String) null)) {
            this.defaultStrategy.primaryUrl = null;
            this.defaultStrategy.backupUrl = null;
        }
        return this.defaultStrategy;
    }

    public static synchronized StrategyManager getInstance() {
        StrategyManager strategyManager;
        // The static synchronized method already holds the class lock, so this inner block
        // re-enters the same lock.
        synchronized (StrategyManager.class) {
            strategyManager = instance;
        }
        return strategyManager;
    }
}
