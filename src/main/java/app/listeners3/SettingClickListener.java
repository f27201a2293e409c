/*
 * Dispatches clicks on the settings screen: kind 0 goes to the navigation handler, and any other
 * kind goes to the handler that opens the about page.
 */
package app.listeners3;

import com.galravan.tools.ui.activity.SettingActivity;

public final class SettingClickListener implements android.view.View.OnClickListener {

    public final int kind;
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View view) {
        switch (kind) {
            case 0:
                SettingActivity.onNavigationClick(activity, view);
                break;
            default:
                SettingActivity.openAbout(activity, view);
                break;
        }
    }
}
