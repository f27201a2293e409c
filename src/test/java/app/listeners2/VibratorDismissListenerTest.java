package app.listeners2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VibratorDismissListenerTest {

    @Test
    public void closingTheVibratorDialogStopsTheVibration() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.setOnDismissListener(new VibratorDismissListener(vibrator));
        dialog.show();
        vibrator.vibrate(60000);
        assertTrue(shadowOf(vibrator).isVibrating());
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shadowOf(vibrator).isVibrating());
    }
}
