/*
 * Adapts the color picker's change callback to one of two static receivers chosen by mode, and
 * keeps one shared instance per mode so callers can reuse it instead of allocating a new one.
 */
package app.listeners3;

import com.galravan.tools.ui.activity.PictureTextActivity;
import com.galravan.tools.ui.activity.QRCodeActivity;

public final class IntCallbackListener implements colorpicker.OnColorChangedListener {
    public final int mode;

    public IntCallbackListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onColorChanged(int value) {
        // Mode 0 sends the int to PictureTextActivity, and any other mode sends it to
        // QRCodeActivity; neither receiver gets an instance.
        switch (mode) {
            case 0: {
                PictureTextActivity.onSeekProgress(value);
                return;
            }
            default: {
                QRCodeActivity.onValueSelected(value);
                return;
            }
        }
    }

    public static final IntCallbackListener pictureTextInstance = new IntCallbackListener(0);
    public static final IntCallbackListener qrCodeInstance = new IntCallbackListener(1);
}
