/*
 * Runs once the media player is prepared. It closes the dialog held in DialogHelper.currentDialog,
 * then starts the player of the MusicActivity reached through holder.owner.adapter. It then sizes
 * the seek bar to the track, shows the given dialog and posts the activity's runnable to its
 * handler.
 */
package app.listeners3;

import android.media.MediaPlayer;

import androidx.appcompat.app.AlertDialog;

import com.galravan.tools.ui.activity.MusicActivity.Recyclerview1Adapter.ViewHolder.MusicListItemHolder;
import com.galravan.tools.ui.activity.SeekBarSyncListener;

import app.util.DialogHelper;

/**
 * 音乐准备完成后开始播放、初始化进度条并显示对话框。
 */
public final class MusicPreparedListener implements MediaPlayer.OnPreparedListener {

    public final MusicListItemHolder holder;
    public final AlertDialog dialog;

    public MusicPreparedListener(MusicListItemHolder holder, AlertDialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
		DialogHelper.currentDialog.dismiss();
		holder.owner.adapter.musicActivity.mediaPlayer.start();
		// The duration is read here because MediaPlayer reports it only after preparation. The
		// value is in milliseconds, so seek bar progress uses the same unit.
		holder.owner.adapter.musicActivity.seekBar.setMax(holder.owner.adapter.musicActivity.mediaPlayer.getDuration());
		holder.owner.adapter.musicActivity.seekBar.setProgress(0);
		holder.owner.adapter.musicActivity.seekBar.setOnSeekBarChangeListener(new SeekBarSyncListener(holder));
		dialog.show();
		holder.owner.adapter.musicActivity.handler.post(holder.owner.adapter.musicActivity.runnable);
    }
}
