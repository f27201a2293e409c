/*
 * Sends a click on VipVideoActivity to one of two static activity methods, chosen by the kind
 * passed at construction.
 */
package app.listeners3;

import android.view.View;

import com.galravan.tools.ui.activity.VipVideoActivity;

/**
 * Click listener for VipVideoActivity, dispatching on kind.
 */
public final class VipVideoClickListener2 implements View.OnClickListener {
    public final int kind;
    public final VipVideoActivity activity;

    public VipVideoClickListener2(VipVideoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                VipVideoActivity.onPrimaryClick(activity, view);
                break;
            // Every nonzero kind goes to onSecondaryClick.
            default:
                VipVideoActivity.onSecondaryClick(activity, view);
                break;
        }
    }
}
