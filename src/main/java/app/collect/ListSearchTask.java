/*
 * Moves the first host that contains the query to the front of the shared HostChecker.hosts list.
 * It then probes the hosts in that new order and posts to the main handler either a
 * HostTaskRunnable or a DispatchRunnable. The HostTaskRunnable carries the callback, the reordered
 * list and the first reachable index; the DispatchRunnable is posted when nothing is reachable.
 */
package app.collect;

import java.util.List;

import app.listeners.DispatchRunnable;
import app.util.MainHandler;

public class ListSearchTask implements Runnable {
    public final String query;
    public final HostChecker.ResultCallback callback;

    public ListSearchTask(String query, HostChecker.ResultCallback callback) {
        this.query = query;
        this.callback = callback;
    }

    @Override
    public void run() {
        boolean isListPositioned = false;
        // This is the shared list itself, not a copy, so the reordering below changes
        // HostChecker.hosts for every later reader.
        List<String> hostList = HostChecker.hosts;

        for (int i = 0; i < hostList.size(); i++) {
            if (hostList.get(i).contains(query)) {
                // Only the first match moves. For example, [a, bq, c] with query q becomes [bq, a,
                // c], and a match already at index 0 stays in place.
                hostList.add(0, hostList.remove(i));
                break;
            }
        }

        for (int i = 0; i < hostList.size(); i++) {
            if (HostChecker.isServerReachable(hostList.get(i))) {
                HostChecker.ResultCallback resultCallback = callback;
                List<String> sortedList = hostList;
                int pos = i;
                HostTaskRunnable hostTaskRunnable = new HostTaskRunnable(resultCallback, sortedList, pos);

                MainHandler.mainHandler.post(hostTaskRunnable);

                isListPositioned = true;
                break;
            }
        }

        if (!isListPositioned) {
            DispatchRunnable dispatchRunnable = new DispatchRunnable(callback);
            MainHandler.mainHandler.post(dispatchRunnable);
        }
    }
}
