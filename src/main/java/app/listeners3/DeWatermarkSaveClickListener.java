/*
 * Routes a view click to one of two static DeWatermarkActivity save handlers, picked by the kind
 * given at construction.
 */
package app.listeners3;

import com.galravan.tools.ui.activity.DeWatermarkActivity;

public final class DeWatermarkSaveClickListener implements android.view.View.OnClickListener {

    public final int kind;
    public final DeWatermarkActivity activity;

    public DeWatermarkSaveClickListener(DeWatermarkActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View v) {
        // Kind 0 calls onSaveClick; every other value, not only 1, calls onSaveAltClick.
        switch (kind) {
            case 0:
                DeWatermarkActivity.onSaveClick(activity, v);
                return;
            default:
                DeWatermarkActivity.onSaveAltClick(activity, v);
        }
    }
}
