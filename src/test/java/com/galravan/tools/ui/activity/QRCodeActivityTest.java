package com.galravan.tools.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class QRCodeActivityTest {

    private final File dir = new File(Environment.getExternalStorageDirectory(), "宇宙工具箱/二维码生成");

    private QRCodeActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QRCodeActivity.class);
        return Robolectric.buildActivity(QRCodeActivity.class, intent).setup().get();
    }

    private Bitmap generate(QRCodeActivity activity, String text, int size) throws Exception {
        activity.textInputEditText.setText(text);
        activity.seekbar1.setProgress(size);
        activity.fab.performClick();
        File[] saved = dir.listFiles();
        assertNotNull(saved);
        assertEquals(1, saved.length);
        // The screen asks the media scanner to index the saved file.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved[0].getAbsolutePath()));
        Bitmap bitmap = BitmapFactory.decodeFile(saved[0].getAbsolutePath());
        saved[0].delete();
        return bitmap;
    }

    private static String read(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
    }

    @Test
    public void textIsSavedAsAReadableCodeOfTheChosenSize() throws Exception {
        QRCodeActivity activity = open();
        Bitmap code = generate(activity, "https://example.com/宇宙", 300);
        assertEquals(300, code.getWidth());
        assertEquals(300, code.getHeight());
        assertEquals("https://example.com/宇宙", read(code));
    }

    @Test
    public void pickedLogoSitsInTheMiddleOfTheCode() throws Exception {
        QRCodeActivity activity = open();
        File logo = PickedFiles.image(RuntimeEnvironment.getApplication().getCacheDir(), "logo.png", 80, 80, Color.RED, Bitmap.CompressFormat.PNG);
        activity.toggle.check(com.galravan.tools.R.id.qrcode_logo_button);
        activity.xztp.performClick();
        PickedFiles.answerPicker(activity, logo);
        assertEquals(logo.getAbsolutePath(), activity.tplj.getText().toString());
        // A 400 px code takes the logo at a fifth of its side: an 80 px logo keeps its size.
        Bitmap code = generate(activity, "logo", 400);
        assertEquals(Color.RED, code.getPixel(200, 200));
        assertEquals("logo", read(code));
    }

    @Test
    public void emptyTextShowsTheErrorAndSavesNothing() {
        QRCodeActivity activity = open();
        activity.fab.performClick();
        assertEquals("请输入内容", String.valueOf(activity.textInputLayout.getError()));
        File[] saved = dir.listFiles();
        assertTrue(saved == null || saved.length == 0);
        assertNull(org.robolectric.shadows.ShadowDialog.getLatestDialog());
    }
}
