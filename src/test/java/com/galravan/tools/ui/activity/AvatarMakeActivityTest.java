package com.galravan.tools.ui.activity;

import static com.galravan.tools.ui.activity.StandInScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.galravan.tools.R;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.util.DialogHelper;
import standin.WithStandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Avatar maker (AvatarMakeActivity). With no frames on the device it offers to download the frame zip from the app's
 * host (standin.AvatarMakeZip: frame1.png, frame2.png, 16 x 16), saves it under the name typed, unzips it and lists the
 * files as frames; a frame tapped and an avatar picked are shown one over the other. The folder is hidden (empty), so
 * the zip is saved in the storage root but re-read at root + name with no separator: the two meet only for a name
 * typed with a leading "/"; any other name downloads, then the unzip fails (caught) and no frame is listed. The rows
 * themselves cannot be laid out (hidden inflater service name).
 */
@RunWith(RobolectricTestRunner.class)
public class AvatarMakeActivityTest extends WithStandIns {

    /** Types name in the download dialog the screen opened and presses 下载. */
    private static Dialog download(String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ToolScreens.type(dialog.findViewById(R.id.inputText), name);
        ToolScreens.click(dialog.findViewById(R.id.positive_button));
        return dialog;
    }

    private static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void downloadsTheFramesAndShowsOneOverThePickedAvatar() throws Exception {
        AvatarMakeActivity activity = ToolScreens.open(AvatarMakeActivity.class);
        Dialog dialog = download("/头像制作.zip");
        // Once the frames are set on the list, its next layout asks for the inflater under the hidden service name
        // and fails there, making its first row.
        NullPointerException failure = assertThrows(NullPointerException.class, () -> waitFor(() -> false));
        assertEquals("onCreateViewHolder", failure.getStackTrace()[0].getMethodName());
        assertFalse(dialog.isShowing());

        AvatarMakeActivity.Recyclerview1Adapter adapter = (AvatarMakeActivity.Recyclerview1Adapter) activity.rv.getAdapter();
        List<String> frames = new ArrayList<>();
        for (java.util.HashMap<String, Object> row : adapter._data) {
            frames.add(new File(String.valueOf(row.get(""))).getName());
        }
        assertEquals(3, frames.size());
        assertTrue(frames.containsAll(List.of("头像制作.zip", "frame1.png", "frame2.png")));
        assertTrue(new File(Environment.getExternalStorageDirectory(), "frame1.png").isFile());

        // The rows cannot be shown (the inflater is asked for under a hidden service name), so the frame's card
        // click is made through the adapter's entry point, as the card's listener makes it.
        AvatarMakeActivity.Recyclerview1Adapter.onItemClick(adapter, frames.indexOf("frame2.png"), activity.rv);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.layout.getVisibility());
        assertEquals(16, shown(activity.imageview2).getWidth());
        assertEquals(16, shown(activity.imageview2).getHeight());

        ToolScreens.click(activity.button1);
        File avatar = PickedFiles.image(Environment.getExternalStorageDirectory(), "me.png", 64, 48, Color.GREEN, Bitmap.CompressFormat.PNG);
        PickedFiles.answerPicker(activity, avatar);
        assertEquals(64, shown(activity.imageview1).getWidth());
        assertEquals(48, shown(activity.imageview1).getHeight());
    }

    @Test
    public void emptyNameIsRefusedAndAPlainNameListsNoFrame() {
        AvatarMakeActivity activity = ToolScreens.open(AvatarMakeActivity.class);
        Dialog dialog = download("");
        TextInputLayout field = dialog.findViewById(R.id.textInputLayout);
        assertEquals(activity.getString(R.string.section_setting_input_info), String.valueOf(field.getError()));
        assertTrue(dialog.isShowing());

        download("头像制作.zip");
        waitFor(() -> !dialog.isShowing());
        assertTrue(new File(Environment.getExternalStorageDirectory(), "头像制作.zip").length() > 0);
        assertFalse(new File(Environment.getExternalStorageDirectory(), "frame1.png").exists());
        assertNull(activity.rv.getAdapter());
    }

    @Test
    public void aNameInAFolderThatIsNotThereEndsTheDownloadWithItsFailure() {
        AvatarMakeActivity activity = ToolScreens.open(AvatarMakeActivity.class);
        Dialog dialog = download("相框/头像制作.zip");
        waitFor(() -> !dialog.isShowing());
        assertEquals(activity.getString(R.string.failed_to_download), ShadowToast.getTextOfLatestToast());
        assertFalse(new File(Environment.getExternalStorageDirectory(), "相框").exists());
        assertNull(activity.rv.getAdapter());
    }
}
