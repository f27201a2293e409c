/*
 * Sends a click on PictureHideActivity to one of two static activity methods, chosen by the kind
 * passed at construction.
 */
package app.listeners3;

import android.view.View;

import com.galravan.tools.ui.activity.PictureHideActivity;

/**
 * Click listener for PictureHideActivity, dispatching on kind.
 */
public final class PictureHideClickListener implements View.OnClickListener {
    public final int kind;
    public final PictureHideActivity activity;

    public PictureHideClickListener(PictureHideActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                PictureHideActivity.onPrimaryClick(activity, view);
                break;
            // Every nonzero kind goes to onSecondaryClick.
            default:
                PictureHideActivity.onSecondaryClick(activity, view);
                break;
        }
    }
}
