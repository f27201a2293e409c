/*
 * Holds the button, progress bar and list index that one avatar make job needs, as a MakeTask
 * whose fields are all fixed at construction.
 */
package app.listeners3;

import android.widget.ProgressBar;

import com.google.android.material.button.MaterialButton;

import app.download.MakeTask;

public final class AvatarMakeTask implements MakeTask {

    public final int index;
    public final MaterialButton button;
    public final ProgressBar progressBar;

    public AvatarMakeTask(MaterialButton button, ProgressBar progressBar, int index) {
        this.index = index;
        this.button = button;
        this.progressBar = progressBar;
    }
}
