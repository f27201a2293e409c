/*
 * Routes a view click to one of two static DrawActivity handlers for a second control, picked by
 * the kind given at construction.
 */
package app.listeners3;

import com.galravan.tools.ui.activity.DrawActivity;

public final class DrawSecondClickListener implements android.view.View.OnClickListener {

    public final int kind;
    public final DrawActivity activity;

    public DrawSecondClickListener(DrawActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View v) {
        // Kind 0 calls onSecondClick; every other value, not only 1, calls onSecondAltClick.
        switch (kind) {
            case 0:
                DrawActivity.onSecondClick(activity, v);
                return;
            default:
                DrawActivity.onSecondAltClick(activity, v);
        }
    }
}
