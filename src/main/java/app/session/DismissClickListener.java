package app.session;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the held dialog on click for any type value; FullScreenImageDialogTask attaches it to
 * its viewer's toolbar navigation button with type 0 or 1.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int type;

    public DismissClickListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                Dialog dialog = this.dialog;
                dialog.dismiss();
                return;
            default:
                dialog = this.dialog;
                dialog.dismiss();
        }
    }
}
