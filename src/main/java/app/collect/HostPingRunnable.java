package app.collect;

import android.os.Handler;
import android.os.Looper;

/**
 * Checks the known host first; if its test page does not answer "ok", the mirrors are tried.
 */
public final class HostPingRunnable implements Runnable {
    public final String host;
    public final HostChecker.ResultCallback callback;

    public HostPingRunnable(String host, HostChecker.ResultCallback callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (HostChecker.isServerReachable(host)) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(host));
            return;
        }
        new MirrorPingRunnable(callback).run();
    }
}
