/*
 * Routes a view click to one of two static FontSizeActivity handlers, picked by the kind given at
 * construction.
 */
package app.listeners3;

import com.galravan.tools.ui.activity.FontSizeActivity;

public final class FontSizeClickListener2 implements android.view.View.OnClickListener {

    public final int kind;
    public final FontSizeActivity activity;

    public FontSizeClickListener2(FontSizeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View v) {
        // Kind 0 calls onBackClick; every other value, not only 1, calls resetFontScaleClick.
        switch (kind) {
            case 0:
                FontSizeActivity.onBackClick(activity, v);
                return;
            default:
                FontSizeActivity.resetFontScaleClick(activity, v);
        }
    }
}
