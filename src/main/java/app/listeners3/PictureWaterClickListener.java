/*
 * Forwards a click to one of two static PictureWaterActivity handlers, passing the activity
 * captured at construction and the clicked view.
 */
package app.listeners3;

import android.view.View;

import com.galravan.tools.ui.activity.PictureWaterActivity;

public final class PictureWaterClickListener implements View.OnClickListener {
    public final int mode;
    public final PictureWaterActivity activity;

    public PictureWaterClickListener(PictureWaterActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only mode 0 reaches the primary handler; every other value, including negatives, reaches
        // the secondary one.
        switch (mode) {
            case 0: {
                PictureWaterActivity.onPrimaryClick(activity, view);
                return;
            }
            default: {
                PictureWaterActivity.onSecondaryClick(activity, view);
                return;
            }
        }
    }
}
