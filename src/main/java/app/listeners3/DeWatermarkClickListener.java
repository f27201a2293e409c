/*
 * Dispatches a click on the watermark-removal screen. Kind 0 goes to the select handler and any
 * other value to the save handler, so one class backs both buttons.
 */
package app.listeners3;

import android.view.View;

import com.galravan.tools.ui.activity.DeWatermark1Activity;

public final class DeWatermarkClickListener implements android.view.View.OnClickListener {

    public final int kind;
    public final DeWatermark1Activity activity;

    public DeWatermarkClickListener(DeWatermark1Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                DeWatermark1Activity.onSelectClick(activity, view);
                break;
            default:
                DeWatermark1Activity.onSaveClick(activity, view);
                break;
        }
    }
}
