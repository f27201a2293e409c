/*
 * Routes a view click to one of two static DrawActivity handlers, picked by the kind given at
 * construction.
 */
package app.listeners3;

import com.galravan.tools.ui.activity.DrawActivity;

public final class DrawClickListener implements android.view.View.OnClickListener {

    public final int kind;
    public final DrawActivity activity;

    public DrawClickListener(DrawActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View v) {
        // Kind 0 calls onDrawClick; every other value, not only 1, calls onDrawAltClick.
        switch (kind) {
            case 0:
                DrawActivity.onDrawClick(activity, v);
                return;
            default:
                DrawActivity.onDrawAltClick(activity, v);
        }
    }
}
