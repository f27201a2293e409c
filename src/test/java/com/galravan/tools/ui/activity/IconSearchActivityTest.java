package com.galravan.tools.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.galravan.tools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import app.util.DialogHelper;
import app.util.StorageUtils;

/**
 * Icon search: the icon library's address is hidden, so a search ends with no list; an icon entry of the shape
 * the list reads (its SVG text under the entry's key) is rendered by AndroidSVG and saved as a PNG of the typed size.
 */
@RunWith(RobolectricTestRunner.class)
public class IconSearchActivityTest {
    private static final String SVG = "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"24\" height=\"24\" viewBox=\"0 0 24 24\">"
            + "<rect x=\"2\" y=\"2\" width=\"20\" height=\"20\" fill=\"#ff0000\"/></svg>";

    private IconSearchActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IconSearchActivity.class);
        return Robolectric.buildActivity(IconSearchActivity.class, intent).setup().get();
    }

    @Test
    public void emptyInputShowsTheError() {
        IconSearchActivity activity = open();
        activity.fab.performClick();
        assertEquals("请输入内容", String.valueOf(activity.textInputLayout.getError()));
    }

    @Test
    public void searchGoesToTheHiddenAddressAndShowsNoIcons() throws InterruptedException {
        IconSearchActivity activity = open();
        activity.textInputEditText.setText("home");
        activity.fab.performClick();
        assertTrue(DialogHelper.currentDialog.isShowing());
        ShortUrlActivityTest.waitForDismiss();
        assertFalse(DialogHelper.currentDialog.isShowing());
        assertNull(activity.rv.getAdapter());
    }

    @Test
    public void listedIconIsRenderedAndSavedAsPngOfTheTypedSize() throws Exception {
        IconSearchActivity activity = open();
        ArrayList<HashMap<String, Object>> list = new ArrayList<>();
        HashMap<String, Object> icon = new HashMap<>();
        icon.put("", SVG);
        list.add(icon);
        IconSearchActivity.Recyclerview1Adapter adapter = activity.new Recyclerview1Adapter(list);
        // The list cannot show its rows (the inflater is asked for under a hidden service name), so the row's
        // click handler is called as the row's card would call it.
        IconSearchActivity.Recyclerview1Adapter.showEditDialog(adapter, 0, activity.rv);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(SVG, ((TextView) dialog.findViewById(R.id.text_input_edit_text)).getText().toString());
        ((EditText) dialog.findViewById(R.id.text_input_edit_text)).setText("icon.png");
        ((EditText) dialog.findViewById(R.id.text_input_edit_text1)).setText("64");
        ((EditText) dialog.findViewById(R.id.text_input_edit_text2)).setText("48");
        ((EditText) dialog.findViewById(R.id.textinputedittext1)).setText("/icons");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        File saved = new File(StorageUtils.getRootPath().concat("/icons"), "icon.png");
        for (int i = 0; i < 200 && !saved.exists(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(saved.exists());
        // The PNG header holds the size AndroidSVG rendered the icon at (the typed width and height).
        byte[] head = new byte[24];
        for (int i = 0; i < 200 && saved.length() < 24; i++) {
            Thread.sleep(50);
        }
        try (java.io.InputStream in = new java.io.FileInputStream(saved)) {
            assertEquals(24, in.read(head));
        }
        assertEquals(64, java.nio.ByteBuffer.wrap(head, 16, 4).getInt());
        assertEquals(48, java.nio.ByteBuffer.wrap(head, 20, 4).getInt());
    }
}
