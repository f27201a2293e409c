package app.util;

import android.app.Activity;

import androidx.constraintlayout.helper.widget.BackgroundRunnable;

/**
 * 在子线程执行耗时操作
 */
public abstract class BackgroundTask{

    public final Activity activity;

    public BackgroundTask(Activity activity) {
        this.activity = activity;
    }

    public  abstract  void onWork();

    public abstract void onComplete();


    public void execute() {
        // Each call starts a new thread running BackgroundRunnable with this task; nothing stops
        // overlapping runs.
        new Thread(new BackgroundRunnable(this)).start();
    }

}
