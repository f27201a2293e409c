/*
 * Dispatches clicks on VipVideoActivity: kind 0 starts a download, and any other kind shares.
 */
package app.listeners3;

import com.galravan.tools.ui.activity.VipVideoActivity;

public final class VipVideoActionListener implements android.view.View.OnClickListener {

    public final int kind;
    public final VipVideoActivity activity;

    public VipVideoActionListener(VipVideoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View view) {
        // Any nonzero kind, including negatives, reaches the share handler.
        switch (kind) {
            case 0:
                VipVideoActivity.onDownloadClick(activity, view);
                break;
            default:
                VipVideoActivity.onShareClick(activity, view);
                break;
        }
    }
}
