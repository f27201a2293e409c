/*
 * Once a seek bar is released, moves both the lyric view and the media player to the bar's
 * position. It reaches them through the item holder's adapter and activity; positions passed
 * during a drag are ignored.
 */
package com.galravan.tools.ui.activity;

import android.widget.SeekBar;

/**
 * 拖动进度条结束时同步歌词和播放进度
 */
public class SeekBarSyncListener implements SeekBar.OnSeekBarChangeListener {
    public final MusicActivity.Recyclerview1Adapter.ViewHolder.MusicListItemHolder owner;

    public SeekBarSyncListener(MusicActivity.Recyclerview1Adapter.ViewHolder.MusicListItemHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Both calls take the same progress value, so the lyrics and playback line up only if the
        // bar's range uses the player's time units.
        owner.holder.adapter.activity.lrcView.updateTime(seekBar.getProgress());
        owner.holder.adapter.activity.mediaPlayer.seekTo(seekBar.getProgress());
    }
}
