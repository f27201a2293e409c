/*
 * Once the dialog is shown, replaces the click listeners of its positive and negative buttons with
 * listeners that carry the same dialog.
 */
package app.listeners3;

import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import app.listeners2.DialogClickListener;
import app.listeners2.MenuItemClickListener;

public final class NoticeDialogShowListener implements DialogInterface.OnShowListener {

    public final AlertDialog dialog;

    public NoticeDialogShowListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AlertDialog dialog = this.dialog;
        // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE. getButton returns
        // these buttons only after the dialog is created, which is why this runs in onShow.
        Button positive = dialog.getButton(-1);
        Button negative = dialog.getButton(-2);
        positive.setOnClickListener(new DialogClickListener(dialog, 6));
        negative.setOnClickListener(new MenuItemClickListener(dialog, 4));
    }
}
