/*
 * Builds the runner's executors: a fixed pool of background workers ordered by task priority, and
 * one that posts to the Android main thread.
 */
package task.runner;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class DefaultTaskRunner implements TaskRunner {
    /**
     * Two threads per core plus one, e.g. 4 cores give 9 workers.
     */
    public  static  final  int POOL_SIZE = Runtime.getRuntime().availableProcessors() * 2 + 1;
    public final PriorityExecutor workers;
    public final Executor mainExecutor;

    public DefaultTaskRunner() {
        PriorityThreadFactory workerThreadFactory = new PriorityThreadFactory(10);
        workers = new PriorityExecutor(POOL_SIZE, workerThreadFactory);
        Executors.newSingleThreadExecutor();
        mainExecutor = new MainThreadExecutor();
    }
}
