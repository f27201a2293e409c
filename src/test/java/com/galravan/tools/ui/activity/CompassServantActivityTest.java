package com.galravan.tools.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaRecorder;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import audio.VolumeSmoother;

import com.galravan.tools.R;
import com.galravan.tools.ui.widget.CompassServantView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CompassServantActivityTest.ShadowMicrophone.class)
public class CompassServantActivityTest {

    /** The microphone: the peak amplitude MediaRecorder reports. */
    @Implements(MediaRecorder.class)
    public static class ShadowMicrophone extends ShadowMediaRecorder {
        static int amplitude;

        @Implementation
        protected int getMaxAmplitude() {
            return amplitude;
        }
    }

    @Before
    public void setUp() {
        VolumeSmoother.smoothedVolume = 0;
    }

    private CompassServantActivity start() {
        return Robolectric.buildActivity(CompassServantActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CompassServantActivity.class)).setup().get();
    }

    /** Listens for five seconds and returns the decibel figure the dial draws. */
    private String listen(CompassServantActivity activity, int amplitude) {
        ShadowMicrophone.amplitude = amplitude;
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        CompassServantView view = activity.findViewById(R.id.calibration_compass);
        view.measure(600, 600);
        view.layout(0, 0, 600, 600);
        Canvas canvas = new Canvas(Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        ShadowLegacyCanvas shadow = Shadow.extract(canvas);
        for (int i = 0; i < shadow.getTextHistoryCount(); i++) {
            if ("dB".equals(shadow.getDrawnTextEvent(i).text)) {
                return shadow.getDrawnTextEvent(i - 1).text;
            }
        }
        return null;
    }

    @Test
    public void showsTheSoundLevelTheMicrophoneHears() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // All-files access, as granted in the system settings.
        ShadowEnvironment.addExternalDir("sdcard");
        int uid = app.getApplicationInfo().uid;
        shadowOf(app.getPackageManager()).setPackagesForUid(uid, app.getPackageName());
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        CompassServantActivity activity = start();
        // 20 * log10(1000) = 60 dB; 20 * log10(32767) = 90.3 dB. The dial eases towards the level.
        String quiet = listen(activity, 1000);
        assertTrue(quiet, Arrays.asList("59", "60", "61").contains(quiet));
        String loud = listen(activity, 32767);
        assertTrue(loud, Arrays.asList("90", "91").contains(loud));
    }

    @Test
    public void withoutTheMicrophonePermissionItAsksAndClosesOnRefusal() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        CompassServantActivity activity = start();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
