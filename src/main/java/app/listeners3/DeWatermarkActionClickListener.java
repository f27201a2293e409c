/*
 * Routes a view click to one of two static DeWatermarkActivity handlers, picked by the kind given
 * at construction.
 */
package app.listeners3;

import com.galravan.tools.ui.activity.DeWatermarkActivity;

public final class DeWatermarkActionClickListener implements android.view.View.OnClickListener {

    public final int kind;
    public final DeWatermarkActivity activity;

    public DeWatermarkActionClickListener(DeWatermarkActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View v) {
        // Kind 0 calls onActionClick; every other value, not only 1, calls onActionAltClick.
        switch (kind) {
            case 0:
                DeWatermarkActivity.onActionClick(activity, v);
                return;
            default:
                DeWatermarkActivity.onActionAltClick(activity, v);
        }
    }
}
