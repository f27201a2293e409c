/*
 * Shows a web page in an AgentWeb view inside root, starting from a URL read from a string extra
 * of the launching intent, and copies each page title into the toolbar. The shared
 * AppUtils.loadingDialog is opened by onCreate and saveImage, and it is closed when page progress
 * reaches 100 or when a saved image has been scanned. Saving a long-pressed image runs on a worker
 * thread. That thread blocks on Glide for a local file, copies it to a timestamped path kept in
 * imagePath1 and hands the path to the media scanner, whose callback reports the result on the UI
 * thread. Downloads started by the page go to DownloadManager or to the clipboard, and the options
 * menu acts on the current URL.
 */
package com.galravan.tools;

import futures.BitmapSaver;
import futures.ResultFuture;

import util.StringDecoder;

import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.R;
import com.just.agentweb.WebChromeClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.concurrent.ExecutionException;

import statusbar.StatusBarConfig;

import notice.MessageDialog;

import support.AppUtils;
import support.FileStorage;

public class BrowserActivity extends AppCompatActivity {

    @BindView(2131231336)
    public LinearLayout root;
    @BindView(2131231524)
    public Toolbar toolbar;
    /**
     * Created in onCreate, and every WebView access in this class goes through it, so no handler
     * may run before onCreate has assigned it.
     */
    private AgentWeb mAgentWeb;
    /**
     * Holds the destination of the latest image save. The save thread writes it, and the scan and
     * the saved message read it afterwards, so a second save started before the first scan
     * finishes changes the path both report.
     */
    private String imagePath1 = null;
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        public void onProgressChanged(WebView paramWebView, int paramInt) {
            // Progress runs from 0 to 100, and only 100 closes the loading dialog, so the dialog
            // stays up while a page is still loading.
            if (paramInt == 100)
                AppUtils.loadingDialog.dismiss();
        }

        public void onReceivedTitle(WebView paramWebView, String paramString) {
            super.onReceivedTitle(paramWebView, paramString);
            toolbar.setTitle(paramString);
        }
    };

    // Fetches the image through Glide at its original size and returns the cached file path
    private String getImagePath(String paramString) {
        String str = null;
        // The future's get() blocks until Glide has a file, so this method has to stay off the UI
        // thread; saveImageToStorage calls it from the thread started in saveImage.
        ResultFuture<File> future = Glide.with(this).OooOO0O().load(paramString).OooOoOO(Integer.MIN_VALUE, Integer.MIN_VALUE);
        try {
            str = ((File) ((BitmapSaver) future).get()).getAbsolutePath();
            return str;
        } catch (InterruptedException | ExecutionException interruptedException) {
            interruptedException.printStackTrace();
            return null;
        }
    }

    /**
     * Unlike onBackPressed, the toolbar arrow leaves at once without stepping back through web
     * history.
     */
    private void onBackClick(View paramView) {
        finish();
    }

    private static void dismissDialog(AlertDialog paramAlertDialog, View paramView) {
        paramAlertDialog.dismiss();
    }

    /**
     * Runs on the UI thread after the media scan. It broadcasts an intent carrying the content Uri
     * the scanner returned, closes the loading dialog opened by saveImage, and shows a string
     * resource followed by imagePath1.
     */
    private void notifyImageSaved(String paramString, Uri paramUri) {
        Intent localIntent = new Intent(StringDecoder.decode(""));
        localIntent.setData(paramUri);
        sendBroadcast(localIntent);
        AppUtils.loadingDialog.dismiss();
        MessageDialog localMessageDialog = MessageDialog.create(this);
        localMessageDialog.setTitleRes(2131624170);
        localMessageDialog.setMessageText(getString(2131624267) + imagePath1);
        localMessageDialog.setBackgroundColor(getResources().getColor(2131034352));
        localMessageDialog.show();
    }

    private void scanImageIntoGallery() {
        MediaScannerConnection.scanFile(this, new String[]{imagePath1}, null, (path, uri) -> runOnUiThread(() -> notifyImageSaved(path, uri)));
    }

    /**
     * Called on the worker thread from saveImage. It creates the storage folder under
     * FileStorage's root if that folder is absent, builds a destination from the external storage
     * directory, the current time in milliseconds and decoded pieces, and picks different pieces
     * when the preview holds a GifDrawable. Two saves of the same drawable kind in the same
     * millisecond would get the same path.
     */
    private void saveImageToStorage(ImageView paramImageView, String paramString) {
        if (!FileStorage.exists(FileStorage.getRootPath().concat(StringDecoder.decode(""))))
            FileStorage.createDirectory(FileStorage.getRootPath().concat(StringDecoder.decode("")));
        if ((paramImageView.getDrawable() instanceof GifDrawable)) {
            this.imagePath1 = (Environment.getExternalStorageDirectory().getAbsolutePath() + StringDecoder.decode("") + System.currentTimeMillis() + StringDecoder.decode(""));
        } else {
            this.imagePath1 = (Environment.getExternalStorageDirectory().getAbsolutePath() + StringDecoder.decode("") + System.currentTimeMillis() + StringDecoder.decode(""));
        }
        copyFile(getImagePath(paramString), this.imagePath1);
        // runOnUiThread uses the Thread only as a Runnable, so scanImageIntoGallery runs on the UI
        // thread and no new thread starts. It comes after copyFile, so the scan sees the finished
        // file.
        runOnUiThread(new Thread(this::scanImageIntoGallery));
    }

    /**
     * Save handler of the image dialog: the preview closes, the loading dialog opens, and the
     * blocking fetch and copy move to a new thread so the UI thread stays free until
     * notifyImageSaved dismisses the loading dialog.
     */
    private void saveImage(AlertDialog paramAlertDialog, ImageView paramImageView, String paramString, View paramView) {
        paramAlertDialog.dismiss();
        try {
            AppUtils.showLoading(this);
            new Thread(() -> saveImageToStorage(paramImageView, paramString)).start();
        } catch (Exception localException) {
        }
    }

    // Opens the save dialog only when an image was long-pressed
    private boolean onImageLongClick(View paramView) {
        WebView.HitTestResult localHitTestResult = mAgentWeb.getWebCreator().getWebView().getHitTestResult();
        // 5 and 8 are WebView.HitTestResult.IMAGE_TYPE and SRC_IMAGE_ANCHOR_TYPE, and for both
        // getExtra gives the image URL. Any other target returns false, which leaves the long
        // press to the WebView itself.
        if ((localHitTestResult.getType() == 5) || (localHitTestResult.getType() == 8)) {
            String str = localHitTestResult.getExtra();
            AlertDialog localAlertDialog = new MaterialAlertDialogBuilder(this).create();
            View localView = View.inflate(this, 2131427523, null);
            localAlertDialog.setView(localView);
            localAlertDialog.show();
            ImageView localImageView = localView.findViewById(2131231060);
            MaterialButton localMaterialButton1 = localView.findViewById(2131230862);
            MaterialButton localMaterialButton2 = localView.findViewById(2131230863);
            localMaterialButton1.setText(2131624212);
            localMaterialButton1.setBackgroundColor(getResources().getColor(2131034240));
            localMaterialButton1.setTextColor(getResources().getColor(2131034230));
            localMaterialButton2.setText(2131624165);
            localMaterialButton2.setBackgroundColor(getResources().getColor(2131034389));
            localMaterialButton2.setTextColor(getResources().getColor(R.color.white));
            ((RequestBuilder) Glide.with(this).load(str).Oooo00o(0.1F).OooO0oO()).priority(Priority.IMMEDIATE).into(localImageView);
            localMaterialButton1.setOnClickListener(view -> dismissDialog(localAlertDialog, view));
            localMaterialButton2.setOnClickListener(view -> saveImage(localAlertDialog, localImageView, str, view));
            WindowManager.LayoutParams localLayoutParams = localAlertDialog.getWindow().getAttributes();
            // The width is 90 percent of the screen, with the integer division done first: 1080
            // pixels gives 108 * 9 = 972, and 1085 also gives 972. It is applied to the window
            // after show().
            localLayoutParams.width = (9 * (getResources().getDisplayMetrics().widthPixels / 10));
            localAlertDialog.getWindow().setAttributes(localLayoutParams);
            return true;
        } else return false;
    }

    /**
     * Copies the source in 1444-byte chunks and prints the running total after each chunk, so a
     * 3000-byte file is read as 1444, 1444 and 112 bytes, printing 1444, 2888 and 3000. A missing
     * source creates no destination file, and any exception is printed, not rethrown.
     */
    public void copyFile(String paramString1, String paramString2) {
        try {
            File file = new File(paramString1);
            if (file.exists()) {
                int i = 0;
                FileInputStream in = new FileInputStream(paramString1);
                FileOutputStream out = new FileOutputStream(paramString2);
                byte[] arrayOfByte = new byte[1444];
                while (true) {
                    int read = in.read(arrayOfByte);
                    if (read == -1) {
                        in.close();
                        out.close();
                        break;
                    }

                    i += read;
                    System.out.println(i);
                    out.write(arrayOfByte, 0, read);
                }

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

    public void onBackPressed() {
        if (!mAgentWeb.back()) {
            finish();
        }
    }

    /**
     * ButterKnife.bind has to follow setContentView and come before root or toolbar is used. The
     * loading dialog is shown before AgentWeb starts loading so that onProgressChanged has
     * something to close.
     */
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(2131427383);
        ButterKnife.bind(this);
        StatusBarConfig statusBarConfig = StatusBarConfig.with(this);
        statusBarConfig.setDarkText(true);
        statusBarConfig.setStatusBarColor(2131034153);
        statusBarConfig.setNavigationBarColor(2131034154);
        statusBarConfig.setFitsSystemWindows(true);
        statusBarConfig.apply();
        toolbar.setTitle(getString(com.umeng.umzid.R.string.app_name));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(this::onBackClick);
        AppUtils.showLoading(this);
        // The -1 by -1 layout params are MATCH_PARENT in both directions, so the web view fills
        // root, and the page starts loading at go().
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(root, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(Color.parseColor(StringDecoder.decode("")))
                .setWebChromeClient(mWebChromeClient)
                .createAgentWeb()
                .ready()
                .go(getIntent().getStringExtra(StringDecoder.decode("")));
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(2);
        mAgentWeb.getWebCreator().getWebView().getSettings().setUserAgentString(WebSettings.getDefaultUserAgent(this));
        mAgentWeb.getWebCreator().getWebView().setOnLongClickListener(this::onImageLongClick);
        // Each download the page starts opens a dialog showing its URL. The positive button queues
        // the download with DownloadManager, and the negative button copies the URL to the
        // clipboard.
        mAgentWeb.getWebCreator().getWebView().setDownloadListener(new DownloadListener() {
            public void onDownloadStart(final String url, String userAgent, final String contentDisposition, final String mimetype, long contentLength) {
                final AlertDialog dialog = new MaterialAlertDialogBuilder(BrowserActivity.this).setPositiveButton(StringDecoder.decode(""), null).setNegativeButton(StringDecoder.decode(""), null).create();
                dialog.setTitle(StringDecoder.decode(""));
                dialog.setMessage(url);
                // The buttons are wired in onShow because getButton returns null before the dialog
                // is shown. Replacing their listeners also drops the automatic dismiss, which is
                // why each branch calls dismiss itself.
                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface paramDialogInterface) {
                        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View paramView) {
                                try {
                                    dialog.dismiss();
                                    DownloadManager.Request localRequest = new DownloadManager.Request(Uri.parse(url));
                                    localRequest.allowScanningByMediaScanner();
                                    localRequest.setNotificationVisibility(1);
                                    localRequest.setAllowedOverMetered(true);
                                    localRequest.setVisibleInDownloadsUi(true);
                                    localRequest.setAllowedOverRoaming(true);
                                    String fileName = URLUtil.guessFileName(url, contentDisposition, mimetype);
                                    localRequest.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                                    ((DownloadManager) getSystemService(StringDecoder.decode(""))).enqueue(localRequest);
                                } catch (Exception e) {
                                    // Any failure just closes the dialog; for example,
                                    // DownloadManager.Request rejects a URL whose scheme is not
                                    // http or https with an IllegalArgumentException.
                                    dialog.dismiss();
                                }
                            }
                        });
                        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View paramView) {
                                dialog.dismiss();
                                BrowserActivity.this.getApplicationContext();
                                ((ClipboardManager) getSystemService(StringDecoder.decode(""))).setPrimaryClip(ClipData.newPlainText(StringDecoder.decode(""), url));
                                MessageDialog messageDialog = MessageDialog.create(BrowserActivity.this);
                                messageDialog.setTitleText(StringDecoder.decode(""));
                                messageDialog.setMessageText(StringDecoder.decode(""));
                                messageDialog.setBackgroundColor(-11751600);
                                messageDialog.show();
                            }
                        });
                    }
                });
                // 1 is Window.FEATURE_NO_TITLE, and it must be requested before show() builds the
                // dialog's content.
                dialog.requestWindowFeature(1);
                dialog.show();
            }
        });
    }

    /**
     * onOptionsItemSelected branches on ids 0 to 3. All items have order 0, so they appear in the
     * order added, and only id 0 has an icon and may sit in the toolbar.
     */
    public boolean onCreateOptionsMenu(Menu paramMenu) {
        paramMenu.add(Menu.NONE, 0, 0, 2131624197).setIcon(2131165417).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        paramMenu.add(Menu.NONE, 3, 0, StringDecoder.decode(""));
        paramMenu.add(Menu.NONE, 1, 0, 2131624247);
        paramMenu.add(Menu.NONE, 2, 0, 2131624236);
        return super.onCreateOptionsMenu(paramMenu);
    }

    public boolean onOptionsItemSelected(MenuItem paramMenuItem) {
        int i = paramMenuItem.getItemId();
        String str = (String) paramMenuItem.getTitle();
        if (i == 0)
            mAgentWeb.getWebCreator().getWebView().reload();
        if (i == 1) {
            ((ClipboardManager) getSystemService(StringDecoder.decode(""))).setPrimaryClip(ClipData.newPlainText(StringDecoder.decode(""), mAgentWeb.getWebCreator().getWebView().getUrl()));
            MessageDialog localMessageDialog = MessageDialog.create(this);
            localMessageDialog.setTitleRes(2131624245);
            localMessageDialog.setMessageRes(2131624516);
            localMessageDialog.setBackgroundColor(getResources().getColor(2131034352));
            localMessageDialog.show();
        }
        if (i == 2) {
            Uri localUri = Uri.parse(mAgentWeb.getWebCreator().getWebView().getUrl());
            Intent localIntent = new Intent();
            localIntent.setAction(StringDecoder.decode(""));
            localIntent.setData(localUri);
            // startActivity throws ActivityNotFoundException when no installed app accepts this
            // intent.
            startActivity(localIntent);
        }
        if (i == 3)
            getSupportActionBar().hide();
        return super.onOptionsItemSelected(paramMenuItem);
    }

}
