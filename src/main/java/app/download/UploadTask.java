/*
 * Runnable that calls PendingTask.execute on its task and logs any Throwable, so nothing escapes
 * to the running thread.
 */
package app.download;

import app.util2.Log2;

public final class UploadTask implements Runnable
{
    public PendingTask target;

    public UploadTask(PendingTask task)
    {
        this.target = task;
    }

    public final void run()
    {
        try {
            PendingTask.execute(target);
        } catch (Throwable e) {
            Log2.logThrowable(e);
        }
    }
}
