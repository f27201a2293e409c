/*
 * Shows a web page, whose address comes from the intent extra 网址, inside an AgentWeb view and adds
 * page tools around it. The toolbar follows the page title, and a loading dialog stays up until
 * progress reaches 100. The options menu reloads the page, copies its address, opens it in another
 * app or hides the toolbar. Long-pressing an image opens a preview dialog; saving runs on a worker
 * thread that fetches the file through Glide and copies it under 宇宙工具箱/图片, then returns to the
 * main thread to scan it and report the path. Downloads that the page starts go to
 * DownloadStarter.
 */
package com.galravan.tools.ui.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.R;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.concurrent.ExecutionException;

import dialog.MessageDialog;

import com.gyf.immersionbar.ImmersionBar;

import com.bumptech.glide.request.FutureTarget;

import app.util.DialogHelper;
import app.util.StorageUtils;
import app.util.ToastUtils;

import web.UrlHandler;

public class BrowserActivity extends AppCompatActivity {
  @BindView(2131296914)
  public LinearLayout root;
  private static String TAG = "BrowserActivity";
  @BindView(2131297111)
  public Toolbar toolbar;
  private AgentWeb mAgentWeb;
  /**
   * Path of the last saved image; saveImage sets it on the worker thread, and scanImageFile and
   * onMediaScanned read it afterwards.
   */
  private String imagePath = null;
  /**
   * Both overloads send every navigation to UrlHandler.handleUrl, so older and newer platform
   * versions take the same path; when it returns true the WebView does not load that URL itself.
   */
  private WebViewClient mWebViewClient = new WebViewClient() {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      return UrlHandler.handleUrl(view, request.getUrl().toString());
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
      return UrlHandler.handleUrl(view, url);
    }
  };
  private WebChromeClient mWebChromeClient = new WebChromeClient() {
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
      // Closes the loading dialog that onCreate showed; it acts on whatever dialog
      // DialogHelper.currentDialog holds when the page reaches 100.
      if (newProgress == 100) {
        DialogHelper.currentDialog.dismiss();
      }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
      super.onReceivedTitle(view, title);
      toolbar.setTitle(title);
    }
  };

  @SuppressLint("CheckResult")
  private String getImagePath(String uri) {
    FutureTarget<File> ch = com.bumptech.glide.Glide.with(this)
        .asFile().load(uri).submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    try {
      return ch.get().getAbsolutePath();
    } catch (InterruptedException | ExecutionException e) {
      e.printStackTrace();
    }
    return null;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Ids match those added in onCreateOptionsMenu: 0 reloads, 1 copies the page address, 2 opens
    // it in another app and 3 hides the toolbar; every id still reaches the superclass.
    int id = (int) item.getItemId();
    String title = (String) item.getTitle();
    if (id == 0) {
      mAgentWeb.getWebCreator().getWebView().reload();
    }
    if (id == 1) {
      ClipboardManager clipboardManager = (ClipboardManager) getSystemService(
          Context.CLIPBOARD_SERVICE);
      ClipData data = ClipData.newPlainText("clipboard", mAgentWeb.getWebCreator()
          .getWebView().getUrl());
      clipboardManager.setPrimaryClip(data);
      MessageDialog builder = MessageDialog.create(this);
      builder.setTitle(2131689844);
      builder.setText(2131690115);
      builder.setBackgroundColor(getResources().getColor(2131099984));
      builder.show();
    }
    if (id == 2) {
      try {
        Uri uri = Uri.parse(mAgentWeb.getWebCreator().getWebView().getUrl());
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(uri);
        startActivity(intent);
      } catch (Exception e) {
        e.printStackTrace();
        ToastUtils.showToast("浏览器打开失败 ", 0);
      }
    }
    if (id == 3) {
      getSupportActionBar().hide();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onPause() {
    // Forwards the pause to the WebView so it halts its extra page processing while the activity
    // is hidden; onResume undoes it.
    mAgentWeb.getWebCreator().getWebView().onPause();
    super.onPause();
  }

  @Override
  protected void onResume() {
    mAgentWeb.getWebCreator().getWebView().onResume();
    super.onResume();
  }

  @Override
  protected void onDestroy() {
    // Every lifecycle and menu method here assumes onCreate has already set mAgentWeb.
    mAgentWeb.getWebCreator().getWebView().destroy();
    super.onDestroy();
  }

  @SuppressLint({"SetJavaScriptEnabled", "ResourceType"})
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131492919);
    ButterKnife.bind(this);
    //初始化沉浸式
    ImmersionBar mImmersionBar = ImmersionBar.with(this);
    mImmersionBar.statusBarDarkFont(true);
    mImmersionBar.statusBarColor(2131099699);
    mImmersionBar.navigationBarColor(2131099702);
    mImmersionBar.fitsSystemWindows(true);
    mImmersionBar.init();
    //初始化Toolbar
    toolbar.setTitle(getString(com.umeng.umzid.R.string.app_name));
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setHomeButtonEnabled(true);
    toolbar.setNavigationOnClickListener(this::closeActivity);
    // Shown before loading starts; onProgressChanged dismisses it at 100 percent.
    DialogHelper.showLoadingDialog(this);
    //初始化AgentWeb
    mAgentWeb = AgentWeb.with(this).setAgentWebParent(root,
        new LinearLayout.LayoutParams(-1, -1))
        .useDefaultIndicator(Color.parseColor("#00000000"))
        .setWebChromeClient(mWebChromeClient)
        .setWebViewClient(mWebViewClient)
        .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
        .createAgentWeb().ready()
        .go(getIntent().getStringExtra("网址"));
    mAgentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
    mAgentWeb.getWebCreator().getWebView().getSettings().setUserAgentString(WebSettings.getDefaultUserAgent(this));
    //初始化图片长点击监听
    mAgentWeb.getWebCreator().getWebView().setOnLongClickListener((v) -> {
      final WebView.HitTestResult webView = mAgentWeb.getWebCreator().getWebView().getHitTestResult();
      if (webView.getType() == WebView.HitTestResult.IMAGE_TYPE || webView.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
        final String url = webView.getExtra();
        AlertDialog alertDialog = new MaterialAlertDialogBuilder(this).create();
        View view = View.inflate(this, 2131493062, null);
        alertDialog.setView(view);
        alertDialog.show();
        ImageView imageView = view.findViewById(2131296624);
        MaterialButton btn_Cancel = view.findViewById(2131296416);
        MaterialButton btn_Save = view.findViewById(2131296417);
        btn_Cancel.setText(2131689811);
        btn_Cancel.setBackgroundColor(getResources().getColor(2131099838));
        btn_Cancel.setTextColor(getResources().getColor(2131099808));
        btn_Save.setText(2131689764);
        btn_Save.setBackgroundColor(getResources().getColor(2131100029));
        btn_Save.setTextColor(getResources().getColor(R.color.white));
        // thumbnail(0.1f) shows a tenth-size version first, then the full image, cropped to fill
        // the preview.
        com.bumptech.glide.Glide.with(this).load(url).thumbnail(0.1f).centerCrop().priority(com.bumptech.glide.Priority.IMMEDIATE).into(imageView);
        btn_Cancel.setOnClickListener(clickView -> dismissDialog(alertDialog, clickView));
        btn_Save.setOnClickListener(clickView -> onSaveImageConfirmed(alertDialog, imageView, url, clickView));
        WindowManager.LayoutParams layoutParams = alertDialog.getWindow().getAttributes();
        // Dialog width is nine tenths of the screen width, with the division done first: 1080 px
        // gives 1080/10*9 = 972, and 1085 also gives 972 because integer division drops the
        // remainder.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels / 10 * 9;
        alertDialog.getWindow().setAttributes(layoutParams);
        return true;
      }
      return false;
    });
    //初始化下载监听
    mAgentWeb.getWebCreator().getWebView().setDownloadListener(new DownloadStarter(this));
  }


  @Override
  public void onBackPressed() {
    // AgentWeb.back() goes back in page history when it can; with no history left it returns false
    // and the activity closes.
    if (!mAgentWeb.back()) {
      finish();
    }
  }

  private void closeActivity(View sourcee) {
    finish();
  }

  public static void closeActivity(BrowserActivity activity, View view) {
    activity.closeActivity(view);
  }

  public static void dismissDialog(AlertDialog alertDialog, View vView) {
    alertDialog.dismiss();
  }

  /**
   * Runs on the main thread after the scan: it broadcasts the scanned file, dismisses the loading
   * dialog from onSaveImageConfirmed and shows the saved path.
   */
  private void onMediaScanned(String SaveFileName, Uri Address) {
    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
    intent.setData(Address);
    sendBroadcast(intent);
    DialogHelper.currentDialog.dismiss();
    MessageDialog builder = MessageDialog.create(this);
    builder.setTitle(2131689769);
    builder.setText(getString(2131689866) + imagePath);
    builder.setBackgroundColor(getResources().getColor(2131099984));
    builder.show();
  }

  public static void onMediaScanned(BrowserActivity activity, String fileName, Uri uri) {
    activity.onMediaScanned(fileName, uri);
  }

  private void scanImageFile() {
    // The scan callback arrives off the main thread, so the dialog work is posted with
    // runOnUiThread.
    MediaScannerConnection.scanFile(this, new String[]{imagePath}, null,
        (path, uri) -> runOnUiThread(() -> onMediaScanned(path, uri)));
  }

  private void saveImage(ImageView imageView, String imageUrl) {
    if (!StorageUtils.exists(StorageUtils.getRootPath().concat("/宇宙工具箱/图片/"))) {
      StorageUtils.createDir(StorageUtils.getRootPath().concat("/宇宙工具箱/图片/"));
    }
    // The extension follows what the preview holds: a GifDrawable gets .gif and anything else gets
    // .png. The file name is the current time in milliseconds.
    if (imageView.getDrawable() instanceof GifDrawable) {
      imagePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/宇宙工具箱/图片/" + System.currentTimeMillis() + ".gif";
    } else {
      imagePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/宇宙工具箱/图片/" + System.currentTimeMillis() + ".png";
    }
    // Copies Glide's file for the URL, so the saved bytes are the ones Glide downloaded, not the
    // preview's pixels.
    copyFile(getImagePath(imageUrl), imagePath);
    // The Thread here serves only as a Runnable: runOnUiThread calls its run on the main thread,
    // which calls scanImageFile, and no new thread starts.
    runOnUiThread(new Thread(this::scanImageFile));
  }

  private void onSaveImageConfirmed(AlertDialog alertDialog, ImageView imageView, String imageUrl, View clickView) {
    alertDialog.dismiss();
    try {
      DialogHelper.showLoadingDialog(this);
      // saveImage runs on this worker because getImagePath blocks until the Glide download ends.
      Thread thread = new Thread(() -> saveImage(imageView, imageUrl));
      thread.start();
    } catch (Exception ex) {
    }
  }

  public static void onSaveImageConfirmed(BrowserActivity activity, AlertDialog dialog, ImageView imageView, String imageUrl, View view) {
    activity.onSaveImageConfirmed(dialog, imageView, imageUrl, view);
  }

  /**
   * Copies only when oldPath names an existing file, 1444 bytes at a time, printing the running
   * byte total. A null oldPath makes new File throw; the outer catch prints the error and newPath
   * is never created.
   */
  public void copyFile(String oldPath, String newPath) {
    try {
      int byteread;
      File oldfile = new File(oldPath);
      if (oldfile.exists()) {
        try (InputStream inStream = new FileInputStream(oldPath);
             FileOutputStream fs = new FileOutputStream(newPath)) {
          byte[] buffer = new byte[1444];
          int length = 0;
          while ((byteread = inStream.read(buffer)) != -1) {
            System.out.println(length += byteread);
            fs.write(buffer, 0, byteread);
          }
        }
      }
      Handler mHandler = new Handler(Looper.getMainLooper());
      mHandler.post(new Runnable() {
        @Override
        public void run() {
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Id 0 always shows as a toolbar icon; the rest go to the overflow in insertion order 3, 1, 2,
    // and onOptionsItemSelected dispatches on these ids.
    menu.add(Menu.NONE, 0, Menu.NONE, 2131689796)
        .setIcon(2131230969)
        .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

    menu.add(Menu.NONE, 3, Menu.NONE, "全屏显示");

    menu.add(Menu.NONE, 1, Menu.NONE, 2131689846);

    menu.add(0, 2, 0, 2131689835);
    return super.onCreateOptionsMenu(menu);
  }

  // TaskRunnable task 1: the save thread of onSaveImageConfirmed
  public static void applyImage(BrowserActivity activity, ImageView imageView, String imageUrl) {
    activity.saveImage(imageView, imageUrl);
  }
}
