package com.galravan.tools.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;

import com.galravan.tools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PictureNineActivityTest {

    private final File dir = new File(Environment.getExternalStorageDirectory(), "宇宙工具箱/九宫格切图");
    private final File cache = RuntimeEnvironment.getApplication().getCacheDir();

    private PictureNineActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureNineActivity.class);
        return Robolectric.buildActivity(PictureNineActivity.class, intent).setup().get();
    }

    private File[] cut(File picked) throws Exception {
        PictureNineActivity activity = open();
        shadowOf(activity).clickMenuItem(R.id.picture_nine_pick);
        PickedFiles.answerPicker(activity, picked);
        assertTrue(PickedFiles.waitFor(() -> PickedFiles.latestDialogText().contains("图片已保存至：")));
        File[] saved = dir.listFiles();
        assertNotNull(saved);
        Arrays.sort(saved);
        assertEquals(9, saved.length);
        for (File tile : saved) {
            assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(tile.getPath()));
        }
        return saved;
    }

    @Test
    public void pickedPngIsCutIntoNineTilesInReadingOrder() throws Exception {
        // 90 x 60: the centre 60 x 60 square holds nine 20 x 20 blocks of colour 0x000001 .. 0x000009.
        Bitmap picture = Bitmap.createBitmap(90, 60, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.WHITE);
        for (int y = 0; y < 60; y++) {
            for (int x = 15; x < 75; x++) {
                picture.setPixel(x, y, Color.rgb(0, 0, 1 + (y / 20) * 3 + (x - 15) / 20));
            }
        }
        File png = new File(cache, "grid.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File[] tiles = cut(png);
        for (int i = 0; i < 9; i++) {
            Bitmap tile = BitmapFactory.decodeFile(tiles[i].getPath());
            assertEquals(20, tile.getWidth());
            assertEquals(20, tile.getHeight());
            assertEquals(Color.rgb(0, 0, i + 1), tile.getPixel(10, 10));
        }
    }

    @Test
    public void pickedJpegGivesTilesOfAThirdOfItsShorterSide() throws Exception {
        File jpeg = PickedFiles.image(cache, "photo.jpg", 120, 300, Color.RED, Bitmap.CompressFormat.JPEG);
        for (File tile : cut(jpeg)) {
            Bitmap bitmap = BitmapFactory.decodeFile(tile.getPath());
            assertEquals(40, bitmap.getWidth());
            assertEquals(40, bitmap.getHeight());
        }
    }

    @Test
    public void aCancelledPickerSavesNothing() {
        PictureNineActivity activity = open();
        shadowOf(activity).clickMenuItem(R.id.picture_nine_pick);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("image/*", request.intent.getType());
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        File[] saved = dir.listFiles();
        assertTrue(saved == null || saved.length == 0);
    }
}
