/*
 * Sends a click on MiniEnglishActivity to one of two static activity methods, chosen by the kind
 * passed at construction.
 */
package app.listeners3;

import android.view.View;

import com.galravan.tools.ui.activity.MiniEnglishActivity;

/**
 * Click listener for MiniEnglishActivity: kind 0 navigates back, any other kind copies the result.
 */
public final class MiniEnglishClickListener implements View.OnClickListener {
    public final int kind;
    public final MiniEnglishActivity activity;

    public MiniEnglishClickListener(MiniEnglishActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                MiniEnglishActivity.navigateBack(activity, view);
                break;
            // Every nonzero kind, negative values included, goes to copyResult.
            default:
                MiniEnglishActivity.copyResult(activity, view);
                break;
        }
    }
}
