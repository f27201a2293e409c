package app.collect;

import android.os.Handler;
import android.os.Looper;

/**
 * Tries the mirrors in order and reports the first whose test page answers "ok"; when none does,
 * reports the failure. The callback runs on the main thread.
 */
public final class MirrorPingRunnable implements Runnable {
    public final HostChecker.ResultCallback callback;

    public MirrorPingRunnable(HostChecker.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        Handler main = new Handler(Looper.getMainLooper());
        for (String mirror : HostChecker.hosts) {
            if (HostChecker.isServerReachable(mirror)) {
                main.post(() -> callback.onSuccess(mirror));
                return;
            }
        }
        main.post(() -> callback.onFailure("test.php"));
    }
}
