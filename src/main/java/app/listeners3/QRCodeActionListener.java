/*
 * Forwards a click to one of two static QRCodeActivity action handlers, passing the activity
 * captured at construction and the clicked view.
 */
package app.listeners3;

import android.view.View;

import com.galravan.tools.ui.activity.QRCodeActivity;

public final class QRCodeActionListener implements View.OnClickListener {
    public final int mode;
    public final QRCodeActivity activity;

    public QRCodeActionListener(QRCodeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 selects the primary action handler, and any other value selects the secondary
        // one.
        switch (mode) {
            case 0: {
                QRCodeActivity.onActionPrimaryClick(activity, view);
                return;
            }
            default: {
                QRCodeActivity.onActionSecondaryClick(activity, view);
                return;
            }
        }
    }
}
