/*
 * Attaches behaviour to a dialog once it is shown. Kinds 0 and 1 give the positive button a
 * CopyTextClickListener that carries the context, a string and the kind as its mode. They give the
 * negative button a dismiss-only listener. Kind 2 hands the dialog, a DiscreteSeekBar and the show
 * event to DrawActivity.prepareSizeDialog.
 */
package app.listeners2;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.galravan.tools.ui.activity.DrawActivity;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public final class SeekBarDialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    /**
     * context holds a Context or a DrawActivity, and extra holds a String or a DiscreteSeekBar;
     * the constructor that was used fixes which pair matches kind.
     */
    public final Object context;
    public final Object extra;
    public final int kind;
    @Override
    public final void onShow(DialogInterface di) {
        switch (kind) {
            case 0: {
                AlertDialog dialog = this.dialog;
                Context context = (Context) this.context;
                String outputDir = (String) this.extra;
                Button positive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                Button negative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                positive.setOnClickListener(new CopyTextClickListener(dialog, context, outputDir, 0));
                // The two branches use different dismiss-only listener classes, but both just
                // close the dialog.
                negative.setOnClickListener(new DialogActionListener(dialog, 2));
                return;
            }
            case 1: {
                AlertDialog dialog = this.dialog;
                Context ctx = (Context) context;
                String path = (String) extra;
                Button positive1 = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                Button negative1 = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                positive1.setOnClickListener(new CopyTextClickListener(dialog, ctx, path, 1));
                negative1.setOnClickListener(new DialogClickListener(dialog, 9));
                return;
            }
            default:
                ((DrawActivity) context).prepareSizeDialog(dialog, (DiscreteSeekBar) extra, di);
        }
    }

    /**
     * i becomes kind. Any value other than 0 or 1 reaches the seek-bar branch, where the casts of
     * the String and the Context throw ClassCastException.
     */
    public SeekBarDialogShowListener(AlertDialog dialog, Context context, String failures, int i) {
        this.kind = i;
        this.dialog = dialog;
        this.context = context;
        this.extra = failures;
    }

    public SeekBarDialogShowListener(DrawActivity activity, AlertDialog dialog, DiscreteSeekBar seekBar) {
        this.kind = 2;
        this.context = activity;
        this.dialog = dialog;
        this.extra = seekBar;
    }
}
