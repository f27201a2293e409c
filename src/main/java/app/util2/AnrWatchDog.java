package app.util2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import process.monitor.MonitorCallback;
import process.monitor.StackSnapshot;

/**
 * Background thread. Every 500 ms tick it posts a MainHandlerChecker to the main thread and
 * samples the main thread's stack while that thread is slow to run it.
 */
public final class AnrWatchDog extends Thread {

    public MainHandlerChecker handlerChecker;

    public boolean stopped = false;

    public boolean recordStacks = true;
    public boolean restartPending = false;

    public int skipCounter = 1;

    public interface AnrListener {
    }

    public AnrListener listener;

    /**
     * Prepares the main handler checker and starts the monitor thread
     * unless it is already running.
     *
     * @return true if the monitor thread was started by this call
     */
    public boolean startMonitor() {
        Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        if (handlerChecker != null) {
            // A checker already exists: only its timeout is reset.
            handlerChecker.timeoutMillis = 5_000L;
        } else {
            String mainThreadName = mainThreadHandler.getLooper().getThread().getName();
            // No checker yet: create one for the main thread.
            handlerChecker = new MainHandlerChecker(mainThreadHandler);
        }

        // A Thread can only be started once. After this thread has ended, start() throws, the
        // exception is logged and the method returns false.
        if (!isAlive()) {
            try {
                start();
                return true;
            } catch (Exception e) {
                Log2.info(e);
            }
        }
        return false;
    }

    /**
     * Returns a list of recent stack traces that were recorded after the previous
     * call to this method. Subsequent calls are guaranteed to return a disjoint list
     * than the previous list, i.e. each recorded thread stack trace is only returned
     * once. Snapshots older than 200 seconds are skipped. If there is currently no
     * main thread stack trace that has been recorded since the last call of this
     * method, an empty list will be returned.
     *
     * @return List of {@link StackSnapshot} objects. The latest snapshot is last in the list.
     */
    public List<StackSnapshot> takeUnreportedSamples() {
        // Requires startMonitor to have set handlerChecker first.
        MainHandlerChecker checker = handlerChecker;
        long currentTimeMillis = System.currentTimeMillis();
        ArrayList<StackSnapshot> samples;
        synchronized (checker.records) {
            samples = new ArrayList<>(checker.records.size());
            for (int i = 0; i < checker.records.size(); i++) {
                StackSnapshot snapshot = checker.records.get(i);
                // 200_000 ms is 200 s. Older unreported snapshots are neither returned nor marked.
                // They stay until the 32-entry cap drops them.
                if (!snapshot.reported && currentTimeMillis - snapshot.timestamp < 200_000L) {
                    samples.add(snapshot);
                    snapshot.reported = true;
                }
            }
        }
        return samples;
    }

    /**
     * The main loop of this worker thread.
     *
     * This method repeatedly posts the checker to the main thread, records the
     * main thread's stack trace when it is slow to respond, reports the state to
     * the listener and sleeps until the next 500 ms tick. Stops when the thread is
     * flagged as stopped or no handler checker is set.
     */
    @Override
    public void run() {
        long startTimeMs = System.currentTimeMillis();
        long time;
        while (!stopped) {
            try {
                MainHandlerChecker checker = handlerChecker;
                if (checker == null) {
                    Log2.debug("Main handler checker is null. Stop thread monitor.");
                    return;
                }

                // The checker is only reposted after the previous post has run. So at most one
                // post is queued, and startTime dates the oldest one still unanswered.
                if (checker.completed) {
                    checker.completed = false;
                    checker.startTime = SystemClock.uptimeMillis();
                    checker.handler.post(checker);
                }

                // Runs before recordStacks is checked, so a restart that is granted takes effect
                // on this same tick.
                restartIfNeeded(checker);

                boolean shouldRecordStackTrace = false;
                if (recordStacks) {
                    long timeSinceMsgSent = SystemClock.uptimeMillis() - checker.startTime;
                    // Stacks are recorded on every tick from 1.51 s to 5.01 s. After that they are
                    // recorded only on some ticks, and never once 199.99 s is reached.
                    if (timeSinceMsgSent > 1_510L && timeSinceMsgSent < 199_990L) {
                        if (timeSinceMsgSent <= 5_010L) {
                            shouldRecordStackTrace = true;
                            this.skipCounter = 1;
                            Log2.debug("timeSinceMsgSent in [2s, 5s], record stack");
                        } else {
                            // The counter is reset to 1 inside the early window, so past 5 s it
                            // counts 2, 3, 4 and so on. It records at 2, 4, 8, 16. With 500 ms
                            // ticks the gaps are 1 s, 2 s, 4 s and so on.
                            int skipCounterNow = ++this.skipCounter;
                            // Record only when the counter is a power of two
                            shouldRecordStackTrace = ((skipCounterNow & (skipCounterNow - 1)) == 0);
                            if (shouldRecordStackTrace)
                                Log2.debug("timeSinceMsgSent in (5s, 200s), should record stack:" + shouldRecordStackTrace);
                        }
                    } else {
                        shouldRecordStackTrace = false;
                    }
                } else {
                    Log2.debug("Record stack trace is disabled.");
                }

                if (shouldRecordStackTrace) {
                    checker.recordStackTrace();
                }

                // Report the current state to the listener
                if (listener != null && recordStacks) {
                    boolean anr = checker.isTimedOut();
                    long tookMillis = SystemClock.uptimeMillis() - checker.startTime;
                    ((MonitorCallback) listener).onMonitorResult(anr, tookMillis);
                }

                long timeSpendMs = System.currentTimeMillis() - startTimeMs;
                // Sleeps to the next 500 ms boundary counted from thread start. If 1,230 ms have
                // passed, it sleeps 270 ms, so a slow pass does not shift later ticks.
                time = 500L - timeSpendMs % 500L;
                ThreadUtil.sleep(time);
            } catch (Exception | OutOfMemoryError e) {
                // Any failure, OutOfMemoryError included, is logged. The loop then goes on at
                // once, without the sleep for that pass.
                Log2.info(e);
            }
        }
    }

    /**
     * Requests restart of collecting main thread stack traces.
     */
    public synchronized void requestRestart() {
        // Synchronized with restartIfNeeded, so the two flags are read and changed together.
        restartPending = true;
    }

    /**
     * Re-enables stack recording once a restart was requested and the
     * main thread is not timed out.
     */
    public synchronized void restartIfNeeded(MainHandlerChecker checker) {
        // Nothing to do while recording is on. A pending request is only granted, and then
        // cleared, once the main thread is not timed out.
        if (recordStacks) return;

        if (restartPending && !checker.isTimedOut()) {
            Log2.debug("Restart getting main stack trace.");
            recordStacks = true;
            restartPending = false;
        }
    }
}
