/*
 * Lets the user pick an image, shows it blurred, and saves the blurred result as a PNG. The pick
 * intent allows several images, but only the first path is decoded with a 1024 by 1024 target. It
 * is kept in bitmap and rendered into img with the seek bar's value as the radius, and releasing
 * the bar renders it again. Saving reads the image back from img on a background thread and writes
 * it with a timestamped name. A media scan then runs, and its completion, on the UI thread,
 * broadcasts the file and shows the saved path.
 */
package com.galravan.tools.ui.activity;

import app.listeners3.ClipDataCollector;

import app.listeners3.IntentDataUtil;

import app.util.DialogHelper;

import app.util.StorageUtils;

import com.gyf.immersionbar.ImmersionBar;

import dialog.MessageDialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galravan.tools.R;
import com.google.android.material.button.MaterialButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import blur.BlurRenderer;
import blur.BlurSettings;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * 图片模糊
 */
public class PictureBlurActivity extends AppCompatActivity {
    /**
     * Request code that onActivityResult matches to recognise the pick result.
     */
    public final int REQ_CD_IMAGE = 101;
    /**
     * Its MIME type and multi-select flag are set in onCreate, before any button can launch it.
     */
    private Intent image = new Intent(Intent.ACTION_GET_CONTENT);
    /**
     * Source for blurring; it stays null until an image is picked, and handleSaveClick treats null
     * as nothing to save.
     */
    private Bitmap bitmap = null;

    @BindView(R.id.root)
    public ViewGroup root;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.button1)
    public MaterialButton button1;
    @BindView(R.id.button2)
    public MaterialButton button2;
    @BindView(R.id.seekBar1)
    public DiscreteSeekBar seekbar1;

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(2131492967);
        ButterKnife.bind(this);

        ImmersionBar systemBars = ImmersionBar.with(this);
        systemBars.statusBarDarkFont(true);
        systemBars.statusBarColor(2131099699);
        systemBars.navigationBarColor(2131099702);
        systemBars.fitsSystemWindows(true);
        systemBars.init();

        /* 初始化标题和状态栏 */
        toolbar.setTitle(getString(2131689952));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(this::onBack);

        image.setType("image/*");
        image.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);

        // 选择照片
        button1.setOnClickListener(this::onPickImage);
        // 保存
        button2.setOnClickListener(this::handleSaveClick);
        seekbar1.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
                @Override
                public void onProgressChanged(DiscreteSeekBar seekBar, int progress, boolean fromUser) {

                }

                @Override
                public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                    // Releasing the bar before an image is loaded does nothing.
                    if (bitmap != null) {
                        new View(PictureBlurActivity.this).setTag("o00O0OO0");
                        BlurSettings settings = new BlurSettings();
                        // Only the value at release is rendered, because onProgressChanged is
                        // empty.
                        settings.radius = seekbar1.getProgress();
                        new BlurRenderer.ImageTask(PictureBlurActivity.this, bitmap, settings, true)
                                .into(img);
                    }
                }
            });
    }

    @Override
    public void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
        super.onActivityResult(_requestCode, _resultCode, _data);

        switch(_requestCode){
            case REQ_CD_IMAGE:
                if (_resultCode == Activity.RESULT_OK) {
                    ArrayList<String> _filePath = new ArrayList<>();
                    if (_data != null) {
                        // Multiple selections arrive as ClipData, while a single one may come only
                        // as the intent's data. The loop advances to the index that addClipItem
                        // returns, so that index must grow or the loop never ends.
                        if (_data.getClipData() != null) {
                            // 收集每个选中项的文件路径，返回下一个下标
                            for (int _index = 0; _index < _data.getClipData().getItemCount();
                                    _index = ClipDataCollector.addClipItem(_data.getClipData().getItemAt(_index),
                                            getApplicationContext(), _filePath, _index, 1)) {
                            }
                        } else {
                            IntentDataUtil.addIntentData(_data, getApplicationContext(), _filePath);
                        }
                        // Animates img becoming visible within root.
                        androidx.transition.TransitionManager.beginDelayedTransition(root);
                        img.setVisibility(View.VISIBLE);

                        // Only the first collected path is used, and get(0) throws if no path was
                        // collected.
                        bitmap = StorageUtils.decodeSampledBitmap(_filePath.get((int)(0)), 1024, 1024);
                        new View(PictureBlurActivity.this).setTag("o00O0OO0");
                        BlurSettings settings = new BlurSettings();
                        // The current seek bar value sets the first render's radius, so a new pick
                        // keeps the radius already chosen.
                        settings.radius = seekbar1.getProgress();
                        new BlurRenderer.ImageTask(PictureBlurActivity.this, bitmap, settings, true)
                            .into(img);
                    }
                }
                break;
        }
    }

    // Entry points of the click listeners in app/** (BackClickListener, ui.listeners.ActivityClickListener)
    public static void goBack(PictureBlurActivity activity, View view) {
        activity.onBack(view);
    }

    public static void onSaveClicked(PictureBlurActivity activity, View view) {
        activity.handleSaveClick(view);
    }

    /**
     * These static forwarders let code outside the class trigger the private handlers.
     */
    public static void pickImage(PictureBlurActivity activity, View view) {
        activity.onPickImage(view);
    }

    public static void onImageScanned(PictureBlurActivity activity, String path, String scannedPath, Uri uri) {
        activity.handleScanComplete(path, scannedPath, uri);
    }

    private void onBack(View _view) {
        onBackPressed();
    }

    private void onPickImage(View _view) {
        // The result returns to onActivityResult under REQ_CD_IMAGE.
        startActivityForResult(image, REQ_CD_IMAGE);
    }

    /**
     * Runs on the worker thread started by handleSaveClick, not on the UI thread.
     */
    private void saveBitmapToFile() {
        // 负责存储的方法
        Bitmap blurredBitmap = ((BitmapDrawable) img.getDrawable()).getBitmap();
        StringBuilder fileName = android.support.v4.media.StringBuilderFactory.create("Image-");
        // Passes a millisecond timestamp format, the Image- prefix, the .png suffix, the bitmap
        // and a target folder to BitmapSaver.
        String path = common.BitmapSaver.save(new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS"),
                fileName, ".png", blurredBitmap, "/宇宙工具箱/毛玻璃图片/");

        // A null path skips the scan and only closes the loading dialog.
        if (path != null) {
            // The scanner's callback arrives off the main thread, so the dialog work is posted
            // with runOnUiThread.
            MediaScannerConnection.scanFile(PictureBlurActivity.this, new String[]{path}, null,
                    (scannedPath, uri) -> runOnUiThread(() -> handleScanComplete(path, scannedPath, uri)));
        } else {
            DialogHelper.currentDialog.dismiss();
        }
    }

    /**
     * Broadcasts the scanned uri, closes the loading dialog opened by handleSaveClick, and reports
     * the saved path.
     */
    private void handleScanComplete(String path, String scannedPath, Uri uri) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(uri);
        sendBroadcast(mediaScanIntent);

        DialogHelper.currentDialog.dismiss();

        MessageDialog dialog = MessageDialog.create(this);
        dialog.setTitle(2131689769);
        dialog.setText(getString(2131689866) + path);
        dialog.setBackgroundColor(getResources().getColor(2131099984));
        dialog.show();
    }

    /**
     * With no image picked, it shows a notice. Otherwise it opens a loading dialog that stays up
     * until the save path is reported or comes back null.
     */
    private void handleSaveClick(View _view) {
        if (bitmap == null) {
            MessageDialog dialog = MessageDialog.create(PictureBlurActivity.this);
            dialog.setTitle(2131689963);
            dialog.setText(2131690044);
            dialog.setBackgroundColor(getResources().getColor(2131099809));
            dialog.show();
        }
        else {
            DialogHelper.showLoadingDialog(PictureBlurActivity.this);
            // Saving runs off the UI thread, and saveBitmapToFile reads img's drawable from that
            // thread.
            new Thread(this::saveBitmapToFile).start();
        }
    }
}
