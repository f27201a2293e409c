/*
 * Handles a style choice made in a dialog on the settings screen, passing both the activity and
 * the dialog so the handler can act on them together.
 */
package app.listeners3;

import androidx.appcompat.app.AlertDialog;

import com.galravan.tools.ui.activity.SettingActivity;

public final class SettingDialogClickListener implements android.view.View.OnClickListener {

    public final int kind;
    public final SettingActivity activity;
    public final AlertDialog dialog;

    public SettingDialogClickListener(SettingActivity activity, AlertDialog dialog, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(android.view.View view) {
        // The mapping is reversed from what the order might suggest: kind 0 chooses style two, and
        // every other kind chooses style one.
        switch (kind) {
            case 0:
                SettingActivity.onStyleTwoChosen(activity, dialog, view);
                break;
            default:
                SettingActivity.onStyleOneChosen(activity, dialog, view);
                break;
        }
    }
}
