/*
 * Handles dialog button presses by a fixed type code, and the three shared constants cover the
 * cases onClick distinguishes. Code 0 ignores the press, code 1 forwards the dialog and pressed
 * button to PictureTextActivity, and any other code goes to QRCodeActivity. Apart from type the
 * instances hold no state, so one constant can serve many dialogs.
 */
package app.session;

import android.content.DialogInterface;

import com.galravan.tools.ui.activity.PictureTextActivity;
import com.galravan.tools.ui.activity.QRCodeActivity;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public static final DialogButtonListener NOOP = new DialogButtonListener(0);
    public static final DialogButtonListener PICTURE_TEXT = new DialogButtonListener(0x1);
    public static final DialogButtonListener QR_CODE = new DialogButtonListener(0x2);

    public final int type;

    public DialogButtonListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0: return;
            case 1: PictureTextActivity.onDialogIgnored(dialog, which);
                    return;
            default:
                QRCodeActivity.onDialogClick(dialog, which);
        }
    }
}
