/*
 * Dispatches clicks on the small-digit screen: kind 0 goes to the navigation handler, and any
 * other kind goes to the copy handler.
 */
package app.listeners3;

import com.galravan.tools.ui.activity.SmallDigitActivity;

public final class SmallDigitClickListener implements android.view.View.OnClickListener {

    public final int kind;
    public final SmallDigitActivity activity;

    public SmallDigitClickListener(SmallDigitActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View view) {
        // Any nonzero kind, including negatives, reaches the copy handler.
        switch (kind) {
            case 0:
                SmallDigitActivity.invokeNavigationClick(activity, view);
                break;
            default:
                SmallDigitActivity.invokeCopyClick(activity, view);
                break;
        }
    }
}
