package com.galravan.tools;

import imaging.BitmapSaver;
import imaging.ImageFuture;

import support.ActivityClickListener;
import support.ClearSubjectTask;
import support.ClipDataReader;
import support.ConfirmClickListener;
import support.DismissClickListener;
import support.ImageDownloadTask;
import support.IntentUriReader;
import support.LongClickListener;
import support.ParamBuilder;
import support.PickClickListener;
import support.StringDecoder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import callbacks.ResponseCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

import statusbar.StatusBarConfig;

import uploader.LowPolyThread;

import dialogs.MessageDialog;

import utils.AppUtils;
import utils.FileStorage;

public class SearchImageActivity extends AppCompatActivity {

    public final int REQ_CD_IMAGE = 101;
    private Intent image = new Intent(StringDecoder.decode(""));

    private AgentWeb mAgentWeb;
    private String imagePath1 = null;

    @BindView
    public ExtendedFloatingActionButton fab;
    @BindView
    public ViewGroup root;
    @BindView
    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427456);
        ButterKnife.bind(this);
        StatusBarConfig statusBarConfig = StatusBarConfig.with(this);
        statusBarConfig.setTranslucent(true);
        statusBarConfig.setStatusBarColor(2131034153);
        statusBarConfig.setNavigationBarColor(2131034154);
        statusBarConfig.setDarkFont(true);
        statusBarConfig.apply();
        toolbar.setTitle(getString(2131624160));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new ActivityClickListener(this));
        image.setType(StringDecoder.decode(""));
        image.putExtra(StringDecoder.decode(""), true);
        fab.setOnClickListener(new PickClickListener(this));
        mAgentWeb = AgentWeb.with(this).setAgentWebParent(root, new LinearLayout.LayoutParams(-1, -1)).useDefaultIndicator(Color.parseColor(StringDecoder.decode(""))).createAgentWeb().ready().go(null);
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        mAgentWeb.getWebCreator().getWebView().setOnLongClickListener(new LongClickListener(this));
    }

    private String getImagePath(String url) {
        ImageFuture v;
        String path = null;
        BitmapSaver<File> future = Glide.with(this).OooOO0O().load(url).OooOoOO(Integer.MIN_VALUE, Integer.MIN_VALUE);
        try {
            v = (ImageFuture) future;
            path = ((File) v.get()).getAbsolutePath();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }
        return path;
    }

    @Override
    public void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
        super.onActivityResult(_requestCode, _resultCode, _data);
        switch (_requestCode) {
            case REQ_CD_IMAGE:
                if (_resultCode == Activity.RESULT_OK) {
                    ArrayList<String> _filePath = new ArrayList<>();
                    if (_data != null) {
                        if (_data.getClipData() != null) {
                            int _index = 0;
                            while (_index < _data.getClipData().getItemCount()) {
                                _index = ClipDataReader.read(_data.getClipData().getItemAt(_index), getApplicationContext(), _filePath, _index, 1);
                            }
                        } else {
                            IntentUriReader.read(_data, getApplicationContext(), _filePath);
                        }
                        AppUtils.showProgress(this);
                        final LowPolyThread _talmevik_thread = LowPolyThread.create(this, StringDecoder.decode(""));
                        final String _up_url = ParamBuilder.build("", _talmevik_thread, StringDecoder.decode(""), "");
                        _talmevik_thread.upload(_up_url, new File(_filePath.get((int) (0))));
                        _talmevik_thread.callback = new ResponseCallback() {
                            @Override
                            public void onResult(String _url, Exception e) {
                                AppUtils.progressDialog.dismiss();
                                androidx.constraintlayout.motion.widget.OooO0O0_2.OooO00o(root);
                                root.setVisibility(View.VISIBLE);
                                mAgentWeb.getWebCreator().getWebView().loadUrl(StringDecoder.decode("")+_url);
                            }

                        };
                        _talmevik_thread.start();
                    }
                }
                break;
            default:
                break;
        }
    }

    // Static entry points invoked by the listener and task classes.
    public static void onNavigationClick(SearchImageActivity searchImageActivity, View view) {
        searchImageActivity.closeActivity(view);
    }

    private void closeActivity(View _view) {
        finish();
    }

    public static void onDismissClick(AlertDialog alertDialog, View view) {
        dismissImageDialog(alertDialog, view);
    }

    public static void onPickClick(SearchImageActivity searchImageActivity, View view) {
        searchImageActivity.launchImagePicker(view);
    }

    private void launchImagePicker(View v) {
        startActivityForResult(image, REQ_CD_IMAGE);
    }

    public static void onSaveClick(SearchImageActivity searchImageActivity, AlertDialog alertDialog, ImageView imageView, String str, View view) {
        searchImageActivity.saveImage(alertDialog, imageView, str, view);
    }

    public static boolean onWebLongClick(SearchImageActivity searchImageActivity, View view) {
        return searchImageActivity.showImageMenu(view);
    }

    private static void dismissImageDialog(AlertDialog _dialog, View v) {
        _dialog.dismiss();
    }

    public static void runDownload(SearchImageActivity searchImageActivity, ImageView imageView, String str) {
        searchImageActivity.downloadImage(imageView, str);
    }

    public static void runScan(SearchImageActivity searchImageActivity) {
        searchImageActivity.scanSaved();
    }

    private void scanSaved() {
        MediaScannerConnection.scanFile(this, new String[]{imagePath1}, null, (path, uri) -> {
            Intent msg = new Intent(StringDecoder.decode(""));
            msg.setData(uri);
            sendBroadcast(msg);
            AppUtils.progressDialog.dismiss();
            final MessageDialog messageDialog = MessageDialog.create(SearchImageActivity.this);
            messageDialog.setTitle(2131624170);
            messageDialog.setMessage(getString(2131624267) + SearchImageActivity.this.imagePath1);
            messageDialog.setColor(getResources().getColor(2131034352));
            messageDialog.show();
        });
    }

    private void downloadImage(ImageView imgView, String url) {
        if (!FileStorage.exists(FileStorage.getRootPath().concat(StringDecoder.decode("")))) {
            FileStorage.createDir(FileStorage.getRootPath().concat(StringDecoder.decode("")));
        }

        if (imgView.getDrawable() instanceof GifDrawable) {
            imagePath1 = Environment.getExternalStorageDirectory().getAbsolutePath() + StringDecoder.decode("") + System.currentTimeMillis() + StringDecoder.decode("");
        } else {
            imagePath1 = Environment.getExternalStorageDirectory().getAbsolutePath() + StringDecoder.decode("") + System.currentTimeMillis() + StringDecoder.decode("");
        }
        copyFile(getImagePath(url), imagePath1);
        runOnUiThread(new Thread(new ClearSubjectTask(this)));
    }

    private void saveImage(AlertDialog dialog, ImageView imgView, String url, View view) {
        dialog.dismiss();
        try {
            AppUtils.showProgress(this);
            new Thread(new ImageDownloadTask(this, imgView, url)).start();
        } catch (Exception ignored) {
        }
    }

    private boolean showImageMenu(View view) {
        String extra;
        WebView.HitTestResult hitTestResult = mAgentWeb.getWebCreator().getWebView().getHitTestResult();
        if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE || hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            extra = hitTestResult.getExtra();
        } else {
            return false;
        }

        final AlertDialog dialog = new MaterialAlertDialogBuilder(this).create();
        View inflate = View.inflate(this, 2131427523, null);
        dialog.setView(inflate);
        dialog.show();
        ImageView imageView = inflate.findViewById(com.galravan.tools.R.id.image);
        MaterialButton cancel = inflate.findViewById(com.galravan.tools.R.id.cancel);
        MaterialButton confirm = inflate.findViewById(com.galravan.tools.R.id.confirm);

        cancel.setText(2131624212);
        cancel.setBackgroundColor(getResources().getColor(2131034240));
        cancel.setTextColor(getResources().getColor(2131034230));
        confirm.setText(2131624165);
        confirm.setBackgroundColor(getResources().getColor(2131034389));
        confirm.setTextColor(getResources().getColor(R.color.white));
        Glide.with(this).load(extra).Oooo00o(0.1f).OooO0oO().priority(Priority.IMMEDIATE).into(imageView);
        cancel.setOnClickListener(new DismissClickListener(dialog, 5));
        confirm.setOnClickListener(new ConfirmClickListener(this, dialog, imageView, extra));
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels / 10 * 9;
        dialog.getWindow().setAttributes(layoutParams);
        return true;
    }

    public void copyFile(String oldPath, String newPath) {
        try {
            int bytesum = 0;
            int byteRead;
            File oldFile = new File(oldPath);
            if (oldFile.exists()) { //文件存在时
                InputStream inStream = new FileInputStream(oldPath); //读入原文件
                FileOutputStream fs = new FileOutputStream(newPath);
                byte[] buffer = new byte[1444];
                while ((byteRead = inStream.read(buffer)) != -1) {
                    bytesum += byteRead; //字节数 文件大小
                    System.out.println(bytesum);
                    fs.write(buffer, 0, byteRead);
                }
                inStream.close();
                fs.close();
            }
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    @Override
    public void onBackPressed() {
        if (!mAgentWeb.back()) {
            SearchImageActivity.this.finish();
        }
    }

}
