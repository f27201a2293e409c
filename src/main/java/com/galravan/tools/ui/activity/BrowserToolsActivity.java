/*
 * Opens one of the HTML5 pages bundled in the app's assets in a full-screen WebView, chosen by the
 * "name" intent extra. It styles the bars and configures the WebView just as the URL-driven
 * browser does. Before that, it clears all web storage so the page starts without data saved on
 * earlier visits. It then compares the name against a fixed set of titles and loads the matching
 * asset's index.html. Back closes the activity.
 */
package com.galravan.tools.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.galravan.tools.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;

public class BrowserToolsActivity extends AppCompatActivity {

    @BindView(R.id.root)
    public WebView root;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.browser);
        ButterKnife.bind(this);

        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fullScreen(true);
        immersionBar.statusBarColor(R.color.white);
        immersionBar.navigationBarColor(R.color.black);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();

        // WebStorage is a process-wide singleton, so this wipes stored data for every origin used
        // by any WebView in the app, not only for this page.
        WebStorage.getInstance().deleteAllData();
        root.getSettings().setJavaScriptEnabled(true);
        root.getSettings().setAppCacheEnabled(true);
        root.setWebViewClient(new WebViewClient());
        root.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        root.setWebChromeClient(new WebChromeClient());
        root.setOverScrollMode(View.OVER_SCROLL_NEVER);
        root.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        root.getSettings().setLoadWithOverviewMode(true);
        root.getSettings().setUseWideViewPort(true);
        // The extra must be present, because calling equals on a null result throws
        // NullPointerException. The titles are distinct, so at most one branch loads. A name
        // outside the list loads nothing and leaves a blank WebView.
        if (getIntent().getStringExtra("name").equals("2048")) {
            root.loadUrl("file:///android_asset/2048/index.html");
        }
        if (getIntent().getStringExtra("name").equals("见缝插针")) {
            root.loadUrl("file:///android_asset/jianfengchazhen/index.html");
        }
        if (getIntent().getStringExtra("name").equals("一个都不能死")) {
            root.loadUrl("file:///android_asset/yigedoubunengsi/index.html");
        }
        if (getIntent().getStringExtra("name").equals("黑白棋")) {
            root.loadUrl("file:///android_asset/heibaiqi/index.html");
        }
        if (getIntent().getStringExtra("name").equals("切积木")) {
            root.loadUrl("file:///android_asset/qiejimu/index.html");
        }
        if (getIntent().getStringExtra("name").equals("魔方")) {
            root.loadUrl("file:///android_asset/mofang/index.html");
        }
        if (getIntent().getStringExtra("name").equals("色彩敏感度测试")) {
            root.loadUrl("file:///android_asset/se/index.html");
        }
        if (getIntent().getStringExtra("name").equals("扑克牌配对")) {
            root.loadUrl("file:///android_asset/pukepaipeidui/index.html");
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
