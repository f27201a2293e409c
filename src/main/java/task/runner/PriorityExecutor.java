/*
 * A fixed-size pool (core equals maximum) whose PriorityBlockingQueue hands waiting tasks out in
 * PriorityTask order rather than arrival order.
 */
package task.runner;

import java.util.concurrent.Future;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import request.LoadRequest;

public class PriorityExecutor extends ThreadPoolExecutor {
    public PriorityExecutor(int poolSize, ThreadFactory factory) {
        super(poolSize, poolSize, 0L, TimeUnit.MILLISECONDS, new PriorityBlockingQueue<Runnable>(), factory);
    }

    @Override
    public Future<?> submit(Runnable task) {
        // Accepts only LoadRequest runnables, otherwise a ClassCastException; the wrapper is
        // queued and returned as the Future.
        PriorityTask priorityTask = new PriorityTask((LoadRequest) task);
        execute(priorityTask);
        return priorityTask;
    }
}
