/*
 * Screen that uploads a picked picture and shows the resulting page in an AgentWeb web view, and
 * saves images from that page. The FAB launches the preconfigured picker intent. onActivityResult
 * gathers the picked paths, uploads the first one with HttpRequest, and loads the returned URL
 * once the request completes. A long press on an image in the page opens a preview dialog, and
 * confirming it starts a TaskRunnable on a new thread. downloadImage fetches the image with Glide,
 * copies it into a timestamped file and starts a media scan, and showSaved reports the result. The
 * loading dialog in DialogHelper.currentDialog and the path in imagePath1 are shared across these
 * steps.
 */
package com.galravan.tools.ui.activity;

import app.listeners2.MenuItemClickListener;
import app.listeners3.ActionClickListener;
import app.listeners3.ClipDataCollector;
import app.listeners3.DispatchClickListener;
import app.listeners3.FeatureClickDispatcher;
import app.listeners3.IntentDataUtil;
import app.listeners3.ScanCompletedListener;
import app.listeners3.TaskRunnable;
import app.util.DialogHelper;
import app.util.StorageUtils;

import com.bumptech.glide.request.FutureTarget;
import com.galravan.tools.R;
import com.gyf.immersionbar.ImmersionBar;

import common.StringDecoder;

import helpers.ParamBuilder;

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

import callback.ResponseCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.just.agentweb.AgentWeb;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

import http.HttpRequest;

import dialog.MessageDialog;

public class SearchImageActivity extends AppCompatActivity {

    /**
     * Request code that launchImagePicker sends and onActivityResult matches to spot the picker's
     * result.
     */
    public final int REQ_CD_IMAGE = 101;
    /**
     * Picker intent, built once here and given its type and extra in onCreate, so it must not be
     * launched before onCreate runs.
     */
    private Intent image = new Intent(StringDecoder.decode(""));

    private AgentWeb mAgentWeb;
    /**
     * Written by downloadImage and then read by scanSaved and showSaved, so it holds the path of
     * the most recent save.
     */
    private String imagePath1 = null;

    @BindView(2131296557)
    public ExtendedFloatingActionButton fab;
    @BindView(2131296914)
    public ViewGroup root;
    @BindView(2131297111)
    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_image);
        // Must run after setContentView and before any bound field is used, or toolbar and fab
        // below would still be null.
        ButterKnife.bind(this);
        ImmersionBar statusBarConfig = ImmersionBar.with(this);
        statusBarConfig.fitsSystemWindows(true);
        statusBarConfig.statusBarColor(R.color.status_bar_color);
        statusBarConfig.navigationBarColor(R.color.navigation_bar_light);
        statusBarConfig.autoDarkModeEnable(true);
        // The settings above take effect only when init() is called, so it comes last.
        statusBarConfig.init();
        toolbar.setTitle(getString(R.string.picture_search));
        // getSupportActionBar() returns the toolbar only after this call, so the two calls below
        // depend on this order.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new DispatchClickListener(this));
        image.setType(StringDecoder.decode(""));
        image.putExtra(StringDecoder.decode(""), true);
        fab.setOnClickListener(new FeatureClickDispatcher(this));
        // Embeds the web view in root with -1 (MATCH_PARENT) for width and height, so it fills the
        // container.
        mAgentWeb = AgentWeb.with(this).setAgentWebParent(root, new LinearLayout.LayoutParams(-1, -1)).useDefaultIndicator(Color.parseColor(StringDecoder.decode(""))).createAgentWeb().ready().go(null);
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        // A long press goes through the static entry point to showImageMenu, whose boolean tells
        // the view whether the press was handled.
        mAgentWeb.getWebCreator().getWebView().setOnLongClickListener(v -> onWebLongClick(this, v));
    }

    /**
     * Downloads url through Glide's cache and returns the cached file's absolute path, or null if
     * the wait is interrupted or the download fails.
     */
    private String getImagePath(String url) {
        FutureTarget<File> v;
        String path = null;
        // Integer.MIN_VALUE is Glide's original-size marker for both width and height, so the file
        // is not resized.
        FutureTarget<File> future = Glide.with(this).downloadOnly().load(url).submit(Integer.MIN_VALUE, Integer.MIN_VALUE);
        try {
            v = future;
            // get() blocks until the download finishes, so this method belongs on a worker thread.
            path = ((File) v.get()).getAbsolutePath();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }
        return path;
    }

    @Override
    public void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
        super.onActivityResult(_requestCode, _resultCode, _data);
        // Results from any other request code fall through to the default case and are ignored.
        switch (_requestCode) {
            case REQ_CD_IMAGE:
                if (_resultCode == Activity.RESULT_OK) {
                    ArrayList<String> _filePath = new ArrayList<>();
                    if (_data != null) {
                        if (_data.getClipData() != null) {
                            int _index = 0;
                            // The index moves forward only through the value addClipItem returns,
                            // so each call has to return a larger index or the loop never ends.
                            while (_index < _data.getClipData().getItemCount()) {
                                _index = ClipDataCollector.addClipItem(_data.getClipData().getItemAt(_index), getApplicationContext(), _filePath, _index, 1);
                            }
                        } else {
                            IntentDataUtil.addIntentData(_data, getApplicationContext(), _filePath);
                        }
                        // Only the first path is uploaded; an empty list or a null first entry
                        // leaves without showing the loading dialog.
                        if (_filePath.isEmpty() || _filePath.get(0) == null) {
                            break;
                        }
                        // The dialog opened here is closed through DialogHelper.currentDialog in
                        // onResult below.
                        DialogHelper.showLoadingDialog(this);
                        final HttpRequest _talmevik_thread = HttpRequest.create(this, StringDecoder.decode(""));
                        final String _up_url = ParamBuilder.build("", _talmevik_thread, StringDecoder.decode(""), "");
                        _talmevik_thread.addFile(_up_url, new File(_filePath.get((int) (0))));
                        _talmevik_thread.callback = new ResponseCallback() {
                            @Override
                            public void onResult(String _url, Exception e) {
                                // Runs once the upload completes: it closes the loading dialog,
                                // fades in root, and loads the decoded prefix joined to the
                                // returned _url.
                                DialogHelper.currentDialog.dismiss();
                                androidx.transition.TransitionManager.beginDelayedTransition(root);
                                root.setVisibility(View.VISIBLE);
                                mAgentWeb.getWebCreator().getWebView().loadUrl(StringDecoder.decode("")+_url);
                            }

                        };
                        // The request starts only here, after its file and callback are in place.
                        _talmevik_thread.execute();
                    }
                }
                break;
            default:
                break;
        }
    }

    // Static entry points invoked by the listener and task classes.
    public static void onSearchImageClick(SearchImageActivity searchImageActivity, View view) {
        searchImageActivity.closeActivity(view);
    }

    private void closeActivity(View _view) {
        finish();
    }

    public static void handleDialogClick(AlertDialog alertDialog, View view) {
        dismissImageDialog(alertDialog, view);
    }

    public static void openSearchImage(SearchImageActivity searchImageActivity, View view) {
        searchImageActivity.launchImagePicker(view);
    }

    private void launchImagePicker(View v) {
        // The picker's answer comes back in onActivityResult with REQ_CD_IMAGE as the request
        // code.
        startActivityForResult(image, REQ_CD_IMAGE);
    }

    public static void onSaveImageConfirmed(SearchImageActivity searchImageActivity, AlertDialog alertDialog, ImageView imageView, String str, View view) {
        searchImageActivity.saveImage(alertDialog, imageView, str, view);
    }

    public static boolean onWebLongClick(SearchImageActivity searchImageActivity, View view) {
        return searchImageActivity.showImageMenu(view);
    }

    private static void dismissImageDialog(AlertDialog _dialog, View v) {
        _dialog.dismiss();
    }

    public static void applyImage(SearchImageActivity searchImageActivity, ImageView imageView, String str) {
        searchImageActivity.downloadImage(imageView, str);
    }

    public static void onImageScanned(SearchImageActivity searchImageActivity, String path, Uri uri) {
        // The scan result may arrive off the main thread, while showSaved works on dialogs, so the
        // call is posted to the UI thread.
        searchImageActivity.runOnUiThread(() -> searchImageActivity.showSaved(path, uri));
    }

    private void scanSaved() {
        // Passing null for the MIME types lets the scanner infer the type from the file;
        // completion goes to ScanCompletedListener.
        MediaScannerConnection.scanFile(this, new String[]{imagePath1}, null, new ScanCompletedListener(this));
    }

    private void showSaved(String path, Uri uri) {
            // Broadcasts the scanned uri, closes the loading dialog opened by saveImage, and
            // reports imagePath1 in a success message.
            Intent msg = new Intent(StringDecoder.decode(""));
            msg.setData(uri);
            sendBroadcast(msg);
            DialogHelper.currentDialog.dismiss();
            final MessageDialog messageDialog = MessageDialog.create(SearchImageActivity.this);
            messageDialog.setTitle(R.string.save_success);
            messageDialog.setText(getString(R.string.saved_to) + SearchImageActivity.this.imagePath1);
            messageDialog.setBackgroundColor(getResources().getColor(R.color.success_color));
            messageDialog.show();
    }

    private void downloadImage(ImageView imgView, String url) {
        // Creates the target folder under the storage root first if it does not exist yet.
        if (!StorageUtils.exists(StorageUtils.getRootPath().concat(StringDecoder.decode("")))) {
            StorageUtils.createDir(StorageUtils.getRootPath().concat(StringDecoder.decode("")));
        }

        // The file name depends on whether the preview holds an animated GifDrawable, and the
        // millisecond timestamp gives each save its own file.
        if (imgView.getDrawable() instanceof GifDrawable) {
            imagePath1 = Environment.getExternalStorageDirectory().getAbsolutePath() + StringDecoder.decode("") + System.currentTimeMillis() + StringDecoder.decode("");
        } else {
            imagePath1 = Environment.getExternalStorageDirectory().getAbsolutePath() + StringDecoder.decode("") + System.currentTimeMillis() + StringDecoder.decode("");
        }
        // Blocks on the Glide download and then copies the file; a null source makes new File
        // throw inside copyFile, whose catch removes the target.
        copyFile(getImagePath(url), imagePath1);
        // A missing target means the copy failed, so only the loading dialog is closed and no scan
        // starts.
        if (!new File(imagePath1).exists()) {
            runOnUiThread(() -> DialogHelper.currentDialog.dismiss());
            return;
        }
        runOnUiThread(new Thread(this::scanSaved));
    }

    private void saveImage(AlertDialog dialog, ImageView imgView, String url, View view) {
        // Closes the preview dialog first, then shows the loading dialog that downloadImage or
        // showSaved later closes.
        dialog.dismiss();
        try {
            DialogHelper.showLoadingDialog(this);
            // The work runs on a new thread because the Glide download in getImagePath blocks.
            new Thread(new TaskRunnable(this, imgView, url)).start();
        } catch (Exception ignored) {
        }
    }

    /**
     * Shows the save dialog for a long-pressed image and returns true, or returns false for any
     * other target so the web view keeps its default long-press behaviour.
     */
    private boolean showImageMenu(View view) {
        String extra;
        WebView.HitTestResult hitTestResult = mAgentWeb.getWebCreator().getWebView().getHitTestResult();
        // Both plain images and linked images count; for each, getExtra() gives the image URL.
        if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE || hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            extra = hitTestResult.getExtra();
        } else {
            return false;
        }

        final AlertDialog dialog = new MaterialAlertDialogBuilder(this).create();
        View inflate = View.inflate(this, R.layout.browser_image_dialog, null);
        dialog.setView(inflate);
        dialog.show();
        ImageView imageView = inflate.findViewById(R.id.imageView);
        MaterialButton cancel = inflate.findViewById(R.id.button1);
        MaterialButton confirm = inflate.findViewById(R.id.button2);

        cancel.setText(R.string.btn_cancel);
        cancel.setBackgroundColor(getResources().getColor(R.color.cancel_button_bg));
        cancel.setTextColor(getResources().getColor(R.color.dialog_text_dark));
        confirm.setText(R.string.save_image);
        confirm.setBackgroundColor(getResources().getColor(R.color.confirm_button_bg));
        confirm.setTextColor(getResources().getColor(R.color.white));
        // A tenth-size thumbnail loads first, so the preview appears before the full image
        // arrives.
        Glide.with(this).load(extra).thumbnail(0.1f).centerCrop().priority(Priority.IMMEDIATE).into(imageView);
        cancel.setOnClickListener(new MenuItemClickListener(dialog, 8));
        // Confirm hands the activity, the dialog, the preview view and the image URL to
        // ActionClickListener.
        confirm.setOnClickListener(new ActionClickListener(this, dialog, imageView, extra));
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // Integer division runs first, so a 1080-pixel screen gives 108 * 9 = 972, and a
        // 1085-pixel screen also gives 972 because the remainder is dropped.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels / 10 * 9;
        dialog.getWindow().setAttributes(layoutParams);
        return true;
    }

    /**
     * Copies oldPath to newPath in fixed-size chunks; when oldPath does not exist, nothing is
     * written and newPath is not created.
     */
    public void copyFile(String oldPath, String newPath) {
        try {
            int bytesum = 0;
            int byteRead;
            File oldFile = new File(oldPath);
            if (oldFile.exists()) { //文件存在时
                try (InputStream inStream = new FileInputStream(oldPath); //读入原文件
                     FileOutputStream fs = new FileOutputStream(newPath)) {
                    byte[] buffer = new byte[1444];
                    // read returns -1 at end of file, and only byteRead bytes are written each
                    // time; a 3000-byte file goes through as 1444, 1444 and 112 bytes.
                    while ((byteRead = inStream.read(buffer)) != -1) {
                        bytesum += byteRead; //字节数 文件大小
                        System.out.println(bytesum);
                        fs.write(buffer, 0, byteRead);
                    }
                    inStream.close();
                    fs.close();
                }
            }
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure removes the partly written target, so a later exists check on newPath
            // sees no file.
            new File(newPath).delete();
        }

    }

    @Override
    public void onBackPressed() {
        // back() returns false when the web view has no earlier page to go back to, and only then
        // does the activity close.
        if (!mAgentWeb.back()) {
            SearchImageActivity.this.finish();
        }
    }

}
