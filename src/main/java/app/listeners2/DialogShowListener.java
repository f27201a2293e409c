/*
 * Runs when a dialog is shown, because its buttons can only be wired once they exist. Kind 0
 * attaches listeners to the positive and negative buttons itself. Kind 1 passes the dialog to
 * MainActivity's handler, and kind 2 passes it to MainActivity2's. Each constructor fixes both
 * kind and the target, which is a context or a screen.
 */
package app.listeners2;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.galravan.tools.ui.activity.MainActivity;
import com.galravan.tools.ui.activity.MainActivity2;

// kind picks which screen handles the shown dialog
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final Object target;
    public final AlertDialog dialog;
    public final int kind;

    public DialogShowListener(MainActivity activity, AlertDialog dialog) {
        kind = 1;
        this.dialog = dialog;
        target = activity;
    }

    public DialogShowListener(AlertDialog dialog, Context ctx) {
        kind = 0;
        this.dialog = dialog;
        target = ctx;
    }

    public DialogShowListener(MainActivity2 activity, AlertDialog dialog) {
        kind = 2;
        target = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface ignored) {
        AlertDialog dialog;
        switch (kind) {
            case 0:
                dialog = this.dialog;
                Context ctx = (Context) target;
                // getButton returns null before the dialog is shown, which is why wiring happens
                // here; -1 and -2 are the positive and negative button ids.
                Button positive = dialog.getButton(-1);
                Button negative = dialog.getButton(-2);
                // Setting a View listener replaces AlertDialog's default handling, so these clicks
                // close the dialog only if the new listener does so.
                positive.setOnClickListener(new DeviceActionClickListener(dialog, ctx, 1));
                negative.setOnClickListener(new MenuItemClickListener(dialog, 1));
                return;
            case 1:
                MainActivity.onDialogShowListener((MainActivity) target, this.dialog, ignored);
                return;
            default:
                dialog = this.dialog;
                MainActivity2.onPermissionDialogShow((MainActivity2) target, dialog, ignored);
                return;
        }
    }
}
