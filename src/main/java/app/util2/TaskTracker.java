package app.util2;

/**
 * Counts the crash module's tasks still running; CountingRunnable lowers the count when one ends.
 */
public final class TaskTracker {
    public static TaskTracker instance;
    public final Object lock = new Object();
    public int count;

    public static synchronized TaskTracker getInstance() {
        if (instance == null) {
            instance = new TaskTracker();
        }
        return instance;
    }
}
