/*
 * Sends a click on QqVoiceActivity to one of two static activity methods, chosen by the kind
 * passed at construction.
 */
package app.listeners3;

import android.view.View;

import com.galravan.tools.ui.activity.QqVoiceActivity;

/**
 * Click listener for QqVoiceActivity, dispatching on kind.
 */
public final class QqVoiceClickListener2 implements View.OnClickListener {
    public final int kind;
    public final QqVoiceActivity activity;

    public QqVoiceClickListener2(QqVoiceActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                QqVoiceActivity.onPrimaryClick(activity, view);
                break;
            // Every nonzero kind goes to onSecondaryClick.
            default:
                QqVoiceActivity.onSecondaryClick(activity, view);
                break;
        }
    }
}
