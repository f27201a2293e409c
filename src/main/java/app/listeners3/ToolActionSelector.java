/*
 * Forwards an int to a static handler on one of four tool activities, chosen by type. No activity
 * instance is involved. The four constants are shared and stateless apart from type, so one
 * instance can be reused for every call.
 */
package app.listeners3;

import callbacks.IntAction;

import com.galravan.tools.ui.activity.ColorPictureActivity;
import com.galravan.tools.ui.activity.DrawActivity;
import com.galravan.tools.ui.activity.PictureWaterActivity;
import com.galravan.tools.ui.activity.QRCodeActivity;

/**
 * Shared IntAction instances that forward the int to a tool activity's static handler.
 */
public final class ToolActionSelector implements IntAction {
    /**
     * Types 0 to 3 map in order to the color picture, draw, picture watermark and QR code
     * handlers.
     */
    public static final ToolActionSelector COLOR_PICTURE = new ToolActionSelector(0);
    public static final ToolActionSelector DRAW = new ToolActionSelector(1);
    public static final ToolActionSelector PICTURE_WATER = new ToolActionSelector(2);
    public static final ToolActionSelector QR_CODE = new ToolActionSelector(3);

    public final int type;

    /**
     * Public, so callers can build more instances. Any type outside 0 to 3 behaves like type 3.
     */
    public ToolActionSelector(int type) {
        this.type = type;
    }

    @Override
    public final void run(int position) {
        switch (type) {
            case 0:
                ColorPictureActivity.onIntAction(position);
                break;
            case 1:
                DrawActivity.onEmptyIntClick(position);
                break;
            case 2:
                PictureWaterActivity.onIntAction(position);
                break;
            // Type 3 reaches the QR code handler here, and so does any other value outside 0 to 2.
            default:
                QRCodeActivity.onIntAction(position);
                break;
        }
    }
}
