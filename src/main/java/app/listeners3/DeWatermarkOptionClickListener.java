/*
 * Routes a view click to one of two static DeWatermarkActivity option handlers, picked by the kind
 * given at construction.
 */
package app.listeners3;

import com.galravan.tools.ui.activity.DeWatermarkActivity;

public final class DeWatermarkOptionClickListener implements android.view.View.OnClickListener {

    public final int kind;
    public final DeWatermarkActivity activity;

    public DeWatermarkOptionClickListener(DeWatermarkActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View v) {
        // Kind 0 calls onOptionClick; every other value, not only 1, calls onOptionAltClick.
        switch (kind) {
            case 0:
                DeWatermarkActivity.onOptionClick(activity, v);
                return;
            default:
                DeWatermarkActivity.onOptionAltClick(activity, v);
        }
    }
}
