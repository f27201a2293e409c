package com.galravan.tools.ui.activity;

import static com.galravan.tools.ui.activity.ToolScreens.click;
import static com.galravan.tools.ui.activity.ToolScreens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;

import com.galravan.tools.R;
import com.galravan.tools.ui.widget.RotatePan;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LuckyWheelActivityTest {

    private static Dialog addNames(LuckyWheelActivity a, String names) {
        click(a.fab);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((android.widget.TextView) dialog.findViewById(R.id.name_text_1)).setText(names);
        click(dialog.findViewById(R.id.negative));
        return dialog;
    }

    @Test
    public void userItemsGoOnTheWheelAndASpinStopsInTheMiddleOfOne() {
        LuckyWheelActivity a = open(LuckyWheelActivity.class);
        addNames(a, "苹果 香蕉 梨");
        RotatePan pan = a.rotatePan;
        assertEquals(Arrays.asList("苹果", "香蕉", "梨"), pan.names);
        for (int spin = 0; spin < 2; spin++) {
            click(a.go);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            // three slices of 120 degrees: the wheel stops 60 degrees into one of them
            assertEquals(60, pan.currentAngle % 120);
            int index = pan.computeSelectedIndex();
            assertTrue(index >= 0 && index < 3);
            assertTrue(a.go.isEnabled());
        }
        // the wheel's frame draws its rim and lights, and the start button shows its picture
        a.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)));
        assertNotNull(a.luckPanLayout.canvas);
        assertNotNull(a.go.getDrawable());
        // the names are kept for the next visit
        LuckyWheelActivity again = open(LuckyWheelActivity.class);
        assertEquals(Arrays.asList("苹果", "香蕉", "梨"), again.rotatePan.names);
    }

    @Test
    public void redrawingAStoppedWheelOfSevenKeepsItsPick() {
        LuckyWheelActivity a = open(LuckyWheelActivity.class);
        addNames(a, "一 二 三 四 五 六 七");
        click(a.go);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        int index = a.rotatePan.computeSelectedIndex();
        Canvas canvas = new Canvas(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 10; i++) {
            a.rotatePan.draw(canvas);
        }
        assertEquals(index, a.rotatePan.computeSelectedIndex());
    }

    @Test
    public void emptyNameListShowsAnErrorAndKeepsTheWheel() {
        LuckyWheelActivity a = open(LuckyWheelActivity.class);
        int before = a.rotatePan.names.size();
        Dialog dialog = addNames(a, "");
        TextInputLayout input = dialog.findViewById(R.id.name_1);
        assertEquals(a.getString(R.string.feedback_hint), input.getError().toString());
        assertEquals(before, a.rotatePan.names.size());
    }
}
