package app.listeners2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.util.DialogHelper;
import host.HostWallpaperManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;

/** 提取手机壁纸: the chosen wallpaper (here the lock screen's) is saved as a PNG and handed to the media scanner. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = HostWallpaperManager.class)
public class WallpaperExtractTest {

    @Test
    public void lockScreenWallpaperIsSaved() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Bitmap home = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        Bitmap lock = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        home.eraseColor(Color.BLUE);
        lock.eraseColor(Color.RED);
        WallpaperManager.getInstance(activity).setBitmap(home, null, true, WallpaperManager.FLAG_SYSTEM);
        WallpaperManager.getInstance(activity).setBitmap(lock, null, true, WallpaperManager.FLAG_LOCK);

        ToolDispatcher.handleSettingItem(activity, "提取手机壁纸");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().setItemChecked(1, true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 250 && ShadowMediaScannerConnection.getSavedPaths().isEmpty(); i++) {
            Thread.sleep(20);
        }

        assertEquals(1, ShadowMediaScannerConnection.getSavedPaths().size());
        String saved = ShadowMediaScannerConnection.getSavedPaths().iterator().next();
        assertTrue(saved, saved.matches(".*/宇宙工具箱/锁屏壁纸/Image-\\d{4}(-\\d\\d){5}-\\d{3}\\.png"));
        assertEquals(Color.RED, BitmapFactory.decodeFile(saved).getPixel(4, 4));
    }

    @Test
    public void withoutALockScreenWallpaperTheLoadingDialogCloses() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WallpaperManager.getInstance(activity).setBitmap(null, null, true, WallpaperManager.FLAG_LOCK);

        ToolDispatcher.handleSettingItem(activity, "提取手机壁纸");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().setItemChecked(1, true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog loading = DialogHelper.currentDialog;
        for (int i = 0; i < 250 && loading.isShowing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertFalse(loading.isShowing());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
    }
}
