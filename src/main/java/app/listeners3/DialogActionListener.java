/*
 * Forwards a dialog button press, together with the dialog and which button was pressed, to a
 * static handler on one of four image or drawing screens. The four shared constants cover kinds 0
 * to 3 and hold no other state, so one instance can serve every dialog of its screen.
 */
package app.listeners3;

import com.galravan.tools.ui.activity.ColorPictureActivity;
import com.galravan.tools.ui.activity.DrawActivity;
import com.galravan.tools.ui.activity.PictureWaterActivity;
import com.galravan.tools.ui.activity.QRCodeActivity;

public final class DialogActionListener implements android.content.DialogInterface.OnClickListener {

    public static final DialogActionListener COLOR_PICTURE = new DialogActionListener(0);
    public static final DialogActionListener DRAW = new DialogActionListener(1);
    public static final DialogActionListener PICTURE_WATER = new DialogActionListener(2);
    public static final DialogActionListener QR_CODE = new DialogActionListener(3);

    public final int kind;

    /**
     * Any kind outside 0 to 2, including negatives, reaches the QR code handler.
     */
    public DialogActionListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                ColorPictureActivity.onSaveImageDialogClick(dialog, which);
                break;
            case 1:
                DrawActivity.onNewDrawDialogClick(dialog, which);
                break;
            case 2:
                PictureWaterActivity.onSavePictureDialogClick(dialog, which);
                break;
            default:
                QRCodeActivity.onSaveDialogClick(dialog, which);
                break;
        }
    }
}
