/*
 * Sends a click on RC4Activity to one of two static activity methods, chosen by the kind passed at
 * construction.
 */
package app.listeners3;

import android.view.View;

import com.galravan.tools.ui.activity.RC4Activity;

/**
 * Click listener for RC4Activity.
 * Kind 0 runs runBack, any other kind runs runCopyResult.
 */
public final class Rc4ClickListener implements View.OnClickListener {
    public final int kind;
    public final RC4Activity activity;

    public Rc4ClickListener(RC4Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                RC4Activity.runBack(activity, view);
                break;
            // Every nonzero kind goes to runCopyResult.
            default:
                RC4Activity.runCopyResult(activity, view);
                break;
        }
    }
}
