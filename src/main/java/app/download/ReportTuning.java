package app.download;

/**
 * Report tuning the server strategy sets, and the pending upload posted when it changes.
 */
public final class ReportTuning {
    public static PendingTask pendingTask;
    public static long sessionTimeout;
    public static int maxRecords;
    public static long cacheDuration;
}
