package com.galravan.tools.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;

import app.util.DialogHelper;

/** Music search: the search and song addresses are hidden, so both requests end in the code's failure path. */
@RunWith(RobolectricTestRunner.class)
public class MusicActivityTest {

    private MusicActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MusicActivity.class);
        return Robolectric.buildActivity(MusicActivity.class, intent).setup().get();
    }

    @Test
    public void emptyInputShowsTheError() {
        MusicActivity activity = open();
        activity.fab.performClick();
        assertEquals("请输入内容", String.valueOf(activity.textInputLayout.getError()));
    }

    @Test
    public void typedSongNameEndsWithNoList() throws InterruptedException {
        MusicActivity activity = open();
        activity.textInputEditText.setText("晴天");
        activity.fab.performClick();
        assertTrue(DialogHelper.currentDialog.isShowing());
        ShortUrlActivityTest.waitForDismiss();
        assertFalse(DialogHelper.currentDialog.isShowing());
        assertNull(activity.rv.getAdapter());
    }

    @Test
    public void pickedSongRequestEndsWithoutPlaying() throws InterruptedException {
        MusicActivity activity = open();
        ArrayList<HashMap<String, Object>> songs = new ArrayList<>();
        HashMap<String, Object> song = new HashMap<>();
        song.put("", "晴天");
        songs.add(song);
        MusicActivity.Recyclerview1Adapter adapter = activity.new Recyclerview1Adapter(songs);
        // The list rows inflate through a hidden service name, so the row's click is sent as its listener sends it.
        MusicActivity.Recyclerview1Adapter.onItemClick(adapter, 0, new FrameLayout(activity));
        assertTrue(DialogHelper.currentDialog.isShowing());
        ShortUrlActivityTest.waitForDismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(DialogHelper.currentDialog.isShowing());
        assertFalse(activity.mediaPlayer.isPlaying());
        assertEquals("", activity.lrcView.getText().toString());
    }
}
