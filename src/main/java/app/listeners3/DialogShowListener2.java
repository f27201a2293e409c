/*
 * Wires the positive and negative buttons of an AlertDialog once the dialog is shown, giving each
 * a listener built around the same dialog.
 */
package app.listeners3;

import androidx.appcompat.app.AlertDialog;

public final class DialogShowListener2 implements android.content.DialogInterface.OnShowListener {

    public final androidx.appcompat.app.AlertDialog dialog;

    public DialogShowListener2(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onShow(android.content.DialogInterface dialogInterface) {
        // The buttons are looked up here because getButton returns null until the dialog has been
        // created. Setting click listeners directly on the buttons also stops them from dismissing
        // the dialog on their own.
        androidx.appcompat.app.AlertDialog dialog = this.dialog;
        android.widget.Button positive = dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE);
        android.widget.Button negative = dialog.getButton(android.content.DialogInterface.BUTTON_NEGATIVE);
        positive.setOnClickListener(new app.listeners2.DialogActionListener(dialog, 6));
        negative.setOnClickListener(new app.listeners2.DialogClickListener(dialog, 5));
    }
}
