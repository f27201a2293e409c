/*
 * Click listener for dialog buttons, where an action code chosen at construction selects the
 * behaviour. Codes 0, 5, 6 and 9, and any value outside 0 to 9, dismiss the dialog. Codes 1, 2, 3,
 * 4, 7 and 8 forward the dialog and the clicked view to a static handler on a screen or adapter
 * class.
 */
package app.listeners2;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.galravan.tools.ui.activity.Avatar1Activity;
import com.galravan.tools.ui.activity.BrowserActivity;
import com.galravan.tools.ui.activity.DrawActivity;
import com.galravan.tools.ui.activity.MainActivity;
import com.galravan.tools.ui.activity.QqVoiceActivity;
import com.galravan.tools.ui.activity.WebPictureActivity;

public final class DialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int action;
    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                Avatar1Activity.Recyclerview1Adapter.closeDialog(dialog, v);
                return;
            case 2:
                BrowserActivity.dismissDialog(dialog, v);
                return;
            case 3:
                DrawActivity.dismissDialogOnClick(dialog, v);
                return;
            case 4:
                MainActivity.onDialogClick(dialog, v);
                return;
            case 5:
                this.dialog.dismiss();
                return;
            case 6:
                this.dialog.dismiss();
                return;
            case 7:
                QqVoiceActivity.onDialogClick(dialog, v);
                return;
            case 8:
                WebPictureActivity.Recyclerview1Adapter.onDialogClick(dialog, v);
                return;
            // SeekBarDialogShowListener uses code 9 for its kind 1 negative button, so that button
            // only closes the dialog.
            case 9:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }

    /**
     * Only the two fields are set; no code is rejected, and out-of-range codes reach the
     * dismiss-only default.
     */
    public DialogClickListener(AlertDialog dialog, int action) {
        this.action = action;

        switch (action) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
            case 6:
                break;
            case 7:
                break;
            case 8:
                break;
            case 9:
        }

        this.dialog = dialog;
    }
}
