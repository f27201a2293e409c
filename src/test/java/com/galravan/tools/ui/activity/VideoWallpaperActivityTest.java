package com.galravan.tools.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;

import com.galravan.tools.R;
import com.galravan.tools.utils.VideoLiveWallpaper;
import com.galravan.tools.utils.VideoLiveWallpaper2;

import app.util.StandInSu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VideoWallpaperActivityTest {

    private static final String VIDEO = "/sdcard/Movies/beach.mp4";

    private VideoWallpaperActivity start() {
        return Robolectric.buildActivity(VideoWallpaperActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoWallpaperActivity.class)).setup().get();
    }

    private ComponentName apply(VideoWallpaperActivity activity) {
        activity.button2.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", chooser.getAction());
        return chooser.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT");
    }

    @Test
    public void pickedVideoIsOfferedAsLiveWallpaper() {
        VideoWallpaperActivity activity = start();
        activity.button1.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("video/*", pick.getType());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new java.io.File(VIDEO))));
        assertEquals(VIDEO, activity.lj.getText().toString());
        assertEquals(View.VISIBLE, activity.card.getVisibility());

        activity.findViewById(R.id.disable).performClick();
        // The two service names take turns, so the chooser always sees a new wallpaper.
        assertEquals(VideoLiveWallpaper2.class.getName(), apply(activity).getClassName());
        assertEquals(VideoLiveWallpaper.class.getName(), apply(activity).getClassName());
        SharedPreferences video = activity.getSharedPreferences("video", Context.MODE_PRIVATE);
        assertEquals(VIDEO, video.getString("path", ""));
        assertEquals(false, video.getBoolean("voice", true));
    }

    @Test
    public void wallpaperLoopsTheStoredVideo() {
        RuntimeEnvironment.getApplication().getSharedPreferences("video", Context.MODE_PRIVATE).edit()
                .putString("path", VIDEO).putBoolean("voice", false).commit();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VIDEO), new ShadowMediaPlayer.MediaInfo(5000, 0));
        VideoLiveWallpaper service = Robolectric.setupService(VideoLiveWallpaper.class);
        VideoLiveWallpaper.VideoEngine engine = (VideoLiveWallpaper.VideoEngine) service.onCreateEngine();
        SurfaceView surface = new SurfaceView(RuntimeEnvironment.getApplication());
        engine.onSurfaceCreated(surface.getHolder());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(engine.mediaPlayer.isPlaying());
        assertTrue(engine.mediaPlayer.isLooping());
        assertEquals(DataSource.toDataSource(VIDEO), shadowOf(engine.mediaPlayer).getDataSource());
        assertEquals(0f, shadowOf(engine.mediaPlayer).getLeftVolume(), 0f);
        engine.onSurfaceDestroyed(surface.getHolder());
        assertNull(engine.mediaPlayer);
    }

    @Test
    public void applyingWithoutAVideoAsksForOne() {
        VideoWallpaperActivity activity = start();
        activity.button2.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(StandInSu.showsText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                activity.getString(R.string.select_video_first)));
    }
}
