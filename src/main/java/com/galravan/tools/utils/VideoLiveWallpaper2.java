package com.galravan.tools.utils;

/**
 * The same video wallpaper under a second name: VideoWallpaperActivity offers the two in turn, so the system's
 * chooser takes a new video even while the other one is the current wallpaper.
 */
public class VideoLiveWallpaper2 extends VideoLiveWallpaper {
}
