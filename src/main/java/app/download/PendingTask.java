package app.download;

/**
 * An upload waiting for the strategy; UploadTask runs it.
 */
public abstract class PendingTask {
    public abstract void run();

    public static void execute(PendingTask task) {
        if (task != null) {
            task.run();
        }
    }
}
