package app.task;

/**
 * A result an upload task reports to its ResultListener: the failure that ended it.
 */
public class TaskResult {
    public final Exception error;

    public TaskResult(Exception error) {
        this.error = error;
    }
}
