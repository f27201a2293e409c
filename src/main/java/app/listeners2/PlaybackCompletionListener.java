/*
 * Completion listener with two shared instances. NOOP leaves the finished player untouched, while
 * DICTIONARY passes it to a static handler on the dictionary adapter. Any kind other than 0 takes
 * the dictionary path.
 */
package app.listeners2;

import android.media.MediaPlayer;

import com.galravan.tools.ui.activity.DictionaryActivity;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public static final PlaybackCompletionListener NOOP = new PlaybackCompletionListener(0);
    public static final PlaybackCompletionListener DICTIONARY = new PlaybackCompletionListener(1);
    public final int kind;
    public PlaybackCompletionListener(int kind) { this.kind = kind; }
    @Override
    public final void onCompletion(MediaPlayer mp) {
        switch (kind) {
            case 0:
                MediaPlayer player = ToolDispatcher.player;
                return;
            default:
                DictionaryActivity.Recyclerview1Adapter.onPlaybackCompletion(mp);
                return;
        }
    }
}
