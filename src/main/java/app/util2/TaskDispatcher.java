package app.util2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The crash module's task dispatcher: posted tasks run one after another on a background thread.
 */
public final class TaskDispatcher {
    public static TaskDispatcher instance;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static synchronized TaskDispatcher getInstance() {
        if (instance == null) {
            instance = new TaskDispatcher();
        }
        return instance;
    }

    public boolean post(Runnable task) {
        if (task == null) {
            return false;
        }
        try {
            executor.execute(task);
            return true;
        } catch (Throwable th) {
            Log2.warn(th);
            return false;
        }
    }
}
