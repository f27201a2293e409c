package com.galravan.tools.ui.activity;

import app.listeners.DispatchRunnable;

import app.listeners3.ClipDataCollector;

import app.listeners3.DispatchClickListener;

import app.listeners3.FeatureClickDispatcher;

import app.listeners3.IntentDataUtil;

import app.listeners3.ScanCompletedCallback;

import app.util.DialogHelper;

import app.util.StorageUtils;

import callback.ResponseCallback;

import com.gyf.immersionbar.ImmersionBar;

import common.StringDecoder;

import dialog.MessageDialog;

import http.HttpRequest;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.galravan.tools.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * 黑白图上色
 */
public class PictureColoringActivity extends AppCompatActivity {
    public final int REQ_CD_IMAGE = 101;
    private Intent image = new Intent(Intent.ACTION_GET_CONTENT);
    private String imagePath = null;

    public ViewGroup root;
    public Toolbar toolbar;
    public MaterialButton button1;
    public MaterialButton button2;
    public MaterialCardView card;
    public MaterialCardView card1;
    public TextView lj;
    public ImageView imageview1;

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.activity_picture_coloring);
        ButterKnife.bind(this);

        ImmersionBar systemBars = ImmersionBar.with(this);
        systemBars.statusBarDarkFont(true);
        systemBars.statusBarColor(2131099699);
        systemBars.navigationBarColor(2131099702);
        systemBars.fitsSystemWindows(true);
        systemBars.init();

        toolbar.setTitle(getString(R.string.picture_coloring));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        image.setType("image/*");
        // 选择照片
        button1.setOnClickListener(new FeatureClickDispatcher(this));
        // 上色
        button2.setOnClickListener(new DispatchClickListener(this));
    }

    @Override
    public void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
        super.onActivityResult(_requestCode, _resultCode, _data);
        if (_requestCode == REQ_CD_IMAGE && _resultCode == Activity.RESULT_OK && _data != null) {
            ArrayList<String> _filePath = new ArrayList<>();
            if (_data.getClipData() != null) {
                for (int _index = 0; _index < _data.getClipData().getItemCount();
                        _index = ClipDataCollector.addClipItem(_data.getClipData().getItemAt(_index),
                                getApplicationContext(), _filePath, _index, 1)) {
                }
            } else {
                IntentDataUtil.addIntentData(_data, getApplicationContext(), _filePath);
            }
            imagePath = _filePath.get(0);
            lj.setText(imagePath);
            imageview1.setImageBitmap(StorageUtils.decodeSampledBitmap(imagePath, 1024, 1024));
        }
    }

    // Entry points of the listeners in app/** (FeatureClickDispatcher, DispatchClickListener,
    // ActivityClickDispatcher, DispatchRunnable, ScanCompletedCallback)
    public static void openColoring(PictureColoringActivity activity, View view) {
        activity.startActivityForResult(activity.image, activity.REQ_CD_IMAGE);
    }

    public static void onColoringClick(PictureColoringActivity activity, View view) {
        if (activity.imagePath == null) {
            MessageDialog dialog = MessageDialog.create(activity);
            dialog.setTitle(2131689963);
            dialog.setText(2131690044);
            dialog.setBackgroundColor(activity.getResources().getColor(2131099809));
            dialog.show();
        } else {
            DialogHelper.showLoadingDialog(activity);
            new Thread(new DispatchRunnable(activity)).start();
        }
    }

    /** Sends the picked image to the colouring service; the answer is the coloured image in Base64. */
    public static void runColoringTask(PictureColoringActivity activity) {
        HttpRequest request = HttpRequest.create(activity, StringDecoder.decode(""));
        request.addFile("image", new File(activity.imagePath));
        request.callback = new ResponseCallback() {
            @Override
            public void onResponse(String body, Exception error) {
                activity.onServiceResult(body, error);
            }
        };
        request.execute();
    }

    public static void onImageScanned(PictureColoringActivity activity, String path, String scannedPath, Uri uri) {
        activity.runOnUiThread(() -> activity.handleScanComplete(path, uri));
    }

    private void handleScanComplete(String path, Uri uri) {
        PictureColoringActivity activity = this;
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(uri);
        activity.sendBroadcast(mediaScanIntent);
        DialogHelper.currentDialog.dismiss();
        MessageDialog dialog = MessageDialog.create(activity);
        dialog.setTitle(2131689769);
        dialog.setText(activity.getString(2131689866) + path);
        dialog.setBackgroundColor(activity.getResources().getColor(2131099984));
        dialog.show();
    }

    private void onServiceResult(String body, Exception error) {
        Bitmap bitmap = null;
        if (error == null) {
            byte[] bytes = Base64.decode(body, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
        if (bitmap == null) {
            DialogHelper.currentDialog.dismiss();
            MessageDialog dialog = MessageDialog.create(this);
            dialog.setTitle(2131689963);
            dialog.setText(error != null ? error.toString() : body);
            dialog.setBackgroundColor(getResources().getColor(2131099809));
            dialog.show();
            return;
        }
        imageview1.setImageBitmap(bitmap);
        String path = common.BitmapSaver.save(new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS"),
                new StringBuilder("Image-"), ".png", bitmap, "/宇宙工具箱/黑白图上色/");
        if (path != null) {
            MediaScannerConnection.scanFile(this, new String[]{path}, null, new ScanCompletedCallback(this, path));
        } else {
            DialogHelper.currentDialog.dismiss();
        }
    }
}
