/*
 * Probes the shared HostChecker.hosts list in order on the calling thread and reports through
 * MainHandler.mainHandler. It posts either an ActionRunnable carrying the callback and the index
 * of the first reachable host, or a DispatchRunnable carrying only the callback when no host
 * answers.
 */
package app.collect;

import app.listeners.DispatchRunnable;

import app.dispatch.ActionRunnable;
import app.util.MainHandler;

public class ListScanTask implements Runnable {
    public final HostChecker.ResultCallback callback;
    public ListScanTask(HostChecker.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        boolean isListPositioned = false;
        // The break stops at the first reachable host, so at most one result is posted. An empty
        // list posts the DispatchRunnable.
        for (int i = 0; i < HostChecker.hosts.size(); i++) {
            if (HostChecker.isServerReachable(HostChecker.hosts.get(i))) {
                HostChecker.ResultCallback resultCallback = callback;
                int pos = i;
                ActionRunnable actionRunnable = new ActionRunnable(resultCallback, pos);
                MainHandler.mainHandler.post(actionRunnable);
                isListPositioned = true;
                break;
            }
        }
        if (!isListPositioned) {
            HostChecker.ResultCallback resultCallback = callback;
            DispatchRunnable runnable = new DispatchRunnable(resultCallback);
            MainHandler.mainHandler.post(runnable);
        }
    }
}
