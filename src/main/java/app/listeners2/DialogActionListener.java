/*
 * Click listener for dialog buttons, where the action code chosen at construction decides what a
 * click does. Codes 0, 1, 2 and 6, and any value outside 0 to 9, only dismiss the dialog. Codes 3,
 * 4, 5, 7, 8 and 9 pass the dialog and the clicked view to a static handler on a screen or adapter
 * class, which decides whether to dismiss.
 */
package app.listeners2;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.galravan.tools.ui.activity.GifmakerPictureActivity;
import com.galravan.tools.ui.activity.IconSearchActivity;
import com.galravan.tools.ui.activity.LuckyWheelActivity;
import com.galravan.tools.ui.activity.MusicActivity;
import com.galravan.tools.ui.activity.QqVoiceActivity;
import com.galravan.tools.ui.fragment.Home11Fragment;

public final class DialogActionListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int action;
    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                // For example, SeekBarDialogShowListener builds this listener with action 2 for
                // its kind 0 negative button, so that button just closes the dialog.
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            case 2:
                this.dialog.dismiss();
                return;
            case 3:
                GifmakerPictureActivity.Recyclerview1Adapter.onDialogClick(dialog, v);
                return;
            case 4:
                IconSearchActivity.Recyclerview1Adapter.dismissDialog(dialog, v);
                return;
            case 5:
                LuckyWheelActivity.dismissDialog(dialog, v);
                return;
            case 6:
                this.dialog.dismiss();
                return;
            case 7:
                MusicActivity.Recyclerview1Adapter.onDialogClick(dialog, v);
                return;
            case 8:
                QqVoiceActivity.onDialogActionClick(dialog, v);
                return;
            case 9:
                Home11Fragment.Recyclerview1Adapter.closeDialog3(dialog, v);
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }

    /**
     * Stores both fields and validates nothing. Any int is accepted, and unknown codes later fall
     * to the dismiss-only default.
     */
    public DialogActionListener(AlertDialog dialog, int action) {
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
