/*
 * Dispatches clicks on the special-text screen: kind 0 copies, and any other kind goes back.
 */
package app.listeners3;

import com.galravan.tools.ui.activity.SpecialTextActivity;

public final class SpecialTextClickListener implements android.view.View.OnClickListener {

    public final int kind;
    public final SpecialTextActivity activity;

    public SpecialTextClickListener(SpecialTextActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View view) {
        // The order here is the reverse of the sibling listeners, where 0 usually means back.
        switch (kind) {
            case 0:
                SpecialTextActivity.onCopyClick(activity, view);
                break;
            default:
                SpecialTextActivity.onBackClick(activity, view);
                break;
        }
    }
}
