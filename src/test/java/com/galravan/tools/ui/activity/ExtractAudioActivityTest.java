package com.galravan.tools.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.galravan.tools.R;

import app.util.DialogHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ExtractAudioActivityTest {

    private final File cache = RuntimeEnvironment.getApplication().getCacheDir();

    private ExtractAudioActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExtractAudioActivity.class);
        return Robolectric.buildActivity(ExtractAudioActivity.class, intent).setup().get();
    }

    @Test
    public void aPickedVideoIsShownAsTheSource() throws Exception {
        ExtractAudioActivity activity = open();
        assertEquals(View.GONE, activity.card.getVisibility());
        activity.button1.performClick();
        File video = PickedFiles.text(cache, "clip.mp4");
        PickedFiles.answerPicker(activity, video);
        assertEquals(View.VISIBLE, activity.card.getVisibility());
        assertEquals(video.getPath(), activity.lj.getText().toString());
    }

    @Test
    public void aPickedFileWithoutAudioClosesTheLoadingDialogAndShowsTheError() throws Exception {
        ExtractAudioActivity activity = open();
        activity.button1.performClick();
        PickedFiles.answerPicker(activity, PickedFiles.text(cache, "notes.mp4"));
        activity.button2.performClick();
        assertTrue(PickedFiles.waitFor(() -> PickedFiles.latestDialogText().contains(activity.getString(R.string.extract_audio_no_audio))));
        assertFalse(DialogHelper.currentDialog.isShowing());
    }

    @Test
    public void extractingBeforePickingShowsTheHint() {
        ExtractAudioActivity activity = open();
        activity.button2.performClick();
        assertTrue(PickedFiles.latestDialogText().contains(activity.getString(R.string.extract_audio_pick_first)));
    }
}
