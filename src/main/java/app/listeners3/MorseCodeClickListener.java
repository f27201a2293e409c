/*
 * Passes a click and its view to one of two static MorseCodeActivity handlers, picked by the
 * action fixed at construction.
 */
package app.listeners3;

import android.view.View;

import com.galravan.tools.ui.activity.MorseCodeActivity;

public final class MorseCodeClickListener implements View.OnClickListener {

    public final MorseCodeActivity activity;
    public final int action;

    public MorseCodeClickListener(MorseCodeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {

            case 0: {
                MorseCodeActivity.onPrimaryClick(activity,v);
                return;
            }
            // Every action except 0, including any out-of-range value, lands here and calls
            // onSecondaryClick.
            default: {
                MorseCodeActivity.onSecondaryClick(activity,v);
                return;
            }
        }
    }
}
