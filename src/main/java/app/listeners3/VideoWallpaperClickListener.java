/*
 * Dispatches clicks on the video wallpaper screen: kind 0 goes back, and any other kind applies
 * the wallpaper.
 */
package app.listeners3;

import android.view.View;

import com.galravan.tools.ui.activity.VideoWallpaperActivity;

public final class VideoWallpaperClickListener implements android.view.View.OnClickListener {

    public final int kind;
    public final VideoWallpaperActivity activity;

    public VideoWallpaperClickListener(VideoWallpaperActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any nonzero kind, including negatives, applies the wallpaper.
        switch (kind) {
            case 0:
                VideoWallpaperActivity.goBack(activity, view);
                break;
            default:
                VideoWallpaperActivity.applyWallpaper(activity, view);
                break;
        }
    }
}
