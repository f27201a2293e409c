package com.galravan.tools.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.galravan.tools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ScanningMediaScanner.class)
public class ColorPictureActivityTest {

    private final File dir = new File(Environment.getExternalStorageDirectory(), "宇宙工具箱/纯色图制作");

    private ColorPictureActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ColorPictureActivity.class);
        return Robolectric.buildActivity(ColorPictureActivity.class, intent).setup().get();
    }

    /** Opens the colour picker, types the hex colour and confirms. */
    private void choose(ColorPictureActivity activity, String hex) {
        activity.ys.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText field = picker.findViewById(R.id.edt_hex);
        assertNotNull(field);
        field.setText(hex);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Bitmap save(ColorPictureActivity activity) throws Exception {
        activity.onOptionsItemSelected(activity.toolbar.getMenu().findItem(R.id.color_picture_save));
        assertTrue(PickedFiles.waitFor(() -> PickedFiles.latestDialogText().contains("/宇宙工具箱/纯色图制作/")));
        File[] saved = dir.listFiles();
        assertNotNull(saved);
        assertEquals(1, saved.length);
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved[0].getPath()));
        return BitmapFactory.decodeFile(saved[0].getPath());
    }

    @Test
    public void theColourTypedInThePickerFillsAnImageOfTheChosenSize() throws Exception {
        ColorPictureActivity activity = open();
        activity.seekbar1.setProgress(120);
        activity.seekbar2.setProgress(80);
        choose(activity, "#FF3366");
        assertEquals(Color.parseColor("#FF3366"), ((BitmapDrawable) activity.img.getDrawable()).getBitmap().getPixel(0, 0));
        Bitmap saved = save(activity);
        assertEquals(120, saved.getWidth());
        assertEquals(80, saved.getHeight());
        assertEquals(Color.parseColor("#FF3366"), saved.getPixel(119, 79));
    }

    @Test
    public void withoutAChoiceTheImageIsBlackAtTheStartingSize() throws Exception {
        ColorPictureActivity activity = open();
        Bitmap saved = save(activity);
        assertEquals(activity.seekbar1.getProgress(), saved.getWidth());
        assertEquals(activity.seekbar2.getProgress(), saved.getHeight());
        assertEquals(Color.BLACK, saved.getPixel(1, 1));
    }

    @Test
    public void aHexThatIsNoColourKeepsThePickersColour() {
        ColorPictureActivity activity = open();
        choose(activity, "#12345Z");
        int shown = ((BitmapDrawable) activity.img.getDrawable()).getBitmap().getPixel(0, 0);
        assertEquals(Color.BLACK, shown);
    }
}
