/*
 * Times one round trip through the main thread's Handler and samples that thread's stack. A caller
 * clears completed, sets startTime from uptimeMillis and posts this object. run() then sets
 * completed and restores the default timeout, and isTimedOut reports whether the timeout has
 * passed while the post is still pending. recordStackTrace formats the looper thread's current
 * stack into a StackSnapshot and appends it to records, which keeps at most 32.
 */
package app.util2;

import android.os.Handler;
import android.os.SystemClock;

import java.util.LinkedList;
import java.util.List;

import process.monitor.StackSnapshot;

/**
 * Marker posted to the main thread handler; checks whether it ran within the timeout.
 */
public final class MainHandlerChecker implements Runnable {

    /**
     * A bounded list of recorded stack traces. Once the list is full,
     * the oldest items are removed before a new one is added.
     */
    public final List<StackSnapshot> records = new LinkedList<>();

    public final Handler handler;

    public long startTime;

    public boolean completed;
    public long timeoutMillis;
    public final long defaultTimeoutMillis;

    public MainHandlerChecker(Handler mainThreadHandler) {
        handler = mainThreadHandler;
        this.timeoutMillis = 5_000L;
        defaultTimeoutMillis = timeoutMillis;
        completed = true;
    }

    public boolean isTimedOut() {
        // Nothing pending means no timeout. With startTime 10000 and timeout 5000, uptime 14999
        // gives false and 15000 gives true.
        if (completed) return false;
        long currTime = SystemClock.uptimeMillis();
        return currTime >= startTime + timeoutMillis;
    }

    @Override
    public void run() {
        completed = true;
        timeoutMillis = defaultTimeoutMillis;
    }

    public void recordStackTrace() {
        int capacity = 1024;
        StringBuilder builder = new StringBuilder(capacity);

        long startTimeNanos = System.nanoTime();

        try {
            StackTraceElement[] stackTrace = handler.getLooper().getThread().getStackTrace();
            if (stackTrace.length == 0) {
                builder.append("Thread does not have stack trace.\n");
            } else {
                for (StackTraceElement e : stackTrace) {
                    builder.append(e).append("\n");
                }
            }
        } catch (SecurityException e) {
            builder.append("getStackTrace() encountered:").append("\n").append(e.getMessage()).append("\n");
            Log2.warn(e);
        }

        long endTimeNanos = System.nanoTime();
        StackSnapshot snapshot = new StackSnapshot(builder.toString(), System.currentTimeMillis());
        // Measures only the stack capture and formatting, not the list update.
        snapshot.collectDurationNs = endTimeNanos - startTimeNanos;
        String name = handler.getLooper().getThread().getName();
        if (name == null) name = "";
        snapshot.threadName = name;

        synchronized (records) {
            // Removing from the head until below 32 and then adding leaves at most 32 entries,
            // dropping the oldest first.
            while (records.size() >= 32) {
                records.remove(0);
            }
            records.add(snapshot);
        }
    }
}
