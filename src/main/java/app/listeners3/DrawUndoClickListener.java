/*
 * Routes a view click to one of two static DrawActivity undo handlers, picked by the kind given at
 * construction.
 */
package app.listeners3;

import com.galravan.tools.ui.activity.DrawActivity;

public final class DrawUndoClickListener implements android.view.View.OnClickListener {

    public final int kind;
    public final DrawActivity activity;

    public DrawUndoClickListener(DrawActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View v) {
        // Kind 0 calls onUndoClick; every other value, not only 1, calls onUndoAltClick.
        switch (kind) {
            case 0:
                DrawActivity.onUndoClick(activity, v);
                return;
            default:
                DrawActivity.onUndoAltClick(activity, v);
        }
    }
}
