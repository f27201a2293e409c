/*
 * Shows download progress for avatar making on the main thread. A message whose what is 1 carries
 * a DownloadProgress. The handler treats its task as an AvatarMakeTask and either passes the
 * progress to AvatarMakeActivity (index 0) or updates the task's button and progress bar itself.
 */
package app.avatar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Button;
import android.widget.ProgressBar;

import com.galravan.tools.ui.activity.AvatarMakeActivity;

import app.listeners3.AvatarMakeTask;

import app.download.MakeTask;
import app.download.DownloadProgress;

public class AvatarProgressHandler extends Handler {

    private static final int MSG_PROGRESS = 1;

    public final MakeTask task;

    public AvatarProgressHandler(MakeTask task) {
        // The main looper lets handleMessage touch views even when progress messages come from a
        // download thread.
        super(Looper.getMainLooper());
        this.task = task;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_PROGRESS:
                if (task != null) {
                    DownloadProgress progress = (DownloadProgress) msg.obj;
                    // The cast assumes the stored task is an AvatarMakeTask, and any other
                    // MakeTask fails here.
                    AvatarMakeTask makeTask = (AvatarMakeTask) task;
                    switch (makeTask.index) {
                        case 0:
                            AvatarMakeActivity.updateDownloadProgress(makeTask.button, makeTask.progressBar, progress);
                            break;
                        default: {
                            Button button = makeTask.button;
                            ProgressBar bar = makeTask.progressBar;
                            // Multiplying by 100L before dividing keeps the math in long. For
                            // example, current 512 of total 2048 gives 51200 / 2048 = 25.
                            long percent = progress.current * 100L / progress.total;
                            button.setText(2131689749);
                            bar.setIndeterminate(false);
                            bar.setProgress((int) percent);
                            break;
                        }
                    }
                }
                break;
            default:
                super.handleMessage(msg);
        }
    }
}
