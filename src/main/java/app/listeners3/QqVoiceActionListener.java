/*
 * Forwards a click to one of three static QqVoiceActivity action handlers, passing the activity
 * captured at construction and the clicked view.
 */
package app.listeners3;

import android.view.View;

import com.galravan.tools.ui.activity.QqVoiceActivity;

public final class QqVoiceActionListener implements View.OnClickListener {
    public final int mode;
    public final QqVoiceActivity activity;

    public QqVoiceActionListener(QqVoiceActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 runs the first action and mode 1 the second; 2 and every other value, negatives
        // included, run the third.
        switch (mode) {
            case 0: {
                QqVoiceActivity.onActionFirstClick(activity, view);
                return;
            }
            case 1: {
                QqVoiceActivity.onActionSecondClick(activity, view);
                return;
            }
            default: {
                QqVoiceActivity.onActionThirdClick(activity, view);
                return;
            }
        }
    }
}
