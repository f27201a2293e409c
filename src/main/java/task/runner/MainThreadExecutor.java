/*
 * Runs work on the Android main thread by posting each Runnable to a Handler bound to the main
 * Looper; execute returns without waiting.
 */
package task.runner;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class MainThreadExecutor implements Executor {
    public final Handler handler;

    public MainThreadExecutor() {
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void execute(Runnable runnable) {
        //给UI线程执行
        handler.post(runnable);
    }
}
