package com.galravan.tools.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galravan.tools.R;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.listeners3.ClipDataCollector;
import app.listeners3.IntentDataUtil;
import app.listeners3.PictureNineTask;
import app.util.BitmapHolder;
import app.util.StorageUtils;

import dialog.MessageDialog;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 九宫格切图: the centre square of a picked image cut into three rows of three tiles, each saved as a PNG.
 */
public class PictureNineActivity extends AppCompatActivity {

    @BindView(R.id.root)
    public ViewGroup root;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    public final int REQ_CD_IMAGE = 101;
    private final Intent image = new Intent(Intent.ACTION_GET_CONTENT);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_nine);
        ButterKnife.bind(this);

        ImmersionBar systemBar = ImmersionBar.with(this);
        systemBar.transparentStatusBar();
        systemBar.statusBarColor(R.color.ThemeColor);
        systemBar.navigationBarColor(R.color.themeColor);
        systemBar.autoDarkModeEnable(true);
        systemBar.init();

        toolbar.setTitle(getString(R.string.picture_nine));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        image.setType("image/*");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.picture_nine_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.picture_nine_pick) {
            startActivityForResult(image, REQ_CD_IMAGE);
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /** FeatureClickDispatcher's entry point: opens the picker. */
    public static void openNine(PictureNineActivity activity, android.view.View view) {
        activity.startActivityForResult(activity.image, activity.REQ_CD_IMAGE);
    }

    /** Cuts the picture and saves the nine tiles off the main thread, in reading order. */
    private void cut(Bitmap picture) {
        int side = Math.min(picture.getWidth(), picture.getHeight()) / 3;
        int left = (picture.getWidth() - side * 3) / 2;
        int top = (picture.getHeight() - side * 3) / 2;
        File dir = new File(StorageUtils.getRootPath() + "/宇宙工具箱/九宫格切图/");
        StorageUtils.createDir(dir.getPath());
        String stamp = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date());
        List<Observable<Object>> tiles = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            Bitmap tile = Bitmap.createBitmap(picture, left + (i % 3) * side, top + (i / 3) * side, side, side);
            tiles.add(Observable.<Object>just(tile).map(new PictureNineTask(this, dir, "Nine-" + stamp + "-" + (i + 1) + ".png")));
        }
        ArrayList<String> saved = new ArrayList<>();
        Observable.concat(tiles)
                .subscribeOn(Schedulers.io())
                .doFinally(new PictureNineTask(this, dir, saved))
                .subscribe(path -> saved.add((String) path), error -> runOnUiThread(() -> onError(this, error)));
    }

    /** Saves one tile as dir/name; returns its path. */
    public static Object saveBitmapToFile(PictureNineActivity activity, File dir, String name, Bitmap bitmap) throws IOException {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** Runs once the tiles are written (or writing stopped): scans them and tells where they are. */
    public static void finishSaving(PictureNineActivity activity, File dir, ArrayList paths) {
        if (paths.size() != 9) {
            return;
        }
        MediaScannerConnection.scanFile(activity, (String[]) paths.toArray(new String[0]), null, null);
        activity.runOnUiThread(() -> MessageDialog.create(activity).setTitle(R.string.dialog_success_title)
                .setText(activity.getString(R.string.message_dialog_save_picture_complete) + dir.getPath()).show());
    }

    public static void onError(PictureNineActivity activity, Throwable error) {
        MessageDialog.create(activity).setTitle(R.string.dialog_error_title).setText(String.valueOf(error.getMessage())).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CD_IMAGE && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> filePath = new ArrayList<>();
            if (data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount(); ) {
                    i = ClipDataCollector.addClipItem(data.getClipData().getItemAt(i), getApplicationContext(), filePath, i, 1);
                }
            } else {
                IntentDataUtil.addIntentData(data, getApplicationContext(), filePath);
            }
            Bitmap picture = BitmapFactory.decodeFile(filePath.get(0));
            if (picture == null || Math.min(picture.getWidth(), picture.getHeight()) < 3) {
                MessageDialog.create(this).setTitle(R.string.dialog_error_title).setText(R.string.picture_nine_not_image).show();
                return;
            }
            cut(picture);
        }
    }

    // What CallbackDispatcher (accept, type 12) and MultiCallback (accept, apply) use of this screen for a slicer's result.
    public BitmapHolder bitmapSlicer;
    public ImageView[] ninePicImageViews;
    public List<ImageView> currentImageViewList;
    public List<Bitmap> lastDesBitmaps;
    public View progressView;
    public View resultView;

    /** Reads a picked file as a bitmap (MultiCallback.apply). */
    public static Object loadFile(PictureNineActivity activity, File file) {
        return BitmapFactory.decodeFile(file.getPath());
    }

    /** The slicer's callback, holding this screen. */
    public static class ImageCallback implements BitmapHolder.Callback {
        public PictureNineActivity owner;
    }
}
