/*
 * Forwards a click to one of two static PictureUrlActivity handlers, passing the activity captured
 * at construction and the clicked view.
 */
package app.listeners3;

import android.view.View;

import com.galravan.tools.ui.activity.PictureUrlActivity;

public final class PictureUrlClickListener implements View.OnClickListener {
    public final int mode;
    public final PictureUrlActivity activity;

    public PictureUrlClickListener(PictureUrlActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only mode 0 picks the primary handler; any other value, not just 1, picks the secondary
        // one.
        switch (mode) {
            case 0: {
                PictureUrlActivity.onPrimaryClick(activity, view);
                return;
            }
            default: {
                PictureUrlActivity.onSecondaryClick(activity, view);
                return;
            }
        }
    }
}
