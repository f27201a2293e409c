/*
 * Forwards a click to one of two static QqVoiceActivity handlers, passing the activity captured at
 * construction and the clicked view.
 */
package app.listeners3;

import android.view.View;

import com.galravan.tools.ui.activity.QqVoiceActivity;

public final class QqVoiceClickListener implements View.OnClickListener {
    public final int mode;
    public final QqVoiceActivity activity;

    public QqVoiceClickListener(QqVoiceActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 selects the primary handler, and every other value selects the secondary one.
        switch (mode) {
            case 0: {
                QqVoiceActivity.onPrimaryClick(activity, view);
                return;
            }
            default: {
                QqVoiceActivity.onSecondaryClick(activity, view);
                return;
            }
        }
    }
}
