/*
 * Applies a fractional progress value to a progress bar looked up by id on the worker's activity,
 * scaled to a whole percentage.
 */
package app.listeners3;

import androidx.core.widget.ContentLoadingProgressBar;

import com.galravan.tools.R;
import com.galravan.tools.ui.activity.PictureHideActivity;

public final class ProgressRunnable implements Runnable {
    public final PictureHideActivity.WorkerThread owner;
    /**
     * Multiplied by 100 and truncated toward zero when applied, so 0.456 shows as 45.
     */
    public final float progress;

    public ProgressRunnable(PictureHideActivity.WorkerThread owner, float progress) {
        this.owner = owner;
        this.progress = progress;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ((ContentLoadingProgressBar) owner.activity.findViewById(R.id.video_option)).setProgress((int) (progress * 100.0f));
    }
}
