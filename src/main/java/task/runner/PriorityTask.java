/*
 * Wraps a LoadRequest in a FutureTask with a null result so a priority queue can order it.
 */
package task.runner;

import priority.ThreadPriorities;

import java.util.concurrent.FutureTask;

import request.LoadRequest;

public class PriorityTask extends FutureTask<LoadRequest> implements Comparable {
    public final LoadRequest request;

    public PriorityTask(LoadRequest request) {
        super(request, null);
        this.request = request;
    }

    @Override
    public int compareTo(Object o) {
        PriorityTask another = (PriorityTask) o;
        // Equal priorities: lower order first. Otherwise reversed: thread priorities 10 here and 0
        // there give 0 - 10 = -10, so this task sorts first.
        return request.priority == another.request.priority ? request.order - another.request.order
                : ThreadPriorities.toThreadPriority(another.request.priority) - ThreadPriorities.toThreadPriority(request.priority);
    }
}
