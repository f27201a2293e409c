/*
 * Sends clicks to one of two static PictureTextActivity handlers, passing the activity fixed at
 * construction and the clicked view.
 */
package app.listeners3;

import android.view.View;

import com.galravan.tools.ui.activity.PictureTextActivity;

public final class PictureTextClickListener implements View.OnClickListener {
    public final int mode;
    public final PictureTextActivity activity;

    public PictureTextClickListener(PictureTextActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 runs the back handler, and every other value reaches the color handler.
        switch (mode) {
            case 0: {
                PictureTextActivity.onBackClick(activity, view);
                return;
            }
            default: {
                PictureTextActivity.onColorClick(activity, view);
                return;
            }
        }
    }
}
