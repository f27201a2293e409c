package process.monitor;

import app.util2.AnrWatchDog;

/**
 * Told by AnrWatchDog, each tick, whether the main thread is timed out and how long the check has waited.
 */
public interface MonitorCallback extends AnrWatchDog.AnrListener {
    void onMonitorResult(boolean anr, long tookMillis);
}
