/*
 * Passes a click and its view to one of two static NeteaseSongActivity handlers, picked by the
 * action fixed at construction.
 */
package app.listeners3;

import android.view.View;

import com.galravan.tools.ui.activity.NeteaseSongActivity;

public final class NeteaseSongClickListener implements View.OnClickListener {

    public final NeteaseSongActivity activity;
    public final int action;

    public NeteaseSongClickListener(NeteaseSongActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {

            case 0: {
                NeteaseSongActivity.onPrimaryClick(activity,v);
                return;
            }
            // Every action except 0, including any out-of-range value, lands here and calls
            // onSecondaryClick.
            default: {
                NeteaseSongActivity.onSecondaryClick(activity,v);
                return;
            }
        }
    }
}
