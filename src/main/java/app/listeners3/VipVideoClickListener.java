/*
 * Dispatches clicks on VipVideoActivity: kind 0 goes back, and any other kind runs the action
 * handler.
 */
package app.listeners3;

import com.galravan.tools.ui.activity.VipVideoActivity;

public final class VipVideoClickListener implements android.view.View.OnClickListener {

    public final int kind;
    public final VipVideoActivity activity;

    public VipVideoClickListener(VipVideoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View view) {
        // Any nonzero kind, including negatives, reaches the action handler.
        switch (kind) {
            case 0:
                VipVideoActivity.onBackClick(activity, view);
                break;
            default:
                VipVideoActivity.onActionClick(activity, view);
                break;
        }
    }
}
