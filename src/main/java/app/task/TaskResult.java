package app.task;

/**
 * A result an upload task reports to its ResultListener.
 */
public class TaskResult {
}
