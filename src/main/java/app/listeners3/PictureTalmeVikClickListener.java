/*
 * Sends a click on PictureTalmeVikActivity to one of two static activity methods, chosen by the
 * kind passed at construction.
 */
package app.listeners3;

import android.view.View;

import com.galravan.tools.ui.activity.PictureTalmeVikActivity;

/**
 * Click listener for PictureTalmeVikActivity.
 * Kind 0 runs onBackClick, any other kind runs onSaveClick.
 */
public final class PictureTalmeVikClickListener implements View.OnClickListener {
    public final int kind;
    public final PictureTalmeVikActivity activity;

    public PictureTalmeVikClickListener(PictureTalmeVikActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                PictureTalmeVikActivity.onBackClick(activity, view);
                break;
            // Every nonzero kind, negative values included, goes to onSaveClick.
            default:
                PictureTalmeVikActivity.onSaveClick(activity, view);
                break;
        }
    }
}
