package androidx.constraintlayout.helper.widget;

import app.util.BackgroundTask;

/**
 * The app's thread body for BackgroundTask: does the work on this thread, then completes on the
 * activity's UI thread.
 */
public final class OooO00o_2 implements Runnable {
    public final BackgroundTask task;

    public OooO00o_2(BackgroundTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.onWork();
        task.activity.runOnUiThread(task::onComplete);
    }
}
