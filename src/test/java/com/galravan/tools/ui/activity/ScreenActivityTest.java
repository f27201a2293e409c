package com.galravan.tools.ui.activity;

import static com.galravan.tools.ui.activity.ToolScreens.click;
import static com.galravan.tools.ui.activity.ToolScreens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.galravan.tools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenActivityTest {

    private static int colour(View v) {
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    @Test
    public void tapsCycleRedGreenBlueWhiteAndTheFourthCloses() {
        ScreenActivity a = open(ScreenActivity.class);
        View screen = a.findViewById(R.id.linear1);
        assertEquals(Color.RED, colour(screen));
        int[] expected = {0xFF00FF01, 0xFF0000FE, Color.WHITE};
        for (int c : expected) {
            click(screen);
            assertEquals(c, colour(screen));
            assertFalse(a.isFinishing());
        }
        click(screen);
        assertTrue(a.isFinishing());
    }
}
