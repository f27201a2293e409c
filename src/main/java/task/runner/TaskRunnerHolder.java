/*
 * Lazily creates one shared DefaultTaskRunner; getInstance uses double-checked locking so the
 * first caller builds the holder and later callers reuse it.
 */
package task.runner;

public class TaskRunnerHolder {
    public static TaskRunnerHolder instance;
    public final TaskRunner runner;

    public TaskRunnerHolder() {
        runner = new DefaultTaskRunner();
    }

    public static TaskRunnerHolder getInstance() {
        if (instance == null) {
            synchronized (TaskRunnerHolder.class) {
                if (instance == null) {
                    instance = new TaskRunnerHolder();
                }
            }
        }
        return instance;
    }
}
