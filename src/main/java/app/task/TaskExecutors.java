package app.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Executors an upload task can run on. LEVEL_1 runs one task at a time.
 */
public final class TaskExecutors {
    public static final ExecutorService LEVEL_1 = Executors.newSingleThreadExecutor();
}
