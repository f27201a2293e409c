package com.galravan.tools.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.galravan.tools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** 纯色图制作 as ToolDispatcher opens it (PictureColorActivity): chosen colour and size, saved as a file. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ScanningMediaScanner.class)
public class PictureColorActivityTest {

    @Test
    public void theChosenColourAndSizeAreSavedAsAnImage() throws Exception {
        PictureColorActivity a = ToolScreens.open(PictureColorActivity.class);
        assertEquals("纯色图制作", a.toolbar.getTitle().toString());
        a.seekbar1.setProgress(50);
        a.seekbar2.setProgress(30);
        a.ys.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) picker.findViewById(R.id.edt_hex)).setText("#2266AA");
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        a.onOptionsItemSelected(a.toolbar.getMenu().findItem(R.id.color_picture_save));
        assertTrue(PickedFiles.waitFor(() -> PickedFiles.latestDialogText().contains("/宇宙工具箱/纯色图制作/")));
        File[] saved = new File(Environment.getExternalStorageDirectory(), "宇宙工具箱/纯色图制作").listFiles();
        assertNotNull(saved);
        assertEquals(1, saved.length);
        Bitmap image = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(50, image.getWidth());
        assertEquals(30, image.getHeight());
        assertEquals(Color.parseColor("#2266AA"), image.getPixel(49, 29));
    }
}
