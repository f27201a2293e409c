/*
 * Creates plain threads whose body first lowers the Android thread priority to the background
 * level, ignoring any failure to set it, and then runs the given task.
 */
package task.runner;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

public class PriorityThreadFactory implements ThreadFactory {
    public PriorityThreadFactory(int priority) {
        // 构造方法没有实际内容
    }

    @Override
    public Thread newThread(final Runnable runnable) {
        Runnable wrapperRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // background priority
                    Process.setThreadPriority(10);
                } catch (Throwable ignored) {
                }
                runnable.run();
            }
        };
        return new Thread(wrapperRunnable);
    }
}
