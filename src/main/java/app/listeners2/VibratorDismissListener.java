/*
 * Cancels any ongoing vibration on the held Vibrator whenever the dialog it is registered on is
 * dismissed, by whatever route.
 */
package app.listeners2;

import android.content.DialogInterface;
import android.os.Vibrator;

public final class VibratorDismissListener implements DialogInterface.OnDismissListener {
    public final Vibrator vibrator;
    public VibratorDismissListener(Vibrator vibrator) {
        this.vibrator = vibrator;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        vibrator.cancel();
    }
}
