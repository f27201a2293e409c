package com.galravan.tools.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.galravan.tools.R;
import com.galravan.tools.ui.widget.PaletteView;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** Strokes are painted on the view's bitmap, so these run in Robolectric's native graphics mode. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawActivityTest {

    private final File dir = new File(Environment.getExternalStorageDirectory(), "宇宙工具箱/简易画板");

    private DrawActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DrawActivity.class);
        DrawActivity activity = Robolectric.buildActivity(DrawActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** A horizontal stroke along y from x0 to x1, as a finger would draw it. */
    private static void stroke(PaletteView view, float x0, float x1, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y, 0));
        for (float x = x0 + 10; x <= x1; x += 10) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x1, y, 0));
    }

    private static void menu(DrawActivity activity, int title) {
        activity.onOptionsItemSelected(new RoboMenuItem().setTitle(activity.getString(title)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AlertDialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        return (AlertDialog) dialog;
    }

    @Test
    public void strokesAreDrawnUndoneAndRedone() {
        DrawActivity activity = open();
        PaletteView palette = activity.paletteView;
        assertTrue(palette.getWidth() > 100 && palette.getHeight() > 100);
        stroke(palette, 20, 100, 50);
        stroke(palette, 20, 100, 90);
        assertEquals(2, palette.history.size());
        assertEquals(Color.BLACK, palette.bitmap.getPixel(60, 50));
        assertEquals(Color.BLACK, palette.bitmap.getPixel(60, 90));

        activity.card2.performClick(); // 撤销
        assertEquals(1, palette.history.size());
        assertEquals(Color.BLACK, palette.bitmap.getPixel(60, 50));
        assertEquals(Color.TRANSPARENT, palette.bitmap.getPixel(60, 90));

        activity.card5.performClick(); // 重做
        assertEquals(2, palette.history.size());
        assertEquals(Color.BLACK, palette.bitmap.getPixel(60, 90));

        activity.card1.performClick(); // 清除
        assertEquals(0, palette.history.size());
        assertEquals(Color.TRANSPARENT, palette.bitmap.getPixel(60, 50));
        activity.card5.performClick(); // nothing is left to redo after clearing
        assertEquals(0, palette.history.size());
    }

    @Test
    public void aTapWithoutMovingIsUndoneAndRedone() {
        DrawActivity activity = open();
        PaletteView palette = activity.paletteView;
        stroke(palette, 40, 40, 40);
        assertEquals(1, palette.history.size());
        activity.card2.performClick(); // 撤销
        assertEquals(0, palette.history.size());
        activity.card5.performClick(); // 重做
        assertEquals(1, palette.history.size());
    }

    @Test
    public void colourAndWidthFromTheirDialogsPaintTheNextStroke() {
        DrawActivity activity = open();
        PaletteView palette = activity.paletteView;

        menu(activity, R.string.selectColor);
        AlertDialog colour = latestDialog();
        EditText hex = colour.findViewById(R.id.edt_hex);
        hex.setText("#FF0000");
        colour.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        menu(activity, R.string.sketchSize);
        AlertDialog size = latestDialog();
        ((DiscreteSeekBar) size.findViewById(R.id.discrete)).setProgress(20);
        size.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!size.isShowing());
        assertEquals(20, palette.getPenSize());

        stroke(palette, 20, 120, 60);
        assertEquals(Color.RED, palette.bitmap.getPixel(70, 60));
        // 20 px wide: 8 px off the line is still painted, 14 px off is not.
        assertEquals(Color.RED, palette.bitmap.getPixel(70, 68));
        assertEquals(Color.TRANSPARENT, palette.bitmap.getPixel(70, 74));
    }

    @Test
    public void theEraserClearsWhatThePenDrew() {
        DrawActivity activity = open();
        PaletteView palette = activity.paletteView;
        stroke(palette, 20, 120, 60);
        activity.card4.performClick(); // 橡皮
        stroke(palette, 60, 80, 60);
        assertEquals(Color.TRANSPARENT, palette.bitmap.getPixel(70, 60));
        assertEquals(Color.BLACK, palette.bitmap.getPixel(30, 60));
    }

    @Test
    public void saveWritesThePictureAsPng() throws Exception {
        DrawActivity activity = open();
        stroke(activity.paletteView, 20, 120, 60);
        menu(activity, R.string.saveImage);
        assertTrue(PickedFiles.waitFor(() -> dir.listFiles() != null && dir.listFiles().length == 1));
        File saved = dir.listFiles()[0];
        assertTrue(saved.getName().startsWith("Image-") && saved.getName().endsWith(".png"));
        Bitmap png = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(activity.paletteView.getWidth(), png.getWidth());
        assertEquals(Color.BLACK, png.getPixel(70, 60));
        assertEquals(Color.TRANSPARENT, png.getPixel(70, 90));
    }
}
