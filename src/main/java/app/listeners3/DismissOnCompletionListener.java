/*
 * Closes the held dialog once the MediaPlayer reports that playback has completed.
 */
package app.listeners3;

import android.media.MediaPlayer;

import androidx.appcompat.app.AlertDialog;

public final class DismissOnCompletionListener implements MediaPlayer.OnCompletionListener {
    /**
     * Set once at construction, so each completion callback dismisses this same dialog.
     */
    public final AlertDialog dialog;

    public DismissOnCompletionListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        dialog.dismiss();
    }
}
