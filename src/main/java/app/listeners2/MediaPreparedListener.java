/*
 * Shared prepared listener that closes the current helper dialog and then starts the static player
 * in ToolDispatcher, not the player passed in.
 */
package app.listeners2;

import android.media.MediaPlayer;

import app.util.DialogHelper;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    public static final MediaPreparedListener INSTANCE = new MediaPreparedListener();
    @Override
    public final void onPrepared(MediaPlayer mp) {
         MediaPlayer player = ToolDispatcher.player;
        // A null currentDialog throws here, so playback would not start.
        DialogHelper.currentDialog.dismiss();
        ToolDispatcher.player.start();
    }
}
