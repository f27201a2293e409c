package app.session;

import com.blankj.utilcode.util.ThreadUtils;

/**
 * Background tasks on AndroidUtilCode's ThreadUtils: doInBackground runs on the io pool, onSuccess or onFail
 * on the main thread.
 */
public final class AsyncTasks {

    public abstract static class Task extends ThreadUtils.SimpleTask<Object> {
    }

    public static void runAsync(Task task) {
        ThreadUtils.executeByIo(task);
    }
}
