package app.listeners3;

import android.view.View;

import com.galravan.tools.ui.activity.SettingActivity;

/**
 * Click listener for SettingActivity: kind 0 opens the Bjsz screen, any other kind clears the cache.
 */
public final class SettingClickListener2 implements View.OnClickListener {
    public final int kind;
    public final SettingActivity activity;

    public SettingClickListener2(SettingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 opens Bjsz. Every other value, negatives included, clears the cache, so a
        // mistyped kind still does something.
        switch (kind) {
            case 0:
                SettingActivity.openBjsz(activity, view);
                break;
            default:
                SettingActivity.clearCache(activity, view);
                break;
        }
    }
}
