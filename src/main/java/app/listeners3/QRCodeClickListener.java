/*
 * Forwards a click to one of two static QRCodeActivity handlers, passing the activity captured at
 * construction and the clicked view.
 */
package app.listeners3;

import android.view.View;

import com.galravan.tools.ui.activity.QRCodeActivity;

public final class QRCodeClickListener implements View.OnClickListener {
    public final int mode;
    public final QRCodeActivity activity;

    public QRCodeClickListener(QRCodeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 selects the primary handler, and every other value selects the secondary one.
        switch (mode) {
            case 0: {
                QRCodeActivity.onPrimaryClick(activity, view);
                return;
            }
            default: {
                QRCodeActivity.onSecondaryClick(activity, view);
                return;
            }
        }
    }
}
