package app.task;

/**
 * Told about a running upload task: onReport with each result, onSaveComplete when it has finished.
 */
public interface ResultListener {
    void onReport(TaskResult taskResult);

    void onSaveComplete();
}
